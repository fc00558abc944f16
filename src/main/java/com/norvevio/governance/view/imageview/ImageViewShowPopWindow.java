/*
 * Shows a full-screen popup with a ViewPager that pages through a list of images. Each entry is
 * either a String (a web URL or a local path) or an Integer drawable resource id. The constructor
 * only records the list, the start index and the anchor view, and it also puts itself in a static
 * field that getInstance returns. showPop inflates the layout, shows the window, attaches a
 * SamplePagerAdapter and jumps to the start page. The adapter loads web images through its own
 * Volley queue, and that queue is stopped when the popup is dismissed. Any touch on the popup's
 * root view dismisses it.
 */
package com.norvevio.governance.view.imageview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageLoader.ImageContainer;
import com.android.volley.toolbox.ImageLoader.ImageListener;
import com.android.volley.toolbox.Volley;
import com.norvevio.governance.R;
import com.norvevio.governance.utils.Logger;
import com.norvevio.governance.utils.VerifyUtil;

import java.util.List;

@SuppressLint("ClickableViewAccessibility")
public class ImageViewShowPopWindow implements OnTouchListener {

    private final String TAG = ImageViewShowPopWindow.class.getName();
    private Activity mContext;
    private int position;
    /**
     * Entries must be String or Integer; any other type gets a PhotoView that instantiateItem
     * returns but never adds to the pager.
     */
    private List<Object> mDataList;
    private PopupWindow window;
    private View mParent;
    /**
     * These three views belong to the popup layout, not to one page, so every page writes to the
     * same progress bar, placeholder and loading panel; they are null until showPop runs.
     */
    private ProgressBar mProgress;
    private ImageView mImage;
    private RelativeLayout mLoading_rl;
    /**
     * Holds the most recently constructed instance, because every constructor call overwrites it.
     */
    private static ImageViewShowPopWindow mInstance;

    /**
     * Nothing is inflated or shown here; the popup appears only when showPop is called on this
     * object.
     */
    public ImageViewShowPopWindow(Activity context, List<Object> dataList, View parent,
                                  int position, Drawable zoomImage) {
        mInstance = this;
        mContext = context;
        mDataList = dataList;
        this.position = position;

        mParent = parent;


    }

    /**
     * Returns the last instance built by the constructor, or null if none has been built yet.
     */
    public static ImageViewShowPopWindow getInstance() {
        return mInstance;
    }

