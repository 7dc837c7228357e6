/*
 * Holds integer ids for drawable resources as public static final int fields. The class is
 * abstract and declares no methods, so other code only reads the fields statically. Some fields
 * get their value in the declaration. The rest are blank finals, filled once in the static
 * initializer when the class is first initialized. Declaration order follows ascending numeric
 * order: values run consecutively within groups and jump between them, for example from 2131230811
 * to 2131230831 and from 2131230838 to 2131231020.
 */
package app.resources;

/**
 * Drawable resource ids, kept sorted in ascending order.
 */
public abstract class DrawableIds {
    /**
     * Fields given a literal here are compile-time constants, so the Java compiler copies their
     * values into any class that reads them, and they can be used as switch case labels or
     * annotation values; changing one means recompiling those readers. Fields without an
     * initializer are blank finals, not constants: readers fetch them at run time after the static
     * block below has run, and they cannot appear in case labels. Put a new entry in its sorted
     * slot so the list stays in ascending order.
     */
    public final static int
        abc_ab_share_pack_mtrl_alpha,
        abc_action_bar_item_background_material = 2131230727,
        abc_btn_borderless_material,
        abc_btn_check_material,
        abc_btn_check_material_anim,
        abc_btn_check_to_on_mtrl_000 = 2131230731,
        abc_btn_check_to_on_mtrl_015 = 2131230732,
        abc_btn_colored_material,
        abc_btn_default_mtrl_shape,
        abc_btn_radio_material,
        abc_btn_radio_material_anim,
        abc_btn_radio_to_on_mtrl_000 = 2131230737,
        abc_btn_radio_to_on_mtrl_015 = 2131230738,
        abc_btn_switch_to_on_mtrl_00001 = 2131230739,
        abc_btn_switch_to_on_mtrl_00012 = 2131230740,
        abc_cab_background_internal_bg,
        abc_cab_background_top_material,
        abc_cab_background_top_mtrl_alpha,
        abc_control_background_material = 2131230744,
        abc_dialog_material_background,
        abc_edit_text_material,
        abc_ic_ab_back_material,
        abc_ic_arrow_drop_right_black_24dp = 2131230748,
        abc_ic_clear_material = 2131230749,
        abc_ic_commit_search_api_mtrl_alpha,
        abc_ic_go_search_api_material = 2131230751,
        abc_ic_menu_copy_mtrl_am_alpha,
        abc_ic_menu_cut_mtrl_alpha,
        abc_ic_menu_overflow_material = 2131230754,
        abc_ic_menu_paste_mtrl_am_alpha,
        abc_ic_menu_selectall_mtrl_alpha,
        abc_ic_menu_share_mtrl_alpha,
        abc_ic_search_api_material = 2131230758,
        abc_ic_star_black_16dp = 2131230759,
        abc_ic_star_black_36dp = 2131230760,
        abc_ic_star_black_48dp = 2131230761,
        abc_ic_star_half_black_16dp = 2131230762,
        abc_ic_star_half_black_36dp = 2131230763,
        abc_ic_star_half_black_48dp = 2131230764,
        abc_ic_voice_search_api_material = 2131230765,
        abc_item_background_holo_dark = 2131230766,
        abc_item_background_holo_light = 2131230767,
        abc_list_divider_material = 2131230768,
        abc_list_divider_mtrl_alpha,
        abc_list_focused_holo = 2131230770,
        abc_list_longpressed_holo = 2131230771,
        abc_list_pressed_holo_dark = 2131230772,
        abc_list_pressed_holo_light = 2131230773,
        abc_list_selector_background_transition_holo_dark = 2131230774,
        abc_list_selector_background_transition_holo_light = 2131230775,
        abc_list_selector_disabled_holo_dark = 2131230776,
        abc_list_selector_disabled_holo_light = 2131230777,
        abc_list_selector_holo_dark = 2131230778,
        abc_list_selector_holo_light = 2131230779,
        abc_menu_hardkey_panel_mtrl_mult,
        abc_popup_background_mtrl_mult,
        abc_ratingbar_indicator_material,
        abc_ratingbar_material,
        abc_ratingbar_small_material,
        abc_scrubber_control_off_mtrl_alpha = 2131230785,
        abc_scrubber_control_to_pressed_mtrl_000 = 2131230786,
        abc_scrubber_control_to_pressed_mtrl_005 = 2131230787,
        abc_scrubber_primary_mtrl_alpha = 2131230788,
        abc_scrubber_track_mtrl_alpha = 2131230789,
        abc_seekbar_thumb_material,
        abc_seekbar_tick_mark_material,
        abc_seekbar_track_material,
        abc_spinner_mtrl_am_alpha,
        abc_spinner_textfield_background_material,
        abc_switch_thumb_material,
        abc_switch_track_mtrl_alpha,
        abc_tab_indicator_material,
        abc_tab_indicator_mtrl_alpha = 2131230798,
        abc_text_cursor_material,
        abc_text_select_handle_left_mtrl_dark,
        abc_text_select_handle_left_mtrl_light,
        abc_text_select_handle_middle_mtrl_dark,
        abc_text_select_handle_middle_mtrl_light,
        abc_text_select_handle_right_mtrl_dark,
        abc_text_select_handle_right_mtrl_light,
        abc_textfield_activated_mtrl_alpha,
        abc_textfield_default_mtrl_alpha,
        abc_textfield_search_activated_mtrl_alpha,
        abc_textfield_search_default_mtrl_alpha,
        abc_textfield_search_material,
        abc_vector_test = 2131230811,
        btn_checkbox_checked_mtrl = 2131230831,
        btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230832,
        btn_checkbox_unchecked_mtrl = 2131230833,
        btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230834,
        btn_radio_off_mtrl = 2131230835,
        btn_radio_off_to_on_mtrl_animation = 2131230836,
        btn_radio_on_mtrl = 2131230837,
        btn_radio_on_to_off_mtrl_animation = 2131230838,
        notification_action_background = 2131231020,
        notification_bg = 2131231021,
        notification_bg_low = 2131231022,
        notification_bg_low_normal = 2131231023,
        notification_bg_low_pressed = 2131231024,
        notification_bg_normal = 2131231025,
        notification_bg_normal_pressed = 2131231026,
        notification_icon_background = 2131231027,
        notification_template_icon_bg = 2131231028,
        notification_template_icon_low_bg = 2131231029,
        notification_tile_bg = 2131231030,
        notify_panel_notification_icon_bg = 2131231031,
        tooltip_frame_dark = 2131231033,
        tooltip_frame_light = 2131231034;

