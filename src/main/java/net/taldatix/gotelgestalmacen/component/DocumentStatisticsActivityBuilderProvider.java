/*
 * Each get() call hands out a new DocumentStatisticsSubcomponentBuilder over the single
 * DaggerAppComponent stored in the field.
 */
package net.taldatix.gotelgestalmacen.component;

import javax.inject.Provider;
import net.taldatix.gotelgestalmacen.di.factory.DocumentStatisticsActivityBuilder;

class DocumentStatisticsActivityBuilderProvider implements Provider<DocumentStatisticsActivityBuilder> {
  final DaggerAppComponent component;

  DocumentStatisticsActivityBuilderProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public DocumentStatisticsActivityBuilder get() {
    return new DocumentStatisticsSubcomponentBuilder(component);
  }
}
