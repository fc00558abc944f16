/*
 * Shows a paged list of person audits whose status is not_approved or approved, ten rows per page.
 * Every load goes through getData, and the result comes back to onSuccess or onFail.
 * Pull-to-refresh sets pageIndex to 1 and pull-up increments it. The callbacks read that same
 * pageIndex to decide whether to replace the list, append to it, show the empty view, or undo the
 * increment. Clicking an item reloads the first page.
 */
package com.norvevio.governance.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.norvevio.governance.R;
import com.norvevio.governance.adapter.PersonAuditListAdapter;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.http.HttpRequestPersonAudit;
import com.norvevio.governance.interf.RecyclerViewItemClickListener;
import com.norvevio.governance.model.entity.PersonInfo;
import com.norvevio.governance.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class PersonAuditHistoryListActivity extends BaseActivity implements RecyclerViewItemClickListener, View.OnClickListener {
    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;
    @BindView(R.id.recycler_ist)
    RecyclerView recycler_ist;
    private PersonAuditListAdapter mAdapter;
    /**
     * One-based page number sent with every request. onSuccess and initAdapter read it to tell a
     * first page from an appended one, and onFail rolls it back after a failed load-more.
     */
    int pageIndex = 1;
    /**
     * Also the end-of-data threshold: a page with fewer rows than this is treated as the last one.
     */
    int pageSize = 10;
    private HttpRequestPersonAudit httpRequestPersonAudit = new HttpRequestPersonAudit(this, this);
    @BindView(R.id.left_rl)
    RelativeLayout mBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_audit_history_list);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoRefresh(false);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.setEmptyView(R.layout.include_empty_view);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Clears the load-complete flag. Without this, a list that once hit its last page
                // could never load more after a refresh.
                xRefreshView.setLoadComplete(false);
                pageIndex = 1;
                getData();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Incremented before the request. If the request fails, onFail decrements it, so
                // the next pull-up asks for the same page again.
                pageIndex++;
                getData();
            }

            @Override
            public void onRelease(float direction) {
                Logger.e("setXRefreshViewListener float:" + direction);
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offset) {

            }
        });
        recycler_ist.setLayoutManager(new LinearLayoutManager(this));
        mBack.setOnClickListener(this);
        // Auto refresh is off, so this call is the only initial load when the screen opens.
        getData();
    }

    private void getData() {
        // Keyword is empty, and the two statuses are passed as one comma-separated string.
        httpRequestPersonAudit.getPersonAuditList("",pageIndex,pageSize,"not_approved,approved");
        showLoadingDialog();
    }

    @Override
    public void onClick(View v) {
        if (v == mBack) {
            finish();
        }
    }
    private void initAdapter(List<PersonInfo> list) {
        // Appends only for page 2 and later. A first-page result, whether initial or from a
        // refresh, builds a new adapter so the old rows are dropped.
        if (mAdapter != null && pageIndex != 1) {
            mAdapter.addAll(list);
            // Shows or hides the footer to match the load-complete flag, which onSuccess sets just
            // before calling here.
            if (xRefreshView.hasLoadCompleted()) {
                mAdapter.addBottomComplete();
            } else {
                mAdapter.removeBottomComplete();
            }
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter = new PersonAuditListAdapter(this, list);
            if (xRefreshView.hasLoadCompleted()) {
                mAdapter.addBottomComplete();
            } else {
                mAdapter.removeBottomComplete();
            }
            recycler_ist.setAdapter(mAdapter);
        }
        // Set again on every call because the else branch may have just created a new adapter.
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        dismissLoadingDialog();
        xRefreshView.stopRefresh();
        List<PersonInfo> list = (List<PersonInfo>) jsonObject;
        if (list == null) {
            list = new ArrayList<>();
        }
        // An empty first page shows the empty view and blocks pull-up. If rows from an earlier
        // load exist, they are cleared.
        if ((list == null || list.size() == 0) && pageIndex == 1) {
            xRefreshView.enableEmptyView(true);
            xRefreshView.setLoadComplete(true);
            if (mAdapter != null) {
                mAdapter.clear();
                mAdapter.removeBottomComplete();
                mAdapter.notifyDataSetChanged();
            }
        } else {
            xRefreshView.enableEmptyView(false);
            // With pageSize 10, a page of 7 rows marks loading complete and the footer appears. A
            // full page of 10 only stops the load-more animation, so another pull-up is allowed.
            if (list.size() == 0 || list.size() < pageSize) {//已经全部加载完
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
        // The empty view appears only when the first page fails; a failed later page keeps the
        // rows already shown.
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
        // Any item click resets paging and reloads from page 1.
        xRefreshView.setLoadComplete(false);
        pageIndex = 1;
        getData();
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
