package com.norvevio.governance.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseRecyclerHolder;
import com.norvevio.governance.base.BaseRecylerAdapter;
import com.norvevio.governance.model.entity.LineItemInfo;

import java.util.List;

/**
 * Line (route) cards for AudienceStyleActivity, MyCreateFragment and LineCollectionFragment. A tap
 * goes to the listener's onItemClick; in myCreate mode a long press goes to onItemLongClick (the
 * creator may delete the line). LineItemInfo carries no fields yet, so the card shows only its
 * layout.
 */
public class LineItemAdapter extends BaseRecylerAdapter {

    /**
     * True on the "my creations" list, where a long press offers deletion.
     */
    public boolean myCreate = false;

    public LineItemAdapter(Activity context, Object list) {
        super(context, list);
    }

    @Override
    public View getView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(mContext).inflate(R.layout.line_item, parent, false);
    }

    @Override
    public BaseRecyclerHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder baseHolder, final int position) {
        baseHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(v, position);
                }
            }
        });
        if (myCreate) {
            baseHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mListener != null) {
                        mListener.onItemLongClick(v, position);
                    }
                    return true;
                }
            });
        } else {
            baseHolder.itemView.setOnLongClickListener(null);
        }
    }

    @Override
    public void onClick(View v) {
    }

    public LineItemInfo getItemInfo(int position) {
        return (LineItemInfo) mList.get(position);
    }

    /**
     * Appends and redraws.
     */
    public void addAll(List<LineItemInfo> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }
}
