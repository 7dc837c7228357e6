/*
 * Abstract holder for a screen built around a floating action menu. The constructor keeps nine of
 * the views it receives in public final fields. The protected fields carry a view model, a
 * customer item and three Boolean states for subclasses to bind. It declares no setters or binding
 * logic of its own.
 */
package app.databinding;

import android.view.View;

public abstract class FabMenuBinding extends androidx.databinding.ViewDataBinding {
    protected app.ui.screen.model.ModelScreen mViewModel;
    protected app.customer.model.Customer mMenuItem;
    protected java.lang.Boolean mExpanded;
    protected java.lang.Boolean mVisible;
    protected java.lang.Boolean mEnabled;

    protected FabMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.clans.fab.FloatingActionButton addButton, android.widget.RelativeLayout container, android.widget.LinearLayout editImageOptions, android.widget.LinearLayout editTextOptions, android.widget.LinearLayout editEditTextOptions, com.github.clans.fab.FloatingActionButton deleteButton, com.github.clans.fab.FloatingActionMenu fabMenu, android.widget.ImageView iconFirst, android.widget.ImageView iconSecond, android.widget.RelativeLayout pageContainer, android.view.View view2, android.widget.LinearLayout footer) {
        // The base class gets the count of observed local fields, while the view references stay
        // in this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.container = container;
        // subMenuLayout is filled from the editEditTextOptions argument. The editImageOptions,
        // editTextOptions and view2 arguments are not stored.
        this.subMenuLayout = editEditTextOptions;
        this.deleteButton = deleteButton;
        this.fabMenu = fabMenu;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.pageContainer = pageContainer;
        this.footer = footer;
    }
    // children
    public final com.github.clans.fab.FloatingActionButton addButton;
    public final android.widget.RelativeLayout container;
    public final android.widget.LinearLayout subMenuLayout;
    public final com.github.clans.fab.FloatingActionButton deleteButton;
    public final com.github.clans.fab.FloatingActionMenu fabMenu;
    public final android.widget.ImageView iconFirst;
    public final android.widget.ImageView iconSecond;
    public final android.widget.RelativeLayout pageContainer;
    public final android.widget.LinearLayout footer;
}
