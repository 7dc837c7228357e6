/*
 * Injects a BatchActivity with the dagger.android injector and a view-model factory, both drawn
 * from the shared DaggerAppComponent. inject() forwards to the private method that performs the
 * two steps.
 */
package net.taldatix.gotelgestalmacen.component;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import app.viewmodel.ViewModelFactory;
import app.ui.base.BaseActivityMembersInjector;
import net.taldatix.core.view.module.batch.detail.BatchActivity;
import net.taldatix.gotelgestalmacen.di.factory.BatchSubcomponentFactory;

final class BatchInjector implements BatchSubcomponentFactory {
  final DaggerAppComponent component;

  BatchInjector(DaggerAppComponent component, BatchActivity activity) {
    this.component = component;
  }

  @Override
  public void inject(BatchActivity activity) {
    injectBatchActivity(activity);
  }

  private BatchActivity injectBatchActivity(BatchActivity instance) {
    // Set before the view-model factory so that the injector field follows the same order used for
    // every other activity in this package.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
    // Each injection calls viewModelProvider.get() afresh. A non-ViewModelFactory result fails the
    // cast with ClassCastException.
    BaseActivityMembersInjector.injectViewModelFactory(
        instance,
        (ViewModelFactory) component.viewModelProvider.get());
    return instance;
  }
}
