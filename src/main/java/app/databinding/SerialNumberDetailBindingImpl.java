/*
 * Binds a serial number detail screen from three variables: the serial number, the editable flag
 * and the SerialNumberActivity. Each setter records its dirty bit under the object lock and
 * requests a rebind. executeBindings() takes and clears the bits and updates only the views of the
 * groups that changed. The editable flag drives the action area's background, focus, click
 * listener and text. The serial number drives the code input and the quantity input's visibility.
 * The activity is read only when the action area is clicked, which asks it to save.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.base.BindingIds;
import app.base.DrawableIds;
import app.base.StringIds;
import app.base.ViewIds;
import app.serial.SerialNumber;
import app.databinding.listener.IndexedClickListener;
import app.databinding.listener.PositionClickListener;

import net.taldatix.core.view.base.widgets.WidgetBindings;
import net.taldatix.core.view.base.widgets.materialedittext.MaterialEditText;
import net.taldatix.core.view.module.serialnumber.detail.SerialNumberActivity;

public class SerialNumberDetailBindingImpl extends SerialNumberDetailBinding implements IndexedClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. The toolbar is found by its id and placed in slot 6 of
        // the seven slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 6);
    }

    // Dirty bits: 0x1 serial number, 0x2 editable, 0x4 activity, 0x8 full rebind.
    private long mDirtyFlags = -1L;

    private final TextView mStatusText;

    private final View.OnClickListener mClickListener;

    public SerialNumberDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SerialNumberDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so only the setters
        // trigger rebinds.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[3]
                , (MaterialEditText) bindings[1]
                , (MaterialEditText) bindings[2]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[0]
                , (View) bindings[6]
        );
        this.rootLayout.setTag(null);
        this.serialInput.setTag(null);
        this.quantityInput.setTag(null);
        this.serialIcon.setTag(null);
        this.mStatusText = (TextView) bindings[5];
        this.mStatusText.setTag(null);
        this.serialContainer.setTag(null);
        setRootTag(root);
        // Created once and handed to WidgetBindings.setClickListener together with editableValue
        // in executeBindings().
        this.mClickListener = new PositionClickListener(this, 1);
        // Sets only the full-rebind bit 0x8, so the first pass fills every view, including the
        // icon.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false, and a value of the wrong type fails its cast.
        if (BindingIds.serialNumber == variableId) {
            setSerialNumber((SerialNumber) variable);
        } else if (BindingIds.editable == variableId) {
            setEditable((Boolean) variable);
        } else if (BindingIds.activity == variableId) {
            setActivity((SerialNumberActivity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActivity(SerialNumberActivity activity) {
        // Bit 0x4 is never tested in executeBindings(), so a new activity updates no view. It
        // matters only when onItemClick reads the field.
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.activity);
        super.requestRebind();
    }

    @Override
    public void setSerialNumber(SerialNumber serialNumber) {
        // The field is written first and the bit is then set under the lock, so the pass that sees
        // 0x1 also sees this serial number.
        this.serialNumber = serialNumber;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.serialNumber);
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
        // position and view are ignored. Without an activity the click does nothing.
        SerialNumberActivity activity = this.activity;
        boolean hasActivity = (activity != null);
        if (hasActivity) {
            activity.save();
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped under the lock, so a setter that races with this pass marks its
        // change for the following pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SerialNumber serialNumber = this.serialNumber;
        Boolean editable = this.editable;
        String statusText = null;
        Drawable actionBackground = null;
        boolean serialNumberNew = false;
        int quantityVisibility = 0;
        boolean editableValue = false;
        String serialNumberCode = null;

        // doneIcon is non-zero only on a full rebind, which is the same case that writes it below.
        int doneIcon = (dirtyFlags & 0x8L) != 0 ? DrawableIds.ic_done : 0;
        // 0x9 means a serial-number or full-rebind change. A null serial number counts as not new
        // with a null code, so the code input is disabled and empty and the quantity input is
        // gone.
        if ((dirtyFlags & 0x9L) != 0) {

            if (serialNumber != null) {
                serialNumberNew = serialNumber.isNew();
                serialNumberCode = serialNumber.getCode();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (serialNumberNew) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
            }

            // Example: a new serial number gives VISIBLE and an enabled code input. An existing
            // one gives GONE and a disabled code input.
            quantityVisibility = serialNumberNew ? View.VISIBLE : View.GONE;
        }
        // 0xa means an editable or full-rebind change. A null editable unboxes to false, which
        // chooses the error text and the grey background.
        if ((dirtyFlags & 0xaL) != 0) {

            editableValue = ViewDataBinding.safeUnbox(editable);
            if ((dirtyFlags & 0xaL) != 0) {
                // These bits are added only to the local copy and are never stored back.
                if (editableValue) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                }
            }

            statusText = mStatusText.getResources().getString(editableValue ? StringIds.btn_ok : StringIds.message_error_values_required);
            actionBackground = AppCompatResources.getDrawable(this.rootLayout.getContext(),
                    editableValue ? DrawableIds.touchable_background_primary_white : DrawableIds.background_grey);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Background, focus and click behaviour switch together with editableValue.
            ViewBindingAdapter.setBackground(this.rootLayout, actionBackground);
            this.rootLayout.setFocusable(editableValue);
            WidgetBindings.setDebouncedClickListener(this.rootLayout, mClickListener, editableValue);
            TextViewBindingAdapter.setText(mStatusText, statusText);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.serialInput.setEnabled(serialNumberNew);
            TextViewBindingAdapter.setText(this.serialInput, serialNumberCode);
            this.quantityInput.setVisibility(quantityVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The icon is loaded only on a full rebind, that is, once after inflation and again
            // after each invalidateAll().
            WidgetBindings.loadImageResource(this.serialIcon, doneIcon);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings here, so only this object's bits are checked.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits rather than adding to them. 0x8 alone passes every group test
            // (0x9, 0xa and 0x8).
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
