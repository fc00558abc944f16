/*
 * Lists vote entries (VoteListEntity) with a footer row that uses its own layout and a plain base
 * holder. Binding turns each entry's state code and vote flag into the operate label and picks
 * vote or publication dates for the two time lines, while footer rows get no data. addAll and
 * clear only change mList, so the caller must notify the adapter afterwards.
 */
package com.norvevio.governance.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseRecyclerHolder;
import com.norvevio.governance.base.BaseRecylerAdapter;
import com.norvevio.governance.model.entity.VoteListEntity;

import java.util.List;

//投票服务列表
public class VotingListAdapter extends BaseRecylerAdapter {

    public VotingListAdapter(Activity context, Object list) {
        super(context, list);
    }


    @Override
    public int getItemViewType(int position) {
        // TYPE_FOOTER_VIEW marks the footer. getView and createViewHolder test the same value, so
        // all three must change together.
        return isFooter(position) ? TYPE_FOOTER_VIEW : TYPE_NORMAL;
    }


    @Override
    public View getView(ViewGroup viewGroup, int i) {
        // i is the view type from getItemViewType, not a position.
        return i == TYPE_FOOTER_VIEW ? LayoutInflater.from(mContext).inflate(R.layout.list_complete_bottom, viewGroup, false) : LayoutInflater.from(mContext).inflate(R.layout.voting_list_item, viewGroup, false);
    }

    @Override
    public BaseRecyclerHolder createViewHolder(View view, int i) {
        // The footer holder is the base adapter's ViewHolder, so onBindViewHolder must not cast
        // it; the isFooter check there guards that.
        return i == TYPE_FOOTER_VIEW ? new BaseRecylerAdapter.ViewHolder(view) : new VotingListHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder baseHolder, final int position) {
        //底部view不需要绑定数据
        if (!isFooter(position)) {
            final VoteListEntity info = (VoteListEntity) mList.get(position);
            VotingListHolder holder = (VotingListHolder) baseHolder;
            holder.txt_title.setText(info.getTitle());
            // The vote start and end lines are set first; states 4 and 5 overwrite them with the
            // publication dates.
            holder.tv_range.setText("范围:" + info.getRangeScope());
            holder.tv_start.setText("投票开始:" + info.getVoteStartTime());
            holder.tv_end.setText("投票截止:" + info.getVoteEndTime());

//         1，投票准备期   2，投票中期，3，投票后未公示  4，公示中    5,公示结束
            if ("1".equals(info.getState())) {//投票准备中
                holder.tv_operate.setText("查看");
            } else if ("2".equals(info.getState())) {//投票中
                if (info.getVote()) {
                    holder.tv_operate.setText("已投票");
                } else {
                    holder.tv_operate.setText("去投票");
                }
            } else {
                // Every state other than 1 and 2, including null or an unknown code, lands here;
                // for state 3 with getVote() false the label is 未投票 and the vote dates stay.
                if (info.getVote()) {
                    holder.tv_operate.setText("已投票");
                } else {
                    holder.tv_operate.setText("未投票");
                }

                if ("3".equals(info.getState())) {//投票结束
                    //未公示
                } else if ("4".equals(info.getState())) {//公示中
                    holder.tv_start.setText("公示开始:" + info.getResultPublishStartTime());
                    holder.tv_end.setText("公示截止:" + info.getResultPublishEndTime());

                } else if ("5".equals(info.getState())) {//公示结束
                    holder.tv_start.setText("公示开始:" + info.getResultPublishStartTime());
                    holder.tv_end.setText("公示截止:" + info.getResultPublishEndTime());
                }
            }



            // Only data rows get a click listener; the footer has none.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onItemClick(view,position);
                }
            });
        }

    }


    @Override
    public void onClick(View view) {

    }


    public void addAll(Object objects) {

        // No notify call follows, unlike ShowAreaListAdapter.addAll, so the caller refreshes the
        // view.
        mList.addAll((List) objects);
    }

    @Override
    public void clear() {
        // Also silent; the caller must call notifyDataSetChanged after clearing.
        mList.clear();
    }

    public VoteListEntity getItemInfo(int position) {
        // Callers must pass a data position; the cast assumes mList holds only VoteListEntity
        // objects.
        return (VoteListEntity) mList.get(position);
    }

    /**
     * Views are looked up once when the holder is created and reused on every rebind.
     */
    private class VotingListHolder extends BaseRecyclerHolder {
        private TextView txt_title;
        private ImageView im_flag;
        private TextView tv_range;
        private TextView tv_start;
        private TextView tv_end;
        private TextView tv_operate;

        public VotingListHolder(View itemView) {
            super(itemView);
            im_flag = (ImageView) itemView.findViewById(R.id.im_flag);
            txt_title = (TextView) itemView.findViewById(R.id.txt_title);
            tv_range = (TextView) itemView.findViewById(R.id.tv_range);
            tv_start = (TextView) itemView.findViewById(R.id.tv_start);
            tv_end = (TextView) itemView.findViewById(R.id.tv_end);
            tv_operate = (TextView) itemView.findViewById(R.id.tv_operate);
        }
    }
}
