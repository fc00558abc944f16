/*
 * Shows a paged, three-column grid of image entries for the referenceId passed in the launching
 * intent, with pull-to-refresh and load-more. Every fetch goes through
 * HttpRequestAirShowImageVideo with the type "img", and this activity receives the results as its
 * callback. pageIndex is the shared cursor: refresh resets it to 1 and clears the adapter, and
 * load-more advances it before requesting. When a later page fails, pageIndex steps back so the
 * next attempt asks for that page again.
 */
package com.norvevio.governance.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.governance.R;
import com.norvevio.governance.adapter.AlbumListAdapter;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.http.HttpRequestAirShowImageVideo;
import com.norvevio.governance.model.entity.ImageVideoEntity;
import com.norvevio.governance.utils.RecyclerViewRefreshHelp;
import com.github.jdsjlzx.ItemDecoration.GridItemDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 风采展示 - 图集列表
 */
public class AlbumListActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.left_rl)
    RelativeLayout mBack;
    @BindView(R.id.recyclerView)
    LRecyclerView mRecyclerView;
    @BindView(R.id.id_no_data)
    View id_no_data;

    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    private HttpRequestAirShowImageVideo httpRequestAirShowImageVideo;

    /**
     * Holds the 1-based number of the page most recently requested.
     */
    private int pageIndex = 1;
    /**
     * Also serves as the end-of-data threshold: a page with fewer items than this means there are
     * no more.
     */
    private int pageSize = 20;
    private String referenceId = "";

    private AlbumListAdapter airShowAlbumAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_list);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        if (getIntent().hasExtra("title")) {
            text_title.setText(getIntent().getStringExtra("title"));
        }
        // getStringExtra returns null when the extra is absent, which replaces the empty default.
        referenceId = getIntent().getStringExtra("referenceId");

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        GridItemDecoration divider = new GridItemDecoration.Builder(this)
                .setHorizontal(R.dimen.dp5)
                .setVertical(R.dimen.dp5)
                .setColorResource(R.color.transparent)
                .build();
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        RecyclerViewRefreshHelp.setRecyclerViewRefreshStyle(mRecyclerView);

        // The list starts empty, and items are added only in onSuccess.
        List<ImageVideoEntity> list = new ArrayList<>();
        airShowAlbumAdapter = new AlbumListAdapter(this, list);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(airShowAlbumAdapter);

        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
        mBack.setOnClickListener(this);

        httpRequestAirShowImageVideo = new HttpRequestAirShowImageVideo(this, this);
        // The first page loads as soon as the view is set up, with the loading dialog shown.
        getAirShowImageList(true);
    }

    private void getAirShowImageList(boolean isShowLoading) {
        httpRequestAirShowImageVideo.getAirShowImageOrVideoList(pageIndex, pageSize, "img", referenceId);
        if (isShowLoading) {
            // The dialog is dismissed in onSuccess or onFail, whichever answers the request.
            showLoadingDialog();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBack) {
            finish();
        }
    }

    @Override
    public void onSuccess(int type, Object object) {
        dismissLoadingDialog();
        // The refresh or load-more state is ended before the result is checked, so it stops even
        // when the result is null.
        mRecyclerView.refreshComplete(pageSize);
        if (object != null) {
            List<ImageVideoEntity> imageVideoEntities = (List<ImageVideoEntity>) object;
            if (imageVideoEntities.size() > 0) {
                id_no_data.setVisibility(View.GONE);
                airShowAlbumAdapter.addAll(imageVideoEntities);
                // For example, with pageSize 20 a page of 7 items ends paging. A full page of 20
                // keeps load-more on, and if the next page comes back empty, the else branch ends
                // it.
                if (imageVideoEntities.size() < pageSize) {
                    mRecyclerView.setNoMore(true);
                }
            } else {
                // An empty first page means there is nothing to show at all. An empty later page
                // only ends paging.
                if (pageIndex == 1) {
                    id_no_data.setVisibility(View.VISIBLE);
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        }
    }

    @Override
    public void onFail(int type, Object object) {
        dismissLoadingDialog();
        mRecyclerView.refreshComplete(pageSize);
        // For example, if loading page 3 fails, pageIndex goes back to 2, so the next load-more
        // asks for page 3 again.
        if (pageIndex > 1) {
            pageIndex--;
        } else {
            // Only a failed first page shows the no-data view; loaded pages stay listed.
            id_no_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        // The index is reset before the request so that the reply is treated as page 1.
        pageIndex = 1;
        airShowAlbumAdapter.clear();
        getAirShowImageList(true);
    }

    @Override
    public void onLoadMore() {
        // The index is advanced before the request, and onFail undoes this if the request fails.
        pageIndex++;
        getAirShowImageList(true);
    }

}
