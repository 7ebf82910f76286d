/*
 * Copies views out of the account security layout into AccountSecurityActivity's fields when
 * constructed, and unbind() later nulls them. Each Utils.findRequiredViewAsType call throws if the
 * id is absent from the source view or holds a different type. So the layout must contain every id
 * looked up here, including the password row and text that are kept only in locals. unbind() must
 * follow the constructor and may run at most once.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

//账户安全页面
public class AccountSecurityActivity_ViewBinding implements Unbinder {
    public AccountSecurityActivity target;

    /**
     * source is the root view searched for each id; target receives the results and is kept so
     * that unbind() can reach it.
     */
    @UiThread
    public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target, View source) {
        this.target = target;
        target.mTvWeBind = Utils.findRequiredViewAsType(source, R.id.tv_weBind, "field 'mTvWeBind'", TextView.class);
        target.mLlWechat = Utils.findRequiredViewAsType(source, R.id.ll_wechat, "field 'mLlWechat'", LinearLayout.class);
        target.mTvZhiBind = Utils.findRequiredViewAsType(source, R.id.tv_zhiBind, "field 'mTvZhiBind'", TextView.class);
        target.mLlAil = Utils.findRequiredViewAsType(source, R.id.ll_ail, "field 'mLlAil'", LinearLayout.class);
        TextView tvPsw = Utils.findRequiredViewAsType(source, R.id.tv_psw, "field 'mTvPsw'", TextView.class);
        target.mUnionpay = Utils.findRequiredViewAsType(source, R.id.ll_unionpay, "field 'mUnionpay'", LinearLayout.class);
        target.mTvUnionpay = Utils.findRequiredViewAsType(source, R.id.tv_unionpay, "field 'mTvUnionpay'", TextView.class);
        LinearLayout llPsw = Utils.findRequiredViewAsType(source, R.id.ll_psw, "field 'mLlPsw'", LinearLayout.class);

    }

    /**
     * Taking target into a local and nulling this.target before clearing the fields makes a second
     * call hit the IllegalStateException instead of clearing an already released activity again.
     */
    @Override
    @CallSuper
    public void unbind() {
        AccountSecurityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvWeBind = null;
        target.mLlWechat = null;
        target.mTvZhiBind = null;
        target.mLlAil = null;
        target.mUnionpay = null;
        target.mTvUnionpay = null;
    }
}
