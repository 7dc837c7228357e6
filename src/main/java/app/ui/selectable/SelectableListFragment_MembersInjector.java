/*
 * Dagger members injection for the fragment. injectPresenter writes the view model factory into
 * the fragment's presenter field, which createViewModel needs.
 */
package app.ui.selectable;

import dagger.MembersInjector;

import app.viewmodel.ViewModelFactory;

public abstract class SelectableListFragment_MembersInjector implements MembersInjector<SelectableListFragment> {

    public static void injectPresenter(SelectableListFragment fragment, ViewModelFactory presenter) {
        fragment.presenter = presenter;
    }
}
