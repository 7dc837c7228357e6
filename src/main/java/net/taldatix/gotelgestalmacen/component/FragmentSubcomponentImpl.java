/*
 * Injects a SelectableListFragment from the shared DaggerAppComponent: inject() forwards to a
 * helper that sets the fragment's dagger-android injector and then passes a ViewModelFactory
 * through injectPresenter.
 */
package net.taldatix.gotelgestalmacen.component;

import net.taldatix.gotelgestalmacen.di.factory.OptionalTargetActivitySubcomponent;

import app.viewmodel.ViewModelFactory;
import app.ui.selectable.SelectableListFragment;
import app.ui.selectable.SelectableListFragment_MembersInjector;

final class FragmentSubcomponentImpl implements OptionalTargetActivitySubcomponent {
    final DaggerAppComponent component;

    FragmentSubcomponentImpl(DaggerAppComponent appComponent2, SelectableListFragment selectableListFragment) {
        this.component = appComponent2;
    }

    private SelectableListFragment injectFragment(SelectableListFragment selectableListFragment) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(selectableListFragment, this.component.dispatchingInjector());
        // The value from viewModelProvider is cast to ViewModelFactory before being handed to
        // injectPresenter; a provider of another type makes this throw ClassCastException.
        SelectableListFragment_MembersInjector.injectPresenter(selectableListFragment, (ViewModelFactory) this.component.viewModelProvider.get());
        return selectableListFragment;
    }

    @Override
    public void inject(SelectableListFragment selectableListFragment) {
        injectFragment(selectableListFragment);
    }
}
