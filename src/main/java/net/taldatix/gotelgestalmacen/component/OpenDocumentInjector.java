/*
 * Injects an OpenDocumentActivity with the dagger.android injector and a view-model factory, both
 * drawn from the shared DaggerAppComponent. inject() forwards to the private method.
 */
package net.taldatix.gotelgestalmacen.component;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import app.viewmodel.ViewModelFactory;
import app.ui.base.BaseActivityMembersInjector;
import net.taldatix.gotelgestalmacen.di.factory.OpenDocumentSubcomponentFactory;
import net.taldatix.gotelgestalmacen.view.module.document.open.OpenDocumentActivity;

final class OpenDocumentInjector implements OpenDocumentSubcomponentFactory {
  final DaggerAppComponent component;

  OpenDocumentInjector(DaggerAppComponent component, OpenDocumentActivity activity) {
    this.component = component;
  }

  @Override
  public void inject(OpenDocumentActivity activity) {
    injectOpenDocumentActivity(activity);
  }

  private OpenDocumentActivity injectOpenDocumentActivity(OpenDocumentActivity instance) {
    // Set first so that fragments hosted by this activity can obtain their injector.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
    // The cast to ViewModelFactory throws ClassCastException if the provider yields another type.
    BaseActivityMembersInjector.injectViewModelFactory(
        instance,
        (ViewModelFactory) component.viewModelProvider.get());
    return instance;
  }
}
