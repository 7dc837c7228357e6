package net.taldatix.gotelgestalmacen.view.module.document.detail.statistics;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import net.taldatix.gotelgestalmacen.domain.module.document.Document;

/**
 * Keeps the document whose statistics are shown, across activity re-creation.
 */
public final class DocumentStatisticsViewModel extends ViewModel {

    private Document document;

    /**
     * Only the first call reads the extras; the document is read from the "document" extra.
     */
    public void restoreState(Bundle extras) {
        if (document == null) {
            document = (Document) extras.getSerializable("document");
        }
    }

    public Document getDocument() {
        return document;
    }

    @Override
    protected void onCleared() {
        document = null;
    }
}
