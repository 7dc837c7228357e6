package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.AndroidInjector;

import net.taldatix.gotelgestalmacen.view.module.document.list.DocumentsActivity;

/**
 * Dagger component para recibir las dependencias de la vista {@link DocumentsActivity}
 */
public interface DocumentsActivitySubcomponentBuilder extends AndroidInjector<DocumentsActivity> {
}
