/*
 * Holds the views and bindable state for a screen that edits a single document line. The screen
 * has quantity, price, discount, total, unit and code inputs, delete and save icons, a scan button
 * and an included info form. Views come in through the constructor already resolved and are kept
 * in public final fields. The line, the activity, the warehouse view model, the quantity and unit
 * strings and a set of visibility, mode and edit flags live in protected fields written by the
 * abstract setters. Only isModified is implemented here, and it reads back the flag a subclass
 * stores.
 */
package net.taldatix.gotelgestalmacen.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.warehouse.model.Warehouse;
import app.databinding.BaseFormBinding;

import net.taldatix.core.view.base.widgets.materialedittext.MaterialEditText;
import net.taldatix.gotelgestalmacen.document.line.DocumentLine;
import net.taldatix.gotelgestalmacen.view.module.document.detail.line.DocumentLineActivity;

public abstract class DocumentLineBinding extends ViewDataBinding {

    protected DocumentLine mLine;

    protected Boolean mPriceVisible;

    protected Boolean mEditEnabled;

    protected DocumentLineActivity mActivity;

    /**
     * Read back through isModified, so that getter reflects a change only once setModified has
     * written this field.
     */
    protected Boolean mModified;

    /**
     * Quantity and unit are held as String values; nothing in this class converts them.
     */
    protected String mQuantity;

    protected Boolean mSaveVisible;

    /**
     * Typed as Warehouse and written through setViewModel.
     */
    protected Warehouse mViewModel;

    protected String mUnit;

    protected Boolean mBatchMode;

    protected Boolean mTaxable;

    protected Boolean mBarcodeVisible;

    protected Boolean mDateVisible;

    protected Boolean mDiscountVisible;

    protected Boolean mDeleteVisible;

    protected Boolean mReadOnly;

    protected Boolean mScanVisible;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final TextView titleText;

    /**
     * The quantity, price, discount, total, unit and code inputs are all MaterialEditText widgets
     * from the project's widget package.
     */
    @NonNull
    public final MaterialEditText quantityEdit;

    @NonNull
    public final MaterialEditText priceEdit;

    @NonNull
    public final MaterialEditText discountEdit;

    @NonNull
    public final MaterialEditText totalEdit;

    @NonNull
    public final MaterialEditText unitEdit;

    @NonNull
    public final MaterialEditText codeEdit;

    @NonNull
    public final ImageView scanButton;

    @NonNull
    public final TextView unitLabel;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final ImageView saveIcon;

    @NonNull
    public final RelativeLayout quantityLayout;

    @NonNull
    public final RelativeLayout priceLayout;

    @NonNull
    public final RelativeLayout discountLayout;

    @NonNull
    public final TextView totalLabel;

    /**
     * Included form binding, registered as a contained child in the constructor.
     */
    @NonNull
    public final BaseFormBinding infoBinding;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView codeText;

    /**
     * The space, space2 and barcodeLayout arguments are received but not kept in any field; every
     * other view argument is stored as-is.
     */
    protected DocumentLineBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout headerLayout, RelativeLayout contentLayout, RelativeLayout footerLayout, TextView titleText, View space, MaterialEditText quantityEdit, MaterialEditText priceEdit, MaterialEditText discountEdit, MaterialEditText totalEdit, MaterialEditText unitEdit, MaterialEditText codeEdit, ImageView scanButton, TextView unitLabel, ImageView deleteIcon, ImageView saveIcon, RelativeLayout quantityLayout, RelativeLayout priceLayout, RelativeLayout barcodeLayout, RelativeLayout discountLayout, TextView totalLabel, BaseFormBinding infoBinding, TextView dateText, TextView codeText, View space2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.quantityEdit = quantityEdit;
        this.priceEdit = priceEdit;
        this.discountEdit = discountEdit;
        this.totalEdit = totalEdit;
        this.unitEdit = unitEdit;
        this.codeEdit = codeEdit;
        this.scanButton = scanButton;
        this.unitLabel = unitLabel;
        this.deleteIcon = deleteIcon;
        this.saveIcon = saveIcon;
        this.quantityLayout = quantityLayout;
        this.priceLayout = priceLayout;
        this.discountLayout = discountLayout;
        this.totalLabel = totalLabel;
        this.infoBinding = infoBinding;
        // Marks infoBinding as a contained child binding of this one.
        setContainedBinding(this.infoBinding);
        this.dateText = dateText;
        this.codeText = codeText;
    }

    public abstract void setLine(@Nullable DocumentLine line);

    public abstract void setPriceVisible(@Nullable Boolean priceVisible);

    public abstract void setEditEnabled(@Nullable Boolean editEnabled);

    public abstract void setActivity(@Nullable DocumentLineActivity activity);

    /**
     * Returns the stored flag directly, which stays null until setModified or a subclass writes
     * it.
     */
    @Nullable
    public Boolean isModified() {
        return mModified;
    }

    public abstract void setModified(@Nullable Boolean modified);

    /**
     * Setters for the remaining state are abstract; each subclass decides which dirty bit a value
     * marks and how the views refresh.
     */
    public abstract void setQuantity(@Nullable String quantity);

    public abstract void setSaveVisible(@Nullable Boolean saveVisible);

    public abstract void setViewModel(@Nullable Warehouse viewModel);

    public abstract void setUnit(@Nullable String unit);

    public abstract void setBatchMode(@Nullable Boolean batchMode);

    public abstract void setTaxable(@Nullable Boolean taxable);

    public abstract void setBarcodeVisible(@Nullable Boolean barcodeVisible);

    public abstract void setDateVisible(@Nullable Boolean dateVisible);

    public abstract void setDiscountVisible(@Nullable Boolean discountVisible);

    public abstract void setDeleteVisible(@Nullable Boolean deleteVisible);

    public abstract void setReadOnly(@Nullable Boolean readOnly);

    public abstract void setScanVisible(@Nullable Boolean scanVisible);
}
