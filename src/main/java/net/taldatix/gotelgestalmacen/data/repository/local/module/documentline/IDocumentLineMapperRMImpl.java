/*
 * Converts document lines between DocumentLine and DocumentLineRM, copying scalar values directly.
 * Linked models are stored as long ids obtained from their own mappers, and batch and
 * serial-number lists are stored as nested RealmLists. The other mappers are located through
 * ServiceLocator when the instance is built and are reused by every conversion. Generic Mapper
 * operations such as ids, lookups and saving related records are delegated to MapperUtils or
 * DocumentLineMapperDefaults with this mapper passed in. Overloads taking CheckableModel or
 * RealmModel cast their argument and call the typed versions.
 */
package net.taldatix.gotelgestalmacen.data.repository.local.module.documentline;

import io.realm.RealmList;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

import app.services.ServiceLocator;
import app.article.Article;
import domain.batch.Batch;
import domain.plan.Plan;
import app.serial.SerialNumber;
import app.model.base.CheckableModel;
import app.repository.query.Query;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;
import net.taldatix.core.data.repository.local.module.article.IArticleMapperRM;
import net.taldatix.core.data.repository.local.module.batch.BatchRM;
import net.taldatix.core.data.repository.local.module.batch.IBatchMapperRM;
import net.taldatix.core.data.repository.local.module.pack.IPackMapperRM;
import net.taldatix.core.data.repository.local.module.serialnumber.ISerialNumberMapperRM;
import net.taldatix.core.data.repository.local.module.serialnumber.SerialNumberRM;
import net.taldatix.gotelgestalmacen.data.repository.local.module.reasonincomplete.IReasonIncompleteMapperRM;
import net.taldatix.gotelgestalmacen.document.line.DocumentLine;

public class IDocumentLineMapperRMImpl implements IDocumentLineMapperRM {
    /**
     * These mappers are resolved once per instance, as field initializers during construction, not
     * on each conversion.
     */
    private final IReasonIncompleteMapperRM reasonIncompleteMapperRM = ServiceLocator.locate(IReasonIncompleteMapperRM.class);

    private final IArticleMapperRM articleMapperRM = ServiceLocator.locate(IArticleMapperRM.class);

    private final IPackMapperRM packMapperRM = ServiceLocator.locate(IPackMapperRM.class);

    private final IBatchMapperRM batchMapperRM = ServiceLocator.locate(IBatchMapperRM.class);

    private final ISerialNumberMapperRM serialNumberMapperRM = ServiceLocator.locate(ISerialNumberMapperRM.class);

    /**
     * A null list gives null rather than an empty RealmList, so an absent list stays absent after
     * conversion. Otherwise each Batch is converted in order, so two batches become a RealmList of
     * two BatchRM.
     */
    protected RealmList<BatchRM> batchListToBatchRMRealmList(List<Batch> list) {
        if ( list == null ) {
            return null;
        }

        RealmList<BatchRM> realmList = new RealmList<BatchRM>();
        for ( Batch batch : list ) {
            realmList.add(batchMapperRM.asData(batch));
        }

        return realmList;
    }

    /**
     * Reverse of the batch conversion: null stays null, and the result is presized to the record
     * count and keeps the same order.
     */
    protected List<Batch> batchRMRealmListToBatchList(RealmList<BatchRM> realmList) {
        if ( realmList == null ) {
            return null;
        }

        List<Batch> list = new ArrayList<Batch>( realmList.size() );
        for ( BatchRM batchRM : realmList ) {
            list.add(batchMapperRM.asDomain(batchRM));
        }

        return list;
    }

    /**
     * Same shape as the batch helper: null in gives null out, otherwise one SerialNumberRM per
     * element in order.
     */
    protected RealmList<SerialNumberRM> serialNumberListToSerialNumberRMRealmList(List<SerialNumber> list) {
        if ( list == null ) {
            return null;
        }

        RealmList<SerialNumberRM> realmList = new RealmList<SerialNumberRM>();
        for ( SerialNumber serialNumber : list ) {
            realmList.add(serialNumberMapperRM.asData(serialNumber));
        }

        return realmList;
    }

    /**
     * Reverse of the serial-number conversion, presized to the RealmList size.
     */
    protected List<SerialNumber> serialNumberRMRealmListToSerialNumberList(RealmList<SerialNumberRM> realmList) {
        if ( realmList == null ) {
            return null;
        }

        List<SerialNumber> list = new ArrayList<SerialNumber>( realmList.size() );
        for ( SerialNumberRM serialNumberRM : realmList ) {
            list.add(serialNumberMapperRM.asDomain(serialNumberRM));
        }

        return list;
    }

    @Override
    public DocumentLine asDomain(Realm realm, DocumentLine domain, Query criteria) {
        // The query-driven conversion is delegated to DocumentLineMapperDefaults.
        return DocumentLineMapperDefaults.asDomain(this, realm, domain, criteria);
    }

    @Override
    public RealmModel asData(CheckableModel documentLine) {
        // The cast gives the argument static type DocumentLine, selecting the typed overload;
        // without it the call would resolve to this same method and recurse. A non-DocumentLine
        // argument throws ClassCastException.
        return asData((DocumentLine) documentLine);
    }

