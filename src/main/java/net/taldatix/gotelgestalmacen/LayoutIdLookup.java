/*
 * Static table from data binding view tag to layout resource id, read by
 * AppDataBinderMapper.getLayoutId. Its twelve keys are exactly the tags that getDataBinder
 * accepts, so a new layout must be added both here and in layoutIdToCode.
 */
package net.taldatix.gotelgestalmacen;

import java.util.HashMap;

/**
 * Abstract and holding only static members, so it is never instantiated.
 */
abstract class LayoutIdLookup {

    /**
     * Keys have the form layout/<name>_0. Looking up the tag of an unlisted layout gives null,
     * which getLayoutId turns into 0.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<>(12);

    static {
        layoutIds.put("layout/activity_create_document_0", R.layout.activity_create_document);
        layoutIds.put("layout/activity_document_line_0", R.layout.activity_document_line);
        layoutIds.put("layout/activity_document_scanner_0", R.layout.activity_document_scanner);
        layoutIds.put("layout/activity_document_statistics_0", R.layout.activity_document_statistics);
        layoutIds.put("layout/activity_documents_0", R.layout.activity_documents);
        layoutIds.put("layout/activity_open_document_0", R.layout.activity_open_document);
        layoutIds.put("layout/activity_restock_article_0", R.layout.activity_restock_article);
        layoutIds.put("layout/activity_serve_document_0", R.layout.activity_serve_document);
        layoutIds.put("layout/item_document_0", R.layout.item_document);
        layoutIds.put("layout/item_document_line_0", R.layout.item_document_line);
        layoutIds.put("layout/item_document_line_front_0", R.layout.item_document_line_front);
        layoutIds.put("layout/item_restock_article_0", R.layout.item_restock_article);
    }
}
