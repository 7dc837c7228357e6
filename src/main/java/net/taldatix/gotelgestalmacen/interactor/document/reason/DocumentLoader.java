/*
 * Pages ReasonIncomplete records out of a ReasonIncompleteRepository and exposes them as a
 * ReasonIncompleteProvider. All paging behaviour comes from AbstractPagedSource, which the
 * constructor gives both schedulers and the repository.
 */
package net.taldatix.gotelgestalmacen.interactor.document.reason;

import io.reactivex.rxjava3.core.Scheduler;

import app.paging.AbstractPagedSource;

import net.taldatix.gotelgestalmacen.feature.module.reasonincomplete.ReasonIncomplete;
import net.taldatix.gotelgestalmacen.feature.module.reasonincomplete.ReasonIncompleteProvider;
import net.taldatix.gotelgestalmacen.feature.module.reasonincomplete.ReasonIncompleteRepository;

public class DocumentLoader extends AbstractPagedSource<ReasonIncomplete> implements ReasonIncompleteProvider {

    public DocumentLoader(Scheduler subscribeScheduler, Scheduler observeScheduler, ReasonIncompleteRepository repository) {
        super(subscribeScheduler, observeScheduler, repository);
    }
}
