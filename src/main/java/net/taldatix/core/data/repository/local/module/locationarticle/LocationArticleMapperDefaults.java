/*
 * Holds the default behaviour of ILocationArticleMapperRM as static methods that take the mapper
 * as their first argument, m. Three of them return constants: the id field "uuid", the name
 * "LocationArticleRM" and the class LocationArticleRM.class. ILocationArticleMapperRMImpl reads
 * these for getIdField, getName and getModelClass. The rest forward m and their arguments to the
 * MapperUtils helper for the same job, which are the same calls that ILocationArticleMapperRMImpl
 * makes itself. The class is abstract and has only static members, so it cannot itself be
 * instantiated.
 */
package net.taldatix.core.data.repository.local.module.locationarticle;

import app.model.base.CheckableModel;
import app.repository.query.Query;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.Realm;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;

import java.util.List;

/**
 * LocationArticleMapperDefaults from ILocationArticleMapperRM.
*/
public abstract class LocationArticleMapperDefaults {

	public static String $default$getIdField(final ILocationArticleMapperRM m) {
		return "uuid";
	}

	/**
	 * Equals the simple name of the model class, as returned by
	 * LocationArticleRM.class.getSimpleName().
	 */
	public static String $default$getName(final ILocationArticleMapperRM m) {
		return "LocationArticleRM";
	}

	/**
	 * Returns a raw Class. The implementation's getModelClass narrows it to
	 * Class<LocationArticleRM> through an unchecked conversion.
	 */
	public static Class $default$getModelClass(final ILocationArticleMapperRM m) {
		return LocationArticleRM.class;
	}

	public static long $default$asDataLong(final ILocationArticleMapperRM m, final CheckableModel domain) {
		return MapperUtils.getDomainId(m, domain);
	}

	/**
	 * Returns the model it was given, after MapperUtils.rejectRelatedCriteria has run with the
	 * same arguments.
	 */
	public static CheckableModel $default$asDomain(final ILocationArticleMapperRM m, final Realm realm, final CheckableModel model, final Query query) {
		MapperUtils.rejectRelatedCriteria(m, realm, model, query);
		return model;
	}

	public static CheckableModel $default$asDomain(final ILocationArticleMapperRM m, final Realm realm, final CheckableModel model, final List related){
		return MapperUtils.loadRelatedDomain(m, realm, model, related);
	}

	public static CheckableModel $default$asDomain(final ILocationArticleMapperRM m, final Realm realm, final RealmModel data, final Query query) {
		return MapperUtils.asDomainWithCriteria(m, realm, data, query);
	}

	/**
	 * Returns the same domains list that was passed in, not a new list.
	 */
	@SuppressWarnings("unchecked")
	public static List $default$asDomain(final ILocationArticleMapperRM m, final Realm realm, final List domains, final List datas){
		MapperUtils.asDomainsWithRelated(m, realm, domains, datas);
		return domains;
	}

	/**
	 * The Class parameters here are raw, so any class is accepted. The implementation's generic
	 * versions bind E to a RealmModel subtype instead.
	 */
	public static long $default$generateId(final ILocationArticleMapperRM m, final Realm realm, final Class clazz, final RealmObject data) {
		return MapperUtils.generateIdIfNew(m, realm, clazz, data);
	}

	public static void $default$generateId(final ILocationArticleMapperRM m, final Realm realm, final Class clazz, final List datas) {
		MapperUtils.generateIds(m, realm, clazz, datas);
	}

	/**
	 * Results are typed as RealmModel, so a caller that wants a LocationArticleRM has to cast.
	 */
	public static RealmModel $default$getById(final ILocationArticleMapperRM m, final Realm realm, final CheckableModel domain) {
		return MapperUtils.getDataById(m, realm, domain);
	}

	public static RealmModel $default$getById(final ILocationArticleMapperRM m, final Realm realm, final Class clazz, final long id){
		return MapperUtils.findById(m, realm, clazz, id);
	}

	public static RealmModel $default$getById(final ILocationArticleMapperRM m, final Realm realm, final Class clazz, final String idField, final String id){
		return MapperUtils.findByField(m, realm, clazz, idField, id);
	}

	public static long $default$getNextId(final ILocationArticleMapperRM m, final Realm realm, final Class clazz) {
		return MapperUtils.getNextId(m, realm, clazz);
	}

	public static List $default$getRelatedListMapKeys(final ILocationArticleMapperRM m) {
		return MapperUtils.emptyRelatedKeys(m);
	}

	public static Mapper $default$getRelatedMap(final ILocationArticleMapperRM m, final String field){
		MapperUtils.defaultRelatedMap(m, field);
		throw null;
	}

	public static String $default$getRelatedMapField(final ILocationArticleMapperRM m, final String field, final List path) {
		return MapperUtils.getRelatedFieldName(m, field, path);
	}

	public static void $default$save(final ILocationArticleMapperRM m, final Realm realm, final String field, final CheckableModel domain) {
		MapperUtils.saveRelatedOne(m, realm, field, domain);
	}

	public static void $default$save(final ILocationArticleMapperRM m, final Realm realm, final String field, final List domains) {
		MapperUtils.saveRelatedList(m, realm, field, domains);
	}

	@SuppressWarnings("unchecked")
	public static void $default$saveRelated(final ILocationArticleMapperRM m, final Realm realm, final CheckableModel domain) {
		MapperUtils.onSaveRelatedHook(m, realm, domain);
	}

	@SuppressWarnings("unchecked")
    public static void $default$saveRelated(final ILocationArticleMapperRM m, final Realm realm, final List objs) {
		MapperUtils.saveRelatedAll(m, realm, objs);
	}

	@SuppressWarnings("unchecked")
    public static void $default$updateId(final ILocationArticleMapperRM m, final long id, final CheckableModel domain) {
		MapperUtils.updateId(m, id, domain);
	}

	@SuppressWarnings("unchecked")
	public static void $default$updateId(final ILocationArticleMapperRM m, final List ids, final List domains){
		MapperUtils.updateIds(m, ids, domains);
	}
}
