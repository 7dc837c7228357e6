package net.taldatix.gotelgestalmacen.data.repository.local.module.document;

import dagger.internal.Factory;

/**
 * Dagger factory for the mapper adapter. The factory itself is shared, but each get() builds a
 * new, stateless adapter.
 */
public final class DocumentMapperRMAdapterFactory implements Factory<DocumentMapperRMAdapter> {
    /**
     * Retornar la instancia compartida de la fábrica.
     *
     * @return instancia compartida
     */
    public static DocumentMapperRMAdapterFactory getInstance() {
        return DocumentMapperHolder.FACTORY;
    }

    /**
     * Crear adaptador del mapper.
     *
     * @return nuevo adaptador
     */
    public static DocumentMapperRMAdapter create() {
        return new DocumentMapperRMAdapter();
    }

    /**
     * Crear una nueva instancia del adaptador.
     *
     * @return nuevo adaptador
     */
    @Override
    public DocumentMapperRMAdapter get() {
        return create();
    }
}
