/*
 * Static helpers for document-line mappers. getModelClass returns DocumentLineRF.class whatever
 * mapper is passed, and asDataLong leaves id extraction to the shared DataMapperDefaults.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.documentline;

import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

public abstract class DocumentLineMapperDefaults {
    public static Class<DocumentLineRF> getModelClass(IDocumentLineMapperRF mapper) {
        return DocumentLineRF.class;
    }

    public static long asDataLong(IDocumentLineMapperRF mapper, Object source) {
        return DataMapperDefaults.extractId(mapper, source);
    }
}
