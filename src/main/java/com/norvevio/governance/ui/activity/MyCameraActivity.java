/*
 * Opens a camera in initView and releases it in onDestroy, and offers a JPEG PictureCallback,
 * jpeg, that turns the captured bytes into a saved image file. The callback decodes the bytes to a
 * Bitmap and rotates it by -90 degrees when it is wider than tall or PhoneType reports "sys_miui".
 * It writes the result as a quality-100 JPEG to a path from SaveCamePic and stores that path in
 * filePath. A finally block closes the stream and recycles the bitmap whether or not the write
 * succeeded.
 */
package com.norvevio.governance.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.commonlib.utils.GetCameraInstance;
import com.norvevio.commonlib.utils.SaveCamePic;
import com.norvevio.commonlib.widget.CameraPreview;
import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.utils.PhoneType;
import com.norvevio.governance.view.imageview.album.BitmapUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * desc: 照片
 */

public class MyCameraActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Set in initView, then released and cleared in onDestroy.
     */
    private Camera mCamera;
    private CameraPreview mPreview;
    /**
     * Path of the latest picture; it is set before the file is created, so it changes even if the
     * write then fails.
     */
    private String filePath;

    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;

    private boolean hasCapture;

    @BindView(R.id.txt_result)
    TextView txtResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_camera);
        // The returned binder is kept in the inherited unbinder field.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mCamera = GetCameraInstance.getCamera(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        hasCapture = false;
    }


    @Override
    public void onClick(View v) {
    }


    @Override
    protected void onDestroy() {
        // Releasing frees the camera for other users; the reference is then cleared so the
        // released object is not reused.
        mCamera.release();
        mCamera = null;
        super.onDestroy();
    }

    /**
     * Kept as a field so it can be given to Camera.takePicture as the JPEG callback; each call
     * receives one compressed picture.
     */
    public Camera.PictureCallback jpeg = new Camera.PictureCallback() {

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            Log.e("MyCameraActivity", "onPictureTaken");
            Bitmap bitmap = null;
            BufferedOutputStream bos = null;
            try {
                // Decodes the whole buffer, from offset 0 to data.length, into an in-memory
                // Bitmap.
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                // These sizes decide the rotation below: a 4000x3000 capture is wider than tall
                // and is turned -90 degrees, while a 3000x4000 capture is kept as is unless the
                // system check matches.
                int bitmapWidth = bitmap.getWidth();
                int bitmapHeight = bitmap.getHeight();
                // 如果截取的图片宽度大于高度，则说明是横屏，那么进行旋转
                if (bitmapWidth > bitmapHeight || PhoneType.getSystem().equals("sys_miui")) {
                    // 旋转bitmap，宽和高的单位都是像素px
                    bitmap = BitmapUtils.rotaingImageView(-90, bitmap);
                }
                File pictureFile = null;
                filePath = SaveCamePic.returnPathName().toString();
                pictureFile = new File(filePath);
                // A missing file is created first; an existing file at this path is truncated and
                // overwritten by the stream opened below.
                if (!pictureFile.exists()) {
                    pictureFile.createNewFile();
                }
                bos = new BufferedOutputStream(new FileOutputStream(
                        pictureFile));
                // The rotated bitmap is written rather than the original bytes, so the saved file
                // reflects the rotation.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                Log.e("MyCameraActivity", "jpeg保存成功:" + pictureFile.toString());

            } catch (IOException e) {
                // Failures while creating or opening the file land here; they are logged and the
                // finally block still runs.
                e.printStackTrace();
                Log.e("MyCameraActivity", "jpeg保存失败");
            } finally {
                try {
                    if (bos != null) {
                        // Closing flushes the buffered bytes, so the file is complete only after
                        // this close.
                        bos.close();
                    }
                    if (bitmap != null) {
                        // recycle frees the pixel memory; the bitmap must not be used after this.
                        bitmap.recycle();
                    }
                    Log.e("MyCameraActivity", "关闭成功 ");
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e("MyCameraActivity", "关闭失败");
                }
            }
        }
    };

}
