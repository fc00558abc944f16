/*
 * Shows one reported patrol event: two five-column image grids, a process row that pins to a fixed
 * container once scrolled past, and check and feedback buttons that start other screens. The
 * scroll listener compares the scroll offset with mDistance, which onWindowFocusChanged sets, and
 * moves rl_event_process between ll_topView and ll_fixedView. onActivityResult hides or shows the
 * two buttons according to which request came back. Tapping an image opens GalleryActivity with
 * whichever grid's URL list was tapped. onSuccess receives the entity and triggers a refresh
 * through initViewData.
 */
package com.norvevio.governance.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.commonlib.widget.ObservableScrollView;
import com.norvevio.governance.R;
import com.norvevio.governance.adapter.ImageAdapter;
import com.norvevio.governance.base.MapBaseActivity;
import com.norvevio.governance.interf.RecyclerViewItemClickListener;
import com.norvevio.governance.model.entity.EventReportEntity;
import com.norvevio.governance.utils.Logger;
import com.norvevio.governance.view.SpacesItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 巡查上报详情
 */

public class EventCheckDetailActivity extends MapBaseActivity implements View.OnClickListener, RecyclerViewItemClickListener {
    @BindView(R.id.left_rl)
    RelativeLayout mBack;
    @BindView(R.id.scroll_view)
    ObservableScrollView scroll_view;
    @BindView(R.id.id_contain)
    LinearLayout id_contain;
    @BindView(R.id.img_after_recycler)
    RecyclerView img_after_recycler;
    @BindView(R.id.img_before_recycler)
    RecyclerView img_before_recycler;
    @BindView(R.id.rl_event_process)
    RelativeLayout rl_event_process;
    @BindView(R.id.txt_process_name)
    TextView txt_process_name;
    @BindView(R.id.txt_process_time)
    TextView txt_process_time;
    @BindView(R.id.txt_process_remark)
    TextView txt_process_remark;
    @BindView(R.id.txt_location)
    TextView txt_location;
    @BindView(R.id.txt_event_title)
    TextView txt_event_title;
    @BindView(R.id.txt_event_status)
    TextView txt_event_status;
    @BindView(R.id.txt_event_des)
    TextView txt_event_des;
    @BindView(R.id.txt_event_type)
    TextView txt_event_type;
    @BindView(R.id.txt_event_date)
    TextView txt_event_date;
    @BindView(R.id.txt_event_remark)
    TextView txt_event_remark;
    @BindView(R.id.txt_handle_result)
    TextView txt_handle_result;
    @BindView(R.id.txt_feedback)
    TextView txt_feedback;
    @BindView(R.id.txt_check)
    TextView txt_check;
    @BindView(R.id.ll_fixedView)
    LinearLayout ll_fixedView;
    @BindView(R.id.ll_topView)
    LinearLayout ll_topView;

    private EventReportEntity eventReportEntity;
    private ImageAdapter mAdapter;
    private List<String> afterUrls = new ArrayList<>();
    private List<String> beforeUrls = new ArrayList<>();

