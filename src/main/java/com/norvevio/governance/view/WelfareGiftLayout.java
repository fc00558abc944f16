/*
 * Eight-slot daily sign-in reward grid. The caller supplies the reward list and the sign-in
 * history, and initViews routes each WelfareInfo by its id to a slot. Slots 1 to 7 get a date,
 * title, styled points text and a claim state. Slot 8 is a single text that is enabled only when
 * today is the eighth day. The slot dates and today's position both come from the number of
 * history records and whether the latest of them is from today. A click on any slot goes to one
 * listener.
 */
package com.norvevio.governance.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvevio.governance.R;
import com.norvevio.governance.interf.RecyclerViewItemClickListener;
import com.norvevio.governance.model.entity.SignHistoryInfo;
import com.norvevio.governance.model.entity.WelfareInfo;
import com.norvevio.governance.utils.DateUtil;
import com.norvevio.governance.utils.Logger;
import com.norvevio.governance.utils.XUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WelfareGiftLayout extends RelativeLayout implements View.OnClickListener {
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Slot views indexed by day minus one, filled in onFinishInflate from gift_day1 to gift_day8.
     */
    private ArrayList<View> mGiftsView = new ArrayList<>(8);
    private List<WelfareInfo> mGifts;
    private List<SignHistoryInfo> mHistoryInfos;
    private RecyclerViewItemClickListener mRecyclerViewItemClickListener;
    private View mGiftRoot;

    public WelfareGiftLayout(Context context) {
        this(context, null);
    }

    public WelfareGiftLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init(context);
    }

    public void setRecyclerViewItemClickListener(RecyclerViewItemClickListener recyclerViewItemClickListener) {
        mRecyclerViewItemClickListener = recyclerViewItemClickListener;
    }

    private void init(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mGiftRoot = mInflater.inflate(R.layout.welfare_gift_layout, this, false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(mGiftRoot);
        mGiftsView.clear();
        mGiftsView.add(0, mGiftRoot.findViewById(R.id.gift_day1));
        mGiftsView.add(1, mGiftRoot.findViewById(R.id.gift_day2));
        mGiftsView.add(2, mGiftRoot.findViewById(R.id.gift_day3));
        mGiftsView.add(3, mGiftRoot.findViewById(R.id.gift_day4));
        mGiftsView.add(4, mGiftRoot.findViewById(R.id.gift_day5));
        mGiftsView.add(5, mGiftRoot.findViewById(R.id.gift_day6));
        mGiftsView.add(6, mGiftRoot.findViewById(R.id.gift_day7));
        mGiftsView.add(7, mGiftRoot.findViewById(R.id.gift_day8));
        // Throws when gifts are not yet set; the exception is printed and the slots stay unfilled
        // until initViews is called again after the setters.
        try {
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setGifts(List<WelfareInfo> gifts) {
        mGifts = gifts;
    }

    public void setSignHistory(List<SignHistoryInfo> historyInfos) {
        mHistoryInfos = historyInfos;
    }

    public void initViews() {
        if (mGifts == null || mGifts.size() < 7) {
            throw new RuntimeException("error: mGifts invalid, please check");
        }

        for (WelfareInfo welfare : mGifts) {
            // Each id is parsed as an integer from 1 to 8 and chooses the slot. A non-numeric id
            // throws NumberFormatException, and an id outside that range throws
            // IndexOutOfBoundsException.
            initItemView(Integer.parseInt(welfare.getId()), welfare);
        }
    }

    public void initItemView(int position, WelfareInfo welfare) {
        int index = position - 1;
        View itemView = mGiftsView.get(index);
        Logger.e("itemView:" + itemView.getWidth());
        int days = 0;

        Calendar now = Calendar.getInstance();
        int nowDay = now.get(Calendar.DAY_OF_MONTH);
        int nowMonth = now.get(Calendar.MONTH) + 1;

        // 确定签到天数
        if (mHistoryInfos != null && !mHistoryInfos.isEmpty()) {
            // days becomes the 1-based slot of today: the history count, plus one when the last
            // record is not from today. Example: three records, the last from yesterday, give days
            // = 4; if the last is from today, days stays 3. Only day and month are compared.
            days = mHistoryInfos.size();
            String dateStr = mHistoryInfos.get(days - 1).getCreateTime();
            Date date = DateUtil.transferStringToDate(dateStr);
            // Reuses the now calendar to read the sign-in date after nowDay and nowMonth were
            // saved; it is reset to the current time before slot dates are computed.
            now.setTimeInMillis(date.getTime());
            int signDay = now.get(Calendar.DAY_OF_MONTH);
            int signMonth = now.get(Calendar.MONTH) + 1;

            // 今天的没包括
            if (signDay != nowDay || signMonth != nowMonth)
                days++;
        }

        // 特殊处理大礼包
        if (position == 8) {
            TextView giftTxt = (TextView) itemView;
            welfare.getWelfareDetail().getDes();
            if (!welfare.getIsSign()) {

            }
            // Starts disabled and is enabled only when days is 8 and the gift is unclaimed, for
            // example after seven records ending yesterday.
            giftTxt.setOnClickListener(this);
            giftTxt.setEnabled(false);
            if (days == 8 && !welfare.getIsSign()) {
                giftTxt.setEnabled(true);
            }

            return;
        }

        now.setTime(new Date());

        // 第一个，今天
        if(days == 0 && position > 1){
            now.add(Calendar.DAY_OF_MONTH, position - 1);
        }else if(days != 0 && position != days){
            now.add(Calendar.DAY_OF_MONTH, position - days);
        }


        int day = now.get(Calendar.DAY_OF_MONTH);
        int month = now.get(Calendar.MONTH) + 1;


        TextView dateTxt = itemView.findViewById(R.id.date_info);
        TextView dayTxt = itemView.findViewById(R.id.day_info);
        TextView pointTxt = itemView.findViewById(R.id.point_info);
        TextView txtStatus = itemView.findViewById(R.id.txt_status);
        LinearLayout ll_sign = itemView.findViewById(R.id.ll_sign);


        dayTxt.setText(welfare.getWelfareDetail().getTitle());
        String pointStr = welfare.getWelfareDetail().getDes();
        // Splits the description at "积分": the number before it is drawn 18dp bold and the rest
        // 12dp. Example: "10积分" gives endIndex 2.
        int endIndex = welfare.getWelfareDetail().getDes().indexOf("积分");
        SpannableString spannableString = new SpannableString(pointStr);
        spannableString.setSpan(new AbsoluteSizeSpan(XUtil.dip2px(mContext, 18)), 0, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(XUtil.dip2px(mContext, 12)), endIndex, pointStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        pointTxt.setText(spannableString);
        if (welfare.getWelfareDetail().getDes() != null) {
            int valueEndIndex = welfare.getWelfareDetail().getDes().indexOf("积分");
            String value = welfare.getWelfareDetail().getDes().substring(0, valueEndIndex);
            // The numeric prefix, "10" in that example, becomes the tag that the click listener
            // can read from the view.
            ll_sign.setTag(value);
        }
        dateTxt.setText(new StringBuilder().append(month).append("-").append(day).toString());
        txtStatus.setTextColor(mContext.getResources().getColor(R.color.des_color));

        ll_sign.setOnClickListener(this);

        // Claimed slots are greyed and disabled. Unclaimed slots use the main color and are
        // clickable only when their computed date matches today's day and month.
        if (welfare.getIsSign()) {
            txtStatus.setText("已领取");
            pointTxt.setTextColor(mContext.getResources().getColor(R.color.des_color));
            dayTxt.setTextColor(mContext.getResources().getColor(R.color.des_color));
            dateTxt.setTextColor(mContext.getResources().getColor(R.color.des_color));
            txtStatus.setTextColor(mContext.getResources().getColor(R.color.des_color));

            pointTxt.setBackgroundResource(R.mipmap.welfare_disable_bg);
            ll_sign.setBackgroundResource(R.drawable.shape_white_big_conner);
            ll_sign.setEnabled(false);
        } else {
            ll_sign.setBackgroundResource(R.drawable.shape_main_border);
            dayTxt.setTextColor(mContext.getResources().getColor(R.color.main_color));
            dateTxt.setTextColor(mContext.getResources().getColor(R.color.main_color));
            txtStatus.setTextColor(mContext.getResources().getColor(R.color.main_color));
            if (day == nowDay && month == nowMonth) {
                ll_sign.setEnabled(true);
                txtStatus.setText("点击领取");
                txtStatus.setTextColor(mContext.getResources().getColor(R.color.main_color));
            } else {
                ll_sign.setEnabled(false);
                txtStatus.setText("待领取");
            }

        }


    }


    /**
     * Every slot reports position 0, so the listener tells slots apart by the view and its tag.
     */
    @Override
    public void onClick(View v) {
        if (mRecyclerViewItemClickListener != null) {
            mRecyclerViewItemClickListener.onItemClick(v, 0);
        }
    }
}
