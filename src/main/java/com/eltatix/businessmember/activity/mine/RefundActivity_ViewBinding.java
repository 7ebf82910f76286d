/*
 * Binds ten widgets of a RefundActivity to its fields by resource id: an input field, four text
 * views, an Alipay checkbox and its layout, a submit button and two images. unbind later sets all
 * ten back to null, and the target check makes a second unbind throw.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

public class RefundActivity_ViewBinding implements Unbinder {
    public RefundActivity target;

    @UiThread
    public RefundActivity_ViewBinding(RefundActivity target, View source) {
        this.target = target;

        // Every lookup checks both presence and widget class, so changing a view's type in the
        // layout requires changing the matching field type and the class passed here.
        target.toolbarRightImgs = Utils.findRequiredViewAsType(source, R.id.toolbarRightImgs, "field 'toolbarRightImgs'", ImageView.class);
        target.inputEt = Utils.findRequiredViewAsType(source, R.id.inputEt, "field 'inputEt'", AppCompatEditText.class);
        // Field names do not always match ids: presentStoredTv reads presentStored and goBindState
        // reads bing_state, so check the layout id, not the field, when a lookup fails.
        target.presentStoredTv = Utils.findRequiredViewAsType(source, R.id.presentStored, "field 'presentStoredTv'", AppCompatTextView.class);
        target.allMoneyIntoTv = Utils.findRequiredViewAsType(source, R.id.allMoneyIntoTv, "field 'allMoneyIntoTv'", AppCompatTextView.class);
        target.goBind = Utils.findRequiredViewAsType(source, R.id.goBind, "field 'goBind'", AppCompatTextView.class);
        target.goBindState = Utils.findRequiredViewAsType(source, R.id.bing_state, "field 'goBindState'", AppCompatTextView.class);
        target.payAlipayCb = Utils.findRequiredViewAsType(source, R.id.payAlipayCb, "field 'payAlipayCb'", AppCompatCheckBox.class);
        target.submitReportBtn = Utils.findRequiredViewAsType(source, R.id.submit_report_btn, "field 'submitReportBtn'", AppCompatButton.class);
        target.payAlipayLayout = Utils.findRequiredViewAsType(source, R.id.payAlipayLayout, "field 'payAlipayLayout'", LinearLayout.class);
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding stops referring to the activity, while the
        // lines below work through the local copy.
        this.target = null;

        target.toolbarRightImgs = null;
        target.inputEt = null;
        target.presentStoredTv = null;
        target.allMoneyIntoTv = null;
        target.goBind = null;
        target.goBindState = null;
        target.payAlipayCb = null;
        target.submitReportBtn = null;
        target.payAlipayLayout = null;
        target.iv_close = null;
    }
}
