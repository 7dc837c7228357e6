package net.taldatix.gotelgestalmacen.data.repository.local.module.document;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DocumentRepository. It keeps the provider rather than an adapter, so each
 * get() asks the provider again.
 */
public final class DocumentRepositoryFactory implements Factory<DocumentRepository> {
    /**
     * Proveedor del mapeador.
     */
    private final Provider<DocumentMapperRMAdapter> mapperProvider;

    /**
     * @param mapperProvider proveedor de mapeador
     */
    public DocumentRepositoryFactory(Provider<DocumentMapperRMAdapter> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    /**
     * Crear la fábrica.
     *
     * @param mapperProvider proveedor de mapeador
     * @return instancia creada
     */
    public static DocumentRepositoryFactory create(Provider<DocumentMapperRMAdapter> mapperProvider) {
        return new DocumentRepositoryFactory(mapperProvider);
    }

    /**
     * Crear el repositorio.
     *
     * @param adapter mapeador
     * @return instancia creada
     */
    public static DocumentRepository createRepository(DocumentMapperRMAdapter adapter) {
        // Builds a new repository around the given adapter. It caches nothing, so two calls give
        // two repositories.
        return new DocumentRepository(adapter);
    }

    /**
     * Crear un repositorio con el mapeador del proveedor.
     *
     * @return instancia creada
     */
    @Override
    public DocumentRepository get() {
        // A new repository on every call. Whether the adapter is also new depends on the provider.
        return createRepository(mapperProvider.get());
    }
}
