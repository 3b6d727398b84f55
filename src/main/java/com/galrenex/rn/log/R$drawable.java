/*
 * Holds a fixed table of named int constants, one per drawable name, that other code reads by
 * field name rather than by raw number. The class keeps no state and offers nothing but static
 * fields, so it is used only through direct access such as R$drawable.abc_vector_test. Each value
 * in the table is distinct, and the values rise strictly in the order the names are listed. A
 * field can be renamed or removed only together with every reference to it, since callers bind to
 * the names.
 */
package com.galrenex.rn.log;

/**
 * Marking the class final stops any subclass from adding or shadowing entries, so each name here
 * resolves to exactly one value.
 */
public final class R$drawable {
    /**
     * Every field is a static final int with a constant initializer, so Java copies the literal
     * value into any class that reads it at compile time. Changing a number here therefore reaches
     * only code that is compiled again against this class, and stale copies elsewhere keep the old
     * value.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0800ce;
    public static final int abc_action_bar_item_background_material = 0x7f0800cf;
    public static final int abc_btn_borderless_material = 0x7f0800d0;
    public static final int abc_btn_check_material = 0x7f0800d1;
    public static final int abc_btn_check_material_anim = 0x7f0800d2;
    /**
     * The two check-to-on entries differ only in their numeric suffix, and their values sit next
     * to each other (0x7f0800d3 and 0x7f0800d4), matching their listed order.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0800d3;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0800d4;
    public static final int abc_btn_colored_material = 0x7f0800d5;
    public static final int abc_btn_default_mtrl_shape = 0x7f0800d6;
    public static final int abc_btn_radio_material = 0x7f0800d7;
    public static final int abc_btn_radio_material_anim = 0x7f0800d8;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0800d9;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0800da;
    /**
     * The two switch entries follow the same suffix pattern as the check and radio entries above,
     * again with adjacent values 0x7f0800db and 0x7f0800dc.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0800db;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0800dc;
    public static final int abc_cab_background_internal_bg = 0x7f0800dd;
    public static final int abc_cab_background_top_material = 0x7f0800de;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f0800df;
    public static final int abc_control_background_material = 0x7f0800e0;
    public static final int abc_dialog_material_background = 0x7f0800e1;
    public static final int abc_edit_text_material = 0x7f0800e2;
    public static final int abc_ic_ab_back_material = 0x7f0800e3;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0800e4;
    public static final int abc_ic_clear_material = 0x7f0800e5;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0800e6;
    public static final int abc_ic_go_search_api_material = 0x7f0800e7;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0800e8;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0800e9;
    public static final int abc_ic_menu_overflow_material = 0x7f0800ea;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0800eb;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0800ec;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0800ed;
    public static final int abc_ic_search_api_material = 0x7f0800ee;
    public static final int abc_ic_voice_search_api_material = 0x7f0800ef;
    public static final int abc_item_background_holo_dark = 0x7f0800f0;
    public static final int abc_item_background_holo_light = 0x7f0800f1;
    public static final int abc_list_divider_material = 0x7f0800f2;
    public static final int abc_list_divider_mtrl_alpha = 0x7f0800f3;
    public static final int abc_list_focused_holo = 0x7f0800f4;
    public static final int abc_list_longpressed_holo = 0x7f0800f5;
    public static final int abc_list_pressed_holo_dark = 0x7f0800f6;
    public static final int abc_list_pressed_holo_light = 0x7f0800f7;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f0800f8;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f0800f9;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f0800fa;
    public static final int abc_list_selector_disabled_holo_light = 0x7f0800fb;
    public static final int abc_list_selector_holo_dark = 0x7f0800fc;
    public static final int abc_list_selector_holo_light = 0x7f0800fd;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800fe;
    public static final int abc_popup_background_mtrl_mult = 0x7f0800ff;
    public static final int abc_ratingbar_indicator_material = 0x7f080100;
    public static final int abc_ratingbar_material = 0x7f080101;
    public static final int abc_ratingbar_small_material = 0x7f080102;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080103;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080104;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080105;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080106;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080107;
    public static final int abc_seekbar_thumb_material = 0x7f080108;
    public static final int abc_seekbar_tick_mark_material = 0x7f080109;
    public static final int abc_seekbar_track_material = 0x7f08010a;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08010b;
    public static final int abc_spinner_textfield_background_material = 0x7f08010c;
    public static final int abc_star_black_48dp = 0x7f08010d;
    public static final int abc_star_half_black_48dp = 0x7f08010e;
    public static final int abc_switch_thumb_material = 0x7f08010f;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080110;
    public static final int abc_tab_indicator_material = 0x7f080111;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080112;
    public static final int abc_text_cursor_material = 0x7f080113;
    public static final int abc_text_select_handle_left_mtrl = 0x7f080114;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f080115;
    public static final int abc_text_select_handle_right_mtrl = 0x7f080116;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080117;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080118;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080119;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08011a;
    public static final int abc_textfield_search_material = 0x7f08011b;
    /**
     * This entry closes an unbroken run that starts at abc_ab_share_pack_mtrl_alpha. The run
     * covers 0x7f0800ce through 0x7f08011c, which is 0x11c minus 0xce plus one, or 79 consecutive
     * values for 79 fields.
     */
    public static final int abc_vector_test = 0x7f08011c;
    /**
     * The value jumps here from 0x7f08011c to 0x7f080293, so the table is not contiguous. Code
     * must never derive one field from another by adding an offset; each name has to be read
     * directly.
     */
    public static final int avd_hide_password = 0x7f080293;
    public static final int avd_show_password = 0x7f080294;
    /**
     * The eight btn_ entries form their own unbroken run, 0x7f0802b8 through 0x7f0802bf, with each
     * animation name placed between the two static states it joins.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0802b8;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0802b9;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0802ba;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0802bb;
    public static final int btn_radio_off_mtrl = 0x7f0802bc;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0802bd;
    public static final int btn_radio_on_mtrl = 0x7f0802be;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0802bf;
    /**
     * The five design_ entries run from 0x7f0803a5 to 0x7f0803a9 without gaps.
     */
    public static final int design_fab_background = 0x7f0803a5;
    public static final int design_ic_visibility = 0x7f0803a6;
    public static final int design_ic_visibility_off = 0x7f0803a7;
    public static final int design_password_eye = 0x7f0803a8;
    public static final int design_snackbar_background = 0x7f0803a9;
    /**
     * Four ic_mtrl entries take 0x7f08069c through 0x7f08069f in a row.
     */
    public static final int ic_mtrl_checked_circle = 0x7f08069c;
    public static final int ic_mtrl_chip_checked_black = 0x7f08069d;
    public static final int ic_mtrl_chip_checked_circle = 0x7f08069e;
    public static final int ic_mtrl_chip_close_circle = 0x7f08069f;
    public static final int mtrl_dialog_background = 0x7f08076d;
    public static final int mtrl_dropdown_arrow = 0x7f08076e;
    public static final int mtrl_ic_arrow_drop_down = 0x7f08076f;
    public static final int mtrl_ic_arrow_drop_up = 0x7f080770;
    public static final int mtrl_ic_cancel = 0x7f080771;
    public static final int mtrl_ic_error = 0x7f080772;
    public static final int mtrl_popupmenu_background = 0x7f080773;
    /**
     * This value skips 0x7f080774, which no field here uses, so the mtrl_ run breaks after
     * 0x7f080773. Nearness between two values says nothing about how the names relate.
     */
    public static final int mtrl_tabs_default_indicator = 0x7f080775;
    public static final int navigation_empty_icon = 0x7f0807f7;
    /**
     * The twelve notification entries that follow, ending with notify_panel_notification_icon_bg,
     * fill 0x7f08080b through 0x7f080816 with no gaps.
     */
    public static final int notification_action_background = 0x7f08080b;
    public static final int notification_bg = 0x7f08080c;
    public static final int notification_bg_low = 0x7f08080d;
    public static final int notification_bg_low_normal = 0x7f08080e;
    public static final int notification_bg_low_pressed = 0x7f08080f;
    public static final int notification_bg_normal = 0x7f080810;
    public static final int notification_bg_normal_pressed = 0x7f080811;
    public static final int notification_icon_background = 0x7f080812;
    public static final int notification_template_icon_bg = 0x7f080813;
    public static final int notification_template_icon_low_bg = 0x7f080814;
    public static final int notification_tile_bg = 0x7f080815;
    public static final int notify_panel_notification_icon_bg = 0x7f080816;
    public static final int redbox_top_border_background = 0x7f0808a3;
    /**
     * The tooltip pair after this entry starts at 0x7f080ad9, leaving the six values 0x7f080ad3 to
     * 0x7f080ad8 unused between them.
     */
    public static final int test_custom_background = 0x7f080ad2;
    public static final int tooltip_frame_dark = 0x7f080ad9;
    /**
     * This is the largest value in the table, so any new entry that keeps the rising order would
     * either go here or take one of the unused gaps.
     */
    public static final int tooltip_frame_light = 0x7f080ada;

    /**
     * The private constructor stops any instance from being created. Even an instance would carry
     * no data, because every field is static.
     */
    private R$drawable() {}
}
