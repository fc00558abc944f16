/*
 * Shows a paged user ranking: the first three users of page one fill fixed header slots, and the
 * rest go into a pull-to-refresh list with load-more. initView builds the list, the header and the
 * HeadHolder, then asks HttpRequestFind for page one, and replies come back through onSuccess and
 * onFail. pageIndex is the state every step shares: onRefresh resets it to 1 and clears the
 * adapter, onLoadMore advances it, onFail steps it back, and onSuccess uses it to decide whether
 * to split off the top three and when to stop paging.
 */
package com.norvevio.governance.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.governance.R;
import com.norvevio.governance.adapter.MasterItemAdapter;
import com.norvevio.governance.base.BaseRecyclerHolder;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.http.HttpRequestFind;
import com.norvevio.governance.http.HttpRequestMyOperation;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.model.entity.PersonInfoEntity;
import com.norvevio.governance.ui.activity.MyCreateActivity;
import com.norvevio.governance.utils.RecyclerViewRefreshHelp;
import com.norvevio.governance.utils.XUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class MasterFragment extends BaseLazyFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.recyclerView)
    LRecyclerView mRecyclerView;
    @BindView(R.id.id_no_data)
    View id_no_data;
    private HeadHolder headHolder;
    private HttpRequestFind httpRequestFind;
    /**
     * One-based page number sent with each request; page 1 also feeds the header slots.
     */
    private int pageIndex = 1;
    /**
     * Rows asked for per request; a later page shorter than this ends paging.
     */
    private int pageSize = 10;
    private MasterItemAdapter masterItemAdapter;

    public MasterFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.master_fragment, container, false);
        // Binding must come before initView, which uses mRecyclerView right away.
        ButterKnife.bind(this, rootView);
        initView(rootView);
        return rootView;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        RecyclerViewRefreshHelp.setRecyclerViewRefreshStyle(mRecyclerView);
        List<PersonInfoEntity> list = new ArrayList<>();
        masterItemAdapter = new MasterItemAdapter(getActivity(), list);
        // The wrapper is what gets the header row, while the plain adapter still holds the data
        // and receives addAll and clear.
        LRecyclerViewAdapter mLRecyclerViewAdapter = new LRecyclerViewAdapter(masterItemAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Inflated against the root for its layout params but not attached; addHeaderView attaches
        // it.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.master_title, (ViewGroup) view, false);
        mLRecyclerViewAdapter.addHeaderView(header);
        // headHolder has to exist before the first reply, since initTopThree writes into its
        // slots.
        headHolder = new HeadHolder(header);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
        httpRequestFind = new HttpRequestFind(getContext(), this);
        // Loads page one as soon as the view is set up.
        getUserRankList();
    }

    private void getUserRankList() {
        httpRequestFind.getUserRankList(pageIndex, pageSize);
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
    public void onSuccess(int type, Object jsonObject) {
        // Replies of other types are ignored, and so is their refreshComplete.
        if (type == BlkConstant.TYPE_OF_GET_USER_RANK_LIST) {
            if (jsonObject != null) {
                List<PersonInfoEntity> masterItemInfos = (List<PersonInfoEntity>) jsonObject;
                if (pageIndex == 1) {
                    // Three rows or fewer all go to the header: the list is left as it is, and the
                    // method returns after stopping the refresh.
                    if (masterItemInfos.size() <= 3) {
                        initTopThree(masterItemInfos);
                        mRecyclerView.refreshComplete(7);
                        return;
                    } else {
                        // the first three entries go to the header, the rest to the list
                        initTopThree(masterItemInfos.subList(0, 3));
                        // Example: ten rows send rows 0 to 2 to the header and the other seven
                        // rows to the list.
                        masterItemInfos = masterItemInfos.subList(3, masterItemInfos.size());

                    }
                }
                if (masterItemInfos.size() > 0) {
                    id_no_data.setVisibility(View.GONE);
                    masterItemAdapter.addAll(masterItemInfos);
                    if (pageIndex == 1) {
                        // Page one can put at most pageSize minus three, that is seven, rows in
                        // the list; if eight rows come back, five land here, so no further page is
                        // expected.
                        if (masterItemInfos.size() < 7) {
                            mRecyclerView.setNoMore(true);
                        }
                    } else {
                        if (masterItemInfos.size() < pageSize) {
                            mRecyclerView.setNoMore(true);
                        }
                    }
                } else {
                    if (pageIndex == 1) {
                        id_no_data.setVisibility(View.VISIBLE);
                    } else {
                        // An empty later page ends paging.
                        mRecyclerView.setNoMore(true);
                    }
                }
            }
            // Runs even for a null reply, so the loading indicator still stops; seven matches the
            // list share of a full first page.
            if (pageIndex == 1) {
                mRecyclerView.refreshComplete(7);
            } else {
                mRecyclerView.refreshComplete(pageSize);
            }
        }
    }

    /**
     * Builds one card per entry and places it by index, 0 to 2 into slots one to three; callers
     * pass at most three entries. Each slot is emptied first, so a refresh replaces the card
     * instead of stacking a second one.
     */
    private void initTopThree(List<PersonInfoEntity> masterItemInfos) {
        for (int index = 0; index < masterItemInfos.size(); index++) {
            final PersonInfoEntity personInfoEntity = masterItemInfos.get(index);
            // Inflated with no parent, so the card root's layout_ attributes are not applied.
            View view = getLayoutInflater().inflate(R.layout.master_top_item, null, false);
            final ImageView imNumFlag = (ImageView) view.findViewById(R.id.im_num_flag);
            final SimpleDraweeView im_head = (SimpleDraweeView) view.findViewById(R.id.im_head);
            final TextView txt_name = (TextView) view.findViewById(R.id.txt_name);
            final ImageView im_sex = (ImageView) view.findViewById(R.id.im_sex);
            final TextView txtCount = (TextView) view.findViewById(R.id.txt_count);
            TextView txt_follow = (TextView) view.findViewById(R.id.txt_follow);
            // A null avatar becomes an empty URI string.
            im_head.setImageURI(personInfoEntity.getAvatar() == null ? "" : personInfoEntity.getAvatar());
            txt_name.setText(personInfoEntity.getNickName());
            // With no sex the icon is hidden; a code of FEMALE picks the female icon and any other
            // code the male one.
            if (personInfoEntity.getSex() == null) {
                im_sex.setVisibility(View.GONE);
            } else {
                im_sex.setVisibility(View.VISIBLE);
                if ("FEMALE".equals(personInfoEntity.getSex().getCode())) {
                    im_sex.setImageResource(R.mipmap.sex_womem);
                } else {
                    im_sex.setImageResource(R.mipmap.sex_man);
                }
            }
            txt_follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final String flag = personInfoEntity.getIsFollow() ? "N" : "Y";
                    HttpRequestMyOperation myOperation = new HttpRequestMyOperation(getActivity(), new HttpResultCallBack() {

                        @Override
                        public void onSuccess(int type, Object jsonObject) {
                            personInfoEntity.setIsFollow("Y".equals(flag));
                        }

                        @Override
                        public void onFail(int type, Object errorMsg) {
                            // On failure the error object is shown as a toast.
                            XUtil.toasterMsg(getContext(), errorMsg);
                        }
                    });
                    // Sends "N" when the user is already followed and "Y" otherwise. isFollow on
                    // the entity flips only after a successful request.
                    myOperation.follow(personInfoEntity.getUserId(), flag);
                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only a logged-in user opens MyCreateActivity; the intent carries just isMine
                    // set to N.
                    if (XUtil.checkUserIsLogin(getContext())) {
                        Intent intent = new Intent(getContext(), MyCreateActivity.class);
                        intent.putExtra("isMine", "N");
                        getContext().startActivity(intent);
                    }
                }
            });
            if (index == 0) {
                headHolder.ll_number_one.removeAllViews();
                headHolder.ll_number_one.addView(view);
            } else if (index == 1) {
                headHolder.ll_number_two.removeAllViews();
                headHolder.ll_number_two.addView(view);
            } else if (index == 2) {
                headHolder.ll_number_three.removeAllViews();
                headHolder.ll_number_three.addView(view);
            }
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        // Rolls back the page that failed: a failed load of page 3 drops pageIndex to 2, so the
        // next load-more asks for page 3 again. Page 1 is never decremented.
        if (pageIndex > 1) {
            pageIndex--;
        }
        // Called for any failed type, with pageSize as the count.
        mRecyclerView.refreshComplete(pageSize);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        // Old rows are dropped before the request so page one replaces them; the header slots are
        // replaced by initTopThree when the reply arrives.
        masterItemAdapter.clear();
        getUserRankList();
    }

    @Override
    public void onLoadMore() {
        // onFail undoes this increment if the request fails.
        pageIndex++;
        getUserRankList();
    }

    /**
     * Holds the three header containers that initTopThree fills, in rank order one, two, three.
     */
    class HeadHolder extends BaseRecyclerHolder {
        @BindView(R.id.ll_number_one)
        LinearLayout ll_number_one;
        @BindView(R.id.ll_number_two)
        LinearLayout ll_number_two;
        @BindView(R.id.ll_number_three)
        LinearLayout ll_number_three;

        public HeadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the second slot gets its own listener, which opens MyCreateActivity with isMine
            // N and no login check.
            ll_number_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MasterFragment.this.getContext(), MyCreateActivity.class);
                    intent.putExtra("isMine", "N");
                    MasterFragment.this.startActivity(intent);
                }
            });
        }
    }
}
