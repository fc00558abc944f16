/*
 * Shows the exhibit-guide function cards in the list provided by BaseListActivity. Cards come from
 * a cache entry keyed by request type 2011 and the card-config URL formatted with "exhibit_guide".
 * getCache parses that JSON into FunctionCardInfo.CardList items and hands them to initList. In
 * onSuccess, a response of type 2011 passes the first FunctionCardInfo's card list to initList,
 * and in onFail, a failure of that type falls back to the cache. initList shows the empty view for
 * a null or empty list, and otherwise initAdapter either builds a new adapter or appends to the
 * existing one.
 */
package com.norvevio.governance.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.norvevio.governance.R;
import com.norvevio.governance.adapter.ManageEventAdapter;
import com.norvevio.governance.base.BaseListActivity;
import com.norvevio.governance.constant.Url;
import com.norvevio.governance.http.HttpRequestHome;
import com.norvevio.governance.interf.RecyclerViewItemClickListener;
import com.norvevio.governance.model.entity.FunctionCardInfo;
import com.norvevio.governance.utils.XUtil;

import java.util.List;

public class ExhibitGuideActivity extends BaseListActivity implements RecyclerViewItemClickListener, View.OnClickListener {
    @BindView(R.id.left_rl)
    RelativeLayout mBack;

    private ManageEventAdapter mAdapter;
    private HttpRequestHome httpRequestHome = new HttpRequestHome(this, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exhibit_guide);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        getCache();
        mBack.setOnClickListener(this);
    }

    private void getCache() {
        // The cache key pair uses the same type code, 2011, as onSuccess and onFail. An empty
        // string skips parsing and leaves the list as it was.
        String lists = XUtil.getACache(String.valueOf(2011),
                String.format(Url.GET_CARD_CONFIG, "exhibit_guide")).toString();
        if (!TextUtils.isEmpty(lists)) {
            List<FunctionCardInfo.CardList> list = JSON.parseArray(lists, FunctionCardInfo.CardList.class);
            initList(list);
        }
    }

    private void initList(List<FunctionCardInfo.CardList> list) {
        // Null and empty both mean no cards: the empty view is shown, loading is marked complete,
        // and any existing adapter is emptied so stale cards disappear.
        if (list == null || list.size() == 0) {
            xRefreshView.enableEmptyView(true);
            xRefreshView.setLoadComplete(true);
            if (mAdapter != null) {
                mAdapter.clear();
                mAdapter.removeBottomComplete();
                mAdapter.notifyDataSetChanged();
            }
        } else {
            xRefreshView.enableEmptyView(false);
            xRefreshView.setLoadComplete(true);
            initAdapter(list);
        }
    }

    @Override
    public void getData() {
        showLoadingDialog();
    }


    private void initAdapter(List<FunctionCardInfo.CardList> list) {
        // A new adapter replaces the old one on page 1 or when none exists, and later pages
        // append. For example, pageIndex 2 with an adapter already set adds the new cards after
        // the existing ones.
        if (mAdapter == null || pageIndex == 1) {
            mAdapter = new ManageEventAdapter(this, list);
            // The bottom "complete" footer follows the refresh view's load-complete flag, which
            // initList has just set to true.
            if (xRefreshView.hasLoadCompleted()) {
                mAdapter.addBottomComplete();
            } else {
                mAdapter.removeBottomComplete();
            }
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.addAll(list);
            if (xRefreshView.hasLoadCompleted()) {
                mAdapter.addBottomComplete();
            } else {
                mAdapter.removeBottomComplete();
            }
            mAdapter.notifyDataSetChanged();
        }
        // The listener is set on each call because the adapter may have just been replaced.
        mAdapter.setOnItemClickListener(this);
    }


    @Override
    public void onSuccess(int type, Object jsonObject) {
        dismissLoadingDialog();
        xRefreshView.stopRefresh();
        if (type == 2011) {
            // Only the first card group in the response is used, and a null or empty response
            // leaves the list unchanged.
            List<FunctionCardInfo> list = (List<FunctionCardInfo>) jsonObject;
            if (list != null && list.size() > 0) {
                initList(list.get(0).getCardList());
            }
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        dismissLoadingDialog();
        xRefreshView.stopRefresh();
        if (type == 2011) {
            // On failure the cached cards, if any, are shown again.
            getCache();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    @Override
    public void onClick(View v) {
        if (v == mBack) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Empties the adapter's list before the base teardown runs.
        if (null != mAdapter) {
            mAdapter.clear();
            mAdapter.notifyDataSetChanged();
        }
        super.onDestroy();
    }
}
