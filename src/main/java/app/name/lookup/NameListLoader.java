/*
 * Emits pages of Contract records sorted ascending by name. Each subscription builds the paging
 * query from the base class, adds the ordering, runs it on the ContractRepository and then
 * completes the stream.
 */
package app.name.lookup;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Scheduler;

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

    public NameListLoader(Scheduler uiScheduler, Scheduler workerScheduler,
                          ContractRepository nameSource) {
        super(uiScheduler, workerScheduler);
        this.nameSource = nameSource;
    }

    @Override
    public Observable<List<Contract>> asObservable() {
        return Observable.create((ObservableEmitter<List<Contract>> e) -> {
            emitCurrentPage(e, () -> {
                Query params = buildParams();
                // The ordering is added on top of whatever query buildParams returns, so each page
                // comes back sorted by the "name" field.
                params.orderByAscending("name");
                return nameSource.queryList(params);
            });
            e.onComplete();
        });
    }


}
