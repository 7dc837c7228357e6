/*
 * Base for repositories that talk to the backend through an ApiService. execute() runs one
 * Retrofit call with a connectivity check and logging, and on a 401 it renews the token and
 * retries once. fetchAllPages() repeats execute() over the paginated list endpoints, following
 * each page's next link and merging the results. Through Mapper it exposes a metadata object that
 * receives the last page's system_date, and it stores a paging listener that fetchAll() passes on.
 * Renewal failures are reported by posting a REQUEST_LOGIN SessionEvent.
 */
package net.taldatix.core.data.repository.api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import app.base.StringIds;

import app.message.log.Logger;
import app.repository.Listener;
import app.repository.Mapper;
import app.repository.MapperDefaults;
import app.repository.query.Query;
import app.resources2.ConnectivityChecker;
import app.session2.AuthToken;
import app.session2.SessionEvent;
import app.session2.SessionManager;
import app.util.EventBusUtils;

import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;

import net.taldatix.core.data.repository.api.mapper.ModelMapper;
import net.taldatix.core.data.repository.api.module.login.LoginRF;
import net.taldatix.core.domain.monitorization.exception.ConnectionException;
import net.taldatix.core.domain.monitorization.exception.HttpException;
import net.taldatix.core.domain.monitorization.exception.ResourceException;
import net.taldatix.core.domain.monitorization.exception.ValidationException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Repositorio genérico para el acceso al API
 */
public abstract class BaseApiRepository<T extends ApiService> implements Mapper {

    protected final T service;
    /**
     * Supplies the model class that parseResults passes to Gson as the element type.
     */
    protected final ModelMapper model;
    protected final SessionManager session;
    private final ConnectivityChecker networkChecker;
    /**
     * Created once per repository and returned by getData(); each completed fetchAllPages
     * overwrites its system_date.
     */
    private final JsonObject metadata;
    /**
     * Set by registerListener and read only by fetchAll; null means no progress is reported.
     */
    private Listener pagingListener;

    public BaseApiRepository(T service, ModelMapper model, SessionManager session, ConnectivityChecker networkChecker) {
        this.service = service;
        this.model = model;
        this.session = session;
        this.networkChecker = networkChecker;
        this.metadata = new JsonObject();
    }

    @SneakyThrows
    private void checkConnection() {

        // Fails with ResourceException before the call is logged or executed.
        if (!networkChecker.isConnected())
            throw new ResourceException(StringIds.message_error_not_internet);

    }

    /**
     * Swaps the stored refresh token for a new access/refresh pair. Every failure posts
     * REQUEST_LOGIN and then throws, so the caller's retry never runs with a stale token: no
     * session, no refresh token, a reply outside 2xx, an empty body, or a ValidationException
     * while building AuthToken.
     */
    @SneakyThrows
    private void renewToken() {

        if (!session.hasSession()) {
            Logger.debug("No se renueva el token porque no es válido");
            EventBusUtils.postEvent(new SessionEvent(SessionEvent.EventType.REQUEST_LOGIN));
            throw new ConnectionException("El token no es válido");
        }

        Logger.debug("Renovando el token");

        if (!session.getToken().hasRefreshToken()) {
            Logger.debug("No se renueva el token porque el refresh no es válido");
            EventBusUtils.postEvent(new SessionEvent(SessionEvent.EventType.REQUEST_LOGIN));
            throw new ConnectionException("El refresh no es válido");
        }

        // Runs without the connectivity check and the retry logic of execute().
        Call<LoginRF> call = service.refreshToken(session.getToken().getRefreshToken());
        Response<LoginRF> response = call.execute();
        if (!response.isSuccessful()) {
            Logger.debugFormat("Error al renovar el token", buildHttpException(response));
            EventBusUtils.postEvent(new SessionEvent(SessionEvent.EventType.REQUEST_LOGIN));
            throw new ConnectionException("Error al renovar el token");
        }

        LoginRF loginRF = response.body();
        if (loginRF != null) {

            try {

                AuthToken newToken = new AuthToken(loginRF.getToken(), loginRF.getRefreshToken());
                Logger.debug("Token renovado");
                session.setToken(new AuthToken(newToken.getAccessToken(), newToken.getRefreshToken()));

                return;

            } catch (ValidationException exception) {
                // Token no válido: se solicita un nuevo inicio de sesión
            }

        }

        EventBusUtils.postEvent(new SessionEvent(SessionEvent.EventType.REQUEST_LOGIN));
        throw new ValidationException("El token devuelto por la api no es válido");

    }

