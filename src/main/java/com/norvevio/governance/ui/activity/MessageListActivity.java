/*
 * Shows a paged list of messages with pull-to-refresh and load-more from a base list activity.
 * getData requests the page at pageIndex, and onSuccess decides from the returned size whether
 * more pages exist, whether to show the empty view, and whether to rebuild or extend the adapter.
 * Tapping an unread message sends a read request and opens the screen built for that message; the
 * read reply then updates the row.
 */
package com.norvevio.governance.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.governance.R;
import com.norvevio.governance.adapter.MessageListAdapter;
import com.norvevio.governance.base.BaseListActivity;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.http.HttpRequestMessageList;
import com.norvevio.governance.interf.RecyclerViewItemClickListener;
import com.norvevio.governance.model.entity.MessageInfo;
import com.norvevio.governance.utils.MenuFunUtil;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends BaseListActivity implements RecyclerViewItemClickListener, View.OnClickListener {
    @BindView(R.id.no_data)
    View no_data;
    @BindView(R.id.left_rl)
    RelativeLayout mBack;
    @BindView(R.id.text_title)
    TextView text_title;

    private MessageListAdapter mAdapter;
    private HttpRequestMessageList http;

    /**
     * Remembers the last tapped row so the read-mark reply can set that row's flag to "Y" and
     * redraw it.
     */
    private int currentPos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        unbinder = ButterKnife.bind(this);
        http = new HttpRequestMessageList(this, this);

        initView();
    }

    @Override
    public void initView() {
        mBack.setOnClickListener(this);
        super.initView();
    }

    @Override
    public void getData() {
        // The first two arguments are sent as empty strings; paging comes from the base class's
        // pageIndex and pageSize.
        http.getMessageList("", "", pageIndex, pageSize);
    }

    private void initAdapter(List<MessageInfo> list) {
        // The first page replaces the adapter, so a refresh drops earlier rows; later pages are
        // appended to the existing one.
        if (mAdapter == null || pageIndex == 1) {
            mAdapter = new MessageListAdapter(this, list);
            // The bottom "complete" footer is shown only once the refresh view reports that no
            // more pages will load.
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
        // Set on every call because the first-page branch creates a new adapter without a
        // listener.
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        dismissLoadingDialog();
        xRefreshView.stopRefresh();
        if (type == BlkConstant.TYPE_OF_GET_MESSAGE_LIST) {
            // A null response is treated as an empty list, so the size checks below never see
            // null.
            List<MessageInfo> list = jsonObject != null ? (List<MessageInfo>) jsonObject : new ArrayList<MessageInfo>();
            // An empty later page still takes this branch, keeping the rows already loaded and
            // only marking loading as complete.
            if ((list != null && list.size() != 0) || pageIndex != 1) {
                no_data.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                // A page shorter than pageSize ends paging. For example, with a pageSize of 10, 7
                // rows mark loading complete, while 10 rows only stop the spinner so more can
                // load.
                if (list.size() == 0 || list.size() < pageSize) {
                    xRefreshView.setLoadComplete(true);
                } else {
                    xRefreshView.stopLoadMore();
                }
                initAdapter(list);
            } else {
                // Only an empty first page reaches here, so the empty view replaces the list and
                // any old rows are cleared.
                no_data.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.INVISIBLE);
                xRefreshView.setLoadComplete(true);
                if (mAdapter != null) {
                    mAdapter.clear();
                    mAdapter.removeBottomComplete();
                    mAdapter.notifyDataSetChanged();
                }
            }
        } else if (type == BlkConstant.TYPE_OF_SET_MESSAGE_READ) {
            mAdapter.get(currentPos).setIsReadFlag("Y");
            mAdapter.notifyItemChanged(currentPos);
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        dismissLoadingDialog();
        if (type == BlkConstant.TYPE_OF_GET_MESSAGE_LIST) {
            // A failed first page shows the empty view; a failed later page keeps the rows already
            // shown.
            if (pageIndex == 1) {
                xRefreshView.stopRefresh();
                no_data.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.INVISIBLE);

            } else {
                xRefreshView.stopLoadMore();
                // Steps the page number back by one after a failed later page.
                pageIndex--;
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        currentPos = position;
        MessageInfo mMessageInfo = mAdapter.get(position);

        // Only rows flagged "N" trigger a read request; the detail screen opens either way, if one
        // is built for the message.
        if ("N".equals(mMessageInfo.getIsReadFlag())) {
            http.setMessageRead(mMessageInfo.getId());
        }
        Intent intent=MenuFunUtil.createNativeIntent(mContext, mMessageInfo);
        if(intent!=null){
            startActivity(intent);
        }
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
}
