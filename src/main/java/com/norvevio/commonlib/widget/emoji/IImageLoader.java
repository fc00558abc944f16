/*
 * Pluggable loader that shows the image at a path in a given ImageView, using a Context.
 */
package com.norvevio.commonlib.widget.emoji;

import android.content.Context;
import android.widget.ImageView;

/**
 * 图片加载接口
 */
public interface IImageLoader {

    void displayImage(Context context, String imagePath, ImageView imageView);
}
