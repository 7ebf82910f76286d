/*
 * Shows a merchant's stored-value tiers, lets the user pick one and pay for it once they accept
 * the service agreement. The chosen tier is kept in selectedPosition, activityId and
 * rechargeAmount. initData sets these from the intent extras, and the list click handler updates
 * them. The pay button and onRecordResult then read them. Balance, agreement name and error
 * messages arrive through the MemberView callbacks. The balance is reloaded on every onResume, and
 * the agreement link only becomes clickable after onInviteDetails.
 */
package com.eltatix.businessmember.activity.index;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.adapter.MchTopupCardAdapter;
import com.eltatix.businessmember.activity.mainhome.bean.MchInfoIndex;
import com.eltatix.businessmember.activity.mine.OrderPayActivity;
import com.eltatix.businessmember.activity.mine.bean.MemberCardBean;
import com.eltatix.businessmember.activity.splash.ui.WebCommonActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

import app.common.MoneyFormatter;
import app.config.AppConfig;
import app.http.ApiManager;
import app.member.presenter2.MemberPresenter;
import app.member.presenter2.ResultWrapperListener;
import app.member.view.MemberView;
import app.network.ResultObserver;
import app.presenter.Presenter;
import com.gyf.immersionbar.ImmersionBar;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * 商家会员储值定义页面
 */
public class MchTopupCardActivity extends JYKMVPActivity implements MemberView {

    @BindView(R.id.mchName)
    public TextView mchNameView;
    @BindView(R.id.tv_shopname)
    public TextView tv_shopname;
    @BindView(R.id.tv_topupban)
    public TextView tv_topupban;
    @BindView(R.id.tv_giftban)
    public TextView tv_giftban;
    @BindView(R.id.tv_intoban)
    public TextView tv_intoban;
    @BindView(R.id.rv_gearpos)
    public RecyclerView rv_gearpos;
    @BindView(R.id.balance)
    public TextView mBalance;
    @BindView(R.id.agreement)
    public TextView agreement;
    @BindView(R.id.pay_btn)
    public TextView mPayBtn;
    @BindView(R.id.tb_toggle)
    public ToggleButton tb_toggle;

    /**
     * Null until onInviteDetails supplies it; holds at least the agreement "name" key.
     */
    public HashMap<String, String> agreementInfo;
    /**
     * Tiers passed in through the intent extras; selectedPosition indexes both this list and the
     * adapter rows.
     */
    public List<MchInfoIndex.MchDiscounts.MemberCardActivity> memberTopupList;


    public String mchName = "";
    public String mchId = "";
    /**
     * Only the tier's recharge part, without the gift amount, and later sent to payment as the
     * total price.
     */
    public double rechargeAmount = 0;
    public MchTopupCardAdapter adapter;
    /**
     * 用户是否同意了协议
     */
    public boolean agreementChecked = false;//默认不同意
    //当前用户选择的档位
    public int selectedPosition = 0;
    /**
     * Id of the selected tier, sent to rechargeMemberCard and forwarded to the payment screen.
     */
    public int activityId;
    public String rechargeText;
    public String presentText;
    public String totalText;


