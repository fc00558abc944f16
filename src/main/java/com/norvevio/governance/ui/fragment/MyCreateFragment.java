/*
 * Shows line items as a two-column grid with pull-to-refresh and load-more paging, and opens a
 * confirm dialog when an item is long-pressed. initView builds the grid, wraps LineItemAdapter in
 * an LRecyclerViewAdapter, registers this fragment for refresh, load-more and item clicks, and
 * starts a refresh. Results come back through onSuccess and onFail, keyed by a type code, from the
 * HttpRequestPersonAudit created with this fragment as its callback. onRefresh clears the adapter
 * and resets pageIndex to 1, so later pages are appended to a fresh list. pageIndex, pageSize and
 * the adapter's rows are the state these callbacks share.
 */
package com.norvevio.governance.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.governance.R;
import com.norvevio.governance.adapter.LineItemAdapter;
import com.norvevio.governance.http.HttpRequestPersonAudit;
import com.norvevio.governance.interf.DialogOnClickListener;
import com.norvevio.governance.interf.RecyclerViewItemClickListener;
import com.norvevio.governance.model.entity.LineItemInfo;
import com.norvevio.governance.utils.RecyclerViewRefreshHelp;
import com.norvevio.governance.utils.XUtil;
import com.norvevio.governance.view.dialog.MyConfirmDialog;
import com.github.jdsjlzx.ItemDecoration.GridItemDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyCreateFragment extends BaseLazyFragment implements View.OnClickListener, RecyclerViewItemClickListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    LRecyclerView recycler_list;
    @BindView(R.id.id_no_data)
    View id_no_data;
    @BindView(R.id.im_add_pic)
    ImageView im_add_pic;
    /**
     * Created in initView with this fragment as its callback target, so its responses arrive
     * through onSuccess and onFail.
     */
    private HttpRequestPersonAudit httpRequestBlackLine;
    private View rootView;

    private LineItemAdapter lineItemAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * 1-based page number: onRefresh resets it to 1 and onLoadMore adds one. onSuccess compares it
     * with 1 to tell an empty first page from an exhausted later one.
     */
    private int pageIndex = 1;
    /**
     * Expected page length. A page shorter than this is treated as the last one, and the same
     * value is passed to refreshComplete.
     */
    private int pageSize = 10;
    /**
     * Adapter position of the item confirmed in the long-press dialog.
     */
    public int deletePos;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.common_list_fragment, container, false);
        ButterKnife.bind(this, rootView);
        initView(rootView);
        return rootView;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        httpRequestBlackLine = new HttpRequestPersonAudit(getActivity(), this);
        recycler_list.setBackgroundColor(Color.TRANSPARENT);

        im_add_pic.setVisibility(View.VISIBLE);
        im_add_pic.setOnClickListener(this);

        // Two columns, with 8dp transparent gaps both ways from the decoration below, so items are
        // spaced but no divider is drawn.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        GridItemDecoration divider = new GridItemDecoration.
                Builder(getContext())
                .setHorizontal(R.dimen.dp8)
                .setVertical(R.dimen.dp8)
                .setColorResource(R.color.transparent)
                .build();
        recycler_list.addItemDecoration(divider);
        recycler_list.setLayoutManager(gridLayoutManager);

        RecyclerViewRefreshHelp.setRecyclerViewRefreshStyle(recycler_list);

        List<LineItemInfo> list = new ArrayList<>();
        // The adapter starts empty; rows are only added by onSuccess through addAll.
        lineItemAdapter = new LineItemAdapter(getActivity(), list);
        lineItemAdapter.myCreate = true;
        lineItemAdapter.setOnItemClickListener(this);
        // LRecyclerView takes its adapter wrapped in LRecyclerViewAdapter, which adds the refresh
        // header and load-more footer around the LineItemAdapter rows.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(lineItemAdapter);
        recycler_list.setAdapter(mLRecyclerViewAdapter);
        recycler_list.setOnRefreshListener(this);
        recycler_list.setOnLoadMoreListener(this);

        recycler_list.setPullRefreshEnabled(true);
        recycler_list.setLoadMoreEnabled(true);

        // This has to come after setOnRefreshListener and setPullRefreshEnabled above, because the
        // refresh it starts at once, without waiting for a pull, goes to that listener.
        recycler_list.refresh();

    }

    @Override
    public void onFirstUserVisible() {

    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onFirstUserInvisible() {

    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public void onDestroy() {
        if (rootView != null) {
            rootView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void onClick(View v) {
        if (v == im_add_pic) {
            if (XUtil.checkUserIsLogin(getContext())) {


            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The list reloads only when both the request code and the result code match this pair;
        // any other result leaves the list as it is.
        if (requestCode == 1001 && resultCode == 1002) {
            recycler_list.refresh();
        }
    }

    @Override
    public void onSuccess(int type, Object object) {
        // Type 103 is the list response. The refresh or load-more indicator is stopped first,
        // whatever the payload, and a null payload changes nothing else.
        if (type == 103) {
            recycler_list.refreshComplete(pageSize);
            if (object != null) {
                List<LineItemInfo> lineItemInfos = (List<LineItemInfo>) object;
                if (lineItemInfos.size() > 0) {
                    id_no_data.setVisibility(View.GONE);
                    lineItemAdapter.addAll(lineItemInfos);
                    // With pageSize 10, a page of 7 items is appended and load-more is switched
                    // off. A full page of 10 leaves load-more on, so the next page may come back
                    // empty.
                    if (lineItemInfos.size() < pageSize) {
                        recycler_list.setNoMore(true);
                    }
                } else {
                    // For an empty page, page 1 means the list has nothing, so the empty view is
                    // shown; on a later page it only means paging has reached its end.
                    if (pageIndex == 1) {
                        id_no_data.setVisibility(View.VISIBLE);
                    } else {
                        recycler_list.setNoMore(true);
                    }
                }
            }
        } else if (type == 103) {
            lineItemAdapter.mList.remove(deletePos);
            lineItemAdapter.notifyItemRemoved(deletePos);
            if (deletePos != lineItemAdapter.mList.size()) { // 如果移除的是最后一个，忽略
                lineItemAdapter.notifyItemRangeChanged(deletePos, lineItemAdapter.mList.size() - deletePos);
            }
            if (lineItemAdapter.mList == null || lineItemAdapter.mList.size() == 0){
                id_no_data.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        // A failed list request shows the empty view and stops the indicator. Failures of any
        // other type are shown as a toast with the error payload.
        if (type == 103) {
            id_no_data.setVisibility(View.VISIBLE);
            recycler_list.refreshComplete(pageSize);
        } else {
            XUtil.toasterMsg(getContext(), errorMsg);
        }
    }

    @Override
    public void onItemClick(View view, final int position) {

    }

    @Override
    public void onItemLongClick(View view, final int position) {
        // position is final so this listener, which runs later when a dialog button is pressed,
        // still sees the long-pressed item's position.
        MyConfirmDialog myConfirmDialog = new MyConfirmDialog(getActivity(), new DialogOnClickListener() {
            @Override
            public void onDialogClick(View view, Object... arrays) {
                if (view.getId() == R.id.confirm) {
                    LineItemInfo itemInfo = lineItemAdapter.getItemInfo(position);
                    deletePos = position;

                }
            }
        });
        myConfirmDialog.showDialog();
    }

    @Override
    public void onRefresh() {
        // Resets paging for a fresh load: back to page 1, load-more re-enabled after any earlier
        // setNoMore(true), and old rows cleared so the next onSuccess starts a new list.
        pageIndex = 1;
        recycler_list.setNoMore(false);
        lineItemAdapter.clear();
    }

    @Override
    public void onLoadMore() {
        // Moves to the next page; onSuccess compares this 1-based count with 1 when a page comes
        // back empty.
        pageIndex++;
    }
}
