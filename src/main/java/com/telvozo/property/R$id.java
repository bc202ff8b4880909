/*
 * Defines a flat table of named int constants that other code reads as R$id.NAME; the class has no
 * methods and keeps no state beyond its public static final fields. Every value shares the high
 * half 0x7f09 and differs only in the low half, which counts up by one from 0x0000 at ALT to
 * 0x036f at year, giving 880 distinct values with no gaps. The names run in character-code order,
 * so those that start in uppercase come first, followed by the lowercase ones. The initializers
 * are constant expressions, so Java copies these values into each class that refers to them when
 * that class is compiled; a value edited here reaches those classes only once they are compiled
 * again.
 */
package com.telvozo.property;

/**
 * Declared final, so no subclass can add or hide fields, and callers reach each constant through
 * the class name without an instance. An int v is one of these values exactly when (v >>> 16) ==
 * 0x7f09 and (v & 0xffff) <= 0x36f. For example, 0x7f090120 passes both tests and is
 * keyboardLayer, while 0x7f090370 fails the second.
 */
public final class R$id {

    /**
     * Offset 0, or 2131296256 in decimal. Any field's value equals 0x7f090000 plus its zero-based
     * position in this listing, so subtracting the base gives that position: BOTH is 0x7f090002,
     * which is position 2.
     */
    public static final int ALT = 0x7f090000;

    /**
     * BLOCK (0x7f090001) and blocking (0x7f09003e) are unrelated entries 61 positions apart; a
     * shared prefix says nothing about how close two values are.
     */
    public static final int BLOCK = 0x7f090001;

    /**
     * Position 2, which the ALT comment uses as its worked example of the value-to-position rule.
     */
    public static final int BOTH = 0x7f090002;

    /**
     * Java names are case-sensitive, so BOTTOM (0x7f090003, decimal 2131296259) and bottom
     * (0x7f090040, decimal 2131296320) are separate constants whose values differ by 61. Writing
     * one where the other is meant compiles without complaint but yields a different number.
     */
    public static final int BOTTOM = 0x7f090003;

    /**
     * Sorts after BOTTOM even though a case-insensitive sort would put it first, because 'a'
     * (0x61) has a higher code than 'O' (0x4F). Placement here follows raw character codes, not
     * dictionary order.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f090004;

    public static final int BaseQuickAdapter_dragging_support = 0x7f090005;

    public static final int BaseQuickAdapter_swiping_support = 0x7f090006;

    public static final int BaseQuickAdapter_viewholder_support = 0x7f090007;

    /**
     * Position 8. The uppercase names continue past the mixed-case BaseQuickAdapter entries
     * because 'C' (0x43) sorts before lowercase letters but after 'B'.
     */
    public static final int CTRL = 0x7f090008;

    public static final int FUNCTION = 0x7f090009;

    /**
     * LEFT is offset 10, while left is offset 338 (0x7f090152). The two are distinct ints, so a
     * switch may use both as case labels without a duplicate-label error.
     */
    public static final int LEFT = 0x7f09000a;

    public static final int META = 0x7f09000b;

    /**
     * NONE is offset 12, while none is offset 402 (0x7f090192). Comparing a value against the
     * wrong one of this pair fails silently because both are valid members of the range.
     */
    public static final int NONE = 0x7f09000c;

    /**
     * NORMAL is offset 13 and normal is offset 403 (0x7f090193); like the other uppercase and
     * lowercase pairs, they share no value.
     */
    public static final int NORMAL = 0x7f09000d;

    /**
     * RIGHT is offset 14 and right is offset 464 (0x7f0901d0).
     */
    public static final int RIGHT = 0x7f09000e;

    public static final int SELECT = 0x7f09000f;

    public static final int SHIFT = 0x7f090010;

    public static final int SYM = 0x7f090011;

    /**
     * TOP is offset 18 and top is offset 694 (0x7f0902b6), a gap of 676 positions.
     */
    public static final int TOP = 0x7f090012;

    /**
     * The last name that begins with an uppercase letter, at offset 19 (0x13), so offsets 0
     * through 19 hold the 20 uppercase-initial names and the lowercase block starts at 0x7f090014.
     */
    public static final int TRIANGLE = 0x7f090013;

    /**
     * First lowercase entry, offset 20.
     */
    public static final int action = 0x7f090014;

    /**
     * Sits between action and action_bar because '0' (0x30) sorts below '_' (0x5F), and a name
     * that is a prefix of another, like action, always sorts before it.
     */
    public static final int action0 = 0x7f090015;

    public static final int action_bar = 0x7f090016;

    public static final int action_bar_activity_content = 0x7f090017;

    public static final int action_bar_container = 0x7f090018;

    public static final int action_bar_root = 0x7f090019;

    public static final int action_bar_spinner = 0x7f09001a;

    public static final int action_bar_subtitle = 0x7f09001b;

    public static final int action_bar_title = 0x7f09001c;

    public static final int action_container = 0x7f09001d;

    public static final int action_context_bar = 0x7f09001e;

    public static final int action_divider = 0x7f09001f;

    public static final int action_image = 0x7f090020;

    public static final int action_menu_divider = 0x7f090021;

    public static final int action_menu_presenter = 0x7f090022;

    public static final int action_mode_bar = 0x7f090023;

    public static final int action_mode_bar_stub = 0x7f090024;

    public static final int action_mode_close_button = 0x7f090025;

    public static final int action_text = 0x7f090026;

    /**
     * Comes after every action_ entry because '_' (0x5F) sorts below 's' (0x73).
     */
    public static final int actions = 0x7f090027;

    public static final int activity_chooser_view_content = 0x7f090028;

    public static final int add = 0x7f090029;

    public static final int album_cover = 0x7f09002a;

    public static final int album_media_count = 0x7f09002b;

    public static final int album_name = 0x7f09002c;

    /**
     * Camel-case names sort by the same code order; 'T' here is compared only once the earlier
     * characters have settled the position.
     */
    public static final int alertTitle = 0x7f09002d;

    public static final int all = 0x7f09002e;

    public static final int allsize_textview = 0x7f09002f;

    public static final int always = 0x7f090030;

    public static final int appsize_textview = 0x7f090031;

    public static final int async = 0x7f090032;

    public static final int auto = 0x7f090033;

    /**
     * banner is a prefix of the next four names, so it takes the lowest value of the group
     * (0x7f090034) and they follow at 0x35 through 0x38.
     */
    public static final int banner = 0x7f090034;

    public static final int bannerContainer = 0x7f090035;

    public static final int bannerDefaultImage = 0x7f090036;

    public static final int bannerTitle = 0x7f090037;

    public static final int bannerViewPager = 0x7f090038;

    public static final int bar_fill = 0x7f090039;

    public static final int barrier = 0x7f09003a;

    public static final int beginning = 0x7f09003b;

    public static final int bgtext = 0x7f09003c;

    public static final int big_pic = 0x7f09003d;

    public static final int blocking = 0x7f09003e;

    public static final int both_month_week_view = 0x7f09003f;

    public static final int bottom = 0x7f090040;

    /**
     * The six bottom_line entries hold the consecutive values 0x7f090041 to 0x7f090046, so
     * bottom_line_n equals bottom plus n for n from 1 to 6; for n = 4 that gives 0x7f090040 + 4 =
     * 0x7f090044, matching the field.
     */
    public static final int bottom_line_1 = 0x7f090041;

    public static final int bottom_line_2 = 0x7f090042;

    public static final int bottom_line_3 = 0x7f090043;

