package com.norvevio.governance;
import android.support.annotation.IdRes;

/**
 * Holds resource id constants, one nested class per resource type; only the id type is declared
 * here. Every field is a static final int set from a constant, so the compiler copies the number
 * into each class that reads it rather than looking it up at run time. A caller compiled against
 * one set of values keeps those numbers until it is recompiled, even if this file is regenerated
 * with different ones. Because these are constant expressions, they can also appear as case labels
 * in a switch or as annotation attribute values. A non-constant field could not be used in either
 * place. The class is final, so it cannot be subclassed, but it declares no constructor and so
 * keeps the implicit public one.
 */
public final class R2 {

	public static final class id {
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
}
