/*
 * Callback for a banner tap, given the tapped position and the full banner list.
 */
package com.norvevio.commonlib.listener;

import com.norvevio.commonlib.modle.BannerInfo;

import java.util.ArrayList;

public interface OnBannerItemClickListener {

    void onBannerClick(int position, ArrayList<BannerInfo> bannerInfos);
}
