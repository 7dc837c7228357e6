/*
 * Feeds four row variables into the swipe frames and the included front binding. Each setter
 * stores its value, ORs its own dirty bit (0x2 editable, 0x4 view model, 0x8 selected, 0x10 line)
 * and requests a rebind. invalidateAll sets 0x20 and also invalidates the front binding.
 * executeBindings takes and clears the flags, sets the three frame visibilities from the line's
 * action checks, and forwards each variable to frontBinding only when its own bit or 0x20 is set.
 * Finally it runs the front binding's pending work in the same pass.
 */
package net.taldatix.gotelgestalmacen.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.warehouse.model.Warehouse;

import net.taldatix.core.view.base.widgets.swipereveallayout.SwipeRevealLayout;
import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.document.line.DocumentLine;

public class DocumentLineBindingImpl extends DocumentLineBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() replaces it with 0x20 alone, so
     * the first pass is a full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        // Five views in all. The root (index 0) includes item_document_line_front, whose binding
        // lands at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"item_document_line_front"},
                new int[]{4},
                new int[]{R.layout.item_document_line_front});
        sViewsWithIds = null;
    }

    public DocumentLineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the bindings array, matching the five indices used by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean result = true;
        // Ids 37, 73, 45 and 41 select the editable, view model, selected and line setters. Any
        // other id returns false.
        if (37 == variableId) {
            setIsEditable((Boolean) variable);
        } else if (73 == variableId) {
            setViewModel((Warehouse) variable);
        } else if (45 == variableId) {
            setIsSelected((Boolean) variable);
        } else if (41 == variableId) {
            setLineDocument((DocumentLine) variable);
        } else {
            result = false;
        }
        return result;
    }

    private DocumentLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the swipe layout root, 1 to 3 are the right, center and left frames, and 4 is
        // the included front binding.
        super(bindingComponent, root, 1,
                (FrameLayout) bindings[3],
                (FrameLayout) bindings[2],
                (FrameLayout) bindings[1],
                (DocumentFrameBinding) bindings[4],
                (SwipeRevealLayout) bindings[0]);
        this.leftFrame.setTag(null);
        this.centerFrame.setTag(null);
        this.rightFrame.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(Warehouse ViewModel) {
        this.viewModel = ViewModel;
        // The bit is OR'ed in under the lock so that a set arriving while executeBindings() runs stays pending
        // for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setIsEditable(Boolean IsEditable) {
        this.isEditable = IsEditable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setIsSelected(Boolean IsSelected) {
        this.isSelected = IsSelected;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLineDocument(DocumentLine LineDocument) {
        this.lineDocument = LineDocument;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final Boolean isEditable = this.isEditable;
        final Warehouse viewModel = this.viewModel;
        final Boolean isSelected = this.isSelected;
        final DocumentLine lineDocument = this.lineDocument;

        boolean hasRightAction = false;
        boolean hasCenterAction = false;
        boolean hasLeftAction = false;
        int leftVisibility = 0;
        int centerVisibility = 0;
        int rightVisibility = 0;

        // 0x10: line changed, 0x20: full rebind
        if ((dirtyFlags & 0x30L) != 0) {
            // A null line leaves all three action flags false.
            if (lineDocument != null) {
                hasRightAction = lineDocument.hasRightAction();
                hasCenterAction = lineDocument.hasCenterAction();
                hasLeftAction = lineDocument.hasLeftAction();
            }

            if ((dirtyFlags & 0x30L) != 0) {
                if (hasRightAction) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (hasCenterAction) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (hasLeftAction) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // Example: a line with only a right action shows rightFrame and makes the other two
            // frames GONE. A null line makes all three GONE.
            rightVisibility = hasRightAction ? View.VISIBLE : View.GONE;
            centerVisibility = hasCenterAction ? View.VISIBLE : View.GONE;
            leftVisibility = hasLeftAction ? View.VISIBLE : View.GONE;
        }

        // Bit 0x20 from invalidateAll makes every block below run, so a full rebind pushes all
        // four variables to the front binding.
        if ((dirtyFlags & 0x30L) != 0) {
            this.leftFrame.setVisibility(leftVisibility);
            this.centerFrame.setVisibility(centerVisibility);
            this.rightFrame.setVisibility(rightVisibility);
            // The line is handed to the front binding through setDocumentHomeBtn, and null is
            // passed as is.
            this.frontBinding.setDocumentHomeBtn(lineDocument);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.frontBinding.setWarehouse(viewModel);
        }
        // The front binding receives isSelected through setVisibleFlag and, below, isEditable
        // through setSelected.
        if ((dirtyFlags & 0x28L) != 0) {
            this.frontBinding.setVisibleFlag(isSelected);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.frontBinding.setSelected(isEditable);
        }

        // Runs the front binding's pending work now, so the values forwarded above reach its views
        // in this same pass.
        ViewDataBinding.executeBindingsOn(frontBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (frontBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // The front binding is invalidated too, so it fully rebinds along with this row.
        frontBinding.invalidateAll();
        requestRebind();
    }
}
