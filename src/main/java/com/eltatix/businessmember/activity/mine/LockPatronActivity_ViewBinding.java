/*
 * Binds LockPatronActivity to a RecyclerView, a SmartRefreshLayout, an ImageView, four text views
 * and two LinearLayouts. unbind clears all nine fields.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LockPatronActivity_ViewBinding implements Unbinder {
    public LockPatronActivity target;

    @UiThread
    public LockPatronActivity_ViewBinding(LockPatronActivity target, View source) {
        this.target = target;

        // All nine ids must be present under source with the stated classes, or the first failing
        // lookup throws and the fields after it stay unset.
        target.historyRV = Utils.findRequiredViewAsType(source, R.id.historyRV, "field 'historyRV'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.ivpic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivpic'", ImageView.class);
        target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvtitle'", AppCompatTextView.class);
        target.tvtype = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvtype'", AppCompatTextView.class);
        target.tvnum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvnum'", AppCompatTextView.class);
        target.tvaddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvaddress'", AppCompatTextView.class);
        // lin_lock and lin_view are both LinearLayouts, so the class check would not notice if the
        // layout swapped their ids.
        target.lin_lock = Utils.findRequiredViewAsType(source, R.id.lin_lock, "field 'lin_lock'", LinearLayout.class);
        target.lin_view = Utils.findRequiredViewAsType(source, R.id.lin_view, "field 'lin_view'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LockPatronActivity target = this.target;
        // This rejects a second unbind, because target is nulled on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.historyRV = null;
        target.mRefreshLayout = null;
        target.ivpic = null;
        target.tvtitle = null;
        target.tvtype = null;
        target.tvnum = null;
        target.tvaddress = null;
        target.lin_lock = null;
        target.lin_view = null;
    }
}
