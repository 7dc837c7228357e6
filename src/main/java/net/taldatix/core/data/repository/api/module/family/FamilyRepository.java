package net.taldatix.core.data.repository.api.module.family;

import app.customer.address.CustomerAddress;
import app.customer.address.CustomerAddressList;
import app.model.base.CheckableModel;
import app.model.base.LongValueHolder;
import app.model.base.Titled;
import app.repository.RepositoryDefaults;
import app.repository.query.Query;
import app.resources2.ConnectivityChecker;
import app.session2.SessionManager;
import app.session2.SessionStore;
import net.taldatix.core.data.repository.api.ApiService;
import net.taldatix.core.data.repository.api.BaseApiRepository;

import java.util.List;

/**
 * Only the read path talks to the API directly. Every other repository operation goes to
 * RepositoryDefaults, with this repository as the target.
 */
public class FamilyRepository extends BaseApiRepository<ApiService> implements CustomerAddressList {

	protected final SessionStore dataSource;

	/**
	 * SessionStore is kept here; the other dependencies are passed on to BaseApiRepository.
	 */
	public FamilyRepository(ApiService api, FamilyMapper mapper, SessionManager remote, ConnectivityChecker converter, SessionStore local) {
		super(api, mapper, remote, converter);
		this.dataSource = local;
	}

	@Override
	public List<CustomerAddress> queryList(Query query) {
		// The query contributes only its date filter. The company id is read from the session
		// store's current account on every call, so an account must be present before listing.
		List<FamilyRF> familyRfList = fetchAll(service.getFamilies(extractDateFilter(query), dataSource.getAccount().getCompanyId()));
		return model.toDomainList(familyRfList);
	}

	@Override
	public Boolean saveAll(List list) {
		return RepositoryDefaults.saveAll(this, list);
	}

	@Override
	public Boolean remove(Titled titled) {
		return RepositoryDefaults.remove(this, titled);
	}

	@Override
	public d.a.a.b.f_2 saveRx(CheckableModel model) {
		return RepositoryDefaults.saveRx(this, model);
	}

	@Override
	public Boolean remove(LongValueHolder holder) {
		return RepositoryDefaults.remove(this, holder);
	}

	@Override
	public d.a.a.b.f_2<Long> countRx(Query query) {
		return RepositoryDefaults.countRx(this, query);
	}

	@Override
	public Boolean save(CheckableModel model) {
		return RepositoryDefaults.save(this, model);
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
	public Boolean exists(Query query) {
		return RepositoryDefaults.exists(this, query);
	}

	@Override
	public CheckableModel queryFirst(Query query) {
		return RepositoryDefaults.queryFirst(this, query);
	}

}
