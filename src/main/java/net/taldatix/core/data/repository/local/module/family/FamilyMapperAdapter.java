/*
 * Adapts the family mapper to the MappedRepository contract and keeps no state of its own.
 * getMapper hands out the single IFamilyMapperRM.mapper, and each other method passes this adapter
 * to RepositoryUtils or Converters, which do the conversion, listing, naming and related-object
 * saving.
 */
package net.taldatix.core.data.repository.local.module.family;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.List;

import app.model.base.CheckableModel;
import app.repository.convert.Converters;
import app.repository.query.Query;
import net.taldatix.core.data.repository.local.mapper.MappedRepository;
import net.taldatix.core.data.repository.local.mapper.RepositoryUtils;

/** MappedRepository for families, backed by {@link IFamilyMapperRM}. */
public class FamilyMapperAdapter implements MappedRepository {
    /**
     * Returns the interface's static instance, so every adapter shares one mapper no matter how
     * many adapters the factory creates.
     */
    @Override public IFamilyMapperRM getMapper() { return IFamilyMapperRM.mapper; }

    @Override public RealmModel asData(CheckableModel v){ return RepositoryUtils.asDataOrNull(this, v); }
    @Override public Object toData(CheckableModel v){ return RepositoryUtils.asDataObject(this, v); }
    @Override public List asData(List v){ return Converters.toDataList(this, v); }

    @Override public CheckableModel asDomain(Realm i, RealmModel v, Query q){ return RepositoryUtils.asDomainOrNew(this, i, v, q); }
    @Override public CheckableModel asDomain(Object v){ return Converters.toDomain(this, v); }

    @Override public String normalize(String v){ return Converters.normalize(this, v); }

    @Override public List asDomainList(Realm i, List v, Query q){ return RepositoryUtils.asDomainList(this, i, v, q); }
    @Override public List toDomainList(List v){ return Converters.toDomainList(this, v); }

    /**
     * Model class and name come from RepositoryUtils with this adapter, not from the mapper
     * directly.
     */
    @Override public Class getModelClass(){ return RepositoryUtils.modelClassOf(this); }
    @Override public String getName(){ return RepositoryUtils.nameOf(this); }

    @Override public void saveRelated(Realm i, CheckableModel v){ RepositoryUtils.saveRelatedOne(this, i, v); }
    @Override public void saveRelated(Realm i, List v){ RepositoryUtils.saveRelatedList(this, i, v); }
}
