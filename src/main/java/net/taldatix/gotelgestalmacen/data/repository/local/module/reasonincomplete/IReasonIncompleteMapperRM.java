/*
 * Declares the mapper contract between the ReasonIncomplete domain model and its Realm record
 * ReasonIncompleteRM. It also exposes one shared instance, which MapStruct's Mappers.getMapper
 * loads by class name and which resolves to the IReasonIncompleteMapperRMImpl class.
 */
package net.taldatix.gotelgestalmacen.data.repository.local.module.reasonincomplete;

import androidx.annotation.Keep;

import io.realm.Realm;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.gotelgestalmacen.feature.module.reasonincomplete.ReasonIncomplete;
import org.mapstruct.factory.Mappers;

import app.model.base.CheckableModel;

import java.util.List;

/**
 * Realm mapper: ReasonIncomplete domain <-> ReasonIncompleteRM data.
 */
@Keep
public interface IReasonIncompleteMapperRM extends Mapper<ReasonIncomplete, ReasonIncompleteRM> {
    /**
     * Shared mapper instance.
     */
    IReasonIncompleteMapperRM map = Mappers.getMapper(IReasonIncompleteMapperRM.class);

    // ---- domain -> data ----

    ReasonIncompleteRM asData(ReasonIncomplete model);

    List<ReasonIncompleteRM> asData(List<ReasonIncomplete> model);

    // ---- data -> domain ----

    ReasonIncomplete asDomain(ReasonIncompleteRM data);

    /**
     * Builds a domain object from a primary key alone; the Realm argument is only checked for null
     * and is not queried.
     */
    ReasonIncomplete asDomain(Realm realm, long id);

    ReasonIncomplete asDomain(Long id);

    long asDataLong(CheckableModel model);

    /**
     * The fixed Realm model class and name are readable by callers that hold only the Mapper
     * interface.
     */
    @Override
    default Class<ReasonIncompleteRM> getModelClass() {
        return ReasonIncompleteRM.class;
    }

    @Override
    default String getName() {
        return "ReasonIncompleteRM";
    }
}
