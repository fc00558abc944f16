/*
 * Lists EventReportDetailEntity rows followed by an optional footer row. Clicking a data row opens
 * HouseManageListActivity for that entity. The view type is chosen by the base class's isFooter,
 * which decides which holder is created and whether a row is bound. add and remove refresh the
 * whole list, addAll notifies only the appended range, and clear notifies nothing.
 */
package com.norvevio.governance.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseRecyclerHolder;
import com.norvevio.governance.base.BaseRecylerAdapter;
import com.norvevio.governance.model.entity.EventReportDetailEntity;
import com.norvevio.governance.ui.activity.HouseManageListActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 展馆适配器
 */
public class ExhibitionHallAdapter extends BaseRecylerAdapter {

    public ExhibitionHallAdapter(Activity context, Object list) {
        super(context, list);
    }

    /**
     * TYPE_FOOTER_VIEW marks the footer row reported by isFooter. Every other row uses TYPE_NORMAL.
     */
    @Override
    public int getItemViewType(int position) {
        return isFooter(position) ? TYPE_FOOTER_VIEW : TYPE_NORMAL;
    }

    @Override
    public View getView(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER_VIEW) {
            return LayoutInflater.from(mContext).inflate(R.layout.list_complete_bottom, parent, false);
        } else {
            return null;
        }
    }

    @Override
    public BaseRecyclerHolder createViewHolder(View view, int viewType) {
        // Footer rows use the base adapter's plain holder, and every other row gets a
        // NewsHotHolder.
        if (TYPE_FOOTER_VIEW == viewType) {
            return new BaseRecylerAdapter.ViewHolder(view);
        } else {
            return new NewsHotHolder(view);
        }
    }


    @Override
    public void onClick(View v) {
        if (mListener != null) {
            mListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder baseHolder, final int position) {
        // Footer rows get no binding.
        if (!isFooter(position)) {
            final EventReportDetailEntity exhibitListInfo = (EventReportDetailEntity) mList.get(position);
            NewsHotHolder newsHotHolder = (NewsHotHolder) baseHolder;
            // The last data row hides its divider and every other row shows one.
            if (position == mList.size() - 1) {
                newsHotHolder.hLine.setVisibility(View.GONE);
            } else {
                newsHotHolder.hLine.setVisibility(View.VISIBLE);
            }
            baseHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, HouseManageListActivity.class);
                    // The entity's id is passed under the key "areaId".
                    intent.putExtra("areaId", exhibitListInfo.getId());
                    mContext.startActivity(intent);
                }
            });
        }

    }


    public void add(List<EventReportDetailEntity> object) {
        this.mList.addAll(object);
        notifyDataSetChanged();
    }

    public Object get(int position) {
        return mList.get(position);
    }


    /**
     * Notifies only the inserted range starting at the old size. For example, 10 items plus 5 new
     * ones give notifyItemRangeInserted(10, 5). When addAll reports no change, nothing is
     * notified.
     */
    public void addAll(Object objects) {
        int lastIndex = this.mList.size();
        if (this.mList.addAll((List) objects)) {
            notifyItemRangeInserted(lastIndex, ((List) objects).size());
        }
    }

    public int getSize() {
        return mList.size();
    }

    public void remove(int position) {
        this.mList.remove(position);
        notifyDataSetChanged();
    }

    //清空adapter
    @Override
    public void clear() {
        // This does not notify the RecyclerView, so the caller must refresh the list after
        // clearing it.
        mList.clear();

    }

    private class NewsHotHolder extends BaseRecyclerHolder {
        SimpleDraweeView im_cover;
        TextView txt_title;
        TextView txt_des;
        View hLine;

        public NewsHotHolder(View itemView) {
            super(itemView);
            im_cover = (SimpleDraweeView) itemView.findViewById(R.id.im_cover);
            txt_title = (TextView) itemView.findViewById(R.id.txt_title);
            txt_des = (TextView) itemView.findViewById(R.id.txt_des);
            hLine = itemView.findViewById(R.id.hLine);
        }
    }

}
