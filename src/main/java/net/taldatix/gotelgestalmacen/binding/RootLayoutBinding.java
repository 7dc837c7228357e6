/*
 * Exposes a single root RelativeLayout for a layout that declares no bindable variables; a
 * subclass only needs to store and tag it.
 */
package net.taldatix.gotelgestalmacen.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class RootLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    protected RootLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
