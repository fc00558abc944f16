/*
 * Maps a Gravity value to a slide animation resource: BOTTOM gives the bottom slide-in or
 * slide-out depending on isInAnimation, and any other gravity returns INVALID (-1).
 */
package com.norvevio.commonlib.widget.pickerview;

import android.view.Gravity;

import com.norvevio.commonlib.R;

public class PickerViewAnimateUtil {
    private static final int INVALID = -1;

    public static int getAnimationResource(int gravity, boolean isInAnimation) {
        switch (gravity) {
            case Gravity.BOTTOM:
                return isInAnimation ? R.anim.slide_in_bottom : R.anim.slide_out_bottom;
        }
        return INVALID;
    }

}
