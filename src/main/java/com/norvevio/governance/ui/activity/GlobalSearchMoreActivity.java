/*
 * Shows a paged list of global search results for one keyword and search type passed in the
 * launching Intent. initView reads the extras, sets up the LRecyclerView with pull-to-refresh and
 * load-more, and loads page 1. onRefresh resets pageIndex to 1 and onLoadMore increments it, and
 * both call getGlobalList, whose reply comes back through onSuccess or onFail. pageIndex is the
 * shared state: onSuccess treats page 1 as a replacement of the list and later pages as appends,
 * and onFail steps it back after a failed load-more.
 */
package com.norvevio.governance.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.governance.R;
import com.norvevio.governance.adapter.GlobalSearchAdapter;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.http.HttpRequestGlobalSearch;
import com.norvevio.governance.model.entity.GlobalSearchResultInfo;
import com.norvevio.governance.utils.RecyclerViewRefreshHelp;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局检索更多界面
 */
public class GlobalSearchMoreActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.left_rl)
    RelativeLayout left_rl;

    @BindView(R.id.edit_search)
    EditText editSearch;

    @BindView(R.id.btn_search)
    TextView btn_search;
    @BindView(R.id.id_search_list)
    LRecyclerView mLRecyclerView;
    @BindView(R.id.id_no_data)
    View id_no_data;

    private List<GlobalSearchResultInfo> mList=new ArrayList<>();

    private GlobalSearchAdapter mAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    private HttpRequestGlobalSearch mHttpRequestGlobalSearch;

    /**
     * 1-based page number sent with each request; changed by onRefresh, onLoadMore and onFail.
     */
    private int pageIndex=1;
    /**
     * Page length; a later page that returns fewer items than this ends paging.
     */
    private int pageSize=10;

    private String keywords;
    private String searchType;
    /**
     * Title placed on the first result of page 1 as its header.
     */
    private String headText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_search_more);
        unbinder = ButterKnife.bind(this);

        initView();
    }

    @Override
    public void initView() {
        // Any of the three extras may be absent; a missing keywords or searchType makes
        // getGlobalList send nothing.
        keywords=getIntent().getStringExtra("keywords");
        searchType=getIntent().getStringExtra("searchType");
        headText=getIntent().getStringExtra("headText");
        mLRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        RecyclerViewRefreshHelp.setRecyclerViewRefreshStyle(mLRecyclerView);

        mLRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GlobalSearchAdapter(this, mList);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);

        mLRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mLRecyclerView.setPullRefreshEnabled(true);
        mLRecyclerView.setLoadMoreEnabled(true);
        mLRecyclerView.setOnRefreshListener(GlobalSearchMoreActivity.this);
        mLRecyclerView.setOnLoadMoreListener(GlobalSearchMoreActivity.this);

        left_rl.setOnClickListener(this);

        getGlobalList();

    }

    private void getGlobalList() {
        // Without both values no request is sent and no loading dialog is shown, so the list keeps
        // whatever it held.
        if(TextUtils.isEmpty(keywords)||TextUtils.isEmpty(searchType)){
            return;
        }
        // Each call builds a new request helper; the page number and size are sent as strings.
        mHttpRequestGlobalSearch=new HttpRequestGlobalSearch(this,this);
        mHttpRequestGlobalSearch.getGlobalSearchMoreList(keywords,searchType,String.valueOf(pageIndex),String.valueOf(pageSize));
        showLoadingDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_rl:
                finish();
                break;
            default:
                break;
        }

    }

    /**
     * The reply is cast to a list of DetailResultInfo without a check, and each item is given this
     * screen's searchType before it is shown.
     */
    @Override
    public void onSuccess(int type, Object object) {
        dismissLoadingDialog();
        List<GlobalSearchResultInfo.DetailResultInfo> list;
        if(object!=null){
            list= (List<GlobalSearchResultInfo.DetailResultInfo>) object;
            for (GlobalSearchResultInfo.DetailResultInfo detailResultInfo : list) {
                detailResultInfo.setSearchType(searchType);
            }
            // Page 1 replaces everything: an empty reply shows the no-data view, otherwise the
            // first item carries the header text.
            if(pageIndex==1){
                mAdapter.clear();
                if(list.size()==0){
                    id_no_data.setVisibility(View.VISIBLE);
                    mLRecyclerView.setVisibility(View.GONE);
                }else {
                    list.get(0).setHasHead(true);
                    list.get(0).setHeadText(headText);
                    mAdapter.add(list);
                    id_no_data.setVisibility(View.GONE);
                    mLRecyclerView.setVisibility(View.VISIBLE);
                }
            }else {
                // On later pages a short reply ends paging: with pageSize 10, a reply of 4 items
                // is appended and setNoMore(true) stops further load-more, while a reply of
                // exactly 10 leaves load-more on.
                if(list.size()==0||list.size()<pageSize){
                    if(list.size()>0){
                        mAdapter.add(list);
                    }
                    mLRecyclerView.setNoMore(true);
                }else {
                    mAdapter.add(list);
                }
            }
        }else {
            // A null reply on any page clears the list and shows the no-data view; the list's own
            // visibility is left as it was.
            mAdapter.clear();
            id_no_data.setVisibility(View.VISIBLE);
        }
        // Reached on every success path, so the pull or load-more indicator is stopped.
        mLRecyclerView.refreshComplete(0);
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        dismissLoadingDialog();
        mLRecyclerView.refreshComplete(0);
        if(pageIndex>1){
            // A failed load-more keeps the loaded pages and asks for the same page next time.
            pageIndex--;
            return;
        }
        // A failure on page 1 empties the list.
        mAdapter.clear();
        id_no_data.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes onSuccess clear the adapter before adding the new results.
        pageIndex=1;
        getGlobalList();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request; if page 3 fails, onFail sets pageIndex back to 2, so the
        // next load-more asks for page 3 again.
        pageIndex++;
        getGlobalList();
    }
}