    public static final int bottom_line_4 = 0x7f090044;

    public static final int bottom_line_5 = 0x7f090045;

    public static final int bottom_line_6 = 0x7f090046;

    public static final int bottom_toolbar = 0x7f090047;

    /**
     * btnCancel (0x7f090048, offset 72) and btn_cancel (0x7f09004c, offset 76) differ only in
     * spelling style, yet they are different constants four positions apart.
     */
    public static final int btnCancel = 0x7f090048;

    public static final int btnSubmit = 0x7f090049;

    public static final int btn_audit_no_pass = 0x7f09004a;

    public static final int btn_audit_pass = 0x7f09004b;

    /**
     * See btnCancel: this underscore spelling is a separate value, 0x7f09004c.
     */
    public static final int btn_cancel = 0x7f09004c;

    public static final int btn_check_assign = 0x7f09004d;

    public static final int btn_check_no = 0x7f09004e;

    public static final int btn_check_rob = 0x7f09004f;

    public static final int btn_check_yes = 0x7f090050;

    public static final int btn_choose_service = 0x7f090051;

    public static final int btn_do = 0x7f090052;

    public static final int btn_modify = 0x7f090053;

    public static final int btn_myinfo_cancel = 0x7f090054;

    public static final int btn_myinfo_sure = 0x7f090055;

    public static final int btn_open = 0x7f090056;

    public static final int btn_request_close = 0x7f090057;

    public static final int btn_submit = 0x7f090058;

    public static final int btn_sure = 0x7f090059;

    public static final int btn_unbind = 0x7f09005a;

    /**
     * Offset 91 (0x5b); camel-case names interleave with underscore names purely by character
     * code.
     */
    public static final int buttonPanel = 0x7f09005b;

    public static final int button_apply = 0x7f09005c;

    public static final int button_back = 0x7f09005d;

    public static final int button_preview = 0x7f09005e;

    public static final int calendarLayout = 0x7f09005f;

    public static final int cancel_action = 0x7f090060;

    public static final int cancel_bg = 0x7f090061;

    public static final int cancel_imageview = 0x7f090062;

    public static final int cc_patrol_chat = 0x7f090063;

    public static final int center = 0x7f090064;

    public static final int center_crop = 0x7f090065;

    public static final int center_horizontal = 0x7f090066;

    public static final int center_inside = 0x7f090067;

    public static final int center_vertical = 0x7f090068;

    public static final int chains = 0x7f090069;

    public static final int check_view = 0x7f09006a;

    public static final int checkbox = 0x7f09006b;

    public static final int chk_message = 0x7f09006c;

    public static final int chronometer = 0x7f09006d;

    /**
     * Offset 110 (0x6e); sorts after chronometer because 'i' follows 'h' at the second character.
     */
    public static final int circleIndicator = 0x7f09006e;

    public static final int clamp = 0x7f09006f;

    public static final int clip_horizontal = 0x7f090070;

    public static final int clip_vertical = 0x7f090071;

    public static final int collapseActionView = 0x7f090072;

    public static final int container = 0x7f090073;

    public static final int content = 0x7f090074;

    public static final int contentPanel = 0x7f090075;

    public static final int content_container = 0x7f090076;

    public static final int content_layout = 0x7f090077;

    public static final int content_textview = 0x7f090078;

    public static final int controls_shadow = 0x7f090079;

    public static final int controls_wrapper = 0x7f09007a;

    public static final int coordinator = 0x7f09007b;

    public static final int custom = 0x7f09007c;

    public static final int customPanel = 0x7f09007d;

    public static final int cv_calendar = 0x7f09007e;

    public static final int day = 0x7f09007f;

    public static final int decor_content_parent = 0x7f090080;

    public static final int default_activity_button = 0x7f090081;

    public static final int default_mode = 0x7f090082;

    public static final int design_bottom_sheet = 0x7f090083;

    public static final int design_menu_item_action_area = 0x7f090084;

    public static final int design_menu_item_action_area_stub = 0x7f090085;

    public static final int design_menu_item_text = 0x7f090086;

    public static final int design_navigation_view = 0x7f090087;

    public static final int dimensions = 0x7f090088;

    public static final int direct = 0x7f090089;

    public static final int disableHome = 0x7f09008a;

    public static final int disabled = 0x7f09008b;

    public static final int divider = 0x7f09008c;

    public static final int divider_info_item = 0x7f09008d;

    public static final int done_tip_tv = 0x7f09008e;

    public static final int download_info_progress = 0x7f09008f;

    public static final int edit_query = 0x7f090090;

    public static final int edt_account = 0x7f090091;

    public static final int edt_confirm_pwd = 0x7f090092;

    public static final int edt_deal_remark = 0x7f090093;

    public static final int edt_directions = 0x7f090094;

    public static final int edt_explain = 0x7f090095;

    public static final int edt_input = 0x7f090096;

    public static final int edt_new_pwd = 0x7f090097;

    public static final int edt_old_pwd = 0x7f090098;

    public static final int edt_people = 0x7f090099;

    public static final int edt_phone = 0x7f09009a;

    public static final int edt_pwd = 0x7f09009b;

    public static final int edt_remark = 0x7f09009c;

    public static final int edt_verify_code = 0x7f09009d;

    public static final int empty_view = 0x7f09009e;

    public static final int empty_view_content = 0x7f09009f;

    public static final int end = 0x7f0900a0;

    public static final int end_padder = 0x7f0900a1;

    public static final int enterAlways = 0x7f0900a2;

    public static final int enterAlwaysCollapsed = 0x7f0900a3;

    /**
     * et_code1 to et_code6 take 0x7f0900a4 through 0x7f0900a9, so et_code n equals 0x7f0900a3 plus
     * n; for n = 5, 0xa3 + 5 = 0xa8, matching et_code5.
     */
    public static final int et_code1 = 0x7f0900a4;

    public static final int et_code2 = 0x7f0900a5;

    public static final int et_code3 = 0x7f0900a6;

    public static final int et_code4 = 0x7f0900a7;

    public static final int et_code5 = 0x7f0900a8;

    public static final int et_code6 = 0x7f0900a9;

    /**
     * Follows the et_code run directly because 'd' (0x64) sorts after the digits that end the
     * et_code names.
     */
    public static final int et_domain_name = 0x7f0900aa;

    public static final int et_info_content = 0x7f0900ab;

    public static final int et_port = 0x7f0900ac;

    public static final int et_room = 0x7f0900ad;

    public static final int et_verify_code = 0x7f0900ae;

    public static final int exitUntilCollapsed = 0x7f0900af;

    public static final int expand = 0x7f0900b0;

    public static final int expand_activities_button = 0x7f0900b1;

    public static final int expanded_menu = 0x7f0900b2;

    public static final int fill = 0x7f0900b3;

    public static final int fill_horizontal = 0x7f0900b4;

    public static final int fill_vertical = 0x7f0900b5;

    public static final int filled = 0x7f0900b6;

    public static final int first_day_of_month = 0x7f0900b7;

    public static final int fit_center = 0x7f0900b8;

    public static final int fit_end = 0x7f0900b9;

    public static final int fit_start = 0x7f0900ba;

    public static final int fit_xy = 0x7f0900bb;

    public static final int fixed = 0x7f0900bc;

    public static final int fl_completed = 0x7f0900bd;

    public static final int fl_fragment_container = 0x7f0900be;

    public static final int fl_pending = 0x7f0900bf;

    public static final int fl_processing = 0x7f0900c0;

    public static final int footer = 0x7f0900c1;

