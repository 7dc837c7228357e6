/*
 * Declares the views of a packs list screen: a container, an icon, a RecyclerView, the list's
 * container and an empty-state text. It also declares two bound variables whose setters are
 * abstract. The constructor stores the five views, and the detail argument is not kept in any
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.taldatix.core.view.module.pack.list.PacksActivity;

public abstract class PacksListBaseBinding extends ViewDataBinding {

    // views
    public final RelativeLayout container;
    public final ImageView icon;
    public final RecyclerView list;
    public final RelativeLayout listContainer;
    public final TextView emptyText;
    // variables
    protected Boolean canSubmit;
    protected PacksActivity activity;

    protected PacksListBaseBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout container
        , ImageView icon
        , RecyclerView list
        , RelativeLayout listContainer
        , TextView emptyText
        , View detail
        ) {
        // Only the views are stored here. bindingComponent, root and localFieldCount go to
        // ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.icon = icon;
        this.list = list;
        this.listContainer = listContainer;
        this.emptyText = emptyText;
    }


    public abstract void setCanSubmit(Boolean Saving);

    public abstract void setActivity(PacksActivity Pack);

}