    @Override
    public DocumentLineRM asData(DocumentLine documentLine) {
        // A null line maps to null, so list conversion can carry null entries through.
        if ( documentLine == null ) {
            return null;
        }

        DocumentLineRM documentLineRM = new DocumentLineRM();

        documentLineRM.updateUuid( documentLine.getTitle() );
        documentLineRM.updateLocalId( documentLine.getValue2() );
        documentLineRM.updateState( documentLine.getPosition() );
        // Linked models are reduced to long ids through each model's own mapper via asDataLong.
        documentLineRM.updateServerId( articleMapperRM.asDataLong( documentLine.getArticle() ) );
        // Fields behind a has-check are written only when the check passes; otherwise they keep
        // whatever a new DocumentLineRM holds. For example, a line whose hasQuantity is false
        // leaves the record's quantity untouched.
        if ( documentLine.hasValidPack() ) {
            documentLineRM.updateCreatedAt( packMapperRM.asDataLong( documentLine.getPack() ) );
        }
        if ( documentLine.hasQuantity() ) {
            documentLineRM.updateQuantity( documentLine.getQuantity() );
        }
        documentLineRM.updateNetPrice( documentLine.getQuantityToServe() );
        documentLineRM.updateObservation( documentLine.getDescription() );
        if ( documentLine.hasBoxes() ) {
            documentLineRM.updateUnitPrice( documentLine.getBoxes() );
        }
        documentLineRM.updateGrossPrice( documentLine.getPackQuantity() );
        if ( documentLine.hasFractions() ) {
            documentLineRM.updateTaxRate( documentLine.getFractions() );
        }
        documentLineRM.updateTotalPrice( documentLine.getPackSize() );
        documentLineRM.updatePackId( reasonIncompleteMapperRM.asDataLong( documentLine.getStoreLocation() ) );
        documentLineRM.updateArticleCode( documentLine.getIncompleteName() );
        // Nested lists go through the protected helpers, so a null list on the line becomes a null
        // RealmList on the record.
        documentLineRM.updateBatches( batchListToBatchRMRealmList( documentLine.getLotEntries() ) );
        documentLineRM.updateSerialNumbers( serialNumberListToSerialNumberRMRealmList( documentLine.getComments() ) );
        documentLineRM.updateReasonIncomplete( documentLine.getLot() );
        documentLineRM.updateDiscount( documentLine.getWeight() );
        documentLineRM.updateReturnedQuantity( documentLine.getVolume() );
        if ( documentLine.hasStatus() ) {
            documentLineRM.updateSequence( documentLine.getStatus() );
        }

        return documentLineRM;
    }

    @Override
    public CheckableModel asDomain(RealmModel documentLineRM) {
        // Same cast-for-overload reasoning as asData(CheckableModel), with DocumentLineRM
        // selecting the typed reader.
        return asDomain((DocumentLineRM) documentLineRM);
    }

    @Override
    public DocumentLine asDomain(DocumentLineRM documentLineRM) {
        if ( documentLineRM == null ) {
            return null;
        }

        // Unlike the write side, every field is set here without checks, so a value the write side
        // skipped comes back as whatever the record held.
        DocumentLine documentLine = new DocumentLine();

        documentLine.setUuid( documentLineRM.getTitle() );
        documentLine.setValue( documentLineRM.getLocalId() );
        documentLine.setPosition( documentLineRM.getState() );
        // Stored ids are boxed with Long.valueOf and passed to each mapper's asDomain(Long); the
        // results are cast to Article and Plan.
        documentLine.setArticle( (Article) articleMapperRM.asDomain(Long.valueOf( documentLineRM.getServerId())) );
        documentLine.setPack( (Plan) packMapperRM.asDomain(Long.valueOf( documentLineRM.getCreatedAt())) );
        documentLine.setQuantity( documentLineRM.getQuantity() );
        documentLine.setQuantityToServe( documentLineRM.getNetPrice() );
        documentLine.setDescription( documentLineRM.getObservation() );
        documentLine.setBoxes( documentLineRM.getUnitPrice() );
        documentLine.setPackQuantity( documentLineRM.getGrossPrice() );
        documentLine.setFractions( documentLineRM.getTaxRate() );
        documentLine.setPackSize( documentLineRM.getTotalPrice() );
        documentLine.setStoreLocation( reasonIncompleteMapperRM.asDomain(Long.valueOf(documentLineRM.getPackId())) );
        documentLine.setIncompleteName( documentLineRM.getArticleCode() );
        documentLine.setLotEntries( batchRMRealmListToBatchList( documentLineRM.getBatches() ) );
        documentLine.setComments( serialNumberRMRealmListToSerialNumberList( documentLineRM.getSerialNumbers() ) );
        documentLine.setLot( documentLineRM.getReasonIncomplete() );
        documentLine.setWeight( documentLineRM.getDiscount() );
        documentLine.setVolume( documentLineRM.getReturnedQuantity() );
        documentLine.setStatus( documentLineRM.getSequence() );

        return documentLine;
    }

