package net.taldatix.gotelgestalmacen.view.module.document.detail.statistics;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.paging.LoggingObserver;
import app.repository.query.Query;

import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentSource;
import net.taldatix.gotelgestalmacen.restock.config.ArticleLinesFactory;

/**
 * Keeps the document whose statistics are shown, across activity re-creation. The caller's copy
 * may come without its lines (the documents list loads none), so the stored document is read
 * again with its lines, as the document screens read it, and replaces it once loaded.
 */
public final class DocumentStatisticsViewModel extends ViewModel {

    private final DocumentSource documentLoader;
    private final MutableLiveData<Document> document = new MutableLiveData<>();

    public DocumentStatisticsViewModel(DocumentSource documentLoader) {
        this.documentLoader = documentLoader;
    }

    /**
     * Only the first call reads the extras; the document is read from the "document" extra.
     */
    public void restoreState(Bundle extras) {
        if (document.getValue() == null) {
            Document shown = (Document) extras.getSerializable("document");
            document.setValue(shown);
            Query query = new Query();
            query.whereEquals("uuid", shown.getTitle());
            query.merge(ArticleLinesFactory.create());
            documentLoader.onLoaded(query);
            documentLoader.subscribe(new LoggingObserver<Document>() {
                @Override
                public void onNext(Document stored) {
                    document.setValue(stored);
                }
            });
        }
    }

    public LiveData<Document> getDocument() {
        return document;
    }

    @Override
    protected void onCleared() {
        documentLoader.dispose();
    }
}
