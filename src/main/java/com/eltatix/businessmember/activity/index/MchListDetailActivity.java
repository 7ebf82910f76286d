/*
 * Shows one shop's details: its address, a map marker, a coupon banner and a list of other nearby
 * shops, with actions to navigate, phone, read coupon rules, share a coupon or exchange one with a
 * password. initData asks MainPresenter for the shop info, and onMachInfoSucess stores it in
 * mchView before asking for the shop's coupons and the first page of nearby shops, whose callbacks
 * fill the banner and the RecyclerView. Coupon exchange runs in order through onMach,
 * cashCouponVerification, cashCouponVerificationSuccess, ChangeCoupon and ChangeCouponSuccess,
 * with the chosen coupon kept in mCouponView across those steps. Tapping a listed shop restarts
 * the chain with that shop's id, and the MapView is driven by the overridden lifecycle callbacks.
 */
package com.eltatix.businessmember.activity.index;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.adapter.BannerCoupViewAdapter;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.login.ui.SetPasswordActivity;
import com.eltatix.businessmember.activity.mainhome.adapter.BusinessShopAdapter;
import com.eltatix.businessmember.activity.mainhome.bean.CityListBean;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;
import com.eltatix.businessmember.activity.mainhome.bean.MchView;
import com.eltatix.businessmember.activity.mainhome.presenter.MainPresenter;
import com.eltatix.businessmember.activity.mainhome.view.IMainView;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.businessmember.baseUi.dialog.UseRuleDialog;
import com.eltatix.businessmember.baseUi.utils.MapNavigationRouteUtil;
import com.eltatix.businessmember.baseUi.utils.SharedUtil;
import com.eltatix.businessmember.http.url.TaskUrl;
import com.eltatix.mobile.common.utils.DataUtils;
import com.eltatix.mobile.common.utils.MD5Util;
import com.eltatix.mobile.common.utils.SharedPreferencesUtils;
import com.eltatix.mobile.common.utils.ToastUtils;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import app.dialog.MessageDialog;
import com.eltatix.mobile.component.dialog.SharedDialog;
import com.lzj.pass.dialog.PayPassDialog;
import com.lzj.pass.dialog.PayPassView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

/**
 * 商家列表详情界面
 * */

public class MchListDetailActivity extends JYKMVPActivity<MainPresenter> implements IMainView {

