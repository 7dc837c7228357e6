/*
 * Adapts the pack mapper to the MappedRepository contract that PackRepository is built on.
 * getMapper supplies the shared IPackMapperRM instance, and every other method hands its arguments
 * to a RepositoryUtils or Converters helper, passing the bridge itself first. The bridge holds no
 * fields, so any number of instances behave alike, and PackMapperRMFactory makes a new one on each
 * get.
 */
package net.taldatix.core.data.repository.local.module.pack;

import app.model.base.CheckableModel;
import domain.plan.Plan;
import app.repository.convert.Converters;
import app.repository.query.Query;
import io.realm.Realm;
import io.realm.RealmModel;

import java.util.List;

import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MappedRepository;
import net.taldatix.core.data.repository.local.mapper.RepositoryUtils;

public class PackMapperRMBridge implements MappedRepository {

    @Override
    public Mapper<Plan, PackEntity> getMapper() {
        return IPackMapperRM.instance;
    }

    @Override
    public RealmModel asData(CheckableModel arg0) {
        return RepositoryUtils.asDataOrNull(this, arg0);
    }

    @Override
    public Object toData(CheckableModel arg0) {
        return RepositoryUtils.asDataObject(this, arg0);
    }

    @Override
    public List asData(List arg0) {
        return Converters.toDataList(this, arg0);
    }

    @Override
    public CheckableModel asDomain(Realm arg0, RealmModel arg1, Query arg2) {
        return RepositoryUtils.asDomainOrNew(this, arg0, arg1, arg2);
    }

    @Override
    public CheckableModel asDomain(Object arg0) {
        return Converters.toDomain(this, arg0);
    }

    @Override
    public String normalize(String arg0) {
        return Converters.normalize(this, arg0);
    }

    @Override
    public List asDomainList(Realm arg0, List arg1, Query arg2) {
        return RepositoryUtils.asDomainList(this, arg0, arg1, arg2);
    }

    @Override
    public List toDomainList(List arg0) {
        return Converters.toDomainList(this, arg0);
    }

    @Override
    public Class getModelClass() {
        return RepositoryUtils.modelClassOf(this);
    }

    @Override
    public String getName() {
        return RepositoryUtils.nameOf(this);
    }

    @Override
    public void saveRelated(Realm arg0, CheckableModel arg1) {
        RepositoryUtils.saveRelatedOne(this, arg0, arg1);
    }

    @Override
    public void saveRelated(Realm arg0, List arg1) {
        RepositoryUtils.saveRelatedList(this, arg0, arg1);
    }
}
