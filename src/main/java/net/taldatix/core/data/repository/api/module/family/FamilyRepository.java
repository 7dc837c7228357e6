/*
 * Serves CustomerAddress lists from the remote API for the signed-in account. queryList is the
 * only method with its own logic: it calls the family endpoint with a date filter taken from the
 * query and the account id from the session store, collects the FamilyRF records, and converts
 * them through the mapper. Every other operation passes this repository to a static RepositoryRx
 * helper, which builds saving, counting, existence checks and lookups on top of it.
 */
package net.taldatix.core.data.repository.api.module.family;

import app.customer.address.CustomerAddress;
import io.reactivex.rxjava3.core.Observable;
import app.customer.address.CustomerAddressList;
import app.model.base.CheckableModel;
import app.model.base.LongValueHolder;
import app.model.base.Titled;
import app.repository.RepositoryRx;
import app.repository.query.Query;
import app.resources2.ConnectivityChecker;
import app.session2.SessionManager;
import app.session2.SessionStore;
import net.taldatix.core.data.repository.api.ApiService;
import net.taldatix.core.data.repository.api.BaseApiRepository;

import java.util.List;

public class FamilyRepository extends BaseApiRepository<ApiService> implements CustomerAddressList {

	protected final SessionStore dataSource;

	/**
	 * The parameter order differs from the superclass: the SessionStore comes last and is kept
	 * here, and the other four go to BaseApiRepository.
	 */
	public FamilyRepository(ApiService api, FamilyMapper mapper, SessionManager remote, ConnectivityChecker converter, SessionStore local) {
		super(api, mapper, remote, converter);
		this.dataSource = local;
	}

	@Override
	public List<CustomerAddress> queryList(Query query) {
		// Needs a signed-in account, because getAccount().getId() is read on every call; service
		// and fetchAll come from the base class.
		List<FamilyRF> familyRfList = fetchAll(service.getFamilies(extractDateFilter(query), dataSource.getAccount().getId()));
		return model.toDomainList(familyRfList);
	}

	@Override
	public Boolean saveAll(List list) {
		return RepositoryRx.saveAll(this, list);
	}

	@Override
	public Boolean existsByUuid(Titled titled) {
		return RepositoryRx.existsByUuid(this, titled);
	}

	@Override
	public Observable<Boolean> saveAsync(CustomerAddress model) {
		return RepositoryRx.saveAsync(this, model);
	}

	@Override
	public Boolean existsById(LongValueHolder holder) {
		return RepositoryRx.existsById(this, holder);
	}

	@Override
	public Observable<Long> countAsync(Query query) {
		return RepositoryRx.countAsync(this, query);
	}

	@Override
	public Boolean save(CustomerAddress model) {
		return RepositoryRx.save(this, model);
	}

	@Override
	public Long count(Query query) {
		return RepositoryRx.count(this, query);
	}

	@Override
	public Observable<CustomerAddress> findAsync(Query query) {
		return RepositoryRx.findAsync(this, query);
	}

	@Override
	public Boolean exists(Query query) {
		return RepositoryRx.exists(this, query);
	}

	@Override
	public CustomerAddress first(Query query) {
		return (CustomerAddress) RepositoryRx.first(this, query);
	}

}
