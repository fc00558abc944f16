/*
 * Shows a topic screen whose header bar fades in as the page scrolls, above a pager of function
 * cards and a pull-to-refresh news list. Setup runs onCreate, then initView, then initData.
 * initData reads cached card configurations stored under the request type 2011 and a URL built
 * from each card code, parses them with fastjson and hands them to the HomeFragmentModel or to
 * addFunctionCardInfo. Network replies arrive in onSuccess and onFail: card lists are routed by
 * the code of their first card, and a failure falls back to the cache. pageIndex is shared by
 * onRefresh, onLoadMore and initAdapter, where page 1 rebuilds the adapter and later pages append
 * to it.
 */
package com.norvevio.governance.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.norvevio.governance.R;
import com.norvevio.governance.adapter.NewsItemAdapter;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.constant.Url;
import com.norvevio.governance.http.HttpRequestCommon;
import com.norvevio.governance.http.HttpRequestHome;
import com.norvevio.governance.interf.RecyclerViewItemClickListener;
import com.norvevio.governance.model.entity.FunctionCardInfo;
import com.norvevio.governance.model.entity.NewsDetailInfo;
import com.norvevio.governance.model.viewmodel.HomeFragmentModel;
import com.norvevio.governance.utils.Logger;
import com.norvevio.governance.utils.XUtil;
import com.norvevio.governance.view.WrapContentHeightViewPager;

import java.util.List;

/**
 * Describe:专题 activity
 * <p>
 * 使用 ButterKnife
 *
 */