    /**
     * Filled by MchListDetailActivity_ViewBinding; made visible only when a non-empty coupon list
     * arrives and hidden when the list is empty, null or fails to load.
     */
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.shop_details_adddress)
    TextView mShopDetailsAdddress;
    @BindView(R.id.shop_details_to_lin)
    LinearLayout mShopDetailsToLin;
    @BindView(R.id.shop_details_phone_lin)
    LinearLayout mShopDetailsPhoneLin;
    /**
     * Label above the nearby-shop list, hidden when the filtered list is empty or its load fails.
     */
    @BindView(R.id.header)
    TextView mHeader;
    @BindView(R.id.mchList)
    RecyclerView mMchList;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.back)
    LinearLayout mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.scrollview)
    NestedScrollView mScrollview;
    /**
     * Shop passed in the "machList" extra; its name sets the title and its mchId drives the first
     * info request, so a caller must supply this extra.
     */
    private MachListBean machListBean;
    /**
     * City read once in initViews; its coordinates go with every info and list request, and its
     * city and area codes with every list request.
     */
    private CityListBean cityListBean;
    private BusinessShopAdapter mBusinessShopAdapter;
    /**
     * Looked up with findViewById in initViews rather than bound, so it is null until initViews
     * runs; every lifecycle override below dereferences it.
     */
    private MapView mMapView;
    /**
     * Map controller taken once from mMapView; initAMap and drawMarkers draw through it.
     */
    private AMap aMap;
    /**
     * Shop currently shown, replaced on each successful info load and null before the first one;
     * the address, phone and banner handlers read it, so they assume that load has finished.
     */
    private MchView mchView;
    private BannerCoupViewAdapter mBannerCoupViewAdapter;
    /**
     * Coupon picked for exchange in onMach; the verification and exchange callbacks read it later,
     * after their requests return.
     */
    private CouponView mCouponView;
    private String mchId;
    /**
     * Password dialog from the latest verification success; ChangeCouponSuccess dismisses it.
     */
    private PayPassDialog mPayPassDialog;

    /**
     * Drops the shown shop from the nearby list by comparing mchId without regard to case, so the
     * page does not list itself, then toggles the header and hands the result to the refresh
     * helper. Example: items with ids A, B, C and mchView id "b" leave A and C, and the header
     * stays visible. While mchView is null nothing is filtered.
     */
    @Override
    public void onMachListSucess(List<MachListBean> MachListSucess) {

        if (mchView!=null){
            if (MachListSucess.size() > 0) {
                for (int i = 0; i < MachListSucess.size(); i++) {
                    if (MachListSucess.get(i).getMchId().equalsIgnoreCase(mchView.getMchId())) {
                        MachListSucess.remove(i);
                    }
                }
            }
        }

        // Checked after filtering, so a result holding only the shown shop also hides the header.
        if (MachListSucess.size() <= 0) {
            mHeader.setVisibility(View.GONE);
        } else {
            mHeader.setVisibility(View.VISIBLE);

        }
        updatePullToRefreshRecyclerView(mSmartRefreshLayout, 0, mBusinessShopAdapter, MachListSucess);

    }

    @Override
    public void onMachListFailed(String machListFailed) {
        // Hides the header and passes null to the same helper the success path uses.
        mHeader.setVisibility(View.GONE);
        updatePullToRefreshRecyclerView(mSmartRefreshLayout, 0, mBusinessShopAdapter, null);
    }

    @Override
    public void cashCouponVerificationSuccess(Object o) {
        // A new dialog is built on each verification success, with digits in fixed order and the
        // forgot link hidden. The amount line is blank for coupons of type 1; other types show the
        // task money, formatted by DataUtils.optimizeData, as a red-packet cost.
        mPayPassDialog = new PayPassDialog(this);
        mPayPassDialog.getPayViewPass()
                .setRandomNumber(false)
                .setHintText("请输入兑换密码")
                .setTvMoney(mCouponView.getType() == 1 ? "" : "消耗" + DataUtils.optimizeData(String.valueOf(mCouponView.getTaskMoney())) + "红包")
                .setForgetVisible(false)
                .setPayClickListener(new PayPassView.OnPayClickListener() {
                    @Override
                    public void onPassFinish(String passContent) {
                        // Only the MD5 hash of the typed password is sent, together with the
                        // merchant id and coupon id taken from mCouponView.
                        getPresenter().ChangeCoupon(mCouponView.getMchId(), String.valueOf(mCouponView.getId()), MD5Util.getMD5Str(passContent));
                    }

                    @Override
                    public void onPayClose() {
                        mPayPassDialog.dismiss();
                    }

                    @Override
                    public void onPayForget() {
                        // Close and forget both just dismiss the dialog; forget also shows a
                        // toast.
                        mPayPassDialog.dismiss();
                        ToastUtils.toastSuccess(MchListDetailActivity.this, "忘记密码");
                    }

                });
    }

    @Override
    public void cashCouponVerificationFailed(String msg) {
        ToastUtils.toastWarning(this, msg);
    }

    @Override
    public void ChangeCouponSuccess(String ChangeCouponSuccess) {

        ToastUtils.toastSuccess(MchListDetailActivity.this, "兑换成功！");
        mPayPassDialog.dismiss();
        // Reloads the shown shop's coupons so the banner is rebuilt after the exchange.
        getPresenter().getMachCoupList(mchView.getMchId());
    }

    @Override
    public void ChangeCouponFailed(String ChangeCouponFailed) {
        ToastUtils.toastError(MchListDetailActivity.this, ChangeCouponFailed);
    }

    @Override
    public void onMachCoupSucess(List<CouponView> MachCoupSucess) {
        // A new adapter and indicator are created on every non-empty load; a null or empty list
        // only hides the banner.
        if (MachCoupSucess != null && MachCoupSucess.size() > 0) {
            mBanner.setVisibility(View.VISIBLE);
            mBannerCoupViewAdapter = new BannerCoupViewAdapter(this, MachCoupSucess);
            mBanner.setAdapter(mBannerCoupViewAdapter)
                    .setIndicator(new CircleIndicator(this));
            // intValue drops any fractional part of the distance, for example 2.7 becomes 2.
            mBannerCoupViewAdapter.setType(mchView.getName(), mchView.getDistance().intValue());
            mBannerCoupViewAdapter.setOnItemClickListen(new BannerCoupViewAdapter.OnItemClickListen() {
                @Override
                public void RulesOfUse(CouponView couponView) {
                    //使用规则
                    new UseRuleDialog.Builder(MchListDetailActivity.this)
                            .setTitle("使用规则")
                            .setTvFor(couponView)
                            .setInfo(couponView.getRemark())
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false)
                            .setListener(new UseRuleDialog.OnListener() {
                                @Override
                                public void onCancel(BaseDialogActivty dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }

                @Override
                public void onGps(CouponView couponView) {
                    // Sends the coupon's three latitude/longitude pairs to the navigation dialog,
                    // but labels the destination with the shown shop's name.
                    MapNavigationRouteUtil.showNavDialog(MchListDetailActivity.this, couponView.getLatitude(), couponView.getLongitude(),
                            couponView.getbD_Latitude(), couponView.getbD_Longitude(), couponView.gettX_Latitude(),
                            couponView.gettX_Longitude(), mchView.getName());
                }

                @Override
                public void onMach(CouponView couponView) {
                    // Stored before branching so cashCouponVerificationSuccess and ChangeCoupon
                    // later act on the coupon that was tapped.
                    mCouponView = couponView;

                    // Exchange needs login first and then an exchange password, both read as flags
                    // from SharedPreferencesUtils. Without login the user goes to LoginActivity;
                    // with login but no password a dialog offers SetPasswordActivity; otherwise
                    // the server verifies the coupon, and its success callback opens the password
                    // dialog.
                    if (SharedPreferencesUtils.decodeBoolean("isLoginApp")) {

                        if (SharedPreferencesUtils.decodeBoolean("IsSetPassWordIntergal")){
                            getPresenter().cashCouponVerification(String.valueOf(couponView.getId()));
                        }else {
                            new MessageDialog.Builder(MchListDetailActivity.this)
                                    .setTitle("提示")
                                    .setMessage("您当前还未设置兑换密码，是否前去设置？")
                                    .setConfirm("是")
                                    .setCancel("否")
                                    .setListener(new MessageDialog.OnListener() {
                                        @Override
                                        public void onConfirm(BaseDialogActivty dialog) {
                                            jumpActivity(SetPasswordActivity.class,false);
                                        }

                                        @Override
                                        public void onCancel(BaseDialogActivty dialog) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                        }

                    } else {
                        jumpActivity(LoginActivity.class,false);
                    }
                }

                @Override
                public void share(CouponView couponView) {
                    //商家信息内优惠券分享
                    new SharedDialog.Builder(MchListDetailActivity.this)
                            .setCancel(R.string.shared_cancel)
                            .setCanceledOnTouchOutside(false)
                            .setCancelable(false)
                            .setListener(new SharedDialog.OnListener() {
                                @Override
                                public void onTabClick(BaseDialogActivty dialog, int position) {
                                    // The shared link is TaskUrl.WEB_COUPON_SHAR followed by the
                                    // coupon id; the tapped tab position picks the channel in
                                    // startSharedLink.
                                    startSharedLink(couponView, TaskUrl.WEB_COUPON_SHAR + couponView.getId(), position);
                                }

                                @Override
                                public void onCancel(BaseDialogActivty dialog) {

                                }
                            })
                            .show();
                }
            });
        } else {
            mBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMachCoupFailed(String MachCoupFailed) {
        // A failed coupon load shows the message and hides the banner.
        showToast(MachCoupFailed);
        mBanner.setVisibility(View.GONE);
    }

    @Override
    public void onMachInfoSucess(MchView machView) {
        // Stored before the two requests because their callbacks read mchView, for list filtering
        // and for the banner's name and distance.
        mchView = machView;
        getPresenter().getMachCoupList(mchView.getMchId());
        // Paging restarts at page 1 for every loaded shop, including one switched to from the
        // list.
        pageIndex = 1;
        getPresenter().getMachList(pageIndex, cityListBean.getmLongitude(), cityListBean.getmLatitude(), cityListBean.getCityCode(), cityListBean.getAreaCode(), "", "");
        mShopDetailsAdddress.setText(mchView.getStreetAddress());
        mTitle.setText(mchView.getName());
        // initAMap clears the map and redraws it for this shop, so switching shops moves both
        // camera and marker.
        initAMap(machView);
    }

    @Override
    public void onMachInfoFailed(String MachInfoFailed) {
        showToast(MachInfoFailed);
    }

    /**
     * Position 0 shares to a WeChat friend and 1 to WeChat Moments; any other position shares
     * nothing. Both titles put the coupon's cash money, formatted by DataUtils.optimizeData, in
     * brackets before the merchant name, and both use the same description and link.
     */
    private void startSharedLink(CouponView couponView, String url, int handle) {
        switch (handle) {
            case 0:
                //微信好友
                SharedUtil.showShareWechat(MchListDetailActivity.this,
                        "【" + DataUtils.optimizeData(String.valueOf(couponView.getCashMoney())) + "元优惠劵】" + couponView.getMchName(),
                        "优惠券：到店消费即可享等额优惠，数量有限先到先得~~~", url, "", null);
                break;
            case 1:
                //微信朋友圈
                SharedUtil.showShareWechatMoments(MchListDetailActivity.this,
                        "【" + DataUtils.optimizeData(String.valueOf(couponView.getCashMoney())) + "元优惠券】" + couponView.getMchName(),
                        "优惠券：到店消费即可享等额优惠，数量有限先到先得~~~", url, "", null);
                break;
            default:
                break;
        }
    }



    @Override
    public int getResLayoutId() {
        return R.layout.activity_mch_detail;
    }

    @Override
    public void initViews() {

        // Without extras machListBean stays null, and the title and initData both dereference it.
        if (getIntent().getExtras() != null) {
            machListBean = (MachListBean) getIntent().getExtras().getSerializable("machList");
        }

        // City info is captured here once; later requests reuse it even after the user switches
        // shops.
        cityListBean = BaseApplication.getInstance().getBaseSaving().getCityInfo();
        initTitle(machListBean.getName(), getResources().getDrawable(R.drawable.back), getResources().getColor(R.color.white), getResources().getColor(R.color.color25));
        mMapView = (MapView) findViewById(R.id.mapview);

        LinearLayoutManager layoutManager = new LinearLayoutManager(MchListDetailActivity.this);
        mMchList.setLayoutManager(layoutManager);
        mBusinessShopAdapter = new BusinessShopAdapter();
        mMchList.setAdapter(mBusinessShopAdapter);

        setOnPullLoadMoreListener(mSmartRefreshLayout);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mMapView.onCreate(savedInstanceState);
        // The null check keeps the first map controller if this runs again.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // AMap's MapView must receive the activity's resume, pause, save and destroy events, so
        // each override forwards them.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // The map is destroyed before super.onDestroy, while the activity is still intact.
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void initListener() {

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mShopDetailsToLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Navigates to the shown shop using its three coordinate pairs; this relies on
                // mchView having been loaded.
                MapNavigationRouteUtil.showNavDialog(MchListDetailActivity.this, mchView.getLatitude(), mchView.getLongitude(),
                        mchView.getBD_Latitude(), mchView.getBD_Longitude(), mchView.getTX_Latitude(),
                        mchView.getTX_Longitude(), mchView.getName());
            }
        });

        mShopDetailsPhoneLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Dials the shop's contact cellphone through SharedUtil.
                SharedUtil.callPhone(MchListDetailActivity.this, mchView.getContactCellphone());
            }
        });
        // Tapping another shop switches the page to it. The banner is retargeted and emptied, the
        // view scrolls to the top, and the list is cleared. The new info is requested, and
        // onMachInfoSucess requests the list.
        mBusinessShopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MachListBean machListBean = mBusinessShopAdapter.getData().get(position);

                // The banner adapter exists only once a non-empty coupon list has arrived, so it
                // is skipped until then.
                if (mBannerCoupViewAdapter != null) {
                    mBannerCoupViewAdapter.setType(machListBean.getName(), machListBean.getDistance());
                    mBannerCoupViewAdapter.clearAll();
                }

                mScrollview.smoothScrollTo(0, 0);
                mBusinessShopAdapter.clearData();
                getPresenter().getMachInfo(machListBean.getMchId(), cityListBean.getmLongitude(), cityListBean.getmLatitude());
            }
        });
    }

    @Override
    public void initData() {
        // Starts the load chain; onMachInfoSucess then asks for the coupons and the nearby-shop
        // list.
        getPresenter().getMachInfo(machListBean.getMchId(), cityListBean.getmLongitude(), cityListBean.getmLatitude());
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void onNextError(int tag, String msg) {

    }

    /**
     * refresh and loadMore send the same request. Which page comes back depends only on pageIndex.
     */
    @Override
    public void onRefresh() {
        getPresenter().getMachList(pageIndex, cityListBean.getmLongitude(), cityListBean.getmLatitude(), cityListBean.getCityCode(), cityListBean.getAreaCode(), "", "");
    }

    @Override
    public void onLoadMore() {
        getPresenter().getMachList(pageIndex, cityListBean.getmLongitude(), cityListBean.getmLatitude(), cityListBean.getCityCode(), cityListBean.getAreaCode(), "", "");
    }


    @Override
    public void toBack() {

    }

    /**
     * Hides the zoom, compass and locate controls, turns off the my-location layer and shifts the
     * logo margin to -80, then centres the camera on the shop at zoom 15 with no tilt or bearing.
     * Clearing comes after the camera move and before drawMarkers, so switching shops leaves only
     * the new shop's marker.
     */
    private void initAMap(MchView machView) {
        UiSettings uiSettings = aMap.getUiSettings();
        //设置缩放按钮
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setCompassEnabled(false);
        //隐藏定位按钮
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setLogoBottomMargin(-80);//隐藏logo
        aMap.setMyLocationEnabled(false);

        changeCamera(
                CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(machView.getLatitude(),
                        machView.getLongitude()), 15, 0, 0)));
        aMap.clear();

        drawMarkers(machView);// 添加自定义marker图片
    }

    /**
     * 改变camera视角
     */
    private void changeCamera(CameraUpdate update) {
        if (aMap != null) {
            aMap.moveCamera(update);
        }
    }

    /**
     * 绘制商家位置的自定义marker
     */
    private void drawMarkers(MchView machView) {
        // The icon is rendered from an inflated view showing the shop name, and setObject attaches
        // the MchView to the marker.
        Marker marker = aMap.addMarker(new MarkerOptions()
                .position(new LatLng(machView.getLatitude(), machView.getLongitude()))
                .icon(BitmapDescriptorFactory.fromView(getMyView(machView.getName())))
        );
        if (marker != null) {
            marker.setObject(machView);
        }
    }

    private View getMyView(String mchName) {//添加布局文件替换原来的bitmap
        // Inflated with no parent because the view is only turned into a marker bitmap and never
        // added to the screen.
        View markerView = getLayoutInflater().inflate(R.layout.mymarker, null);
        ((TextView) markerView.findViewById(R.id.marker_tv_val)).setText(mchName);
        return markerView;
    }


}
