/*
 * Subclasses Glide's request options so that option calls return a checked GlideRequestOptions
 * instance. Each override calls the superclass and casts its result, which throws
 * ClassCastException if an options object of another class comes back. The declared return types
 * remain RequestOptions, except for apply, which GlideRequestManager uses to copy plain options
 * into this class. The class is final, so no subclass can change these overrides.
 */
package app.glide;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 *  Describe :继承 Glide 的请求配置类并重写其中的方法，
 *
 *  把返回值转换为本类
 *
 ***/
public final class GlideRequestOptions extends RequestOptions implements Cloneable{

    @NonNull
    @SuppressWarnings({"unchecked", "checkResult"})
    @CheckResult
    @Override
    public RequestOptions signature(@NonNull Key key) {
        // Mixes the key into the cache key, so a changed key forces a fresh load.
        return (GlideRequestOptions) super.signature(key);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The annotation limits the multiplier to between 0 and 1 of the target size; 0.25 scales
        // a 400 by 400 target down to 100 by 100.
        return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @SuppressWarnings({"unchecked", "checkResult"})
    @CheckResult
    @NonNull
    @Override
    public RequestOptions skipMemoryCache(boolean skip) {
        // Passing true skips the memory cache; disk caching is set through diskCacheStrategy.
        return (GlideRequestOptions) super.skipMemoryCache(skip);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptions transform(
            @NonNull Transformation transformation) {
        // The Transformation parameter is raw, so its resource type is not checked at compile
        // time.
        return (GlideRequestOptions) super.transform(transformation);
    }

    @NonNull
    @SuppressWarnings({"unchecked", "checkResult"})
    @CheckResult
    @Override
    public RequestOptions useAnimationPool(boolean value) {
        return (GlideRequestOptions) super.useAnimationPool(value);
    }

    @NonNull
    @SuppressWarnings({"unchecked", "checkResult"})
    @CheckResult
    @Override
    public GlideRequestOptions apply(
            @NonNull BaseRequestOptions<?> other) {
        // Copies the other options' settings onto this object; it is typed as GlideRequestOptions
        // so that GlideRequestManager.setRequestOptions can pass the result straight on.
        return (GlideRequestOptions) super.apply(other);
    }
    @NonNull
    @Override
    public RequestOptions autoClone() {
        // Marks the options so that later option calls work on a copy; the cast requires that copy
        // to keep this class.
        return (GlideRequestOptions) super.autoClone();
    }

    @SuppressWarnings({"unchecked", "checkResult"})
    @CheckResult
    @NonNull
    @Override
    public RequestOptions centerCrop() {
        return (GlideRequestOptions) super.centerCrop();
    }

    @SuppressWarnings({"unchecked", "checkResult"})
    @CheckResult
    @Override
    public RequestOptions clone() {
        // Relies on the superclass copy keeping the runtime class; otherwise the cast throws.
        return (GlideRequestOptions)super.clone();
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public RequestOptions centerInside() {
        return (GlideRequestOptions) super.centerInside();
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public RequestOptions decode(@NonNull Class resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public RequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // Chooses what Glide keeps in its disk cache for this request.
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public RequestOptions dontAnimate() {
        // Turns off transition animations for this load.
        return (GlideRequestOptions) super.dontAnimate();
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public RequestOptions downsample(
            @NonNull DownsampleStrategy strategy) {
        // Sets how large sources are scaled down during decoding.
        return (GlideRequestOptions) super.downsample(strategy);
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public RequestOptions error(@DrawableRes int resourceId) {
        // Sets the image shown when the load fails, given as a drawable resource id.
        return (GlideRequestOptions) super.error(resourceId);
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public RequestOptions error(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.error(drawable);
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public RequestOptions fitCenter() {
        return (GlideRequestOptions) super.fitCenter();
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public RequestOptions format(@NonNull DecodeFormat format) {
        // Chooses the preferred bitmap configuration used when decoding.
        return (GlideRequestOptions) super.format(format);
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public RequestOptions frame(@IntRange(from = 0L) long value) {
        // Picks the video frame to decode; the annotation requires a value of zero or more.
        return (GlideRequestOptions) super.frame(value);
    }

    @NonNull
    @Override
    public RequestOptions lock() {
        // 直接标记为已锁定
        super.lock();
        // Returns this object instead of the superclass result, so the chain keeps this class
        // without a cast.
        return this;
    }

    @NonNull
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @Override
    public RequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @NonNull
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @Override
    public RequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @NonNull
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @Override
    public RequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public RequestOptions override(int width, int height) {
        // Sets the pixel size requested in place of the target's measured size.
        return(GlideRequestOptions) super.override(width, height);
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public RequestOptions placeholder(@DrawableRes int resourceId) {
        // Sets the image shown while the load runs; the int overload takes a drawable resource id.
        return (GlideRequestOptions) super.placeholder(resourceId);
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public RequestOptions placeholder(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.placeholder(drawable);
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public RequestOptions priority(@NonNull Priority priority) {
        // Ranks this load against other pending loads.
        return (GlideRequestOptions) super.priority(priority);
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public RequestOptions set(@NonNull Option option, @NonNull Object value) {
        // The Option and Object types are raw, so a value whose type does not match the option is
        // not caught at compile time.
        return (GlideRequestOptions) super.set(option, value);
    }
}
