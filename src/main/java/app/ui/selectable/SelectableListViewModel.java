/*
 * Holds the list state for the selectable screen. It drives a paged source, keeps the latest page
 * and the preselected item, and reports progress through LiveData. load and search emit LOADING
 * and then hand a SelectablesCallback to the source. When the source completes, the callback
 * publishes SHOW_SELECTABLES with the list, or WITHOUT_SELECTABLES if the list is empty.
 * setDataSource must receive a source before load, search, hasSelectables or clearing.
 */
package app.ui.selectable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.model.base.Item;
import app.model.base.KeyValuePair;
import app.paging.LoggingObserver;
import app.paging.PagedSource;
import app.repository.query.Query;

import java.util.ArrayList;
import java.util.List;

public final class SelectableListViewModel extends ViewModel implements SelectionFilter {

    private final MutableLiveData<KeyValuePair<ViewState, Object>> state = new MutableLiveData<>();
    private List<Item> selectables = new ArrayList<>();
    private PagedSource dataSource;
    private Item selected;

    @Override
    protected void onCleared() {
        selectables.clear();
        dataSource.dispose();
    }

    private void emitState() {
        // LiveData.setValue must run on the main thread, so the source has to complete there.
        if (selectables.isEmpty()) {
            state.setValue(new KeyValuePair<>(ViewState.WITHOUT_SELECTABLES));
        } else {
            state.setValue(new KeyValuePair<>(ViewState.SHOW_SELECTABLES, selectables));
        }
    }

    public Item getSelectable(int position) {
        // Positions at or past the list size give null instead of an exception.
        if (position >= selectables.size()) return null;
        return selectables.get(position);
    }

    public LiveData<KeyValuePair<ViewState, Object>> getState() {
        return state;
    }

    public boolean hasSelectables() {
        // Each call adds a fresh callback, so every page update ends in a new emitState.
        return dataSource.updatePage(new SelectablesCallback());
    }

    public int getPageSize() {
        return 25;
    }

    public void setSelected(Item selected) {
        this.selected = selected;
    }

    @Override
    public boolean matches(Item item) {
        if (selected == null) return false;
        return item.equals(selected);
    }

    public void load() {
        state.setValue(new KeyValuePair<>(ViewState.LOADING));
        // Clears any earlier search text and static filters before subscribing, so a kept source
        // starts again from the full list.
        dataSource.applyQuery("");
        dataSource.setStaticParams(new Query());
        dataSource.subscribe(new SelectablesCallback());
    }

    public void search(String queryString) {
        // The list resets and LOADING is shown only when the source reports that the query was
        // applied. Otherwise the current list stays.
        if (dataSource.applyQuery(queryString)) {
            state.setValue(new KeyValuePair<>(ViewState.LOADING));
            dataSource.reset(new SelectablesCallback());
        }
    }

    public void setDataSource(PagedSource dataSource) {
        // A null source is ignored, so a source kept from before a recreation survives.
        if (dataSource == null) return;
        this.dataSource = dataSource;
        this.dataSource.setPageSize(getPageSize());
    }

    private final class SelectablesCallback extends LoggingObserver<List<Item>> {

        @Override
        public void onNext(List<Item> list) {
            // Replaces the list rather than appending to it. Only the last list received before
            // completion is published.
            selectables = list;
        }

        @Override
        public void onComplete() {
            emitState();
        }
    }
}
