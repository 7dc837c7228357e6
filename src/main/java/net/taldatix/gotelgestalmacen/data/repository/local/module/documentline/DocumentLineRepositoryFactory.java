/*
 * Dagger factory for the document-line repository. Every get() builds a new DocumentLineRepository
 * from an adapter supplied by the injected Provider, and newInstance builds one directly from an
 * adapter.
 */
package net.taldatix.gotelgestalmacen.data.repository.local.module.documentline;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DocumentLineRepositoryFactory implements Factory<DocumentLineRepository>
{
	private final Provider<DocumentLineMapperAdapter> mapper;

	public DocumentLineRepositoryFactory(Provider<DocumentLineMapperAdapter> mapper)
	{
		this.mapper = mapper;
	}

	public static DocumentLineRepositoryFactory create(Provider<DocumentLineMapperAdapter> mapper)
	{
		return new DocumentLineRepositoryFactory(mapper);
	}

	public static DocumentLineRepository newInstance(DocumentLineMapperAdapter mapper)
	{
		return new DocumentLineRepository(mapper);
	}

	@Override
	public DocumentLineRepository get()
	{
		// The provider is asked again on each call, so whether repositories share one adapter
		// depends on how that provider is scoped.
		return newInstance(mapper.get());
	}
}
