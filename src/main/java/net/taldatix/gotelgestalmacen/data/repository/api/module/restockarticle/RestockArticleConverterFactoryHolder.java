/*
 * Holds the single RestockArticleConverterFactory, built when this class is first initialized.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.restockarticle;

abstract class RestockArticleConverterFactoryHolder{
	static final RestockArticleConverterFactory INSTANCE = new RestockArticleConverterFactory();
}
