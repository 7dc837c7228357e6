/*
 * Remote repository for incomplete-service reasons, built on BaseApiRepository with the
 * InventoryApi client. queryList fetches the list from the API and converts it to domain objects
 * through the model mapper. Every other operation is handed to the matching static helper in
 * RepositoryRx, with this repository passed as the target.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.reasoncincomplete;

import java.util.List;
import io.reactivex.rxjava3.core.Observable;

import app.session2.SessionManager;
import app.session2.SessionStore;
import app.model.base.CheckableModel;
import app.model.base.LongValueHolder;
import app.model.base.Titled;
import app.resources2.ConnectivityChecker;
import app.repository.RepositoryRx;
import app.repository.query.Query;
import net.taldatix.core.data.repository.api.BaseApiRepository;
import net.taldatix.gotelgestalmacen.data.remote.api.InventoryApi;
import net.taldatix.gotelgestalmacen.feature.module.reasonincomplete.ReasonIncomplete;
import net.taldatix.gotelgestalmacen.feature.module.reasonincomplete.ReasonIncompleteRepository;

public class ReasonIncompleteApiRepository extends BaseApiRepository<InventoryApi> implements ReasonIncompleteRepository {
	/**
	 * Supplies the current account, whose id is sent with every list request.
	 */
	protected final SessionStore sessionStore;

	public ReasonIncompleteApiRepository(InventoryApi api, ReasonIncompleteModelMapper modelMapper, SessionManager sessionManager,
			ConnectivityChecker connectivityChecker, SessionStore sessionStore) {
		// The mapper, session manager and connectivity checker go to the base class; only the
		// session store is kept here.
		super(api, modelMapper, sessionManager, connectivityChecker);
		this.sessionStore = sessionStore;
	}

	@Override
	public List<ReasonIncomplete> queryList(Query query) {
		return query.hasCriteria("deletions") ?
			model.toDomainList(fetchAll(service.getNoServiceCausesHistory(extractDateFilter(query), sessionStore.getAccount().getId())))
			: model.toDomainList(fetchAll(service.getNoServiceCauses(extractDateFilter(query), sessionStore.getAccount().getId())));
	}

	@Override
	public Boolean saveAll(List models) {
		// Writes, like the lookups and counts below, are handed to RepositoryRx.
		return RepositoryRx.saveAll(this, models);
	}

	@Override
	public Boolean existsByUuid(Titled titled) {
		return RepositoryRx.existsByUuid(this, titled);
	}

	@Override
	public Observable<Boolean> saveAsync(ReasonIncomplete model) {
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
	public Boolean save(ReasonIncomplete model) {
		return RepositoryRx.save(this, model);
	}

	@Override
	public Long count(Query query) {
		return RepositoryRx.count(this, query);
	}

	@Override
	public Observable<ReasonIncomplete> findAsync(Query query) {
		return RepositoryRx.findAsync(this, query);
	}

	@Override
	public Boolean exists(Query query) {
		return RepositoryRx.exists(this, query);
	}

	@Override
	public ReasonIncomplete first(Query query) {
		return (ReasonIncomplete) RepositoryRx.first(this, query);
	}
}
