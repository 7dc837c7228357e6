/*
 * Fills one row of a document-line list from four inputs: a selected flag, the line (held in the
 * field named documentHomeBtn), the visible flag and a warehouse. Each setter stores its value,
 * ORs its own bit under the lock, notifies its id and requests a rebind. executeBindings snapshots
 * and clears the bits, then recomputes only the texts that read a changed input. Bit 0x10, which
 * invalidateAll sets alone, is in every mask, so the first pass after construction fills the whole
 * row.
 */
package net.taldatix.gotelgestalmacen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.warehouse.model.Warehouse;

import net.taldatix.core.view.base.widgets.WidgetBindings;
import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.document.line.DocumentLine;

/**
 * Binds item_document_line_front, the visible face of a document line. Slots: 0 the root
 * FrameLayout, binding_1 the status icon, binding_2 the LinearLayout of texts, binding_3 the
 * RelativeLayout holding them, binding_4..7 the label (description), value (quantity), secondary
 * (location in the warehouse) and tertiary (units per box) texts. The icon shows a served line;
 * the units-per-box text shows only while the visible flag is set; the selected flag marks the
 * whole row as selected.
 */
public class DocumentLineFrontBinding extends DocumentFrameBinding {

    /**
     * No includes and no views found by id alone: all eight slots come from binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // Dirty bits: 0x1 selected, 0x2 line, 0x4 visible flag, 0x8 warehouse, 0x10 full rebind.
    private long mDirtyFlags = -1L;

    private final LinearLayout textsLayout;

    private final RelativeLayout frontLayout;

    public DocumentLineFrontBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DocumentLineFrontBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (ImageView) bindings[1],
                (LinearLayout) bindings[2], (RelativeLayout) bindings[3], (TextView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        // Each mapped view drops its binding tag; with no includes, every slot is a View.
        this.rootFrame.setTag(null);
        this.iconImage.setTag(null);
        this.textsLayout = (LinearLayout) bindings[2];
        this.textsLayout.setTag(null);
        this.frontLayout = (RelativeLayout) bindings[3];
        this.frontLayout.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.secondaryView.setTag(null);
        this.tertiaryView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Ids 45, 41, 69 and 73 map to the four setters; an unknown id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (45 == variableId) {
            setSelected((Boolean) variable);
        } else if (41 == variableId) {
            setDocumentHomeBtn((DocumentLine) variable);
        } else if (69 == variableId) {
            setVisibleFlag((Boolean) variable);
        } else if (73 == variableId) {
            setWarehouse((Warehouse) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Every setter here follows the same order: store, mark dirty under the lock, notify its id,
     * request a rebind.
     */
    @Override
    public void setSelected(Boolean selected) {
        this.selectedFlag = selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setDocumentHomeBtn(DocumentLine line) {
        this.documentHomeBtn = line;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setVisibleFlag(Boolean visible) {
        this.visibleFlag = visible;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setWarehouse(Warehouse warehouse) {
        this.warehouse = warehouse;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * The line and warehouse are read once into locals, so all blocks of one pass agree even if a
     * setter runs meanwhile.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DocumentLine line = this.documentHomeBtn;
        Warehouse warehouse = this.warehouse;

        // A null selected flag unboxes to false and clears the row's selected state.
        if ((dirtyFlags & 0x11L) != 0) {
            this.rootFrame.setSelected(ViewDataBinding.safeUnbox(this.selectedFlag));
        }
        // A null or unserved line hides the icon and passes 0 as its image resource.
        if ((dirtyFlags & 0x12L) != 0) {
            boolean served = line != null && line.isServed();
            TextViewBindingAdapter.setText(this.labelView, line != null ? line.getDescription() : null);
            TextViewBindingAdapter.setText(this.valueView, line != null ? line.getQuantityText() : null);
            WidgetBindings.loadImageResource(this.iconImage, served ? R.drawable.ic_done : 0);
            WidgetBindings.setVisible(this.iconImage, served);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The location needs both a line with an article and a warehouse.
            String location = line != null && line.getArticle() != null && warehouse != null
                    ? line.getLocationFor(warehouse) : null;
            TextViewBindingAdapter.setText(this.secondaryView, location);
            // A null location hides the text, whether an input was missing or getLocationFor
            // returned null.
            WidgetBindings.setVisible(this.secondaryView, location != null);
        }
        // The mask joins line, visible flag and full rebind. Example: setVisibleFlag(true) with a
        // line set shows its pack text, while a null flag or a null line hides it. The null check
        // also keeps getPackQuantityText from being called on no line.
        if ((dirtyFlags & 0x16L) != 0) {
            boolean showPack = ViewDataBinding.safeUnbox(this.visibleFlag) && line != null;
            TextViewBindingAdapter.setText(this.tertiaryView, showPack ? line.getPackQuantityText() : null);
            WidgetBindings.setVisible(this.tertiaryView, showPack);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Replaces any pending bits with 0x10, which every mask includes.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
