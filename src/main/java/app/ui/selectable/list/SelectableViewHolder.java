/*
 * Binds an Item through a SelectableBinder, then marks the row by a SelectionFilter: a selected
 * row gets a check icon and raised elevation, any other row shows the item's image, with a
 * fallback drawable, and lies flat.
 */
package app.ui.selectable.list;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.core.view.ViewCompat;

import app.base.DrawableIds;
import app.model.base.Item;
import app.ui.adapter.BaseViewHolder;
import app.ui.adapter.OnItemClickListener;
import app.ui.selectable.SelectableBinder;
import app.ui.selectable.SelectionFilter;

import net.taldatix.core.view.base.widgets.WidgetBindings;

public class SelectableViewHolder extends BaseViewHolder<Item, ViewDataBinding>
{
    // Fields
    // ----------------------------------------------------------------------------------------------------

    private final SelectionFilter selectionPolicy;
    private final SelectableBinder  itemBinder;

    // Constructors
    // ----------------------------------------------------------------------------------------------------

    public SelectableViewHolder(View itemView, OnItemClickListener clickListener, SelectionFilter selectionPolicy, SelectableBinder binder)
    {
        super(itemView, clickListener);
        this.selectionPolicy = selectionPolicy;
        this.itemBinder = binder;
    }

    // Private methods
    // ----------------------------------------------------------------------------------------------------

    private void updateSelection(Item item)
    {
        // Both branches set image and elevation, so a holder rebound to a different item keeps
        // nothing from its previous bind.
        if (selectionPolicy.matches(item))
        {
            WidgetBindings.loadImageCached(itemBinder.getImageView(binding), DrawableIds.ic_check_circle_primary);
            // setElevation takes pixels, so 10 is not scaled by screen density.
            ViewCompat.setElevation(itemView, 10);
        } else
        {
            // item.getInfo() is the image source, with the secondary label drawable as fallback.
            WidgetBindings.loadImageCachedWithFallback(itemBinder.getImageView(binding), item.getInfo(), DrawableIds.ic_etiqueta_texto_circle_secondary);
            ViewCompat.setElevation(itemView, 0);
        }
    }

    // Public methods
    // ----------------------------------------------------------------------------------------------------

    @Override
    public void bind(Item item)
    {
        itemBinder.bind(binding, item);
        // Runs on every bind, so a change in the filter shows on a row only when it is bound
        // again.
        updateSelection(item);
    }
}
