/*
 * Renders a vertical timeline of process steps. Each row shows the node description, the creation
 * time and an optional rich-text remark. The connector lines are hidden at the first and last rows
 * so the timeline has open ends. Holder fields are filled by ButterKnife when each holder is
 * constructed.
 */
package com.norvevio.governance.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseRecyclerHolder;
import com.norvevio.governance.base.BaseRecylerAdapter;
import com.norvevio.governance.model.entity.ProcessListEntity;
import com.zzhoujay.richtext.RichText;

public class EventProcessAdapter extends BaseRecylerAdapter {
    public EventProcessAdapter(Activity context, Object list) {
        super(context,list);

    }

    @Override
    public BaseRecyclerHolder createViewHolder(View view, int viewType) {
        return new EventProcessHolder(view);
    }

    @Override
    public View getView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(mContext).inflate(R.layout.item_event_state, parent, false);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder baseHolder, final int position) {
        super.onBindViewHolder(baseHolder, position);
        EventProcessHolder holder = (EventProcessHolder) baseHolder;
        // The list must hold ProcessListEntity items, or this cast throws ClassCastException.
        ProcessListEntity processListEntity=(ProcessListEntity)mList.get(position);
        holder.txt_process_title.setText(processListEntity.getProcessNode().getDesc());
        holder.txt_process_time.setText("时间："+processListEntity.getCreateTime());
        // A null remark clears the text so a recycled row does not keep the previous step's
        // remark.
        if(processListEntity.getProcessRemark()!=null) {
            // RichText renders the remark into the TextView and is bound to this adapter, without
            // a border and with autoFix off.
            RichText.from(processListEntity.getProcessRemark()).bind(this).showBorder(false).autoFix(false).into(holder.txt_process_remark);
        }else {
            holder.txt_process_remark.setText("");
        }
        // INVISIBLE hides a line but keeps its space, so rows stay aligned. With a single step,
        // both lines are hidden.
        if(position==0){
            holder.view_top_line.setVisibility(View.INVISIBLE);
        }else {
            holder.view_top_line.setVisibility(View.VISIBLE);
        }
        if(position==mList.size()-1){
            holder.view_bottom_line.setVisibility(View.INVISIBLE);
        }else {
            holder.view_bottom_line.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rows in this list do not react to clicks.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    class EventProcessHolder extends BaseRecyclerHolder {
       @BindView(R.id.txt_process_title)
        TextView txt_process_title;
        @BindView(R.id.txt_process_time)
        TextView txt_process_time;
        @BindView(R.id.txt_process_remark)
        TextView txt_process_remark;
        @BindView(R.id.view_top_line)
        View view_top_line;
        @BindView(R.id.view_bottom_line)
        View view_bottom_line;
        public EventProcessHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from the row view through the matching ViewBinding class.
            ButterKnife.bind(this,itemView);

        }
    }

}
