package net.taldatix.core.data.repository.api;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.x;
import com.bumptech.glide.load.m;
import com.bumptech.glide.load.p;
import com.bumptech.glide.load.resource.bitmap.s;
import com.bumptech.glide.load.u;
import com.bumptech.glide.v.a_2;

public final class ApiRequestOptions extends com.bumptech.glide.v.f_2 implements Cloneable {

    @Override
    public ApiRequestOptions P() {
        return (ApiRequestOptions) super.P();
    }

    @Override
    public ApiRequestOptions Q() {
        return (ApiRequestOptions) super.Q();
    }

    @Override
    public ApiRequestOptions R() {
        return (ApiRequestOptions) super.R();
    }

    @Override
    public ApiRequestOptions V(int overrideWidth, int overrideHeight) {
        return (ApiRequestOptions) super.V(overrideWidth, overrideHeight);
    }

    @Override
    public ApiRequestOptions W(int priority) {
        return (ApiRequestOptions) super.W(priority);
    }

    @Override
    public ApiRequestOptions X(com.bumptech.glide.i_2 priority) {
        return (ApiRequestOptions) super.X(priority);
    }

    @Override
    public <Y> ApiRequestOptions b0(p<Y> option, Y value) {
        return (ApiRequestOptions) super.b0(option, value);
    }

    @Override
    public ApiRequestOptions c0(m key) {
        return (ApiRequestOptions) super.c0(key);
    }

    @Override
    public ApiRequestOptions d0(float sizeMultiplier) {
        return (ApiRequestOptions) super.d0(sizeMultiplier);
    }

    @Override
    public ApiRequestOptions e0(boolean skipMemoryCache) {
        return (ApiRequestOptions) super.e0(skipMemoryCache);
    }

    @Override
    public ApiRequestOptions f0(u<Bitmap> transformation) {
        return (ApiRequestOptions) super.f0(transformation);
    }

    @Override
    public ApiRequestOptions k0(boolean useUnlimitedSourceGeneratorsPool) {
        return (ApiRequestOptions) super.k0(useUnlimitedSourceGeneratorsPool);
    }

    @Override
    public ApiRequestOptions b(a_2<?> other) {
        return (ApiRequestOptions) super.b(other);
    }

    @Override
    public ApiRequestOptions c() {
        return (ApiRequestOptions) super.c();
    }

    @Override
    public ApiRequestOptions d() {
        return (ApiRequestOptions) super.d();
    }

    @Override
    public ApiRequestOptions clone() {
        return (ApiRequestOptions) super.clone();
    }

    @Override
    public ApiRequestOptions f(Class<?> clazz) {
        return (ApiRequestOptions) super.f(clazz);
    }

    @Override
    public ApiRequestOptions g(x diskCacheStrategy
    ) {
        return (ApiRequestOptions) super.g(diskCacheStrategy);
    }

    @Override
    public ApiRequestOptions h(s downsampleStrategy
    ) {
        return (ApiRequestOptions) super.h(downsampleStrategy);
    }

    @Override
    public ApiRequestOptions O() {
        super.O();
        return this;
    }

}
