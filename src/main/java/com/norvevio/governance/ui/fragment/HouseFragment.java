/*
 * Shows a person's houses as a list of rows and lets a manager move the person out of a current
 * house. Creating the view reads the person id and the isManage flag from the arguments and
 * requests the first page of 20 house records. onSuccess inflates one row per record into
 * ll_contain, and onFail shows the no-data view. A PersonInfo passed to initView(PersonInfo) is
 * kept in mPersonInfo and written into the header fields once the view exists. A month chosen in
 * the shared picker is sent as a move-out for that row's record, and a successful move-out reloads
 * the list.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.governance.utils.Toaster;
import com.norvevio.commonlib.widget.pickerview.TimePickerView;
import com.norvevio.governance.R;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.http.HttpRequestPersonManage;
import com.norvevio.governance.model.entity.HousePersonEntity;
import com.norvevio.governance.model.entity.PersonInfo;
import com.norvevio.governance.ui.activity.HousePersonDetailActivity;
import com.norvevio.governance.utils.DateUtil;
import com.norvevio.governance.utils.XUtil;

import java.util.Date;
import java.util.List;

public class HouseFragment extends BaseLazyFragment implements View.OnClickListener {
    @BindView(R.id.id_no_data)
    View id_no_data;
    private View rootView;
    /** The last PersonInfo handed in; the view, made later or made again, is filled from it. */
    private PersonInfo mPersonInfo;
    @BindView(R.id.txt_house)
    TextView txt_house;
    @BindView(R.id.txt_gird)
    TextView txt_gird;
    @BindView(R.id.txt_house_situation)
    TextView txt_house_situation;
    @BindView(R.id.txt_household_type)
    TextView txt_household_type;
    @BindView(R.id.txt_in_time)
    TextView txt_in_time;
    @BindView(R.id.txt_out_time)
    TextView txt_out_time;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.ll_move_out)
    LinearLayout ll_move_out;
    @BindView(R.id.ll_fun)
    LinearLayout ll_fun;
    @BindView(R.id.ll_contain)
    LinearLayout ll_contain;
    /**
     * Person id from the arguments, used for the first list request and again for the reload after
     * a move-out.
     */
    private String id;
    /**
     * Created in initView(View) only when arguments exist; onSuccess and the move-out listener
     * reuse it for later requests.
     */
    private HttpRequestPersonManage httpRequestPersonManage;
    /**
     * One picker shared by every row: it is created on the first move-out click and kept
     * afterwards.
     */
    private TimePickerView pvTime;
    /**
     * Set from the arguments; only the value "Y" makes the ll_fun bars visible, in the header and
     * in each row.
     */
    private String isManage = "";
    public HouseFragment() {
    }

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_house_info, container, false);
        // Binding has to come before both initView calls, because they write to the bound views.
        ButterKnife.bind(this, rootView);
        initView(rootView);
        // Fills the header from a PersonInfo that arrived before the view was created, since
        // initView(PersonInfo) leaves the views alone while rootView is null.
        if (mPersonInfo != null) {
            initView(mPersonInfo);
        }
        return rootView;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        if(getArguments()!=null){
            isManage= getArguments().getString("isManage");
            // Any other value, null included, leaves ll_fun as the layout sets it.
            if("Y".equals(isManage)){
                ll_fun.setVisibility(View.VISIBLE);
            }
        }
        if(getArguments()!=null){
            id=getArguments().getString("id");
            // Removes rows left from an earlier view before the new rows arrive.
            ll_contain.removeAllViews();
            // The fragment is passed as the callback, so replies come back to onSuccess and
            // onFail, told apart by request type.
            httpRequestPersonManage = new HttpRequestPersonManage(getContext(), this);
            // Asks for page 1 with 20 records; no later page is requested anywhere here.
            httpRequestPersonManage.getPersonHouseList(1, 20, id);
        }
    }
    /**
     * Always stores the info, even when the views can't be filled yet, so onCreateView can fill
     * them later; the header always hides the divider and the move-out row.
     */
    public void initView(PersonInfo  personInfo){
        mPersonInfo = personInfo;
        if(personInfo!=null && rootView!=null){
            txt_house.setText(personInfo.getStructureFullName());
            txt_gird.setText(personInfo.getGridName());
            txt_house_situation.setText(personInfo.getHouseCondition().getDesc());
            txt_household_type.setText(personInfo.getResidentType().getDesc());
            txt_in_time.setText( personInfo.getCheckInTime());
            view_line.setVisibility(View.GONE);
            ll_move_out.setVisibility(View.GONE);
        }
    }
    @Override
    public void onDestroy() {
        // With rootView cleared, a later initView(PersonInfo) only stores the info and touches no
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
        if (type == BlkConstant.TYPE_OF_GET_PERSON_HOUSE_LIST) {
            if (jsonObject!=null){
                // A reply of this type is read as a list of HousePersonEntity.
                List<HousePersonEntity> housePersonEntityList= (List<HousePersonEntity>) jsonObject;
                // An empty list leaves the existing rows and id_no_data unchanged.
                if(housePersonEntityList!=null&&housePersonEntityList.size()>0){
                    // Clearing inside the check, not before it, keeps the old rows when the list
                    // comes back empty.
                    ll_contain.removeAllViews();
                    for (final HousePersonEntity houseInfo: housePersonEntityList) {
                        // Each row is a freshly inflated layout, so its views start from the
                        // layout defaults and no state passes between rows; these locals shadow
                        // the bound header fields of the same names.
                        View view=getLayoutInflater().inflate(R.layout.include_house_info,null);
                        TextView txt_house= (TextView) view.findViewById(R.id.txt_house);
                        TextView txt_gird= (TextView) view.findViewById(R.id.txt_gird);
                        TextView txt_house_situation= (TextView) view.findViewById(R.id.txt_house_situation);
                        TextView txt_household_type= (TextView) view.findViewById(R.id.txt_household_type);
                        TextView txt_in_time= (TextView) view.findViewById(R.id.txt_in_time);
                        TextView txt_out_time= (TextView) view.findViewById(R.id.txt_out_time);
                        LinearLayout ll_fun= (LinearLayout) view.findViewById(R.id.ll_fun);
                        TextView txt_detail= (TextView) view.findViewById(R.id.txt_detail);
                        TextView txt_move_out= (TextView) view.findViewById(R.id.txt_move_out);
                        View view_line=view.findViewById(R.id.view_line);
                        LinearLayout ll_move_out = (LinearLayout) view.findViewById(R.id.ll_move_out);
                        // houseInfo is final, so each listener captures the record of its own row.
                        txt_detail.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(getContext(), HousePersonDetailActivity.class);
                                intent.putExtra("id",houseInfo.getHouseId());
                                startActivity(intent);
                            }
                        });
                        txt_move_out.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The picker is created once and reused; each click resets its
                                // title, its time to now and its listener, so a selection applies
                                // to the row clicked last.
                                if (pvTime == null) {
                                    pvTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH);
                                }
                                pvTime.setTitle("请选择搬出时间");
                                pvTime.setTime(new Date());
                                pvTime.setCyclic(true);
                                pvTime.setCancelable(true);
                                //时间选择后回调
                                pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                                    @Override
                                    public void onTimeSelect(java.util.Date date) {
                                        // A month later than now is refused: the picker goes back
                                        // to now, a toast is shown, and no request is sent.
                                        if (date.getTime() > new Date().getTime()) {
                                            pvTime.setTime(new Date());
                                            Toaster.showLong(getActivity(), "搬出时间不能大于当前时间");
                                        } else {
                                            // The move-out is sent with the row's person-house id,
                                            // not the house id used for details, and the date is
                                            // converted by DateUtil.transferToMonth.
                                            httpRequestPersonManage.personMoveOut(houseInfo.getPersonHouseId(), DateUtil.transferToMonth( date.getTime()));
                                        }
                                    }
                                });
                                pvTime.show();
                            }
                        });
                        txt_house.setText(houseInfo.getStructureFullName());
                        txt_gird.setText(houseInfo.getGridFullName());
                        txt_house_situation.setText(houseInfo.getResidentStatus().getDesc());
                        txt_household_type.setText(houseInfo.getResidentType().getDesc());
                        // Only a record whose resident status code is CURRENT offers the move-out
                        // action.
                        if("CURRENT".equals(houseInfo.getResidentStatus().getCode())){
                            txt_move_out.setVisibility(View.VISIBLE);
                        }else{
                            txt_move_out.setVisibility(View.GONE);
                        }
                        txt_in_time.setText(houseInfo.getCheckInTime());
                        // With no move-out time, the divider and move-out row are hidden;
                        // otherwise the time is shown.
                        if(TextUtils.isEmpty(houseInfo.getMoveOutTime())){
                            view_line.setVisibility(View.GONE);
                            ll_move_out.setVisibility(View.GONE);
                        }else{
                            txt_out_time.setText(houseInfo.getMoveOutTime());
                        }
                        if("Y".equals(isManage)){
                            ll_fun.setVisibility(View.VISIBLE);

                        }
                        ll_contain.addView(view);
                    }
                }
            }
        }else if(type == BlkConstant.TYPE_OF_PERSON_MOVE_OUT){
            // The list is fetched again from page 1 so the row's status and move-out time update;
            // that reply goes through the list branch above.
            Toaster.showInSuccessRequest(getActivity(), "已搬出");
            httpRequestPersonManage.getPersonHouseList(1, 20, id);
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        // A failed list request shows the no-data view but keeps any rows already added, and a
        // failed move-out shows the error message.
        if (type == BlkConstant.TYPE_OF_GET_PERSON_HOUSE_LIST) {
            id_no_data.setVisibility(View.VISIBLE);
        }else if(type == BlkConstant.TYPE_OF_PERSON_MOVE_OUT){
            XUtil.toasterMsg(getActivity(), errorMsg);
        }
    }

    public void onItemClick(View view, int position) {

    }

    public void onItemLongClick(View view, int position) {

    }
}
