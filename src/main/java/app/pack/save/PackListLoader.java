/*
 * Emits pages of Plan records from the PlanRepository. Unlike the name-sorted loaders, it passes
 * the query from buildParams on unchanged, so no ordering is added here.
 */
package app.pack.save;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Scheduler;

import domain.plan.Plan;
import domain.plan.PlanCollection;
import domain.plan.PlanRepository;
import app.paging.AbstractPagedSource;

import java.util.List;

/**
 * Obtiene la lista de packs
 */
public class PackListLoader extends AbstractPagedSource<Plan> implements PlanCollection {

    private final PlanRepository packSource;

    public PackListLoader(Scheduler uiScheduler, Scheduler workerScheduler, PlanRepository packSource) {
        super(uiScheduler, workerScheduler);
        this.packSource = packSource;
    }

    @Override
    public Observable<List<Plan>> asObservable() {
        return Observable.create((ObservableEmitter<List<Plan>> e) -> {
            // The repository call is deferred to subscription time, and onComplete follows once
            // emitCurrentPage returns.
            emitCurrentPage(e, () -> packSource.queryList(buildParams()));
            e.onComplete();
        });
    }

}
