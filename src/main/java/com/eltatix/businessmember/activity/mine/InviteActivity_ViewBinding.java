/*
 * Binds fourteen views of InviteActivity's layout to its fields, and unbind resets all fourteen to
 * null. These include two RelativeLayout title bars, a NestedScrollView, and a mix of TextView and
 * PingFangBoldFontTextView views. Two more ids, tv_rob_statue and tv_norob_statue, must exist but
 * are not kept.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;
import com.eltatix.mobile.font.PingFangBoldFontTextView;

public class InviteActivity_ViewBinding implements Unbinder {
    public InviteActivity target;

    @UiThread
    public InviteActivity_ViewBinding(InviteActivity target, View source) {
        this.target = target;

        // title_view and titleView are distinct ids, and both must be RelativeLayouts. Since the
        // class check is the same for both, only the id decides which view goes to mInclude and
        // which to mTitleView.
        target.mInclude = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mInclude'", RelativeLayout.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", NestedScrollView.class);
        target.tv_prompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tv_prompt'", TextView.class);
        // tv_rob, tv_norob, tv_earnings and tv_invite require the PingFangBoldFontTextView class.
        // A plain TextView under one of these ids would make its lookup throw.
        target.tv_rob = Utils.findRequiredViewAsType(source, R.id.tv_rob, "field 'tv_rob'", PingFangBoldFontTextView.class);
        target.tv_rob_ins = Utils.findRequiredViewAsType(source, R.id.tv_rob_ins, "field 'tv_rob_ins'", TextView.class);
        // Only checked for presence; the result is not stored
        Utils.findRequiredViewAsType(source, R.id.tv_rob_statue, "field 'tv_rob_statue'", TextView.class);
        target.tv_norob = Utils.findRequiredViewAsType(source, R.id.tv_norob, "field 'tv_norob'", PingFangBoldFontTextView.class);
        target.tv_norob_ins = Utils.findRequiredViewAsType(source, R.id.tv_norob_ins, "field 'tv_norob_ins'", TextView.class);
        // This is only a presence check, like tv_rob_statue above. The quoted name is used only in
        // the error text if the id is missing.
        Utils.findRequiredViewAsType(source, R.id.tv_norob_statue, "field 'tv_borob_statue'", TextView.class);
        target.tv_earnings = Utils.findRequiredViewAsType(source, R.id.tv_earnings, "field 'tv_earnings'", PingFangBoldFontTextView.class);
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        target.tv_invite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tv_invite'", PingFangBoldFontTextView.class);
        target.tv_earnings_del = Utils.findRequiredViewAsType(source, R.id.tv_earnings_del, "field 'tv_earnings_del'", TextView.class);
        target.tv_invite_score = Utils.findRequiredViewAsType(source, R.id.tv_invite_score, "field 'tv_invite_score'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteActivity target = this.target;
        // A repeated call throws, because target was nulled by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mInclude = null;
        target.mTitleView = null;
        target.title = null;
        target.mScrollview = null;
        target.tv_prompt = null;
        target.tv_rob = null;
        target.tv_rob_ins = null;
        target.tv_norob = null;
        target.tv_norob_ins = null;
        target.tv_earnings = null;
        target.tv_tips = null;
        target.tv_invite = null;
        target.tv_earnings_del = null;
        target.tv_invite_score = null;
    }
}
