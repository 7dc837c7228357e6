/*
 * Converts between the domain Document and the Realm record DocumentRM field by field, turning
 * each document line into a single string object and back. It passes Realm lookups, id generation
 * and related saves to static helpers in MapperUtils or DocumentMapperRMDefaults, with itself as
 * the first argument. The location goes through a warehouse mapper, which reduces a Warehouse to a
 * long id on write and builds one from that id on read. Null input gives null output for a
 * document, a document list, a line list or a single line.
 */
package net.taldatix.gotelgestalmacen.data.repository.local.module.document;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;
import net.taldatix.core.data.repository.local.model.StringValueRealmObject;
import net.taldatix.core.data.repository.local.module.warehouse.IWarehouseMapperRM;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.document.line.DocumentLine;
import org.mapstruct.factory.Mappers;
import app.model.base.CheckableModel;
import app.warehouse.model.Warehouse;
import app.repository.query.Query;

public class IDocumentMapperRMImpl implements IDocumentMapperRM {
    /**
     * Obtained through MapStruct when this mapper is constructed. It is used only for the
     * location, in both directions.
     */
    private final IWarehouseMapperRM warehouseMapper
            = Mappers.getMapper(IWarehouseMapperRM.class);

    /**
     * Keeps the domain order, with one StringValueRealmObject per line. A null list returns null,
     * which then replaces the record's initially empty lines list.
     */
    protected RealmList<StringValueRealmObject> documentLineListToUuidValueRMRealmList(List<DocumentLine> list) {
        if (list == null) {
            return null;
        }

        RealmList<StringValueRealmObject> realmList
                = new RealmList<StringValueRealmObject>();
        for (DocumentLine documentLine : list) {
            // A null line becomes a null element, because documentLineToUuidValueRM returns null
            // for it.
            realmList.add(documentLineToUuidValueRM(documentLine));
        }

        return realmList;
    }

    protected StringValueRealmObject documentLineToUuidValueRM(DocumentLine documentLine) {
        if (documentLine == null) {
            return null;
        }

        StringValueRealmObject uuidValueRM = new StringValueRealmObject();

        // Only the line's title is stored; no other line field reaches the record.
        uuidValueRM.setValue(documentLine.getTitle());

        return uuidValueRM;
    }

    protected List<DocumentLine> uuidValueRMRealmListToDocumentLineList(RealmList<StringValueRealmObject> realmList) {
        if (realmList == null) {
            return null;
        }

        // Sized to the stored list and filled in its order, so line positions survive the round
        // trip.
        List<DocumentLine> list = new ArrayList<DocumentLine>(realmList.size());
        for (StringValueRealmObject stringValueRealmObject : realmList) {
            list.add(uuidValueRMToDocumentLine(stringValueRealmObject));
        }

        return list;
    }

    protected DocumentLine uuidValueRMToDocumentLine(StringValueRealmObject uuidValueRM) {
        if (uuidValueRM == null) {
            return null;
        }

        DocumentLine documentLine
                = new DocumentLine();

        // The stored entry, read through getTitle, becomes the new line's uuid. Every other field
        // of the line keeps what the DocumentLine constructor gives it.
        documentLine.setUuid(uuidValueRM.getTitle());

        return documentLine;
    }

    @Override
    public RealmModel asData(CheckableModel document) {
        // The cast requires a Document, so any other CheckableModel type throws
        // ClassCastException. A null argument passes through and yields null.
        return asData((Document) document);
    }

