/*
 * Connects a PullNewValueActivity to the widgets of its layout. The constructor looks up each
 * required view under source by resource id, checks it against the expected widget class and
 * stores it in the activity's matching field. unbind later sets those same fields back to null.
 * The activity is held in target between the two calls, so unbind works only once and only after
 * construction has finished.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PullNewValueActivity_ViewBinding implements Unbinder {
    public PullNewValueActivity target;

    /**
     * Must run on the main thread after the layout holding every listed id is in source, otherwise
     * the first missing id aborts the constructor with an exception that names the quoted field.
     */
    @UiThread
    public PullNewValueActivity_ViewBinding(PullNewValueActivity target, View source) {
        this.target = target;

        target.pullNewValueUseRecord = Utils.findRequiredViewAsType(source, R.id.pullNewValueUseRecord, "field 'pullNewValueUseRecord'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        // Required lookup only; the view is not stored on the target.
        LinearLayout viewRecharge = Utils.findRequiredViewAsType(source, R.id.recharge, "field 'mRecharge'", LinearLayout.class);
        target.pullNewValue = Utils.findRequiredViewAsType(source, R.id.pullNewValue, "field 'pullNewValue'", TextView.class);
        target.pullNewValueShare = Utils.findRequiredViewAsType(source, R.id.pullNewValueShare, "field 'pullNewValueShare'", ImageView.class);
        target.allRecord = Utils.findRequiredViewAsType(source, R.id.allRecord, "field 'allRecord'", AppCompatRadioButton.class);
        target.getRecords = Utils.findRequiredViewAsType(source, R.id.getRecords, "field 'getRecords'", AppCompatRadioButton.class);
        target.usageRecord = Utils.findRequiredViewAsType(source, R.id.usageRecord, "field 'usageRecord'", AppCompatRadioButton.class);
        target.rule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'rule'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PullNewValueActivity target = this.target;
        // A repeated unbind finds target already null and fails here rather than clearing the
        // fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only fields assigned in the constructor are cleared, so after this the activity reads
        // null for each of them.
        target.pullNewValueUseRecord = null;
        target.mSmartRefreshLayout = null;
        target.pullNewValue = null;
        target.pullNewValueShare = null;
        target.allRecord = null;
        target.getRecords = null;
        target.usageRecord = null;
        target.rule = null;
    }
}
