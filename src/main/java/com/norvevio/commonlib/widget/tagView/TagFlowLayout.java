/*
 * Turns an adapter's items into clickable tag views laid out by FlowLayout and tracks which
 * positions are selected. setAdapter stores the adapter and calls onChanged, which rebuilds every
 * child and seeds the selection from the adapter. After that only clicks change it, through
 * doSelect, which flips the view's selected state and the position set together. The set is a
 * TreeSet, so getSelectedList and the set given to OnSelectListener both come out in ascending
 * order, each as a fresh copy.
 */
package com.norvevio.commonlib.widget.tagView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * A FlowLayout filled from a TagAdapter. A click on a tag toggles its selection (the tag view's
 * selected state, so a state_selected selector shows it); the listeners hear every click and the
 * whole set of selected positions after each change.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter mTagAdapter;
    /**
     * Sorted set of selected positions; it must match each child's isSelected, which onChanged and
     * doSelect keep in step.
     */
    private final Set<Integer> mSelectedView = new TreeSet<>();
    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        onChanged();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    /**
     * Builds the tags again from the adapter; the selection goes back to what the adapter's
     * setSelected gives.
     */
    public void onChanged() {
        // Children and selection are cleared before the null check, so setAdapter(null) leaves an
        // empty layout with nothing selected.
        removeAllViews();
        mSelectedView.clear();
        if (mTagAdapter == null) {
            return;
        }
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            Object item = mTagAdapter.getItem(i);
            final View tagView = mTagAdapter.getView(this, i, item);
            // Tags set up with plain LayoutParams get a small gap around them.
            if (!(tagView.getLayoutParams() instanceof MarginLayoutParams)) {
                // A view without params gets wrap_content both ways; existing params keep their
                // width and height when copied.
                MarginLayoutParams lp = tagView.getLayoutParams() == null
                        ? new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                        : new MarginLayoutParams(tagView.getLayoutParams());
                // 5dp in pixels, truncated by the cast: density 2.0 gives 10 px, density 1.5 gives
                // 7.5 and so 7 px.
                int margin = (int) (5 * getResources().getDisplayMetrics().density);
                lp.setMargins(margin, margin, margin, margin);
                tagView.setLayoutParams(lp);
            }
            addView(tagView);
            // The adapter's answer sets the starting selection for both the view and the position
            // set.
            boolean selected = mTagAdapter.setSelected(i, item);
            tagView.setSelected(selected);
            if (selected) {
                mSelectedView.add(i);
            }
            final int position = i;
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // doSelect runs before the tag-click listener, so that listener already sees
                    // the new selection; its boolean result is not used.
                    doSelect(tagView, position);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    public List<Integer> getSelectedList() {
        return new ArrayList<>(mSelectedView);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    private void doSelect(View tagView, int position) {
        if (mSelectedView.contains(position)) {
            mSelectedView.remove(position);
            tagView.setSelected(false);
        } else {
            mSelectedView.add(position);
            tagView.setSelected(true);
        }
        if (mOnSelectListener != null) {
            // The listener gets a copy, so changing it leaves the layout's own selection
            // untouched.
            mOnSelectListener.onSelected(new TreeSet<>(mSelectedView));
        }
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
