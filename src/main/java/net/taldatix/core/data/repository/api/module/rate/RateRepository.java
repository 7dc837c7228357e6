/*
 * Remote rate repository. queryList fetches tariffs from the API service for the current account,
 * filtered by a date filter drawn from the query, and turns them into domain Rates through
 * RateMapper. Every other operation is forwarded to a RepositoryRx static helper, with this
 * repository as the first argument. The session store supplies the account id, so it must hold an
 * account whenever queryList runs.
 */
package net.taldatix.core.data.repository.api.module.rate;

import java.util.List;
import io.reactivex.rxjava3.core.Observable;

import app.model.base.CheckableModel;
import app.model.base.Checkable;
import app.model.base.LongValueHolder;
import app.model.base.Titled;
import domain.rate.Rate;
import app.repository.RepositoryRx;
import app.repository.query.Query;
import app.resources2.ConnectivityChecker;
import app.session2.SessionManager;
import app.session2.SessionStore;

import net.taldatix.core.data.repository.api.ApiService;
import net.taldatix.core.data.repository.api.BaseApiRepository;

public class RateRepository extends BaseApiRepository<ApiService> implements domain.rate.RateRepository {

    protected final SessionStore store;

    public RateRepository(
            ApiService service,
            RateMapper model,
            SessionManager session,
            ConnectivityChecker networkChecker,
            SessionStore store
    ) {
        // The service and model fields used in queryList come from the base class; only the
        // session store is kept here.
        super(service, model, session, networkChecker);
        this.store = store;
    }

    @Override
    public List<Rate> queryList(Query query) {
        // store.getAccount() must not return null, or this throws NullPointerException before
        // getTariffs is called.
        List<RateRF> rateRFList = fetchAll(service.getTariffs(extractDateFilter(query), store.getAccount().getId()));
        List<Rate> rateList = model.toDomainList(rateRFList);
        return rateList;
    }

    @Override
    public Boolean saveAll(List list) {
        return RepositoryRx.saveAll(this, list);
    }

    @Override
    public Boolean existsById(LongValueHolder value) {
        return RepositoryRx.existsById(this, value);
    }

    @Override
    public Observable<Boolean> saveAsync(Rate item) {
        return RepositoryRx.saveAsync(this, item);
    }

    @Override
    public Boolean existsByUuid(Titled item) {
        return RepositoryRx.existsByUuid(this, item);
    }

    @Override
    public Observable<Long> countAsync(Query query) {
        return RepositoryRx.countAsync(this, query);
    }

    @Override
    public Boolean save(Rate item) {
        return RepositoryRx.save(this, item);
    }

    @Override
    public Long count(Query query) {
        return RepositoryRx.count(this, query);
    }

    @Override
    public Observable<Rate> findAsync(Query query) {
        return RepositoryRx.findAsync(this, query);
    }

    @Override
    public Boolean exists(Query query) {
        return RepositoryRx.exists(this, query);
    }

    @Override
    public Rate first(Query query) {
        // The helper's result is cast to Rate.
        return (Rate) RepositoryRx.first(this, query);
    }
}
