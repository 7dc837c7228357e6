/*
 * Creates an OpenDocumentInjector over the shared DaggerAppComponent for each OpenDocumentActivity
 * it receives.
 */
package net.taldatix.gotelgestalmacen.component;

import dagger.internal.Preconditions;
import net.taldatix.gotelgestalmacen.di.factory.OpenDocumentSubcomponent;
import net.taldatix.gotelgestalmacen.di.factory.OpenDocumentSubcomponentFactory;
import net.taldatix.gotelgestalmacen.view.module.document.open.OpenDocumentActivity;

final class OpenDocumentSubcomponentBuilder implements OpenDocumentSubcomponent {
  final DaggerAppComponent component;

  OpenDocumentSubcomponentBuilder(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public OpenDocumentSubcomponentFactory create(OpenDocumentActivity instance) {
    // Throws NullPointerException on a null activity before any injector is made.
    Preconditions.checkNotNull(instance);
    return new OpenDocumentInjector(component, instance);
  }
}
