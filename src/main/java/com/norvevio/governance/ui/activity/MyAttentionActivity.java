/*
 * Shows one or two AttentionFansFragment pages in a ViewPager, with matching SlidingTabLayout
 * tabs, chosen by the "linkType" intent extra. initView reads the "linkType" and "userId" extras
 * and builds a fragment list and a title list in step. It hands both lists to
 * SimpleFragmentPagerAdapter and links the tab strip to the pager with the same titles. Each
 * fragment gets a "type" argument of "attention" or "fans" plus the user id. The activity is also
 * the fragments' MyListener, and it finishes when the back area is tapped.
 */
package com.norvevio.governance.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.governance.R;
import com.norvevio.governance.adapter.SimpleFragmentPagerAdapter;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.ui.fragment.AttentionFansFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyAttentionActivity extends BaseActivity implements View.OnClickListener, AttentionFansFragment.MyListener {

    /**
     * The view fields here are injected by ButterKnife.bind in onCreate and stay null before that
     * call.
     */
    @BindView(R.id.left_rl)
    RelativeLayout mBack;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.ll_head)
    LinearLayout ll_head;

    /**
     * These defaults are replaced in initView by the intent extras, so they hold only until
     * initView runs.
     */
    private String linkType="all";
    private String userId="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_manage_item);
        // Binding must follow setContentView so the ids resolve in the inflated layout, and
        // precede initView, which uses the bound views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mBack.setOnClickListener(this);

        //设置fragment
        List<Fragment> mFragmentList = new ArrayList<>();
        //设置tab
        List<String> mTitleList = new ArrayList<>();

        // The "linkType" extra must be present, because equals is called on it directly below.
        linkType = getIntent().getStringExtra("linkType");
        userId = getIntent().getStringExtra("userId");

        // For "all" both blocks run, attention first, so the pages are attention then fans;
        // "attention" or "fans" adds one page, and any other value adds none.
        if (linkType.equals("all") || linkType.equals("attention")) {
            Bundle bundle = new Bundle();
            AttentionFansFragment attentionFragment = new AttentionFansFragment();
            bundle.putString("type", "attention");
            bundle.putString("userId", userId);
            attentionFragment.setArguments(bundle);
            mFragmentList.add(attentionFragment);
            // Each title is added right after its fragment, so index i in both lists describes the
            // same page.
            mTitleList.add("关注");
        }

        if (linkType.equals("all") || linkType.equals("fans")) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "fans");
            bundle.putString("userId", userId);
            AttentionFansFragment fansFragment = new AttentionFansFragment();
            fansFragment.setArguments(bundle);
            mFragmentList.add(fansFragment);
            mTitleList.add("粉丝");
        }

        // The adapter pairs page i of mFragmentList with title i of mTitleList.
        SimpleFragmentPagerAdapter pagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList, mTitleList);
        // The adapter is set first so the pager already has its pages when the tab layout is
        // linked to it just below.
        viewpager.setAdapter(pagerAdapter);
        // 将ViewPager关联给SlidingTabLayout
        tabLayout.setViewPager(viewpager, mTitleList.toArray(new String[0]));

    }

    @Override
    public void onClick(View v) {
        // Only the back area is registered with this listener, in initView.
        if (v == mBack) {
            finish();
        }
    }


    @Override
    public void updateCount(String code,int count) {
        if ("attention".equals(code)) {
            if (tabLayout.getTabCount() > 0) {
            }
        } else if ("fans".equals(code)) {
            if (tabLayout.getTabCount() > 1) {
            }
        }

    }
}
