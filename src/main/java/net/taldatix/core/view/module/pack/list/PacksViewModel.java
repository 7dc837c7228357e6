/*
 * Holds an article's pack list for PacksActivity and decides what each user action shows.
 * loadArguments configures the PlanCollection once with a name-or-ean filter and the fixed query,
 * then subscribes a PacksLoadObserver that stores the list and calls showContent; searches reset
 * that subscription. Scans and adds look the code up in the loaded list and post SHOW_PACK or
 * CREATE_PACK. onPackUpdated merges an edited pack back in, updates the article and posts an
 * update event.
 */
package net.taldatix.core.view.module.pack.list;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.base.KeyValuePair;
import app.util.EventBusUtils;
import app.article.Article;
import app.article.ArticlePredicate;
import app.article.ArticleSnapshot;
import app.barcode.BarcodeData;
import domain.plan.Plan;
import domain.plan.PlanChangeListener;
import domain.plan.PlanCollection;
import app.repository.ChangeEvent;
import app.repository.query.Query;
import app.ui.livedata.queue.QueuedLiveData;

import java.util.List;

public final class PacksViewModel extends ViewModel {

    /**
     * Package-private so PacksLoadObserver can write it. It stays null until the first load
     * delivers, which loadArguments uses as its not-yet-loaded test.
     */
    List<Plan> packs;

    private final PlanCollection packsRepository;
    private Article article;
    private Query query;
    private boolean readOnly;

    private final MutableLiveData<KeyValuePair<PacksViewEvent, Object>> result;

    public PacksViewModel(PlanCollection presenter,
                          PlanChangeListener repository,
                          ArticlePredicate predicateHelper) {
        this.packsRepository = presenter;
        result = new QueuedLiveData<>();
    }

    private void subscribe() {
        packsRepository.reset(new PacksLoadObserver(this));
    }

    /**
     * Linear scan that returns the first pack whose getName3 equals code, or null. Example: with
     * codes A and B in the list, code B returns the second pack.
     */
    private Plan findPackByEan(String code) {
        Plan pack;
        Plan founded = null;

        for (int i = 0; i < packs.size(); i++) {
            pack = packs.get(i);
            if (pack.getName3().equals(code)) {
                founded = pack;
                break;
            }
        }

        return founded;
    }

    private void showPackOrCreate(Plan pack) {
        Plan founded = findPackByEan(pack.getName3());

        if (founded != null) {
            result.setValue(new KeyValuePair<>(PacksViewEvent.SHOW_PACK, founded));
        } else {
            result.setValue(new KeyValuePair<>(PacksViewEvent.CREATE_PACK, pack));
        }
    }

    @Override
    protected void onCleared() {
        packsRepository.dispose();

        if (packs != null) {
            packs.clear();
        }
    }

    public Article getArticle() {
        return article;
    }

    public Plan getPack(int index) {
        // An index at or past the end returns null instead of throwing.
        if (index >= packs.size()) {
            return null;
        }

        return packs.get(index);
    }

    public List<Plan> getPacks() {
        return packs;
    }

    public LiveData<KeyValuePair<PacksViewEvent, Object>> getResult() {
        return result;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void onBarcodeScanned(BarcodeData data) {
        showPackOrCreate(new Plan(data));
    }

    public void addPack() {
        showPackOrCreate(new Plan());
    }

    public void onSearch(String code) {
        // Nothing happens when applyQuery returns false. Otherwise LOADING clears the view and a
        // new observer reloads the list.
        if (packsRepository.applyQuery(code)) {
            result.setValue(new KeyValuePair<>(PacksViewEvent.LOADING));
            subscribe();
        }
    }

    final void showContent() {
        if (packs.isEmpty()) {
            result.setValue(new KeyValuePair<>(PacksViewEvent.WITH_OUT_DATA));
        } else {
            result.setValue(new KeyValuePair<>(PacksViewEvent.SHOW_DATA, packs));
        }
    }

    public void loadArguments(Bundle extras) {
        // On recreation the loaded list is kept and only posted again.
        if (packs == null) {
            if (extras.containsKey("query")) {
                query = (Query) extras.getSerializable("query");
            } else {
                query = new Query();
            }

            article = (Article) extras.getSerializable("article");
            readOnly = extras.getBoolean("read_only", false);

            // Each search term s becomes a query matching a name or an ean that contains s.
            packsRepository.setFilterProvider(s -> {
                Query query = new Query();
                query.beginGroup();
                query.whereContains("name", s);
                query.or();
                query.whereContains("ean", s);
                query.endGroup();

                return query;
            });
            packsRepository.setFixedParams(query);
            packsRepository.subscribe(new PacksLoadObserver(this));
        } else {
            showContent();
        }
    }

    public void onPackUpdated(Plan pack) {
        // A matching pack is replaced in place, keeping its position; otherwise the pack is
        // appended. Example: A, B with an edited B gives A, B', and a pack with code C gives A, B,
        // C.
        Plan founded = findPackByEan(pack.getName3());

        if (founded != null &&
                founded.getName3().equals(pack.getName3())) {
            int index = packs.indexOf(founded);
            packs.set(index, pack);
        } else {
            packs.add(pack);
        }

        // Requires an article extra. The merged list is written back to the article, and an UPDATE
        // snapshot is posted on the event bus.
        article.setPacks(packs);

        EventBusUtils.postEvent(new ArticleSnapshot(ChangeEvent.ChangeKind.UPDATE));

        showContent();
    }
}
