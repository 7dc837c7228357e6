/*
 * Binds a list row whose content click goes to a ViewState and whose done icon is loaded from a
 * URL held in the label. Each setter stores its value, sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose bits were set. Bit 0x1 marks the label, 0x4 the view model and 0x8 a full
 * rebind from invalidateAll. The view model is read only when the row is clicked, through
 * onItemClick.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BindingIds;
import app.base.DrawableIds;
import app.base.ViewIds;
import app.databinding.listener.IndexedClickListener;
import app.databinding.listener.PositionClickListener;
import app.ui.screens.ViewState;
import net.taldatix.core.view.base.widgets.WidgetBindings;

public class ActionDoneBinding extends BaseListBinding implements IndexedClickListener{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray idIndexMap;
    static {
        includedLayouts = null;
        // mapBindings puts the views with these ids at fixed slots 4 to 6 of the bindings array;
        // slots 0 to 3 hold the tagged views this class updates.
        idIndexMap = new android.util.SparseIntArray();
        idIndexMap.put(ViewIds.toolbar, 4);
        idIndexMap.put(ViewIds.signature, 5);
        idIndexMap.put(ViewIds.text_tab, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView doneIcon;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener clickListener;

    public ActionDoneBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the highest index used, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, idIndexMap));
    }
    private ActionDoneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        // The tags were used only to locate the views while mapping, so they are cleared here.
        this.contentLayout.setTag(null);
        this.iconImage.setTag(null);
        this.doneIcon = (android.widget.ImageView) bindings[1];
        this.doneIcon.setTag(null);
        this.actionLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings pass loads the icon, the listener
        // and the URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them in: 0x8 alone covers every binding step,
        // because each mask tested in executeBindings includes that bit.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id selects one setter. A value of the wrong type fails the cast with
        // ClassCastException, and unknown ids return false so callers know the variable is not
        // part of this layout.
        if (BindingIds.signatureText == variableId) {
            setSignatureText((String) variable);
        }
        else if (BindingIds.enabled == variableId) {
            setFlag((Boolean) variable);
        }
        else if (BindingIds.viewModel == variableId) {
            setItem((ViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFlag(@Nullable Boolean Flag) {
    }
    public void setItem(@Nullable ViewState Item) {
        // Bit 0x4 requests a rebind, but no step in executeBindings tests it; the stored view
        // model only takes effect at the next click.
        this.viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    public void setSignatureText(@Nullable String Text) {
        this.label = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.signatureText);
        super.requestRebind();
    }
    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ViewState viewModel = this.viewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onActionClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The setters use the same lock, so a setter racing this pass either lands in this
        // snapshot or leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // integer icon resource
        int IntegerIcon = 0;
        // field value references
        String Label = label;

        if ((dirtyFlags & 0x8L) != 0) {
                IntegerIcon = DrawableIds.ic_done;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            WidgetBindings.setDebouncedClickListener(this.contentLayout, clickListener);
            WidgetBindings.loadImageResource(this.iconImage, IntegerIcon);
        }
        // 0x9 is the label bit plus the full-rebind bit. After setSignatureText alone the flags
        // are 0x1; 0x1 & 0x9 is nonzero, so the URL reloads, while 0x1 & 0x8 is zero, so the icon
        // and listener are left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            WidgetBindings.loadImageUrl(this.doneIcon, Label);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
