package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.AndroidInjector;

import net.taldatix.core.view.module.menu.fragment.edit.EditFragment;

/**
 * Configura las dependencias de la vista {@link EditFragment}
 */
public interface EditFragmentInjectorFactory extends AndroidInjector.Factory<EditFragment> {
}
