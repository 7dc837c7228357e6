package app.pack.save;

import d.a.a.b.f_2;
import d.a.a.b.g_2;
import d.a.a.b.m;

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

    public PackListLoader(m uiScheduler, m workerScheduler, PlanRepository packSource) {
        super(uiScheduler, workerScheduler);
        this.packSource = packSource;
    }

    @Override
    public f_2<List<Plan>> asObservable() {
        return f_2.e((g_2<List<Plan>> e) -> {
            // The query comes entirely from buildParams; unlike the name and rate loaders, no
            // ordering is added.
            e.d(mergeItems(packSource.queryList(buildParams())));
            e.b();
        });
    }

}
