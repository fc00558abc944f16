/*
 * Searches houses by name within the filter set handed over from the house list screen. Nothing is
 * fetched when the screen opens. A request starts when the search button is tapped with text
 * entered, or on pull-to-refresh, load-more or a row tap. Each request goes through getData with
 * the typed text, the filter set and the current page. Replies arrive in onSuccess or onFail,
 * which set the XRefreshView's empty view and load-complete state and then rebuild the adapter or
 * append to it. pageIndex is the paging state that every path sets before calling getData.
 */
package com.norvevio.governance.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.norvevio.governance.R;
import com.norvevio.governance.adapter.HouseManageListAdapter;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.http.HttpRequestHouseManage;
import com.norvevio.governance.interf.RecyclerViewItemClickListener;
import com.norvevio.governance.model.entity.HouseInfo;
import com.norvevio.governance.model.entity.HouseSelectInfo;
import com.norvevio.governance.utils.Logger;
import com.norvevio.governance.utils.Toaster;

import java.util.ArrayList;
import java.util.List;

public class HouseManageSearchListActivity extends BaseActivity implements RecyclerViewItemClickListener, View.OnClickListener {
    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;
    @BindView(R.id.recycler_ist)
    RecyclerView recycler_ist;
    @BindView(R.id.left_rl)
    RelativeLayout mBack;
    @BindView(R.id.right_rl)
    RelativeLayout right_rl;
    @BindView(R.id.ed_content)
    EditText ed_content;
    private HouseManageListAdapter mAdapter;

    private HttpRequestHouseManage httpRequestHouseManage = new HttpRequestHouseManage(this, this);

    /**
     * Stays null until an extra supplies it or getData first runs, which then fills it with an
     * empty HouseSelectInfo.
     */
    private HouseSelectInfo houseSelectInfo;
    int pageIndex = 1;
    /**
     * This page size of 10 also decides in onSuccess whether more pages may follow.
     */
    int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_manage_search);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        // The extra is read only if present, so opening the screen without it leaves the filters
        // null until getData runs.
        if(getIntent().getSerializableExtra("houseSelectInfo") != null) {
            houseSelectInfo = (HouseSelectInfo) getIntent().getSerializableExtra("houseSelectInfo");
        }
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        // Auto refresh is off, so the screen stays empty until the user searches or pulls.
        xRefreshView.setAutoRefresh(false);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.setEmptyView(R.layout.include_empty_view);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Refresh reopens load-more and restarts at page one. Load-more steps the page up
                // first, and onFail steps it back if that page fails.
                xRefreshView.setLoadComplete(false);
                pageIndex = 1;
                getData();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                pageIndex++;
                getData();
            }

            @Override
            public void onRelease(float valuePercent) {
                Logger.e("setXRefreshViewListener float:" + valuePercent);
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {
            }
        });
        recycler_ist.setLayoutManager(new LinearLayoutManager(this));
        mBack.setOnClickListener(this);
        right_rl.setOnClickListener(this);
    }

    private void getData(){
        if(houseSelectInfo == null){
            houseSelectInfo = new HouseSelectInfo();
        }
        // Area ids are always sent as empty here, so the search is not limited by area.
        httpRequestHouseManage.getHouseList("", houseSelectInfo,ed_content.getText().toString(), pageIndex, pageSize);
        showLoadingDialog();
    }

    @Override
    public void onClick(View v) {
        if (v == mBack) {
            finish();
        }else if(v == right_rl){
            // An empty search box shows a toast asking for a house name and sends no request.
            if(TextUtils.isEmpty(ed_content.getText())){
                Toaster.showLong(mContext,"请输入房屋名称");
            }else{
                pageIndex = 1;
                xRefreshView.setLoadComplete(false);
                getData();
            }
        }
    }

    /*
    填充数据到RecyclerView
     */
    private void initAdapter(List<HouseInfo> list) {
        // Page one, or a missing adapter, builds a new adapter and replaces the previous results;
        // a later page is appended.
        if (mAdapter != null && pageIndex != 1) {
            mAdapter.addAll(list);
            if (xRefreshView.hasLoadCompleted()) {
                mAdapter.addBottomComplete();
            } else {
                mAdapter.removeBottomComplete();
            }
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter = new HouseManageListAdapter(this, list);
            if (xRefreshView.hasLoadCompleted()) {
                mAdapter.addBottomComplete();
            } else {
                mAdapter.removeBottomComplete();
            }
            recycler_ist.setAdapter(mAdapter);
        }

        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onSuccess(int requestCode, Object result) {
        dismissLoadingDialog();
        xRefreshView.stopRefresh();
        List<HouseInfo> list = (List<HouseInfo>) result;
        if (list == null) {
            list = new ArrayList<>();
        }
        //没有数据
        if ((list == null || 0 == list.size()) && pageIndex == 1) {
            xRefreshView.enableEmptyView(true);
            xRefreshView.setLoadComplete(true);
            if (mAdapter != null) {
                mAdapter.clear();
                mAdapter.removeBottomComplete();
                mAdapter.notifyDataSetChanged();
            }
            return;
        }
        //有数据
        xRefreshView.enableEmptyView(false);
        if (0 == list.size()) {
            xRefreshView.setLoadComplete(true);
        } else {
            // With a page size of 10, a full page of 10 keeps load-more open, while 4 rows mark
            // loading complete.
            if (list.size()>=pageSize) {
                xRefreshView.stopLoadMore();
            } else {
                xRefreshView.setLoadComplete(true);
            }
        }
        initAdapter(list);
    }

    @Override
    public void onFail(int requestCode, Object result) {
        dismissLoadingDialog();
        // The empty view is shown only when page one fails; a failed later page keeps the rows
        // already listed.
        xRefreshView.enableEmptyView(pageIndex == 1);
        if (pageIndex == 1) {
            xRefreshView.stopRefresh();
        } else {
            xRefreshView.stopLoadMore();
            pageIndex--;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Tapping any row reruns the current search from page one.
        xRefreshView.setLoadComplete(false);
        pageIndex = 1;
        getData();
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
