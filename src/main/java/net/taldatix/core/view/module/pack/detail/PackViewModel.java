/*
 * Holds the pack being edited and the optional article across PackActivity recreation, and reports
 * back through one LiveData of event and value pairs. loadState fills this state once from the
 * intent extras. save writes the form values into the pack, then either returns it at once or
 * hands it to the repository and waits for PackSaveObserver.
 */
package net.taldatix.core.view.module.pack.detail;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.base.StringIds;
import app.model.base.KeyValuePair;
import app.article.Article;
import domain.plan.Plan;
import domain.plan.PlanChangeListener;
import app.ui.livedata.queue.QueuedLiveData;

public final class PackViewModel extends ViewModel {

    /**
     * Package-private so PackSaveObserver can post to it.
     */
    final MutableLiveData<KeyValuePair<PackViewEvent, Object>> result;

    private final PlanChangeListener packRepository;
    private Article article;
    Plan pack;
    private boolean eanEnabled;

    public PackViewModel(PlanChangeListener packRepository) {
        this.packRepository = packRepository;
        result = new QueuedLiveData<>();
    }


    private boolean hasArticle() {
        return article != null;
    }

    private void postPack() {
        result.setValue(new KeyValuePair<>(PackViewEvent.DATA, pack));
    }

    @Override
    protected void onCleared() {
        packRepository.dispose();

        pack = null;
        article = null;
    }

    public void save(String name,
                     String description,
                     double price) {
        pack.setName2(name);
        pack.setName(description);
        pack.setPrice(price);

        // With no article, the pack is returned as SAVED without touching the repository. With
        // one, PROGRESS is shown and PackSaveObserver later posts SAVED_MESSAGED or ERROR.
        if (hasArticle()) {
            result.setValue(new KeyValuePair<>(PackViewEvent.PROGRESS, StringIds.message_saving_and_sending));
            packRepository.onPlanChanged(pack, article);
            packRepository.subscribe(new PackSaveObserver(this));
        } else {
            result.setValue(new KeyValuePair<>(PackViewEvent.SAVED, pack));
        }
    }

    public Plan getPack() {
        return pack;
    }

    public LiveData<KeyValuePair<PackViewEvent, Object>> getResult() {
        return result;
    }

    public boolean isEanEnabled() {
        return eanEnabled;
    }

    public void loadState(Bundle arguments) {
        if (pack == null) {
            // The data extra must be present. The null guard above means the extras are read only
            // on the first call, so edits survive recreation.
            pack = ((Plan) arguments.getSerializable("data")).clone();

            if (arguments.containsKey("article")) {
                article = (Article) arguments.getSerializable("article");
            }

            // A missing ean extra, as with startEdit, defaults to true.
            eanEnabled = arguments.getBoolean("ean", true);
        }

        postPack();
    }
}
