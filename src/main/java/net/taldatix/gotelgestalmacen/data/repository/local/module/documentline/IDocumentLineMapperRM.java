package net.taldatix.gotelgestalmacen.data.repository.local.module.documentline;

import io.realm.c0;
import io.realm.n0;
import io.realm.p0;

import java.util.List;

import app.services.ServiceLocator;
import app.model.base.CheckableModel;
import app.repository.query.Query;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.gotelgestalmacen.document.line.DocumentLine;

/**
 * Mapper contract for document lines. The shared instance declared below is what the document
 * mapper returns for the "lines" key.
 */
public interface IDocumentLineMapperRM extends Mapper {
    DocumentLine asDomain(c0 realm, DocumentLine domain, Query criteria) ;

    @Override
    n0 asData(CheckableModel object);

    @Override
    CheckableModel asDomain(n0 model);

    CheckableModel asDomain(Long linId);

    CheckableModel asDomain(c0 realm, long localId);

    @Override
    List asData(List domains);

    long asDataLong(CheckableModel object);

    @Override
    CheckableModel asDomain(c0 realm, CheckableModel object, Query criteria);

    @Override
    CheckableModel asDomain(c0 realm, CheckableModel object, List keys);

    @Override
    CheckableModel asDomain(c0 realm, n0 model, Query criteria);

    @Override
    List asDomain(c0 realm, List reals, List keys);

    @Override
    long generateId(c0 realm, Class modelClass, p0 field);

    @Override
    void generateId(c0 realm, Class modelClass, List fields);

    @Override
    n0 getById(c0 realm, CheckableModel object);

    @Override
    n0 getById(c0 realm, Class modelClass, long serverId);

    @Override
    n0 getById(c0 realm, Class modelClass, String idField, String idValue);

    @Override
    String getIdField();

    /**
     * Narrowed to Class<DocumentLineRM>, so callers get the concrete stored type without a cast.
     */
    @Override
    Class<DocumentLineRM> getModelClass();

    @Override
    String getName();

    @Override
    long getNextId(c0 realm, Class modelClass);

    @Override
    List<String> getRelatedListMapKeys();

    @Override
    Mapper getRelatedMap(String key);

    @Override
    String getRelatedMapField(String key, List objects);

    <T extends CheckableModel> void save(c0 realm, String key, T relatedField);

    <T extends CheckableModel> void save(c0 realm, String key, List<T> relatedList);

    @Override
    void saveRelated(c0 realm, CheckableModel object);

    @Override
    void saveRelated(c0 realm, List objects);

    @Override
    void updateId(long serverId, CheckableModel object);

    @Override
    void updateId(List data, List objects);

    /**
     * Resolved once, when this interface is first initialised, through ServiceLocator. An
     * implementation must be registered by then, because the value is never looked up again.
     */
    IDocumentLineMapperRM instance = ServiceLocator.locate(IDocumentLineMapperRM.class);
}
