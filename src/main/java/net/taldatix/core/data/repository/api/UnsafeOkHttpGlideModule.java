package net.taldatix.core.data.repository.api;

import android.content.Context;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.w.c0;
import com.bumptech.glide.t.a_2;

import g.r0;

import java.io.InputStream;

public class UnsafeOkHttpGlideModule extends a_2 {

    @Override
    public void a(Context context, com.bumptech.glide.d_2 glide, Registry registry) {

        r0 client = ApiClientFactory.a().b();
        com.bumptech.glide.integration.okhttp3.c_2.a_2 factory = new com.bumptech.glide.integration.okhttp3.c_2.a_2(client);

        registry.r(c0.class, InputStream.class, factory);

    }
}
