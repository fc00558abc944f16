/*
 * Loads the event tabs for the user's current role and shows each one as an EventManageFragment
 * page in a ViewPager, with a SlidingTabLayout above it. initView registers the activity on
 * EventBus and sends the tab-list request. When the response arrives, onSuccess either hides the
 * empty view and builds the tabs, or shows the empty view. A GET_EVENT_TAB message asks for the
 * tabs again, so the counts in the titles update, and it also refreshes the fragment of the
 * selected tab. The EventBus registration lasts until onDestroy.
 */
package com.norvevio.governance.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.commonlib.entity.MessageEvent;
import com.norvevio.governance.R;
import com.norvevio.governance.adapter.SimpleFragmentPagerAdapter;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.constant.Constants;
import com.norvevio.governance.http.HttpRequestEvent;
import com.norvevio.governance.model.entity.EventTabInfo;
import com.norvevio.governance.model.entity.User;
import com.norvevio.governance.model.entity.UserInfo;
import com.norvevio.governance.ui.fragment.EventManageFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 事件处理界面
 */
public class EventManageActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.left_rl)
    RelativeLayout mBack;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.empty_view)
    View empty_view;

    private List<Fragment> mFragmentList;
    /**
     * Request helper built with this activity as both arguments; the overridden onSuccess and
     * onFail below handle its results.
     */
    private HttpRequestEvent httpRequestEvent = new HttpRequestEvent(this, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_manage);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        // Registering here and unregistering only in onDestroy means messages keep arriving for
        // the whole life of the activity, even while another screen is on top.
        EventBus.getDefault().register(this);
        mBack.setOnClickListener(this);
        getEventTabList();
    }

    private void getEventTabList() {
        User user = UserInfo.getInstance().getUser();
        // With no roles, no request is sent and no loading dialog appears, so the tabs never load.
        if (user.getRoleList() == null || user.getRoleList().size() <= 0) {
            return;
        }
        showLoadingDialog();
        // The role code comes from the role at UserInfo's current role index, so the tabs match
        // whichever role is selected.
        String roleId = UserInfo.getInstance().getUser().getRoleList().get(UserInfo.getInstance().getRoleIndex()).getRoleCode();
        httpRequestEvent.getEventTabList(roleId);
    }

    private void initTab(List<EventTabInfo> listEntity) {
        List<String> mTitleList = new ArrayList<>();
        // Fragments are built only on the first response. Later responses rewrite only the titles,
        // so the pages and their tab codes stay as first loaded.
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
            for (EventTabInfo eventTabInfo : listEntity) {
                // A title joins the name and the count, e.g. name "Pending" with count 3 gives
                // "Pending(3)".
                mTitleList.add(eventTabInfo.getTabName() + "(" + eventTabInfo.getCount() + ")");
                EventManageFragment eventManageFragment = new EventManageFragment();
                Bundle bundle = new Bundle();
                // Each fragment receives its tab code under the key "code".
                bundle.putString("code", eventTabInfo.getTabCode());
                eventManageFragment.setArguments(bundle);
                mFragmentList.add(eventManageFragment);
            }
            SimpleFragmentPagerAdapter pagerAdapter =
                    new SimpleFragmentPagerAdapter(getSupportFragmentManager(),
                            mFragmentList, mTitleList);
            viewpager.setAdapter(pagerAdapter);
            tabLayout.setViewPager(viewpager, mTitleList.toArray(new String[]{}));
        } else {
            for (EventTabInfo eventTabInfo : listEntity) {
                mTitleList.add(eventTabInfo.getTabName() + "(" + eventTabInfo.getCount() + ")");
            }
            tabLayout.setViewPager(viewpager, mTitleList.toArray(new String[]{}));
        }
    }


    @Override
    public void onClick(View view) {
        if (view == mBack) {
            finish();
        }
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        dismissLoadingDialog();
        // The type is not checked, because getEventTabList sends the only request this screen
        // makes. A null or empty list shows the empty view and leaves any existing tabs in place.
        List<EventTabInfo> listEntity = (List<EventTabInfo>) jsonObject;
        if (listEntity != null && listEntity.size() > 0) {
            empty_view.setVisibility(View.GONE);
            initTab(listEntity);
        } else {
            empty_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        dismissLoadingDialog();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageEvent(MessageEvent<String> messageEvent) {
        switch (messageEvent.getMessage()) {
            // GET_EVENT_TAB is posted by EventManageDetailActivity whenever an event's state may
            // have changed.
            case Constants.GET_EVENT_TAB:
                //刷新标签
                getEventTabList();
                //刷新列表
                try {
                    // The selected tab index is also the index into mFragmentList, because
                    // fragments were added in tab order. The refresh runs as soon as the tab
                    // request is sent, not after its response. Any exception here is ignored, e.g.
                    // when mFragmentList is still null because no tabs have loaded yet.
                    int index = tabLayout.getCurrentTab();
                    EventManageFragment fragment = (EventManageFragment) mFragmentList.get(index);
                    fragment.onRefresh();
                } catch (Exception e) {

                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters only if still registered, so the base onDestroy always runs after it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
