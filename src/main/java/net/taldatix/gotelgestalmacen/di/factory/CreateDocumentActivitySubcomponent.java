/*
 * Declares an AndroidInjector for CreateDocumentActivity with no members beyond the inherited
 * inject method.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import net.taldatix.gotelgestalmacen.view.module.document.detail.create.CreateDocumentActivity;

public interface CreateDocumentActivitySubcomponent extends dagger.android.AndroidInjector<CreateDocumentActivity> {
}