public class SpecialTopicActivity extends BaseActivity implements RecyclerViewItemClickListener, View.OnClickListener, XScrollView
        .OnScrollListener, XRefreshView.XRefreshViewListener {

    @BindView(R.id.left_rl)
    RelativeLayout mBack;

    @BindView(R.id.recycler_ist)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_head)
    RelativeLayout rl_head;
    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;
    @BindView(R.id.mFlexibleScrollView)
    XScrollView xScrollView;

    @BindView(R.id.id_main_radioGroup)
    RadioGroup id_main_radioGroup;// 首页配置的功能组件
    @BindView(R.id.id_viewpager_fun)
    WrapContentHeightViewPager id_viewpager_fun;

    /**
     * Recreated whenever pageIndex is 1 and reused when later pages are appended; see initAdapter.
     */
    private NewsItemAdapter mAdapter;
    private HttpRequestHome httpRequestHome = new HttpRequestHome(this, this);
    private HttpRequestCommon httpRequestCommon = new HttpRequestCommon(this, this);
    private HomeFragmentModel homeFragmentModel;

    /**
     * 1-based page number, advanced by onLoadMore and reset by onRefresh; the value 1 makes
     * initAdapter replace the adapter rather than append.
     */
    int pageIndex = 1;
    int pageSize = 10;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_topic);
        // Views must be bound before initView, which uses them at once; the returned unbinder is
        // kept in the inherited field.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        // mutate() gives this header its own drawable state, so the alpha set here and in onScroll
        // does not change other views that share the same background; the bar starts fully
        // transparent.
        rl_head.getBackground().mutate().setAlpha(0);
        xScrollView.setOnScrollListener(this);
        // Pull-to-refresh and pull-to-load-more are both enabled, but neither fires on its own;
        // the listener set below receives onRefresh and onLoadMore.
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoRefresh(false);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.setEmptyView(R.layout.include_empty_view);
        xRefreshView.setXRefreshViewListener(this);
        mBack.setOnClickListener(this);
        // Clears the load-complete flag, which initAdapter reads to decide whether to show the
        // bottom-complete footer.
        xRefreshView.setLoadComplete(false);
        // With nested scrolling off, the list scrolls as part of the enclosing XScrollView, whose
        // offsets drive onScroll.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setFocusableInTouchMode(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Cached card data is applied before the news request starts, so the screen has content
        // while loading.
        initData();
        getNews();
    }


    @Override
    public void initData() {
        // The model takes the activity and must exist before the cache readers below, which call
        // into it.
        homeFragmentModel = new HomeFragmentModel(this);
        getFunctionCardCache();
        getFunctionSubCache();
        getCache();
    }


    /**
     * 缓存配置信息
     */
    private void getFunctionCardCache() {
        // The cache key pairs the request type 2011 with the card-config URL for one card code,
        // the same type that onSuccess and onFail check; the cached value is a JSON array of
        // FunctionCardInfo.
        String jsonFunctionCard = XUtil.getACache(String.valueOf(2011),
                String.format(Url.GET_CARD_CONFIG, "airshow_consultinge")).toString();
        if (!TextUtils.isEmpty(jsonFunctionCard) && !"".equals(jsonFunctionCard)) {
            List<FunctionCardInfo> mFunctionCardInfoList = JSON.parseArray(jsonFunctionCard, FunctionCardInfo.class);
            homeFragmentModel.initMainFunViewPage(mFunctionCardInfoList, id_main_radioGroup, id_viewpager_fun, 4);
        }
    }

    private void getFunctionSubCache() {
        String jsonFunctionCard = XUtil.getACache(String.valueOf(2011),
                String.format(Url.GET_CARD_CONFIG, "airshow_want_look")).toString();
        if (!TextUtils.isEmpty(jsonFunctionCard) && !"".equals(jsonFunctionCard)) {
            List<FunctionCardInfo> mFunctionCardInfoList = JSON.parseArray(jsonFunctionCard, FunctionCardInfo.class);
            addFunctionCardInfo(mFunctionCardInfoList);
        }
    }

    private void getCache() {
    }

    private void initList(final List<NewsDetailInfo> newsInfos) {
    }

    private void getNews() {
        showLoadingDialog();
    }

    @Override
    public void onClick(View v) {
        if (v == mBack) {
            finish();
        }
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        // Any reply ends a running pull-to-refresh, whatever its type.
        xRefreshView.stopRefresh();
        if (type == 2011 && jsonObject != null) {
            List<FunctionCardInfo> mFunctionCardInfoList = (List<FunctionCardInfo>) jsonObject;
            if (mFunctionCardInfoList.size() > 0) {
                // The whole list is routed by its first card's type code. For example, a list
                // whose first card has code airshow_want_look goes to addFunctionCardInfo; an
                // unknown code is ignored, and so is an empty list.
                String code = mFunctionCardInfoList.get(0).getCardType().getCode();
                if ("airshow_consultinge".equals(code)) {
                    homeFragmentModel.initMainFunViewPage(mFunctionCardInfoList, id_main_radioGroup, id_viewpager_fun, 4);
                } else if ("airshow_want_look".equals(code)) {
                    addFunctionCardInfo(mFunctionCardInfoList);
                }
            }
        }
    }

    private void initAdapter(List<NewsDetailInfo> newsInfos) {
        // A missing adapter or page 1 means a fresh list: a new adapter replaces the old one and
        // earlier pages are dropped. Otherwise the new items are appended and the list is redrawn.
        if (mAdapter == null || pageIndex == 1) {
            mAdapter = new NewsItemAdapter(this, newsInfos);
            // In both branches the bottom-complete footer follows the refresh view's load-complete
            // flag.
            if (xRefreshView.hasLoadCompleted()) {
                mAdapter.addBottomComplete();
            } else {
                mAdapter.removeBottomComplete();
            }
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.addAll(newsInfos);
            if (xRefreshView.hasLoadCompleted()) {
                mAdapter.addBottomComplete();
            } else {
                mAdapter.removeBottomComplete();
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    private void addFunctionCardInfo(List<FunctionCardInfo> list){

    }

    @Override
    public void onFail(int type, Object errorMsg) {
        // Only card-config failures are handled here: the refresh is stopped and the cached main
        // cards are shown again.
        if (type == 2011) {
            xRefreshView.stopRefresh();
            getFunctionCardCache();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }


    @Override
    public void onScrollStateChanged(ScrollView view, int scrollState, boolean arriveBottom) {

    }

    @Override
    public void onScroll(int l, int t, int oldl, int oldt) {
        // The fade runs over the first 90% of lHeight. Example: if lHeight is 400 px the fade ends
        // at 360 px, and at t = 180 the ratio is 0.5, giving alpha 125. Alpha rises toward 250
        // across that range and is set to 255 once t reaches the threshold.
        int lHeight = XUtil.dip2px(this, 200f);
        if (t < (lHeight * 0.9)) {
            int d = (int) ((new Float(t) / new Float(lHeight * 0.9)) * 250);
            rl_head.getBackground().mutate().setAlpha(d);
        } else {
            rl_head.getBackground().mutate().setAlpha(255);
        }
    }

    @Override
    public void onRefresh() {
        // Resetting the load-complete flag and the page makes the next reply rebuild the list from
        // page one.
        xRefreshView.setLoadComplete(false);
        pageIndex = 1;
        getNews();
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        // Moves to the next page; initAdapter appends because pageIndex is no longer 1.
        pageIndex++;
        getNews();
    }

    @Override
    public void onRelease(float direction) {
        Logger.e("setXRefreshViewListener float:" + direction);
    }

    @Override
    public void onHeaderMove(double headerMovePercent, int offsetY) {//header移动的百分比 0-1 offsetY 偏移量
        // Hides the header bar once the pull-down header has moved more than 10 px, and shows it
        // again near the top.
        if (offsetY > 10)
            rl_head.setVisibility(View.GONE);
        else
            rl_head.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
