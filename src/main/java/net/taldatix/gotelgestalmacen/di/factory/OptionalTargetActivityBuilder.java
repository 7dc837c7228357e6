/*
 * Declares a Dagger AndroidInjector factory type for SelectableListFragment, with no members.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.AndroidInjector;

import app.ui.selectable.SelectableListFragment;

public interface OptionalTargetActivityBuilder extends AndroidInjector.Factory<SelectableListFragment> {
}
