/*
 * Injects an OpenArticleActivity with the dagger.android injector and a view-model factory from
 * the DaggerAppComponent held in the field. inject() delegates to the private method.
 */
package net.taldatix.gotelgestalmacen.component;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import app.viewmodel.ViewModelFactory;
import app.ui.base.BaseActivityMembersInjector;
import net.taldatix.core.view.module.article.open.OpenArticleActivity;
import net.taldatix.gotelgestalmacen.di.factory.OpenArticleSubcomponentFactory;

final class OpenArticleInjector implements OpenArticleSubcomponentFactory {
  final DaggerAppComponent component;

  OpenArticleInjector(DaggerAppComponent component, OpenArticleActivity activity) {
    this.component = component;
  }

  @Override
  public void inject(OpenArticleActivity activity) {
    injectOpenArticleActivity(activity);
  }

  private OpenArticleActivity injectOpenArticleActivity(OpenArticleActivity instance) {
    // Set first so that fragments hosted by this activity can obtain their injector.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.dispatchingInjector());
    // The provider is queried on each inject call. A non-ViewModelFactory result throws
    // ClassCastException.
    BaseActivityMembersInjector.injectViewModelFactory(
        instance,
        (ViewModelFactory) component.viewModelProvider.get());
    return instance;
  }
}
