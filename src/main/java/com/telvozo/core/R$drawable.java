/*
 * Assigns a fixed int identifier to each named drawable, so other code can refer to a drawable by
 * a number instead of a string. The class holds only public static final int fields with constant
 * initializers, so it has no state, needs no instance and imposes no call order. Because those
 * initializers are compile-time constants, Java copies each value into every class that reads it,
 * and a changed number reaches a reader only when that reader is recompiled. No two fields share a
 * value, so each number picks out one name.
 */
package com.telvozo.core;

/**
 * Declared final so no subclass can add to or shadow these identifiers; everything in it is
 * static, so callers read fields through the class name.
 */
public final class R$drawable {
    /**
     * The abc_ entries from here through abc_vector_test form one unbroken run: 2131230726 plus 83
     * is 2131230809, which matches 84 consecutive fields, so a new entry placed among them needs a
     * number outside that range to stay unique.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
    public static final int abc_action_bar_item_background_material = 2131230727;
    public static final int abc_btn_borderless_material = 2131230728;
    public static final int abc_btn_check_material = 2131230729;
    /**
     * The _000 and _015 variants are separate constants that sit one apart, 2131230730 and
     * 2131230731; code that reaches the second by adding 1 to the first relies on a spacing that
     * only the present values give.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
    public static final int abc_btn_colored_material = 2131230732;
    public static final int abc_btn_default_mtrl_shape = 2131230733;
    public static final int abc_btn_radio_material = 2131230734;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
    public static final int abc_cab_background_internal_bg = 2131230739;
    public static final int abc_cab_background_top_material = 2131230740;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
    public static final int abc_control_background_material = 2131230742;
    public static final int abc_dialog_material_background = 2131230743;
    public static final int abc_edit_text_material = 2131230744;
    public static final int abc_ic_ab_back_material = 2131230745;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
    public static final int abc_ic_clear_material = 2131230747;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
    public static final int abc_ic_go_search_api_material = 2131230749;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
    public static final int abc_ic_menu_overflow_material = 2131230752;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
    public static final int abc_ic_search_api_material = 2131230756;
    /**
     * Each star size and half-star size has its own field, so choosing a size means choosing a
     * name; there is no number from which the 16dp, 36dp or 48dp entry can be derived.
     */
    public static final int abc_ic_star_black_16dp = 2131230757;
    public static final int abc_ic_star_black_36dp = 2131230758;
    public static final int abc_ic_star_black_48dp = 2131230759;
    public static final int abc_ic_star_half_black_16dp = 2131230760;
    public static final int abc_ic_star_half_black_36dp = 2131230761;
    public static final int abc_ic_star_half_black_48dp = 2131230762;
    public static final int abc_ic_voice_search_api_material = 2131230763;
    public static final int abc_item_background_holo_dark = 2131230764;
    public static final int abc_item_background_holo_light = 2131230765;
    public static final int abc_list_divider_material = 2131230766;
    public static final int abc_list_divider_mtrl_alpha = 2131230767;
    public static final int abc_list_focused_holo = 2131230768;
    public static final int abc_list_longpressed_holo = 2131230769;
    public static final int abc_list_pressed_holo_dark = 2131230770;
    public static final int abc_list_pressed_holo_light = 2131230771;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230772;
    public static final int abc_list_selector_background_transition_holo_light = 2131230773;
    public static final int abc_list_selector_disabled_holo_dark = 2131230774;
    public static final int abc_list_selector_disabled_holo_light = 2131230775;
    public static final int abc_list_selector_holo_dark = 2131230776;
    public static final int abc_list_selector_holo_light = 2131230777;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
    public static final int abc_popup_background_mtrl_mult = 2131230779;
    public static final int abc_ratingbar_indicator_material = 2131230780;
    public static final int abc_ratingbar_material = 2131230781;
    public static final int abc_ratingbar_small_material = 2131230782;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230787;
    public static final int abc_seekbar_thumb_material = 2131230788;
    public static final int abc_seekbar_tick_mark_material = 2131230789;
    public static final int abc_seekbar_track_material = 2131230790;
    public static final int abc_spinner_mtrl_am_alpha = 2131230791;
    public static final int abc_spinner_textfield_background_material = 2131230792;
    public static final int abc_switch_thumb_material = 2131230793;
    public static final int abc_switch_track_mtrl_alpha = 2131230794;
    public static final int abc_tab_indicator_material = 2131230795;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
    public static final int abc_text_cursor_material = 2131230797;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230799;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230803;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
    public static final int abc_textfield_default_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_material = 2131230808;
    /**
     * This entry closes the unbroken run; the next field, bg_click_white at 2131230816, is 7
     * higher, so 2131230810 through 2131230815 belong to no field in this class.
     */
    public static final int abc_vector_test = 2131230809;
    /**
     * The _5c suffix makes a different name with a different value, 2131230817 against 2131230816;
     * nothing in the class ties a base entry to its suffixed partner.
     */
    public static final int bg_click_white = 2131230816;
    public static final int bg_click_white_5c = 2131230817;
    public static final int bg_dialog_confirm = 2131230818;
    public static final int bg_dialog_confirm_5c = 2131230819;
    public static final int bg_dialog_confirm_click_5c = 2131230820;
    public static final int bg_dialog_input = 2131230821;
    public static final int bg_dialog_top_round_10 = 2131230822;
    public static final int bg_keyboard_dialog = 2131230823;
    public static final int bg_keyboard_dialog_button = 2131230824;
    public static final int bg_keyboard_done = 2131230825;
    /**
     * Past this point values still rise with declaration order but skip freely: 2131230825 is
     * followed by 2131230829 here and then 2131230839 for color_cursor, so adjacency cannot be
     * assumed.
     */
    public static final int bgm_detail_circle_white = 2131230829;
    public static final int color_cursor = 2131230839;
    public static final int ic_cord_eye_close = 2131230882;
    public static final int ic_cord_eye_open_blue = 2131230883;
    public static final int ic_edit_circle_gray = 2131230893;
    public static final int ic_keyboard_delete = 2131230906;
    public static final int ic_launcher_background = 2131230907;
    public static final int ic_radio_checked = 2131230939;
    public static final int ic_radio_unchecked = 2131230940;
    public static final int ic_right_gray_arrow = 2131230944;
    public static final int keyboard_done = 2131230978;
    /**
     * keyboard_done and keyboard_done_ differ only by the trailing underscore and hold 2131230978
     * and 2131230979, so dropping or adding the underscore still compiles but selects the other
     * drawable.
     */
    public static final int keyboard_done_ = 2131230979;
    public static final int keyboard_press_bg = 2131230980;
    public static final int keyboard_preview_bg = 2131230981;
    public static final int keyboard_transparent = 2131230982;
    /**
     * The notification_ and notify_ entries form a second unbroken run of twelve, from 2131230990
     * to 2131231001.
     */
    public static final int notification_action_background = 2131230990;
    public static final int notification_bg = 2131230991;
    public static final int notification_bg_low = 2131230992;
    public static final int notification_bg_low_normal = 2131230993;
    public static final int notification_bg_low_pressed = 2131230994;
    public static final int notification_bg_normal = 2131230995;
    public static final int notification_bg_normal_pressed = 2131230996;
    public static final int notification_icon_background = 2131230997;
    public static final int notification_template_icon_bg = 2131230998;
    public static final int notification_template_icon_low_bg = 2131230999;
    public static final int notification_tile_bg = 2131231000;
    public static final int notify_panel_notification_icon_bg = 2131231001;
    public static final int sample_footer_loading = 2131231003;
    public static final int sample_footer_loading_progress = 2131231004;
    public static final int selector_keyboard_key_bg = 2131231014;
    public static final int selector_pickerview_btn = 2131231015;
    public static final int shape_dialog_edt_input_bg = 2131231030;
    public static final int shape_dialog_toast_bg = 2131231031;
    public static final int shape_pay_edit = 2131231041;
    /**
     * shield at 2131231068 and the two tooltip_frame fields after it hold the three highest values
     * here, with tooltip_frame_light at 2131231070 the maximum.
     */
    public static final int shield = 2131231068;
    public static final int tooltip_frame_dark = 2131231069;
    public static final int tooltip_frame_light = 2131231070;
    /**
     * From here declaration order no longer follows value order: 2131231038 comes after
     * 2131231070, so reading the last field does not give the largest number, and a new value must
     * be checked against the whole class, not only the final line.
     */
    public static final int shape_edt_bg_eeeeee_3dp = 2131231038;
    public static final int shadow_left = 2131231027;
    public static final int shadow_right = 2131231028;
    /**
     * shadow_bottom is listed after shadow_left and shadow_right yet holds the lowest of the
     * three, 2131231026 against 2131231027 and 2131231028.
     */
    public static final int shadow_bottom = 2131231026;
    /**
     * These five fields, 2131230973 through 2131230977, sit directly below keyboard_done at
     * 2131230978, so together with the keyboard_ entries earlier they fill 2131230973 to
     * 2131230982 without a gap even though the declarations are split across the file.
     */
    public static final int icon_capital_default = 2131230973;
    public static final int icon_capital_selected = 2131230974;
    public static final int icon_capital_selected_lock = 2131230975;
    public static final int icon_del = 2131230976;
    public static final int keyboard_change = 2131230977;
}
