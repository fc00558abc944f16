/*
 * Lists events in a paged, pull-to-refresh list, filtered by a "code" argument and the current
 * user's selected role. initView wires the adapter chain and listeners and loads page one.
 * onRefresh and onLoadMore adjust pageIndex and call getData, which asks HttpRequestEvent for that
 * page. Responses come back in onSuccess, which handles only the event-page type, or in onFail.
 * Both read the shared pageIndex and pageSize to choose between appending rows, ending paging and
 * showing the empty placeholder.
 */
package com.norvevio.governance.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.governance.R;
import com.norvevio.governance.adapter.ManageEventAdapter;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.http.HttpRequestEvent;
import com.norvevio.governance.interf.RecyclerViewItemClickListener;
import com.norvevio.governance.model.entity.EventMangeListEntity;
import com.norvevio.governance.model.entity.User;
import com.norvevio.governance.model.entity.UserInfo;
import com.norvevio.governance.utils.RecyclerViewRefreshHelp;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class EventManageFragment extends BaseLazyFragment implements View.OnClickListener, RecyclerViewItemClickListener
        , OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.recycler_list)
    LRecyclerView recycler_list;
    @BindView(R.id.id_no_data)
    View id_no_data;

    private ManageEventAdapter manageEventAdapter;
    /**
     * Kept as a field so onSuccess can notify the wrapping adapter after rows are added.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private View rootView;
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Holds the "code" argument last sent with a request.
     */
    private String code = "";
    private HttpRequestEvent httpRequestEvent;


    public EventManageFragment() {
    }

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
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_event_manage, container, false);
        ButterKnife.bind(this, rootView);
        initView(rootView);
        return rootView;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        RecyclerViewRefreshHelp.setRecyclerViewRefreshStyle(recycler_list);
        List<EventMangeListEntity> eventMangeListEntities = new ArrayList<>();
        manageEventAdapter = new ManageEventAdapter(getActivity(), eventMangeListEntities);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(manageEventAdapter);
        recycler_list.setAdapter(mLRecyclerViewAdapter);

        recycler_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_list.setItemAnimator(new DefaultItemAnimator());
        recycler_list.setPullRefreshEnabled(true);
        recycler_list.setLoadMoreEnabled(true);
        recycler_list.setOnRefreshListener(this);
        recycler_list.setOnLoadMoreListener(this);
        httpRequestEvent = new HttpRequestEvent(getActivity(), this);
        // Loads the first page directly, without going through a pull-to-refresh.
        getData();
    }

    private void getData() {
        // Reads the logged-in user from the UserInfo singleton; the role used is the one at the
        // singleton's current role index.
        User user = UserInfo.getInstance().getUser();
        if (user.getRoleList() != null && user.getRoleList().size() > 0) {
            String roleCode = UserInfo.getInstance().getUser().getRoleList().get(UserInfo.getInstance().getRoleIndex()).getRoleCode();
            // Without a "code" argument, as without any role, no request is made, so
            // refreshComplete is called at once to stop the indicator.
            if (!TextUtils.isEmpty(getArguments().getString("code"))) {
                code = getArguments().getString("code");
                // pageIndex has already been set by onRefresh or onLoadMore, so this request
                // fetches that page.
                httpRequestEvent.getEventManagePage(code, roleCode, pageIndex, pageSize);
            } else {
                recycler_list.refreshComplete(pageSize);
            }
        } else {
            recycler_list.refreshComplete(pageSize);
        }
    }

    @Override
    public void onDestroy() {
        // Drops the inflated view reference when the fragment is destroyed.
        if (rootView != null) {
            rootView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
    }


    @Override
    public void onSuccess(int type, Object jsonObject) {
        // Responses of any other type are ignored and leave the indicator untouched.
        if (type == BlkConstant.TYPE_OF_EVENT_MANAGE_PAGE) {
            recycler_list.refreshComplete(pageSize);
            if (jsonObject != null) {
                List<EventMangeListEntity> eventMangeListEntities = (List<EventMangeListEntity>) jsonObject;
                if (eventMangeListEntities.size() > 0) {
                    id_no_data.setVisibility(View.GONE);
                    manageEventAdapter.addAll(eventMangeListEntities);
                    // With pageSize 10, a page of 4 rows is the last one, so load-more stops.
                    if (eventMangeListEntities.size() < pageSize) {
                        recycler_list.setNoMore(true);
                    }
                } else {
                    // An empty first page means no events at all; an empty later page only marks
                    // the end of paging.
                    if (pageIndex == 1) {
                        id_no_data.setVisibility(View.VISIBLE);
                    } else {
                        recycler_list.setNoMore(true);
                    }
                }
            }
            // Notifies the wrapping adapter so the added rows and its footer state are redrawn.
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        // Only a failed first page shows the placeholder; a failed later page keeps its rows.
        if (pageIndex > 1) {
            // Steps back to the page that last loaded, so the next load-more asks for the failed
            // page again; page 3 failing returns pageIndex to 2.
            pageIndex -= 1;
        } else {
            id_no_data.setVisibility(View.VISIBLE);
        }
        // Runs for every failure type and on both branches, so the indicator always closes.
        recycler_list.refreshComplete(pageSize);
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
        // Re-enables load-more, which a short or empty earlier page may have turned off.
        recycler_list.setNoMore(false);
        // Clearing before the request keeps the first page from being appended to old rows.
        manageEventAdapter.clear();
        getData();
    }

    @Override
    public void onLoadMore() {
        // Raised before getData so the request asks for the next page.
        pageIndex += 1;
        getData();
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
}
