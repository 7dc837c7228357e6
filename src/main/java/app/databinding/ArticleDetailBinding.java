/*
 * Binds an Article, a Warehouse, a Rate, a visible flag and an ArticleActivity to an article
 * detail screen. The screen has a top action bar, a bottom bar, an image, a pack count and six
 * included text_material rows. Setters record a bit in mDirtyFlags and request a rebind.
 * executeBindings derives texts, visibility and backgrounds from the changed variables, pushes
 * values into the six child bindings and then runs them at once. hasPendingBindings and
 * invalidateAll extend to those children, so a parent pass and its rows stay in step.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.base.BindingIds;
import app.base.DrawableIds;
import app.core.main.LayoutIds;
import app.base.StringIds;
import app.base.ViewIds;
import app.databinding.listener.IndexedClickListener;
import app.databinding.listener.PositionClickListener;
import app.article.Article;
import domain.base.NameEntity;
import domain.rate.Rate;
import domain.resource.Resource;
import app.warehouse.model.Warehouse;
import app.util.FilterUtils;

import net.taldatix.core.view.base.widgets.WidgetBindings;
import net.taldatix.core.view.module.article.detail.ArticleActivity;

public class ArticleDetailBinding extends ArticleDetailBaseBinding implements IndexedClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;

    static {
        // 19 slots in all. View 1 includes one text_material layout into slot 15, view 3 includes
        // three into slots 12 to 14, and view 4 includes two into slots 16 and 17. These six child
        // bindings are passed to the base class.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1
            , new String[] {"text_material"}
            , new int[] {15}
            , new int[] {LayoutIds.text_material});
        sIncludes.setIncludes(3
            , new String[] {"text_material", "text_material", "text_material"}
            , new int[] {12, 13, 14}
            , new int[] {LayoutIds.text_material, LayoutIds.text_material, LayoutIds.text_material});
        sIncludes.setIncludes(4
            , new String[] {"text_material", "text_material"}
            , new int[] {16, 17}
            , new int[] {LayoutIds.text_material, LayoutIds.text_material});
        // The toolbar and the divider are found by id, in slots 11 and 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 11);
        sViewsWithIds.put(ViewIds.divider, 18);
    }

    /**
     * Bits of pending changes: 0x40 visible, 0x80 warehouse, 0x100 rate, 0x800 article, 0x1000
     * activity, 0x2000 full rebind. executeBindings also ORs bits from 0x4000 up into its local
     * copy to record which conditional branch was taken.
     */
    private long mDirtyFlags = -1L;

    /**
     * The only variable this class stores itself. The others live in base-class fields.
     */
    private Boolean visible;

    private final LinearLayout mContainerLayout;
    private final TextView mTitleText;
    private final ImageView mImageView;
    private final LinearLayout mRowLayoutA;
    private final LinearLayout mRowLayoutB;
    private final TextView mPriceText;

    private final View.OnClickListener mCallbackDetail;
    private final View.OnClickListener mCallbackConfirm;

    public ArticleDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ArticleDetailBinding(DataBindingComponent bindingComponent, View root,  Object[] bindingList) {
        super(bindingComponent, root, 6
                , (RelativeLayout) bindingList[8]
                , (RelativeLayout) bindingList[5]
                , (View) bindingList[18]
                , (ImageView) bindingList[6]
                , (ImageView) bindingList[9]
                , (RelativeLayout) bindingList[0]
                , (BaseDataBinding) bindingList[13]
                , (BaseDataBinding) bindingList[12]
                , (BaseDataBinding) bindingList[17]
                , (BaseDataBinding) bindingList[15]
                , (BaseDataBinding) bindingList[14]
                , (BaseDataBinding) bindingList[16]
                , (View) bindingList[11]
        );
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.image.setTag(null);
        this.icon.setTag(null);
        this.mContainerLayout = (LinearLayout) bindingList[1];
        this.mContainerLayout.setTag(null);
        this.mTitleText = (TextView) bindingList[10];
        this.mTitleText.setTag(null);
        this.mImageView = (ImageView) bindingList[2];
        this.mImageView.setTag(null);
        this.mRowLayoutA = (LinearLayout) bindingList[3];
        this.mRowLayoutA.setTag(null);
        this.mRowLayoutB = (LinearLayout) bindingList[4];
        this.mRowLayoutB.setTag(null);
        this.mPriceText = (TextView) bindingList[7];
        this.mPriceText.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);

        // Position 1 opens the packs screen and position 2 goes back; see onItemClick.
        mCallbackDetail = new PositionClickListener(this, 1);
        mCallbackConfirm = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableIndex, Object value) {
        // Accepts seven variable ids and returns false for any other.
        boolean result = true;
        if (BindingIds.visible == variableIndex) {
            
            setVisible((Boolean) value);
        }
        else if (BindingIds.warehouse == variableIndex) {
            
            setItem((Warehouse) value);
        }
        else if (BindingIds.rate == variableIndex) {
            
            setPrice((Rate) value);
        }
        else if (BindingIds.title == variableIndex) {
            
            setTitle((String) value);
        }
        else if (BindingIds.canSubmit == variableIndex) {
            
            setEnabled((Boolean) value);
        }
        else if (BindingIds.article == variableIndex) {
            
            setItemListener((Article) value);
        }
        else if (BindingIds.activity == variableIndex) {
            
            setActivity((ArticleActivity) value);
        }
        else {
            result = false;
        }
        return result;
    }

    @Override
    public void setItemListener(Article article) {
        this.article = article;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BindingIds.article);
        super.requestRebind();
    }

    @Override
    public void setActivity(ArticleActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // No mask in executeBindings includes 0x1000. The activity is read only in
            // onItemClick, so changing it updates no view.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BindingIds.activity);
        super.requestRebind();
    }

    @Override
    public void setPrice(Rate price) {
        // Stored in the base field rate. Its 0x100 bit drives both the visibility and the text of
        // the price row.
        this.rate = price;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingIds.rate);
        super.requestRebind();
    }

    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.visible);
        super.requestRebind();
    }

    @Override
    public void setItem(Warehouse warehouse) {
        // The 0x80 bit drives the location and stock rows, whose visibility and text depend on the
        // warehouse.
        this.warehouse = warehouse;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingIds.warehouse);
        super.requestRebind();
    }
    
    @Override
    public final void onItemClick(int position, View view) {
        // Each case copies the field into a local, so the null check and the call use the same
        // reference. Any other position is ignored.
        switch(position) {
            case 1: {
                ArticleActivity activity = this.activity;
                				
                if ((activity != null)) {
                    					
                    activity.openPacks();
                }
                break;
            }
            case 2: {
                ArticleActivity activity = this.activity;
                				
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
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        // read visible
        Boolean visible = this.visible;
        
        // read warehouse
        Warehouse warehouse = this.warehouse;
        
        // read price
        Rate price = this.rate;
        
        // read article
        Article article = this.article;
        int doneIconDrawable;
        int packageIconDrawable;

        // The icons are resolved only on a full rebind. Otherwise the locals are 0, and the view
        // update that would use them is skipped under the same mask.
        if ((dirtyFlags & 0x2000L) != 0) {

            doneIconDrawable = DrawableIds.ic_done;
            packageIconDrawable = DrawableIds.ic_package;
        }
        else {
            doneIconDrawable = 0;
            packageIconDrawable = 0;
        }
        // 0x2040 means visible changed or a full rebind is due.
        long visibleDirtyFlags = dirtyFlags & 0x2040L;
        boolean visible__0;
        String buttonText;
        Drawable containerBackground;

        // safeUnbox treats a null visible as false. For example, visible true gives the btn_ok
        // text, the touchable white background, a focusable topLayout and true as the listener's
        // third argument. False or null gives message_error_values_required, background_grey, no
        // focus and false.
        if (visibleDirtyFlags != 0) {

            // read visible
            visible__0 = ViewDataBinding.safeUnbox(visible);

            if (visibleDirtyFlags != 0) {
                if (visible__0) {
                    dirtyFlags |= 0x8000L | 0x20000L | 0x200000L;
                }
                else {
                    dirtyFlags |= 0x4000L | 0x10000L | 0x100000L;
                }
            }

            // read visible ? @string/btn_ok : @string/message_error_values_required
            buttonText = this.mTitleText.getResources().getString(visible__0 ? StringIds.btn_ok : StringIds.message_error_values_required);
            // read visible ? @drawable/touchable_background_secondary_white : @drawable/background_grey
            containerBackground = AppCompatResources.getDrawable(this.topLayout.getContext(),
                    visible__0 ? DrawableIds.touchable_background_secondary_white : DrawableIds.background_grey);
        }
        else {
            buttonText = null;
            containerBackground = null;
            visible__0 = false;
        }
        boolean warehouseNonZero;
        String stockText;
        String articleName;
        Resource articleImage;
        int formattedPackCountVisibility;
        String familyName;
        String articleCode;
        String formattedPackCount;
        String locationText;

        // 0x2880 means the warehouse, the article or a full rebind. Inside, the warehouse check
        // runs only for 0x2080, and the article fields are read only for 0x2800.
        if ((dirtyFlags & 0x2880L) != 0) {

            if ((dirtyFlags & 0x2080L) != 0) {

                // read hasNonZeroId(warehouse)
                warehouseNonZero = FilterUtils.hasNonZeroId(warehouse);
            }
            else {
                warehouseNonZero = false;
            }
            long articleFlags = dirtyFlags & 0x2800L;
            if (articleFlags != 0) {
                NameEntity family;
                // A null article, or an article whose family is null, leaves the matching strings
                // null, and the row setters receive them as they are.
                if (article != null) {
                    articleName = article.getName();
                    articleImage = article.getImage();
                    family = article.getFamily();
                    articleCode = article.getCode();
                    formattedPackCount = article.getFormattedPackCount();
                }
                else {
                    articleName = null;
                    articleImage = null;
                    family = null;
                    articleCode = null;
                    formattedPackCount = null;
                }
                if (family != null) {
                    familyName = family.getName();
                }
                else {
                    familyName = null;
                }
                // For example, a null pack count hides mPriceText with GONE, while any non-null
                // string, even an empty one, shows it.
                boolean hasFormattedPackCount = formattedPackCount != null;
                if (articleFlags != 0) {
                    dirtyFlags |= hasFormattedPackCount ? 0x800000L : 0x400000L;
                }

                // read formattedPackCount != null ? View.VISIBLE : View.GONE
                formattedPackCountVisibility = hasFormattedPackCount ? View.VISIBLE : View.GONE;
            }
            else {
                articleName = null;
                articleImage = null;
                familyName = null;
                articleCode = null;
                formattedPackCount = null;
                formattedPackCountVisibility = 0;
            }
            // Location and stock need both the article and the warehouse, so they are recomputed
            // when either changes. A null article leaves both null, while a null warehouse is
            // still passed to the article.
            if (article != null) {
                locationText = article.resolveTempLocation(warehouse);
                stockText = article.formatTempStock(warehouse);
            }
            else {
                stockText = null;
                locationText = null;
            }
        }
        else {
            stockText = null;
            articleName = null;
            articleImage = null;
            familyName = null;
            articleCode = null;
            formattedPackCount = null;
            locationText = null;
            warehouseNonZero = false;
            formattedPackCountVisibility = 0;
        }
        // 0x2900 covers the rate, the article and a full rebind. Whether the rate has a non-zero
        // id is recorded as bit 0x80000 in the local flags, and the next block tests that bit.
        long priceDirtyFlags = dirtyFlags & 0x2900L;
        boolean priceNonZero;

        if (priceDirtyFlags != 0) {

            // read hasNonZeroId(price)
            priceNonZero = FilterUtils.hasNonZeroId(price);

            if (priceDirtyFlags != 0) {
                if (priceNonZero) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        else {
            priceNonZero = false;
        }
        long articleDirtyFlags = dirtyFlags & 0x2800L;
        int articleImagePlaceholder = articleDirtyFlags != 0 ? DrawableIds.ic_shop_primary_big : 0;
        String priceDotText;

        // The price text is built only when the rate has a non-zero id. For example, with an
        // article and such a rate, formatPrice's result is inserted into text_price_dot. With no
        // article, null is passed as the format argument.
        if ((dirtyFlags & 0x80000L) != 0) {

            String formattedPrice = article != null ? article.formatPrice(price) : null;
            // read @string/text_price_dot
            priceDotText = getRoot().getContext().getString(StringIds.text_price_dot, formattedPrice);
        }
        else {
            priceDotText = null;
        }
        long priceTextDirtyFlags = dirtyFlags & 0x2900L;
        // Without a non-zero rate, the fifth row gets null text and is also hidden.
        String priceText = priceTextDirtyFlags != 0 && priceNonZero ? priceDotText : null;

        // Background, focus, click state and button text all follow the same visible value.
        if ((dirtyFlags & 0x2040L) != 0) {

            ViewBindingAdapter.setBackground(this.topLayout, containerBackground);
            this.topLayout.setFocusable(visible__0);
            WidgetBindings.setDebouncedClickListener(this.topLayout, mCallbackConfirm, visible__0);
            TextViewBindingAdapter.setText(this.mTitleText, buttonText);
        }

        // Setup done only on a full rebind: the bottom bar listener, both icons and the six row
        // labels code, family, location, name, price and stock.
        if ((0x2000L & dirtyFlags) != 0) {

            WidgetBindings.setDebouncedClickListener(this.bottomLayout, mCallbackDetail);
            WidgetBindings.loadImageResource(this.image, packageIconDrawable);
            WidgetBindings.loadImageResource(this.icon, doneIconDrawable);
            this.firstBinding.setLabel(getRoot().getResources().getString(StringIds.text_code));
            this.secondBinding.setLabel(getRoot().getResources().getString(StringIds.text_family));
            this.thirdBinding.setLabel(getRoot().getResources().getString(StringIds.text_location));
            this.fourthBinding.setLabel(getRoot().getResources().getString(StringIds.text_name));
            this.fifthBinding.setLabel(getRoot().getResources().getString(StringIds.text_price));
            this.sixthBinding.setLabel(getRoot().getResources().getString(StringIds.text_stock));
        }

        // The image falls back to the ic_shop_primary_big placeholder, which is non-zero only
        // under this same mask.
        if (articleDirtyFlags != 0) {

            WidgetBindings.loadImageWithFallback(this.mImageView, articleImage, articleImagePlaceholder);
            TextViewBindingAdapter.setText(this.mPriceText, formattedPackCount);
            this.mPriceText.setVisibility(formattedPackCountVisibility);
            this.firstBinding.setFirstText(articleCode);
            this.secondBinding.setFirstText(familyName);
            this.fourthBinding.setFirstText(articleName);
        }

        // The location and stock rows are shown only when the warehouse has a non-zero id.
        if ((dirtyFlags & 0x2080L) != 0) {

            WidgetBindings.setVisible(this.thirdBinding.getRoot(), warehouseNonZero);
            WidgetBindings.setVisible(this.sixthBinding.getRoot(), warehouseNonZero);
        }

        if ((0x2880L & dirtyFlags) != 0) {

            this.thirdBinding.setFirstText(locationText);
            this.sixthBinding.setFirstText(stockText);
        }

        if ((dirtyFlags & 0x2100L) != 0) {

            WidgetBindings.setVisible(this.fifthBinding.getRoot(), priceNonZero);
        }

        if (priceTextDirtyFlags != 0) {

            this.fifthBinding.setFirstText(priceText);
        }
        // Running the children now applies the labels and texts just set in this pass, instead of
        // waiting for each child's own scheduled rebind.
        ViewDataBinding.executeBindingsOn(this.secondBinding);
        ViewDataBinding.executeBindingsOn(this.firstBinding);
        ViewDataBinding.executeBindingsOn(this.fifthBinding);
        ViewDataBinding.executeBindingsOn(this.fourthBinding);
        ViewDataBinding.executeBindingsOn(this.sixthBinding);
        ViewDataBinding.executeBindingsOn(this.thirdBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any child row counts, because this binding's executeBindings is what
        // flushes the children.
        if(this.secondBinding.hasPendingBindings()) {
            return true;
        }
        if(this.firstBinding.hasPendingBindings()) {
            return true;
        }
        if(this.fifthBinding.hasPendingBindings()) {
            return true;
        }
        if(this.fourthBinding.hasPendingBindings()) {
            return true;
        }
        if(this.sixthBinding.hasPendingBindings()) {
            return true;
        }
        if(this.thirdBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full rebind marks this binding with 0x2000 and invalidates each child, so their
            // views are rebuilt too.
            mDirtyFlags = 0x2000L;
        }
        secondBinding.invalidateAll();
        firstBinding.invalidateAll();
        fifthBinding.invalidateAll();
        fourthBinding.invalidateAll();
        sixthBinding.invalidateAll();
        thirdBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setEnabled(Boolean canSubmit) {}

    public void setTitle(String title) {}
}
