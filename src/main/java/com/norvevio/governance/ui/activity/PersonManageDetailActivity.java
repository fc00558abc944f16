/*
 * Shows a read-only detail view of one person as two swipeable pages, person info and house info,
 * under a sliding tab strip. Both pages receive the "id" extra, and only the house page also
 * receives "isManage". The audit row in the shared layout is hidden here, and the back button
 * finishes the activity.
 */
package com.norvevio.governance.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.governance.R;
import com.norvevio.governance.adapter.SimpleFragmentPagerAdapter;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.ui.fragment.HouseFragment;
import com.norvevio.governance.ui.fragment.PopulationFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PersonManageDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.left_rl)
    RelativeLayout mBack;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private String isManage;
    private String id;
    @BindView(R.id.ll_audit)
    LinearLayout ll_audit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_detail);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        // This layout has an audit section, and this screen hides it.
        ll_audit.setVisibility(View.GONE);
        mBack.setOnClickListener(this);
        id = getIntent().getStringExtra("id");
        // Passed only to the house page; it is null when the intent lacks this extra.
        isManage = getIntent().getStringExtra("isManage");
        initTab();
    }

    private void initTab() {
        List<Fragment> mFragmentList = new ArrayList<>();
        // The titles are kept local because only the tab strip setup below uses them.
        String[] mTitleList = new String[]{getString(R.string.population_info), getString(R.string.house_info)};
        PopulationFragment populationFragment = new PopulationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        populationFragment.setArguments(bundle);
        mFragmentList.add(populationFragment);
        HouseFragment houseFragment = new HouseFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("isManage", isManage);
        bundle1.putString("id", id);
        houseFragment.setArguments(bundle1);
        mFragmentList.add(houseFragment);
        // Page 0 is the person page and page 1 the house page, matching the title order.
        SimpleFragmentPagerAdapter pagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList, Arrays.asList(mTitleList));
        viewpager.setAdapter(pagerAdapter);
        // The titles are given explicitly, so their count must match the adapter's page count (two
        // here).
        tabLayout.setViewPager(viewpager, mTitleList);
    }


    @Override
    public void onClick(View view) {
        if (view == mBack) {
            finish();
        }
    }
}
