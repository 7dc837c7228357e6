/*
 * Checks that the BatchActivity is non-null and wraps the shared component in a new BatchInjector
 * for it. A null activity throws NullPointerException.
 */
package net.taldatix.gotelgestalmacen.component;

import dagger.internal.Preconditions;
import net.taldatix.core.view.module.batch.detail.BatchActivity;
import net.taldatix.gotelgestalmacen.di.factory.BatchSubcomponent;
import net.taldatix.gotelgestalmacen.di.factory.BatchSubcomponentFactory;

final class BatchSubcomponentBuilder implements BatchSubcomponent {
  final DaggerAppComponent component;

  BatchSubcomponentBuilder(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public BatchSubcomponentFactory create(BatchActivity instance) {
    Preconditions.checkNotNull(instance);
    return new BatchInjector(component, instance);
  }
}
