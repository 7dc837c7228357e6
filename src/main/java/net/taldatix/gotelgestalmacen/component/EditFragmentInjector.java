/*
 * Injects an EditFragment. It sets the component's dispatching Android injector, then passes a
 * value from viewModelProvider to EditFragment_MembersInjector.injectPreferences.
 */
package net.taldatix.gotelgestalmacen.component;

import net.taldatix.core.view.module.menu.fragment.edit.EditFragment;
import net.taldatix.core.view.module.menu.fragment.edit.EditFragment_MembersInjector;

final class EditFragmentInjector implements net.taldatix.gotelgestalmacen.di.factory.EditFragmentSubcomponentBuilder {
    final DaggerAppComponent component;

    EditFragmentInjector(DaggerAppComponent component, EditFragment instance) {
        this.component = component;
    }

    /**
     * The Android injector is set before the viewModelProvider value; the fragment is returned
     * unchanged apart from these two fields.
     */
    private EditFragment injectEditFragment(EditFragment editFragment) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(editFragment, component.dispatchingInjector());
        EditFragment_MembersInjector.injectPreferences(editFragment, component.viewModelProvider.get());
        return editFragment;
    }

    @Override
    public void inject(EditFragment instance) {
        injectEditFragment(instance);
    }
}
