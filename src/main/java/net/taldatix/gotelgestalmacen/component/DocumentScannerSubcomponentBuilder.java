/*
 * Turns a non-null DocumentScannerActivity into a DocumentScannerInjector bound to the same
 * DaggerAppComponent. A null activity throws NullPointerException.
 */
package net.taldatix.gotelgestalmacen.component;

import dagger.internal.Preconditions;
import net.taldatix.gotelgestalmacen.di.factory.DocumentScannerActivityBuilder;
import net.taldatix.gotelgestalmacen.di.factory.DocumentScannerActivitySubcomponent;
import net.taldatix.gotelgestalmacen.view.module.document.scanner.DocumentScannerActivity;

final class DocumentScannerSubcomponentBuilder implements DocumentScannerActivityBuilder {
  final DaggerAppComponent component;

  DocumentScannerSubcomponentBuilder(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public DocumentScannerActivitySubcomponent create(DocumentScannerActivity instance) {
    Preconditions.checkNotNull(instance);
    return new DocumentScannerInjector(component, instance);
  }
}