    public static final int forever = 0x7f0900c2;

    public static final int frameContent = 0x7f0900c3;

    public static final int framelayout = 0x7f0900c4;

    public static final int ghost_view = 0x7f0900c5;

    /**
     * Offset 198 (0xc6); gif and iv_gif are unrelated values, 0x7f0900c6 and 0x7f09010a.
     */
    public static final int gif = 0x7f0900c6;

    public static final int gone = 0x7f0900c7;

    public static final int group_divider = 0x7f0900c8;

    public static final int groups = 0x7f0900c9;

    public static final int gv_keyboard = 0x7f0900ca;

    public static final int hint = 0x7f0900cb;

    public static final int hms_message_text = 0x7f0900cc;

    public static final int hms_progress_bar = 0x7f0900cd;

    public static final int hms_progress_text = 0x7f0900ce;

    public static final int home = 0x7f0900cf;

    public static final int homeAsUp = 0x7f0900d0;

    public static final int hour = 0x7f0900d1;

    /**
     * Three ic_nodata names sit at consecutive offsets 210, 211 and 212, since ic_nodata is a
     * prefix of the other two.
     */
    public static final int ic_nodata = 0x7f0900d2;

    public static final int ic_nodata_main = 0x7f0900d3;

    public static final int ic_nodata_room = 0x7f0900d4;

    public static final int ic_title = 0x7f0900d5;

    public static final int icon = 0x7f0900d6;

    public static final int icon_group = 0x7f0900d7;

    /**
     * id_et_input (0x7f0900d8) and id_tv_input (0x7f0900d9) are adjacent because 'e' sorts
     * directly before 't' among the letters that occur at that spot in these names.
     */
    public static final int id_et_input = 0x7f0900d8;

    public static final int id_tv_input = 0x7f0900d9;

    public static final int ifRoom = 0x7f0900da;

    public static final int image = 0x7f0900db;

    /**
     * imageView (offset 220) comes directly before image_view (offset 221) because 'V' (0x56)
     * sorts below '_' (0x5F); the two spellings are separate values.
     */
    public static final int imageView = 0x7f0900dc;

    /**
     * Offset 221; one more than imageView, so confusing the two picks a neighbouring but different
     * entry.
     */
    public static final int image_view = 0x7f0900dd;

    public static final int image_view_crop = 0x7f0900de;

    public static final int image_view_logo = 0x7f0900df;

    public static final int image_view_state_aspect_ratio = 0x7f0900e0;

    public static final int image_view_state_rotate = 0x7f0900e1;

    public static final int image_view_state_scale = 0x7f0900e2;

    public static final int img_account_list = 0x7f0900e3;

    public static final int img_announce_picture = 0x7f0900e4;

    public static final int img_audit_result = 0x7f0900e5;

    public static final int img_bg = 0x7f0900e6;

    public static final int img_confirm_pwd_eye = 0x7f0900e7;

    public static final int img_del = 0x7f0900e8;

    public static final int img_discover_new_version = 0x7f0900e9;

    public static final int img_eye = 0x7f0900ea;

    public static final int img_icon = 0x7f0900eb;

    public static final int img_info_right = 0x7f0900ec;

    public static final int img_item_dot = 0x7f0900ed;

    public static final int img_logo = 0x7f0900ee;

    public static final int img_menu = 0x7f0900ef;

    public static final int img_msg = 0x7f0900f0;

    public static final int img_neigh = 0x7f0900f1;

    public static final int img_new_pwd_eye = 0x7f0900f2;

    public static final int img_no_data = 0x7f0900f3;

    /**
     * img_no_use1 (0x7f0900f4), no_use_1 (0x7f090191) and tev_no_use_2 (0x7f09026a) share wording
     * but not values.
     */
    public static final int img_no_use1 = 0x7f0900f4;

    public static final int img_old_pwd_eye = 0x7f0900f5;

    public static final int img_picture = 0x7f0900f6;

    public static final int img_pwd_eye = 0x7f0900f7;

    public static final int img_repair = 0x7f0900f8;

    public static final int img_return = 0x7f0900f9;

    public static final int img_user_icon = 0x7f0900fa;

    public static final int indicatorInside = 0x7f0900fb;

    public static final int info = 0x7f0900fc;

    public static final int invisible = 0x7f0900fd;

    public static final int italic = 0x7f0900fe;

    public static final int item_touch_helper_previous_elevation = 0x7f0900ff;

    /**
     * A two-letter name whose value is 0x7f090100, offset 256 (decimal 2131296512); it is the
     * first entry whose low half reaches the third hex digit.
     */
    public static final int iv = 0x7f090100;

    public static final int iv_back = 0x7f090101;

    public static final int iv_bc = 0x7f090102;

    public static final int iv_btn_right = 0x7f090103;

    public static final int iv_check_status = 0x7f090104;

    public static final int iv_clear = 0x7f090105;

    public static final int iv_ctrl_left = 0x7f090106;

    public static final int iv_ctrl_right = 0x7f090107;

    public static final int iv_del = 0x7f090108;

    public static final int iv_flash_light = 0x7f090109;

    public static final int iv_gif = 0x7f09010a;

    public static final int iv_icon = 0x7f09010b;

    public static final int iv_item = 0x7f09010c;

    public static final int iv_left = 0x7f09010d;

    public static final int iv_load_res = 0x7f09010e;

    public static final int iv_loading = 0x7f09010f;

    public static final int iv_mission = 0x7f090110;

    public static final int iv_more = 0x7f090111;

    /**
     * iv_point1 to iv_point6 hold 0x7f090112 through 0x7f090117, so iv_point n equals 0x7f090111
     * plus n; n = 3 gives 0x7f090114.
     */
    public static final int iv_point1 = 0x7f090112;

    public static final int iv_point2 = 0x7f090113;

    public static final int iv_point3 = 0x7f090114;

    public static final int iv_point4 = 0x7f090115;

    public static final int iv_point5 = 0x7f090116;

    public static final int iv_point6 = 0x7f090117;

    public static final int iv_qrcode = 0x7f090118;

    /**
     * Follows iv_point6 because 's' sorts after 'q' in iv_qrcode and after 'p' in iv_point; offset
     * 281 (0x119).
     */
    public static final int iv_spread_level_0 = 0x7f090119;

    public static final int iv_state = 0x7f09011a;

    public static final int iv_statistics = 0x7f09011b;

    public static final int iv_tab_icon = 0x7f09011c;

    public static final int iv_title_right = 0x7f09011d;

    public static final int keyboardDone = 0x7f09011e;

    public static final int keyboardHeader = 0x7f09011f;

    public static final int keyboardLayer = 0x7f090120;

    public static final int keyboardTip = 0x7f090121;

    public static final int labeled = 0x7f090122;

    public static final int largeLabel = 0x7f090123;

    public static final int last_click_time = 0x7f090124;

    public static final int last_select_day = 0x7f090125;

    public static final int last_select_day_ignore_current = 0x7f090126;

    /**
     * layout takes 0x7f090127, and the many layout_ names that start with it follow from
     * 0x7f090128.
     */
    public static final int layout = 0x7f090127;

    public static final int layout_about = 0x7f090128;

    public static final int layout_account = 0x7f090129;

    public static final int layout_agreement = 0x7f09012a;

    public static final int layout_announce_bill = 0x7f09012b;

    public static final int layout_aspect_ratio = 0x7f09012c;

    public static final int layout_audit_deal = 0x7f09012d;

    public static final int layout_audit_ed = 0x7f09012e;

