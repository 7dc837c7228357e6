/*
 * Builds a FragmentSubcomponentImpl for each SelectableListFragment passed to create(), sharing
 * the DaggerAppComponent given at construction.
 */
package net.taldatix.gotelgestalmacen.component;

import dagger.internal.Preconditions;

import net.taldatix.gotelgestalmacen.di.factory.OptionalTargetActivityBuilder;
import net.taldatix.gotelgestalmacen.di.factory.OptionalTargetActivitySubcomponent;

import app.ui.selectable.SelectableListFragment;

final class FragmentSubcomponentBuilderImpl implements OptionalTargetActivityBuilder {
    /**
     * Passed on unchanged to every subcomponent this builder creates.
     */
    final DaggerAppComponent appComponent;

    FragmentSubcomponentBuilderImpl(DaggerAppComponent appComponent2) {
        this.appComponent = appComponent2;
    }

    @Override
    public OptionalTargetActivitySubcomponent create(SelectableListFragment selectableListFragment) {
        // A null fragment throws NullPointerException here, so no subcomponent is ever built
        // without a target.
        Preconditions.checkNotNull(selectableListFragment);
        return new FragmentSubcomponentImpl(this.appComponent, selectableListFragment);
    }
}
