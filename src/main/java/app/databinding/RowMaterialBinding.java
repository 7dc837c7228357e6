/*
 * Each setter stores its value, sets one dirty bit under the instance lock and requests a rebind.
 * executeBindings then takes and clears the bits and writes only those values whose bit, or the
 * full-rebind bit 0x400, is set, to the two included field bindings and the container. The two
 * child bindings are invalidated, queried and executed together with this one, so pending work in
 * either counts as pending here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.BindingIds;
import app.base.LayoutIds2;
import app.ui.click.TextClickListener;

/**
 * Binds row_material: two text_material fields side by side in the root RelativeLayout (slot 0),
 * a placeholder view tagged binding_1 (slot 1) and the two included fields (slots 2 and 3, in
 * document order). The start field shows label2, title and hint (as its error); the end field
 * label3, subtitle and summary. A click on a field goes to its own item (secondary, tertiary) or,
 * without one, to the primary item. label1 names the whole row for accessibility.
 */
public class RowMaterialBinding extends FormBaseBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Four slots, matching the count given to mapBindings. setIncludes on slot 0 records that
        // both text_material includes sit under the root and fill slots 2 and 3.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"text_material", "text_material"}, new int[]{2, 3},
                new int[]{LayoutIds2.text_material, LayoutIds2.text_material});
    }

    // Dirty bits: 0x1 secondaryItem, 0x2 tertiaryItem, 0x4 primaryItem, 0x8 title, 0x10 subtitle,
    // 0x20 hint, 0x40 summary, 0x80 label1, 0x100 label2, 0x200 label3, 0x400 full rebind.
    private long mDirtyFlags = -1L;

    private final View placeholder;

    public RowMaterialBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowMaterialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is handed to the base class and is also kept below as placeholder.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (BaseDataBinding) bindings[2],
                (BaseDataBinding) bindings[3], (View) bindings[1]);
        this.container.setTag(null);
        this.placeholder = (View) bindings[1];
        // The placeholder slot can come back null, and then its tag is left alone.
        if (this.placeholder != null) {
            this.placeholder.setTag(null);
        }
        setRootTag(root);
        // Sets only bit 0x400, so the first pass writes every value, even the null ones.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only title and subtitle can be set by id; the items, hint, summary and labels return
        // false here and can be set only through their setters.
        if (BindingIds.title == variableId) {
            setTitle((String) variable);
        } else if (BindingIds.subtitle == variableId) {
            setSubtitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * The bit is set under the same lock that executeBindings uses to copy and clear the flags, so
     * a bit set during a pass stays for the next pass and is not lost.
     */
    private void dirty(long bit) {
        synchronized (this) {
            mDirtyFlags |= bit;
        }
        super.requestRebind();
    }

    @Override
    public void setSecondaryItem(TextClickListener secondaryItem) {
        this.mSecondaryItem = secondaryItem;
        dirty(0x1L);
    }

    @Override
    public void setTertiaryItem(TextClickListener tertiaryItem) {
        this.mTertiaryItem = tertiaryItem;
        dirty(0x2L);
    }

    @Override
    public void setPrimaryItem(TextClickListener primaryItem) {
        this.mPrimaryItem = primaryItem;
        dirty(0x4L);
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        // Only title and subtitle raise property-change notifications; the other setters only mark
        // their bit.
        notifyPropertyChanged(BindingIds.title);
        dirty(0x8L);
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        notifyPropertyChanged(BindingIds.subtitle);
        dirty(0x10L);
    }

    @Override
    public void setHint(String hint) {
        this.mHint = hint;
        dirty(0x20L);
    }

    @Override
    public void setSummary(String summary) {
        this.mSummary = summary;
        dirty(0x40L);
    }

    @Override
    public void setLabel1(String label1) {
        this.mLabel1 = label1;
        dirty(0x80L);
    }

    @Override
    public void setLabel2(String label2) {
        this.mLabel2 = label2;
        dirty(0x100L);
    }

    @Override
    public void setLabel3(String label3) {
        this.mLabel3 = label3;
        dirty(0x200L);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextClickListener primaryItem = this.mPrimaryItem;
        // Example: with secondary null and primary P, the start field gets P; with tertiary T set,
        // the end field gets T.
        TextClickListener startItem = this.mSecondaryItem != null ? this.mSecondaryItem : primaryItem;
        TextClickListener endItem = this.mTertiaryItem != null ? this.mTertiaryItem : primaryItem;

        // Mask 0x405 covers secondary (0x1), primary (0x4) and the full rebind. Because 0x406 also
        // includes 0x4, a new primary item is pushed to both fields.
        if ((dirtyFlags & 0x405L) != 0) {
            this.startItemView.setItem(startItem);
        }
        if ((dirtyFlags & 0x406L) != 0) {
            this.endItemView.setItem(endItem);
        }
        // Each later mask pairs one variable's bit with 0x400, e.g. 0x420 for the hint shown as
        // the start field's error.
        if ((dirtyFlags & 0x408L) != 0) {
            this.startItemView.setValueText(this.mTitle);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.endItemView.setValueText(this.mSubtitle);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.startItemView.setErrorText(this.mHint);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.endItemView.setErrorText(this.mSummary);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.container.setContentDescription(this.mLabel1);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.startItemView.setLabelText(this.mLabel2);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.endItemView.setLabelText(this.mLabel3);
        }
        // Runs the children's pending bindings now, so the values just handed to them reach their
        // views in this same pass.
        ViewDataBinding.executeBindingsOn(this.startItemView);
        ViewDataBinding.executeBindingsOn(this.endItemView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending if either included field still has work, even when its own
        // flags are clear.
        return this.startItemView.hasPendingBindings() || this.endItemView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        // Invalidating the children as well makes a full rebind rewrite their views, not only this
        // binding's values.
        this.startItemView.invalidateAll();
        this.endItemView.invalidateAll();
        requestRebind();
    }
}
