package net.taldatix.gotelgestalmacen.component;

import dagger.android.h.c_2;
import app.viewmodel.ViewModelFactory;
import app.ui.base.BaseActivityMembersInjector;
import net.taldatix.gotelgestalmacen.di.factory.OpenDocumentSubcomponentFactory;
import net.taldatix.gotelgestalmacen.view.module.document.open.OpenDocumentActivity;

final class OpenDocumentInjector implements OpenDocumentSubcomponentFactory {
  final AppComponentImpl component;

  OpenDocumentInjector(AppComponentImpl component, OpenDocumentActivity activity) {
    // Keeps only the component; the activity given here plays no part.
    this.component = component;
  }

  @Override
  public void inject(OpenDocumentActivity activity) {
    injectOpenDocumentActivity(activity);
  }

  private OpenDocumentActivity injectOpenDocumentActivity(OpenDocumentActivity instance) {
    c_2.a(instance, component.dispatchingInjector());
    // Each injection asks the provider again; a value that is not a ViewModelFactory throws
    // ClassCastException.
    BaseActivityMembersInjector.injectViewModelFactory(
        instance,
        (ViewModelFactory) component.viewModelProvider.get());
    return instance;
  }
}
