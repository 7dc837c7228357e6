/*
 * Sends article location updates to the API and meets the rest of the Location repository contract
 * through RepositoryRx. Only save talks to the service directly. The query, count, existence and
 * bulk methods each pass this repository and their argument to the RepositoryRx static method of
 * the same name. The constructor gives the client, converter, session manager and connectivity
 * checker to BaseApiRepository.
 */
package net.taldatix.core.data.repository.api.module.locationarticle;

import java.util.List;
import app.model.base.LongValueHolder;
import app.model.base.Titled;
import app.repository.RepositoryRx;
import app.repository.query.Query;
import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import app.resources2.ConnectivityChecker;
import contact.Location;
import contact.LocationEntity;
import app.session2.SessionManager;
import net.taldatix.core.data.repository.api.ApiService;
import net.taldatix.core.data.repository.api.BaseApiRepository;

/**
 * Repositorio para el servicio de actualización de la localización de artículos
 */
public
class LocationArticleRepository extends BaseApiRepository<ApiService> implements Location {

	@Inject
	public
	LocationArticleRepository(ApiService client, LocationArticleConverter mapper,
	                          SessionManager sessionInfo, ConnectivityChecker deviceContext) {

		super(client, mapper, sessionInfo, deviceContext);
	}

	@Override
	public
	Boolean save(LocationEntity location) {
		// The entity's start value is the first argument and the converter serialises the whole
		// entity to JSON. Whatever execute returns is discarded.
		execute(service.updateArticleLocation(location.getStart(), model.toJson(location)));
		// True is returned whenever execute comes back, whatever its result, so this method never
		// returns false.
		return true;
	}

	@Override
	public List<LocationEntity> queryList(Query query) {
		// This repository is passed as the first argument to every RepositoryRx helper below, and
		// each result is returned unchanged except in first.
		return RepositoryRx.findAll(this, query);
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
	public Observable<Boolean> saveAsync(LocationEntity model) {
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
	public Long count(Query query) {
		return RepositoryRx.count(this, query);
	}

	@Override
	public Observable<LocationEntity> findAsync(Query query) {
		return RepositoryRx.findAsync(this, query);
	}

	@Override
	public Boolean exists(Query query) {
		return RepositoryRx.exists(this, query);
	}

	@Override
	public LocationEntity first(Query query) {
		// The cast narrows RepositoryRx.first's result to LocationEntity. A result of any other
		// type would throw ClassCastException here.
		return (LocationEntity) RepositoryRx.first(this, query);
	}
}
