/*
 * Glide request manager that hands out ApiRequestBuilder and keeps its default options as
 * ApiRequestOptions. Builders are created in as(). asBitmap, asDrawable and the load overloads
 * reach as() through the base class, which is why their results can be cast.
 */
package net.taldatix.core.data.repository.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class ApiRequestManager extends RequestManager {

    public ApiRequestManager(Glide glide, Lifecycle lifecycle,
                             RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <ResourceType> ApiRequestBuilder<ResourceType> as(
        Class<ResourceType> resourceClass) {
        // Each builder is bound to this manager and its Glide instance and context, so its
        // requests follow this manager's lifecycle.
        return new ApiRequestBuilder<>(this.glide, this, resourceClass, this.context);
    }

    @Override
    public ApiRequestBuilder<Bitmap> asBitmap() {
        return (ApiRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public ApiRequestBuilder<Drawable> asDrawable() {
        return (ApiRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public ApiRequestBuilder<Drawable> load(Integer resourceId) {
        return (ApiRequestBuilder<Drawable>) super.load(resourceId);
    }

    @Override
    public ApiRequestBuilder<Drawable> load(String string) {
        return (ApiRequestBuilder<Drawable>) super.load(string);
    }

    @Override
    protected void setRequestOptions(RequestOptions requestOptions) {
        // Options of any other class are copied into a fresh ApiRequestOptions, so the stored
        // options always have the subtype; an ApiRequestOptions argument is kept as the same
        // object.
        if (requestOptions instanceof ApiRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new ApiRequestOptions().apply(requestOptions));
        }
    }
}
