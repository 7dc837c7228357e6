/*
 * Binds one swipeable list row from three variables: a Warehouse, a Rate and an Article. The row
 * shows name, code, packs, stock, location and price texts plus an icon and a frame. Each setter
 * stores its value and raises one bit: 0x1 for the warehouse, 0x2 for the rate and 0x4 for the
 * article. invalidateAll sets 0x8. executeBindings builds most values through Article methods that
 * take the warehouse or the rate. A view that depends on two variables therefore sits under a mask
 * covering both, and each view is written only when one of its bits is dirty.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.client.main.BR;
import app.base.DrawableIds;
import app.base.StringIds;
import app.base.ViewIds;
import app.article.Article;
import domain.rate.Rate;
import domain.resource.Resource;
import app.warehouse.model.Warehouse;
import app.util.FilterUtils;
import app.util.StringUtils;

import net.taldatix.core.view.base.widgets.WidgetBindings;
import net.taldatix.core.view.base.widgets.swipereveallayout.SwipeRevealLayout;

public class PackItemBinding extends PackItemSwipeBinding  {

    // views
    private final TextView nameView;
    private final TextView codeView;
    private final TextView packsView;
    private final TextView stockView;
    private final TextView locationView;
    private final net.taldatix.core.view.base.widgets.TextView priceView;

    private long dirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only front_layout is located by id, at index 9. The other views come from their tags.
        sViewsWithIds.put(ViewIds.front_layout, 9);
    }

    public PackItemBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 the swipe layout, 1 the frame, 2 the icon, 3 to 8 the six texts, and 9 the
        // front layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PackItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (RelativeLayout) bindings[9]
            , (ImageView) bindings[2]
            , (SwipeRevealLayout) bindings[0]
            );
        this.frame.setTag(null);
        this.icon.setTag(null);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        this.codeView = (TextView) bindings[4];
        this.codeView.setTag(null);
        this.packsView = (TextView) bindings[5];
        this.packsView.setTag(null);
        this.stockView = (TextView) bindings[6];
        this.stockView.setTag(null);
        this.locationView = (TextView) bindings[7];
        this.locationView.setTag(null);
        this.priceView = (net.taldatix.core.view.base.widgets.TextView) bindings[8];
        this.priceView.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so only the full-rebind bit remains. It matches every
                // mask in executeBindings().
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Three ids are accepted. BR.warehouse goes to setPack, BR.item to setItem and BR.article
        // to setDetail. Any other id returns false.
        if (BR.warehouse == variableId) {
            setPack((Warehouse) variable);
        }
        else if (BR.item == variableId) {
            setItem((Rate) variable);
        }
        else if (BR.article == variableId) {
            setDetail((Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPack(Warehouse Pack) {
        this.pack = Pack;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.warehouse);
        super.requestRebind();
    }

    @Override
    public void setItem(Rate Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setDetail(Article Detail) {
        this.detail = Detail;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.article);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The locals are named crosswise. item holds the Warehouse from this.pack, and pack holds
        // the Rate from this.item.
        Warehouse item = this.pack;
        Rate pack = this.item;
        Article detail = this.detail;
        String noPrice = null;
        int noPacksIcon = 0;
        boolean hasItem;
        boolean canChangeLocation;
        String stock;
        String location;
        boolean hasLocation;
        boolean hasPacks;
        String packs;
        boolean hasName;
        String code;
        Resource image;
        String name;
        // Mask 0xd covers the warehouse, the article and a full rebind, because stock, location
        // and the frame's visibility come from the article applied to the warehouse.
        if ((dirtyFlags & 0xdL) != 0) {
            // hasItem is computed only under 0x9. Its only reader, the stock view's visibility, is
            // written under the same mask, so the false fallback never reaches a view.
            hasItem = (dirtyFlags & 0x9L) != 0 ? FilterUtils.hasNonZeroId(item) : false;
            // Without an article, stock and location become null and canChangeLocation false,
            // which hides the frame.
            if (detail != null) {
                canChangeLocation = detail.canChangeLocation(item);
                location = detail.resolveTempLocation(item);
                stock = detail.formatTempStock(item);
            } else {
                stock = null;
                location = null;
                canChangeLocation = false;
            }
            hasLocation = StringUtils.isNotBlank(location);
            long detailDirty = dirtyFlags & 0xcL;
            // Article-only values are recomputed under 0xc, the article or a full rebind. On a
            // warehouse-only change they fall back to nulls, but their views are not written
            // because that block is also guarded by 0xc.
            if (detailDirty != 0) {
                if (detail != null) {
                    hasPacks = detail.hasPacks();
                    packs = detail.describePacks();
                    code = detail.getCode();
                    image = detail.getImage();
                    name = detail.getName();
                } else {
                    packs = null;
                    code = null;
                    image = null;
                    name = null;
                    hasPacks = false;
                }
                if (detailDirty != 0) {
                    // 0x80 records that the article has packs, and the packs icon is chosen from
                    // it below. Example: an article with packs under a full rebind yields flags
                    // 0x88 and the ic_package_gray_mini icon.
                    if (hasPacks) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                hasName = StringUtils.isNotBlank(name);
            } else {
                packs = null;
                code = null;
                image = null;
                name = null;
                hasPacks = false;
                hasName = false;
            }
        } else {
            stock = null;
            packs = null;
            location = null;
            code = null;
            image = null;
            name = null;
            hasPacks = false;
            hasItem = false;
            canChangeLocation = false;
            hasLocation = false;
            hasName = false;
        }
        // The price depends on both the rate and the article, so mask 0xe covers the rate, the
        // article and a full rebind. hasPrice is true only for a rate that FilterUtils reports as
        // having a non-zero id.
        long rateDirty = dirtyFlags & 0xeL;
        boolean hasPrice;
        if (rateDirty != 0) {
            hasPrice = FilterUtils.hasNonZeroId(pack);
            if (rateDirty != 0) {
                if (hasPrice) {
                    // 0x20 marks that a price string must be built.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            hasPrice = false;
        }
        long detailBindDirty = 0xcL & dirtyFlags;
        // shopIcon is the fallback passed with the article image. It is 0 when the image block is
        // skipped anyway.
        int shopIcon = detailBindDirty != 0 ? DrawableIds.ic_shop_circle_secondary : 0;
        String priceText;
        if ((dirtyFlags & 0x20L) != 0) {
            int text_price_dot = StringIds.text_price_dot;
            // Example: a rate with a non-zero id and a set article produce the text_price_dot
            // string, filled with detail.formatPrice(rate).
            String price = detail != null ? detail.formatPrice(pack) : null;
            priceText = getRoot().getContext().getString(text_price_dot, price);
        } else {
            priceText = null;
        }
        int packIcon = (dirtyFlags & 0x80L) != 0 ? DrawableIds.ic_package_gray_mini : 0;
        long priceDirty = dirtyFlags & 0xeL;
        // noPrice is never assigned, so it stays null, and a missing price clears the text.
        String priceValue = priceDirty != 0 && hasPrice ? priceText : noPrice;
        // noPacksIcon stays 0, so an article without packs loads no left drawable.
        int packsIcon = detailBindDirty != 0 ? hasPacks ? packIcon : noPacksIcon : 0;
        // batch finished
        if ((0xdL & dirtyFlags) != 0) {
            WidgetBindings.setVisible(this.frame, canChangeLocation);
            TextViewBindingAdapter.setText(this.stockView, stock);
            TextViewBindingAdapter.setText(this.locationView, location);
            WidgetBindings.setVisible(this.locationView, hasLocation);
        }
        if (detailBindDirty != 0) {
            WidgetBindings.loadImageCachedWithFallback(this.icon, image, shopIcon);
            TextViewBindingAdapter.setText(this.nameView, name);
            WidgetBindings.setVisible(this.nameView, hasName);
            TextViewBindingAdapter.setText(this.codeView, code);
            TextViewBindingAdapter.setText(this.packsView, packs);
            WidgetBindings.loadDrawableLeft(this.packsView, packsIcon);
            WidgetBindings.setVisible(this.packsView, hasPacks);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            WidgetBindings.setVisible(this.stockView, hasItem);
        }
        // The price text follows mask 0xe, but its visibility follows 0xa, the rate or a full
        // rebind. An article-only change therefore rewrites the text and leaves the visibility
        // from the last rate change.
        if (priceDirty != 0) {
            TextViewBindingAdapter.setText(this.priceView, priceValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            WidgetBindings.setVisible(this.priceView, hasPrice);
        }
    }
}
