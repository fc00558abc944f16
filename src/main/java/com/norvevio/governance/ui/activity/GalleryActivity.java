/*
 * Shows a full-screen, swipeable pager of images. The images come from a URL list passed in the
 * intent or, when there is none, from the shared static selection in
 * AlbumConstant.tempSelectBitmap. onCreate reads the intent extras, sets up the pager and its
 * adapter, and picks the start page. The page listener then keeps location, the title and the
 * "n/total" counter in step with the visible page. The delete button edits that shared selection
 * at location and makes the adapter rebuild every page. Tapping a page closes the activity, and a
 * long-press offers to save what the page shows as a JPEG.
 */
package com.norvevio.governance.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.governance.utils.Toaster;
import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.constant.AlbumConstant;
import com.norvevio.governance.interf.DialogOnClickListener;
import com.norvevio.governance.utils.ScreenShot;
import com.norvevio.governance.view.MyPhotoView;
import com.norvevio.governance.view.ViewPagerFixed;
import com.norvevio.governance.view.dialog.BottomDialog;
import com.norvevio.governance.view.imageview.PhotoViewAttacher;

import java.util.ArrayList;
import java.util.List;

public class GalleryActivity extends BaseActivity {
    @BindView(R.id.headview)
    RelativeLayout headview;
    RelativeLayout photo_relativeLayout;
    private Button back_bt, send_bt,del_bt;

    /**
     * Index of the page now on screen. The page listener sets it, and the delete button uses it to
     * pick which selected image to remove.
     */
    private int location = 0;

    private ArrayList<MyPhotoView> listViews = null;
    private ViewPagerFixed pager;
    private MyPageAdapter adapter;
    private int position;
    private Intent intent;
    private Context mContext;
    private TextView positionTextView;

