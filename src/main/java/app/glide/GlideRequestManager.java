package app.glide;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import g.d.a.f_2;
import g.d.a.g_2;
import g.d.a.m.h_2;
import g.d.a.m.m_2;
import g.d.a.p.e_2;

import java.io.File;

/**
 * This manager hands out GlideRequestBuilder instances so callers keep this builder's overrides.
 */
public class GlideRequestManager extends g_2 {

    public GlideRequestManager(
            @NonNull g.d.a.c_2 glide,
            @NonNull h_2 lifecycle,
            @NonNull m_2 requestManagerTreeNode,
            @NonNull Context context) {
        super(glide,lifecycle,requestManagerTreeNode,context);
    }
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public f_2 d(@NonNull Class resourceClass) {
        // The casts in e, i, j and k hold only when the parent builds its builders through this
        // method.
        return new GlideRequestBuilder(a, this, resourceClass, b);
    }
    @CheckResult
    @NonNull
    @Override
    public f_2 e() {
        return (GlideRequestBuilder) super.e();
    }
    @CheckResult
    @NonNull
    @Override
    public f_2 i() {
        return (GlideRequestBuilder) super.i();
    }
    @CheckResult
    @NonNull
    @Override
    public f_2 j() {
        return (GlideRequestBuilder) super.j();
    }
    @CheckResult
    @NonNull
    @Override
    public f_2 k() {
        return (GlideRequestBuilder) super.k();
    }
    @CheckResult
    @NonNull
    @Override
    public f_2 m() {
        // This builds a File builder and then applies the options held in g_2.n.
        return (GlideRequestBuilder) d(File.class).J_2(g_2.n);
    }
    @NonNull
    @CheckResult
    @Override
    public f_2 n(@DrawableRes @Nullable @RawRes Integer resId) {
        // This starts from i() and sets the resource id on that builder.
        return (GlideRequestBuilder) i().P(resId);
    }
    @NonNull
    @CheckResult
    @Override
    public f_2 o(@Nullable String url) {
        // The builder comes from i(), and R stores the URL even when it is null.
        f_2 glideRequestBuilder = i();
        glideRequestBuilder.R(url);
        return (GlideRequestBuilder) glideRequestBuilder;
    }
    @Override
    public void r(@NonNull e_2 requestOptions) {
        // Options that are not already GlideRequestOptions are copied into a new one, so the
        // parent only ever receives GlideRequestOptions from here.
        if (requestOptions instanceof GlideRequestOptions) {
            super.r(requestOptions);
        } else {
            super.r(new GlideRequestOptions().a(requestOptions));
        }
    }
}
