/*
 * A Runnable reposts itself every 16 ms while the view is attached, advancing the angle by elapsed
 * time and invalidating. onDraw then draws four rings and rotates a sweep gradient by that angle;
 * the gradient is rebuilt whenever the size changes so it stays centred.
 */
package com.norvevio.governance.view.rander;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * 雷达扫描: rings around the centre and a sweep that turns once every 3 s while the view is
 * attached. getScanAngle gives where the sweep points now, in degrees (0..360, clockwise from
 * the right).
 */
public class RadarView extends View {

    private static final int ROUND_MS = 3000;
    private static final int FRAME_MS = 16;

    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mScanAngle;
    private long mLastFrame;
    private boolean mScanning;

    private final Runnable mScanRunnable = new Runnable() {
        @Override
        public void run() {
            long now = System.currentTimeMillis();
            // Elapsed time, not frame count, sets the step, so late frames don't slow the turn: 16
            // ms adds 360*16/3000 = 1.92 degrees, and the modulo keeps the angle below 360.
            mScanAngle = (mScanAngle + 360f * (now - mLastFrame) / ROUND_MS) % 360f;
            mLastFrame = now;
            invalidate();
            if (mScanning) {
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCirclePaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setStrokeWidth(2);
        mCirclePaint.setColor(Color.parseColor("#803A8BFF"));
    }

    public float getScanAngle() {
        return mScanAngle;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mScanning = true;
        // Restarting the clock here keeps the first step from counting the time the view spent
        // detached.
        mLastFrame = System.currentTimeMillis();
        post(mScanRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        mScanning = false;
        // Clearing the flag stops a run already underway from reposting; removing drops one
        // already queued.
        removeCallbacks(mScanRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Transparent for three quarters of the turn, then fading in to the sweep colour, so the
        // bright edge sits at angle 0 before rotation.
        mSweepPaint.setShader(new SweepGradient(w / 2f, h / 2f,
                new int[]{Color.TRANSPARENT, Color.parseColor("#663A8BFF")}, new float[]{0.75f, 1f}));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        for (int i = 1; i <= 4; i++) {
            // The -1 keeps the outer ring's 2 px stroke inside the view; a 400x300 view gives
            // radii 36.5, 74, 111.5 and 149.
            canvas.drawCircle(cx, cy, radius * i / 4f - 1, mCirclePaint);
        }
        canvas.save();
        canvas.rotate(mScanAngle, cx, cy);
        canvas.drawCircle(cx, cy, radius, mSweepPaint);
        canvas.restore();
    }
}
