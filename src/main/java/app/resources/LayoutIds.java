/*
 * Holds integer ids for layout resources as public static final int fields on an abstract class
 * with no methods, so other code reads them statically. Fields with a literal in the declaration
 * are compile-time constants that the compiler inlines into readers. The others are blank finals,
 * set once in the static initializer and read at run time. Values rise with declaration order.
 */
package app.resources;

/**
 * Layout resource ids, kept sorted in ascending order.
 */
public abstract class LayoutIds {
    public final static int
        abc_action_bar_title_item,
        abc_action_bar_up_container = 2131492865,
        abc_action_menu_item_layout,
        abc_action_menu_layout,
        abc_action_mode_bar = 2131492868,
        abc_action_mode_close_item_material,
        abc_activity_chooser_view = 2131492870,
        abc_activity_chooser_view_list_item = 2131492871,
        abc_alert_dialog_button_bar_material = 2131492872,
        abc_alert_dialog_material = 2131492873,
        abc_alert_dialog_title_material = 2131492874,
        abc_cascading_menu_item_layout,
        abc_dialog_title_material,
        abc_expanded_menu_layout,
        abc_list_menu_item_checkbox,
        abc_list_menu_item_icon,
        abc_list_menu_item_layout,
        abc_list_menu_item_radio,
        abc_popup_menu_header_item_layout,
        abc_popup_menu_item_layout,
        abc_screen_content_include = 2131492884,
        abc_screen_simple,
        abc_screen_simple_overlay_action_mode,
        abc_screen_toolbar,
        abc_search_dropdown_item_icons_2line,
        abc_search_view,
        abc_select_dialog_material = 2131492890,
        abc_tooltip,
        custom_dialog = 2131492922,
        notification_action = 2131493026,
        notification_action_tombstone = 2131493027,
        notification_template_custom_big = 2131493034,
        notification_template_icon_group = 2131493035,
        notification_template_part_chronometer = 2131493039,
        notification_template_part_time = 2131493040,
        select_dialog_item_material = 2131493043,
        select_dialog_multichoice_material = 2131493044,
        select_dialog_singlechoice_material = 2131493045,
        support_simple_spinner_dropdown_item;

    static {
        // Each assigned value fills the slot left by its declared neighbours; for example,
        // abc_action_bar_title_item at 2131492864 lies just below abc_action_bar_up_container at
        // 2131492865.
        abc_action_bar_title_item = 2131492864;
        abc_action_menu_item_layout = 2131492866;
        abc_action_menu_layout = 2131492867;
        abc_action_mode_close_item_material = 2131492869;
        abc_cascading_menu_item_layout = 2131492875;
        abc_dialog_title_material = 2131492876;
        abc_expanded_menu_layout = 2131492877;
        abc_list_menu_item_checkbox = 2131492878;
        abc_list_menu_item_icon = 2131492879;
        abc_list_menu_item_layout = 2131492880;
        abc_list_menu_item_radio = 2131492881;
        abc_popup_menu_header_item_layout = 2131492882;
        abc_popup_menu_item_layout = 2131492883;
        abc_screen_simple = 2131492885;
        abc_screen_simple_overlay_action_mode = 2131492886;
        abc_screen_toolbar = 2131492887;
        abc_search_dropdown_item_icons_2line = 2131492888;
        abc_search_view = 2131492889;
        abc_tooltip = 2131492891;
        // This last field takes 2131493046, one above select_dialog_singlechoice_material at
        // 2131493045. Leaving it out of this block would fail compilation, because a blank final
        // must be assigned.
        support_simple_spinner_dropdown_item = 2131493046;
    }
}
