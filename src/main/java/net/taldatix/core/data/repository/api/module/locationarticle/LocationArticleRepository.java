package net.taldatix.core.data.repository.api.module.locationarticle;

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
		// The start value selects the target of the service call, and the entity itself goes as
		// the JSON body; a null location throws here.
		execute(service.updateArticleLocation(location.getStart(), model.asJson(location)));
		// Returns true whenever execute returns normally, and the response is discarded.
		return true;
	}
}
