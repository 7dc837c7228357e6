/*
 * Base binding for a navigation-drawer layout that exposes the drawer, its navigation view and the
 * content layout as public final references. Each is assigned once in the constructor, after the
 * ViewDataBinding superclass is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerNavBinding extends ViewDataBinding {

    public final DrawerLayout drawer;
    public final NavigationView navigationView;
    public final LinearLayout contentLayout;

    protected DrawerNavBinding(Object component, View view, int position, DrawerLayout drawer,
                            NavigationView navigation, LinearLayout contentLayout
    ) {
        super(component, view, position);
        this.drawer = drawer;
        this.navigationView = navigation;
        this.contentLayout = contentLayout;
    }

}
