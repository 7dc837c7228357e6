/*
 * Abstract base for a menu-editing screen binding. It holds the root layout, an included list
 * binding, and the fragment and enabled-state fields that subclasses fill through the two abstract
 * setters.
 */
package app.databinding;

import android.view.View;

public abstract class EditMenuBinding extends androidx.databinding.ViewDataBinding {
    protected net.taldatix.core.view.module.menu.fragment.edit.EditFragment mEditFragment;
    protected java.lang.Boolean mEnabled;

    protected EditMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseListBinding2 includedLayout, android.widget.RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;
        // Registers the included binding as a child of this one, so this binding's passes can
        // drive it.
        setContainedBinding(this.includedLayout);
        this.rootLayout = rootLayout;
    }
    public abstract void setEditFragment(net.taldatix.core.view.module.menu.fragment.edit.EditFragment EditFragment);
    public abstract void setEnabledState(java.lang.Boolean enabled);
    // children
    public final BaseListBinding2 includedLayout;
    public final android.widget.RelativeLayout rootLayout;
}
