/*
 * Injects a CreateDocumentActivity with the dagger.android injector and a view-model factory, both
 * taken from the DaggerAppComponent passed at construction. Only inject() is public; it delegates
 * to the private method that sets the members in sequence.
 */
package net.taldatix.gotelgestalmacen.component;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import app.viewmodel.ViewModelFactory;
import app.ui.base.BaseActivityMembersInjector;
import net.taldatix.gotelgestalmacen.di.factory.CreateDocumentActivitySubcomponent;
import net.taldatix.gotelgestalmacen.view.module.document.detail.create.CreateDocumentActivity;

final class CreateDocumentInjector implements CreateDocumentActivitySubcomponent {
  final DaggerAppComponent component;

  CreateDocumentInjector(DaggerAppComponent component, CreateDocumentActivity activity) {
    this.component = component;
  }

  @Override
  public void inject(CreateDocumentActivity activity) {
    injectCreateDocumentActivity(activity);
  }

  private CreateDocumentActivity injectCreateDocumentActivity(CreateDocumentActivity instance) {
    // Sets the injector that DaggerAppCompatActivity exposes for fragment injection.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
    // A provider result that is not a ViewModelFactory throws ClassCastException here.
    BaseActivityMembersInjector.injectViewModelFactory(
        instance,
        (ViewModelFactory) component.viewModelProvider.get());
    return instance;
  }
}
