/*
 * Keeps the one shared DocumentJsonConverterFactory that getInstance returns.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.document;

abstract class DocumentHolder {

    static final DocumentJsonConverterFactory INSTANCE = new DocumentJsonConverterFactory();
}
