/*
 * Binds a batch detail screen from three variables: the batch, the editable flag and the hosting
 * BatchActivity. Each setter records a dirty bit under the object lock and requests a rebind.
 * executeBindings() later takes and clears those bits in one step. It then derives texts,
 * drawables and enabled states only for the groups that changed, and writes them to the views and
 * the included toolbar binding. A click on the batch root reaches onItemClick, which asks the
 * activity to save. hasPendingBindings() and invalidateAll() treat the included binding as part of
 * this one.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.base.BindingIds;
import app.base.DrawableIds;
import app.base.LayoutIds2;
import app.base.StringIds;
import app.base.ViewIds;
import domain.batch.Batch;
import app.util.DateUtils;
import app.databinding.listener.IndexedClickListener;
import app.databinding.listener.PositionClickListener;

import java.util.Date;

import net.taldatix.core.view.base.widgets.WidgetBindings;
import net.taldatix.core.view.base.widgets.materialedittext.MaterialEditText;
import net.taldatix.core.view.module.batch.detail.BatchActivity;

public class BatchDetailBindingImpl extends BatchDetailBinding implements IndexedClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine binding slots are used. The row_material layout is included inside the view in slot
        // 1, and its binding lands in slot 8, which is passed to the parent as a FormBaseBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
                1, new String[]{"row_material"}, new int[]{8},
                new int[]{LayoutIds2.row_material});
        sViewsWithIds = new SparseIntArray();
        // The toolbar view is found by its id rather than by a binding tag, and it is placed in
        // slot 7.
        sViewsWithIds.put(ViewIds.toolbar, 7);
    }

    // Dirty bits: 0x2 editable, 0x4 activity, 0x8 batch, 0x10 full rebind.
    private long mDirtyFlags = -1L;

    private final LinearLayout mRootLayout;

    private final TextView mActionText;

    private final View.OnClickListener mClickListener;

    public BatchDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills nine slots, which the private
        // constructor casts to concrete view types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BatchDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count handed to ViewDataBinding. The slot numbers in these
        // casts must match the ones assigned by mapBindings, sIncludes and sViewsWithIds.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[4]
                , (FormBaseBinding) bindings[8]
                , (MaterialEditText) bindings[2]
                , (MaterialEditText) bindings[3]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[0]
                , (View) bindings[7]
        );
        // Clears the tag of each view that mapBindings located, so the layout's tag value does not
        // stay on the view.
        this.batchRoot.setTag(null);
        this.batchNumberInput.setTag(null);
        this.batchNameInput.setTag(null);
        this.batchIcon.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[1];
        this.mRootLayout.setTag(null);
        this.mActionText = (TextView) bindings[6];
        this.mActionText.setTag(null);
        this.batchContainer.setTag(null);
        setRootTag(root);
        // Created once and reused. executeBindings() hands it to WidgetBindings.setClickListener together with
        // editableValue.
        this.mClickListener = new PositionClickListener(this, 1);
        // Sets only the full-rebind bit 0x10, so the first pass in executeBindings() also writes the constant
        // toolbar labels and the icon.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches a generic variable by id. An unknown id returns false, and a value of the
        // wrong type fails its cast with a ClassCastException.
        if (BindingIds.editable == variableId) {
            setEditable((Boolean) variable);
        } else if (BindingIds.activity == variableId) {
            setActivity((BatchActivity) variable);
        } else if (BindingIds.batch == variableId) {
            setBatch((Batch) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setBatch(Batch batch) {
        // The field is written before the dirty bit is set, so a pass that sees bit 0x8 also reads
        // the new batch. The bit is or-ed in under the lock because executeBindings() swaps the
        // flags under the same lock.
        this.batch = batch;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.batch);
        super.requestRebind();
    }

    @Override
    public void setActivity(BatchActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.activity);
        super.requestRebind();
    }

    @Override
    public void setEditable(Boolean editable) {
        this.editable = editable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.editable);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Both arguments are ignored. With no activity set the click does nothing; otherwise it
        // calls BatchActivity.save().
        BatchActivity activity = this.activity;
        boolean hasActivity = (activity != null);
        if (hasActivity) {
            activity.save();
        }
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the dirty bits atomically. A setter that runs during this pass marks
        // its change for the next pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean editable = this.editable;
        BatchActivity activity = this.activity;
        Batch batch = this.batch;

        String batchCode = null;
        Date preferredConsumption = null;
        String actionText = null;
        Drawable actionBackground = null;
        String quantityText = null;
        String expirationText = null;
        Date expiration = null;
        boolean hasPreferredConsumption = false;
        String preferredConsumptionText = null;
        boolean editableValue = false;
        boolean hasExpiration = false;
        String preferredConsumptionValue = null;
        String expirationValue = null;
        boolean codeEnabled = false;

        // doneIcon matters only on a full rebind, which is the only case that loads the icon
        // below.
        int doneIcon = (dirtyFlags & 0x10L) != 0 ? DrawableIds.ic_done : 0;
        // 0x12 covers the editable bit and the full-rebind bit. A null editable unboxes to false,
        // which selects the error text and the grey background.
        if ((dirtyFlags & 0x12L) != 0) {

            editableValue = ViewDataBinding.safeUnbox(editable);
            if ((dirtyFlags & 0x12L) != 0) {
                // These extra bits are added only to the local copy and never reach mDirtyFlags.
                if (editableValue) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x20000L;
                }
            }
            actionText = editableValue
                    ? mActionText.getResources().getString(StringIds.btn_ok)
                    : mActionText.getResources().getString(StringIds.message_error_values_required);
            actionBackground = editableValue
                    ? AppCompatResources.getDrawable(this.batchRoot.getContext(), DrawableIds.touchable_background_primary_white)
                    : AppCompatResources.getDrawable(this.batchRoot.getContext(), DrawableIds.background_grey);
        }
        boolean batchUnsaved = false;
        // 0x1c means an activity, batch or full-rebind change. 0x18 means a batch or full-rebind
        // change, and only those cases re-read the batch fields.
        if ((dirtyFlags & 0x1cL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {
                // A null batch leaves the code, both dates and the quantity null, so both dates
                // later show the not-defined text.
                if (batch != null) {
                    batchCode = batch.getCode();
                    preferredConsumption = batch.getPreferredConsumption();
                    expiration = batch.getExpiration();
                    quantityText = batch.formatQuantity();
                }

                hasPreferredConsumption = preferredConsumption != null;
                hasExpiration = expiration != null;
                if ((dirtyFlags & 0x18L) != 0) {
                    // 0x400 and 0x10000 mark dates that are present and gate the formatting steps
                    // below. Example: setBatch with an expiration but no preferred consumption
                    // gives 0x8|0x200|0x10000. Only the expiration is formatted, and the title
                    // gets text_not_defined.
                    if (hasPreferredConsumption) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (hasExpiration) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }
            // batchUnsaved is refreshed on an activity change as well, because it decides whether
            // the activity reaches the toolbar row.
            if (batch != null) {
                batchUnsaved = batch.isUnsaved();
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (batchUnsaved) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (batchUnsaved) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                // The batch number input stays enabled only while the batch is unsaved.
                codeEnabled = batchUnsaved;
            }
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            expirationText = DateUtils.formatDayMonthYear(expiration);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            preferredConsumptionText = DateUtils.formatDayMonthYear(preferredConsumption);
        }
        // A missing date is replaced by a not-defined string from the root's resources, so the
        // toolbar shows that text instead of a formatted null.
        if ((dirtyFlags & 0x18L) != 0) {
            if (!hasPreferredConsumption) {
                preferredConsumptionValue = getRoot().getResources().getString(StringIds.text_not_defined);
            } else {
                preferredConsumptionValue = preferredConsumptionText;
            }
            if (!hasExpiration) {
                expirationValue = getRoot().getResources().getString(StringIds.text_not_defined);
            } else {
                expirationValue = expirationText;
            }
        }
        // The activity is only handed to the included row while the batch is unsaved.
        if ((dirtyFlags & 0x1cL) == 0 || !batchUnsaved) {
            activity = null;
        }

        if ((dirtyFlags & 0x12L) != 0) {

            // Background, focusability and the click listener all follow editableValue, so a
            // non-editable screen gets the grey background and cannot take focus.
            ViewBindingAdapter.setBackground(this.batchRoot, actionBackground);
            this.batchRoot.setFocusable(editableValue);
            WidgetBindings.setDebouncedClickListener(this.batchRoot, mClickListener, editableValue);
            TextViewBindingAdapter.setText(mActionText, actionText);
        }
        // The static labels and the done icon are written only on a full rebind. Ordinary variable
        // changes leave them alone.
        if ((dirtyFlags & 0x10L) != 0) {

            batchToolbar.setLabel2(getRoot().getResources().getString(StringIds.text_preferred_consumption));
            batchToolbar.setLabel3(getRoot().getResources().getString(StringIds.text_expiration));
            WidgetBindings.loadImageResource(this.batchIcon, doneIcon);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            batchToolbar.setTitle(preferredConsumptionValue);
            batchToolbar.setSubtitle(expirationValue);
            TextViewBindingAdapter.setText(batchNumberInput, batchCode);
            this.batchNumberInput.setEnabled(codeEnabled);
            TextViewBindingAdapter.setText(batchNameInput, quantityText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Clears the row's primary item whenever the batch is missing or already saved.
            batchToolbar.setPrimaryItem(activity);
        }
        // Flushes the included binding on every pass, even when no bit here was set, so its own
        // pending changes are applied now.
        ViewDataBinding.executeBindingsOn(this.batchToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in the included toolbar binding also counts as pending work here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (batchToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit and invalidates the included
            // binding as well, so both are redrawn on the next pass.
            mDirtyFlags = 0x10L;
        }
        batchToolbar.invalidateAll();
        requestRebind();
    }
}
