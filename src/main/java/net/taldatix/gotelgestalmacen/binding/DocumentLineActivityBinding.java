/*
 * Keeps the views of the document-line edit screen in step with its bound values by means of dirty
 * bits. Each setter stores its value in the inherited field, ORs its own bit into mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes and clears every bit at
 * once and reruns only the blocks whose mask meets that snapshot. Every mask also carries 0x4000,
 * the bit invalidateAll sets alone, so one full pass refreshes every view. The included info row
 * is a child binding: its setters are called from here, and its own pending work is flushed at the
 * end of each pass.
 */
package net.taldatix.gotelgestalmacen.binding;

import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BaseFormBinding;
import app.warehouse.model.Warehouse;

import net.taldatix.core.view.base.widgets.WidgetBindings;
import net.taldatix.core.view.base.widgets.materialedittext.MaterialEditText;
import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.document.line.DocumentLine;
import net.taldatix.gotelgestalmacen.view.module.document.detail.line.DocumentLineActivity;

/**
 * Binds activity_document_line. Slots (binding_N tags): 0 root, 1 header, 2 content, 3 footer,
 * 4 title, 5 space, 6 boxes (quantityEdit), 7 description (priceEdit), 8 fractions (discountEdit),
 * 9 total, 10 quantity (unitEdit), 11 volume (codeEdit), 12 scan button, 13 unit label, 14 delete
 * icon, 15 save icon, 16-19 the quantity, price, barcode and discount rows, 20 total label,
 * 21 the text_material include (infoBinding) inside the header, 22 batches summary (dateText),
 * 23 serial numbers summary (codeText), 24 second space.
 * The title shows the line's description and the info row its no-service cause; the summaries
 * open the batches and serial numbers and turn red while they do not match the quantity; the save
 * icon saves (done or incomplete icon by the taxable flag); the decimal permission (editEnabled)
 * lets the quantity take decimals; read-only disables the inputs, and the delete icon and scan
 * button show by their flags.
 */
public class DocumentLineActivityBinding extends DocumentLineBinding {

    /**
     * Tells mapBindings that slot 1, the header, contains one text_material include, whose child
     * binding is stored in slot 21 of the 25-slot array rather than as a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds = null;

    static {
        // 25 must agree with the count given to mapBindings and with the bound of the tag-clearing
        // loop, so the three change together.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, new String[]{"text_material"}, new int[]{21},
                new int[]{R.layout.text_material});
    }

    // Dirty bits: 0x1 line, 0x2 priceVisible, 0x4 editEnabled, 0x8 activity, 0x10 modified,
    // 0x20 quantity, 0x40 saveVisible, 0x80 viewModel, 0x100 unit, 0x200 batchMode, 0x400 taxable,
    // 0x800 barcodeVisible, 0x1000 dateVisible, 0x2000 discountVisible, 0x4000 full rebind,
    // 0x8000 deleteVisible, 0x10000 readOnly, 0x20000 scanVisible.
    private long mDirtyFlags = -1L;

    /**
     * Slot 0 is held here because the parent binding receives only slots 1 to 24.
     */
    private final RelativeLayout rootLayout;

    /**
     * The same object the parent receives as its slot-18 row; executeBindings shows or hides it by
     * the barcode flag through this field.
     */
    private final RelativeLayout barcodeLayout;

    /**
     * Copies mActivity into a local at click time, so whichever activity is bound then handles the
     * click and a later setActivity needs no new listener. With no activity bound, the click is
     * dropped.
     */
    private final View.OnClickListener saveClick = v -> {
        DocumentLineActivity activity = mActivity;
        if (activity != null) {
            activity.saveLine();
        }
    };

    /**
     * Same pattern: the bound activity, if any, opens the batches.
     */
    private final View.OnClickListener batchesClick = v -> {
        DocumentLineActivity activity = mActivity;
        if (activity != null) {
            activity.openBatches();
        }
    };

    private final View.OnClickListener serialNumbersClick = v -> {
        DocumentLineActivity activity = mActivity;
        if (activity != null) {
            activity.openSerialNumbers();
        }
    };

