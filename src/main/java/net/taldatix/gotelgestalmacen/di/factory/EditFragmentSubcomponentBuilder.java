package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.AndroidInjector;

import net.taldatix.core.view.module.menu.fragment.edit.EditFragment;

/**
 * Dagger component para recibir las dependencias de la vista {@link EditFragment} */
public interface EditFragmentSubcomponentBuilder extends AndroidInjector<EditFragment> {
}
