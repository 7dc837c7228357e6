package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.b_2;

import app.ui.selectable.SelectableListFragment;

/**
 * Adds no members; its type argument is SelectableListFragment.
 */
public interface OptionalTargetActivityBuilder extends b_2<SelectableListFragment> {
}
