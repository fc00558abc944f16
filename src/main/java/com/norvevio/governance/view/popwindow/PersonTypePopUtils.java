/*
 * Shows a popup under an anchor view for filtering people by person marks, household type and
 * household status, and broadcasts the picks as a PersonSelectInfo. showPop builds everything on
 * first use through initView, which also requests the person marks; onSuccess binds them to the
 * mark group when they arrive. The window is sized to run from the anchor's bottom to the screen's
 * bottom. Confirming posts comma-joined selections on the EventBus and closes the window, and
 * touches below the content close it too.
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
import com.norvevio.governance.model.entity.MarkEntity;
import com.norvevio.governance.model.entity.PersonSelectInfo;
import com.norvevio.governance.utils.XUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 默认创建view为空，由showPop中的isCreate标示判断，如果未创建，进行初始化
 */
public class PersonTypePopUtils implements View.OnTouchListener, HttpResultCallBack {
    private LinearLayout ll_content;
    private Context context;
    private View mParent;
    private PopupWindow mWindow;
    private boolean isCreate;
    //人员标记
    private TagFlowLayout tg_person_flag;
    //户类型
    private TagFlowLayout tg_household_type;
    //户状态
    private TagFlowLayout tg_household_status;
    private TextView txt_reset;
    private TextView txt_sure;

    /**
     * Comma-joined selections, rebuilt on each confirm; an empty string means nothing was picked
     * in that group.
     */
    private String personFlag;
    private String householdType;
    private String householdStatus;
    /**
     * Stays zero until initView computes it, so tags are only sized after the first showPop.
     */
    private int itemWith = 0;
    private int itemHeight = 32;

    /**
     * Reused across confirms, so every post hands over the same object with new field values.
     */
    private PersonSelectInfo personSelectInfo = new PersonSelectInfo();

    private HttpRequestCommon httpRequestCommon;

    /**
     * The anchor's screen top, measured once on the first show; a value of 0 triggers a fresh
     * measurement.
     */
    int y = 0;

    public PersonTypePopUtils(Activity context, View mParent) {
        this.context = context;
        this.mParent = mParent;
        // Request results are delivered to this object's onSuccess and onFail.
        httpRequestCommon = new HttpRequestCommon(this.context, this);
    }

