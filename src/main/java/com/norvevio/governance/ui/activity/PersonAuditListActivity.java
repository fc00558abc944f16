/*
 * Shows a paged list of person audits with status to_audit, ten rows at a time, and links to the
 * history screen and the search screen. Refresh, load-more and the success and failure handling
 * share pageIndex in the same way as the history list. The screen also subscribes to EventBus.
 * When PersonAuditPassActivity posts PERSON_AUDIT_RESULT after a successful approval, this list
 * reloads from page 1, so the screen behind it is refreshed when the user returns.
 */
package com.norvevio.governance.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.norvevio.commonlib.entity.MessageEvent;
import com.norvevio.governance.R;
import com.norvevio.governance.adapter.PersonAuditListAdapter;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.constant.Constants;
import com.norvevio.governance.http.HttpRequestPersonAudit;
import com.norvevio.governance.interf.RecyclerViewItemClickListener;
import com.norvevio.governance.model.entity.PersonInfo;
import com.norvevio.governance.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonAuditListActivity extends BaseActivity implements RecyclerViewItemClickListener, View.OnClickListener {
    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;
    @BindView(R.id.recycler_ist)
    RecyclerView recycler_ist;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    private PersonAuditListAdapter mAdapter;
    /**
     * Shared by the request and its callback. onSuccess uses it to choose between building a new
     * list and appending, and onFail steps it back after a failed load-more.
     */
    int pageIndex = 1;
    int pageSize = 10;
    private HttpRequestPersonAudit httpRequestPersonAudit = new HttpRequestPersonAudit(this, this);
    @BindView(R.id.left_rl)
    RelativeLayout mBack;
    @BindView(R.id.right_rl)
    RelativeLayout right_rl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_audit_list);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy. Between the two, getMessageEvent receives
        // posts on the main thread.
        EventBus.getDefault().register(this);
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoRefresh(false);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.setEmptyView(R.layout.include_empty_view);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Without clearing the load-complete flag, pull-up would stay disabled after an
                // earlier short last page.
                xRefreshView.setLoadComplete(false);
                pageIndex = 1;
                getData();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // If this page fails, onFail decrements the index again so a retry requests the
                // same page.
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
        right_rl.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        // This is the only initial load, because auto refresh is disabled above.
        getData();
    }
    private void getData() {
        // Requests only the to_audit status, with no keyword.
        httpRequestPersonAudit.getPersonAuditList("",pageIndex,pageSize,"to_audit");
        showLoadingDialog();
    }

    @Override
    public void onClick(View v) {

        // Back closes the screen, and the right button opens the audit history. The search area
        // opens the name search screen.
        if (v == mBack) {
            finish();
        } else if (v == right_rl) {
            Intent intent = new Intent(mContext, PersonAuditHistoryListActivity.class);
            startActivity(intent);
        } else if (v == rl_search) {
            Intent intent = new Intent(mContext, PersonAuditListSearchActivity.class);
            startActivity(intent);
        }
    }

    private void initAdapter(List<PersonInfo> list) {
        // Page 1 always gets a fresh adapter, which discards earlier rows. Later pages are
        // appended to the existing adapter.
        if (mAdapter != null && pageIndex != 1) {
            mAdapter.addAll(list);
            // The footer follows the load-complete flag that onSuccess has just set.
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
        // An empty first page shows the empty view and disables pull-up. This is what happens, for
        // example, after the last pending audit is handled and the event reloads the list.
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
            // With pageSize 10, 4 rows means the end was reached. Exactly 10 rows only stops the
            // loading indicator and allows another page.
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
        // On failure the empty view is shown only if no first page could be loaded.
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

    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageEvent(MessageEvent<String> messageEvent) {
        // Only the audit-result event triggers a reload. Paging is reset to page 1 and load-more
        // is re-enabled first.
        if (messageEvent.getMessage() == Constants.PERSON_AUDIT_RESULT) {
            xRefreshView.setLoadComplete(false);
            pageIndex = 1;
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so the bus no longer delivers events to the destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
