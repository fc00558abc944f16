/*
 * Collects one or more house records for a resident and hands them to the host activity. A fixed
 * first card is bound through ButterKnife, and each tap on the add icon inflates another card into
 * ll_contain with its own listeners. All cards share the same dictionary lists, option pickers and
 * time pickers, which write back into whichever TextView was last stored in the shared textView
 * field. Each picker keeps its choice as the view's text for display and as its tag for the
 * submitted code or id. On the finish tap the fixed card and then every extra card in child order
 * become ResidentHouses entries, and the list reaches the listener only if every card has a house
 * chosen.
 */
package com.norvevio.governance.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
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
import com.norvevio.governance.model.entity.DictionaryEntity;
import com.norvevio.governance.model.entity.PersonAddOrEditInfo;
import com.norvevio.governance.utils.DateUtil;
import com.norvevio.governance.utils.Toaster;
import com.norvevio.governance.utils.XUtil;
import com.norvevio.governance.view.dialog.AreaPickerViewDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HouseAddFragment extends BaseLazyFragment implements View.OnClickListener {

    @BindView(R.id.txt_in_time)
    TextView txt_in_time;

    @BindView(R.id.txt_out_time)
    TextView txt_out_time;

    @BindView(R.id.im_add)
    ImageView im_add;

    @BindView(R.id.txt_house)
    TextView txt_house;

    @BindView(R.id.txt_house_situation)
    TextView txt_house_situation;

    @BindView(R.id.txt_household_type)
    TextView txt_household_type;

    @BindView(R.id.txt_finish)
    TextView txt_finish;

    @BindView(R.id.ll_contain)
    LinearLayout ll_contain;

    @BindView(R.id.scroll_view)
    ScrollView scroll_view;

    @BindView(R.id.ll_move_out)
    LinearLayout ll_move_out;

    private AreaPickerViewDialog areaPickerView;

    private TimePickerView pvInTime;

    private TimePickerView pvOutTime;

    private OptionsPickerView pickerViewStatusList;

    private OptionsPickerView pickerViewResidentType;

    private List<DictionaryEntity> residentStatusList;

    private List<DictionaryEntity> residentTypeList;

    private List<PersonAddOrEditInfo.ResidentHouses> residentHousesList = new ArrayList<>();

    @Override
    public void onAttach(Context activity) {
        // The host activity must implement the listener interface, otherwise this cast throws
        // ClassCastException during attach.
        listener = (HouseAddFragmentAddFragmentListener) getActivity();
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_house_info_add, container, false);
        ButterKnife.bind(this, rootView);
        // Binding has to run before initView, because initView sets listeners on the bound views.
        initView(rootView);
        return rootView;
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

    /**
     * Registers this fragment as the click handler for the fixed card and presets the status and
     * type fields to the first dictionary entries, so their tags are never null when the finish
     * tap reads them; both lists must be non-empty or get(0) throws.
     */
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

        residentStatusList = DictionaryEntity.getResidentStatusList();
        residentTypeList = DictionaryEntity.getResidentTypeList();

        txt_house_situation.setText(residentStatusList.get(0).getDesc());
        txt_house_situation.setTag(residentStatusList.get(0).getCode());
        txt_household_type.setText(residentTypeList.get(0).getDesc());
        txt_household_type.setTag(residentTypeList.get(0).getCode());
    }

    @Override
    public void onDestroy() {
        if (rootView != null) {
            rootView = null;
        }
        super.onDestroy();
    }

    /**
     * Dispatches taps on the fixed card's views by identity; added cards get their own anonymous
     * listeners in addHouse instead.
     */
    @Override
    public void onClick(View v) {

        if (v == txt_house) {
            // The area dialog for the fixed card is built once and reused, so its callback always
            // writes to the fixed txt_house field.
            if (areaPickerView == null) {
                areaPickerView = new AreaPickerViewDialog(getContext(), R.style.dialogs);
                areaPickerView.setAreaPickerViewCallback(
                        new AreaPickerViewDialog.AreaPickerViewCallback() {
                            @Override
                            public void callback(String value, String id) {
                                txt_house.setTag(id);
                                txt_house.setText(value);
                            }
                        });
            }
            areaPickerView.show();
        } else if (v == im_add) {//增加房屋
            addHouse();
        } else if (v == txt_in_time) {//入住时间
            showInTime(txt_in_time);
        } else if (v == txt_out_time) {//搬出时间
            showOutTime(txt_out_time);
        } else if (v == txt_house_situation) {
            showPickerViewStatus(txt_house_situation, ll_move_out);
        } else if (v == txt_household_type) {
            showPickerResidentType(txt_household_type);
        } else if (v == txt_finish) {//完成
            // A null tag means no house has been picked yet, so nothing is submitted.
            if (txt_house.getTag() == null) {
                Toaster.showLong(getContext(), "房屋不能为空");
            } else {
                // Cleared first so that entries left behind by an earlier attempt that failed
                // inside getMoreHouse are not sent twice.
                residentHousesList.clear();
                PersonAddOrEditInfo.ResidentHouses residentHouses = new PersonAddOrEditInfo.ResidentHouses();
                residentHouses.setHouseId(txt_house.getTag().toString());
                residentHouses.setResidentStatus(txt_house_situation.getTag().toString());
                residentHouses.setResidentType(txt_household_type.getTag().toString());
                // The untouched placeholder text is sent as an empty check-in time rather than as
                // a date.
                residentHouses.setCheckInTime(txt_in_time.getText().toString().equals("请选择")?"":txt_in_time.getText().toString());
                // A move-out time is recorded only for the HISTORY status; for any other status it
                // stays unset even if the out-time field has text.
                if ("HISTORY".equals(txt_house_situation.getTag().toString())) {
                    residentHouses.setMoveOutTime(txt_out_time.getText().toString().equals("请选择")?"":txt_out_time.getText().toString());
                }
                residentHousesList.add(residentHouses);
                // Appends the added cards after the fixed card's entry; a false result means some
                // card lacked a house and a toast has already been shown.
                boolean isAdd = getMoreHouse();
                if (isAdd && listener != null) {
                    listener.submit(residentHousesList);
                }
            }
        }
    }

    /**
     * 选择器回填的控件
     */
    TextView textView;

    /**
     * Move-out row to show or hide for the card whose status picker was opened last.
     */
    LinearLayout linearLayout;

    /**
     * Opens the status picker for the given card. The picker and its listener are built on first
     * use only, and the listener reads the textView and linearLayout fields at selection time, so
     * storing them before show() redirects the same picker to the calling card. Example: choosing
     * an entry whose code is HISTORY sets that card's text and tag and makes its move-out row
     * visible; choosing any other code hides the row.
     */
    private void showPickerViewStatus(TextView textView, LinearLayout linearLayout) {
        this.textView = textView;
        this.linearLayout = linearLayout;
        if (pickerViewStatusList == null) {
            pickerViewStatusList = new OptionsPickerView(getContext());
            pickerViewStatusList.setCancelable(true);
            // The raw cast requires residentStatusList to actually be an ArrayList, otherwise it
            // throws ClassCastException.
            pickerViewStatusList.setPicker((ArrayList) residentStatusList);
            pickerViewStatusList.setCyclic(false);
            pickerViewStatusList.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {
                    // options1 is the index into the list given to setPicker, so it maps directly
                    // onto residentStatusList.
                    DictionaryEntity residentStatus = residentStatusList.get(options1);
                    HouseAddFragment.this.textView.setText(residentStatus.getDesc());
                    HouseAddFragment.this.textView.setTag(residentStatus.getCode());
                    if ("HISTORY".equals(residentStatus.getCode())) {
                        HouseAddFragment.this.linearLayout.setVisibility(View.VISIBLE);
                    } else {
                        HouseAddFragment.this.linearLayout.setVisibility(View.GONE);
                    }
                }
            });
        }
        pickerViewStatusList.show();
    }

    /**
     * 住户类型选择器
     */
    private void showPickerResidentType(TextView textView) {
        // Only the text target is redirected here, since the type picker has no row to toggle.
        this.textView = textView;
        if (pickerViewResidentType == null) {
            pickerViewResidentType = new OptionsPickerView(getContext());
            pickerViewResidentType.setCancelable(true);
            pickerViewResidentType.setPicker((ArrayList) residentTypeList);
            pickerViewResidentType.setCyclic(false);
            pickerViewResidentType.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {
                    DictionaryEntity residentType = residentTypeList.get(options1);
                    HouseAddFragment.this.textView.setText(residentType.getDesc());
                    HouseAddFragment.this.textView.setTag(residentType.getCode());
                }
            });
        }
        pickerViewResidentType.show();
    }

    /**
     * 入住时间
     */
    private void showInTime(TextView txt_in_time) {
        // Stored before show() because the single in-time picker's listener writes to this field,
        // whichever card opened it.
        this.textView = txt_in_time;
        if (pvInTime == null) {
            pvInTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH);
            pvInTime.setTitle("请选择入住时间");
            // setTime is called only here and when a future date is rejected, so later openings
            // keep the wheel where it was last left.
            pvInTime.setTime(new java.util.Date());
            pvInTime.setCyclic(true);
            pvInTime.setCancelable(true);
            pvInTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    // Rejects any date later than the current time: the wheel is reset to now, a
                    // toast is shown and the field keeps its previous text.
                    if (date.getTime() > new Date().getTime()) {
                        Date date1 = new Date();
                        pvInTime.setTime(date1);
                        Toaster.showLong(getContext(), "入住日期不能大于当前日期");
                    } else {
                        // The date is formatted with DateUtil.transferToMonth, and this text is
                        // later sent unchanged as the check-in time.
                        textView.setText(DateUtil.transferToMonth(date.getTime()));
                    }
                }
            });
        }
        pvInTime.show();
    }

    /**
     * 搬出时间
     */
    private void showOutTime(TextView txt_out_time) {
        // Same shared-target scheme as showInTime, but with a separate picker so the title and the
        // rejection message stay distinct.
        this.textView = txt_out_time;
        if (pvOutTime == null) {
            pvOutTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH);
            pvOutTime.setTitle("请选择搬出时间");
            pvOutTime.setTime(new java.util.Date());
            pvOutTime.setCyclic(true);
            pvOutTime.setCancelable(true);
            pvOutTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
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

    //动态添加一张房屋卡片
    private void addHouse() {
        // Inflated with a null root, so layout params from the XML are not applied; they are set
        // by hand below before the card is added.
        final View view = getLayoutInflater().inflate(R.layout.include_person_house, null);
        final RelativeLayout rl_close = view.findViewById(R.id.rl_close);
        final ImageView im_close = view.findViewById(R.id.im_close);
        final TextView txt_house = view.findViewById(R.id.txt_house);
        final TextView txt_house_situation = view.findViewById(R.id.txt_house_situation);
        final TextView txt_household_type = view.findViewById(R.id.txt_household_type);
        final TextView txt_in_time = view.findViewById(R.id.txt_in_time);
        final TextView txt_out_time = view.findViewById(R.id.txt_out_time);
        final LinearLayout ll_move_out = view.findViewById(R.id.ll_move_out);

        // Each new card starts with the first status and type entries and with the current month
        // in both time fields.
        txt_house_situation.setText(residentStatusList.get(0).getDesc());
        txt_house_situation.setTag(residentStatusList.get(0).getCode());
        txt_household_type.setText(residentTypeList.get(0).getDesc());
        txt_household_type.setTag(residentTypeList.get(0).getCode());
        txt_in_time.setText(DateUtil.transferToMonth(new java.util.Date().getTime()));
        txt_out_time.setText(DateUtil.transferToMonth(new java.util.Date().getTime()));

        // Each field's listener captures this card's own views, so the shared pickers are pointed
        // at the right card before they show.
        txt_house_situation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
                showInTime(txt_in_time);
            }
        });

        txt_out_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showOutTime(txt_out_time);
            }
        });

        im_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card is removed from ll_contain only when the animation ends, letting it
                // play on screen first; once removed, getMoreHouse no longer collects it.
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
            public void onClick(View view) {

                // Unlike the fixed card, a new area dialog is built on every tap here, each bound
                // to this card's txt_house.
                AreaPickerViewDialog areaPickerView = new AreaPickerViewDialog(getContext(), R.style.dialogs);
                areaPickerView.setAreaPickerViewCallback(
                        new AreaPickerViewDialog.AreaPickerViewCallback() {
                            @Override
                            public void callback(String value, String id) {
                                txt_house.setTag(id);
                                txt_house.setText(value);
                            }
                        });
                areaPickerView.show();
            }
        });

        // The close control is made visible only on added cards.
        rl_close.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 10 dp top margin, converted to pixels for the current screen density.
        layoutParams.setMargins(0, XUtil.dip2px(getContext(), 10), 0, 0);
        view.setLayoutParams(layoutParams);
        ll_contain.addView(view);
        // Posted so the scroll runs after the new card has been laid out; read straight away,
        // getBottom would not yet reflect the added view.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                int position = view.getBottom();
                scroll_view.smoothScrollTo(0, position);
            }
        });
    }

    /**
     * Reads every child of ll_contain from index 1 onward, leaving index 0 out, and appends one
     * entry per card in on-screen order. Returns false at the first card without a house tag, by
     * which point entries for earlier cards are already in the list, so the finish handler clears
     * it before each attempt. With no added cards the loop is skipped and true is returned.
     */
    private boolean getMoreHouse() {
        if (ll_contain.getChildCount() > 1) {
            for (int pos = 1; pos < ll_contain.getChildCount(); pos++) {
                View view = ll_contain.getChildAt(pos);
                final TextView txt_house = view.findViewById(R.id.txt_house);
                final TextView txt_house_situation = view.findViewById(R.id.txt_house_situation);
                final TextView txt_household_type = view.findViewById(R.id.txt_household_type);
                final TextView txt_in_time = view.findViewById(R.id.txt_in_time);
                final TextView txt_out_time = view.findViewById(R.id.txt_out_time);

                if (txt_house.getTag() == null) {
                    Toaster.showLong(getContext(), "房屋不能为空");
                    return false;
                }
                PersonAddOrEditInfo.ResidentHouses residentHouses = new PersonAddOrEditInfo.ResidentHouses();
                residentHouses.setHouseId(txt_house.getTag().toString());
                // Both tags are set when the card is created and again by the pickers, so toString
                // here never meets a null tag.
                residentHouses.setResidentStatus(txt_house_situation.getTag().toString());
                residentHouses.setResidentType(txt_household_type.getTag().toString());
                residentHouses.setCheckInTime(txt_in_time.getText().toString().equals("请选择")?"":txt_in_time.getText().toString());
                if ("HISTORY".equals(txt_house_situation.getTag().toString())) {
                    residentHouses.setMoveOutTime(txt_out_time.getText().toString().equals("请选择")?"":txt_out_time.getText().toString());
                }
                residentHousesList.add(residentHouses);
            }
        }
        return true;
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {

    }

    @Override
    public void onFail(int type, Object errorMsg) {

    }

    public void onItemClick(View view, int position) {

    }

    public void onItemLongClick(View view, int position) {

    }

    /**
     * Inflated layout root, set in onCreateView and dropped in onDestroy.
     */
    private View rootView;

    /**
     * Set from the host activity in onAttach; submit is skipped while it is null.
     */
    public HouseAddFragmentAddFragmentListener listener;

    /**
     * Receives the assembled list, with the fixed card first and then the added cards in layout
     * order.
     */
    public interface HouseAddFragmentAddFragmentListener {

        void submit(List<PersonAddOrEditInfo.ResidentHouses> residentHouses);
    }
}
