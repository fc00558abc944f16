/*
 * Keeps a list of items of any type for a RecyclerView on top of BaseRecylerAdapter. addAll
 * appends items and announces the inserted range, clear empties the list with a full refresh, and
 * getItemInfo returns an entry. getView returns null, and onBindViewHolder only casts the holder,
 * so rows get no content from this adapter.
 */
package com.norvevio.governance.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.norvevio.governance.base.BaseRecyclerHolder;
import com.norvevio.governance.base.BaseRecylerAdapter;

import java.util.Collection;
import java.util.List;

public class MenuListAdapter extends BaseRecylerAdapter {

    public MenuListAdapter(Activity context, Object list) {
        super(context, list);
    }

    @Override
    public View getView(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public BaseRecyclerHolder createViewHolder(View view, int viewType) {
        return new MenuListHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder baseHolder, int position) {
        MenuListHolder holder = (MenuListHolder) baseHolder;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 连续添加元素
     */
    @SuppressWarnings("unchecked")
    public void addAll(Object objects) {
        // lastIndex is the first new position, so 4 existing items plus 2 new ones notify the
        // range at 4 with a count of 2. objects must be a List, and an empty one triggers no
        // notification.
        int lastIndex = mList.size();
        if (mList.addAll((Collection<? extends Object>) objects)) {
            notifyItemRangeInserted(lastIndex, ((List<Object>) objects).size());
        }
    }

    @Override
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the raw entry, and an out-of-range position throws from the list.
     */
    public Object getItemInfo(int position) {
        return  mList.get(position);
    }


    /**
     * Declares no bound fields, so the bind call finds nothing to fill.
     */
    class MenuListHolder extends BaseRecyclerHolder {

        public MenuListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
