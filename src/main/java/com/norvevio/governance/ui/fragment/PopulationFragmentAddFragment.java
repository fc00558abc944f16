/*
 * Collects a new person's details in a form, checks them and hands the filled-in record to the
 * host activity. initView wires the click and focus listeners, loads the dictionary lists and sets
 * each field's starting value. When the name or phone field loses focus with both filled in, an
 * existence lookup runs; its answer comes back through onSuccess, which can offer to open the edit
 * screen for the existing record. Person flags are picked in a separate activity and return over
 * EventBus into personFlagPostInfo, which getMessageEvent also draws as colored tags. checkNext
 * checks the fields in a fixed order and, if all pass, copies them into the shared personAddInfo
 * and passes it to the listener.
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
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.constant.Constants;
import com.norvevio.governance.http.HttpRequestPersonManage;
import com.norvevio.governance.interf.DialogOnClickListener;
import com.norvevio.governance.model.entity.DictionaryEntity;
import com.norvevio.governance.model.entity.MarkEntity;
import com.norvevio.governance.model.entity.PersonAddOrEditInfo;
import com.norvevio.governance.model.entity.PersonFlagPostInfo;
import com.norvevio.governance.model.enums.MarksEnum;
import com.norvevio.governance.ui.activity.PersonFlagActivity;
import com.norvevio.governance.ui.activity.PersonInfoEditActivity;
import com.norvevio.governance.utils.DateUtil;
import com.norvevio.governance.view.dialog.MyConfirmDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One onClick serves every tappable field by comparing the clicked view against each bound field.
 */
public class PopulationFragmentAddFragment extends BaseLazyFragment implements View.OnClickListener {

    @BindView(R.id.txt_next)
    TextView txt_next;

    @BindView(R.id.ll_person_flag)
    LinearLayout ll_person_flag;

    @BindView(R.id.ed_name)
    EditText ed_name;

    @BindView(R.id.ed_phone)
    EditText ed_phone;

    @BindView(R.id.ed_certificate_num)
    EditText ed_certificate_num;

    @BindView(R.id.ed_native_place)
    EditText ed_native_place;

    @BindView(R.id.ed_nation)
    EditText ed_nation;

    @BindView(R.id.ed_profession)
    EditText ed_profession;

    @BindView(R.id.ed_work_unit)
    EditText ed_work_unit;

    @BindView(R.id.ed_healthy)
    EditText ed_healthy;

    @BindView(R.id.txt_birthday)
    TextView txt_birthday;

    @BindView(R.id.txt_certificate_type)
    TextView txt_certificate_type;

    @BindView(R.id.txt_person_flag)
    TextView txt_person_flag;

    @BindView(R.id.txt_political_status)
    TextView txt_political_status;

    @BindView(R.id.txt_culture)
    TextView txt_culture;

    @BindView(R.id.txt_work)
    TextView txt_work;

    @BindView(R.id.txt_sex)
    TextView txt_sex;

    @BindView(R.id.tag_view)
    TagFlowLayout tag_view;

    /**
     * Option lists loaded once in initView; each picker callback indexes its list with the
     * selected row, so a list must stay the same object that was handed to its picker.
     */
    private List<DictionaryEntity> sexList,certificateList,politicalList,educationList,workList;


    /**
     * The inflated layout, kept for the fragment's life and dropped in onDestroy.
     */
    private View rootView;
    private HttpRequestPersonManage httpRequestPersonManage;
    /**
     * The host activity, set by a cast in onAttach; it receives the record only when checkNext is
     * called with isNext true.
     */
    public PopulationFragmentAddFragmentListener listener;
    /**
     * A single record reused by every successful checkNext call; each call overwrites its fields
     * and returns this same instance.
     */
    private PersonAddOrEditInfo personAddInfo = new PersonAddOrEditInfo();
    /**
     * Last flag selection received over EventBus. It stays null until the flag screen sends one,
     * which makes checkNext fail its flag check. It is passed back in the intent whenever the flag
     * screen is opened again.
     */
    private PersonFlagPostInfo personFlagPostInfo;

