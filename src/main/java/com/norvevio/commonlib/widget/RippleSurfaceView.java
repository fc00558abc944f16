/*
 * Draws a filled circle with an outlined rim and an optional centred icon on a translucent,
 * top-ordered surface, and animates up to three concentric ring strokes that thicken outward from
 * it. The background is painted on surface creation, by reset(), and on every animation frame.
 * drawBackground also recomputes the shared RipperConfig geometry that the drawing thread reads.
 * startRipple and stopRipple create and retire a single DrawRipperThread, and surfaceDestroyed
 * stops it.
 */
package com.norvevio.commonlib.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.norvevio.commonlib.R;

/**
 * Registers itself as its own holder callback, so the surface lifecycle drives the first paint and
 * stops the animation.
 */
public class RippleSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    @ColorInt
    private int circleColor = R.color.blue;
    @DrawableRes
    private int iconId = R.drawable.icon_lock;

    private Paint circlePaint;
    private Paint strokeCirclePaint;
    private Paint circleRipperFrame1Paint;
    private Paint circleRipperFrame2Paint;
    private Paint circleRipperFrame3Paint;
    private Paint bmpPaint;
    private int bmpWidth;
    private int bmpHeight;

    /**
     * Centre and ring radii, rebuilt on every drawBackground call; the drawing thread reads it
     * each frame.
     */
    private RipperConfig ripperConfig;

    /**
     * The only thread this view controls; null while no ripple is running.
     */
    private DrawRipperThread drawRipperThread;

    public RippleSurfaceView(Context context) {
        this(context, null);
    }

    public RippleSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Drawing over other content with a translucent format lets areas the canvas leaves
        // untouched show through.
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        getHolder().addCallback(this);

        getAttrs();

        initPaint();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RippleSurfaceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        getHolder().addCallback(this);

        getAttrs();

        initPaint();
    }

    private void getAttrs() {

    }

    /**
     * All three ring paints end with the same base colour and differ only in alpha (185, 127, 63),
     * so outer rings fade; their stroke widths are overwritten each frame by the drawing thread.
     */
    private void initPaint() {
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(ContextCompat.getColor(getContext(), circleColor));
        circlePaint.setStyle(Paint.Style.FILL);

        strokeCirclePaint = new Paint();
        strokeCirclePaint.setAntiAlias(true);
        strokeCirclePaint.setStyle(Paint.Style.STROKE);
        strokeCirclePaint.setColor(ContextCompat.getColor(getContext(), circleColor));
        // This rim width is reused in drawBackground to inset the fill circle and to place the
        // first ring.
        strokeCirclePaint.setStrokeWidth(12f);
        strokeCirclePaint.setAlpha(230);

        circleRipperFrame1Paint = new Paint();
        circleRipperFrame1Paint.setAntiAlias(true);
        circleRipperFrame1Paint.setStyle(Paint.Style.STROKE);
        circleRipperFrame1Paint.setColor(ContextCompat.getColor(getContext(), android.R.color.holo_red_light));
        circleRipperFrame1Paint.setColor(ContextCompat.getColor(getContext(), circleColor));
        circleRipperFrame1Paint.setStrokeWidth(4f);
        circleRipperFrame1Paint.setAlpha(185);

        circleRipperFrame2Paint = new Paint();
        circleRipperFrame2Paint.setAntiAlias(true);
        circleRipperFrame2Paint.setColor(ContextCompat.getColor(getContext(), android.R.color.holo_orange_dark));
        circleRipperFrame2Paint.setColor(ContextCompat.getColor(getContext(), circleColor));
        circleRipperFrame2Paint.setAlpha(127);
        circleRipperFrame2Paint.setStyle(Paint.Style.STROKE);
        circleRipperFrame2Paint.setStrokeWidth(4f);


        circleRipperFrame3Paint = new Paint();
        circleRipperFrame3Paint.setAntiAlias(true);
        circleRipperFrame3Paint.setColor(ContextCompat.getColor(getContext(), circleColor));
        circleRipperFrame3Paint.setAlpha(63);
        circleRipperFrame3Paint.setStrokeWidth(4f);
        circleRipperFrame3Paint.setStyle(Paint.Style.STROKE);

        if (iconId != -1) {
            bmpPaint = new Paint();
        }
    }

    /**
     * Stops any running thread first, so a repeated start leaves one live thread.
     */
    public void startRipple() {
        stopRipple();
        drawRipperThread = new DrawRipperThread();
        drawRipperThread.setIsDraw(true);
        drawRipperThread.start();
    }

    /**
     * Only clears the flag and drops the reference; the old thread finishes its current frame,
     * including its 300 ms sleep, before exiting.
     */
    public void stopRipple() {
        if (drawRipperThread == null) {
            return;
        }
        drawRipperThread.setIsDraw(false);
        drawRipperThread = null;
    }

    /**
     * Repaints the static background on the calling thread, without any ripple rings.
     */
    public void reset() {
        Canvas canvas = getHolder().lockCanvas();
        canvas.drawColor(ContextCompat.getColor(getContext(), android.R.color.white));
        drawBackground(canvas);
        getHolder().unlockCanvasAndPost(canvas);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Canvas canvas = holder.lockCanvas();
        canvas.drawColor(ContextCompat.getColor(getContext(), android.R.color.white));
        drawBackground(canvas);
        holder.unlockCanvasAndPost(canvas);
    }

    /**
     * Example with an 800x1000 canvas: diameter 500, cLeft 150, cTop 250, centre (400, 500), rim
     * radius 250, fill radius 238.
     */
    private void drawBackground(Canvas canvas) {
        int cw = canvas.getWidth();
        int ch = canvas.getHeight();
        Log.d("xxx", "cw: " + cw);
        // The multiply and divide happen in int arithmetic before the float conversion, so
        // fractions are dropped (cw 801 gives 500).
        float diameter = cw * 5 / 8;
        float cLeft = (cw - diameter) / 2;
        float cTop = (ch - diameter) / 2;
        canvas.drawCircle(diameter / 2 + cLeft, diameter / 2 + cTop, diameter / 2, strokeCirclePaint);
        canvas.drawCircle(diameter / 2 + cLeft, diameter / 2 + cTop, diameter / 2 - strokeCirclePaint.getStrokeWidth(), circlePaint);
        if (iconId != -1) {
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), iconId);
            int bw = bmp.getWidth();
            int bh = bmp.getHeight();
            // The icon must fit in a third of the diameter; a 200x100 bitmap with bmpLen 166.7
            // gives scaleW 0.83 and scaleH 1.67, and the smaller factor keeps the aspect ratio,
            // giving about 166x83.
            float bmpLen = diameter / 3;
            if (bw > bmpLen || bh > bmpLen) {
                float scaleW = bmpLen / bw;
                float scaleH = bmpLen / bh;
                float scale = (scaleW > scaleH) ? scaleH : scaleW;
                Matrix matrix = new Matrix();
                matrix.setScale(scale, scale);
                bmp = Bitmap.createBitmap(bmp, 0, 0, bw, bh, matrix, true);
            }
            // Centred on the canvas, which matches the circle centre only horizontally unless the
            // circle is vertically centred too; here cTop is computed the same way, so both match.
            float left = (canvas.getWidth() - bmp.getWidth()) / 2.0f;
            float top = (canvas.getHeight() - bmp.getHeight()) / 2.0f;
            canvas.drawBitmap(bmp, left, top, bmpPaint);
            // The bitmap is decoded again on every call, so it is freed right after drawing.
            bmp.recycle();
        }

        // Places the first ring at the outer edge of the rim stroke: 250 + 6 = 256 in the example.
        float firstFrameRipperRadius = diameter / 2 + strokeCirclePaint.getStrokeWidth() / 2;
        // Each further ring sits cw/16 farther out: 256 + 50 = 306, then 356.
        float secondFrameRipperRadius = firstFrameRipperRadius + (cw / 8f) / 2;
        float thirdFrameRipperRadius = secondFrameRipperRadius + (cw / 8f) / 2;
        Log.d("xxx", "firstFrameRipperRadius: " + firstFrameRipperRadius);
        Log.d("xxx", "secondFrameRipperRadius: " + secondFrameRipperRadius);
        Log.d("xxx", "thirdFrameRipperRadius: " + thirdFrameRipperRadius);

        // maxRadius is set to half the canvas width (400 in the example).
        ripperConfig = new RipperConfig(diameter / 2 + cLeft, diameter / 2 + cTop, firstFrameRipperRadius, secondFrameRipperRadius, thirdFrameRipperRadius, cw / 2);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * Ends the drawing loop so it stops locking a surface that no longer exists.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        stopRipple();
    }

    /**
     * Plain holder for ring geometry; the thread reads its fields directly.
     */
    class RipperConfig {
        private float cx;
        private float cy;
        private float firstFrameRipperRadius;
        private float secondFrameRipperRadius;
        private float thirdFrameRipperRadius;

        private float maxRadius;

        public RipperConfig(float cx, float cy, float firstFrameRipperRadius, float secondFrameRipperRadius, float thirdFrameRipperRadius, float maxRadius) {
            this.cx = cx;
            this.cy = cy;
            this.firstFrameRipperRadius = firstFrameRipperRadius;
            this.secondFrameRipperRadius = secondFrameRipperRadius;
            this.thirdFrameRipperRadius = thirdFrameRipperRadius;
            this.maxRadius = maxRadius;
        }

        public float getFirstFrameRipperRadius() {
            return firstFrameRipperRadius;
        }

        public float getSecondFrameRipperRadius() {
            return secondFrameRipperRadius;
        }

        public float getThirdFrameRipperRadius() {
            return thirdFrameRipperRadius;
        }

        public float getCx() {
            return cx;
        }

        public float getCy() {
            return cy;
        }
    }

    /**
     * Animation loop: each pass repaints the background, draws the active rings with their current
     * widths, grows those widths, and advances or restarts the ring cycle.
     */
    class DrawRipperThread extends Thread {
        private static final int FIRST_FRAME = 0;
        private static final int SECOND_FRAME = 1;
        private static final int THIRD_FRAME = 2;
        /**
         * Pixels added to each active ring's width per frame.
         */
        private final int strokeIncreaseStep = 12;
        private int currentFirstStroke;
        private int currentSecondStroke;
        private int currentThirdStroke;
        private int strokeWidth = 4;
        private int minFirstStroke = strokeWidth;
        private int minSecondStroke;
        private int minThirdStroke;
        /**
         * Highest ring being drawn (0, 1 or 2); the fall-through switch draws it and every ring
         * inside it.
         */
        private int type = 0;
        /**
         * Volatile so a flag cleared on the UI thread is seen by this loop.
         */
        private volatile boolean isDraw;

        @Override
        public void run() {
            super.run();
            // The second and third widths start at 0 and only grow once their ring becomes active.
            currentFirstStroke = strokeWidth;
            while (isDraw) {
                Canvas canvas = getHolder().lockCanvas();

                canvas.drawColor(ContextCompat.getColor(getContext(), android.R.color.white));
                drawBackground(canvas);
                // Widths are applied before the increments below, so each frame draws the widths
                // reached at the end of the previous one.
                circleRipperFrame1Paint.setStrokeWidth(currentFirstStroke);
                circleRipperFrame2Paint.setStrokeWidth(currentSecondStroke);
                circleRipperFrame3Paint.setStrokeWidth(currentThirdStroke);
                // Cases fall through so every frame up to the current one is drawn
                switch (type) {
                    case THIRD_FRAME:
                        currentThirdStroke += strokeIncreaseStep;
                        // Adding half of each inner width to the base radius pushes the ring
                        // outward so its stroke clears the rings inside it.
                        canvas.drawCircle(ripperConfig.cx, ripperConfig.cy, ripperConfig.thirdFrameRipperRadius + circleRipperFrame2Paint.getStrokeWidth() / 2 + circleRipperFrame1Paint.getStrokeWidth() / 2, circleRipperFrame3Paint);
                    case SECOND_FRAME:
                        currentSecondStroke += strokeIncreaseStep;
                        canvas.drawCircle(ripperConfig.cx, ripperConfig.cy, ripperConfig.secondFrameRipperRadius + circleRipperFrame2Paint.getStrokeWidth() / 2 + circleRipperFrame1Paint.getStrokeWidth() / 2, circleRipperFrame2Paint);
                    case FIRST_FRAME:
                        currentFirstStroke += strokeIncreaseStep;
                        // Stroke is centred on the radius, so adding half the width keeps the
                        // inner edge at the base radius while the ring grows outward.
                        canvas.drawCircle(ripperConfig.cx, ripperConfig.cy, ripperConfig.firstFrameRipperRadius + circleRipperFrame1Paint.getStrokeWidth() / 2, circleRipperFrame1Paint);
                        break;
                }
                // Fires once the first ring's width spans the gap to the second radius. In the
                // example the gap is 50: the width goes 4, 16, 28, 40, 52 after increments, so it
                // fires on the fourth frame (about 1.2 s at 300 ms per frame).
                if (ripperConfig.secondFrameRipperRadius <= currentFirstStroke + ripperConfig.firstFrameRipperRadius) {
                    Log.d("xxx", "aaa");
                    // The first ring restarts at width 4 and the next ring gains width 4 as it
                    // appears.
                    currentFirstStroke = minFirstStroke;
                    currentSecondStroke += minFirstStroke;
                    minSecondStroke = minFirstStroke;

                    // First wrap activates ring two; the second wrap activates ring three and
                    // restarts ring two; later wraps keep all three cycling.
                    if (type == FIRST_FRAME) {
                        type = SECOND_FRAME;
                    } else if (type == SECOND_FRAME) {
                        type = THIRD_FRAME;
                        currentSecondStroke = minSecondStroke;
                        currentThirdStroke += minSecondStroke;
                        minThirdStroke = minSecondStroke;
                    } else if (type == THIRD_FRAME) {
                        currentSecondStroke = minSecondStroke;
                        currentThirdStroke += minSecondStroke;
                        minThirdStroke = minSecondStroke;
                        currentThirdStroke = minSecondStroke;
                    }
                }
                getHolder().unlockCanvasAndPost(canvas);
                try {
                    // Sets the frame rate to about three frames per second; an interrupt only logs
                    // and the loop continues until the flag is cleared.
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Written from the UI thread by startRipple and stopRipple.
         */
        public void setIsDraw(boolean isDraw) {
            this.isDraw = isDraw;
        }
    }
}
