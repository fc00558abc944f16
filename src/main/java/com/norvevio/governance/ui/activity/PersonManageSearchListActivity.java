/*
 * Runs a name search over a paged list of people and shows the results in a pull-to-refresh
 * RecyclerView. The search button, a pull-down refresh and a tap on any row all set pageIndex back
 * to 1 and call getData. A pull-up adds one to pageIndex first. getData sends the request and
 * shows a loading dialog. The answer comes back in onSuccess or onFail, which stop the refresh
 * view, decide whether more pages remain, and then either rebuild the adapter or add rows to it.
 * pageIndex is shared by the request side and the callbacks, which read it to tell a first page
 * from a later one.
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
import com.norvevio.governance.adapter.PersonManageListAdapter;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.http.HttpRequestPersonManage;
import com.norvevio.governance.interf.RecyclerViewItemClickListener;
import com.norvevio.governance.model.entity.PersonInfo;
import com.norvevio.governance.model.entity.PersonSelectInfo;
import com.norvevio.governance.utils.Logger;
import com.norvevio.governance.utils.Toaster;

import java.util.ArrayList;
import java.util.List;

/**
 * 人员管理搜索列表
 */

public class PersonManageSearchListActivity extends BaseActivity implements RecyclerViewItemClickListener, View.OnClickListener {


    @BindView(R.id.recycler_ist)
    RecyclerView recycler_ist;

    @BindView(R.id.left_rl)
    RelativeLayout mBack;
    @BindView(R.id.right_rl)
    RelativeLayout right_rl;
    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;
    @BindView(R.id.ed_name)
    EditText ed_name;
    /**
     * 列表数据
     */
    private PersonManageListAdapter mAdapter;
    /**
     * Page numbers start at 1. onSuccess, onFail and initAdapter read this to choose between
     * replacing the list and adding to it.
     */
    int pageIndex = 1;
    /**
     * A response with fewer items than this marks the last page, e.g. 7 items against 10 makes
     * onSuccess call setLoadComplete(true).
     */
    int pageSize = 10;
    /**
     * The activity is passed in as both arguments, and responses are handled by onSuccess and
     * onFail below.
     */
    private HttpRequestPersonManage httpRequestPersonManage = new HttpRequestPersonManage(this, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_audit_search_list);
        // Keeps the Unbinder in the inherited field so the bindings can be released later.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        // Refresh and load-more are both allowed, but neither starts by itself, so nothing loads
        // until the user pulls or presses search.
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoRefresh(false);
        xRefreshView.setAutoLoadMore(false);//关闭自动加载更多
        xRefreshView.setEmptyView(R.layout.include_empty_view);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Clears any end-of-list state left by an earlier search so that load-more works
                // again for the new results.
                xRefreshView.setLoadComplete(false);
                pageIndex = 1;
                getData();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Moves on to the next page before the request. If the request fails, onFail steps
                // back so the next pull asks for the same page again.
                pageIndex++;
                getData();
            }

            @Override
            public void onRelease(float direction) {
                Logger.e("setXRefreshViewListener float:" + direction);
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });
        recycler_ist.setLayoutManager(new LinearLayoutManager(this));
        mBack.setOnClickListener(this);
        right_rl.setOnClickListener(this);


    }


    private void getData() {

        // The name is read from the field on every call, so later pages use whatever text is in
        // the field now. A pull refresh sends the request even when the field is empty.
        httpRequestPersonManage.getPersonMangeList(pageIndex, pageSize, 
                "", ed_name.getText().toString(), new PersonSelectInfo());
        // The dialog is dismissed in both onSuccess and onFail.
        showLoadingDialog();//显示加载框
    }


    @Override
    public void onClick(View v) {
        if (v == mBack) {

            finish();
        } else if (v == right_rl) {//搜索
            // The button only searches when some name has been typed. Otherwise it shows a toast
            // and sends no request.
            if (!TextUtils.isEmpty(ed_name.getText())) {
                xRefreshView.setLoadComplete(false);
                pageIndex = 1;
                getData();
            } else {
                Toaster.showLong(mContext, "请输入姓名");
            }


        }

    }

    /**
     * 初始化列表
     */
    private void initAdapter(List<PersonInfo> list) {

        // A first page, or the first data ever received, replaces everything with a new adapter.
        // Any later page is added to the existing one.
        if (mAdapter == null || pageIndex == 1) {
            mAdapter = new PersonManageListAdapter(this, list);

            // The footer follows the complete flag that onSuccess has just set, so the order of
            // those two calls matters.
            if (xRefreshView.hasLoadCompleted()) {
                mAdapter.addBottomComplete();
            } else {
                mAdapter.removeBottomComplete();
            }

            recycler_ist.setAdapter(mAdapter);
        } else {
            mAdapter.addAll(list);
            if (xRefreshView.hasLoadCompleted()) {
                mAdapter.addBottomComplete();
            } else {
                mAdapter.removeBottomComplete();
            }
            // A full refresh is needed because rows were added and the footer may have changed.
            mAdapter.notifyDataSetChanged();
        }

        // Set again on each call because the adapter may have just been replaced.
        mAdapter.setOnItemClickListener(this);
    }


    /**
     * 人员管理列表
     */
    @Override
    public void onSuccess(int type, Object jsonObject) {
        dismissLoadingDialog();
        xRefreshView.stopRefresh();
        // A null response counts as an empty list. Any other value is cast to the list type
        // without a check.
        List<PersonInfo> list = jsonObject == null ? new ArrayList<PersonInfo>() : (List<PersonInfo>) jsonObject;
        // Only an empty first page shows the empty view and clears old rows. An empty later page
        // goes to the else branch.
        if ((list == null || list.size() == 0) && pageIndex == 1) {
            xRefreshView.enableEmptyView(true);
            xRefreshView.setLoadComplete(true);//显示空数据
            if (mAdapter != null) {
                mAdapter.clear();
                mAdapter.removeBottomComplete();
                mAdapter.notifyDataSetChanged();
            }
        } else {
            xRefreshView.enableEmptyView(false);
            // With pageSize 10, a page of 10 items calls stopLoadMore and more can be loaded. A
            // page of 4, or 0 on page 3, marks the list as complete, and initAdapter then adds
            // whatever arrived.
            if (list.size() == 0 || list.size() < pageSize) {
                xRefreshView.setLoadComplete(true);
            } else {
                xRefreshView.stopLoadMore();
            }


            initAdapter(list);
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        dismissLoadingDialog();
        // The empty view is shown only when the first page fails. A failed later page keeps the
        // rows already loaded.
        xRefreshView.enableEmptyView(pageIndex == 1);

        if (pageIndex == 1) {
            xRefreshView.stopRefresh();
        } else {
            xRefreshView.stopLoadMore();
            // Undoes the increment made in onLoadMore.
            pageIndex--;
        }
    }


    @Override
    public void onItemClick(View view, int position) {
        // A tap on a row reloads the first page of the current search.
        xRefreshView.setLoadComplete(false);
        pageIndex = 1;
        getData();
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
