package com.norvevio.governance.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider lines of `space` px in `color` between the items of a RecyclerView: type 0 draws a line
 * to the right of and below every item (a grid), any other type only below (a list).
 */
public class RecyclerSpace extends RecyclerView.ItemDecoration {

    private final int mSpace;
    private final int mType;
    private final Paint mPaint;

    public RecyclerSpace(int space, int color, int type) {
        mSpace = space;
        mType = type;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, mType == 0 ? mSpace : 0, mSpace);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            int right = child.getRight() + params.rightMargin;
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            c.drawRect(left, bottom, right + (mType == 0 ? mSpace : 0), bottom + mSpace, mPaint);
            if (mType == 0) {
                c.drawRect(right, top, right + mSpace, bottom, mPaint);
            }
        }
    }
}
