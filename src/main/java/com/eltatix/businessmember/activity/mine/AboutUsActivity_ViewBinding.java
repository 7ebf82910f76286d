/*
 * Copies views from a layout root into fields of an AboutUsActivity and later clears them again.
 * The constructor has to run on the UI thread before those fields are read, and unbind is meant to
 * be called once, when the views are torn down.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

public class AboutUsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null means the bindings have already been cleared.
     */
    public AboutUsActivity target;

    @UiThread
    public AboutUsActivity_ViewBinding(AboutUsActivity target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.mCurrentVersionTv1 = Utils.findRequiredViewAsType(source, R.id.currentVersionTv1, "field 'mCurrentVersionTv1'", AppCompatTextView.class);
        target.mCurrentVersionTv = Utils.findRequiredViewAsType(source, R.id.currentVersionTv, "field 'mCurrentVersionTv'", AppCompatTextView.class);
        target.mTelTv = Utils.findRequiredViewAsType(source, R.id.tel_tv, "field 'mTelTv'", AppCompatTextView.class);
        // Looked up only to require the view; the result is not kept
        Utils.findRequiredViewAsType(source, R.id.ll_lianxi, "field 'mLlLianxi'", LinearLayout.class);
        target.mLlXieyi = Utils.findRequiredViewAsType(source, R.id.ll_xieyi, "field 'mLlXieyi'", LinearLayout.class);
        target.mLlYinsi = Utils.findRequiredViewAsType(source, R.id.ll_yinsi, "field 'mLlYinsi'", LinearLayout.class);
        target.mLlService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'mLlService'", LinearLayout.class);
        Utils.findRequiredViewAsType(source, R.id.versionCodeTv, "field 'mVersionCodeTv'", AppCompatTextView.class);
        Utils.findRequiredViewAsType(source, R.id.check_version_layout, "field 'mCheckVersionLayout'", LinearLayout.class);
        target.url_beian = Utils.findRequiredViewAsType(source, R.id.url_beian, "field 'url_beian'", LinearLayout.class);
        target.mShare = Utils.findRequiredViewAsType(source, R.id.share, "field 'mShare'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutUsActivity target = this.target;
        // A second unbind call throws here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first is what lets a later call detect the repeat.
        this.target = null;

        // Nulls exactly the fields the constructor assigned, so the activity keeps no view
        // references after unbinding.
        target.mCurrentVersionTv1 = null;
        target.mCurrentVersionTv = null;
        target.mTelTv = null;
        target.mLlXieyi = null;
        target.mLlYinsi = null;
        target.mLlService = null;
        target.url_beian = null;
        target.mShare = null;
    }
}