    public static final int layout_audited_result = 0x7f09012f;

    public static final int layout_bottom = 0x7f090130;

    public static final int layout_complaint_bill = 0x7f090131;

    public static final int layout_deal = 0x7f090132;

    public static final int layout_dispatching = 0x7f090133;

    public static final int layout_estimate = 0x7f090134;

    public static final int layout_eye = 0x7f090135;

    public static final int layout_find_new_version = 0x7f090136;

    public static final int layout_flow_data = 0x7f090137;

    public static final int layout_item_account = 0x7f090138;

    public static final int layout_main = 0x7f090139;

    public static final int layout_menu_item = 0x7f09013a;

    public static final int layout_msg_title = 0x7f09013b;

    public static final int layout_no_bind_neigh = 0x7f09013c;

    public static final int layout_no_data = 0x7f09013d;

    public static final int layout_parking_space_rental = 0x7f09013e;

    public static final int layout_privacy = 0x7f09013f;

    public static final int layout_register_pwd = 0x7f090140;

    public static final int layout_repair_addr = 0x7f090141;

    public static final int layout_repair_bill = 0x7f090142;

    public static final int layout_repair_want_time = 0x7f090143;

    public static final int layout_reporter_confirm_result = 0x7f090144;

    public static final int layout_rotate_wheel = 0x7f090145;

    public static final int layout_scale_wheel = 0x7f090146;

    public static final int layout_select = 0x7f090147;

    public static final int layout_task_deal_people = 0x7f090148;

    public static final int layout_task_get_time = 0x7f090149;

    public static final int layout_task_send_time = 0x7f09014a;

    public static final int layout_terminal = 0x7f09014b;

    public static final int layout_title_bar = 0x7f09014c;

    public static final int layout_verify_code = 0x7f09014d;

    public static final int layout_voice = 0x7f09014e;

    public static final int layout_wait_audit = 0x7f09014f;

    public static final int layout_worker_deal = 0x7f090150;

    public static final int layout_worker_done_result = 0x7f090151;

    public static final int left = 0x7f090152;

    public static final int line = 0x7f090153;

    /**
     * line1 (0x7f090154) and line3 (0x7f090155) hold adjacent values, so the digit in a name says
     * nothing about the number it is given.
     */
    public static final int line1 = 0x7f090154;

    public static final int line3 = 0x7f090155;

    /**
     * Sorts after line3 because the digit '3' (0x33) is below the letter 'a' (0x61).
     */
    public static final int linear_buttons = 0x7f090156;

    public static final int linear_icons = 0x7f090157;

    public static final int listMode = 0x7f090158;

    public static final int list_item = 0x7f090159;

    public static final int ll_actual = 0x7f09015a;

    public static final int ll_assign = 0x7f09015b;

    public static final int ll_content = 0x7f09015c;

    public static final int ll_ctrl_calendar = 0x7f09015d;

    public static final int ll_ctrl_type1 = 0x7f09015e;

    public static final int ll_ctrl_type2 = 0x7f09015f;

    public static final int ll_dialog_bc = 0x7f090160;

    public static final int ll_environmental_map = 0x7f090161;

    public static final int ll_faile = 0x7f090162;

    public static final int ll_grab = 0x7f090163;

    public static final int ll_input = 0x7f090164;

    public static final int ll_loading = 0x7f090165;

    public static final int ll_main = 0x7f090166;

    public static final int ll_msg = 0x7f090167;

    public static final int ll_patrol_situation = 0x7f090168;

    public static final int ll_privacy = 0x7f090169;

    public static final int ll_tap = 0x7f09016a;

    /**
     * ll_type1 to ll_type6 hold 0x7f09016b through 0x7f090170, so ll_type n equals 0x7f09016a plus
     * n; n = 6 gives 0x170, matching ll_type6.
     */
    public static final int ll_type1 = 0x7f09016b;

    public static final int ll_type2 = 0x7f09016c;

    public static final int ll_type3 = 0x7f09016d;

    public static final int ll_type4 = 0x7f09016e;

    public static final int ll_type5 = 0x7f09016f;

    public static final int ll_type6 = 0x7f090170;

    /**
     * Comes after ll_type6 because 'w' sorts after 't'.
     */
    public static final int ll_week = 0x7f090171;

    public static final int load_more_load_end_view = 0x7f090172;

    public static final int load_more_load_fail_view = 0x7f090173;

    public static final int load_more_loading_view = 0x7f090174;

    public static final int loading_progress = 0x7f090175;

    public static final int loading_text = 0x7f090176;

    /**
     * ly_ follows every ll_ and lo entry because 'y' sorts after 'l' and 'o'; offset 375 (0x177).
     */
    public static final int ly_myinfo_changeaddress = 0x7f090177;

    public static final int ly_myinfo_changeaddress_child = 0x7f090178;

    public static final int masked = 0x7f090179;

    public static final int matrix = 0x7f09017a;

    public static final int media_actions = 0x7f09017b;

    public static final int media_thumbnail = 0x7f09017c;

    public static final int menu_crop = 0x7f09017d;

    public static final int menu_loader = 0x7f09017e;

    public static final int message = 0x7f09017f;

    public static final int middle = 0x7f090180;

    public static final int min = 0x7f090181;

    public static final int mini = 0x7f090182;

    public static final int mirror = 0x7f090183;

    public static final int mode_all = 0x7f090184;

    public static final int mode_fix = 0x7f090185;

    public static final int mode_only_current = 0x7f090186;

    public static final int mon = 0x7f090187;

    public static final int month = 0x7f090188;

    public static final int mtrl_child_content_container = 0x7f090189;

    public static final int mtrl_internal_children_alpha_tag = 0x7f09018a;

    public static final int multi_mode = 0x7f09018b;

    public static final int multiply = 0x7f09018c;

    public static final int name_layout = 0x7f09018d;

    public static final int name_textview = 0x7f09018e;

    public static final int navigation_header_container = 0x7f09018f;

    public static final int never = 0x7f090190;

    /**
     * Offset 401 (0x191); compare with img_no_use1 and tev_no_use_2, which are separate values
     * despite similar names.
     */
    public static final int no_use_1 = 0x7f090191;

    /**
     * Offset 402; see NONE at offset 12 for its uppercase counterpart.
     */
    public static final int none = 0x7f090192;

    /**
     * Offset 403; NORMAL holds offset 13.
     */
    public static final int normal = 0x7f090193;

    public static final int notification_background = 0x7f090194;

    public static final int notification_main_column = 0x7f090195;

    public static final int notification_main_column_container = 0x7f090196;

    public static final int numIndicator = 0x7f090197;

    public static final int numIndicatorInside = 0x7f090198;

    public static final int only_month_view = 0x7f090199;

    public static final int only_week_view = 0x7f09019a;

    /**
     * options1 to options3 take 0x7f09019b to 0x7f09019d, so options n equals 0x7f09019a plus n
     * for n from 1 to 3.
     */
    public static final int options1 = 0x7f09019b;

    public static final int options2 = 0x7f09019c;

    public static final int options3 = 0x7f09019d;

    public static final int optionspicker = 0x7f09019e;

    public static final int original = 0x7f09019f;

    public static final int originalLayout = 0x7f0901a0;

    public static final int outline = 0x7f0901a1;

    public static final int outmost_container = 0x7f0901a2;

    /**
     * pBar (0x7f0901a3), pb (0x7f0901aa) and pg_bar (0x7f0901ac) are three different values; pBar
     * comes first because 'B' (0x42) sorts below 'a' (0x61).
     */
    public static final int pBar = 0x7f0901a3;

