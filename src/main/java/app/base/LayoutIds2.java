/*
 * Gathers layout resource ids for activities, dialogs, fragments, list items and reusable rows
 * into one class of named constants read from R.layout. Several names also appear in
 * app.LayoutIds, app.client.main.LayoutIds, app.core.client.LayoutIds and app.core.main.LayoutIds.
 * Every copy reads the same R field, so matching constants always hold the same number and either
 * one may be used. A value cannot be changed here on its own, because each field only mirrors the
 * id generated for its layout file.
 */
package app.base;

import net.taldatix.gotelgestalmacen.R;

/**
 * Layout resource ids used by the code, taken from the generated R of the app package.
 */
public abstract class LayoutIds2 {
   public static final int activity_address = R.layout.activity_address;
   public static final int activity_addresses = R.layout.activity_addresses;
   public static final int activity_article = R.layout.activity_article;
   public static final int activity_articles = R.layout.activity_articles;
   public static final int activity_batch = R.layout.activity_batch;
   public static final int activity_batches = R.layout.activity_batches;
   public static final int activity_customer = R.layout.activity_customer;
   public static final int activity_customers = R.layout.activity_customers;
   public static final int activity_location_article = R.layout.activity_location_article;
   public static final int activity_login = R.layout.activity_login;
   public static final int activity_manual_scanner = R.layout.activity_manual_scanner;
   public static final int activity_menu = R.layout.activity_menu;
   public static final int activity_open_article = R.layout.activity_open_article;
   public static final int activity_open_document = R.layout.activity_open_document;
   public static final int activity_pack = R.layout.activity_pack;
   public static final int activity_packs = R.layout.activity_packs;
   public static final int activity_scanner = R.layout.activity_scanner;
   public static final int activity_serialnumber = R.layout.activity_serialnumber;
   public static final int activity_serialnumbers = R.layout.activity_serialnumbers;
   public static final int activity_show_signature = R.layout.activity_show_signature;
   public static final int activity_signature = R.layout.activity_signature;
   public static final int activity_splashscreen = R.layout.activity_splashscreen;
   public static final int card_home = R.layout.card_home;
   public static final int dialog_add_home_btn = R.layout.dialog_add_home_btn;
   public static final int dialog_edit_address = R.layout.dialog_edit_address;
   /**
    * Only this class lists dialog_edit_text_barcode, while the key, text and url variants below
    * are also listed in app.core.client.LayoutIds with the same values.
    */
   public static final int dialog_edit_text_barcode = R.layout.dialog_edit_text_barcode;
   public static final int dialog_edit_text_key = R.layout.dialog_edit_text_key;
   public static final int dialog_edit_text_text = R.layout.dialog_edit_text_text;
   public static final int dialog_edit_text_url = R.layout.dialog_edit_text_url;
   public static final int dialog_settings_scanner = R.layout.dialog_settings_scanner;
   public static final int edit_text_key = R.layout.edit_text_key;
   public static final int fragment_edit = R.layout.fragment_edit;
   public static final int fragment_filters = R.layout.fragment_filters;
   public static final int fragment_home = R.layout.fragment_home;
   public static final int fragment_list = R.layout.fragment_list;
   public static final int fragment_list_fab_padding = R.layout.fragment_list_fab_padding;
   public static final int fragment_list_not_progress_fab_padding = R.layout.fragment_list_not_progress_fab_padding;
   /**
    * This is a layout id from R.layout. ViewIds.img_select is a view id from R.id with the same
    * name, and the two hold different numbers, so one cannot stand in for the other.
    */
   public static final int img_select = R.layout.img_select;
   public static final int item_address = R.layout.item_address;
   public static final int item_article = R.layout.item_article;
   public static final int item_batch = R.layout.item_batch;
   public static final int item_customer = R.layout.item_customer;
   public static final int item_filter = R.layout.item_filter;
   public static final int item_filter_swipe = R.layout.item_filter_swipe;
   public static final int item_home = R.layout.item_home;
   public static final int item_pack = R.layout.item_pack;
   public static final int item_selectable_article = R.layout.item_selectable_article;
   public static final int item_selectable_list = R.layout.item_selectable_list;
   public static final int item_serialnumber = R.layout.item_serialnumber;
   public static final int item_spinner = R.layout.item_spinner;
   public static final int label_error = R.layout.label_error;
   public static final int layout_camera_scanner = R.layout.layout_camera_scanner;
   public static final int layout_filters = R.layout.layout_filters;
   public static final int layout_integrated_scanner = R.layout.layout_integrated_scanner;
   public static final int layout_list_toolbar = R.layout.layout_list_toolbar;
   public static final int layout_paginated_list = R.layout.layout_paginated_list;
   public static final int layout_paginated_list_toolbar = R.layout.layout_paginated_list_toolbar;
   public static final int layout_paginated_list_toolbar_selectable = R.layout.layout_paginated_list_toolbar_selectable;
   public static final int layout_swipe_list_toolbar = R.layout.layout_swipe_list_toolbar;
   /**
    * Also listed in app.LayoutIds along with card_home, with equal values because both read
    * R.layout.
    */
   public static final int layout_sync_home = R.layout.layout_sync_home;
   public static final int nav_header_menu = R.layout.nav_header_menu;
   /**
    * BatchDetailBindingImpl registers row_material as the layout included in slot 1 and bound at
    * index 8. Its constructor casts that binding to FormBaseBinding and keeps it as batchToolbar,
    * so the binding generated for this layout must be a FormBaseBinding or the cast throws
    * ClassCastException.
    */
   public static final int row_material = R.layout.row_material;
   public static final int row_material_numbers = R.layout.row_material_numbers;
   /**
    * This is the row layout that BaseDataBinding presents as a label/value field. It is also
    * listed in app.LayoutIds, app.client.main.LayoutIds and app.core.main.LayoutIds with the same
    * value.
    */
   public static final int text_material = R.layout.text_material;
   public static final int view_filters_sorters = R.layout.view_filters_sorters;
}
