/*
 * Mapping contract between Document and its DocumentRF wire form, adding a company-aware asData
 * and an asDomain that takes an id.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.document;

import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;
import net.taldatix.core.data.repository.api.mapper.Mapper;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import org.mapstruct.factory.Mappers;

public interface IDocumentMapperRF extends Mapper<Document, DocumentRF> {

    /**
     * Mappers.getMapper loads the MapStruct-generated class named after this interface plus Impl,
     * here IDocumentMapperRFImpl.
     */
    IDocumentMapperRF MAPPER = Mappers.getMapper(IDocumentMapperRF.class);

    @Override
    default Class<DocumentRF> getModelClass() {
        return DocumentRF.class;
    }

    DocumentRF asData(Document document, long companyId);

    @Override
    default long asDataLong(Object data) {
        return DataMapperDefaults.extractId(this, data);
    }

    Document asDomain(Long id);
}
