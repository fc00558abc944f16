/*
 * Shows a swipeable series of full-screen guide images with a dot indicator, and leads to the
 * login screen from the last page. initViewPager decodes each image resource into a bitmap cache,
 * inflates one page view per image, and hands the finished views to an inner PagerAdapter that
 * only adds them to the pager and removes them again. The cache lasts as long as the activity, and
 * onDestroy recycles every cached bitmap before the base class's teardown.
 */
package com.norvevio.governance.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.utils.Logger;
import com.norvevio.governance.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator;

/**
 * app引导界面
 */
public class GuidedActivity extends BaseActivity {
    @BindView(R.id.id_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.id_indicator)
    CircleIndicator mIndicator;
    /**
     * Decoded bitmaps keyed by resource id; filled by addBitmap and recycled in recycleData.
     */
    private Map<Integer,Bitmap> mImageCache = new HashMap<>();
    /**
     * The pages follow this array's order, and its last entry gets the start button.
     */
    private int[] mImgesId = {R.mipmap.start1,R.mipmap.start2,R.mipmap.start3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guided);
        StatusBarUtil.setTransparent(this,false);
        StatusBarUtil.StatusBarLightMode(this);
        unbinder=ButterKnife.bind(this);

        initView();
    }

    @Override
    public void initView() {
        initViewPager();
    }

    private void addBitmap(int resId) {
        // Decodes the resource and keeps the bitmap, so the page view and recycleData use the same
        // object.
        Bitmap b = BitmapFactory.decodeResource(getResources(), resId);
        mImageCache.put(resId, b);
    }

    private void initViewPager(){
        ArrayList<View> mViews = new ArrayList<>();
        for(int i=0;i<mImgesId.length;i++){
            addBitmap(mImgesId[i]);
            // Inflated with no parent; the pager adapter attaches it later in instantiateItem.
            View view = LayoutInflater.from(this).inflate(R.layout.start_item,null);
            ImageView imageView = (ImageView) view.findViewById(R.id.im_guid);
            imageView.setImageBitmap(mImageCache.get(mImgesId[i]));
            Button startBtn = (Button) view.findViewById(R.id.btn_start);
            // Only the last page shows the button, which with three images is index 2. Its click
            // opens LoginActivity and finishes this screen, so back does not return here.
            if(i==mImgesId.length-1){
                startBtn.setVisibility(View.VISIBLE);
                startBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(GuidedActivity.this,LoginActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
            }
            mViews.add(view);
        }
        GuidedViewPagerAdapter adapter = new GuidedViewPagerAdapter(mViews);
        mViewPager.setAdapter(adapter);
        mIndicator.setViewPager(mViewPager);
    }

    @Override
    protected void onDestroy() {
        // Recycles each cached bitmap before the base class's onDestroy runs.
        recycleData();
        super.onDestroy();
        Logger.e("start activity finish");
    }

    private void recycleData() {
        for(int aMImgesId : mImgesId){
            Bitmap bitmap = mImageCache.get(aMImgesId);
            if(bitmap !=null){
                bitmap.recycle();
            }
        }
    }

    /**
     * Serves the prebuilt page views. instantiateItem adds the view at a position and returns that
     * view as the key, isViewFromObject compares by identity, and destroyItem removes the view
     * again, so the same views are reused and never recreated.
     */
    public class GuidedViewPagerAdapter extends PagerAdapter {

        private List<View> mList;

        public GuidedViewPagerAdapter(List<View> mViews) {
            mList = mViews;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mList.get(position));//每次初始化的时候调用，将对应View加入container
            return mList.get(position);
        }

        @Override
        public int getCount() {
            return  mList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
