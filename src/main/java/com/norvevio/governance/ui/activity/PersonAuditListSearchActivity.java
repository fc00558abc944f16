/*
 * Searches person audits by the name typed into ed_name, with an empty status filter, ten rows per
 * page. Nothing loads on open. The first request is made by the right button once a name is
 * entered. Refresh, load-more and item clicks all call getData, which reads the text box at call
 * time. The callbacks use pageIndex to replace or append rows, toggle the empty view, and roll
 * back a failed load-more.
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
import com.norvevio.governance.adapter.PersonAuditListAdapter;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.http.HttpRequestPersonAudit;
import com.norvevio.governance.interf.RecyclerViewItemClickListener;
import com.norvevio.governance.model.entity.PersonInfo;
import com.norvevio.governance.utils.Logger;
import com.norvevio.governance.utils.Toaster;

import java.util.ArrayList;
import java.util.List;

public class PersonAuditListSearchActivity extends BaseActivity implements RecyclerViewItemClickListener, View.OnClickListener {
    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;
    @BindView(R.id.recycler_ist)
    RecyclerView recycler_ist;
    private PersonAuditListAdapter mAdapter;
    /**
     * The page requested next. It is reset to 1 by a new search, a refresh or an item click, and
     * stepped back by onFail.
     */
    int pageIndex = 1;
    int pageSize = 10;
    private HttpRequestPersonAudit httpRequestPersonAudit = new HttpRequestPersonAudit(this, this);
    @BindView(R.id.left_rl)
    RelativeLayout mBack;
    @BindView(R.id.right_rl)
    RelativeLayout right_rl;
    @BindView(R.id.ed_name)
    EditText ed_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_audit_search_list);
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
                // A pull-down refresh re-runs the search from page 1, even if the box is empty at
                // that moment.
                xRefreshView.setLoadComplete(false);
                pageIndex = 1;
                getData();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // onFail undoes this increment if the request fails.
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
        // Unlike the other lists, no getData call is made here, so the screen stays empty until a
        // search is made.
        right_rl.setOnClickListener(this);
    }

    private void getData() {
        // The box is read on every call. Pages after the first therefore use whatever text is
        // present now, not the text of the search that loaded page 1.
        httpRequestPersonAudit.getPersonAuditList(ed_name.getText().toString(),pageIndex,pageSize,"");
        showLoadingDialog();
    }

    @Override
    public void onClick(View v) {
        if (v == mBack) {
            finish();
        } else if (v == right_rl) {
            // Only a completely empty box is rejected; text made only of spaces is still sent.
            if(!TextUtils.isEmpty(ed_name.getText())){
                pageIndex = 1;
                // Resets paging and the load-complete flag so a new search starts from scratch.
                xRefreshView.setLoadComplete(false);
                getData();
            }else{
                // Shows a toast asking the user to enter a name.
                Toaster.showLong(mContext,"请输入姓名");
            }
        }
    }

    private void initAdapter(List<PersonInfo> list) {
        // Page 1 builds a new adapter, which drops the rows of the previous search. Later pages
        // are appended.
        if (mAdapter != null && pageIndex != 1) {
            mAdapter.addAll(list);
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
        // A search with no matches on page 1 shows the empty view and clears any rows left from an
        // earlier search.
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
            // With pageSize 10, 6 matches marks the end and shows the footer. 10 matches leaves
            // load-more enabled.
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
        // If a new search fails, the empty view is shown. If load-more fails, the current rows
        // stay and the page number is restored.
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
        // Any item click repeats the current search from page 1.
        xRefreshView.setLoadComplete(false);
        pageIndex = 1;
        getData();
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
