/*
 * Declares the mapper contract between DatedCode domain objects and stored SyncHistoryRM records.
 * It adds id, lookup and related-save operations on top of the generic Mapper methods.
 */
package net.taldatix.core.data.repository.local.module.synchronization;

import io.realm.Realm;

import org.mapstruct.factory.Mappers;

import net.taldatix.core.data.repository.local.mapper.Mapper;
import domain.sync.DatedCode;
import app.model.base.CheckableModel;

import java.util.List;

public interface ISyncHistoryMapperRM extends Mapper<DatedCode, SyncHistoryRM> {
    /**
     * Built once when the interface is initialized. MapStruct's Mappers.getMapper loads the class
     * named after this interface with the Impl suffix, so all callers share that one mapper.
     */
    ISyncHistoryMapperRM INSTANCE = Mappers.getMapper(ISyncHistoryMapperRM.class);

    long asDataLong(CheckableModel domain);

    CheckableModel asDomain(Realm realm, long id);

    CheckableModel asDomain(Long id);

    @Override
    Class<SyncHistoryRM> getModelClass();

    @Override
    String getName();

    <T extends CheckableModel> void save(Realm realm, String column, T domain);

    <T extends CheckableModel> void save(Realm realm, String column, List<T> domains);
}
