/*
 * Subclasses Glide's request manager so that the builders it hands out are GlideRequestBuilder
 * instances and its stored default options are GlideRequestOptions. The as method creates the
 * builder. The typed variants and the load overloads cast what the superclass or asDrawable
 * returns, so they throw ClassCastException if a builder is ever made without going through as.
 */
package app.glide;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class GlideRequestManager extends RequestManager {

    public GlideRequestManager(
            @NonNull Glide glide,
            @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode requestManagerTreeNode,
            @NonNull Context context) {
        super(glide,lifecycle,requestManagerTreeNode,context);
    }
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder as(@NonNull Class resourceClass) {
        // Creates the subclass builder for the requested resource class, bound to this manager and
        // its context.
        return new GlideRequestBuilder(glide, this, resourceClass, context);
    }
    @CheckResult
    @NonNull
    @Override
    public RequestBuilder asBitmap() {
        return (GlideRequestBuilder) super.asBitmap();
    }
    @CheckResult
    @NonNull
    @Override
    public RequestBuilder asDrawable() {
        return (GlideRequestBuilder) super.asDrawable();
    }
    @CheckResult
    @NonNull
    @Override
    public RequestBuilder asFile() {
        return (GlideRequestBuilder) super.asFile();
    }
    @CheckResult
    @NonNull
    @Override
    public RequestBuilder asGif() {
        return (GlideRequestBuilder) super.asGif();
    }
    @CheckResult
    @NonNull
    @Override
    public RequestBuilder downloadOnly() {
        return (GlideRequestBuilder) super.downloadOnly();
    }
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@DrawableRes @Nullable @RawRes Integer resId) {
        return (GlideRequestBuilder) asDrawable().load(resId);
    }
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@Nullable String url) {
        // Loads the url into the drawable builder and returns that same builder object.
        RequestBuilder glideRequestBuilder = asDrawable();
        glideRequestBuilder.load(url);
        return (GlideRequestBuilder) glideRequestBuilder;
    }
    @Override
    public void setRequestOptions(@NonNull RequestOptions requestOptions) {
        // Stored options are kept as GlideRequestOptions. Plain RequestOptions are copied onto a
        // fresh instance through apply, so a RequestOptions with centerCrop set becomes a
        // GlideRequestOptions with centerCrop set.
        if (requestOptions instanceof GlideRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new GlideRequestOptions().apply(requestOptions));
        }
    }
}
