/*
 * Supplies DocumentJsonConverter instances to Dagger: get and newDocumentJsonConverter each build
 * a new converter, while getInstance returns the single factory kept in DocumentHolder.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.document;

import dagger.internal.Factory;

public final class DocumentJsonConverterFactory implements Factory<DocumentJsonConverter> {

    @Override
    public DocumentJsonConverter get() {
        return newDocumentJsonConverter();
    }

    public static DocumentJsonConverter newDocumentJsonConverter() {
        return new DocumentJsonConverter();
    }

    public static DocumentJsonConverterFactory getInstance() {
        return DocumentHolder.INSTANCE;
    }
}
