package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.c_2;

import net.taldatix.gotelgestalmacen.view.module.document.list.DocumentsActivity;

/**
 * Dagger component para recibir las dependencias de la vista {@link DocumentsActivity}
 */
public interface DocumentsActivitySubcomponentBuilder extends c_2<DocumentsActivity> {
}
