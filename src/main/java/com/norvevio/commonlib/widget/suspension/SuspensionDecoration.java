package com.norvevio.commonlib.widget.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

/**
 * Letter headers for a RecyclerView list: a title bar with the entry's suspension tag above the
 * first entry of each tag, and the current one held at the top of the list while scrolling.
 * Entries that are not ISuspensionInterface, or don't show a suspension, get no header.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    private List<?> mDatas;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();
    private final int mTitleHeight;
    private final int mPaddingLeft;

    public SuspensionDecoration(Context context, List<?> datas) {
        mDatas = datas;
        float density = context.getResources().getDisplayMetrics().density;
        mTitleHeight = (int) (30 * density);
        mPaddingLeft = (int) (16 * density);
        mPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setmDatas(List<?> datas) {
        mDatas = datas;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        outRect.set(0, isGroupStart(position) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition();
            if (isGroupStart(position)) {
                int bottom = child.getTop() - params.topMargin;
                drawTitle(c, left, right, bottom - mTitleHeight, tagAt(position));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        String tag = tagAt(position);
        if (tag == null) {
            return;
        }
        int top = parent.getPaddingTop();
        // The next group's header pushes the held one up.
        String nextTag = tagAt(position + 1);
        if (nextTag != null && !nextTag.equals(tag)) {
            View child = parent.findViewHolderForLayoutPosition(position) == null ? null
                    : parent.findViewHolderForLayoutPosition(position).itemView;
            if (child != null && child.getBottom() < mTitleHeight) {
                top = child.getBottom() - mTitleHeight;
            }
        }
        drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), top, tag);
    }

    private void drawTitle(Canvas c, int left, int right, int top, String tag) {
        mPaint.setColor(Color.parseColor("#F2F2F2"));
        c.drawRect(left, top, right, top + mTitleHeight, mPaint);
        mPaint.setColor(Color.parseColor("#666666"));
        mPaint.getTextBounds(tag, 0, tag.length(), mBounds);
        c.drawText(tag, left + mPaddingLeft, top + (mTitleHeight + mBounds.height()) / 2f, mPaint);
    }

    private boolean isGroupStart(int position) {
        String tag = tagAt(position);
        if (tag == null) {
            return false;
        }
        return position == 0 || !tag.equals(tagAt(position - 1));
    }

    private String tagAt(int position) {
        if (mDatas == null || position < 0 || position >= mDatas.size()) {
            return null;
        }
        Object item = mDatas.get(position);
        if (item instanceof ISuspensionInterface && ((ISuspensionInterface) item).isShowSuspension()) {
            return ((ISuspensionInterface) item).getSuspensionTag();
        }
        return null;
    }
}
