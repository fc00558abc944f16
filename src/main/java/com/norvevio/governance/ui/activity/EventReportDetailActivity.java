/*
 * Shows the detail of one reported event. initView reads the "eventId" extra and asks
 * HttpRequestEvent for the detail, and onSuccess casts the result to EventReportDetailEntity and
 * passes it to initViewData, which fills the text views, the map position and the two image grids.
 * The latest-process row, rl_event_process, is pinned: a scroll listener moves it from ll_topView
 * into ll_fixedView once the scroll offset reaches mDistance, the top of ll_topView measured in
 * onWindowFocusChanged, and moves it back when the user scrolls above that point. Tapping a
 * thumbnail opens GalleryActivity with the list it belongs to, and tapping the process row opens
 * EventProcessActivity. RichText is set up in initView and cleared in onDestroy.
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

import com.amap.api.maps2d.model.LatLng;
import com.norvevio.commonlib.widget.ObservableScrollView;
import com.norvevio.governance.R;
import com.norvevio.governance.adapter.ImageAdapter;
import com.norvevio.governance.base.MapBaseActivity;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.http.HttpRequestEvent;
import com.norvevio.governance.interf.RecyclerViewItemClickListener;
import com.norvevio.governance.model.entity.EventReportDetailEntity;
import com.norvevio.governance.utils.Logger;
import com.norvevio.governance.view.SpacesItemDecoration;
import com.zzhoujay.richtext.RichText;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 上报详情
 */
public class EventReportDetailActivity extends MapBaseActivity implements View.OnClickListener {


    @BindView(R.id.left_rl)
    RelativeLayout mBack;
    @BindView(R.id.scroll_view)
    ObservableScrollView scroll_view;
    @BindView(R.id.ll_after_handle)
    LinearLayout ll_after_handle;
    @BindView(R.id.id_contain)
    LinearLayout id_contain;
    @BindView(R.id.ll_before_image)
    LinearLayout ll_before_image;
    @BindView(R.id.ll_after_image)
    LinearLayout ll_after_image;

