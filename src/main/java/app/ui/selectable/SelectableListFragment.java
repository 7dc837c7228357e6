/*
 * Shows a searchable, paged list of items under a toolbar and hands the picked item back to the
 * host. A launch method stores the title, subtitle, preselected item, optional row binder and exit
 * flag in the arguments, while the paged source comes in through setFilter. On setup the view
 * model receives the source and the selection and starts loading. It reports LOADING,
 * WITHOUT_SELECTABLES or SHOW_SELECTABLES through LiveData, which handleState turns into the
 * empty, error or content view. A row click passes the item to the host's SelectionListener and
 * navigates back.
 */
package app.ui.selectable;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.base.DrawableIds;
import app.base.LayoutIds2;
import app.base.StringIds;
import app.databinding.PaginatedBaseBinding;
import app.model.base.Item;
import app.model.base.KeyValuePair;
import app.paging.PagedSource;
import app.ui.adapter.OnItemClickListener;
import f.b.a.u.a.fragment.SearchFragment;
import app.ui.helpers.FragmentNavigator;
import app.ui.selectable.list.SelectableAdapter;
import app.viewmodel.ViewModelFactory;

import java.util.List;

public class SelectableListFragment extends SearchFragment<SelectableListViewModel, PaginatedBaseBinding, Item>
        implements OnItemClickListener, SelectionFilter {

    /**
     * Assigned by the members injector. It must be set before createViewModel runs, because it is
     * the factory handed to ViewModelProvider.
     */
    protected ViewModelFactory presenter;

    /**
     * Set in onAttach only when the context implements SelectionListener; otherwise it stays null.
     */
    private SelectionListener listener;
    /**
     * Holds the source given at launch. It is not stored in the arguments, so it is null in a
     * fragment the system recreates.
     */
    private PagedSource filter;
    private SelectableBinder binder;

    @Override
    protected int getLayoutRes() {
        return LayoutIds2.layout_paginated_list_toolbar_selectable;
    }

    @Override
    protected void onViewReady() {
        // Each state the view model posts reaches handleState while this fragment's lifecycle is
        // at least started.
        viewModel.getState().observe(this, state -> handleState(state));
    }

    @Override
    protected void setupViews() {
        setHasOptionsMenu(true);
        super.setupViews();
        // Falls back to text_select when no title was stored. A missing subtitle reads as 0.
        toolbar.setTitle(getArguments().getInt("title", StringIds.text_select));
        toolbar.setSubtitle(getArguments().getInt("subtitle"));
        // The view model ignores a null source here and keeps the one it already had.
        viewModel.setDataSource(filter);
        viewModel.setSelected((Item) getArguments().getSerializable("data"));
        // Runs after the source and selection are set, because load subscribes to that source.
        viewModel.load();
    }

    @Override
    public void onNavigateBack() {
        super.onNavigateBack();
        // Close the host activity when launched with the exit flag.
        if (getArguments().getBoolean("exit", false)) {
            getActivity().finish();
        }
    }

    @Override
    protected int getNavIconRes() {
        return DrawableIds.ic_atras;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.mListItem.list;
    }

    @Override
    protected ProgressBar getProgressBar() {
        return binding.mListItem.progress;
    }

    @Override
    protected View getFooterView() {
        return binding.mListItem.footerProgress;
    }

    @Override
    protected TextView getTitleView() {
        return binding.mListItem.emptyText;
    }

    @Override
    protected int getTitleIconRes() {
        return DrawableIds.ic_etiqueta_texto_gris_grande;
    }

    @Override
    public boolean matches(Item item) {
        // Delegates to the view model, which compares the item with the stored selection using
        // equals.
        return viewModel.matches(item);
    }

    @Override
    protected boolean canLoadMore() {
        // Asks the source for its next page and returns whatever updatePage reports.
        return viewModel.hasSelectables();
    }

    @Override
    protected void initAdapter() {
        // Launch overloads without a binder pass null and take the two-argument constructor. A
        // fragment the system recreates has only its arguments, so the binder is read back there.
        if (binder == null) binder = (SelectableBinder) getArguments().getSerializable("binder");
        if (binder != null) {
            // The fragment is passed twice because it implements both OnItemClickListener and
            // SelectionFilter.
            adapter = new SelectableAdapter(this, this, binder);
        } else {
            adapter = new SelectableAdapter(this, this);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // A position past the loaded list gives a null item, which is still passed on. The host
        // must implement SelectionListener, since listener is used here without a null check.
        Item item = viewModel.getSelectable(position);
        listener.onSelected(item);
        // Goes back after reporting, which also finishes the activity when the exit flag was set.
        onNavigateBack();
    }

    @Override
    protected SelectableListViewModel createViewModel() {
        return new ViewModelProvider(this, presenter).get(SelectableListViewModel.class);
    }

    @Override
    public void performSearch(String query) {
        viewModel.search(query);
    }

    public void setFilter(PagedSource filter) {
        this.filter = filter;
    }

    public void setBinder(SelectableBinder binder) {
        this.binder = binder;
    }

    private void handleState(KeyValuePair<ViewState, Object> pair) {

        // The pair's key picks the view. Only SHOW_SELECTABLES carries a value, and that value is
        // the list the view model emitted.
        switch (pair.getKey()) {
            case LOADING:
                showEmptyState();
                break;
            case WITHOUT_SELECTABLES:
                showError(StringIds.message_without_data);
                break;
            case SHOW_SELECTABLES:
                List<Item> items = (List<Item>) pair.getValue();
                addItems(items);
                showContent();
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SelectionListener) {
            listener = (SelectionListener) context;
        }
    }

    /**
     * The title, subtitle, selection, binder and exit flag go into the arguments; the source is kept
     * in a field, and in the view model across a recreation.
     */
    public static void launch(FragmentManager fm, int title,
                              int subtitle, PagedSource filter, Item selected,
                              SelectableBinder binder, boolean exit) {

        SelectableListFragment fragment = new SelectableListFragment();
        fragment.setFilter(filter);
        fragment.setBinder(binder);
        Bundle extras = new Bundle();
        extras.putInt("title", title);
        extras.putInt("subtitle", subtitle);
        // A null selection is stored as is, and then no row matches.
        extras.putSerializable("data", selected);
        extras.putSerializable("binder", binder);
        extras.putBoolean("exit", exit);
        fragment.setArguments(extras);
        FragmentNavigator.replaceFragment(fm, fragment);
    }

    /**
     * The only overload besides launch that sets its own title. It passes no preselection and no
     * exit flag.
     */
    public static void launchWithBinder(FragmentManager fm, int title,
                                        int subtitle,
                                        PagedSource filter, SelectableBinder binder) {
        launch(fm, title, subtitle, filter, null, binder, false);
    }

    /**
     * Default rows, no preselection, no exit flag and the text_select title.
     */
    public static void launchSimple(FragmentManager fm, int subtitle, PagedSource filter) {
        launchFull(fm, subtitle, filter, null, null, false);
    }

    public static void launchWithSelection(FragmentManager fm,
                                           int subtitle,
                                           PagedSource filter, Item selected) {
        launchFull(fm, subtitle, filter, selected, null, false);
    }

    /**
     * Every overload except launchWithBinder funnels through here and gets text_select as its
     * title.
     */
    public static void launchFull(FragmentManager fm, int subtitle,
                                  PagedSource filter, Item selected,
                                  SelectableBinder binder, boolean exit) {
        launch(fm, StringIds.text_select, subtitle, filter, selected, binder, exit);
    }

    public static void launchWithExit(FragmentManager fm, int subtitle,
                                      PagedSource filter, Item selected, boolean exit) {
        launchFull(fm, subtitle, filter, selected, null, exit);
    }

    public static void launchWithBinderOnly(FragmentManager fm, int subtitle,
                                            PagedSource filter, SelectableBinder binder) {
        launchFull(fm, subtitle, filter, null, binder, false);
    }
}
