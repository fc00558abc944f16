/*
 * Runs a two-step screen for editing a person, with person details on the first page and linked
 * houses on the second. Both pages get the same "id" intent extra, and the tab headers swap icon
 * and text color as the selection changes. The population page calls next() to store its data and
 * move to the house page. The house page calls submit(), which checks the first page again, adds
 * the house lists and sends the edit request. A success toast, a PERSON_MANAGE event and finish()
 * follow; a failure shows the error and leaves the screen open.
 */
package com.norvevio.governance.ui.activity;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.commonlib.entity.MessageEvent;
import com.norvevio.governance.R;
import com.norvevio.governance.adapter.SimpleFragmentPagerAdapter;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.constant.Constants;
import com.norvevio.governance.http.HttpRequestPersonManage;
import com.norvevio.governance.model.entity.PersonAddOrEditInfo;
import com.norvevio.governance.ui.fragment.HouseEditFragment;
import com.norvevio.governance.ui.fragment.PopulationFragmentEditFragment;
import com.norvevio.governance.utils.Toaster;
import com.norvevio.governance.utils.XUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PersonInfoEditActivity extends BaseActivity implements View.OnClickListener, PopulationFragmentEditFragment.PopulationFragmentAddFragmentListener, HouseEditFragment.HouseAddFragmentAddFragmentListener {

    @BindView(R.id.left_rl)
    RelativeLayout mBack;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Tab titles in page order. The position in this array is also the index into both icon
     * arrays, and ItemSelect/ItemNoSelect find that index by matching a tab's text against these
     * strings.
     */
    private String[] mTitleList;
    private SimpleFragmentPagerAdapter pagerAdapter;
    /**
     * Set by next() and replaced in submit() by the result of checkNext, so the request always
     * uses the latest page-one values.
     */
    private PersonAddOrEditInfo personAddInfo;
    /**
     * Indexed by tab position in getTabView and by matched title in ItemNoSelect, so it needs at
     * least as many entries as mTitleList (two here).
     */
    @DrawableRes
    private int[] iconUnSelectList = new int[]{R.mipmap.step_unselect1, R.mipmap.step_unselect2};
    @DrawableRes
    private int[] iconSelectList = new int[]{R.mipmap.step_select1, R.mipmap.step_select2};
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info_edit);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        // May be null if the launching intent has no "id" extra; it is passed unchanged to both
        // fragments.
        id = getIntent().getStringExtra("id");
        // Must be filled before initTab(), because getTabView and the selection handlers read it.
        mTitleList = new String[]{getString(R.string.population_info), getString(R.string.house_info)};
        mBack.setOnClickListener(this);
        initTab();
    }

    private void initTab() {
        List<Fragment> mFragmentList = new ArrayList<>();
        PopulationFragmentEditFragment populationFragmentEditFragment = new PopulationFragmentEditFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        populationFragmentEditFragment.setArguments(bundle);
        mFragmentList.add(populationFragmentEditFragment);
        HouseEditFragment houseEditFragment = new HouseEditFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("id", id);
        houseEditFragment.setArguments(bundle1);
        mFragmentList.add(houseEditFragment);
        // List order fixes the page indices: 0 is the population page and 1 the house page. next()
        // and submit() depend on this order.
        pagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList, Arrays.asList(mTitleList));
        viewpager.setAdapter(pagerAdapter);
        // Custom header views are attached after this call, because setupWithViewPager builds the
        // tab list from the pager's adapter.
        tabLayout.setupWithViewPager(viewpager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // The selection listener is added only after this line, so the first tab's selected look
        // has to be applied by hand.
        ItemSelect(tabLayout.getTabAt(0));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ItemSelect(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ItemNoSelect(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public View getTabView(int position) {
        // Each header shows the position's unselected icon and title. ItemSelect later reads this
        // title back to pick the selected icon.
        View view = LayoutInflater.from(mContext).inflate(R.layout.include_tab_title, null);
        ImageView tabDownImage = view.findViewById(R.id.tab_icon);
        TextView tab_down_text = view.findViewById(R.id.tab_text);
        tabDownImage.setImageResource(iconUnSelectList[position]);
        tab_down_text.setText(mTitleList[position]);
        return view;
    }

    /**
     * Expects the tab to carry the custom view from getTabView. The icon index comes from matching
     * the header text, not from the tab position: a header whose text equals
     * getString(R.string.house_info) matches index 1 and gets step_select2.
     */
    private void ItemSelect(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        TextView tabText = customView.findViewById(R.id.tab_text);
        ImageView tabIcon = customView.findViewById(R.id.tab_icon);
        tabText.setTextColor(ContextCompat.getColor(this, R.color.main_color));
        String stitle = tabText.getText().toString();
        for (int i = 0; i < mTitleList.length; i++) {
            if (mTitleList[i].equals(stitle)) {
                tabIcon.setImageResource(iconSelectList[i]);
            }
        }
    }

    /**
     * Reverses ItemSelect for the tab that lost selection: title color and the unselected icon,
     * found by the same title match.
     */
    private void ItemNoSelect(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        TextView tabText = customView.findViewById(R.id.tab_text);
        ImageView tabIcon = customView.findViewById(R.id.tab_icon);
        tabText.setTextColor(ContextCompat.getColor(this, R.color.title_color));
        String stitle = tabText.getText().toString();
        for (int i = 0; i < mTitleList.length; i++) {
            if (mTitleList[i].equals(stitle)) {
                tabIcon.setImageResource(iconUnSelectList[i]);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == mBack) {
            finish();
        }
    }


    @Override
    public void next(PersonAddOrEditInfo personAddInfo) {
        this.personAddInfo = personAddInfo;
        viewpager.setCurrentItem(1);
    }

    @Override
    public void submit(List<PersonAddOrEditInfo.ResidentHouses> residentHousesList, List<String> deletePersonHouseIds) {
        PopulationFragmentEditFragment populationFragmentEditFragment = (PopulationFragmentEditFragment) pagerAdapter.getItem(0);
        PersonAddOrEditInfo newPersonAddInfo = populationFragmentEditFragment.checkNext(false);
        if (newPersonAddInfo != null) {
            personAddInfo = newPersonAddInfo;
            personAddInfo.setResidentHouses(residentHousesList);
            personAddInfo.setDeletePersonHouseIds(deletePersonHouseIds);
            // This activity is both the context and the result listener, so the reply arrives in
            // onSuccess or onFail.
            HttpRequestPersonManage httpRequestPersonManage = new HttpRequestPersonManage(this, this);
            httpRequestPersonManage.personEdit(personAddInfo);
            // The loading dialog is dismissed in both onSuccess and onFail.
            showLoadingDialog();
        } else {
            viewpager.setCurrentItem(0);
        }
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        dismissLoadingDialog();
        Toaster.showLong(mContext, "修改成功");
        // Posts PERSON_MANAGE with an empty string body. PersonManageActivity reloads from page 1
        // on this event and keeps its current filter, because the body is not a PersonSelectInfo.
        EventBus.getDefault().post(new MessageEvent<>(Constants.PERSON_MANAGE, ""));
        finish();
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        dismissLoadingDialog();
        // The screen stays open after a failure, so the same data can be submitted again.
        XUtil.toasterMsg(mContext, errorMsg);
    }
}
