/*
 * Holds Android resource identifiers as compile-time int constants, split into nested holder
 * classes for integer, id, string, dimen, drawable and attr resources; nothing here runs code or
 * computes a value. Each number packs the 0x7f package byte, a per-type byte and an entry index,
 * so attrs sit under 0x7f03, dimens under 0x7f06, drawables under 0x7f07, ids under 0x7f08,
 * integers under 0x7f09 and strings under 0x7f0f. Within each unbroken run, names follow
 * character-code order and values rise by one per name. Every field is static final with a literal
 * initializer, so javac inlines the numbers into callers and they may serve as switch labels or
 * annotation arguments; after any value changes, dependent code must be recompiled. The support
 * annotations give each constant a resource type that lint can check against the parameters it is
 * passed to.
 */
package com.norvevio.governance;

import android.support.annotation.IdRes;
import android.support.annotation.AttrRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

// Resource-id constants, grouped by resource type.
public final class R2 {
    /**
     * Integer-resource ids with type byte 0x09: sixteen constants run without gaps from 2131296256
     * (0x7f090000) to 2131296271 (0x7f09000f). These numbers are the ids used to look the integers
     * up, not the integers themselves, so reading one of these fields never yields a duration,
     * count or alpha directly. Any value here is positive because the high byte 0x7f leaves bit 31
     * clear, and none is 0.
     */
    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2131296256;
        /**
         * Entry 1, 2131296257 = 0x7f090001; the two abc_config names share a prefix and split at
         * 'D' (0x44) versus 'S' (0x53), which puts this one second.
         */
        @IntegerRes
        public static final int abc_config_activityShortDur = 2131296257;
        /**
         * Entry 2, 0x7f090002; lowercase names compare by plain character code, so app_bar_...
         * lands after abc_... because 'p' is above 'b'.
         */
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 2131296258;
        /**
         * Entry 3, 2131296259 = 0x7f090003.
         */
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 2131296259;
        /**
         * Entry 4, 0x7f090004; cancel_ follows bottom_ because 'c' is above 'b'.
         */
        @IntegerRes
        public static final int cancel_button_image_alpha = 2131296260;
        /**
         * Entry 5, 2131296261 = 0x7f090005.
         */
        @IntegerRes
        public static final int config_tooltipAnimTime = 2131296261;
        /**
         * Entry 6, 0x7f090006; the design_snackbar name precedes design_tab because 's' (0x73) is
         * below 't' (0x74).
         */
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 2131296262;
        /**
         * Entry 7, 2131296263 = 0x7f090007.
         */
        @IntegerRes
        public static final int design_tab_indicator_anim_duration_ms = 2131296263;
        /**
         * Entry 8, 0x7f090008.
         */
        @IntegerRes
        public static final int hide_password_duration = 2131296264;
        /**
         * Entry 9, 0x7f090009; the two mtrl_btn_anim names split at 'e' versus 'u', so delay comes
         * before duration.
         */
        @IntegerRes
        public static final int mtrl_btn_anim_delay_ms = 2131296265;
        /**
         * Entry 10, 2131296266 - 2131296256 = 10, written 0x7f09000a in hex form.
         */
        @IntegerRes
        public static final int mtrl_btn_anim_duration_ms = 2131296266;
        /**
         * Entry 11, 0x7f09000b.
         */
        @IntegerRes
        public static final int mtrl_chip_anim_duration = 2131296267;
        /**
         * Entry 12, 0x7f09000c; mtrl_tab follows mtrl_chip because 't' is above 'c'.
         */
        @IntegerRes
        public static final int mtrl_tab_indicator_anim_duration_ms = 2131296268;
        /**
         * Entry 13, 2131296269 = 0x7f09000d.
         */
        @IntegerRes
        public static final int show_password_duration = 2131296269;
        /**
         * Entry 14, 0x7f09000e.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131296270;
        /**
         * Entry 15 and last in this holder, 2131296271 = 0x7f09000f; because values here track
         * name order with no gaps, inserting a new name in the middle while keeping this layout
         * would move every later value up by one.
         */
        @IntegerRes
        public static final int ucrop_progress_loading_anim_time = 2131296271;
    }

    /**
     * View-id constants with type byte 0x08, in two runs that each climb by one per name: decimal
     * literals from 2131230720 (0x7f080000) to 2131231033 (0x7f080139), 314 entries, then hex
     * literals from 0x7f0802af to 0x7f080419, 363 entries. Java names are case-sensitive, so TOP
     * and top, BOTTOM and bottom, or xRefreshView and xrefreshview are separate constants with
     * separate values; code holding one value will not match a view tagged with the other. The
     * same name in another holder, such as title here and in attr, is also a different number.
     */
    public static final class id {
        /**
         * Entry 0, 2131230720 = 0x7f080000; uppercase initials (0x41 to 0x5A) sort below lowercase
         * ones, so the all-caps and capitalized names fill the first fifty slots, entries 0 to 49.
         */
        @IdRes
        public static final int ALT = 2131230720;
        /**
         * Entry 1, 2131230721 = 0x7f080001.
         */
        @IdRes
        public static final int BLOCK = 2131230721;
        /**
         * Entry 2, 0x7f080002; BOTH sorts ahead of BOTTOM because 'H' is below 'T'.
         */
        @IdRes
        public static final int BOTH = 2131230722;
        /**
         * Entry 3, 2131230723 = 0x7f080003; this is not the same id as lowercase bottom, which is
         * 2131230811 = 0x7f08005b.
         */
        @IdRes
        public static final int BOTTOM = 2131230723;
        /**
         * Entry 4, 0x7f080004; BallBeat comes after BOTTOM because 'a' (0x61) is above 'O' (0x4F).
         */
        @IdRes
        public static final int BallBeat = 2131230724;
        /**
         * Entry 5, 2131230725 = 0x7f080005.
         */
        @IdRes
        public static final int BallClipRotate = 2131230725;
        /**
         * Entry 6, 0x7f080006; a name that extends another, as BallClipRotate to
         * BallClipRotateMultiple, sorts directly after it.
         */
        @IdRes
        public static final int BallClipRotateMultiple = 2131230726;
        /**
         * Entry 7, 0x7f080007; ...Pulse follows ...Multiple because 'P' is above 'M'.
         */
        @IdRes
        public static final int BallClipRotatePulse = 2131230727;
        @IdRes
        public static final int BallGridBeat = 2131230728;
        @IdRes
        public static final int BallGridPulse = 2131230729;
        /**
         * Entry 10, 2131230730 = 0x7f08000a.
         */
        @IdRes
        public static final int BallPulse = 2131230730;
        @IdRes
        public static final int BallPulseRise = 2131230731;
        @IdRes
        public static final int BallPulseSync = 2131230732;
        @IdRes
        public static final int BallRotate = 2131230733;
        @IdRes
        public static final int BallScale = 2131230734;
        @IdRes
        public static final int BallScaleMultiple = 2131230735;
        /**
         * Entry 16, 2131230736 = 0x7f080010, where the entry index first needs two hex digits.
         */
        @IdRes
        public static final int BallScaleRipple = 2131230736;
        @IdRes
        public static final int BallScaleRippleMultiple = 2131230737;
        @IdRes
        public static final int BallSpinFadeLoader = 2131230738;
        @IdRes
        public static final int BallTrianglePath = 2131230739;
        @IdRes
        public static final int BallZigZag = 2131230740;
        /**
         * Entry 21, 2131230741 = 0x7f080015, the last of the Ball names.
         */
        @IdRes
        public static final int BallZigZagDeflect = 2131230741;
        /**
         * Entry 22, 0x7f080016; BaseQuickAdapter names follow every Ball name because at the third
         * character 's' (0x73) is above 'l' (0x6C).
         */
        @IdRes
        public static final int BaseQuickAdapter_databinding_support = 2131230742;
        /**
         * Entry 23, 2131230743 = 0x7f080017.
         */
        @IdRes
        public static final int BaseQuickAdapter_dragging_support = 2131230743;
        /**
         * Entry 24, 0x7f080018.
         */
        @IdRes
        public static final int BaseQuickAdapter_swiping_support = 2131230744;
        /**
         * Entry 25, 2131230745 = 0x7f080019.
         */
        @IdRes
        public static final int BaseQuickAdapter_viewholder_support = 2131230745;
        /**
         * Entry 26, 2131230746 = 0x7f08001a; CTRL precedes CubeTransition because 'T' (0x54) is
         * below 'u' (0x75).
         */
        @IdRes
        public static final int CTRL = 2131230746;
        /**
         * Entry 27, 0x7f08001b.
         */
        @IdRes
        public static final int CubeTransition = 2131230747;
        /**
         * Entry 28, 2131230748 = 0x7f08001c.
         */
        @IdRes
        public static final int FUNCTION = 2131230748;
        /**
         * Entry 29, 0x7f08001d; Full follows FUNCTION because 'u' is above 'U'.
         */
        @IdRes
        public static final int Full = 2131230749;
        /**
         * Entry 30, 2131230750 = 0x7f08001e.
         */
        @IdRes
        public static final int Half = 2131230750;
        /**
         * Entry 31, 0x7f08001f.
         */
        @IdRes
        public static final int LEFT = 2131230751;
        /**
         * Entry 32, 2131230752 = 0x7f080020.
         */
        @IdRes
        public static final int LineScale = 2131230752;
        @IdRes
        public static final int LineScaleParty = 2131230753;
        @IdRes
        public static final int LineScalePulseOut = 2131230754;
        @IdRes
        public static final int LineScalePulseOutRapid = 2131230755;
        /**
         * Entry 36, 2131230756 = 0x7f080024.
         */
        @IdRes
        public static final int LineSpinFadeLoader = 2131230756;
        /**
         * Entry 37, 0x7f080025; META precedes NONE and NORMAL because 'M' is below 'N'.
         */
        @IdRes
        public static final int META = 2131230757;
        /**
         * Entry 38, 2131230758 = 0x7f080026.
         */
        @IdRes
        public static final int NONE = 2131230758;
        /**
         * Entry 39, 0x7f080027.
         */
        @IdRes
        public static final int NORMAL = 2131230759;
        /**
         * Entry 40, 2131230760 = 0x7f080028.
         */
        @IdRes
        public static final int Pacman = 2131230760;
        /**
         * Entry 41, 0x7f080029.
         */
        @IdRes
        public static final int RIGHT = 2131230761;
        /**
         * Entry 42, 2131230762 = 0x7f08002a.
         */
        @IdRes
        public static final int SELECT = 2131230762;
        /**
         * Entry 43, 0x7f08002b.
         */
        @IdRes
        public static final int SHIFT = 2131230763;
        /**
         * Entry 44, 2131230764 = 0x7f08002c; SYM precedes SemiCircleSpin because 'Y' (0x59) is
         * below 'e' (0x65).
         */
        @IdRes
        public static final int SYM = 2131230764;
        /**
         * Entry 45, 0x7f08002d.
         */
        @IdRes
        public static final int SemiCircleSpin = 2131230765;
        /**
         * Entry 46, 2131230766 = 0x7f08002e.
         */
        @IdRes
        public static final int SquareSpin = 2131230766;
        /**
         * Entry 47, 2131230767 = 0x7f08002f; a separate id from lowercase top at 0x7f080323 in the
         * hex run.
         */
        @IdRes
        public static final int TOP = 2131230767;
        /**
         * Entry 48, 0x7f080030.
         */
        @IdRes
        public static final int TRIANGLE = 2131230768;
        /**
         * Entry 49, 2131230769 = 0x7f080031, the last capitalized name before the lowercase names
         * begin.
         */
        @IdRes
        public static final int TriangleSkewSpin = 2131230769;
        /**
         * Entry 50, 2131230770 = 0x7f080032, the first name that starts with a lowercase letter;
         * every name from here on sorts above all the capitalized ones.
         */
        @IdRes
        public static final int action0 = 2131230770;
        /**
         * Entry 51, 0x7f080033; action0 precedes action_bar because '0' (0x30) is below '_'
         * (0x5F).
         */
        @IdRes
        public static final int action_bar = 2131230771;
        @IdRes
        public static final int action_bar_activity_content = 2131230772;
        @IdRes
        public static final int action_bar_container = 2131230773;
        @IdRes
        public static final int action_bar_root = 2131230774;
        @IdRes
        public static final int action_bar_spinner = 2131230775;
        @IdRes
        public static final int action_bar_subtitle = 2131230776;
        @IdRes
        public static final int action_bar_title = 2131230777;
        /**
         * Entry 58, 2131230778 = 0x7f08003a.
         */
        @IdRes
        public static final int action_container = 2131230778;
        @IdRes
        public static final int action_context_bar = 2131230779;
        @IdRes
        public static final int action_divider = 2131230780;
        @IdRes
        public static final int action_image = 2131230781;
        @IdRes
        public static final int action_menu_divider = 2131230782;
        @IdRes
        public static final int action_menu_presenter = 2131230783;
        @IdRes
        public static final int action_mode_bar = 2131230784;
        @IdRes
        public static final int action_mode_bar_stub = 2131230785;
        @IdRes
        public static final int action_mode_close_button = 2131230786;
        @IdRes
        public static final int action_text = 2131230787;
        /**
         * Entry 68, 2131230788 = 0x7f080044; actions follows every action_ name because 's' (0x73)
         * is above '_' (0x5F).
         */
        @IdRes
        public static final int actions = 2131230788;
        @IdRes
        public static final int activity_chooser_view_content = 2131230789;
        /**
         * Entry 70, 0x7f080046.
         */
        @IdRes
        public static final int activity_file_display = 2131230790;
        /**
         * Entry 71, 2131230791 = 0x7f080047.
         */
        @IdRes
        public static final int add = 2131230791;
        @IdRes
        public static final int address_ll = 2131230792;
        @IdRes
        public static final int alertTitle = 2131230793;
        /**
         * Entry 74, 2131230794 = 0x7f08004a.
         */
        @IdRes
        public static final int all = 2131230794;
        @IdRes
        public static final int always = 2131230795;
        @IdRes
        public static final int app_barlayout = 2131230796;
        @IdRes
        public static final int area_recycler = 2131230797;
        @IdRes
        public static final int async = 2131230798;
        @IdRes
        public static final int auto = 2131230799;
        @IdRes
        public static final int auto_focus = 2131230800;
        /**
         * Entry 81, 2131230801 = 0x7f080051.
         */
        @IdRes
        public static final int back = 2131230801;
        /**
         * Entry 82, 0x7f080052; the five ball_ names order by their suffix spelling, giving five,
         * four, one, three, two in entries 82 to 86.
         */
        @IdRes
        public static final int ball_five = 2131230802;
        @IdRes
        public static final int ball_four = 2131230803;
        @IdRes
        public static final int ball_one = 2131230804;
        @IdRes
        public static final int ball_three = 2131230805;
        @IdRes
        public static final int ball_two = 2131230806;
        /**
         * Entry 87, 2131230807 = 0x7f080057.
         */
        @IdRes
        public static final int bar_memo = 2131230807;
        @IdRes
        public static final int basic = 2131230808;
        @IdRes
        public static final int beginning = 2131230809;
        @IdRes
        public static final int blocking = 2131230810;
        /**
         * Entry 91, 2131230811 = 0x7f08005b; not interchangeable with BOTTOM at 0x7f080003.
         */
        @IdRes
        public static final int bottom = 2131230811;
        @IdRes
        public static final int bottom_layout = 2131230812;
        /**
         * Entry 93, 0x7f08005d; btnCancel, btnDelete and btnSubmit sort before btn_add because
         * uppercase letters are below '_'.
         */
        @IdRes
        public static final int btnCancel = 2131230813;
        @IdRes
        public static final int btnDelete = 2131230814;
        @IdRes
        public static final int btnSubmit = 2131230815;
        /**
         * Entry 96, 2131230816 = 0x7f080060.
         */
        @IdRes
        public static final int btn_add = 2131230816;
        @IdRes
        public static final int btn_baidu = 2131230817;
        @IdRes
        public static final int btn_cancel = 2131230818;
        @IdRes
        public static final int btn_complete = 2131230819;
        @IdRes
        public static final int btn_gaode = 2131230820;
        /**
         * Entry 101, 0x7f080065.
         */
        @IdRes
        public static final int btn_left = 2131230821;
        @IdRes
        public static final int btn_message = 2131230822;
        @IdRes
        public static final int btn_next = 2131230823;
        @IdRes
        public static final int btn_pay = 2131230824;
        @IdRes
        public static final int btn_right = 2131230825;
        @IdRes
        public static final int btn_right_text = 2131230826;
        @IdRes
        public static final int btn_save = 2131230827;
        @IdRes
        public static final int btn_scan = 2131230828;
        @IdRes
        public static final int btn_search = 2131230829;
        @IdRes
        public static final int btn_start = 2131230830;
        @IdRes
        public static final int btn_sure = 2131230831;
        /**
         * Entry 112, 2131230832 = 0x7f080070, the last btn_ name.
         */
        @IdRes
        public static final int btn_tencent = 2131230832;
        /**
         * Entry 113, 0x7f080071.
         */
        @IdRes
        public static final int bubble = 2131230833;
        @IdRes
        public static final int buttonPanel = 2131230834;
        @IdRes
        public static final int camera = 2131230835;
        @IdRes
        public static final int camera_view = 2131230836;
        /**
         * Entry 117, 2131230837 = 0x7f080075; cancel_action follows directly because it extends
         * this name.
         */
        @IdRes
        public static final int cancel = 2131230837;
        @IdRes
        public static final int cancel_action = 2131230838;
        @IdRes
        public static final int card_view = 2131230839;
        @IdRes
        public static final int cb_item = 2131230840;
        /**
         * Entry 121, 0x7f080079; centerCrop and centerInside come before center_horizontal because
         * uppercase letters are below '_'.
         */
        @IdRes
        public static final int center = 2131230841;
        @IdRes
        public static final int centerCrop = 2131230842;
        @IdRes
        public static final int centerInside = 2131230843;
        @IdRes
        public static final int center_horizontal = 2131230844;
        @IdRes
        public static final int center_vertical = 2131230845;
        @IdRes
        public static final int chains = 2131230846;
        /**
         * Entry 127, 2131230847 = 0x7f08007f.
         */
        @IdRes
        public static final int chat_choose_contact_pop_content = 2131230847;
        /**
         * Entry 128, 2131230848 = 0x7f080080, where the index carries into the second hex digit.
         */
        @IdRes
        public static final int chat_choose_contact_pop_content_head = 2131230848;
        @IdRes
        public static final int chat_choose_contact_pop_content_name = 2131230849;
        @IdRes
        public static final int chat_choose_contact_pop_content_speak = 2131230850;
        @IdRes
        public static final int chat_choose_contact_pop_loading = 2131230851;
        @IdRes
        public static final int chat_choose_contact_pop_recycler = 2131230852;
        @IdRes
        public static final int chat_choose_contact_pop_title_address = 2131230853;
        @IdRes
        public static final int chat_choose_contact_pop_title_business = 2131230854;
        /**
         * Entry 135, 0x7f080087; chat_coming_ precedes chat_out_ because 'c' is below 'o'.
         */
        @IdRes
        public static final int chat_coming_head = 2131230855;
        @IdRes
        public static final int chat_coming_img = 2131230856;
        @IdRes
        public static final int chat_coming_message_text = 2131230857;
        @IdRes
        public static final int chat_coming_time_text = 2131230858;
        /**
         * Entry 139, 2131230859 = 0x7f08008b.
         */
        @IdRes
        public static final int chat_out_head = 2131230859;
        @IdRes
        public static final int chat_out_img = 2131230860;
        /**
         * Entry 141, 0x7f08008d; the _fail and _pd forms sort right after chat_out_img because
         * they extend it.
         */
        @IdRes
        public static final int chat_out_img_fail = 2131230861;
        @IdRes
        public static final int chat_out_img_pd = 2131230862;
        @IdRes
        public static final int chat_out_message_text = 2131230863;
        @IdRes
        public static final int chat_out_text_fail = 2131230864;
        @IdRes
        public static final int chat_out_text_pd = 2131230865;
        @IdRes
        public static final int chat_out_time_text = 2131230866;
        @IdRes
        public static final int chat_out_voice_fail = 2131230867;
        @IdRes
        public static final int chat_out_voice_pd = 2131230868;
        @IdRes
        public static final int chat_pop_item_img = 2131230869;
        @IdRes
        public static final int chat_pop_item_name = 2131230870;
        /**
         * Entry 151, 2131230871 = 0x7f080097.
         */
        @IdRes
        public static final int checkbox = 2131230871;
        @IdRes
        public static final int choose_back = 2131230872;
        @IdRes
        public static final int choose_contact_prompt = 2131230873;
        @IdRes
        public static final int choosedbt = 2131230874;
        @IdRes
        public static final int chronometer = 2131230875;
        /**
         * Entry 156, 0x7f08009c.
         */
        @IdRes
        public static final int ck_password = 2131230876;
        @IdRes
        public static final int ck_person = 2131230877;
        @IdRes
        public static final int clearMap = 2131230878;
        @IdRes
        public static final int clip_horizontal = 2131230879;
        @IdRes
        public static final int clip_vertical = 2131230880;
        /**
         * Entry 161, 2131230881 = 0x7f0800a1.
         */
        @IdRes
        public static final int close = 2131230881;
        @IdRes
        public static final int collapseActionView = 2131230882;
        @IdRes
        public static final int comment_bottom = 2131230883;
        @IdRes
        public static final int confirm = 2131230884;
        @IdRes
        public static final int constellation = 2131230885;
        /**
         * Entry 166, 0x7f0800a6.
         */
        @IdRes
        public static final int container = 2131230886;
        /**
         * Entry 167, 2131230887 = 0x7f0800a7; contentPanel precedes content_container because 'P'
         * is below '_'.
         */
        @IdRes
        public static final int content = 2131230887;
        @IdRes
        public static final int contentPanel = 2131230888;
        @IdRes
        public static final int content_container = 2131230889;
        @IdRes
        public static final int controls_shadow = 2131230890;
        @IdRes
        public static final int controls_wrapper = 2131230891;
        @IdRes
        public static final int coordinator = 2131230892;
        @IdRes
        public static final int custom = 2131230893;
        @IdRes
        public static final int customPanel = 2131230894;
        /**
         * Entry 175, 0x7f0800af.
         */
        @IdRes
        public static final int date_info = 2131230895;
        /**
         * Entry 176, 2131230896 = 0x7f0800b0.
         */
        @IdRes
        public static final int day = 2131230896;
        @IdRes
        public static final int day_info = 2131230897;
        @IdRes
        public static final int deal_count = 2131230898;
        @IdRes
        public static final int deal_tv = 2131230899;
        /**
         * Entry 180, 0x7f0800b4; decode_failed and decode_succeeded follow as extensions of this
         * name.
         */
        @IdRes
        public static final int decode = 2131230900;
        @IdRes
        public static final int decode_failed = 2131230901;
        @IdRes
        public static final int decode_succeeded = 2131230902;
        @IdRes
        public static final int decor_content_parent = 2131230903;
        @IdRes
        public static final int default_activity_button = 2131230904;
        @IdRes
        public static final int depth = 2131230905;
        /**
         * Entry 186, 2131230906 = 0x7f0800ba.
         */
        @IdRes
        public static final int design_bottom_sheet = 2131230906;
        @IdRes
        public static final int design_menu_item_action_area = 2131230907;
        @IdRes
        public static final int design_menu_item_action_area_stub = 2131230908;
        @IdRes
        public static final int design_menu_item_text = 2131230909;
        @IdRes
        public static final int design_navigation_view = 2131230910;
        @IdRes
        public static final int disableHome = 2131230911;
        /**
         * Entry 192, 2131230912 = 0x7f0800c0.
         */
        @IdRes
        public static final int ed_amount = 2131230912;
        @IdRes
        public static final int ed_certificate_num = 2131230913;
        @IdRes
        public static final int ed_check = 2131230914;
        @IdRes
        public static final int ed_content = 2131230915;
        @IdRes
        public static final int ed_depart = 2131230916;
        @IdRes
        public static final int ed_event_address = 2131230917;
        @IdRes
        public static final int ed_event_address_des = 2131230918;
        @IdRes
        public static final int ed_event_contact = 2131230919;
        @IdRes
        public static final int ed_event_des = 2131230920;
        @IdRes
        public static final int ed_event_phone = 2131230921;
        @IdRes
        public static final int ed_event_title = 2131230922;
        @IdRes
        public static final int ed_healthy = 2131230923;
        @IdRes
        public static final int ed_lost_age = 2131230924;
        @IdRes
        public static final int ed_lost_name = 2131230925;
        /**
         * Entry 206, 0x7f0800ce.
         */
        @IdRes
        public static final int ed_name = 2131230926;
        @IdRes
        public static final int ed_nation = 2131230927;
        @IdRes
        public static final int ed_native_place = 2131230928;
        @IdRes
        public static final int ed_phone = 2131230929;
        @IdRes
        public static final int ed_profession = 2131230930;
        @IdRes
        public static final int ed_remark = 2131230931;
        @IdRes
        public static final int ed_report_name = 2131230932;
        @IdRes
        public static final int ed_report_phone = 2131230933;
        @IdRes
        public static final int ed_result = 2131230934;
        @IdRes
        public static final int ed_suggest = 2131230935;
        @IdRes
        public static final int ed_work_unit = 2131230936;
        /**
         * Entry 217, 2131230937 = 0x7f0800d9; it follows ed_work_unit because at the third
         * character '_' (0x5F) is below 'i' (0x69).
         */
        @IdRes
        public static final int edit_new_psw = 2131230937;
        @IdRes
        public static final int edit_new_psw_again = 2131230938;
        @IdRes
        public static final int edit_psw = 2131230939;
        @IdRes
        public static final int edit_query = 2131230940;
        @IdRes
        public static final int edit_search = 2131230941;
        @IdRes
        public static final int edit_view_name = 2131230942;
        @IdRes
        public static final int edit_view_pwd = 2131230943;
        /**
         * Entry 224, 0x7f0800e0.
         */
        @IdRes
        public static final int empty = 2131230944;
        /**
         * Entry 225, 2131230945 = 0x7f0800e1.
         */
        @IdRes
        public static final int empty_view = 2131230945;
        /**
         * Entry 226, 0x7f0800e2; end follows empty_view because 'n' is above 'm'.
         */
        @IdRes
        public static final int end = 2131230946;
        @IdRes
        public static final int end_padder = 2131230947;
        @IdRes
        public static final int end_viewstub = 2131230948;
        @IdRes
        public static final int enterAlways = 2131230949;
        @IdRes
        public static final int enterAlwaysCollapsed = 2131230950;
        @IdRes
        public static final int exitUntilCollapsed = 2131230951;
        @IdRes
        public static final int expand_activities_button = 2131230952;
        @IdRes
        public static final int expanded_menu = 2131230953;
        /**
         * Entry 234, 2131230954 = 0x7f0800ea.
         */
        @IdRes
        public static final int ffwd = 2131230954;
        /**
         * Entry 235, 0x7f0800eb; fileGridView precedes file_back because 'G' is below '_'.
         */
        @IdRes
        public static final int fileGridView = 2131230955;
        @IdRes
        public static final int file_back = 2131230956;
        @IdRes
        public static final int file_image = 2131230957;
        @IdRes
        public static final int filenum = 2131230958;
        /**
         * Entry 239, 2131230959 = 0x7f0800ef.
         */
        @IdRes
        public static final int fill = 2131230959;
        @IdRes
        public static final int fill_horizontal = 2131230960;
        @IdRes
        public static final int fill_vertical = 2131230961;
        @IdRes
        public static final int filled = 2131230962;
        /**
         * Entry 243, 0x7f0800f3.
         */
        @IdRes
        public static final int fitCenter = 2131230963;
        @IdRes
        public static final int fitEnd = 2131230964;
        @IdRes
        public static final int fitStart = 2131230965;
        @IdRes
        public static final int fitXY = 2131230966;
        @IdRes
        public static final int fixed = 2131230967;
        /**
         * Entry 248, 2131230968 = 0x7f0800f8.
         */
        @IdRes
        public static final int fl_camera = 2131230968;
        @IdRes
        public static final int flag = 2131230969;
        @IdRes
        public static final int flag_icon = 2131230970;
        @IdRes
        public static final int focusCrop = 2131230971;
        @IdRes
        public static final int forever = 2131230972;
        /**
         * Entry 253, 0x7f0800fd.
         */
        @IdRes
        public static final int front = 2131230973;
        /**
         * Entry 254, 2131230974 = 0x7f0800fe.
         */
        @IdRes
        public static final int fun_grid = 2131230974;
        /**
         * Entry 255, 2131230975 = 0x7f0800ff, the largest index that fits in two hex digits.
         */
        @IdRes
        public static final int gallery01 = 2131230975;
        /**
         * Entry 256, 2131230976 = 0x7f080100, the first index needing three hex digits.
         */
        @IdRes
        public static final int gallery_back = 2131230976;
        @IdRes
        public static final int gallery_del = 2131230977;
        @IdRes
        public static final int ghost_view = 2131230978;
        /**
         * Entry 259, 0x7f080103.
         */
        @IdRes
        public static final int gift_day1 = 2131230979;
        @IdRes
        public static final int gift_day2 = 2131230980;
        @IdRes
        public static final int gift_day3 = 2131230981;
        @IdRes
        public static final int gift_day4 = 2131230982;
        @IdRes
        public static final int gift_day5 = 2131230983;
        @IdRes
        public static final int gift_day6 = 2131230984;
        @IdRes
        public static final int gift_day7 = 2131230985;
        /**
         * Entry 266, 2131230986 = 0x7f08010a.
         */
        @IdRes
        public static final int gift_day8 = 2131230986;
        @IdRes
        public static final int gpv_length = 2131230987;
        @IdRes
        public static final int grid = 2131230988;
        @IdRes
        public static final int group_divider = 2131230989;
        /**
         * Entry 270, 0x7f08010e; hLine precedes headerTitle because 'L' is below 'e'.
         */
        @IdRes
        public static final int hLine = 2131230990;
        @IdRes
        public static final int headerTitle = 2131230991;
        @IdRes
        public static final int headview = 2131230992;
        @IdRes
        public static final int help_arrow = 2131230993;
        /**
         * Entry 274, 2131230994 = 0x7f080112.
         */
        @IdRes
        public static final int home = 2131230994;
        @IdRes
        public static final int homeAsUp = 2131230995;
        @IdRes
        public static final int home_down = 2131230996;
        @IdRes
        public static final int horizontal = 2131230997;
        @IdRes
        public static final int hour = 2131230998;
        /**
         * Entry 279, 0x7f080117.
         */
        @IdRes
        public static final int ibt_capture = 2131230999;
        /**
         * Entry 280, 2131231000 = 0x7f080118.
         */
        @IdRes
        public static final int icon = 2131231000;
        @IdRes
        public static final int iconIv = 2131231001;
        @IdRes
        public static final int icon_group = 2131231002;
        /**
         * Entry 283, 0x7f08011b; id_btn_login follows icon_group because 'd' is above 'c'.
         */
        @IdRes
        public static final int id_btn_login = 2131231003;
        @IdRes
        public static final int id_china = 2131231004;
        @IdRes
        public static final int id_contain = 2131231005;
        @IdRes
        public static final int id_container = 2131231006;
        @IdRes
        public static final int id_container_fragment = 2131231007;
        @IdRes
        public static final int id_container_service = 2131231008;
        @IdRes
        public static final int id_dir_item_count = 2131231009;
        @IdRes
        public static final int id_dir_item_image = 2131231010;
        @IdRes
        public static final int id_dir_item_name = 2131231011;
        /**
         * Entry 292, 2131231012 = 0x7f080124.
         */
        @IdRes
        public static final int id_et_loginname = 2131231012;
        @IdRes
        public static final int id_flowlayout = 2131231013;
        @IdRes
        public static final int id_head = 2131231014;
        @IdRes
        public static final int id_head_icon = 2131231015;
        @IdRes
        public static final int id_hongkong = 2131231016;
        @IdRes
        public static final int id_indicator = 2131231017;
        @IdRes
        public static final int id_item_image = 2131231018;
        @IdRes
        public static final int id_item_select = 2131231019;
        @IdRes
        public static final int id_iv_function_icon = 2131231020;
        @IdRes
        public static final int id_iv_share_icon = 2131231021;
        @IdRes
        public static final int id_iv_tab_icon = 2131231022;
        @IdRes
        public static final int id_line = 2131231023;
        @IdRes
        public static final int id_loading_gif = 2131231024;
        @IdRes
        public static final int id_macau = 2131231025;
        @IdRes
        public static final int id_main_radioGroup = 2131231026;
        @IdRes
        public static final int id_news = 2131231027;
        /**
         * Entry 308, 0x7f080134.
         */
        @IdRes
        public static final int id_no_data = 2131231028;
        @IdRes
        public static final int id_progressbar = 2131231029;
        @IdRes
        public static final int id_radioGroup = 2131231030;
        @IdRes
        public static final int id_recyclerview = 2131231031;
        @IdRes
        public static final int id_recyclerview_album = 2131231032;
        /**
         * Entry 313 and the end of the decimal run, 2131231033 = 0x7f080139; the hex run that
         * follows keeps type byte 0x08 and starts at 0x7f0802af = 2131231407 (0x2af = 687), ending
         * at 0x7f080419 = 2131231769.
         */
        @IdRes
        public static final int id_ripple_view_featured_mall = 2131231033;
        // the second run of ids (0x7f0802af and up)
        // aapt resource value: 0x7f0802af
        @IdRes
        public static final int save_scale_type = 0x7f0802af;
        // aapt resource value: 0x7f0802b0
        @IdRes
        public static final int scale_scroll_wheel = 0x7f0802b0;
        // aapt resource value: 0x7f0802b1
        @IdRes
        public static final int screen = 0x7f0802b1;
        // aapt resource value: 0x7f0802b2
        @IdRes
        public static final int scroll = 0x7f0802b2;
        // aapt resource value: 0x7f0802b3
        @IdRes
        public static final int scrollIndicatorDown = 0x7f0802b3;
        // aapt resource value: 0x7f0802b4
        @IdRes
        public static final int scrollIndicatorUp = 0x7f0802b4;
        // aapt resource value: 0x7f0802b5
        @IdRes
        public static final int scrollView = 0x7f0802b5;
        // aapt resource value: 0x7f0802b6
        @IdRes
        public static final int scroll_view = 0x7f0802b6;
        // aapt resource value: 0x7f0802b7
        @IdRes
        public static final int scrollable = 0x7f0802b7;
        // aapt resource value: 0x7f0802b8
        @IdRes
        public static final int search_badge = 0x7f0802b8;
        // aapt resource value: 0x7f0802b9
        @IdRes
        public static final int search_bar = 0x7f0802b9;
        // aapt resource value: 0x7f0802ba
        @IdRes
        public static final int search_button = 0x7f0802ba;
        // aapt resource value: 0x7f0802bb
        @IdRes
        public static final int search_close_btn = 0x7f0802bb;
        // aapt resource value: 0x7f0802bc
        @IdRes
        public static final int search_edit_frame = 0x7f0802bc;
        // aapt resource value: 0x7f0802bd
        @IdRes
        public static final int search_go_btn = 0x7f0802bd;
        // aapt resource value: 0x7f0802be
        @IdRes
        public static final int search_mag_icon = 0x7f0802be;
        // aapt resource value: 0x7f0802bf
        @IdRes
        public static final int search_plate = 0x7f0802bf;
        // aapt resource value: 0x7f0802c0
        @IdRes
        public static final int search_src_text = 0x7f0802c0;
        // aapt resource value: 0x7f0802c1
        @IdRes
        public static final int search_voice_btn = 0x7f0802c1;
        // aapt resource value: 0x7f0802c2
        @IdRes
        public static final int select_dialog_listview = 0x7f0802c2;
        // aapt resource value: 0x7f0802c3
        @IdRes
        public static final int selected = 0x7f0802c3;
        // aapt resource value: 0x7f0802c4
        @IdRes
        public static final int send_button = 0x7f0802c4;
        // aapt resource value: 0x7f0802c5
        @IdRes
        public static final int share_grid = 0x7f0802c5;
        // aapt resource value: 0x7f0802c6
        @IdRes
        public static final int shortcut = 0x7f0802c6;
        // aapt resource value: 0x7f0802c7
        @IdRes
        public static final int showCustom = 0x7f0802c7;
        // aapt resource value: 0x7f0802c8
        @IdRes
        public static final int showHome = 0x7f0802c8;
        // aapt resource value: 0x7f0802c9
        @IdRes
        public static final int showTitle = 0x7f0802c9;
        // aapt resource value: 0x7f0802ca
        @IdRes
        public static final int showallphoto_back = 0x7f0802ca;
        // aapt resource value: 0x7f0802cb
        @IdRes
        public static final int showallphoto_bottom_layout = 0x7f0802cb;
        // aapt resource value: 0x7f0802cc
        @IdRes
        public static final int showallphoto_cancel = 0x7f0802cc;
        // aapt resource value: 0x7f0802cd
        @IdRes
        public static final int showallphoto_headtitle = 0x7f0802cd;
        // aapt resource value: 0x7f0802ce
        @IdRes
        public static final int showallphoto_headview = 0x7f0802ce;
        // aapt resource value: 0x7f0802cf
        @IdRes
        public static final int showallphoto_myGrid = 0x7f0802cf;
        // aapt resource value: 0x7f0802d0
        @IdRes
        public static final int showallphoto_ok_button = 0x7f0802d0;
        // aapt resource value: 0x7f0802d1
        @IdRes
        public static final int showallphoto_preview = 0x7f0802d1;
        // aapt resource value: 0x7f0802d2
        @IdRes
        public static final int showallphoto_progressbar = 0x7f0802d2;
        // aapt resource value: 0x7f0802d3
        @IdRes
        public static final int smallLabel = 0x7f0802d3;
        // aapt resource value: 0x7f0802d4
        @IdRes
        public static final int snackbar_action = 0x7f0802d4;
        // aapt resource value: 0x7f0802d5
        @IdRes
        public static final int snackbar_text = 0x7f0802d5;
        // aapt resource value: 0x7f0802d6
        @IdRes
        public static final int snap = 0x7f0802d6;
        // aapt resource value: 0x7f0802d7
        @IdRes
        public static final int snapMargins = 0x7f0802d7;
        // aapt resource value: 0x7f0802d8
        @IdRes
        public static final int soundTime = 0x7f0802d8;
        // aapt resource value: 0x7f0802d9
        @IdRes
        public static final int sound_btn = 0x7f0802d9;
        // aapt resource value: 0x7f0802da
        @IdRes
        public static final int sound_ll = 0x7f0802da;
        // aapt resource value: 0x7f0802db
        @IdRes
        public static final int spacer = 0x7f0802db;
        // aapt resource value: 0x7f0802dc
        @IdRes
        public static final int split_action_bar = 0x7f0802dc;
        // aapt resource value: 0x7f0802dd
        @IdRes
        public static final int spread = 0x7f0802dd;
        // aapt resource value: 0x7f0802de
        @IdRes
        public static final int spread_inside = 0x7f0802de;
        // aapt resource value: 0x7f0802df
        @IdRes
        public static final int src_atop = 0x7f0802df;
        // aapt resource value: 0x7f0802e0
        @IdRes
        public static final int src_in = 0x7f0802e0;
        // aapt resource value: 0x7f0802e1
        @IdRes
        public static final int src_over = 0x7f0802e1;
        // aapt resource value: 0x7f0802e2
        @IdRes
        public static final int start = 0x7f0802e2;
        // aapt resource value: 0x7f0802e3
        @IdRes
        public static final int state_aspect_ratio = 0x7f0802e3;
        // aapt resource value: 0x7f0802e4
        @IdRes
        public static final int state_rotate = 0x7f0802e4;
        // aapt resource value: 0x7f0802e5
        @IdRes
        public static final int state_scale = 0x7f0802e5;
        // aapt resource value: 0x7f0802e6
        @IdRes
        public static final int status_bar_latest_event_content = 0x7f0802e6;
        // aapt resource value: 0x7f0802e7
        @IdRes
        public static final int stretch = 0x7f0802e7;
        // aapt resource value: 0x7f0802e8
        @IdRes
        public static final int submenuarrow = 0x7f0802e8;
        // aapt resource value: 0x7f0802e9
        @IdRes
        public static final int submit_area = 0x7f0802e9;
        // aapt resource value: 0x7f0802ea
        @IdRes
        public static final int surface_view = 0x7f0802ea;
        // aapt resource value: 0x7f0802eb
        @IdRes
        public static final int swipe_content = 0x7f0802eb;
        // aapt resource value: 0x7f0802ec
        @IdRes
        public static final int swipe_left = 0x7f0802ec;
        // aapt resource value: 0x7f0802ed
        @IdRes
        public static final int swipe_refresh_widget = 0x7f0802ed;
        // aapt resource value: 0x7f0802ee
        @IdRes
        public static final int swipe_right = 0x7f0802ee;
        // aapt resource value: 0x7f0802ef
        @IdRes
        public static final int tabMode = 0x7f0802ef;
        // aapt resource value: 0x7f0802f0
        @IdRes
        public static final int tab_icon = 0x7f0802f0;
        // aapt resource value: 0x7f0802f1
        @IdRes
        public static final int tab_layout = 0x7f0802f1;
        // aapt resource value: 0x7f0802f2
        @IdRes
        public static final int tab_text = 0x7f0802f2;
        // aapt resource value: 0x7f0802f3
        @IdRes
        public static final int tab_title = 0x7f0802f3;
        // aapt resource value: 0x7f0802f4
        @IdRes
        public static final int tablayout = 0x7f0802f4;
        // aapt resource value: 0x7f0802f5
        @IdRes
        public static final int tag_list_view = 0x7f0802f5;
        // aapt resource value: 0x7f0802f6
        @IdRes
        public static final int tag_transition_group = 0x7f0802f6;
        // aapt resource value: 0x7f0802f7
        @IdRes
        public static final int tag_unhandled_key_event_manager = 0x7f0802f7;
        // aapt resource value: 0x7f0802f8
        @IdRes
        public static final int tag_unhandled_key_listeners = 0x7f0802f8;
        // aapt resource value: 0x7f0802f9
        @IdRes
        public static final int tag_view = 0x7f0802f9;
        // aapt resource value: 0x7f0802fa
        @IdRes
        public static final int talk_log = 0x7f0802fa;
        // aapt resource value: 0x7f0802fb
        @IdRes
        public static final int tex_edit = 0x7f0802fb;
        // aapt resource value: 0x7f0802fc
        @IdRes
        public static final int text = 0x7f0802fc;
        // aapt resource value: 0x7f0802fd
        @IdRes
        public static final int text2 = 0x7f0802fd;
        // aapt resource value: 0x7f0802fe
        @IdRes
        public static final int textPassword = 0x7f0802fe;
        // aapt resource value: 0x7f0802ff
        @IdRes
        public static final int textSpacerNoButtons = 0x7f0802ff;
        // aapt resource value: 0x7f080300
        @IdRes
        public static final int textSpacerNoTitle = 0x7f080300;
        // aapt resource value: 0x7f080301
        @IdRes
        public static final int textStart = 0x7f080301;
        // aapt resource value: 0x7f080302
        @IdRes
        public static final int textVisiblePassword = 0x7f080302;
        // aapt resource value: 0x7f080303
        @IdRes
        public static final int textWebPassword = 0x7f080303;
        // aapt resource value: 0x7f080304
        @IdRes
        public static final int text_input_password_toggle = 0x7f080304;
        // aapt resource value: 0x7f080305
        @IdRes
        public static final int text_title = 0x7f080305;
        // aapt resource value: 0x7f080306
        @IdRes
        public static final int text_view_crop = 0x7f080306;
        // aapt resource value: 0x7f080307
        @IdRes
        public static final int text_view_rotate = 0x7f080307;
        // aapt resource value: 0x7f080308
        @IdRes
        public static final int text_view_scale = 0x7f080308;
        // aapt resource value: 0x7f080309
        @IdRes
        public static final int textinput_counter = 0x7f080309;
        // aapt resource value: 0x7f08030a
        @IdRes
        public static final int textinput_error = 0x7f08030a;
        // aapt resource value: 0x7f08030b
        @IdRes
        public static final int textinput_helper_text = 0x7f08030b;
        // aapt resource value: 0x7f08030c
        @IdRes
        public static final int texture_view = 0x7f08030c;
        // aapt resource value: 0x7f08030d
        @IdRes
        public static final int textview = 0x7f08030d;
        // aapt resource value: 0x7f08030e
        @IdRes
        public static final int tg_house_flag = 0x7f08030e;
        // aapt resource value: 0x7f08030f
        @IdRes
        public static final int tg_household = 0x7f08030f;
        // aapt resource value: 0x7f080310
        @IdRes
        public static final int tg_household_status = 0x7f080310;
        // aapt resource value: 0x7f080311
        @IdRes
        public static final int tg_housing_situation = 0x7f080311;
        // aapt resource value: 0x7f080312
        @IdRes
        public static final int tg_housing_type = 0x7f080312;
        // aapt resource value: 0x7f080313
        @IdRes
        public static final int tg_person_flag = 0x7f080313;
        // aapt resource value: 0x7f080314
        @IdRes
        public static final int tg_time = 0x7f080314;
        // aapt resource value: 0x7f080315
        @IdRes
        public static final int thum_bm = 0x7f080315;
        // aapt resource value: 0x7f080316
        @IdRes
        public static final int time = 0x7f080316;
        // aapt resource value: 0x7f080317
        @IdRes
        public static final int time_current = 0x7f080317;
        // aapt resource value: 0x7f080318
        @IdRes
        public static final int timepicker = 0x7f080318;
        // aapt resource value: 0x7f080319
        @IdRes
        public static final int title = 0x7f080319;
        // aapt resource value: 0x7f08031a
        @IdRes
        public static final int titleDividerNoCustom = 0x7f08031a;
        // aapt resource value: 0x7f08031b
        @IdRes
        public static final int titleTv = 0x7f08031b;
        // aapt resource value: 0x7f08031c
        @IdRes
        public static final int title_template = 0x7f08031c;
        // aapt resource value: 0x7f08031d
        @IdRes
        public static final int title_tv1 = 0x7f08031d;
        // aapt resource value: 0x7f08031e
        @IdRes
        public static final int title_tv2 = 0x7f08031e;
        // aapt resource value: 0x7f08031f
        @IdRes
        public static final int title_view = 0x7f08031f;
        // aapt resource value: 0x7f080320
        @IdRes
        public static final int toggle_button = 0x7f080320;
        // aapt resource value: 0x7f080321
        @IdRes
        public static final int toolbar = 0x7f080321;
        // aapt resource value: 0x7f080322
        @IdRes
        public static final int toolbar_title = 0x7f080322;
        // aapt resource value: 0x7f080323
        @IdRes
        public static final int top = 0x7f080323;
        // aapt resource value: 0x7f080324
        @IdRes
        public static final int topPanel = 0x7f080324;
        // aapt resource value: 0x7f080325
        @IdRes
        public static final int top_view = 0x7f080325;
        // aapt resource value: 0x7f080326
        @IdRes
        public static final int torch = 0x7f080326;
        // aapt resource value: 0x7f080327
        @IdRes
        public static final int touch_outside = 0x7f080327;
        // aapt resource value: 0x7f080328
        @IdRes
        public static final int transition_current_scene = 0x7f080328;
        // aapt resource value: 0x7f080329
        @IdRes
        public static final int transition_layout_save = 0x7f080329;
        // aapt resource value: 0x7f08032a
        @IdRes
        public static final int transition_position = 0x7f08032a;
        // aapt resource value: 0x7f08032b
        @IdRes
        public static final int transition_scene_layoutid_cache = 0x7f08032b;
        // aapt resource value: 0x7f08032c
        @IdRes
        public static final int transition_transform = 0x7f08032c;
        // aapt resource value: 0x7f08032d
        @IdRes
        public static final int tv1 = 0x7f08032d;
        // aapt resource value: 0x7f08032e
        @IdRes
        public static final int tv2 = 0x7f08032e;
        // aapt resource value: 0x7f08032f
        @IdRes
        public static final int tvSideBarHint = 0x7f08032f;
        // aapt resource value: 0x7f080330
        @IdRes
        public static final int tvTitle = 0x7f080330;
        // aapt resource value: 0x7f080331
        @IdRes
        public static final int tv_area = 0x7f080331;
        // aapt resource value: 0x7f080332
        @IdRes
        public static final int tv_area_percent = 0x7f080332;
        // aapt resource value: 0x7f080333
        @IdRes
        public static final int tv_author = 0x7f080333;
        // aapt resource value: 0x7f080334
        @IdRes
        public static final int tv_company = 0x7f080334;
        // aapt resource value: 0x7f080335
        @IdRes
        public static final int tv_content = 0x7f080335;
        // aapt resource value: 0x7f080336
        @IdRes
        public static final int tv_count = 0x7f080336;
        // aapt resource value: 0x7f080337
        @IdRes
        public static final int tv_count_percent = 0x7f080337;
        // aapt resource value: 0x7f080338
        @IdRes
        public static final int tv_end = 0x7f080338;
        // aapt resource value: 0x7f080339
        @IdRes
        public static final int tv_evaluate = 0x7f080339;
        // aapt resource value: 0x7f08033a
        @IdRes
        public static final int tv_load_more_message = 0x7f08033a;
        // aapt resource value: 0x7f08033b
        @IdRes
        public static final int tv_message_content = 0x7f08033b;
        // aapt resource value: 0x7f08033c
        @IdRes
        public static final int tv_message_title = 0x7f08033c;
        // aapt resource value: 0x7f08033d
        @IdRes
        public static final int tv_operate = 0x7f08033d;
        // aapt resource value: 0x7f08033e
        @IdRes
        public static final int tv_order_num = 0x7f08033e;
        // aapt resource value: 0x7f08033f
        @IdRes
        public static final int tv_prompt = 0x7f08033f;
        // aapt resource value: 0x7f080340
        @IdRes
        public static final int tv_range = 0x7f080340;
        // aapt resource value: 0x7f080341
        @IdRes
        public static final int tv_repair_state = 0x7f080341;
        // aapt resource value: 0x7f080342
        @IdRes
        public static final int tv_start = 0x7f080342;
        // aapt resource value: 0x7f080343
        @IdRes
        public static final int tv_start_time = 0x7f080343;
        // aapt resource value: 0x7f080344
        @IdRes
        public static final int tv_tab_title = 0x7f080344;
        // aapt resource value: 0x7f080345
        @IdRes
        public static final int tv_time = 0x7f080345;
        // aapt resource value: 0x7f080346
        @IdRes
        public static final int tv_title = 0x7f080346;
        // aapt resource value: 0x7f080347
        @IdRes
        public static final int txt_Del = 0x7f080347;
        // aapt resource value: 0x7f080348
        @IdRes
        public static final int txt_accept = 0x7f080348;
        // aapt resource value: 0x7f080349
        @IdRes
        public static final int txt_add_site = 0x7f080349;
        // aapt resource value: 0x7f08034a
        @IdRes
        public static final int txt_address = 0x7f08034a;
        // aapt resource value: 0x7f08034b
        @IdRes
        public static final int txt_advice = 0x7f08034b;
        // aapt resource value: 0x7f08034c
        @IdRes
        public static final int txt_age = 0x7f08034c;
        // aapt resource value: 0x7f08034d
        @IdRes
        public static final int txt_all_comment = 0x7f08034d;
        // aapt resource value: 0x7f08034e
        @IdRes
        public static final int txt_amount_unit = 0x7f08034e;
        // aapt resource value: 0x7f08034f
        @IdRes
        public static final int txt_area = 0x7f08034f;
        // aapt resource value: 0x7f080350
        @IdRes
        public static final int txt_area_code = 0x7f080350;
        // aapt resource value: 0x7f080351
        @IdRes
        public static final int txt_assign = 0x7f080351;
        // aapt resource value: 0x7f080352
        @IdRes
        public static final int txt_assign_person = 0x7f080352;
        // aapt resource value: 0x7f080353
        @IdRes
        public static final int txt_attention = 0x7f080353;
        // aapt resource value: 0x7f080354
        @IdRes
        public static final int txt_audit_fail = 0x7f080354;
        // aapt resource value: 0x7f080355
        @IdRes
        public static final int txt_audit_person = 0x7f080355;
        // aapt resource value: 0x7f080356
        @IdRes
        public static final int txt_audit_success = 0x7f080356;
        // aapt resource value: 0x7f080357
        @IdRes
        public static final int txt_audit_time = 0x7f080357;
        // aapt resource value: 0x7f080358
        @IdRes
        public static final int txt_author = 0x7f080358;
        // aapt resource value: 0x7f080359
        @IdRes
        public static final int txt_birthday = 0x7f080359;
        // aapt resource value: 0x7f08035a
        @IdRes
        public static final int txt_call = 0x7f08035a;
        // aapt resource value: 0x7f08035b
        @IdRes
        public static final int txt_cancel = 0x7f08035b;
        // aapt resource value: 0x7f08035c
        @IdRes
        public static final int txt_certificate_num = 0x7f08035c;
        // aapt resource value: 0x7f08035d
        @IdRes
        public static final int txt_certificate_type = 0x7f08035d;
        // aapt resource value: 0x7f08035e
        @IdRes
        public static final int txt_check = 0x7f08035e;
        // aapt resource value: 0x7f08035f
        @IdRes
        public static final int txt_clear = 0x7f08035f;
        // aapt resource value: 0x7f080360
        @IdRes
        public static final int txt_close = 0x7f080360;
        // aapt resource value: 0x7f080361
        @IdRes
        public static final int txt_close_case = 0x7f080361;
        // aapt resource value: 0x7f080362
        @IdRes
        public static final int txt_comment = 0x7f080362;
        // aapt resource value: 0x7f080363
        @IdRes
        public static final int txt_comment_all_count = 0x7f080363;
        // aapt resource value: 0x7f080364
        @IdRes
        public static final int txt_comment_collect_count = 0x7f080364;
        // aapt resource value: 0x7f080365
        @IdRes
        public static final int txt_comment_count = 0x7f080365;
        // aapt resource value: 0x7f080366
        @IdRes
        public static final int txt_comment_like_count = 0x7f080366;
        // aapt resource value: 0x7f080367
        @IdRes
        public static final int txt_comment_person = 0x7f080367;
        // aapt resource value: 0x7f080368
        @IdRes
        public static final int txt_commit_time = 0x7f080368;
        // aapt resource value: 0x7f080369
        @IdRes
        public static final int txt_communityName = 0x7f080369;
        // aapt resource value: 0x7f08036a
        @IdRes
        public static final int txt_content = 0x7f08036a;
        // aapt resource value: 0x7f08036b
        @IdRes
        public static final int txt_copy = 0x7f08036b;
        // aapt resource value: 0x7f08036c
        @IdRes
        public static final int txt_count = 0x7f08036c;
        // aapt resource value: 0x7f08036d
        @IdRes
        public static final int txt_count_comment_goods = 0x7f08036d;
        // aapt resource value: 0x7f08036e
        @IdRes
        public static final int txt_count_help = 0x7f08036e;
        // aapt resource value: 0x7f08036f
        @IdRes
        public static final int txt_count_notice = 0x7f08036f;
        // aapt resource value: 0x7f080370
        @IdRes
        public static final int txt_culture = 0x7f080370;
        // aapt resource value: 0x7f080371
        @IdRes
        public static final int txt_current_area = 0x7f080371;
        // aapt resource value: 0x7f080372
        @IdRes
        public static final int txt_current_version = 0x7f080372;
        // aapt resource value: 0x7f080373
        @IdRes
        public static final int txt_date = 0x7f080373;
        // aapt resource value: 0x7f080374
        @IdRes
        public static final int txt_deal_flag = 0x7f080374;
        // aapt resource value: 0x7f080375
        @IdRes
        public static final int txt_default = 0x7f080375;
        // aapt resource value: 0x7f080376
        @IdRes
        public static final int txt_delete = 0x7f080376;
        // aapt resource value: 0x7f080377
        @IdRes
        public static final int txt_des = 0x7f080377;
        // aapt resource value: 0x7f080378
        @IdRes
        public static final int txt_detail = 0x7f080378;
        // aapt resource value: 0x7f080379
        @IdRes
        public static final int txt_event_address = 0x7f080379;
        // aapt resource value: 0x7f08037a
        @IdRes
        public static final int txt_event_date = 0x7f08037a;
        // aapt resource value: 0x7f08037b
        @IdRes
        public static final int txt_event_des = 0x7f08037b;
        // aapt resource value: 0x7f08037c
        @IdRes
        public static final int txt_event_remark = 0x7f08037c;
        // aapt resource value: 0x7f08037d
        @IdRes
        public static final int txt_event_source = 0x7f08037d;
        // aapt resource value: 0x7f08037e
        @IdRes
        public static final int txt_event_status = 0x7f08037e;
        // aapt resource value: 0x7f08037f
        @IdRes
        public static final int txt_event_title = 0x7f08037f;
        // aapt resource value: 0x7f080380
        @IdRes
        public static final int txt_event_type = 0x7f080380;
        // aapt resource value: 0x7f080381
        @IdRes
        public static final int txt_event_way = 0x7f080381;
        // aapt resource value: 0x7f080382
        @IdRes
        public static final int txt_exit = 0x7f080382;
        // aapt resource value: 0x7f080383
        @IdRes
        public static final int txt_fans = 0x7f080383;
        // aapt resource value: 0x7f080384
        @IdRes
        public static final int txt_feedback = 0x7f080384;
        // aapt resource value: 0x7f080385
        @IdRes
        public static final int txt_filter = 0x7f080385;
        // aapt resource value: 0x7f080386
        @IdRes
        public static final int txt_finish = 0x7f080386;
        // aapt resource value: 0x7f080387
        @IdRes
        public static final int txt_flag = 0x7f080387;
        // aapt resource value: 0x7f080388
        @IdRes
        public static final int txt_follow = 0x7f080388;
        // aapt resource value: 0x7f080389
        @IdRes
        public static final int txt_forgot_password = 0x7f080389;
        // aapt resource value: 0x7f08038a
        @IdRes
        public static final int txt_gird = 0x7f08038a;
        // aapt resource value: 0x7f08038b
        @IdRes
        public static final int txt_give = 0x7f08038b;
        // aapt resource value: 0x7f08038c
        @IdRes
        public static final int txt_go = 0x7f08038c;
        // aapt resource value: 0x7f08038d
        @IdRes
        public static final int txt_good = 0x7f08038d;
        // aapt resource value: 0x7f08038e
        @IdRes
        public static final int txt_goto_tenant = 0x7f08038e;
        // aapt resource value: 0x7f08038f
        @IdRes
        public static final int txt_grid = 0x7f08038f;
        // aapt resource value: 0x7f080390
        @IdRes
        public static final int txt_grid_title = 0x7f080390;
        // aapt resource value: 0x7f080391
        @IdRes
        public static final int txt_handle_result = 0x7f080391;
        // aapt resource value: 0x7f080392
        @IdRes
        public static final int txt_handle_way = 0x7f080392;
        // aapt resource value: 0x7f080393
        @IdRes
        public static final int txt_head = 0x7f080393;
        // aapt resource value: 0x7f080394
        @IdRes
        public static final int txt_healthy = 0x7f080394;
        // aapt resource value: 0x7f080395
        @IdRes
        public static final int txt_help_person = 0x7f080395;
        // aapt resource value: 0x7f080396
        @IdRes
        public static final int txt_hot = 0x7f080396;
        // aapt resource value: 0x7f080397
        @IdRes
        public static final int txt_house = 0x7f080397;
        // aapt resource value: 0x7f080398
        @IdRes
        public static final int txt_house_info = 0x7f080398;
        // aapt resource value: 0x7f080399
        @IdRes
        public static final int txt_house_name = 0x7f080399;
        // aapt resource value: 0x7f08039a
        @IdRes
        public static final int txt_house_num = 0x7f08039a;
        // aapt resource value: 0x7f08039b
        @IdRes
        public static final int txt_house_situation = 0x7f08039b;
        // aapt resource value: 0x7f08039c
        @IdRes
        public static final int txt_household_type = 0x7f08039c;
        // aapt resource value: 0x7f08039d
        @IdRes
        public static final int txt_id = 0x7f08039d;
        // aapt resource value: 0x7f08039e
        @IdRes
        public static final int txt_im_count = 0x7f08039e;
        // aapt resource value: 0x7f08039f
        @IdRes
        public static final int txt_in_time = 0x7f08039f;
        // aapt resource value: 0x7f0803a0
        @IdRes
        public static final int txt_info = 0x7f0803a0;
        // aapt resource value: 0x7f0803a1
        @IdRes
        public static final int txt_language = 0x7f0803a1;
        // aapt resource value: 0x7f0803a2
        @IdRes
        public static final int txt_letter = 0x7f0803a2;
        // aapt resource value: 0x7f0803a3
        @IdRes
        public static final int txt_level = 0x7f0803a3;
        // aapt resource value: 0x7f0803a4
        @IdRes
        public static final int txt_line = 0x7f0803a4;
        // aapt resource value: 0x7f0803a5
        @IdRes
        public static final int txt_location = 0x7f0803a5;
        // aapt resource value: 0x7f0803a6
        @IdRes
        public static final int txt_main_title = 0x7f0803a6;
        // aapt resource value: 0x7f0803a7
        @IdRes
        public static final int txt_memo_title = 0x7f0803a7;
        // aapt resource value: 0x7f0803a8
        @IdRes
        public static final int txt_money = 0x7f0803a8;
        // aapt resource value: 0x7f0803a9
        @IdRes
        public static final int txt_more = 0x7f0803a9;
        // aapt resource value: 0x7f0803aa
        @IdRes
        public static final int txt_move_out = 0x7f0803aa;
        // aapt resource value: 0x7f0803ab
        @IdRes
        public static final int txt_msg_tip = 0x7f0803ab;
        // aapt resource value: 0x7f0803ac
        @IdRes
        public static final int txt_name = 0x7f0803ac;
        // aapt resource value: 0x7f0803ad
        @IdRes
        public static final int txt_nation = 0x7f0803ad;
        // aapt resource value: 0x7f0803ae
        @IdRes
        public static final int txt_native_place = 0x7f0803ae;
        // aapt resource value: 0x7f0803af
        @IdRes
        public static final int txt_new = 0x7f0803af;
        // aapt resource value: 0x7f0803b0
        @IdRes
        public static final int txt_new_version = 0x7f0803b0;
        // aapt resource value: 0x7f0803b1
        @IdRes
        public static final int txt_news = 0x7f0803b1;
        // aapt resource value: 0x7f0803b2
        @IdRes
        public static final int txt_next = 0x7f0803b2;
        // aapt resource value: 0x7f0803b3
        @IdRes
        public static final int txt_no_data = 0x7f0803b3;
        // aapt resource value: 0x7f0803b4
        @IdRes
        public static final int txt_nodeal_flag = 0x7f0803b4;
        // aapt resource value: 0x7f0803b5
        @IdRes
        public static final int txt_not_remind = 0x7f0803b5;
        // aapt resource value: 0x7f0803b6
        @IdRes
        public static final int txt_num = 0x7f0803b6;
        // aapt resource value: 0x7f0803b7
        @IdRes
        public static final int txt_number = 0x7f0803b7;
        // aapt resource value: 0x7f0803b8
        @IdRes
        public static final int txt_operate = 0x7f0803b8;
        // aapt resource value: 0x7f0803b9
        @IdRes
        public static final int txt_out_time = 0x7f0803b9;
        // aapt resource value: 0x7f0803ba
        @IdRes
        public static final int txt_page = 0x7f0803ba;
        // aapt resource value: 0x7f0803bb
        @IdRes
        public static final int txt_person = 0x7f0803bb;
        // aapt resource value: 0x7f0803bc
        @IdRes
        public static final int txt_person_flag = 0x7f0803bc;
        // aapt resource value: 0x7f0803bd
        @IdRes
        public static final int txt_phone = 0x7f0803bd;
        // aapt resource value: 0x7f0803be
        @IdRes
        public static final int txt_political_status = 0x7f0803be;
        // aapt resource value: 0x7f0803bf
        @IdRes
        public static final int txt_process_name = 0x7f0803bf;
        // aapt resource value: 0x7f0803c0
        @IdRes
        public static final int txt_process_remark = 0x7f0803c0;
        // aapt resource value: 0x7f0803c1
        @IdRes
        public static final int txt_process_time = 0x7f0803c1;
        // aapt resource value: 0x7f0803c2
        @IdRes
        public static final int txt_process_title = 0x7f0803c2;
        // aapt resource value: 0x7f0803c3
        @IdRes
        public static final int txt_profession = 0x7f0803c3;
        // aapt resource value: 0x7f0803c4
        @IdRes
        public static final int txt_protocol = 0x7f0803c4;
        // aapt resource value: 0x7f0803c5
        @IdRes
        public static final int txt_publish = 0x7f0803c5;
        // aapt resource value: 0x7f0803c6
        @IdRes
        public static final int txt_ratio = 0x7f0803c6;
        // aapt resource value: 0x7f0803c7
        @IdRes
        public static final int txt_re_bind = 0x7f0803c7;
        // aapt resource value: 0x7f0803c8
        @IdRes
        public static final int txt_read = 0x7f0803c8;
        // aapt resource value: 0x7f0803c9
        @IdRes
        public static final int txt_recommend = 0x7f0803c9;
        // aapt resource value: 0x7f0803ca
        @IdRes
        public static final int txt_reject = 0x7f0803ca;
        // aapt resource value: 0x7f0803cb
        @IdRes
        public static final int txt_remarks = 0x7f0803cb;
        // aapt resource value: 0x7f0803cc
        @IdRes
        public static final int txt_report_person = 0x7f0803cc;
        // aapt resource value: 0x7f0803cd
        @IdRes
        public static final int txt_reset = 0x7f0803cd;
        // aapt resource value: 0x7f0803ce
        @IdRes
        public static final int txt_result = 0x7f0803ce;
        // aapt resource value: 0x7f0803cf
        @IdRes
        public static final int txt_retry = 0x7f0803cf;
        // aapt resource value: 0x7f0803d0
        @IdRes
        public static final int txt_role = 0x7f0803d0;
        // aapt resource value: 0x7f0803d1
        @IdRes
        public static final int txt_sale_name = 0x7f0803d1;
        // aapt resource value: 0x7f0803d2
        @IdRes
        public static final int txt_save = 0x7f0803d2;
        // aapt resource value: 0x7f0803d3
        @IdRes
        public static final int txt_server = 0x7f0803d3;
        // aapt resource value: 0x7f0803d4
        @IdRes
        public static final int txt_sex = 0x7f0803d4;
        // aapt resource value: 0x7f0803d5
        @IdRes
        public static final int txt_source = 0x7f0803d5;
        // aapt resource value: 0x7f0803d6
        @IdRes
        public static final int txt_status = 0x7f0803d6;
        // aapt resource value: 0x7f0803d7
        @IdRes
        public static final int txt_sure = 0x7f0803d7;
        // aapt resource value: 0x7f0803d8
        @IdRes
        public static final int txt_tel = 0x7f0803d8;
        // aapt resource value: 0x7f0803d9
        @IdRes
        public static final int txt_temperature = 0x7f0803d9;
        // aapt resource value: 0x7f0803da
        @IdRes
        public static final int txt_tenant = 0x7f0803da;
        // aapt resource value: 0x7f0803db
        @IdRes
        public static final int txt_ticket_name = 0x7f0803db;
        // aapt resource value: 0x7f0803dc
        @IdRes
        public static final int txt_time = 0x7f0803dc;
        // aapt resource value: 0x7f0803dd
        @IdRes
        public static final int txt_time_all = 0x7f0803dd;
        // aapt resource value: 0x7f0803de
        @IdRes
        public static final int txt_tip = 0x7f0803de;
        // aapt resource value: 0x7f0803df
        @IdRes
        public static final int txt_title = 0x7f0803df;
        // aapt resource value: 0x7f0803e0
        @IdRes
        public static final int txt_token = 0x7f0803e0;
        // aapt resource value: 0x7f0803e1
        @IdRes
        public static final int txt_token_address = 0x7f0803e1;
        // aapt resource value: 0x7f0803e2
        @IdRes
        public static final int txt_token_count = 0x7f0803e2;
        // aapt resource value: 0x7f0803e3
        @IdRes
        public static final int txt_top = 0x7f0803e3;
        // aapt resource value: 0x7f0803e4
        @IdRes
        public static final int txt_type = 0x7f0803e4;
        // aapt resource value: 0x7f0803e5
        @IdRes
        public static final int txt_update = 0x7f0803e5;
        // aapt resource value: 0x7f0803e6
        @IdRes
        public static final int txt_update_content = 0x7f0803e6;
        // aapt resource value: 0x7f0803e7
        @IdRes
        public static final int txt_vote = 0x7f0803e7;
        // aapt resource value: 0x7f0803e8
        @IdRes
        public static final int txt_vr = 0x7f0803e8;
        // aapt resource value: 0x7f0803e9
        @IdRes
        public static final int txt_work = 0x7f0803e9;
        // aapt resource value: 0x7f0803ea
        @IdRes
        public static final int txt_work_unit = 0x7f0803ea;
        // aapt resource value: 0x7f0803eb
        @IdRes
        public static final int ucrop = 0x7f0803eb;
        // aapt resource value: 0x7f0803ec
        @IdRes
        public static final int ucrop_frame = 0x7f0803ec;
        // aapt resource value: 0x7f0803ed
        @IdRes
        public static final int ucrop_photobox = 0x7f0803ed;
        // aapt resource value: 0x7f0803ee
        @IdRes
        public static final int uniform = 0x7f0803ee;
        // aapt resource value: 0x7f0803ef
        @IdRes
        public static final int unlabeled = 0x7f0803ef;
        // aapt resource value: 0x7f0803f0
        @IdRes
        public static final int up = 0x7f0803f0;
        // aapt resource value: 0x7f0803f1
        @IdRes
        public static final int upview = 0x7f0803f1;
        // aapt resource value: 0x7f0803f2
        @IdRes
        public static final int useLogo = 0x7f0803f2;
        // aapt resource value: 0x7f0803f3
        @IdRes
        public static final int vertical = 0x7f0803f3;
        // aapt resource value: 0x7f0803f4
        @IdRes
        public static final int vi_flag = 0x7f0803f4;
        // aapt resource value: 0x7f0803f5
        @IdRes
        public static final int videoView = 0x7f0803f5;
        // aapt resource value: 0x7f0803f6
        @IdRes
        public static final int view_bottom_line = 0x7f0803f6;
        // aapt resource value: 0x7f0803f7
        @IdRes
        public static final int view_circle = 0x7f0803f7;
        // aapt resource value: 0x7f0803f8
        @IdRes
        public static final int view_line = 0x7f0803f8;
        // aapt resource value: 0x7f0803f9
        @IdRes
        public static final int view_margin = 0x7f0803f9;
        // aapt resource value: 0x7f0803fa
        @IdRes
        public static final int view_mask = 0x7f0803fa;
        // aapt resource value: 0x7f0803fb
        @IdRes
        public static final int view_offset_helper = 0x7f0803fb;
        // aapt resource value: 0x7f0803fc
        @IdRes
        public static final int view_overlay = 0x7f0803fc;
        // aapt resource value: 0x7f0803fd
        @IdRes
        public static final int view_pager = 0x7f0803fd;
        // aapt resource value: 0x7f0803fe
        @IdRes
        public static final int view_top_line = 0x7f0803fe;
        // aapt resource value: 0x7f0803ff
        @IdRes
        public static final int viewfinder_view = 0x7f0803ff;
        // aapt resource value: 0x7f080400
        @IdRes
        public static final int viewpager = 0x7f080400;
        // aapt resource value: 0x7f080401
        @IdRes
        public static final int visible = 0x7f080401;
        // aapt resource value: 0x7f080402
        @IdRes
        public static final int vpEmotioin = 0x7f080402;
        // aapt resource value: 0x7f080403
        @IdRes
        public static final int withText = 0x7f080403;
        // aapt resource value: 0x7f080404
        @IdRes
        public static final int wrap = 0x7f080404;
        // aapt resource value: 0x7f080405
        @IdRes
        public static final int wrap_content = 0x7f080405;
        // aapt resource value: 0x7f080406
        @IdRes
        public static final int wrapper_controls = 0x7f080406;
        // aapt resource value: 0x7f080407
        @IdRes
        public static final int wrapper_reset_rotate = 0x7f080407;
        // aapt resource value: 0x7f080408
        @IdRes
        public static final int wrapper_rotate_by_angle = 0x7f080408;
        // aapt resource value: 0x7f080409
        @IdRes
        public static final int wrapper_states = 0x7f080409;
        // aapt resource value: 0x7f08040a
        @IdRes
        public static final int xRadioGroup = 0x7f08040a;
        // aapt resource value: 0x7f08040b
        @IdRes
        public static final int xRefreshView = 0x7f08040b;
        // aapt resource value: 0x7f08040c
        @IdRes
        public static final int xrefreshview = 0x7f08040c;
        // aapt resource value: 0x7f08040d
        @IdRes
        public static final int xrefreshview_footer_click_textview = 0x7f08040d;
        // aapt resource value: 0x7f08040e
        @IdRes
        public static final int xrefreshview_footer_content = 0x7f08040e;
        // aapt resource value: 0x7f08040f
        @IdRes
        public static final int xrefreshview_footer_hint_textview = 0x7f08040f;
        // aapt resource value: 0x7f080410
        @IdRes
        public static final int xrefreshview_footer_progressbar = 0x7f080410;
        // aapt resource value: 0x7f080411
        @IdRes
        public static final int xrefreshview_header_arrow = 0x7f080411;
        // aapt resource value: 0x7f080412
        @IdRes
        public static final int xrefreshview_header_hint_textview = 0x7f080412;
        // aapt resource value: 0x7f080413
        @IdRes
        public static final int xrefreshview_header_ok = 0x7f080413;
        // aapt resource value: 0x7f080414
        @IdRes
        public static final int xrefreshview_header_text = 0x7f080414;
        // aapt resource value: 0x7f080415
        @IdRes
        public static final int xrefreshview_header_time = 0x7f080415;
        // aapt resource value: 0x7f080416
        @IdRes
        public static final int xscrollview = 0x7f080416;
        // aapt resource value: 0x7f080417
        @IdRes
        public static final int year = 0x7f080417;
        // aapt resource value: 0x7f080418
        @IdRes
        public static final int zhou_default_image_tag_id = 0x7f080418;
        // aapt resource value: 0x7f080419
        @IdRes
        public static final int zoom = 0x7f080419;
    }

    /**
     * String-resource ids with type byte 0x0f: eighteen constants from 2131689833 (0x7f0f0169) to
     * 2131689850 (0x7f0f017a), one apart in name order. The fields hold ids, not text; the same id
     * picks whichever translation of the string applies when it is resolved.
     */
    public static final class string {
        /**
         * Index 0x169, since 2131689833 - 2131689472 (0x7f0f0000) = 361 = 0x169.
         */
        @StringRes
        public static final int xrefreshview_footer_hint_normal = 2131689833;
        /**
         * Index 0x16a, 2131689834.
         */
        @StringRes
        public static final int xrefreshview_footer_hint_ready = 2131689834;
        /**
         * Index 0x16b; _release follows _ready because 'l' is below 'r' only after the shared
         * 're', at 'l' versus 'a', so ready sorts first.
         */
        @StringRes
        public static final int xrefreshview_footer_hint_release = 2131689835;
        /**
         * Index 0x16c, 2131689836; header_ names follow footer_ names because 'h' is above 'f'.
         */
        @StringRes
        public static final int xrefreshview_header_hint_loaded = 2131689836;
        /**
         * Index 0x16d; _loaded_fail sorts right after _loaded because it extends that name.
         */
        @StringRes
        public static final int xrefreshview_header_hint_loaded_fail = 2131689837;
        /**
         * Index 0x16e, 2131689838.
         */
        @StringRes
        public static final int xrefreshview_header_hint_loading = 2131689838;
        /**
         * Index 0x16f.
         */
        @StringRes
        public static final int xrefreshview_header_hint_normal = 2131689839;
        /**
         * Index 0x170, 2131689840.
         */
        @StringRes
        public static final int xrefreshview_header_hint_ready = 2131689840;
        /**
         * Index 0x171.
         */
        @StringRes
        public static final int xrefreshview_header_hint_refreshing = 2131689841;
        /**
         * Index 0x172, 2131689842; header_last_time follows every header_hint_ name because 'l' is
         * above 'h'.
         */
        @StringRes
        public static final int xrefreshview_header_last_time = 2131689842;
        /**
         * Index 0x173.
         */
        @StringRes
        public static final int xrefreshview_never_refresh = 2131689843;
        /**
         * Index 0x174, 2131689844.
         */
        @StringRes
        public static final int xrefreshview_refresh_days_ago = 2131689844;
        /**
         * Index 0x175.
         */
        @StringRes
        public static final int xrefreshview_refresh_hours_ago = 2131689845;
        /**
         * Index 0x176, 2131689846.
         */
        @StringRes
        public static final int xrefreshview_refresh_justnow = 2131689846;
        /**
         * Index 0x177.
         */
        @StringRes
        public static final int xrefreshview_refresh_minutes_ago = 2131689847;
        /**
         * Index 0x178, 2131689848; zh_ names sort after every xrefreshview_ name because 'z' is
         * above 'x'.
         */
        @StringRes
        public static final int zh_special_topic = 2131689848;
        /**
         * Index 0x179; zh_special_topic precedes zhuhai_ because '_' (0x5F) is below 'u' (0x75).
         */
        @StringRes
        public static final int zhuhai_air = 2131689849;
        /**
         * Index 0x17a, 2131689850, the last string id here.
         */
        @StringRes
        public static final int zhuhai_special = 2131689850;
    }

    /**
     * Dimension-resource ids with type byte 0x06: 272 constants from 2131099648 (0x7f060000) to
     * 2131099919 (0x7f06010f), one apart in name order. They are ids only; the size each names is
     * resolved at lookup and can differ between device configurations while these numbers stay the
     * same.
     */
    public static final class dimen {
        /**
         * Entry 0, 2131099648 = 0x7f000000 + 0x60000 = 0x7f060000.
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 2131099648;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 2131099649;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 2131099650;
        /**
         * Entry 3, 0x7f060003; padding_end precedes padding_start because 'e' is below 's'.
         */
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 2131099651;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 2131099652;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 2131099653;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 2131099654;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 2131099655;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 2131099656;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 2131099657;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 2131099658;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131099659;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 2131099660;
        @DimenRes
        public static final int abc_action_button_min_height_material = 2131099661;
        @DimenRes
        public static final int abc_action_button_min_width_material = 2131099662;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 2131099663;
        /**
         * Entry 16, 2131099664 = 0x7f060010.
         */
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 2131099664;
        @DimenRes
        public static final int abc_alert_dialog_button_dimen = 2131099665;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 2131099666;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 2131099667;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 2131099668;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 2131099669;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 2131099670;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 2131099671;
        @DimenRes
        public static final int abc_control_corner_material = 2131099672;
        @DimenRes
        public static final int abc_control_inset_material = 2131099673;
        @DimenRes
        public static final int abc_control_padding_material = 2131099674;
        @DimenRes
        public static final int abc_dialog_corner_radius_material = 2131099675;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 2131099676;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 2131099677;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 2131099678;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 2131099679;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2131099680;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 2131099681;
        @DimenRes
        public static final int abc_dialog_min_width_major = 2131099682;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 2131099683;
        @DimenRes
        public static final int abc_dialog_padding_material = 2131099684;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 2131099685;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 2131099686;
        /**
         * Entry 39, 0x7f060027; _dark precedes _light in each such pair because 'd' is below 'l'.
         */
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 2131099687;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 2131099688;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 2131099689;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 2131099690;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 2131099691;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 2131099692;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 2131099693;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 2131099694;
        /**
         * Entry 47, 2131099695 = 0x7f06002f.
         */
        @DimenRes
        public static final int abc_floating_window_z = 2131099695;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 2131099696;
        @DimenRes
        public static final int abc_panel_menu_list_width = 2131099697;
        @DimenRes
        public static final int abc_progress_bar_height_material = 2131099698;
        @DimenRes
        public static final int abc_search_view_preferred_height = 2131099699;
        @DimenRes
        public static final int abc_search_view_preferred_width = 2131099700;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 2131099701;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 2131099702;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 2131099703;
        @DimenRes
        public static final int abc_switch_padding = 2131099704;
        /**
         * Entry 57, 0x7f060039.
         */
        @DimenRes
        public static final int abc_text_size_body_1_material = 2131099705;
        @DimenRes
        public static final int abc_text_size_body_2_material = 2131099706;
        @DimenRes
        public static final int abc_text_size_button_material = 2131099707;
        @DimenRes
        public static final int abc_text_size_caption_material = 2131099708;
        @DimenRes
        public static final int abc_text_size_display_1_material = 2131099709;
        @DimenRes
        public static final int abc_text_size_display_2_material = 2131099710;
        @DimenRes
        public static final int abc_text_size_display_3_material = 2131099711;
        @DimenRes
        public static final int abc_text_size_display_4_material = 2131099712;
        @DimenRes
        public static final int abc_text_size_headline_material = 2131099713;
        @DimenRes
        public static final int abc_text_size_large_material = 2131099714;
        @DimenRes
        public static final int abc_text_size_medium_material = 2131099715;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 2131099716;
        @DimenRes
        public static final int abc_text_size_menu_material = 2131099717;
        @DimenRes
        public static final int abc_text_size_small_material = 2131099718;
        @DimenRes
        public static final int abc_text_size_subhead_material = 2131099719;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 2131099720;
        @DimenRes
        public static final int abc_text_size_title_material = 2131099721;
        /**
         * Entry 74, 2131099722 = 0x7f06004a, the last abc_ name.
         */
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 2131099722;
        /**
         * Entry 75, 0x7f06004b.
         */
        @DimenRes
        public static final int activity_horizontal_margin = 2131099723;
        @DimenRes
        public static final int activity_vertical_margin = 2131099724;
        /**
         * Entry 77, 2131099725 = 0x7f06004d.
         */
        @DimenRes
        public static final int book_border = 2131099725;
        @DimenRes
        public static final int book_padding = 2131099726;
        /**
         * Entry 79, 0x7f06004f.
         */
        @DimenRes
        public static final int cardview_compat_inset_shadow = 2131099727;
        @DimenRes
        public static final int cardview_default_elevation = 2131099728;
        @DimenRes
        public static final int cardview_default_radius = 2131099729;
        @DimenRes
        public static final int chat_contact_button_margin = 2131099730;
        @DimenRes
        public static final int compat_button_inset_horizontal_material = 2131099731;
        @DimenRes
        public static final int compat_button_inset_vertical_material = 2131099732;
        @DimenRes
        public static final int compat_button_padding_horizontal_material = 2131099733;
        @DimenRes
        public static final int compat_button_padding_vertical_material = 2131099734;
        @DimenRes
        public static final int compat_control_corner_material = 2131099735;
        @DimenRes
        public static final int compat_notification_large_icon_max_height = 2131099736;
        @DimenRes
        public static final int compat_notification_large_icon_max_width = 2131099737;
        /**
         * Entry 90, 2131099738 = 0x7f06005a; contentText1 to contentText3 precede contentTitle
         * because 'e' is below 'i'.
         */
        @DimenRes
        public static final int contentMainTitle = 2131099738;
        @DimenRes
        public static final int contentText1 = 2131099739;
        @DimenRes
        public static final int contentText2 = 2131099740;
        @DimenRes
        public static final int contentText3 = 2131099741;
        @DimenRes
        public static final int contentTitle = 2131099742;
        /**
         * Entry 95, 0x7f06005f.
         */
        @DimenRes
        public static final int def_height = 2131099743;
        /**
         * Entry 96, 2131099744 = 0x7f060060.
         */
        @DimenRes
        public static final int design_appbar_elevation = 2131099744;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 2131099745;
        @DimenRes
        public static final int design_bottom_navigation_active_item_min_width = 2131099746;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 2131099747;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 2131099748;
        @DimenRes
        public static final int design_bottom_navigation_height = 2131099749;
        @DimenRes
        public static final int design_bottom_navigation_icon_size = 2131099750;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 2131099751;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 2131099752;
        @DimenRes
        public static final int design_bottom_navigation_margin = 2131099753;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 2131099754;
        @DimenRes
        public static final int design_bottom_navigation_text_size = 2131099755;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 2131099756;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 2131099757;
        @DimenRes
        public static final int design_fab_border_width = 2131099758;
        @DimenRes
        public static final int design_fab_elevation = 2131099759;
        @DimenRes
        public static final int design_fab_image_size = 2131099760;
        @DimenRes
        public static final int design_fab_size_mini = 2131099761;
        @DimenRes
        public static final int design_fab_size_normal = 2131099762;
        @DimenRes
        public static final int design_fab_translation_z_hovered_focused = 2131099763;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 2131099764;
        @DimenRes
        public static final int design_navigation_elevation = 2131099765;
        @DimenRes
        public static final int design_navigation_icon_padding = 2131099766;
        @DimenRes
        public static final int design_navigation_icon_size = 2131099767;
        @DimenRes
        public static final int design_navigation_item_horizontal_padding = 2131099768;
        @DimenRes
        public static final int design_navigation_item_icon_padding = 2131099769;
        @DimenRes
        public static final int design_navigation_max_width = 2131099770;
        @DimenRes
        public static final int design_navigation_padding_bottom = 2131099771;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 2131099772;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 2131099773;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 2131099774;
        @DimenRes
        public static final int design_snackbar_elevation = 2131099775;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 2131099776;
        @DimenRes
        public static final int design_snackbar_max_width = 2131099777;
        @DimenRes
        public static final int design_snackbar_min_width = 2131099778;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 2131099779;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 2131099780;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 2131099781;
        @DimenRes
        public static final int design_snackbar_text_size = 2131099782;
        @DimenRes
        public static final int design_tab_max_width = 2131099783;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 2131099784;
        @DimenRes
        public static final int design_tab_text_size = 2131099785;
        @DimenRes
        public static final int design_tab_text_size_2line = 2131099786;
        @DimenRes
        public static final int design_textinput_caption_translate_y = 2131099787;
        /**
         * Entry 140, 2131099788 = 0x7f06008c.
         */
        @DimenRes
        public static final int disabled_alpha_material_dark = 2131099788;
        @DimenRes
        public static final int disabled_alpha_material_light = 2131099789;
        /**
         * Entry 142, 0x7f06008e; the dp names compare character by character, so dp05 comes first
         * because '0' is the lowest digit.
         */
        @DimenRes
        public static final int dp05 = 2131099790;
        /**
         * Entry 143, 2131099791 = 0x7f06008f.
         */
        @DimenRes
        public static final int dp1 = 2131099791;
        /**
         * Entry 144, 0x7f060090; dp10 lands between dp1 and dp2 because names are compared as
         * text, not by the digits' numeric value.
         */
        @DimenRes
        public static final int dp10 = 2131099792;
        @DimenRes
        public static final int dp12 = 2131099793;
        @DimenRes
        public static final int dp13 = 2131099794;
        @DimenRes
        public static final int dp14 = 2131099795;
        @DimenRes
        public static final int dp15 = 2131099796;
        @DimenRes
        public static final int dp16 = 2131099797;
        @DimenRes
        public static final int dp18 = 2131099798;
        @DimenRes
        public static final int dp19 = 2131099799;
        /**
         * Entry 152, 2131099800 = 0x7f060098, after every dp1 name.
         */
        @DimenRes
        public static final int dp2 = 2131099800;
        /**
         * Entry 153, 0x7f060099.
         */
        @DimenRes
        public static final int dp20 = 2131099801;
        @DimenRes
        public static final int dp25 = 2131099802;
        @DimenRes
        public static final int dp3 = 2131099803;
        @DimenRes
        public static final int dp30 = 2131099804;
        @DimenRes
        public static final int dp5 = 2131099805;
        @DimenRes
        public static final int dp6 = 2131099806;
        /**
         * Entry 159, 2131099807 = 0x7f06009f.
         */
        @DimenRes
        public static final int dp8 = 2131099807;
        /**
         * Entry 160, 0x7f0600a0; '_' (0x5F) is above every digit, so all dp_ names follow dp8.
         */
        @DimenRes
        public static final int dp_066 = 2131099808;
        @DimenRes
        public static final int dp_10 = 2131099809;
        @DimenRes
        public static final int dp_14 = 2131099810;
        @DimenRes
        public static final int dp_16 = 2131099811;
        @DimenRes
        public static final int dp_18 = 2131099812;
        @DimenRes
        public static final int dp_20 = 2131099813;
        @DimenRes
        public static final int dp_22 = 2131099814;
        @DimenRes
        public static final int dp_26 = 2131099815;
        @DimenRes
        public static final int dp_34 = 2131099816;
        @DimenRes
        public static final int dp_36 = 2131099817;
        /**
         * Entry 170, 2131099818 = 0x7f0600aa; dp_4 follows dp_36 and precedes dp_40 by the same
         * text comparison.
         */
        @DimenRes
        public static final int dp_4 = 2131099818;
        @DimenRes
        public static final int dp_40 = 2131099819;
        @DimenRes
        public static final int dp_6 = 2131099820;
        @DimenRes
        public static final int dp_60 = 2131099821;
        /**
         * Entry 174, 0x7f0600ae.
         */
        @DimenRes
        public static final int dp_72 = 2131099822;
        /**
         * Entry 175, 2131099823 = 0x7f0600af.
         */
        @DimenRes
        public static final int edit_left_prompt = 2131099823;
        @DimenRes
        public static final int fastscroll_default_thickness = 2131099824;
        @DimenRes
        public static final int fastscroll_margin = 2131099825;
        @DimenRes
        public static final int fastscroll_minimum_range = 2131099826;
        /**
         * Entry 179, 0x7f0600b3.
         */
        @DimenRes
        public static final int font_medium = 2131099827;
        @DimenRes
        public static final int font_small = 2131099828;
        @DimenRes
        public static final int gray_border_radius = 2131099829;
        @DimenRes
        public static final int half_margin_left_right = 2131099830;
        @DimenRes
        public static final int head_icon_diameter = 2131099831;
        @DimenRes
        public static final int head_icon_for_chat = 2131099832;
        @DimenRes
        public static final int highlight_alpha_material_colored = 2131099833;
        @DimenRes
        public static final int highlight_alpha_material_dark = 2131099834;
        @DimenRes
        public static final int highlight_alpha_material_light = 2131099835;
        @DimenRes
        public static final int hint_alpha_material_dark = 2131099836;
        @DimenRes
        public static final int hint_alpha_material_light = 2131099837;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 2131099838;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 2131099839;
        /**
         * Entry 192, 2131099840 = 0x7f0600c0.
         */
        @DimenRes
        public static final int house_rent_margin_left = 2131099840;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099841;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131099842;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 2131099843;
        /**
         * Entry 196, 0x7f0600c4; _height precedes _width because 'h' is below 'w'.
         */
        @DimenRes
        public static final int loading_dialog_gif_height = 2131099844;
        @DimenRes
        public static final int loading_dialog_gif_width = 2131099845;
        @DimenRes
        public static final int loading_dialog_padding = 2131099846;
        @DimenRes
        public static final int login_register_margin_left_right = 2131099847;
        @DimenRes
        public static final int mall_top_text_size = 2131099848;
        /**
         * Entry 201, 2131099849 = 0x7f0600c9.
         */
        @DimenRes
        public static final int margin_large = 2131099849;
        @DimenRes
        public static final int margin_medium = 2131099850;
        @DimenRes
        public static final int margin_small = 2131099851;
        /**
         * Entry 204, 0x7f0600cc; fabOffsetEndMode precedes fab_cradle_margin because 'O' is below
         * '_'.
         */
        @DimenRes
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131099852;
        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_margin = 2131099853;
        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131099854;
        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131099855;
        @DimenRes
        public static final int mtrl_bottomappbar_height = 2131099856;
        /**
         * Entry 209, 2131099857 = 0x7f0600d1.
         */
        @DimenRes
        public static final int mtrl_btn_corner_radius = 2131099857;
        @DimenRes
        public static final int mtrl_btn_dialog_btn_min_width = 2131099858;
        @DimenRes
        public static final int mtrl_btn_disabled_elevation = 2131099859;
        @DimenRes
        public static final int mtrl_btn_disabled_z = 2131099860;
        @DimenRes
        public static final int mtrl_btn_elevation = 2131099861;
        @DimenRes
        public static final int mtrl_btn_focused_z = 2131099862;
        @DimenRes
        public static final int mtrl_btn_hovered_z = 2131099863;
        @DimenRes
        public static final int mtrl_btn_icon_btn_padding_left = 2131099864;
        @DimenRes
        public static final int mtrl_btn_icon_padding = 2131099865;
        @DimenRes
        public static final int mtrl_btn_inset = 2131099866;
        @DimenRes
        public static final int mtrl_btn_letter_spacing = 2131099867;
        @DimenRes
        public static final int mtrl_btn_padding_bottom = 2131099868;
        @DimenRes
        public static final int mtrl_btn_padding_left = 2131099869;
        @DimenRes
        public static final int mtrl_btn_padding_right = 2131099870;
        @DimenRes
        public static final int mtrl_btn_padding_top = 2131099871;
        @DimenRes
        public static final int mtrl_btn_pressed_z = 2131099872;
        @DimenRes
        public static final int mtrl_btn_stroke_size = 2131099873;
        @DimenRes
        public static final int mtrl_btn_text_btn_icon_padding = 2131099874;
        @DimenRes
        public static final int mtrl_btn_text_btn_padding_left = 2131099875;
        @DimenRes
        public static final int mtrl_btn_text_btn_padding_right = 2131099876;
        @DimenRes
        public static final int mtrl_btn_text_size = 2131099877;
        /**
         * Entry 230, 0x7f0600e6.
         */
        @DimenRes
        public static final int mtrl_btn_z = 2131099878;
        /**
         * Entry 231, 2131099879 = 0x7f0600e7.
         */
        @DimenRes
        public static final int mtrl_card_elevation = 2131099879;
        @DimenRes
        public static final int mtrl_card_spacing = 2131099880;
        @DimenRes
        public static final int mtrl_chip_pressed_translation_z = 2131099881;
        @DimenRes
        public static final int mtrl_chip_text_size = 2131099882;
        @DimenRes
        public static final int mtrl_fab_elevation = 2131099883;
        @DimenRes
        public static final int mtrl_fab_translation_z_hovered_focused = 2131099884;
        @DimenRes
        public static final int mtrl_fab_translation_z_pressed = 2131099885;
        @DimenRes
        public static final int mtrl_navigation_elevation = 2131099886;
        @DimenRes
        public static final int mtrl_navigation_item_horizontal_padding = 2131099887;
        @DimenRes
        public static final int mtrl_navigation_item_icon_padding = 2131099888;
        @DimenRes
        public static final int mtrl_snackbar_background_corner_radius = 2131099889;
        @DimenRes
        public static final int mtrl_snackbar_margin = 2131099890;
        @DimenRes
        public static final int mtrl_textinput_box_bottom_offset = 2131099891;
        @DimenRes
        public static final int mtrl_textinput_box_corner_radius_medium = 2131099892;
        @DimenRes
        public static final int mtrl_textinput_box_corner_radius_small = 2131099893;
        @DimenRes
        public static final int mtrl_textinput_box_label_cutout_padding = 2131099894;
        @DimenRes
        public static final int mtrl_textinput_box_padding_end = 2131099895;
        @DimenRes
        public static final int mtrl_textinput_box_stroke_width_default = 2131099896;
        @DimenRes
        public static final int mtrl_textinput_box_stroke_width_focused = 2131099897;
        @DimenRes
        public static final int mtrl_textinput_outline_box_expanded_padding = 2131099898;
        /**
         * Entry 251, 0x7f0600fb.
         */
        @DimenRes
        public static final int mtrl_toolbar_default_height = 2131099899;
        /**
         * Entry 252, 2131099900 = 0x7f0600fc.
         */
        @DimenRes
        public static final int notification_action_icon_size = 2131099900;
        @DimenRes
        public static final int notification_action_text_size = 2131099901;
        @DimenRes
        public static final int notification_big_circle_margin = 2131099902;
        /**
         * Entry 255, 2131099903 = 0x7f0600ff.
         */
        @DimenRes
        public static final int notification_content_margin_start = 2131099903;
        /**
         * Entry 256, 2131099904 = 0x7f060100, the first dimen index needing three hex digits.
         */
        @DimenRes
        public static final int notification_large_icon_height = 2131099904;
        @DimenRes
        public static final int notification_large_icon_width = 2131099905;
        @DimenRes
        public static final int notification_main_column_padding_top = 2131099906;
        @DimenRes
        public static final int notification_media_narrow_margin = 2131099907;
        @DimenRes
        public static final int notification_right_icon_size = 2131099908;
        @DimenRes
        public static final int notification_right_side_padding_top = 2131099909;
        @DimenRes
        public static final int notification_small_icon_background_padding = 2131099910;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 2131099911;
        @DimenRes
        public static final int notification_subtext_size = 2131099912;
        @DimenRes
        public static final int notification_top_pad = 2131099913;
        @DimenRes
        public static final int notification_top_pad_large_text = 2131099914;
        /**
         * Entry 267, 0x7f06010b.
         */
        @DimenRes
        public static final int page_border = 2131099915;
        /**
         * Entry 268, 2131099916 = 0x7f06010c.
         */
        @DimenRes
        public static final int pickerview_topbar_btn_textsize = 2131099916;
        @DimenRes
        public static final int pickerview_topbar_height = 2131099917;
        @DimenRes
        public static final int pickerview_topbar_paddingleft = 2131099918;
        /**
         * Entry 271 and the last dimen, 2131099919 = 0x7f06010f.
         */
        @DimenRes
        public static final int pickerview_topbar_paddingright = 2131099919;
    }

    /**
     * Drawable-resource ids with type byte 0x07: thirteen constants from 2131165478 (0x7f070126)
     * to 2131165490 (0x7f070132), one apart in name order. The fields are ids only; the image or
     * shape is built from the resource when it is loaded.
     */
    public static final class drawable {
        /**
         * Index 0x126, since 2131165478 - 2131165184 (0x7f070000) = 294 = 0x126.
         */
        @DrawableRes
        public static final int ucrop_shadow_upside = 2131165478;
        /**
         * Index 0x127, 2131165479.
         */
        @DrawableRes
        public static final int ucrop_vector_ic_crop = 2131165479;
        /**
         * Index 0x128.
         */
        @DrawableRes
        public static final int ucrop_vector_loader = 2131165480;
        /**
         * Index 0x129, 2131165481; the _animated name follows directly because it extends
         * ucrop_vector_loader.
         */
        @DrawableRes
        public static final int ucrop_vector_loader_animated = 2131165481;
        /**
         * Index 0x12a.
         */
        @DrawableRes
        public static final int ucrop_wrapper_controls_shape = 2131165482;
        /**
         * Index 0x12b, 2131165483; uncheck_bg follows the ucrop_ names because 'n' is above 'c'.
         */
        @DrawableRes
        public static final int uncheck_bg = 2131165483;
        /**
         * Index 0x12c.
         */
        @DrawableRes
        public static final int voting_bar_area = 2131165484;
        /**
         * Index 0x12d, 2131165485.
         */
        @DrawableRes
        public static final int voting_bar_count = 2131165485;
        /**
         * Index 0x12e.
         */
        @DrawableRes
        public static final int webprogressbar = 2131165486;
        /**
         * Index 0x12f, 2131165487.
         */
        @DrawableRes
        public static final int white_menu = 2131165487;
        /**
         * Index 0x130; white_radius follows white_menu because 'r' is above 'm'.
         */
        @DrawableRes
        public static final int white_radius = 2131165488;
        /**
         * Index 0x131, 2131165489.
         */
        @DrawableRes
        public static final int xprogressbar = 2131165489;
        /**
         * Index 0x132, 2131165490, the last drawable id here; xrefresh_ok follows xprogressbar
         * because 'r' is above 'p'.
         */
        @DrawableRes
        public static final int xrefresh_ok = 2131165490;
    }

    /**
     * Attribute ids with type byte 0x03, written in hex: 143 constants from 0x7f03027b to
     * 0x7f030309, which are 2130903675 to 2130903817 in decimal. An attr id names an attribute,
     * not a value; the value comes from the theme, style or layout that sets it. title here is
     * 0x7f0302aa, a different number from the view id title at 0x7f080319.
     */
    public static final class attr {
        /**
         * Decimal 2130903675, from 0x7f030000 = 2130903040 plus 0x27b = 635.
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
        /**
         * 0x282 = 642, so 2130903682; Headline1 to Headline6 occupy consecutive values 0x27d to
         * 0x282.
         */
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
        /**
         * textAreaText follows every textAppearance name because 'r' is above 'p'.
         */
        @AttrRes
        public static final int textAreaText=0x7f03028e;
        /**
         * Decimal 2130903695; textColor1 and textColor2 come before textColorAlertDialogListItem
         * because digits sort below uppercase letters.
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
        /**
         * 0x29f = 671, so 2130903711.
         */
        @AttrRes
        public static final int textTitleText=0x7f03029f;
        /**
         * 0x2a0 = 672, so 2130903712.
         */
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
        /**
         * 0x2aa = 682, so 2130903722; not the same id as the view id of the same name.
         */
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
         * 0x2b9 = 697, so 2130903737; the tl_ names follow every title name because 'l' is above
         * 'i'.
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
        /**
         * 0x2c4 = 708, so 2130903748.
         */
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
        /**
         * tl_textAllCaps, tl_textBold, tl_textSelectColor and tl_textUnselectColor precede
         * tl_textsize because uppercase letters are below 's'.
         */
        @AttrRes
        public static final int tl_textsize=0x7f0302d9;
        @AttrRes
        public static final int tl_underline_color=0x7f0302da;
        @AttrRes
        public static final int tl_underline_gravity=0x7f0302db;
        @AttrRes
        public static final int tl_underline_height=0x7f0302dc;
        /**
         * 0x2dd = 733, so 2130903773; toUpper precedes toolbarId because 'U' (0x55) is below 'o'
         * (0x6F).
         */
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
        /**
         * 0x2e7 = 743, so 2130903783.
         */
        @AttrRes
        public static final int ttcIndex=0x7f0302e7;
        /**
         * 0x2e8 = 744, so 2130903784, the first ucrop_ attribute.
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
        /**
         * 0x2f2 = 754, so 2130903794; column_count precedes row_count because 'c' is below 'r'.
         */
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
        /**
         * unselected_indicator_color follows the ucrop_ names because 'n' is above 'c'.
         */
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
        /**
         * 0x2ff = 767, so 2130903807.
         */
        @AttrRes
        public static final int waterWaveColor=0x7f0302ff;
        /**
         * 0x300 = 768, so 2130903808, where the index carries into 0x300.
         */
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
         * Last attr, 0x309 = 777, so 2130903817.
         */
        @AttrRes
        public static final int windowNoTitle=0x7f030309;
    }

}
