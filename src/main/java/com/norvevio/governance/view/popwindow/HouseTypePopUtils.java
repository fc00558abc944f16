/*
 * Shows a full-width filter popup under an anchor view where the user picks house marks, a
 * recent-change period, a house condition and a house type, then broadcasts the picks. The
 * constructor fixes the tag width. showPop builds the view on first use through initView, sizes
 * the window to run from the anchor's bottom to the screen's bottom, and plays an enter animation.
 * initView also asks the server for house marks, and onSuccess fills the mark group when they
 * arrive. Confirming joins each group's selected codes into comma lists, posts them on the
 * EventBus and closes the window; touches below the content area also close it.
 */
package com.norvevio.governance.view.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvevio.commonlib.entity.MessageEvent;
import com.norvevio.commonlib.utils.DisplayUtil;
import com.norvevio.commonlib.widget.tagView.FlowLayout;
import com.norvevio.commonlib.widget.tagView.TagAdapter;
import com.norvevio.commonlib.widget.tagView.TagFlowLayout;
import com.norvevio.governance.R;
import com.norvevio.governance.constant.Constants;
import com.norvevio.governance.http.HttpRequestCommon;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.model.entity.DictionaryEntity;
import com.norvevio.governance.model.entity.HouseSelectInfo;
import com.norvevio.governance.model.entity.MarkEntity;
import com.norvevio.governance.utils.XUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 默认创建view为空，由showPop中的isCreate标示判断，如果未创建，进行初始化
 */
public class HouseTypePopUtils implements View.OnTouchListener, HttpResultCallBack {
    private LinearLayout ll_content;
    private Context context;
    private View mParent;
    private PopupWindow mWindow;
    private boolean isCreate;
    private TagFlowLayout tg_house_flag;
    private TagFlowLayout tg_time;
    private TagFlowLayout tg_housing_situation;
    private TagFlowLayout tg_housing_type;
    private TextView txt_reset;
    private TextView txt_sure;
    /**
     * Pixel width given to every tag in all four groups, set once in the constructor. itemHeight
     * below is a dp value that is converted for each tag.
     */
    private int itemWith = 0;
    private int itemHeight = 32;

    private String time;
    private String houseCondition;
    private String houseType;
    private String houseMarks;

    /**
     * One instance is reused for every confirm, so each post carries the same object with its
     * fields overwritten.
     */
    private HouseSelectInfo houseSelectInfo = new HouseSelectInfo();
    private HttpRequestCommon httpRequestCommon;
    /**
     * Screen top of mParent, measured on the first showPop and then kept; a value of 0 makes
     * showPop measure again.
     */
    int y = 0;

    public HouseTypePopUtils(Activity context, View mParent) {
        this.context = context;
        this.mParent = mParent;

        // Each tag gets a quarter of the width left after a 60 dp margin: with a 1080 px screen
        // and a margin of 180 px, each tag is (1080 - 180) / 4 = 225 px wide.
        itemWith = (DisplayUtil.getScreenWidth(this.context) - XUtil.dip2px(this.context, 60.0F)) / 4;
        // Results of requests made through this helper come back to this object's onSuccess and
        // onFail.
        this.httpRequestCommon = new HttpRequestCommon(this.context, this);
    }

