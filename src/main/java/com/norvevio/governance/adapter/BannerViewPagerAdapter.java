/*
 * Pages a list of prebuilt views in a ViewPager and, when a URL list is supplied, makes each page
 * open ServiceActivity on click. instantiateItem adds the page view to the container and attaches
 * a click handler that reads the URL at the same position, while destroyItem removes that same
 * view. The share flag and the statistics callback are read only when a click happens, so their
 * setters take effect even for pages created earlier. After handling navigation, a click reports a
 * statistics type chosen by the view's tag.
 */
package com.norvevio.governance.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.norvevio.governance.ui.activity.ServiceActivity;
import com.norvevio.governance.utils.VerifyUtil;
import com.norvevio.governance.utils.XUtil;

import java.util.List;

/**
 * ViewPager适配器
 */
public class BannerViewPagerAdapter extends PagerAdapter {

    /**
     * Pages and URLs are paired by index, so a non-null mUrls needs at least as many entries as
     * mList or a click throws IndexOutOfBoundsException.
     */
    private List<View> mList;
    private List<String> mUrls;
    private boolean isShare = false;
    private OnStatisticsEvent onStatisticsEvent;
    private Context mContext;

    public BannerViewPagerAdapter(Context context,List<View> list, List<String> urls) {
        mList = list;
        mUrls = urls;
        mContext = context;
    }



    public void setIsShare(boolean share) {
        isShare = share;
    }

    //这个方法用来实例化页卡
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ((ViewPager) container).addView(mList.get(position));
        // With a null URL list no listener is attached and the pages do nothing when tapped.
        if (mUrls != null) {
            mList.get(position).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mUrls != null && VerifyUtil.isUrl(mUrls.get(position))) {
                        //开启服务
                        Intent intent = new Intent();
                        intent.setClass(mContext, ServiceActivity.class);
                        if (isShare) {
                            intent.putExtra("isShare", "Y");
                        }
                        // Only URLs containing XUtil.containUrl() get the app parameters appended.
                        // For example, "host/page" becomes "host/page?" plus the parameters, while
                        // "host/page?x=1" gets the parameters appended directly.
                        if (mUrls.get(position).contains(XUtil.containUrl())) {
                            if (mUrls.get(position).contains("?")) {
                                intent.putExtra("target", mUrls.get(position) + XUtil.getAppendWebUrlParams());
                            } else {
                                intent.putExtra("target", mUrls.get(position) + "?" + XUtil.getAppendWebUrlParams());
                            }
                        } else {
                            intent.putExtra("target", mUrls.get(position));
                        }

                        // Strings that pass VerifyUtil.isUrl go out as "target". The empty-address
                        // branch below starts nothing.
                        mContext.startActivity(intent);
                    } else if (mUrls.get(position) == null || "".equals(mUrls.get(position))) {
                        // 空地址不做处理
                    } else {
                        //开启服务
                        Intent intent = new Intent();
                        // A non-empty string that is not a URL is sent as "webString", and the
                        // share flag is not applied on this path.
                        intent.setClass(mContext, ServiceActivity.class);
                        intent.putExtra("webString", mUrls.get(position));
                        mContext.startActivity(intent);
                    }

                    // Statistics run after every branch, including the empty-address one. A String
                    // tag "HmTopBanner" reports type 0 and "HmActiveCalendar" reports type 1; any
                    // other tag reports nothing.
                    if (onStatisticsEvent != null) {
                        Object object = v.getTag();
                        if (object instanceof String) {
                            if ("HmTopBanner".equals("" + object)) {
                                onStatisticsEvent.onStatistics(0, position);
                            } else if ("HmActiveCalendar".equals("" + object)) {
                                onStatisticsEvent.onStatistics(1, position);
                            }
                        }
                    }
                }
            });
        }
        return mList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(mList.get(position));
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so the identity comparison matches a page
        // to its key.
        return view == object;
    }

    /**
     * 设置统计事件
     *
     * @param onStatisticsEvent
     */
    public void setStatisticsEvent(OnStatisticsEvent onStatisticsEvent) {
        this.onStatisticsEvent = onStatisticsEvent;
    }

    /**
     * 统计事件接口回调
     */
    public interface OnStatisticsEvent {
        public void onStatistics(int type, int position);
    }
}
