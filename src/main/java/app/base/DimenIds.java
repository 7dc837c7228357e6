/*
 * Holds int constants for resource IDs, mostly integer resources such as animation durations and
 * counts, plus one dimension read straight from R. Other code reads them as static final fields;
 * two of them are set in the static block rather than where they are declared.
 */
package app.base;

import net.taldatix.gotelgestalmacen.R;

public abstract class DimenIds {
   /**
    * These are literal constants, so the compiler copies the number into any class that uses them.
    * A changed number reaches such classes only when they are compiled again.
    */
   public static final int abc_config_activityDefaultDur  = 2131361792;
   public static final int abc_config_activityShortDur  = 2131361793;
   public static final int app_bar_elevation_anim_duration  = 2131361794;
   public static final int bottom_sheet_slide_duration  = 2131361795;
   public static final int cancel_button_image_alpha  = 2131361796;
   public static final int config_navAnimTime  = 2131361797;
   public static final int config_tooltipAnimTime  = 2131361798;
   public static final int design_snackbar_text_max_lines  = 2131361799;
   public static final int design_tab_indicator_anim_duration_ms  = 2131361800;
   public static final int expandable_item_indicator_anim_duration  = 2131361801;
   public static final int google_play_services_version  = 2131361802;
   public static final int hide_password_duration  = 2131361803;
   /** A dimen, not an integer: the dimension resource margen_normal. */
   public static final int margen_normal = R.dimen.margen_normal;
   /**
    * These two receive their values in the static block, so they are not compile-time constants.
    * Code in other classes reads them at run time instead of having the numbers copied in when it
    * is compiled.
    */
   public static final int max_main_buttons;
   public static final int max_main_buttons_columns;
   public static final int mtrl_badge_max_character_count  = 2131361806;
   public static final int mtrl_btn_anim_delay_ms  = 2131361807;
   public static final int mtrl_btn_anim_duration_ms  = 2131361808;
   public static final int mtrl_calendar_header_orientation  = 2131361809;
   public static final int mtrl_calendar_selection_text_lines  = 2131361810;
   public static final int mtrl_calendar_year_selector_span  = 2131361811;
   public static final int mtrl_card_anim_delay_ms  = 2131361812;
   public static final int mtrl_card_anim_duration_ms  = 2131361813;
   public static final int mtrl_chip_anim_duration  = 2131361814;
   public static final int mtrl_tab_indicator_anim_duration_ms  = 2131361815;
   public static final int show_password_duration  = 2131361816;
   public static final int status_bar_notification_info_maxnum  = 2131361817;

   static {
      // Java requires each blank final field declared above to be assigned exactly once here,
      // before class initialization completes.
      max_main_buttons  = 2131361804;
      max_main_buttons_columns  = 2131361805;
   }
}