    public static final int packed = 0x7f0901a4;

    public static final int pager = 0x7f0901a5;

    public static final int parallax = 0x7f0901a6;

    public static final int parent = 0x7f0901a7;

    public static final int parentPanel = 0x7f0901a8;

    public static final int parent_matrix = 0x7f0901a9;

    /**
     * A two-letter name holding 0x7f0901aa, offset 426.
     */
    public static final int pb = 0x7f0901aa;

    public static final int percent = 0x7f0901ab;

    public static final int pg_bar = 0x7f0901ac;

    public static final int pin = 0x7f0901ad;

    public static final int preview_view = 0x7f0901ae;

    public static final int progress_circular = 0x7f0901af;

    public static final int progress_horizontal = 0x7f0901b0;

    public static final int pull_recycler_view = 0x7f0901b1;

    public static final int radio = 0x7f0901b2;

    public static final int range_mode = 0x7f0901b3;

    public static final int ratingbar = 0x7f0901b4;

    public static final int ratingbar_service_estimate = 0x7f0901b5;

    public static final int ratingbar_service_estimate_head = 0x7f0901b6;

    public static final int rb_backlog = 0x7f0901b7;

    public static final int rb_mine = 0x7f0901b8;

    public static final int rb_work = 0x7f0901b9;

    public static final int rcv_list = 0x7f0901ba;

    public static final int rcy_terminal = 0x7f0901bb;

    public static final int rcy_version = 0x7f0901bc;

    public static final int recy = 0x7f0901bd;

    public static final int recy_add_picture = 0x7f0901be;

    public static final int recy_apply_picture = 0x7f0901bf;

    public static final int recy_complaint_picture = 0x7f0901c0;

    public static final int recy_content = 0x7f0901c1;

    public static final int recy_deal_picture = 0x7f0901c2;

    public static final int recy_flow = 0x7f0901c3;

    public static final int recy_flow_picture = 0x7f0901c4;

    public static final int recy_list = 0x7f0901c5;

    public static final int recy_menu = 0x7f0901c6;

    public static final int recy_milieu_pictures = 0x7f0901c7;

    public static final int recy_other_pictures = 0x7f0901c8;

    public static final int recy_picture = 0x7f0901c9;

    public static final int recy_repair_picture = 0x7f0901ca;

    public static final int recy_status = 0x7f0901cb;

    /**
     * recycler_view (offset 460) precedes recyclerview (offset 461) because '_' (0x5F) sorts below
     * 'v' (0x76); the two are not interchangeable.
     */
    public static final int recycler_view = 0x7f0901cc;

    public static final int recyclerview = 0x7f0901cd;

    public static final int repeat = 0x7f0901ce;

    /**
     * A two-letter name holding 0x7f0901cf, offset 463 (decimal 2131296719).
     */
    public static final int rg = 0x7f0901cf;

    /**
     * Offset 464; RIGHT holds offset 14.
     */
    public static final int right = 0x7f0901d0;

    public static final int right_btn = 0x7f0901d1;

    public static final int right_icon = 0x7f0901d2;

    public static final int right_side = 0x7f0901d3;

    public static final int rl_complaint_status = 0x7f0901d4;

    public static final int rl_empty = 0x7f0901d5;

    public static final int rl_item = 0x7f0901d6;

    public static final int rl_loading = 0x7f0901d7;

    public static final int rl_message_content = 0x7f0901d8;

    public static final int rl_mission = 0x7f0901d9;

    public static final int rl_month = 0x7f0901da;

    public static final int rl_remark = 0x7f0901db;

    public static final int rl_repair_status = 0x7f0901dc;

    public static final int rl_send_people = 0x7f0901dd;

    public static final int rl_statistics = 0x7f0901de;

    public static final int root = 0x7f0901df;

    public static final int rotate_scroll_wheel = 0x7f0901e0;

    public static final int rtv_msg_tip = 0x7f0901e1;

    /**
     * rvActionList (offset 482) precedes rv_action_list (offset 483) because 'A' (0x41) sorts
     * below '_' (0x5F).
     */
    public static final int rvActionList = 0x7f0901e2;

    public static final int rv_action_list = 0x7f0901e3;

    public static final int rv_list = 0x7f0901e4;

    public static final int rv_topbar = 0x7f0901e5;

    /**
     * Offset 486 (0x1e6); sorts after the rv_ names because 's' follows 'r'.
     */
    public static final int safeKeyboardLetter = 0x7f0901e6;

    public static final int sat = 0x7f0901e7;

    public static final int save_image_matrix = 0x7f0901e8;

    public static final int save_non_transition_alpha = 0x7f0901e9;

    public static final int save_scale_type = 0x7f0901ea;

    public static final int scale_scroll_wheel = 0x7f0901eb;

    public static final int screen = 0x7f0901ec;

    public static final int scroll = 0x7f0901ed;

    public static final int scrollIndicatorDown = 0x7f0901ee;

    public static final int scrollIndicatorUp = 0x7f0901ef;

    public static final int scrollView = 0x7f0901f0;

    public static final int scroll_layout = 0x7f0901f1;

    public static final int scrollable = 0x7f0901f2;

    public static final int search_badge = 0x7f0901f3;

    public static final int search_bar = 0x7f0901f4;

    public static final int search_button = 0x7f0901f5;

    public static final int search_close_btn = 0x7f0901f6;

    public static final int search_edit_frame = 0x7f0901f7;

    public static final int search_go_btn = 0x7f0901f8;

    public static final int search_mag_icon = 0x7f0901f9;

    public static final int search_plate = 0x7f0901fa;

    public static final int search_src_text = 0x7f0901fb;

    public static final int search_voice_btn = 0x7f0901fc;

    public static final int second = 0x7f0901fd;

    public static final int selectLayout = 0x7f0901fe;

    public static final int select_dialog_listview = 0x7f0901ff;

    public static final int selected = 0x7f090200;

    public static final int selected_album = 0x7f090201;

    public static final int shortcut = 0x7f090202;

    public static final int showCustom = 0x7f090203;

    public static final int showHome = 0x7f090204;

    public static final int showTitle = 0x7f090205;

    public static final int shrink = 0x7f090206;

    public static final int single_mode = 0x7f090207;

    public static final int size = 0x7f090208;

    public static final int size_layout = 0x7f090209;

    public static final int smallLabel = 0x7f09020a;

    public static final int small_btn = 0x7f09020b;

    public static final int smallicon = 0x7f09020c;

    public static final int snackbar_action = 0x7f09020d;

    public static final int snackbar_text = 0x7f09020e;

    /**
     * snap is a prefix of snapMargins, so it takes the lower of the two adjacent values,
     * 0x7f09020f against 0x7f090210.
     */
    public static final int snap = 0x7f09020f;

    public static final int snapMargins = 0x7f090210;

    public static final int spacer = 0x7f090211;

    public static final int split_action_bar = 0x7f090212;

    public static final int spread = 0x7f090213;

    public static final int spread_inside = 0x7f090214;

    public static final int src_atop = 0x7f090215;

    public static final int src_in = 0x7f090216;

    public static final int src_over = 0x7f090217;

    public static final int srl = 0x7f090218;

    public static final int srl_refresh = 0x7f090219;

    public static final int standard = 0x7f09021a;

    public static final int start = 0x7f09021b;

    public static final int state_aspect_ratio = 0x7f09021c;

    public static final int state_rotate = 0x7f09021d;

