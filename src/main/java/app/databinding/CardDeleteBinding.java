/*
 * Wraps an included card layout together with a delete button, and passes one task item down to
 * the inner card's binding. setItem stores the item and marks bit 0x1, while invalidateAll marks
 * 0x2 and also invalidates the inner binding. executeBindings hands the item to the child when
 * either bit is set, then runs the child's own pending bindings in the same pass, so the parent
 * and the child update together.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CardDeleteBinding extends ImageItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // The card_home layout is included under slot 0, the root, and its binding fills slot 1.
        // The delete button is found by id into slot 2, for three slots in all.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0
            , new String[] {"card_home"}
            , new int[] {1}
            , new int[] {app.main.base.LayoutIds.card_home});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(app.base.ViewIds.btn_delete, 2);
    }

    public CardDeleteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private CardDeleteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.cardHome = (BaseClickableItemBinding) bindings[1];
        // Registers the inner binding as a child, which lets this binding's passes drive it.
        setContainedBinding(this.cardHome);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The inner binding is invalidated too, so a full refresh also reaches the included card's
        // views.
        cardHome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the child has dirty bits, even if this binding's own bits
        // are clear.
        if (cardHome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (app.base.BindingIds.item == variableId) {
            setItem((task.filter.Task) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(task.filter.Task Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.base.BindingIds.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        task.filter.Task item = mItem;


        // Mask 0x3 covers a new item or a full invalidation. A null item is handed to the child
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cardHome.setItem(item);
        }
        // Runs the child's pending bindings right now instead of waiting for its own scheduled
        // rebind.
        ViewDataBinding.executeBindingsOn(cardHome);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    private final BaseClickableItemBinding cardHome;
    private final android.widget.RelativeLayout rootLayout;
}
