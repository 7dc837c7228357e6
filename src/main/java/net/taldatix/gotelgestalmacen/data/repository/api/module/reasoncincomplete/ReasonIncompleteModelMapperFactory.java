/*
 * Dagger factory for ReasonIncompleteModelMapper. create hands out one shared factory kept in a
 * separate holder class, while get and newInstance build a new mapper on every call.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.reasoncincomplete;

import dagger.internal.Factory;

public final class ReasonIncompleteModelMapperFactory implements Factory<ReasonIncompleteModelMapper> {
	public static ReasonIncompleteModelMapperFactory create() {
		return ReasonIncompleteModelMapperFactoryHolder.INSTANCE;
	}

	public static ReasonIncompleteModelMapper newInstance() {
		return new ReasonIncompleteModelMapper();
	}

	@Override
	public ReasonIncompleteModelMapper get() {
		return newInstance();
	}
}
