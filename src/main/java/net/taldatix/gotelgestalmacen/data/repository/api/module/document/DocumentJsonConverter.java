/*
 * Turns a domain Document into a JSON request body: the shared MapStruct mapper builds a
 * DocumentRF stamped with the company id, and the inherited dataToJson serializes it.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.document;

import com.google.gson.JsonObject;

import net.taldatix.core.data.repository.api.mapper.ModelMapper;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;

public final class DocumentJsonConverter implements ModelMapper<Document, DocumentRF> {

    public JsonObject toJson(Document document, long companyId) {
        DocumentRF rf = getMapper().asData(document, companyId);
        return dataToJson(rf);
    }

    @Override
    public IDocumentMapperRF getMapper() {
        return IDocumentMapperRF.MAPPER;
    }
}
