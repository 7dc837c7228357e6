/*
 * Turns a non-null BarcodeScannerActivity into a BarcodeScannerInjector that is bound to the same
 * DaggerAppComponent.
 */
package net.taldatix.gotelgestalmacen.component;

import dagger.internal.Preconditions;
import net.taldatix.core.view.module.scanner.barcode.BarcodeScannerActivity;
import net.taldatix.gotelgestalmacen.di.factory.BarcodeScannerSubcomponent;
import net.taldatix.gotelgestalmacen.di.factory.BarcodeScannerSubcomponentFactory;

final class BarcodeScannerSubcomponentBuilder implements BarcodeScannerSubcomponent {
  final DaggerAppComponent component;

  BarcodeScannerSubcomponentBuilder(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public BarcodeScannerSubcomponentFactory create(BarcodeScannerActivity instance) {
    // A null activity throws NullPointerException here, before any injector is created.
    Preconditions.checkNotNull(instance);
    return new BarcodeScannerInjector(component, instance);
  }
}
