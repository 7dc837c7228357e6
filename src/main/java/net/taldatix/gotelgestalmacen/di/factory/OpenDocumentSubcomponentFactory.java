/*
 * Declares an AndroidInjector for OpenDocumentActivity with no members of its own.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import net.taldatix.gotelgestalmacen.view.module.document.open.OpenDocumentActivity;

public interface OpenDocumentSubcomponentFactory extends dagger.android.AndroidInjector<OpenDocumentActivity> {}
