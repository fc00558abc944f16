/*
 * Collects a written feedback result and up to five images for one event, then submits them in two
 * steps. Saving first uploads the chosen images. The upload reply in onSuccess calls submitData,
 * which sends the text and the returned file names. A second success finishes the screen with
 * result 1004. The chosen images live both in the adapter and in the shared
 * AlbumConstant.tempSelectBitmap list. The album picker reports changes to that list through
 * updateSelectedImg, and a deletion or a new photo updates both places.
 */
package com.norvevio.governance.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.commonlib.widget.MaxLengthEditText;
import com.norvevio.governance.R;
import com.norvevio.governance.adapter.SubmitImageAdapter;
import com.norvevio.governance.constant.AlbumConstant;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.http.HttpRequestEvent;
import com.norvevio.governance.http.HttpRequestFile;
import com.norvevio.governance.interf.RecyclerViewItemClickListener;
import com.norvevio.governance.interf.SelectedImgObserver;
import com.norvevio.governance.model.entity.Attaches;
import com.norvevio.governance.model.entity.EventResultInfo;
import com.norvevio.commonlib.entity.ImageItem;
import com.norvevio.governance.view.imageview.album.AlbumHelper;
import com.norvevio.governance.utils.Logger;
import com.norvevio.governance.utils.SelectedImgObservable;
import com.norvevio.governance.utils.Toaster;
import com.norvevio.governance.utils.XUtil;
import com.norvevio.governance.view.imageview.album.BitmapUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 事件反馈
 */

public class EventFeedbackActivity extends GetCamaraBaseActivity implements View.OnClickListener, SelectedImgObserver, RecyclerViewItemClickListener {
    @BindView(R.id.left_rl)
    RelativeLayout mBack;
    @BindView(R.id.txt_save)
    TextView txt_save;
    @BindView(R.id.im_recycler)
    RecyclerView imRecycler;
    @BindView(R.id.ed_result)
    MaxLengthEditText ed_result;

    /**
     * Cap on chosen images. It is passed to the adapter and the album picker, and it also tells
     * whether the add tile is still in the list.
     */
    private final int selectPhotoMaxCount = 5;
    private String eventId = "";
    private SubmitImageAdapter mAdapter;
    private HttpRequestEvent httpRequestEvent;

