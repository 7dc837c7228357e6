package net.taldatix.core.data.repository.api.module.rate;

import java.util.List;

import app.model.base.CheckableModel;
import app.model.base.Checkable;
import app.model.base.LongValueHolder;
import app.common.core.data.domain.rate.IRateRepository;
import domain.rate.Rate;

import app.common.core.data.repository.RepositoryDefaults;
import app.repository.query.Query;
import app.resources2.ConnectivityChecker;
import app.session2.SessionManager;
import app.session2.SessionStore;

import net.taldatix.core.data.repository.api.ApiService;
import net.taldatix.core.data.repository.api.BaseApiRepository;

/**
 * Only queryList talks to the service directly. Every other operation hands off to
 * RepositoryDefaults with this repository.
 */
public class RateRepository extends BaseApiRepository<ApiService> implements IRateRepository {

    /**
     * Used only to read the current account when fetching rates.
     */
    protected final SessionStore store;

    public RateRepository(
            ApiService service,
            RateMapper model,
            SessionManager session,
            ConnectivityChecker networkChecker,
            SessionStore store
    ) {
        super(service, model, session, networkChecker);
        this.store = store;
    }

    @Override
    public List<Rate> queryList(Query query) {
        // Needs the store to hold an account, because its getValue2() goes into the request
        // alongside the query's date filter.
        List<RateRF> rateRFList = fetchAll(service.getTariffs(extractDateFilter(query), store.getAccount().getValue2()));
        // The mapper turns the fetched RateRF records into Rate objects.
        List<Rate> rateList = model.toDomainList(rateRFList);
        return rateList;
    }

    @Override
    public Boolean saveAll(List list) {
        return RepositoryDefaults.saveAll(this, list);
    }

    @Override
    public Boolean deleteById(LongValueHolder value) {
        return RepositoryDefaults.deleteById(this, value);
    }

    @Override
    public d.a.a.b.f_2 saveRx(CheckableModel item) {
        return RepositoryDefaults.saveRx(this, item);
    }

    @Override
    public Boolean delete(Checkable item) {
        return RepositoryDefaults.delete(this, item);
    }

    @Override
    public d.a.a.b.f_2<Long> countRx(Query query) {
        return RepositoryDefaults.countRx(this, query);
    }

    @Override
    public Boolean save(CheckableModel item) {
        return RepositoryDefaults.save(this, item);
    }

    @Override
    public Long count(Query query) {
        return RepositoryDefaults.count(this, query);
    }

    @Override
    public d.a.a.b.f_2 queryListRx(Query query) {
        return RepositoryDefaults.queryListRx(this, query);
    }

    @Override
    public Boolean deleteAll(Query query) {
        return RepositoryDefaults.deleteAll(this, query);
    }

    @Override
    public CheckableModel querySingle(Query query) {
        return RepositoryDefaults.querySingle(this, query);
    }
}
