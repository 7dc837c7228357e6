package net.taldatix.core.data.repository.local.module.provider;

import io.realm.c0;
import io.realm.n0;
import io.realm.p0;

import java.util.List;

import app.model.base.CheckableModel;
import domain.contract.Contract;
import app.repository.query.Query;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * Maps between Contract domain objects and ProviderRM rows, along with the generic CheckableModel
 * and n0 forms that the base Mapper declares.
 */
public interface IProviderMapperRM extends Mapper {
    /**
     * Interface fields are implicitly static and final, so MapStruct resolves the implementation
     * once, when this interface initializes, and every caller shares that one instance.
     */
    IProviderMapperRM instance = Mappers.getMapper(IProviderMapperRM.class);

    @Override
    public n0 asData(CheckableModel model);
    @Override
    public List asData(List list);
    public ProviderRM asData(Contract data);
    public long asDataLong(CheckableModel model);
    /**
     * With a non-null realm this returns a Contract holding only the id; a null realm gives null.
     */
    public CheckableModel asDomain(c0 realm, long id);
    @Override
    public CheckableModel asDomain(c0 realm, CheckableModel model, Query query);
    @Override
    public CheckableModel asDomain(c0 realm, CheckableModel model, List keys);
    @Override
    public CheckableModel asDomain(c0 realm, n0 data, Query query);
    @Override
    public CheckableModel asDomain(n0 data);
    /**
     * A null id gives null; any other id gives a Contract with only its id set.
     */
    public CheckableModel asDomain(Long id);
    public Contract asDomain(ProviderRM data);
    public Contract asDomain(c0 realm, Contract model, Query query);
    @Override
    public List asDomain(c0 realm, List list, List fields);

    @Override
    public <E extends n0> long generateId(c0 realm, Class<E> clazz, p0 object);
    @Override
    public <E extends n0> void generateId(c0 realm, Class<E> clazz, List<p0> object);

    @Override
    public n0 getById(c0 realm, CheckableModel model);
    @Override
    public n0 getById(c0 realm, Class clazz, long id);
    @Override
    public n0 getById(c0 realm, Class clazz, String field, String id);
    @Override
    public String getIdField();
    @Override
    public Class<ProviderRM> getModelClass();
    @Override
    public String getName();
    @Override
    public <E extends n0> long getNextId(c0 realm, Class<E> clazz);
    @Override
    public List<String> getRelatedListMapKeys();
    @Override
    public Mapper getRelatedMap(String field);
    @Override
    public String getRelatedMapField(String field, List keys);
    public <T extends CheckableModel> void save(c0 realm, String fieldName, T data);
    public <T extends CheckableModel> void save(c0 realm, String fieldName, List<T> data);
    @Override
    public void saveRelated(c0 realm, CheckableModel model);
    public void saveRelated(c0 realm, Contract model);
    @Override
    public void saveRelated(c0 realm, List list);
    @Override
    public void updateId(long id, CheckableModel model);
    @Override
    public void updateId(List models, List data);
}
