/*
 * Supplies a new BarcodeManualScannerSubcomponentBuilder on every get(). Each builder draws its
 * dependencies from the same DaggerAppComponent held in the field.
 */
package net.taldatix.gotelgestalmacen.component;

import javax.inject.Provider;
import net.taldatix.gotelgestalmacen.di.factory.BarcodeManualScannerSubcomponentFactory;

class BarcodeManualScannerSubcomponentFactoryProvider implements Provider<BarcodeManualScannerSubcomponentFactory> {
  final DaggerAppComponent component;

  BarcodeManualScannerSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public BarcodeManualScannerSubcomponentFactory get() {
    return new BarcodeManualScannerSubcomponentBuilder(component);
  }
}
