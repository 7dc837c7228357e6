/*
 * Gives document lines a local repository. All storage behaviour comes from LocalRepository, set
 * up with the given mapper adapter, and the class adds the DocumentLineSet type.
 */
package net.taldatix.gotelgestalmacen.data.repository.local.module.documentline;

import net.taldatix.core.data.repository.local.LocalRepository;
import net.taldatix.gotelgestalmacen.document.line.DocumentLine;
import net.taldatix.gotelgestalmacen.document.line.DocumentLineSet;

public class DocumentLineRepository extends LocalRepository<DocumentLine> implements DocumentLineSet
{
	public DocumentLineRepository(DocumentLineMapperAdapter mapper)
	{
		super(mapper);
	}
}
