package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.b_2;

import net.taldatix.gotelgestalmacen.view.module.document.scanner.DocumentScannerActivity;

/**
 * Adds no members; it only fixes the supertype's type argument to DocumentScannerActivity.
 */
public interface DocumentScannerActivityBuilder extends b_2<DocumentScannerActivity> {

}
