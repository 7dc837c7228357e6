/*
 * Binds a signature row whose container changes background, focus and clickability with an enabled
 * flag, and whose clicks go to a DrawingScreen. setEnabled sets bit 0x1, setItem sets bit 0x2 and
 * invalidateAll sets bit 0x4; executeBindings takes a snapshot of the bits and clears them under
 * the lock. The container is restyled when the enabled bit or the full-rebind bit is set, and the
 * signature icon is loaded only on a full rebind. The DrawingScreen is read only when a click
 * reaches onItemClick.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.base.BindingIds;
import app.base.DrawableIds;
import app.base.ViewIds;
import app.databinding.listener.IndexedClickListener;
import app.databinding.listener.PositionClickListener;
import app.ui.drawing.DrawingScreen;
import net.taldatix.core.view.base.widgets.WidgetBindings;

public class SignatureBinding extends DrawingBaseBinding implements IndexedClickListener{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray idIndexMap;
    static {
        includedLayouts = null;
        // The toolbar, drawing view and text tab are found by id into slots 3 to 5; slots 0 to 2
        // are the tagged views whose tags are cleared in the constructor.
        idIndexMap = new android.util.SparseIntArray();
        idIndexMap.put(ViewIds.toolbar, 3);
        idIndexMap.put(ViewIds.drawingView, 4);
        idIndexMap.put(ViewIds.text_tab, 5);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener clickListener;

    public SignatureBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, idIndexMap));
    }
    private SignatureBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base class in its parameter order: 1 is the container, 4 the drawing
        // view, 2 the icon, 0 the content container, 5 the title view and 3 the divider.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (net.taldatix.core.view.base.widgets.DrawingView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.container.setTag(null);
        this.icon.setTag(null);
        this.contentContainer.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone covers every step, since both masks tested in executeBindings, 0x4 and
                // 0x5, include it.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false; a value of the wrong type fails the cast with
        // ClassCastException.
        if (BindingIds.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (BindingIds.viewModel == variableId) {
            setItem((DrawingScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable DrawingScreen Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings; the stored screen matters only at click
            // time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.enabled);
        super.requestRebind();
    }
    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        DrawingScreen item = mItem;
        // item != null
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.onActionClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field value references
        java.lang.Boolean Enabled = mEnabled;
        // Default Signature Icon int
        int DefaultSignatureIconInt = 0;
        // view is enabled
        boolean viewIsEnabled = false;
        // background depending on the enabled state
        android.graphics.drawable.Drawable EnabledSignatureBGNull = null;

        if ((dirtyFlags & 0x4L) != 0) {
                DefaultSignatureIconInt = DrawableIds.ic_signature;
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // safeUnbox turns a null Boolean into false, so an unset or null enabled value
                // draws the row as disabled.
                viewIsEnabled = ViewDataBinding.safeUnbox(Enabled);
                if((dirtyFlags & 0x5L) != 0) {
                    if(viewIsEnabled) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

            // Evaluated only when 0x5 matches. For example, setEnabled(true) gives flags 0x1; 0x1
            // & 0x5 is nonzero, so the touchable white background is loaded. With false or null,
            // the grey background is used instead.
            final android.content.Context context = this.container.getContext();
            EnabledSignatureBGNull = AppCompatResources.getDrawable(context,
                viewIsEnabled ? DrawableIds.touchable_background_primary_white : DrawableIds.background_grey);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.container, EnabledSignatureBGNull);
            // Focusability and the listener's enabled argument follow the same flag, so a disabled
            // row is neither focusable nor passed as enabled to the click listener.
            this.container.setFocusable(viewIsEnabled);
            WidgetBindings.setDebouncedClickListener(this.container, clickListener, viewIsEnabled);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            WidgetBindings.loadImageResource(this.icon, DefaultSignatureIconInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
