/*
 * Holds integer identifiers for drawable resources as static fields, so other code can refer to an
 * image, selector or shape by field name rather than by a raw number. The class only holds
 * constants: no method reads or changes the values, and no instance can be made. Most fields are
 * constant expressions initialized where they are declared, while six are blank finals set in the
 * static initializer, which changes how the language treats them. Values rise strictly in
 * declaration order through the first list, and the six late-assigned values fall into gaps that
 * list leaves, so no two fields share an identifier.
 */
package com.dorribex;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated from outside; every member is static and is read through the class name.
 */
public final class R$drawable {

    /**
     * The entries prefixed abc_ run without a break from 2131230926 to 2131231004, one step per
     * line: 79 fields covering 79 consecutive values. Any value picked by hand inside this run
     * would collide with an existing entry.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230926;
    public static final int abc_action_bar_item_background_material = 2131230927;
    public static final int abc_btn_borderless_material = 2131230928;
    public static final int abc_btn_check_material = 2131230929;
    public static final int abc_btn_check_material_anim = 2131230930;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230931;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230932;
    public static final int abc_btn_colored_material = 2131230933;
    public static final int abc_btn_default_mtrl_shape = 2131230934;
    public static final int abc_btn_radio_material = 2131230935;
    public static final int abc_btn_radio_material_anim = 2131230936;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230937;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230938;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230939;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230940;
    public static final int abc_cab_background_internal_bg = 2131230941;
    public static final int abc_cab_background_top_material = 2131230942;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230943;
    public static final int abc_control_background_material = 2131230944;
    public static final int abc_dialog_material_background = 2131230945;
    public static final int abc_edit_text_material = 2131230946;
    public static final int abc_ic_ab_back_material = 2131230947;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230948;
    public static final int abc_ic_clear_material = 2131230949;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230950;
    public static final int abc_ic_go_search_api_material = 2131230951;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230952;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230953;
    public static final int abc_ic_menu_overflow_material = 2131230954;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230955;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230956;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230957;
    public static final int abc_ic_search_api_material = 2131230958;
    public static final int abc_ic_voice_search_api_material = 2131230959;
    public static final int abc_item_background_holo_dark = 2131230960;
    public static final int abc_item_background_holo_light = 2131230961;
    public static final int abc_list_divider_material = 2131230962;
    public static final int abc_list_divider_mtrl_alpha = 2131230963;
    public static final int abc_list_focused_holo = 2131230964;
    public static final int abc_list_longpressed_holo = 2131230965;
    public static final int abc_list_pressed_holo_dark = 2131230966;
    public static final int abc_list_pressed_holo_light = 2131230967;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230968;
    public static final int abc_list_selector_background_transition_holo_light = 2131230969;
    public static final int abc_list_selector_disabled_holo_dark = 2131230970;
    public static final int abc_list_selector_disabled_holo_light = 2131230971;
    public static final int abc_list_selector_holo_dark = 2131230972;
    public static final int abc_list_selector_holo_light = 2131230973;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230974;
    public static final int abc_popup_background_mtrl_mult = 2131230975;
    public static final int abc_ratingbar_indicator_material = 2131230976;
    public static final int abc_ratingbar_material = 2131230977;
    public static final int abc_ratingbar_small_material = 2131230978;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230979;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230980;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230981;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230982;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230983;
    public static final int abc_seekbar_thumb_material = 2131230984;
    public static final int abc_seekbar_tick_mark_material = 2131230985;
    public static final int abc_seekbar_track_material = 2131230986;
    public static final int abc_spinner_mtrl_am_alpha = 2131230987;
    public static final int abc_spinner_textfield_background_material = 2131230988;
    public static final int abc_star_black_48dp = 2131230989;
    public static final int abc_star_half_black_48dp = 2131230990;
    public static final int abc_switch_thumb_material = 2131230991;
    public static final int abc_switch_track_mtrl_alpha = 2131230992;
    public static final int abc_tab_indicator_material = 2131230993;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230994;
    public static final int abc_text_cursor_material = 2131230995;
    public static final int abc_text_select_handle_left_mtrl = 2131230996;
    public static final int abc_text_select_handle_middle_mtrl = 2131230997;
    public static final int abc_text_select_handle_right_mtrl = 2131230998;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230999;
    public static final int abc_textfield_default_mtrl_alpha = 2131231000;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231001;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131231002;
    public static final int abc_textfield_search_material = 2131231003;
    public static final int abc_vector_test = 2131231004;
    /**
     * A jump of 412 separates this entry from the previous one (2131231004 to 2131231416);
     * identifiers in this class are unique but not contiguous overall, so code must not derive one
     * identifier from another by arithmetic.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231416;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231417;
    public static final int btn_checkbox_unchecked_mtrl = 2131231418;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231419;
    public static final int btn_radio_off_mtrl = 2131231420;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231421;
    public static final int btn_radio_on_mtrl = 2131231422;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231423;
    /**
     * button_selection (2131231433) and checkbox_selector (2131231452) sit alone between wider
     * gaps and are independent of the btn_ group above despite the similar names.
     */
    public static final int button_selection = 2131231433;
    public static final int checkbox_selector = 2131231452;
    /**
     * The three focus_ fields take consecutive values 2131231780 to 2131231782; code that picks
     * one by state should reference the field names, since nothing in this class fixes that
     * ordering.
     */
    public static final int focus_failed = 2131231780;
    public static final int focus_focused = 2131231781;
    public static final int focus_focusing = 2131231782;
    /**
     * ic_checkmark and ic_down are 2131232403 and 2131232405; the skipped value 2131232404 is not
     * declared here, so it must not be assumed to name any drawable in this class.
     */
    public static final int ic_checkmark = 2131232403;
    public static final int ic_down = 2131232405;
    /**
     * Twelve notification-related entries fill 2131232779 through 2131232790 without gaps.
     */
    public static final int notification_action_background = 2131232779;
    public static final int notification_bg = 2131232780;
    public static final int notification_bg_low = 2131232781;
    public static final int notification_bg_low_normal = 2131232782;
    public static final int notification_bg_low_pressed = 2131232783;
    public static final int notification_bg_normal = 2131232784;
    public static final int notification_bg_normal_pressed = 2131232785;
    public static final int notification_icon_background = 2131232786;
    public static final int notification_template_icon_bg = 2131232787;
    public static final int notification_template_icon_low_bg = 2131232788;
    public static final int notification_tile_bg = 2131232789;
    public static final int notify_panel_notification_icon_bg = 2131232790;
    /**
     * The picture_ run here ends at 2131232842; picture_selector, assigned in the static block,
     * takes the next value, 2131232843.
     */
    public static final int picture_ic_camera = 2131232837;
    public static final int picture_ic_flash_auto = 2131232838;
    public static final int picture_ic_flash_off = 2131232839;
    public static final int picture_ic_flash_on = 2131232840;
    public static final int picture_new_item_select_bg = 2131232841;
    public static final int picture_not_selected = 2131232842;
    /**
     * The ps_ entries here, together with ps_album_bg (2131232857) and the three ps_ fields set in
     * the static block (2131232881, 2131232887, 2131232901), cover every value from 2131232857 to
     * 2131232918. For example, ps_ic_back is 2131232880 and ps_ic_camera is 2131232882; the value
     * between them is ps_ic_black_back.
     */
    public static final int ps_anim_progress = 2131232858;
    public static final int ps_audio_placeholder = 2131232859;
    public static final int ps_btn_left_bottom_selector = 2131232860;
    public static final int ps_btn_left_normal = 2131232861;
    public static final int ps_btn_left_select = 2131232862;
    public static final int ps_btn_right_bottom_selector = 2131232863;
    public static final int ps_btn_right_normal = 2131232864;
    public static final int ps_btn_right_select = 2131232865;
    public static final int ps_btn_selector = 2131232866;
    public static final int ps_cancel_default_bg = 2131232867;
    public static final int ps_checkbox_selector = 2131232868;
    public static final int ps_default_num_oval_normal = 2131232869;
    public static final int ps_default_num_oval_selected = 2131232870;
    public static final int ps_default_num_selector = 2131232871;
    public static final int ps_dialog_loading_bg = 2131232872;
    public static final int ps_dialog_shadow = 2131232873;
    public static final int ps_gif_tag = 2131232874;
    public static final int ps_ic_audio = 2131232875;
    public static final int ps_ic_audio_placeholder = 2131232876;
    public static final int ps_ic_audio_play = 2131232877;
    public static final int ps_ic_audio_play_cover = 2131232878;
    public static final int ps_ic_audio_stop = 2131232879;
    public static final int ps_ic_back = 2131232880;
    public static final int ps_ic_camera = 2131232882;
    public static final int ps_ic_default_arrow = 2131232883;
    public static final int ps_ic_delete = 2131232884;
    public static final int ps_ic_editor = 2131232885;
    public static final int ps_ic_fast_play = 2131232886;
    /**
     * ps_ic_no_data follows ps_ic_fast_play at a step of two; the value 2131232887 between them is
     * ps_ic_grey_arrow.
     */
    public static final int ps_ic_no_data = 2131232888;
    public static final int ps_ic_normal = 2131232889;
    public static final int ps_ic_normal_back = 2131232890;
    public static final int ps_ic_placeholder = 2131232891;
    public static final int ps_ic_preview_selected = 2131232892;
    public static final int ps_ic_progress = 2131232893;
    public static final int ps_ic_seek_bar_thumb = 2131232894;
    public static final int ps_ic_selected = 2131232895;
    public static final int ps_ic_shadow_bg = 2131232896;
    public static final int ps_ic_slow_audio = 2131232897;
    public static final int ps_ic_trans_1px = 2131232898;
    public static final int ps_ic_video = 2131232899;
    public static final int ps_ic_video_play = 2131232900;
    /**
     * ps_item_select_bg is 2131232902, one past ps_ic_video_play; the value 2131232901 between
     * them belongs to ps_image_placeholder.
     */
    public static final int ps_item_select_bg = 2131232902;
    public static final int ps_layer_progress = 2131232903;
    public static final int ps_num_oval = 2131232904;
    public static final int ps_orange_oval = 2131232905;
    public static final int ps_original_checkbox = 2131232906;
    public static final int ps_original_wechat_normal = 2131232907;
    public static final int ps_original_wechat_selected = 2131232908;
    public static final int ps_preview_checkbox_selector = 2131232909;
    public static final int ps_preview_gallery_bg = 2131232910;
    public static final int ps_preview_gallery_frame = 2131232911;
    public static final int ps_seek_bar_thumb_normal = 2131232912;
    public static final int ps_seek_bar_thumb_pressed = 2131232913;
    public static final int ps_select_complete_bg = 2131232914;
    public static final int ps_select_complete_normal_bg = 2131232915;
    public static final int ps_transparent_space = 2131232916;
    public static final int ps_view_normal = 2131232917;
    public static final int ps_view_press = 2131232918;
    /**
     * redbox_top_border_background stands alone at 2131232931, a gap of 13 after ps_view_press.
     */
    public static final int redbox_top_border_background = 2131232931;
    /**
     * The two tooltip_frame entries are consecutive at 2131233497 and 2131233498, 566 past the
     * previous field.
     */
    public static final int tooltip_frame_dark = 2131233497;
    public static final int tooltip_frame_light = 2131233498;
    /**
     * The ucrop_ entries occupy 21 consecutive values, 2131233503 through 2131233523; the last of
     * them is the highest identifier in the class.
     */
    public static final int ucrop_crop = 2131233503;
    public static final int ucrop_gallery_bg = 2131233504;
    public static final int ucrop_gallery_current = 2131233505;
    public static final int ucrop_ic_angle = 2131233506;
    public static final int ucrop_ic_crop = 2131233507;
    public static final int ucrop_ic_crop_unselected = 2131233508;
    public static final int ucrop_ic_cross = 2131233509;
    public static final int ucrop_ic_done = 2131233510;
    public static final int ucrop_ic_next = 2131233511;
    public static final int ucrop_ic_reset = 2131233512;
    public static final int ucrop_ic_rotate = 2131233513;
    public static final int ucrop_ic_rotate_unselected = 2131233514;
    public static final int ucrop_ic_scale = 2131233515;
    public static final int ucrop_ic_scale_unselected = 2131233516;
    public static final int ucrop_rotate = 2131233517;
    public static final int ucrop_scale = 2131233518;
    public static final int ucrop_shadow_upside = 2131233519;
    public static final int ucrop_vector_ic_crop = 2131233520;
    public static final int ucrop_vector_loader = 2131233521;
    public static final int ucrop_vector_loader_animated = 2131233522;
    public static final int ucrop_wrapper_controls_shape = 2131233523;

    /**
     * These six are blank finals: because they are assigned in the static block rather than at
     * declaration, they are not constant expressions. Other classes read them at run time, which
     * first triggers initialization of this class, instead of having the number copied into their
     * own code, and they cannot serve as switch case labels, unlike the initialized fields above.
     */
    public static final int num_oval_orange;
    public static final int picture_selector;
    public static final int ps_album_bg;
    public static final int ps_ic_black_back;
    public static final int ps_ic_grey_arrow;
    public static final int ps_image_placeholder;

    static {
        // Runs once when the class is initialized, before any of these six fields can be read.
        // Each blank final must be assigned exactly once here, and dropping an assignment stops
        // the class from compiling. num_oval_orange gets 2131232819, inside the gap between
        // notify_panel_notification_icon_bg (2131232790) and picture_ic_camera (2131232837).
        num_oval_orange = 2131232819;
        picture_selector = 2131232843;
        ps_album_bg = 2131232857;
        ps_ic_black_back = 2131232881;
        ps_ic_grey_arrow = 2131232887;
        ps_image_placeholder = 2131232901;
    }

    /**
     * Private and empty, so no instance can be created; the class carries only static identifiers.
     */
    private R$drawable() {
    }
}
