package net.taldatix.gotelgestalmacen.component;

import dagger.android.h.c_2;
import app.viewmodel.ViewModelFactory;
import app.ui.base.BaseActivityMembersInjector;
import net.taldatix.gotelgestalmacen.di.factory.DocumentLineActivitySubcomponent;
import net.taldatix.gotelgestalmacen.view.module.document.detail.line.DocumentLineActivity;

final class DocumentLineInjector implements DocumentLineActivitySubcomponent {
  final AppComponentImpl component;

  DocumentLineInjector(AppComponentImpl component, DocumentLineActivity activity) {
    this.component = component;
  }

  @Override
  public void inject(DocumentLineActivity activity) {
    injectDocumentLineActivity(activity);
  }

  /**
   * Sets the base members in place and returns the instance; inject() ignores it.
   */
  private DocumentLineActivity injectDocumentLineActivity(DocumentLineActivity instance) {
    c_2.a(instance, component.dispatchingInjector());
    // The provider is queried once per injection; a result that is not a ViewModelFactory throws
    // ClassCastException.
    BaseActivityMembersInjector.injectViewModelFactory(
        instance,
        (ViewModelFactory) component.viewModelProvider.get());
    return instance;
  }
}
