/*
 * Declares how Provider domain objects map to and from ProvinceRM Realm records on top of the
 * generic Mapper contract: plain conversions, id-only domain objects, lookup by id or field, id
 * generation, related-data loading and saving, and id updates. The implementation is located
 * through MapStruct by class name and held in a shared constant.
 */
package net.taldatix.core.data.repository.local.module.province;

import domain.provider.Provider;
import app.model.base.CheckableModel;
import app.repository.query.Query;
import net.taldatix.core.data.repository.local.mapper.Mapper;

import org.mapstruct.factory.Mappers;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.List;

public interface IProvinceMapperRM extends Mapper<Provider, ProvinceRM> {

    /**
     * Mappers.getMapper loads the class named after this interface with an Impl suffix,
     * IProvinceMapperRMImpl, when the interface is initialized; as an interface field it is
     * implicitly public static final, so all users share one mapper object.
     */
    IProvinceMapperRM instance = Mappers.getMapper(IProvinceMapperRM.class);

    @Override
    ProvinceRM asData(Provider domain);

    @Override
    Provider asDomain(ProvinceRM data);

    @Override
    List<ProvinceRM> asData(List<Provider> domainList);

    Provider asDomain(Long id);

    Provider asDomain(Realm realm, long id);

    /**
     * Takes any CheckableModel, not only a Provider, and yields its long id.
     */
    long asDataLong(CheckableModel data);

    @Override
    Provider asDomain(Realm realm, Provider domain, Query query);

    @Override
    Provider asDomain(Realm realm, Provider domain, List relatedTypes);

    @Override
    Provider asDomain(Realm realm, ProvinceRM realmModel, Query query);

    @Override
    List asDomain(Realm realm, List domain, List include);

    @Override
    <E extends RealmModel> long generateId(Realm realm, Class<E> clazz, RealmObject data);

    @Override
    <E extends RealmModel> void generateId(Realm realm, Class<E> clazz, List<RealmObject> dataList);

    @Override
    ProvinceRM getById(Realm realm, Provider domain);

    @Override
    ProvinceRM getById(Realm realm, Class type, long value);

    @Override
    ProvinceRM getById(Realm realm, Class type, String idField, String value);

    @Override
    Class<ProvinceRM> getModelClass();

    @Override
    String getName();

    @Override
    String getIdField();

    @Override
    <E extends RealmModel> long getNextId(Realm realm, Class<E> clazz);

    @Override
    List<String> getRelatedListMapKeys();

    @Override
    String getRelatedMapField(String type, List<String> data);

    @Override
    Mapper getRelatedMap(String attribute);

    <T extends CheckableModel> void save(Realm realm, String attribute, T domain);

    <T extends CheckableModel> void save(Realm realm, String attribute, List<T> domain);

    @Override
    void saveRelated(Realm realm, Provider domain);

    @Override
    void saveRelated(Realm realm, List domain);

    @Override
    void updateId(long realmId, Provider domain);

    @Override
    void updateId(List result, List domain);
}
