/*
 * Shows a list of MeetingInfo entries in a RecyclerView, each in a fly_perform_item row styled by
 * the meeting's performance status. getView inflates the row, and createViewHolder wraps it in a
 * MeetingInfoHolder whose fields ButterKnife fills. onBindViewHolder first resets the row to a
 * neutral look and then applies the icons, colours and background for that status. addAll appends
 * rows and announces only the inserted range, while clear empties the list with a full refresh;
 * mList and mContext belong to BaseRecylerAdapter.
 */
package com.norvevio.governance.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseRecyclerHolder;
import com.norvevio.governance.base.BaseRecylerAdapter;
import com.norvevio.governance.model.entity.MeetingInfo;
import com.norvevio.governance.view.popwindow.PopWinMenu;

import java.util.Collection;
import java.util.List;

public class MeetingAdapter extends BaseRecylerAdapter {
    private PopWinMenu popWinMenu;

    public MeetingAdapter(Activity context, Object list) {
        super(context, list);
    }

    @Override
    public View getView(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets its layout params, but attachToRoot is false
        // because the RecyclerView adds the row itself.
        return LayoutInflater.from(mContext).inflate(R.layout.fly_perform_item, parent, false);
    }

    @Override
    public BaseRecyclerHolder createViewHolder(View view, int viewType) {
        return new MeetingInfoHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder baseHolder, int position) {
        MeetingInfoHolder meetingInfoHolder = (MeetingInfoHolder) baseHolder;
        // Every entry in mList must be a MeetingInfo, or this cast throws ClassCastException.
        MeetingInfo meetingInfo = (MeetingInfo) mList.get(position);
        // These resets come before the status branches because holders are reused, so a row that
        // last showed an in-progress meeting would otherwise keep its flag and icons. Text colours
        // and the content background are set only inside the branches, so a status matching none
        // of the three keeps whatever the reused row last had.
        meetingInfoHolder.img_progress.setImageResource(R.mipmap.process_normal);
        meetingInfoHolder.im_flag.setVisibility(View.GONE);
        meetingInfoHolder.im_menu.setImageResource(R.mipmap.menu_normal);
        meetingInfoHolder.tv_start_time.setText(meetingInfo.getStartTime());
        // Builds the summary in the form (start~end 耗时N分钟), meaning "took N minutes". For example,
        // 09:00, 10:30 and 90 give "(09:00~10:30 耗时90分钟)".
        meetingInfoHolder.txt_time_all.setText("(" + meetingInfo.getStartTime() + "~" + meetingInfo.getEndTime() +
                " 耗时" + meetingInfo.getShowDuration() + "分钟)");
        meetingInfoHolder.tv_company.setText(meetingInfo.getAddress());
        meetingInfoHolder.tv_content.setText(meetingInfo.getContent());
        // Reset here because the in-progress branch swaps this background for a white stroke.
        meetingInfoHolder.txt_attention.setBackgroundResource(R.drawable.shape_main_solid_big_conner);
        //是否关注
        if ("Y".equals(meetingInfo.getIsFavoriteFlag())) meetingInfoHolder.txt_attention.setVisibility(View.VISIBLE);
        else meetingInfoHolder.txt_attention.setVisibility(View.GONE);
        // The constant is the receiver of equals, so a null status throws nothing and simply
        // matches no branch.
        if (in_progress.equals(meetingInfo.getPerformanceStatus())) { //进行中
            meetingInfoHolder.img_progress.setImageResource(R.mipmap.process_now);
            meetingInfoHolder.im_flag.setVisibility(View.VISIBLE);
            meetingInfoHolder.im_menu.setImageResource(R.mipmap.menu);
            setPadding(meetingInfoHolder.ll_content, R.drawable.now);
            meetingInfoHolder.tv_start_time.setTextColor(mContext.getResources().getColor(R.color.white));
            meetingInfoHolder.txt_time_all.setTextColor(mContext.getResources().getColor(R.color.white));
            meetingInfoHolder.tv_company.setTextColor(mContext.getResources().getColor(R.color.white));
            meetingInfoHolder.tv_content.setTextColor(mContext.getResources().getColor(R.color.white));
            // The menu icon is hidden for in-progress and finished meetings, and only not_start
            // rows show it.
            meetingInfoHolder.im_menu.setVisibility(View.GONE);
            meetingInfoHolder.txt_attention.setBackgroundResource(R.drawable.shape_white_stroke);
        } else if (finished.equals(meetingInfo.getPerformanceStatus())) { //完成
            setPadding(meetingInfoHolder.ll_content, R.drawable.before);
            meetingInfoHolder.tv_start_time.setTextColor(mContext.getResources().getColor(R.color.c9c9d5));
            meetingInfoHolder.txt_time_all.setTextColor(mContext.getResources().getColor(R.color.c9c9d5));
            meetingInfoHolder.tv_company.setTextColor(mContext.getResources().getColor(R.color.c9c9d5));
            meetingInfoHolder.tv_content.setTextColor(mContext.getResources().getColor(R.color.c9c9d5));
            meetingInfoHolder.im_menu.setVisibility(View.GONE);
        } else if (not_start.equals(meetingInfo.getPerformanceStatus())) { //未开始
            setPadding(meetingInfoHolder.ll_content, R.drawable.future);
            meetingInfoHolder.tv_start_time.setTextColor(mContext.getResources().getColor(R.color.title_color));
            meetingInfoHolder.txt_time_all.setTextColor(mContext.getResources().getColor(R.color.title_color));
            meetingInfoHolder.tv_company.setTextColor(mContext.getResources().getColor(R.color.c9c9d5));
            meetingInfoHolder.tv_content.setTextColor(mContext.getResources().getColor(R.color.des_color));
            meetingInfoHolder.im_menu.setVisibility(View.VISIBLE);
        }
        // Set again on every bind so the click uses this bind's meetingInfo and position, not
        // those of an earlier item shown in the reused holder.
        meetingInfoHolder.im_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopWindow(v, meetingInfo.getIsFavoriteFlag(), position);
            }
        });

    }

    /**
     * Position of the row whose menu was last clicked, written by showPopWindow.
     */
    private int pos;

    /**
     * Records the clicked row's position in pos.
     */
    private void showPopWindow(View right, String isFavoriteFlag, int position) {
        pos = position;
    }

    /**
     * Changes the background while keeping the layout's own padding. A background drawable that
     * has its own padding can replace the view's padding, so the four values are read first and
     * written back afterwards.
     */
    private void setPadding(LinearLayout linearLayout, int res) {
        int top, bottom, left, right;
        top = linearLayout.getPaddingTop();
        bottom = linearLayout.getPaddingBottom();
        left = linearLayout.getPaddingLeft();
        right = linearLayout.getPaddingRight();
        linearLayout.setBackgroundResource(res);
        // View.setPadding takes its arguments in the order left, top, right, bottom, which differs
        // from the order they were read above.
        linearLayout.setPadding(left, top, right, bottom);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 连续添加元素
     */
    @SuppressWarnings("unchecked")
    public void addAll(Object objects) {
        // The size before appending is the index of the first new item. For example, 5 existing
        // items plus 3 new ones notify the range starting at 5 with a count of 3.
        int lastIndex = mList.size();
        // objects must be a List of MeetingInfo, or one of the casts throws. An empty list makes
        // addAll return false, so nothing is notified.
        if (mList.addAll((Collection<? extends MeetingInfo>) objects)) {
            notifyItemRangeInserted(lastIndex, ((List<MeetingInfo>) objects).size());
        }
    }

    @Override
    public void clear() {
        mList.clear();
        // A full refresh is used because every position is gone.
        notifyDataSetChanged();
    }

    /**
     * Relies on the list's own bounds check, so an out-of-range position throws.
     */
    public MeetingInfo getItemInfo(int position) {
        return (MeetingInfo) mList.get(position);
    }

    /**
     * Status strings compared against MeetingInfo.getPerformanceStatus in onBindViewHolder.
     */
    private final String not_start = "not_start";
    private final String in_progress = "in_progress";
    private final String finished = "finished";

    /**
     * Fields are package-visible so the binding class can assign and clear them.
     */
    class MeetingInfoHolder extends BaseRecyclerHolder {
        @BindView(R.id.img_progress) ImageView img_progress; //进度
        @BindView(R.id.im_menu) ImageView im_menu; //三点
        @BindView(R.id.im_flag) ImageView im_flag; //旗子
        @BindView(R.id.tv_start_time) TextView tv_start_time; //开始时间
        @BindView(R.id.txt_time_all) TextView txt_time_all; //全部时间
        @BindView(R.id.txt_attention) TextView txt_attention; //是否关注
        @BindView(R.id.tv_content) TextView tv_content;
        @BindView(R.id.tv_company) TextView tv_company;
        @BindView(R.id.ll_content) LinearLayout ll_content;

        public MeetingInfoHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView, which has to be set first by the super
            // constructor.
            ButterKnife.bind(this, itemView);
        }
    }

}
