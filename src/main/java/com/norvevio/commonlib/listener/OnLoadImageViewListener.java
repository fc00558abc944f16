/*
 * Lets callers decide how an ImageView is created and how an arbitrary object is loaded into it.
 */
package com.norvevio.commonlib.listener;

import android.content.Context;
import android.widget.ImageView;

public interface OnLoadImageViewListener {

    void onLoadImageView(ImageView view, Object object);

    /**
     * createImageView
     *
     * @param context context
     * @return ImageView
     */
    ImageView createImageView(Context context);

}
