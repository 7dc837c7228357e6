package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.b_2;

import net.taldatix.core.view.module.scanner.barcode.BarcodeScannerActivity;

/**
 * Declares no members. Everything comes from the extended b_2 type.
 */
public interface BarcodeScannerSubcomponent extends b_2<BarcodeScannerActivity> {}
