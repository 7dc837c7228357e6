/*
 * Holds the single RestockArticleHistoryConverterFactory, created when this class is first
 * initialized.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.restockarticlehistory;

abstract class RestockArticleHistoryConverterFactoryHolder{
	static final RestockArticleHistoryConverterFactory INSTANCE = new RestockArticleHistoryConverterFactory();
}
