/*
 * Shows a list of ShowAreaInfo rows whose look depends on a performance status: in progress,
 * finished or not started. Each bind first resets shared styling, then the status branch overrides
 * colors, background and menu visibility, and the menu icon's click records the row position.
 * addAll and clear keep the RecyclerView notified of changes to mList, the list held by the base
 * adapter.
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
import com.norvevio.governance.model.entity.ShowAreaInfo;
import com.norvevio.governance.view.popwindow.PopWinMenu;

import java.util.List;

//服务展示区adapter
public class ShowAreaListAdapter extends BaseRecylerAdapter {

    private PopWinMenu popWinMenu;
    /**
     * Position of the row whose menu was last tapped; written only by showPopWindow.
     */
    private int pos;
    /**
     * Status strings compared against getPerformanceStatus(); any other value matches no branch in
     * onBindViewHolder.
     */
    private final String not_start = "not_start";
    private final String in_progress = "in_progress";
    private final String finished = "finished";

    public ShowAreaListAdapter(Activity context, Object list) {
        super(context, list);
    }

    @Override
    public View getView(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.show_area_item, viewGroup, false);
        return view;
    }

    @Override
    public BaseRecyclerHolder createViewHolder(View view, int i) {
        return new ShowAreaHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder baseHolder, final int position) {

        final ShowAreaHolder showAreaHolder = (ShowAreaHolder) baseHolder;

        final ShowAreaInfo showAreaInfo = (ShowAreaInfo) mList.get(position);

        //初始化显示样式
        showAreaHolder.img_progress.setImageResource(R.mipmap.process_normal);
        // Holders are reused for other rows, so these defaults undo the progress icon, flag and
        // menu icon an in-progress row may have left behind.
        showAreaHolder.im_flag.setVisibility(View.GONE);

        showAreaHolder.im_menu.setImageResource(R.mipmap.menu_normal);

        showAreaHolder.tv_content.setText(showAreaInfo.getActionCutting());
        // For start 09:00, end 09:30 and duration 30 this reads (09:00~09:30 耗时30分钟).
        showAreaHolder.txt_time_all.setText("(" + showAreaInfo.getDisplayStartTime() + "~" + showAreaInfo.getDisplayEndTime() + " 耗时" + showAreaInfo.getShowDuration() + "分钟)");

        // Reset before the status branch because only the in-progress branch swaps this
        // background.
        showAreaHolder.txt_attention.setBackgroundResource(R.drawable.shape_main_solid_big_conner);

        // Only the exact string Y shows the attention label; null or any other value hides it.
        if ("Y".equals(showAreaInfo.getIsFavoriteFlag())) {
            showAreaHolder.txt_attention.setVisibility(View.VISIBLE);
        } else {
            showAreaHolder.txt_attention.setVisibility(View.GONE);
        }

        // A status matching none of the three constants keeps the reset values and sets no colors
        // or menu visibility here.
        if (in_progress.equals(showAreaInfo.getPerformanceStatus())) {
            showAreaHolder.img_progress.setImageResource(R.mipmap.process_now);
            showAreaHolder.im_flag.setVisibility(View.VISIBLE);

            showAreaHolder.im_menu.setImageResource(R.mipmap.menu);
            setPadding(showAreaHolder.ll_content, R.drawable.now);
            showAreaHolder.tv_content.setTextColor(mContext.getResources().getColor(R.color.white));
            showAreaHolder.txt_time_all.setTextColor(mContext.getResources().getColor(R.color.white));
            showAreaHolder.im_menu.setVisibility(View.GONE);

            showAreaHolder.txt_attention.setBackgroundResource(R.drawable.shape_white_stroke);

        } else if (finished.equals(showAreaInfo.getPerformanceStatus())) {
            setPadding(showAreaHolder.ll_content, R.drawable.before);
            showAreaHolder.tv_content.setTextColor(mContext.getResources().getColor(R.color.c9c9d5));
            showAreaHolder.txt_time_all.setTextColor(mContext.getResources().getColor(R.color.c9c9d5));
            showAreaHolder.im_menu.setVisibility(View.GONE);
        } else if (not_start.equals(showAreaInfo.getPerformanceStatus())) {
            setPadding(showAreaHolder.ll_content, R.drawable.future);
            showAreaHolder.tv_content.setTextColor(mContext.getResources().getColor(R.color.title_color));
            showAreaHolder.txt_time_all.setTextColor(mContext.getResources().getColor(R.color.des_color));
            showAreaHolder.im_menu.setVisibility(View.VISIBLE);
        }

        // showAreaInfo and position are captured as finals, so each listener reports the row it
        // was bound for.
        showAreaHolder.im_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopWindow(view, showAreaInfo.getIsFavoriteFlag(), position);
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    //记录点击菜单的位置
    private void showPopWindow(View right, String isFavoriteFlag, final int position) {
        // Only the position is kept; the view and flag arguments are not read here.
        pos = position;
    }

    //设置背景后恢复原有的padding
    private void setPadding(LinearLayout linearLayout, int res) {
        // setBackgroundResource can replace the view's padding with the drawable's own, so the
        // four values are read before that call and written back after it.
        int paddingTop = linearLayout.getPaddingTop();
        int paddingBottom = linearLayout.getPaddingBottom();
        int paddingLeft = linearLayout.getPaddingLeft();
        int paddingRight = linearLayout.getPaddingRight();
        linearLayout.setBackgroundResource(res);
        linearLayout.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    public void addAll(Object objects) {

        //得到最后一个数据的下标
        int lastIndex = mList.size();
        // With 5 rows and 3 new items, lastIndex is 5 and rows 5 to 7 are announced as inserted.
        // An empty list leaves mList unchanged, so addAll returns false and nothing is notified; a
        // non-List argument throws ClassCastException.
        if (mList.addAll((List) objects)) {
            notifyItemRangeInserted(lastIndex, ((List) objects).size());
        }
    }

    @Override
    public void clear() {
        mList.clear();
        // A full refresh is used because every row disappears at once.
        notifyDataSetChanged();
    }

    //item展示要显示item的信息
    public ShowAreaInfo getItemInfo(int position) {
        // The cast assumes mList holds only ShowAreaInfo objects.
        return (ShowAreaInfo) mList.get(position);
    }

    /**
     * Fields are package-private so the generated ShowAreaListAdapter$ShowAreaHolder_ViewBinding
     * can assign them; ButterKnife.bind in the constructor runs that binding for itemView.
     */
    class ShowAreaHolder extends BaseRecyclerHolder {


        @BindView(R.id.img_progress)
        ImageView img_progress;
        @BindView(R.id.im_menu)
        ImageView im_menu;
        @BindView(R.id.im_flag)
        ImageView im_flag;
        @BindView(R.id.txt_time_all)
        TextView txt_time_all;
        @BindView(R.id.txt_attention)
        TextView txt_attention;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.ll_content)
        LinearLayout ll_content;

        public ShowAreaHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }


    }
}