    @BindView(R.id.img_after_recycler)
    RecyclerView img_after_recycler;
    @BindView(R.id.img_before_recycler)
    RecyclerView img_before_recycler;
    /**
     * ll_fixedView and ll_topView are the two possible parents of rl_event_process, and the scroll
     * listener in initView moves the row between them.
     */
    @BindView(R.id.ll_fixedView)
    LinearLayout ll_fixedView;
    @BindView(R.id.ll_topView)
    LinearLayout ll_topView;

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
    @BindView(R.id.txt_report_person)
    TextView txt_report_person;
    @BindView(R.id.txt_event_remark)
    TextView txt_event_remark;
    @BindView(R.id.txt_handle_result)
    TextView txt_handle_result;
    /**
     * Stays null until onSuccess delivers the detail, and initViewData and the process-row click
     * do nothing while it is null.
     */
    private EventReportDetailEntity eventReportEntity;
    private ImageAdapter mAdapter;
    /**
     * initViewData replaces both lists with the entity's lists, and the grid click handlers read
     * these fields at click time, so a tap uses the latest lists.
     */
    private List<String> afterUrls = new ArrayList<>();
    private List<String> beforeUrls = new ArrayList<>();
    private String eventId = "";
    private HttpRequestEvent httpRequestEvent = new HttpRequestEvent(this, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and bound before super.onCreate, and initView runs after it, so the
        // bound views exist when initView uses them.
        setContentView(R.layout.activity_event_report_detail);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * This is the scroll offset at which the process row becomes pinned. It stays 0 until the
     * window first gains focus, so before then any scroll position pins the row.
     */
    private int mDistance = 0;

    @Override
    public void initView() {
        super.initView();
        // RichText needs its cache dir before initViewData renders the process remark with
        // RichText.from.
        RichText.initCacheDir(this);
        mBack.setOnClickListener(this);
        rl_event_process.setOnClickListener(this);
        scroll_view.setOnObservableScrollViewScrollChanged(new ObservableScrollView.OnObservableScrollViewScrollChanged() {
            @Override
            public void onObservableScrollViewScrollChanged(int l, int t, int old_l, int old_t) {
                Logger.e("X:" + l + " Y:" + t);
                // For example, if ll_topView's top is 600 px, scrolling to t = 600 moves the row
                // into ll_fixedView, and t = 599 puts it back.
                if (t >= mDistance) {
                    // A View can have only one parent, so the row is removed from one container
                    // before it is added to the other. The parent check stops a repeat move on
                    // each scroll event while the row is already in place.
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

        // The detail arrives later in onSuccess with type TYPE_OF_GET_MY_EVENT_DETAIL, and a
        // failure only closes the loading dialog.
        eventId = getIntent().getStringExtra("eventId");
        httpRequestEvent.getMyEventDetail(eventId);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            // The value is read here, not in initView, because a view's top is known only after
            // layout. It is read again each time the window gains focus.
            mDistance = ll_topView.getTop();
            Logger.e("onWindowFocusChanged:mDistance:" + mDistance);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    private void initViewData() {
        if (eventReportEntity != null) {
            // getLatestRecord() is used without a null check, so the detail must carry a latest
            // record.
            txt_process_name.setText(eventReportEntity.getLatestRecord().getProcessNode().getDesc());
            // A null create time shows just the label instead of the text "null".
            txt_process_time.setText("时间：" + (eventReportEntity.getLatestRecord().getCreateTime() == null ? "" : eventReportEntity.getLatestRecord().getCreateTime()));
            if (null != eventReportEntity.getLatestRecord().getProcessRemark()) {
                // A null remark leaves the view as laid out. Otherwise the remark is rendered as
                // rich text bound to this activity, so onDestroy can clear it.
                RichText.from(eventReportEntity.getLatestRecord().getProcessRemark()).bind(this).showBorder(false).autoFix(false).into(txt_process_remark);
            }
            txt_location.setText("位置描述：" + eventReportEntity.getLocation());
            // 地图
            latLng = new LatLng(eventReportEntity.getLatitude(), eventReportEntity.getLongitude());
            // address, like latLng above, is an inherited map field, and both are set before
            // onMapLoaded() so the map shows this event's position.
            address = eventReportEntity.getAddress();
            onMapLoaded();

            txt_event_title.setText(eventReportEntity.getEventTitle());
            txt_event_status.setText(eventReportEntity.getEventStatus().getDesc());
            // 事件描述
            txt_event_des.setText(eventReportEntity.getEventDesc());

            txt_event_type.setText(eventReportEntity.getTypeFullNames());
            txt_event_date.setText(eventReportEntity.getHappenDate());
            //事件图片
            beforeUrls = eventReportEntity.getReportImagesPath();
            // A null or empty list hides the whole before-image block instead of leaving an empty
            // grid.
            if (beforeUrls != null && beforeUrls.size() > 0) {
                initGirdRecycler(beforeUrls, img_before_recycler, 0);
            } else {
                ll_before_image.setVisibility(View.GONE);
            }
            // Name and phone are joined with one space, and a null part appears as the text
            // "null".
            txt_report_person.setText(eventReportEntity.getContactName() + " " + eventReportEntity.getContactPhone());
            txt_event_remark.setText(eventReportEntity.getRemark());

            // The after-handling block is shown only when the event's own status code is exactly
            // "finished", and any other code hides it.
            if ("finished".equals(eventReportEntity.getOwnStatus().getCode())) {
                ll_after_handle.setVisibility(View.VISIBLE);
            } else {
                ll_after_handle.setVisibility(View.GONE);
            }
            //处理后的图片
            afterUrls = eventReportEntity.getResultImagesPath();
            if (afterUrls != null && afterUrls.size() > 0) {
                // type 1 makes the grid's click handler open afterUrls, and 0 makes it open
                // beforeUrls.
                initGirdRecycler(afterUrls, img_after_recycler, 1);
            } else {
                ll_after_image.setVisibility(View.GONE);
            }
            txt_handle_result.setText(eventReportEntity.getProcessResult());
        }
    }


    /**
     * 初始化GirdView
     */
    public void initGirdRecycler(List<String> urls, RecyclerView recyclerView, int type) {
        // Each row holds five thumbnails. Each grid gets its own adapter, and mAdapter keeps
        // whichever adapter was created last.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 5);
        recyclerView.setLayoutManager(mGridLayoutManager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(0));
        mAdapter = new ImageAdapter(this, urls);
        mAdapter.setOnItemClickListener(new RecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (type == 1) {
                    showGallery(position, true, afterUrls);
                } else {
                    showGallery(position, true, beforeUrls);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        if (v == mBack) {
            finish();
        } else if (v == rl_event_process) {
            // Does nothing until the detail has loaded, and the event id comes from the loaded
            // entity, not from the intent extra.
            if (eventReportEntity != null) {
                Intent intent = new Intent(mContext, EventProcessActivity.class);
                intent.putExtra("eventId", eventReportEntity.getId());
                intent.putExtra("type", "report");
                startActivity(intent);
            }
        }
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        dismissLoadingDialog();
        // Other request types and null results are ignored, which leaves the screen as it was.
        if (type == BlkConstant.TYPE_OF_GET_MY_EVENT_DETAIL && jsonObject != null) {
            eventReportEntity = (EventReportDetailEntity) jsonObject;
            initViewData();
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        dismissLoadingDialog();
    }

    /**
     * 跳转至图片查看
     */
    private void showGallery(int position, boolean isUrl, List<String> urls) {
        // A null list opens nothing.
        if (urls != null) {
            Intent intent = new Intent();
            // GalleryActivity receives the fixed string "1" as "position", the clicked index as
            // "ID", and the URL list only when isUrl is true, which both callers pass.
            intent.putExtra("position", "1");
            intent.putExtra("ID", position);
            if (isUrl) {
                intent.putExtra("urls", (Serializable) urls);
            }
            intent.setClass(this, GalleryActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases what RichText bound to this activity in initViewData, before the base teardown
        // runs.
        RichText.clear(this);
        super.onDestroy();
    }
}
