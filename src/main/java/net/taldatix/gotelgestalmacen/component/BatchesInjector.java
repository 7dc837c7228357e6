/*
 * Injects a BatchesActivity from the shared DaggerAppComponent. It sets the dagger.android
 * injector, then the base activity's view-model factory, then the list activity's own view-model
 * factory field.
 */
package net.taldatix.gotelgestalmacen.component;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import app.viewmodel.ViewModelFactory;
import app.ui.base.BaseActivityMembersInjector;
import net.taldatix.core.view.module.batch.list.BatchesActivity;
import net.taldatix.core.view.module.batch.list.BatchesActivity_MembersInjector;
import net.taldatix.gotelgestalmacen.di.factory.BatchesSubcomponentFactory;

final class BatchesInjector implements BatchesSubcomponentFactory {
  final DaggerAppComponent component;

  BatchesInjector(DaggerAppComponent component, BatchesActivity activity) {
    this.component = component;
  }

  @Override
  public void inject(BatchesActivity activity) {
    injectBatchesActivity(activity);
  }

  private BatchesActivity injectBatchesActivity(BatchesActivity instance) {
    // Goes first so that fragments hosted by this activity can obtain their injector from it.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
    BaseActivityMembersInjector.injectViewModelFactory(
        instance,
        (ViewModelFactory) component.viewModelProvider.get());
    // A second, separate viewModelProvider.get() call fills the subclass's field. Whether both
    // fields hold the same object depends on how that provider is configured.
    BatchesActivity_MembersInjector.injectViewModelFactory(
        instance,
        (ViewModelFactory) component.viewModelProvider.get());
    return instance;
  }
}