    public EventFeedbackActivity() {
        // Built in the constructor, so the request helper exists before onCreate. It receives this
        // activity for both arguments.
        httpRequestEvent = new HttpRequestEvent(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_feedback);
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        super.initView();
        eventId = getIntent().getStringExtra("eventId");
        mBack.setOnClickListener(this);
        txt_save.setOnClickListener(this);
        // Registered here and unregistered in onDestroy. updateSelectedImg is the callback it
        // receives.
        SelectedImgObservable.getInstance().registerObserver(this);
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 5);
        imRecycler.setLayoutManager(mGridLayoutManager);
    }

    /**
     * 加载自定义适配器数据
     */
    @Override
    public void initData() {
        // The list starts with just the add-image bitmap, which is the tile that opens the
        // chooser.
        List<Bitmap> mBitmaps = new ArrayList<>();
        mBitmaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.add_images));
        mAdapter = new SubmitImageAdapter(this, mBitmaps, selectPhotoMaxCount);
        mAdapter.setOnItemClickListener(this);
        imRecycler.setAdapter(mAdapter);
    }

    private void uploadData() {
        List<InputStream> inputStreams = new ArrayList<>();
        //判断用户选择的图片是不是已达到最大张数
        if (mAdapter.getImagesPath().size() == selectPhotoMaxCount) {
            for (int i = 0; i < mAdapter.mList.size(); i++) {
                Bitmap bitmap = (Bitmap) mAdapter.mList.get(i);
                inputStreams.add(BitmapUtils.bitmap2InputStream(bitmap));
            }
        } else {
            for (int i = 0; i < mAdapter.mList.size() - 1; i++) {
                Bitmap bitmap = (Bitmap) mAdapter.mList.get(i);
                inputStreams.add(BitmapUtils.bitmap2InputStream(bitmap));
            }
        }
        List<String> filesName = new ArrayList<>();
        for (Object file : mAdapter.getImagesPath()) {
            String filePath = String.valueOf(file);
            // The part after the last slash is kept, so /sdcard/a/b.jpg gives b.jpg. A path
            // without a slash is used whole.
            int index = String.valueOf(filePath).lastIndexOf("/");
            if (index == -1) {
                filesName.add(filePath);
            } else {
                filesName.add(filePath.substring(index + 1, filePath.length()));
            }
        }
        // With no images the upload is skipped and submitData runs directly with null, which
        // leaves the image string empty.
        if (inputStreams.size() == 0) {
            this.submitData(null);
        } else {
            // The reply comes back in onSuccess with TYPE_OF_UPLOADER_FILE, which then calls
            // submitData.
            new HttpRequestFile(this, this).uploadImage(inputStreams, filesName, "event_result_img");
            showLoadingDialog();
        }
    }

    private void submitData(List<Attaches> attachesList) {
        // The text is only checked here. When images exist, this check therefore runs after they
        // have already been uploaded.
        if (TextUtils.isEmpty(ed_result.getText().toString())) {
            Toaster.showLong(mContext, "反馈结果不能为空");
        } else {
            EventResultInfo eventResultInfo = new EventResultInfo();
            eventResultInfo.setEventId(eventId);
            StringBuilder stringBuilder = new StringBuilder();
            if (attachesList != null) {
                int index = 0;
                // Names are joined with commas between them. For a.jpg, b.jpg and c.jpg the check
                // is 2>0 and then 2>1, both adding a comma, and 2>2 fails on the last name, giving
                // a.jpg,b.jpg,c.jpg.
                for (Attaches attaches : attachesList) {
                    stringBuilder.append(attaches.getFileName());
                    if (attachesList.size() - 1 > index) {
                        stringBuilder.append(",");
                        index++;
                    }
                }
            }
            eventResultInfo.setResultImages(stringBuilder.toString());
            eventResultInfo.setProcessResult(ed_result.getText().toString());
            showLoadingDialog();
            httpRequestEvent.eventResult(eventResultInfo);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBack) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(ed_result.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            finish();
        } else if (v == txt_save) {
            //保存上报
            uploadData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        dismissLoadingDialog();
        if (type == BlkConstant.TYPE_OF_UPLOADER_FILE) {
            List<Attaches> attachesList = null;
            // A null upload payload is passed on as null, which gives an empty image string.
            if (jsonObject != null) {
                attachesList = (List<Attaches>) jsonObject;
            }
            submitData(attachesList);
        } else if (type == BlkConstant.TYPE_OF_EVENT_RESULT) {
            Toaster.showLong(mContext, "反馈成功");
            // The adapter and the shared selection are cleared so the next picker session starts
            // empty. The detail screen reads result 1004 as completed feedback.
            mAdapter.removeAll();
            AlbumConstant.tempSelectBitmap.clear();
            AlbumHelper.getHelper().clear();
            setResult(1004);
            finish();
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        dismissLoadingDialog();
        XUtil.toasterMsg(mContext, errorMsg);
    }

    @Override
    public void toPhoto() {
        super.toPhoto();
        Intent intent = new Intent(this, MyAlbumActivity.class);
        intent.putExtra("maxChoosePhotoCount", selectPhotoMaxCount);
        startActivity(intent);
    }

    @Override
    public void getPlayImage(Intent data) {
        super.getPlayImage(data);
        List<String> imgs = new ArrayList<>();
        if (mPhotoGraphUri != null) {
            String url = mPhotoGraphUri.toString();
            Logger.e("url--->" + url);
            if (url.contains("file://")) {
                url = url.replace("file://", "");
            }
            ImageItem mImageItem = new ImageItem();
            mImageItem.setImagePath(url);
            // The photo also goes into the shared selection, so updateSelectedImg and deletion
            // both see it.
            AlbumConstant.tempSelectBitmap.add(mImageItem);// 添加了一张拍照进来

            imgs.add(url);
            mAdapter.addAll(imgs);
        }
    }

    @Override
    public void updateSelectedImg() {
        // Rebuilds the grid from the shared selection, replacing everything it showed before.
        List<String> list = new ArrayList<>();
        for (ImageItem imageItem : AlbumConstant.tempSelectBitmap) {
            list.add(imageItem.imagePath);
        }
        mAdapter.removeAll();
        mAdapter.addAll(list);
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    @Override
    public void onItemClick(View view, int position) {
        if (view instanceof RelativeLayout) {
            // The last position is the add tile only while below the cap. At the cap it is an
            // image, and tapping it opens the gallery.
            if (position == mAdapter.mList.size() - 1 && mAdapter.getImagesPath().size() != selectPhotoMaxCount) {
                chooseImage();
            } else {
                Intent intent = new Intent();
                intent.putExtra("position", "1");
                intent.putExtra("ID", position);
                intent.setClass(this, GalleryActivity.class);
                startActivity(intent);
            }
        } else if (view instanceof ImageView) {
            // An ImageView tap deletes the image at that position from both the shared selection
            // and the adapter.
            String path = mAdapter.getImagesPath().get(position).toString();
            for (ImageItem imageItem : AlbumConstant.tempSelectBitmap) {
                if (path.equals(imageItem.imagePath)) {
                    AlbumConstant.tempSelectBitmap.remove(imageItem);
                    // The break ends the loop straight after remove, so the iteration does not
                    // continue over the changed list.
                    break;
                }
            }
            mAdapter.remove(position);
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration from initView and clears the shared selection so it does not
        // carry into the next screen.
        SelectedImgObservable.getInstance().unregisterObserver();
        dataRecycle(mAdapter.mList);
        AlbumConstant.tempSelectBitmap.clear();
        AlbumHelper.getHelper().clear();
        super.onDestroy();
    }
}
