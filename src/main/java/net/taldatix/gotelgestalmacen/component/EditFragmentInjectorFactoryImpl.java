/*
 * Factory that wraps an EditFragment in an EditFragmentInjector sharing this factory's
 * DaggerAppComponent.
 */
package net.taldatix.gotelgestalmacen.component;

import dagger.internal.Preconditions;
import net.taldatix.core.view.module.menu.fragment.edit.EditFragment;
import net.taldatix.gotelgestalmacen.di.factory.EditFragmentInjectorFactory;

final class EditFragmentInjectorFactoryImpl implements EditFragmentInjectorFactory {
    final DaggerAppComponent component;

    EditFragmentInjectorFactoryImpl(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public net.taldatix.gotelgestalmacen.di.factory.EditFragmentSubcomponentBuilder create(EditFragment instance) {
        // A null fragment throws NullPointerException here.
        Preconditions.checkNotNull(instance);
        return new EditFragmentInjector(component, instance);
    }
}
