/*
 * Wraps the shared DaggerAppComponent in a new DocumentLineInjector for each non-null
 * DocumentLineActivity.
 */
package net.taldatix.gotelgestalmacen.component;

import dagger.internal.Preconditions;
import net.taldatix.gotelgestalmacen.di.factory.DocumentLineActivityBuilder;
import net.taldatix.gotelgestalmacen.di.factory.DocumentLineActivitySubcomponent;
import net.taldatix.gotelgestalmacen.view.module.document.detail.line.DocumentLineActivity;

final class DocumentLineSubcomponentBuilder implements DocumentLineActivityBuilder {
  final DaggerAppComponent component;

  DocumentLineSubcomponentBuilder(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public DocumentLineActivitySubcomponent create(DocumentLineActivity instance) {
    // A null activity throws NullPointerException here, so no injector is created for it.
    Preconditions.checkNotNull(instance);
    return new DocumentLineInjector(component, instance);
  }
}
