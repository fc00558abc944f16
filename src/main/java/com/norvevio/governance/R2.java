package com.norvevio.governance;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

// Resource-id constants, grouped by resource type.
public final class R2 {
    /**
     * Every field in this group is a compile-time constant, so javac copies the number into each
     * class that reads it rather than reading this field at run time. After a value here changes,
     * every class that uses it must be recompiled, or it keeps the old number. Being constant is
     * also what lets these fields appear as annotation arguments and as case labels in a switch.
     */
    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2131296256;
        @IntegerRes
        public static final int abc_config_activityShortDur = 2131296257;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 2131296258;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 2131296259;
        @IntegerRes
        public static final int cancel_button_image_alpha = 2131296260;
        @IntegerRes
        public static final int config_tooltipAnimTime = 2131296261;
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 2131296262;
        @IntegerRes
        public static final int design_tab_indicator_anim_duration_ms = 2131296263;
        @IntegerRes
        public static final int hide_password_duration = 2131296264;
        @IntegerRes
        public static final int mtrl_btn_anim_delay_ms = 2131296265;
        @IntegerRes
        public static final int mtrl_btn_anim_duration_ms = 2131296266;
        @IntegerRes
        public static final int mtrl_chip_anim_duration = 2131296267;
        @IntegerRes
        public static final int mtrl_tab_indicator_anim_duration_ms = 2131296268;
        @IntegerRes
        public static final int show_password_duration = 2131296269;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131296270;
        @IntegerRes
        public static final int ucrop_progress_loading_anim_time = 2131296271;
    }

    /**
     * Ids in this group share type 0x08 and are numbered one apart in declaration order. That
     * order is ASCII name order, so every name starting with an uppercase letter comes before any
     * lowercase one. Values must stay unique within the group, because a repeated number would
     * make two names resolve to the same view.
     */
    public static final class id {
        @IdRes
        public static final int ALT = 2131230720;
        @IdRes
        public static final int BLOCK = 2131230721;
        @IdRes
        public static final int BOTH = 2131230722;
        @IdRes
        public static final int BOTTOM = 2131230723;
        /**
         * BallBeat follows BOTTOM because 'O' (0x4F) sorts before 'a' (0x61). The order is by
         * character code, not case-insensitive.
         */
        @IdRes
        public static final int BallBeat = 2131230724;
        @IdRes
        public static final int BallClipRotate = 2131230725;
        @IdRes
        public static final int BallClipRotateMultiple = 2131230726;
        @IdRes
        public static final int BallClipRotatePulse = 2131230727;
        @IdRes
        public static final int BallGridBeat = 2131230728;
        @IdRes
        public static final int BallGridPulse = 2131230729;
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
        @IdRes
        public static final int BallZigZagDeflect = 2131230741;
        @IdRes
        public static final int BaseQuickAdapter_databinding_support = 2131230742;
        @IdRes
        public static final int BaseQuickAdapter_dragging_support = 2131230743;
        @IdRes
        public static final int BaseQuickAdapter_swiping_support = 2131230744;
        @IdRes
        public static final int BaseQuickAdapter_viewholder_support = 2131230745;
        @IdRes
        public static final int CTRL = 2131230746;
        @IdRes
        public static final int CubeTransition = 2131230747;
        @IdRes
        public static final int FUNCTION = 2131230748;
        @IdRes
        public static final int Full = 2131230749;
        @IdRes
        public static final int Half = 2131230750;
        @IdRes
        public static final int LEFT = 2131230751;
        @IdRes
        public static final int LineScale = 2131230752;
        @IdRes
        public static final int LineScaleParty = 2131230753;
        @IdRes
        public static final int LineScalePulseOut = 2131230754;
        @IdRes
        public static final int LineScalePulseOutRapid = 2131230755;
        @IdRes
        public static final int LineSpinFadeLoader = 2131230756;
        @IdRes
        public static final int META = 2131230757;
        @IdRes
        public static final int NONE = 2131230758;
        @IdRes
        public static final int NORMAL = 2131230759;
        @IdRes
        public static final int Pacman = 2131230760;
        @IdRes
        public static final int RIGHT = 2131230761;
        @IdRes
        public static final int SELECT = 2131230762;
        @IdRes
        public static final int SHIFT = 2131230763;
        @IdRes
        public static final int SYM = 2131230764;
        @IdRes
        public static final int SemiCircleSpin = 2131230765;
        @IdRes
        public static final int SquareSpin = 2131230766;
        @IdRes
        public static final int TOP = 2131230767;
        @IdRes
        public static final int TRIANGLE = 2131230768;
        @IdRes
        public static final int TriangleSkewSpin = 2131230769;
        @IdRes
        public static final int action0 = 2131230770;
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
        @IdRes
        public static final int actions = 2131230788;
        @IdRes
        public static final int activity_chooser_view_content = 2131230789;
        @IdRes
        public static final int activity_file_display = 2131230790;
        @IdRes
        public static final int add = 2131230791;
        @IdRes
        public static final int address_ll = 2131230792;
        @IdRes
        public static final int alertTitle = 2131230793;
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
        @IdRes
        public static final int back = 2131230801;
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
        @IdRes
        public static final int bar_memo = 2131230807;
        @IdRes
        public static final int basic = 2131230808;
        @IdRes
        public static final int beginning = 2131230809;
        @IdRes
        public static final int blocking = 2131230810;
        @IdRes
        public static final int bottom = 2131230811;
        @IdRes
        public static final int bottom_layout = 2131230812;
        @IdRes
        public static final int btnCancel = 2131230813;
        @IdRes
        public static final int btnDelete = 2131230814;
        @IdRes
        public static final int btnSubmit = 2131230815;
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
        @IdRes
        public static final int btn_tencent = 2131230832;
        @IdRes
        public static final int bubble = 2131230833;
        @IdRes
        public static final int buttonPanel = 2131230834;
        @IdRes
        public static final int camera = 2131230835;
        @IdRes
        public static final int camera_view = 2131230836;
        @IdRes
        public static final int cancel = 2131230837;
        @IdRes
        public static final int cancel_action = 2131230838;
        @IdRes
        public static final int card_view = 2131230839;
        @IdRes
        public static final int cb_item = 2131230840;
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
        @IdRes
        public static final int chat_choose_contact_pop_content = 2131230847;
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
        @IdRes
        public static final int chat_coming_head = 2131230855;
        @IdRes
        public static final int chat_coming_img = 2131230856;
        @IdRes
        public static final int chat_coming_message_text = 2131230857;
        @IdRes
        public static final int chat_coming_time_text = 2131230858;
        @IdRes
        public static final int chat_out_head = 2131230859;
        @IdRes
        public static final int chat_out_img = 2131230860;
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
        @IdRes
        public static final int container = 2131230886;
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
        @IdRes
        public static final int date_info = 2131230895;
        @IdRes
        public static final int day = 2131230896;
        @IdRes
        public static final int day_info = 2131230897;
        @IdRes
        public static final int deal_count = 2131230898;
        @IdRes
        public static final int deal_tv = 2131230899;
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
        @IdRes
        public static final int empty = 2131230944;
        @IdRes
        public static final int empty_view = 2131230945;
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
        @IdRes
        public static final int ffwd = 2131230954;
        @IdRes
        public static final int fileGridView = 2131230955;
        @IdRes
        public static final int file_back = 2131230956;
        @IdRes
        public static final int file_image = 2131230957;
        @IdRes
        public static final int filenum = 2131230958;
        @IdRes
        public static final int fill = 2131230959;
        @IdRes
        public static final int fill_horizontal = 2131230960;
        @IdRes
        public static final int fill_vertical = 2131230961;
        @IdRes
        public static final int filled = 2131230962;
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
        @IdRes
        public static final int front = 2131230973;
        @IdRes
        public static final int fun_grid = 2131230974;
        @IdRes
        public static final int gallery01 = 2131230975;
        @IdRes
        public static final int gallery_back = 2131230976;
        @IdRes
        public static final int gallery_del = 2131230977;
        @IdRes
        public static final int ghost_view = 2131230978;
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
        @IdRes
        public static final int gift_day8 = 2131230986;
        @IdRes
        public static final int gpv_length = 2131230987;
        @IdRes
        public static final int grid = 2131230988;
        @IdRes
        public static final int group_divider = 2131230989;
        /**
         * hLine sits between group_divider and headerTitle for the same reason: 'L' sorts before
         * 'e'.
         */
        @IdRes
        public static final int hLine = 2131230990;
        @IdRes
        public static final int headerTitle = 2131230991;
        @IdRes
        public static final int headview = 2131230992;
        @IdRes
        public static final int help_arrow = 2131230993;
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
        @IdRes
        public static final int ibt_capture = 2131230999;
        @IdRes
        public static final int icon = 2131231000;
        @IdRes
        public static final int iconIv = 2131231001;
        @IdRes
        public static final int icon_group = 2131231002;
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
        @IdRes
        public static final int id_ripple_view_featured_mall = 2131231033;
    }

    /**
     * The nested class names match Android resource type names, so references read as
     * R2.string.name. String ids here are type 0x0F. The first value, 2131689833, is 0x7F0F0169,
     * which is entry 361. The group ends at 2131689850, or 0x7F0F017A.
     */
    public static final class string {
        @StringRes
        public static final int xrefreshview_footer_hint_normal = 2131689833;
        @StringRes
        public static final int xrefreshview_footer_hint_ready = 2131689834;
        @StringRes
        public static final int xrefreshview_footer_hint_release = 2131689835;
        @StringRes
        public static final int xrefreshview_header_hint_loaded = 2131689836;
        @StringRes
        public static final int xrefreshview_header_hint_loaded_fail = 2131689837;
        @StringRes
        public static final int xrefreshview_header_hint_loading = 2131689838;
        @StringRes
        public static final int xrefreshview_header_hint_normal = 2131689839;
        @StringRes
        public static final int xrefreshview_header_hint_ready = 2131689840;
        @StringRes
        public static final int xrefreshview_header_hint_refreshing = 2131689841;
        @StringRes
        public static final int xrefreshview_header_last_time = 2131689842;
        @StringRes
        public static final int xrefreshview_never_refresh = 2131689843;
        @StringRes
        public static final int xrefreshview_refresh_days_ago = 2131689844;
        @StringRes
        public static final int xrefreshview_refresh_hours_ago = 2131689845;
        @StringRes
        public static final int xrefreshview_refresh_justnow = 2131689846;
        @StringRes
        public static final int xrefreshview_refresh_minutes_ago = 2131689847;
        @StringRes
        public static final int zh_special_topic = 2131689848;
        @StringRes
        public static final int zhuhai_air = 2131689849;
        @StringRes
        public static final int zhuhai_special = 2131689850;
    }
}
