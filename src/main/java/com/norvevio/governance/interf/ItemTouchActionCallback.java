/*
 * Item touch hooks: onMove and onMoved take from/to positions, the other two return a holder's
 * menu width and content view.
 */
package com.norvevio.governance.interf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public interface ItemTouchActionCallback {
    void onMove(int fromPostion,int toPosition);
    void onMoved(int fromPostion,int toPosition);
    int getMenuWidth(RecyclerView.ViewHolder viewHolder);
    View getContentView(RecyclerView.ViewHolder viewHolder);
}
