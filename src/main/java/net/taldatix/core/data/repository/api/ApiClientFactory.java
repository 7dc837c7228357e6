package net.taldatix.core.data.repository.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.resources2.LocalStorage;
import app.session2.Preferences;
import app.session2.SessionManager;

import g.r0;
import g.v0;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import net.taldatix.core.domain.util.gson.JsonDateSerializer;

import retrofit2.i1;

public abstract class ApiClientFactory {

    public static r0.a_2 a() {

        r0.a_2 builder = new r0.a_2();
        builder.c(30, TimeUnit.SECONDS);
        builder.e(30, TimeUnit.SECONDS);

        return builder;

    }

    /**
     * Crea una implementación de ApiService usando el cliente HTTP genérico
     */
    public static <T extends ApiService> T d(SessionManager SessionManager, LocalStorage LocalStorage, Preferences HttpConnectionProperties, Class aClass) {

        r0.a_2 builder = ApiClientFactory.a();
        return ApiClientFactory.e(SessionManager, LocalStorage, builder, HttpConnectionProperties, aClass);

    }

    /**
     * Crea una implementación de ApiService usando el constructor
     * de cliente HTTP indicado
     */
    public static <T extends ApiService> T e(final SessionManager SessionManager, final LocalStorage LocalStorage, r0.a_2 builder, Preferences HttpConnectionProperties, Class aClass) {

        builder.a(chain -> {

            v0 requestBuilder = chain.a().g();
            requestBuilder.c("idDispositivo", LocalStorage.getDeviceId());

            if (SessionManager.hasSession())
                requestBuilder.c("Authorization", "Bearer " + SessionManager.getToken().getAccessToken());

            return chain.e(requestBuilder.b());

        });

        r0 client = builder.b();
        i1 retrofitBuilder = new i1();
        retrofitBuilder.b(HttpConnectionProperties.getDeviceInfo().getUrl());
        retrofitBuilder.f(client);

        Gson gson = new GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(Date.class, new JsonDateSerializer())
            .create();

        retrofitBuilder.a(retrofit2.p1.a.a_2.f(gson));

        return (T) retrofitBuilder.d().b(aClass);

    }

}
