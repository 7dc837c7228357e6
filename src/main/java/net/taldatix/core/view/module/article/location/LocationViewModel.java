/*
 * Holds the article being edited and its target Warehouse for the location screen, and reports
 * progress through a single result stream of SaveState and value pairs. restoreState loads a clone
 * of the article from the intent extras only once, so edits survive later calls. Name edits go
 * into the WarehouseEntry that getDetails looks up, and save() hands the article and warehouse to
 * ContactSaveRequest. A SaveCallback is subscribed to that request, and it posts SAVED_MESSAGED
 * when the save completes.
 */
package net.taldatix.core.view.module.article.location;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.base.StringIds;
import app.model.base.KeyValuePair;
import app.article.Article;
import app.article.ArticlePredicate;
import contact.ContactSaveRequest;
import app.warehouse.stock.WarehouseEntry;
import app.warehouse.model.Warehouse;
import app.util.EventBusUtils;
import app.ui.livedata.queue.QueuedLiveData;

public final class LocationViewModel extends ViewModel {

    /**
     * Package-private so that SaveCallback can post the saved state on the same stream the
     * activity observes.
     */
    final MutableLiveData<KeyValuePair<SaveState, Object>> result;
    private final ContactSaveRequest repository;
    Article article;
    private Warehouse data;

    public LocationViewModel(ArticlePredicate articlePredicate,
        ContactSaveRequest repository) {
        this.repository = repository;
        this.result = new QueuedLiveData<>();

    }

    private void postResult() {
        // Posts the current article as DATA, and the activity responds by rebinding it.
        result.setValue(new KeyValuePair<>(SaveState.DATA, article));
    }

    @Override
    protected void onCleared() {
        EventBusUtils.unregisterIfNeeded(this);
        this.article = null;
        this.data = null;
    }

    public void save() {
        // The PROGRESS state is posted before the request starts, so the activity shows the saving
        // dialog first.
        result.setValue(new KeyValuePair<>(SaveState.PROGRESS, StringIds.message_saving));
        repository.saveContact(article, data);
        repository.subscribe(new SaveCallback(this));
    }

    public Article getArticle() {
        return article;
    }

    public LiveData<KeyValuePair<SaveState, Object>> getResult() {
        return result;
    }

    public Warehouse getData() {
        return data;
    }

    public WarehouseEntry getDetails() {
        // The lookup runs on every call, so getDetails always reflects the current article and
        // warehouse, and updateName changes the entry inside the cloned article.
        return article.findWarehouseEntry(data);
    }

    public void restoreState(Bundle extras) {
        // The extras are read only on the first call, and they must then contain both keys. Later
        // calls keep the already edited article and only post DATA again.
        if (article == null) {
            article = ((Article) extras.getSerializable("article")).clone();
            data = (Warehouse) extras.getSerializable("data");
        }
        postResult();
    }

    public void updateName(String name) {
        getDetails().setName(name);
    }
}
