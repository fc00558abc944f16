// Stand-in for the LRecyclerView library (not served by any registry): gaps of a given size and colour between grid cells.
package com.github.jdsjlzx.ItemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

/**
 * Leaves mHorizontal px between columns and mVertical px below each cell, painted in the colour.
 * Header and footer rows of an LRecyclerViewAdapter get no gap.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int mHorizontal;
    private final int mVertical;
    private final Paint mPaint = new Paint();

    private GridItemDecoration(int horizontal, int vertical, int color) {
        mHorizontal = horizontal;
        mVertical = vertical;
        mPaint.setColor(color);
    }

    private static boolean isHeaderOrFooter(RecyclerView parent, View view) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        return adapter instanceof LRecyclerViewAdapter
                && ((LRecyclerViewAdapter) adapter).isHeaderOrFooter(parent.getChildAdapterPosition(view));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isHeaderOrFooter(parent, view)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spanCount = 1;
        int column = 0;
        if (parent.getLayoutManager() instanceof GridLayoutManager
                && view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            column = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        }
        // Each column gives up the same width, e.g. 2 columns and 10px: 0|5 and 5|0.
        outRect.set(column * mHorizontal / spanCount, 0,
                mHorizontal - (column + 1) * mHorizontal / spanCount, mVertical);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mPaint.getAlpha() == 0) {
            return;
        }
        Rect bounds = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isHeaderOrFooter(parent, child)) {
                continue;
            }
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
            c.drawRect(bounds.left, child.getBottom(), bounds.right, bounds.bottom, mPaint);
            c.drawRect(bounds.left, bounds.top, child.getLeft(), child.getBottom(), mPaint);
            c.drawRect(child.getRight(), bounds.top, bounds.right, child.getBottom(), mPaint);
        }
    }

    public static class Builder {

        private final Context mContext;
        private int mHorizontal;
        private int mVertical;
        private int mColor;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setHorizontal(int dimenResId) {
            mHorizontal = mContext.getResources().getDimensionPixelSize(dimenResId);
            return this;
        }

        public Builder setVertical(int dimenResId) {
            mVertical = mContext.getResources().getDimensionPixelSize(dimenResId);
            return this;
        }

        public Builder setColorResource(int colorResId) {
            mColor = ContextCompat.getColor(mContext, colorResId);
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(mHorizontal, mVertical, mColor);
        }
    }
}