    private boolean isUnauthorized(HttpException exception) {

        return (exception.getStatusCode() == 401);

    }

    private void addSystemDate(JsonObject object) {

        // Expects system_date on the last page; if it is absent, get() returns null and the call
        // fails with a NullPointerException.
        metadata.addProperty("system_date", object.get("system_date").getAsString());

    }

    private String getNextUrl(JsonObject object) {

        JsonElement element = object.get("next");
        // JSON null or an empty string both mean there is no further page; the field itself must
        // be present.
        if (element.isJsonNull() || element.getAsString().equals("")) return null;
        return element.getAsString();

    }

    @SneakyThrows
    private HttpException buildHttpException(Response response) {

        // An error body can be read only once, so it is captured here and kept as the exception's
        // detail.
        String detail = "";
        if (response.errorBody() != null) detail = response.errorBody().string();

        return new HttpException(
            response.code(),
            response.message(),
            detail,
            response.raw().request().url().toString(),
            response.raw().request().method(),
            readBody(response.raw().request().body())
        );

    }

    private String readBody(RequestBody body) {

        try (Buffer buffer = new Buffer()) {

            if (body != null) {

                // contentLength() is -1 when the length is unknown, so such bodies are read in
                // full; a known length over 10024 is replaced by a fixed message.
                if (body.contentLength() > 10024) return "Respuesta demasido grande";

                body.writeTo(buffer);
                return buffer.readUtf8();

            }

            return "";

        } catch (IOException e) {
            // Si dá error al obtener el body se ignora
            return "";
        }

    }

    private void logRequest(int hashCode, Request request) {

        Logger.debugFormat("(%d) Ejecutando petición URL: (%s) %s -> %s",
            hashCode,
            request.method(),
            request.url().toString(),
            readBody(request.body())
        );

    }

    private void logResponse(int hashCode, Response response) {

        Logger.debugFormat("(%d) Código de respuesta: %s -> %s",
            hashCode,
            response.code(),
            response.body()
        );

    }

    private void logHttpError(int hashCode, int statusCode, String detail) {

        Logger.debugFormat("Error HTTP al ejecutar la petición (%d): %d -> %s",
            hashCode,
            statusCode,
            detail
        );

    }

    private void logConnectionError(int hashCode) {

        Logger.debugFormat("Error de conexión al ejecutar la petición (%d)",
            hashCode
        );

    }

    /**
     * Captura y muestra en el log los errores y códigos de respuesta
     * del api repitiendo las peticiones que han fallado tras renovar el
     * token.
     */
    @SneakyThrows
    protected <O> O execute(Call call) {

        checkConnection();

        // The call's hash code tags every log line of this request, including the retry, so
        // interleaved requests can be told apart.
        int hashCode = call.hashCode();
        logRequest(hashCode, call.request());

        try {

            Response<O> response = call.execute();
            if (response.isSuccessful()) {

                logResponse(hashCode, response);
                return response.body();

            } else {

                HttpException exception = buildHttpException(response);
                logHttpError(hashCode, exception.getStatusCode(), exception.getDetail());

                if (isUnauthorized(exception)) {

                    // renewToken throws when renewal fails, so the retry below runs only after a
                    // new token has been stored.
                    renewToken();
                    Logger.debugFormat("(%d) Repitiendo petición", hashCode);

                    // A Retrofit call can run only once, so the retry executes a clone; if the
                    // client carries ApiClientFactory's interceptor, the clone gets the new
                    // Authorization header. There is only one retry, so a second 401 is thrown.
                    response = call.clone().execute();
                    if (response.isSuccessful()) {

                        logResponse(hashCode, response);
                        return response.body();

                    } else {

                        exception = buildHttpException(response);
                        logHttpError(hashCode, exception.getStatusCode(), exception.getDetail());

                    }

                }

                // Reached for errors other than 401 and for a failed retry; after a retry the
                // exception describes the second response.
                throw exception;

            }

        } catch (HttpException e) {
            // Rethrown unchanged so the handler below does not log it as a connection error.
            throw e;
        } catch (Exception e) {
            // Anything else thrown in the try block, such as an IOException from the transport, is
            // logged as a connection error and rethrown.
            logConnectionError(hashCode);
            throw e;
        }

    }

