/*
 * Saves one Plan. observe stores the plan to save, and asObservable passes it to the repository's
 * saveAsync, so observe must be called first.
 */
package app.pack.save;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import app.paging.AbstractRequestSource;
import domain.plan.Plan;
import domain.plan.PlanObserver;
import domain.plan.PlanRepository;

public class PackHolder extends AbstractRequestSource<Boolean> implements PlanObserver{

    private final PlanRepository store;
    private Plan pack;

    public PackHolder(Scheduler uiScheduler, Scheduler workerScheduler, PlanRepository store) {
        super(uiScheduler, workerScheduler);
        this.store = store;
    }

    @Override
    public Observable<Boolean> asObservable() {
        // The field is read when asObservable is called, so a later observe call does not change
        // an observable already obtained.
        return store.saveAsync(pack);
    }

    @Override
    public void observe(Plan pack) {
        this.pack = pack;
    }
}
