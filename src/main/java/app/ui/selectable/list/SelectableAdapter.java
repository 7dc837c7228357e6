/*
 * List adapter for Item rows whose layout and binding logic come from a pluggable
 * SelectableBinder, with a SelectionFilter deciding which rows show as selected. Every view holder
 * it creates shares the same click listener, filter and binder.
 */
package app.ui.selectable.list;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.base.Item;
import app.ui.adapter.BaseViewHolder;
import app.ui.adapter.BindingListAdapter;
import app.ui.adapter.OnItemClickListener;
import app.ui.selectable.SelectableBinder;
import app.ui.selectable.SelectionFilter;

public class SelectableAdapter extends BindingListAdapter<Item, ViewDataBinding>
{
    // Fields
    // ----------------------------------------------------------------------------------------------------

    private final SelectionFilter selectionPolicy;
    private final SelectableBinder  itemBinder;

    // Constructors
    // ----------------------------------------------------------------------------------------------------

    public SelectableAdapter(OnItemClickListener clickListener, SelectionFilter selectionPolicy)
    {
        // Defaults to SelectableItemBinder, whose binding cast requires item_selectable_list to
        // produce an ImageArticleBinding.
        this(clickListener, selectionPolicy, new SelectableItemBinder());
    }

    public SelectableAdapter(OnItemClickListener clickListener, SelectionFilter selectionPolicy, SelectableBinder binder)
    {
        super(clickListener);
        this.selectionPolicy = selectionPolicy;
        this.itemBinder = binder;

    }

    // Protected methods
    // ----------------------------------------------------------------------------------------------------

    @Override
    protected int getLayoutRes()
    {
        // Layout and binding logic come from the same binder, so the inflated layout and the
        // holder's binding cast stay consistent.
        return itemBinder.getLayoutId();
    }

    @Override
    protected BaseViewHolder<Item, ViewDataBinding> createViewHolder(View view)
    {
        return new SelectableViewHolder(view, listener, selectionPolicy, itemBinder);
    }
}