    public static final int state_scale = 0x7f09021e;

    public static final int status_bar_latest_event_content = 0x7f09021f;

    public static final int statusbarutil_fake_status_bar_view = 0x7f090220;

    public static final int statusbarutil_translucent_view = 0x7f090221;

    public static final int stretch = 0x7f090222;

    public static final int submenuarrow = 0x7f090223;

    public static final int submit_area = 0x7f090224;

    public static final int sun = 0x7f090225;

    public static final int sv_no_data = 0x7f090226;

    public static final int swipe_refresh_layout = 0x7f090227;

    public static final int swipe_refresh_widget = 0x7f090228;

    public static final int tabMode = 0x7f090229;

    /**
     * The four tag_ names hold consecutive values 0x7f09022a to 0x7f09022d, ordered by the
     * character after tag_.
     */
    public static final int tag_required = 0x7f09022a;

    public static final int tag_transition_group = 0x7f09022b;

    public static final int tag_unhandled_key_event_manager = 0x7f09022c;

    public static final int tag_unhandled_key_listeners = 0x7f09022d;

    /**
     * Sorts after the tag_ names because 'e' follows 'a', and before tev_ because 'm' precedes
     * 'v'; offset 558 (0x22e).
     */
    public static final int tempValue = 0x7f09022e;

    /**
     * Start of the tev_ run, which spans 0x7f09022f to 0x7f09029b; tev_ names and tv_ names with
     * the same ending are different values.
     */
    public static final int tev_addr = 0x7f09022f;

    public static final int tev_announce_msg = 0x7f090230;

    public static final int tev_announce_msg_head = 0x7f090231;

    public static final int tev_announce_name = 0x7f090232;

    public static final int tev_announce_name_head = 0x7f090233;

    public static final int tev_announce_people = 0x7f090234;

    public static final int tev_announce_people_head = 0x7f090235;

    public static final int tev_announce_terminal = 0x7f090236;

    public static final int tev_announce_terminal_head = 0x7f090237;

    public static final int tev_announce_time = 0x7f090238;

    public static final int tev_announce_time_head = 0x7f090239;

    public static final int tev_announce_type = 0x7f09023a;

    public static final int tev_announce_type_head = 0x7f09023b;

    public static final int tev_assign_people = 0x7f09023c;

    public static final int tev_audit_prople = 0x7f09023d;

    public static final int tev_audit_remark = 0x7f09023e;

    public static final int tev_audit_result = 0x7f09023f;

    public static final int tev_audit_time = 0x7f090240;

    public static final int tev_complaint_addr = 0x7f090241;

    public static final int tev_complaint_addr_head = 0x7f090242;

    public static final int tev_complaint_contact = 0x7f090243;

    public static final int tev_complaint_contact_head = 0x7f090244;

    public static final int tev_complaint_no = 0x7f090245;

    public static final int tev_complaint_no_head = 0x7f090246;

    public static final int tev_complaint_people = 0x7f090247;

    public static final int tev_complaint_people_head = 0x7f090248;

    public static final int tev_complaint_remark = 0x7f090249;

    public static final int tev_complaint_remark_head = 0x7f09024a;

    public static final int tev_complaint_status = 0x7f09024b;

    /**
     * tev_complaint_status_2 and tev_complaint_status_2_head follow tev_complaint_status directly,
     * since a name sorts before every longer name it prefixes.
     */
    public static final int tev_complaint_status_2 = 0x7f09024c;

    public static final int tev_complaint_status_2_head = 0x7f09024d;

    public static final int tev_complaint_time = 0x7f09024e;

    public static final int tev_complaint_time_head = 0x7f09024f;

    public static final int tev_confirm_remark = 0x7f090250;

    public static final int tev_confirm_remark_head = 0x7f090251;

    public static final int tev_confirm_result = 0x7f090252;

    public static final int tev_confirm_result_head = 0x7f090253;

    /**
     * tev_date (0x7f090254, offset 596) and tv_date (0x7f0902d6, offset 726) differ by 130 despite
     * naming the same idea.
     */
    public static final int tev_date = 0x7f090254;

    public static final int tev_deal_people = 0x7f090255;

    public static final int tev_deal_people_head = 0x7f090256;

    public static final int tev_deal_remark = 0x7f090257;

    public static final int tev_deal_remark_head = 0x7f090258;

    public static final int tev_deal_time = 0x7f090259;

    public static final int tev_deal_time_head = 0x7f09025a;

    public static final int tev_department = 0x7f09025b;

    public static final int tev_estimate = 0x7f09025c;

    public static final int tev_flow_msg = 0x7f09025d;

    public static final int tev_flow_titile = 0x7f09025e;

    public static final int tev_get_verify_code = 0x7f09025f;

    public static final int tev_menu = 0x7f090260;

    public static final int tev_msg_neigh = 0x7f090261;

    public static final int tev_msg_time = 0x7f090262;

    public static final int tev_msg_title = 0x7f090263;

    public static final int tev_my_neigh = 0x7f090264;

    public static final int tev_name = 0x7f090265;

    public static final int tev_neigh = 0x7f090266;

    public static final int tev_neigh_name = 0x7f090267;

    public static final int tev_no_data = 0x7f090268;

    public static final int tev_no_read_num = 0x7f090269;

    /**
     * See no_use_1 and img_no_use1: same wording, separate values.
     */
    public static final int tev_no_use_2 = 0x7f09026a;

    public static final int tev_phone = 0x7f09026b;

    public static final int tev_repair_addr = 0x7f09026c;

    public static final int tev_repair_addr_head = 0x7f09026d;

    public static final int tev_repair_area = 0x7f09026e;

    public static final int tev_repair_area_head = 0x7f09026f;

    public static final int tev_repair_no = 0x7f090270;

    public static final int tev_repair_no_head = 0x7f090271;

    public static final int tev_repair_people = 0x7f090272;

    public static final int tev_repair_people_head = 0x7f090273;

    public static final int tev_repair_phone = 0x7f090274;

    public static final int tev_repair_phone_head = 0x7f090275;

    public static final int tev_repair_remark = 0x7f090276;

    public static final int tev_repair_remark_head = 0x7f090277;

    public static final int tev_repair_status = 0x7f090278;

    public static final int tev_repair_status_2 = 0x7f090279;

    public static final int tev_repair_status_head = 0x7f09027a;

    public static final int tev_repair_time = 0x7f09027b;

    public static final int tev_repair_time_head = 0x7f09027c;

    public static final int tev_repair_type = 0x7f09027d;

    public static final int tev_repair_type_head = 0x7f09027e;

    public static final int tev_repair_want_time = 0x7f09027f;

    public static final int tev_repair_want_time_head = 0x7f090280;

    public static final int tev_request_close = 0x7f090281;

    public static final int tev_rob_people = 0x7f090282;

    public static final int tev_rob_time = 0x7f090283;

    public static final int tev_role = 0x7f090284;

    /**
     * tev_status_1 and tev_status_2 take 0x7f090285 and 0x7f090286, ahead of tev_status_audit_ed
     * because digits sort below letters.
     */
    public static final int tev_status_1 = 0x7f090285;

    public static final int tev_status_2 = 0x7f090286;

    /**
     * 'a' precedes 'n' and 'w', which places this before tev_status_name and
     * tev_status_wait_audit.
     */
    public static final int tev_status_audit_ed = 0x7f090287;

    public static final int tev_status_name = 0x7f090288;

    public static final int tev_status_wait_audit = 0x7f090289;

    public static final int tev_task_deal_people = 0x7f09028a;

