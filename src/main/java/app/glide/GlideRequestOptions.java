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

import g.d.a.l.i_2;
import g.d.a.l.j_2;
import g.d.a.l.n_2;
import g.d.a.p.e_2;

/**
 *  Describe :继承 Glide 的请求配置类并重写其中的方法，
 *
 *  把返回值转换为本类
 *
 ***/
public final class GlideRequestOptions extends e_2 implements Cloneable{

    /**
     * Every override here calls the parent and casts the result to this class. The cast succeeds
     * only when the parent returns an instance of this class, and fails with ClassCastException
     * otherwise.
     */
    @NonNull
    @SuppressWarnings({"unchecked", "checkResult"})
    @CheckResult
    @Override
    public g.d.a.p.a A(@NonNull i_2 key) {
        return (GlideRequestOptions) super.A(key);
    }

    @NonNull
    @CheckResult
    @Override
    public g.d.a.p.a B(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideRequestOptions) super.B(sizeMultiplier);
    }

    @SuppressWarnings({"unchecked", "checkResult"})
    @CheckResult
    @NonNull
    @Override
    public g.d.a.p.a C(boolean skip) {
        return (GlideRequestOptions) super.C(skip);
    }

    @NonNull
    @CheckResult
    @Override
    public g.d.a.p.a D(
            @NonNull n_2 transformation) {
        // Unlike the other overrides, this one calls E with true instead of the parent's D.
        return (GlideRequestOptions) E(transformation, true);
    }

    @NonNull
    @SuppressWarnings({"unchecked", "checkResult"})
    @CheckResult
    @Override
    public g.d.a.p.a H(boolean value) {
        return (GlideRequestOptions) super.H(value);
    }

    @NonNull
    @SuppressWarnings({"unchecked", "checkResult"})
    @CheckResult
    @Override
    public GlideRequestOptions a(
            @NonNull g.d.a.p.a<?> other) {
        // This is the only override here that declares this class as its return type; callers of
        // the others get the parent type and must cast.
        return (GlideRequestOptions) super.a(other);
    }
    @NonNull
    @Override
    public g.d.a.p.a b() {
        return (GlideRequestOptions) super.b();
    }

    @SuppressWarnings({"unchecked", "checkResult"})
    @CheckResult
    @NonNull
    @Override
    public g.d.a.p.a c() {
        return (GlideRequestOptions) super.c();
    }

    @SuppressWarnings({"unchecked", "checkResult"})
    @CheckResult
    @Override
    public Object clone() throws CloneNotSupportedException {
        // clone goes through e_4 rather than Object.clone, so both produce copies the same way.
        return (GlideRequestOptions)super.e_4();
    }

    @SuppressWarnings({"unchecked", "checkResult"})
    @CheckResult
    @Override
    public g.d.a.p.a e_4() {
        return (GlideRequestOptions)super.e_4();
    }
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public g.d.a.p.a d() {
        return (GlideRequestOptions) super.d();
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public g.d.a.p.a f(@NonNull Class resourceClass) {
        return (GlideRequestOptions) super.f(resourceClass);
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public g.d.a.p.a g(@NonNull g.d.a.l.p.i_2 strategy) {
        return (GlideRequestOptions) super.g(strategy);
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public g.d.a.p.a h() {
        return (GlideRequestOptions) super.h();
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public g.d.a.p.a i(
            @NonNull DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.i(strategy);
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public g.d.a.p.a j(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.j(resourceId);
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public g.d.a.p.a k(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.k(drawable);
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public g.d.a.p.a l() {
        return (GlideRequestOptions) super.l();
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public g.d.a.p.a m(@NonNull DecodeFormat format) {
        return (GlideRequestOptions) super.m(format);
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public g.d.a.p.a n(@IntRange(from = 0L) long value) {
        // The lower bound of 0 is a lint annotation only and is not checked at runtime.
        return (GlideRequestOptions) super.n(value);
    }

    /**
     * The parent's p is not called here. Only field t is set, and the same instance is returned
     * without a cast.
     */
    @NonNull
    @Override
    public g.d.a.p.a p() {
        // 直接标记为已锁定
        t = true;
        return this;
    }

    @NonNull
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @Override
    public g.d.a.p.a q() {
        return (GlideRequestOptions) super.q();
    }

    @NonNull
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @Override
    public g.d.a.p.a r() {
        return (GlideRequestOptions) super.r();
    }

    @NonNull
    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @Override
    public g.d.a.p.a s() {
        return (GlideRequestOptions) super.s();
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public g.d.a.p.a u(int width, int height) {
        // The width and height are passed through unchanged.
        return(GlideRequestOptions) super.u(width, height);
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public g.d.a.p.a v(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.v(resourceId);
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public g.d.a.p.a w(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.w(drawable);
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public g.d.a.p.a x(@NonNull Priority priority) {
        return (GlideRequestOptions) super.x(priority);
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @CheckResult
    @NonNull
    @Override
    public g.d.a.p.a z(@NonNull j_2 option, @NonNull Object value) {
        // The option and value go to the parent unchanged, and the result is cast as in the other
        // overrides.
        return (GlideRequestOptions) super.z(option, value);
    }
}
