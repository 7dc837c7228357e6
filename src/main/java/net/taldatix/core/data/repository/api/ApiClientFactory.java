/*
 * Builds Retrofit implementations of ApiService. a() supplies an OkHttp builder with 30-second
 * connect and read timeouts, and d() passes that builder to e(). e() adds a header interceptor,
 * sets the base URL from preferences and installs a Gson converter. The session and local storage
 * are read on each request rather than when the client is built, so a token renewed later is used
 * by the next request.
 */
package net.taldatix.core.data.repository.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.resources2.LocalStorage;
import app.session2.Preferences;
import app.session2.SessionManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import net.taldatix.core.domain.util.gson.JsonDateSerializer;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ApiClientFactory {

    public static OkHttpClient.Builder a() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);

        return builder;

    }

    /**
     * Crea una implementación de ApiService usando el cliente HTTP genérico
     */
    public static <T extends ApiService> T d(SessionManager SessionManager, LocalStorage LocalStorage, Preferences HttpConnectionProperties, Class aClass) {

        OkHttpClient.Builder builder = ApiClientFactory.a();
        return ApiClientFactory.e(SessionManager, LocalStorage, builder, HttpConnectionProperties, aClass);

    }

    /**
     * Crea una implementación de ApiService usando el constructor
     * de cliente HTTP indicado
     */
    public static <T extends ApiService> T e(final SessionManager SessionManager, final LocalStorage LocalStorage, OkHttpClient.Builder builder, Preferences HttpConnectionProperties, Class aClass) {

        // The interceptor is added to the caller's builder, so passing the same builder to e()
        // twice stacks two interceptors.
        builder.addInterceptor(chain -> {

            Request.Builder requestBuilder = chain.request().newBuilder();
            requestBuilder.header("idDispositivo", LocalStorage.getAndroidId());

            // Without a session only the device header is sent; otherwise the current access token
            // goes in Authorization.
            if (SessionManager.hasSession())
                requestBuilder.header("Authorization", "Bearer " + SessionManager.getToken().getAccessToken());

            return chain.proceed(requestBuilder.build());

        });

        OkHttpClient client = builder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit rejects a base URL whose path does not end in a slash, so the stored value must
        // include it.
        retrofitBuilder.baseUrl(HttpConnectionProperties.getDeviceInfo().getValue());
        retrofitBuilder.client(client);

        // serializeNulls writes null fields as JSON null instead of dropping them; Date values go
        // through JsonDateSerializer.
        Gson gson = new GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(Date.class, new JsonDateSerializer())
            .create();

        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));

        // Unchecked cast: aClass must be the interface T, or the caller gets a ClassCastException
        // where it assigns the result.
        return (T) retrofitBuilder.build().create(aClass);

    }

}
