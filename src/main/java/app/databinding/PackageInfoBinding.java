/*
 * Binds a header layout: a fixed logo into the avatar, the title into nameText, the user's name
 * into caption and the selected item's name into subtitle. Each setter stores its value in a field
 * declared by NavHeaderBinding, sets its own bit in mDirtyFlags (0x1 title, 0x2 user, 0x4 header)
 * and requests a rebind; invalidateAll uses 0x8. executeBindings takes and clears the bits under
 * the lock. Each view is then updated only when its own bit or the full-rebind bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.BindingIds;
import app.base.DrawableIds;
import domain.dto.PersonDto;
import domain.selection.SelectableItem;
import net.taldatix.core.view.base.widgets.WidgetBindings;

public class PackageInfoBinding extends NavHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray idIndexMap;
    static {
        includedLayouts = null;
        // With no id map, mapBindings finds all five views through their tags. Every slot from 0
        // to 4 is therefore a tagged view, and each has its tag cleared in the constructor.
        idIndexMap = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView subtitle;
    @NonNull
    private final android.widget.TextView caption;

    public PackageInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, idIndexMap));
    }
    private PackageInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 4 go to the superclass as avatarImage and nameText; slots 0, 2 and 3 are
        // kept here as container, subtitle and caption.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.avatarImage.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.subtitle = (android.widget.TextView) bindings[2];
        this.subtitle.setTag(null);
        this.caption = (android.widget.TextView) bindings[3];
        this.caption.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone covers every step in executeBindings, since each mask tested there
                // includes it.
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
        // Unknown ids return false; a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BindingIds.title == variableId) {
            setTitle((String) variable);
        }
        else if (BindingIds.user == variableId) {
            setUser((PersonDto) variable);
        }
        else if (BindingIds.header == variableId) {
            setHeader((SelectableItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.title);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable PersonDto User) {
        this.userModel = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.user);
        super.requestRebind();
    }
    @Override
    public void setHeader(@Nullable SelectableItem Header) {
        this.headerModel = Header;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.header);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field value references
        java.lang.String Title = title;
        PersonDto User = userModel;
        SelectableItem Header = headerModel;
        java.lang.String userStringName = null;
        java.lang.String HeaderGetItemHeaderSubtitle = null;
        int DefaultLogoImageResource = 0;

        // 0xc is the header bit 0x4 plus 0x8. A null header leaves the text null, so the subtitle
        // is set to null rather than keeping its old text.
        if ((dirtyFlags & 0xcL) != 0) {
                if (Header != null) {
                    HeaderGetItemHeaderSubtitle = Header.getName();
                }
        }
        // 0xa is the user bit 0x2 plus 0x8. For example, setUser alone gives flags 0x2; 0x2 & 0xa
        // is nonzero, while 0x2 & 0xc and 0x2 & 0x9 are zero, so only the caption is recomputed
        // and set.
        if ((dirtyFlags & 0xaL) != 0) {

                if (User != null) {
                    userStringName = User.getName();
                }
        }
        // The logo is constant, so it is loaded only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
                DefaultLogoImageResource = DrawableIds.logo_512px;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            WidgetBindings.loadImageResource(this.avatarImage, DefaultLogoImageResource);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, HeaderGetItemHeaderSubtitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.caption, userStringName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, Title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
