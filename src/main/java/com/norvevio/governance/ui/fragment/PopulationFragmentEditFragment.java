/*
 * Backs a person-record form, used both to add a person and, when its arguments carry an "id", to
 * edit an existing one. onCreateView binds the views and calls initView(View), which registers
 * with EventBus, seeds every picker field with the first entry of its DictionaryEntity list and,
 * in edit mode, asks HttpRequestPersonManage for the person's details; onSuccess then overwrites
 * the form through initView(PersonInfo). Person marks are picked in PersonFlagActivity and come
 * back as an EventBus message that replaces personFlagPostInfo and redraws tag_view. checkNext
 * validates the form, copies it into the shared personAddInfo and can hand that object to the host
 * activity through PopulationFragmentAddFragmentListener.
 */
package com.norvevio.governance.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.commonlib.entity.MessageEvent;
import com.norvevio.governance.utils.Toaster;
import com.norvevio.commonlib.widget.pickerview.OptionsPickerView;
import com.norvevio.commonlib.widget.pickerview.TimePickerView;
import com.norvevio.commonlib.widget.tagView.FlowLayout;
import com.norvevio.commonlib.widget.tagView.TagAdapter;
import com.norvevio.commonlib.widget.tagView.TagFlowLayout;
import com.norvevio.governance.R;
import com.norvevio.governance.constant.Constants;
import com.norvevio.governance.http.HttpRequestPersonManage;
import com.norvevio.governance.model.entity.DictionaryEntity;
import com.norvevio.governance.model.entity.MarkEntity;
import com.norvevio.governance.model.entity.PersonAddOrEditInfo;
import com.norvevio.governance.model.entity.PersonFlagPostInfo;
import com.norvevio.governance.model.entity.PersonInfo;
import com.norvevio.governance.model.enums.MarksEnum;
import com.norvevio.governance.ui.activity.PersonFlagActivity;
import com.norvevio.governance.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own click listener for the "next" button, the mark row and every picker field, and
 * as the callback target of HttpRequestPersonManage through onSuccess and onFail.
 */
public class PopulationFragmentEditFragment extends BaseLazyFragment implements View.OnClickListener {

    /**
     * Kept so the inflated layout can be returned from onCreateView and dropped again in
     * onDestroy.
     */
    private View rootView;
    @BindView(R.id.txt_next)
    TextView txt_next;

    @BindView(R.id.ll_person_flag)
    LinearLayout ll_person_flag;
    @BindView(R.id.txt_person_flag)
    TextView txt_person_flag;

    @BindView(R.id.txt_sex)
    TextView txt_sex;
    @BindView(R.id.ed_name)
    EditText ed_name;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    /**
     * For the sex and certificate-type fields the text shows the description and the view tag
     * holds the dictionary code; checkNext sends the tag, not the text.
     */
    @BindView(R.id.txt_certificate_type)
    TextView txt_certificate_type;

    @BindView(R.id.ed_certificate_num)
    EditText ed_certificate_num;
    @BindView(R.id.ed_native_place)
    EditText ed_native_place;
    @BindView(R.id.txt_birthday)
    TextView txt_birthday;
    @BindView(R.id.txt_political_status)
    TextView txt_political_status;
    @BindView(R.id.txt_culture)
    TextView txt_culture;

    @BindView(R.id.ed_nation)
    EditText ed_nation;
    @BindView(R.id.txt_work)
    TextView txt_work;
    @BindView(R.id.ed_profession)
    EditText ed_profession;
    @BindView(R.id.ed_work_unit)
    EditText ed_work_unit;
    @BindView(R.id.ed_healthy)
    EditText ed_healthy;

    /**
     * Each picker is created lazily on the first tap of its field and then reused, so its
     * selection listener is registered only once.
     */
    private OptionsPickerView pickerViewSex;
    private OptionsPickerView pickerViewCertificate;
    private OptionsPickerView pickerViewPolitical;
    private OptionsPickerView pickerViewEducation;
    private OptionsPickerView pickerViewWork;