    private <RF> List<RF> parseResults(Gson gson, JsonObject object) {

        JsonArray array = object.getAsJsonArray("results");
        // Generic types are erased at runtime, so the list type ArrayList<modelClass> is built
        // from ModelMapper for Gson.
        return gson.fromJson(array, TypeToken.getParameterized(ArrayList.class, model.getModelClass()).getType());

    }

    private int reportProgress(Listener listener, int offset, JsonObject object) {

        // With no listener, a count that is JSON null or empty, or a count of 0, nothing is
        // reported and 0 becomes the next offset.
        if (listener == null) return 0;
        JsonElement count = object.get("count");
        if (count.isJsonNull() || count.getAsString().equals("")) return 0;
        if (count.getAsInt() == 0) return 0;
        // Assumes 400 records per page. With count 950 the listener gets 400/950, then 800/950,
        // then 950/950, with the last end clipped to the count.
        int end = offset + 400;
        if (end > count.getAsInt()) end = count.getAsInt();
        listener.onRangeChanged(end, count.getAsInt());
        return end;

    }

    /**
     * Realiza una cosulta para recuperar todos los registros de un
     * recurso usando el api paginado ejecutando las llamadas
     * necesarias hasta obtener todos los datos.
     */
    protected <RF> List<RF> fetchAll(Call call) {

        return fetchAllPages(call, pagingListener);

    }

    /**
     * Realiza una cosulta para recuperar todos los registros de un
     * recurso usando el api paginado ejecutando las llamadas
     * necesarias hasta obtener todos los datos.
     */
    protected <RF> List<RF> fetchAllPages(Call call, Listener listener) {

        // Records from all pages are added in page order to one list that is held in memory until
        // the last page.
        List<RF> results = new ArrayList();
        Gson gson = new Gson();
        int offset = 0;

        while(true) {

            // Each page goes through execute(), so each page gets the connectivity check and the
            // 401 renewal retry.
            JsonObject object = (JsonObject) execute(call);
            offset = reportProgress(listener, offset, object);
            results.addAll(parseResults(gson, object));
            String nextUrl = getNextUrl(object);
            call = service.getByUrl(nextUrl);

            if (nextUrl == null) {
                // Only the last page's system_date is stored in metadata, replacing any earlier
                // value.
                addSystemDate(object);
                return results;
            }

        }

    }

    /**
     * Recupera el filtro de fecha aplicado en la consulta.
     */
    protected String extractDateFilter(Query query) {

        // Returns null when the query has no date criterion; the criterion value must be a String
        // or the cast fails.
        if (!query.hasCriteria("date")) return null;
        return (String) query.findCriteria("date").getValue();

    }

    // Metodos para dar soport a Mapper

    @Override
    public Object getData() {
        // Returns the metadata object itself, so callers also see later system_date updates.
        return metadata;
    }

    @Override
    public void registerListener(Listener paginationListener) {
        pagingListener = paginationListener;
    }

    @Override
    public String getName() {
        return MapperDefaults.getDefaultName(this);
    }

}
