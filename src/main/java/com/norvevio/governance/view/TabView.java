package com.norvevio.governance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * One tab of the bottom bar: its icon and title, given as children in the layout, stacked and
 * centred.
 */
public class TabView extends LinearLayout {

    public TabView(Context context) {
        this(context, null);
    }

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }
}
