/*
 * Shows a two-column grid of videos for one referenceId, fetched a page at a time with
 * pull-to-refresh and load-more. pageIndex is the shared cursor: onRefresh resets it to 1 and
 * clears the adapter, onLoadMore advances it, and both then call getAirShowVideoList. Results
 * arrive in onSuccess, which appends the page and chooses between the empty view and the no-more
 * footer, or in onFail, which undoes the page advance. The adapter is wrapped in an
 * LRecyclerViewAdapter, which lets the list add its refresh header and load-more footer.
 */
package com.norvevio.governance.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.governance.R;
import com.norvevio.governance.adapter.VideoAdapter;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.http.HttpRequestAirShowImageVideo;
import com.norvevio.governance.model.entity.ImageVideoEntity;
import com.norvevio.governance.model.entity.ProcessListEntity;
import com.norvevio.governance.utils.RecyclerViewRefreshHelp;
import com.github.jdsjlzx.ItemDecoration.GridItemDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class VideoListActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.left_rl)
    RelativeLayout mBack;
    @BindView(R.id.recyclerView)
    LRecyclerView mRecyclerView;
    @BindView(R.id.id_no_data)
    View id_no_data;

    /**
     * Sent with every page request. initView overwrites it from the "referenceId" intent extra, so
     * it becomes null when that extra is absent.
     */
    private String referenceId = "";

    /**
     * 1-based number of the last page requested. pageSize is both the size asked for and the count
     * below which a page is treated as the last.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    private VideoAdapter airShowVideoAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    private HttpRequestAirShowImageVideo httpRequestAirShowImageVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        referenceId = getIntent().getStringExtra("referenceId");

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        //设置item分割线
        GridItemDecoration divider = new GridItemDecoration.Builder(this)
                .setHorizontal(R.dimen.dp10)
                .setVertical(R.dimen.dp10)
                .setColorResource(R.color.transparent)
                .build();
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        RecyclerViewRefreshHelp.setRecyclerViewRefreshStyle(mRecyclerView);

        // The adapter starts empty and is filled only by addAll in onSuccess, so rows appear once
        // the first request returns.
        List<ProcessListEntity> list = new ArrayList<>();
        airShowVideoAdapter = new VideoAdapter(this, list);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(airShowVideoAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //设置下拉刷新和加载更多
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadMoreEnabled(true);

        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);

        mBack.setOnClickListener(this);

        httpRequestAirShowImageVideo = new HttpRequestAirShowImageVideo(this, this);
        getAirShowVideoList(true);
    }

    /**
     * The request is sent before the loading dialog shows. All three callers pass true, so the
     * dialog also appears during pull-to-refresh and load-more.
     */
    private void getAirShowVideoList(boolean show) {
        httpRequestAirShowImageVideo.getAirShowImageOrVideoList(pageIndex, pageSize, "video", referenceId);

        if (show) {
            showLoadingDialog();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == mBack) {
            finish();
        }
    }

    //*******************功能函数及接口函数*********************
    @Override
    public void onSuccess(int type, Object jsonObject) {
        dismissLoadingDialog();
        // refreshComplete runs before any result check, so the refresh header or load-more footer
        // stops on every response, including an empty or null one.
        mRecyclerView.refreshComplete(pageSize);
        if (jsonObject != null) {
            List<ImageVideoEntity> list = (List<ImageVideoEntity>) jsonObject;
            // With pageSize 10, a page of 10 rows keeps load-more on, and a page of 7 is added and
            // then marks the end. An empty first page shows the empty view; an empty later page
            // only marks the end.
            if (list.size() > 0) {
                id_no_data.setVisibility(View.GONE);
                airShowVideoAdapter.addAll(list);
                if (list.size() < pageSize) {
                    mRecyclerView.setNoMore(true);
                }
            } else {
                if (pageIndex == 1) {
                    id_no_data.setVisibility(View.VISIBLE);
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        }

    }

    @Override
    public void onFail(int type, Object errorMsg) {
        dismissLoadingDialog();
        mRecyclerView.refreshComplete(pageSize);
        // A failed later page rolls pageIndex back so the next load-more asks for it again. Only
        // a failed first page shows the empty view.
        if (pageIndex > 1) {
            pageIndex--;
        } else {
            id_no_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        // Old rows are cleared before the request, so they vanish at once. If this request fails,
        // onFail shows the empty view because pageIndex is 1.
        pageIndex = 1;
        airShowVideoAdapter.clear();
        getAirShowVideoList(true);
    }

    @Override
    public void onLoadMore() {
        // pageIndex advances before the request, so the request asks for the next page; onFail
        // depends on this when it steps back.
        pageIndex++;
        getAirShowVideoList(true);
    }
}
