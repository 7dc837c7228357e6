/*
 * Holds the article state for the detail screen, loaded once from launch extras. The state is a
 * clone of the passed article plus a warehouse, a rate and a read-only flag. Changes are published
 * as key-value events on a LiveData that ArticleActivity observes. addPacks replaces the clone's
 * packs and emits PACKS, and buildIdFilter turns the current packs into an id query.
 */
package net.taldatix.core.view.module.article.detail;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.base.KeyValuePair;
import app.article.Article;
import domain.plan.Plan;
import domain.rate.Rate;
import app.warehouse.model.Warehouse;
import app.repository.query.Query;
import app.util.ListUtils;
import app.ui.livedata.queue.QueuedLiveData;

import java.util.Arrays;
import java.util.List;

public final class ArticleViewModel extends ViewModel {

    private Article article;
    private Warehouse warehouse;
    private Rate rate;

    private final MutableLiveData<KeyValuePair<ArticleEventType, Object>> events = new QueuedLiveData<>();

    private void publishArticle() {
        events.setValue(new KeyValuePair<>(ArticleEventType.ARTICLE, article));
    }

    @Override
    protected void onCleared() {
        article = null;
        warehouse = null;
    }

    public Article getArticle() {
        return article;
    }

    public Query buildIdFilter() {
        Query query = new Query();
        // With no packs, the filter holds only -1 instead of an empty id list.
        if (article.getPacks().isEmpty()) {
            query.whereIn("id", Arrays.asList(-1L));
        } else {
            query.whereIn("id", ListUtils.extractIds(article.getPacks()));
        }
        return query;
    }

    public Rate getRate() {
        return rate;
    }

    public LiveData<KeyValuePair<ArticleEventType, Object>> getEvents() {
        return events;
    }

    public Warehouse getWarehouse() {
        return warehouse;
    }

    private boolean readOnly;

    public boolean isReadOnly() {
        return readOnly;
    }

    public void loadArguments(Bundle args) {
        // Loading happens only once; when the screen is recreated, the edited clone is kept and
        // the extras are ignored, but ARTICLE is published again.
        if (article == null) {
            // The "article" extra is required, and the view model edits a clone of it.
            article = ((Article) args.getSerializable("article")).clone();
            warehouse = (Warehouse) args.getSerializable("warehouse");
            rate = (Rate) args.getSerializable("rate");
            readOnly = args.getBoolean("read_only", false);
        }
        publishArticle();
    }

    public void addPacks(List<Plan> plans) {
        // Replaces the whole pack list and then notifies the screen with PACKS.
        article.setPacks(plans);
        events.setValue(new KeyValuePair<>(ArticleEventType.PACKS, article));
    }

}
