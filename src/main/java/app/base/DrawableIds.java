/*
 * Copies drawable ids from the generated R into named int constants, so that code such as
 * BatchDetailBindingImpl can load backgrounds and icons by name. Each value equals its R.drawable
 * field, so removing or renaming a drawable makes this class fail to compile instead of failing at
 * runtime. The numbers come from the resource build and can change between builds, so only the
 * names stay fixed.
 */
package app.base;

import net.taldatix.gotelgestalmacen.R;

/**
 * Drawable resource ids used by the code, taken from the generated R of the app package.
 */
public abstract class DrawableIds {
   public static final int background_dialog_button = R.drawable.background_dialog_button;
   /**
    * BatchDetailBindingImpl chooses this background for the batch row while editable is false, and
    * touchable_background_primary_white while it is true, both under dirty mask 0x12. For example,
    * setEditable(false) gives the grey background together with the values-required message.
    */
   public static final int background_grey = R.drawable.background_grey;
   public static final int banda_512px = R.drawable.banda_512px;
   public static final int cabecera = R.drawable.cabecera;
   public static final int ic_arrow_asc_primary = R.drawable.ic_arrow_asc_primary;
   public static final int ic_arrow_des_primary = R.drawable.ic_arrow_des_primary;
   public static final int ic_article_grey_big = R.drawable.ic_article_grey_big;
   public static final int ic_atras = R.drawable.ic_atras;
   public static final int ic_autofocus_off = R.drawable.ic_autofocus_off;
   public static final int ic_autofocus_on = R.drawable.ic_autofocus_on;
   public static final int ic_barcode_primary = R.drawable.ic_barcode_primary;
   public static final int ic_cerrar = R.drawable.ic_cerrar;
   public static final int ic_check_circle_primary = R.drawable.ic_check_circle_primary;
   public static final int ic_cloud_check_big = R.drawable.ic_cloud_check_big;
   public static final int ic_customer_big = R.drawable.ic_customer_big;
   /**
    * BatchDetailBindingImpl resolves this only when the full-rebind bit 0x10 is set. On other
    * passes its local id is 0 and the icon write is skipped, so the icon is set once per
    * invalidateAll.
    */
   public static final int ic_done = R.drawable.ic_done;
   public static final int ic_etiqueta_texto_circle_secondary = R.drawable.ic_etiqueta_texto_circle_secondary;
   public static final int ic_etiqueta_texto_gris_grande = R.drawable.ic_etiqueta_texto_gris_grande;
   public static final int ic_filter_circle_secondary = R.drawable.ic_filter_circle_secondary;
   public static final int ic_filter_off_outline_gray_big = R.drawable.ic_filter_off_outline_gray_big;
   public static final int ic_flash_off = R.drawable.ic_flash_off;
   public static final int ic_flash_on = R.drawable.ic_flash_on;
   public static final int ic_lock_primary = R.drawable.ic_lock_primary;
   public static final int ic_menu = R.drawable.ic_menu;
   public static final int ic_nube_sync_primary = R.drawable.ic_nube_sync_primary;
   public static final int ic_pack_texto_circle_secondary = R.drawable.ic_pack_texto_circle_secondary;
   public static final int ic_package = R.drawable.ic_package;
   public static final int ic_package_gray_mini = R.drawable.ic_package_gray_mini;
   public static final int ic_save = R.drawable.ic_save;
   public static final int ic_settings_primary = R.drawable.ic_settings_primary;
   public static final int ic_shop_circle_secondary = R.drawable.ic_shop_circle_secondary;
   public static final int ic_shop_primary_big = R.drawable.ic_shop_primary_big;
   public static final int ic_signature = R.drawable.ic_signature;
   public static final int ic_support_primary = R.drawable.ic_support_primary;
   public static final int ic_sync_error_menu_big = R.drawable.ic_sync_error_menu_big;
   public static final int ic_textbox_primary = R.drawable.ic_textbox_primary;
   public static final int item_selected_filter = R.drawable.item_selected_filter;
   public static final int item_unselected_filter = R.drawable.item_unselected_filter;
   public static final int logo_512px = R.drawable.logo_512px;
   /**
    * BatchDetailBindingImpl pairs this background with the btn_ok text and loads it through
    * AppCompatResources.getDrawable using the batch row's context.
    */
   public static final int touchable_background_primary_white = R.drawable.touchable_background_primary_white;
   public static final int touchable_background_secondary_white = R.drawable.touchable_background_secondary_white;
}
