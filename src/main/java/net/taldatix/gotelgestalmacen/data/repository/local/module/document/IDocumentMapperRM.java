/*
 * Declares the document mapper between the domain Document and the Realm record DocumentRM, adding
 * typed overloads to the shared Mapper contract. INSTANCE holds the implementation that
 * DocumentMapperRMAdapter hands out. Several overloads differ only in parameter types, so the
 * declared type of the argument, not its runtime class, picks the one that runs.
 */
package net.taldatix.gotelgestalmacen.data.repository.local.module.document;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.List;

import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import org.mapstruct.factory.Mappers;
import app.model.base.CheckableModel;
import app.repository.query.Query;

public interface IDocumentMapperRM extends Mapper {
    /**
     * Mappers.getMapper loads the class named after this interface with Impl appended, once, when
     * the interface is first initialised. Renaming either side breaks this lookup.
     */
    IDocumentMapperRM INSTANCE = Mappers.getMapper(IDocumentMapperRM.class);

    @Override
    String getName();

    @Override
    Class<DocumentRM> getModelClass();

    long asDataLong(CheckableModel model);

    DocumentRM asData(Document domain);

    @Override
    List asData(List domains);

    /**
     * Not the same as asDomain(Long) below: a primitive id together with a Realm selects this
     * overload, and a boxed Long on its own selects the other.
     */
    Document asDomain(Realm realm, long id);

    Document asDomain(Long id);

    Document asDomain(DocumentRM data);

    @Override
    CheckableModel asDomain(Realm realm, RealmModel data, Query query);

    @Override
    CheckableModel asDomain(Realm realm, CheckableModel data, List relateds);

    /**
     * A Document-typed argument selects this overload, and one typed as CheckableModel selects the
     * override further down.
     */
    Document asDomain(Realm realm, Document domain, Query query);

    @Override
    CheckableModel asDomain(Realm realm, CheckableModel domain, Query query);

    @Override
    List asDomain(Realm realm, List datas, List relateds);

    @Override
    long generateId(Realm realm, Class modelClass, RealmObject model);

    @Override
    void generateId(Realm realm, Class modelClass, List models);

    @Override
    RealmModel getById(Realm realm, CheckableModel domain);

    @Override
    RealmModel getById(Realm realm, Class modelClass, long id);

    @Override
    RealmModel getById(Realm realm, Class modelClass, String idField, String id);

    @Override
    long getNextId(Realm realm, Class modelClass);

    @Override
    List<String> getRelatedListMapKeys();

    @Override
    Mapper getRelatedMap(String key);

    @Override
    String getRelatedMapField(String key, List aliasList);

    @Override
    String getIdField();

    <T extends CheckableModel> void save(Realm realm, String aliasKey, T domain);

    <T extends CheckableModel> void save(Realm realm, String aliasKey, List<T> domains);

    @Override
    void saveRelated(Realm realm, CheckableModel domain);

    @Override
    void saveRelated(Realm realm, List datas);

    void saveRelated(Realm realm, Document document);

    @Override
    void updateId(long id, CheckableModel domain);

    @Override
    void updateId(List datas, List domains);
}
