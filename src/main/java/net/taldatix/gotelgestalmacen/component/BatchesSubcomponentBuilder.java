/*
 * Rejects a null BatchesActivity with NullPointerException, then returns a BatchesInjector sharing
 * this builder's DaggerAppComponent.
 */
package net.taldatix.gotelgestalmacen.component;

import dagger.internal.Preconditions;
import net.taldatix.core.view.module.batch.list.BatchesActivity;
import net.taldatix.gotelgestalmacen.di.factory.BatchesSubcomponent;
import net.taldatix.gotelgestalmacen.di.factory.BatchesSubcomponentFactory;

final class BatchesSubcomponentBuilder implements BatchesSubcomponent {
  final DaggerAppComponent component;

  BatchesSubcomponentBuilder(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public BatchesSubcomponentFactory create(BatchesActivity instance) {
    Preconditions.checkNotNull(instance);
    return new BatchesInjector(component, instance);
  }
}
