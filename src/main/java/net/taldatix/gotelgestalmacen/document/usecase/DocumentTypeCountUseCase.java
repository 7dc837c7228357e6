/*
 * Builds a map from a display label to a kind code for the document kinds that MenuHelper allows.
 * It collects the ordinals of allowed DocumentKind values and runs two distinct queries over those
 * types, one for documents with a typeTitle and one for those without. It merges both results and
 * keys each document by its number or by its translated kind name. The map is emitted once and the
 * stream completes.
 */
package net.taldatix.gotelgestalmacen.document.usecase;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import app.repository.query.Query;
import app.paging.AbstractRequestSource;
import app.resources2.TextResolver;
import app.menu2.MenuHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.domain.module.document.Document.DocumentKind;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentCounts;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository;

public class DocumentTypeCountUseCase extends AbstractRequestSource<Map<String, Integer>> implements DocumentCounts {

    private final DocumentRepository repository;
    private final TextResolver nameTranslator;

    public DocumentTypeCountUseCase(
            Scheduler subscribeScheduler,
            Scheduler observeScheduler,
            DocumentRepository repository,
            TextResolver nameTranslator
    ) {

        super(subscribeScheduler, observeScheduler);

        this.repository = repository;
        this.nameTranslator = nameTranslator;
    }

    @Override
    public Observable<Map<String, Integer>> asObservable() {
        return Observable.create(emitter -> {

            // Todos los posibles documentos
            List<Long> ids = new ArrayList<>();
            // The type column is matched against these ordinals, so reordering DocumentKind
            // constants changes which documents are counted.
            for (DocumentKind kind : DocumentKind.values()) {
                if (MenuHelper.matchesId(kind.getPermListRes())) {
                    ids.add((long) kind.ordinal());
                }
            }

            // Primero consigo los documentos con numero
            Query query = new Query();
            // One row per distinct title among the allowed types; rows without a title are
            // excluded here and picked up by the second query.
            query.whereIn("type", ids);
            query.distinct("typeTitle");
            query.whereIsNotNull("typeTitle");

            List<Document> docs = repository.queryList(query);

            // Luego los que no lo tienen
            query = new Query();
            query.whereIn("type", ids);
            // Distinct on type here gives one row per allowed type whose documents have no title.
            query.distinct("type");
            query.whereIsNull("typeTitle");

            // Appends to the first query's list, so queryList must return a mutable list.
            docs.addAll(repository.queryList(query));

            Map<String, Integer> counts = new HashMap<>();
            for (Document doc : docs) {
                String key = doc.hasNumber()
                        ? doc.getNumber()
                        : nameTranslator.format(doc.getKind().getNameRes());

                // The value is the kind code, not a number of documents; a repeated key overwrites
                // the earlier entry, e.g. two documents labelled alike with kind codes 3 and 5
                // leave only the code of whichever comes later.
                counts.put(key, doc.getKindCode());
            }

            emitter.onNext(counts);
            emitter.onComplete();
        });
    }
}
