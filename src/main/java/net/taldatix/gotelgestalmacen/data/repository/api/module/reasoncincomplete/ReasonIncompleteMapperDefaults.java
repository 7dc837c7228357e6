/*
 * Static helpers for reason mappers. getModelClass returns ReasonIncompleteRF.class regardless of
 * the mapper passed, and asDataLong hands id extraction to DataMapperDefaults.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.reasoncincomplete;

import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

public abstract class ReasonIncompleteMapperDefaults {
    public static Class<ReasonIncompleteRF> getModelClass(IReasonIncompleteMapperRF mapper) {
        return ReasonIncompleteRF.class;
    }

    public static long asDataLong(IReasonIncompleteMapperRF mapper, Object source) {
        return DataMapperDefaults.extractId(mapper, source);
    }
}
