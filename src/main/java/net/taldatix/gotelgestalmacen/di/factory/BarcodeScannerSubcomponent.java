/*
 * Declares a dagger-android factory whose inherited create method yields an injector for
 * BarcodeScannerActivity.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.AndroidInjector;

import net.taldatix.core.view.module.scanner.barcode.BarcodeScannerActivity;

public interface BarcodeScannerSubcomponent extends AndroidInjector.Factory<BarcodeScannerActivity> {}
