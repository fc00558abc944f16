/*
 * Two-step form for adding a person: a population tab, then a house tab, each a fragment that
 * reports back through a listener interface. next() keeps the population data and moves to page 1.
 * submit() re-checks page 0 with checkNext(false), attaches the house list and sends personAdd; if
 * the check returns null, it shows page 0 instead. On success it posts PERSON_MANAGE and finishes;
 * on failure it shows the error. Each tab has a custom view whose icon and text colour switch
 * between selected and unselected.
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
import com.norvevio.governance.ui.fragment.HouseAddFragment;
import com.norvevio.governance.ui.fragment.PopulationFragmentAddFragment;
import com.norvevio.governance.utils.Toaster;
import com.norvevio.governance.utils.XUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PersonInfoAddActivity extends BaseActivity implements View.OnClickListener, PopulationFragmentAddFragment.PopulationFragmentAddFragmentListener, HouseAddFragment.HouseAddFragmentAddFragmentListener {

    @BindView(R.id.left_rl)
    RelativeLayout mBack;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Filled in initView before initTab. Index i lines up with the icon arrays and with fragment i
     * in the pager.
     */
    private String[] mTitleList;
    /**
     * Holds one drawable per tab. getTabView indexes this by tab position, so it must have at
     * least as many entries as mTitleList.
     */
    @DrawableRes
    private int[] iconUnSelectList = {R.mipmap.step_unselect1, R.mipmap.step_unselect2};
    @DrawableRes
    private int[] iconSelectList = {R.mipmap.step_select1, R.mipmap.step_select2};
    private PersonAddOrEditInfo personAddInfo;
    private SimpleFragmentPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info_add);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTitleList = new String[]{getString(R.string.population_info), getString(R.string.house_info)};
        mBack.setOnClickListener(this);
        initTab();
    }

    private void initTab() {
        List<Fragment> mFragmentList = new ArrayList<>();
        mFragmentList.add(new PopulationFragmentAddFragment());
        HouseAddFragment houseAddFragment=new HouseAddFragment();
        mFragmentList.add(houseAddFragment);
        pagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList, Arrays.asList(mTitleList));
        viewpager.setAdapter(pagerAdapter);
        // Creates one tab per adapter page; the loop below then swaps each tab's content for a
        // custom icon-and-text view.
        tabLayout.setupWithViewPager(viewpager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // The first tab was already selected before the listener below was added, so no callback
        // reaches it; it is styled by hand here.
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
        // Inflated with no parent because TabLayout attaches the view itself when it becomes the
        // tab's custom view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.include_tab_title, null);
        ImageView tabDownImage = (ImageView) view.findViewById(R.id.tab_icon);
        TextView tab_down_text = (TextView) view.findViewById(R.id.tab_text);
        tabDownImage.setImageResource(iconUnSelectList[position]);
        tab_down_text.setText(mTitleList[position]);
        return view;
    }

    /**
     * Finds the tab's index by matching its text against mTitleList rather than by position. For
     * example, text equal to mTitleList[1] sets iconSelectList[1].
     */
    private void ItemSelect(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        TextView tabText = (TextView) customView.findViewById(R.id.tab_text);
        ImageView tabIcon = (ImageView) customView.findViewById(R.id.tab_icon);
        tabText.setTextColor(ContextCompat.getColor(this, R.color.main_color));
        String stitle = tabText.getText().toString();
        for (int i = 0; i < mTitleList.length; i++) {
            if (mTitleList[i].equals(stitle)) {
                tabIcon.setImageResource(iconSelectList[i]);
            }
        }
    }

    private void ItemNoSelect(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        TextView tabText = (TextView) customView.findViewById(R.id.tab_text);
        ImageView tabIcon = (ImageView) customView.findViewById(R.id.tab_icon);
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
        this.personAddInfo=personAddInfo;
        viewpager.setCurrentItem(1);
    }

    @Override
    public void submit(List<PersonAddOrEditInfo.ResidentHouses> residentHousesList) {
        // The population page is validated again at submit time. A null result means its data is
        // incomplete, so the user is sent back to page 0 instead of submitting.
        PopulationFragmentAddFragment populationFragmentAddFragment = (PopulationFragmentAddFragment) pagerAdapter.getItem(0);
        PersonAddOrEditInfo newPersonAddInfo=populationFragmentAddFragment.checkNext(false);
        if(newPersonAddInfo!=null){
            personAddInfo=newPersonAddInfo;
            personAddInfo.setResidentHouses(residentHousesList);
            HttpRequestPersonManage httpRequestPersonManage=new HttpRequestPersonManage(this,this);
            httpRequestPersonManage.personAdd(personAddInfo);
            showLoadingDialog();
        }else{
            viewpager.setCurrentItem(0);
        }
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        dismissLoadingDialog();
        // Any success is treated as a completed add, since personAdd is the only request this
        // activity sends.
        Toaster.showLong(mContext,"添加成功");
        // The empty payload only signals PERSON_MANAGE subscribers; it carries no data.
        EventBus.getDefault().post(new MessageEvent<>(Constants.PERSON_MANAGE,""));
        finish();
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        dismissLoadingDialog();
        XUtil.toasterMsg(mContext,errorMsg);
    }
}
