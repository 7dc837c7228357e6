/*
 * Glide request options subtype whose fluent methods return ApiRequestOptions, so a chain of
 * option calls keeps this type. Each override calls the base method and casts its result, except
 * lock(), which returns this. ApiRequestManager converts any other options into this class before
 * storing them.
 */
package net.taldatix.core.data.repository.api;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * The casts hold because the base methods return this object or a copy of the same runtime class.
 */
public final class ApiRequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {

    @Override
    public ApiRequestOptions optionalCenterCrop() {
        return (ApiRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public ApiRequestOptions optionalCenterInside() {
        return (ApiRequestOptions) super.optionalCenterInside();
    }

    @Override
    public ApiRequestOptions optionalFitCenter() {
        return (ApiRequestOptions) super.optionalFitCenter();
    }

    @Override
    public ApiRequestOptions override(int overrideWidth, int overrideHeight) {
        // Sizes the loaded image for this pixel target rather than for the view's measured size.
        return (ApiRequestOptions) super.override(overrideWidth, overrideHeight);
    }

    @Override
    public ApiRequestOptions placeholder(int priority) {
        return (ApiRequestOptions) super.placeholder(priority);
    }

    @Override
    public ApiRequestOptions priority(com.bumptech.glide.Priority priority) {
        return (ApiRequestOptions) super.priority(priority);
    }

    @Override
    public <Y> ApiRequestOptions set(Option<Y> option, Y value) {
        return (ApiRequestOptions) super.set(option, value);
    }

    @Override
    public ApiRequestOptions signature(Key key) {
        return (ApiRequestOptions) super.signature(key);
    }

    @Override
    public ApiRequestOptions sizeMultiplier(float sizeMultiplier) {
        // Factor applied to the target size; Glide accepts values from 0 to 1.
        return (ApiRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public ApiRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (ApiRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    public ApiRequestOptions transform(Transformation<Bitmap> transformation) {
        return (ApiRequestOptions) super.transform(transformation);
    }

    @Override
    public ApiRequestOptions useUnlimitedSourceGeneratorsPool(boolean useUnlimitedSourceGeneratorsPool) {
        return (ApiRequestOptions) super.useUnlimitedSourceGeneratorsPool(useUnlimitedSourceGeneratorsPool);
    }

    @Override
    public ApiRequestOptions apply(BaseRequestOptions<?> other) {
        // Copies the settings of other onto this object; values set in other replace those already
        // here.
        return (ApiRequestOptions) super.apply(other);
    }

    @Override
    public ApiRequestOptions autoClone() {
        // Once autoClone is on, changing a locked instance works on a clone instead of throwing.
        return (ApiRequestOptions) super.autoClone();
    }

    @Override
    public ApiRequestOptions centerCrop() {
        return (ApiRequestOptions) super.centerCrop();
    }

    @Override
    public ApiRequestOptions clone() {
        // The clone comes back unlocked, so it can be changed even when this instance is locked.
        return (ApiRequestOptions) super.clone();
    }

    @Override
    public ApiRequestOptions decode(Class<?> clazz) {
        return (ApiRequestOptions) super.decode(clazz);
    }

    @Override
    public ApiRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy
    ) {
        return (ApiRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public ApiRequestOptions downsample(DownsampleStrategy downsampleStrategy
    ) {
        return (ApiRequestOptions) super.downsample(downsampleStrategy);
    }

    @Override
    public ApiRequestOptions lock() {
        // Returns this after locking; from then on any change throws unless autoClone is on.
        super.lock();
        return this;
    }

}
