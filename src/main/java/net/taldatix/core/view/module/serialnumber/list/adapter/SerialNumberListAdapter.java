/*
 * Shows serial numbers in a swipeable list whose rows use the item_serialnumber layout. Whether a
 * click listener is passed decides how the rows behave. With a listener, holders receive it and
 * only one row may be open at a time; without one, each holder locks swiping.
 */
package net.taldatix.core.view.module.serialnumber.list.adapter;

import android.view.View;

import app.shared.core.R;
import app.databinding.BaseSwipeItemBinding;
import app.serial.SerialNumber;
import app.ui.adapter.BaseViewHolder;
import app.ui.adapter.OnItemClickListener;
import app.ui.adapter.SwipeAdapter;

public class SerialNumberListAdapter extends SwipeAdapter<SerialNumber, BaseSwipeItemBinding> {

    public SerialNumberListAdapter() {
        super();
    }

    public SerialNumberListAdapter(OnItemClickListener listener) {
        super(listener);
        setSingleOpenMode(true);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.item_serialnumber;
    }

    @Override
    protected BaseViewHolder<SerialNumber, BaseSwipeItemBinding> createViewHolder(View view) {
        // listener is null when the no-argument constructor was used, and that choice reaches the
        // holder's bind through this branch.
        if (listener != null) {
            return new SerialNumberViewHolder(view, listener);
        }

        return new SerialNumberViewHolder(view);
    }

    @Override
    public String getSwipeId(int viewPosition) {
        return getItem(viewPosition).getTitle();
    }

}
