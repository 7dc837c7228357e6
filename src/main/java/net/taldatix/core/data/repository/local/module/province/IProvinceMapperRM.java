package net.taldatix.core.data.repository.local.module.province;

import app.shared.core.base.domain.provider.Provider;
import app.model.base.CheckableModel;
import app.repository.query.Query;
import net.taldatix.core.data.repository.local.mapper.Mapper;

import org.mapstruct.factory.Mappers;

import io.realm.c0;
import io.realm.n0;
import io.realm.p0;

import java.util.List;

/**
 * Maps ProvinceRM records to and from the domain Provider type.
 */
public interface IProvinceMapperRM extends Mapper<ProvinceRM, Provider> {

    /**
     * MapStruct's Mappers.getMapper loads the class named after this interface plus "Impl" from
     * the same package. IProvinceMapperRMImpl must keep that name and a public no-argument
     * constructor, or initializing this interface fails.
     */
    IProvinceMapperRM instance = Mappers.getMapper(IProvinceMapperRM.class);

    @Override
    ProvinceRM asData(Provider domain);

    @Override
    Provider asDomain(ProvinceRM data);

    @Override
    List<ProvinceRM> asData(List<Provider> domainList);

    /**
     * Builds a Provider from an id alone; no other field is filled.
     */
    Provider asDomain(Long id);

    Provider asDomain(c0 realm, long id);

    long asDataLong(CheckableModel data);

    @Override
    CheckableModel asDomain(c0 realm, CheckableModel domain, Query query);

    @Override
    CheckableModel asDomain(c0 realm, CheckableModel domain, List relatedTypes);

    @Override
    CheckableModel asDomain(c0 realm, n0 realmModel, Query query);

    @Override
    List asDomain(c0 realm, List domain, List include);

    @Override
    <E extends n0> long generateId(c0 realm, Class<E> clazz, p0 data);

    @Override
    <E extends n0> void generateId(c0 realm, Class<E> clazz, List<p0> dataList);

    @Override
    n0 getById(c0 realm, CheckableModel domain);

    @Override
    n0 getById(c0 realm, Class type, long value);

    @Override
    n0 getById(c0 realm, Class type, String idField, String value);

    @Override
    Class<ProvinceRM> getModelClass();

    @Override
    String getName();

    @Override
    String getIdField();

    @Override
    <E extends n0> long getNextId(c0 realm, Class<E> clazz);

    @Override
    List<String> getRelatedListMapKeys();

    @Override
    String getRelatedMapField(String type, List<String> data);

    @Override
    Mapper getRelatedMap(String attribute);

    <T extends CheckableModel> void save(c0 realm, String attribute, T domain);

    <T extends CheckableModel> void save(c0 realm, String attribute, List<T> domain);

    @Override
    void saveRelated(c0 realm, CheckableModel domain);

    @Override
    void saveRelated(c0 realm, List domain);

    @Override
    void updateId(long realmId, CheckableModel domain);

    @Override
    void updateId(List result, List domain);
}
