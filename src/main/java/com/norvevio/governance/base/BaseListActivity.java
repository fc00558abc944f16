/*
 * Adds paged-list behaviour to BaseActivity. initView finds the RecyclerView and XRefreshView,
 * enables pull-to-refresh and manual load-more, and loads page 1. Pulling down resets pageIndex to
 * 1, and pulling up increments it. Both then call the subclass's getData, which reads pageIndex
 * and pageSize.
 */
package com.norvevio.governance.base;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.norvevio.governance.R;
import com.norvevio.governance.utils.Logger;

/**
 * 带下拉刷新、上拉加载列表的Activity基类
 */
public abstract class BaseListActivity extends BaseActivity implements XRefreshView.XRefreshViewListener {

    protected XRefreshView xRefreshView;
    protected RecyclerView mRecyclerView;
    /**
     * Page number starting at 1; reset on init and refresh, and incremented on each load-more.
     */
    protected int pageIndex = 1;
    protected int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        mRecyclerView = (RecyclerView) findViewById(R.id.list_recycler);
        xRefreshView = (XRefreshView) findViewById(R.id.xrefreshview);
        // The list is configured only when both views exist in the layout.
        if (mRecyclerView != null && xRefreshView != null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            // 设置下拉刷新是否可见
            xRefreshView.setPullRefreshEnable(true);
            //设置是否可以上拉加载
            xRefreshView.setPullLoadEnable(true);
            // 设置自动刷新
            xRefreshView.setAutoRefresh(false);
            // 设置上拉是否自动加载更多
            xRefreshView.setAutoLoadMore(false);
            // 设置空布局
            xRefreshView.setEmptyView(R.layout.include_empty_view);

            xRefreshView.setXRefreshViewListener(this);
        }
        // Clears any earlier load-complete state so pulling up can load again.
        xRefreshView.setLoadComplete(false);
        pageIndex = 1;
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        xRefreshView.setLoadComplete(false);
        pageIndex = 1;
        getData();
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        // Incremented before the request, so after page 1 a pull-up asks for page 2.
        pageIndex++;
        getData();
    }

    @Override
    public void onHeaderMove(double headerMovePercent, int offsetY) {

    }

    @Override
    public void onRelease(float direction) {
        Logger.e("setXRefreshViewListener float:" + direction);
    }

    public abstract void getData();


}