    public DocumentLineActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private DocumentLineActivityBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Slots 1 to 24 go to the parent in slot order, each cast to its view type, so a layout
        // whose tagged views differ fails here with ClassCastException.
        super(bindingComponent, root, 0, (RelativeLayout) b[1], (RelativeLayout) b[2], (RelativeLayout) b[3],
                (TextView) b[4], (View) b[5], (MaterialEditText) b[6], (MaterialEditText) b[7],
                (MaterialEditText) b[8], (MaterialEditText) b[9], (MaterialEditText) b[10],
                (MaterialEditText) b[11], (ImageView) b[12], (TextView) b[13], (ImageView) b[14],
                (ImageView) b[15], (RelativeLayout) b[16], (RelativeLayout) b[17], (RelativeLayout) b[18],
                (RelativeLayout) b[19], (TextView) b[20], (BaseFormBinding) b[21], (TextView) b[22],
                (TextView) b[23], (View) b[24]);
        this.rootLayout = (RelativeLayout) b[0];
        this.barcodeLayout = (RelativeLayout) b[18];
        // Clears the binding_N tags once mapping is done. Slot 21 holds a BaseFormBinding rather
        // than a View, so the instanceof test skips it instead of failing the cast.
        for (int i = 0; i < 25; i++) {
            if (b[i] instanceof View) {
                ((View) b[i]).setTag(null);
            }
        }
        setRootTag(root);
        // Replaces the -1 the flag field starts with by the full-rebind bit alone, and schedules
        // the first pass, which fills every view.
        invalidateAll();
    }

    /**
     * Only four variables can be set by id: 41 line, 19 activity, 73 viewModel and 70 dateVisible;
     * every other setter must be called directly. An unknown id returns false and changes nothing,
     * and a value of the wrong type fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (41 == variableId) {
            setLine((DocumentLine) variable);
        } else if (19 == variableId) {
            setActivity((DocumentLineActivity) variable);
        } else if (73 == variableId) {
            setViewModel((Warehouse) variable);
        } else if (70 == variableId) {
            setDateVisible((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Tail shared by every setter. The OR happens under the same lock that executeBindings uses to
     * snapshot and clear, so a bit set during a pass is either in that snapshot or kept for the
     * next one; the rebind request is made after the lock is released.
     */
    private void dirty(long bit) {
        synchronized (this) {
            mDirtyFlags |= bit;
        }
        super.requestRebind();
    }

    /**
     * Notifies id 41 before marking dirty. Only the line, activity, viewModel and dateVisible
     * setters notify, the same four that setVariable accepts.
     */
    @Override
    public void setLine(DocumentLine line) {
        this.mLine = line;
        notifyPropertyChanged(41);
        dirty(0x1L);
    }

    @Override
    public void setPriceVisible(Boolean priceVisible) {
        this.mPriceVisible = priceVisible;
        dirty(0x2L);
    }

    @Override
    public void setEditEnabled(Boolean editEnabled) {
        this.mEditEnabled = editEnabled;
        dirty(0x4L);
    }

    @Override
    public void setActivity(DocumentLineActivity activity) {
        this.mActivity = activity;
        notifyPropertyChanged(19);
        dirty(0x8L);
    }

    @Override
    public void setModified(Boolean modified) {
        this.mModified = modified;
        dirty(0x10L);
    }

    @Override
    public void setQuantity(String quantity) {
        this.mQuantity = quantity;
        dirty(0x20L);
    }

    @Override
    public void setSaveVisible(Boolean saveVisible) {
        this.mSaveVisible = saveVisible;
        dirty(0x40L);
    }

    @Override
    public void setViewModel(Warehouse viewModel) {
        this.mViewModel = viewModel;
        notifyPropertyChanged(73);
        dirty(0x80L);
    }

    @Override
    public void setUnit(String unit) {
        this.mUnit = unit;
        dirty(0x100L);
    }

    @Override
    public void setBatchMode(Boolean batchMode) {
        this.mBatchMode = batchMode;
        dirty(0x200L);
    }

    @Override
    public void setTaxable(Boolean taxable) {
        this.mTaxable = taxable;
        dirty(0x400L);
    }

    @Override
    public void setBarcodeVisible(Boolean barcodeVisible) {
        this.mBarcodeVisible = barcodeVisible;
        dirty(0x800L);
    }

    /**
     * May receive null, which executeBindings shows as visible, while the other visibility flags
     * hide on null.
     */
    @Override
    public void setDateVisible(Boolean dateVisible) {
        this.mDateVisible = dateVisible;
        notifyPropertyChanged(70);
        dirty(0x1000L);
    }

    @Override
    public void setDiscountVisible(Boolean discountVisible) {
        this.mDiscountVisible = discountVisible;
        dirty(0x2000L);
    }

    @Override
    public void setDeleteVisible(Boolean deleteVisible) {
        this.mDeleteVisible = deleteVisible;
        dirty(0x8000L);
    }

    @Override
    public void setReadOnly(Boolean readOnly) {
        this.mReadOnly = readOnly;
        dirty(0x10000L);
    }

    @Override
    public void setScanVisible(Boolean scanVisible) {
        this.mScanVisible = scanVisible;
        dirty(0x20000L);
    }

    /**
     * Zeroing the flags under the lock means a setter that runs during this pass keeps its bit for
     * the next one. Example: after only setLine the snapshot is 0x1, and 0x1 & 0x4001 is non-zero,
     * so the title and the info row's first text refresh. 0x1 & 0x4000 is zero, so the listeners
     * and the label stay as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DocumentLine line = this.mLine;

        if ((dirtyFlags & 0x4001L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, line != null ? line.getDescription() : null);
        }
        // These depend on no variable, so they run only on a full rebind; a change of activity
        // needs no new listeners because each listener reads mActivity when clicked.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.infoBinding.setLabel(getRoot().getResources().getString(R.string.text_cause_no_service));
            WidgetBindings.setDebouncedClickListener(this.saveIcon, this.saveClick);
            WidgetBindings.setDebouncedClickListener(this.dateText, this.batchesClick);
            WidgetBindings.setDebouncedClickListener(this.codeText, this.serialNumbersClick);
        }
        if ((dirtyFlags & 0x4001L) != 0) {
            // The info row is the no-service cause: its label is the tag the activity opens the
            // cause picker for.
            this.infoBinding.setFirstText(line != null ? line.getIncompleteName() : null);
        }
        // Passes the activity on whenever it changes, including null after it is cleared.
        if ((dirtyFlags & 0x4008L) != 0) {
            this.infoBinding.setSelectedItem(this.mActivity);
        }
        // A null editEnabled unboxes to false and leaves integer-only input; true adds
        // TYPE_NUMBER_FLAG_DECIMAL, so a value such as 2.5 can be typed.
        if ((dirtyFlags & 0x4004L) != 0) {
            this.unitEdit.setInputType(InputType.TYPE_CLASS_NUMBER
                    | (ViewDataBinding.safeUnbox(this.mEditEnabled) ? InputType.TYPE_NUMBER_FLAG_DECIMAL : 0));
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, this.mQuantity);
        }
        // Black only while batchMode is true; false or null paints the batches summary red.
        if ((dirtyFlags & 0x4200L) != 0) {
            this.dateText.setTextColor(ViewDataBinding.getColorFromResource(this.dateText,
                    ViewDataBinding.safeUnbox(this.mBatchMode) ? R.color.black : R.color.red));
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            TextViewBindingAdapter.setText(this.codeText, this.mUnit);
        }
        if ((dirtyFlags & 0x4002L) != 0) {
            this.codeText.setTextColor(ViewDataBinding.getColorFromResource(this.codeText,
                    ViewDataBinding.safeUnbox(this.mPriceVisible) ? R.color.black : R.color.red));
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            WidgetBindings.setVisible(this.saveIcon, ViewDataBinding.safeUnbox(this.mSaveVisible));
        }
        // A null taxable flag also selects ic_done_incomplete.
        if ((dirtyFlags & 0x4400L) != 0) {
            WidgetBindings.loadImageResource(this.saveIcon, ViewDataBinding.safeUnbox(this.mTaxable)
                    ? R.drawable.ic_done : R.drawable.ic_done_incomplete);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            WidgetBindings.setVisible(this.barcodeLayout, ViewDataBinding.safeUnbox(this.mBarcodeVisible));
        }
        // Only an explicit false hides the batches summary. Null shows it, unlike the blocks using
        // safeUnbox, where null means hidden.
        if ((dirtyFlags & 0x5000L) != 0) {
            WidgetBindings.setVisible(this.dateText, this.mDateVisible == null || this.mDateVisible);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            WidgetBindings.setVisible(this.discountLayout, ViewDataBinding.safeUnbox(this.mDiscountVisible));
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            WidgetBindings.setVisible(this.deleteIcon, ViewDataBinding.safeUnbox(this.mDeleteVisible));
        }
        if ((dirtyFlags & 0x14000L) != 0) {
            // A read-only line shows its values but takes no input.
            boolean editable = !ViewDataBinding.safeUnbox(this.mReadOnly);
            // A null readOnly unboxes to false, so all six inputs stay enabled.
            this.quantityEdit.setEnabled(editable);
            this.priceEdit.setEnabled(editable);
            this.discountEdit.setEnabled(editable);
            this.totalEdit.setEnabled(editable);
            this.unitEdit.setEnabled(editable);
            this.codeEdit.setEnabled(editable);
        }
        if ((dirtyFlags & 0x24000L) != 0) {
            WidgetBindings.setVisible(this.scanButton, ViewDataBinding.safeUnbox(this.mScanVisible));
        }
        // Runs on every pass, so values just set on the info row are applied in this same pass
        // rather than waiting for the include's own rebind.
        ViewDataBinding.executeBindingsOn(this.infoBinding);
    }

    /**
     * Pending while any bit is set here or the include still has work; the include is asked after
     * the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return this.infoBinding.hasPendingBindings();
    }

    /**
     * Assigns rather than ORs: pending partial bits are dropped because 0x4000 already selects
     * every block. The include is invalidated too, so its views also refresh on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4000L;
        }
        this.infoBinding.invalidateAll();
        requestRebind();
    }
}
