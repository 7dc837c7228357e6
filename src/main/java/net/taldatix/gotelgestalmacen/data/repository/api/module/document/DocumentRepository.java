/*
 * Talks to the inventory API for documents: it sends new documents, lists orders to serve or their
 * history, fetches the next document by priority, and locks or unlocks a document for preparation.
 * The current account id from the session store goes out as the company on send, list and
 * next-document requests, and documents cross the wire as DocumentRF through the converter handed
 * to the base class. Lock and unlock failures come back as a PreparationResult, read from the
 * server's error body when the call fails over HTTP.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.document;

import app.model.base.LongValueHolder;
import app.model.base.Titled;
import app.repository.RepositoryRx;
import io.reactivex.rxjava3.core.Observable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import app.session2.SessionManager;
import app.session2.SessionStore;
import app.resources2.ConnectivityChecker;
import app.repository.query.Query;
import net.taldatix.core.data.repository.api.BaseApiRepository;
import net.taldatix.core.domain.monitorization.exception.HttpException;
import net.taldatix.gotelgestalmacen.data.remote.api.InventoryApi;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;

public class DocumentRepository extends BaseApiRepository<InventoryApi> implements net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository {

    private final SessionStore configProvider;
    private final Gson gson;

    public DocumentRepository(InventoryApi documentApi, DocumentJsonConverter jsonConverter,
                              SessionStore configProvider, Gson gson,
                              SessionManager settingsProvider, ConnectivityChecker netMonitor) {

        super(documentApi, jsonConverter, settingsProvider, netMonitor);
        this.configProvider = configProvider;
        this.gson = gson;
    }

    @Override
    public Boolean save(Document document) {
        // The current account's id is sent as the company id, and true is returned whenever
        // execute returns normally.
        execute(service.createDocument(((DocumentJsonConverter) model).toJson(document, configProvider.getAccount().getId())));
        return true;
    }

    @Override
    public List<Document> queryList(Query query) {
        // A missing type counts as 0, so it follows whichever branch's kind has ordinal 0, or
        // throws if neither does; a non-Integer value fails the cast.
        int type = query.hasCriteria("type") ? ((Integer) query.findCriteria("type").getValue()) : 0;
        List<DocumentRF> documentList;

        // Kinds are matched by enum ordinal, so reordering Document.DocumentKind changes which
        // endpoint a stored type reaches. Only the presence of a deletions criterion matters, not
        // its value: with the sales ordinal and deletions present, the sales history endpoint is
        // used.
        if (type == Document.DocumentKind.SERVE_PURCHASE_ORDER.ordinal()) {
            if (query.hasCriteria("deletions")) {
                documentList = fetchAll(service.getPurchaseOrdersHistory(extractDateFilter(query), configProvider.getAccount().getId()));
            } else {
                documentList = fetchAll(service.getPurchaseOrdersToServe(extractDateFilter(query), configProvider.getAccount().getId()));
            }
        } else if (type == Document.DocumentKind.SERVE_SALES_ORDER.ordinal()) {
            if (query.hasCriteria("deletions")) {
                documentList = fetchAll(service.getSalesOrdersHistory(extractDateFilter(query), configProvider.getAccount().getId()));
            } else {
                documentList = fetchAll(service.getSalesOrdersToServe(extractDateFilter(query), configProvider.getAccount().getId()));
            }
        } else {
            // Any other kind has no endpoint here.
            throw new UnsupportedOperationException();
        }

        // The wire rows are turned into domain documents by the converter.
        return model.toDomainList(documentList);
    }

    @Override
    public Document getDocument(int priority) {
        DocumentRF rf = (DocumentRF) execute(service.getNextDocument(configProvider.getAccount().getId(), priority));
        return (Document) model.asDomain(rf);
    }

    @Override
    public Document.PreparationResult startPreparation(long documentId, int brand, int type) {
        try {
            // Lock and unlock send the same three-field body; only the endpoint and the fallback
            // result differ.
            JsonObject body = new JsonObject();
            body.addProperty("id", documentId);
            body.addProperty("tipo", brand);
            body.addProperty("marca", type);

            execute(service.lockDocument(body));
            return Document.PreparationResult.OK;
        } catch (HttpException e) {
            // The server's refusal becomes a specific result; an exception thrown while parsing it
            // escapes to the caller, since the next catch clause does not cover it.
            return parseError(e);
        } catch (Exception e) {
            // Any non-HTTP failure maps to a generic result for this step.
            return Document.PreparationResult.UNKNOWN_START_PREPARATION;
        }
    }

    @Override
    public Document.PreparationResult cancelPreparation(long documentId, int brand, int type) {
        try {
            JsonObject body = new JsonObject();
            body.addProperty("id", documentId);
            body.addProperty("tipo", brand);
            body.addProperty("marca", type);

            execute(service.unlockDocument(body));
            return Document.PreparationResult.OK;
        } catch (HttpException e) {
            return parseError(e);
        } catch (Exception e) {
            return Document.PreparationResult.UNKNOWN_CANCEL_PREPARATION;
        }
    }

    /**
     * Reads the error code from a doubly encoded body and uses it as an index into
     * PreparationResult. For a detail of {"ResponseStatus":{"Message":"{\"error\":2}"}}, the inner
     * text is parsed again, error is 2, and values()[2] is returned.
     */
    private Document.PreparationResult parseError(HttpException e) {
        JsonObject detail = gson.fromJson(e.getDetail(), JsonObject.class);
        // The error code arrives as JSON text inside ResponseStatus.Message
        JsonObject message = gson.fromJson(detail.get("ResponseStatus").getAsJsonObject().get("Message").getAsString(), JsonObject.class);
        int error = message.get("error").getAsInt();
        // An error code outside the enum's range throws ArrayIndexOutOfBoundsException.
        return Document.PreparationResult.values()[error];
    }

    @Override
    public Boolean saveAll(List list) {
        return RepositoryRx.saveAll(this, list);
    }

    @Override
    public Boolean existsByUuid(Titled titled) {
        return RepositoryRx.existsByUuid(this, titled);
    }

    @Override
    public Observable<Boolean> saveAsync(Document model) {
        return RepositoryRx.saveAsync(this, model);
    }

    @Override
    public Boolean existsById(LongValueHolder holder) {
        return RepositoryRx.existsById(this, holder);
    }

    @Override
    public Observable<Long> countAsync(Query query) {
        return RepositoryRx.countAsync(this, query);
    }

    @Override
    public Long count(Query query) {
        return RepositoryRx.count(this, query);
    }

    @Override
    public Observable<Document> findAsync(Query query) {
        return RepositoryRx.findAsync(this, query);
    }

    @Override
    public Boolean exists(Query query) {
        return RepositoryRx.exists(this, query);
    }

    @Override
    public Document first(Query query) {
        return (Document) RepositoryRx.first(this, query);
    }
}
