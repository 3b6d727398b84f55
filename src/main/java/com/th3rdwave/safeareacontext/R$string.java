/*
 * Maps names to int identifiers for string resources, which callers pass to Android resource
 * lookups such as Resources.getString or Context.getString instead of holding text themselves. The
 * class has no state and no methods. Every member is a public static final int set from a literal,
 * so it is a compile-time constant that javac copies into each class that reads it. Changing a
 * value here therefore has no effect on callers compiled earlier until they are rebuilt.
 */
package com.th3rdwave.safeareacontext;

/**
 * Final with only a private constructor, so it cannot be subclassed or instantiated and serves
 * purely as a holder of static constants.
 */
public final class R$string {

    /**
     * Private and empty so no instance can be made from outside; nothing in the class needs one.
     */
    private R$string() {
    }

    /**
     * Constants are listed in alphabetical order of name, and their values rise with that order
     * with no two equal. The abc_ entries run in steps of one from here down to
     * abc_toolbar_collapse_description at 0x7f120022.
     */
    public static final int abc_action_bar_home_description = 0x7f120008;
    public static final int abc_action_bar_up_description = 0x7f120009;
    public static final int abc_action_menu_overflow_description = 0x7f12000a;
    public static final int abc_action_mode_done = 0x7f12000b;
    public static final int abc_activity_chooser_view_see_all = 0x7f12000c;
    public static final int abc_activitychooserview_choose_application = 0x7f12000d;
    public static final int abc_capital_off = 0x7f12000e;
    public static final int abc_capital_on = 0x7f12000f;
    public static final int abc_menu_alt_shortcut_label = 0x7f120010;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f120011;
    public static final int abc_menu_delete_shortcut_label = 0x7f120012;
    public static final int abc_menu_enter_shortcut_label = 0x7f120013;
    public static final int abc_menu_function_shortcut_label = 0x7f120014;
    public static final int abc_menu_meta_shortcut_label = 0x7f120015;
    public static final int abc_menu_shift_shortcut_label = 0x7f120016;
    public static final int abc_menu_space_shortcut_label = 0x7f120017;
    public static final int abc_menu_sym_shortcut_label = 0x7f120018;
    public static final int abc_prepend_shortcut_label = 0x7f120019;
    public static final int abc_search_hint = 0x7f12001a;
    public static final int abc_searchview_description_clear = 0x7f12001b;
    public static final int abc_searchview_description_query = 0x7f12001c;
    public static final int abc_searchview_description_search = 0x7f12001d;
    public static final int abc_searchview_description_submit = 0x7f12001e;
    public static final int abc_searchview_description_voice = 0x7f12001f;
    public static final int abc_shareactionprovider_share_with = 0x7f120020;
    public static final int abc_shareactionprovider_share_with_application = 0x7f120021;
    public static final int abc_toolbar_collapse_description = 0x7f120022;
    /**
     * From here the values skip ahead between some neighbours, for example from 0x7f120022 to
     * 0x7f120027. Code must not compute one identifier from another by adding offsets; each one
     * has to be read by its own name.
     */
    public static final int alert_description = 0x7f120027;
    public static final int button_description = 0x7f120041;
    /**
     * The catalyst_ entries again form an unbroken run, 0x7f120044 through 0x7f120060, one value
     * per name.
     */
    public static final int catalyst_change_bundle_location = 0x7f120044;
    public static final int catalyst_copy_button = 0x7f120045;
    public static final int catalyst_debug = 0x7f120046;
    public static final int catalyst_debug_chrome = 0x7f120047;
    public static final int catalyst_debug_chrome_stop = 0x7f120048;
    public static final int catalyst_debug_connecting = 0x7f120049;
    public static final int catalyst_debug_error = 0x7f12004a;
    public static final int catalyst_debug_open = 0x7f12004b;
    public static final int catalyst_debug_stop = 0x7f12004c;
    public static final int catalyst_devtools_open = 0x7f12004d;
    public static final int catalyst_dismiss_button = 0x7f12004e;
    public static final int catalyst_heap_capture = 0x7f12004f;
    public static final int catalyst_hot_reloading = 0x7f120050;
    public static final int catalyst_hot_reloading_auto_disable = 0x7f120051;
    public static final int catalyst_hot_reloading_auto_enable = 0x7f120052;
    public static final int catalyst_hot_reloading_stop = 0x7f120053;
    public static final int catalyst_inspector = 0x7f120054;
    public static final int catalyst_loading_from_url = 0x7f120055;
    public static final int catalyst_open_flipper_error = 0x7f120056;
    public static final int catalyst_perf_monitor = 0x7f120057;
    public static final int catalyst_perf_monitor_stop = 0x7f120058;
    public static final int catalyst_reload = 0x7f120059;
    public static final int catalyst_reload_button = 0x7f12005a;
    public static final int catalyst_reload_error = 0x7f12005b;
    public static final int catalyst_report_button = 0x7f12005c;
    public static final int catalyst_sample_profiler_disable = 0x7f12005d;
    public static final int catalyst_sample_profiler_enable = 0x7f12005e;
    public static final int catalyst_settings = 0x7f12005f;
    public static final int catalyst_settings_title = 0x7f120060;
    /**
     * The _description entries that follow share a suffix but not a contiguous range;
     * combobox_description and header_description, for instance, are 0x55 apart.
     */
    public static final int combobox_description = 0x7f120067;
    public static final int header_description = 0x7f1200bc;
    public static final int image_description = 0x7f1200c6;
    public static final int imagebutton_description = 0x7f1200c7;
    public static final int link_description = 0x7f1200c8;
    public static final int menu_description = 0x7f1200c9;
    public static final int menubar_description = 0x7f1200ca;
    public static final int menuitem_description = 0x7f1200cb;
    public static final int progressbar_description = 0x7f120148;
    public static final int radiogroup_description = 0x7f1201a1;
    public static final int rn_tab_description = 0x7f1201a2;
    public static final int scrollbar_description = 0x7f1201a6;
    public static final int search_description = 0x7f1201a7;
    public static final int search_menu_title = 0x7f1201a8;
    public static final int spinbutton_description = 0x7f1201aa;
    /**
     * The state_ entries run consecutively from 0x7f1201bc to 0x7f1201c1.
     * status_bar_notification_info_overflow continues the run at 0x7f1201c2 even though its name
     * breaks the pattern.
     */
    public static final int state_busy_description = 0x7f1201bc;
    public static final int state_collapsed_description = 0x7f1201bd;
    public static final int state_expanded_description = 0x7f1201be;
    public static final int state_mixed_description = 0x7f1201bf;
    public static final int state_off_description = 0x7f1201c0;
    public static final int state_on_description = 0x7f1201c1;
    public static final int status_bar_notification_info_overflow = 0x7f1201c2;
    public static final int summary_description = 0x7f1201c8;
    public static final int tablist_description = 0x7f1201ca;
    public static final int timer_description = 0x7f1201cb;
    /**
     * Holds the largest value in the class, so the constants span 0x7f120008 through 0x7f1201cc.
     * Any int outside that span matches no name declared here.
     */
    public static final int toolbar_description = 0x7f1201cc;
}
