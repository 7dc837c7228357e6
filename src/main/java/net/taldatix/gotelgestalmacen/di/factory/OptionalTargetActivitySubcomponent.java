/*
 * Declares an AndroidInjector for SelectableListFragment, adding no members.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import app.ui.selectable.SelectableListFragment;

public interface OptionalTargetActivitySubcomponent extends dagger.android.AndroidInjector<SelectableListFragment> {
}
