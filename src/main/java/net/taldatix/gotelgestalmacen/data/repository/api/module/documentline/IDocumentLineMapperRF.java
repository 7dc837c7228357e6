/*
 * Mapping contract between DocumentLine and DocumentLineRF, adding an id-to-domain overload and a
 * long id extractor; IDocumentLineMapperRFImpl implements it.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.documentline;

import net.taldatix.core.data.repository.api.mapper.Mapper;
import net.taldatix.gotelgestalmacen.document.line.DocumentLine;

import org.mapstruct.factory.Mappers;

public interface IDocumentLineMapperRF extends Mapper<DocumentLine, DocumentLineRF> {
	/**
	 * Interface fields are implicitly static and final, so begin() runs once, when the interface
	 * is initialized, and the stored value is always true.
	 */
	boolean begun = begin();

	@Override
	DocumentLineRF asData(DocumentLine instance);

	long asDataLong(Object source);

	DocumentLine asDomain(Long identifier);

	// Resolves the generated mapper when the interface is initialized.
	static boolean begin() {
		IDocumentLineMapperRF mapper = Mappers.getMapper(IDocumentLineMapperRF.class);
		return true;
	}

	@Override
	public DocumentLine asDomain(DocumentLineRF data);

	@Override
	public Class<DocumentLineRF> getModelClass();
}
