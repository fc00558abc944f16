package com.norvevio.governance.ui.activity;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvevio.governance.base.BaseActivity;

/**
 * Target of the MapMarkerActivity_ViewBinding in the source. Nothing in the app starts this screen
 * and no layout for it is known, so it only holds the bound views: the back button, the clear and
 * reset buttons of a marker map, and the title.
 */
public class MapMarkerActivity extends BaseActivity {

    RelativeLayout left_rl;
    Button clearMap;
    Button resetMap;
    TextView txt_title;
}
