/*
 * Declares a Dagger AndroidInjector factory type for DocumentScannerActivity, adding no members of
 * its own.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.AndroidInjector;

import net.taldatix.gotelgestalmacen.view.module.document.scanner.DocumentScannerActivity;

public interface DocumentScannerActivityBuilder extends AndroidInjector.Factory<DocumentScannerActivity> {

}
