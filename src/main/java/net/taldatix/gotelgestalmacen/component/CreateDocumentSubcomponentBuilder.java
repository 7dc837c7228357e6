/*
 * Produces a CreateDocumentInjector for a non-null CreateDocumentActivity. Each create call yields
 * a new injector over the same DaggerAppComponent.
 */
package net.taldatix.gotelgestalmacen.component;

import dagger.internal.Preconditions;
import net.taldatix.gotelgestalmacen.di.factory.CreateDocumentActivityBuilder;
import net.taldatix.gotelgestalmacen.di.factory.CreateDocumentActivitySubcomponent;
import net.taldatix.gotelgestalmacen.view.module.document.detail.create.CreateDocumentActivity;

final class CreateDocumentSubcomponentBuilder implements CreateDocumentActivityBuilder {
  final DaggerAppComponent component;

  CreateDocumentSubcomponentBuilder(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public CreateDocumentActivitySubcomponent create(CreateDocumentActivity instance) {
    // Throws NullPointerException on a null activity before any injector is built.
    Preconditions.checkNotNull(instance);
    return new CreateDocumentInjector(component, instance);
  }
}
