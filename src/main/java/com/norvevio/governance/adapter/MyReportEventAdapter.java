package com.norvevio.governance.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseRecyclerHolder;
import com.norvevio.governance.base.BaseRecylerAdapter;
import com.norvevio.governance.model.entity.EventReportEntity;
import com.norvevio.governance.ui.activity.EventReportDetailActivity;

import java.util.List;

/**
 * Lists the events the user reported (MyEventListActivity): title, status, description, address
 * and time. A tap opens EventReportDetailActivity with the event id; the click is not forwarded to
 * the activity. A footer position gets the list-complete view.
 */
public class MyReportEventAdapter extends BaseRecylerAdapter {

    public MyReportEventAdapter(Activity context, Object list) {
        super(context, list);
    }

    @Override
    public int getItemViewType(int position) {
        return isFooter(position) ? TYPE_FOOTER_VIEW : TYPE_NORMAL;
    }

    @Override
    public View getView(ViewGroup parent, int viewType) {
        return viewType == TYPE_FOOTER_VIEW ? LayoutInflater.from(mContext).inflate(R.layout.list_complete_bottom, parent, false) :
                LayoutInflater.from(mContext).inflate(R.layout.event_list_item, parent, false);
    }

    @Override
    public BaseRecyclerHolder createViewHolder(View view, int viewType) {
        return viewType == TYPE_FOOTER_VIEW ? new ViewHolder(view) : new ManageEventAdapter.EventHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder baseHolder, int position) {
        if (isFooter(position)) {
            return;
        }
        ManageEventAdapter.EventHolder holder = (ManageEventAdapter.EventHolder) baseHolder;
        final EventReportEntity entity = (EventReportEntity) mList.get(position);
        holder.txt_event_title.setText(entity.getEventTitle());
        // ownStatus is the status as the reporter sees it; eventStatus is plain text in this row.
        holder.txt_event_status.setText(entity.getOwnStatus() == null ? "" : entity.getOwnStatus().getDesc());
        holder.txt_event_type.setText(entity.getEventDesc());
        holder.txt_event_address.setText(TextUtils.isEmpty(entity.getAddress()) ? entity.getLocation() : entity.getAddress());
        holder.txt_event_time.setText(TextUtils.isEmpty(entity.getCreateTimeStr()) ? entity.getCreateTime() : entity.getCreateTimeStr());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, EventReportDetailActivity.class);
                intent.putExtra("eventId", entity.getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Appends without notifying; the caller calls notifyDataSetChanged.
     */
    public void addAll(Object objects) {
        mList.addAll((List) objects);
    }

    @Override
    public void clear() {
        mList.clear();
    }
}
