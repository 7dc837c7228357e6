/*
 * Abstract binding for a paginated list layout that receives the list, refresh layout, text and
 * container views but keeps only the container as a public field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class PaginatedListBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    /**
     * arg0, arg1 and arg2 pass straight to ViewDataBinding.
     */
    protected PaginatedListBinding2(Object arg0, View arg1, int arg2, RecyclerView list, LinearLayout container,
            SwipeRefreshLayout refreshLayout, TextView text) {
        super(arg0, arg1, arg2);
        this.container = container;

    }

}
