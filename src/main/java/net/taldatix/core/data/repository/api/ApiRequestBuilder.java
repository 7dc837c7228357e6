/*
 * Glide request builder whose fluent methods return ApiRequestBuilder instead of the base
 * RequestBuilder, so chained calls keep this type. Each override calls the base method and then
 * either casts its result or returns this. The casts rely on the base methods returning this
 * builder or a copy of the same runtime class. Instances come from ApiRequestManager.as, which is
 * how that manager's asBitmap, asDrawable and load calls end up returning this type.
 */
package net.taldatix.core.data.repository.api;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;

public class ApiRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Package-private, so instances are made by code in this package such as ApiRequestManager.as.
     */
    ApiRequestBuilder(com.bumptech.glide.Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public ApiRequestBuilder<TranscodeType> addListener(com.bumptech.glide.request.RequestListener<TranscodeType> transitionOptions) {
        // Returns this after the base call instead of casting its result; both load overloads
        // below follow the same pattern.
        super.addListener(transitionOptions);
        return this;
    }

    @Override
    public ApiRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> other) {
        // Merges the given options into this builder's options; the cast restores the subtype for
        // further chaining.
        return (ApiRequestBuilder<TranscodeType>) super.apply(other);
    }

    @Override
    public ApiRequestBuilder<TranscodeType> centerCrop() {
        return (ApiRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @Override
    public ApiRequestBuilder<TranscodeType> clone() {
        // The copy keeps the runtime class, which is what lets the cast succeed.
        return (ApiRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public ApiRequestBuilder<TranscodeType> decode(Class<?> clazz) {
        // Names the resource class to decode into before any transcoding to TranscodeType.
        return (ApiRequestBuilder<TranscodeType>) super.decode(clazz);
    }

    @Override
    public ApiRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy diskCacheStrategy
    ) {
        return (ApiRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public ApiRequestBuilder<TranscodeType> downsample(DownsampleStrategy downsampleStrategy
    ) {
        return (ApiRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
    }

    @Override
    public ApiRequestBuilder<TranscodeType> load(Integer resourceId) {
        return (ApiRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @Override
    public ApiRequestBuilder<TranscodeType> load(Object model) {
        // Accepts any model Glide has a loader for, for example a GlideUrl, which goes through the
        // OkHttp loader registered in UnsafeOkHttpGlideModule.
        super.load(model);
        return this;
    }

    @Override
    public ApiRequestBuilder<TranscodeType> load(String string) {
        // Glide's string loaders read the String as a URI or file path; http and https strings end
        // up at the GlideUrl loader.
        super.load(string);
        return this;
    }

    @Override
    public ApiRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (ApiRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public ApiRequestBuilder<TranscodeType> optionalCenterInside() {
        return (ApiRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public ApiRequestBuilder<TranscodeType> optionalFitCenter() {
        return (ApiRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    public ApiRequestBuilder<TranscodeType> override(int overrideWidth, int overrideHeight) {
        // Fixes the target size in pixels instead of waiting for the view to be measured.
        return (ApiRequestBuilder<TranscodeType>) super.override(overrideWidth, overrideHeight);
    }

    @Override
    public ApiRequestBuilder<TranscodeType> placeholder(int priority) {
        // The int goes to Glide's placeholder(int), which takes a drawable resource id.
        return (ApiRequestBuilder<TranscodeType>) super.placeholder(priority);
    }

    @Override
    public ApiRequestBuilder<TranscodeType> priority(com.bumptech.glide.Priority priority) {
        return (ApiRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    public <Y> ApiRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
        return (ApiRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public ApiRequestBuilder<TranscodeType> signature(Key signature) {
        return (ApiRequestBuilder<TranscodeType>) super.signature(signature);
    }

    @Override
    public ApiRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        // Glide scales the target size by this factor and rejects values outside 0 to 1.
        return (ApiRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public ApiRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        // true makes this request bypass the memory cache; the disk cache is governed separately
        // by diskCacheStrategy.
        return (ApiRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    public ApiRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (ApiRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @Override
    public ApiRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean useUnlimitedSourceGeneratorsPool) {
        // Lets this load use Glide's unbounded source executor instead of the default bounded
        // pool.
        return (ApiRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(useUnlimitedSourceGeneratorsPool);
    }

}