    @Override
    public DocumentLine asDomain(Long serverId) {
        // A null id yields null.
        if ( serverId == null ) {
            return null;
        }

        DocumentLine documentLine = new DocumentLine();

        return documentLine;
    }

    @Override
    public DocumentLine asDomain(Realm realm, long localId) {
        // A null realm yields null.
        if (realm == null) {
            return null;
        }
        DocumentLine record = new DocumentLine();
        return record;
    }

    @Override
    public List asData(List list) {
        if ( list == null ) {
            return null;
        }

        // The output keeps the input size and order, and a null element becomes a null entry; for
        // example, [line, null] becomes [record, null]. Any element that is not a DocumentLine
        // throws ClassCastException.
        List<DocumentLineRM> list1 = new ArrayList<DocumentLineRM>( list.size() );
        for ( Object documentLine : list ) {
            list1.add( asData( (DocumentLine) documentLine ) );
        }

        return list1;
    }

    @Override
    public long asDataLong(CheckableModel object) {
        // The id that linking mappers store comes from MapperUtils.getDomainId.
        return MapperUtils.getDomainId(this, object);
    }

    @Override
    public CheckableModel asDomain(Realm realm, CheckableModel object, Query criteria) {
        // Query-driven conversion of a generic model is delegated to DocumentLineMapperDefaults.
        return DocumentLineMapperDefaults.asDomain(this, realm, object, criteria);
    }

    @Override
    public CheckableModel asDomain(Realm realm, CheckableModel object, List keys) {
        return MapperUtils.loadRelatedDomain(this, realm, object, keys);
    }

    @Override
    public CheckableModel asDomain(Realm realm, RealmModel model, Query criteria) {
        return MapperUtils.asDomainWithCriteria(this, realm, model, criteria);
    }

    @Override
    public List asDomain(Realm realm, List reals, List keys) {
        MapperUtils.asDomainsWithRelated(this, realm, reals, keys);
        // The caller's list is returned as the result, in whatever state asDomainsWithRelated left
        // it.
        return reals;
    }

    @Override
    public long generateId(Realm realm, Class modelClass, RealmObject field) {
        return MapperUtils.generateIdIfNew(this, realm, modelClass, field);
    }

    @Override
    public void generateId(Realm realm, Class modelClass, List fields) {
        MapperUtils.generateIds(this, realm, modelClass, fields);
    }

    @Override
    public RealmModel getById(Realm realm, CheckableModel object) {
        return MapperUtils.getDataById(this, realm, object);
    }

    @Override
    public RealmModel getById(Realm realm, Class modelClass, long serverId) {
        return MapperUtils.findById(this, realm, modelClass, serverId);
    }

    @Override
    public RealmModel getById(Realm realm, Class modelClass, String idField, String idValue) {
        return MapperUtils.findByField(this, realm, modelClass, idField, idValue);
    }

    @Override
    public String getIdField() {
        // Id field, model class, name and related-mapper lookup all come from
        // DocumentLineMapperDefaults.
        return DocumentLineMapperDefaults.getIdField(this);
    }

    @Override
    public Class<DocumentLineRM> getModelClass() {
        return DocumentLineMapperDefaults.getModelClass(this);
    }

    @Override
    public String getName() {
        return DocumentLineMapperDefaults.getName(this);
    }

    @Override
    public long getNextId(Realm realm, Class modelClass) {
        return MapperUtils.getNextId(this, realm, modelClass);
    }

    @Override
    public List<String> getRelatedListMapKeys() {
        // The related-list keys come from MapperUtils.emptyRelatedKeys with this mapper passed in.
        return MapperUtils.emptyRelatedKeys(this);
    }

    @Override
    public Mapper getRelatedMap(String key) {
        return DocumentLineMapperDefaults.getRelatedMap(this, key);
    }

    @Override
    public String getRelatedMapField(String key, List objects) {
        return MapperUtils.getRelatedFieldName(this, key, objects);
    }

    @Override
    public <T extends CheckableModel> void save(Realm realm, String key, T relatedField) {
        MapperUtils.saveRelatedOne(this, realm, key, relatedField);
    }

    @Override
    public <T extends CheckableModel> void save(Realm realm, String key, List<T> relatedList) {
        MapperUtils.saveRelatedList(this, realm, key, relatedList);
    }

    @Override
    public void saveRelated(Realm realm, CheckableModel object) {
        // The single-object form goes through onSaveRelatedHook, while the list form below uses
        // saveRelatedAll.
        MapperUtils.onSaveRelatedHook(this, realm, object);
    }

    @Override
    public void saveRelated(Realm realm, List objects) {
        MapperUtils.saveRelatedAll(this, realm, objects);
    }

    @Override
    public void updateId(long serverId, CheckableModel object) {
        // Server ids are written back onto domain objects by MapperUtils, one object here and
        // paired lists below.
        MapperUtils.updateId(this, serverId, object);
    }

    @Override
    public void updateId(List data, List objects) {
        MapperUtils.updateIds(this, data, objects);
    }
}
