/*
 * Plain RecyclerView.ViewHolder used as the shared holder type for the app's adapters.
 */
package com.norvevio.governance.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseRecyclerHolder extends RecyclerView.ViewHolder {

    public BaseRecyclerHolder(View itemView) {
        super(itemView);
    }

}
