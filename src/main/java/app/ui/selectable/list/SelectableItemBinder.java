/*
 * Default SelectableBinder: it uses the item_selectable_list layout and treats each binding as
 * ImageArticleBinding, setting the item and exposing its imageView.
 */
package app.ui.selectable.list;

import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.base.LayoutIds2;
import app.databinding.ImageArticleBinding;
import app.model.base.Item;
import app.ui.selectable.SelectableBinder;

class SelectableItemBinder implements SelectableBinder
{

    // Public methods
    // ----------------------------------------------------------------------------------------------------

    @Override
    public ImageView getImageView(ViewDataBinding binding)
    {
        // The cast throws ClassCastException if a binding from another layout is passed.
        return ((ImageArticleBinding) binding).imageView;
    }

    @Override
    public int getLayoutId()
    {
        return LayoutIds2.item_selectable_list;
    }

    @Override
    public void bind(ViewDataBinding binding, Item item)
    {
        ((ImageArticleBinding) binding).setItem(item);
    }
}
