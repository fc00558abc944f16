/*
 * Lets the user pick up to a limit of photos from all device image buckets shown in one grid. The
 * selection lives in the shared static list AlbumConstant.tempSelectBitmap, which this screen
 * edits in place while logging its own additions and removals in addTemp and removeTemp. Those
 * logs let cancel undo this visit's changes, while finish keeps them and notifies
 * SelectedImgObservable. isShowOkBt keeps the preview and finish buttons' colour, clickability and
 * count label in step with the selection size.
 */
package com.norvevio.governance.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.norvevio.governance.R;
import com.norvevio.governance.adapter.AlbumGridViewAdapter;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.constant.AlbumConstant;
import com.norvevio.governance.model.entity.ImageBucket;
import com.norvevio.commonlib.entity.ImageItem;
import com.norvevio.governance.view.imageview.album.AlbumHelper;
import com.norvevio.governance.utils.SelectedImgObservable;

import java.util.ArrayList;
import java.util.List;

public class MyAlbumActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Items added or removed during this visit; cancel uses both lists to put the shared selection
     * back as it was.
     */
    public ArrayList<ImageItem> addTemp = new ArrayList<ImageItem>();
    public ArrayList<ImageItem> removeTemp = new ArrayList<ImageItem>();
    /**
     * Kept static and replaced on each creation of the screen.
     */
    public static List<ImageBucket> contentList;
    public static Bitmap bitmap;
    public static int ALL_COUNT = 4;
    private Button back, preview, okButton, cancel;
    private Intent intent;
    private TextView tv;
    private GridView gridView;
    private AlbumGridViewAdapter gridImageAdapter;
    private AlbumHelper helper;
    private ArrayList<ImageItem> dataList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plugin_camera_album);
        getIntentData();
        // Placeholder bitmap decoded on each creation and held in a static field.
        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.empty_photo);
        init();
        initListener();
        isShowOkBt();
    }

    private void getIntentData() {
        // The limit comes from the maxChoosePhotoCount extra and is 0 when the extra is absent.
        int maxChooseSize = getIntent().getIntExtra("maxChoosePhotoCount", 0);
        helper.maxCount = maxChooseSize;
        ALL_COUNT = maxChooseSize;
    }

    // 初始化，给的View绑定监听器
    private void init() {
        helper = AlbumHelper.getHelper();
        helper.init(getApplicationContext());

        contentList = helper.getImagesBucketList(false);
        dataList = new ArrayList<ImageItem>();
        // All buckets are flattened into one list, so grid positions index dataList directly.
        for (int i = 0; i < contentList.size(); i++) {
            dataList.addAll(contentList.get(i).imageList);
        }

        back = (Button) findViewById(R.id.back);
        cancel = (Button) findViewById(R.id.cancel);
        cancel.setOnClickListener(this);
        back.setOnClickListener(this);
        preview = (Button) findViewById(R.id.preview);
        preview.setOnClickListener(this);
        intent = getIntent();
        gridView = (GridView) findViewById(R.id.myGrid);
        // The adapter gets the shared selection list so cells can show which images are already
        // chosen.
        gridImageAdapter = new AlbumGridViewAdapter(this, dataList, AlbumConstant.tempSelectBitmap);
        gridView.setAdapter(gridImageAdapter);
        tv = (TextView) findViewById(R.id.myText);
        tv.setVisibility(View.VISIBLE);
        gridView.setEmptyView(tv);
        okButton = (Button) findViewById(R.id.ok_button);

        updateSelectedCount();
        okButton.setOnClickListener(this);
    }

    private void initListener() {

        gridImageAdapter.setOnItemClickListener(new AlbumGridViewAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(final ToggleButton toggleButton, int position, boolean isChecked, Button chooseBt) {
                // At the limit no new item can be added. For example, with a limit of 4 and 4
                // chosen, tapping a chosen image removes it and the count drops to 3, while
                // tapping an unchosen one unchecks it and shows a toast.
                if (AlbumConstant.tempSelectBitmap.size() >= helper.maxCount) {
                    toggleButton.setChecked(false);
                    chooseBt.setVisibility(View.GONE);
                    if (!removeOneData(dataList.get(position))) {
                        Toast.makeText(MyAlbumActivity.this, getResources().getString(R.string.only_choose_num),
                                Toast.LENGTH_LONG).show();
                    }
                    return;
                }

                if (isChecked) {
                    chooseBt.setVisibility(View.VISIBLE);
                    // Additions go to both the shared selection and addTemp so cancel can take
                    // them back out.
                    AlbumConstant.tempSelectBitmap.add(dataList.get(position));
                    addTemp.add(dataList.get(position));
                    updateSelectedCount();
                } else {
                    // Removals are logged in removeTemp so cancel can restore them.
                    AlbumConstant.tempSelectBitmap.remove(dataList.get(position));
                    removeTemp.add(dataList.get(position));
                    chooseBt.setVisibility(View.GONE);
                    updateSelectedCount();
                }
                isShowOkBt();
            }
        });

    }

    private void updateSelectedCount() {
        // The label reads finish text followed by "(chosen/limit)", e.g. "(2/4)".
        okButton.setText(getResources().getString(R.string.finish) + "(" + AlbumConstant.tempSelectBitmap.size() + "/" + helper.maxCount + ")");
    }

    public void isShowOkBt() {
        final boolean isShowBtn;
        // Preview and finish are clickable and highlighted only while at least one image is
        // chosen.
        if (AlbumConstant.tempSelectBitmap.size() > 0) {
            isShowBtn = true;
            okButton.setTextColor(ContextCompat.getColor(this, R.color.result_points));
            preview.setTextColor(ContextCompat.getColor(this, R.color.result_points));
        } else {
            isShowBtn = false;
            okButton.setTextColor(ContextCompat.getColor(this, R.color.gray));
            preview.setTextColor(ContextCompat.getColor(this, R.color.gray));
        }
        preview.setPressed(isShowBtn);
        okButton.setPressed(isShowBtn);
        preview.setClickable(isShowBtn);
        okButton.setClickable(isShowBtn);
        updateSelectedCount();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key also opens the folder screen with the same intent; returning false reports
        // the key as not handled.
        if (keyCode == event.KEYCODE_BACK) {
            intent.setClass(this, ImageFileActivity.class);
            startActivity(intent);
        }
        return false;
    }

    @Override
    protected void onRestart() {
        // The selection is shared outside this activity, so the buttons are refreshed whenever the
        // screen comes back.
        isShowOkBt();
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v == preview) {
            // Preview opens the gallery only when something is chosen, passing position as the
            // string "1".
            if (AlbumConstant.tempSelectBitmap.size() > 0) {
                intent.putExtra("position", "1");
                intent.setClass(this, GalleryActivity.class);
                startActivity(intent);
            }
        } else if (v == okButton) {
            // Finishing keeps the shared selection as edited and notifies observers that it
            // changed.
            finish();
            SelectedImgObservable.getInstance().updateSelectedImg();
        } else if (v == back) {
            intent.setClass(this, ImageFileActivity.class);
            // Request code 100 is matched in onActivityResult, which closes this screen too when
            // the folder screen returns RESULT_OK.
            startActivityForResult(intent, 100);
        } else if (v == cancel) {
            // Undoes this visit's edits. For example, starting from {A}, adding B and removing A
            // leaves addTemp [B] and removeTemp [A]; cancel removes B and re-adds A, giving {A}
            // again.
            AlbumConstant.tempSelectBitmap.removeAll(addTemp);
            AlbumConstant.tempSelectBitmap.addAll(removeTemp);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("xxx", "MyAlbum: onActivityResult");
        if (requestCode == 100 && resultCode == RESULT_OK) {
            Log.d("xxx", "finish");
            finish();
        }
    }

    /**
     * Returns true only when the item was selected and has now been removed, which the limit check
     * uses to choose between removing and showing the toast.
     */
    private boolean removeOneData(ImageItem imageItem) {
        if (AlbumConstant.tempSelectBitmap.contains(imageItem)) {
            AlbumConstant.tempSelectBitmap.remove(imageItem);
            removeTemp.add(imageItem);
            isShowOkBt();
            return true;
        }
        return false;
    }
}
