/*
 * Shows one merchant's detail page. initParams reads the merchant passed under "machList" and the
 * current city. Each onResume asks MainPresenter for merchant info, and onMerchantInfoSuccess
 * applies one of four visual themes, fills the header and offer sections, rebuilds the section
 * tabs and requests nearby stores and the merchant's goods, which are cut to five entries each.
 * applyTheme swaps in theme-specific layouts and rebinds their child views through
 * initBusinessInfo, so those view fields are only usable after it runs. Following, coupon exchange
 * and member-card checks go through the presenter, which reports back through the MainHomeView
 * callbacks.
 */
package com.eltatix.businessmember.activity.index;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.NotchUtils;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.adapter.CouponListAdapter;
import com.eltatix.businessmember.activity.index.adapter.StoredValueAdapter;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.adapter.BusinessShopAdapter;
import com.eltatix.businessmember.activity.mainhome.adapter.ProductListAdapter;
import com.eltatix.businessmember.activity.mainhome.bean.CityListBean;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;
import com.eltatix.businessmember.activity.mainhome.bean.MchGoodsBean;
import com.eltatix.businessmember.activity.mainhome.bean.MchInfoIndex;
import com.eltatix.businessmember.activity.mine.CouponActivity;
import com.eltatix.businessmember.activity.mine.MchMemberCardActivity;
import com.eltatix.businessmember.activity.shop.ShopDetailsActivity;
import com.eltatix.businessmember.activity.shop.adapter.GoodDetaislPicAdapter;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.CustomScrollView;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.eltatix.mobile.component.transformations.RoundedCornersTransformation;
import com.lzj.pass.dialog.PayPassView;

import app.util.AppUtils;
import app.http.ApiManager;
import app.config.AppConfig;
import app.mainhome.presenter.DetailCallback;
import app.mainhome.presenter.MainPresenter;
import app.mainhome.api.MainHomeView;
import app.member.client.widget.dialog.CouponRuleDialogListener;
import app.coupon.dialog.MchCouponRuleDialog;
import app.helper.StyledTextBuilder;
import app.presenter.Presenter;
import app.network.ResultObserver;
import app.common.KvStore;
import app.common.MoneyFormatter;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.dialog.SharedStyleDialog;
import app.dialog.SharedStyleDialogListener;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import g.o.a.a.a;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the presenter's MainHomeView and as the single click listener for the header,
 * theme-inflated and "view all" views; onClick tells them apart by view id, so a theme layout's
 * views must keep the ids handled there.
 */
public class MchListDetailNewActivity extends JYKMVPActivity implements MainHomeView, View.OnClickListener {