    static {
        // Each blank final above must be assigned exactly once in this block; a missing or a
        // second assignment is a compile error. Each value fills the gap left by its neighbours in
        // the declaration, for example 2131230726 sits just before
        // abc_action_bar_item_background_material at 2131230727.
        abc_ab_share_pack_mtrl_alpha = 2131230726;
        abc_btn_borderless_material = 2131230728;
        abc_btn_check_material = 2131230729;
        abc_btn_check_material_anim = 2131230730;
        // abc_btn_colored_material takes 2131230733, one past abc_btn_check_to_on_mtrl_015 at
        // 2131230732 and one below abc_btn_default_mtrl_shape on the next line, so the sequence
        // runs on without a gap across the declaration and this block.
        abc_btn_colored_material = 2131230733;
        abc_btn_default_mtrl_shape = 2131230734;
        abc_btn_radio_material = 2131230735;
        abc_btn_radio_material_anim = 2131230736;
        // The three cab entries take 2131230741 to 2131230743, between
        // abc_btn_switch_to_on_mtrl_00012 at 2131230740 and abc_control_background_material at
        // 2131230744.
        abc_cab_background_internal_bg = 2131230741;
        abc_cab_background_top_material = 2131230742;
        abc_cab_background_top_mtrl_alpha = 2131230743;
        abc_dialog_material_background = 2131230745;
        abc_edit_text_material = 2131230746;
        abc_ic_ab_back_material = 2131230747;
        abc_ic_commit_search_api_mtrl_alpha = 2131230750;
        abc_ic_menu_copy_mtrl_am_alpha = 2131230752;
        abc_ic_menu_cut_mtrl_alpha = 2131230753;
        abc_ic_menu_paste_mtrl_am_alpha = 2131230755;
        abc_ic_menu_selectall_mtrl_alpha = 2131230756;
        abc_ic_menu_share_mtrl_alpha = 2131230757;
        // This single assignment is the only value between abc_list_divider_material at 2131230768
        // and abc_list_focused_holo at 2131230770.
        abc_list_divider_mtrl_alpha = 2131230769;
        abc_menu_hardkey_panel_mtrl_mult = 2131230780;
        abc_popup_background_mtrl_mult = 2131230781;
        abc_ratingbar_indicator_material = 2131230782;
        abc_ratingbar_material = 2131230783;
        abc_ratingbar_small_material = 2131230784;
        // The run from seekbar through tab indicator covers 2131230790 to 2131230797. It follows
        // abc_scrubber_track_mtrl_alpha at 2131230789 and ends just below
        // abc_tab_indicator_mtrl_alpha at 2131230798.
        abc_seekbar_thumb_material = 2131230790;
        abc_seekbar_tick_mark_material = 2131230791;
        abc_seekbar_track_material = 2131230792;
        abc_spinner_mtrl_am_alpha = 2131230793;
        abc_spinner_textfield_background_material = 2131230794;
        abc_switch_thumb_material = 2131230795;
        abc_switch_track_mtrl_alpha = 2131230796;
        abc_tab_indicator_material = 2131230797;
        // The text cursor, selection handle and textfield entries run from 2131230799 to
        // 2131230810, the last one just below abc_vector_test at 2131230811.
        abc_text_cursor_material = 2131230799;
        abc_text_select_handle_left_mtrl_dark = 2131230800;
        abc_text_select_handle_left_mtrl_light = 2131230801;
        abc_text_select_handle_middle_mtrl_dark = 2131230802;
        abc_text_select_handle_middle_mtrl_light = 2131230803;
        abc_text_select_handle_right_mtrl_dark = 2131230804;
        abc_text_select_handle_right_mtrl_light = 2131230805;
        abc_textfield_activated_mtrl_alpha = 2131230806;
        abc_textfield_default_mtrl_alpha = 2131230807;
        abc_textfield_search_activated_mtrl_alpha = 2131230808;
        abc_textfield_search_default_mtrl_alpha = 2131230809;
        abc_textfield_search_material = 2131230810;
    }
}
