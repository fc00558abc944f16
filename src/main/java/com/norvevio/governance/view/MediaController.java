/*
 * Adds the full-screen button inside setAnchorView, so the button exists only once an anchor has
 * been set. Each click is passed to the listener set through setClickIsFullScreenListener, and
 * does nothing while none is set.
 */
package com.norvevio.governance.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

/**
 * The platform media controller with one more button, at its top right, that asks the listener
 * to switch between full screen and normal.
 */
public class MediaController extends android.widget.MediaController {

    private onClickIsFullScreenListener mListener;
    private ImageButton mFullScreenButton;

    public MediaController(Context context) {
        super(context);
    }

    public MediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClickIsFullScreenListener(onClickIsFullScreenListener listener) {
        mListener = listener;
    }

    @Override
    public void setAnchorView(View view) {
        super.setAnchorView(view);
        // The button is built only on the first call, so later anchor changes reuse the same view
        // and click handler.
        if (mFullScreenButton == null) {
            mFullScreenButton = new ImageButton(getContext());
            mFullScreenButton.setImageResource(android.R.drawable.ic_menu_crop);
            mFullScreenButton.setBackgroundColor(Color.TRANSPARENT);
            mFullScreenButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.setOnClickIsFullScreen();
                    }
                }
            });
        }
        // Adding is skipped while the button has a parent, so repeated setAnchorView calls never
        // add it twice, which would throw.
        if (mFullScreenButton.getParent() == null) {
            addView(mFullScreenButton, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
        }
    }

    /**
     * No state is passed, so the implementer must know whether it is currently full screen.
     */
    public interface onClickIsFullScreenListener {
        void setOnClickIsFullScreen();
    }
}
