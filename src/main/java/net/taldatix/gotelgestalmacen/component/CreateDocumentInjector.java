package net.taldatix.gotelgestalmacen.component;

import dagger.android.h.c_2;
import app.viewmodel.ViewModelFactory;
import app.ui.base.BaseActivityMembersInjector;
import net.taldatix.gotelgestalmacen.di.factory.CreateDocumentActivitySubcomponent;
import net.taldatix.gotelgestalmacen.view.module.document.detail.create.CreateDocumentActivity;

final class CreateDocumentInjector implements CreateDocumentActivitySubcomponent {
  final AppComponentImpl component;

  CreateDocumentInjector(AppComponentImpl component, CreateDocumentActivity activity) {
    this.component = component;
  }

  @Override
  public void inject(CreateDocumentActivity activity) {
    injectCreateDocumentActivity(activity);
  }

  /**
   * Sets the base members and returns the same instance, which inject() does not use.
   */
  private CreateDocumentActivity injectCreateDocumentActivity(CreateDocumentActivity instance) {
    c_2.a(instance, component.dispatchingInjector());
    // Fetched from the provider per injection; the cast throws ClassCastException on any other
    // type.
    BaseActivityMembersInjector.injectViewModelFactory(
        instance,
        (ViewModelFactory) component.viewModelProvider.get());
    return instance;
  }
}
