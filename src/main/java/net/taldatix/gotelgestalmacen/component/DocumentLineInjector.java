/*
 * Injects a DocumentLineActivity with the dagger.android injector and a view-model factory from
 * the shared DaggerAppComponent. inject() hands the instance to a private method that sets both
 * members in turn.
 */
package net.taldatix.gotelgestalmacen.component;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import app.viewmodel.ViewModelFactory;
import app.ui.base.BaseActivityMembersInjector;
import net.taldatix.gotelgestalmacen.di.factory.DocumentLineActivitySubcomponent;
import net.taldatix.gotelgestalmacen.view.module.document.detail.line.DocumentLineActivity;

final class DocumentLineInjector implements DocumentLineActivitySubcomponent {
  final DaggerAppComponent component;

  DocumentLineInjector(DaggerAppComponent component, DocumentLineActivity activity) {
    this.component = component;
  }

  @Override
  public void inject(DocumentLineActivity activity) {
    injectDocumentLineActivity(activity);
  }

  private DocumentLineActivity injectDocumentLineActivity(DocumentLineActivity instance) {
    // Fragments hosted by this activity obtain their injector through this field, so it is set
    // first.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
    // The provider's result is cast to ViewModelFactory, and anything else throws
    // ClassCastException.
    BaseActivityMembersInjector.injectViewModelFactory(
        instance,
        (ViewModelFactory) component.viewModelProvider.get());
    return instance;
  }
}
