/*
 * Binds a RestockArticle and a selected Warehouse to the nine views of a list item. Each setter
 * stores its value, sets a bit in dirtyFlags under the instance lock and requests a rebind.
 * executeBindings later takes and clears those bits and rewrites only the views that depend on
 * them. Bit 1 marks the document, bit 2 the warehouse and bit 4 a full invalidation, while higher
 * bits record intermediate outcomes within one pass. setVariable routes the generic variable ids
 * to the two setters.
 */
package net.taldatix.gotelgestalmacen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.article.Article;
import domain.resource.Resource;
import app.warehouse.model.Warehouse;
import app.util.DateUtils;
import app.util.FilterUtils;
import app.util.StringUtils;
import net.taldatix.core.view.base.widgets.WidgetBindings;
import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.feature.module.restockarticle.RestockArticle;

import java.util.Date;

public class RelativeItemBindingImpl extends RelativeItemBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    private final TextView countView;
    private final TextView dateView;
    private final TextView detailView;
    /**
     * Bitmask of pending changes, read and written only inside synchronized(this) so that setters
     * and executeBindings see a consistent value.
     */
    private long dirtyFlags;
    private final TextView statusView;
    private final TextView titleView;
    private final TextView typeView;

    public RelativeItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills an array of 9 views from the layout, and the private constructor reads
        // them by index 0 to 8.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private RelativeItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Indexes 0, 1 and 3 go to the base-class fields; indexes 2 and 4 to 8 are held here.
        super(bindingComponent, view, 0, (RelativeLayout) objArr[0], (ImageView) objArr[1], (TextView) objArr[3]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.titleView = (TextView) objArr[2];
        this.titleView.setTag(null);
        this.detailView = (TextView) objArr[4];
        this.detailView.setTag(null);
        this.countView = (TextView) objArr[5];
        this.countView.setTag(null);
        this.statusView = (TextView) objArr[6];
        this.statusView.setTag(null);
        this.typeView = (TextView) objArr[7];
        this.typeView.setTag(null);
        this.dateView = (TextView) objArr[8];
        this.dateView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // Replaces the all-ones start value with bit 4 and schedules the first pass, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Sets bit 1 so the next pass refreshes every article-driven view; 49 is the same id that
     * setVariable maps back to this setter.
     */
    @Override
    public void setDocument(RestockArticle iRestockArticle) {
        this.document = iRestockArticle;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Sets bit 2 only, so the next pass recomputes just the warehouse-name visibility and leaves
     * the article texts and image alone.
     */
    @Override
    public void setWarehouse2(Warehouse warehouse) {
        this.warehouse2 = warehouse;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * Copies and clears dirtyFlags under the lock, so a setter called during the pass records a
     * new pending change instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RestockArticle restockArticle = this.document;
        Warehouse warehouse = this.warehouse2;
        String warehouseName = null;
        String tempLocation = null;
        boolean hasWarehouse;
        String tempStock;
        String formattedDate;
        boolean hasName;
        String name;
        Resource image;
        boolean hasPacks;
        String packs;
        String code;
        int packsIcon;
        boolean hasTempLocation;
        // Any of bits 1, 2 or 4 triggers recomputation; otherwise every derived value stays null
        // or false.
        if ((dirty & 7) != 0) {
            // Mask 5 covers bits 1 and 4, so it is set after setDocument or invalidateAll but not
            // after setWarehouse2 alone.
            long articleDirty = dirty & 5;
            Article article;
            if (articleDirty != 0) {
                Date date;
                // A null document or article yields null name, image, packs and code and a false
                // hasPacks, so the views are cleared rather than keeping old text.
                if (restockArticle != null) {
                    article = restockArticle.getArticle();
                    date = restockArticle.getDate();
                } else {
                    article = null;
                    date = null;
                }
                if (article != null) {
                    name = article.getName();
                    image = article.getImage();
                    hasPacks = article.hasPacks();
                    packs = article.describePacks();
                    code = article.getCode();
                } else {
                    name = null;
                    image = null;
                    packs = null;
                    code = null;
                    hasPacks = false;
                }
                if (articleDirty != 0) {
                    // Bit 16 records that the article has packs, and bit 8 that it has none.
                    dirty |= hasPacks ? 16 : 8;
                }
                formattedDate = DateUtils.formatDateTime(date);
                hasName = StringUtils.isNotBlank(name);
                // packsIcon stays 0 when the article has no packs.
                if (hasPacks) {
                    packsIcon = R.drawable.ic_package_gray_mini;
                } else {
                    packsIcon = 0;
                }
            } else {
                article = null;
                formattedDate = null;
                name = null;
                image = null;
                packs = null;
                code = null;
                hasName = false;
                hasPacks = false;
                packsIcon = 0;
            }
            // The article's own warehouse is read even on warehouse-only passes, because
            // hasWarehouse and the name visibility depend on it.
            Warehouse articleWarehouse = restockArticle != null ? restockArticle.getWarehouse() : null;
            if ((dirty & 5) != 0) {
                warehouseName = articleWarehouse != null ? articleWarehouse.getName() : null;
                // tempLocation stays null when there is no article.
                if (article != null) {
                    tempStock = article.formatTempStock(articleWarehouse);
                    tempLocation = article.resolveTempLocation(articleWarehouse);
                } else {
                    tempStock = null;
                }
                hasTempLocation = StringUtils.isNotBlank(tempLocation);
            } else {
                tempStock = null;
                hasTempLocation = false;
            }
            // hasWarehouse selects bit 64 (warehouse present) or bit 32; bit 64 gates the
            // comparison with the selected warehouse below.
            hasWarehouse = FilterUtils.hasNonZeroId(articleWarehouse);
            if ((dirty & 7) != 0) {
                if (hasWarehouse) {
                    dirty |= 64;
                } else {
                    dirty |= 32;
                }
            }
        } else {
            name = null;
            tempStock = null;
            image = null;
            packs = null;
            formattedDate = null;
            code = null;
            hasWarehouse = false;
            hasName = false;
            hasPacks = false;
            packsIcon = 0;
            hasTempLocation = false;
        }
        boolean showWarehouseName = false;
        if ((dirty & 64) != 0) {
            // shown only when the article's warehouse differs from the selected one
            showWarehouseName = restockArticle == null || !restockArticle.isSameWarehouse(warehouse);
        }
        long anyDirty = dirty & 7;
        // If nothing is pending or the article has no warehouse, the status view is hidden
        // regardless of that comparison.
        if (anyDirty == 0 || !hasWarehouse) {
            showWarehouseName = false;
        }
        // Example: after only setWarehouse2, dirty is 2, so anyDirty is 2 and (dirty & 5) is 0.
        // Only the status view's visibility is rewritten, and its text from the last document pass
        // stays.
        if ((5 & dirty) != 0) {
            WidgetBindings.loadImageCachedWithFallback(this.imageView, image, R.drawable.ic_shop_circle_secondary);
            TextViewBindingAdapter.setText(this.titleView, name);
            WidgetBindings.setVisible(this.titleView, hasName);
            TextViewBindingAdapter.setText(this.detailView, code);
            TextViewBindingAdapter.setText(this.countView, packs);
            WidgetBindings.loadDrawableLeft(this.countView, packsIcon);
            WidgetBindings.setVisible(this.countView, hasPacks);
            TextViewBindingAdapter.setText(this.statusView, warehouseName);
            TextViewBindingAdapter.setText(this.typeView, tempStock);
            // The type view shows the formatted temporary stock only when the article has a
            // warehouse.
            WidgetBindings.setVisible(this.typeView, hasWarehouse);
            TextViewBindingAdapter.setText(this.dateView, tempLocation);
            WidgetBindings.setVisible(this.dateView, hasTempLocation);
            // titleText, the base-class view, receives the formatted date, not the article name.
            TextViewBindingAdapter.setText(this.titleText, formattedDate);
        }
        // Status visibility is rewritten for any pending change, so selecting a warehouse alone
        // can show or hide the article's warehouse name.
        if (anyDirty != 0) {
            WidgetBindings.setVisible(this.statusView, showWarehouseName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (49 == i) {
            setDocument((RestockArticle) obj);
        } else if (73 != i) {
            return false;
        } else {
            setWarehouse2((Warehouse) obj);
        }
        return true;
    }
}