    /**
     * Scroll offset in pixels at which the process row gets pinned. It stays 0 until the window
     * first gains focus, so a scroll before then pins the row at any y.
     */
    private int mDistance = 0;//悬浮框距离顶部的距离

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and bound before super.onCreate, so the bound fields are already set
        // when the superclass onCreate runs.
        setContentView(R.layout.activity_event_check_detail);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        // Each call builds its own adapter over the list passed in. mAdapter keeps only the second
        // one, the before-image grid's adapter.
        initGirdRecycler(afterUrls, img_after_recycler);
        initGirdRecycler(beforeUrls, img_before_recycler);
        mBack.setOnClickListener(this);
        rl_event_process.setOnClickListener(this);
        txt_feedback.setOnClickListener(this);
        txt_check.setOnClickListener(this);
        scroll_view.setOnObservableScrollViewScrollChanged(new ObservableScrollView.OnObservableScrollViewScrollChanged() {
            @Override
            public void onObservableScrollViewScrollChanged(int x, int y, int oldX, int oldY) {
                Logger.e("X:" + x + " Y:" + y);
                // With mDistance 400, a scroll to y 400 moves the row into ll_fixedView, and a
                // scroll back to y 399 returns it to ll_topView.
                if (y >= mDistance) {
                    // The parent checks stop the row being removed and re-added on every scroll
                    // event. Adding a view that still has a parent throws IllegalStateException.
                    if (rl_event_process.getParent() != ll_fixedView) {
                        ll_topView.removeView(rl_event_process);
                        ll_fixedView.addView(rl_event_process);
                    }
                } else {
                    if (rl_event_process.getParent() != ll_topView) {
                        ll_fixedView.removeView(rl_event_process);
                        ll_topView.addView(rl_event_process);
                    }
                }
            }
        });
        initViewData();
    }

    public void initGirdRecycler(List<String> urls, RecyclerView recyclerView) {
        //设置布局管理器
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 5);
        recyclerView.setLayoutManager(mGridLayoutManager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(0));
        mAdapter = new ImageAdapter(this, urls);
        mAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            // The top is read once the window has focus, when layout has run, and it is re-read
            // each time focus returns.
            mDistance = ll_topView.getTop();//关键代码，最终结果方位
            Logger.e("onWindowFocusChanged:mDistance:" + mDistance);
        }
    }

    /**
     * 加载activity数据
     */
    private void initViewData() {
        if (eventReportEntity != null) {
        }
    }

    @Override
    public void onClick(View view) {
        if (view == mBack) {
            finish();
        } else if (view == rl_event_process) {
            Intent intent = new Intent(mContext, EventProcessActivity.class);
            startActivity(intent);
        } else if (view == txt_feedback) {
            Intent intent = new Intent(mContext, EventFeedbackActivity.class);
            // The request codes 1002 and 1003 are the values onActivityResult matches to decide
            // which buttons stay visible.
            startActivityForResult(intent, 1002);
        } else if (view == txt_check) {
            Intent intent = new Intent(mContext, EventCheckActivity.class);
            startActivityForResult(intent, 1003);
        }
    }

    /**
     * Nothing changes when the screen was cancelled. After check, feedback is
     * offered. After feedback, both actions are hidden.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // EventFeedbackActivity finishes with result 1004, which is not RESULT_CANCELED. A
        // completed feedback therefore reaches the 1002 branch and hides both buttons.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        if (requestCode == 1003) {
            txt_check.setVisibility(View.GONE);
            txt_feedback.setVisibility(View.VISIBLE);
        } else if (requestCode == 1002) {
            txt_check.setVisibility(View.GONE);
            txt_feedback.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        dismissLoadingDialog();
        // Only type 62 with a non-null payload replaces the entity and refreshes the views. Every
        // other result just closes the loading dialog.
        if (type == 62 && jsonObject != null) {
            eventReportEntity = (EventReportEntity) jsonObject;
            initViewData();
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        dismissLoadingDialog();
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }

    /**
     * The grid holding the item view picks the list: img_after_recycler opens afterUrls, anything
     * else opens beforeUrls.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (img_after_recycler.findContainingItemView(view) != null) {
            showGallery(position, true, afterUrls);
        } else {
            showGallery(position, true, beforeUrls);
        }
    }

    private void showGallery(int position, boolean isUrl, List<String> urls) {
        // A null list starts nothing. The lists passed in here are ArrayLists, which is why the
        // cast to Serializable for the extra holds.
        if (urls != null) {
            Intent intent = new Intent();
            intent.putExtra("position", "1");
            intent.putExtra("ID", position);
            if (isUrl) {
                intent.putExtra("urls", (Serializable) urls);
            }
            intent.setClass(this, GalleryActivity.class);
            startActivity(intent);
        }
    }
}
