/*
 * Declares an AndroidInjector for BarcodeManualScannerActivity, adding no members to the inherited
 * inject method.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import net.taldatix.core.view.module.scanner.manual.BarcodeManualScannerActivity;

public interface BarcodeManualScannerSubcomponent extends dagger.android.AndroidInjector<BarcodeManualScannerActivity> {}
