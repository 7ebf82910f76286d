/*
 * Binds the ChangkeLevelShareActivity views: the invitation-code texts, three share option rows, a
 * poster container, a copy button and an image. The constructor stores each cast view on the
 * activity in order. unbind clears the same eight fields once and rejects any later call.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

public class ChangkeLevelShareActivity_ViewBinding implements Unbinder {
    public ChangkeLevelShareActivity target;

    @UiThread
    public ChangkeLevelShareActivity_ViewBinding(ChangkeLevelShareActivity target, View source) {
        this.target = target;

        // The field name differs from the id here: the view is R.id.invitationCode but lands in
        // invitationCodeView, and the description string reports the field name on failure.
        target.invitationCodeView = Utils.findRequiredViewAsType(source, R.id.invitationCode, "field 'invitationCodeView'", TextView.class);
        target.share_html = Utils.findRequiredViewAsType(source, R.id.share_html, "field 'share_html'", LinearLayout.class);
        target.share_haibao = Utils.findRequiredViewAsType(source, R.id.share_haibao, "field 'share_haibao'", LinearLayout.class);
        target.haibaoView = Utils.findRequiredViewAsType(source, R.id.haibaoView, "field 'haibaoView'", LinearLayout.class);
        target.share_card = Utils.findRequiredViewAsType(source, R.id.share_card, "field 'share_card'", LinearLayout.class);
        target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", TextView.class);
        target.invitationCodeCard = Utils.findRequiredViewAsType(source, R.id.invitationCodeCard, "field 'invitationCodeCard'", TextView.class);
        // The field and id are both spelled iamge, so the names must match that spelling in the
        // layout and in the activity.
        target.iamge = Utils.findRequiredViewAsType(source, R.id.iamge, "field 'iamge'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangkeLevelShareActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each of the eight assignments above has a matching null here, which frees the views once
        // the activity is done with them.
        target.invitationCodeView = null;
        target.share_html = null;
        target.share_haibao = null;
        target.haibaoView = null;
        target.share_card = null;
        target.copy = null;
        target.invitationCodeCard = null;
        target.iamge = null;
    }
}
