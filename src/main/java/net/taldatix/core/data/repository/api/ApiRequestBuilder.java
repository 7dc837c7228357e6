package net.taldatix.core.data.repository.api;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.l;
import com.bumptech.glide.load.engine.x;
import com.bumptech.glide.load.m;
import com.bumptech.glide.load.p;
import com.bumptech.glide.load.resource.bitmap.s;
import com.bumptech.glide.load.u;
import com.bumptech.glide.o;
import com.bumptech.glide.v.a_2;

public class ApiRequestBuilder<TranscodeType> extends l<TranscodeType> implements Cloneable {

    ApiRequestBuilder(com.bumptech.glide.d_2 glide, o requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public ApiRequestBuilder<TranscodeType> l0(com.bumptech.glide.v.e_2<TranscodeType> transitionOptions) {
        super.l0(transitionOptions);
        return this;
    }

    @Override
    public ApiRequestBuilder<TranscodeType> b(a_2<?> other) {
        return (ApiRequestBuilder<TranscodeType>) super.b(other);
    }

    @Override
    public ApiRequestBuilder<TranscodeType> d() {
        return (ApiRequestBuilder<TranscodeType>) super.d();
    }

    @Override
    public ApiRequestBuilder<TranscodeType> clone() {
        return (ApiRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public ApiRequestBuilder<TranscodeType> f(Class<?> clazz) {
        return (ApiRequestBuilder<TranscodeType>) super.f(clazz);
    }

    @Override
    public ApiRequestBuilder<TranscodeType> g(x diskCacheStrategy
    ) {
        return (ApiRequestBuilder<TranscodeType>) super.g(diskCacheStrategy);
    }

    @Override
    public ApiRequestBuilder<TranscodeType> h(s downsampleStrategy
    ) {
        return (ApiRequestBuilder<TranscodeType>) super.h(downsampleStrategy);
    }

    @Override
    public ApiRequestBuilder<TranscodeType> A0(Integer resourceId) {
        return (ApiRequestBuilder<TranscodeType>) super.A0(resourceId);
    }

    @Override
    public ApiRequestBuilder<TranscodeType> B0(Object model) {
        super.B0(model);
        return this;
    }

    @Override
    public ApiRequestBuilder<TranscodeType> C0(String string) {
        super.C0(string);
        return this;
    }

    @Override
    public ApiRequestBuilder<TranscodeType> P() {
        return (ApiRequestBuilder<TranscodeType>) super.P();
    }

    @Override
    public ApiRequestBuilder<TranscodeType> Q() {
        return (ApiRequestBuilder<TranscodeType>) super.Q();
    }

    @Override
    public ApiRequestBuilder<TranscodeType> R() {
        return (ApiRequestBuilder<TranscodeType>) super.R();
    }

    @Override
    public ApiRequestBuilder<TranscodeType> V(int overrideWidth, int overrideHeight) {
        return (ApiRequestBuilder<TranscodeType>) super.V(overrideWidth, overrideHeight);
    }

    @Override
    public ApiRequestBuilder<TranscodeType> W(int priority) {
        return (ApiRequestBuilder<TranscodeType>) super.W(priority);
    }

    @Override
    public ApiRequestBuilder<TranscodeType> X(com.bumptech.glide.i_2 priority) {
        return (ApiRequestBuilder<TranscodeType>) super.X(priority);
    }

    @Override
    public <Y> ApiRequestBuilder<TranscodeType> b0(p<Y> option, Y value) {
        return (ApiRequestBuilder<TranscodeType>) super.b0(option, value);
    }

    @Override
    public ApiRequestBuilder<TranscodeType> c0(m signature) {
        return (ApiRequestBuilder<TranscodeType>) super.c0(signature);
    }

    @Override
    public ApiRequestBuilder<TranscodeType> d0(float sizeMultiplier) {
        return (ApiRequestBuilder<TranscodeType>) super.d0(sizeMultiplier);
    }

    @Override
    public ApiRequestBuilder<TranscodeType> e0(boolean skipMemoryCache) {
        return (ApiRequestBuilder<TranscodeType>) super.e0(skipMemoryCache);
    }

    @Override
    public ApiRequestBuilder<TranscodeType> f0(u<Bitmap> transformation) {
        return (ApiRequestBuilder<TranscodeType>) super.f0(transformation);
    }

    @Override
    public ApiRequestBuilder<TranscodeType> k0(boolean useUnlimitedSourceGeneratorsPool) {
        return (ApiRequestBuilder<TranscodeType>) super.k0(useUnlimitedSourceGeneratorsPool);
    }

}
