package app.name.lookup;

import d.a.a.b.f_2;
import d.a.a.b.g_2;
import d.a.a.b.m;

import app.paging.AbstractPagedSource;
import domain.contract.Contract;
import domain.contract.ContractCollection;
import domain.contract.ContractRepository;
import app.repository.query.Query;

import java.util.List;

/**
 * Obtiene la lista ordenada por nombre.
 */
public class NameListLoader extends AbstractPagedSource<Contract> implements ContractCollection {

    private final ContractRepository nameSource;

    public NameListLoader(m uiScheduler, m workerScheduler,
                          ContractRepository nameSource) {
        super(uiScheduler, workerScheduler);
        this.nameSource = nameSource;
    }

    @Override
    public f_2<List<Contract>> asObservable() {
        return f_2.e((g_2<List<Contract>> e) -> {
            Query params = buildParams();
            // Ascending name order is added on top of the base query, so each page is sorted by
            // name before merging.
            params.orderByAscending("name");
            e.d(mergeItems(nameSource.queryList(params)));
            e.b();
        });
    }


}
