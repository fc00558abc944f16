/*
 * Keeps a list of items for a RecyclerView and notifies it on bulk adds and clears.
 */
package com.norvevio.governance.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.norvevio.governance.base.BaseRecyclerHolder;
import com.norvevio.governance.base.BaseRecylerAdapter;
import com.norvevio.governance.utils.XUtil;

import java.util.List;

public class VideoAdapter extends BaseRecylerAdapter {

    /**
     * Screen width in pixels minus 32dp converted by XUtil.dip2px; if 32dp comes to 96px on a
     * 1080px screen, it is 984. Field initializers run after super(...), so this relies on the
     * base constructor having set mContext.
     */
    float imageWidth = (mContext.getResources().getDisplayMetrics().widthPixels) - XUtil.dip2px(mContext, 32.0F);

    public VideoAdapter(Activity context, Object list) {
        super(context, list);

    }

    @Override
    public View getView(ViewGroup viewGroup, int i) {
        return null;
    }

    @Override
    public BaseRecyclerHolder createViewHolder(View view, int i) {
        return new AlbumItemHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder baseHolder, final int position) {

    }

    @Override
    public void onClick(View view) {

    }

    public void addAll(Object objects) {
        //得到最后一个数据的下标
        int lastIndex = mList.size();
        // Same range notice as ShowAreaListAdapter: with 4 rows and 2 new ones, rows 4 and 5 are
        // announced as inserted; an empty list triggers no notice.
        if (mList.addAll((List) objects)) {
            notifyItemRangeInserted(lastIndex, ((List) objects).size());

        }
    }

    @Override
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    //item展示要显示item的信息
    public Object getItemInfo(int position) {
        return mList.get(position);
    }

    class AlbumItemHolder extends BaseRecyclerHolder {

        public AlbumItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }


    }
}
