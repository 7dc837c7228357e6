package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.b_2;

import net.taldatix.core.view.module.menu.fragment.edit.EditFragment;

/**
 * Configura las dependencias de la vista {@link EditFragment}
 */
public interface EditFragmentInjectorFactory extends b_2<EditFragment> {
}