    @Override
    public void onAttach(Context activity) {
        // The host activity must implement PopulationFragmentAddFragmentListener, otherwise this
        // cast throws ClassCastException on attach.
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
        // The layout is inflated without attaching it to container; the fragment system attaches
        // the returned view.
        rootView = inflater.inflate(R.layout.fragment_population_info_add, container, false);
        // Binding has to come before initView, which uses the bound fields straight away.
        ButterKnife.bind(this, rootView);
        initView(rootView);
        return rootView;
    }

    @Override
    public void initView(View view) {
        // The guard keeps a repeated initView, for example after the view is recreated, from
        // registering twice, which EventBus rejects with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // This fragment is passed as the callback, so lookup results arrive in onSuccess and
        // onFail.
        httpRequestPersonManage = new HttpRequestPersonManage(getContext(), this);
        txt_next.setOnClickListener(this);
        ll_person_flag.setOnClickListener(this);
        txt_sex.setOnClickListener(this);
        txt_certificate_type.setOnClickListener(this);
        txt_birthday.setOnClickListener(this);
        txt_political_status.setOnClickListener(this);
        txt_culture.setOnClickListener(this);
        txt_work.setOnClickListener(this);

        sexList = DictionaryEntity.getSex();
        certificateList = DictionaryEntity.getCertificate();
        politicalList = DictionaryEntity.getPoliticalList();
        educationList = DictionaryEntity.getEducationList();
        workList = DictionaryEntity.getWorkConditionList();

        // Sex and certificate type start on the first entry of their lists, with its code in the
        // tag, because checkNext sends the tag rather than the shown text. Birthday and the other
        // three choices start on the placeholder prompt.
        txt_sex.setText(sexList.get(0).getDesc());
        txt_sex.setTag(sexList.get(0).getCode());
        txt_birthday.setText("请选择");
        txt_certificate_type.setText(certificateList.get(0).getDesc());
        txt_certificate_type.setTag(certificateList.get(0).getCode());
        txt_political_status.setText("请选择");
        txt_culture.setText("请选择");
        txt_work.setText("请选择");

        // Both fields share the same check, so the lookup runs when either one is left while both
        // hold text. Moving back and forth between them can run it more than once.
        ed_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                checkPersonExist(hasFocus);
            }
        });
        ed_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                checkPersonExist(hasFocus);
            }
        });
    }

    /**
     * The lookup only runs when focus is leaving and both name and phone are non-empty. Its answer
     * is handled in onSuccess under TYPE_OF_PERSON_EXIST.
     */
    private void checkPersonExist(boolean hasFocus) {
        if(!hasFocus && !TextUtils.isEmpty(ed_name.getText()) && !TextUtils.isEmpty(ed_phone.getText())){
            httpRequestPersonManage.getPersonExist(ed_name.getText().toString(),ed_phone.getText().toString());
        }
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

    @Override
    public void onDestroy() {
        // This pairs with the registration in initView, so EventBus keeps no reference to a
        // destroyed fragment.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        if(rootView!=null) rootView = null;
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity; a click on any view not listed here does nothing.
        if(txt_next == v){
            checkNext(true);
        }else if(v == txt_sex){
            // Each picker is built on first tap and reused afterwards, so its list and callback
            // are fixed from that point.
            if(pickerViewSex==null){
                pickerViewSex = new OptionsPickerView<>(getContext());
                pickerViewSex.setCancelable(true);
                // The cast requires DictionaryEntity.getSex to return an ArrayList; any other List
                // type throws ClassCastException here, and the same holds for the other pickers'
                // lists.
                pickerViewSex.setPicker((ArrayList<DictionaryEntity>)sexList);
                pickerViewSex.setCyclic(false);
                pickerViewSex.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        // options1 is the selected row in sexList. The code goes into the tag for
                        // checkNext and the description into the text for display.
                        DictionaryEntity sex = sexList.get(options1);
                        txt_sex.setText(sex.getDesc());
                        txt_sex.setTag(sex.getCode());
                    }
                });
            }
            pickerViewSex.show();
        }else if(v==txt_certificate_type){
            if(pickerViewCertificate==null){
                pickerViewCertificate = new OptionsPickerView<>(getContext());
                pickerViewCertificate.setCancelable(true);
                pickerViewCertificate.setPicker((ArrayList<DictionaryEntity>)certificateList);
                pickerViewCertificate.setCyclic(false);
                pickerViewCertificate.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        DictionaryEntity certificate = certificateList.get(options1);
                        txt_certificate_type.setText(certificate.getDesc());
                        txt_certificate_type.setTag(certificate.getCode());
                    }
                });
            }
            pickerViewCertificate.show();
        }else if(v==txt_birthday){
            if (pvTime == null) {
                pvTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH_DAY);
                pvTime.setTitle("请选择出生日期");
                pvTime.setTime(new Date());
                pvTime.setCyclic(true);
                pvTime.setCancelable(true);
                //时间选择后回调
                pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        // A future date is rejected: the picker is reset to now and the field
                        // keeps its previous value. If no valid date was chosen before, the tag is
                        // still null.
                        if(date.getTime()> new Date().getTime()){
                            Date date1 = new Date();
                            pvTime.setTime(date1);
                            Toaster.showLong(getContext(),"出生日期不能大于当前日期");
                        }else{
                            // Text and tag hold the same formatted string. checkNext treats a
                            // non-null tag as a chosen birthday, while the text is what it stores.
                            txt_birthday.setText(DateUtil.transferToDate(date.getTime()));
                            txt_birthday.setTag(DateUtil.transferToDate(date.getTime()));
                        }
                    }
                });
            }
            pvTime.show();
        }else if(ll_person_flag==v){
            Intent intent = new Intent(getContext(), PersonFlagActivity.class);
            // The current selection goes to the flag screen, and it may be null on the first
            // visit. The new selection comes back through getMessageEvent, not as an activity
            // result.
            intent.putExtra("personFlagPostInfo",personFlagPostInfo);
            startActivity(intent);
        }else if(v==txt_political_status){
            if(pickerViewPolitical==null){
                pickerViewPolitical = new OptionsPickerView<>(getContext());
                pickerViewPolitical.setCancelable(true);
                pickerViewPolitical.setPicker((ArrayList<DictionaryEntity>)politicalList);
                pickerViewPolitical.setCyclic(false);
                pickerViewPolitical.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        DictionaryEntity political = politicalList.get(options1);
                        // Political status, education and work keep only the description, with no
                        // tag, and checkNext reads the shown text.
                        txt_political_status.setText(political.getDesc());
                    }
                });
            }
            pickerViewPolitical.show();
        }else if(v==txt_culture){
            if(pickerViewEducation ==null){
                pickerViewEducation = new OptionsPickerView<>(getContext());
                pickerViewEducation.setCancelable(true);
                pickerViewEducation.setPicker((ArrayList<DictionaryEntity>)educationList);
                pickerViewEducation.setCyclic(false);
                pickerViewEducation.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        DictionaryEntity education = educationList.get(options1);
                        txt_culture.setText(education.getDesc());
                    }
                });
            }
            pickerViewEducation.show();
        }else if(v==txt_work){
            if(pickerViewWork ==null){
                pickerViewWork = new OptionsPickerView<>(getContext());
                pickerViewWork.setCancelable(true);
                pickerViewWork.setPicker((ArrayList<DictionaryEntity>)workList);
                pickerViewWork.setCyclic(false);
                pickerViewWork.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        DictionaryEntity work = workList.get(options1);
                        txt_work.setText(work.getDesc());
                    }
                });
            }
            pickerViewWork.show();
        }
    }

    /**
     * Checks the fields in a fixed order, and the first failure shows a toast and returns null.
     * For example, with name, phone and certificate type filled but the certificate number empty,
     * the first four checks pass, the number check shows its toast and null is returned. On
     * success it fills personAddInfo, calls the listener only when isNext is true, and returns the
     * record. Passing false reads the data without moving on.
     */
    public PersonAddOrEditInfo checkNext(boolean isNext) {
        PersonAddOrEditInfo info = null;
        if(TextUtils.isEmpty(ed_name.getText().toString())){
            Toaster.showLong(getContext(),"姓名不能为空");
        }else if(TextUtils.isEmpty(txt_sex.getText().toString())){
            Toaster.showLong(getContext(),"性别不能为空");
        }else if(TextUtils.isEmpty(ed_phone.getText().toString())){
            Toaster.showLong(getContext(),"电话不能为空");
        }else if(TextUtils.isEmpty(txt_certificate_type.getText().toString())){
            Toaster.showLong(getContext(),"证件类型不能为空");
        }else if(TextUtils.isEmpty(ed_certificate_num.getText().toString())){
            Toaster.showLong(getContext(),"证件号码不能为空");
        }else if(TextUtils.isEmpty(ed_native_place.getText().toString())){
            Toaster.showLong(getContext(),"籍贯不能为空");
        }else if(txt_birthday.getTag() ==null){
            Toaster.showLong(getContext(),"出生日期不能为空");
        }else if(personFlagPostInfo==null || personFlagPostInfo.getSelectTagsList()==null
                || personFlagPostInfo.getSelectTagsList().size()==0 ){
            Toaster.showLong(getContext(),"人员标记不能为空");
        }else{
            personAddInfo.setName(ed_name.getText().toString());
            // Sex and certificate type store the dictionary code from the tag, not the displayed
            // description.
            personAddInfo.setSex(txt_sex.getTag().toString());
            personAddInfo.setPhone(ed_phone.getText().toString());
            personAddInfo.setIdcardType(txt_certificate_type.getTag().toString());
            personAddInfo.setIdcardNum(ed_certificate_num.getText().toString());
            personAddInfo.setNativePlace(ed_native_place.getText().toString());
            personAddInfo.setBirthday(txt_birthday.getText().toString());
            personAddInfo.setPersonMarkCodes(null);
            // The placeholder set in initView means nothing was picked, so it is stored as an
            // empty string; a picked description is stored as shown.
            personAddInfo.setPolitical(txt_political_status.getText().toString().equals("请选择")?"":txt_political_status.getText().toString());
            personAddInfo.setEducation(txt_culture.getText().toString().equals("请选择")?"":txt_culture.getText().toString());
            personAddInfo.setNation(ed_nation.getText().toString());
            personAddInfo.setWorkCondition(txt_work.getText().toString().equals("请选择")?"":txt_work.getText().toString());
            personAddInfo.setProfession(ed_profession.getText().toString());
            personAddInfo.setWorkUnit(ed_work_unit.getText().toString());
            personAddInfo.setHealth(ed_healthy.getText().toString());
            // personFlagPostInfo is non-null here because the flag check above passed.
            personAddInfo.setRemark(personFlagPostInfo.getRemark());
            // Marks are stored as their keys, in the order of the selection list. A new list is
            // built on each call, so repeated calls don't pile up keys.
            List<String> personMarkCodes = new ArrayList<>();
            for (MarkEntity markEntity:personFlagPostInfo.getSelectTagsList()){
                personMarkCodes.add(markEntity.getKey());
            }
            personAddInfo.setPersonMarkCodes(personMarkCodes);
            if(isNext){
                if(listener!=null) listener.next(personAddInfo);
            }
            info = personAddInfo;
        }
       return info;
    }

    public void onItemClick(View view, int position) {
    }

    public void onItemLongClick(View view, int position) {
    }

    @Override
    public void onSuccess(int type, final Object jsonObject) {
        // 2050: response of the person-exists check
        if(type == BlkConstant.TYPE_OF_PERSON_EXIST){
            // A null result means no match and nothing is shown. Any non-null result is passed to
            // the edit screen as the record id through toString.
            if(jsonObject!=null){
                MyConfirmDialog myConfirmDialog = new MyConfirmDialog(getActivity(), new DialogOnClickListener() {
                    @Override
                    public void onDialogClick(View view, Object... objects) {
                        // Only the confirm button opens the edit screen; any other click leaves
                        // the form as it is.
                        if(view.getId() == R.id.confirm ){
                            Intent intent = new Intent(getContext(),PersonInfoEditActivity.class);
                            intent.putExtra("id",jsonObject.toString());
                            startActivity(intent);
                        }
                    }
                });
                myConfirmDialog.showDialog();
                myConfirmDialog.changeStatus("已存在该人口信息，是否修改？","","");
            }
        }
    }


    @Override
    public void onFail(int type, Object errorMsg) {

    }

    /**
     * Runs on the main thread because it updates tag_view and txt_person_flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageEvent(MessageEvent<PersonFlagPostInfo> messageEvent){
        // 4: selected person flags sent back from PersonFlagActivity
        if(messageEvent.getMessage() == Constants.PERSON_FLAG){
            // The selection is replaced even when its tag list is null. In that case checkNext
            // fails its flag check afterwards.
            personFlagPostInfo = messageEvent.getBody();
            if(personFlagPostInfo.getSelectTagsList()!=null){
                tag_view.setAdapter(new TagAdapter<MarkEntity>(personFlagPostInfo.getSelectTagsList()) {
                    @Override
                    public View getView(FlowLayout parent, int position, MarkEntity s) {
                        TextView tv = (TextView) getLayoutInflater().inflate(R.layout.layout_tag,
                                tag_view, false);
                        // These defaults also cover a level that matches none of the MarksEnum
                        // keys, which is then drawn in the primary style.
                        int local = R.drawable.shape_white_solid_conner_stroke;
                        int localColor = R.color.main_color;
                        if(MarksEnum.primary.getKey().equals(s.getLevel())){
                            local = R.drawable.shape_white_solid_conner_stroke;
                            localColor =  R.color.main_color;
                        }else if(MarksEnum.success.getKey().equals(s.getLevel())){
                            local = R.drawable.shape_success_solid_conner_stroke;
                            localColor =  R.color.tip_color2;
                        }else if(MarksEnum.info.getKey().equals(s.getLevel())){
                            local = R.drawable.shape_info_solid_conner_stroke;
                            localColor =  R.color.tip_color;
                        }else if(MarksEnum.warning.getKey().equals(s.getLevel())){
                            local = R.drawable.shape_warning_solid_conner_stroke;
                            localColor =  R.color.orange;
                        }else if(MarksEnum.danger.getKey().equals(s.getLevel())){
                            local = R.drawable.shape_white_solid_red_stroke;
                            localColor =  R.color.red;
                        }
                        tv.setBackgroundResource(local);
                        tv.setTextColor(getActivity().getResources().getColor(localColor));
                        tv.setText(s.getLabel());
                        return tv;
                    }
                    @Override
                    public boolean setSelected(int position, MarkEntity s) {
                        // Returning false leaves every tag unselected; the tags only show the
                        // choice.
                        return false;
                    }
                });
                // The prompt label is cleared while tags are shown, since the tags themselves show
                // the selection.
                txt_person_flag.setText("");
            }else{
                txt_person_flag.setText("请选择");
            }
        }
    }

    /**
     * Built on first use in onClick and kept for the fragment's lifetime.
     */
    private OptionsPickerView pickerViewSex,pickerViewCertificate,pickerViewPolitical,pickerViewEducation,pickerViewWork ;
    private TimePickerView pvTime;


    /**
     * Implemented by the host activity; next receives the same personAddInfo instance every time.
     */
    public interface PopulationFragmentAddFragmentListener{
        void next(PersonAddOrEditInfo jsonObject);
    }
}
