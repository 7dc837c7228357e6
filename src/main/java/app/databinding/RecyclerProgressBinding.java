/*
 * Base binding for a list layout with a progress bar. Of the recycler, frame, progress bar and
 * text view it receives, it keeps only the frame, as a public final reference, so this type does
 * not expose the others.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerProgressBinding extends ViewDataBinding {

    public final FrameLayout listContainer;

    protected RecyclerProgressBinding(Object bindingComponent, View root, int localFieldCount,
                             RecyclerView listRecycler, FrameLayout listContainer,
                                      ProgressBar progress, TextView textWithoutData
    ) {
        super(bindingComponent, root, localFieldCount);
        this.listContainer = listContainer;
    }

}
