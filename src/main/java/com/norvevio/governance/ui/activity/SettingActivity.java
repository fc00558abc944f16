/*
 * Shows the signed-in user's profile settings and lets them change the avatar or active role, open
 * the password and version screens, or log out. initView fills the views from the shared UserInfo
 * user, builds a role picker and asks for fresh profile data. An avatar change runs in a fixed
 * order: permission check, a choose dialog, the camera or a gallery pick, then onActivityResult
 * decodes and rotates the image and uploads it. Each request reports back to onSuccess or onFail
 * with a type constant. A successful upload triggers a profile update carrying the uploaded file
 * name, and logout ends in the local logout routine whether the server call succeeds or fails.
 */
package com.norvevio.governance.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.commonlib.widget.pickerview.OptionsPickerView;
import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.http.HttpRequestCommon;
import com.norvevio.governance.http.HttpRequestFile;
import com.norvevio.governance.http.HttpRequestLogin;
import com.norvevio.governance.interf.DialogOnClickListener;
import com.norvevio.governance.model.entity.Attaches;
import com.norvevio.governance.model.entity.User;
import com.norvevio.governance.model.entity.UserInfo;
import com.norvevio.governance.utils.ImagePathUtil;
import com.norvevio.governance.utils.PermissionUtil;
import com.norvevio.governance.utils.Toaster;
import com.norvevio.governance.utils.XUtil;
import com.norvevio.governance.view.dialog.ChooseDialog;
import com.norvevio.governance.view.dialog.ConfirmDialog;
import com.norvevio.governance.view.imageview.album.BitmapUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for the bound rows and as the callback for the avatar
 * ChooseDialog.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener, DialogOnClickListener {

    @BindView(R.id.left_rl)
    RelativeLayout mBack;
    @BindView(R.id.rl_head_icon)
    RelativeLayout rlHead;
    @BindView(R.id.rl_role)
    RelativeLayout rl_role;
    @BindView(R.id.rl_change_pwd)
    RelativeLayout rl_change_pwd;
    @BindView(R.id.rl_version_update)
    RelativeLayout rl_version_update;
    @BindView(R.id.im_head)
    SimpleDraweeView imHead;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_grid)
    TextView txt_grid;
    @BindView(R.id.txt_role)
    TextView txt_role;
    @BindView(R.id.txt_new_version)
    TextView txt_new_version;
    @BindView(R.id.txt_exit)
    TextView txt_exit;

    private ConfirmDialog mConfirmDialog;
    private ChooseDialog mChooseDialog;
    private OptionsPickerView optionsPickerView;
    /**
     * Roles of the current user, fed to the picker; picker positions index this list directly.
     */
    private List<User.RoleList> roleLists;
    /**
     * Role last picked; set only inside the picker callback.
     */
    private User.RoleList role;

    /**
     * Request codes that onActivityResult uses to tell a gallery pick from a camera capture.
     */
    private static final int FILECHOOSER_RESULTCODE = 1;    //选择图片
    private static final int CAMERA_RESULTCODE = 3;       //拍摄照上传
    /**
     * Absolute path the camera is told to write to; saved in the instance state so the result can
     * still find the file after recreation.
     */
    private String mCameraPath = "";
    /**
     * Picker position of the active role, seeded from UserInfo so the picker opens on the current
     * role.
     */
    private int curIndex = 0;

    /**
     * Both helpers take this activity as context and listener; their results come back through
     * onSuccess and onFail.
     */
    private HttpRequestCommon httpRequestCommon = new HttpRequestCommon(this, this);
    HttpRequestLogin mHttpRequestLogin = new HttpRequestLogin(this, this);
    /**
     * Name of the last uploaded attachment, sent to modifyMyInfo as the new avatar.
     */
    private String fileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The system may recreate this activity while the camera app is in front, and
        // onActivityResult then needs the path restored here.
        if (savedInstanceState != null) {
            mCameraPath = savedInstanceState.getString("mCameraPath", "");
        }

        setContentView(R.layout.activity_setting);
        unbinder = ButterKnife.bind(this);

        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mCameraPath", mCameraPath);
    }

    @Override
    public void initView() {
        curIndex = UserInfo.getInstance().getRoleIndex();
        mBack.setOnClickListener(this);
        rlHead.setOnClickListener(this);
        rl_role.setOnClickListener(this);
        rl_change_pwd.setOnClickListener(this);
        txt_exit.setOnClickListener(this);
        rl_version_update.setOnClickListener(this);
        User user = UserInfo.getInstance().getUser();
        if (user != null) {
            txt_name.setText(user.getRealName());
            // A missing avatar is passed as an empty string so setImageURI never gets null.
            imHead.setImageURI(user.getAvatar() == null ? "" : user.getAvatar());
            txt_grid.setText(user.getGridName());
            roleLists = user.getRoleList();
        }
        // The picker is built only when the user has at least one role; otherwise
        // optionsPickerView stays null and the role row ignores taps.
        if (user != null && user.getRoleList() != null && user.getRoleList().size() > 0) {
            // The label is the list entry at the stored role index, e.g. index 1 shows the second
            // role's name.
            txt_role.setText(user.getRoleList().get(UserInfo.getInstance().getRoleIndex()).getRoleName());
            optionsPickerView = new OptionsPickerView(this);
            optionsPickerView.setCancelable(true);
            optionsPickerView.setPicker((ArrayList) roleLists);
            optionsPickerView.setCyclic(false);
            optionsPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {
                    // Only the first wheel is used; its position picks the role and is written
                    // back to UserInfo so other screens read the same index.
                    role = roleLists.get(options1);
                    curIndex = options1;
                    UserInfo.getInstance().setRoleIndex(curIndex);
                    txt_role.setText(role.getRoleName());
                }
            });
        }

        txt_new_version.setText("V" + XUtil.getAppVersion(mContext));

        // The reply arrives in onSuccess as TYPE_OF_GET_MYINFO and refreshes the avatar.
        mHttpRequestLogin.getMyInfo();
    }

    @Override
    public void onClick(View v) {
        if (v == mBack) {
            finish();
        } else if (v == rlHead) {
            // All three permissions must be granted before the dialog opens; otherwise this tap
            // only requests them.
            if (PermissionUtil.isHasPermission(SettingActivity.this, Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showDialog();
            } else {
                PermissionUtil.requestPermissions(SettingActivity.this, Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        } else if (v == rl_role) {
            if (optionsPickerView != null) {
                // Preselects the current role so the wheel opens on it.
                optionsPickerView.setSelectOptions(curIndex);
                optionsPickerView.show();
            }
        } else if (v == txt_exit) {
            mConfirmDialog = new ConfirmDialog(mContext, new DialogOnClickListener() {
                @Override
                public void onDialogClick(View view, Object... objects) {
                    // Only the confirm button sends the logout request; any other button in the
                    // dialog does nothing here.
                    if (view.getId() == R.id.confirm) {
                        mHttpRequestLogin.requestLoginOut();
                    }
                }
            });
            mConfirmDialog.showDialog();
        } else if (v == rl_change_pwd) {
            Intent intent = new Intent(mContext, UpdatePasswordActivity.class);
            startActivity(intent);
        } else if (v == rl_version_update) {
            Intent intent = new Intent(mContext, VersionActivity.class);
            startActivity(intent);
        }
    }

    private void showDialog() {
        // Created on first use and reused on later taps.
        if (mChooseDialog == null) {
            mChooseDialog = new ChooseDialog(this, this);
        }
        mChooseDialog.showDialog();
    }

    @Override
    public void onDialogClick(View view, Object... objects) {
        // Closes the dialog first, then routes by which of its views was tapped.
        mChooseDialog.closeDialog();
        if (view == mChooseDialog.getCamera()) {
            chooseCamera();
        } else if (view == mChooseDialog.getPhoto()) {
            openFileChooserImpl();
        }
    }

    /**
     * 相机取照 保存照片
     */
    private void chooseCamera() {
        // The photo goes to a new timestamp-named JPEG in a head folder at the root of external
        // storage, e.g. .../head/1700000000000.jpg.
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File dir = Environment.getExternalStorageDirectory();
        File cameraDir = new File(dir.getAbsolutePath() + File.separator + "head");
        cameraDir.mkdirs();
        mCameraPath = cameraDir.getAbsolutePath() + File.separator + (System.currentTimeMillis() + ".jpg");
        camera.putExtra(MediaStore.Images.Media.ORIENTATION, 0);
        // The file URI in EXTRA_OUTPUT tells the camera app where to save the full-size image.
        Uri imageUri = Uri.fromFile(new File(mCameraPath));
        camera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(camera, CAMERA_RESULTCODE);
    }

    /**
     * 选择图片
     */
    private void openFileChooserImpl() {
        // openAlbumIntent and innerIntent are the same object, so the pick action is replaced by
        // GET_CONTENT, and setType clears the earlier MediaStore data URI, leaving a request for
        // any openable image.
        Intent openAlbumIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent innerIntent = openAlbumIntent;
        innerIntent.setAction(Intent.ACTION_GET_CONTENT);
        innerIntent.addCategory(Intent.CATEGORY_OPENABLE);
        innerIntent.setType("image/*");
        Intent wrapperIntent = Intent.createChooser(innerIntent, null);
        startActivityForResult(wrapperIntent, FILECHOOSER_RESULTCODE);
    }

    /**
     * Adds a MediaStore row pointing at the captured file so it is listed among external images.
     */
    private void afterOpenCamera() {
        File f = new File(mCameraPath);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, f.getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Stays null unless a usable image path is found, which skips the upload.
        String imageUrl = null;
        // The result code is not checked; the photo counts as taken only if the file at
        // mCameraPath exists.
        if (requestCode == CAMERA_RESULTCODE) {
            // 如果是照相则在拍完照后返回数据
            File file = new File(mCameraPath);
            if (file.exists()) {
                afterOpenCamera();
                imageUrl = mCameraPath;
            }
            if (imageUrl != null) {
                upLoadImage(imageUrl);
            }
        } else if (requestCode == FILECHOOSER_RESULTCODE) {
            // 相册
            Uri result = (intent != null && resultCode == Activity.RESULT_OK) ? intent
                    .getData() : null;
            // Resolves the content URI to a file path, then passes it through a file URI to get a
            // plain path back.
            if (result != null) {
                imageUrl = Uri.fromFile(new File(ImagePathUtil.getPath(
                        mContext, result))).getPath();
            }
            if (imageUrl != null) {
                upLoadImage(imageUrl);
            }
        }
    }

    /**
     * Shows the loading dialog that onSuccess or onFail dismisses.
     */
    private void upLoadImage(String path) {
        showLoadingDialog();

        int digree = 0;
        Bitmap bitmap = null;

        // The stored rotation in degrees decides whether the decoded bitmap is turned before
        // upload, e.g. 90 rotates it a quarter turn; 0 leaves it as decoded.
        digree = BitmapUtils.readPictureDegree(path);
        BitmapUtils utils = new BitmapUtils(this);
        bitmap = utils.getBitmap(path);

        if (digree != 0) {
            bitmap = BitmapUtils.rotaingImageView(digree, bitmap);
        }

        List<InputStream> inputStreams = new ArrayList<InputStream>();
        inputStreams.add(BitmapUtils.bitmap2InputStream(bitmap));
        // The upload name is the part after the last slash, e.g. /sdcard/head/123.jpg gives
        // 123.jpg; the two lists hold one stream and one name at matching positions.
        String fileName = path.substring(path.lastIndexOf("/") + 1);
        List<String> filesName = new ArrayList<String>();
        filesName.add(fileName);
        HttpRequestFile httpRequestFile = new HttpRequestFile(this, this);
        // The reply arrives as TYPE_OF_UPLOADER_FILE.
        httpRequestFile.uploadImage(inputStreams, filesName, "user_avatar");
    }

    @Override
    public void onSuccess(int type, Object object) {
        // Every response ends the current loading dialog first.
        dismissLoadingDialog();
        if (type == BlkConstant.TYPE_OF_GET_MYINFO) {
            if (object != null) {
                // The avatar is read from the shared UserInfo user, not from object, which only
                // has to be non-null.
                User user = UserInfo.getInstance().getUser();
                if (user != null) {
                    if (user.getAvatar() != null) imHead.setImageURI(Uri.parse( user.getAvatar()));
                }
            }
        } else if (type == BlkConstant.TYPE_OF_UPLOADER_FILE) {
            if (object != null) {
                List<Attaches> urls = (List<Attaches>) object;
                // Each attachment overwrites the image and the name, so with several the last one
                // wins.
                for (Attaches attaches : urls) {
                    imHead.setImageURI(attaches.getFileUrl());
                    fileName = attaches.getFileName();
                }
            }
            // Sends the profile update with the current name and phone and the new file name; a
            // fresh loading dialog covers this second request.
            User user = UserInfo.getInstance().getUser();
            if (user != null) {
                mHttpRequestLogin.modifyMyInfo(user.getRealName(), user.getPhone(), fileName);
                showLoadingDialog();
            }
        } else if (type == BlkConstant.TYPE_OF_MODIFY_MYINFO) {
            Toaster.showLong(mContext, getString(R.string.update_success));
        } else  if (type == BlkConstant.TYPE_OF_LOGIN_OUT) {
            // onFail makes the same call for logout, so a failed server call still signs the user
            // out locally.
            XUtil.appLoginOut(this);
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        dismissLoadingDialog();
        // Profile-fetch failures get no message; only upload, update and logout failures are
        // handled.
        if (type == BlkConstant.TYPE_OF_UPLOADER_FILE)
            Toaster.showShort(this, getString(R.string.upload_fail));
        else if (type == BlkConstant.TYPE_OF_MODIFY_MYINFO) {
            Toaster.showLong(mContext, getString(R.string.update_fail));
        } else if (type == BlkConstant.TYPE_OF_LOGIN_OUT) {
            XUtil.appLoginOut(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses any loading dialog still showing before teardown.
        dismissLoadingDialog();
        super.onDestroy();
    }

}
