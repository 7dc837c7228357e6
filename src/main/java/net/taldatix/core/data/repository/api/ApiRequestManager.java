package net.taldatix.core.data.repository.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.o;
import com.bumptech.glide.s.j;
import com.bumptech.glide.s.q;

public class ApiRequestManager extends o {

    public ApiRequestManager(com.bumptech.glide.d_2 glide, j lifecycle,
                             q treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <ResourceType> ApiRequestBuilder<ResourceType> k(
        Class<ResourceType> resourceClass) {
        return new ApiRequestBuilder<>(this.b, this, resourceClass, this.c);
    }

    @Override
    public ApiRequestBuilder<Bitmap> l() {
        return (ApiRequestBuilder<Bitmap>) super.l();
    }

    @Override
    public ApiRequestBuilder<Drawable> m() {
        return (ApiRequestBuilder<Drawable>) super.m();
    }

    @Override
    public ApiRequestBuilder<Drawable> r(Integer resourceId) {
        return (ApiRequestBuilder<Drawable>) super.r(resourceId);
    }

    @Override
    public ApiRequestBuilder<Drawable> s(String string) {
        return (ApiRequestBuilder<Drawable>) super.s(string);
    }

    @Override
    protected void x(com.bumptech.glide.v.f_2 requestOptions) {
        if (requestOptions instanceof ApiRequestOptions) {
            super.x(requestOptions);
        } else {
            super.x(new ApiRequestOptions().b(requestOptions));
        }
    }
}
