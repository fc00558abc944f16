/*
 * Lists the persons linked to one id, filtered by a resident status; both values come from the
 * fragment arguments, together with an isEdit flag that is handed to the adapter. Each view
 * creation builds a fresh, empty adapter and requests the list, and the reply replaces the
 * adapter's contents and toggles the no-data view. While the fragment is registered with EventBus,
 * move-out and person-management messages start the same request again, so the list follows
 * changes made elsewhere.
 */
package com.norvevio.governance.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.commonlib.entity.MessageEvent;
import com.norvevio.governance.R;
import com.norvevio.governance.adapter.HouseHoldListAdapter;
import com.norvevio.governance.constant.Constants;
import com.norvevio.governance.http.HttpRequestHouseManage;
import com.norvevio.governance.model.entity.PersonInfo;
import com.norvevio.governance.utils.RecyclerViewRefreshHelp;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HouseHoldListFragment extends BaseLazyFragment {
    @BindView(R.id.recyclerView)
    LRecyclerView mRecyclerView;
    @BindView(R.id.id_no_data)
    View id_no_data;
    /**
     * Sent with every list request and kept here, so reloads triggered by EventBus reuse the same
     * filter.
     */
    private String id;
    private String residentStatus;
    private String isEdit = "";
    private HouseHoldListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.common_list_fragment, container, false);
        ButterKnife.bind(this, rootView);
        initView(rootView);
        return rootView;
    }

    @Override
    public void initView(View view) {
        // initView runs on every onCreateView but registration is undone only in onDestroy. EventBus
        // throws if this object is already registered, so registration is skipped in that case.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.initView(view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            isEdit = bundle.getString("isEdit");
            id = bundle.getString("id");
            residentStatus = bundle.getString("residentStatus");
        }
        RecyclerViewRefreshHelp.setRecyclerViewRefreshStyle(mRecyclerView);
        // A new adapter for each view creation means rows from an earlier view are never carried
        // over.
        List<PersonInfo> list = new ArrayList<PersonInfo>();
        adapter = new HouseHoldListAdapter(getActivity(), list);
        adapter.isEdit = isEdit;
        LRecyclerViewAdapter mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Pull-to-refresh and load-more are both off, so the whole list comes from the single
        // request in getData.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadMoreEnabled(false);
        getData();

    }

    public void getData() {
        // A new request object is made on each call, with this fragment as the callback for
        // onSuccess and onFail.
        HttpRequestHouseManage httpRequestHouseManage = new HttpRequestHouseManage(getContext(), this);
        httpRequestHouseManage.getPersonList(residentStatus,id);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageEvent(MessageEvent<String> messageEvent) {
        // Only these two constants start a reload, and any other message is ignored; the MAIN
        // thread mode makes getData run on the UI thread.
        if (messageEvent.getMessage() == Constants.HOUSE_MOVE_OUT || messageEvent.getMessage() == Constants.PERSON_MANAGE) {
            getData();
        }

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
        // Ends the recycler's refresh state before the reply is read, also when the reply is null.
        mRecyclerView.refreshComplete(0);
        if (object != null) {
            List<PersonInfo> list= (List<PersonInfo>) object;
            // Any non-null reply clears the old rows first, so an empty list shows the no-data
            // view over an empty recycler; a null reply changes nothing.
            adapter.clear();
            if(list.size()>0){
                id_no_data.setVisibility(View.GONE);
                adapter.addAll(list);
            }else{
                id_no_data.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onFail(int type, Object errorMsg) {
        id_no_data.setVisibility(View.VISIBLE);
        mRecyclerView.refreshComplete(0);
    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in initView, and the check skips the call when initView
        // never ran.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

}
