/*
 * Lists the user's reported events page by page, using the pageIndex, pageSize and xRefreshView
 * state inherited from BaseListActivity, and opens EventReportActivity to add a new event. getData
 * shows a loading dialog and asks HttpRequestEvent for one page. Results are handled in onSuccess
 * or onFail, which end the refresh or load-more state, toggle the empty view, and create or extend
 * MyReportEventAdapter. Coming back from the report screen with result 1002 resets to page 1 and
 * reloads. The activity registers with EventBus in initView and unregisters in onDestroy.
 */
package com.norvevio.governance.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvevio.commonlib.entity.MessageEvent;
import com.norvevio.governance.R;
import com.norvevio.governance.adapter.MyReportEventAdapter;
import com.norvevio.governance.base.BaseListActivity;
import com.norvevio.governance.http.HttpRequestEvent;
import com.norvevio.governance.interf.DialogOnClickListener;
import com.norvevio.governance.interf.RecyclerViewItemClickListener;
import com.norvevio.governance.model.entity.EventReportEntity;
import com.norvevio.governance.model.entity.MyRideListInfo;
import com.norvevio.governance.view.dialog.MyConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyEventListActivity extends BaseListActivity implements RecyclerViewItemClickListener, View.OnClickListener {

    @BindView(R.id.left_rl)
    RelativeLayout mBack;
    @BindView(R.id.right_rl)
    RelativeLayout rl_add;

    private MyReportEventAdapter mAdapter;

    /**
     * Built with this activity for both arguments when the activity object is constructed, before
     * onCreate runs.
     */
    private HttpRequestEvent httpRequestEvent = new HttpRequestEvent(this, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_event_list);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        // Paired with the guarded unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Set before super.initView, so the base setup that runs next sees the value.
        isShare = true;
        super.initView();
        mBack.setOnClickListener(this);
    }

    @OnClick(R.id.right_rl)
    public void addPerson() {
        //新增上报事件页面
        Intent intent = new Intent(mContext, EventReportActivity.class);
        // Request code 1001 is matched in onActivityResult, where only result code 1002 triggers a
        // reload.
        startActivityForResult(intent, 1001);
    }

    @Override
    public void getData() {
        showLoadingDialog();
        // The loading dialog shown above is dismissed in both onSuccess and onFail.
        httpRequestEvent.getMyEventList(pageIndex,pageSize);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other results, such as a cancelled report, leave the list unchanged;
        // setLoadComplete(false) turns load-more back on before page 1 is fetched again.
        if (requestCode == 1001 && resultCode == 1002) {
            xRefreshView.setLoadComplete(false);
            pageIndex = 1;
            getData();
        }
    }

    /**
     * With no adapter yet, or on page 1, a new adapter holding only this page replaces the old
     * one; later pages are appended. The bottom "complete" footer follows xRefreshView's
     * load-complete flag, which onSuccess sets before calling this method. The item click listener
     * is set again each time because a new adapter may have been created.
     */
    private void initAdapter(List<EventReportEntity> result){
        if (mAdapter == null || pageIndex == 1) {
            mAdapter = new MyReportEventAdapter(this, result);
            if (xRefreshView.hasLoadCompleted()) {
                mAdapter.addBottomComplete();
            } else {
                mAdapter.removeBottomComplete();
            }
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.addAll(result);
            if (xRefreshView.hasLoadCompleted()) {
                mAdapter.addBottomComplete();
            } else {
                mAdapter.removeBottomComplete();
            }
            // Appending to the existing adapter needs this refresh to show the new rows.
            mAdapter.notifyDataSetChanged();
        }
        mAdapter.setOnItemClickListener(this);
    }


    @Override
    public void onSuccess(int type, Object obj) {
        dismissLoadingDialog();
        xRefreshView.stopRefresh();
        // The unchecked cast expects a list of EventReportEntity; a null result is treated as an
        // empty page.
        List<EventReportEntity> result = (List<EventReportEntity>) obj;
        if (result == null) {
            result = new ArrayList<>();
        }
        // An empty first page shows the empty view, marks loading complete and clears rows left
        // from an earlier load.
        if ((result == null || result.size() == 0) && pageIndex == 1) {
            xRefreshView.enableEmptyView(true);
            xRefreshView.setLoadComplete(true);
            if (mAdapter != null) {
                mAdapter.clear();
                mAdapter.removeBottomComplete();
                mAdapter.notifyDataSetChanged();
            }
        } else {
            xRefreshView.enableEmptyView(false);
            // A page shorter than pageSize is the last: with pageSize 10, 7 results mark loading
            // complete, while 10 results only stop load-more so another page can be requested.
            if (result.size() == 0 || result.size() < pageSize) {
                xRefreshView.setLoadComplete(true);
            } else {
                xRefreshView.stopLoadMore();
            }
            // Called after the load-complete flag is set, so initAdapter's footer choice reflects
            // this page.
            initAdapter(result);
        }
    }

    @Override
    public void onFail(int type, Object msg) {
        dismissLoadingDialog();
        // The empty view is enabled only when the first page fails.
        xRefreshView.enableEmptyView(pageIndex == 1);
        // Only a failed later page steps pageIndex back by one, so a first-page failure never
        // takes it below 1.
        if (pageIndex == 1) {
            xRefreshView.stopRefresh();
        } else {
            xRefreshView.stopLoadMore();
            pageIndex--;
        }
    }

    @Override
    public void onItemClick(View view, int position) {

        // position indexes the adapter's mList directly.
        final EventReportEntity info = (EventReportEntity) mAdapter.mList.get(position);
        if (info != null) {
            final MyConfirmDialog dialog = new MyConfirmDialog(this, new DialogOnClickListener() {
                @Override
                public void onDialogClick(View view, Object... params) {
                    switch (view.getId()) {
                        case R.id.confirm:
                            break;
                        default:
                            break;
                    }
                }
            });

            dialog.showDialog();
        }


    }

    @Override
    public void onItemLongClick(View view, int position) {

    }


    @Override
    public void onClick(View v) {
        // Only the back area is registered with this listener, in initView.
        if (v == mBack) {
            finish();
        }
    }


    /**
     * 接收事件
     *  @param messageEvent 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageEvent(MessageEvent<Object>  messageEvent) {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from running without a prior register.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
