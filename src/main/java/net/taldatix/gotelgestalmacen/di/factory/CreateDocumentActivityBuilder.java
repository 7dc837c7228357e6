/*
 * Declares a Dagger AndroidInjector factory type for CreateDocumentActivity, adding no members of
 * its own.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.AndroidInjector;

import net.taldatix.gotelgestalmacen.view.module.document.detail.create.CreateDocumentActivity;

public interface CreateDocumentActivityBuilder extends AndroidInjector.Factory<CreateDocumentActivity> {

}
