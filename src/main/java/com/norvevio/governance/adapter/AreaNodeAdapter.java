/*
 * BaseQuickAdapter that shows each AreaNode's label in a single text view, colored by the node's
 * status flag.
 */
package com.norvevio.governance.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.norvevio.governance.R;
import com.norvevio.governance.model.entity.AreaNode;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 区域节点列表
 */
public class AreaNodeAdapter extends BaseQuickAdapter<AreaNode, BaseViewHolder> {

    public AreaNodeAdapter(int layoutResId, @Nullable List<AreaNode> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, AreaNode item) {
        helper.setText(R.id.textview,item.getLabel());
        // A true status gives #4380ff and false gives #444444. The color is recomputed on every
        // bind, so recycled rows pick up the right one.
        helper.setTextColor(R.id.textview,item.isStatus() == true ? Color.parseColor("#4380ff") : Color.parseColor("#444444"));
    }

    public void clear() {
        // Guards against a null data list, then notifies so the view empties.
        if(getData() != null){
            getData().clear();
        }
        notifyDataSetChanged();
    }

}
