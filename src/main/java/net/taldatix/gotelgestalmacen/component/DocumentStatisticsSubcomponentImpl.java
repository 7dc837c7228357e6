/*
 * Injects a DocumentStatisticsActivity's dependencies from the owning DaggerAppComponent: inject()
 * hands the activity to a private helper that first sets the dagger-android injector and then the
 * view model factory, both taken from the shared component.
 */
package net.taldatix.gotelgestalmacen.component;

import net.taldatix.gotelgestalmacen.di.factory.DocumentStatisticsActivitySubcomponent;
import net.taldatix.gotelgestalmacen.view.module.document.detail.statistics.DocumentStatisticsActivity;

import app.viewmodel.ViewModelFactory;
import app.ui.base.BaseActivityMembersInjector;

final class DocumentStatisticsSubcomponentImpl implements DocumentStatisticsActivitySubcomponent {
    /**
     * The shared app component, which is the only state this class keeps.
     */
    final DaggerAppComponent component;

    DocumentStatisticsSubcomponentImpl(DaggerAppComponent appComponent2, DocumentStatisticsActivity documentStatisticsActivity) {
        this.component = appComponent2;
    }

    private DocumentStatisticsActivity injectDocumentStatisticsActivity(DocumentStatisticsActivity documentStatisticsActivity) {
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(documentStatisticsActivity, this.component.dispatchingInjector());
        // The cast assumes viewModelProvider yields a ViewModelFactory; any other type fails with
        // ClassCastException during injection.
        BaseActivityMembersInjector.injectViewModelFactory(documentStatisticsActivity, (ViewModelFactory) this.component.viewModelProvider.get());
        return documentStatisticsActivity;
    }

    @Override
    public void inject(DocumentStatisticsActivity documentStatisticsActivity) {
        injectDocumentStatisticsActivity(documentStatisticsActivity);
    }
}
