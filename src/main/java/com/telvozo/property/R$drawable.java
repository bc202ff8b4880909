/*
 * Maps each drawable resource name to the int ID that Android uses to find that image or shape in
 * the app's packaged resource table. A caller passes a field to a platform call such as
 * ImageView.setImageResource, View.setBackgroundResource or Context.getDrawable, and the platform
 * resolves the ID through Resources to build the Drawable. No field holds image data or a path,
 * and the class keeps no state beyond these constants. The listing runs in name order and the IDs
 * climb by exactly one per line, so a field's position and its value move together.
 */
package com.telvozo.property;

/**
 * Every member is a static final int set from a literal, so each is a compile-time constant: javac
 * copies the number into every class that reads it, and that class does not read this one at run
 * time. A class compiled against one set of values keeps those values. This class and its callers
 * therefore have to be rebuilt together whenever a value changes, or callers will ask for the
 * wrong drawable. The class declares no constructor and holds no instance state; it only groups
 * the IDs under one name.
 */
public final class R$drawable {
  /**
   * Each value packs three parts in the platform's resource ID layout 0xPPTTEEEE: package byte PP,
   * type byte TT and a 16-bit entry index. Tracing 0x7f080006 gives package 0x7f, the value the
   * platform uses for an app's own resources, then type 0x08, which every field in this class
   * shares, then entry 0x0006, which is 6. Resources looks the whole number up in the resource
   * table, and an ID it cannot find there makes getDrawable throw Resources.NotFoundException.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
  public static final int abc_action_bar_item_background_material = 0x7f080007;
  public static final int abc_btn_borderless_material = 0x7f080008;
  public static final int abc_btn_check_material = 0x7f080009;
  /**
   * Names that differ only in a numeric suffix, like this one and the next, are separate resources
   * with separate IDs, entries 0x0a and 0x0b here; the digits in a name play no part in the value.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;
  public static final int abc_btn_colored_material = 0x7f08000c;
  public static final int abc_btn_default_mtrl_shape = 0x7f08000d;
  public static final int abc_btn_radio_material = 0x7f08000e;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;
  public static final int abc_cab_background_internal_bg = 0x7f080013;
  public static final int abc_cab_background_top_material = 0x7f080014;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;
  public static final int abc_control_background_material = 0x7f080016;
  public static final int abc_dialog_material_background = 0x7f080017;
  public static final int abc_edit_text_material = 0x7f080018;
  public static final int abc_ic_ab_back_material = 0x7f080019;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;
  public static final int abc_ic_clear_material = 0x7f08001b;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;
  public static final int abc_ic_go_search_api_material = 0x7f08001d;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;
  public static final int abc_ic_menu_overflow_material = 0x7f080020;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;
  public static final int abc_ic_search_api_material = 0x7f080024;
  /**
   * Each size in these names is its own entry with its own ID, 0x25, 0x26 and 0x27 for the full
   * stars, so a caller picks the size by picking the field.
   */
  public static final int abc_ic_star_black_16dp = 0x7f080025;
  public static final int abc_ic_star_black_36dp = 0x7f080026;
  public static final int abc_ic_star_black_48dp = 0x7f080027;
  public static final int abc_ic_star_half_black_16dp = 0x7f080028;
  public static final int abc_ic_star_half_black_36dp = 0x7f080029;
  public static final int abc_ic_star_half_black_48dp = 0x7f08002a;
  public static final int abc_ic_voice_search_api_material = 0x7f08002b;
  public static final int abc_item_background_holo_dark = 0x7f08002c;
  public static final int abc_item_background_holo_light = 0x7f08002d;
  public static final int abc_list_divider_material = 0x7f08002e;
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002f;
  public static final int abc_list_focused_holo = 0x7f080030;
  public static final int abc_list_longpressed_holo = 0x7f080031;
  public static final int abc_list_pressed_holo_dark = 0x7f080032;
  public static final int abc_list_pressed_holo_light = 0x7f080033;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080034;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080035;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080036;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080037;
  public static final int abc_list_selector_holo_dark = 0x7f080038;
  public static final int abc_list_selector_holo_light = 0x7f080039;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;
  public static final int abc_popup_background_mtrl_mult = 0x7f08003b;
  public static final int abc_ratingbar_indicator_material = 0x7f08003c;
  public static final int abc_ratingbar_material = 0x7f08003d;
  public static final int abc_ratingbar_small_material = 0x7f08003e;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080042;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080043;
  public static final int abc_seekbar_thumb_material = 0x7f080044;
  public static final int abc_seekbar_tick_mark_material = 0x7f080045;
  public static final int abc_seekbar_track_material = 0x7f080046;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080047;
  public static final int abc_spinner_textfield_background_material = 0x7f080048;
  public static final int abc_switch_thumb_material = 0x7f080049;
  public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
  public static final int abc_tab_indicator_material = 0x7f08004b;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
  public static final int abc_text_cursor_material = 0x7f08004d;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004e;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004f;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080050;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080051;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080052;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080053;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;
  public static final int abc_textfield_search_material = 0x7f080058;
  /**
   * The abc_ entries run from the first field to this one at entry 0x59, which is 89, giving 84
   * fields that are reached like any other field here.
   */
  public static final int abc_vector_test = 0x7f080059;
  public static final int avd_hide_password = 0x7f08005a;
  public static final int avd_show_password = 0x7f08005b;
  /**
   * The trailing digit does not set the value: banner1, banner2 and banner3 get entries 0x5c, 0x5d
   * and 0x5e, that is 92, 93 and 94, from their places in the listing.
   */
  public static final int banner1 = 0x7f08005c;
  public static final int banner2 = 0x7f08005d;
  public static final int banner3 = 0x7f08005e;
  public static final int bc_default_img_blue_high = 0x7f08005f;
  public static final int bg_click_white = 0x7f080060;
  public static final int bg_click_white_5c = 0x7f080061;
  public static final int bg_dialog_confirm = 0x7f080062;
  public static final int bg_dialog_confirm_5c = 0x7f080063;
  public static final int bg_dialog_confirm_click_5c = 0x7f080064;
  public static final int bg_dialog_input = 0x7f080065;
  public static final int bg_dialog_top_round_10 = 0x7f080066;
  public static final int bg_keyboard_dialog = 0x7f080067;
  public static final int bg_keyboard_dialog_button = 0x7f080068;
  public static final int bg_keyboard_done = 0x7f080069;
  public static final int bg_login = 0x7f08006a;
  public static final int bg_mine = 0x7f08006b;
  public static final int bg_splash = 0x7f08006c;
  public static final int bgm_detail_circle_white = 0x7f08006d;
  public static final int black_background = 0x7f08006e;
  /**
   * The disable, normal and pressed variants are three independent IDs, and nothing in this class
   * ties them together, so any code that switches a view between these looks has to name each
   * field itself.
   */
  public static final int btn_general_disable = 0x7f08006f;
  public static final int btn_general_normal = 0x7f080070;
  public static final int btn_general_pressed = 0x7f080071;
  public static final int btn_general_rectangle_long_normal = 0x7f080072;
  public static final int btn_general_rectangle_long_pressed = 0x7f080073;
  public static final int btn_splash_enter = 0x7f080074;
  public static final int btn_switch_off = 0x7f080075;
  public static final int btn_switch_on = 0x7f080076;
  public static final int color_cursor = 0x7f080077;
  public static final int cv_bg_material = 0x7f080078;
  /**
   * Entries with different name prefixes sit in one flat run: this one at 0x79 follows
   * cv_bg_material at 0x78 directly, so a prefix gets no ID range of its own beyond what sorting
   * produces.
   */
  public static final int design_bottom_navigation_item_background = 0x7f080079;
  public static final int design_fab_background = 0x7f08007a;
  public static final int design_ic_visibility = 0x7f08007b;
  public static final int design_ic_visibility_off = 0x7f08007c;
  public static final int design_password_eye = 0x7f08007d;
  public static final int design_snackbar_background = 0x7f08007e;
  public static final int gray_radius = 0x7f08007f;
  /**
   * guide_1 to guide_4 hold the consecutive IDs 0x80 to 0x83, but arithmetic such as guide_1 + i
   * works only while nothing is listed between them. While the listing stays in name order with
   * one-step IDs, adding a drawable whose name sorts between two of them shifts the later values.
   * Indexing through the field names, for example an int array of the four fields, keeps working
   * where offsets would not.
   */
  public static final int guide_1 = 0x7f080080;
  public static final int guide_2 = 0x7f080081;
  public static final int guide_3 = 0x7f080082;
  public static final int guide_4 = 0x7f080083;
  /**
   * The ic_ group starts here at entry 0x84, which is 132, and runs to ic_wuyexungeng at 0xfc,
   * which is 252, giving 121 fields.
   */
  public static final int ic_about = 0x7f080084;
  public static final int ic_account = 0x7f080085;
  public static final int ic_account_delete = 0x7f080086;
  public static final int ic_add = 0x7f080087;
  public static final int ic_add_picture = 0x7f080088;
  public static final int ic_arrow_down = 0x7f080089;
  public static final int ic_arrow_drop_down_white_24dp = 0x7f08008a;
  public static final int ic_arrow_left_white = 0x7f08008b;
  public static final int ic_arrow_right = 0x7f08008c;
  public static final int ic_arrow_up = 0x7f08008d;
  public static final int ic_audit_no_pass = 0x7f08008e;
  public static final int ic_audit_pass = 0x7f08008f;
  public static final int ic_audit_wait_pass = 0x7f080090;
  public static final int ic_backlog = 0x7f080091;
  public static final int ic_backlog_pressed = 0x7f080092;
  public static final int ic_baoxiuguanli = 0x7f080093;
  public static final int ic_blue_tick = 0x7f080094;
  public static final int ic_btn_down = 0x7f080095;
  /**
   * The Java compiler matches field names exactly and by case, so callers must write them as they
   * stand here; a name that differs by one letter fails to compile and never falls back to another
   * drawable.
   */
  public static final int ic_btn_left_defualt = 0x7f080096;
  public static final int ic_btn_left_press = 0x7f080097;
  public static final int ic_btn_off = 0x7f080098;
  public static final int ic_btn_on = 0x7f080099;
  public static final int ic_btn_right_defualt = 0x7f08009a;
  public static final int ic_btn_right_press = 0x7f08009b;
  public static final int ic_btn_up = 0x7f08009c;
  public static final int ic_check_ed = 0x7f08009d;
  public static final int ic_check_normal = 0x7f08009e;
  public static final int ic_check_white_18dp = 0x7f08009f;
  public static final int ic_clear = 0x7f0800a0;
  public static final int ic_close = 0x7f0800a1;
  public static final int ic_cord_eye_close = 0x7f0800a2;
  public static final int ic_cord_eye_open_blue = 0x7f0800a3;
  public static final int ic_corner_mark = 0x7f0800a4;
  public static final int ic_default_blue_long = 0x7f0800a5;
  public static final int ic_default_img = 0x7f0800a6;
  public static final int ic_default_img_big = 0x7f0800a7;
  public static final int ic_default_img_small = 0x7f0800a8;
  public static final int ic_del = 0x7f0800a9;
  public static final int ic_dispatcher = 0x7f0800aa;
  public static final int ic_download = 0x7f0800ab;
  public static final int ic_edit = 0x7f0800ac;
  public static final int ic_edit_circle_gray = 0x7f0800ad;
  public static final int ic_empty_dracula = 0x7f0800ae;
  public static final int ic_empty_zhihu = 0x7f0800af;
  public static final int ic_eye_close = 0x7f0800b0;
  public static final int ic_eye_open = 0x7f0800b1;
  public static final int ic_gif = 0x7f0800b2;
  public static final int ic_gondanguanli = 0x7f0800b3;
  public static final int ic_guanjiafuwu = 0x7f0800b4;
  public static final int ic_h5_pb_background = 0x7f0800b5;
  public static final int ic_h5_pb_progress = 0x7f0800b6;
  public static final int ic_img_add = 0x7f0800b7;
  public static final int ic_img_add_blue = 0x7f0800b8;
  public static final int ic_inspection = 0x7f0800b9;
  public static final int ic_keyboard_delete = 0x7f0800ba;
  public static final int ic_launcher_background = 0x7f0800bb;
  public static final int ic_location = 0x7f0800bc;
  public static final int ic_loding_small = 0x7f0800bd;
  public static final int ic_message = 0x7f0800be;
  public static final int ic_mine = 0x7f0800bf;
  public static final int ic_mine_pressed = 0x7f0800c0;
  public static final int ic_mtrl_chip_checked_black = 0x7f0800c1;
  public static final int ic_mtrl_chip_checked_circle = 0x7f0800c2;
  public static final int ic_mtrl_chip_close_circle = 0x7f0800c3;
  public static final int ic_my_neigh = 0x7f0800c4;
  public static final int ic_name = 0x7f0800c5;
  public static final int ic_no_data = 0x7f0800c6;
  public static final int ic_no_task = 0x7f0800c7;
  public static final int ic_node = 0x7f0800c8;
  public static final int ic_node_wh = 0x7f0800c9;
  public static final int ic_open = 0x7f0800ca;
  public static final int ic_patrol_exception = 0x7f0800cb;
  public static final int ic_patrol_missed_inspection = 0x7f0800cc;
  public static final int ic_patrol_mission = 0x7f0800cd;
  public static final int ic_patrol_normal = 0x7f0800ce;
  public static final int ic_patrol_not_checked_in = 0x7f0800cf;
  public static final int ic_patrol_not_initiated = 0x7f0800d0;
  public static final int ic_patrol_not_submitted = 0x7f0800d1;
  public static final int ic_patrol_outtime = 0x7f0800d2;
  public static final int ic_patrol_statistics = 0x7f0800d3;
  public static final int ic_phone = 0x7f0800d4;
  public static final int ic_photo_camera_white_24dp = 0x7f0800d5;
  public static final int ic_play_circle_outline_white_48dp = 0x7f0800d6;
  public static final int ic_preview_radio_off = 0x7f0800d7;
  public static final int ic_preview_radio_on = 0x7f0800d8;
  public static final int ic_privacy = 0x7f0800d9;
  public static final int ic_pwd = 0x7f0800da;
  public static final int ic_radio_checked = 0x7f0800db;
  public static final int ic_radio_unchecked = 0x7f0800dc;
  public static final int ic_requirements_defult = 0x7f0800dd;
  public static final int ic_requirements_dis = 0x7f0800de;
  public static final int ic_return = 0x7f0800df;
  public static final int ic_right_gray_arrow = 0x7f0800e0;
  public static final int ic_safe = 0x7f0800e1;
  public static final int ic_search = 0x7f0800e2;
  public static final int ic_setting = 0x7f0800e3;
  public static final int ic_sigh = 0x7f0800e4;
  public static final int ic_star_normal = 0x7f0800e5;
  public static final int ic_star_pressed = 0x7f0800e6;
  public static final int ic_submit_faile = 0x7f0800e7;
  public static final int ic_submit_success = 0x7f0800e8;
  public static final int ic_submitting = 0x7f0800e9;
  public static final int ic_subscript_down = 0x7f0800ea;
  public static final int ic_subscript_up = 0x7f0800eb;
  public static final int ic_time = 0x7f0800ec;
  public static final int ic_title_back_black_default = 0x7f0800ed;
  public static final int ic_title_back_disenable = 0x7f0800ee;
  public static final int ic_title_back_press = 0x7f0800ef;
  public static final int ic_title_back_white_default = 0x7f0800f0;
  public static final int ic_tousujianyi = 0x7f0800f1;
  public static final int ic_unchecked = 0x7f0800f2;
  public static final int ic_user_agree = 0x7f0800f3;
  public static final int ic_user_icon_default = 0x7f0800f4;
  public static final int ic_user_policy = 0x7f0800f5;
  public static final int ic_verifycode = 0x7f0800f6;
  public static final int ic_vertical_line = 0x7f0800f7;
  public static final int ic_voice = 0x7f0800f8;
  public static final int ic_wodeshenghe = 0x7f0800f9;
  public static final int ic_work = 0x7f0800fa;
  public static final int ic_work_pressed = 0x7f0800fb;
  public static final int ic_wuyexungeng = 0x7f0800fc;
  /**
   * icon_ entries follow every ic_ entry because the names first differ at the third character,
   * where the underscore (0x5F) sorts before the letter o (0x6F); this keeps each prefix group in
   * one run of IDs.
   */
  public static final int icon_capital_default = 0x7f0800fd;
  public static final int icon_capital_selected = 0x7f0800fe;
  public static final int icon_capital_selected_lock = 0x7f0800ff;
  /**
   * icon_del is entry 0x100, which is 256, the first index that needs more than eight bits; the
   * entry index is 16 bits wide, so it carries into the next digit and the type byte stays 0x08.
   */
  public static final int icon_del = 0x7f080100;
  public static final int keyboard_change = 0x7f080101;
  /**
   * keyboard_done and keyboard_done_ differ only by the trailing underscore, yet they are separate
   * drawables at entries 0x102 and 0x103; mixing them up still compiles and shows the other image.
   */
  public static final int keyboard_done = 0x7f080102;
  public static final int keyboard_done_ = 0x7f080103;
  public static final int keyboard_press_bg = 0x7f080104;
  public static final int keyboard_preview_bg = 0x7f080105;
  public static final int keyboard_transparent = 0x7f080106;
  public static final int layerlist_h5_pb = 0x7f080107;
  public static final int loading = 0x7f080108;
  public static final int loading_dynamic = 0x7f080109;
  public static final int mtrl_snackbar_background = 0x7f08010a;
  public static final int mtrl_tabs_default_indicator = 0x7f08010b;
  public static final int navigation_empty_icon = 0x7f08010c;
  public static final int no_banner = 0x7f08010d;
  /**
   * The notification_ entries run from 0x10e to 0x118, and notify_panel_notification_icon_bg at
   * 0x119 comes after all of them because notification_ and notify_ first differ at the sixth
   * character, where i (0x69) sorts before y (0x79).
   */
  public static final int notification_action_background = 0x7f08010e;
  public static final int notification_bg = 0x7f08010f;
  public static final int notification_bg_low = 0x7f080110;
  public static final int notification_bg_low_normal = 0x7f080111;
  public static final int notification_bg_low_pressed = 0x7f080112;
  public static final int notification_bg_normal = 0x7f080113;
  public static final int notification_bg_normal_pressed = 0x7f080114;
  public static final int notification_icon_background = 0x7f080115;
  public static final int notification_template_icon_bg = 0x7f080116;
  public static final int notification_template_icon_low_bg = 0x7f080117;
  public static final int notification_tile_bg = 0x7f080118;
  public static final int notify_panel_notification_icon_bg = 0x7f080119;
  /**
   * The values are tied to this listing, so an int stored outside the running app, for example in
   * preferences or a database, can point at a different drawable once the listing changes; what is
   * kept across builds should be the name, mapped back to the field in code.
   */
  public static final int popu_bg = 0x7f08011a;
  public static final int sample_footer_loading = 0x7f08011b;
  public static final int sample_footer_loading_progress = 0x7f08011c;
  public static final int selector_bg_btn_2 = 0x7f08011d;
  public static final int selector_btn_blue_left = 0x7f08011e;
  public static final int selector_btn_blue_right = 0x7f08011f;
  public static final int selector_btn_general = 0x7f080120;
  public static final int selector_btn_general_rectangle_long = 0x7f080121;
  public static final int selector_btn_submit = 0x7f080122;
  public static final int selector_btn_white_gray = 0x7f080123;
  public static final int selector_btn_white_gray_stroke = 0x7f080124;
  public static final int selector_ic_checkbox = 0x7f080125;
  public static final int selector_keyboard_key_bg = 0x7f080126;
  public static final int selector_pickerview_btn = 0x7f080127;
  public static final int selector_ratingbar = 0x7f080128;
  public static final int selector_switch = 0x7f080129;
  public static final int selector_tab_backlog = 0x7f08012a;
  public static final int selector_tab_mine = 0x7f08012b;
  public static final int selector_tab_work = 0x7f08012c;
  public static final int selector_text_button_blue = 0x7f08012d;
  public static final int selector_text_button_green = 0x7f08012e;
  public static final int selector_title_back = 0x7f08012f;
  public static final int selector_white_gray = 0x7f080130;
  public static final int sfdfb = 0x7f080131;
  public static final int shadow_bottom = 0x7f080132;
  public static final int shadow_left = 0x7f080133;
  public static final int shadow_right = 0x7f080134;
  public static final int shape_blue_dot = 0x7f080135;
  public static final int shape_dialog_edt_input_bg = 0x7f080136;
  public static final int shape_dialog_toast_bg = 0x7f080137;
  public static final int shape_dot_dark_violet = 0x7f080138;
  public static final int shape_dot_dark_yellow = 0x7f080139;
  public static final int shape_dot_green = 0x7f08013a;
  public static final int shape_dot_grey = 0x7f08013b;
  public static final int shape_dot_red = 0x7f08013c;
  public static final int shape_dot_yellow = 0x7f08013d;
  public static final int shape_edt_bg_eeeeee_3dp = 0x7f08013e;
  public static final int shape_ellipse_blue = 0x7f08013f;
  public static final int shape_line_background = 0x7f080140;
  public static final int shape_pay_edit = 0x7f080141;
  public static final int shape_red_dot = 0x7f080142;
  public static final int shape_red_dot_14 = 0x7f080143;
  public static final int shape_round_black = 0x7f080144;
  public static final int shape_round_rectangle_2fa8fc = 0x7f080145;
  public static final int shape_round_rectangle_bfbfbf = 0x7f080146;
  public static final int shape_round_rectangle_color_0086ff = 0x7f080147;
  public static final int shape_round_rectangle_color_f1 = 0x7f080148;
  public static final int shape_round_rectangle_color_f6f6f6 = 0x7f080149;
  public static final int shape_round_rectangle_color_white = 0x7f08014a;
  public static final int shape_round_rectangle_e5_18 = 0x7f08014b;
  public static final int shape_round_rectangle_e5_3 = 0x7f08014c;
  public static final int shape_round_rectangle_ff5b86 = 0x7f08014d;
  public static final int shape_round_rectangle_full_0086ff = 0x7f08014e;
  public static final int shape_round_rectangle_full_green = 0x7f08014f;
  public static final int shape_round_rectangle_green = 0x7f080150;
  public static final int shape_round_rectangle_red_ff5b86_12 = 0x7f080151;
  public static final int shape_round_rectangle_while_28c = 0x7f080152;
  public static final int shape_round_rectangle_while_5c = 0x7f080153;
  public static final int shape_round_rectangle_while_6c = 0x7f080154;
  public static final int shape_simple_item_decoration = 0x7f080155;
  public static final int shape_stroke_rectangle_color_blue_439cf5 = 0x7f080156;
  public static final int shape_stroke_rectangle_color_white = 0x7f080157;
  public static final int shape_stroke_rectangle_color_white_stroke = 0x7f080158;
  public static final int shape_submit_disable = 0x7f080159;
  public static final int shape_submit_normal = 0x7f08015a;
  public static final int shape_submit_pressed = 0x7f08015b;
  public static final int shield = 0x7f08015c;
  public static final int tooltip_frame_dark = 0x7f08015d;
  public static final int tooltip_frame_light = 0x7f08015e;
  /**
   * The ucrop_ run covers entries 0x15f to 0x171, which is 351 to 369, 19 fields in all; like
   * every group here it is contiguous only because names that share a prefix sort next to each
   * other.
   */
  public static final int ucrop_crop = 0x7f08015f;
  public static final int ucrop_ic_angle = 0x7f080160;
  public static final int ucrop_ic_crop = 0x7f080161;
  public static final int ucrop_ic_crop_unselected = 0x7f080162;
  public static final int ucrop_ic_cross = 0x7f080163;
  public static final int ucrop_ic_done = 0x7f080164;
  public static final int ucrop_ic_next = 0x7f080165;
  public static final int ucrop_ic_reset = 0x7f080166;
  public static final int ucrop_ic_rotate = 0x7f080167;
  public static final int ucrop_ic_rotate_unselected = 0x7f080168;
  public static final int ucrop_ic_scale = 0x7f080169;
  public static final int ucrop_ic_scale_unselected = 0x7f08016a;
  public static final int ucrop_rotate = 0x7f08016b;
  public static final int ucrop_scale = 0x7f08016c;
  public static final int ucrop_shadow_upside = 0x7f08016d;
  public static final int ucrop_vector_ic_crop = 0x7f08016e;
  public static final int ucrop_vector_loader = 0x7f08016f;
  public static final int ucrop_vector_loader_animated = 0x7f080170;
  public static final int ucrop_wrapper_controls_shape = 0x7f080171;
  /**
   * The upsdk_ entries, 0x172 to 0x177, are used the same way as the rest, and nothing in an ID
   * tells drawables apart by where their files came from.
   */
  public static final int upsdk_btn_emphasis_normal_layer = 0x7f080172;
  public static final int upsdk_cancel_bg = 0x7f080173;
  public static final int upsdk_cancel_normal = 0x7f080174;
  public static final int upsdk_cancel_pressed_bg = 0x7f080175;
  public static final int upsdk_third_download_bg = 0x7f080176;
  public static final int upsdk_update_all_button = 0x7f080177;
  public static final int wheel_bg = 0x7f080178;
  public static final int wheel_val = 0x7f080179;
  /**
   * white_radius holds the highest value, entry 0x17a, which is 378; the first field is at entry
   * 6, so the class has 0x17a minus 0x006 plus one, that is 373 fields, one per entry with no
   * gaps.
   */
  public static final int white_radius = 0x7f08017a;
}
