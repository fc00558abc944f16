/*
 * Supplies a plain ImageView for createImageView, so subclasses only implement onLoadImageView to
 * decide how the object is displayed.
 */
package com.norvevio.commonlib.loader;

import android.content.Context;
import android.widget.ImageView;

import com.norvevio.commonlib.listener.OnLoadImageViewListener;

public abstract class OnDefaultImageViewLoader implements OnLoadImageViewListener {
    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
