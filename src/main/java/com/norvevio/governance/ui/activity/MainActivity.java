/*
 * Hosts the bottom tab bar and swaps three fragments in one container: HomeFragment,
 * HouseAddFragment and MeContainFragment. Each is created on its first selection and afterwards
 * hidden or shown, not replaced. fixTab opens a transaction in the shared transaction field and
 * hides curFragment. One attach method then adds or shows its tab and moves curFragment, and
 * fixTab commits. Startup selects home, asks UpdateModel for update info and sends a language
 * update. Back must be pressed twice within an interval to exit.
 */
package com.norvevio.governance.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.governance.R;
import com.norvevio.governance.base.AppApplication;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.http.HttpRequestCommon;
import com.norvevio.governance.model.entity.PersonAddOrEditInfo;
import com.norvevio.governance.model.viewmodel.UpdateModel;
import com.norvevio.governance.ui.fragment.HomeFragment;
import com.norvevio.governance.ui.fragment.HouseAddFragment;
import com.norvevio.governance.ui.fragment.MeContainFragment;
import com.norvevio.governance.utils.ActivityUiManager;
import com.norvevio.governance.utils.AndroidBug5497Workaround;
import com.norvevio.governance.utils.Logger;
import com.norvevio.governance.utils.StatusBarUtil;
import com.norvevio.governance.utils.Toaster;
import com.norvevio.governance.utils.XUtil;
import com.norvevio.governance.view.TabView;

import java.util.List;

public class MainActivity extends BaseActivity implements View.OnClickListener, HouseAddFragment.HouseAddFragmentAddFragmentListener {

    @BindView(R.id.id_tab_home)
    TabView mTabViewHome;
    @BindView(R.id.id_tab_find)
    TabView mTabFind;
    @BindView(R.id.id_tab_mine)
    TabView mTabViewMine;
    @BindView(R.id.id_ripple_view_home)
    RelativeLayout rippleViewHome;
    @BindView(R.id.id_ripple_view_life_services)
    RelativeLayout rippleViewLifeServices;
    @BindView(R.id.id_ripple_view_featured_mall)
    RelativeLayout rippleViewFeaturedMall;
    @BindView(R.id.id_ripple_view_mine)
    RelativeLayout rippleViewMine;
    @BindView(R.id.main_bottom)
    View main_bottom;
    /**
     * The "start" extra, passed to HomeFragment only when that fragment is first created and the
     * value is non-empty.
     */
    private String start;
    private final FragmentManager mFragmentManager = getSupportFragmentManager();
    private HomeFragment homeFragment = null;
    private HouseAddFragment airServiceFragment = null;
    /**
     * The tab that fixTab hides on the next switch.
     */
    private Fragment curFragment = null;
    private MeContainFragment containFragment = null;

