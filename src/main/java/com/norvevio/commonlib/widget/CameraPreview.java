/*
 * SurfaceView that ties a Camera supplied by the caller to its surface. The surface callbacks
 * attach and start the preview on creation, restart it when the size or format changes, and stop
 * it on destruction. Only the constructor that takes a Camera sets one; the other two leave it
 * null, and every callback then does nothing.
 */
package com.norvevio.commonlib.widget;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.norvevio.commonlib.utils.Logger;

import java.io.IOException;

/**
 * Shows the live picture of a camera. The surface starts the preview when it is created and
 * stops it when it goes; opening and releasing the camera stay with the caller.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private Camera mCamera;

    public CameraPreview(Context context) {
        this(context, (AttributeSet) null);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registered in the shared constructor, so the callbacks fire whichever constructor was
        // used.
        getHolder().addCallback(this);
    }

    public CameraPreview(Context context, Camera camera) {
        this(context, (AttributeSet) null);
        mCamera = camera;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mCamera == null) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException e) {
            Logger.e("CameraPreview: " + e.getMessage());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (mCamera == null || holder.getSurface() == null) {
            return;
        }
        try {
            // The preview is stopped before the display is attached again to the changed surface,
            // then restarted.
            mCamera.stopPreview();
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (Exception e) {
            Logger.e("CameraPreview: " + e.getMessage());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mCamera != null) {
            // The camera is only stopped, not released, so the caller still owns it and must
            // release it.
            mCamera.stopPreview();
        }
    }
}
