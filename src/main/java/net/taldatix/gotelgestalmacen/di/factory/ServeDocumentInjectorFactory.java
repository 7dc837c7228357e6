package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.AndroidInjector;

import net.taldatix.gotelgestalmacen.view.module.document.detail.serve.ServeDocumentActivity;

/**
 * Configura las dependencias de la vista {@link net.taldatix.gotelgestalmacen.view.module.document.detail.serve.ServeDocumentActivity}
 */
public interface ServeDocumentInjectorFactory extends AndroidInjector.Factory<ServeDocumentActivity> {
}
