/*
 * Filter screen for recharge records. The user picks a start time, an end time and one category
 * from a three-column grid, then Query packs the two time strings and the chosen category id into
 * a Bundle and opens RechargeRecordSelectResultActivity. The categories come from two parallel
 * string-array resources. The two time pickers check each choice against the other label's text
 * before accepting it. Reset puts the times and category back to their initial state.
 * MemberPresenter drives the loading dialog and error toasts through the MemberView callbacks.
 */
package com.eltatix.businessmember.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.adpater.RechargeRecordSearchAdapter;
import com.eltatix.businessmember.activity.mine.bean.RechargeRecordClassfiyBean;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;

import g.c.a.b.a;
import g.c.a.c.g_2;
import g.c.a.e.f_2;
import app.util.AppUtils;
import app.member.presenter2.MemberPresenter;
import app.member.view.MemberView;
import app.presenter.Presenter;
import app.common.DateFormatUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RechargeRecordSearchActivity extends JYKMVPActivity implements MemberView {

    @BindView(R.id.startTime)
    public TextView mStartTime;
    @BindView(R.id.endTime)
    public TextView mEndTime;
    @BindView(R.id.reset)
    public TextView mReset;
    @BindView(R.id.query)
    public TextView mQuery;
    @BindView(R.id.classfiyList)
    public RecyclerView mClassfiyList;

    /**
     * Date bounds built once in initViews and handed to the picker options every time either time
     * label is clicked.
     */
    public Calendar mMinDate;
    public Calendar mMaxDate;

    public RechargeRecordSearchAdapter mAdapter;

    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_record_search;
    }

    @Override
    public void initViews() {
        setTitleBar("筛选");

        // Calendar.getInstance then set(year, month, day) only changes the date fields, so the
        // lower bound is 31 January 1900 at the current time of day.
        mMinDate = Calendar.getInstance();
        mMinDate.set(1900, Calendar.JANUARY, 31);
        // The upper bound is the moment the screen was built and is never refreshed while it stays
        // open.
        mMaxDate = Calendar.getInstance();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mClassfiyList.setLayoutManager(gridLayoutManager);
        // The two arrays are paired by index, so ids[i] is the id for names[i]. ids must hold at
        // least as many entries as names and each must parse as an int. Otherwise the loop throws
        // ArrayIndexOutOfBoundsException or NumberFormatException and the screen fails to start.
        String[] names = getResources().getStringArray(R.array.recharge_record_search_name);
        String[] ids = getResources().getStringArray(R.array.recharge_record_search_id);
        List<RechargeRecordClassfiyBean> mData = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            mData.add(new RechargeRecordClassfiyBean(Integer.parseInt(ids[i]), names[i]));
        }
        mAdapter = new RechargeRecordSearchAdapter();
        mClassfiyList.setAdapter(mAdapter);
        mAdapter.setNewData(mData);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void initListeners() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's selectedPosition field holds the single selection. A full
                // notifyDataSetChanged lets every row redraw against the new position, so the old
                // highlight is cleared too.
                mAdapter.selectedPosition = position;
                mAdapter.notifyDataSetChanged();
            }
        });

        mStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                g_2 listener = new g_2() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The end time is only checked when one has been chosen, so a start time
                        // can be picked alone. The end label's text is parsed back with
                        // AppUtils.getDateByString for the comparison.
                        if (!TextUtils.isEmpty(mEndTime.getText().toString())) {
                            if (!AppUtils.isBefore(date, AppUtils.getDateByString(mEndTime.getText().toString()))) {
                                // On rejection the method returns before setText, so the label
                                // keeps its earlier value.
                                showToast("开始时间必须在截止时间之前！");
                                return;
                            }
                        }
                        // Minutes are the finest unit kept. The end picker and the query read this
                        // text, not a Date.
                        mStartTime.setText(DateFormatUtils.formatDate(date, "yyyy-MM-dd HH:mm"));
                    }
                };
                // time picker (type 2) showing year to minute
                a options = new a(2);
                options.Q = RechargeRecordSearchActivity.this;
                options.b = listener;
                options.T = "选择时间";
                options.a0 = 18;
                options.Z = 18;
                options.W = Color.parseColor("#FFA2A2A2");
                options.V = Color.parseColor("#FFA2A2A2");
                options.U = Color.parseColor("#FFCDB375");
                options.t = new boolean[]{true, true, true, true, true, false};
                options.B = "";
                options.C = "";
                options.D = "";
                options.E = "";
                options.F = "";
                options.G = "";
                options.g0 = 2.8F;
                options.v = mMinDate;
                options.w = Calendar.getInstance();
                options.u = mMaxDate;
                options.h0 = false;
                options.n0 = true;
                new f_2(options).h();
            }
        });

        mEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                g_2 listener = new g_2() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Unlike the start picker, the end picker refuses any choice until a start
                        // time exists. The start then has to come before the chosen end according
                        // to AppUtils.isBefore.
                        if (TextUtils.isEmpty(mStartTime.getText().toString())) {
                            showToast("请选择开始时间！");
                            return;
                        }
                        if (!AppUtils.isBefore(AppUtils.getDateByString(mStartTime.getText().toString()), date)) {
                            showToast("截止时间必须在开始时间之后！");
                            return;
                        }
                        mEndTime.setText(DateFormatUtils.formatDate(date, "yyyy-MM-dd HH:mm"));
                    }
                };
                // time picker (type 2) showing year to minute
                a options = new a(2);
                options.Q = RechargeRecordSearchActivity.this;
                options.b = listener;
                options.T = "选择时间";
                options.a0 = 18;
                options.Z = 18;
                options.W = Color.parseColor("#FFA2A2A2");
                options.V = Color.parseColor("#FFA2A2A2");
                options.U = Color.parseColor("#FFCDB375");
                options.t = new boolean[]{true, true, true, true, true, false};
                options.B = "";
                options.C = "";
                options.D = "";
                options.E = "";
                options.F = "";
                options.G = "";
                options.g0 = 2.8F;
                options.v = mMinDate;
                options.w = Calendar.getInstance();
                options.u = mMaxDate;
                options.h0 = false;
                options.n0 = true;
                new f_2(options).h();
            }
        });

        mReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text counts as "not chosen" for both pickers' checks. That makes the next
                // end pick demand a start again.
                mStartTime.setText("");
                mEndTime.setText("");
                // Reset selects the first category rather than clearing the selection.
                mAdapter.selectedPosition = 0;
                mAdapter.notifyDataSetChanged();
            }
        });

        mQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Unset times are sent as empty strings rather than being left out of the Bundle.
                bundle.putString("startTime", mStartTime.getText().toString());
                bundle.putString("endTime", mEndTime.getText().toString());
                // The category id is read through selectedPosition, so that position must index
                // into the adapter's current data list.
                bundle.putInt("id", ((RechargeRecordClassfiyBean) mAdapter.getData().get(mAdapter.selectedPosition)).getId());

                jumpActivity(RechargeRecordSelectResultActivity.class, bundle, false);
            }
        });
    }

    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * Asks the presenter to load the page held in the inherited pageIndex. Its results come back
     * through the MemberView callbacks below.
     */
    @Override
    public void initData() {
        ((MemberPresenter) getPresenter()).loadData(pageIndex);
    }

    /**
     * Error callback from the presenter. It shows the server message, then hands the failure to
     * AppUtils.onRequestError with this activity.
     */
    @Override
    public void onLevelChanged(int code, String msg) {
        showToast(msg);
        AppUtils.onRequestError(this);
    }

    /**
     * showLoading and hideLoading map the presenter's request lifecycle onto the base activity's
     * dialog.
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

}
