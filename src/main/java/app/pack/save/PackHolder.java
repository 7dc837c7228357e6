package app.pack.save;

import d.a.a.b.f_2;
import d.a.a.b.m;

import app.paging.AbstractRequestSource;
import domain.plan.Plan;
import domain.plan.PlanObserver;
import domain.plan.PlanRepository;

public class PackHolder extends AbstractRequestSource<Boolean> implements PlanObserver{

    private final PlanRepository store;
    private Plan pack;

    public PackHolder(m uiScheduler, m workerScheduler, PlanRepository store) {
        super(uiScheduler, workerScheduler);
        this.store = store;
    }

    @Override
    public f_2<Boolean> asObservable() {
        // The pack is read when this is called, so setPack must come first.
        return store.saveAsync(pack);
    }

    @Override
    public void setPack(Plan pack) {
        this.pack = pack;
    }
}
