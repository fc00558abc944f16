package com.norvevio.governance.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseRecyclerHolder;
import com.norvevio.governance.base.BaseRecylerAdapter;
import com.norvevio.governance.model.entity.ImageVideoEntity;

import java.util.List;

/**
 * Photo album rows of AlbumListActivity. A tap goes to the listener's onItemClick with the row
 * position. ImageVideoEntity carries no fields yet, so a row shows only its layout.
 */
public class AlbumListAdapter extends BaseRecylerAdapter {

    public AlbumListAdapter(Activity context, Object list) {
        super(context, list);
    }

    @Override
    public View getView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(mContext).inflate(R.layout.album_list_item, parent, false);
    }

    @Override
    public BaseRecyclerHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder baseHolder, int position) {
        baseHolder.itemView.setTag(position);
        baseHolder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            mListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    /**
     * Appends and redraws.
     */
    public void addAll(List<ImageVideoEntity> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }
}
