/*
 * Runs a keyword search across categories and lists the grouped results, and shows a tag list of
 * past keywords while the box is empty. A search can start from the search button, the keyboard's
 * search or Enter key, a history tag or pull-to-refresh. Each of these paths ends in
 * getGlobalList, which sends the request with this activity as its callback. onSuccess flattens
 * the returned groups into one list and marks the first entry of each group as its header, while
 * onFail shows the empty view. History is kept in a cache under "global_record_data" and read back
 * by getHistorySearch.
 */
package com.norvevio.governance.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvevio.commonlib.utils.KeyBoardUtil;
import com.norvevio.governance.R;
import com.norvevio.governance.adapter.GlobalSearchAdapter;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.http.HttpRequestGlobalSearch;
import com.norvevio.governance.model.entity.GlobalSearchResultInfo;
import com.norvevio.governance.utils.RecyclerViewRefreshHelp;
import com.norvevio.governance.utils.SearchHistoryUtil;
import com.norvevio.governance.utils.Toaster;
import com.norvevio.governance.utils.XUtil;
import com.norvevio.governance.view.dialog.LoadingDialog;
import com.norvevio.governance.view.tag.Tag;
import com.norvevio.governance.view.tag.TagListView;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GlobalSearchActivity extends BaseActivity implements View.OnClickListener,OnRefreshListener, OnLoadMoreListener{
    /**
     * Per-group cap sent with each request. A group whose total is higher gets a "more" flag on
     * its first entry.
     */
    private final int MAX_SHOW_COUNT=3;
    @BindView(R.id.id_no_data)
    View id_no_data;

    private HttpRequestGlobalSearch mHttpRequestGlobalSearch;
    private LoadingDialog mLoadingDialog;
    @BindView(R.id.left_rl)
    RelativeLayout left_rl;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.btn_search)
    TextView btn_search;
    @BindView(R.id.tag_list_view)
    TagListView tagListView;
    @BindView(R.id.txt_clear)
    TextView txtClear;
    @BindView(R.id.ll_result)
    LinearLayout ll_result;
    @BindView(R.id.txt_result)
    TextView txt_result;
    @BindView(R.id.ll_recent)
    LinearLayout llRecent;
    @BindView(R.id.id_search_list)
    LRecyclerView idSearchList;
    private GlobalSearchAdapter mAdapter;
    private List<GlobalSearchResultInfo> mList;
    /**
     * The keyword captured when the request was sent; onSuccess stamps it on each result.
     */
    private String keyWord;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_search);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mLoadingDialog=new LoadingDialog(mContext);
        idSearchList.setLayoutManager(new LinearLayoutManager(mContext));
        RecyclerViewRefreshHelp.setRecyclerViewRefreshStyle(idSearchList);
        mList = new ArrayList<>();
        mAdapter = new GlobalSearchAdapter(this, mList);
        LRecyclerViewAdapter mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        idSearchList.setAdapter(mLRecyclerViewAdapter);
        idSearchList.setPullRefreshEnabled(true);// 设置下拉刷新是否可用
        idSearchList.setLoadMoreEnabled(false);// 设置是否可加载更多
        idSearchList.setOnRefreshListener(this);
        idSearchList.setOnLoadMoreListener(this);
        left_rl.setOnClickListener(this);
        btn_search.setOnClickListener(this);
        txtClear.setOnClickListener(this);
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles both the keyboard's search action and a hardware Enter press. The null
                // check is there because event is null for editor actions. Only key-down is taken,
                // so one press searches once.
                if(actionId== EditorInfo.IME_ACTION_SEARCH||(event != null
                        && event.getAction() == KeyEvent.ACTION_DOWN
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)){
                    KeyBoardUtil.closeKeyboard(GlobalSearchActivity.this);
                    // An empty box only shows a toast; otherwise the keyword is stored in history
                    // before searching.
                    if(TextUtils.isEmpty(editSearch.getText().toString())) {
                        Toaster.showLong(mContext,"请输入搜索关键字！");
                    }else {
                        SearchHistoryUtil.insertHistory(llRecent,"global_record_data","global_record",editSearch.getText().toString());
                        getGlobalList();
                    }
                    return true;
                }
                return false;
            }
        });
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box brings back the history and hides any results.
                if(s.length()==0){
                    getHistorySearch();
                }

            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        getHistorySearch();
    }

    private void getHistorySearch() {
        List<String> keys=new ArrayList<>();
        // History is a JSON array of strings kept in the cache. An empty value leaves keys empty
        // and the section hidden.
        String keyLocal= XUtil.getACache("global_record_data","global_record").toString();
        if(!TextUtils.isEmpty(keyLocal))
            keys= JSONObject.parseArray(keyLocal,String.class);
        List<Tag> mTags = new ArrayList<>();
        if(keys!=null&&keys.size()>0){
            // Reversed so the entry stored last is shown first; tag ids are positions after the
            // reversal.
            Collections.reverse(keys);
            for(int i=0;i<keys.size();i++) {
                Tag tag = new Tag();
                tag.setId(i);
                tag.setChecked(true);
                tag.setTitle(keys.get(i));
                mTags.add(tag);
            }
            tagListView.setTags(mTags,false);
            llRecent.setVisibility(View.VISIBLE);
            tagListView.setOnTagClickListener(new TagListView.OnTagClickListener() {
                @Override
                public void onTagClick(TextView txtTagContent, Tag tag) {
                    // Clicking a tag fills the box, puts the cursor at the end, records the
                    // keyword in history again and searches.
                    editSearch.setText(tag.getTitle());
                    editSearch.setSelection(tag.getTitle().length());
                    SearchHistoryUtil.insertHistory(llRecent,"global_record_data","global_record",editSearch.getText().toString());
                    getGlobalList();
                }
            });
        }else {
            llRecent.setVisibility(View.GONE);
        }
        // Results and the empty view are hidden whenever the history is shown.
        idSearchList.setVisibility(View.GONE);
        id_no_data.setVisibility(View.GONE);
    }

    private void getGlobalList() {
        mLoadingDialog.showDialog();
        // The keyword is read from the box at send time, so a refresh repeats whatever the box
        // holds then. A new request object is made for each search.
        keyWord=editSearch.getText().toString();
        mHttpRequestGlobalSearch = new HttpRequestGlobalSearch(this, this);
        mHttpRequestGlobalSearch.getGlobalSearchList(keyWord, String.valueOf(MAX_SHOW_COUNT));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search:
                if(TextUtils.isEmpty(editSearch.getText().toString())) {
                    Toaster.showLong(mContext,"请输入搜索关键字！");
                }else {
                    SearchHistoryUtil.insertHistory(llRecent,"global_record_data","global_record",editSearch.getText().toString());
                    getGlobalList();
                }
                break;
            case R.id.left_rl:
                finish();
                break;
            case R.id.txt_clear:
                // Only the cache entry is removed. The tag views are cleared by hand because
                // getHistorySearch is not run again.
                XUtil.removeACache("global_record_data");
                tagListView.removeAllViews();
                llRecent.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onSuccess(int type, Object object) {
        mLoadingDialog.closeDialog();
        // Ends the pull-to-refresh spinner whether or not data came back.
        idSearchList.refreshComplete(0);
        if (object != null) {
            GlobalSearchResultInfo mGlobalSearchResultInfo = (GlobalSearchResultInfo) object;
            // The keyword is HTML-escaped before it goes into the markup, so characters such as <
            // in a query show as text.
            txt_result.setText(Html.fromHtml("<font color=gray>搜索　“" + TextUtils.htmlEncode(editSearch.getText().toString())
                    + "“　共</font><font color=red>" + mGlobalSearchResultInfo.getTotalCount()
                    + "</font><font color=gray>条结果</font>"));
            ll_result.setVisibility(View.GONE);
            // Flattening example: groups of 3 and 2 records give a list of 5, where items 0 and 3
            // carry header text from their group names. Groups with no records add nothing.
            List<GlobalSearchResultInfo.DetailResultInfo> list=new ArrayList<>();
            if (mGlobalSearchResultInfo.getRecords() != null
                    && mGlobalSearchResultInfo.getRecords().size() > 0) {
                for (GlobalSearchResultInfo.Records mRecords : mGlobalSearchResultInfo
                        .getRecords()) {
                    List<GlobalSearchResultInfo.DetailResultInfo> mDetailResultInfoList= mRecords.getRecord();
                    if(mDetailResultInfoList!=null&&mDetailResultInfoList.size()>0) {
                        mDetailResultInfoList.get(0).setHasHead(true);
                        mDetailResultInfoList.get(0).setHeadText(mRecords.getSearchTypeName());
                        for(GlobalSearchResultInfo.DetailResultInfo detailResultInfo:mDetailResultInfoList){
                            // Every record is tagged with its group's search type and the sent
                            // keyword, so each item carries both on its own.
                            detailResultInfo.setSearchType(mRecords.getSearchType());
                            detailResultInfo.setKeyWord(keyWord);
                        }
                        // With MAX_SHOW_COUNT at 3, a group reporting a total of 7 has its first
                        // record flagged as having more.
                        if(mRecords.getTotalCount()>MAX_SHOW_COUNT)
                            mRecords.getRecord().get(0).setHasMore(true);
                        list.addAll(mDetailResultInfoList);
                    }
                }
            }
            // Old results are cleared first. On an empty list the adapter is notified directly,
            // and the no-data view takes the list's place.
            mAdapter.clear();
            if(list.size()==0){
                mAdapter.notifyDataSetChanged();
                id_no_data.setVisibility(View.VISIBLE);
                idSearchList.setVisibility(View.GONE);
            }else {
                mAdapter.add(list);
                id_no_data.setVisibility(View.GONE);
                idSearchList.setVisibility(View.VISIBLE);
            }
        }else {
            mAdapter.clear();
            mAdapter.notifyDataSetChanged();
            id_no_data.setVisibility(View.VISIBLE);
            idSearchList.setVisibility(View.GONE);
        }
    }
    @Override
    public void onFail(int type, Object errorMsg) {
        // A failure shows zero results and the empty view; the result line is filled in but then
        // hidden.
        txt_result.setText(Html.fromHtml("<font color=gray>搜索　“" + TextUtils.htmlEncode(editSearch.getText().toString())
                + "“　共</font><font color=red>0</font><font color=gray>条结果</font>"));
        txt_result.setVisibility(View.GONE);
        mLoadingDialog.closeDialog();
        idSearchList.refreshComplete(0);
        mAdapter.clear();
        mAdapter.notifyDataSetChanged();
        id_no_data.setVisibility(View.VISIBLE);
        idSearchList.setVisibility(View.GONE);
    }
    @Override
    protected void onDestroy() {
        // Closes any loading dialog that is still showing before the activity is torn down.
        if (mLoadingDialog != null){
            mLoadingDialog.closeDialog();
        }
        if(mAdapter!=null)
            mAdapter.clear();
        if(mList!=null)
            mList.clear();
        super.onDestroy();
    }

    /**
     * Pull-to-refresh runs the search again with the box's current text.
     */
    @Override
    public void onRefresh() {
        getGlobalList();
    }

    /**
     * Empty; load-more is turned off in initView.
     */
    @Override
    public void onLoadMore() {

    }
}
