/*
 * Shows one record's details: text fields, the sex and ID-type descriptions, and a row of colored
 * mark tags. The data can arrive before or after the view exists. initView(PersonInfo) always
 * stores its argument in mPersonInfo but fills views only when rootView is set, and onCreateView
 * replays the stored record after binding. The record is fetched by the "id" argument through
 * HttpRequestPersonManage, whose success callback feeds initView(PersonInfo); a caller may also
 * hand a PersonInfo in directly.
 */
package com.norvevio.governance.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.commonlib.widget.tagView.FlowLayout;
import com.norvevio.commonlib.widget.tagView.TagAdapter;
import com.norvevio.commonlib.widget.tagView.TagFlowLayout;
import com.norvevio.governance.R;
import com.norvevio.governance.http.HttpRequestPersonManage;
import com.norvevio.governance.model.entity.MarkEntity;
import com.norvevio.governance.model.entity.PersonInfo;
import com.norvevio.governance.model.enums.MarksEnum;

import java.util.List;

public class PopulationFragment extends BaseLazyFragment implements View.OnClickListener {

    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_sex)
    TextView txt_sex;
    @BindView(R.id.txt_phone)
    TextView txt_phone;
    @BindView(R.id.txt_certificate_num)
    TextView txt_certificate_num;
    @BindView(R.id.txt_native_place)
    TextView txt_native_place;
    @BindView(R.id.txt_birthday)
    TextView txt_birthday;
    @BindView(R.id.txt_remarks)
    TextView txt_remarks;
    @BindView(R.id.txt_work)
    TextView txt_work;
    @BindView(R.id.txt_profession)
    TextView txt_profession;
    @BindView(R.id.txt_work_unit)
    TextView txt_work_unit;
    @BindView(R.id.txt_healthy)
    TextView txt_healthy;
    @BindView(R.id.txt_nation)
    TextView txt_nation;
    @BindView(R.id.txt_culture)
    TextView txt_culture;
    @BindView(R.id.txt_political_status)
    TextView txt_political_status;
    @BindView(R.id.tag_view)
    TagFlowLayout tag_view;
    @BindView(R.id.ll_mark)
    LinearLayout ll_mark;
    @BindView(R.id.id_no_data)
    View id_no_data;
    @BindView(R.id.txt_certificate_type)
    TextView txt_certificate_type;

    private View rootView;
    /** The last PersonInfo handed in; the view, made later or made again, is filled from it. */
    private PersonInfo mPersonInfo;
    private HttpRequestPersonManage httpRequestPersonManage;

    /**
     * The "id" argument, kept after the detail request is sent.
     */
    private String id;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_population_info, container, false);
        ButterKnife.bind(this, rootView);
        initView(rootView);
        // Replays a record handed in before the view existed so it is not lost. A fetch started
        // just above may arrive later through onSuccess and replace it.
        if (mPersonInfo != null) {
            initView(mPersonInfo);
        }
        return rootView;
    }

    @Override
    public void initView(View view) {
        // Without arguments no request is made, and the view shows only a record set through
        // initView(PersonInfo). super.initView is not called here.
        if (getArguments() != null) {
            id = getArguments().getString("id");

            httpRequestPersonManage = new HttpRequestPersonManage(getContext(),this);
            httpRequestPersonManage.getPersonDetail(id);
        }
    }

    public void initView(PersonInfo personInfo) {
        mPersonInfo = personInfo;
        // Before onCreateView binds them, the view fields are still null, so the record is only
        // kept for the next onCreateView to fill in.
        if (rootView == null) {
            return;
        }
        txt_name.setText(personInfo.getName());
        // Enum-typed fields are null-checked and shown as an empty string; plain string getters
        // are passed straight to setText.
        txt_sex.setText(personInfo.getSex()==null?"":personInfo.getSex().getDesc());
        txt_phone.setText(personInfo.getPhone());
        txt_certificate_type.setText(personInfo.getIdcardType()==null?"":personInfo.getIdcardType().getDesc());
        txt_certificate_num.setText(personInfo.getIdcardNum());
        txt_native_place.setText(personInfo.getNativePlace());
        txt_birthday.setText(personInfo.getBirthday());
        txt_remarks.setText(personInfo.getRemark());
        txt_political_status.setText(personInfo.getPolitical());
        txt_culture.setText(personInfo.getEducation());
        txt_nation.setText(personInfo.getNation());
        txt_work.setText(personInfo.getWorkCondition());
        txt_profession.setText(personInfo.getProfession());
        txt_work_unit.setText(personInfo.getWorkUnit());
        txt_healthy.setText(personInfo.getHealth());
        List<MarkEntity> marksList = personInfo.getMarks();
        // A null list hides the marks row, while an empty but non-null list still shows the row
        // with no tags.
        if (marksList!=null) {
            tag_view.setAdapter(new TagAdapter<MarkEntity>(marksList) {
                @Override
                public View getView(FlowLayout parent, int position, MarkEntity s) {
                    TextView tv = (TextView) getLayoutInflater().inflate(R.layout.layout_tag,
                            tag_view, false);
                    // The defaults match the primary style, so a level equal to none of the five
                    // keys is drawn like primary. For example, a level equal to
                    // MarksEnum.warning's key gives the warning shape with orange text.
                    int drawable = R.drawable.shape_white_solid_conner_stroke;
                    int color = R.color.main_color ;
                    if (MarksEnum.primary.getKey().equals(s.getLevel())){
                        drawable = R.drawable.shape_white_solid_conner_stroke;
                        color = R.color.main_color ;
                    } else if (MarksEnum.success.getKey().equals(s.getLevel())){
                        drawable = R.drawable.shape_success_solid_conner_stroke;
                        color = R.color.tip_color2;
                    } else if (MarksEnum.info.getKey().equals(s.getLevel())){
                        drawable = R.drawable.shape_info_solid_conner_stroke;
                        color = R.color.tip_color ;
                    } else if (MarksEnum.warning.getKey().equals(s.getLevel())){
                        drawable = R.drawable.shape_warning_solid_conner_stroke;
                        color = R.color.orange ;
                    } else if (MarksEnum.danger.getKey().equals(s.getLevel())){
                        drawable = R.drawable.shape_white_solid_red_stroke;
                        color = R.color.red ;
                    }
                    tv.setBackgroundResource(drawable);
                    // getActivity() must be non-null when the tags are laid out, because the color
                    // resource is resolved through the activity's resources.
                    tv.setTextColor(getActivity().getResources().getColor(color));
                    tv.setText(s.getLabel());
                    return tv;
                }

                @Override
                public boolean setSelected(int position, MarkEntity s) {
                    // Reports every tag as not selected.
                    return false;
                }
            });
            ll_mark.setVisibility(View.VISIBLE);
        }else {
            ll_mark.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // With rootView null, any later initView(PersonInfo) only stores the record and touches no
        // views.
        if (rootView != null) {
            rootView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        if (jsonObject != null) {
            // The type code is ignored; any non-null payload is cast to PersonInfo and shown.
            PersonInfo personInfo = (PersonInfo) jsonObject;
            initView(personInfo);
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {
    }

    public void onItemClick(View view, int position) {

    }

    public void onItemLongClick(View view, int position) {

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
