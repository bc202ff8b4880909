/*
 * Assigns a fixed int identifier to each name in a list of ids, so code can refer to an id by
 * number. Only public static final int fields with constant initializers appear, so there is no
 * state, no instance and no call order. Java copies each such value into every class that reads
 * it, so a changed number takes effect in a reader only after that reader is recompiled.
 * Declaration order matches value order from the first field to the last, and no value repeats, so
 * the last field, year, holds the largest number.
 */
package com.telvozo.core;

/**
 * Final and purely static; callers read each identifier through the class name.
 */
public final class R$id {
    /**
     * The first seven fields run without gaps from 2131296257 to 2131296263; the next, LEFT, skips
     * to 2131296266.
     */
    public static final int BLOCK = 2131296257;
    public static final int BOTH = 2131296258;
    /**
     * Java names are case-sensitive, so BOTTOM at 2131296259 and bottom at 2131296320 are
     * unrelated constants; the same holds for LEFT and left, NONE and none, NORMAL and normal,
     * RIGHT and right, TOP and top, and picking the wrong case compiles without complaint.
     */
    public static final int BOTTOM = 2131296259;
    /**
     * The four BaseQuickAdapter_ entries take consecutive values 2131296260 to 2131296263, each a
     * separate name.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296260;
    public static final int BaseQuickAdapter_dragging_support = 2131296261;
    public static final int BaseQuickAdapter_swiping_support = 2131296262;
    public static final int BaseQuickAdapter_viewholder_support = 2131296263;
    public static final int LEFT = 2131296266;
    public static final int NONE = 2131296268;
    public static final int NORMAL = 2131296269;
    public static final int RIGHT = 2131296270;
    public static final int SELECT = 2131296271;
    public static final int TOP = 2131296274;
    public static final int TRIANGLE = 2131296275;
    /**
     * The fields from action_bar through activity_chooser_view_content are one unbroken run of
     * nineteen, 2131296278 to 2131296296.
     */
    public static final int action_bar = 2131296278;
    public static final int action_bar_activity_content = 2131296279;
    public static final int action_bar_container = 2131296280;
    public static final int action_bar_root = 2131296281;
    public static final int action_bar_spinner = 2131296282;
    public static final int action_bar_subtitle = 2131296283;
    public static final int action_bar_title = 2131296284;
    public static final int action_container = 2131296285;
    public static final int action_context_bar = 2131296286;
    public static final int action_divider = 2131296287;
    public static final int action_image = 2131296288;
    public static final int action_menu_divider = 2131296289;
    public static final int action_menu_presenter = 2131296290;
    public static final int action_mode_bar = 2131296291;
    public static final int action_mode_bar_stub = 2131296292;
    public static final int action_mode_close_button = 2131296293;
    public static final int action_text = 2131296294;
    public static final int actions = 2131296295;
    public static final int activity_chooser_view_content = 2131296296;
    public static final int add = 2131296297;
    public static final int alertTitle = 2131296301;
    public static final int all = 2131296302;
    public static final int async = 2131296306;
    public static final int blocking = 2131296318;
    public static final int bottom = 2131296320;
    public static final int bottom_line_1 = 2131296321;
    public static final int bottom_line_2 = 2131296322;
    public static final int bottom_line_3 = 2131296323;
    public static final int bottom_line_4 = 2131296324;
    public static final int bottom_line_5 = 2131296325;
    public static final int bottom_line_6 = 2131296326;
    /**
     * btnCancel and btnSubmit are distinct from btn_cancel and btn_sure; 2131296328 and 2131296332
     * name different ids even though both names read as a cancel button.
     */
    public static final int btnCancel = 2131296328;
    public static final int btnSubmit = 2131296329;
    public static final int btn_cancel = 2131296332;
    public static final int btn_sure = 2131296345;
    public static final int buttonPanel = 2131296347;
    public static final int center = 2131296356;
    public static final int checkbox = 2131296363;
    public static final int chronometer = 2131296365;
    public static final int clamp = 2131296367;
    public static final int content = 2131296372;
    public static final int contentPanel = 2131296373;
    public static final int content_container = 2131296374;
    public static final int custom = 2131296380;
    public static final int customPanel = 2131296381;
    public static final int day = 2131296383;
    public static final int decor_content_parent = 2131296384;
    public static final int default_activity_button = 2131296385;
    public static final int divider_info_item = 2131296397;
    public static final int edit_query = 2131296400;
    public static final int edt_input = 2131296406;
    public static final int end = 2131296416;
    /**
     * et_code1 to et_code6 run from 2131296420 to 2131296425 with no gaps, the same six-step
     * pattern as bottom_line_ and tv_pay.
     */
    public static final int et_code1 = 2131296420;
    public static final int et_code2 = 2131296421;
    public static final int et_code3 = 2131296422;
    public static final int et_code4 = 2131296423;
    public static final int et_code5 = 2131296424;
    public static final int et_code6 = 2131296425;
    public static final int et_info_content = 2131296427;
    public static final int expand_activities_button = 2131296433;
    public static final int expanded_menu = 2131296434;
    public static final int forever = 2131296450;
    public static final int gone = 2131296455;
    public static final int group_divider = 2131296456;
    public static final int gv_keyboard = 2131296458;
    public static final int home = 2131296463;
    public static final int hour = 2131296465;
    public static final int icon = 2131296470;
    public static final int icon_group = 2131296471;
    /**
     * id_et_input and id_tv_input are neighbours, 2131296472 and 2131296473, and differ from
     * edt_input at 2131296406.
     */
    public static final int id_et_input = 2131296472;
    public static final int id_tv_input = 2131296473;
    public static final int image = 2131296475;
    public static final int img_eye = 2131296490;
    public static final int img_icon = 2131296491;
    public static final int img_info_right = 2131296492;
    public static final int info = 2131296508;
    public static final int invisible = 2131296509;
    public static final int italic = 2131296510;
    public static final int item_touch_helper_previous_elevation = 2131296511;
    public static final int iv = 2131296512;
    public static final int iv_item = 2131296524;
    public static final int iv_tab_icon = 2131296540;
    /**
     * keyboardDone, keyboardHeader, keyboardLayer and keyboardTip are consecutive, 2131296542 to
     * 2131296545.
     */
    public static final int keyboardDone = 2131296542;
    public static final int keyboardHeader = 2131296543;
    public static final int keyboardLayer = 2131296544;
    public static final int keyboardTip = 2131296545;
    public static final int last_click_time = 2131296548;
    public static final int layout = 2131296551;
    public static final int layout_eye = 2131296565;
    public static final int left = 2131296594;
    public static final int line1 = 2131296596;
    public static final int line3 = 2131296597;
    public static final int listMode = 2131296600;
    public static final int list_item = 2131296601;
    public static final int ll_content = 2131296604;
    public static final int ll_dialog_bc = 2131296608;
    public static final int ll_input = 2131296612;
    public static final int ll_tap = 2131296618;
    /**
     * The three load_more_ views and the two loading_ ids form a run of five, 2131296626 to
     * 2131296630.
     */
    public static final int load_more_load_end_view = 2131296626;
    public static final int load_more_load_fail_view = 2131296627;
    public static final int load_more_loading_view = 2131296628;
    public static final int loading_progress = 2131296629;
    public static final int loading_text = 2131296630;
    public static final int message = 2131296639;
    public static final int min = 2131296641;
    public static final int mirror = 2131296643;
    public static final int month = 2131296648;
    public static final int multiply = 2131296652;
    public static final int none = 2131296658;
    public static final int normal = 2131296659;
    public static final int notification_background = 2131296660;
    public static final int notification_main_column = 2131296661;
    public static final int notification_main_column_container = 2131296662;
    /**
     * options1, options2 and options3 are consecutive at 2131296667 to 2131296669, and
     * optionspicker follows at 2131296670.
     */
    public static final int options1 = 2131296667;
    public static final int options2 = 2131296668;
    public static final int options3 = 2131296669;
    public static final int optionspicker = 2131296670;
    public static final int outmost_container = 2131296674;
    public static final int packed = 2131296676;
    public static final int parent = 2131296679;
    public static final int parentPanel = 2131296680;
    public static final int percent = 2131296683;
    public static final int progress_circular = 2131296687;
    public static final int progress_horizontal = 2131296688;
    public static final int radio = 2131296690;
    public static final int recy = 2131296701;
    public static final int repeat = 2131296718;
    public static final int right = 2131296720;
    public static final int right_icon = 2131296722;
    public static final int right_side = 2131296723;
    public static final int rtv_msg_tip = 2131296737;
    /**
     * rvActionList at 2131296738 and rv_action_list at 2131296739 differ only in naming style yet
     * are separate values one apart; referring to one where the other is meant compiles and yields
     * a different id.
     */
    public static final int rvActionList = 2131296738;
    public static final int rv_action_list = 2131296739;
    public static final int rv_list = 2131296740;
    public static final int rv_topbar = 2131296741;
    public static final int safeKeyboardLetter = 2131296742;
    public static final int screen = 2131296748;
    public static final int scrollIndicatorDown = 2131296750;
    public static final int scrollIndicatorUp = 2131296751;
    public static final int scrollView = 2131296752;
    /**
     * The search_ entries are ten consecutive values, 2131296755 to 2131296764.
     */
    public static final int search_badge = 2131296755;
    public static final int search_bar = 2131296756;
    public static final int search_button = 2131296757;
    public static final int search_close_btn = 2131296758;
    public static final int search_edit_frame = 2131296759;
    public static final int search_go_btn = 2131296760;
    public static final int search_mag_icon = 2131296761;
    public static final int search_plate = 2131296762;
    public static final int search_src_text = 2131296763;
    public static final int search_voice_btn = 2131296764;
    public static final int second = 2131296765;
    public static final int select_dialog_listview = 2131296767;
    public static final int shortcut = 2131296770;
    public static final int spacer = 2131296785;
    public static final int split_action_bar = 2131296786;
    public static final int spread = 2131296787;
    public static final int spread_inside = 2131296788;
    public static final int src_atop = 2131296789;
    public static final int src_in = 2131296790;
    public static final int src_over = 2131296791;
    public static final int start = 2131296795;
    public static final int statusbarutil_fake_status_bar_view = 2131296800;
    public static final int statusbarutil_translucent_view = 2131296801;
    public static final int submenuarrow = 2131296803;
    public static final int submit_area = 2131296804;
    public static final int tabMode = 2131296809;
    /**
     * The four tag_ fields sit together at 2131296810 to 2131296813, just after tabMode at
     * 2131296809.
     */
    public static final int tag_required = 2131296810;
    public static final int tag_transition_group = 2131296811;
    public static final int tag_unhandled_key_event_manager = 2131296812;
    public static final int tag_unhandled_key_listeners = 2131296813;
    /**
     * Values jump by 2131296924 minus 2131296813, that is 111, between tag_unhandled_key_listeners
     * and text, the largest gap between neighbouring fields in this class.
     */
    public static final int text = 2131296924;
    public static final int text2 = 2131296925;
    public static final int textSpacerNoButtons = 2131296926;
    public static final int textSpacerNoTitle = 2131296927;
    public static final int time = 2131296939;
    public static final int timepicker = 2131296940;
    public static final int title = 2131296941;
    public static final int titleDividerNoCustom = 2131296942;
    public static final int title_template = 2131296945;
    public static final int top = 2131296950;
    public static final int topPanel = 2131296951;
    public static final int tvText = 2131296961;
    public static final int tvTitle = 2131296962;
    /**
     * tv_cancel at 2131296970 and tv_cancle at 2131296971 are both declared; the one-letter
     * spelling difference chooses between two separate ids.
     */
    public static final int tv_cancel = 2131296970;
    public static final int tv_cancle = 2131296971;
    public static final int tv_confirm = 2131296976;
    public static final int tv_info_content = 2131296998;
    public static final int tv_info_title = 2131296999;
    public static final int tv_item_type = 2131297003;
    public static final int tv_keyboard_keys = 2131297004;
    public static final int tv_msg = 2131297011;
    public static final int tv_ok = 2131297026;
    /**
     * tv_pay1 to tv_pay6 run from 2131297030 to 2131297035, six consecutive values in step with
     * their numeric suffixes.
     */
    public static final int tv_pay1 = 2131297030;
    public static final int tv_pay2 = 2131297031;
    public static final int tv_pay3 = 2131297032;
    public static final int tv_pay4 = 2131297033;
    public static final int tv_pay5 = 2131297034;
    public static final int tv_pay6 = 2131297035;
    public static final int tv_prompt = 2131297045;
    public static final int tv_tab_title = 2131297069;
    public static final int tv_tips = 2131297076;
    public static final int tv_title = 2131297077;
    public static final int tv_toast = 2131297081;
    public static final int uniform = 2131297094;
    public static final int up = 2131297096;
    public static final int v_line = 2131297100;
    public static final int view_divide = 2131297109;
    public static final int view_split = 2131297116;
    /**
     * wrap and wrap_content are adjacent but distinct, 2131297126 and 2131297127.
     */
    public static final int wrap = 2131297126;
    public static final int wrap_content = 2131297127;
    /**
     * year at 2131297135 is both the last declaration and the largest value, so a new field added
     * at the end stays unique by taking any number above it.
     */
    public static final int year = 2131297135;
}
