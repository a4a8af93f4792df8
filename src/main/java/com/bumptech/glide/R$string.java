/*
 * Holds int constants that name string resources by id, with type byte 0x13 where the drawable
 * class beside it uses 0x08. Field by field, the values match the com.chad.library string class,
 * so both classes resolve each shared name to one entry.
 */
package com.bumptech.glide;

public final class R$string {
    /**
     * 0x7f130002 is 2131951618 in decimal, and values run without a gap up to 0x7f13001c, giving
     * 27 consecutive entries.
     */
    public static final int abc_action_bar_home_description=0x7f130002;
    public static final int abc_action_bar_up_description=0x7f130003;
    public static final int abc_action_menu_overflow_description=0x7f130004;
    public static final int abc_action_mode_done=0x7f130005;
    public static final int abc_activity_chooser_view_see_all=0x7f130006;
    public static final int abc_activitychooserview_choose_application=0x7f130007;
    public static final int abc_capital_off=0x7f130008;
    public static final int abc_capital_on=0x7f130009;
    public static final int abc_menu_alt_shortcut_label=0x7f13000a;
    public static final int abc_menu_ctrl_shortcut_label=0x7f13000b;
    public static final int abc_menu_delete_shortcut_label=0x7f13000c;
    public static final int abc_menu_enter_shortcut_label=0x7f13000d;
    public static final int abc_menu_function_shortcut_label=0x7f13000e;
    public static final int abc_menu_meta_shortcut_label=0x7f13000f;
    public static final int abc_menu_shift_shortcut_label=0x7f130010;
    public static final int abc_menu_space_shortcut_label=0x7f130011;
    public static final int abc_menu_sym_shortcut_label=0x7f130012;
    public static final int abc_prepend_shortcut_label=0x7f130013;
    public static final int abc_search_hint=0x7f130014;
    public static final int abc_searchview_description_clear=0x7f130015;
    public static final int abc_searchview_description_query=0x7f130016;
    public static final int abc_searchview_description_search=0x7f130017;
    public static final int abc_searchview_description_submit=0x7f130018;
    public static final int abc_searchview_description_voice=0x7f130019;
    public static final int abc_shareactionprovider_share_with=0x7f13001a;
    public static final int abc_shareactionprovider_share_with_application=0x7f13001b;
    public static final int abc_toolbar_collapse_description=0x7f13001c;
    /**
     * These two entries sit far from the block above, at 0x2a5 and 0x2d8, so no index here can be
     * found by counting from a neighbour.
     */
    public static final int search_menu_title=0x7f1302a5;
    public static final int status_bar_notification_info_overflow=0x7f1302d8;
    /**
     * The private constructor keeps the class from being instantiated, and only its static fields
     * are read.
     */
    private R$string() {
    }
}
