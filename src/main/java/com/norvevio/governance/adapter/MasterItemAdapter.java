/*
 * Binds each PersonInfoEntity in mList to one master_item row, with a single view type, no footer
 * and no click handling. addAll and clear notify the RecyclerView themselves, so callers need no
 * refresh of their own after them.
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
import com.norvevio.governance.model.entity.PersonInfoEntity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * Ranking rows of MasterFragment below its top three: avatar, nick name, description and route
 * count of each user.
 */
public class MasterItemAdapter extends BaseRecylerAdapter {

    public MasterItemAdapter(Activity context, Object list) {
        super(context, list);
    }

    @Override
    public View getView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(mContext).inflate(R.layout.master_item, parent, false);
    }

    @Override
    public BaseRecyclerHolder createViewHolder(View view, int viewType) {
        return new MasterHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder baseHolder, int position) {
        MasterHolder holder = (MasterHolder) baseHolder;
        // Every item must be a PersonInfoEntity or this cast fails.
        PersonInfoEntity info = (PersonInfoEntity) mList.get(position);
        // A null avatar is passed as an empty string.
        holder.im_head.setImageURI(info.getAvatar() == null ? "" : info.getAvatar());
        holder.txt_name.setText(info.getNickName());
        holder.txt_des.setText(info.getUserDesc());
        // The count becomes text first; a bare int handed to setText would be read as a string
        // resource id.
        holder.txt_count.setText(String.valueOf(info.getRouteCount()));
    }

    /**
     * Empty: rows here set no click listener.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * Appends and redraws.
     */
    public void addAll(List<PersonInfoEntity> list) {
        mList.addAll(list);
        // Appending redraws the whole list, not only the new rows.
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    private class MasterHolder extends BaseRecyclerHolder {
        SimpleDraweeView im_head;
        TextView txt_name, txt_des, txt_count;

        public MasterHolder(View itemView) {
            super(itemView);
            im_head = (SimpleDraweeView) itemView.findViewById(R.id.im_head);
            txt_name = (TextView) itemView.findViewById(R.id.txt_name);
            txt_des = (TextView) itemView.findViewById(R.id.txt_des);
            txt_count = (TextView) itemView.findViewById(R.id.txt_count);
        }
    }
}
