/*
 * Binds a PacksActivity and a canSubmit flag to a packs-list screen with a toolbar container, an
 * icon and two floating action buttons. Each setter stores its value, sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later reads and clears those bits and updates only the
 * views that depend on them. Clicks on the container and both buttons go through
 * PositionClickListener into onItemClick, which reads the current activity at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingIds;
import app.base.DrawableIds;
import app.base.ViewIds;
import app.databinding.listener.IndexedClickListener;
import app.databinding.listener.PositionClickListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.taldatix.core.view.base.widgets.WidgetBindings;
import net.taldatix.core.view.module.pack.list.PacksActivity;

public class ActivityPacksBinding extends PacksListBaseBinding implements IndexedClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps the toolbar, empty-state text and recycler view ids to binding slots 5, 6 and 7, so
     * mapBindings finds them by id. Slots 0 to 4 are located by mapBindings itself.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 5);
        sViewsWithIds.put(ViewIds.text_without_data, 6);
        sViewsWithIds.put(ViewIds.list_recycler, 7);
    }

    /**
     * Bits of pending changes: 0x1 activity, 0x2 canSubmit, 0x4 full rebind. The field starts with
     * every bit set, but the constructor's invalidateAll replaces that with 0x4.
     */
    private long mDirtyFlags = -1L;

    private final FloatingActionButton mFabPrimary;
    private final FloatingActionButton mFabSecondary;

    private final View.OnClickListener mCallbackSubmit;
    private final View.OnClickListener mCallbackBack;
    private final View.OnClickListener mCallbackAdd;

    public ActivityPacksBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the number of view slots, indices 0 to 7, that the mapped array holds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityPacksBinding(DataBindingComponent bindingComponent, View root,  Object[] bindingList) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindingList[3]
                , (ImageView) bindingList[4]
                , (RecyclerView) bindingList[7]
                , (RelativeLayout) bindingList[0]
                , (TextView) bindingList[6]
                , (View) bindingList[5]
        );
        // Clears the markers mapBindings used to find these views now that they are held in
        // fields.
        this.container.setTag(null);
        this.icon.setTag(null);
        this.mFabPrimary = (FloatingActionButton) bindingList[1];
        this.mFabPrimary.setTag(null);
        this.mFabSecondary = (FloatingActionButton) bindingList[2];
        this.mFabSecondary.setTag(null);
        ((View) bindingList[5]).setTag(null);
        setRootTag(root);

        // The position codes route each listener back to onItemClick: 1 adds a pack, 2 opens the
        // barcode scanner and 3 goes back. The listeners are built once and reused by every
        // rebind.
        mCallbackSubmit = new PositionClickListener(this, 2);
        mCallbackBack = new PositionClickListener(this, 3);
        mCallbackAdd = new PositionClickListener(this, 1);
        // Schedules the first pass, so the icon, listeners and button visibility are applied even
        // if no variable is ever set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableIndex, Object value) {
        // Returns false for any variable id this layout does not use, so the caller can tell the
        // value was ignored.
        boolean result = true;
        if (BindingIds.activity == variableIndex) {
            
            setActivity((PacksActivity) value);
        }
        else if (BindingIds.canSubmit == variableIndex) {
            
            setCanSubmit((Boolean) value);
        }
        else {
            result = false;
        }
        return result;
    }

    @Override
    public void setActivity(PacksActivity activity) {
        this.activity = activity;
        // The bit is set under the lock because setters and executeBindings may run on different
        // threads. requestRebind schedules executeBindings rather than running it here.
        synchronized(this) {
            // No branch of executeBindings tests 0x1. The activity is only read in onItemClick, so
            // a new activity takes effect on the next click without any view update.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BindingIds.activity);
        super.requestRebind();
    }

    @Override
    public void setCanSubmit(Boolean canSubmit) {
        this.canSubmit = canSubmit;
        synchronized(this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(BindingIds.canSubmit);
        super.requestRebind();
    }
    
    @Override
    public final void onItemClick(int position, View view) {
        // Each case copies the activity into a local before the null check, so the check and the
        // call use the same reference. An unknown position does nothing.
        switch(position) {
            case 1: {
                PacksActivity activity = this.activity;
                				
                if ((activity != null)) {
                    					
                    activity.onAddPack();
                }
                break;
            }
            case 2: {
                PacksActivity activity = this.activity;
                				
                if ((activity != null)) {
                    					
                    activity.openBarcodeScanner();
                }
                break;
            }
            case 3: {
                PacksActivity activity = this.activity;
                				
                if ((activity != null)) {
                    					
                    activity.onBackPressed();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen under one lock, so a setter running in the meantime leaves a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        Boolean canSubmit = this.canSubmit;
        int canSubmitVisibility = 0;
        int iconResolveDrawable = 0;
        					
        // The icon never depends on a variable, so it is resolved only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            					
            iconResolveDrawable = DrawableIds.ic_done;
        }
        					
        // The mask 0x6 means canSubmit changed or a full rebind is due. safeUnbox turns a null
        // Boolean into false. For example, canSubmit true gives View.GONE and hides both buttons,
        // while false or null gives View.VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            					
            // read canSubmit
        	boolean canSubmit__0 = ViewDataBinding.safeUnbox(canSubmit);

            if((dirtyFlags & 0x6L) != 0) {
                if(canSubmit__0) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
                        

            // read canSubmit ? View.GONE : View.VISIBLE
            canSubmitVisibility = (canSubmit__0) ? View.GONE : View.VISIBLE;
        }
        					
        // The listener objects never change, so listeners and the icon are applied only on a full
        // rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            					
            WidgetBindings.setDebouncedClickListener(this.container, mCallbackBack);
            WidgetBindings.loadImageResource(this.icon, iconResolveDrawable);
            WidgetBindings.setDebouncedClickListener(this.mFabPrimary, mCallbackAdd);
            WidgetBindings.setDebouncedClickListener(this.mFabSecondary, mCallbackSubmit);
        }
        					
        // Both buttons always share the same visibility.
        if ((dirtyFlags & 0x6L) != 0) {
            					
            this.mFabPrimary.setVisibility(canSubmitVisibility);
            this.mFabSecondary.setVisibility(canSubmitVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because it has no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing. 0x4 alone reaches every branch of executeBindings, because
            // each branch's mask contains it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