    public static final int tev_task_deal_people_head = 0x7f09028b;

    public static final int tev_task_from = 0x7f09028c;

    public static final int tev_task_from_head = 0x7f09028d;

    public static final int tev_task_get_time = 0x7f09028e;

    public static final int tev_task_get_time_head = 0x7f09028f;

    public static final int tev_task_no = 0x7f090290;

    public static final int tev_task_no_head = 0x7f090291;

    public static final int tev_task_remark = 0x7f090292;

    public static final int tev_task_remark_head = 0x7f090293;

    public static final int tev_task_send_people = 0x7f090294;

    public static final int tev_task_send_people_head = 0x7f090295;

    public static final int tev_task_send_time = 0x7f090296;

    public static final int tev_task_send_time_head = 0x7f090297;

    public static final int tev_task_status = 0x7f090298;

    public static final int tev_time = 0x7f090299;

    /**
     * tev_title (offset 666) and tv_title (offset 821) are 155 positions apart.
     */
    public static final int tev_title = 0x7f09029a;

    public static final int tev_user_name = 0x7f09029b;

    /**
     * text (0x7f09029c) precedes text2 (0x7f09029d), which precedes the camel-case textSpacer
     * names because '2' (0x32) sorts below 'S' (0x53).
     */
    public static final int text = 0x7f09029c;

    public static final int text2 = 0x7f09029d;

    public static final int textSpacerNoButtons = 0x7f09029e;

    public static final int textSpacerNoTitle = 0x7f09029f;

    public static final int textStart = 0x7f0902a0;

    /**
     * Names with text_ come after textStart because '_' (0x5F) sorts above 'S' (0x53) but below
     * the 'i' of textinput.
     */
    public static final int text_input_password_toggle = 0x7f0902a1;

    public static final int text_view_crop = 0x7f0902a2;

    public static final int text_view_rotate = 0x7f0902a3;

    public static final int text_view_scale = 0x7f0902a4;

    public static final int textinput_counter = 0x7f0902a5;

    public static final int textinput_error = 0x7f0902a6;

    public static final int textinput_helper_text = 0x7f0902a7;

    public static final int third_app_dl_progress_text = 0x7f0902a8;

    public static final int third_app_dl_progressbar = 0x7f0902a9;

    public static final int third_app_warn_text = 0x7f0902aa;

    public static final int time = 0x7f0902ab;

    public static final int timepicker = 0x7f0902ac;

    public static final int title = 0x7f0902ad;

    public static final int titleDividerNoCustom = 0x7f0902ae;

    public static final int titleView = 0x7f0902af;

    public static final int title_bottom_line = 0x7f0902b0;

    public static final int title_template = 0x7f0902b1;

    public static final int toggleLog = 0x7f0902b2;

    public static final int togglePrintLog = 0x7f0902b3;

    public static final int toolbar = 0x7f0902b4;

    public static final int toolbar_title = 0x7f0902b5;

    public static final int top = 0x7f0902b6;

    public static final int topPanel = 0x7f0902b7;

    public static final int top_toolbar = 0x7f0902b8;

    public static final int touch_outside = 0x7f0902b9;

    public static final int transition_current_scene = 0x7f0902ba;

    public static final int transition_layout_save = 0x7f0902bb;

    public static final int transition_position = 0x7f0902bc;

    public static final int transition_scene_layoutid_cache = 0x7f0902bd;

    public static final int transition_transform = 0x7f0902be;

    public static final int tree_item = 0x7f0902bf;

    public static final int tree_list = 0x7f0902c0;

    /**
     * tvText and tvTitle sort ahead of every tv_ name because their uppercase third letters have
     * lower codes than '_'.
     */
    public static final int tvText = 0x7f0902c1;

    public static final int tvTitle = 0x7f0902c2;

    public static final int tv_abnormal = 0x7f0902c3;

    public static final int tv_abnormal_patrol = 0x7f0902c4;

    public static final int tv_account = 0x7f0902c5;

    public static final int tv_account_safe = 0x7f0902c6;

    public static final int tv_actual_patrol_time = 0x7f0902c7;

    public static final int tv_address = 0x7f0902c8;

    public static final int tv_btn_confirm = 0x7f0902c9;

    /**
     * tv_cancel (offset 714) and tv_cancle (offset 715) are adjacent, since 'e' sorts before 'l';
     * one typo here picks the neighbouring value.
     */
    public static final int tv_cancel = 0x7f0902ca;

    /**
     * Offset 715, one above tv_cancel.
     */
    public static final int tv_cancle = 0x7f0902cb;

    public static final int tv_commit_time = 0x7f0902cc;

    public static final int tv_community_name = 0x7f0902cd;

    public static final int tv_company_name = 0x7f0902ce;

    public static final int tv_completed = 0x7f0902cf;

    public static final int tv_confirm = 0x7f0902d0;

    public static final int tv_content = 0x7f0902d1;

    public static final int tv_count = 0x7f0902d2;

    public static final int tv_create_time = 0x7f0902d3;

    public static final int tv_ctrl_calendar = 0x7f0902d4;

    public static final int tv_cur_host = 0x7f0902d5;

    /**
     * Offset 726; see tev_date at offset 596.
     */
    public static final int tv_date = 0x7f0902d6;

    public static final int tv_decoration = 0x7f0902d7;

    public static final int tv_delete = 0x7f0902d8;

    /**
     * tv_describe1 to tv_describe6 hold 0x7f0902d9 through 0x7f0902de, so tv_describe n equals
     * 0x7f0902d8 plus n; n = 2 gives 0x2da.
     */
    public static final int tv_describe1 = 0x7f0902d9;

    public static final int tv_describe2 = 0x7f0902da;

    public static final int tv_describe3 = 0x7f0902db;

    public static final int tv_describe4 = 0x7f0902dc;

    public static final int tv_describe5 = 0x7f0902dd;

    public static final int tv_describe6 = 0x7f0902de;

    public static final int tv_description = 0x7f0902df;

    public static final int tv_directions = 0x7f0902e0;

    public static final int tv_disagree = 0x7f0902e1;

    public static final int tv_download_qrcode = 0x7f0902e2;

    public static final int tv_error_msg = 0x7f0902e3;

    public static final int tv_forget_pwd = 0x7f0902e4;

    public static final int tv_host = 0x7f0902e5;

    public static final int tv_info_content = 0x7f0902e6;

    public static final int tv_info_title = 0x7f0902e7;

    public static final int tv_item_msg = 0x7f0902e8;

    public static final int tv_item_time = 0x7f0902e9;

    public static final int tv_item_title = 0x7f0902ea;

    public static final int tv_item_type = 0x7f0902eb;

    public static final int tv_keyboard_keys = 0x7f0902ec;

    public static final int tv_login_safe = 0x7f0902ed;

    public static final int tv_logout = 0x7f0902ee;

    public static final int tv_milieu_pictures = 0x7f0902ef;

    public static final int tv_missed_inspection = 0x7f0902f0;

    public static final int tv_mission_name = 0x7f0902f1;

    public static final int tv_month = 0x7f0902f2;

    public static final int tv_msg = 0x7f0902f3;

    public static final int tv_msg_content = 0x7f0902f4;

    public static final int tv_msg_faile = 0x7f0902f5;

    public static final int tv_msg_normal = 0x7f0902f6;

    public static final int tv_name = 0x7f0902f7;

    public static final int tv_neigh_name = 0x7f0902f8;

    public static final int tv_new = 0x7f0902f9;

