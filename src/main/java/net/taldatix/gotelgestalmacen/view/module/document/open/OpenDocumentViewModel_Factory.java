/*
 * Builds OpenDocumentViewModel instances for Dagger from three providers, one for each constructor
 * argument. get calls every provider each time it runs and passes the three values, in constructor
 * order, to newInstance. The static create and newInstance let callers build the factory, or a
 * view model, directly from providers or from ready dependencies.
 */
package net.taldatix.gotelgestalmacen.view.module.document.open;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.taldatix.gotelgestalmacen.domain.module.document.DocumentCallback;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentSource;

public final class OpenDocumentViewModel_Factory implements Factory<OpenDocumentViewModel> {
    /**
     * Supplies the lookup that becomes the view model's first argument; the other two providers
     * supply the serve source and the order callback.
     */
    private final Provider<net.taldatix.gotelgestalmacen.domain.module.document.DocumentIdObserver> documentUseCaseProvider;

    private final Provider<DocumentSource> serveDocumentUseCaseProvider;

    private final Provider<DocumentCallback> orderUseCaseProvider;

    public OpenDocumentViewModel_Factory(Provider<net.taldatix.gotelgestalmacen.domain.module.document.DocumentIdObserver> lookupDocumentExistsUseCaseProvider, Provider<DocumentSource> serveDocumentUseCaseProvider, Provider<DocumentCallback> orderUseCaseProvider) {
        this.documentUseCaseProvider = lookupDocumentExistsUseCaseProvider;
        this.serveDocumentUseCaseProvider = serveDocumentUseCaseProvider;
        this.orderUseCaseProvider = orderUseCaseProvider;
    }

    public static OpenDocumentViewModel_Factory create(Provider<net.taldatix.gotelgestalmacen.domain.module.document.DocumentIdObserver> lookupDocumentExistsUseCaseProvider, Provider<DocumentSource> serveDocumentUseCaseProvider, Provider<DocumentCallback> orderUseCaseProvider) {
        return new OpenDocumentViewModel_Factory(lookupDocumentExistsUseCaseProvider, serveDocumentUseCaseProvider, orderUseCaseProvider);
    }

    public static OpenDocumentViewModel newInstance(net.taldatix.gotelgestalmacen.domain.module.document.DocumentIdObserver lookupDocumentExistsUseCase, DocumentSource serveDocumentUseCase, DocumentCallback fetchOrderUseCase) {
        return new OpenDocumentViewModel(lookupDocumentExistsUseCase, serveDocumentUseCase, fetchOrderUseCase);
    }

    @Override
    public OpenDocumentViewModel get() {
        // Dependencies are fetched on every get, so each call returns a new view model built from
        // whatever the providers return at that moment.
        return newInstance(documentUseCaseProvider.get(), serveDocumentUseCaseProvider.get(), orderUseCaseProvider.get());
    }
}
