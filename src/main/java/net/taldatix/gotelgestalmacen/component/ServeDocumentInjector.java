/*
 * Injects a ServeDocumentActivity from the shared DaggerAppComponent. It sets the dispatching
 * Android injector, then a view model factory from viewModelProvider through
 * BaseActivityMembersInjector.
 */
package net.taldatix.gotelgestalmacen.component;

import net.taldatix.gotelgestalmacen.view.module.document.detail.serve.ServeDocumentActivity;
import net.taldatix.gotelgestalmacen.di.factory.ServeDocumentSubcomponentBuilder;
import app.ui.base.BaseActivityMembersInjector;

final class ServeDocumentInjector implements ServeDocumentSubcomponentBuilder {
    final DaggerAppComponent component;

    ServeDocumentInjector(DaggerAppComponent component, ServeDocumentActivity instance) {
        this.component = component;
    }

    /**
     * Returns the same activity after both fields are set; inject ignores the return value, so
     * callers rely only on the side effects.
     */
    private ServeDocumentActivity injectServeDocumentActivity(ServeDocumentActivity serveDocumentActivity) {
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(serveDocumentActivity, component.dispatchingInjector());
        BaseActivityMembersInjector.injectViewModelFactory(serveDocumentActivity, component.viewModelProvider.get());
        return serveDocumentActivity;
    }

    @Override
    public void inject(ServeDocumentActivity instance) {
        injectServeDocumentActivity(instance);
    }
}
