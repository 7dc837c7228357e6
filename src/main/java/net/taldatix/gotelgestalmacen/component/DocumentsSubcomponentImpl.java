/*
 * Fills a DocumentsActivity's injected fields from the shared DaggerAppComponent, which is the
 * only state it keeps; inject() delegates to a helper that sets the dagger-android injector first
 * and the view model factory second.
 */
package net.taldatix.gotelgestalmacen.component;

import net.taldatix.gotelgestalmacen.di.factory.DocumentsActivitySubcomponentBuilder;
import net.taldatix.gotelgestalmacen.view.module.document.list.DocumentsActivity;

import app.viewmodel.ViewModelFactory;
import app.ui.base.BaseActivityMembersInjector;

final class DocumentsSubcomponentImpl implements DocumentsActivitySubcomponentBuilder {
    final DaggerAppComponent component;

    DocumentsSubcomponentImpl(DaggerAppComponent appComponent2, DocumentsActivity documentsActivity) {
        this.component = appComponent2;
    }

    private DocumentsActivity injectDocumentsActivity(DocumentsActivity documentsActivity) {
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(documentsActivity, this.component.dispatchingInjector());
        // Each injection calls viewModelProvider.get() anew, and the cast throws
        // ClassCastException if that provider yields anything but a ViewModelFactory.
        BaseActivityMembersInjector.injectViewModelFactory(documentsActivity, (ViewModelFactory) this.component.viewModelProvider.get());
        return documentsActivity;
    }

    @Override
    public void inject(DocumentsActivity documentsActivity) {
        injectDocumentsActivity(documentsActivity);
    }
}
