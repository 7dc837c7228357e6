/*
 * Injects a RestockArticleActivity from the shared DaggerAppComponent; inject() calls a helper
 * that sets the dagger-android injector and then the view model factory on the activity, returning
 * it.
 */
package net.taldatix.gotelgestalmacen.component;

import net.taldatix.gotelgestalmacen.di.factory.RestockArticleActivitySubcomponent;
import net.taldatix.gotelgestalmacen.view.module.restockarticle.RestockArticleActivity;

import app.viewmodel.ViewModelFactory;
import app.ui.base.BaseActivityMembersInjector;

final class RestockArticleSubcomponentImpl implements RestockArticleActivitySubcomponent {
    final DaggerAppComponent component;

    RestockArticleSubcomponentImpl(DaggerAppComponent appComponent2, RestockArticleActivity restockArticleActivity) {
        this.component = appComponent2;
    }

    private RestockArticleActivity injectRestockArticleActivity(RestockArticleActivity restockArticleActivity) {
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(restockArticleActivity, this.component.dispatchingInjector());
        // viewModelProvider.get() runs on each injection and its result is cast to
        // ViewModelFactory; a different type there throws ClassCastException before the activity
        // is returned.
        BaseActivityMembersInjector.injectViewModelFactory(restockArticleActivity, (ViewModelFactory) this.component.viewModelProvider.get());
        return restockArticleActivity;
    }

    @Override
    public void inject(RestockArticleActivity restockArticleActivity) {
        injectRestockArticleActivity(restockArticleActivity);
    }
}
