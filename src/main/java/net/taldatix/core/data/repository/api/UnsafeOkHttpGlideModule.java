/*
 * Glide module that makes Glide fetch URL models through OkHttp, using a client from
 * ApiClientFactory.a() with its 30-second timeouts.
 */
package net.taldatix.core.data.repository.api;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import okhttp3.OkHttpClient;

import java.io.InputStream;

public class UnsafeOkHttpGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {

        // This client lacks the header interceptor that ApiClientFactory.e adds, so image requests
        // carry no device id or Authorization header.
        OkHttpClient client = ApiClientFactory.a().build();
        OkHttpUrlLoader.Factory factory = new OkHttpUrlLoader.Factory(client);

        // replace removes Glide's default GlideUrl loaders, so all URL loads go through this
        // factory.
        registry.replace(GlideUrl.class, InputStream.class, factory);

    }
}
