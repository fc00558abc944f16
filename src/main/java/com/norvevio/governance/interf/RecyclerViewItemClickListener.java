package com.norvevio.governance.interf;

import android.view.View;

/**
 * Item callbacks, each given the touched view and its position in the list.
 */
public interface RecyclerViewItemClickListener {

    /**
     * 点击事件
     *
     * @param view
     * @param position
     */
    void onItemClick(View view, int position);

    /**
     * 长点击事件
     *
     * @param itemView
     * @param position
     */
    void onItemLongClick(View itemView, int position);
}