    @Override
    public int getLayoutId() {
        return R.layout.activity_mchtopupcard;
    }


    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    @Override
    public void initViews() {
        setTitleBarStyle("商家会员卡", getResources().getDrawable(R.drawable.back_white), Color.parseColor("#DEAE73"), Color.parseColor("#ffffff"));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_gearpos.setLayoutManager(manager);
        // Starts with no data; initData binds the tier list later.
        adapter = new MchTopupCardAdapter(R.layout.item_gearpos, null);
        rv_gearpos.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on a tier's money area change the selection; other child views are
                // ignored.
                if (view.getId() == R.id.money_bg) {
                    selectedPosition = position;
                    activityId = memberTopupList.get(position).getId();
                    rechargeText = MoneyFormatter.format(String.valueOf(memberTopupList.get(selectedPosition).getRechargeAmount()));
                    presentText = MoneyFormatter.format(String.valueOf(memberTopupList.get(selectedPosition).getPresentAmount()));
                    // Sums as doubles before formatting, e.g. recharge 100 and present 20 give
                    // 120.0, passed to MoneyFormatter as "120.0".
                    double a = memberTopupList.get(selectedPosition).getRechargeAmount();
                    double b = memberTopupList.get(selectedPosition).getPresentAmount();
                    totalText = MoneyFormatter.format(String.valueOf(a + b));
                    tv_topupban.setText(rechargeText + "元");
                    tv_giftban.setText(presentText + "元");
                    tv_intoban.setText(totalText + "元");
                    // Lets the adapter highlight the new tier row.
                    MchTopupCardActivity.this.adapter.selectCard(selectedPosition);
                    rechargeAmount = memberTopupList.get(selectedPosition).getRechargeAmount();
                }
            }
        });
        // ORing keeps the paint's existing flags and adds the underline.
        agreement.getPaint().setFlags(agreement.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG); // 下划线
        agreement.getPaint().setAntiAlias(true); // 去掉锯齿
        ((MemberPresenter) getPresenter()).loadIntegralSummary();
    }


    @Override
    public void initListeners() {
        //点击立即充值的按钮
        mPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Paying is blocked until the toggle has set agreementChecked; otherwise only a
                // toast is shown.
                if (agreementChecked) {//用户同意了协议
                    MemberPresenter presenter = (MemberPresenter) getPresenter();
                    int activityId = MchTopupCardActivity.this.activityId;
                    // Shows the loading dialog through the view before the request starts.
                    presenter.view.onShow();
                    ResultWrapperListener listener = new ResultWrapperListener(presenter);
                    new HashMap<String, Object>().put("activityId", activityId);
                    // Runs the request on the io scheduler and delivers the result on the main
                    // thread, so the listener may touch views.
                    ApiManager.getInstance().getApiService().rechargeMemberCard(activityId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ResultObserver(listener));
                } else {//请阅读并同意储值服务协议
                    showToast("请阅读并同意会员储值服务协议");
                }
            }
        });
        tb_toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag and forces the button's checked state to match it, so
                // agreementChecked decides what the button shows.
                if (agreementChecked) {
                    agreementChecked = false;
                    tb_toggle.setChecked(false);
                } else {
                    agreementChecked = true;
                    tb_toggle.setChecked(true);
                }
            }
        });
    }


    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // Unchecked cast. The extras must contain this list, because the next lines index it
        // without a check.
        memberTopupList = (List<MchInfoIndex.MchDiscounts.MemberCardActivity>) bundle.getSerializable("memberTopupList");
        // Bundle.getInt returns 0 when "position" is absent, so the first tier is chosen by
        // default.
        selectedPosition = bundle.getInt("position");
        activityId = memberTopupList.get(selectedPosition).getId();
        mchId = bundle.getString("mchId");
        mchName = bundle.getString("mchName");
        // Builds the same recharge, gift and total texts as the item click handler, for the tier
        // chosen on entry.
        rechargeText = MoneyFormatter.format(String.valueOf(memberTopupList.get(selectedPosition).getRechargeAmount()));
        presentText = MoneyFormatter.format(String.valueOf(memberTopupList.get(selectedPosition).getPresentAmount()));
        double a = memberTopupList.get(selectedPosition).getRechargeAmount();
        double b = memberTopupList.get(selectedPosition).getPresentAmount();
        totalText = MoneyFormatter.format(String.valueOf(a + b));
        mchNameView.setText(mchName);
        tv_shopname.setText(mchName);
        tv_topupban.setText(rechargeText + "元");
        tv_giftban.setText(presentText + "元");
        tv_intoban.setText(totalText + "元");
        rechargeAmount = memberTopupList.get(selectedPosition).getRechargeAmount();
        if (memberTopupList != null && memberTopupList.size() > 0) {
            // Hands the tiers to the adapter and then marks the incoming position as selected.
            bindAdapterData(null, R.layout.layout_empty_data_record, adapter, memberTopupList);
            adapter.selectCard(selectedPosition);//选中当前档位
        }
    }

    @Override
    public void initImmersionBar() {
        // Colours the status bar to match the title bar and uses light status bar text.
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarColor(R.color.color_DEAE73);
        bar.statusBarDarkFont(false, 0.2F);
        bar.keyboardEnable(false);
        bar.init();
    }

    @Override
    public void onMemberCardLoaded(MemberCardBean bean) {
        // Formats the card balance from the loaded bean for display.
        mBalance.setText(MoneyFormatter.format(String.valueOf(bean.getBalance())));
    }

    @Override
    public void onLoadFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void onMemberCardFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void onBankNameLoaded(String msg) {
        showToast(msg);
    }

    @Override
    public void onLevelChanged(int code, String msg) {
        showToast(msg);
        g.k.c.a.a.a.a.a.c(this);
    }

    @Override
    public void onRecordResult(ResultWrapper wrapper) {
        // Payment extras: an empty order number, the recharge amount as the price (the gift is not
        // charged), zero integral and the tier id.
        Bundle bundle = new Bundle();
        bundle.putString("extra_ordernumber", "");
        bundle.putDouble("extra_total_price", rechargeAmount);
        bundle.putDouble("extra_integral", 0.0);
        bundle.putInt("activityId", activityId);
        bundle.putBoolean("isDisPlayWechat", false);
        // Opens the payment screen. The false flag is the same one passed when the agreement page
        // is opened.
        jumpActivity(OrderPayActivity.class, bundle, false);
    }

    @Override
    public void onShow() {
        showLoadingDialog();
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    @Override
    public void onBackClick() {
        // Both the title bar back button and the system back key just close this screen.
        finish();
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onResume() {
        // Runs on every return to the foreground, so the balance is refreshed, for example after
        // coming back from payment.
        super.onResume();
        ((MemberPresenter) getPresenter()).loadMemberCard(BaseApplication.instance.userInfo.getUserId(), mchId);
    }

    @Override
    public void onInviteDetails(HashMap<String, String> map) {
        agreementInfo = map;
        // Wraps the agreement name in book-title brackets, e.g. a name X shows as 《X》.
        agreement.setText(new StringBuilder("《").append(agreementInfo.get("name")).append("》").toString());
        agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 协议
                if (null != agreementInfo) {
                    Bundle bundle = new Bundle();
                    bundle.putString("web-title", agreementInfo.get("name"));
                    // The page address is built from the configured html base URL plus a fixed
                    // agreement path and id.
                    bundle.putString("web-url", new StringBuilder().append(AppConfig.getInstance().htmlUrl).append("/agreementOther?id=8").toString());
                    jumpActivity(WebCommonActivity.class, bundle, false);
                }
            }
        });
    }
}
