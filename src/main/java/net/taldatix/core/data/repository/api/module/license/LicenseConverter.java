package net.taldatix.core.data.repository.api.module.license;

import com.google.gson.JsonObject;

import javax.inject.Inject;

import app.resources2.LocalStorage;
import profile.ProfileData;
import app.viewmodel.AppAccessors;
import net.taldatix.core.data.repository.api.mapper.ModelMapper;

/**
 * Converter para convertir de data model de licencia a application model
 */
public final
class LicenseConverter implements ModelMapper<ProfileData, LicenseRF> {

    @Inject
    public
    LicenseConverter() {
    }

    @Override
    public
    ILicenseMapperRF getMapper() {
        return ILicenseMapperRF.instance;
    }

    /**
     * Construye el body del request del servicio de validación de licencia
     *
     * @param deviceInfo Información del dipositivo que ve a acceder a la aplicación
     * @param companyId  Identificador de la empresa que accede a la aplicación
     * @param userId     Código de usuario que accede a la aplicación
     *
     * @return JsonObject con el body del request
     */
    public
    JsonObject buildRequestBody(LocalStorage deviceInfo, long companyId, long userId) {
        // Gson writes a null value as JSON null, so device fields that are absent still appear as
        // keys.
        JsonObject body = new JsonObject();
        body.addProperty("codigo", deviceInfo.getAndroidId());
        body.addProperty("nombre", deviceInfo.getModel());
        body.addProperty("id_dispositivo", deviceInfo.getAndroidId());
        body.addProperty("token_notificaciones", deviceInfo.getDeviceId());
        body.addProperty("plataforma", deviceInfo.getPlatformName());
        body.addProperty("version_plataforma", deviceInfo.getOsVersion());
        body.addProperty("version_aplicacion", deviceInfo.getVersionName());
        // companyId and userId are primitives, so they are always sent as numbers, including 0.
        body.addProperty("empresa", companyId);
        body.addProperty("usuario", userId);
        // LicenseRepository also passes the application id separately when it calls the service.
        body.addProperty("app", AppAccessors.getApplicationId());

        return body;
    }

    public
    ProfileData asDomain(LicenseRF data) {
        // Returns null for a missing response before the mapper is reached.
        if (data == null) return null;

        return ILicenseMapperRF.instance.asDomain(data);
    }
}
