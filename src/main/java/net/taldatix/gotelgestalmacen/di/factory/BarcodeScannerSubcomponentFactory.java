/*
 * Declares an AndroidInjector for BarcodeScannerActivity with only the inherited inject method.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import net.taldatix.core.view.module.scanner.barcode.BarcodeScannerActivity;

public interface BarcodeScannerSubcomponentFactory extends dagger.android.AndroidInjector<BarcodeScannerActivity> {}
