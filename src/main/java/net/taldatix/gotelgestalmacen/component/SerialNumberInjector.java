/*
 * Injects a SerialNumberActivity from the shared DaggerAppComponent. It sets the dispatching
 * Android injector first, then a view model factory from viewModelProvider through
 * BaseActivityMembersInjector.
 */
package net.taldatix.gotelgestalmacen.component;

import net.taldatix.core.view.module.serialnumber.detail.SerialNumberActivity;
import net.taldatix.gotelgestalmacen.di.factory.SerialNumberActivitySubcomponentBuilder;
import app.ui.base.BaseActivityMembersInjector;

final class SerialNumberInjector implements SerialNumberActivitySubcomponentBuilder {
    final DaggerAppComponent component;

    SerialNumberInjector(DaggerAppComponent component, SerialNumberActivity instance) {
        this.component = component;
    }

    /**
     * Works in place on the given activity and returns it; inject ignores the returned reference,
     * so only the field side effects matter.
     */
    private SerialNumberActivity injectSerialNumberActivity(SerialNumberActivity serialNumberActivity) {
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(serialNumberActivity, component.dispatchingInjector());
        BaseActivityMembersInjector.injectViewModelFactory(serialNumberActivity, component.viewModelProvider.get());
        return serialNumberActivity;
    }

    @Override
    public void inject(SerialNumberActivity instance) {
        injectSerialNumberActivity(instance);
    }
}
