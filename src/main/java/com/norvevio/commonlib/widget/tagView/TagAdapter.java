package com.norvevio.commonlib.widget.tagView;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives a TagFlowLayout its tags: one view per item, and which items start selected.
 */
public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * Whether the tag at position starts selected when the adapter is (re)applied.
     */
    public boolean setSelected(int position, T t) {
        return false;
    }
}
