package com.norvevio.governance;

import android.support.annotation.AttrRes;

/**
 * Every field here is a static final int with a constant initializer, so javac copies the value
 * into each class that reads it. A class compiled against an older value keeps that value until it
 * is rebuilt too. Because the values are constant expressions, they can also serve as switch case
 * labels and annotation arguments, which plain runtime lookups could not.
 */
public final class R2 {

    public static final class attr {
        /**
         * First and lowest id in this block. Counting up one per field to windowNoTitle at
         * 0x7f030309 gives 0x309 - 0x27b = 0x8e, which is 142 steps, so the block has 143 ids.
         */
        @AttrRes
        public static final int textAppearanceButton=0x7f03027b;
        @AttrRes
        public static final int textAppearanceCaption=0x7f03027c;
        @AttrRes
        public static final int textAppearanceHeadline1=0x7f03027d;
        @AttrRes
        public static final int textAppearanceHeadline2=0x7f03027e;
        @AttrRes
        public static final int textAppearanceHeadline3=0x7f03027f;
        @AttrRes
        public static final int textAppearanceHeadline4=0x7f030280;
        @AttrRes
        public static final int textAppearanceHeadline5=0x7f030281;
        @AttrRes
        public static final int textAppearanceHeadline6=0x7f030282;
        @AttrRes
        public static final int textAppearanceLargePopupMenu=0x7f030283;
        @AttrRes
        public static final int textAppearanceListItem=0x7f030284;
        @AttrRes
        public static final int textAppearanceListItemSecondary=0x7f030285;
        @AttrRes
        public static final int textAppearanceListItemSmall=0x7f030286;
        @AttrRes
        public static final int textAppearanceOverline=0x7f030287;
        @AttrRes
        public static final int textAppearancePopupMenuHeader=0x7f030288;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle=0x7f030289;
        @AttrRes
        public static final int textAppearanceSearchResultTitle=0x7f03028a;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu=0x7f03028b;
        @AttrRes
        public static final int textAppearanceSubtitle1=0x7f03028c;
        @AttrRes
        public static final int textAppearanceSubtitle2=0x7f03028d;
        @AttrRes
        public static final int textAreaText=0x7f03028e;
        /**
         * Names are case sensitive and are compared exactly, so textColor, textColor1 and
         * textColor2 are three separate ids, 0x7f03028f, 0x7f030290 and 0x7f030291.
         */
        @AttrRes
        public static final int textColor=0x7f03028f;
        @AttrRes
        public static final int textColor1=0x7f030290;
        @AttrRes
        public static final int textColor2=0x7f030291;
        @AttrRes
        public static final int textColorAlertDialogListItem=0x7f030292;
        @AttrRes
        public static final int textColorCenter=0x7f030293;
        @AttrRes
        public static final int textColorOut=0x7f030294;
        @AttrRes
        public static final int textColorSearchUrl=0x7f030295;
        @AttrRes
        public static final int textCountText=0x7f030296;
        @AttrRes
        public static final int textEndPadding=0x7f030297;
        @AttrRes
        public static final int textInputStyle=0x7f030298;
        @AttrRes
        public static final int textLength=0x7f030299;
        @AttrRes
        public static final int textPaddingLeft=0x7f03029a;
        @AttrRes
        public static final int textPaddingRight=0x7f03029b;
        @AttrRes
        public static final int textSize1=0x7f03029c;
        @AttrRes
        public static final int textSize2=0x7f03029d;
        @AttrRes
        public static final int textStartPadding=0x7f03029e;
        @AttrRes
        public static final int textTitleText=0x7f03029f;
        @AttrRes
        public static final int theme=0x7f0302a0;
        @AttrRes
        public static final int thickness=0x7f0302a1;
        @AttrRes
        public static final int thumbTextPadding=0x7f0302a2;
        @AttrRes
        public static final int thumbTint=0x7f0302a3;
        @AttrRes
        public static final int thumbTintMode=0x7f0302a4;
        @AttrRes
        public static final int tickMark=0x7f0302a5;
        @AttrRes
        public static final int tickMarkTint=0x7f0302a6;
        @AttrRes
        public static final int tickMarkTintMode=0x7f0302a7;
        @AttrRes
        public static final int tint=0x7f0302a8;
        @AttrRes
        public static final int tintMode=0x7f0302a9;
        @AttrRes
        public static final int title=0x7f0302aa;
        @AttrRes
        public static final int titleColor1=0x7f0302ab;
        @AttrRes
        public static final int titleEnabled=0x7f0302ac;
        @AttrRes
        public static final int titleImage=0x7f0302ad;
        @AttrRes
        public static final int titleMargin=0x7f0302ae;
        @AttrRes
        public static final int titleMarginBottom=0x7f0302af;
        @AttrRes
        public static final int titleMarginEnd=0x7f0302b0;
        @AttrRes
        public static final int titleMarginStart=0x7f0302b1;
        @AttrRes
        public static final int titleMarginTop=0x7f0302b2;
        @AttrRes
        public static final int titleMargins=0x7f0302b3;
        @AttrRes
        public static final int titleText=0x7f0302b4;
        @AttrRes
        public static final int titleTextAppearance=0x7f0302b5;
        @AttrRes
        public static final int titleTextColor=0x7f0302b6;
        @AttrRes
        public static final int titleTextStyle=0x7f0302b7;
        @AttrRes
        public static final int titleVisible=0x7f0302b8;
        /**
         * The lowercase names with underscores still sort into the same single run of values.
         * tl_bar_color at 0x7f0302b9 comes right after titleVisible at 0x7f0302b8, with no gap
         * between the two groups.
         */
        @AttrRes
        public static final int tl_bar_color=0x7f0302b9;
        @AttrRes
        public static final int tl_bar_stroke_color=0x7f0302ba;
        @AttrRes
        public static final int tl_bar_stroke_width=0x7f0302bb;
        @AttrRes
        public static final int tl_divider_color=0x7f0302bc;
        @AttrRes
        public static final int tl_divider_padding=0x7f0302bd;
        @AttrRes
        public static final int tl_divider_width=0x7f0302be;
        @AttrRes
        public static final int tl_iconGravity=0x7f0302bf;
        @AttrRes
        public static final int tl_iconHeight=0x7f0302c0;
        @AttrRes
        public static final int tl_iconMargin=0x7f0302c1;
        @AttrRes
        public static final int tl_iconVisible=0x7f0302c2;
        @AttrRes
        public static final int tl_iconWidth=0x7f0302c3;
        @AttrRes
        public static final int tl_indicator_anim_duration=0x7f0302c4;
        @AttrRes
        public static final int tl_indicator_anim_enable=0x7f0302c5;
        @AttrRes
        public static final int tl_indicator_bounce_enable=0x7f0302c6;
        @AttrRes
        public static final int tl_indicator_color=0x7f0302c7;
        @AttrRes
        public static final int tl_indicator_corner_radius=0x7f0302c8;
        @AttrRes
        public static final int tl_indicator_gravity=0x7f0302c9;
        @AttrRes
        public static final int tl_indicator_height=0x7f0302ca;
        @AttrRes
        public static final int tl_indicator_margin_bottom=0x7f0302cb;
        @AttrRes
        public static final int tl_indicator_margin_left=0x7f0302cc;
        @AttrRes
        public static final int tl_indicator_margin_right=0x7f0302cd;
        @AttrRes
        public static final int tl_indicator_margin_top=0x7f0302ce;
        @AttrRes
        public static final int tl_indicator_style=0x7f0302cf;
        @AttrRes
        public static final int tl_indicator_width=0x7f0302d0;
        @AttrRes
        public static final int tl_indicator_width_equal_title=0x7f0302d1;
        @AttrRes
        public static final int tl_tab_padding=0x7f0302d2;
        @AttrRes
        public static final int tl_tab_space_equal=0x7f0302d3;
        @AttrRes
        public static final int tl_tab_width=0x7f0302d4;
        @AttrRes
        public static final int tl_textAllCaps=0x7f0302d5;
        @AttrRes
        public static final int tl_textBold=0x7f0302d6;
        @AttrRes
        public static final int tl_textSelectColor=0x7f0302d7;
        @AttrRes
        public static final int tl_textUnselectColor=0x7f0302d8;
        @AttrRes
        public static final int tl_textsize=0x7f0302d9;
        @AttrRes
        public static final int tl_underline_color=0x7f0302da;
        @AttrRes
        public static final int tl_underline_gravity=0x7f0302db;
        @AttrRes
        public static final int tl_underline_height=0x7f0302dc;
        @AttrRes
        public static final int toUpper=0x7f0302dd;
        @AttrRes
        public static final int toolbarId=0x7f0302de;
        @AttrRes
        public static final int toolbarNavigationButtonStyle=0x7f0302df;
        @AttrRes
        public static final int toolbarStyle=0x7f0302e0;
        @AttrRes
        public static final int tooltipForegroundColor=0x7f0302e1;
        @AttrRes
        public static final int tooltipFrameBackground=0x7f0302e2;
        @AttrRes
        public static final int tooltipText=0x7f0302e3;
        @AttrRes
        public static final int track=0x7f0302e4;
        @AttrRes
        public static final int trackTint=0x7f0302e5;
        @AttrRes
        public static final int trackTintMode=0x7f0302e6;
        @AttrRes
        public static final int ttcIndex=0x7f0302e7;
        /**
         * The ucrop_ ids run without a break from 0x7f0302e8 to 0x7f0302f7, which is 16 fields.
         * Code that iterates over them by value would rely on that unbroken run.
         */
        @AttrRes
        public static final int ucrop_artv_ratio_title=0x7f0302e8;
        @AttrRes
        public static final int ucrop_artv_ratio_x=0x7f0302e9;
        @AttrRes
        public static final int ucrop_artv_ratio_y=0x7f0302ea;
        @AttrRes
        public static final int ucrop_aspect_ratio_x=0x7f0302eb;
        @AttrRes
        public static final int ucrop_aspect_ratio_y=0x7f0302ec;
        @AttrRes
        public static final int ucrop_circle_dimmed_layer=0x7f0302ed;
        @AttrRes
        public static final int ucrop_dimmed_color=0x7f0302ee;
        @AttrRes
        public static final int ucrop_frame_color=0x7f0302ef;
        @AttrRes
        public static final int ucrop_frame_stroke_size=0x7f0302f0;
        @AttrRes
        public static final int ucrop_grid_color=0x7f0302f1;
        @AttrRes
        public static final int ucrop_grid_column_count=0x7f0302f2;
        @AttrRes
        public static final int ucrop_grid_row_count=0x7f0302f3;
        @AttrRes
        public static final int ucrop_grid_stroke_size=0x7f0302f4;
        @AttrRes
        public static final int ucrop_show_frame=0x7f0302f5;
        @AttrRes
        public static final int ucrop_show_grid=0x7f0302f6;
        @AttrRes
        public static final int ucrop_show_oval_crop_frame=0x7f0302f7;
        @AttrRes
        public static final int unselected_indicator_color=0x7f0302f8;
        @AttrRes
        public static final int useCompatPadding=0x7f0302f9;
        @AttrRes
        public static final int verticalSpacing=0x7f0302fa;
        @AttrRes
        public static final int viewAspectRatio=0x7f0302fb;
        @AttrRes
        public static final int viewInflaterClass=0x7f0302fc;
        @AttrRes
        public static final int voiceIcon=0x7f0302fd;
        @AttrRes
        public static final int waterWaveBgColor=0x7f0302fe;
        @AttrRes
        public static final int waterWaveColor=0x7f0302ff;
        @AttrRes
        public static final int windowActionBar=0x7f030300;
        @AttrRes
        public static final int windowActionBarOverlay=0x7f030301;
        @AttrRes
        public static final int windowActionModeOverlay=0x7f030302;
        @AttrRes
        public static final int windowFixedHeightMajor=0x7f030303;
        @AttrRes
        public static final int windowFixedHeightMinor=0x7f030304;
        @AttrRes
        public static final int windowFixedWidthMajor=0x7f030305;
        @AttrRes
        public static final int windowFixedWidthMinor=0x7f030306;
        @AttrRes
        public static final int windowMinWidthMajor=0x7f030307;
        @AttrRes
        public static final int windowMinWidthMinor=0x7f030308;
        /**
         * Last and highest id in this block. Any value above 0x7f030309 would fall outside the
         * range these fields cover.
         */
        @AttrRes
        public static final int windowNoTitle=0x7f030309;
    }

}
