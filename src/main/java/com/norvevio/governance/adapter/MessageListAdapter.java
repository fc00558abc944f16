/*
 * Shows MessageInfo rows plus a footer row, choosing the layout and holder from the two view
 * types. Each normal row is bound with the adapter itself as click listener, and onClick recovers
 * the row position from the view's tag to call the item listener.
 */
package com.norvevio.governance.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseRecyclerHolder;
import com.norvevio.governance.base.BaseRecylerAdapter;
import com.norvevio.governance.model.entity.MessageInfo;

import java.util.List;

/**
 * Lists messages (MessageListActivity): title, content, send time, and a dot while isReadFlag is
 * "N". A tap is forwarded to the listener with the row position; the activity marks the message
 * read and routes it. A footer position gets the list-complete view.
 */
public class MessageListAdapter extends BaseRecylerAdapter {

    public MessageListAdapter(Activity context, Object list) {
        super(context, list);
    }

    @Override
    public int getItemViewType(int position) {
        return isFooter(position) ? TYPE_FOOTER_VIEW : TYPE_NORMAL;
    }

    @Override
    public View getView(ViewGroup parent, int viewType) {
        return viewType == TYPE_FOOTER_VIEW ? LayoutInflater.from(mContext).inflate(R.layout.list_complete_bottom, parent, false) :
                LayoutInflater.from(mContext).inflate(R.layout.message_list_item, parent, false);
    }

    @Override
    public BaseRecyclerHolder createViewHolder(View view, int viewType) {
        return viewType == TYPE_FOOTER_VIEW ? new ViewHolder(view) : new MessageHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder baseHolder, int position) {
        // The footer has a plain ViewHolder, so binding must return before the cast to
        // MessageHolder.
        if (isFooter(position)) {
            return;
        }
        MessageHolder holder = (MessageHolder) baseHolder;
        MessageInfo messageInfo = get(position);
        holder.txt_title.setText(messageInfo.getTitle());
        holder.txt_content.setText(messageInfo.getContent());
        holder.txt_time.setText(messageInfo.getSendTime());
        // Only an exact "N" shows the dot; null or any other value hides it, since equals is
        // called on the literal.
        holder.view_unread.setVisibility("N".equals(messageInfo.getIsReadFlag()) ? View.VISIBLE : View.GONE);
        // The position rides in the tag for onClick.
        holder.itemView.setTag(position);
        // One shared listener serves all rows; the tag set above tells them apart.
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            // The tag is always an Integer, stored by onBindViewHolder; with no listener set, the
            // tap does nothing.
            mListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    /**
     * Casts without checking, so the position must hold a MessageInfo and not be the footer's.
     */
    public MessageInfo get(int position) {
        return (MessageInfo) mList.get(position);
    }

    /**
     * Appends without notifying; the caller calls notifyDataSetChanged.
     */
    public void addAll(Object objects) {
        mList.addAll((List) objects);
    }

    @Override
    public void clear() {
        // Clears without notifying, like addAll.
        mList.clear();
    }

    private class MessageHolder extends BaseRecyclerHolder {
        TextView txt_title, txt_content, txt_time;
        /**
         * A plain View, only shown or hidden.
         */
        View view_unread;

        public MessageHolder(View itemView) {
            super(itemView);
            txt_title = (TextView) itemView.findViewById(R.id.txt_title);
            txt_content = (TextView) itemView.findViewById(R.id.txt_content);
            txt_time = (TextView) itemView.findViewById(R.id.txt_time);
            view_unread = itemView.findViewById(R.id.view_unread);
        }
    }
}
