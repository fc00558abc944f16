/*
 * Shows a two-column grid of LineItemInfo entries with pull-to-refresh and load-more, a back
 * button, and an add-picture button that first checks login. Results arrive in onSuccess and
 * onFail, which act only on request type 103 and ignore every other type. onRefresh resets
 * pageIndex to 1, re-enables load-more and clears the adapter, while onLoadMore advances
 * pageIndex. A result of 1002 for request 1001 triggers recyclerView.refresh().
 */
package com.norvevio.governance.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.governance.R;
import com.norvevio.governance.adapter.LineItemAdapter;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.http.HttpRequestPersonAudit;
import com.norvevio.governance.interf.RecyclerViewItemClickListener;
import com.norvevio.governance.model.entity.LineItemInfo;
import com.norvevio.governance.utils.RecyclerViewRefreshHelp;
import com.norvevio.governance.utils.XUtil;
import com.github.jdsjlzx.ItemDecoration.GridItemDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class AudienceStyleActivity extends BaseActivity implements View.OnClickListener, RecyclerViewItemClickListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.left_rl)
    RelativeLayout mBack;
    @BindView(R.id.recycler_list)
    LRecyclerView recyclerView;
    @BindView(R.id.im_add_pic)
    ImageView imAddPic;
    @BindView(R.id.id_no_data)
    View id_no_data;

    private LineItemAdapter mLineItemAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    /**
     * It is created with this activity as both context and callback, so its replies come to
     * onSuccess and onFail here.
     */
    private HttpRequestPersonAudit httpRequestBlackLine;

    private int pageIndex = 1;
    /**
     * Also serves as the end-of-data threshold: a page with fewer items than this ends paging.
     */
    private int pageSize = 10;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audience_style);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        super.initView();

        httpRequestBlackLine = new HttpRequestPersonAudit(this, this);

        imAddPic.setOnClickListener(this);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        GridItemDecoration divider = new GridItemDecoration.Builder(this)
                .setHorizontal(R.dimen.dp8)
                .setVertical(R.dimen.dp8)
                .setColorResource(R.color.transparent)
                .build();
        recyclerView.addItemDecoration(divider);
        recyclerView.setLayoutManager(gridLayoutManager);
        RecyclerViewRefreshHelp.setRecyclerViewRefreshStyle(recyclerView);

        List<LineItemInfo> lineItemInfos = new ArrayList<>();
        mLineItemAdapter = new LineItemAdapter(this, lineItemInfos);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mLineItemAdapter);
        recyclerView.setAdapter(mLRecyclerViewAdapter);
        recyclerView.setOnRefreshListener(this);
        recyclerView.setOnLoadMoreListener(this);
        mBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == mBack) {
            finish();
        } else if (v == imAddPic) {
            if (XUtil.checkUserIsLogin(this)) {
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair of request code 1001 and result code 1002 reloads the list; any other
        // result is ignored.
        if (requestCode == 1001 && resultCode == 1002) {
            recyclerView.refresh();
        }
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        // Clearing the no-more state undoes an earlier end of list, so load-more works again after
        // a refresh.
        recyclerView.setNoMore(false);
        mLineItemAdapter.clear();
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
    }

    @Override
    public void onSuccess(int type, Object object) {
        // Type 103 is the list reply; other types leave the screen unchanged.
        if (type == 103) {
            recyclerView.refreshComplete(pageSize);
            if (object != null) {
                List<LineItemInfo> lineItemInfos = (List<LineItemInfo>) object;
                if (lineItemInfos.size() > 0) {
                    id_no_data.setVisibility(View.GONE);
                    mLineItemAdapter.addAll(lineItemInfos);
                    // For example, with pageSize 10 a page of 4 items ends paging, while a full
                    // page of 10 keeps load-more on.
                    if (lineItemInfos.size() < pageSize) {
                        recyclerView.setNoMore(true);
                    }
                } else {
                    // An empty first page shows the no-data view; an empty later page only ends
                    // paging.
                    if (pageIndex == 1) {
                        id_no_data.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setNoMore(true);
                    }
                }
            }
        }
    }

    @Override
    public void onFail(int type, Object object) {
        // A failed list request shows the no-data view whatever the page, and pageIndex is left as
        // it is.
        if (type == 103) {
            recyclerView.refreshComplete(pageSize);
            id_no_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
