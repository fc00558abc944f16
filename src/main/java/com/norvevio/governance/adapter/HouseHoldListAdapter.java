/*
 * Shows one resident per row of a household list: name, sex, age, residence type and colored mark
 * tags. Tapping a row opens the resident's detail screen. When the public isEdit flag is "Y", each
 * row also shows a more icon. Its popup menu lets the user edit the resident or record a move-out.
 * The popup and the date picker are built once and reused; the index of the row whose popup was
 * last opened is kept in pos, and both menu actions take their resident from mList at that index.
 * A successful move-out is posted on the default EventBus under HOUSE_MOVE_OUT.
 */
package com.norvevio.governance.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.commonlib.entity.MessageEvent;
import com.norvevio.governance.utils.Toaster;
import com.norvevio.commonlib.widget.pickerview.TimePickerView;
import com.norvevio.commonlib.widget.tagView.FlowLayout;
import com.norvevio.commonlib.widget.tagView.TagAdapter;
import com.norvevio.commonlib.widget.tagView.TagFlowLayout;
import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseRecyclerHolder;
import com.norvevio.governance.base.BaseRecylerAdapter;
import com.norvevio.governance.constant.Constants;
import com.norvevio.governance.http.HttpRequestPersonManage;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.model.entity.MarkEntity;
import com.norvevio.governance.model.entity.PersonInfo;
import com.norvevio.governance.model.enums.MarksEnum;
import com.norvevio.governance.ui.activity.PersonInfoEditActivity;
import com.norvevio.governance.ui.activity.PersonManageDetailActivity;
import com.norvevio.governance.utils.DateUtil;
import com.norvevio.governance.utils.XUtil;
import com.norvevio.governance.view.popwindow.PopWinMenu;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HouseHoldListAdapter extends BaseRecylerAdapter {
    /**
     * Only the exact value "Y" shows the more icon; any other value, including this empty default,
     * hides it. Rows that are already bound keep their old visibility until they are bound again.
     */
    public String isEdit = "";
    /**
     * The date picker is created on the first move-out choice and then reused. Its title, start
     * date, options and listener are set again every time it opens.
     */
    private TimePickerView pvTime;
    /**
     * The popup menu is built on the first tap of any row's more icon. Its listener and its
     * relabelled delete entry stay for the whole life of the adapter.
     */
    private PopWinMenu popWinMenu;
    /**
     * Holds the row index of the most recently opened popup. The shared popup listener reads it
     * when a menu item is tapped, so showPopWindow writes it before showing the popup.
     */
    private int pos;


    public HouseHoldListAdapter(Activity context, Object list) {
        super(context, list);
    }

    @Override
    public BaseRecyclerHolder createViewHolder(View view, int viewType) {
        return new HouseHoldListHolder(view);
    }

    @Override
    public View getView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.house_person_item, parent, false);
        return view;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder baseHolder, final int position) {
        // mList must hold PersonInfo items, or this cast fails. getSex() and getResidentType()
        // must also be non-null here, because their descriptions are read directly.
        final PersonInfo person = (PersonInfo) mList.get(position);
        final HouseHoldListHolder houseHoldListHolder = (HouseHoldListHolder) baseHolder;
        houseHoldListHolder.txt_name.setText(person.getName());
        houseHoldListHolder.txt_sex.setText(person.getSex().getDesc());
        houseHoldListHolder.txt_age.setText(person.getAge());
        houseHoldListHolder.txt_type.setText(person.getResidentType().getDesc());

        if ("Y".equals(isEdit)) {
            houseHoldListHolder.im_more.setVisibility(View.VISIBLE);
        } else {
            houseHoldListHolder.im_more.setVisibility(View.GONE);

        }

        // The divider is made visible on every bind.
        houseHoldListHolder.line.setVisibility(View.VISIBLE);
        final List<MarkEntity> marksList = person.getMarks();
        // The tag container appears only for a non-empty mark list; null or empty hides it. A new
        // TagAdapter is built on each bind, so a recycled row shows the current resident's marks.
        if (marksList != null && marksList.size() > 0) {
            houseHoldListHolder.ll_tag.setVisibility(View.VISIBLE);
            houseHoldListHolder.tag_view.setAdapter(new TagAdapter<MarkEntity>(marksList) {
                @Override
                public View getView(FlowLayout parent, int position, MarkEntity s) {
                    int drawable = R.drawable.shape_white_solid_conner_stroke;
                    int color = R.color.main_color;
                    final TextView tv = (TextView) mContext.getLayoutInflater().inflate(R.layout.layout_tag,houseHoldListHolder.tag_view, false);
                    if(MarksEnum.primary.getKey().equals(s.getLevel())){
                        drawable = R.drawable.shape_white_solid_conner_stroke;
                        color = R.color.main_color;
                    }else if(MarksEnum.success.getKey().equals(s.getLevel())){
                        drawable = R.drawable.shape_success_solid_conner_stroke;
                        color = R.color.tip_color2;
                    }else if(MarksEnum.info.getKey().equals(s.getLevel())){
                        drawable = R.drawable.shape_info_solid_conner_stroke;
                        color = R.color.tip_color;
                    }else if(MarksEnum.warning.getKey().equals(s.getLevel())){
                        drawable = R.drawable.shape_warning_solid_conner_stroke;
                        color = R.color.orange;
                    }else if(MarksEnum.danger.getKey().equals(s.getLevel())){
                        drawable = R.drawable.shape_white_solid_red_stroke;
                        color = R.color.red;
                    }
                    tv.setBackgroundResource(drawable);
                    tv.setTextColor(mContext.getResources().getColor(color));
                    tv.setText(s.getLabel());
                    return tv;
                }

                @Override
                public boolean setSelected(int position, MarkEntity s) {
                    // Returns false for every mark, whatever its position.
                    return false;
                }
            });
        } else {
            houseHoldListHolder.ll_tag.setVisibility(View.GONE);

        }
        houseHoldListHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives isManage "N" and the resident's person ID under "id".
                Intent intent = new Intent(mContext, PersonManageDetailActivity.class);
                intent.putExtra("isManage", "N");
                intent.putExtra("id", person.getPersonId());
                mContext.startActivity(intent);
            }
        });

        //更多
        houseHoldListHolder.im_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time; showPopWindow stores it in pos for
                // the shared listener.
                showPopWindow(v, position);
            }
        });
    }


    /**
     * The first call builds the popup, its listener and the relabelled delete entry. Every call
     * then sets the background alpha and anchors the popup under the tapped icon, offset 10 pixels
     * upward.
     */
    private void showPopWindow(View right, int position) {
        pos = position;
        if (popWinMenu == null) {
            popWinMenu = new PopWinMenu(mContext, new PopWinMenu.OnClickListener() {
                @Override
                public void onClick(View view, Object object) {
                    //编辑
                    if (object != null && object.toString().equals("edit")) {
                        popWinMenu.dismiss();
                        // pos is read when the item is tapped, not when the listener was created,
                        // so it points to the row whose icon opened the popup.
                        PersonInfo personInfo = (PersonInfo) mList.get(pos);
                        Intent intent = new Intent(mContext, PersonInfoEditActivity.class);
                        intent.putExtra("id", personInfo.getPersonId());
                        mContext.startActivity(intent);
                        //删除
                    } else if (object != null && object.toString().equals("delete")) {

                        if (pvTime == null) {
                            // The picker offers year, month and day. Before every showing it is
                            // titled "Please choose the move-out time", reset to today, and made
                            // cyclic and cancelable.
                            pvTime = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY);
                        }
                        pvTime.setTitle("请选择搬出时间");
                        pvTime.setTime(new Date());
                        pvTime.setCyclic(true);
                        pvTime.setCancelable(true);
                        //时间选择后回调

                        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

                            @Override
                            public void onTimeSelect(Date date) {
                                // A date later than the current moment is refused: the picker
                                // resets to today, a toast says the move-out time cannot be after
                                // now, and no request is sent. Any date up to now sends the
                                // request.
                                if (date.getTime() > new Date().getTime()) {
                                    pvTime.setTime(new Date());
                                    Toaster.showLong(mContext, "搬出时间不能大于当前时间");
                                } else {
                                    HttpRequestPersonManage httpRequestPersonManage = new HttpRequestPersonManage(mContext, new HttpResultCallBack() {
                                        @Override
                                        public void onSuccess(int type, Object jsonObject) {
                                            // On success a "moved out" toast is shown and a
                                            // HOUSE_MOVE_OUT event with an empty payload is
                                            // posted. This adapter's own list is left unchanged.
                                            Toaster.showInSuccessRequest(mContext, "已搬出");
                                            EventBus.getDefault().post(new MessageEvent<>(Constants.HOUSE_MOVE_OUT, ""));
                                        }

                                        @Override
                                        public void onFail(int type, Object errorMsg) {
                                            XUtil.toasterMsg(mContext, errorMsg);
                                        }
                                    });


                                    // pos is read again when the date is chosen. The request uses
                                    // the resident's person-house ID and the chosen time passed
                                    // through DateUtil.transferToMonth.
                                    PersonInfo person = (PersonInfo) mList.get(pos);
                                    httpRequestPersonManage.personMoveOut(person.getPersonHouseId(), DateUtil.transferToMonth(date.getTime()));
                                }

                            }
                        });
                        // The picker is shown first and the menu is dismissed after it.
                        pvTime.show();
                        popWinMenu.dismiss();
                    }
                }
            });
            // Runs only when the popup is first built: the delete entry is relabelled "Move out"
            // with its own icon and the description color.
            popWinMenu.im_close.setImageResource(R.mipmap.icon_out);
            popWinMenu.txt_delete.setText("搬出");
            popWinMenu.txt_delete.setTextColor(mContext.getResources().getColor(R.color.des_color));
        }
        // The background alpha of 0.7 is applied on every showing, not only when the popup is
        // first built.
        popWinMenu.setBackgroundAlpha(mContext, 0.7f);
        popWinMenu.showAsDropDown(right, 0, -10);
        popWinMenu.update();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Appends a List of items and redraws all rows. A non-List argument fails the cast.
     */
    public void addAll(Object objects) {
        mList.addAll((List) objects);
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        // Empties the list and redraws, so no rows remain on screen.
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Row holder. ButterKnife fills the annotated fields by ID in the constructor, so they are set
     * before onBindViewHolder reads them.
     */
    public class HouseHoldListHolder extends BaseRecyclerHolder {
        @BindView(R.id.txt_name)
        TextView txt_name;
        @BindView(R.id.txt_sex)
        TextView txt_sex;
        @BindView(R.id.txt_age)
        TextView txt_age;
        @BindView(R.id.txt_type)
        TextView txt_type;
        @BindView(R.id.tag_view)
        TagFlowLayout tag_view;
        @BindView(R.id.im_more)
        ImageView im_more;
        @BindView(R.id.ll_tag)
        LinearLayout ll_tag;
        @BindView(R.id.line)
        View line;

        public HouseHoldListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }


    }
}
