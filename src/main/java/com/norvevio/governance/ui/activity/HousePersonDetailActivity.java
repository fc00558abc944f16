/*
 * Shows one house's details and its residents. The house id comes from the launching intent. Two
 * pager tabs list current and past residents through HouseHoldListFragment. A detail request for
 * the same id fills the header fields once onSuccess receives a HouseInfo. The flag label opens
 * HouseFlagDialog with the last loaded remark and marks, and the dialog's callback asks for the
 * detail again so the header and tags redraw. houseInfo stays null until the first successful
 * response, so initData runs only from onSuccess.
 */
package com.norvevio.governance.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.commonlib.widget.tagView.FlowLayout;
import com.norvevio.commonlib.widget.tagView.TagAdapter;
import com.norvevio.commonlib.widget.tagView.TagFlowLayout;
import com.norvevio.governance.R;
import com.norvevio.governance.adapter.SimpleFragmentPagerAdapter;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.http.HttpRequestHouseManage;
import com.norvevio.governance.interf.DialogOnClickListener;
import com.norvevio.governance.model.entity.HouseInfo;
import com.norvevio.governance.model.entity.MarkEntity;
import com.norvevio.governance.model.enums.MarksEnum;
import com.norvevio.governance.ui.fragment.HouseHoldListFragment;
import com.norvevio.governance.view.dialog.HouseFlagDialog;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HousePersonDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.left_rl)
    RelativeLayout mBack;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.txt_house)
    TextView txt_house;
    @BindView(R.id.txt_gird)
    TextView txt_gird;
    @BindView(R.id.txt_house_situation)
    TextView txt_house_situation;
    @BindView(R.id.txt_household_type)
    TextView txt_household_type;
    @BindView(R.id.txt_house_name)
    TextView txt_house_name;
    @BindView(R.id.tag_view)
    TagFlowLayout tag_view;
    @BindView(R.id.txt_flag)
    TextView txt_flag;
    @BindView(R.id.txt_remarks)
    TextView txt_remarks;

    /**
     * House id read from the "id" extra; the same value feeds both fragments, the detail request
     * and the flag dialog.
     */
    private String id;
    /**
     * Stays "" unless the launching intent carries "isEdit"; only the current-residents tab
     * receives it.
     */
    private String isEdit = "";
    private HttpRequestHouseManage httpRequestHouseManage = new HttpRequestHouseManage(this, this);
    /**
     * Last detail response; null before the first success, which onClick checks before reading it.
     */
    private HouseInfo houseInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_house_detail);
        unbinder = ButterKnife.bind(this);
        this.initView();
    }

    @Override
    public void initView() {
        // The hasExtra check keeps the "" default, because getStringExtra returns null for a
        // missing key.
        if (getIntent().hasExtra("isEdit")) {
            isEdit = getIntent().getStringExtra("isEdit");
        }
        id = getIntent().getStringExtra("id");

        mBack.setOnClickListener(this);
        txt_flag.setOnClickListener(this);
        List<Fragment> mFragmentList = new ArrayList<>();
        String[] mTitleList = {"当前住户", "历史住户"};
        HouseHoldListFragment houseHoldListFragment = new HouseHoldListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("isEdit", isEdit);
        bundle.putString("id", id);
        // residentStatus tells each fragment which list to load; the history tab below gets the id
        // and "HISTORY" but no isEdit.
        bundle.putString("residentStatus", "CURRENT");
        houseHoldListFragment.setArguments(bundle);
        mFragmentList.add(houseHoldListFragment);
        HouseHoldListFragment houseHoldListHistoryFragment = new HouseHoldListFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("id", id);
        bundle1.putString("residentStatus", "HISTORY");
        houseHoldListHistoryFragment.setArguments(bundle1);
        mFragmentList.add(houseHoldListHistoryFragment);
        // Titles and fragments share order: index 0 is current residents, index 1 is history.
        SimpleFragmentPagerAdapter pagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(),
                mFragmentList, Arrays.asList(mTitleList));
        viewpager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewpager, mTitleList);

        // The answer arrives in onSuccess or onFail, and both dismiss the loading dialog shown
        // next.
        httpRequestHouseManage.getHouseDetail(id);
        showLoadingDialog();
    }

    @Override
    public void initData() {
        // Dereferences houseInfo without a check, so callers must set it first, as onSuccess does.
        txt_house.setText(houseInfo.getStructureFullName());
        txt_gird.setText(houseInfo.getGridFullName());
        // Condition and type may be null, and the field then shows blank text instead of throwing.
        txt_house_situation.setText(houseInfo.getHouseCondition() == null ? "" : houseInfo.getHouseCondition().getDesc());
        txt_household_type.setText(houseInfo.getHouseType() == null ? "" : houseInfo.getHouseType().getDesc());
        txt_house_name.setText(houseInfo.getHouseFullName());
        List<MarkEntity> marksList = houseInfo.getMarks();
        // With no marks list the tag view is not given a new adapter.
        if (marksList != null) {
            TagAdapter tagAdapter = new TagAdapter<MarkEntity>(marksList) {
                @Override
                public View getView(FlowLayout parent, int position, MarkEntity mark) {
                    TextView tv = (TextView) getLayoutInflater().inflate(R.layout.layout_tag, tag_view, false);
                    // The defaults equal the primary style, so a level that matches no MarksEnum
                    // key, including a null level, is drawn like primary. equals is called on
                    // getKey(), so a null level cannot throw here.
                    int drawable = R.drawable.shape_white_solid_conner_stroke;
                    int color = R.color.main_color;
                    if (MarksEnum.primary.getKey().equals(mark.getLevel())) {
                        drawable = R.drawable.shape_white_solid_conner_stroke;
                        color = R.color.main_color;
                    } else if (MarksEnum.success.getKey().equals(mark.getLevel())) {
                        drawable = R.drawable.shape_success_solid_conner_stroke;
                        color = R.color.tip_color2;
                    } else if (MarksEnum.info.getKey().equals(mark.getLevel())) {
                        drawable = R.drawable.shape_info_solid_conner_stroke;
                        color = R.color.tip_color;
                    } else if (MarksEnum.warning.getKey().equals(mark.getLevel())) {
                        drawable = R.drawable.shape_warning_solid_conner_stroke;
                        color = R.color.orange;
                    } else if (MarksEnum.danger.getKey().equals(mark.getLevel())) {
                        drawable = R.drawable.shape_white_solid_red_stroke;
                        color = R.color.red;
                    }
                    tv.setBackgroundResource(drawable);
                    tv.setTextColor(mContext.getResources().getColor(color));
                    tv.setText(mark.getLabel());
                    return tv;
                }

                @Override
                public boolean setSelected(int position, MarkEntity mark) {
                    return false;
                }
            };
            tag_view.setAdapter(tagAdapter);
        }

        txt_remarks.setText(houseInfo.getRemark());
    }

    @Override
    public void onClick(View v) {
        // Compares by reference with the bound views, so only these two views are handled.
        if (v == mBack) {
            this.finish();
        } else if (v == txt_flag) {
            HouseFlagDialog houseFlagDialog = new HouseFlagDialog(this, new DialogOnClickListener() {
                @Override
                public void onDialogClick(View view, Object... object) {
                    // Runs after the dialog reports a click; the new response goes through
                    // onSuccess and redraws the header and tags.
                    httpRequestHouseManage.getHouseDetail(id);
                }
            });
            // If the detail has not loaded yet, the dialog opens with an empty remark and null
            // marks.
            String remark = "";
            List<MarkEntity> markEntityList = null;
            if (houseInfo != null) {
                remark = houseInfo.getRemark();
                markEntityList = houseInfo.getMarks();
            }
            houseFlagDialog.setFlagInfo(id, remark, markEntityList);
            houseFlagDialog.showDialog();
        }
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        dismissLoadingDialog();
        // A null payload keeps the previous houseInfo and header. type is ignored because this
        // screen makes only the detail request.
        if (jsonObject != null) {
            houseInfo = (HouseInfo) jsonObject;
            initData();
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        // A failure only removes the loading dialog, so the header stays blank or keeps its last
        // values.
        dismissLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