    @Override
    public DocumentRM asData(Document document) {
        if (document == null) {
            return null;
        }

        DocumentRM documentRM = new DocumentRM();

        // The domain title becomes the primary key uuid, and the read side puts it back with
        // setUuid.
        documentRM.setUuid(document.getTitle());
        // getValue2 goes into version, which is stored in column "id". The read side returns it
        // through setValue, a differently named setter.
        documentRM.setVersion(document.getValue2());
        // Optional text is written only when the domain reports it present, so otherwise the
        // record field keeps null. The read side copies these fields back with no such checks.
        if (document.hasName()) {
            documentRM.setName(document.getName());
        }

        documentRM.setKindCode(document.getKindCode());
        if (document.hasNumber()) {
            documentRM.setNumber(document.getNumber());
        }

        documentRM.setDate(document.getDate());
        documentRM.setDateStart(document.getDateStart());
        documentRM.setDateEnd(document.getDateEnd());
        documentRM.setDateSend(document.getDateSend());
        // The warehouse mapper turns the location into a long id. The location name is copied on
        // its own in the next line.
        documentRM.setLocationId(warehouseMapper.asDataLong(document.getLocation()));
        documentRM.setLocationName(document.getLocationName());
        documentRM.setReferenceId(document.getReferenceId());
        documentRM.setReferenceName(document.getReferenceName());
        // The domain line list is reduced to one title string per line.
        documentRM.setLines(documentLineListToUuidValueRMRealmList(document.getLines()));
        documentRM.setTypeCode(document.getTypeCode());
        documentRM.setClosed(document.isClosed());
        documentRM.setSent(document.isSent());
        documentRM.setPreparing(document.isPreparing());
        if (document.hasCustomerName()) {
            documentRM.setCustomerName(document.getCustomerName());
        }

        if (document.hasComments()) {
            documentRM.setComments(document.getComments());
        }

        documentRM.setSerie(document.getSerie());
        documentRM.setPriority(document.getPriority());
        documentRM.setCode(document.getCode());

        return documentRM;
    }

    @Override
    public CheckableModel asDomain(RealmModel documentRM) {
        // Same cast rule as asData(CheckableModel): the record must be a DocumentRM.
        return asDomain((DocumentRM) documentRM);
    }

    @Override
    public Document asDomain(DocumentRM documentRM) {
        if (documentRM == null) {
            return null;
        }

        Document document = new Document();

        document.setUuid(documentRM.getTitle());
        document.setValue(documentRM.getVersion());
        document.setName(documentRM.getName());
        document.setKindCode(documentRM.getKindCode());
        document.setNumber(documentRM.getNumber());
        document.setDate(documentRM.getDate());
        document.setDateStart(documentRM.getDateStart());
        document.setDateEnd(documentRM.getDateEnd());
        document.setDateSend(documentRM.getDateSend());
        // The warehouse mapper builds the location from the stored id, and its result is cast to
        // Warehouse.
        document.setLocation((Warehouse)warehouseMapper.asDomain(documentRM.getLocationId()));
        document.setLocationName(documentRM.getLocationName());
        document.setReferenceId(documentRM.getReferenceId());
        document.setReferenceName(documentRM.getReferenceName());
        // A null stored list gives a null domain list, and an empty one gives an empty list.
        document.setLines(uuidValueRMRealmListToDocumentLineList(documentRM.getLines()));
        document.setTypeCode(documentRM.getTypeCode());
        document.setClosed(documentRM.isClosed());
        document.setSent(documentRM.isSent());
        document.setPreparing(documentRM.isPreparing());
        document.setCustomerName(documentRM.getCustomerName());
        document.setComments(documentRM.getComments());
        document.setSerie(documentRM.getSerie());
        document.setPriority(documentRM.getPriority());
        document.setCode(documentRM.getCode());

        return document;
    }

    @Override
    public Document asDomain(Long id) {
        if (id == null) {
            return null;
        }

        Document document = new Document();

        return document;
    }

    /**
     * Returns null only when realm is null. Otherwise it returns a new Document carrying the id
     * through setValue, without reading anything from the Realm.
     */
    @Override
    public Document asDomain(Realm realm, long id) {
        if (realm == null) {
            return null;
        }

        Document document = new Document();
        document.setValue(id);

        return document;
    }

    /**
     * Each element goes through asData(Document), so all elements must be Documents. The output
     * keeps the input's size and order, and null elements map to null.
     */
    @Override
    public List asData(List list) {
        if (list == null) {
            return null;
        }

        List<DocumentRM> list1 = new ArrayList<DocumentRM>(list.size());
        for (Object document : list) {
            list1.add(asData((Document) document));
        }

        return list1;
    }

    @Override
    public long asDataLong(CheckableModel model) {
        // From here on, every method hands its work to MapperUtils or DocumentMapperRMDefaults,
        // passing this mapper first.
        return MapperUtils.getDomainId(this, model);
    }

