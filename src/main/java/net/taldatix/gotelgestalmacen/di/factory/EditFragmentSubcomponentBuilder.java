package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.c_2;

import net.taldatix.core.view.module.menu.fragment.edit.EditFragment;

/**
 * Dagger component para recibir las dependencias de la vista {@link EditFragment} */
public interface EditFragmentSubcomponentBuilder extends c_2<EditFragment> {
}
