package net.taldatix.gotelgestalmacen.data.repository.local.module.document;

/**
 * Mantiene la instancia compartida de <code>DocumentMapperRMAdapterFactory</code>.
 */
abstract class DocumentMapperHolder {
    /**
     * Created when this holder class is initialized, so getInstance returns this same factory on
     * every call.
     */
    static final DocumentMapperRMAdapterFactory FACTORY
            = new DocumentMapperRMAdapterFactory();
}
