/*
 * A dagger Factory that hands out one shared factory through a holder class and a brand-new,
 * stateless RestockArticleHistoryConverter on every get or newInstance call.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.restockarticlehistory;

import dagger.internal.Factory;

public final class RestockArticleHistoryConverterFactory implements Factory<RestockArticleHistoryConverter>{
	public static RestockArticleHistoryConverterFactory getInstance(){
		return RestockArticleHistoryConverterFactoryHolder.INSTANCE;
	}

	public static RestockArticleHistoryConverter newInstance(){
		return new RestockArticleHistoryConverter();
	}

	@Override
	public final RestockArticleHistoryConverter get(){
		return newInstance();
	}
}
