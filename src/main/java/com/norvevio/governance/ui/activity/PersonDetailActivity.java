/*
 * Shows one person's details in swipeable tabs and lets the user pass or fail their audit.
 * initView takes the id from the intent, or from a MessageInfo extra, together with an isAudit
 * flag. initTab builds two or three fragments from that flag and requests the audit detail for the
 * id. onSuccess hands the returned PersonInfo to the population and house fragments. The pass and
 * fail buttons open separate activities with the person's id. The activity finishes when a
 * PERSON_AUDIT_RESULT event arrives on EventBus; it registers in initView and unregisters in
 * onDestroy.
 */
package com.norvevio.governance.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.commonlib.entity.MessageEvent;
import com.norvevio.governance.R;
import com.norvevio.governance.adapter.SimpleFragmentPagerAdapter;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.constant.Constants;
import com.norvevio.governance.http.HttpRequestPersonAudit;
import com.norvevio.governance.model.entity.MessageInfo;
import com.norvevio.governance.model.entity.PersonInfo;
import com.norvevio.governance.ui.fragment.HouseFragment;
import com.norvevio.governance.ui.fragment.PersonAuditResultFragment;
import com.norvevio.governance.ui.fragment.PopulationFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.left_rl)
    RelativeLayout mBack;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.txt_audit_success)
    TextView txt_audit_success;
    @BindView(R.id.txt_audit_fail)
    TextView txt_audit_fail;
    @BindView(R.id.ll_audit)
    LinearLayout ll_audit;

    private String id;
    private PersonInfo personInfo;
    /**
     * The "N" default is replaced in initView by the intent extra, which may be null. initTab
     * treats null like any value other than "Y".
     */
    private String isAudit = "N";
    /**
     * Built with this activity as both context and callback, so results of getPersonAuditDetail
     * return through onSuccess or onFail.
     */
    private HttpRequestPersonAudit httpRequestPersonAudit = new HttpRequestPersonAudit(this, this);
    private PersonAuditResultFragment personAuditResultFragment;
    private PopulationFragment populationFragment;
    private HouseFragment houseFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_detail);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra("id");
        // A message (MenuFunUtil.createNativeIntent) names the binding by its referenceId instead.
        if (TextUtils.isEmpty(id) && getIntent().getSerializableExtra("messageInfo") != null) {
            id = ((MessageInfo) getIntent().getSerializableExtra("messageInfo")).getReferenceId();
        }
        isAudit = getIntent().getStringExtra("isAudit");
        txt_audit_success.setOnClickListener(this);
        txt_audit_fail.setOnClickListener(this);
        mBack.setOnClickListener(this);
        initTab();
    }

    private void initTab() {
        List<Fragment> mFragmentList = new ArrayList<>();
        String[] mTitleList;
        populationFragment = new PopulationFragment();
        houseFragment = new HouseFragment();
        // Only "Y" adds the audit-result tab, passing it the id as an argument, and hides the
        // pass/fail bar. Any other value shows two tabs and the bar. Titles and fragments are
        // appended in the same order, so tab i always shows fragment i.
        if("Y".equals(isAudit)){
            personAuditResultFragment = new PersonAuditResultFragment();
            mTitleList = new String[]{getString(R.string.population_info), getString(R.string.house_info), getString(R.string.audit_result)};
            mFragmentList.add(populationFragment);
            mFragmentList.add(houseFragment);
            Bundle bundle= new Bundle();
            bundle.putString("id",id);
            personAuditResultFragment.setArguments(bundle);
            mFragmentList.add(personAuditResultFragment);
            ll_audit.setVisibility(View.GONE);
        }else{
            mTitleList = new String[]{getString(R.string.population_info), getString(R.string.house_info)};
            mFragmentList.add(populationFragment);
            mFragmentList.add(houseFragment);
            ll_audit.setVisibility(View.VISIBLE);
        }
        SimpleFragmentPagerAdapter pagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList, Arrays.asList(mTitleList));
        viewpager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewpager, mTitleList);
        // With an empty id no request or loading dialog is started, so the fragments get no data
        // and personInfo stays null.
        if (!TextUtils.isEmpty(id)) {
            httpRequestPersonAudit.getPersonAuditDetail(id);
            showLoadingDialog();
        }
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        dismissLoadingDialog();
        if (jsonObject != null) {
            // The response is cast without checking type; this activity issues only the detail
            // request.
            personInfo = (PersonInfo) jsonObject;
            populationFragment.initView(personInfo);
            houseFragment.initView(personInfo);
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        dismissLoadingDialog();
    }

    @Override
    public void onClick(View view) {
        if (view == mBack) {
            finish();
        } else if (view == txt_audit_success) {
            // Taps before the detail has loaded are ignored, because the person id comes from the
            // loaded PersonInfo.
            if (personInfo != null) {
                Intent intent = new Intent(mContext, PersonAuditPassActivity.class);
                intent.putExtra("id", personInfo.getId());
                startActivity(intent);
            }
        } else if (view == txt_audit_fail) {
            if (personInfo != null) {
                Intent intent = new Intent(mContext, PersonAuditFailActivity.class);
                intent.putExtra("id", personInfo.getId());
                startActivity(intent);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageEvent(MessageEvent<String> userDto) {
        if(userDto.getMessage()==Constants.PERSON_AUDIT_RESULT){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The check keeps onDestroy from unregistering an instance that never completed
        // registration.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

}