    /**
     * Builds the popup once; showPop calls it while isCreate is false. It also starts the
     * house_mark request, so the mark group stays empty until onSuccess runs.
     */
    public void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.house_type_pop, null);
        view.setOnTouchListener(this);
        this.isCreate = true;
        ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
        tg_house_flag = (TagFlowLayout) view.findViewById(R.id.tg_house_flag);
        tg_time = (TagFlowLayout) view.findViewById(R.id.tg_time);
        tg_housing_situation = (TagFlowLayout) view.findViewById(R.id.tg_housing_situation);
        tg_housing_type = (TagFlowLayout) view.findViewById(R.id.tg_housing_type);
        txt_reset = (TextView) view.findViewById(R.id.txt_reset);
        txt_sure = (TextView) view.findViewById(R.id.txt_sure);

        //获取房屋查询条件
        httpRequestCommon.getAllMarks("house_mark");

        //最近用户变动
        tg_time.setAdapter(new TagAdapter<DictionaryEntity>(DictionaryEntity.getLastUserChangeTime()) {
            @Override
            public View getView(FlowLayout parent, int position, DictionaryEntity s) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_tag,
                        tg_house_flag, false);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(itemWith, XUtil.dip2px(context, itemHeight));
                tv.setLayoutParams(params);
                tv.setText(s.getDesc());
                return tv;
            }

            @Override
            public boolean setSelected(int position, DictionaryEntity s) {
                return false;
            }
        });

        //房屋状况
        tg_housing_situation.setAdapter(new TagAdapter<DictionaryEntity>(DictionaryEntity.getHouseCondition()) {
            @Override
            public View getView(FlowLayout parent, int position, DictionaryEntity s) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_tag,
                        tg_housing_situation, false);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(itemWith, XUtil.dip2px(context, itemHeight));
                tv.setLayoutParams(params);
                tv.setText(s.getDesc());
                return tv;
            }

            @Override
            public boolean setSelected(int position, DictionaryEntity s) {
                return false;
            }
        });

        //房屋类型
        tg_housing_type.setAdapter(new TagAdapter<DictionaryEntity>(DictionaryEntity.getHouseType()) {
            @Override
            public View getView(FlowLayout parent, int position, DictionaryEntity s) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_tag,
                        tg_housing_type, false);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(itemWith, XUtil.dip2px(context, itemHeight));
                tv.setLayoutParams(params);
                tv.setText(s.getDesc());
                return tv;
            }

            @Override
            public boolean setSelected(int position, DictionaryEntity s) {
                return false;
            }
        });


        // On confirm every string is rebuilt from scratch, so earlier picks never carry over into
        // this post.
        txt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                time = "";
                houseCondition = "";
                houseType = "";
                houseMarks = "";
                // Selected positions index into the adapter's list: picking the items whose codes
                // are 1 and 3 gives "1,3," here.
                for (Integer select : tg_time.getSelectedList()) {
                    TagAdapter<DictionaryEntity> tag_viewAdapter = tg_time.getAdapter();
                    time = time + tag_viewAdapter.getItem(select).getCode() + ",";
                }
                // Drops the trailing comma, turning "1,3," into "1,3"; with nothing picked the
                // string stays empty.
                if (time.length() > 0) {
                    time = time.substring(0, time.length() - 1);
                }

                for (Integer select : tg_housing_situation.getSelectedList()) {
                    TagAdapter<DictionaryEntity> tag_viewAdapter = tg_housing_situation.getAdapter();
                    houseCondition = houseCondition + tag_viewAdapter.getItem(select).getCode() + ",";
                }
                if (houseCondition.length() > 0) {
                    houseCondition = houseCondition.substring(0, houseCondition.length() - 1);
                }
                for (Integer select : tg_housing_type.getSelectedList()) {
                    TagAdapter<DictionaryEntity> tag_viewAdapter = tg_housing_type.getAdapter();
                    houseType = houseType + tag_viewAdapter.getItem(select).getCode() + ",";
                }
                if (houseType.length() > 0) {
                    houseType = houseType.substring(0, houseType.length() - 1);
                }
                // The mark group holds MarkEntity items from onSuccess, so it sends each mark's
                // key rather than a code.
                for (Integer select : tg_house_flag.getSelectedList()) {
                    TagAdapter<MarkEntity> tag_viewAdapter = tg_house_flag.getAdapter();
                    houseMarks = houseMarks + tag_viewAdapter.getItem(select).getKey() + ",";
                }
                if (houseMarks.length() > 0) {
                    houseMarks = houseMarks.substring(0, houseMarks.length() - 1);
                }

                houseSelectInfo.setTime(time);
                houseSelectInfo.setHouseType(houseType);
                houseSelectInfo.setHouseMarks(houseMarks);
                houseSelectInfo.setHouseCondition(houseCondition);

                // Subscribers tell this result apart by the HOUSE_MANAGE tag; the popup closes
                // only after the post.
                EventBus.getDefault().post(new MessageEvent<>(Constants.HOUSE_MANAGE, houseSelectInfo));
                close();
            }
        });

        // Reset calls onChanged on all four groups and leaves the window open; nothing is posted
        // until confirm.
        txt_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tg_house_flag.onChanged();
                tg_time.onChanged();
                tg_housing_situation.onChanged();
                tg_housing_type.onChanged();
            }
        });

        // Fills the parent in width; showPop replaces the height before each show. Being focusable
        // lets the window take key events such as back.
        mWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mWindow.setFocusable(true);
        // A background drawable is what lets a PopupWindow react to back presses and outside
        // touches on older Android releases.
        mWindow.setBackgroundDrawable(new BitmapDrawable());
        mWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Each call re-applies the height, so the window follows the anchor's current height while y
     * stays cached.
     */
    public void showPop() {
        if (!this.isCreate)
            initView();

        if (y == 0) {
            int[] location = new int[2];
            mParent.getLocationOnScreen(location);
            y = location[1];
        }

        // Space below the anchor: with a 1920 px display height, a y of 300 and an anchor 120 px
        // tall, the window is 1920 - 300 - 120 = 1500 px.
        mWindow.setHeight(context.getResources().getDisplayMetrics().heightPixels - y - mParent.getHeight());
        mWindow.showAsDropDown(mParent);
        // Pushes the new height to the window that is now showing.
        mWindow.update();
        ll_content.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_top_to_normal));
    }

    /**
     * Reads mWindow, so it needs showPop to have run at least once; close has the same need.
     */
    public boolean getIsShow() {
        return this.mWindow.isShowing();
    }

    public void close() {
        if (mWindow.isShowing())
            mWindow.dismiss();
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The touch Y is relative to the root view, so a touch below the bottom edge of ll_content
        // dismisses the popup.
        int screenHeight = ll_content.getHeight();
        if (event.getY() > screenHeight) {
            close();
        }
        // Returning false leaves the event unconsumed, so the root view's own handling still runs.
        return false;
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        // type is ignored, since this object makes only the house_mark request; a null list leaves
        // the mark group without an adapter.
        List<MarkEntity> marksList = (List<MarkEntity>) jsonObject;
        if (marksList != null) {
            tg_house_flag.setAdapter(new TagAdapter<MarkEntity>(marksList) {
                @Override
                public View getView(FlowLayout parent, int position, MarkEntity s) {
                    TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_tag,
                            tg_house_flag, false);
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(itemWith, XUtil.dip2px(context, itemHeight));
                    tv.setLayoutParams(params);
                    // Shows the label, while confirm posts the key.
                    tv.setText(s.getLabel());
                    return tv;
                }

                @Override
                public boolean setSelected(int position, MarkEntity s) {
                    return false;
                }
            });
        }
    }

    /**
     * A failure is ignored, which leaves the mark group empty.
     */
    @Override
    public void onFail(int type, Object errorMsg) {

    }

    public interface OnItemClickListener {
        public void itemClick(View view);
    }
}
