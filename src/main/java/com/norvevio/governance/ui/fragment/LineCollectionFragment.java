/*
 * Shows an empty list of line items. onCreateView inflates the layout, binds its views with Butter
 * Knife and then calls initView, which attaches an adapter over a fresh empty list and makes the
 * no-data view visible. The four visibility callbacks from BaseLazyFragment are left empty, so
 * showing or leaving the page loads nothing.
 */
package com.norvevio.governance.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.norvevio.governance.R;
import com.norvevio.governance.adapter.LineItemAdapter;
import com.norvevio.governance.model.entity.LineItemInfo;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;

/**
 * Collected lines: target of the LineCollectionFragment_ViewBinding in the source. Nothing in the
 * app shows it and no request for collected lines exists, so the list starts empty and shows the
 * no-data view.
 */
public class LineCollectionFragment extends BaseLazyFragment {

    LRecyclerView recycler_list;
    View id_no_data;

    private LineItemAdapter mLineItemAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_event_manage, container, false);
        // bind must run before initView, because it fills recycler_list and id_no_data, which
        // initView dereferences. The returned Unbinder is kept in the inherited unbinder field for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        initView(rootView);
        return rootView;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mLineItemAdapter = new LineItemAdapter(getActivity(), new ArrayList<LineItemInfo>());
        recycler_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_list.setAdapter(new LRecyclerViewAdapter(mLineItemAdapter));
        id_no_data.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields so they do not outlive the destroyed view. The
        // null check skips it when no binder was stored.
        if (unbinder != null) {
            unbinder.unbind();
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
}
