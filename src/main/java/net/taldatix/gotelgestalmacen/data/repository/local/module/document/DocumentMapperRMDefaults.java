/*
 * Static default bodies for IDocumentMapperRM, each taking the mapper as its first argument and
 * either answering directly (model class, id field, name, related keys) or forwarding to
 * MapperUtils. The document-specific part is its two relations: the key "originWarehouse" resolves
 * to the warehouse mapper and "lines" to the document line mapper. asDomain fills both relations
 * only when the query selects related data, and saveRelated writes only the lines. Overloads typed
 * on CheckableModel cast to Document and call back through the mapper, so its Document overloads
 * do the work.
 */
package net.taldatix.gotelgestalmacen.data.repository.local.module.document;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.Arrays;
import java.util.List;

import app.warehouse.model.Warehouse;
import app.model.base.CheckableModel;
import app.repository.query.Query;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;
import net.taldatix.core.data.repository.local.module.warehouse.IWarehouseMapperRM;
import net.taldatix.gotelgestalmacen.data.repository.local.module.documentline.IDocumentLineMapperRM;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;

// Default method bodies of IDocumentMapperRM, called by its implementations.
public abstract class DocumentMapperRMDefaults {
    /**
     * The cast picks the Document overload on _this, so the implementation's Document version
     * runs; an object that is not a Document fails here with ClassCastException.
     */
    public static CheckableModel $default$asDomain(IDocumentMapperRM _this, Realm realm, CheckableModel object, Query criteria) {
        return _this.asDomain(realm, (Document)object, criteria);
    }

    public static Class $default$getModelClass(IDocumentMapperRM _this) {
        return DocumentRM.class;
    }

    /**
     * Only "lines" is listed as a related list key; "originWarehouse" can still be resolved
     * through getRelatedMap but is not listed here.
     */
    public static List $default$getRelatedListMapKeys(IDocumentMapperRM _this) {
        return Arrays.asList(new String[]{"lines"});
    }

    /**
     * Keys are matched with contains, so a dotted path such as "lines.article" still resolves to
     * the line mapper. "originWarehouse" is tested first, so a key containing both words gets the
     * warehouse mapper. Any other key returns null, which callers must handle.
     */
    public static Mapper $default$getRelatedMap(IDocumentMapperRM _this, String key) {
        if (key.contains("originWarehouse")) {
            return IWarehouseMapperRM.INSTANCE;
        }
        if (key.contains("lines")) {
            return IDocumentLineMapperRM.instance;
        }
        return null;
    }

    public static void $default$saveRelated(IDocumentMapperRM _this, Realm realm, CheckableModel object) {
        // Same cast-and-redispatch as the generic asDomain, routing to the Document overload of
        // saveRelated.
        _this.saveRelated(realm, (Document)object);
    }

    /**
     * With a null criteria or one without a select, the document is returned as given and no
     * related records are loaded.
     */
    public static Document $default$asDomain(IDocumentMapperRM _this, Realm realm, Document domain, Query criteria) {
        // Related entities are only loaded when the criteria asks for them
        if (criteria != null && criteria.hasSelect()) {
            // Each relation is converted with only the part of the criteria that selectMatching
            // returns for that relation; the mapper result is cast back to Warehouse before being
            // set.
            domain.setLocation((Warehouse) _this.getRelatedMap("originWarehouse").asDomain(realm, domain.getLocation(), criteria.selectMatching("originWarehouse")));
            domain.setLines(_this.getRelatedMap("lines").asDomain(realm, domain.getLines(), criteria.selectMatching("lines")));
        }
        return domain;
    }

    public static void $default$saveRelated(IDocumentMapperRM _this, Realm realm, Document domain) {
        // Only the line list is saved under the "lines" key; the origin warehouse is not written
        // by this step.
        _this.save(realm, "lines", domain.getLines());
    }

    /**
     * The defaults from here down forward to MapperUtils, passing rm so the helper can use this
     * mapper's model class, id field and relations.
     */
    public static long $default$asDataLong(IDocumentMapperRM rm, CheckableModel object) {
        return MapperUtils.getDomainId(rm, object);
    }

    public static CheckableModel $default$asDomain(IDocumentMapperRM rm, Realm realm, CheckableModel object, List keys) {
        return MapperUtils.loadRelatedDomain(rm, realm, object, keys);
    }

    public static CheckableModel $default$asDomain(IDocumentMapperRM rm, Realm realm, RealmModel model, Query criteria) {
        return MapperUtils.asDomainWithCriteria(rm, realm, model, criteria);
    }

    public static List $default$asDomain(IDocumentMapperRM rm, Realm realm, List reals, List keys) {
        MapperUtils.asDomainsWithRelated(rm, realm, reals, keys);
        // The list passed in is returned, so callers receive whatever asDomainsWithRelated left in
        // that same list.
        return reals;
    }

    public static long $default$generateId(IDocumentMapperRM rm, Realm realm, Class modelClass, RealmObject field) {
        return MapperUtils.generateIdIfNew(rm, realm, modelClass, field);
    }

    public static void $default$generateId(IDocumentMapperRM rm, Realm realm, Class modelClass, List fields) {
        MapperUtils.generateIds(rm, realm, modelClass, fields);
    }

    public static RealmModel $default$getById(IDocumentMapperRM rm, Realm realm, CheckableModel object) {
        return MapperUtils.getDataById(rm, realm, object);
    }

    public static RealmModel $default$getById(IDocumentMapperRM rm, Realm realm, Class modelClass, long serverId) {
        return MapperUtils.findById(rm, realm, modelClass, serverId);
    }

    public static RealmModel $default$getById(IDocumentMapperRM rm, Realm realm, Class modelClass, String idField, String idValue) {
        return MapperUtils.findByField(rm, realm, modelClass, idField, idValue);
    }

    /**
     * Lookups that need this mapper's identifying field use "uuid".
     */
    public static String $default$getIdField(IDocumentMapperRM rm) {
        return "uuid";
    }

    public static String $default$getName(IDocumentMapperRM rm) {
        return "DocumentRM";
    }

    public static long $default$getNextId(IDocumentMapperRM rm, Realm realm, Class modelClass) {
        return MapperUtils.getNextId(rm, realm, modelClass);
    }

    public static String $default$getRelatedMapField(IDocumentMapperRM rm, String key, List objects) {
        return MapperUtils.getRelatedFieldName(rm, key, objects);
    }

    public static void $default$save(IDocumentMapperRM rm, Realm realm, String key, CheckableModel relatedField) {
        MapperUtils.saveRelatedOne(rm, realm, key, relatedField);
    }

    public static void $default$save(IDocumentMapperRM rm, Realm realm, String key, List relatedList) {
        MapperUtils.saveRelatedList(rm, realm, key, relatedList);
    }

    public static void $default$saveRelated(IDocumentMapperRM rm, Realm realm, List objects) {
        MapperUtils.saveRelatedAll(rm, realm, objects);
    }

    public static void $default$updateId(IDocumentMapperRM rm, long serverId, CheckableModel object) {
        MapperUtils.updateId(rm, serverId, object);
    }

    public static void $default$updateId(IDocumentMapperRM rm, List data, List objects) {
        MapperUtils.updateIds(rm, data, objects);
    }
}
