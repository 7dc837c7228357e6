/*
 * Factory that creates an AndroidInjector for a given BarcodeManualScannerActivity instance,
 * adding no members.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.AndroidInjector;

import net.taldatix.core.view.module.scanner.manual.BarcodeManualScannerActivity;

public interface BarcodeManualScannerSubcomponentFactory extends AndroidInjector.Factory<BarcodeManualScannerActivity> {
}
