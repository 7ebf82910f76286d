/*
 * Subclasses Glide's request builder so that each overridden option call runs the superclass logic
 * and then checks that the result is still this subclass. Most overrides cast the superclass
 * result to GlideRequestBuilder, which throws ClassCastException if a builder of another class
 * ever comes back. The declared return types stay the raw RequestBuilder, so callers that need
 * this class must cast the result themselves; only clone is typed as GlideRequestBuilder.
 * Instances are created by GlideRequestManager.as.
 */
package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.util.ArrayList;

/*
*
*   Describe :继承 Glide 的请求构建类并重写其中的方法，
*
*   把返回值转换为本类
*
*
* */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Passes the Glide instance, the owning manager, the target resource class and the context
     * straight to the superclass; nothing is stored here.
     */
    public GlideRequestBuilder(
            @NonNull Glide glide,
            @NonNull RequestManager requestManager,
            @NonNull Class<TranscodeType> transcodeClass,
            @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder signature(@NonNull Key key) {
        // The key becomes part of the cache key, so changing it makes Glide load afresh instead of
        // reusing a cached result.
        return (GlideRequestBuilder) super.signature(key);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The annotation limits the multiplier to between 0 and 1 of the target size; 0.5 on a 200
        // by 100 target asks for 100 by 50.
        return (GlideRequestBuilder) super.sizeMultiplier(sizeMultiplier);
    }
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder skipMemoryCache(boolean skip) {
        // Passing true bypasses the memory cache for this request; the disk cache is set
        // separately through diskCacheStrategy.
        return (GlideRequestBuilder) super.skipMemoryCache(skip);
    }
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder transform(@NonNull Transformation transformation) {
        return (GlideRequestBuilder) super.transform(transformation);
    }
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public RequestBuilder useAnimationPool(boolean value) {
        return (GlideRequestBuilder) super.useAnimationPool(value);
    }
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder addListener(
            @Nullable RequestListener requestListener) {
        // Unlike the overrides around it, this returns the superclass result without a cast, so
        // the returned builder's class is not checked.
        return super.addListener(requestListener);
    }
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder apply(@NonNull BaseRequestOptions requestOptions) {
        return (GlideRequestBuilder) super.apply(requestOptions);
    }
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@DrawableRes @RawRes @Nullable Integer resourceId) {
        return (GlideRequestBuilder) super.load(resourceId);
    }
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@Nullable Object model) {
        // Like load(String), this hands the model to the superclass and returns its result without
        // a class check; the Integer overload above does check.
        return super.load(model);
    }
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@Nullable String string) {
        return super.load(string);
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // The only override typed with the generic parameter, so a copy can be used as a
        // GlideRequestBuilder without the caller casting it.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public RequestBuilder centerCrop() {
        return (GlideRequestBuilder) super.centerCrop();
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public RequestBuilder centerInside() {
        return (GlideRequestBuilder) super.centerInside();
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public RequestBuilder decode(@NonNull Class resourceClass) {
        // The Class parameter is raw, so the decoded resource type is not checked at compile time.
        return (GlideRequestBuilder) super.decode(resourceClass);
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public RequestBuilder diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequestBuilder) super.diskCacheStrategy(strategy);
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public RequestBuilder dontAnimate() {
        return (GlideRequestBuilder) super.dontAnimate();
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public RequestBuilder downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestBuilder) super.downsample(strategy);
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public RequestBuilder error(@DrawableRes int resourceId) {
        // The resource-id and Drawable overloads set the same error image; the int form must name
        // a drawable resource.
        return (GlideRequestBuilder) super.error(resourceId);
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public RequestBuilder error(@Nullable Drawable drawable) {
        return (GlideRequestBuilder) super.error(drawable);
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public RequestBuilder fitCenter() {
        return (GlideRequestBuilder) super.fitCenter();
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public RequestBuilder format(@NonNull DecodeFormat format) {
        return (GlideRequestBuilder) super.format(format);
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public RequestBuilder frame(@IntRange(from = 0L) long value) {
        // Selects which frame of a video to decode; the annotation requires a value of zero or
        // more.
        return (GlideRequestBuilder) super.frame(value);
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public RequestBuilder optionalCenterCrop() {
        return (GlideRequestBuilder) super.optionalCenterCrop();
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public RequestBuilder optionalCenterInside() {
        return (GlideRequestBuilder) super.optionalCenterInside();
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public RequestBuilder optionalFitCenter() {
        return (GlideRequestBuilder) super.optionalFitCenter();
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public RequestBuilder override(int width, int height) {
        // Sets a fixed target size in pixels, used in place of the view's measured size.
        return(GlideRequestBuilder) super.override(width, height);
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public RequestBuilder placeholder(@DrawableRes int resourceId) {
        // Sets the image shown while loading; as with error, both overloads go to the superclass.
        return (GlideRequestBuilder) super.placeholder(resourceId);
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public RequestBuilder placeholder(@Nullable Drawable drawable) {
        return (GlideRequestBuilder) super.placeholder(drawable);
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public RequestBuilder priority(@NonNull Priority priority) {
        // Ranks this load against other loads queued at the same time.
        return (GlideRequestBuilder) super.priority(priority);
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public RequestBuilder set(
            @NonNull Option option,
            @NonNull Object value) {
        // The Option and Object types are raw, so a value whose type does not match the option is
        // not caught at compile time.
        return (GlideRequestBuilder) super.set(option, value);
    }
}
