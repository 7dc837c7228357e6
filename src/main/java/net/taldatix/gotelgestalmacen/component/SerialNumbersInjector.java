/*
 * Injects a SerialNumbersActivity from the shared DaggerAppComponent. After the dispatching
 * Android injector, it passes viewModelProvider values through two members injectors: the base
 * activity one and the activity's own.
 */
package net.taldatix.gotelgestalmacen.component;

import net.taldatix.core.view.module.serialnumber.list.SerialNumbersActivity;
import net.taldatix.core.view.module.serialnumber.list.SerialNumbersActivityMembersInjector;
import net.taldatix.gotelgestalmacen.di.factory.SerialNumbersActivitySubcomponentBuilder;
import app.ui.base.BaseActivityMembersInjector;

final class SerialNumbersInjector implements SerialNumbersActivitySubcomponentBuilder {
    final DaggerAppComponent component;

    SerialNumbersInjector(DaggerAppComponent component, SerialNumbersActivity instance) {
        this.component = component;
    }

    private SerialNumbersActivity injectSerialNumbersActivity(SerialNumbersActivity serialNumbersActivity) {
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(serialNumbersActivity, component.dispatchingInjector());
        // Each of the two lines calls viewModelProvider.get() separately, so each members injector
        // receives whatever the provider returns on its own call.
        BaseActivityMembersInjector.injectViewModelFactory(serialNumbersActivity, component.viewModelProvider.get());
        SerialNumbersActivityMembersInjector.injectViewModelFactory(serialNumbersActivity, component.viewModelProvider.get());
        return serialNumbersActivity;
    }

    @Override
    public void inject(SerialNumbersActivity instance) {
        injectSerialNumbersActivity(instance);
    }
}
