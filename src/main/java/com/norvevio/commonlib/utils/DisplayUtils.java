/*
 * Converts pixels to sp by dividing by scaledDensity; 30px at a scaledDensity of 3.0 gives 10sp.
 */
package com.norvevio.commonlib.utils;

import android.content.Context;

/**
 * 尺寸单位换算
 */
public class DisplayUtils {

    /**
     * px转sp：除以字体缩放后的密度，结果可直接交给TextView.setTextSize(float)
     */
    public static float px2sp(Context context, int pxValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return pxValue / fontScale;
    }
}
