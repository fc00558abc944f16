/*
 * Shows a paged list of people in a pull-to-refresh list and reports the loaded row count to the
 * host activity. initView builds the adapter chain, reads the arguments and starts a refresh.
 * onRefresh resets to page one and clears the rows, onLoadMore advances the page, and both go
 * through getMyFansAttention. Responses arrive in onSuccess or onFail, which read the shared
 * pageIndex and pageSize to decide between appending rows, ending paging and showing the empty
 * placeholder. Each non-null success passes the running row total to MyListener.updateCount under
 * the fragment's type argument.
 */
package com.norvevio.governance.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.governance.R;
import com.norvevio.governance.adapter.AttentionFansAdapter;
import com.norvevio.governance.http.HttpRequestHouseManage;
import com.norvevio.governance.model.entity.PersonInfoEntity;
import com.norvevio.governance.utils.RecyclerViewRefreshHelp;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class AttentionFansFragment extends BaseLazyFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.recyclerView)
    LRecyclerView mRecyclerView;
    @BindView(R.id.id_no_data)
    View id_no_data;

    private AttentionFansAdapter attentionFansAdapter;
    private HttpRequestHouseManage httpRequestMyAttention;
    /**
     * Overwritten in initView by the "type" argument, so this default only holds until then; the
     * value is the key sent with each count update.
     */
    private String typeFragment = "attention";


    private String userId = "";
    /**
     * One-based page number; onLoadMore raises it before the request, and onFail lowers it again
     * when a later page fails.
     */
    private int pageIndex = 1;
    /**
     * Rows per page; a page shorter than this means the server has nothing more to send.
     */
    private int pageSize = 10;

    public MyListener listener;

    /**
     * Implemented by the host activity to receive the number of rows currently held for a given
     * list type.
     */
    public interface MyListener {
        void updateCount(String type, int num);
    }

    @Override
    public void onAttach(Context context) {
        // The host activity must implement MyListener; otherwise this cast throws
        // ClassCastException when the fragment attaches.
        listener = (MyListener) getActivity();
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.common_list_fragment, container, false);
        ButterKnife.bind(this, rootView);
        initView(rootView);
        return rootView;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        httpRequestMyAttention = new HttpRequestHouseManage(getActivity(), this);
        RecyclerViewRefreshHelp.setRecyclerViewRefreshStyle(mRecyclerView);
        List<PersonInfoEntity> attentionEntities = new ArrayList<>();
        attentionFansAdapter = new AttentionFansAdapter(getActivity(), attentionEntities);
        LRecyclerViewAdapter mLRecyclerViewAdapter = new LRecyclerViewAdapter(attentionFansAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
        // Arguments must be set before the view is created, since getArguments() is dereferenced
        // here; a missing key leaves the field null.
        typeFragment = getArguments().getString("type");
        userId = getArguments().getString("userId");
        // Starts the first load through the refresh path, so the listeners and arguments above
        // must already be in place.
        mRecyclerView.refresh();
    }

    private void getMyFansAttention() {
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
    public void onSuccess(int type, Object object) {
        if (object != null) {
            List<PersonInfoEntity> myAttentionEntityList = (List<PersonInfoEntity>) object;
            if (myAttentionEntityList.size() > 0) {
                id_no_data.setVisibility(View.GONE);
                attentionFansAdapter.addAll(myAttentionEntityList);
                // With pageSize 10, a page of 7 rows is the last one, so load-more is switched
                // off.
                if (myAttentionEntityList.size() < pageSize) {
                    mRecyclerView.setNoMore(true);
                }
            } else {
                // An empty first page means there is no data at all, while an empty later page
                // only ends paging.
                if (pageIndex == 1) {
                    id_no_data.setVisibility(View.VISIBLE);
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
            // Reports the total held across all pages, not the size of this page; pages of 10 and
            // 7 report 17.
            if (attentionFansAdapter.mList != null) {
                listener.updateCount(typeFragment, attentionFansAdapter.mList.size());
            }
        }
        // Ends the refresh or load-more indicator on every success, even when the response object
        // is null.
        mRecyclerView.refreshComplete(pageSize);
    }

    @Override
    public void onFail(int type, Object object) {
        mRecyclerView.refreshComplete(pageSize);
        if (pageIndex > 1) {
            // A failed load-more keeps the loaded pages and asks for the same page next time.
            pageIndex--;
            return;
        }
        // A failed first page leaves nothing worth showing, so the rows are emptied and the
        // placeholder appears.
        pageIndex = 1;
        attentionFansAdapter.clear();
        id_no_data.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        // Rows are cleared before the request so the first page is not appended to stale data.
        attentionFansAdapter.clear();
        getMyFansAttention();
    }

    @Override
    public void onLoadMore() {
        // Raised before the request so the response is handled as a later page.
        pageIndex += 1;
        getMyFansAttention();
    }
}
