/*
 * A dagger Factory that hands out one shared factory through a holder class and a fresh, stateless
 * RestockArticleConverter on every get or newInstance call.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.restockarticle;

import dagger.internal.Factory;

public final class RestockArticleConverterFactory implements Factory<RestockArticleConverter>{
	public static RestockArticleConverterFactory getInstance(){
		return RestockArticleConverterFactoryHolder.INSTANCE;
	}

	public static RestockArticleConverter newInstance(){
		return new RestockArticleConverter();
	}

	@Override
	public final RestockArticleConverter get(){
		return newInstance();
	}
}
