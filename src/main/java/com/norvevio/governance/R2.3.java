package com.norvevio.governance;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * Holds Android resource ids as constant ints, grouped by resource type in nested classes and read
 * statically, as in R2.dimen.dp10. Each field is static final with a literal initializer, so it is
 * a compile-time constant. That lets it appear in annotation attributes and switch case labels. It
 * also means callers get the number inlined into their own class files, so a changed value only
 * reaches code that is recompiled.
 */
public final class R2 {
    public static final class dimen {
        /**
         * The ids in this class form one unbroken ascending run, from 2131099648 here to
         * 2131099919 on the last field: 272 entries, each one more than the field before. The run
         * follows the lexical order of the field names, so a name's position in the list matches
         * its position in the number range. Within this class no two fields share a value, and
         * code that switches on these ids relies on that.
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 2131099648;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 2131099649;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 2131099650;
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
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 2131099722;
        /**
         * Fields from here on no longer start with abc_, yet the run continues without a gap:
         * 2131099722 on the field above, 2131099723 here.
         */
        @DimenRes
        public static final int activity_horizontal_margin = 2131099723;
        @DimenRes
        public static final int activity_vertical_margin = 2131099724;
        @DimenRes
        public static final int book_border = 2131099725;
        @DimenRes
        public static final int book_padding = 2131099726;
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
        @DimenRes
        public static final int def_height = 2131099743;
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
        @DimenRes
        public static final int disabled_alpha_material_dark = 2131099788;
        @DimenRes
        public static final int disabled_alpha_material_light = 2131099789;
        /**
         * These dp-named fields and the dp_-named ones further down are separate entries with
         * separate ids. For example, dp10 is 2131099792 and dp_10 is 2131099809, so the two are
         * not interchangeable even where their names look alike. Sorting is by name text, not by
         * the digits as numbers, so dp10 (2131099792) comes before dp2 (2131099800).
         */
        @DimenRes
        public static final int dp05 = 2131099790;
        @DimenRes
        public static final int dp1 = 2131099791;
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
        @DimenRes
        public static final int dp2 = 2131099800;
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
        @DimenRes
        public static final int dp8 = 2131099807;
        /**
         * The dp_ group starts a new block of names sorted as text: dp_066 is 2131099808, dp_10 is
         * 2131099809, and dp_4 (2131099818) comes after dp_36 (2131099817).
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
        @DimenRes
        public static final int dp_4 = 2131099818;
        @DimenRes
        public static final int dp_40 = 2131099819;
        @DimenRes
        public static final int dp_6 = 2131099820;
        @DimenRes
        public static final int dp_60 = 2131099821;
        @DimenRes
        public static final int dp_72 = 2131099822;
        @DimenRes
        public static final int edit_left_prompt = 2131099823;
        @DimenRes
        public static final int fastscroll_default_thickness = 2131099824;
        @DimenRes
        public static final int fastscroll_margin = 2131099825;
        @DimenRes
        public static final int fastscroll_minimum_range = 2131099826;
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
        @DimenRes
        public static final int house_rent_margin_left = 2131099840;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099841;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131099842;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 2131099843;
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
        @DimenRes
        public static final int margin_large = 2131099849;
        @DimenRes
        public static final int margin_medium = 2131099850;
        @DimenRes
        public static final int margin_small = 2131099851;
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
        @DimenRes
        public static final int mtrl_btn_z = 2131099878;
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
        @DimenRes
        public static final int mtrl_toolbar_default_height = 2131099899;
        @DimenRes
        public static final int notification_action_icon_size = 2131099900;
        @DimenRes
        public static final int notification_action_text_size = 2131099901;
        @DimenRes
        public static final int notification_big_circle_margin = 2131099902;
        @DimenRes
        public static final int notification_content_margin_start = 2131099903;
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
        @DimenRes
        public static final int page_border = 2131099915;
        @DimenRes
        public static final int pickerview_topbar_btn_textsize = 2131099916;
        @DimenRes
        public static final int pickerview_topbar_height = 2131099917;
        @DimenRes
        public static final int pickerview_topbar_paddingleft = 2131099918;
        /**
         * Last dimension id, 2131099919. It is well below the first drawable id, 2131165478, so
         * the dimension and drawable values here never collide.
         */
        @DimenRes
        public static final int pickerview_topbar_paddingright = 2131099919;
    }

    public static final class drawable {
        /**
         * The drawable ids shown run from 2131165478 here to 2131165490 on xrefresh_ok: 13
         * consecutive values, one per field. They follow the lexical order of the names, which is
         * why uncheck_bg (2131165483) sits between the ucrop_ fields and the voting_ fields.
         */
        @DrawableRes
        public static final int ucrop_shadow_upside = 2131165478;
        @DrawableRes
        public static final int ucrop_vector_ic_crop = 2131165479;
        @DrawableRes
        public static final int ucrop_vector_loader = 2131165480;
        @DrawableRes
        public static final int ucrop_vector_loader_animated = 2131165481;
        @DrawableRes
        public static final int ucrop_wrapper_controls_shape = 2131165482;
        @DrawableRes
        public static final int uncheck_bg = 2131165483;
        @DrawableRes
        public static final int voting_bar_area = 2131165484;
        @DrawableRes
        public static final int voting_bar_count = 2131165485;
        @DrawableRes
        public static final int webprogressbar = 2131165486;
        /**
         * white_menu (2131165487) and white_radius (2131165488) differ only in their suffix and
         * their id, so the annotation cannot tell them apart either.
         */
        @DrawableRes
        public static final int white_menu = 2131165487;
        @DrawableRes
        public static final int white_radius = 2131165488;
        @DrawableRes
        public static final int xprogressbar = 2131165489;
        @DrawableRes
        public static final int xrefresh_ok = 2131165490;
    }
}