    @Override
    public CheckableModel asDomain(Realm realm, CheckableModel domain, Query query) {
        return DocumentMapperRMDefaults.$default$asDomain(this, realm, domain, query);
    }

    @Override
    public CheckableModel asDomain(Realm realm, CheckableModel data, List relateds) {
        return MapperUtils.loadRelatedDomain(this, realm, data, relateds);
    }

    @Override
    public CheckableModel asDomain(Realm realm, RealmModel data, Query query) {
        return MapperUtils.asDomainWithCriteria(this, realm, data, query);
    }

    @Override
    public List asDomain(Realm realm, List datas, List relateds) {
        MapperUtils.asDomainsWithRelated(this, realm, datas, relateds);
        // Returns the very list it was given, after MapperUtils has processed it; no new list is
        // made here.
        return datas;
    }

    @Override
    public Document asDomain(Realm realm, Document domain, Query query) {
        return DocumentMapperRMDefaults.$default$asDomain(this, realm, domain, query);
    }

    @Override
    public long generateId(Realm realm, Class modelClass, RealmObject model) {
        return MapperUtils.generateIdIfNew(this, realm, modelClass, model);
    }

    @Override
    public void generateId(Realm realm, Class modelClass, List models) {
        MapperUtils.generateIds(this, realm, modelClass, models);
    }

    @Override
    public RealmModel getById(Realm realm, CheckableModel domain) {
        return MapperUtils.getDataById(this, realm, domain);
    }

    @Override
    public RealmModel getById(Realm realm, Class modelClass, long id) {
        return MapperUtils.findById(this, realm, modelClass, id);
    }

    @Override
    public RealmModel getById(Realm realm, Class modelClass, String idField, String id) {
        return MapperUtils.findByField(this, realm, modelClass, idField, id);
    }

    @Override
    public String getIdField() {
        // The id field, model class, name and related-map keys all come from
        // DocumentMapperRMDefaults rather than being fixed in this class.
        return DocumentMapperRMDefaults.$default$getIdField(this);
    }

    @Override
    public Class<DocumentRM> getModelClass() {
        return DocumentMapperRMDefaults.$default$getModelClass(this);
    }

    @Override
    public String getName() {
        return DocumentMapperRMDefaults.$default$getName(this);
    }

    @Override
    public long getNextId(Realm realm, Class modelClass) {
        return MapperUtils.getNextId(this, realm, modelClass);
    }

    @Override
    public List<String> getRelatedListMapKeys() {
        return DocumentMapperRMDefaults.$default$getRelatedListMapKeys(this);
    }

    @Override
    public Mapper getRelatedMap(String key) {
        return DocumentMapperRMDefaults.$default$getRelatedMap(this, key);
    }

    @Override
    public String getRelatedMapField(String key, List aliasList) {
        return MapperUtils.getRelatedFieldName(this, key, aliasList);
    }

    @Override
    public <T extends CheckableModel> void save(Realm realm, String aliasKey, T domain) {
        MapperUtils.saveRelatedOne(this, realm, aliasKey, domain);
    }

    @Override
    public <T extends CheckableModel> void save(Realm realm, String aliasKey, List<T> domains) {
        MapperUtils.saveRelatedList(this, realm, aliasKey, domains);
    }

    @Override
    public void saveRelated(Realm realm, CheckableModel domain) {
        DocumentMapperRMDefaults.$default$saveRelated(this, realm, domain);
    }

    @Override
    public void saveRelated(Realm realm, List datas) {
        MapperUtils.saveRelatedAll(this, realm, datas);
    }

    @Override
    public void saveRelated(Realm realm, Document document) {
        // Both saveRelated overloads for one document call
        // DocumentMapperRMDefaults.$default$saveRelated. The declared type, Document here and
        // CheckableModel above, decides which of that helper's overloads runs.
        DocumentMapperRMDefaults.$default$saveRelated(this, realm, document);
    }

    @Override
    public void updateId(long id, CheckableModel domain) {
        MapperUtils.updateId(this, id, domain);
    }

    @Override
    public void updateId(List datas, List domains) {
        // List-wide counterpart of updateId(long, CheckableModel), handed to
        // MapperUtils.updateIds.
        MapperUtils.updateIds(this, datas, domains);
    }
}
