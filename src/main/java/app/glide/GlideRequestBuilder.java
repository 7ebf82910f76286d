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

import g.d.a.f_2;
import g.d.a.g_2;
import g.d.a.l.i_2;
import g.d.a.l.j_2;
import g.d.a.l.n_2;
import g.d.a.p.d_2;

import java.util.ArrayList;

/*
*
*   Describe :继承 Glide 的请求构建类并重写其中的方法，
*
*   把返回值转换为本类
*
*
* */
public class GlideRequestBuilder<TranscodeType> extends f_2<TranscodeType> implements Cloneable {

    /**
     * The arguments go straight to the parent constructor.
     */
    public GlideRequestBuilder(
            @NonNull g.d.a.c_2 glide,
            @NonNull g_2 requestManager,
            @NonNull Class<TranscodeType> transcodeClass,
            @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
    /**
     * Each override here calls the parent and casts the result to this builder. The cast holds
     * only when the parent returns this builder type.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public g.d.a.p.a A(@NonNull i_2 key) {
        return (GlideRequestBuilder) super.A(key);
    }

    @NonNull
    @CheckResult
    @Override
    public g.d.a.p.a B(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The 0.0 to 1.0 bound is checked by lint only, not at runtime.
        return (GlideRequestBuilder) super.B(sizeMultiplier);
    }
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public g.d.a.p.a C(boolean skip) {
        return (GlideRequestBuilder) super.C(skip);
    }
    @NonNull
    @CheckResult
    @Override
    public g.d.a.p.a D(@NonNull n_2 transformation) {
        // This calls E with true rather than the parent's D.
        return (GlideRequestBuilder) E(transformation, true);
    }
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    public g.d.a.p.a H(boolean value) {
        return (GlideRequestBuilder) super.H(value);
    }
    @NonNull
    @CheckResult
    @Override
    public f_2 I(
            @Nullable d_2 requestListener) {
        // A null listener is ignored. The list is created on the first non-null listener, and
        // listeners are appended in order, so adding the same one twice keeps both.
        if (requestListener != null) {
            if (G == null) {
                G = new ArrayList<>();
            }
            G.add(requestListener);
        }
        return this;
    }
    @NonNull
    @CheckResult
    @Override
    public f_2 J_2(@NonNull g.d.a.p.a requestOptions) {
        // The result is cast to this builder, like the other overrides.
        return (GlideRequestBuilder) super.J_2(requestOptions);
    }
    @NonNull
    @CheckResult
    @Override
    public f_2 P(@DrawableRes @RawRes @Nullable Integer resourceId) {
        return (GlideRequestBuilder) super.P(resourceId);
    }
    @NonNull
    @CheckResult
    @Override
    public f_2 Q(@Nullable Object model) {
        F = model;
        I = true;
        return this;
    }
    @NonNull
    @CheckResult
    @Override
    public f_2 R(@Nullable String string) {
        F = string;
        I = true;
        return this;
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // The copy keeps this builder type, so e_4 below can return it directly.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public g.d.a.p.a a(@NonNull g.d.a.p.a options) {
        // This routes to the parent's J_2 rather than the parent's a, so a and J_2 behave the same
        // on this builder.
        return (GlideRequestBuilder) super.J_2(options);
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public g.d.a.p.a c() {
        return (GlideRequestBuilder) super.c();
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public g.d.a.p.a d() {
        return (GlideRequestBuilder) super.d();
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @Override
    public g.d.a.p.a e_4() {
        // The result is always a fresh copy from clone, never this instance.
        return clone();
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public g.d.a.p.a f(@NonNull Class resourceClass) {
        return (GlideRequestBuilder) super.f(resourceClass);
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public g.d.a.p.a g(@NonNull g.d.a.l.p.i_2 strategy) {
        return (GlideRequestBuilder) super.g(strategy);
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public g.d.a.p.a h() {
        return (GlideRequestBuilder) super.h();
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public g.d.a.p.a i(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestBuilder) super.i(strategy);
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public g.d.a.p.a j(@DrawableRes int resourceId) {
        return (GlideRequestBuilder) super.j(resourceId);
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public g.d.a.p.a k(@Nullable Drawable drawable) {
        return (GlideRequestBuilder) super.k(drawable);
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public g.d.a.p.a l() {
        return (GlideRequestBuilder) super.l();
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public g.d.a.p.a m(@NonNull DecodeFormat format) {
        return (GlideRequestBuilder) super.m(format);
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public g.d.a.p.a n(@IntRange(from = 0L) long value) {
        // The value of at least 0 is a lint hint only.
        return (GlideRequestBuilder) super.n(value);
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public g.d.a.p.a q() {
        return (GlideRequestBuilder) super.q();
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public g.d.a.p.a r() {
        return (GlideRequestBuilder) super.r();
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public g.d.a.p.a s() {
        return (GlideRequestBuilder) super.s();
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public g.d.a.p.a u(int width, int height) {
        // The width and height are passed through unchanged, then cast as elsewhere.
        return(GlideRequestBuilder) super.u(width, height);
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public g.d.a.p.a v(@DrawableRes int resourceId) {
        return (GlideRequestBuilder) super.v(resourceId);
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public g.d.a.p.a w(@Nullable Drawable drawable) {
        return (GlideRequestBuilder) super.w(drawable);
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public g.d.a.p.a x(@NonNull Priority priority) {
        return (GlideRequestBuilder) super.x(priority);
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public g.d.a.p.a z(
            @NonNull j_2 option,
            @NonNull Object value) {
        return (GlideRequestBuilder) super.z(option, value);
    }
}
