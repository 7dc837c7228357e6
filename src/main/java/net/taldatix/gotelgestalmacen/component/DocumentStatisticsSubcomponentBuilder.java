/*
 * Validates a DocumentStatisticsActivity and returns a DocumentStatisticsSubcomponentImpl, which
 * receives both the shared component and the activity.
 */
package net.taldatix.gotelgestalmacen.component;

import dagger.internal.Preconditions;
import net.taldatix.gotelgestalmacen.di.factory.DocumentStatisticsActivityBuilder;
import net.taldatix.gotelgestalmacen.di.factory.DocumentStatisticsActivitySubcomponent;
import net.taldatix.gotelgestalmacen.view.module.document.detail.statistics.DocumentStatisticsActivity;

final class DocumentStatisticsSubcomponentBuilder implements DocumentStatisticsActivityBuilder {
  final DaggerAppComponent component;

  DocumentStatisticsSubcomponentBuilder(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public DocumentStatisticsActivitySubcomponent create(DocumentStatisticsActivity instance) {
    // A null activity throws NullPointerException before DocumentStatisticsSubcomponentImpl is
    // constructed.
    Preconditions.checkNotNull(instance);
    return new DocumentStatisticsSubcomponentImpl(component, instance);
  }
}
