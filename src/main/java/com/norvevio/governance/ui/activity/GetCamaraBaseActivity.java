package com.norvevio.governance.ui.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.interf.DialogOnClickListener;
import com.norvevio.governance.utils.PermissionUtil;
import com.norvevio.governance.view.dialog.ChooseDialog;

import java.io.File;
import java.util.List;

/**
 * Base for the screens that attach photos (event report, check, feedback, person audit/flag).
 * chooseImage() offers camera or album in a ChooseDialog. The camera writes to a new file whose
 * file Uri is kept in mPhotoGraphUri; when it comes back, getPlayImage runs so the subclass can add
 * that photo. The album choice calls toPhoto(), which subclasses override to open MyAlbumActivity.
 */
public class GetCamaraBaseActivity extends BaseActivity implements DialogOnClickListener {

    private static final int CAMERA_RESULTCODE = 3;       //拍摄照片
    private static final String STATE_PHOTO_URI = "photo_graph_uri";

    protected Uri mPhotoGraphUri;
    private ChooseDialog mChooseDialog;

    /**
     * 选择图片：拍照或相册
     */
    public void chooseImage() {
        // Created once on first use, then reused.
        if (mChooseDialog == null) {
            mChooseDialog = new ChooseDialog(this, this);
        }
        mChooseDialog.showDialog();
    }

    @Override
    public void onDialogClick(View view, Object... arg) {
        // Only ChooseDialog clicks reach this base; any other view just closes it.
        if (mChooseDialog == null) {
            return;
        }
        mChooseDialog.closeDialog();
        if (view == mChooseDialog.getCamera()) {
            // Without the camera and storage permissions they are asked for, and the user has to
            // choose again.
            if (PermissionUtil.isHasPermission(this, Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                toCamera();
            } else {
                PermissionUtil.requestPermissions(this, Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        } else if (view == mChooseDialog.getPhoto()) {
            toPhoto();
        }
    }

    /**
     * 相册；子类打开相册页面
     */
    public void toPhoto() {
    }

    /**
     * 相机拍照，照片保存到 /sdcard/photo/<毫秒>.jpg
     */
    private void toCamera() {
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File cameraDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "photo");
        cameraDir.mkdirs();
        File photo = new File(cameraDir, System.currentTimeMillis() + ".jpg");
        mPhotoGraphUri = Uri.fromFile(photo);
        camera.putExtra(MediaStore.EXTRA_OUTPUT, mPhotoGraphUri);
        startActivityForResult(camera, CAMERA_RESULTCODE);
    }

    /**
     * 拍照返回；mPhotoGraphUri 指向拍好的照片，子类在此加入图片列表
     */
    public void getPlayImage(Intent data) {
        // Registers the photo with the MediaStore so it also shows in the album.
        if (mPhotoGraphUri != null) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, mPhotoGraphUri.getPath());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            try {
                getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_RESULTCODE) {
            // A cancelled capture or a missing file adds nothing.
            if (resultCode == RESULT_OK && mPhotoGraphUri != null && new File(mPhotoGraphUri.getPath()).exists()) {
                getPlayImage(data);
            }
            mPhotoGraphUri = null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mPhotoGraphUri != null) {
            outState.putParcelable(STATE_PHOTO_URI, mPhotoGraphUri);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (mPhotoGraphUri == null) {
            mPhotoGraphUri = savedInstanceState.getParcelable(STATE_PHOTO_URI);
        }
    }

    /**
     * 回收图片列表中的 Bitmap
     */
    public void dataRecycle(List<Object> list) {
        if (list == null) {
            return;
        }
        for (Object object : list) {
            if (object instanceof Bitmap && !((Bitmap) object).isRecycled()) {
                ((Bitmap) object).recycle();
            }
        }
        list.clear();
    }
}
