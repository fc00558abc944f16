/*
 * Edits the list of houses a person lives in, shown as a stack of inflated form rows inside
 * ll_contain. Each row holds a house, a resident status, a resident type, and move-in and move-out
 * months. With an "id" argument, the fragment requests the person's existing house records, and
 * onSuccess rebuilds the rows from them; the add button appends blank rows. Shared picker dialogs
 * write their choice into whichever TextView the textView field points at, so every opener sets
 * that field before showing. On finish, getMoreHouse reads every row back into residentHousesList;
 * if each row has a house, that list and deletePersonHouseIds go to the host activity's submit.
 */
package com.norvevio.governance.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.commonlib.widget.pickerview.OptionsPickerView;
import com.norvevio.commonlib.widget.pickerview.TimePickerView;
import com.norvevio.governance.R;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.http.HttpRequestPersonManage;
import com.norvevio.governance.model.entity.DictionaryEntity;
import com.norvevio.governance.model.entity.HousePersonEntity;
import com.norvevio.governance.model.entity.PersonAddOrEditInfo;
import com.norvevio.governance.utils.DateUtil;
import com.norvevio.governance.utils.Toaster;
import com.norvevio.governance.utils.XUtil;
import com.norvevio.governance.view.dialog.AreaPickerViewDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HouseEditFragment extends BaseLazyFragment implements View.OnClickListener {


    @BindView(R.id.txt_house)
    TextView txt_house;
    @BindView(R.id.txt_house_situation)
    TextView txt_house_situation;
    @BindView(R.id.txt_in_time)
    TextView txt_in_time;
    @BindView(R.id.txt_household_type)
    TextView txt_household_type;
    @BindView(R.id.ll_contain)
    LinearLayout ll_contain;
    @BindView(R.id.im_add)
    ImageView im_add;
    @BindView(R.id.txt_out_time)
    TextView txt_out_time;
    @BindView(R.id.txt_finish)
    TextView txt_finish;
    @BindView(R.id.ll_move_out)
    LinearLayout ll_move_out;
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;
    /**
     * Person id read from the arguments in initView and passed to the house list request; it stays
     * null when the fragment has no arguments.
     */
    private String id;
    private
    View rootView;
    /**
     * Picker targets: the status and time picker callbacks read these fields when a choice is
     * made, not when the picker was built, so they always update the row whose opener ran last.
     */
    LinearLayout linearLayout;
    TextView textView;
    private TimePickerView pvTime;
    private TimePickerView pvOutTime;
    private OptionsPickerView pickerViewStatusList;
    private OptionsPickerView pickerViewResidentType;
    private List<DictionaryEntity> residentStatusList;
    private List<DictionaryEntity> residentTypeList;
    private AreaPickerViewDialog areaPickerView;
    /**
     * Rebuilt by getMoreHouse on each finish and handed to submit by reference, not copied.
     */
    private List<PersonAddOrEditInfo.ResidentHouses> residentHousesList = new ArrayList<>();
    /**
     * Holds the house ids of loaded rows the user closed; rows added with the add button never put
     * anything here.
     */
    private List<String> deletePersonHouseIds = new ArrayList<>();//待删除的房屋信息
    public HouseAddFragmentAddFragmentListener listener;

    private HttpRequestPersonManage httpRequestPersonManage;

    /**
     * Implemented by the host activity, which receives the collected rows together with the ids of
     * removed rows.
     */
    public interface HouseAddFragmentAddFragmentListener {
        void submit(List<PersonAddOrEditInfo.ResidentHouses> residentHousesList,
                    List<String> deletePersonHouseIds);
    }

    @Override
    public void onAttach(Context activity) {
        // The host activity must implement HouseAddFragmentAddFragmentListener, otherwise this
        // cast throws ClassCastException when the fragment attaches.
        listener = (HouseAddFragmentAddFragmentListener) getActivity();
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    @SuppressLint("InflateParams")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_house_info_add, container, false);
        // Binding must come before initView, because initView sets listeners on the bound views
        // and would hit null fields otherwise.
        ButterKnife.bind(this, rootView);
        initView(rootView);
        return rootView;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        im_add.setOnClickListener(this);
        txt_in_time.setOnClickListener(this);
        txt_out_time.setOnClickListener(this);
        txt_finish.setOnClickListener(this);
        txt_house.setOnClickListener(this);
        txt_house_situation.setOnClickListener(this);
        txt_household_type.setOnClickListener(this);

        // Both dictionary lists must be non-empty, because the next lines take entry 0 as the
        // default. The text shows the description, and the tag keeps the code that getMoreHouse
        // sends.
        residentStatusList = DictionaryEntity.getResidentStatusList();
        residentTypeList = DictionaryEntity.getResidentTypeList();
        txt_house_situation.setText(residentStatusList.get(0).getDesc());
        txt_house_situation.setTag(residentStatusList.get(0).getCode());
        txt_household_type.setText(residentTypeList.get(0).getDesc());
        txt_household_type.setTag(residentTypeList.get(0).getCode());
        // Both month fields start at the current month, formatted by DateUtil.transferToMonth.
        txt_in_time.setText(DateUtil.transferToMonth(new Date().getTime()));
        txt_out_time.setText(DateUtil.transferToMonth(new Date().getTime()));
        // Without arguments no request is made, so the form keeps only its initial defaults.
        if (getArguments()!=null){
            id= getArguments().getString("id");
            httpRequestPersonManage=new HttpRequestPersonManage(getContext(),this);
            // Requests page 1 with up to 20 records for this person; the reply is handled in
            // onSuccess under TYPE_OF_GET_PERSON_HOUSE_LIST.
            httpRequestPersonManage.getPersonHouseList(1,20,id);
        }
    }

    @Override
    public void onDestroy() {
        if (rootView != null) {
            rootView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v == txt_house) {//地址
            if (areaPickerView == null) {
                areaPickerView = new AreaPickerViewDialog(getContext(), R.style.dialogs);
                areaPickerView.setAreaPickerViewCallback(new AreaPickerViewDialog.AreaPickerViewCallback() {

                    @Override
                    public void callback(String value, String id) {
                    }
                });
            }
            areaPickerView.show();
        } else if (v == im_add) {//添加房屋
            addHouse();
        } else if (v == txt_in_time) {
            showInTime(txt_in_time);
        } else if (v == txt_out_time) {
            showOutTime(txt_out_time);
        } else if (v == txt_house_situation) {
            // The bound ll_move_out is passed along so that choosing HISTORY reveals the move-out
            // field of this row.
            showPickerViewStatus(txt_house_situation,ll_move_out);
        } else if (v == txt_household_type) {
            showPickerResidentType(txt_household_type);
        }
        else if (v==txt_finish){//完成
            // Submit happens only when every row has a house and a listener is attached; otherwise
            // getMoreHouse has already shown a toast, or nothing is sent.
            boolean isEdit=getMoreHouse();
            if (isEdit&&listener!=null){
                listener.submit(residentHousesList,deletePersonHouseIds);
            }
        }
    }

    /**
     * Opens the resident-status picker for one row. The picker is created once and reused; the row
     * is chosen by pointing textView and linearLayout at it first.
     */
    private void showPickerViewStatus(TextView view, LinearLayout ll_move_out) {
        textView = view;
        linearLayout=ll_move_out;
        if (pickerViewStatusList == null) {
            pickerViewStatusList = new OptionsPickerView(getContext());
            pickerViewStatusList.setCancelable(true);
            // The cast throws ClassCastException unless the dictionary list is an ArrayList at
            // runtime.
            pickerViewStatusList.setPicker((ArrayList) residentStatusList);
            pickerViewStatusList.setCyclic(false);
            pickerViewStatusList.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {
                    // options1 indexes residentStatusList directly, because the picker was filled
                    // from that same list.
                    DictionaryEntity residentStatus=residentStatusList.get(options1);
                    textView.setText(residentStatus.getDesc());
                    textView.setTag(residentStatus.getCode());
                    // Only the code HISTORY shows the move-out row; any other status hides it, and
                    // getMoreHouse then skips the move-out time.
                    if ("HISTORY".equals(residentStatus.getCode())){//历史状态，显示搬出时间
                        linearLayout.setVisibility(View.VISIBLE);
                    }else {
                        linearLayout.setVisibility(View.GONE);
                    }
                }
            });
        }
        pickerViewStatusList.show();
    }

    /**
     * Same reuse pattern as the status picker, but only the text and the code tag are updated.
     */
    private void showPickerResidentType(TextView view) {
        textView = view;
        if (pickerViewResidentType == null) {
            pickerViewResidentType = new OptionsPickerView(getContext());
            pickerViewResidentType.setCancelable(true);
            pickerViewResidentType.setPicker((ArrayList) residentTypeList);
            pickerViewResidentType.setCyclic(false);
            pickerViewResidentType.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {
                    DictionaryEntity residentType=residentTypeList.get(options1);
                    textView.setText(residentType.getDesc());
                    textView.setTag(residentType.getCode());
                }
            });
        }
        pickerViewResidentType.show();
    }

    private void showInTime(TextView view) {
        // pvTime serves every move-in field and is built on first use. The chosen month reaches
        // a row only through the textView field set here.
        textView = view;
        if (pvTime == null) {
            pvTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH);
            pvTime.setTitle("请选择入住时间");
            pvTime.setTime(new Date());
            pvTime.setCyclic(true);
            pvTime.setCancelable(true);
            //时间选择后回调
            pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    // A month later than now is refused: the picker is reset to today, a toast is
                    // shown, and the field keeps its old text. For example, with today in March,
                    // choosing June leaves the field unchanged.
                    if (date.getTime() > new Date().getTime()) {
                        Date date1 = new Date();
                        pvTime.setTime(date1);
                        Toaster.showLong(getContext(), "入住日期不能大于当前日期");
                    } else {
                        textView.setText(DateUtil.transferToMonth(date.getTime()));
                    }
                }

            });
        }
        pvTime.show();
    }

    /**
     * 搬出时间
     *
     * @param view
     */
    private void showOutTime(TextView view) {
        // pvOutTime serves every move-out field, so textView must be set before show for the
        // result to land in this row.
        textView = view;
        if (pvOutTime == null) {
            pvOutTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH);
            pvOutTime.setTitle("请选择搬出时间");
            pvOutTime.setTime(new Date());
            pvOutTime.setCyclic(true);
            pvOutTime.setCancelable(true);
            //时间选择后回调
            pvOutTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    // Same future check as for move-in, applied to the move-out field.
                    if (date.getTime() > new Date().getTime()) {
                        Date date1 = new Date();
                        pvOutTime.setTime(date1);
                        Toaster.showLong(getContext(), "搬出日期不能大于当前日期");
                    } else {
                        textView.setText(DateUtil.transferToMonth(date.getTime()));
                    }
                }
            });
        }
        pvOutTime.show();
    }

    /**
     * Appends a blank, removable row to ll_contain. It has no row tag, so getMoreHouse sends an
     * empty resident house id for it.
     */
    private void addHouse() {
        View view = getLayoutInflater().inflate(R.layout.include_person_house, null);
        RelativeLayout rl_close = (RelativeLayout) view.findViewById(R.id.rl_close);
        ImageView im_close = (ImageView) view.findViewById(R.id.im_close);
        TextView txt_house = (TextView) view.findViewById(R.id.txt_house);
        TextView txt_house_situation = (TextView) view.findViewById(R.id.txt_house_situation);
        TextView txt_household_type = (TextView) view.findViewById(R.id.txt_household_type);
        TextView txt_in_time = (TextView) view.findViewById(R.id.txt_in_time);
        TextView txt_out_time = (TextView) view.findViewById(R.id.txt_out_time);
        LinearLayout ll_move_out = (LinearLayout) view.findViewById(R.id.ll_move_out);

        // Status and type default to entry 0 so their tags are never null when getMoreHouse reads
        // them.
        txt_house_situation.setText(residentStatusList.get(0).getDesc());
        txt_house_situation.setTag(residentStatusList.get(0).getCode());
        txt_household_type.setText(residentTypeList.get(0).getDesc());
        txt_household_type.setTag(residentTypeList.get(0).getCode());
        // The placeholder text is what getMoreHouse turns back into an empty time.
        txt_in_time.setText("请选择");
        txt_out_time.setText("请选择");
        txt_house_situation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickerViewStatus(txt_house_situation, ll_move_out);
            }
        });
        txt_household_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickerResidentType(txt_household_type);
            }
        });
        txt_in_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInTime(txt_in_time);
            }
        });
        txt_out_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOutTime(txt_out_time);
            }
        });
        // Closing a new row only removes it after the animation; no id is recorded, since the row
        // came from no saved record.
        im_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation mAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_card_remove);
                view.startAnimation(mAnim);
                mAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        ll_contain.removeView(view);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });


        txt_house.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh dialog per click keeps the callback tied to this row's txt_house.
                AreaPickerViewDialog areaPickerView = new AreaPickerViewDialog(getContext(),
                        R.style.dialogs);
                areaPickerView.setAreaPickerViewCallback(new AreaPickerViewDialog.AreaPickerViewCallback() {
                    @Override
                    public void callback(String value, String id) {
                        // The tag carries the house id sent as houseId. Until it is set,
                        // getMoreHouse refuses to collect and shows "房屋不能为空".
                        txt_house.setTag(id);
                        txt_house.setText(value);
                    }
                });
                areaPickerView.show();
            }
        });
        rl_close.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Rows are spaced with a 10 dp top margin, converted to pixels for this context.
        layoutParams.setMargins(0, XUtil.dip2px(getContext(), 10), 0, 0);
        view.setLayoutParams(layoutParams);
        ll_contain.addView(view);
        final Handler handler = new Handler();
        // Posting the scroll defers it until after the current message, so the new row has been
        // laid out and getBottom gives its position.
        handler.post(new Runnable() {
            @Override
            public void run() {
                int position = view.getBottom();
                scroll_view.smoothScrollTo(0, position);
            }
        });
    }

    /**
     * 获取房屋信息
     *
     */
    private boolean getMoreHouse() {
        // With no rows the list is not cleared, so the method returns true and the list keeps
        // whatever the last collection left in it.
        if (ll_contain.getChildCount() > 0) {
            // Clearing first stops rows from an earlier finish being sent twice.
            residentHousesList.clear();
            for (int pos = 0; pos < ll_contain.getChildCount(); pos++) {
                View view = ll_contain.getChildAt(pos);
                TextView txt_house = (TextView) view.findViewById(R.id.txt_house);
                TextView txt_house_situation = (TextView) view.findViewById(R.id.txt_house_situation);
                TextView txt_household_type = (TextView) view.findViewById(R.id.txt_household_type);
                TextView txt_in_time = (TextView) view.findViewById(R.id.txt_in_time);
                TextView txt_out_time = (TextView) view.findViewById(R.id.txt_out_time);
                // Stops at the first row without a chosen house. Rows before it are already in
                // residentHousesList, and the method returns false so nothing is submitted.
                if (txt_house.getTag() == null) {
                    Toaster.showLong(getContext(), "房屋不能为空");
                    return false;
                }
                PersonAddOrEditInfo.ResidentHouses residentHouses = new PersonAddOrEditInfo.ResidentHouses();
                // The row tag is the residentHouseId set in onSuccess. Added rows have none and
                // send "".
                residentHouses.setResidentHouseId(view.getTag() == null ? "" : view.getTag().toString());
                residentHouses.setHouseId(txt_house.getTag().toString());
                // Status and type tags are always set when a row is created, so toString here does
                // not meet a null tag.
                residentHouses.setResidentStatus(txt_house_situation.getTag().toString());
                residentHouses.setResidentType(txt_household_type.getTag().toString());
                // "请选择" means no month was chosen and becomes an empty string.
                residentHouses.setCheckInTime(txt_in_time.getText().toString().equals("请选择") ? "" : txt_in_time.getText().toString());
                // The move-out time is set only for HISTORY rows; for other statuses it is left
                // unset, even if the field holds text.
                if ("HISTORY".equals(txt_house_situation.getTag().toString())) {//历史状态
                    residentHouses.setMoveOutTime(txt_out_time.getText().toString().equals("请选择") ? "" : txt_out_time.getText().toString());
                }
                residentHousesList.add(residentHouses);
            }
        }
        return true;
    }
    /**
     * The lazy visibility hooks do nothing here; loading happens once in initView instead.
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

    @Override
    public void onSuccess(int type, Object jsonObject) {
        // Handles only the person-house-list reply; a null payload or any other type is ignored.
        if (type == BlkConstant.TYPE_OF_GET_PERSON_HOUSE_LIST&&jsonObject!=null) {
            List<HousePersonEntity> housePersonEntityList= (List<HousePersonEntity>) jsonObject;
            // An empty result leaves the current rows in place rather than clearing the form.
            if (housePersonEntityList!=null&&housePersonEntityList.size()>0){
                // Existing rows are replaced, so the loaded records fully define the form
                // afterwards.
                ll_contain.removeAllViews();
                int pos=0;

                for (HousePersonEntity houseInfo:housePersonEntityList){
                    View view = getLayoutInflater().inflate(R.layout.include_person_house, null);
                    RelativeLayout rl_close = (RelativeLayout) view.findViewById(R.id.rl_close);
                    ImageView im_close = (ImageView) view.findViewById(R.id.im_close);
                    TextView txt_house = (TextView) view.findViewById(R.id.txt_house);
                    TextView txt_house_situation = (TextView) view.findViewById(R.id.txt_house_situation);
                    TextView txt_household_type = (TextView) view.findViewById(R.id.txt_household_type);
                    TextView txt_in_time = (TextView) view.findViewById(R.id.txt_in_time);
                    TextView txt_out_time = (TextView) view.findViewById(R.id.txt_out_time);
                    LinearLayout ll_move_out = (LinearLayout) view.findViewById(R.id.ll_move_out);
                    // The residentHouseId stored on the row view is what getMoreHouse sends back,
                    // so the server can match edits to existing records.
                    view.setTag(houseInfo.getResidentHouseId());
                    // The first loaded row gets no close button and cannot be removed; every later
                    // row can be.
                    if (pos==0){
                        rl_close.setVisibility(View.GONE);
                    }else {
                        rl_close.setVisibility(View.VISIBLE);
                    }
                    txt_house.setText(houseInfo.getStructureFullName());
                    txt_house.setTag(houseInfo.getHouseId());

                    txt_house_situation.setText(houseInfo.getResidentStatus().getDesc());
                    txt_house_situation.setTag(houseInfo.getResidentStatus().getCode());
                    txt_household_type.setText(houseInfo.getResidentType().getDesc());
                    txt_household_type.setTag(houseInfo.getResidentType().getCode());
                    // Empty times show the placeholder, which getMoreHouse turns back into "".
                    txt_in_time.setText((TextUtils.isEmpty(houseInfo.getCheckInTime())) ? "请选择" : houseInfo.getCheckInTime());
                    txt_out_time.setText((TextUtils.isEmpty(houseInfo.getMoveOutTime())) ? "请选择" : houseInfo.getMoveOutTime());

                    // The move-out field is shown only when the loaded status is HISTORY, matching
                    // the picker's rule.
                    if ("HISTORY".equals(houseInfo.getResidentStatus().getCode())){
                        ll_move_out.setVisibility(View.VISIBLE);
                    }else {
                        ll_move_out.setVisibility(View.GONE);
                    }
                    txt_house_situation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showPickerViewStatus(txt_house_situation, ll_move_out);
                        }
                    });
                    txt_household_type.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showPickerResidentType(txt_household_type);
                        }
                    });
                    txt_in_time.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showInTime(txt_in_time);
                        }
                    });
                    txt_out_time.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showOutTime(txt_out_time);
                        }
                    });
                    im_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Animation mAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_card_remove);
                            view.startAnimation(mAnim);
                            mAnim.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    ll_contain.removeView(view);
                                    // The removed record's house id is queued for deletion only
                                    // after the animation ends and the row is gone.
                                    deletePersonHouseIds.add(houseInfo.getHouseId());//记录待删除房屋信息
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                        }
                    });

                    txt_house.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AreaPickerViewDialog areaPickerView = new AreaPickerViewDialog(getContext(),
                                    R.style.dialogs);
                            areaPickerView.setAreaPickerViewCallback(new AreaPickerViewDialog.AreaPickerViewCallback() {
                                @Override
                                public void callback(String value, String id) {
                                    txt_house.setTag(id);
                                    txt_house.setText(value);
                                }
                            });
                            areaPickerView.show();
                        }
                    });
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, XUtil.dip2px(getContext(), 10), 0, 0);
                    view.setLayoutParams(layoutParams);
                    ll_contain.addView(view);

                    // pos counts rows only to decide which row hides its close button.
                    pos++;
                }
            }
        }
    }

    /**
     * Failures are not handled; the form keeps its current rows.
     */
    @Override
    public void onFail(int type, Object errorMsg) {

    }

    public void onItemClick(View view, int position) {

    }

    public void onItemLongClick(View view, int position) {

    }
}
