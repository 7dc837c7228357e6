/*
 * Builds a fixed lookup from layout path strings to generated R.layout resource ids, filled once
 * by a static initializer the first time the class is used. Callers in the same package read the
 * map by a key such as "layout/activity_login_0" to get the matching int id, and a key not listed
 * here makes get return null. The class is abstract, so it cannot be instantiated directly, and
 * the map is its only member.
 */
package app.base;

import java.util.HashMap;

/**
 * Package-private, so only classes in app.base can reach the map.
 */
abstract class LayoutIds {

    /**
     * The initial capacity of 62 equals the number of puts below; HashMap rounds it up to a table
     * of 64 buckets with a threshold of 48 at the default 0.75 load factor, so filling all 62
     * resizes the table once to 128.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<>(62);

    static {
        // Each key is the resource folder, a slash, the layout file name and the suffix _0, and
        // the value is the id with that same file name, so key text and id name match apart from
        // folder and suffix.
        layoutIds.put("layout/activity_address_0", R.layout.activity_address);
        layoutIds.put("layout/activity_addresses_0", R.layout.activity_addresses);
        layoutIds.put("layout/activity_article_0", R.layout.activity_article);
        layoutIds.put("layout/activity_articles_0", R.layout.activity_articles);
        layoutIds.put("layout/activity_batch_0", R.layout.activity_batch);
        layoutIds.put("layout/activity_batches_0", R.layout.activity_batches);
        layoutIds.put("layout/activity_customer_0", R.layout.activity_customer);
        layoutIds.put("layout/activity_customers_0", R.layout.activity_customers);
        layoutIds.put("layout/activity_location_article_0", R.layout.activity_location_article);
        layoutIds.put("layout/activity_login_0", R.layout.activity_login);
        layoutIds.put("layout/activity_manual_scanner_0", R.layout.activity_manual_scanner);
        layoutIds.put("layout/activity_menu_0", R.layout.activity_menu);
        layoutIds.put("layout/activity_open_article_0", R.layout.activity_open_article);
        layoutIds.put("layout/activity_open_document_0", R.layout.activity_open_document);
        layoutIds.put("layout/activity_pack_0", R.layout.activity_pack);
        layoutIds.put("layout/activity_packs_0", R.layout.activity_packs);
        layoutIds.put("layout/activity_scanner_0", R.layout.activity_scanner);
        layoutIds.put("layout/activity_serialnumber_0", R.layout.activity_serialnumber);
        layoutIds.put("layout/activity_serialnumbers_0", R.layout.activity_serialnumbers);
        layoutIds.put("layout/activity_show_signature_0", R.layout.activity_show_signature);
        layoutIds.put("layout/activity_signature_0", R.layout.activity_signature);
        layoutIds.put("layout/activity_splashscreen_0", R.layout.activity_splashscreen);
        // Entries are sorted by file name, but the order has no effect on lookup because HashMap
        // does not keep insertion order.
        layoutIds.put("layout/card_home_0", R.layout.card_home);
        layoutIds.put("layout/dialog_add_home_btn_0", R.layout.dialog_add_home_btn);
        layoutIds.put("layout/dialog_edit_address_0", R.layout.dialog_edit_address);
        layoutIds.put("layout/dialog_edit_text_barcode_0", R.layout.dialog_edit_text_barcode);
        layoutIds.put("layout/dialog_edit_text_key_0", R.layout.dialog_edit_text_key);
        layoutIds.put("layout/dialog_edit_text_text_0", R.layout.dialog_edit_text_text);
        layoutIds.put("layout/dialog_edit_text_url_0", R.layout.dialog_edit_text_url);
        layoutIds.put("layout/dialog_settings_scanner_0", R.layout.dialog_settings_scanner);
        layoutIds.put("layout/edit_text_key_0", R.layout.edit_text_key);
        layoutIds.put("layout/fragment_edit_0", R.layout.fragment_edit);
        layoutIds.put("layout/fragment_filters_0", R.layout.fragment_filters);
        // This key and the next differ only in folder: the sw600dp entry (the Android qualifier
        // for screens at least 600dp wide) and the default entry both map to
        // R.layout.fragment_home, because Android gives one id to each layout name regardless of
        // folder.
        layoutIds.put("layout-sw600dp/fragment_home_0", R.layout.fragment_home);
        layoutIds.put("layout/fragment_home_0", R.layout.fragment_home);
        layoutIds.put("layout/fragment_list_0", R.layout.fragment_list);
        layoutIds.put("layout/fragment_list_fab_padding_0", R.layout.fragment_list_fab_padding);
        layoutIds.put("layout/fragment_list_not_progress_fab_padding_0", R.layout.fragment_list_not_progress_fab_padding);
        layoutIds.put("layout/img_select_0", R.layout.img_select);
        layoutIds.put("layout/item_address_0", R.layout.item_address);
        layoutIds.put("layout/item_article_0", R.layout.item_article);
        layoutIds.put("layout/item_batch_0", R.layout.item_batch);
        layoutIds.put("layout/item_customer_0", R.layout.item_customer);
        layoutIds.put("layout/item_filter_swipe_0", R.layout.item_filter_swipe);
        layoutIds.put("layout/item_home_0", R.layout.item_home);
        layoutIds.put("layout/item_pack_0", R.layout.item_pack);
        layoutIds.put("layout/item_selectable_article_0", R.layout.item_selectable_article);
        layoutIds.put("layout/item_selectable_list_0", R.layout.item_selectable_list);
        layoutIds.put("layout/item_serialnumber_0", R.layout.item_serialnumber);
        layoutIds.put("layout/label_error_0", R.layout.label_error);
        layoutIds.put("layout/layout_camera_scanner_0", R.layout.layout_camera_scanner);
        layoutIds.put("layout/layout_filters_0", R.layout.layout_filters);
        layoutIds.put("layout/layout_list_toolbar_0", R.layout.layout_list_toolbar);
        layoutIds.put("layout/layout_paginated_list_0", R.layout.layout_paginated_list);
        layoutIds.put("layout/layout_paginated_list_toolbar_0", R.layout.layout_paginated_list_toolbar);
        layoutIds.put("layout/layout_paginated_list_toolbar_selectable_0", R.layout.layout_paginated_list_toolbar_selectable);
        layoutIds.put("layout/layout_swipe_list_toolbar_0", R.layout.layout_swipe_list_toolbar);
        layoutIds.put("layout/layout_sync_home_0", R.layout.layout_sync_home);
        layoutIds.put("layout/nav_header_menu_0", R.layout.nav_header_menu);
        layoutIds.put("layout/row_material_0", R.layout.row_material);
        layoutIds.put("layout/row_material_numbers_0", R.layout.row_material_numbers);
        // Last of the 62 puts; the map ends with 62 keys only because every key is distinct, since
        // a repeated key would overwrite the earlier value and leave fewer entries.
        layoutIds.put("layout/text_material_0", R.layout.text_material);
    }
}