    /**
     * The shared views are looked up before the adapter is created, because instantiateItem writes
     * to them as soon as the pager asks for pages.
     */
    public void showPop() {


        View mView = LayoutInflater.from(mContext).inflate(
                R.layout.showimgpopview, null, true);
        mLoading_rl = (RelativeLayout) mView.findViewById(R.id.loading_rl);
        mProgress = (ProgressBar) mView.findViewById(R.id.progressBar);
        mImage = (ImageView) mView.findViewById(R.id.thum_bm);
        ViewPager mViewPager = (ViewPager) mView.findViewById(R.id.viewpager);
        // Passing true makes the window focusable, so it takes key and touch input while it is
        // shown.
        window = new PopupWindow(mView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        // A ColorDrawable of 0 is a fully transparent ARGB color, so the window gets a background
        // without hiding what lies behind it.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setAnimationStyle(R.style.AnimationPreview);
        // The popup is placed at offset 0,0 from the top-left of the parent's window and fills the
        // screen because of MATCH_PARENT.
        window.showAtLocation(mParent, Gravity.TOP | Gravity.LEFT, 0, 0);

        // Each showPop call builds a new adapter, and with it a new Volley request queue.
        final SamplePagerAdapter adapter = new SamplePagerAdapter();
        mViewPager.setAdapter(adapter);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Stopping the queue when the popup closes halts requests that are still pending,
                // so their listeners are not called into a page that is gone.
                adapter.mQueue.stop();
            }
        });
        // This comes after setAdapter because the pager can only move to an index that is inside
        // the adapter's count.
        mViewPager.setCurrentItem(position);
        mView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                window.dismiss();
                // Returning false leaves the event unconsumed even though the window has already
                // been dismissed.
                return false;
            }
        });


    }

    public void close() {
        // The null and isShowing checks make calls before showPop, or after the popup has closed,
        // do nothing.
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }

    public boolean isShowing() {
        // This reads window directly, so it needs showPop to have run first.
        return window.isShowing();
    }


    private class SamplePagerAdapter extends PagerAdapter {
        private ImageLoader mImageLoader;
        private RequestQueue mQueue;

        public SamplePagerAdapter() {
            super();
            // The queue is owned by this adapter and is stopped by the dismiss listener set in
            // showPop.
            mQueue = Volley.newRequestQueue(mContext);
            mImageLoader = new ImageLoader(mQueue, new BitmapCache());
        }


        @Override
        public int getCount() {
            // There is one page for each list entry, including entries of unsupported types.
            return mDataList.size();
        }

        @Override
        public View instantiateItem(final ViewGroup container, final int position) {
            final PhotoView photoView = new PhotoView(container.getContext());
            Logger.e("instantiateItem test1");
            if (mDataList.get(position) instanceof String) {
                Logger.e("instantiateItem 02");
                String url = (String) mDataList.get(position);
                // Every semicolon is removed, wherever it appears: "a;b.jpg" becomes "ab.jpg".
                if (url.contains(";")) {
                    url = url.replace(";", "");

                }

                // Local paths without a scheme are turned into file URIs
                if (!VerifyUtil.isUrl(url) && !url.contains("file")) {
                    url = "file:///" + url;
                    Logger.e("url------>" + url);
                }
                mImage.setBackgroundResource(R.mipmap.empty_photo);
                // Any string containing "http", which includes https, is loaded over the network;
                // everything else is decoded straight from its URI.
                if (url.contains("http")) {
                    mLoading_rl.setVisibility(View.VISIBLE);
                    mImageLoader.get(url, new ImageListener() {
                        @Override
                        public void onResponse(ImageContainer response, boolean isImmediate) {
                            final ViewGroup parent = (ViewGroup) photoView.getParent();
                            if (response.getBitmap() != null) {
                                mLoading_rl.setVisibility(View.GONE);
                                photoView.setImageBitmap(response.getBitmap());
                            } else {
                                // A null bitmap hides only the progress bar. The loading panel
                                // stays visible until a call arrives that has a bitmap.
                                mProgress.setVisibility(View.GONE);
                            }
                            // The parent check adds the page only on the first callback. Without
                            // it, the second callback would add the same view again and the
                            // container would throw.
                            if (parent == null) {

                                container.addView(photoView, ViewPager.LayoutParams.MATCH_PARENT,
                                        ViewPager.LayoutParams.MATCH_PARENT);
                            }

                        }

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            mProgress.setVisibility(View.GONE);
                        }
                    });
                } else {
                    // Local images are decoded on the UI thread and added to the pager at once.
                    photoView.setImageURI(Uri.parse(url));
                    container.addView(photoView, ViewPager.LayoutParams.MATCH_PARENT,
                            ViewPager.LayoutParams.MATCH_PARENT);
                }

            } else if (mDataList.get(position) instanceof Integer) {
                Resources res = mContext.getResources();
                // The Integer is treated as a drawable resource id. It is decoded for the page and
                // also set as the background of the shared placeholder view.
                Bitmap bmp = BitmapFactory.decodeResource(res, (Integer) mDataList.get(position));
                mImage.setBackgroundResource((Integer) mDataList.get(position));
                photoView.setImageBitmap(bmp);
                container.addView(photoView, ViewPager.LayoutParams.MATCH_PARENT,
                        ViewPager.LayoutParams.MATCH_PARENT);
            }


            // The view itself is the page key, which is why isViewFromObject compares by identity.
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the PhotoView returned by instantiateItem.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Logger.e("onTouch");
        return false;
    }

}
