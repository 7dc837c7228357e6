/*
 * Binds one article to a package row: the title shows the name, the subtitle the code, and a
 * detail line the pack description, with a status image found by id. setItem stores the article,
 * sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the bits, reads the
 * article once and writes all three text views together.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.BindingIds;
import app.base.DrawableIds;
import app.base.ViewIds;
import app.article.Article;
import app.util.StringUtils;

public class PackageItemBinding extends IconBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps the status image's view id to slot 4, the last of the five slots mapBindings fills;
        // this layout includes no other layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.img_status, 4);
    }

    private final android.widget.RelativeLayout rootLayout;

    private final android.widget.TextView titleView;

    private final android.widget.TextView subtitleView;

    private final android.widget.TextView detailView;

    /**
     * Bit 0x1 means the item changed and 0x2 means a full invalidation; the constructor's
     * invalidateAll replaces the initial all-bits value with 0x2.
     */
    private long dirtyFlags = -1;

    public PackageItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PackageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base gets the status image from slot 4; slots 0 to 3 hold the root and the three
        // text views kept here.
        super(bindingComponent, root, 0, (ImageView) bindings[4]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.detailView = (android.widget.TextView) bindings[3];
        this.detailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the item id is accepted; the value must be an Article or the cast throws.
        if (BindingIds.item == variableId) {
            setItem((Article) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(Article item) {
        // The value is stored before the bit is set, so a pass triggered by the rebind request
        // reads the new article.
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Article item = this.mItem;
        java.lang.String itemPackageDescription = null;
        boolean itemHasPacks = false;
        java.lang.String itemCode = null;
        int packageTxtVisibleImportant1Importa = 0;
        java.lang.String itemName = null;
        int packageImgCompoundDrawableImportan1 = 0;
        int itemHasPacksViewGoneViewVisible = 0;

        // Mask 0x3 covers both the item bit and a full invalidation. A null article leaves the
        // name, code and pack description null and hasPacks false, which hides the detail line and
        // gives it drawable id 0.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.hasPacks()
                itemHasPacks = item.hasPacks();
                // read item.describePacks()
                itemPackageDescription = item.describePacks();
                // read item.getCode()
                itemCode = item.getCode();
                // read item.getName()
                itemName = item.getName();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemHasPacks) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }


            // read item.hasPacks() ? DrawableIds.ic_package_gray_mini : 0
            packageImgCompoundDrawableImportan1 = ((itemHasPacks) ? (DrawableIds.ic_package_gray_mini) : (0));
            // read item.hasPacks() ? View.VISIBLE : View.GONE
            itemHasPacksViewGoneViewVisible = ((itemHasPacks) ? (View.VISIBLE) : (View.GONE));

            // The title is visible only when StringUtils.isNotBlank accepts the name; otherwise it
            // is GONE.
            packageTxtVisibleImportant1Importa = (StringUtils.isNotBlank(itemName) ? View.VISIBLE : View.GONE);
        }
        // All views are written in one block. The detail line gets the pack description, plus the
        // small gray package drawable on its left when the article has packs (id 0 otherwise), and
        // it is GONE when there are no packs.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemName);
            this.titleView.setVisibility(packageTxtVisibleImportant1Importa);
            TextViewBindingAdapter.setText(this.subtitleView, itemCode);
            TextViewBindingAdapter.setText(this.detailView, itemPackageDescription);
            net.taldatix.core.view.base.widgets.WidgetBindings.loadDrawableLeft(this.detailView, packageImgCompoundDrawableImportan1);
            this.detailView.setVisibility(itemHasPacksViewGoneViewVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
