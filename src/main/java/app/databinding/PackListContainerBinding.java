/*
 * Abstract binding that wraps a PackListBinding and registers it as a contained child of this
 * binding, inside a RelativeLayout container. It also holds a DetailScreen view model and a
 * selected flag, for which no setters are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.screen.detail.DetailScreen;

public abstract class PackListContainerBinding extends ViewDataBinding {
    
    public final PackListBinding list;
    
    public final RelativeLayout container;
    
    protected DetailScreen viewModel;
    
    protected Boolean selected;
    
    protected PackListContainerBinding(Object bindingComponent, View root, int localFieldCount, PackListBinding list, RelativeLayout container, View viewStub2) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.setContainedBinding(list);
        this.container = container;
    }
}
