/*
 * Fetches the license profile. It posts device, company and user details to the device validation
 * endpoint, then maps the reply to ProfileData. The constructor passes the client, converter,
 * session manager and connectivity checker to BaseApiRepository, which provides the service,
 * model, session and execute used below.
 */
package net.taldatix.core.data.repository.api.module.license;

import com.google.gson.JsonObject;

import javax.inject.Inject;

import app.resources2.ConnectivityChecker;
import app.resources2.LocalStorage;
import profile.ProfileData;
import profile.UserProfile;
import app.session2.SessionManager;
import app.session2.SessionStore;
import app.viewmodel.AppAccessors;
import net.taldatix.core.data.repository.api.ApiService;
import net.taldatix.core.data.repository.api.BaseApiRepository;

/**
 * Repositorio para el servicio de consulta de licencia
 */
public
class LicenseRepository extends BaseApiRepository<ApiService> implements UserProfile {

    private final LocalStorage deviceInfo;

    private final SessionStore settings;

    @Inject
    public
    LicenseRepository(ApiService client, LicenseConverter mapper, LocalStorage deviceInfo,
                      SessionStore settings, SessionManager sessionInfo,
                      ConnectivityChecker deviceContext) {

        super(client, mapper, sessionInfo, deviceContext);
        this.deviceInfo = deviceInfo;
        this.settings = settings;
    }

    /**
     * Consulta el perfil de usuario (información de liencia)
     *
     * @return ProfileData
     */
    @Override
    public
    ProfileData getProfile() {
        // The company id comes from the stored account and the user id from the session's screen.
        // Both are read before the request body is built.
        long companyId = settings.getAccount().getId();
        long userId = session.getScreen().getId();
        // The cast is needed because model is typed by the base class. It holds because the
        // constructor only accepts a LicenseConverter.
        JsonObject body = ((LicenseConverter) model).buildRequestBody(deviceInfo, companyId, userId);
        // The application id goes both into the body, as app, and as a separate argument to
        // validateDevice.
        LicenseRF data = execute(service.validateDevice(body, AppAccessors.getApplicationId()));
        // The converter turns the LicenseRF reply into ProfileData, and the cast narrows the base
        // mapper's result to that type.
        return (ProfileData) model.asDomain(data);
    }
}