    private TextView txt_title, txt_count;
    private List<String> titles, urls;
    public List<Bitmap> bmp = new ArrayList<Bitmap>();
    public List<String> drr = new ArrayList<String>();
    public List<String> del = new ArrayList<>();
    /**
     * Keeps location, the title and the counter in step with the pager. Only onPageSelected does
     * any work; the scroll callbacks are left empty.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        public void onPageSelected(int arg0) {
            location = arg0;

            // The size check skips the title when titles is shorter than the page list, which
            // leaves the previous title text on screen.
            if (titles != null && titles.size() > location) {
                // An empty or null title hides the text view rather than showing a blank line.
                if (TextUtils.isEmpty(titles.get(location))) {
                    txt_title.setVisibility(View.GONE);
                } else {
                    txt_title.setVisibility(View.VISIBLE);
                }

                txt_title.setText(titles.get(location) == null ? "" : titles.get(location));
            }

            // The counter is one-based: on the third page (location 2) of five URLs it reads
            // "3/5". It is only written when urls was passed in.
            if (urls != null) {
                txt_count.setText(String.valueOf(location + 1) + "/" + String.valueOf(urls.size()));
            }
        }

        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        public void onPageScrollStateChanged(int arg0) {

        }
    };

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plugin_camera_gallery);
        unbinder = ButterKnife.bind(this);
        mContext = GalleryActivity.this;
        back_bt = (Button) findViewById(R.id.gallery_back);
        send_bt = (Button) findViewById(R.id.send_button);
        del_bt = (Button) findViewById(R.id.gallery_del);
        txt_title = (TextView) findViewById(R.id.txt_title);
        txt_count = (TextView) findViewById(R.id.txt_count);

        back_bt.setOnClickListener(new BackListener());
        send_bt.setOnClickListener(new GallerySendListener());
        del_bt.setOnClickListener(new DelListener());
        intent = getIntent();
        Bundle bundle = intent.getExtras();
        // 为了动态取值 position的取值要从 Intent传过来
        if (intent.hasExtra("position")) {
            // The position extra must be a numeric string, since Integer.parseInt throws
            // NumberFormatException otherwise.
            position = Integer.parseInt(intent.getStringExtra("position"));
        }

        // This must run after send_bt has been looked up, because it sets that button's text and
        // state from the shared selection.
        isShowOkBt();
        pager = (ViewPagerFixed) findViewById(R.id.gallery01);
        pager.addOnPageChangeListener(pageChangeListener);
        // When urls is present the pager works from it and ignores the shared bitmap selection.
        // Both lists are cast unchecked from Serializable extras.
        if (getIntent().hasExtra("urls"))
            urls = (List<String>) getIntent().getSerializableExtra("urls");
        if (getIntent().hasExtra("titles"))
            titles = (List<String>) getIntent().getSerializableExtra("titles");

        // The adapter counts its pages from urls or the shared selection, so urls must already be
        // read from the intent.
        adapter = new MyPageAdapter(listViews);
        pager.setAdapter(adapter);
        // The ID extra chooses the start page and defaults to 0.
        final int id = intent.getIntExtra("ID", 0);
        if (id == 0) {
            // ViewPager fires no selection callback when page 0 is already current. The listener
            // is therefore called by hand once the pager has been laid out, which fills in the
            // title and counter for the first page.
            pager.post(new Runnable() {
                public void run() {
                    pageChangeListener.onPageSelected(0);
                }
            });
        } else {
            // Moving to a non-zero page fires onPageSelected on its own.
            pager.setCurrentItem(id);
        }
    }


    /**
     * Builds one black-backed photo view for a bitmap and appends it to listViews, creating the
     * list on first use. A tap on the photo closes the screen, and a long-press opens the save
     * dialog.
     */
    private void initListViews(final Bitmap bm) {// 初始化图片视图列表
        if (listViews == null)
            listViews = new ArrayList<MyPhotoView>();

        final MyPhotoView img = new MyPhotoView(this);// 构造图片视图对象
        img.setBackgroundColor(0xff000000);
        img.setImageBitmap(bm);
        img.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        img.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                finish();
            }
        });
        img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                savePic(img);
                return false;
            }
        });
        listViews.add(img);// 添加view
    }

    /**
     * Works like initListViews, but loads the image from a URL; a null URL is passed on as an
     * empty string.
     */
    private void initListViewsByUrl(String url) {
        if (listViews == null)
            listViews = new ArrayList<MyPhotoView>();

        final MyPhotoView img = new MyPhotoView(this);// 构造图片视图对象
        img.setBackgroundColor(0xff000000);
        img.setImageUri(url == null ? "" : url, null);
        img.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        img.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                finish();
            }
        });
        img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                savePic(img);
                return false;
            }
        });
        listViews.add(img);// 添加view
    }

    /**
     * Kept in a field so the dialog's own click handler can dismiss it. Each long-press replaces
     * it with a new dialog.
     */
    BottomDialog bottomDialog = null;
    private void savePic(final MyPhotoView image){
        bottomDialog = new BottomDialog(mContext, new DialogOnClickListener() {
            @Override
            public void onDialogClick(View view, Object... vo) {
                // The saved image is the view's rendered drawing cache, so it holds what is on
                // screen, including zoom and the black background, rather than the source file.
                image.setDrawingCacheEnabled(true);
                image.buildDrawingCache();
                Bitmap bitmap=image.getDrawingCache();
                ScreenShot screenShot = new ScreenShot();
                // Naming by the current time in milliseconds gives each save its own name, unless
                // two saves fall in the same millisecond.
                String fileName = System.currentTimeMillis() + ".jpg";
                screenShot.savePic(bitmap, fileName, (Activity) mContext);
                // The cache is released after saving, so each save renders the view afresh.
                image.destroyDrawingCache();
                bottomDialog.dismiss();
                Toaster.showInSuccessRequest(mContext,getString(R.string.save_success));
            }
        });
        bottomDialog.show();
    }
    /**
     * Mirrors the size of the shared selection on the send button. With two items the text becomes
     * the finish string followed by "(2/4)", and the button is white and clickable. With none it
     * is made unclickable and its text is left as it was.
     */
    public void isShowOkBt() {

        if (AlbumConstant.tempSelectBitmap.size() > 0) {
            // 已选择数量 当大于零的时候
            // 发送按钮设置为可用。否则不可用
            // 已选择数量提示也显示出来
            send_bt.setText(this.getResources().getString(R.string.finish)+"(" + AlbumConstant.tempSelectBitmap.size()+"" + "/4)");
            send_bt.setPressed(true);
            send_bt.setClickable(true);
            send_bt.setTextColor(Color.WHITE);
        } else {
            // 已选择数量 当等于零的时候
            // 发送按钮设置为不可用。
            // 已选择数量提示不显示
            send_bt.setPressed(false);
            send_bt.setClickable(false);
            send_bt.setTextColor(Color.parseColor("#E1E0DE"));
        }
    }

    /**
     * Builds each page on demand from urls, or from the shared selection when urls is null.
     */
    class MyPageAdapter extends PagerAdapter {

        private ArrayList<MyPhotoView> listViews;

        private int size;

        public MyPageAdapter(ArrayList<MyPhotoView> listViews) {
            this.listViews = listViews;

            if (urls != null) {
                size = urls.size();
            } else {
                size = AlbumConstant.tempSelectBitmap.size();
            }
        }

        /**
         * The count is read live on every call, so removals from the shared selection show up
         * after notifyDataSetChanged.
         */
        public int getCount() {
            return urls != null ? urls.size() : AlbumConstant.tempSelectBitmap.size();
        }

        /**
         * POSITION_NONE makes the pager destroy and re-create every page on notifyDataSetChanged.
         * The delete button relies on this so that the pages after a removed image shift down.
         */
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }

        public void destroyItem(ViewGroup arg0, int arg1, Object arg2) {
            arg0.removeView((View) arg2);
        }

        /**
         * A new view is made for each request, and a null URL becomes an empty string. Any
         * exception, such as an index beyond the list, is caught, and the view is still returned
         * whether or not it was added to the container.
         */
        public Object instantiateItem(ViewGroup arg0, int arg1) {
            final MyPhotoView img = new MyPhotoView(GalleryActivity.this);// 构造图片视图对象
            try {
                img.setBackgroundColor(0xff000000);
                if (urls != null) {
                    img.setImageUri(urls.get(arg1) == null ? "" : urls.get(arg1), null);
                } else {
                    img.setImageBitmap(AlbumConstant.tempSelectBitmap.get(arg1).getBitmap());
                }

                img.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
                // A tap anywhere on the view, not just on the photo, closes the screen.
                img.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                    @Override
                    public void onViewTap(View view, float x, float y) {
                        finish();
                    }
                });
                img.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        savePic(img);
                        // Returning false leaves the long-click unconsumed.
                        return false;
                    }
                });
                arg0.addView(img);
            } catch (Exception e) {
            }
            return img;
        }



        /**
         * instantiateItem returns the view itself as the page key, so an identity check is enough
         * to match them.
         */
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }
    /**
     * Send only closes the screen; the selection stays in AlbumConstant.
     */
    private class GallerySendListener implements View.OnClickListener {
        @Override
        public void onClick(View v) { 
            GalleryActivity.this.finish();
        }

    }
    private class DelListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // With one image or none left, deleting empties the selection, resets
            // AlbumConstant.max, broadcasts data.broadcast.action and closes the gallery.
            if(AlbumConstant.tempSelectBitmap.size()<=1){
                AlbumConstant.tempSelectBitmap.clear();
                AlbumConstant.max=0;
                send_bt.setText(getResources().getString(R.string.finish) + "(" +  AlbumConstant.tempSelectBitmap.size() + "" + "/4)");
                Intent mIntent = new Intent("data.broadcast.action");
                GalleryActivity.this.sendBroadcast(mIntent);
                finish();
            }else{
                // Otherwise the image on the visible page is removed and max drops by one. For
                // example, deleting one of three leaves two, and the button reads "(2/4)".
                AlbumConstant.tempSelectBitmap.remove(location);
                AlbumConstant.max--;
                // All page views are cleared before notifyDataSetChanged, so the pager rebuilds
                // them from the shortened list.
                pager.removeAllViews();
                if (listViews != null) listViews.remove(location);
                send_bt.setText(getResources().getString(R.string.finish) + "(" +  AlbumConstant.tempSelectBitmap.size() + "" + "/4)");
                adapter.notifyDataSetChanged();
            }

        }

    }
    private class BackListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            finish();
        }

    }
    /**
     * Back closes the activity, and returning true consumes the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监控/拦截
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only logs the new orientation before passing the change on.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        final int orientation = newConfig.orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.e("GalleryActivity","横屏");
        } else {
            Log.e("GalleryActivity","竖屏");
        }
        super.onConfigurationChanged(newConfig);
    }
}
