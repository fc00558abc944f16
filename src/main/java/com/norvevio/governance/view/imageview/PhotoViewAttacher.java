/*
 * Keeps two matrices: a base one that fits the picture into the view, and a supplementary one
 * collecting every zoom and drag; their product is pushed into the ImageView after each change.
 * Touch events go to a scale detector for pinches and a gesture detector for drags, taps and long
 * presses, and each change passes through checkAndDisplayMatrix to keep the picture in place.
 * update has to run once the view has a size and a picture, which the layout-change listener and
 * PhotoView's image setters see to.
 */
package com.norvevio.governance.view.imageview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Makes an ImageView a photo viewer: the picture is fitted into the view and centred, two
 * fingers zoom it (1x to 3x), a double tap zooms to 2x and back, a zoomed picture can be dragged.
 * A single tap on the picture goes to the OnPhotoTapListener with the tap's place as fractions of
 * the picture (0..1); any single tap on the view goes to the OnViewTapListener with view
 * coordinates. A long
 * press performs the view's long click.
 */
public class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {

    /**
     * Scales are relative to the fitted size, since getScale reads only the supplementary matrix.
     */
    private static final float MIN_SCALE = 1f;
    private static final float MID_SCALE = 2f;
    private static final float MAX_SCALE = 3f;

    private final ImageView mImageView;
    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    /**
     * Reused buffer for getScale, so reading the scale allocates nothing.
     */
    private final float[] mMatrixValues = new float[9];
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;
    private OnPhotoTapListener mPhotoTapListener;
    private OnViewTapListener mViewTapListener;

    public PhotoViewAttacher(ImageView imageView) {
        mImageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        mScaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // Clamps the result, then turns it back into a factor: at 2.5x with a pinch factor
                // of 1.5 the target 3.75 becomes 3, so the factor applied is 1.2.
                float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
                factor = target / scale;
                mSuppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                checkAndDisplayMatrix();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true claims the gesture; otherwise the detector would report no later
                // scroll or tap.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!mScaleDetector.isInProgress()) {
                    // The distances are previous minus current position, so negating them moves
                    // the picture with the finger; drags are ignored while a pinch runs.
                    mSuppMatrix.postTranslate(-distanceX, -distanceY);
                    checkAndDisplayMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Below 2x this zooms to 2x around the tap, otherwise (2x or 3x) it returns to 1x;
                // from 1.4x the factor is 2/1.4, about 1.43.
                float scale = getScale() < MID_SCALE ? MID_SCALE : MIN_SCALE;
                float factor = scale / getScale();
                mSuppMatrix.postScale(factor, factor, e.getX(), e.getY());
                checkAndDisplayMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF rect = getDisplayRect();
                if (mPhotoTapListener != null && rect != null && rect.contains(e.getX(), e.getY())) {
                    // Fractions of the displayed picture: with rect.left 100 and a width of 400, a
                    // tap at x 300 gives 0.5.
                    mPhotoTapListener.onPhotoTap(mImageView, (e.getX() - rect.left) / rect.width(),
                            (e.getY() - rect.top) / rect.height());
                }
                if (mViewTapListener != null) {
                    mViewTapListener.onViewTap(mImageView, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // Needed because onTouch consumes every event, so the view's own touch handling
                // never sees the long press.
                mImageView.performLongClick();
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mPhotoTapListener = listener;
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        mViewTapListener = listener;
    }

    /**
     * Fits the (new) picture into the view again, unzoomed.
     */
    public void update() {
        Drawable drawable = mImageView.getDrawable();
        int viewWidth = mImageView.getWidth() - mImageView.getPaddingLeft() - mImageView.getPaddingRight();
        int viewHeight = mImageView.getHeight() - mImageView.getPaddingTop() - mImageView.getPaddingBottom();
        // Both are reset, so any zoom or drag is lost; with no picture or no size the base stays
        // identity.
        mBaseMatrix.reset();
        mSuppMatrix.reset();
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            // CENTER keeps the aspect ratio: a 1000x500 picture in a 500x500 area scales by 0.5 to
            // 500x250 and moves down 125.
            mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        mImageView.setImageMatrix(getDrawMatrix());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && v.getParent() != null) {
            // A zoomed picture keeps the drag; a pager around it gets it otherwise.
            v.getParent().requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE);
        }
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // Always consuming keeps the rest of the gesture coming to this listener.
        return true;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a real change of bounds refits, since refitting also drops the user's zoom.
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            update();
        }
    }

    private float getScale() {
        mSuppMatrix.getValues(mMatrixValues);
        return mMatrixValues[Matrix.MSCALE_X];
    }

    private Matrix getDrawMatrix() {
        mDrawMatrix.set(mBaseMatrix);
        // postConcat applies the supplementary matrix after the base one, so zoom focus points and
        // drags are in view coordinates.
        mDrawMatrix.postConcat(mSuppMatrix);
        return mDrawMatrix;
    }

    private RectF getDisplayRect() {
        Drawable drawable = mImageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // The picture's bounds mapped through both matrices give where it is drawn in the view.
        getDrawMatrix().mapRect(rect);
        return rect;
    }

    /**
     * Keeps the picture on screen: centred where it is smaller than the view, its edges not
     * dragged inside the view where it is larger.
     */
    private void checkAndDisplayMatrix() {
        RectF rect = getDisplayRect();
        if (rect != null) {
            int viewWidth = mImageView.getWidth();
            int viewHeight = mImageView.getHeight();
            float dx = 0;
            float dy = 0;
            // With a 500 px wide view, a 300 px wide picture at left 50 moves by 100 - 50 = 50 to
            // be centred; a 700 px wide one dragged to left 20 moves back by -20.
            if (rect.width() <= viewWidth) {
                dx = (viewWidth - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < viewWidth) {
                dx = viewWidth - rect.right;
            }
            if (rect.height() <= viewHeight) {
                dy = (viewHeight - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < viewHeight) {
                dy = viewHeight - rect.bottom;
            }
            // The correction goes into the supplementary matrix, so later gestures start from the
            // corrected place.
            mSuppMatrix.postTranslate(dx, dy);
        }
        mImageView.setImageMatrix(getDrawMatrix());
    }

    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }

    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }
}
