/*
 * Gives ChangkeLevelDetailActivity its views for a pager, an income list, several tappable rows, a
 * scan icon, a code input and a submit button. The constructor resolves every required id under
 * source in order and stores the cast view on the activity. unbind later releases those same
 * references and marks the binding spent. Both must run on the UI thread, and unbind may be called
 * at most once.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

public class ChangkeLevelDetailActivity_ViewBinding implements Unbinder {
    public ChangkeLevelDetailActivity target;

    @UiThread
    public ChangkeLevelDetailActivity_ViewBinding(ChangkeLevelDetailActivity target, View source) {
        // The target is stored before any lookup, so unbind can still run on an instance whose
        // later lookups never happened only if construction completed; a throwing lookup leaves no
        // binding object at all.
        this.target = target;

        // If, say, R.id.teamSize were missing, the call on that line would throw after viewPager,
        // mInclude and incomeList were already set on the activity.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.mInclude = Utils.findRequiredViewAsType(source, R.id.title_rel, "field 'mInclude'", RelativeLayout.class);
        target.incomeList = Utils.findRequiredViewAsType(source, R.id.incomeList, "field 'incomeList'", RecyclerView.class);
        // Looked up only so that a missing view still fails the binding.
        Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
        target.teamSize = Utils.findRequiredViewAsType(source, R.id.teamSize, "field 'teamSize'", TextView.class);
        target.settle = Utils.findRequiredViewAsType(source, R.id.settle, "field 'settle'", TextView.class);
        target.tv_rule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tv_rule'", TextView.class);
        target.checkIncome = Utils.findRequiredViewAsType(source, R.id.checkIncome, "field 'checkIncome'", LinearLayout.class);
        target.checkTeam = Utils.findRequiredViewAsType(source, R.id.checkTeam, "field 'checkTeam'", LinearLayout.class);
        target.scanView = Utils.findRequiredViewAsType(source, R.id.scanView, "field 'scanView'", LinearLayout.class);
        target.scan = Utils.findRequiredViewAsType(source, R.id.scan, "field 'scan'", ImageView.class);
        // input_code must resolve to an EditText; a plain TextView with this id would fail the
        // type check and abort the binding.
        target.input_code = Utils.findRequiredViewAsType(source, R.id.input_code, "field 'input_code'", EditText.class);
        target.nickNamePhone = Utils.findRequiredViewAsType(source, R.id.nickNamePhone, "field 'nickNamePhone'", TextView.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null here means unbind already ran, and the exception stops a second pass.
        ChangkeLevelDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All thirteen fields set in the constructor are nulled here, so adding or removing a
        // lookup means editing both lists together.
        target.viewPager = null;
        target.mInclude = null;
        target.incomeList = null;
        target.teamSize = null;
        target.settle = null;
        target.tv_rule = null;
        target.checkIncome = null;
        target.checkTeam = null;
        target.scanView = null;
        target.scan = null;
        target.input_code = null;
        target.nickNamePhone = null;
        target.submit = null;
    }
}