    /**
     * Meaningful only inside fixTab; the attach methods add or show into this open transaction, so
     * they must not be called on their own.
     */
    private FragmentTransaction transaction;
    /**
     * 上次点击时间
     */
    private long currentTime = 0;
    /**
     * Time of the last accepted home tab tap.
     */
    private long homeClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        StatusBarUtil.setTransparent(this, false);
        AndroidBug5497Workaround.assistActivity(this);
        StatusBarUtil.StatusBarLightMode(this);
        unbinder = ButterKnife.bind(this);
        this.initView();
        this.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.e("MainActivity onResume called");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // start is read only in initView, so a new intent updates getIntent without changing the
        // tabs.
        setIntent(intent);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        start = getIntent().getStringExtra("start");
        initTabs();
        UpdateModel updateModel = new UpdateModel(this);
        updateModel.getUpdateInfo();
        HttpRequestCommon httpRequestCommon = new HttpRequestCommon(this, this);
        httpRequestCommon.updateLang();
    }

    private void initTabs() {
        rippleViewHome.setOnClickListener(this);
        rippleViewLifeServices.setOnClickListener(this);
        rippleViewFeaturedMall.setOnClickListener(this);
        rippleViewMine.setOnClickListener(this);
        // Tabs the FragmentManager restored (recreate(), rotation) are reused under their tags; a
        // restored find or mine tab is hidden by fixTab(0) as the current one.
        homeFragment = (HomeFragment) mFragmentManager.findFragmentByTag("home");
        airServiceFragment = (HouseAddFragment) mFragmentManager.findFragmentByTag("airServiceFragment");
        containFragment = (MeContainFragment) mFragmentManager.findFragmentByTag("me");
        // On a fresh start all three lookups are null, so curFragment is null and the first fixTab
        // hides nothing.
        curFragment = null != containFragment && !containFragment.isHidden() ? containFragment : airServiceFragment;
        fixTab(0);
    }

    public void fixTab(int index) {
        transaction = mFragmentManager.beginTransaction();
        // On the first call only a restored tab can be hidden. Reselecting the current tab hides and
        // shows it in the same transaction, leaving it visible.
        if (null != curFragment) {
            transaction.hide(curFragment);
        }
        // 0 shows home, 1 shows find, and any other value shows the me tab, so onClick's 2 and 3
        // both select MeContainFragment.
        switch (index) {
            case 0:
                attachTabHome();
                break;
            case 1:
                attachTabFind();
                break;
            default:
                attachTabMine();
                break;
        }
        // commitAllowingStateLoss lets a switch run even after state has been saved, at the cost
        // of that change being lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    private void attachTabHome() {
        if (null == homeFragment) {
            homeFragment = new HomeFragment();
            if (!TextUtils.isEmpty(start)) {
                Bundle bundle = new Bundle();
                bundle.putString("start", start);
                homeFragment.setArguments(bundle);
            }

            // The "home" tag is what initTabs looks up to reuse this fragment after recreation.
            transaction.add(R.id.id_container_fragment, homeFragment, "home");
        } else {
            transaction.show(homeFragment);
        }
        curFragment = homeFragment;
    }

    private void attachTabFind() {
        if (null == airServiceFragment) {
            airServiceFragment = new HouseAddFragment();
            transaction.add(R.id.id_container_fragment, airServiceFragment, "airServiceFragment");
        } else {
            transaction.show(airServiceFragment);
        }
        curFragment = airServiceFragment;
    }

    private void attachTabMine() {
        if (null == containFragment) {
            containFragment = new MeContainFragment();
            transaction.add(R.id.id_container_fragment, containFragment, "me");
        } else {
            transaction.show(containFragment);
        }
        curFragment = containFragment;
    }

    @Override
    protected void onDestroy() {
        // Clears the application-wide advert bitmap map before the activity is torn down.
        AppApplication.advertBitmapMap.clear();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_ripple_view_featured_mall:
                fixTab(2);
                break;
            case R.id.id_ripple_view_home:
                // Taps within 500 ms of the last accepted one are dropped: with an accepted tap at
                // 1000 ms, a tap at 1300 is ignored and one at 1600 passes (600 > 500).
                // homeClickTime moves only on accepted taps.
                if ((System.currentTimeMillis() - homeClickTime) > 500) {
                    fixTab(0);
                    homeClickTime = System.currentTimeMillis();
                }
                break;
            case R.id.id_ripple_view_life_services:
                fixTab(1);
                break;
            case R.id.id_ripple_view_mine:
                // The mine tab switches only when checkUserIsLogin returns true.
                if (XUtil.checkUserIsLogin(this)) {
                    fixTab(3);
                }
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // A first press, or one after the interval has passed, shows the hint and restarts the
        // window. A second press inside the window exits. Because currentTime starts at 0, the
        // very first press always gives the hint.
        if ((System.currentTimeMillis() - currentTime) > BlkConstant.TIME_INTERVAL_OF_EXIT_APP) {
            Toaster.showShort(this, "再按一次退出程序");
            currentTime = System.currentTimeMillis();
        } else {
            System.gc();
            finish();
            // After this activity finishes, ActivityUiManager finishes all the activities it
            // tracks and exits.
            ActivityUiManager.getInstance().finishAllActivityAndExit();
        }
    }

    /**
     * The find tab's HouseAddFragment hands its houses to its host; this screen has no person to
     * add them to, so nothing follows.
     */
    @Override
    public void submit(List<PersonAddOrEditInfo.ResidentHouses> residentHouses) {
    }

    /**
     * GONE takes the bar out of layout entirely, unlike INVISIBLE; true brings it back.
     */
    public void setMain_bottom(boolean isVisible) {
        if (isVisible) {
            main_bottom.setVisibility(View.VISIBLE);
        } else {
            main_bottom.setVisibility(View.GONE);
        }
    }
}
