package com.norvevio.governance.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A VideoView that fills the space its parent gives it (the platform one keeps the video's aspect
 * ratio), so it covers the screen in landscape.
 */
public class VideoView extends android.widget.VideoView {

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
