/*
 * A remote repository that fetches providers from the API and returns them as domain Contract
 * objects. queryList chooses one of two service calls, gives both a date filter taken from the
 * query and the current account id, and converts the returned ProviderRF records through
 * ProviderDataMapper. All other repository operations are passed to static helpers in
 * RepositoryRx, with this repository as the argument.
 */
package net.taldatix.core.data.repository.api.module.provider;

import domain.contract.Contract;
import io.reactivex.rxjava3.core.Observable;
import domain.contract.ContractRepository;
import app.session2.SessionManager;
import app.session2.SessionStore;
import app.model.base.CheckableModel;
import app.model.base.LongValueHolder;
import app.model.base.Titled;
import app.resources2.ConnectivityChecker;
import app.repository.RepositoryRx;
import app.repository.query.Query;
import java.util.List;
import net.taldatix.core.data.repository.api.ApiService;
import net.taldatix.core.data.repository.api.BaseApiRepository;

public class ProviderRepository extends BaseApiRepository<ApiService> implements ContractRepository {
    /**
     * The session store is read on each query to get the current account id; it is kept apart from
     * the SessionManager given to the base class.
     */
    protected final SessionStore cursorStore;

    public ProviderRepository(ApiService service, ProviderDataMapper model, SessionManager store, ConnectivityChecker logger, SessionStore cursorStore) {
        super(service, model, store, logger);
        this.cursorStore = cursorStore;
    }

    @Override
    public List<Contract> queryList(Query query) {
        List<ProviderRF> all;
        // Deletion queries use a separate endpoint.
        if (query.hasCriteria("deletions")) {
            // getAccount() is used without a null check, so a query needs an account in the
            // session.
            all = this.fetchAll(this.service.getSupplierHistory(this.extractDateFilter(query), this.cursorStore.getAccount().getId()));
            return this.model.toDomainList(all);
        } else {
            // Any query without a deletions criterion takes this path, including a query with no
            // criteria at all.
            all = this.fetchAll(this.service.getSuppliersSync(this.extractDateFilter(query), this.cursorStore.getAccount().getId()));
            return this.model.toDomainList(all);
        }
    }

    @Override
    public Boolean saveAll(List models) {
        return RepositoryRx.saveAll(this, models);
    }

    @Override
    public Boolean existsByUuid(Titled uuid) {
        return RepositoryRx.existsByUuid(this, uuid);
    }

    @Override
    public Observable<Boolean> saveAsync(Contract src) {
        return RepositoryRx.saveAsync(this, src);
    }

    @Override
    public Boolean existsById(LongValueHolder model) {
        return RepositoryRx.existsById(this, model);
    }

    @Override
    public Observable<Long> countAsync(Query query) {
        return RepositoryRx.countAsync(this, query);
    }

    @Override
    public Boolean save(Contract src) {
        return RepositoryRx.save(this, src);
    }

    @Override
    public Long count(Query query) {
        return RepositoryRx.count(this, query);
    }

    @Override
    public Observable<Contract> findAsync(Query criteria) {
        return RepositoryRx.findAsync(this, criteria);
    }

    @Override
    public Boolean exists(Query query) {
        return RepositoryRx.exists(this, query);
    }

    @Override
    public Contract first(Query query) {
        // The helper's result is cast to Contract, so it must be a Contract or null.
        return (Contract) RepositoryRx.first(this, query);
    }
}