    @BindView(R.id.headerParent)
    public Toolbar headerParent;
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.header)
    public RelativeLayout header;
    /**
     * tabTitles and tabViews are parallel lists: the tab at position i is labelled
     * tabTitles.get(i) and scrolls to tabViews.get(i). Both are cleared and refilled together in
     * onMerchantInfoSuccess, and onTabSelected relies on that index match.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<View> tabViews = new ArrayList<>();
    public int tabIndex = 0;
    @BindView(R.id.ideaScrollView)
    public CustomScrollView ideaScrollView;

    /**
     * The latest merchant payload. It is null until the first onMerchantInfoSuccess, and onClick,
     * onCollectSuccess, onMemberCardActivitySuccess and initBusinessInfo all read it without a
     * null check.
     */
    public MchInfoIndex mchInfoIndex;


    @BindView(R.id.tv_all)
    public TextView tv_all;
    @BindView(R.id.tv_all_product)
    public TextView tv_all_product;

    public BusinessShopAdapter businessShopAdapter;
    public ProductListAdapter productListAdapter;


    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.iv_share)
    public ImageView iv_share;

    @BindView(R.id.follwTv)
    public ImageView follwTv;

    @BindView(R.id.titleView)
    public LinearLayout titleView;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.mchList)
    public RecyclerView mMchList;

    /**
     * The merchant being shown. It starts as the intent extra, is replaced when a nearby shop is
     * tapped, and has its name, id, address and photo overwritten from each info response, so
     * share and the "view all" pages use the latest values.
     */
    public MachListBean mchBean;
    /**
     * Location snapshot taken once in initParams; every merchant-info, nearby-store and share
     * request reads its coordinates and city code.
     */
    public CityListBean cityBean;

    @BindView(R.id.rv_product)
    public RecyclerView rv_product;
    @BindView(R.id.rv_detail)
    public RecyclerView rv_detail;
    @BindView(R.id.tablayout_real)
    public TabLayout tablayout_real;
    /**
     * Created in initData. onMerchantInfoSuccess detaches it while tabs are rebuilt and reattaches
     * it afterwards.
     */
    public TabLayout.OnTabSelectedListener tabSelectedListener;

    @BindView(R.id.lin_goods)
    public LinearLayout lin_goods;
    @BindView(R.id.lin_favorable)
    public LinearLayout lin_favorable;
    @BindView(R.id.lin_merchant)
    public RelativeLayout lin_merchant;
    @BindView(R.id.lin_detail)
    public RelativeLayout lin_detail;
    @BindView(R.id.lin_nearby)
    public RelativeLayout lin_nearby;

    public GoodDetaislPicAdapter goodDetailPicAdapter;

    /**
     * Replaced by a new instance each time onCouponSelected runs; the exchange result callbacks
     * and the password listener act on whichever instance was created last.
     */
    public a payPassDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mch_detail2;
    }

    @Override
    public Presenter createPresenter() {
        // The presenter is built with this activity as its MainHomeView; every getPresenter() cast
        // to MainPresenter in this class depends on this concrete type.
        return new MainPresenter(this);
    }

    @Override
    public void initParams() {
        // When no extras are passed, mchBean stays null, but onResume reads mchBean.getMchId(), so
        // this page expects the "machList" extra.
        if (getIntent().getExtras() != null) {
            mchBean = (MachListBean) getIntent().getExtras().getSerializable("machList");
        }
        // The city is read once here, so a location change while the page is open does not alter
        // later requests.
        cityBean = BaseApplication.instance.locationHelper.getCity();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Dark status-bar icons are used because the page draws under the status bar; the header
        // margin below keeps the header clear of it.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true, 0.2F);
        statusBar.keyboardEnable(false);
        statusBar.init();
        // The header's top margin is the notch height on notched screens and the status-bar height
        // otherwise, so the header starts below whatever the system draws at the top.
        if (NotchUtils.hasNotchScreen(this)) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) header.getLayoutParams();
            layoutParams.topMargin = NotchUtils.getNotchHeight(this);
            header.setLayoutParams(layoutParams);
        } else {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) header.getLayoutParams();
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
            header.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void onLoadMoreData() {
    }

    @Override
    public void onRefreshData() {
    }

    @Override
    public void onBackClick() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onExchangeCouponFailed(String data) {
        // Acts on the password dialog created in onCouponSelected, so this callback expects an
        // exchange started from there.
        payPassDialog.a();
        AppUtils.showFailToast(this, data);
    }

    @Override
    public void onExchangeCouponSuccess(String data) {
        // After a successful exchange the page is scrolled back to the top, the nearby list is
        // emptied and merchant info is reloaded so coupon stock and counts are refreshed; the
        // reload also requests the nearby stores again.
        AppUtils.showSuccessToast(this, "兑换成功！");
        ideaScrollView.scrollTo(0, 0);
        mMchList.scrollToPosition(0);
        businessShopAdapter.clearData();
        ((MainPresenter) getPresenter()).loadMerchantInfo(mchBean.getMchId(), cityBean.getmLongitude(),
                cityBean.getmLatitude(), cityBean.getCityCode());
        payPassDialog.a();
    }

    @Override
    public void onCouponSelected(String data, MchInfoIndex.MchDiscounts.MchCouponPreferential coupon) {
        // A new password dialog is built for each coupon and kept in payPassDialog so the exchange
        // callbacks can reach it.
        PayPassView payPassView = (payPassDialog = new a(this)).b();
        payPassView.c(false);
        payPassView.g_3.setText("请输入支付密码");
        // Type 1 coupons cost nothing, so their cost line is empty. Any other type shows "消耗",
        // then taskMoney passed through MoneyFormatter.format, then "红包".
        String coinText = coupon.getType() == 1 ? ""
                : "消耗" + MoneyFormatter.format(String.valueOf(coupon.getTaskMoney())) + "红包";
        payPassView.h.setText(coinText);
        payPassView.b(false);
        payPassView.setPayClickListener(new PayPassView.b() {
            @Override
            public void a() {
                payPassDialog.a();
            }

            // Sends the coupon's merchant id, the coupon id as text and the entered password after
            // AppUtils.encryptPassword to the presenter's exchangeCoupon.
            @Override
            public void b(String psw) {
                ((MainPresenter) getPresenter()).exchangeCoupon(coupon.getMchId(), String.valueOf(coupon.getId()),
                        AppUtils.encryptPassword(psw));
            }

            @Override
            public void c() {
                payPassDialog.a();
            }
        });
    }

    @Override
    public void onCouponFailed(String data) {
        // A null message shows no dialog. Otherwise both dialog buttons only dismiss it, and
        // setCancelable(false) keeps the back key from closing it.
        if (data != null) {
            MessageDialog dialog = new MessageDialog(this);
            dialog.setTitle(R.string.dialog_msg_14);
            dialog.messageText.setText(data);
            dialog.messageText.setTextColor(Color.parseColor("#3D3D3D"));
            dialog.setConfirmText("我知道了");
            dialog.confirmText.setTextColor(Color.parseColor("#ffffff"));
            dialog.setCancelable(false);
            dialog.listener = new MessageDialogListener() {
                @Override
                public void onCancel(BaseDialogActivty activty) {
                    activty.dismiss();
                }

                @Override
                public void onConfirm(BaseDialogActivty activty) {
                    activty.dismiss();
                }
            };
            dialog.show();
        }
    }

    @Override
    public void onMerchantInfoSuccess(MchInfoIndex data) {

        // The payload is stored before applyTheme runs because initBusinessInfo reads
        // mchInfoIndex.isRoundPackOpen().
        mchInfoIndex = data;
        mchBean.setName(mchInfoIndex.getMchInfo().getName());
        mchBean.setMchId(mchInfoIndex.getMchInfo().getMchId());
        mchBean.setStreetAddress(mchInfoIndex.getMchInfo().getStreetAddress());
        mchBean.setStorePhoto(mchInfoIndex.getMchInfo().getLogo());
        // themeType arrives as a string; a value that is not an integer makes parseInt throw, and
        // values outside 1 to 4 match none of applyTheme's branches.
        themeType = Integer.parseInt(data.getMchInfo().getThemeType());
        //判断是背景款式
        applyTheme(themeType);
        // Listeners are attached after applyTheme on every response because applyTheme inflates
        // new views into phoneLayout, navLayout, followLayout and the other theme fields, and the
        // old views no longer receive clicks.
        iv_back.setOnClickListener(this);
        follwTv.setOnClickListener(this);
        iv_share.setOnClickListener(this);
        phoneLayout.setOnClickListener(this);
        navLayout.setOnClickListener(this);
        followLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        tv_all.setOnClickListener(this);
        tv_all_product.setOnClickListener(this);
        memberCardLayout.setOnClickListener(this);
        couponEntryLayout.setOnClickListener(this);
        ruleLayout.setOnClickListener(this);

        // Nearby stores are requested for page 1 with empty trailing filters, and only page 1 of
        // the merchant's goods is requested; this page renders them in onStoreListByGeoSuccess and
        // onMerchantGoodsSuccess.
        pageIndex = 1;
        ((MainPresenter) getPresenter()).loadStoreListByGeo(pageIndex, cityBean.getmLongitude(),
                cityBean.getmLatitude(), cityBean.getCityCode(), cityBean.getAreaCode(), "", "");
        ((MainPresenter) getPresenter()).loadMerchantGoods(data.getMchInfo().getMchId(), 1);
        pageIndex = 1;
        // A theme image that is already a full URL is loaded as is; a relative path is prefixed
        // with AppConfig's staticUrl. The logo and the share image follow the same rule.
        if (AppUtils.isNetUrl(mchInfoIndex.getMchInfo().getThemeImage())) {
            Glide.with(this).load(mchInfoIndex.getMchInfo().getThemeImage())
                    .into(frameBg);
        } else {
            Glide.with(this).load(AppConfig.getInstance().staticUrl + mchInfoIndex.getMchInfo().getThemeImage())
                    .into(frameBg);
        }
        // The numeric balance and coupon count are turned into strings by appending "" because
        // AppUtils.formatAmount takes a string.
        redMoneyText.setText(AppUtils.formatAmount(mchInfoIndex.getMchInfo().getMemberCardBalance() + ""));
        couponPageText.setText(AppUtils.formatAmount(mchInfoIndex.getMchInfo().getUserCouponCount() + ""));
        title.setText(mchInfoIndex.getMchInfo().getName());

        // Themes 1 and 4 load the logo with all corners rounded; themes 2 and 3 load it unrounded.
        if (themeType == 4 || themeType == 1) {
            if (AppUtils.isNetUrl(mchInfoIndex.getMchInfo().getLogo())) {
                AppUtils.loadRoundImage(this, mchInfoIndex.getMchInfo().getLogo(), mchLogo, RoundedCornersTransformation.CornerType.ALL);
            } else {
                AppUtils.loadRoundImage(this, AppConfig.getInstance().staticUrl + mchInfoIndex.getMchInfo().getLogo(), mchLogo, RoundedCornersTransformation.CornerType.ALL);
            }
        } else {
            if (AppUtils.isNetUrl(mchInfoIndex.getMchInfo().getLogo())) {
                AppUtils.loadImage(this, mchInfoIndex.getMchInfo().getLogo(), mchLogo);
            } else {
                AppUtils.loadImage(this, AppConfig.getInstance().staticUrl + mchInfoIndex.getMchInfo().getLogo(), mchLogo);
            }
        }
        mchTitleText.setText(mchInfoIndex.getMchInfo().getName());
        numText.setText(mchInfoIndex.getMchInfo().getConsumptionCount() + "");
        // Theme 4 shows the industry name alone; the other themes append " | 共" to it.
        if (themeType == 4) {
            typeText.setText(mchInfoIndex.getMchInfo().getMchIndustryName());
        } else {
            typeText.setText(mchInfoIndex.getMchInfo().getMchIndustryName() + " | 共");
        }
        // Distances above 1000 are shown in kilometres: 2350 becomes 2350 / 1000 = 2.35, which is
        // passed through AppUtils.formatDecimal before "km" is added. 1000 or less stays in
        // metres, so 1000 shows as "距1000m".
        if (mchInfoIndex.getMchInfo().getDistance() > 1000) {
            //判断距离
            String meters = mchInfoIndex.getMchInfo().getDistance() + "";
            double d = Double.parseDouble(meters);
            double lastMeters = d / 1000;
            distanceText.setText("距" + AppUtils.formatDecimal(lastMeters) + "km");
            if (themeType == 4) {
                // Theme 4 puts the distance after the address in one styled text: applySpan is
                // called once with the street address and #111111, then the text is swapped for
                // the distance with three leading spaces and #afafaf and applySpan is called
                // again, and the builder's result is shown.
                StyledTextBuilder addressBuilder = AppUtils.createStyledText(mchInfoIndex.getMchInfo().getStreetAddress());
                addressBuilder.foregroundColor = Color.parseColor("#111111");
                String distanceStr = "   距" + AppUtils.formatDecimal(lastMeters) + "km";
                addressBuilder.applySpan();
                addressBuilder.text = distanceStr;
                addressBuilder.foregroundColor = Color.parseColor("#afafaf");
                addressBuilder.applySpan();
                addressText.setText(addressBuilder.builder);
            } else {
                addressText.setText(mchInfoIndex.getMchInfo().getStreetAddress());
            }
        } else {
            distanceText.setText("距" + mchInfoIndex.getMchInfo().getDistance() + "m");
            if (themeType == 4) {
                StyledTextBuilder addressBuilder = AppUtils.createStyledText(mchInfoIndex.getMchInfo().getStreetAddress());
                addressBuilder.foregroundColor = Color.parseColor("#111111");
                String distanceStr = "   距" + mchInfoIndex.getMchInfo().getDistance() + "m";
                addressBuilder.applySpan();
                addressBuilder.text = distanceStr;
                addressBuilder.foregroundColor = Color.parseColor("#afafaf");
                addressBuilder.applySpan();
                addressText.setText(addressBuilder.builder);
            } else {
                addressText.setText(mchInfoIndex.getMchInfo().getStreetAddress());
            }
        }
        //判断距离界面是否展示 展示项
        if (themeType == 1) {
            if (BaseApplication.instance.locationHelper.isLocationOpen()) {
                distanceText.setVisibility(View.VISIBLE);
            } else {
                distanceText.setVisibility(View.GONE);
            }
        }


        // productMchType 0 shows the type icon, with its drawable chosen by theme, and the packet
        // text; 1 hides both; any other value hides the icon but shows the packet text.
        if (mchInfoIndex.getMchInfo().getProductMchType() == 0) {
            if (themeType == 1 || themeType == 4) {
                mchTypeIcon.setBackgroundResource(R.drawable.shop_detail_mch_icon);
            } else {
                mchTypeIcon.setBackgroundResource(R.drawable.shop_detail_circle_mch_icon);
            }
            mchTypeIcon.setVisibility(View.VISIBLE);
            sendPacketText.setVisibility(View.VISIBLE);
        } else {
            mchTypeIcon.setVisibility(View.GONE);
            if (mchInfoIndex.getMchInfo().getProductMchType() == 1) {
                sendPacketText.setVisibility(View.GONE);
            } else {
                sendPacketText.setVisibility(View.VISIBLE);
            }
        }
        // The business hours are shown after either label; only the label depends on
        // isBusinessState.
        if (mchInfoIndex.getMchInfo().isBusinessState()) {
            businessText.setText("营业中 " + mchInfoIndex.getMchInfo().getBusinessTime());
        } else {
            businessText.setText("休息中 " + mchInfoIndex.getMchInfo().getBusinessTime());
        }

        // The random-discount frame is shown whenever the threshold is above zero. If either time
        // is null, its texts are not set and keep what the inflated layout holds.
        if (mchInfoIndex.getMchDiscounts().getRandom_SatisfyMoney() > 0) {
            if (mchInfoIndex.getMchDiscounts().getRandom_StartTime() != null && mchInfoIndex.getMchDiscounts().getRandom_EndTime() != null) {
                if (themeType == 4 || themeType == 1) {
                    randomTitle.setText("消费满" + AppUtils.formatAmount(mchInfoIndex.getMchDiscounts().getRandom_SatisfyMoney() + "") + "元最高可减" + AppUtils.formatAmount(mchInfoIndex.getMchDiscounts().getRandom_MaxMoney() + "") + "元");
                    // Each date has "-" replaced with "." and is cut to its first 10 characters,
                    // so a "yyyy-MM-dd HH:mm:ss" value shows as "yyyy.MM.dd". A string shorter
                    // than 10 characters makes subSequence throw.
                    randomTime.setText("有效期" + mchInfoIndex.getMchDiscounts().getRandom_StartTime().replace("-", ".").subSequence(0, 10).toString() + "-" + mchInfoIndex.getMchDiscounts().getRandom_EndTime().replace("-", ".").subSequence(0, 10).toString());
                } else {
                    // Themes 2 and 3 show the maximum amount separately in randomTitle2, which
                    // applyTheme binds only for those themes; themes 1 and 4 put it inside
                    // randomTitle.
                    randomTitle.setText("消费满" + AppUtils.formatAmount(mchInfoIndex.getMchDiscounts().getRandom_SatisfyMoney() + "") + "元最高可减");
                    randomTitle2.setText("" + AppUtils.formatAmount(mchInfoIndex.getMchDiscounts().getRandom_MaxMoney() + ""));
                    randomTime.setText(mchInfoIndex.getMchDiscounts().getRandom_StartTime().replace("-", ".").subSequence(0, 10).toString() + "-" + mchInfoIndex.getMchDiscounts().getRandom_EndTime().replace("-", ".").subSequence(0, 10).toString());

                }
            }
            randomFrame.setVisibility(View.VISIBLE);
        } else {
            randomFrame.setVisibility(View.GONE);
        }

        // Member-card top-up activities appear in a horizontal list whose item layout,
        // storedItemLayout, was chosen by applyTheme.
        if (!MoneyFormatter.isEmpty(data.getMchDiscounts().getMemberCardActivity()) &&
                data.getMchDiscounts().getMemberCardActivity().size() > 0) {
            activityLayout.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
            storedValueRecycler.setLayoutManager(linearLayoutManager3);
            storedValueAdapter = new StoredValueAdapter(storedItemLayout, data.getMchDiscounts().getMemberCardActivity());
            storedValueRecycler.setAdapter(storedValueAdapter);
            storedValueAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    int viewId = view.getId();
                    if (viewId == R.id.money_bg) {
                        // The tapped position is stored so onMemberCardActivitySuccess can tell
                        // the top-up page which activity was chosen.
                        storedValuePosition = position;
                        //充值
                        MainPresenter mainPresenter = (MainPresenter) getPresenter();
                        int id = data.getMchDiscounts().getMemberCardActivity().get(position).getId();
                        // Shows the loading dialog through the presenter's view, then calls
                        // checkMemberCardActivity with the activity id on the io scheduler and
                        // observes on the main thread. The response goes to a DetailCallback built
                        // around the presenter.
                        mainPresenter.view.showLoading();
                        DetailCallback callback = new DetailCallback(mainPresenter);
                        new HashMap<>().put("activityId", id);
                        ApiManager.getInstance().getApiService().checkMemberCardActivity(id)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new ResultObserver(callback));
                    }
                }
            });
        } else {
            activityLayout.setVisibility(View.GONE);
        }

        // The coupon list uses the layoutManager made by applyTheme: vertical and not scrolling
        // for themes 1 and 2, horizontal for themes 3 and 4.
        if (data.getMchDiscounts().getMchCouponPreferential() != null && data.getMchDiscounts().getMchCouponPreferential().size() > 0) {
            couponLayout.setVisibility(View.VISIBLE);
            couponRecycler.setLayoutManager(layoutManager);
            couponAdapter = new CouponListAdapter(couponItemLayout, data.getMchDiscounts().getMchCouponPreferential(), themeType);
            couponRecycler.setAdapter(couponAdapter);
            couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.item_coupon) {
                        MchCouponRuleDialog mchCouponRuleDialog = new MchCouponRuleDialog(MchListDetailNewActivity.this);

                        // The dialog works on the adapter's current item at the tapped position,
                        // and every text below is filled from that coupon.
                        mchCouponRuleDialog.coupon = (MchInfoIndex.MchDiscounts.MchCouponPreferential) couponAdapter.getData().get(position);
                        mchCouponRuleDialog.timeText.setText(mchCouponRuleDialog.coupon.getStartTime().replace("-", ".").subSequence(0, 10).toString() + "-" +
                                mchCouponRuleDialog.coupon.getEndTime().replace("-", ".").subSequence(0, 10));
                        mchCouponRuleDialog.countText.setText("剩余" + mchCouponRuleDialog.coupon.getSurplus() + "张");
                        mchCouponRuleDialog.sloganText.setText(mchCouponRuleDialog.coupon.getSlogan());
                        String money = mchCouponRuleDialog.coupon.getCashMoney() + "";
                        mchCouponRuleDialog.moneyText.setText(MoneyFormatter.format(money));
                        // Type 1 is claimed for free; type 2 costs taskMoney red packets; every
                        // other type also shows a spending threshold of satisfyMoney next to the
                        // red-packet cost.
                        if (mchCouponRuleDialog.coupon.getType() == 1) {
                            mchCouponRuleDialog.exchangeText.setText("立即领取");
                            mchCouponRuleDialog.deductionText.setText("无使用门槛,无兑换门槛");
                        } else if (mchCouponRuleDialog.coupon.getType() == 2) {
                            mchCouponRuleDialog.exchangeText.setText("立即兑换");
                            String taskMoney = mchCouponRuleDialog.coupon.getTaskMoney() + "";
                            mchCouponRuleDialog.deductionText.setText("无使用门槛,需" + MoneyFormatter.format(taskMoney) + "个红包");
                        } else {
                            mchCouponRuleDialog.exchangeText.setText("立即兑换");
                            mchCouponRuleDialog.deductionText.setText("满" + MoneyFormatter.format(mchCouponRuleDialog.coupon.getSatisfyMoney() + "") + "元可用  需" +
                                    MoneyFormatter.format(mchCouponRuleDialog.coupon.getTaskMoney() + "") + "个红包");
                        }

                        mchCouponRuleDialog.mchNameText.setText(mchCouponRuleDialog.coupon.getMchName());
                        mchCouponRuleDialog.mchAddressText.setText(mchCouponRuleDialog.coupon.getAddress());
                        int color = mchCouponRuleDialog.coupon.getTicketColor();
                        // ticketColor values 1 to 4 each choose a background drawable and one
                        // accent colour for the button and all texts; any other value, zero
                        // included, falls to the default branch.
                        switch (color) {
                            case 1://绿色
                                mchCouponRuleDialog.baseBackground.setBackgroundResource(R.drawable.bg_coupons_2_2);
                                mchCouponRuleDialog.exchangeText.setBackgroundResource(R.drawable.bg_00c49d_15);
                                mchCouponRuleDialog.sloganText.setTextColor(Color.parseColor("#00C49D"));
                                mchCouponRuleDialog.moneyText.setTextColor(Color.parseColor("#00C49D"));
                                mchCouponRuleDialog.moneyUnitText.setTextColor(Color.parseColor("#00C49D"));
                                mchCouponRuleDialog.deductionText.setTextColor(Color.parseColor("#00C49D"));
                                mchCouponRuleDialog.ruleText.setTextColor(Color.parseColor("#00C49D"));
                                break;
                            case 2://蓝色
                                mchCouponRuleDialog.baseBackground.setBackgroundResource(R.drawable.bg_coupons_3_3);
                                mchCouponRuleDialog.exchangeText.setBackgroundResource(R.drawable.bg_489fff_15);
                                mchCouponRuleDialog.sloganText.setTextColor(Color.parseColor("#489FFF"));
                                mchCouponRuleDialog.moneyText.setTextColor(Color.parseColor("#489FFF"));
                                mchCouponRuleDialog.moneyUnitText.setTextColor(Color.parseColor("#489FFF"));
                                mchCouponRuleDialog.deductionText.setTextColor(Color.parseColor("#489FFF"));
                                mchCouponRuleDialog.ruleText.setTextColor(Color.parseColor("#489FFF"));
                                break;
                            case 3://橙色
                                mchCouponRuleDialog.baseBackground.setBackgroundResource(R.drawable.bg_coupons_4_4);
                                mchCouponRuleDialog.exchangeText.setBackgroundResource(R.drawable.bg_ff5531_15);
                                mchCouponRuleDialog.sloganText.setTextColor(Color.parseColor("#FF5531"));
                                mchCouponRuleDialog.moneyText.setTextColor(Color.parseColor("#FF5531"));
                                mchCouponRuleDialog.moneyUnitText.setTextColor(Color.parseColor("#FF5531"));
                                mchCouponRuleDialog.deductionText.setTextColor(Color.parseColor("#FF5531"));
                                mchCouponRuleDialog.ruleText.setTextColor(Color.parseColor("#FF5531"));
                                break;
                            case 4://粉色
                                mchCouponRuleDialog.baseBackground.setBackgroundResource(R.drawable.bg_coupons_5_5);
                                mchCouponRuleDialog.exchangeText.setBackgroundResource(R.drawable.bg_ff467d_15);
                                mchCouponRuleDialog.sloganText.setTextColor(Color.parseColor("#FF467D"));
                                mchCouponRuleDialog.moneyText.setTextColor(Color.parseColor("#FF467D"));
                                mchCouponRuleDialog.moneyUnitText.setTextColor(Color.parseColor("#FF467D"));
                                mchCouponRuleDialog.deductionText.setTextColor(Color.parseColor("#FF467D"));
                                mchCouponRuleDialog.ruleText.setTextColor(Color.parseColor("#FF467D"));
                                break;
                            default://红色
                                mchCouponRuleDialog.baseBackground.setBackgroundResource(R.drawable.bg_coupons_1_1);
                                mchCouponRuleDialog.exchangeText.setBackgroundResource(R.drawable.bg_ff4f4f_15);
                                mchCouponRuleDialog.sloganText.setTextColor(Color.parseColor("#FF4F4F"));
                                mchCouponRuleDialog.moneyText.setTextColor(Color.parseColor("#FF4F4F"));
                                mchCouponRuleDialog.moneyUnitText.setTextColor(Color.parseColor("#FF4F4F"));
                                mchCouponRuleDialog.deductionText.setTextColor(Color.parseColor("#FF4F4F"));
                                mchCouponRuleDialog.ruleText.setTextColor(Color.parseColor("#FF4F4F"));
                                break;
                        }
                        // Types 1 to 5 get fixed names and type 6 uses the coupon's own name; any
                        // other type leaves couponNameText as the layout has it.
                        switch (mchCouponRuleDialog.coupon.getType()) {
                            case 1:
                                mchCouponRuleDialog.couponNameText.setText("无门槛劵");
                                break;
                            case 2:
                                mchCouponRuleDialog.couponNameText.setText("现金劵");
                                break;
                            case 3:
                                mchCouponRuleDialog.couponNameText.setText("满减劵");
                                break;
                            case 4:
                                mchCouponRuleDialog.couponNameText.setText("失恋劵");
                                break;
                            case 5:
                                mchCouponRuleDialog.couponNameText.setText("生活劵");
                                break;
                            case 6:
                                mchCouponRuleDialog.couponNameText.setText(mchCouponRuleDialog.coupon.getName());
                                break;
                        }
                        // Builds the limits text. With a daily limit of 2 and no total limit it is
                        // "每人每日限兑2张 \n" then " " and the remark; with no daily limit and a total
                        // of 3 it is " " then "每人共计限兑3张 \n" and the remark.
                        String dayStr = "";
                        if (mchCouponRuleDialog.coupon.getEveryoneDayCount() != 0) {
                            dayStr = "每人每日限兑" + mchCouponRuleDialog.coupon.getEveryoneDayCount() + "张 ";
                            if (mchCouponRuleDialog.coupon.getEveryoneChangeCount() == 0) {
                                dayStr = dayStr + "\n";
                            }
                        } else {
                            dayStr = " ";
                        }
                        if (mchCouponRuleDialog.coupon.getEveryoneChangeCount() != 0) {
                            dayStr = dayStr + "每人共计限兑" + mchCouponRuleDialog.coupon.getEveryoneChangeCount() + "张 \n" + mchCouponRuleDialog.coupon.getRemark();
                        } else {
                            dayStr = dayStr + " " + mchCouponRuleDialog.coupon.getRemark();
                        }
                        mchCouponRuleDialog.ruleText.setText(dayStr);
                        // The dialog cannot be dismissed by touching outside or by the back key,
                        // so closing it is left to its own buttons.
                        mchCouponRuleDialog.setCanceledOnTouchOutside(false);
                        mchCouponRuleDialog.setCancelable(false);
                        mchCouponRuleDialog.listener = new CouponRuleDialogListener() {
                        };
                        // The dialog's presenter gets this activity and the tapped position.
                        mchCouponRuleDialog.presenter = new MchListDetailNewActivity$CouponItemListener$CouponDialogListener(MchListDetailNewActivity.this, position);
                        mchCouponRuleDialog.show();
                    }
                }
            });
        } else {
            couponLayout.setVisibility(View.GONE);
        }

        // The follow icon and label show the server's collect flag; onCollectSuccess and
        // onCancelCollectSuccess flip them locally without reloading.
        if (mchInfoIndex.getMchInfo().isCollect()) {
            follwTv.setBackgroundResource(R.drawable.goods_collect2);
            collectText.setText("已关注");
        } else {
            follwTv.setBackgroundResource(R.drawable.goods_collect);
            collectText.setText("关注");
        }

        // The detail pictures feed rv_detail, and the same image list decides below whether the
        // details tab exists.
        goodDetailPicAdapter.setNewData(mchInfoIndex.getMchInfo().getImages());

        // Both tab lists are emptied before sections are re-added in a fixed order: products,
        // offers, details, nearby. For example, a merchant with no products and no images gets the
        // tabs "优惠" and "周边", mapped to lin_favorable and lin_nearby.
        List<String> temp = tabTitles;
        if (temp != null && temp.size() > 0) {
            tabTitles.clear();
        }
        List<View> temViews = tabViews;
        if (temViews != null && temViews.size() > 0) {
            tabViews.clear();
        }

        if (mchInfoIndex.isAnyProduct()) {
            tabViews.add(lin_merchant);
            lin_merchant.setVisibility(View.VISIBLE);
            tabTitles.add("商品");
        } else {
            lin_merchant.setVisibility(View.GONE);
        }


        // Because && binds tighter than ||, the offers tab appears when there is a random
        // discount, or a non-empty member-card activity list, or a non-empty coupon list, the same
        // three conditions that show those parts of the offers view.
        if (mchInfoIndex.getMchDiscounts().getRandom_SatisfyMoney() > 0
                || !MoneyFormatter.isEmpty(mchInfoIndex.getMchDiscounts().getMemberCardActivity())
                && mchInfoIndex.getMchDiscounts().getMemberCardActivity().size() > 0
                || mchInfoIndex.getMchDiscounts().getMchCouponPreferential() != null &&
                mchInfoIndex.getMchDiscounts().getMchCouponPreferential().size() > 0) {
            tabViews.add(lin_favorable);
            lin_favorable.setVisibility(View.VISIBLE);
            tabTitles.add("优惠");
        } else {
            lin_favorable.setVisibility(View.GONE);
        }

        if (mchInfoIndex.getMchInfo().getImages() != null && mchInfoIndex.getMchInfo().getImages().size() > 0) {
            tabViews.add(lin_detail);
            lin_detail.setVisibility(View.VISIBLE);
            tabTitles.add("详情");
        } else {
            lin_detail.setVisibility(View.GONE);
        }

        if (mchInfoIndex.isAnyMch()) {
            tabViews.add(lin_nearby);
            lin_nearby.setVisibility(View.VISIBLE);
            tabTitles.add("周边");
        } else {
            lin_nearby.setVisibility(View.GONE);
        }

        // The selection listener is removed while tabs are re-added, so the automatic selection of
        // the first added tab does not run onTabSelected, which would scroll the page and collapse
        // the app bar.
        if (tablayout_real != null) {
            tablayout_real.removeAllTabs();
            tablayout_real.removeOnTabSelectedListener(tabSelectedListener);
        }
        for (int index = 0; index < tabTitles.size(); index++) {
            TabLayout.Tab tab = tablayout_real.newTab();
            tab.setText(tabTitles.get(index));
            tablayout_real.addTab(tab);
        }
        tablayout_real.addOnTabSelectedListener(tabSelectedListener);


    }

    @Override
    public void onRequestError(int code, String msg) {
        // Shows the message, then hands the rest of the error handling to
        // AppUtils.handleRequestError.
        showToast(msg);
        AppUtils.handleRequestError(this);
    }

    @Override
    public void onCollectFail(String data) {
        showToast(data);
    }

    @Override
    public void onCancelCollectFail(String data) {
        showToast(data);
    }

    @Override
    public void onStoreListByGeoFailed(String data) {
        showToast(data);
    }

    @Override
    public void onMerchantGoodsFailed(String data) {
        showToast(data);
    }

    @Override
    public void onCollectSuccess(Integer data) {
        //成功后 显示已关注
        mchInfoIndex.getMchInfo().setCollect(true);
        // The returned id is kept because unfollowing in onClick sends this collect id.
        mchInfoIndex.getMchInfo().setCollectId(data);
        follwTv.setBackgroundResource(R.drawable.goods_collect2);
        collectText.setText("已关注");

    }

    @Override
    public void onCancelCollectSuccess(String data, int merChatId) {
        // Only the flag is cleared; the old collect id is replaced the next time onCollectSuccess
        // runs.
        mchInfoIndex.getMchInfo().setCollect(false);
        follwTv.setBackgroundResource(R.drawable.goods_collect);
        collectText.setText("关注");
    }

    @Override
    public void onDetailLoaded(ResultWrapper data) {
        // Handled the same way as a member-card check, so both responses open the top-up page.
        onMemberCardActivitySuccess(data);
    }

    @Override
    public void onMemberCardActivitySuccess(ResultWrapper data) {

        // The top-up page gets the whole activity list, the position stored when the item was
        // tapped, and the merchant's id and name; it is opened without finishing this page.
        Bundle bundle = new Bundle();
        bundle.putSerializable("memberTopupList", (Serializable) mchInfoIndex.getMchDiscounts().getMemberCardActivity());
        bundle.putInt("position", storedValuePosition);
        bundle.putString("mchId", mchBean.getMchId());
        bundle.putString("mchName", mchBean.getName());
        jumpActivity(MchTopupCardActivity.class, bundle, false);
    }

    @Override
    public void onMerchantInfoFailed(String data) {
        AppUtils.showFailToast(this, data);
    }

    @Override
    public void onStoreListByGeoSuccess(List<MachListBean> data) {


        // Removes the merchant being shown from its own nearby list, comparing ids without regard
        // to case.
        if (mchInfoIndex != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getMchId().equalsIgnoreCase(mchBean.getMchId())) {
                    data.remove(i);
                }
            }
        }

        // At most five nearby stores are shown, and "view all" appears only when the list is
        // longer: 8 stores keep the first 5 and show tv_all, while 5 or fewer show all and hide
        // it.
        List<MachListBean> need = new ArrayList<>();
        if (data != null && data.size() <= 5) {
            tv_all.setVisibility(View.GONE);
            need.addAll(data);
        } else {
            tv_all.setVisibility(View.VISIBLE);
            need.addAll(data.subList(0, 5));
        }

        businessShopAdapter.setNewData(need);

    }

    @Override
    public void onMerchantGoodsSuccess(List<MchGoodsBean> data) {
        List<MchGoodsBean> need = new ArrayList<>();
        // A null goods list is treated as empty, so the product section is cleared and
        // tv_all_product is hidden.
        if (data == null) {
            data = new ArrayList<>();
        }
        if (data != null && data.size() <= 5) {
            tv_all_product.setVisibility(View.GONE);
            need.addAll(data);
        } else {
            tv_all_product.setVisibility(View.VISIBLE);
            need.addAll(data.subList(0, 5));
        }
        productListAdapter.setNewData(need);
    }

    @Override
    public void initData() {

        Rect rect = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);

        //title默认隐藏
        title.setAlpha(0);
        titleView.setAlpha(0);


        // Both scroll callbacks are empty; the tab bar does not follow the scroll position.
        ideaScrollView.setCallbacks(new ScrollSyncListener() {
            public void onAnchorTop() {
            }

            public void onScroll(int top) {
            }
        });


        // Selecting a tab shows the title bar, raises tabSelectedByUser so the offset listener
        // keeps the title visible, scrolls to the top of that tab's section and collapses the app
        // bar with animation.
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                title.setAlpha(1);
                titleView.setAlpha(1);
                tabSelectedByUser = true;
                int index = tab.getPosition();
                int distance = tabViews.get(index).getTop();

                ideaScrollView.smoothScrollTo(0, distance);
                appBarLayout.setExpanded(false, true);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The threshold is the toolbar height minus 30. With a 200-pixel toolbar, offsets
                // between 0 and -170 are handled: past -100 the title shows, from 0 to -100 it is
                // hidden unless a tab tap just raised tabSelectedByUser, which is cleared on that
                // pass. Offsets of -170 or below change nothing.
                float toolbarHeight = headerParent.getHeight() - 30;
                int a = 100;
                if (verticalOffset > -toolbarHeight) {
                    if (verticalOffset < -a) {
                        title.setAlpha(1);
                        titleView.setAlpha(toolbarHeight * 255);
                    } else {
                        if (tabSelectedByUser) {
                            tabSelectedByUser = false;
                            title.setAlpha(1);
                            titleView.setAlpha(toolbarHeight * 255);
                        } else {
                            title.setAlpha(0);
                            titleView.setAlpha(0);
                        }
                    }
                }
            }
        });

        // The product and nearby lists cannot scroll by themselves, so ideaScrollView does all
        // vertical scrolling; rv_detail keeps a default manager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        rv_product.setLayoutManager(layoutManager);
        productListAdapter = new ProductListAdapter();
        rv_product.setAdapter(productListAdapter);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        rv_detail.setLayoutManager(layoutManager2);
        goodDetailPicAdapter = new GoodDetaislPicAdapter(null);
        rv_detail.setAdapter(goodDetailPicAdapter);

        LinearLayoutManager layoutManager4 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mMchList.setLayoutManager(layoutManager4);
        businessShopAdapter = new BusinessShopAdapter();
        mMchList.setAdapter(businessShopAdapter);

        // Tapping a nearby shop switches this page to that merchant in place: it takes the shop's
        // theme, resets title, app bar and scroll, empties the list and reloads merchant info.
        // Tapping "expand" only toggles that row.
        businessShopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.item_view) {
                    mchBean = businessShopAdapter.getData().get(position);
                    themeType = Integer.parseInt(mchBean.getThemeType());
                    applyTheme(themeType);
                    title.setAlpha(0);
                    titleView.setAlpha(0);
                    appBarLayout.setExpanded(true, true);
                    ideaScrollView.scrollTo(0, 0);
                    mMchList.scrollToPosition(0);
                    businessShopAdapter.clearData();
                    ((MainPresenter) getPresenter()).loadMerchantInfo(mchBean.getMchId(), cityBean.getmLongitude(),
                            cityBean.getmLatitude(), cityBean.getCityCode());
                } else if (view.getId() == R.id.expand) {
                    //折叠
                    businessShopAdapter.toggleExpand(position);
                }
            }
        });
        // Opening a product requires the "isLoginApp" flag, otherwise the login page opens.
        // nowPosition picks the shop and previousPosition picks the product inside that shop's
        // product list.
        businessShopAdapter.setOnClickListener(new BusinessShopAdapter.OnShopClickListener() {
            @Override
            public void onItemClick(int nowPosition, int previousPosition, MachListBean bean) {
                if (!KvStore.getBoolean("isLoginApp")) {
                    jumpActivity(LoginActivity.class, false);
                } else {
                    Bundle bundle = new Bundle();
                    int id = businessShopAdapter.getData().get(nowPosition).getProducts().get(previousPosition).getProductId();
                    bundle.putInt("goodId", id);
                    jumpActivity(ShopDetailsActivity.class, bundle, false);
                }
            }
        });

        // Same login check as the nearby-shop products, here for the merchant's own product list.
        productListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!KvStore.getBoolean("isLoginApp")) {
                    jumpActivity(LoginActivity.class, false);
                } else {
                    Bundle bundle = new Bundle();
                    int id = productListAdapter.getData().get(position).getProductId();
                    bundle.putInt("goodId", id);
                    jumpActivity(ShopDetailsActivity.class, bundle, false);
                }
            }
        });

    }

    @Override
    public void onResume() {
        // Merchant info is reloaded on every resume, including returning from product or top-up
        // pages; the nearby list is emptied first so stale shops do not show before the new
        // response arrives.
        super.onResume();
        BusinessShopAdapter adapter = businessShopAdapter;
        if (adapter != null) {
            adapter.clearData();
        }
        ((MainPresenter) getPresenter()).loadMerchantInfo(mchBean.getMchId(), cityBean.getmLongitude(),
                cityBean.getmLatitude(), cityBean.getCityCode());
    }

    @Override
    public void onClick(View view) {
        // Header icons and theme-inflated layouts share cases, so following and sharing behave the
        // same from either.
        switch (view.getId()) {
            case R.id.follwTv:
            case R.id.lin_follow:
                // Following is a toggle: an already-followed merchant is unfollowed by sending its
                // collect id in a one-element Integer array with -1; otherwise the merchant is
                // followed by mchBean's id.
                if (mchInfoIndex.getMchInfo().isCollect()) {
                    List<Integer> ids = new ArrayList<>();
                    ids.add(Integer.valueOf(mchInfoIndex.getMchInfo().getCollectId()));
                    ((MainPresenter) getPresenter()).cancelCollect(ids.toArray(new Integer[ids.size()]), -1);
                    break;
                }
                ((MainPresenter) getPresenter()).collectMch(mchBean.getMchId());
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
            case R.id.lin_share:
                // Sharing only proceeds with WeChat installed. The link is AppConfig's
                // sharePageUrl plus the merchant page path with mchId, latitude, longitude,
                // CityCode and themeType, so the shared page opens in the same theme.
                if (AppUtils.isWeChatInstalled(this)) {
                    showShareDialog(AppConfig.getInstance().sharePageUrl + "/pages/subIndex/mchInfo/index?mchId=" + mchBean.getMchId()
                            + "&latitude=" + cityBean.getmLatitude() + "&longitude=" + cityBean.getmLongitude()
                            + "&CityCode=" + cityBean.getCityCode() + "&themeType=" + themeType);
                    break;
                }
                showToast("请先安装微信");
                break;
            case R.id.lin_nav:
                // Navigation receives three coordinate pairs from the merchant info, plus the
                // merchant name.
                AppUtils.openNavigation(this, mchInfoIndex.getMchInfo().getLatitude(), mchInfoIndex.getMchInfo().getLongitude(),
                        mchInfoIndex.getMchInfo().getbD_Latitude(), mchInfoIndex.getMchInfo().getbD_Longitude(),
                        mchInfoIndex.getMchInfo().gettX_Latitude(), mchInfoIndex.getMchInfo().gettX_Longitude(),
                        mchInfoIndex.getMchInfo().getName());
                break;
            case R.id.lin_phone:
                AppUtils.callPhone(this, mchInfoIndex.getMchInfo().getContactCellphone());
                break;
            case R.id.rel_czj:
                // The member-card page opens only when the user holds this merchant's card;
                // otherwise a toast explains that there is none.
                if (mchInfoIndex.getMchInfo().isMemberCardHad()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mchId", mchInfoIndex.getMchInfo().getMchId());
                    jumpActivity(MchMemberCardActivity.class, bundle, false);
                    break;
                }
                showToast("您暂无该商家的会员卡!");
                break;
            case R.id.rel_yhq:
                // The coupon page opens only when the user's coupon count for this merchant is
                // above zero.
                if (mchInfoIndex.getMchInfo().getUserCouponCount() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mchid", mchInfoIndex.getMchInfo().getMchId());
                    jumpActivity(CouponActivity.class, bundle, false);
                    break;
                }
                showToast("您暂无该商家的优惠券!");
                break;
            case R.id.ruleMch: {
                // Shows the merchant's description in a dialog that only its own buttons can
                // close.
                MessageDialog dialog = new MessageDialog(this);
                dialog.titleText.setText("活动说明");
                dialog.messageText.setText(mchInfoIndex.getDescription());
                dialog.messageText.setTextColor(Color.parseColor("#333333"));
                dialog.setConfirmText("我知道了");
                dialog.confirmText.setTextColor(Color.parseColor("#ffffff"));
                dialog.confirmText.setBackgroundResource(R.drawable.shape_ff762b_20);
                dialog.setCancelable(false);
                dialog.listener = new MessageDialogListener() {
                    @Override
                    public void onCancel(BaseDialogActivty activty) {
                        activty.dismiss();
                    }

                    @Override
                    public void onConfirm(BaseDialogActivty activty) {
                        activty.dismiss();
                    }
                };
                dialog.show();
                break;
            }
            // "View all" for nearby stores and for goods open different pages, but both pass
            // mchBean under "machList", the same key initParams reads.
            case R.id.tv_all: {
                Bundle bundle = new Bundle();
                bundle.putSerializable("machList", mchBean);
                jumpActivity(ProductListActivity.class, bundle, false);
                break;
            }
            case R.id.tv_all_product: {
                Bundle bundle = new Bundle();
                bundle.putSerializable("machList", mchBean);
                jumpActivity(MchProductListActivity.class, bundle, false);
                break;
            }
            default:
                break;
        }
    }

    /**
     * The share dialog cannot be cancelled by back or outside touch. Index 0 shares to a WeChat
     * chat, index 1 to Moments, and any other index does nothing.
     */
    public final void showShareDialog(String url) {
        SharedStyleDialog shareDialog = new SharedStyleDialog(this);
        shareDialog.setCancelText(R.string.shared_cancel);
        shareDialog.setCancelable(false);
        shareDialog.setCanceledOnTouchOutside(false);
        shareDialog.listener = new SharedStyleDialogListener() {
            @Override
            public void onCancel(BaseDialogActivty activty) {
                activty.dismiss();
            }

            @Override
            public void onShareClick(BaseDialogActivty activty, int index) {
                // The share image is the merchant's store photo, prefixed with staticUrl when it
                // is not already a full URL.
                String imageUrl = AppUtils.isNetUrl(mchBean.getStorePhoto()) ? mchBean.getStorePhoto()
                        : AppConfig.getInstance().staticUrl + mchBean.getStorePhoto();
                if (index != 0) {
                    if (index == 1) {
                        AppUtils.shareToWeChatMoments(MchListDetailNewActivity.this, mchBean.getName(),
                                mchBean.getStreetAddress(), url, imageUrl, null);
                    }
                } else {
                    AppUtils.shareToWeChatSession(MchListDetailNewActivity.this, mchBean.getName(),
                            mchBean.getStreetAddress(), url, imageUrl);
                }
            }
        };
        shareDialog.show();
    }


    /**
     * These view fields belong to the theme-inflated layouts and are all reassigned by
     * initBusinessInfo each time applyTheme runs.
     */
    public AppCompatTextView collectText;
    public AppCompatTextView addressText;

    /**
     * Item layouts for the stored-value and coupon adapters; they stay 0 until applyTheme sets
     * them for theme 1 to 4.
     */
    public int storedItemLayout = 0;
    public int couponItemLayout = 0;

    public View topView;
    public View favorableView;

    public LinearLayout phoneLayout;
    public LinearLayout navLayout;
    public LinearLayout ruleLayout;

    public RelativeLayout memberCardLayout;//会员卡
    public RelativeLayout couponEntryLayout;//优惠券

    public LinearLayout followLayout;
    public LinearLayout shareLayout;
    public AppCompatTextView redMoneyText;//会员卡余额
    public AppCompatTextView couponPageText;//优惠券数量
    public CouponListAdapter couponAdapter;
    public ImageView mchLogo;
    public AppCompatTextView mchTitleText;
    public AppCompatTextView typeText;
    public AppCompatTextView businessText;
    public AppCompatTextView numText;//消费次数
    public AppCompatTextView distanceText;//距离


    public FrameLayout randomFrame;
    public LinearLayout activityLayout;

    public AppCompatTextView randomTitle2;
    public AppCompatTextView randomTitle;
    public AppCompatTextView randomTime;
    public RecyclerView storedValueRecycler;
    public StoredValueAdapter storedValueAdapter;
    public int storedValuePosition = 0;
    public RelativeLayout couponLayout;
    public RecyclerView couponRecycler;
    public ImageView frameBg;
    public ImageView mchTypeIcon;
    public TextView sendPacketText;

    /**
     * Layout manager for the coupon list, newly created on each applyTheme call to suit that
     * theme's orientation.
     */
    public LinearLayoutManager layoutManager;

    /**
     * Starts at 1, is replaced from the server payload or a tapped nearby shop, and is also sent
     * in the share link.
     */
    public int themeType = 1;

    /**
     * One-shot flag raised by onTabSelected and cleared by the app-bar offset listener on its next
     * pass through the top 100 pixels.
     */
    public boolean tabSelectedByUser = false;

    /**
     * Themes 1 to 4 each inflate their own header and offers layouts with no parent, so addView
     * supplies the layout params, and each sets its own item layouts, title background and tab
     * indicator colour. Only themes 2 and 3 bind randomTitle2, and theme 4 also swaps the
     * indicator drawable. The old views are then removed from lin_goods and lin_favorable and the
     * fields are rebound.
     */
    public void applyTheme(int themeType) {
        LayoutInflater inflater = LayoutInflater.from(this);
        if (themeType == 1) {
            topView = inflater.inflate(R.layout.mch_detail_top, null);
            favorableView = inflater.inflate(R.layout.mch_detail_favorable, null);
            storedItemLayout = R.layout.item_stored;
            couponItemLayout = R.layout.item_detail_coupon;

            titleView.setBackgroundResource(R.drawable.banner2);
            tablayout_real.setSelectedTabIndicatorColor(Color.parseColor("#FE572D"));
            layoutManager = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
        } else if (themeType == 2) {
            topView = inflater.inflate(R.layout.mch_detail_top2, null);
            favorableView = inflater.inflate(R.layout.mch_detail_favorable2, null);
            randomTitle2 = favorableView.findViewById(R.id.tv_randomtitle2);
            storedItemLayout = R.layout.item_stored2;
            couponItemLayout = R.layout.item_detail_coupon2;
            titleView.setBackgroundResource(R.drawable.iv_titleview2);
            tablayout_real.setSelectedTabIndicatorColor(Color.parseColor("#D53941"));
            layoutManager = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
        } else if (themeType == 3) {
            topView = inflater.inflate(R.layout.mch_detail_top3, null);
            favorableView = inflater.inflate(R.layout.mch_detail_favorable3, null);
            randomTitle2 = favorableView.findViewById(R.id.tv_randomtitle2);
            storedItemLayout = R.layout.item_stored3;
            couponItemLayout = R.layout.item_detail_coupon3;
            titleView.setBackgroundResource(R.drawable.iv_titleview3);
            tablayout_real.setSelectedTabIndicatorColor(Color.parseColor("#CE9440"));
            layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        } else if (themeType == 4) {
            topView = inflater.inflate(R.layout.mch_detail_top4, null);
            favorableView = inflater.inflate(R.layout.mch_detail_favorable4, null);
            storedItemLayout = R.layout.item_stored4;
            couponItemLayout = R.layout.item_detail_coupon4;
            titleView.setBackgroundResource(R.drawable.iv_titleview4);
            tablayout_real.setSelectedTabIndicator(R.drawable.indicator2);
            tablayout_real.setSelectedTabIndicatorColor(Color.parseColor("#FFD238"));
            layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        }

        lin_goods.removeAllViews();
        lin_goods.addView(topView);
        lin_favorable.removeAllViews();
        lin_favorable.addView(favorableView);


        initBusinessInfo();
    }

    /**
     * Binds every theme-dependent field from the views just inflated, so it must run after topView
     * and favorableView are replaced. It needs mchInfoIndex to be set, because the rule entry is
     * shown only when isRoundPackOpen is true.
     */
    private void initBusinessInfo() {
        collectText = topView.findViewById(R.id.tv_collect);
        addressText = topView.findViewById(R.id.tv_address);
        phoneLayout = topView.findViewById(R.id.lin_phone);
        navLayout = topView.findViewById(R.id.lin_nav);
        followLayout = topView.findViewById(R.id.lin_follow);
        shareLayout = topView.findViewById(R.id.lin_share);
        redMoneyText = topView.findViewById(R.id.tv_toredmoney);
        couponPageText = topView.findViewById(R.id.tv_couponpage);
        mchLogo = topView.findViewById(R.id.iv_mchlogo);
        mchTitleText = topView.findViewById(R.id.tv_mch_title);
        typeText = topView.findViewById(R.id.tv_type);
        numText = topView.findViewById(R.id.tv_num);
        distanceText = topView.findViewById(R.id.tv_distance);
        memberCardLayout = topView.findViewById(R.id.rel_czj);//会员卡
        couponEntryLayout = topView.findViewById(R.id.rel_yhq);//优惠券
        frameBg = topView.findViewById(R.id.framebg);
        mchTypeIcon = topView.findViewById(R.id.iv_MchType);
        sendPacketText = topView.findViewById(R.id.sendPacketView);

        randomFrame = favorableView.findViewById(R.id.fra_sjj);
        randomTitle = favorableView.findViewById(R.id.tv_randomtitle);
        randomTime = favorableView.findViewById(R.id.tv_randomtime);

        activityLayout = favorableView.findViewById(R.id.Activitys);
        storedValueRecycler = favorableView.findViewById(R.id.rv_stored_value);
        couponLayout = favorableView.findViewById(R.id.lin_coupon);
        couponRecycler = favorableView.findViewById(R.id.rv_coupon);
        businessText = topView.findViewById(R.id.tv_business);//营业状态
        ruleLayout = topView.findViewById(R.id.ruleMch);//规则页面

        if (mchInfoIndex.isRoundPackOpen()) {
            ruleLayout.setVisibility(View.VISIBLE);
        } else {
            ruleLayout.setVisibility(View.GONE);
        }


    }

    /** The callback type that CustomScrollView casts its callbacks to. */
    public interface ScrollSyncListener extends CustomScrollView.OnScrollChangedListener {
        /**
         * Both methods are implemented as empty bodies in initData.
         */
        void onAnchorTop();

        void onScroll(int top);
    }
}
