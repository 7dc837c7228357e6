/*
 * Declares the mapper contract between Contract domain objects and ProviderRM Realm rows. It
 * narrows the generic Mapper signatures to these two types and adds overloads for lists, bare ids,
 * Realm lookups, id generation and saving related objects. The shared instance below is what
 * ProviderMapperRMBridge.getMapper hands out. IProviderMapperRMImpl supplies the behaviour, mostly
 * by passing itself as the first argument to MapperUtils or ProviderMapperRMDefaults.
 */
package net.taldatix.core.data.repository.local.module.provider;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.List;

import app.model.base.CheckableModel;
import domain.contract.Contract;
import app.repository.query.Query;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * Maps between Contract domain objects and ProviderRM rows, along with the generic CheckableModel
 * and RealmModel forms that the base Mapper declares.
 */
public interface IProviderMapperRM extends Mapper<Contract, ProviderRM> {
    /**
     * Interface fields are implicitly static and final, so this mapper is built once when the
     * interface is initialised. MapStruct's Mappers.getMapper resolves it by loading the class
     * named after the interface plus the Impl suffix, here IProviderMapperRMImpl.
     */
    IProviderMapperRM instance = Mappers.getMapper(IProviderMapperRM.class);

    @Override
    public List<ProviderRM> asData(List<Contract> list);
    public ProviderRM asData(Contract data);
    public long asDataLong(CheckableModel model);
    public CheckableModel asDomain(Realm realm, long id);
    @Override
    public Contract asDomain(Realm realm, Contract model, List keys);
    @Override
    public Contract asDomain(Realm realm, ProviderRM data, Query query);
    public CheckableModel asDomain(Long id);
    public Contract asDomain(ProviderRM data);
    public Contract asDomain(Realm realm, Contract model, Query query);
    @Override
    public List asDomain(Realm realm, List list, List fields);

    @Override
    public <E extends RealmModel> long generateId(Realm realm, Class<E> clazz, RealmObject object);
    @Override
    public <E extends RealmModel> void generateId(Realm realm, Class<E> clazz, List<RealmObject> object);

    @Override
    public ProviderRM getById(Realm realm, Contract model);
    @Override
    public ProviderRM getById(Realm realm, Class clazz, long id);
    @Override
    public ProviderRM getById(Realm realm, Class clazz, String field, String id);
    @Override
    public String getIdField();
    @Override
    public Class<ProviderRM> getModelClass();
    @Override
    public String getName();
    @Override
    public <E extends RealmModel> long getNextId(Realm realm, Class<E> clazz);
    @Override
    public List<String> getRelatedListMapKeys();
    @Override
    public Mapper getRelatedMap(String field);
    @Override
    public String getRelatedMapField(String field, List keys);
    /**
     * These two overloads save either one related model or a list of them under a field key such
     * as "image".
     */
    public <T extends CheckableModel> void save(Realm realm, String fieldName, T data);
    public <T extends CheckableModel> void save(Realm realm, String fieldName, List<T> data);
    public void saveRelated(Realm realm, Contract model);
    @Override
    public void saveRelated(Realm realm, List list);
    @Override
    public void updateId(long id, Contract model);
    @Override
    public void updateId(List models, List data);
}
