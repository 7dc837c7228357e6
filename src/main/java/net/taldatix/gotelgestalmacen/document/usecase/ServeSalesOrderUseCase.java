/*
 * Returns the sales order to serve next. It first looks in the local repository for an open order
 * of this kind already in preparation and emits it if found. Otherwise it asks orderService for an
 * order, swaps in an open local copy with the same id when one exists, starts its preparation,
 * saves it and emits it. When neither source has an order the stream fails with a
 * ResourceException.
 */
package net.taldatix.gotelgestalmacen.document.usecase;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Scheduler;

import app.repository.query.Query;
import app.paging.AbstractRequestSource;
import app.util.FilterUtils;

import net.taldatix.core.domain.monitorization.exception.ResourceException;
import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.domain.module.document.Document.DocumentKind;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentCallback;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository;

public class ServeSalesOrderUseCase extends AbstractRequestSource<Document> implements DocumentCallback {

    private final DocumentRepository repository;
    private final DocumentRepository orderService;

    public ServeSalesOrderUseCase(
            Scheduler subscribeScheduler,
            Scheduler observeScheduler,
            DocumentRepository repository,
            DocumentRepository orderService
    ) {

        super(subscribeScheduler, observeScheduler);

        this.repository = repository;
        this.orderService = orderService;
    }

    private void deliver(ObservableEmitter<Document> emitter, Document document) {
        emitter.onNext(document);
        emitter.onComplete();
    }

    @Override
    public Observable<Document> asObservable() {
        return Observable.create(emitter -> {

            // The type column is compared with the enum ordinal, so reordering DocumentKind
            // constants changes which rows match.
            int type = DocumentKind.SERVE_SALES_ORDER.ordinal();

            Query query = new Query();
            query.whereEquals("type", type);
            query.whereEquals("preparating", true);
            query.whereEquals("closed", false);

            // Mira si hay uno en proceso
            Document document = repository.first(query);
            // Checked first, so an open order already in preparation is returned unchanged and
            // orderService is not called.
            if (FilterUtils.isPresent(document)) {
                deliver(emitter, document);
                return;
            }

            // Si no hay, pido un pedido al otro repositorio
            document = orderService.getDocument(type);

            // Si había pedido lo guardo
            if (FilterUtils.isPresent(document)) {

                Query q = new Query();
                q.whereEquals("id", document.getValue2());
                q.whereEquals("type", type);
                q.whereEquals("closed", false);

                // Matches on id, type and open state; a closed local copy does not match, and the
                // document from orderService is used instead.
                Document document2 = repository.first(q);

                // Si ya estaba guardado lo uso
                if (FilterUtils.isPresent(document2)) {
                    // The stored copy replaces the one from orderService, so its local state is
                    // what gets prepared and saved.
                    document = document2;
                }

                // Y lo preparo
                document.startPreparation();
                // Saved in either case, so the started preparation is stored before the document
                // is emitted.
                repository.save(document);

                deliver(emitter, document);
            } else {

                // Si no lo encuentro por ningun lado se acabaron los pedidos
                emitter.onError(new ResourceException(R.string.message_error_no_orders_left));
            }
        });
    }

}
