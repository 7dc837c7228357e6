/*
 * Abstract binding for a RecyclerView list with a main progress bar, a footer progress bar and an
 * empty-state text. Its loading flag is a primitive boolean, so it is false until setLoading is
 * called.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PackListBinding extends ViewDataBinding {
    
    public final TextView emptyText;
    
    public final ProgressBar footerProgress;
    
    public final RecyclerView list;
    
    public final ProgressBar progress;
    
    protected boolean loading;
    
    protected PackListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView list, ProgressBar progress, ProgressBar footerProgress, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.progress = progress;
        this.footerProgress = footerProgress;
        this.emptyText = emptyText;
    }
    
    public abstract void setLoading(boolean p0);
}
