// Stand-in for the RotateLoading library (not served by any registry): a turning arc shown while something loads.
package com.victor.loading.rotate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Between start() and stop() it draws an arc that turns a step on each frame; stopped, it draws
 * nothing.
 */
public class RotateLoading extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();
    private boolean mStarted;
    private int mAngle;

    public RotateLoading(Context context) {
        this(context, null);
    }

    public RotateLoading(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotateLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = 3 * context.getResources().getDisplayMetrics().density;
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(stroke);
    }

    public void start() {
        mStarted = true;
        invalidate();
    }

    public void stop() {
        mStarted = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!mStarted) {
            return;
        }
        float inset = mPaint.getStrokeWidth();
        mBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(mBounds, mAngle, 270, false, mPaint);
        mAngle = (mAngle + 10) % 360;
        postInvalidateOnAnimation();
    }
}
