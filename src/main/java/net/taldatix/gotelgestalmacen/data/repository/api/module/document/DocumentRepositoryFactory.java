/*
 * Builds DocumentRepository instances for Dagger from six providers. create and the constructor
 * only store the providers; nothing is resolved until get, which asks each provider once and
 * passes the results to newDocumentRepository in constructor order. Every get therefore yields a
 * new repository, sharing dependencies only where a provider hands back the same object.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.document;

import com.google.gson.Gson;

import javax.inject.Provider;

import app.session2.SessionManager;
import app.session2.SessionStore;
import app.resources2.ConnectivityChecker;
import dagger.internal.Factory;
import net.taldatix.gotelgestalmacen.data.remote.api.InventoryApi;

public final class DocumentRepositoryFactory implements Factory<DocumentRepository> {

    /**
     * Kept in the order of the DocumentRepository constructor parameters, which get and
     * newDocumentRepository follow.
     */
    private final Provider<InventoryApi> apiProvider;
    private final Provider<DocumentJsonConverter> mapperProvider;
    private final Provider<SessionStore> configProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<SessionManager> settingsProvider;
    private final Provider<ConnectivityChecker> monitorProvider;

    public DocumentRepositoryFactory(Provider<InventoryApi> provider,
                                     Provider<DocumentJsonConverter> provider1,
                                     Provider<SessionStore> provider2,
                                     Provider<Gson> provider3,
                                     Provider<SessionManager> provider4,
                                     Provider<ConnectivityChecker> provider5) {

        this.apiProvider = provider;
        this.mapperProvider = provider1;
        this.configProvider = provider2;
        this.gsonProvider = provider3;
        this.settingsProvider = provider4;
        this.monitorProvider = provider5;
    }

    @Override
    public DocumentRepository get() {
        // Each call resolves all six providers afresh, so two calls give two repositories.
        return newDocumentRepository(apiProvider.get(), mapperProvider.get(), configProvider.get(), gsonProvider.get(),
                settingsProvider.get(), monitorProvider.get());
    }

    public static DocumentRepositoryFactory create(Provider<InventoryApi> provider, Provider<DocumentJsonConverter> provider1,
                                                   Provider<SessionStore> provider2, Provider<Gson> provider3,
                                                   Provider<SessionManager> provider4, Provider<ConnectivityChecker> provider5) {

        // Same as the constructor; provider1 through provider5 are, in order, the converter,
        // session store, Gson, session manager and connectivity checker.
        return new DocumentRepositoryFactory(provider, provider1, provider2, provider3, provider4, provider5);
    }

    public static DocumentRepository newDocumentRepository(InventoryApi api, DocumentJsonConverter mapper,
                                                           SessionStore configProvider, Gson gsonProvider,
                                                           SessionManager settingsProvider, ConnectivityChecker monitor) {

        // Lets callers that already hold the instances build a repository without providers.
        return new DocumentRepository(api, mapper, configProvider, gsonProvider, settingsProvider, monitor);
    }
}
