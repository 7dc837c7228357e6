/*
 * Data binding mapper that turns a layout resource id plus an inflated root view into the matching
 * binding class, and a view tag back into a layout id. getDataBinder first maps the layout id to a
 * small private code through layoutIdToCode. It then checks that the root view carries the
 * expected tag and constructs the binding; unknown layouts give null. The reverse lookup in
 * getLayoutId uses LayoutIdLookup, so both tables must list the same twelve layouts and tags.
 * collectDependencies names two more mappers to use alongside this one.
 */
package net.taldatix.gotelgestalmacen;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.taldatix.gotelgestalmacen.binding.CreateDocumentBindingImpl;
import net.taldatix.gotelgestalmacen.binding.DocumentItemBindingImpl;
import net.taldatix.gotelgestalmacen.binding.DocumentLineActivityBinding;
import net.taldatix.gotelgestalmacen.binding.DocumentLineBindingImpl;
import net.taldatix.gotelgestalmacen.binding.DocumentLineFrontBinding;
import net.taldatix.gotelgestalmacen.binding.DocumentScannerBindingImpl;
import net.taldatix.gotelgestalmacen.binding.DocumentStatisticsBindingImpl;
import net.taldatix.gotelgestalmacen.binding.DocumentsBindingImpl;
import net.taldatix.gotelgestalmacen.binding.RelativeItemBindingImpl;
import net.taldatix.gotelgestalmacen.binding.RestockArticleBindingImpl;
import net.taldatix.gotelgestalmacen.binding.RootLayoutBindingImpl;
import net.taldatix.gotelgestalmacen.binding.ServeDocumentDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class AppDataBinderMapper
        extends DataBinderMapper {

    /**
     * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
     * treats 0 as a layout it does not handle. Each code must be distinct and must match exactly
     * one case label below.
     */
    private static final int LAYOUT_ACTIVITYCREATEDOCUMENT = 1;

    private static final int LAYOUT_ACTIVITYDOCUMENTLINE = 2;

    private static final int LAYOUT_ACTIVITYDOCUMENTSCANNER = 3;

    private static final int LAYOUT_ACTIVITYDOCUMENTSTATISTICS = 4;

    private static final int LAYOUT_ACTIVITYDOCUMENTS = 5;

    private static final int LAYOUT_ACTIVITYOPENDOCUMENT = 6;

    private static final int LAYOUT_ACTIVITYRESTOCKARTICLE = 7;

    private static final int LAYOUT_ACTIVITYSERVEDOCUMENT = 8;

    private static final int LAYOUT_ITEMDOCUMENT = 9;

    private static final int LAYOUT_ITEMDOCUMENTLINE = 10;

    private static final int LAYOUT_ITEMDOCUMENTLINEFRONT = 11;

    private static final int LAYOUT_ITEMRESTOCKARTICLE = 12;

    /**
     * Filled once in the static block with twelve entries, matching the initial capacity, and only
     * read afterward.
     */
    private static final SparseIntArray layoutIdToCode = new SparseIntArray(12);

    static {
        layoutIdToCode.put(R.layout.activity_create_document, LAYOUT_ACTIVITYCREATEDOCUMENT);
        layoutIdToCode.put(R.layout.activity_document_line, LAYOUT_ACTIVITYDOCUMENTLINE);
        layoutIdToCode.put(R.layout.activity_document_scanner, LAYOUT_ACTIVITYDOCUMENTSCANNER);
        layoutIdToCode.put(R.layout.activity_document_statistics, LAYOUT_ACTIVITYDOCUMENTSTATISTICS);
        layoutIdToCode.put(R.layout.activity_documents, LAYOUT_ACTIVITYDOCUMENTS);
        layoutIdToCode.put(R.layout.activity_open_document, LAYOUT_ACTIVITYOPENDOCUMENT);
        layoutIdToCode.put(R.layout.activity_restock_article, LAYOUT_ACTIVITYRESTOCKARTICLE);
        layoutIdToCode.put(R.layout.activity_serve_document, LAYOUT_ACTIVITYSERVEDOCUMENT);
        layoutIdToCode.put(R.layout.item_document, LAYOUT_ITEMDOCUMENT);
        layoutIdToCode.put(R.layout.item_document_line, LAYOUT_ITEMDOCUMENTLINE);
        layoutIdToCode.put(R.layout.item_document_line_front, LAYOUT_ITEMDOCUMENTLINEFRONT);
        layoutIdToCode.put(R.layout.item_restock_article, LAYOUT_ITEMRESTOCKARTICLE);
    }

    /**
     * Builds a fresh list on each call with the library's base adapters mapper and the app.base
     * mapper. Bindings for their layouts are then resolved outside this class.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.base.AppDataBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.item_document gives code 9. A layout id not put in the static block
        // gives 0 and falls through to the null return.
        int code = layoutIdToCode.get(layoutId);
        if (code > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag cannot be checked against its expected tag, so
            // this throws instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only one tag, the layout path followed by _0. For code 9 the tag
            // must be "layout/item_document_0", which yields DocumentItemBindingImpl.
            switch (code) {
                case LAYOUT_ACTIVITYCREATEDOCUMENT: {
                    if ("layout/activity_create_document_0".equals(tag)) {
                        return new CreateDocumentBindingImpl(component, view);
                    }
                    // A known layout with any other tag is an error, and the message includes the
                    // tag actually received so the mismatch can be traced.
                    throw new IllegalArgumentException("The tag for activity_create_document is invalid. Received: "
                            + tag);
                }
                case LAYOUT_ACTIVITYDOCUMENTLINE: {
                    if ("layout/activity_document_line_0".equals(tag)) {
                        return new DocumentLineActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_document_line is invalid. Received: "
                            + tag);
                }
                case LAYOUT_ACTIVITYDOCUMENTSCANNER: {
                    if ("layout/activity_document_scanner_0".equals(tag)) {
                        return new DocumentScannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_document_scanner is invalid. Received: "
                            + tag);
                }
                case LAYOUT_ACTIVITYDOCUMENTSTATISTICS: {
                    if ("layout/activity_document_statistics_0".equals(tag)) {
                        return new DocumentStatisticsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_document_statistics is invalid. Received: "
                            + tag);
                }
                case LAYOUT_ACTIVITYDOCUMENTS: {
                    if ("layout/activity_documents_0".equals(tag)) {
                        return new DocumentsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_documents is invalid. Received: " + tag);
                }
                // This layout is bound with RootLayoutBindingImpl. Binding class names do not
                // follow the layout names, so each case has to be read on its own.
                case LAYOUT_ACTIVITYOPENDOCUMENT: {
                    if ("layout/activity_open_document_0".equals(tag)) {
                        return new RootLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_open_document is invalid. Received: "
                            + tag);
                }
                case LAYOUT_ACTIVITYRESTOCKARTICLE: {
                    if ("layout/activity_restock_article_0".equals(tag)) {
                        return new RestockArticleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_restock_article is invalid. Received: "
                            + tag);
                }
                case LAYOUT_ACTIVITYSERVEDOCUMENT: {
                    if ("layout/activity_serve_document_0".equals(tag)) {
                        return new ServeDocumentDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_serve_document is invalid. Received: "
                            + tag);
                }
                case LAYOUT_ITEMDOCUMENT: {
                    if ("layout/item_document_0".equals(tag)) {
                        return new DocumentItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_document is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDOCUMENTLINE: {
                    if ("layout/item_document_line_0".equals(tag)) {
                        return new DocumentLineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_document_line is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDOCUMENTLINEFRONT: {
                    if ("layout/item_document_line_front_0".equals(tag)) {
                        return new DocumentLineFrontBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_document_line_front is invalid. Received: "
                            + tag);
                }
                case LAYOUT_ITEMRESTOCKARTICLE: {
                    if ("layout/item_restock_article_0".equals(tag)) {
                        // item_restock_article is bound with RelativeItemBindingImpl.
                        return new RelativeItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_restock_article is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layouts missing from layoutIdToCode, because every known code either
        // returns a binding or throws.
        return null;
    }

    /**
     * Variant for layouts whose root is several views; the tag is taken from the first view only.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays return null before any lookup or tag check.
        if (views == null || views.length == 0) {
            return null;
        }
        int code = layoutIdToCode.get(layoutId);
        if (code > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No case is listed, so after the tag check every layout returns null here, even one
            // that has a code.
            switch (code) {
            }
        }
        return null;
    }

    /**
     * Inverse of the tag check: returns the layout id whose expected tag equals the argument. A
     * null or unlisted tag gives 0, the same value the code table uses for a missing entry.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
}
