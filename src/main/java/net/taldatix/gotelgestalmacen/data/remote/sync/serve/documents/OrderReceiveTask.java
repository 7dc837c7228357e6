/*
 * Downloads documents of a single kind from the remote repository into the local one, building on
 * the base download sync. The date, deletion and id queries are narrowed to that kind or to open
 * documents. The session token also carries the kind, so each kind keeps its own token. Before
 * saving, the task reports each matching open remote document to the flag observer. It then cleans
 * the lines of each incoming document and keeps only the checked ones.
 */
package net.taldatix.gotelgestalmacen.data.remote.sync.serve.documents;

import app.repository.Repository;
import app.repository.query.Query;
import app.sync.base.DownloadSync;
import app.util.FilterUtils;
import app.util.ListUtils;
import domain.sync.DatedCode;
import domain.sync.Lookup;
import domain.sync.Storable;

import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentFlagObserver;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository;

import java.util.Iterator;
import java.util.List;

abstract class OrderReceiveTask extends DownloadSync<Document> {

    private final DocumentFlagObserver documentStore;
    /**
     * Queries compare this by ordinal, so reordering the enum constants changes which server rows
     * match.
     */
    private final Document.DocumentKind documentType;

    OrderReceiveTask(DocumentRepository localRepo, DocumentRepository remoteRepo, Lookup settings, Storable sessionInfo, int messageResId, Document.DocumentKind documentType, DocumentFlagObserver documentStore) {
        super(localRepo, remoteRepo, settings, sessionInfo, messageResId, documentType.getPermRes());
        this.documentType = documentType;
        this.documentStore = documentStore;
    }

    @Override
    protected String getSessionToken() {
        // For a base token "tok" the result is "tok_" followed by the kind's string form, which
        // keeps purchase and sales tokens apart.
        return super.getSessionToken() + '_' + documentType;
    }

    @Override
    protected Query buildDateRequest(DatedCode sync) {
        Query request = super.buildDateRequest(sync);
        request.whereEquals("type", documentType.ordinal());
        return request;
    }

    @Override
    protected Query buildDeletionsRequest(DatedCode sync) {
        Query request = super.buildDeletionsRequest(sync);
        request.whereEquals("type", documentType.ordinal());
        return request;
    }

    @Override
    protected Query buildIdsRequest(List<Document> docs) {
        Query request = super.buildIdsRequest(docs);
        // Only open documents are requested by id, so closed ones are left out of this step.
        request.whereEquals("closed", Boolean.FALSE);
        return request;
    }

    @Override
    protected void saveRecords(List<Document> docs) {
        // Reads from the remote side, so the observer sees the server's current state rather than
        // the local copy.
        Repository<Document> readSource = remoteSource;
        Query request = new Query();
        request.whereIn("id", ListUtils.extractIds(docs));
        request.whereEquals("type", documentType.ordinal());
        request.whereEquals("closed", Boolean.FALSE);
        // notify the store about every open document of this type with the incoming ids
        for (Document delDoc : readSource.queryList(request)) {
            documentStore.onFlagChanged(delDoc);
            documentStore.getValue();
        }
        // filter the lines and drop the documents that are no longer valid
        Iterator<Document> it = docs.iterator();
        while (it.hasNext()) {
            Document doc = it.next();
            FilterUtils.removeInvalid(doc.getLines());
            // Unchecked documents are dropped here, so the base save never sees them; if none are
            // checked, it receives an empty list.
            if (!doc.isChecked())
                it.remove();
        }
        super.saveRecords(docs);
    }

}