    public static final int tv_new_funchtion = 0x7f0902fa;

    public static final int tv_normal = 0x7f0902fb;

    public static final int tv_num_abnormal = 0x7f0902fc;

    public static final int tv_num_missed_inspection = 0x7f0902fd;

    public static final int tv_num_normal = 0x7f0902fe;

    public static final int tv_num_not_started = 0x7f0902ff;

    public static final int tv_num_on_guard = 0x7f090300;

    public static final int tv_num_out_time = 0x7f090301;

    public static final int tv_ok = 0x7f090302;

    public static final int tv_other_pictures = 0x7f090303;

    public static final int tv_page = 0x7f090304;

    public static final int tv_patrol_requirements = 0x7f090305;

    /**
     * tv_pay1 to tv_pay6 hold 0x7f090306 through 0x7f09030b, so tv_pay n equals 0x7f090305 plus n;
     * n = 5 gives 0x30a.
     */
    public static final int tv_pay1 = 0x7f090306;

    public static final int tv_pay2 = 0x7f090307;

    public static final int tv_pay3 = 0x7f090308;

    public static final int tv_pay4 = 0x7f090309;

    public static final int tv_pay5 = 0x7f09030a;

    public static final int tv_pay6 = 0x7f09030b;

    public static final int tv_pending = 0x7f09030c;

    public static final int tv_percent = 0x7f09030d;

    public static final int tv_point = 0x7f09030e;

    public static final int tv_point_address = 0x7f09030f;

    public static final int tv_point_name = 0x7f090310;

    public static final int tv_point_status = 0x7f090311;

    public static final int tv_point_sum = 0x7f090312;

    public static final int tv_privacy_policy = 0x7f090313;

    public static final int tv_processing = 0x7f090314;

    public static final int tv_prompt = 0x7f090315;

    public static final int tv_read = 0x7f090316;

    public static final int tv_register = 0x7f090317;

    public static final int tv_registration = 0x7f090318;

    public static final int tv_request_patrol_time = 0x7f090319;

    public static final int tv_reset_pwd = 0x7f09031a;

    public static final int tv_room_name = 0x7f09031b;

    public static final int tv_scan_qr = 0x7f09031c;

    public static final int tv_scan_tips = 0x7f09031d;

    public static final int tv_selected = 0x7f09031e;

    public static final int tv_send_phone = 0x7f09031f;

    public static final int tv_send_verify_code = 0x7f090320;

    public static final int tv_setting = 0x7f090321;

    public static final int tv_state_abnormal = 0x7f090322;

    public static final int tv_state_normal = 0x7f090323;

    public static final int tv_state_not_started = 0x7f090324;

    public static final int tv_state_on_guard = 0x7f090325;

    public static final int tv_status = 0x7f090326;

    /**
     * tv_stype1 to tv_stype6 hold 0x7f090327 through 0x7f09032c, so tv_stype n equals 0x7f090326
     * plus n; n = 1 gives 0x327.
     */
    public static final int tv_stype1 = 0x7f090327;

    public static final int tv_stype2 = 0x7f090328;

    public static final int tv_stype3 = 0x7f090329;

    public static final int tv_stype4 = 0x7f09032a;

    public static final int tv_stype5 = 0x7f09032b;

    public static final int tv_stype6 = 0x7f09032c;

    public static final int tv_tab_title = 0x7f09032d;

    public static final int tv_task_name = 0x7f09032e;

    public static final int tv_terminal_name = 0x7f09032f;

    public static final int tv_terminal_time = 0x7f090330;

    public static final int tv_terminal_type = 0x7f090331;

    public static final int tv_time = 0x7f090332;

    public static final int tv_time_out = 0x7f090333;

    public static final int tv_tips = 0x7f090334;

    /**
     * Offset 821 (0x335); tev_title holds offset 666.
     */
    public static final int tv_title = 0x7f090335;

    public static final int tv_title_left = 0x7f090336;

    public static final int tv_title_right = 0x7f090337;

    public static final int tv_title_time = 0x7f090338;

    public static final int tv_toast = 0x7f090339;

    public static final int tv_unit = 0x7f09033a;

    public static final int tv_user_agreement = 0x7f09033b;

    public static final int tv_user_name = 0x7f09033c;

    public static final int tv_version = 0x7f09033d;

    public static final int tv_version_content = 0x7f09033e;

    public static final int tv_version_name = 0x7f09033f;

    public static final int tv_voice = 0x7f090340;

    public static final int tv_week = 0x7f090341;

    public static final int tv_word_count = 0x7f090342;

    /**
     * ucrop is a prefix of ucrop_frame and ucrop_photobox, so it takes the lowest of the three
     * consecutive values, 0x7f090343.
     */
    public static final int ucrop = 0x7f090343;

    public static final int ucrop_frame = 0x7f090344;

    public static final int ucrop_photobox = 0x7f090345;

    public static final int uniform = 0x7f090346;

    public static final int unlabeled = 0x7f090347;

    public static final int up = 0x7f090348;

    public static final int useLogo = 0x7f090349;

    public static final int v_center = 0x7f09034a;

    public static final int v_completed = 0x7f09034b;

    public static final int v_line = 0x7f09034c;

    public static final int v_pending = 0x7f09034d;

    public static final int v_placeholder = 0x7f09034e;

    public static final int v_processing = 0x7f09034f;

    public static final int version_layout = 0x7f090350;

    public static final int version_textview = 0x7f090351;

    public static final int video_duration = 0x7f090352;

    public static final int video_play_button = 0x7f090353;

    public static final int viewPager = 0x7f090354;

    public static final int view_divide = 0x7f090355;

    public static final int view_line = 0x7f090356;

    public static final int view_offset_helper = 0x7f090357;

    public static final int view_overlay = 0x7f090358;

    public static final int view_select = 0x7f090359;

    public static final int view_select_audit_ed = 0x7f09035a;

    public static final int view_select_wait_audit = 0x7f09035b;

    public static final int view_split = 0x7f09035c;

    public static final int view_title_top_bar = 0x7f09035d;

    public static final int view_title_top_bar_2 = 0x7f09035e;

    public static final int viewfinder_view = 0x7f09035f;

    public static final int visible = 0x7f090360;

    public static final int vp_month = 0x7f090361;

    public static final int vp_week = 0x7f090362;

    public static final int week = 0x7f090363;

    public static final int wheelview = 0x7f090364;

    public static final int withText = 0x7f090365;

    public static final int wrap = 0x7f090366;

    public static final int wrap_content = 0x7f090367;

    public static final int wrapper_controls = 0x7f090368;

    public static final int wrapper_reset_rotate = 0x7f090369;

    public static final int wrapper_rotate_by_angle = 0x7f09036a;

    public static final int wrapper_states = 0x7f09036b;

    /**
     * The three wv_birth_ names sort by letter (day, month, year), so their values 0x36c, 0x36d
     * and 0x36e follow spelling, not calendar order.
     */
    public static final int wv_birth_day = 0x7f09036c;

    public static final int wv_birth_month = 0x7f09036d;

    public static final int wv_birth_year = 0x7f09036e;

    /**
     * Last entry, offset 879 (decimal 2131297135). The next free value is 0x7f090370 (2131297136),
     * and the low half has room up to 0x7f09ffff (2131361791), 64,656 more values, before the high
     * half changes; all stay below Integer.MAX_VALUE, 2147483647, so every value is positive.
     * Giving a new field an existing value would make two names equal and break any switch that
     * uses both as case labels.
     */
    public static final int year = 0x7f09036f;
}
