/*
 * Names view ids read from R.id, so code can refer to views by a constant instead of the generated
 * field. Each value follows its R.id field, which comes from the layout and menu files, so a value
 * cannot be changed here on its own.
 */
package app.base;

import net.taldatix.gotelgestalmacen.R;

/**
 * View resource ids used by the code, taken from the generated R of the app package.
 */
public abstract class ViewIds {
   public static final int addressCard = R.id.addressCard;
   public static final int btn_autofocus = R.id.btn_autofocus;
   public static final int btn_change_location = R.id.btn_change_location;
   public static final int btn_clear = R.id.btn_clear;
   public static final int btn_delete = R.id.btn_delete;
   public static final int btn_edit = R.id.btn_edit;
   public static final int btn_edit_name = R.id.btn_edit_name;
   public static final int btn_flash = R.id.btn_flash;
   public static final int btn_settings = R.id.btn_settings;
   public static final int content = R.id.content;
   public static final int customer_card = R.id.customer_card;
   public static final int customer_main_data_card = R.id.customer_main_data_card;
   public static final int divider = R.id.divider;
   public static final int drawer_layout = R.id.drawer_layout;
   public static final int drawingView = R.id.drawingView;
   public static final int edit_text = R.id.edit_text;
   public static final int edit_text_barcode = R.id.edit_text_barcode;
   public static final int edit_text_text = R.id.edit_text_text;
   public static final int edit_text_url = R.id.edit_text_url;
   public static final int fbl = R.id.fbl;
   /**
    * This is an R.id value. BindingIds.footer, which is 21, is a binding variable number with the
    * same name, so the two must not be swapped in lookups or setVariable calls.
    */
   public static final int footer = R.id.footer;
   public static final int front_layout = R.id.front_layout;
   public static final int graphic_overlay = R.id.graphic_overlay;
   /**
    * Unlike LayoutIds2.img_select, which is a layout id from R.layout, this is a view id, and the
    * two hold different numbers.
    */
   public static final int img_select = R.id.img_select;
   public static final int img_status = R.id.img_status;
   public static final int layout_login = R.id.layout_login;
   public static final int layout_scanner = R.id.layout_scanner;
   public static final int layout_status = R.id.layout_status;
   public static final int list_recycler = R.id.list_recycler;
   public static final int manual_scanner = R.id.manual_scanner;
   public static final int menu_filter = R.id.menu_filter;
   public static final int menu_rate = R.id.menu_rate;
   public static final int menu_search = R.id.menu_search;
   public static final int menu_warehouse = R.id.menu_warehouse;
   public static final int nav_config_server = R.id.nav_config_server;
   public static final int nav_edit = R.id.nav_edit;
   public static final int nav_host_fragment = R.id.nav_host_fragment;
   public static final int nav_logout = R.id.nav_logout;
   public static final int nav_sections = R.id.nav_sections;
   public static final int nav_support_info = R.id.nav_support_info;
   public static final int nav_view = R.id.nav_view;
   public static final int parent = R.id.parent;
   public static final int preview = R.id.preview;
   public static final int progress = R.id.progress;
   public static final int progress_page = R.id.progress_page;
   public static final int scanner_overlay = R.id.scanner_overlay;
   public static final int signature = R.id.signature;
   public static final int spinner_provinces = R.id.spinner_provinces;
   public static final int spinner_type = R.id.spinner_type;
   public static final int swipe_layout = R.id.swipe_layout;
   public static final int swiperefresh = R.id.swiperefresh;
   public static final int tabs = R.id.tabs;
   public static final int text_error = R.id.text_error;
   public static final int text_tab = R.id.text_tab;
   public static final int text_without_data = R.id.text_without_data;
   /**
    * BatchDetailBindingImpl maps this id to slot 7 in sViewsWithIds, and its constructor casts
    * bindings[7] to View and passes it up. The view carrying this id in the batch detail layout is
    * therefore the one that slot receives.
    */
   public static final int toolbar = R.id.toolbar;
   public static final int txt_titulo = R.id.txt_titulo;
   public static final int viewpager = R.id.viewpager;
}