    private List<DictionaryEntity> sexList;
    private List<DictionaryEntity> certificateList;
    private List<DictionaryEntity> politicalList;
    private List<DictionaryEntity> educationList;
    private List<DictionaryEntity> workList;

    private TimePickerView pvTime;
    /**
     * Created once and reused by every checkNext call, so the person and resident ids written by
     * initView(PersonInfo) stay on it and go out with each later submission.
     */
    private PersonAddOrEditInfo personAddInfo = new PersonAddOrEditInfo();
    /**
     * Assigned in onAttach from the host activity; checkNext only calls it when it is not null.
     */
    public PopulationFragmentAddFragmentListener listener;
    /**
     * Stays null until marks arrive from PersonFlagActivity or from a loaded record; checkNext
     * refuses to continue while it is null or holds no marks.
     */
    private PersonFlagPostInfo personFlagPostInfo;

    @BindView(R.id.tag_view)
    TagFlowLayout tag_view;

    /**
     * 接收判断是否完成
     */
    public interface PopulationFragmentAddFragmentListener {
        /**
         * 下一步
         */
        void next(PersonAddOrEditInfo personAddInfo);
    }

    @Override
    public void onAttach(Context activity) {
        // The host activity must implement PopulationFragmentAddFragmentListener; if it does not,
        // this cast throws ClassCastException while the fragment is attaching.
        listener = (PopulationFragmentAddFragmentListener) getActivity();
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_population_info_add, container, false);

        // Binding has to happen before initView, because initView sets listeners and text on the
        // bound views.
        ButterKnife.bind(this, rootView);

