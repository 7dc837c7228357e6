/*
 * Dagger factory for the list view model. get and newInstance both build a new
 * SelectableListViewModel on each call, while getInstance returns the shared factory from the
 * holder.
 */
package app.ui.selectable;

public final class SelectableListViewModelFactory
        implements dagger.internal.Factory<SelectableListViewModel> {

    @Override
    public SelectableListViewModel get() {
        return newInstance();
    }

    public static SelectableListViewModelFactory getInstance() {
        return SelectableFactoryHolder.INSTANCE;
    }

    public static SelectableListViewModel newInstance() {
        return new SelectableListViewModel();
    }
}
