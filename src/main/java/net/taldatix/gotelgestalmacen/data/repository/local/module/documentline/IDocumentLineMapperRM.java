/*
 * Contract for converting document lines between the domain DocumentLine and the Realm record
 * DocumentLineRM. It adds typed overloads next to the generic Mapper methods it redeclares, and it
 * exposes one shared implementation through the instance constant. Callers with a CheckableModel
 * or RealmModel use the generic forms, and implementations route these to the typed ones.
 */
package net.taldatix.gotelgestalmacen.data.repository.local.module.documentline;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.List;

import app.services.ServiceLocator;
import app.model.base.CheckableModel;
import app.repository.query.Query;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.gotelgestalmacen.document.line.DocumentLine;

public interface IDocumentLineMapperRM extends Mapper {
    /**
     * Typed form used to fill a line's related data according to a query.
     */
    DocumentLine asDomain(Realm realm, DocumentLine domain, Query criteria) ;

    @Override
    RealmModel asData(CheckableModel object);

    DocumentLineRM asData(DocumentLine domain);

    DocumentLine asDomain(DocumentLineRM data);

    @Override
    CheckableModel asDomain(RealmModel model);

    /**
     * Builds a line from an id alone, without a realm.
     */
    CheckableModel asDomain(Long linId);

    /**
     * Builds a line from a local id, using the given realm.
     */
    CheckableModel asDomain(Realm realm, long localId);

    @Override
    List asData(List domains);

    long asDataLong(CheckableModel object);

    @Override
    CheckableModel asDomain(Realm realm, CheckableModel object, Query criteria);

    @Override
    CheckableModel asDomain(Realm realm, CheckableModel object, List keys);

    @Override
    CheckableModel asDomain(Realm realm, RealmModel model, Query criteria);

    @Override
    List asDomain(Realm realm, List reals, List keys);

    @Override
    long generateId(Realm realm, Class modelClass, RealmObject field);

    @Override
    void generateId(Realm realm, Class modelClass, List fields);

    @Override
    RealmModel getById(Realm realm, CheckableModel object);

    @Override
    RealmModel getById(Realm realm, Class modelClass, long serverId);

    @Override
    RealmModel getById(Realm realm, Class modelClass, String idField, String idValue);

    @Override
    String getIdField();

    /**
     * Narrowed to DocumentLineRM, so callers get the Realm class without a cast.
     */
    @Override
    Class<DocumentLineRM> getModelClass();

    @Override
    String getName();

    @Override
    long getNextId(Realm realm, Class modelClass);

    @Override
    List<String> getRelatedListMapKeys();

    @Override
    Mapper getRelatedMap(String key);

    @Override
    String getRelatedMapField(String key, List objects);

    <T extends CheckableModel> void save(Realm realm, String key, T relatedField);

    <T extends CheckableModel> void save(Realm realm, String key, List<T> relatedList);

    @Override
    void saveRelated(Realm realm, CheckableModel object);

    @Override
    void saveRelated(Realm realm, List objects);

    @Override
    void updateId(long serverId, CheckableModel object);

    @Override
    void updateId(List data, List objects);

    /**
     * Interface fields are implicitly public static final, so this lookup runs once, when the
     * interface is first initialized. The result is shared by DocumentLineMapperAdapter and by the
     * document mapper's "lines" relation.
     */
    IDocumentLineMapperRM instance = ServiceLocator.locate(IDocumentLineMapperRM.class);
}