        initView(rootView);
        return rootView;
    }

    @Override
    public void initView(View view) {
        // The check stops a repeated initView from registering twice; EventBus throws if the same
        // subscriber is registered again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        txt_next.setOnClickListener(this);
        ll_person_flag.setOnClickListener(this);
        txt_sex.setOnClickListener(this);
        txt_certificate_type.setOnClickListener(this);
        txt_birthday.setOnClickListener(this);
        txt_political_status.setOnClickListener(this);
        txt_culture.setOnClickListener(this);
        txt_work.setOnClickListener(this);

        // These lists supply both the picker entries and the default values below, and get(0)
        // assumes that each list holds at least one entry.
        sexList = DictionaryEntity.getSex();
        certificateList = DictionaryEntity.getCertificate();
        politicalList = DictionaryEntity.getPoliticalList();
        educationList = DictionaryEntity.getEducationList();
        workList = DictionaryEntity.getWorkConditionList();

        txt_sex.setText(sexList.get(0).getDesc());
        // The code goes into the tag so that checkNext can send it; the picker listener keeps text
        // and tag in step on every later choice.
        txt_sex.setTag(sexList.get(0).getCode());

        // Birthday starts as today's date, formatted by DateUtil in the same way as a date chosen
        // in the picker.
        txt_birthday.setText(DateUtil.transferToDate(new Date().getTime()));
        txt_certificate_type.setText(certificateList.get(0).getDesc());
        txt_certificate_type.setTag(certificateList.get(0).getCode());

        // Political status, education and work condition keep only the description text and no
        // code tag.
        txt_political_status.setText(politicalList.get(0).getDesc());

        txt_culture.setText(educationList.get(0).getDesc());

        txt_work.setText(workList.get(0).getDesc());

        // Arguments mark edit mode. The detail response arrives in onSuccess, which then replaces
        // the defaults set above.
        if (getArguments() != null) {
            id = getArguments().getString("id");

            httpRequestPersonManage = new HttpRequestPersonManage(getContext(), this);
            httpRequestPersonManage.getPersonDetail(id);
        }
    }

    @Override
    public void onDestroy() {
        // Balances the registration in initView so the destroyed fragment no longer receives mark
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (rootView != null) {
            rootView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // The button runs full validation and forwards the result to the listener; other callers
        // can pass false to get the filled object without advancing.
        if (txt_next == v) {
            checkNext(true);
        } else if (v == txt_sex) {
            // For example, choosing the second entry gives options1 = 1, so the text becomes
            // sexList.get(1).getDesc() and the tag becomes its code.
            if (pickerViewSex == null) {
                pickerViewSex = new OptionsPickerView<>(getContext());
                pickerViewSex.setCancelable(true);
                // The raw cast requires the list from DictionaryEntity to be an ArrayList at
                // runtime; any other List type makes it throw ClassCastException.
                pickerViewSex.setPicker((ArrayList) sexList);
                pickerViewSex.setCyclic(false);
                pickerViewSex.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        DictionaryEntity dictionaryEntity = sexList.get(options1);
                        txt_sex.setText(dictionaryEntity.getDesc());
                        txt_sex.setTag(dictionaryEntity.getCode());
                    }
                });

            }
            pickerViewSex.show();
        } else if (v == txt_certificate_type) {
            if (pickerViewCertificate == null) {
                pickerViewCertificate = new OptionsPickerView<>(getContext());
                pickerViewCertificate.setCancelable(true);
                pickerViewCertificate.setPicker((ArrayList) certificateList);
                pickerViewCertificate.setCyclic(false);
                pickerViewCertificate.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        DictionaryEntity dictionaryEntity = certificateList.get(options1);
                        txt_certificate_type.setText(dictionaryEntity.getDesc());
                        txt_certificate_type.setTag(dictionaryEntity.getCode());
                    }
                });
            }
            pickerViewCertificate.show();
        } else if (v == txt_birthday) {
            if (pvTime == null) {
                // Year, month and day only; the picker opens on the current date.
                pvTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH_DAY);
                pvTime.setTitle("请选择出生日期");
                pvTime.setTime(new Date());
                pvTime.setCyclic(true);
                pvTime.setCancelable(true);
                //时间选择后回调
                pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date) {
                        // A future date is rejected: the picker is reset to now and a toast is
                        // shown, while the field keeps its previous value.
                        if (date.getTime() > new Date().getTime()) {
                            Date date1 = new Date();
                            pvTime.setTime(date1);
                            Toaster.showLong(getContext(), "出生日期不能大于当前日期");
                        } else {
                            txt_birthday.setText(DateUtil.transferToDate(date.getTime()));
                        }
                    }
                });
            }
            pvTime.show();
        } else if (ll_person_flag == v) {
            // Passes the current mark selection, which may be null, to the mark screen. The new
            // choice does not return as an activity result; it comes back through getMessageEvent.
            Intent intent = new Intent(getContext(), PersonFlagActivity.class);
            intent.putExtra("personFlagPostInfo", personFlagPostInfo);
            startActivity(intent);
        } else if (v == txt_political_status) {
            if (pickerViewPolitical == null) {
                pickerViewPolitical = new OptionsPickerView<>(getContext());
                pickerViewPolitical.setCancelable(true);
                pickerViewPolitical.setPicker((ArrayList) politicalList);
                pickerViewPolitical.setCyclic(false);
                pickerViewPolitical.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        DictionaryEntity dictionaryEntity = politicalList.get(options1);
                        // Only the description is stored here, and checkNext reads this text
                        // directly.
                        txt_political_status.setText(dictionaryEntity.getDesc());
                    }
                });
            }
            pickerViewPolitical.show();
        } else if (v == txt_culture) {
            if (pickerViewEducation == null) {
                pickerViewEducation = new OptionsPickerView<>(getContext());
                pickerViewEducation.setCancelable(true);
                pickerViewEducation.setPicker((ArrayList) educationList);
                pickerViewEducation.setCyclic(false);
                pickerViewEducation.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        DictionaryEntity dictionaryEntity = educationList.get(options1);
                        txt_culture.setText(dictionaryEntity.getDesc());
                    }
                });
            }
            pickerViewEducation.show();
        } else if (v == txt_work) {
            if (pickerViewWork == null) {
                pickerViewWork = new OptionsPickerView<>(getContext());
                pickerViewWork.setCancelable(true);
                pickerViewWork.setPicker((ArrayList) workList);
                pickerViewWork.setCyclic(false);
                pickerViewWork.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        DictionaryEntity dictionaryEntity = workList.get(options1);
                        txt_work.setText(dictionaryEntity.getDesc());
                    }
                });
            }
            pickerViewWork.show();
        }
    }

    /**
     * Checks the required fields in a fixed order. The first empty one shows a toast and returns
     * null, so at most one message is shown per call. When all checks pass, it returns the same
     * personAddInfo instance each time.
     */
    public PersonAddOrEditInfo checkNext(boolean isNext) {
        //姓名
        if (TextUtils.isEmpty(ed_name.getText().toString())) {
            Toaster.showLong(getContext(), "姓名不能为空");
            return null;
        }
        //性别
        if (TextUtils.isEmpty(txt_sex.getText().toString())) {
            Toaster.showLong(getContext(), "性别不能为空");
            return null;
        }
        //电话
        if (TextUtils.isEmpty(ed_phone.getText().toString())) {
            Toaster.showLong(getContext(), "电话不能为空");
            return null;
        }
        //证件类型
        if (TextUtils.isEmpty(txt_certificate_type.getText().toString())) {
            Toaster.showLong(getContext(), "证件类型不能为空");
            return null;
        }
        //证件号码
        if (TextUtils.isEmpty(ed_certificate_num.getText().toString())) {
            Toaster.showLong(getContext(), "证件号码不能为空");
            return null;
        }
        //籍贯
        if (TextUtils.isEmpty(ed_native_place.getText().toString())) {
            Toaster.showLong(getContext(), "籍贯不能为空");
            return null;
        }
        //出生日期
        if (TextUtils.isEmpty(txt_birthday.getText().toString())) {
            Toaster.showLong(getContext(), "出生日期不能为空");
            return null;
        }

        // Null info, a null list and an empty list are all treated as no mark chosen.
        if (personFlagPostInfo == null || personFlagPostInfo.getSelectTagsList() == null || personFlagPostInfo.getSelectTagsList().size() == 0) {
            Toaster.showLong(getContext(), "人员标记不能为空");
            return null;
        }

        personAddInfo.setName(ed_name.getText().toString());
        // The tag is read only after the text check above; a loaded record without a sex sets both
        // text and tag to "", so that case stops at the empty-text check before getTag is used.
        personAddInfo.setSex(txt_sex.getTag().toString());
        personAddInfo.setPhone(ed_phone.getText().toString());
        personAddInfo.setIdcardType(txt_certificate_type.getTag().toString());
        personAddInfo.setIdcardNum(ed_certificate_num.getText().toString());
        personAddInfo.setNativePlace(ed_native_place.getText().toString());
        personAddInfo.setBirthday(txt_birthday.getText().toString());
        personAddInfo.setPersonMarkCodes(null);
        // The "请选择" placeholder turns back into an empty string. For example, a record loaded with
        // no political status shows the placeholder and is sent as "".
        personAddInfo.setPolitical(txt_political_status.getText().toString().equals("请选择")?"":txt_political_status.getText().toString());
        personAddInfo.setEducation(txt_culture.getText().toString().equals("请选择")?"":txt_culture.getText().toString());
        personAddInfo.setNation(ed_nation.getText().toString());
        personAddInfo.setWorkCondition(txt_work.getText().toString().equals("请选择")?"":txt_work.getText().toString());
        personAddInfo.setProfession(ed_profession.getText().toString());
        personAddInfo.setWorkUnit(ed_work_unit.getText().toString());
        personAddInfo.setHealth(ed_healthy.getText().toString());
        // The remark comes from the mark selection, not from a field on this form.
        personAddInfo.setRemark(personFlagPostInfo.getRemark());
        // Only the key of each selected mark is sent; two selected marks give a two-element list
        // of their keys in selection order.
        List<String> tags = new ArrayList();
        for (MarkEntity markEntity : personFlagPostInfo.getSelectTagsList()) {
            tags.add(markEntity.getKey());
        }
        personAddInfo.setPersonMarkCodes(tags);

        if (isNext) {
            if (listener != null) {
                listener.next(personAddInfo);
            }
        }

        return personAddInfo;
    }

    /**
     * Eventbus 返回标签数据
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageEvent(MessageEvent<PersonFlagPostInfo> messageEvent) {
        // Only messages tagged Constants.PERSON_FLAG are handled; any other MessageEvent reaching
        // this subscriber is ignored. Delivery on the main thread lets the method update views
        // directly.
        if (messageEvent.getMessage() == Constants.PERSON_FLAG) {
            // The body replaces the stored selection even when its tag list is null; in that case
            // checkNext will reject it.
            personFlagPostInfo = messageEvent.getBody();
            if (personFlagPostInfo.getSelectTagsList() != null) {
                // Each tag is styled by its level. A level that matches none of the MarksEnum keys
                // keeps the primary style set just before the checks.
                tag_view.setAdapter(new TagAdapter<MarkEntity>(personFlagPostInfo.getSelectTagsList()) {
                    @Override
                    public View getView(FlowLayout parent, int position, MarkEntity s) {
                        TextView tv = (TextView) getLayoutInflater().inflate(R.layout.layout_tag,
                                tag_view, false);
                        int background = R.drawable.shape_white_solid_conner_stroke;
                        int typeColor = R.color.main_color;
                        if (MarksEnum.primary.getKey().equals(s.getLevel())) {
                            background = R.drawable.shape_white_solid_conner_stroke;
                            typeColor = R.color.main_color;
                        } else if (MarksEnum.success.getKey().equals(s.getLevel())) {
                            background = R.drawable.shape_success_solid_conner_stroke;
                            typeColor = R.color.tip_color2;
                        } else if (MarksEnum.info.getKey().equals(s.getLevel())) {
                            background = R.drawable.shape_info_solid_conner_stroke;
                            typeColor = R.color.tip_color;
                        } else if (MarksEnum.warning.getKey().equals(s.getLevel())) {
                            background = R.drawable.shape_warning_solid_conner_stroke;
                            typeColor = R.color.orange;
                        } else if (MarksEnum.danger.getKey().equals(s.getLevel())) {
                            background = R.drawable.shape_white_solid_red_stroke;
                            typeColor = R.color.red;
                        }
                        tv.setBackgroundResource(background);
                        // The color is resolved through getActivity(), so this runs only while the
                        // fragment is attached to an activity.
                        tv.setTextColor(getActivity().getResources().getColor(typeColor));
                        tv.setText(s.getLabel());
                        return tv;
                    }

                    @Override
                    public boolean setSelected(int position, MarkEntity s) {
                        // Returning false means no tag starts out selected; the tags are only
                        // displayed.
                        return false;
                    }
                });
                // The placeholder is cleared while tags are shown, and it is restored below when
                // there is no list.
                txt_person_flag.setText("");
            } else {
                txt_person_flag.setText("请选择");
            }
        }
    }


    //--------------init data--------------------

    private HttpRequestPersonManage httpRequestPersonManage;
    private String id;

    @Override
    public void onSuccess(int reqId, Object t) {
        // The result is cast to PersonInfo whatever reqId is, so every request made with this
        // callback must return a PersonInfo; a null result leaves the form unchanged.
        if (t != null) {
            PersonInfo personInfo = (PersonInfo) t;
            initView(personInfo);
        }
    }

    /**
     * When the detail request fails, the form keeps the dictionary defaults set in initView(View).
     */
    @Override
    public void onFail(int reqId, Object error) {

    }

    /**
     * Fills the form from a loaded record and keeps its ids on personAddInfo, so the object later
     * returned by checkNext refers to the same person.
     */
    public void initView(PersonInfo personInfo) {
        personAddInfo.setPersonId(personInfo.getPersonId());
        personAddInfo.setResidentId(personInfo.getResidentId());
        //姓名
        ed_name.setText(personInfo.getName());
        //性别
        txt_sex.setText(personInfo.getSex() == null ? "" : personInfo.getSex().getDesc());
        // A missing sex leaves both text and tag empty, so the form cannot be submitted until a
        // value is picked.
        txt_sex.setTag(personInfo.getSex() == null ? "" : personInfo.getSex().getCode());
        //电话
        ed_phone.setText(personInfo.getPhone());
        //证件类型
        txt_certificate_type.setText(personInfo.getIdcardType() == null ? "" : personInfo.getIdcardType().getDesc());
        // Uses the same null handling as sex: a missing certificate type leaves the field empty,
        // and checkNext stops there.
        txt_certificate_type.setTag(personInfo.getIdcardType() == null ? "" : personInfo.getIdcardType().getCode());
        //证件号码
        ed_certificate_num.setText(personInfo.getIdcardNum());
        //籍贯
        ed_native_place.setText(personInfo.getNativePlace());
        //出生日期
        txt_birthday.setText(personInfo.getBirthday());
        //政治面貌
        txt_political_status.setText(TextUtils.isEmpty(personInfo.getPolitical()) ? "请选择" : personInfo.getPolitical());
        //文化程度
        txt_culture.setText(TextUtils.isEmpty(personInfo.getEducation()) ? "请选择" : personInfo.getEducation());
        //民族
        ed_nation.setText(personInfo.getNation());
        //工作情况
        txt_work.setText(TextUtils.isEmpty(personInfo.getWorkCondition()) ? "请选择" : personInfo.getWorkCondition());
        //职业
        ed_profession.setText(personInfo.getProfession());
        //工作单位
        ed_work_unit.setText(personInfo.getWorkUnit());
        //健康状况
        ed_healthy.setText(personInfo.getHealth());

        //人员标记
        List<MarkEntity> marksList = personInfo.getMarks();
        // Builds the selection from the record's own marks and remark, so checkNext and
        // PersonFlagActivity both start from the existing marks.
        personFlagPostInfo = new PersonFlagPostInfo();
        personFlagPostInfo.setSelectTagsList(marksList);
        personFlagPostInfo.setRemark(personInfo.getRemark());
        if (marksList != null) {
            // Uses the same level-to-style mapping as the adapter in getMessageEvent.
            tag_view.setAdapter(new TagAdapter<MarkEntity>(marksList) {
                @Override
                public View getView(FlowLayout parent, int position, MarkEntity s) {
                    TextView tv = (TextView) getLayoutInflater().inflate(R.layout.layout_tag,
                            tag_view, false);
                    int background = R.drawable.shape_white_solid_conner_stroke;
                    int typeColor = R.color.main_color;
                    if (MarksEnum.primary.getKey().equals(s.getLevel())) {
                        background = R.drawable.shape_white_solid_conner_stroke;
                        typeColor = R.color.main_color;
                    } else if (MarksEnum.success.getKey().equals(s.getLevel())) {
                        background = R.drawable.shape_success_solid_conner_stroke;
                        typeColor = R.color.tip_color2;
                    } else if (MarksEnum.info.getKey().equals(s.getLevel())) {
                        background = R.drawable.shape_info_solid_conner_stroke;
                        typeColor = R.color.tip_color;
                    } else if (MarksEnum.warning.getKey().equals(s.getLevel())) {
                        background = R.drawable.shape_warning_solid_conner_stroke;
                        typeColor = R.color.orange;
                    } else if (MarksEnum.danger.getKey().equals(s.getLevel())) {
                        background = R.drawable.shape_white_solid_red_stroke;
                        typeColor = R.color.red;
                    }
                    tv.setBackgroundResource(background);
                    tv.setTextColor(getActivity().getResources().getColor(typeColor));
                    tv.setText(s.getLabel());
                    return tv;
                }

                @Override
                public boolean setSelected(int position, MarkEntity s) {
                    return false;
                }
            });
            txt_person_flag.setText("");
        } else {
            // A record with a null marks list shows the placeholder, and checkNext will then
            // reject the form until marks are chosen.
            txt_person_flag.setText("请选择");
        }
    }

    public void onItemClick(View view, int position) {

    }

    public void onItemLongClick(View view, int position) {

    }

    /**
     * The visibility callbacks do nothing here; data loading is started from initView(View) during
     * onCreateView instead.
     */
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

}// end of com.norvevio.governance.ui.fragment class
