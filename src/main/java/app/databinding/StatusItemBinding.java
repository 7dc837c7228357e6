/*
 * Binds an Item to a status row. The title shows the item's getCode value and the subtitle its
 * getName value. The subtitle is hidden whenever StringUtils.isNotBlank returns false for that
 * name. setItem sets bit 1, invalidateAll sets bit 2, and executeBindings rewrites both texts and
 * the subtitle's visibility when either bit is set. The status image in slot 3 is passed to the
 * ImageArticleBinding parent, which also holds the item field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.BindingIds;
import app.base.ViewIds;
import app.model.base.Item;
import app.util.StringUtils;

public class StatusItemBinding extends ImageArticleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the status image is found by id; the root and the two texts are found by their
        // binding tags, which the constructor clears.
        sViewsWithIds.put(ViewIds.img_status, 3);
    }

    private final RelativeLayout rootLayout;
    private final TextView subtitleText;
    private final TextView titleText;
    private long mDirtyFlags = -1L;

    public StatusItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view,
                4, sIncludes, sViewsWithIds));
    }

    private StatusItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root, 1 the subtitle, 2 the title and 3 the image. The image's tag is not
        // cleared here, since it was located by id.
        super(bindingComponent, view, 0
                , (ImageView) objArr[3]);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.subtitleText = (TextView) objArr[1];
        this.subtitleText.setTag(null);
        this.titleText = (TextView) objArr[2];
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the statusItem id is accepted; every other id returns false.
        if (BindingIds.statusItem == variableId) {
            setItem((Item) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(Item item) {
        this.item = item;
        synchronized (this) {
            // Bit 1 lies inside mask 3, so the next pass rewrites both texts and the subtitle's
            // visibility.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingIds.statusItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String articleNumberArticle = null;
        String descriptionArticle = null;
        int extractPage = 0;
        Item item = this.item;


        if ((dirtyFlags & 3) != 0) {
            // A null item leaves both strings null, so both texts are cleared.
            if (item != null) {
                articleNumberArticle = item.getCode();
                descriptionArticle = item.getName();
            }
            // Example: a name that isNotBlank accepts sets bit 8 and makes the subtitle VISIBLE;
            // otherwise bit 4 is set and it becomes GONE. Neither bit is read later.
            boolean linkNotNull = StringUtils.isNotBlank(descriptionArticle);
            if ((dirtyFlags & 3) != 0) {
                if (linkNotNull) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            extractPage = linkNotNull ? View.VISIBLE : View.GONE;
        }
        // The subtitle text is written even when the subtitle ends up hidden.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, descriptionArticle);
            this.subtitleText.setVisibility(extractPage);
            TextViewBindingAdapter.setText(this.titleText, articleNumberArticle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh uses bit 2, which mask 3 covers just as it covers setItem's bit 1.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