    /**
     * Runs once, from showPop while isCreate is false. The person_mark request is started first,
     * and onSuccess later binds its result to tg_person_flag.
     */
    public void initView() {
        httpRequestCommon.getAllMarks("person_mark");
        // Each tag gets a quarter of the screen width left after a 60 dp margin: (720 - 120) / 4 =
        // 150 px on a 720 px screen where the margin comes to 120 px.
        itemWith = (DisplayUtil.getScreenWidth(this.context) - XUtil.dip2px(this.context, 60.0F)) / 4;
        View view = LayoutInflater.from(context).inflate(R.layout.person_type_pop, null);
        view.setOnTouchListener(this);
        this.isCreate = true;
        ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
        tg_person_flag = (TagFlowLayout) view.findViewById(R.id.tg_person_flag);
        // The household-type group is stored under the tg_household id in the layout.
        tg_household_type = (TagFlowLayout) view.findViewById(R.id.tg_household);
        tg_household_status = (TagFlowLayout) view.findViewById(R.id.tg_household_status);
        txt_reset = (TextView) view.findViewById(R.id.txt_reset);
        txt_sure = (TextView) view.findViewById(R.id.txt_sure);

        tg_household_type.setAdapter(new TagAdapter<DictionaryEntity>(DictionaryEntity.getResidentTypeList()) {
            @Override
            public View getView(FlowLayout parent, int position, DictionaryEntity s) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_tag,
                        tg_household_type, false);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(itemWith, XUtil.dip2px(context, itemHeight));
                tv.setLayoutParams(params);
                tv.setText(s.getDesc());
                return tv;
            }

            @Override
            public boolean setSelected(int position, DictionaryEntity s) {
                // Returns false for every position, so no household type is preselected.
                return false;
            }
        });

        tg_household_status.setAdapter(new TagAdapter<DictionaryEntity>(DictionaryEntity.getResidentStatusList()) {
            @Override
            public View getView(FlowLayout parent, int position, DictionaryEntity s) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_tag,
                        tg_household_status, false);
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

        // Confirm resets all three strings first, so only the current picks are sent.
        txt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                personFlag = "";
                householdType = "";
                householdStatus = "";
                for (Integer select : tg_person_flag.getSelectedList()) {
                    TagAdapter<MarkEntity> tag_viewAdapter = tg_person_flag.getAdapter();
                    // Marks arrive as MarkEntity, so their key is sent; picking marks with keys 4
                    // and 7 yields "4,7," before trimming.
                    personFlag = personFlag + tag_viewAdapter.getItem(select).getKey() + ",";
                }
                // Trims the final comma; with no picks the string stays empty and is sent that
                // way.
                if (personFlag.length() > 0) {
                    personFlag = personFlag.substring(0, personFlag.length() - 1);
                }

                for (Integer select : tg_household_type.getSelectedList()) {
                    TagAdapter<DictionaryEntity> tag_viewAdapter = tg_household_type.getAdapter();
                    householdType = householdType + tag_viewAdapter.getItem(select).getCode() + ",";
                }
                if (householdType.length() > 0) {
                    householdType = householdType.substring(0, householdType.length() - 1);
                }
                for (Integer select : tg_household_status.getSelectedList()) {
                    TagAdapter<DictionaryEntity> tag_viewAdapter = tg_household_status.getAdapter();
                    householdStatus = householdStatus + tag_viewAdapter.getItem(select).getCode() + ",";
                }
                if (householdStatus.length() > 0) {
                    householdStatus = householdStatus.substring(0, householdStatus.length() - 1);
                }

                personSelectInfo.setHouseholdStatus(householdStatus);
                personSelectInfo.setPersonFlag(personFlag);
                personSelectInfo.setHouseholdType(householdType);
                // Posted under PERSON_MANAGE so subscribers can tell it apart from other filter
                // results, then the window closes.
                EventBus.getDefault().post(new MessageEvent<>(Constants.PERSON_MANAGE, personSelectInfo));
                close();
            }
        });

        // Reset only calls onChanged on the three groups; the window stays open and no event is
        // posted.
        txt_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tg_person_flag.onChanged();
                tg_household_type.onChanged();
                tg_household_status.onChanged();
            }
        });

        // Width fills the parent; the height set here is overwritten in showPop.
        mWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mWindow.setFocusable(true);
        // The PopupWindow needs a background to close on back or on an outside touch on older
        // Android versions.
        mWindow.setBackgroundDrawable(new BitmapDrawable());
        mWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Builds the popup if needed, then re-sizes it, shows it below the anchor and replays the
     * enter animation on ll_content.
     */
    public void showPop() {
        if (!this.isCreate)
            initView();

        if (y == 0) {
            int[] location = new int[2];
            mParent.getLocationOnScreen(location);
            y = location[1];
        }

        // Remaining height below the anchor: 1280 - 200 - 100 = 980 px for a 1280 px display, a y
        // of 200 and a 100 px anchor.
        mWindow.setHeight(context.getResources().getDisplayMetrics().heightPixels - y - mParent.getHeight());
        mWindow.showAsDropDown(mParent);
        mWindow.update();

        ll_content.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_top_to_normal));
    }

    /**
     * Both this method and close touch mWindow, which exists only after the first showPop.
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
        // Despite the name, this is the content's height; touches on the root view with a Y past
        // it fall below the content and close the window.
        int screenHeight = ll_content.getHeight();
        if (event.getY() > screenHeight) {
            close();
        }
        // Not consuming the touch keeps other handling of the event intact.
        return false;
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        // The request type is not checked; a null result leaves the person mark group without
        // tags.
        List<MarkEntity> marksList = (List<MarkEntity>) jsonObject;
        if (marksList != null) {
            tg_person_flag.setAdapter(new TagAdapter<MarkEntity>(marksList) {
                @Override
                public View getView(FlowLayout parent, int position, MarkEntity s) {
                    TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_tag,
                            tg_person_flag, false);
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(itemWith, XUtil.dip2px(context, itemHeight));
                    tv.setLayoutParams(params);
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
     * Failures are dropped, so the person mark group stays empty.
     */
    @Override
    public void onFail(int type, Object errorMsg) {

    }

    public interface OnItemClickListener {
        public void itemClick(View view);
    }
}
