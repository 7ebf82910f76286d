/*
 * Drives the home tab: a collapsing header with a theme banner, paged navigation tiles and a
 * flash-sale strip with a countdown, above one scrolling list that shows nearby merchants or
 * coupons depending on modeType. MainPresenter makes the requests and answers through the
 * MainHomeView methods here, whose success and failure pairs bind results with the inherited
 * bindAdapterData. The location fields cityCode, areaCode, longitude and latitude are filled from
 * the selected city held by BaseApplication's chatManager, after a location fix, a permission
 * grant or a RefreshRequest event. Permission results are stored in KvStore under each
 * permission's name, and those flags later choose between a rationale dialog and the app settings
 * page. initListeners and initData use the views and adapters that initView binds, so initView has
 * to run first.
 */
package com.eltatix.businessmember.activity.mainhome.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.NotchUtils;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.CityLocationActivity;
import com.eltatix.businessmember.activity.index.ID001TemplateActivity;
import com.eltatix.businessmember.activity.index.ID002TemplateActivity;
import com.eltatix.businessmember.activity.index.ID004TemplateActivity;
import com.eltatix.businessmember.activity.index.ID005TemplateActivity;
import com.eltatix.businessmember.activity.index.ID006TemplateActivity;
import com.eltatix.businessmember.activity.index.ID007TemplateActivity;
import com.eltatix.businessmember.activity.index.MchListDetailNewActivity;
import com.eltatix.businessmember.activity.index.MoreChannleActivity;
import com.eltatix.businessmember.activity.index.ScanQRCodeActivity;
import com.eltatix.businessmember.activity.index.SearchActivity;
import com.eltatix.businessmember.activity.index.SearchTemplateGoodsActivity;
import com.eltatix.businessmember.activity.index.SearchTemplateMchActivity;
import com.eltatix.businessmember.activity.index.adapter.CouponClassfiyFilterAdapter;
import com.eltatix.businessmember.activity.index.adapter.IndexJGIndicatorAdapter;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.login.ui.SetPasswordActivity;
import com.eltatix.businessmember.activity.mainhome.adapter.BusinessShopIndexAdapter;
import com.eltatix.businessmember.activity.mainhome.adapter.CouponAdapter;
import com.eltatix.businessmember.activity.mainhome.adapter.ImageLoadCorpAdapter;
import com.eltatix.businessmember.activity.mainhome.adapter.IndexCouponClassFiyAdapter;
import com.eltatix.businessmember.activity.mainhome.adapter.IndexJGNavigationAdapter;
import com.eltatix.businessmember.activity.mainhome.adapter.IndexPieceImageAdapter;
import com.eltatix.businessmember.activity.mainhome.adapter.IndexRushAdapter;
import com.eltatix.businessmember.activity.mainhome.adapter.MchClassFiyAdapter;
import com.eltatix.businessmember.activity.mainhome.bean.BannerList;
import com.eltatix.businessmember.activity.mainhome.bean.CityListBean;
import com.eltatix.businessmember.activity.mainhome.bean.ClassificationBean;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.businessmember.activity.mainhome.bean.IndexRushBean;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;
import com.eltatix.businessmember.activity.mainhome.bean.MainThemeBean;
import com.eltatix.businessmember.activity.shop.PhonetopupActivity;
import com.eltatix.businessmember.activity.shop.ShopDetailsActivity;
import com.eltatix.businessmember.activity.shop.ShopRechargeDetailsActivity;
import com.eltatix.businessmember.activity.shop.bean.ClassfiyFilterBean;
import com.eltatix.businessmember.activity.splash.ui.WebCommonActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPFragment;
import com.eltatix.mobile.component.DraggableLayout;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.lzj.pass.dialog.PayPassView;
import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.requesturl.RequestUrl;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.map.geolocation.TencentLocation;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import app.text.TextHelper;
import app.presenter.Presenter;
import app.common.ClickThrottle;
import app.common.KvStore;
import app.common.MoneyFormatter;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.dialog.SharedDialog;
import app.ui.widget.span.RoundedBackgroundSpan;
import app.config.AppConfig;
import app.mainhome.api.MainHomeView;
import app.request.params.RefreshRequest;
import app.request.params.PagedRefreshRequest;
import app.mainhome.presenter.MainPresenter;
import app.mainhome.listener.CouponDialogHandler;
import app.mainhome.listener.IndexCheckedChangeListener;
import app.mainhome.listener.IndexDialogCallback;
import app.mainhome.listener.IndexFilterConfirmListener;
import app.mainhome.listener.IndexFilterDismissListener;
import app.mainhome.listener.IndexFilterItemClickListener;
import app.mainhome.listener.IndexFilterResetListener;
import app.mainhome.listener.IndexStartDialogListener;
import app.mainhome.listener.IndexPermissionRationaleListener;
import app.startup.UserSessionStore;
import app.coupon.dialog.CouponViewListener;
import app.coupon.dialog.MchCouponRuleDialog;
import app.helper.LocationHelper;
import app.util.AppUtils;

import com.gyf.immersionbar.ImmersionBar;
import pub.devrel.easypermissions.EasyPermissions;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the presenter's view interface, the location callback and the EasyPermissions result
 * callbacks, so presenter results, location fixes and permission answers all land on this
 * fragment's fields.
 */
public class IndexFragment extends JYKMVPFragment implements MainHomeView, LocationHelper.LocationCallback, EasyPermissions.PermissionCallbacks {
    public ImageView deleteBtn;
    public LinearLayout jgDot;
    public LinearLayout titleView;
    // 抢购倒计时剩余毫秒数
    public long remainingTime;
    public LinearLayout titleView2;
    public LinearLayout chuangkeSubView;
    public DraggableLayout chuangkeDraggable;
    public ImageView banner1Image;
    public ImageView imageIndexBg1;
    public Banner banner2;
    public Banner banner;
    public AppCompatTextView homePage;
    public AppCompatTextView homePage1;
    public LinearLayout indexToShop;
    public LinearLayout searchLayout;
    public LinearLayout searchLayout1;
    public ImageView scan;
    public ImageView scan1;
    public TextView timeStr;
    public BusinessShopIndexAdapter businessShopAdapter;
    public AppBarLayout appBarLayout;
    public CollapsingToolbarLayout collapsingToolbar;
    public LinearLayout locationDetail;
    public LinearLayout rushView;
    public RadioGroup modeRadioGroup;
    public SmartRefreshLayout refreshLayout;
    public AppCompatRadioButton nearbyBusinessRadio;
    public LinearLayout header;
    public AppCompatRadioButton shopCouponRadio;
    public LinearLayout header1;
    public PopupWindow filterPopup;
    public LinearLayout couponSelect;
    public CouponAdapter couponAdapter;
    public ViewPager2 bannerViewPager;
    public RecyclerView shopRecyclerView;
    public RecyclerView shopCouponRecyclerView;
    public RecyclerView mchClassifyRecycler;
    public RecyclerView rushList;
    public RecyclerView porcelainPieceList;
    /**
     * Created by onNeedPayPassword and used again by onExchangeSuccess, so an exchange success
     * expects a password prompt to have been built first.
     */
    public g.o.a.a.a payDialogHelper;
    public RecyclerView indicatorRecycler;
    public Chronometer timer;
    public IndexRushAdapter rushAdapter;
    /**
     * sortIndex, distanceSortIndex, priceSortIndex, checkboxChecked and resetSortIndex are set
     * from the coupon filter popup each time coupon mode is entered; the popup's listener objects
     * receive this fragment alongside the adapter and checkbox.
     */
    public int sortIndex;
    public IndexPieceImageAdapter pieceAdapter;
    public int distanceSortIndex;
    public IndexJGNavigationAdapter navigationAdapter;
    public int priceSortIndex;
    public MchClassFiyAdapter mchClassifyAdapter;
    public boolean checkboxChecked;
    public TextView locationCityTv;
    public int resetSortIndex;
    public TextView locationCityTv1;
    /**
     * Collapse distance past which the compact title shows: the collapsing toolbar's height minus
     * titleView2's height, recomputed on every app bar offset change.
     */
    public float titleHeightOffset;
    public TextView gpsLocation;
    public ImageView chuangkeGit;
    /**
     * Label text that initView puts on both city labels; onCityEvent overwrites it when an event
     * arrives before those labels exist, so the name still appears once the view is bound.
     */
    public String cityName = "北京";
    /**
     * cityCode and areaCode come from the selected city: a city whose parentID is "0" fills only
     * cityCode, while a district puts its parent in cityCode and its own code in areaCode. Both
     * start empty.
     */
    public String cityCode = "";
    public String areaCode = "";
    public String classifyId = "";
    /**
     * Coordinates passed to loadStoreListByGeo; they stay 0.0 until a selected city exists. Coupon
     * requests read the selected city directly instead of these fields.
     */
    public double longitude = 0.0;
    public double latitude = 0.0;
    /**
     * Set once the location prompt has been made, by checkPermissionsAfterTask when permission is
     * missing or by the first header scroll past 100 px, so the prompt is not repeated.
     */
    public boolean hasRequestedLocation = false;
    // 0: 附近商家  1: 商家优惠券
    public int modeType = 0;
    /**
     * These are the coupon query filters passed straight to loadCoupons. Entering coupon
     * mode resets all four to 0.
     */
    public int couponClassIndex = 0;
    public int distanceFilter = 0;
    public int priceFilter = 0;
    public int sortFilter = 0;
    /**
     * Offset seen by the previous app bar callback; an unchanged offset on the next callback is
     * taken as the bar having stopped, which brings the floating view back.
     */
    public int lastVerticalOffset = 0;
    /**
     * Top inset chosen by initStatusBar: the notch height on notched screens, otherwise the status
     * bar height.
     */
    public int notchHeight = 0;
    /**
     * Guards the slide-out animation so it starts once per move away from the expanded position
     * instead of on every offset callback.
     */
    public boolean isAppBarCollapsed = false;
    /**
     * Switches the list between merchants (modeType 0) and coupons (modeType 1). A checked id that
     * is neither of the two buttons leaves everything unchanged.
     */
    public RadioGroup.OnCheckedChangeListener radioCheckedListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId != R.id.nearbyBusiness) {
                if (checkedId == R.id.shop_coupon) {
                    // The filters are cleared before the popup snapshot below, so each coupon
                    // session starts unfiltered and the snapshot reads zeros.
                    modeType = 1;
                    couponClassIndex = 0;
                    distanceFilter = 0;
                    priceFilter = 0;
                    sortFilter = 0;
                    indexToShop.setVisibility(View.GONE);
                    shopRecyclerView.setVisibility(View.VISIBLE);
                    // The popup and its listeners are rebuilt on every entry into coupon mode, so
                    // filterPopup always belongs to the latest session; couponSelect, which opens
                    // it, is only visible in this mode, so it never meets a null popup.
                    View filterContent = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_coupon_classfiy, null);
                    AppCompatCheckBox checkbox = (AppCompatCheckBox) filterContent.findViewById(R.id.display_checkbox);
                    TextView reset = (TextView) filterContent.findViewById(R.id.reset);
                    TextView determine = (TextView) filterContent.findViewById(R.id.determine);
                    RecyclerView deliveryMethodRecycleView = (RecyclerView) filterContent.findViewById(R.id.deliveryMethodRecycleView);
                    // Sort options are laid out four per row; the second constructor argument is
                    // the option's index, 0 to 2, and only the first option starts selected.
                    deliveryMethodRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                    ArrayList<ClassfiyFilterBean> classifyList = new ArrayList<>();
                    classifyList.add(new ClassfiyFilterBean(true, 0, "默认排序"));
                    classifyList.add(new ClassfiyFilterBean(false, 1, "距离优先"));
                    classifyList.add(new ClassfiyFilterBean(false, 2, "兑换量优先"));
                    CouponClassfiyFilterAdapter filterAdapter = new CouponClassfiyFilterAdapter(classifyList);
                    deliveryMethodRecycleView.setAdapter(filterAdapter);
                    // Snapshot of the popup's starting state: sortIndex takes the adapter's
                    // selectedPosition, distanceSortIndex, priceSortIndex and resetSortIndex copy
                    // filters just set to 0, and checkboxChecked copies the checkbox as inflated.
                    sortIndex = filterAdapter.selectedPosition;
                    distanceSortIndex = distanceFilter;
                    priceSortIndex = priceFilter;
                    checkboxChecked = checkbox.isChecked();
                    resetSortIndex = sortFilter;
                    filterAdapter.setOnItemClickListener(new IndexFilterItemClickListener(IndexFragment.this, filterAdapter));
                    checkbox.setOnCheckedChangeListener(new IndexCheckedChangeListener(IndexFragment.this));
                    // Full-width popup as tall as its content; being focusable and
                    // outside-touchable with a background drawable, a tap outside dismisses it,
                    // which runs IndexFilterDismissListener.
                    filterPopup = new PopupWindow(filterContent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    filterPopup.setFocusable(true);
                    filterPopup.setOutsideTouchable(true);
                    filterPopup.setBackgroundDrawable(new BitmapDrawable());
                    filterPopup.setOnDismissListener(new IndexFilterDismissListener(IndexFragment.this, filterAdapter, checkbox));
                    reset.setOnClickListener(new IndexFilterResetListener(IndexFragment.this, filterAdapter, checkbox));
                    determine.setOnClickListener(new IndexFilterConfirmListener(IndexFragment.this, filterAdapter, checkbox));

                    // The selected tab is bold and black, the other normal and color87; the
                    // merchant branch below applies the mirror image.
                    nearbyBusinessRadio.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    nearbyBusinessRadio.setTextColor(getResources().getColor(R.color.color87));

                    shopCouponRadio.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    shopCouponRadio.setTextColor(getResources().getColor(R.color.black));
                    couponSelect.setVisibility(View.VISIBLE);

                    // Final state for coupon mode: merchant list hidden, coupon list shown, filter
                    // bar visible and the app bar collapsed onto the list.
                    shopRecyclerView.setVisibility(View.GONE);
                    shopCouponRecyclerView.setVisibility(View.VISIBLE);
                    appBarLayout.setExpanded(false);
                    // Real-name status is only checked for a logged-in user; logged-out users can
                    // still browse coupons.
                    if (KvStore.getBoolean("isLoginApp")) {
                        ((MainPresenter) getPresenter()).checkRealName();
                    }
                    // mchClassifyRecycler is shared with the merchant classes; here it gets the
                    // coupon type chips, and going back to merchant mode calls loadClassification
                    // so onClassification installs the merchant adapter again.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                    mchClassifyRecycler.setLayoutManager(layoutManager);
                    // Seven coupon types whose list position is the value sent as
                    // couponClassIndex, position 0 standing for all types.
                    ArrayList<ClassfiyFilterBean> classifyList1 = new ArrayList<>();
                    classifyList1.add(new ClassfiyFilterBean(false, 0, "全部分类"));
                    classifyList1.add(new ClassfiyFilterBean(false, 1, "无门槛劵"));
                    classifyList1.add(new ClassfiyFilterBean(false, 2, "现金劵"));
                    classifyList1.add(new ClassfiyFilterBean(false, 3, "满减劵"));
                    classifyList1.add(new ClassfiyFilterBean(false, 4, "失恋劵"));
                    classifyList1.add(new ClassfiyFilterBean(false, 5, "生活劵"));
                    classifyList1.add(new ClassfiyFilterBean(false, 6, "自定义劵"));

                    IndexCouponClassFiyAdapter classFiyAdapter = new IndexCouponClassFiyAdapter(classifyList1);
                    mchClassifyRecycler.setAdapter(classFiyAdapter);

                    classFiyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            classFiyAdapter.selectedPosition = position;
                            classFiyAdapter.notifyDataSetChanged();
                            couponClassIndex = position;
                            couponAdapter.getData().clear();
                            couponAdapter.notifyDataSetChanged();
                            pageIndex = 1;
                            MainPresenter presenter = (MainPresenter) getPresenter();
                            // Coupon queries use the selected city's own coordinates and city code
                            // rather than the longitude, latitude and cityCode fields the merchant
                            // requests use.
                            double cityLongitude = BaseApplication.instance.chatManager.getSelectedCity().getmLongitude();
                            double cityLatitude = BaseApplication.instance.chatManager.getSelectedCity().getmLatitude();
                            String selectedCityCode = BaseApplication.instance.chatManager.getSelectedCity().getCityCode();
                            presenter.loadCoupons(cityLongitude, cityLatitude, "", selectedCityCode, "", couponClassIndex,
                                    distanceFilter, priceFilter, sortFilter, pageIndex, 20);
                        }
                    });
                    // Registered again on every entry into coupon mode, replacing the previous
                    // listener. Only taps on item_shop_hot_item open the rule dialog, and the
                    // position captured here is read again inside the dialog callbacks.
                    couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            CouponView clickedCoupon = couponAdapter.getData().get(position);
                            if (view.getId() == R.id.item_shop_hot_item) {
                                MchCouponRuleDialog couponRuleDialog = new MchCouponRuleDialog(getActivity());
                                couponRuleDialog.bind(couponAdapter.getData().get(position));
                                // The rule dialog cannot be cancelled by back or outside taps;
                                // only its own onClose callback dismisses it.
                                couponRuleDialog.setCancelable(false);
                                couponRuleDialog.setOutsideCancelable(false);
                                couponRuleDialog.listener = new CouponViewListener() {
                                    // onReceive claims the coupon: logged-out users are sent to
                                    // login and return early; a logged-in user claims through
                                    // receiveCoupon only when the IsSetPassWordIntergal flag is
                                    // set.
                                    @Override
                                    public void onReceive(BaseDialogActivty dialog, CouponView couponView) {
                                        //领取优惠券
                                        if (!KvStore.getBoolean("isLoginApp")) {
                                            jumpActivity(LoginActivity.class, false);
                                            return;
                                        }
                                        if (KvStore.getBoolean("IsSetPassWordIntergal")) {
                                            ((MainPresenter) getPresenter()).receiveCoupon(couponView.getId(), couponView);
                                        } else {
                                            // Without the IsSetPassWordIntergal flag a yes/no
                                            // dialog is shown instead of claiming: 是 opens
                                            // SetPasswordActivity and 否 only dismisses.
                                            MessageDialog dialog1 = new MessageDialog(getActivity());
                                            dialog1.titleView.setText("提示");
                                            String message = BaseApplication.sessionId;
                                            dialog1.messageView.setText(message);
                                            dialog1.setConfirmText("是");
                                            dialog1.setCancelText("否");
                                            dialog1.listener = new MessageDialogListener() {
                                                @Override
                                                public void onCancel(BaseDialogActivty dialog2) {
                                                    dialog2.dismiss();
                                                }

                                                @Override
                                                public void onConfirm(BaseDialogActivty dialog2) {
                                                    jumpActivity(SetPasswordActivity.class, false);
                                                }
                                            };
                                            dialog1.show();
                                        }
                                    }

                                    // onUse opens the merchant detail page with a MachListBean
                                    // built from the coupon's merchant id, name, distance, theme
                                    // type and all three coordinate pairs, the same "machList"
                                    // extra the merchant list passes.
                                    @Override
                                    public void onUse(BaseDialogActivty dialog, CouponView couponView) {
                                        //立即使用
                                        if (!KvStore.getBoolean("isLoginApp")) {
                                            jumpActivity(LoginActivity.class, false);
                                        } else {
                                            MachListBean machListBean = new MachListBean();
                                            machListBean.setMchId(couponView.getMchId());
                                            machListBean.setName(couponView.getMchName());
                                            machListBean.setDistance(couponView.getDistance());
                                            machListBean.setMchIndustryName(couponView.getMchName());
                                            machListBean.setbD_Latitude(couponView.getbD_Latitude());
                                            machListBean.setbD_Longitude(couponView.getbD_Longitude());
                                            machListBean.settX_Latitude(couponView.gettX_Latitude());
                                            machListBean.settX_Longitude(couponView.gettX_Longitude());
                                            machListBean.setLatitude(couponView.getLatitude());
                                            machListBean.setLongitude(couponView.getLongitude());
                                            machListBean.setThemeType(couponView.getThemeType());
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("machList", machListBean);
                                            jumpActivity(MchListDetailNewActivity.class, bundle, false);
                                        }
                                    }

                                    @Override
                                    public void onClose(BaseDialogActivty dialog, CouponView couponView) {
                                        dialog.dismiss();
                                    }

                                    // The share URL is userH5Url plus the coupon page path; e.g.
                                    // coupon id 57 gives userH5Url +
                                    // "/pages/h5Sub/coupon/index?id=57&share=0".
                                    // CouponDialogHandler receives this fragment, the coupon and
                                    // that URL.
                                    @Override
                                    public void onShare(BaseDialogActivty dialog, CouponView couponView) {
                                        CouponView shareCoupon = couponAdapter.getData().get(position);
                                        String url = AppConfig.getInstance().userH5Url + "/pages/h5Sub/coupon/index?id="
                                                + couponAdapter.getData().get(position).getId()
                                                + "&share=0";
                                        SharedDialog sharedDialog = new SharedDialog(getActivity());
                                        sharedDialog.setCancelText(R.string.shared_cancel);
                                        sharedDialog.setOutsideCancelable(false);
                                        sharedDialog.setCancelable(false);
                                        sharedDialog.listener = new CouponDialogHandler(IndexFragment.this, shareCoupon, url);
                                        sharedDialog.show();
                                    }

                                    // Hands AppUtils.openNavigation the plain, bD_ and tX_
                                    // coordinate pairs plus the merchant name, all read from the
                                    // coupon at the captured position.
                                    @Override
                                    public void onNavigate(BaseDialogActivty dialog, CouponView couponView) {
                                        AppUtils.openNavigation(getActivity(),
                                                couponAdapter.getData().get(position).getLatitude(),
                                                couponAdapter.getData().get(position).getLongitude(),
                                                couponAdapter.getData().get(position).getbD_Latitude(),
                                                couponAdapter.getData().get(position).getbD_Longitude(),
                                                couponAdapter.getData().get(position).gettX_Latitude(),
                                                couponAdapter.getData().get(position).gettX_Longitude(),
                                                couponAdapter.getData().get(position).getMchName());
                                    }

                                    // Dials the phone number carried by the coupon that the dialog
                                    // passes back.
                                    @Override
                                    public void onCall(BaseDialogActivty dialog, CouponView couponView) {
                                        AppUtils.dialPhone(getActivity(), couponView.getPhone());
                                    }
                                };
                                couponRuleDialog.show();
                            }
                        }
                    });
                    // Entering coupon mode always restarts from page 1 with an emptied list and
                    // the filters reset above.
                    if (couponAdapter != null) {
                        couponAdapter.getData().clear();
                        couponAdapter.notifyDataSetChanged();
                    }
                    pageIndex = 1;
                    MainPresenter presenter = (MainPresenter) getPresenter();
                    double cityLongitude = BaseApplication.instance.chatManager.getSelectedCity().getmLongitude();
                    double cityLatitude = BaseApplication.instance.chatManager.getSelectedCity().getmLatitude();
                    String selectedCityCode = BaseApplication.instance.chatManager.getSelectedCity().getCityCode();
                    presenter.loadCoupons(cityLongitude, cityLatitude, "", selectedCityCode, "", couponClassIndex,
                            distanceFilter, priceFilter, sortFilter, pageIndex, 20);
                }
            } else {
                // Back to merchants: classifyId is cleared so the store list is unfiltered,
                // matching the entry with id "" that onClassification puts at position 0.
                modeType = 0;
                classifyId = "";
                nearbyBusinessRadio.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                nearbyBusinessRadio.setTextColor(getResources().getColor(R.color.black));

                shopCouponRadio.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                shopCouponRadio.setTextColor(getResources().getColor(R.color.color87));
                couponSelect.setVisibility(View.GONE);

                shopRecyclerView.setVisibility(View.VISIBLE);
                shopCouponRecyclerView.setVisibility(View.GONE);
                // Collapses the bar, restarts paging from an empty list, reloads the theme and the
                // merchant classes, and requests the store list for the current location fields.
                appBarLayout.setExpanded(false);
                pageIndex = 1;
                businessShopAdapter.clearData();
                businessShopAdapter.notifyDataSetChanged();
                ((MainPresenter) getPresenter()).loadMainTheme();
                ((MainPresenter) getPresenter()).loadClassification();
                ((MainPresenter) getPresenter()).loadStoreListByGeo(pageIndex, longitude, latitude, cityCode, areaCode, "", classifyId);
            }
        }
    };
    /**
     * Bound to the looper of the thread that creates the fragment; onDestroy removes the runnables
     * posted to it.
     */
    public Handler handler = new Handler();
    /**
     * Posted by onMainTheme with a 2000 ms delay so auto-play of banner2 starts only after its
     * adapter, indicator and listeners are in place.
     */
    public Runnable bannerRunnable = new Runnable() {
        @Override
        public void run() {
            banner2.start(); //开始轮播
        }
    };
    /**
     * Removed from handler in onDestroy together with bannerRunnable.
     */
    public Runnable delayedRunnable = null;
    /**
     * Kept so a later onMainTheme can unregister the old indicator callback before registering a
     * new one.
     */
    private ViewPager2.OnPageChangeCallback indicatorPageCallback;

    /**
     * EasyPermissions calls this method again once every permission of request code 130 is
     * granted, the code requestLocationPermissionsWithRationale uses. With the location permission
     * set it starts a request whose result arrives in onLocationChanged or onLocationError;
     * without it, it may still locate on fine location alone and then prompts the user.
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(130)
    private void checkPermissionsAfterTask() {
        if (EasyPermissions.hasPermissions(getActivity(), AppUtils.getLocationPermission())) {
            //有定位权限
            FragmentActivity activity = getActivity();
            // The helper built here is not kept; the static getLocation call that follows receives
            // this fragment as its callback.
            new LocationHelper(activity);
            LocationHelper.getLocation(this);
        } else {
            // Fine location alone is enough to start locating even when the full location
            // permission set is not held.
            if (EasyPermissions.hasPermissions(getActivity(), "android.permission.ACCESS_FINE_LOCATION")) {
                FragmentActivity activity = getActivity();
                new LocationHelper(activity);
                LocationHelper.getLocation(this);
            }
            // No prompt while isClickStart is set. Otherwise the stored flags, written by
            // onPermissionsDenied and onPermissionsGranted and read with a default of true,
            // decide: if neither was ever denied, a rationale dialog handled by
            // IndexStartDialogListener appears; after a recorded denial the dialog leads to the
            // app settings page.
            if (!KvStore.getBoolean("isClickStart")) {
                if (KvStore.getBooleanWithDefault("android.permission.ACCESS_FINE_LOCATION", Boolean.TRUE)
                        && KvStore.getBooleanWithDefault("android.permission.ACCESS_COARSE_LOCATION", Boolean.TRUE)) {
                    MessageDialog dialog = new MessageDialog(getActivity());
                    dialog.titleView.setText("提示");
                    TextHelper.setDialogTexts(dialog.messageView,
                            "系统检测到您没有开启乐享购位置权限,该权限仅用于获取当前所在位置，根据当前位置显示附近商家,关闭后无法获取附近商家,强烈建议您开启此位置权限",
                            dialog, "去开启", "暂时忽略");
                    dialog.setOutsideCancelable(false);
                    dialog.setCancelable(false);
                    dialog.listener = new IndexStartDialogListener(this);
                    dialog.show();
                } else {
                    MessageDialog dialog = new MessageDialog(getActivity());
                    dialog.titleView.setText("提示");
                    TextHelper.setDialogTexts(dialog.messageView, "显示您的当前位置需要定位权限，是否立刻授权？",
                            dialog, "立刻授权", "取消授权");
                    dialog.setOutsideCancelable(false);
                    dialog.setCancelable(false);
                    dialog.listener = new MessageDialogListener() {
                        @Override
                        public void onConfirm(BaseDialogActivty dialog1) {
                            //立刻授权，跳转到应用设置页
                            Intent intent = TextHelper.newIntent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            // Opens this app's details page in system settings, addressed by the
                            // package name.
                            intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                            startActivity(intent);
                        }

                        @Override
                        public void onCancel(BaseDialogActivty dialog1) {}
                    };
                    dialog.show();
                }
            }
            // Set even when no dialog was shown, so the header scroll and the city label do not
            // start this prompt again.
            hasRequestedLocation = true;
        }
    }

    /**
     * Static entry used by the city label and the header scroll listener to run the location
     * permission check.
     */
    public static void requestLocationPermission(IndexFragment indexFragment) {
        indexFragment.checkPermissionsAfterTask();
    }

    /**
     * Rationale dialog for the camera, audio and storage permissions checked before customer
     * service chat starts; IndexPermissionRationaleListener handles the user's answer.
     */
    public static void showMediaPermissionDialog(IndexFragment indexFragment) {
        MessageDialog dialog = new MessageDialog(indexFragment.getActivity());
        dialog.titleView.setText("提示");
        TextHelper.setDialogTexts(dialog.messageView,
                "拍照或者录音,上传图片文件视频等需要相机、录音、存储权限，是否立刻授权？",
                dialog, "立刻授权", "取消授权");
        dialog.setOutsideCancelable(false);
        dialog.setCancelable(false);
        dialog.listener = new IndexPermissionRationaleListener(indexFragment);
        dialog.show();
    }

    /**
     * Dims the whole activity window: any alpha other than exactly 1.0F also sets FLAG_DIM_BEHIND,
     * and 1.0F clears it. couponSelect passes 0.6F when the filter popup opens.
     */
    public static void setWindowAlpha(IndexFragment indexFragment, Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        if (alpha == 1.0F) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    // 按菜单类型跳转到对应页面
    public static void jumpByMenu(IndexFragment fragment, int menuType, String param, String subParam, String title,
                                  int channel, int goodsType) {
        // Routes a banner, tile or piece tap. An empty param becomes "0", and logged-out users
        // always go to login. Menu types 11 and 13 open a template page chosen by channel: 1 gives
        // ID001, 2 or 3 give ID002, 4 to 7 give ID004 to ID007. Other types choose a page from
        // menuType and the param; unknown types and channels do nothing.
        String paramValue = TextUtils.isEmpty(param) ? "0" : param;
        if (!KvStore.getBoolean("isLoginApp")) {
            fragment.jumpActivity(LoginActivity.class, false);
        } else if (menuType != 11 && menuType != 13) {
            // Type 12 switches on the param string: "4" opens more channels, "3" phone top-up, "2"
            // makes the same enqueueTask call as the flash-sale strip, and "1" posts a
            // PagedRefreshRequest; any other value does nothing.
            if (menuType == 12) {
                if (paramValue.equalsIgnoreCase("4")) {
                    fragment.jumpActivity(MoreChannleActivity.class, false);
                } else if (paramValue.equalsIgnoreCase("3")) {
                    fragment.jumpActivity(PhonetopupActivity.class, false);
                } else if (paramValue.equalsIgnoreCase("2")) {
                    TextHelper.enqueueTask(true, 1, 2);
                } else if (paramValue.equalsIgnoreCase("1")) {
                    AppUtils.postEvent(new PagedRefreshRequest(true, 1, 0, true));
                }
            } else if (menuType == 1) {
                // Types 1, 2 and 9 all open SearchTemplateGoodsActivity and differ only in
                // extra_model (2, 1 and 3). extra_type parses the param, so a non-numeric param
                // throws NumberFormatException here; an empty subParam becomes 0.
                Bundle bundle = TextHelper.newIntBundle("extra_model", 2);
                bundle.putInt("extra_type", Integer.parseInt(paramValue));
                bundle.putInt("extra_sub_type", Integer.parseInt(!TextUtils.isEmpty(subParam) ? subParam : "0"));
                bundle.putString("extra_title", title);
                fragment.jumpActivity(SearchTemplateGoodsActivity.class, bundle, false);
            } else if (menuType == 2) {
                Bundle bundle = TextHelper.newIntBundle("extra_model", 1);
                bundle.putInt("extra_type", Integer.parseInt(paramValue));
                bundle.putInt("extra_sub_type", Integer.parseInt(!TextUtils.isEmpty(subParam) ? subParam : "0"));
                bundle.putString("extra_title", title);
                fragment.jumpActivity(SearchTemplateGoodsActivity.class, bundle, false);
            } else if (menuType == 4) {
                Bundle bundle = new Bundle();
                // Goods detail by numeric id; for example an empty param arrives here as "0" and
                // gives goodId 0.
                bundle.putInt("goodId", Integer.parseInt(paramValue));
                fragment.jumpActivity(ShopDetailsActivity.class, bundle, false);
            } else if (menuType == 5) {
                Bundle bundle = new Bundle();
                bundle.putInt("goodId", Integer.parseInt(paramValue));
                // Type 5 opens ShopDetailsActivity only for goodsType 0 and the recharge detail
                // page for any other goods type.
                if (goodsType == 0) {
                    fragment.jumpActivity(ShopDetailsActivity.class, bundle, false);
                } else {
                    fragment.jumpActivity(ShopRechargeDetailsActivity.class, bundle, false);
                }
            } else if (menuType == 7) {
                Bundle bundle = TextHelper.newStringBundle("extra_title", title);
                // Type 7 searches merchants by the industry id parsed from the param, titled with
                // the item's name.
                bundle.putInt("industry", Integer.parseInt(paramValue));
                fragment.jumpActivity(SearchTemplateMchActivity.class, bundle, false);
            } else if (menuType == 8) {
                if (!KvStore.getBoolean("isLoginApp")) {
                    fragment.jumpActivity(LoginActivity.class, false);
                } else {
                    // Type 8 opens a merchant's detail page with a bean that carries only the
                    // merchant id taken from the param.
                    MachListBean machListBean = new MachListBean();
                    machListBean.setMchId(paramValue);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("machList", machListBean);
                    fragment.jumpActivity(MchListDetailNewActivity.class, bundle, false);
                }
            } else if (menuType == 9) {
                Bundle bundle = TextHelper.newIntBundle("extra_model", 3);
                bundle.putInt("extra_type", Integer.parseInt(paramValue));
                bundle.putString("extra_title", title);
                fragment.jumpActivity(SearchTemplateGoodsActivity.class, bundle, false);
            }
        } else if (channel == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("id", paramValue);
            fragment.jumpActivity(ID001TemplateActivity.class, bundle, false);
        } else if (channel != 2 && channel != 3) {
            if (channel == 4) {
                Bundle bundle = new Bundle();
                bundle.putString("id", paramValue);
                fragment.jumpActivity(ID004TemplateActivity.class, bundle, false);
            } else if (channel == 5) {
                Bundle bundle = new Bundle();
                bundle.putString("id", paramValue);
                fragment.jumpActivity(ID005TemplateActivity.class, bundle, false);
            } else if (channel == 6) {
                Bundle bundle = new Bundle();
                bundle.putString("id", paramValue);
                fragment.jumpActivity(ID006TemplateActivity.class, bundle, false);
            } else if (channel == 7) {
                Bundle bundle = new Bundle();
                bundle.putString("id", paramValue);
                fragment.jumpActivity(ID007TemplateActivity.class, bundle, false);
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("id", paramValue);
            fragment.jumpActivity(ID002TemplateActivity.class, bundle, false);
        }
    }

    public static void requestLocationPermissionsWithRationale(IndexFragment indexFragment) {
        // Asks for the location permission set under request code 130, the code
        // checkPermissionsAfterTask is annotated with, using the rationale_must text.
        EasyPermissions.requestPermissions(indexFragment.getActivity(), indexFragment.getResources().getString(R.string.rationale_must), 130,
                AppUtils.getLocationPermission());
    }

    @Override
    public void onExchangeFail(String msg) {
        AppUtils.showWarningToast(getActivity(), msg);
    }

    //支付密码
    @Override
    public void onNeedPayPassword(String msg, CouponView couponView) {
        // Builds a new password prompt each time the presenter reports that a password is needed,
        // keeping it in payDialogHelper for onExchangeSuccess.
        payDialogHelper = new g.o.a.a.a(getActivity());
        PayPassView payPassView = payDialogHelper.b();
        payPassView.c(false);
        payPassView.g_3.setText("请输入支付密码");
        // Coupons of type 1 show no cost line; any other type shows 消耗, then the task money
        // formatted by MoneyFormatter, then 红包.
        String content = couponView.getType() == 1 ? ""
                : TextHelper.newBuilderOf("消耗").append(MoneyFormatter.format(String.valueOf(couponView.getTaskMoney())))
                .append("红包").toString();
        payPassView.h.setText(content);
        payPassView.b(false);
        // Of the three PayPassView.b callbacks only b starts a request: the entered password goes
        // through AppUtils.encryptPassword to exchangeCoupon with the coupon's merchant id and its
        // id as a string.
        payPassView.setPayClickListener(new PayPassView.b() {
            @Override
            public void a() {
                payDialogHelper.a();
            }

            @Override
            public void b(String psd) {
                ((MainPresenter) getPresenter()).exchangeCoupon(couponView.getMchId(), String.valueOf(couponView.getId()),
                        AppUtils.encryptPassword(psd));
            }

            @Override
            public void c() {
                payDialogHelper.a();
            }
        });
    }

    @Override
    public void onRushListFail(String msg) {
        //没有场次
        timeStr.setText("暂无场次");
        // No session: the countdown shows zeros and the product list gets the empty layout.
        setCountdownText("00 : 00 : 00");
        bindAdapterData(refreshLayout, R.layout.layout_empty_goods_tv, rushAdapter, null);
        // Stopping the chronometer keeps an earlier session's tick listener from overwriting the
        // zeros just set.
        timer.stop();
    }

    //没有更多优惠券数据
    @Override
    public void onCouponListFail(String msg) {
        // Binds an empty result, shows the message, then gives the empty view the same image and
        // text as onCouponList, hiding its second line.
        bindAdapterData(refreshLayout, R.layout.layout_empty_search, couponAdapter, null);
        showToast(msg);
        if (couponAdapter.getEmptyView() != null) {
            View emptyViewSon = couponAdapter.getEmptyView().findViewById(R.id.lin_view);
            AppCompatImageView img = (AppCompatImageView) emptyViewSon.findViewById(R.id.iv_default);
            TextView tv = (TextView) emptyViewSon.findViewById(R.id.tv_default);
            TextView tv1 = (TextView) emptyViewSon.findViewById(R.id.next_default);
            tv.setText("暂无商家相关优惠券");
            tv1.setVisibility(View.INVISIBLE);
            img.setBackgroundResource(R.drawable.default_9);
        }
    }

    @Override
    public void onMainTheme(MainThemeBean bean) {
        // Builds two parallel lists from the banner contents, one of background images and one of
        // foreground images, each with type 0 and no turn URL, so a banner index points to the
        // same entry in both lists and in getBannerContents.
        ArrayList<BannerList> backgroundList = new ArrayList<>();
        Integer type = 0;
        for (int index = 0; index < bean.getBannerContents().size(); index++) {
            BannerList bannerList = new BannerList();
            bannerList.setImg(bean.getBannerContents().get(index).getBackgroundImg());
            bannerList.setTurnUrl("");
            bannerList.setType(type);
            backgroundList.add(bannerList);
        }
        ArrayList<BannerList> imageList = new ArrayList<>();
        for (int index = 0; index < bean.getBannerContents().size(); index++) {
            BannerList bannerList = new BannerList();
            bannerList.setImg(bean.getBannerContents().get(index).getImg());
            bannerList.setTurnUrl("");
            bannerList.setType(type);
            imageList.add(bannerList);
        }
        // Only the first background is shown, on both background views; a path that
        // AppUtils.isHttpUrl rejects is prefixed with imageBaseUrl, e.g. "/a.png" loads
        // imageBaseUrl + "/a.png". With no banners both views fall back to banner3.
        if (backgroundList.size() > 0) {
            if (AppUtils.isHttpUrl(backgroundList.get(0).getImg())) {
                AppUtils.loadImage(getActivity(), backgroundList.get(0).getImg(), banner1Image);
                AppUtils.loadImage(getActivity(), backgroundList.get(0).getImg(), imageIndexBg1);
            } else {
                AppUtils.loadImage(getActivity(), AppConfig.getInstance().imageBaseUrl + backgroundList.get(0).getImg(), banner1Image);
                AppUtils.loadImage(getActivity(), AppConfig.getInstance().imageBaseUrl + backgroundList.get(0).getImg(), imageIndexBg1);
            }
        } else {
            banner1Image.setBackgroundResource(R.drawable.banner3);
            imageIndexBg1.setBackgroundResource(R.drawable.banner3);
        }
        // Indicator bars are 3 dp wide when idle and 7 dp when selected, and pages flip every 4000
        // ms; the loop itself starts when bannerRunnable runs.
        banner2.setAdapter(new ImageLoadCorpAdapter(imageList, getActivity())).setIndicator(new RectangleIndicator(getActivity()));
        banner2.setIndicatorNormalWidth(AutoSizeUtils.dp2px(getActivity(), 3.0F));
        banner2.setIndicatorSelectedWidth(AutoSizeUtils.dp2px(getActivity(), 7.0F));
        banner2.setLoopTime(4000L);
        banner2.isAutoLoop(true);
        banner2.setIndicatorGravity(IndicatorConfig.Direction.CENTER).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The tapped position indexes getBannerContents directly, which matches because
                // imageList was built in the same order.
                MainThemeBean.BannerContentsBean contentsBean = bean.getBannerContents().get(position);
                jumpByMenu(IndexFragment.this, contentsBean.getDirectMenu(), contentsBean.getParam(), contentsBean.getSubParam(),
                        contentsBean.getParamName(), contentsBean.getChannel(), contentsBean.getGoodsType());
            }
        });
        // BannerPageListener receives the background list that runs parallel to the banner pages.
        banner2.addOnPageChangeListener(new BannerPageListener(this, backgroundList));
        handler.postDelayed(bannerRunnable, 2000L);
        // setNewData replaces the piece images; each piece tap routes through jumpByMenu with that
        // piece's own menu fields.
        pieceAdapter.getData().clear();
        pieceAdapter.setNewData(bean.getPorcelainPieceContents());
        pieceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MainThemeBean.PorcelainPieceContentsBean pieceBean = pieceAdapter.getData()
                        .get(position);
                jumpByMenu(IndexFragment.this, pieceBean.getDirectMenu(), pieceBean.getParam(), pieceBean.getSubParam(),
                        pieceBean.getParamName(), pieceBean.getChannel(), pieceBean.getGoodsType());
            }
        });
        // Navigation tiles are paged ten at a time; the dot row only shows when there is more than
        // one page, that is, more than ten tiles.
        if (bean.getKingKongContents().size() <= 10) {
            jgDot.setVisibility(View.GONE);
        } else {
            jgDot.setVisibility(View.VISIBLE);
        }
        // 金刚区每页10个
        ArrayList pages = new ArrayList<>();
        // Example: 23 tiles split into pages of 10, 10 and 3, giving three indicator entries of
        // which only the first is TRUE.
        pages.addAll(AppUtils.splitList(bean.getKingKongContents(), 10));
        IndexJGNavigationAdapter adapter = navigationAdapter = new IndexJGNavigationAdapter(getActivity(), pages);
        bannerViewPager.setAdapter(adapter);
        ArrayList<Boolean> indicatorList = new ArrayList<>();
        for (int index = 0; index < pages.size(); index++) {
            if (index == 0) {
                indicatorList.add(Boolean.TRUE);
            } else {
                indicatorList.add(Boolean.FALSE);
            }
        }
        indicatorRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        IndexJGIndicatorAdapter indicatorAdapter = new IndexJGIndicatorAdapter(indicatorList);
        indicatorRecycler.setAdapter(indicatorAdapter);
        // Unregisters the previous indicator callback so repeated theme loads leave a single
        // callback on the pager.
        if (indicatorPageCallback != null) {
            bannerViewPager.unregisterOnPageChangeCallback(indicatorPageCallback);
        }
        indicatorPageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps one TRUE entry: the selected index is replaced with TRUE and any other
                // TRUE entry with FALSE, each by remove then add at the same index, so the list
                // length never changes.
                for (int index = 0; index < indicatorAdapter.mData.size(); index++) {
                    if (index == position) {
                        indicatorAdapter.mData.remove(index);
                        indicatorAdapter.mData.add(index, Boolean.TRUE);
                    } else if (((Boolean) indicatorAdapter.mData.get(index)).booleanValue()) {
                        indicatorAdapter.mData.remove(index);
                        indicatorAdapter.mData.add(index, Boolean.FALSE);
                    }
                }
                indicatorAdapter.notifyDataSetChanged();
            }
        };
        bannerViewPager.registerOnPageChangeCallback(indicatorPageCallback);
        // Tile taps go through NavigationClickListener, which holds this fragment.
        navigationAdapter.listener = new NavigationClickListener(this);
    }

    @Override
    public void onLocationChanged(TencentLocation location) {
        // On the first fix ever (isFirstInto still true) the located city is saved without asking.
        // Later fixes keep the saved city when the names match, updating its coordinates, and
        // otherwise ask before switching. Every branch posts a RefreshRequest, which onCityEvent
        // in this class receives.
        if (!KvStore.getBooleanWithDefault("isFirstInto", Boolean.TRUE)) {
            if (!TextUtils.isEmpty(location.getCity())) {
                String selectedName = BaseApplication.instance.chatManager.getSelectedCity().getName();
                // Names are compared ignoring case; inside this branch they match, so the parentID
                // ternary below yields "0" and the city is saved as a top-level city.
                if (location.getCity().equalsIgnoreCase(selectedName)) {
                    String locationCityCode = AppUtils.getCityCode(location.getCity());
                    CityListBean cityListBean = new CityListBean();
                    cityListBean.setName(location.getCity());
                    cityListBean.setCode(locationCityCode);
                    cityListBean.setChecked(Boolean.TRUE);
                    cityListBean.setCityCode(locationCityCode);
                    cityListBean.setParentID(location.getCity().equalsIgnoreCase(selectedName) ? "0" : locationCityCode);
                    cityListBean.setUserSelect(Boolean.FALSE);
                    cityListBean.setmLatitude(location.getLatitude());
                    cityListBean.setmLongitude(location.getLongitude());
                    BaseApplication.instance.chatManager.saveSelectedCity(cityListBean);
                    BaseApplication.instance.chatManager.setShowDistance(true);
                    AppUtils.postEvent(new RefreshRequest(true, location.getAddress()));
                } else {
                    // A different city was located: 否 keeps the saved city and hides distances, 是
                    // saves the located city and shows distances.
                    MessageDialog dialog = new MessageDialog(getActivity());
                    dialog.setTitle(R.string.dialog_title_1);
                    dialog.messageView.setText("是否可以切换到当前定位城市？");
                    dialog.setConfirmText("是");
                    dialog.setCancelText("否");
                    dialog.listener = new MessageDialogListener() {
                        @Override
                        public void onCancel(BaseDialogActivty dialog1) {
                            AppUtils.postEvent(new RefreshRequest(true));
                            BaseApplication.instance.chatManager.setShowDistance(false);
                            dialog1.dismiss();
                        }

                        @Override
                        public void onConfirm(BaseDialogActivty dialog1) {
                            CityListBean cityListBean = new CityListBean();
                            cityListBean.setName(location.getCity());
                            cityListBean.setCode(AppUtils.getCityCode(location.getCity()));
                            cityListBean.setChecked(Boolean.TRUE);
                            cityListBean.setCityCode(AppUtils.getCityCode(location.getCity()));
                            cityListBean.setParentID("0");
                            cityListBean.setUserSelect(Boolean.FALSE);
                            cityListBean.setmLatitude(location.getLatitude());
                            cityListBean.setmLongitude(location.getLongitude());
                            BaseApplication.instance.chatManager.saveSelectedCity(cityListBean);
                            BaseApplication.instance.chatManager.setShowDistance(true);
                            AppUtils.postEvent(new RefreshRequest(true, true));
                        }
                    };
                    dialog.show();
                }
            } else {
                // A fix without a city name changes no saved city but still posts a refresh.
                AppUtils.postEvent(new RefreshRequest(true));
            }
        } else {
            // The flag is cleared before anything else so every later fix takes the comparing
            // path; a first fix without a city name hides distances.
            KvStore.put("isFirstInto", Boolean.FALSE);
            if (!TextUtils.isEmpty(location.getCity())) {
                CityListBean cityListBean = new CityListBean();
                cityListBean.setName(location.getCity());
                cityListBean.setCode(AppUtils.getCityCode(location.getCity()));
                cityListBean.setChecked(Boolean.TRUE);
                cityListBean.setCityCode(AppUtils.getCityCode(location.getCity()));
                cityListBean.setParentID("0");
                cityListBean.setUserSelect(Boolean.FALSE);
                cityListBean.setmLatitude(location.getLatitude());
                cityListBean.setmLongitude(location.getLongitude());
                BaseApplication.instance.chatManager.saveSelectedCity(cityListBean);
                BaseApplication.instance.chatManager.setShowDistance(true);
                AppUtils.postEvent(new RefreshRequest(true, location.getAddress()));
            } else {
                BaseApplication.instance.chatManager.setShowDistance(false);
                AppUtils.postEvent(new RefreshRequest(true));
            }
        }
        CityListBean selectedCity = BaseApplication.instance.chatManager.getSelectedCity();
        // The labels fall back to 北京市 when no city is saved, and the location fields then keep
        // their previous values.
        locationCityTv.setText(selectedCity == null ? "北京市" : selectedCity.getName());
        locationCityTv1.setText(selectedCity != null ? selectedCity.getName() : "北京市");
        if (selectedCity == null) {
            return;
        }
        // Example: a district with parentID "1001" and code "1002" gives cityCode "1001" and
        // areaCode "1002"; a city with parentID "0" sets only cityCode and leaves any earlier
        // areaCode in place.
        if (selectedCity.getParentID().equalsIgnoreCase("0")) {
            cityCode = selectedCity.getCode();
        } else {
            cityCode = selectedCity.getParentID();
            areaCode = selectedCity.getCode();
        }
        longitude = selectedCity.getmLongitude();
        latitude = selectedCity.getmLatitude();
    }

    @Override
    public void onReceiveCouponFail(String msg) {
        AppUtils.showWarningToast(getActivity(), msg);
    }

    @Override
    public void onLocationError(int code, String msg) {
        //定位失败
        AppUtils.postEvent(new RefreshRequest(true));
        // A failed fix hides distances; the refresh posted just before reloads with whatever city
        // is saved.
        BaseApplication.instance.chatManager.setShowDistance(false);
    }

    @Override
    public void initStatusBar() {
        // Dark status bar icons, then top margins for both headers: on notched screens header gets
        // the notch height and header1 that plus 2 pt; otherwise header gets the status bar height
        // and header1 that plus 22 pt.
        ImmersionBar statusBar = ImmersionBar.with(getActivity());
        statusBar.statusBarDarkFont(true, 0.2F);
        statusBar.init();
        if (NotchUtils.hasNotchScreen(getActivity())) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) header.getLayoutParams();
            params.topMargin = NotchUtils.getNotchHeight(getActivity());
            header.setLayoutParams(params);

            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) header1.getLayoutParams();
            // 获取当前设备的刘海高度
            int notchHeight1 = NotchUtils.getNotchHeight(getActivity());
            params1.topMargin = AutoSizeUtils.pt2px(getActivity(), 2.0F) + notchHeight1;
            header1.setLayoutParams(params1);
            notchHeight = NotchUtils.getNotchHeight(getActivity());
        } else {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) header.getLayoutParams();
            params.topMargin = ImmersionBar.getStatusBarHeight(getActivity());
            header.setLayoutParams(params);

            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) header1.getLayoutParams();
            int statusBarHeight = ImmersionBar.getStatusBarHeight(getActivity());
            params1.topMargin = AutoSizeUtils.pt2px(getActivity(), 22.0F) + statusBarHeight;
            header1.setLayoutParams(params1);
            notchHeight = ImmersionBar.getStatusBarHeight(getActivity());
        }
    }

    @Override
    public void onMchList(List<MachListBean> list) {
        // Binds the page through the inherited bindAdapterData with the empty_mch layout; when the
        // adapter has an empty view, its index_to_shop button is wired like the header button.
        bindAdapterData(refreshLayout, R.layout.empty_mch, businessShopAdapter, list);
        if (businessShopAdapter.getEmptyView() != null) {
            businessShopAdapter.getEmptyView().findViewById(R.id.index_to_shop).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Customer service needs login and its permission set; the chat user is shown
                    // as nick(phone) from the stored user info. Without the permissions, the
                    // rationale dialog shows while none of the three media flags is stored as
                    // denied; after a recorded denial the dialog leads to the app settings page.
                    if (KvStore.getBoolean("isLoginApp")) {
                        if (EasyPermissions.hasPermissions(getActivity(), AppUtils.getCustomerServicePermission())) {
                            KfStartHelper kfStartHelper = KfStartHelper.getInstance();
                            TextHelper.configureKf(RequestUrl.TENCENT_REQUEST, true, kfStartHelper);
                            kfStartHelper.initSdkChat("YOUR_KF_ACCESS_ID",
                                    String.format("%s(%s)", BaseApplication.instance.chatManager.getUserInfo().getNickName(),
                                            BaseApplication.instance.chatManager.getUserInfo().getPhone()),
                                    BaseApplication.instance.chatManager.getUserInfo().getPhone());
                        } else if (KvStore.getBooleanWithDefault("android.permission.RECORD_AUDIO", Boolean.TRUE)
                                && KvStore.getBooleanWithDefault("android.permission.CAMERA", Boolean.TRUE)
                                && KvStore.getBooleanWithDefault("android.permission.WRITE_EXTERNAL_STORAGE", Boolean.TRUE)) {
                            showMediaPermissionDialog(IndexFragment.this);
                        } else {
                            MessageDialog dialog = new MessageDialog(getActivity());
                            dialog.titleView.setText("提示");
                            TextHelper.setDialogTexts(dialog.messageView,
                                    "拍照或者录音,上传图片文件视频等需要相机、录音、存储权限，是否立刻授权？",
                                    dialog, "立刻授权", "取消授权");
                            dialog.setOutsideCancelable(false);
                            dialog.setCancelable(false);
                            dialog.listener = new MessageDialogListener() {
                                @Override
                                public void onConfirm(BaseDialogActivty dialog1) {
                                    Intent intent = TextHelper.newIntent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                    intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                                    startActivity(intent);
                                }

                                @Override
                                public void onCancel(BaseDialogActivty dialog1) {}
                            };
                            dialog.show();
                        }
                    } else {
                        jumpActivity(LoginActivity.class, false);
                    }
                }
            });
        }
    }

    @Override
    public Presenter createPresenter() {
        // Every getPresenter() call in this class casts to MainPresenter, so the presenter created
        // here has to be one.
        return new MainPresenter(this);
    }

    @Override
    public void onMchListFail(String msg) {
        // Shows the message and the empty merchant layout; the empty view is used without a null
        // check, so this relies on bindAdapterData installing one for a null list.
        showToast(msg);
        bindAdapterData(refreshLayout, R.layout.empty_mch, businessShopAdapter, null);
        businessShopAdapter.getEmptyView().findViewById(R.id.index_to_shop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same customer service path as the empty-list button in onMchList: login, then
                // chat, rationale dialog or settings dialog depending on permissions and stored
                // flags.
                if (KvStore.getBoolean("isLoginApp")) {
                    if (EasyPermissions.hasPermissions(getActivity(), AppUtils.getCustomerServicePermission())) {
                        KfStartHelper kfStartHelper = KfStartHelper.getInstance();
                        TextHelper.configureKf(RequestUrl.TENCENT_REQUEST, true, kfStartHelper);
                        kfStartHelper.initSdkChat("YOUR_KF_ACCESS_ID",
                                String.format("%s(%s)", BaseApplication.instance.chatManager.getUserInfo().getNickName(),
                                        BaseApplication.instance.chatManager.getUserInfo().getPhone()),
                                BaseApplication.instance.chatManager.getUserInfo().getPhone());
                    } else if (KvStore.getBooleanWithDefault("android.permission.RECORD_AUDIO", Boolean.TRUE)
                            && KvStore.getBooleanWithDefault("android.permission.CAMERA", Boolean.TRUE)
                            && KvStore.getBooleanWithDefault("android.permission.WRITE_EXTERNAL_STORAGE", Boolean.TRUE)) {
                        showMediaPermissionDialog(IndexFragment.this);
                    } else {
                        MessageDialog dialog = new MessageDialog(getActivity());
                        dialog.titleView.setText("提示");
                        TextHelper.setDialogTexts(dialog.messageView,
                                "拍照或者录音,上传图片文件视频等需要相机、录音、存储权限，是否立刻授权？",
                                dialog, "立刻授权", "取消授权");
                        dialog.setOutsideCancelable(false);
                        dialog.setCancelable(false);
                        dialog.listener = new MessageDialogListener() {
                            @Override
                            public void onConfirm(BaseDialogActivty dialog1) {
                                Intent intent = TextHelper.newIntent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                                startActivity(intent);
                            }

                            @Override
                            public void onCancel(BaseDialogActivty dialog1) {}
                        };
                        dialog.show();
                    }
                } else {
                    jumpActivity(LoginActivity.class, false);
                }
            }
        });
    }

    @Override
    @RequiresApi(api = 26)
    public void onRushList(IndexRushBean bean) {
        // Binds the flash-sale products, then starts the countdown from the server's own now and
        // endTime, so the device clock does not affect it. Example: now 12:00:00 and end 13:02:05
        // give remainingTime 3,725,000 ms.
        bindAdapterData(refreshLayout, R.layout.layout_empty_goods_tv, rushAdapter, bean.getProducts());
        // An empty timeStr means there is no session, so zeros are shown and no countdown starts.
        if (TextUtils.isEmpty(bean.getTimeStr())) {
            timeStr.setText("暂无场次");
            setCountdownText("00 : 00 : 00");
        } else {
            timeStr.setText(bean.getTimeStr());
            Date now = AppUtils.parseDate(bean.getNow());
            remainingTime = AppUtils.parseDate(bean.getEndTime()).getTime() - now.getTime();
            // A session already over shows zeros and does not start the chronometer.
            if (remainingTime <= 0L) {
                setCountdownText("00 : 00 : 00");
            } else {
                timer.start();
                // Each tick subtracts 1000 ms and shows the hours, minutes and seconds left; %
                // 86400000 drops whole days, so hours run 0 to 23. Example: 3,725,000 becomes
                // 3,724,000, shown as "01 : 02 : 04". With under one second left the display stays
                // at zeros. A later onRushList replaces this listener and remainingTime.
                timer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        long remaining = remainingTime;
                        if (remaining >= 1000L) {
                            long next = remaining - 1000L;
                            remainingTime = next;
                            try {
                                long hours = next % 86400000L / 3600000L;
                                long minutes = next % 86400000L % 3600000L / 60000L;
                                long seconds = next % 86400000L % 3600000L % 60000L / 1000L;
                                timer.setText(String.format(Locale.CHINA, "%02d", Long.valueOf(hours)) + " : "
                                        + String.format(Locale.CHINA, "%02d", Long.valueOf(minutes)) + " : "
                                        + String.format(Locale.CHINA, "%02d", Long.valueOf(seconds)));
                                // Reads back the plain text just set so setCountdownText can
                                // restyle it; the text here always has 12 characters.
                                setCountdownText(timer.getText().toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            setCountdownText("00 : 00 : 00");
                        }
                    }
                });
            }
        }
    }

    @Override
    public void initData() {
        // chatManager is created on demand because everything below reads the screen size and the
        // selected city from it.
        BaseApplication application = BaseApplication.instance;
        if (application.chatManager == null) {
            application.initChatManager();
        }
        // 悬浮窗放在屏幕高度的3/5处
        int topMargin = BaseApplication.instance.chatManager.screenInfo.height * 3 / 5;
        // Example: a screen height of 2400 puts the floating view 1440 from the top of its parent.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) chuangkeDraggable.getLayoutParams();
        layoutParams.topMargin = topMargin;
        chuangkeDraggable.setLayoutParams(layoutParams);
        CityListBean cityListBean = BaseApplication.instance.chatManager.getSelectedCity();
        // The countdown shows zeros until the first onRushList arrives.
        setCountdownText("00 : 00 : 00");
        locationCityTv.setText(cityListBean == null ? "北京市" : cityListBean.getName());
        locationCityTv1.setText(cityListBean == null ? "北京市" : cityListBean.getName());
        gpsLocation.setText(cityListBean != null ? cityListBean.getName() : "北京市");
        if (cityListBean != null) {
            // Same city and district split as in onLocationChanged.
            if (cityListBean.getParentID().equalsIgnoreCase("0")) {
                cityCode = cityListBean.getCode();
            } else {
                cityCode = cityListBean.getParentID();
                areaCode = cityListBean.getCode();
            }
            longitude = cityListBean.getmLongitude();
            latitude = cityListBean.getmLatitude();
        }
        ((MainPresenter) getPresenter()).loadMainTheme();
        ((MainPresenter) getPresenter()).loadRushList();
        ((MainPresenter) getPresenter()).loadClassification();
        // Only the visible list is loaded: the coupon branch restarts from page 1 with the current
        // filters, while the merchant branch uses pageIndex as it stands.
        if (modeType == 0) {
            ((MainPresenter) getPresenter()).loadStoreListByGeo(pageIndex, longitude, latitude, cityCode, areaCode, "", classifyId);
        } else {
            if (couponAdapter != null) {
                couponAdapter.getData().clear();
                couponAdapter.notifyDataSetChanged();
            }
            pageIndex = 1;
            ((MainPresenter) getPresenter()).loadCoupons(BaseApplication.instance.chatManager.getSelectedCity().getmLongitude(),
                    BaseApplication.instance.chatManager.getSelectedCity().getmLatitude(), "",
                    BaseApplication.instance.chatManager.getSelectedCity().getCityCode(), "", couponClassIndex, distanceFilter,
                    priceFilter, sortFilter, pageIndex, 20);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Each denied permission is stored as false under its own name; the permission dialogs
        // read these keys with a default of true, so a key only reads false after a real denial.
        for (String perm : perms) {
            KvStore.put(perm, Boolean.FALSE);
        }
        // Distances show only when device location is on and the location permission set is held.
        UserSessionStore sessionStore = BaseApplication.instance.chatManager;
        sessionStore.setShowDistance(sessionStore.isLocationEnabled(getActivity())
                && EasyPermissions.hasPermissions(getActivity(), AppUtils.getLocationPermission()));
    }

    @Override
    @RequiresApi(api = 21)
    public void initView(View view) {
        // Binds views and creates the adapters that initListeners and initData use; the coupon,
        // rush and piece adapters start without data.
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        header = (LinearLayout) view.findViewById(R.id.header);
        header1 = (LinearLayout) view.findViewById(R.id.header1);
        bannerViewPager = (ViewPager2) view.findViewById(R.id.recyclerViewForItem);
        shopRecyclerView = (RecyclerView) view.findViewById(R.id.shopRecyclerView);
        shopCouponRecyclerView = (RecyclerView) view.findViewById(R.id.shopCouponRecyclerView);
        timer = (Chronometer) view.findViewById(R.id.timer);
        homePage = (AppCompatTextView) view.findViewById(R.id.homePage);
        homePage1 = (AppCompatTextView) view.findViewById(R.id.homePage1);
        appBarLayout = (AppBarLayout) view.findViewById(R.id.appbarLayout);
        couponSelect = (LinearLayout) view.findViewById(R.id.coupon_select);
        RelativeLayout hideLayout = (RelativeLayout) view.findViewById(R.id.hideLayout);
        titleView = (LinearLayout) view.findViewById(R.id.titleView);
        titleView2 = (LinearLayout) view.findViewById(R.id.titleView2);
        RelativeLayout parentView = (RelativeLayout) view.findViewById(R.id.parentView);
        chuangkeDraggable = (DraggableLayout) view.findViewById(R.id.chuangkeView);
        chuangkeSubView = (LinearLayout) view.findViewById(R.id.chuangkeView1);
        collapsingToolbar = (CollapsingToolbarLayout) view.findViewById(R.id.toolbarLayoutclose);
        mchClassifyRecycler = (RecyclerView) view.findViewById(R.id.mch_classfiy);
        locationCityTv = (TextView) view.findViewById(R.id.location_city_tv);
        locationCityTv1 = (TextView) view.findViewById(R.id.location_city_tv1);
        timeStr = (TextView) view.findViewById(R.id.timeStr);
        TextView hour = (TextView) view.findViewById(R.id.hour);
        TextView minute = (TextView) view.findViewById(R.id.minute);
        rushView = (LinearLayout) view.findViewById(R.id.rushView);
        LinearLayout suspendedCeiling = (LinearLayout) view.findViewById(R.id.suspendedCeiling);
        TextView second = (TextView) view.findViewById(R.id.second);
        rushList = (RecyclerView) view.findViewById(R.id.rush_list);
        porcelainPieceList = (RecyclerView) view.findViewById(R.id.porcelainPieceList);
        nearbyBusinessRadio = (AppCompatRadioButton) view.findViewById(R.id.nearbyBusiness);
        indicatorRecycler = (RecyclerView) view.findViewById(R.id.indicator);
        shopCouponRadio = (AppCompatRadioButton) view.findViewById(R.id.shop_coupon);
        RelativeLayout titleLayout = (RelativeLayout) view.findViewById(R.id.title_layout);
        modeRadioGroup = (RadioGroup) view.findViewById(R.id.radio_group);
        locationDetail = (LinearLayout) view.findViewById(R.id.location_detail);
        gpsLocation = (TextView) view.findViewById(R.id.gps_location);
        LinearLayout indexLinearForn = (LinearLayout) view.findViewById(R.id.index_linear_forn);
        indexToShop = (LinearLayout) view.findViewById(R.id.index_to_shop);
        searchLayout = (LinearLayout) view.findViewById(R.id.search_layout);
        searchLayout1 = (LinearLayout) view.findViewById(R.id.search_layout1);
        scan = (ImageView) view.findViewById(R.id.scan);
        scan1 = (ImageView) view.findViewById(R.id.scan1);
        jgDot = (LinearLayout) view.findViewById(R.id.jg_dot);
        banner = (Banner) view.findViewById(R.id.banner);
        imageIndexBg1 = (ImageView) view.findViewById(R.id.imageIndexBg1);
        banner1Image = (ImageView) view.findViewById(R.id.banner1);
        banner2 = (Banner) view.findViewById(R.id.banner2);
        deleteBtn = (ImageView) view.findViewById(R.id.deleteBtn);
        chuangkeGit = (ImageView) view.findViewById(R.id.chuangkeGit);
        shopRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        businessShopAdapter = new BusinessShopIndexAdapter();
        shopRecyclerView.setAdapter(businessShopAdapter);
        shopCouponRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        couponAdapter = new CouponAdapter(null);
        shopCouponRecyclerView.setAdapter(couponAdapter);
        // cityName may already hold a name set by an onCityEvent that arrived before the view
        // existed.
        locationCityTv.setText(cityName);
        locationCityTv1.setText(cityName);
        // Auto load-more is on, so reaching the end of the list can request the next page without
        // an extra pull.
        refreshLayout.setEnableAutoLoadMore(true);
        setupRefreshLoadMore(refreshLayout);
        rushList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rushAdapter = new IndexRushAdapter(null);
        rushList.setAdapter(rushAdapter);
        porcelainPieceList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        pieceAdapter = new IndexPieceImageAdapter(null);
        porcelainPieceList.setAdapter(pieceAdapter);
        // Merchant mode is the starting mode, styled the same way as when its radio button is
        // picked.
        nearbyBusinessRadio.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        nearbyBusinessRadio.setTextColor(getResources().getColor(R.color.black));
        shopCouponRadio.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        shopCouponRadio.setTextColor(getResources().getColor(R.color.color87));
        AppUtils.loadImageRes(getActivity(), R.drawable.chuangke_1, chuangkeGit);
    }

    @Override
    public void onRequestError(int code, String msg) {
        // When ClickThrottle.isClickable is false the error is ignored, so several errors in a row
        // give at most one toast and one AppUtils.toLogin call per throttle window.
        if (!ClickThrottle.isClickable()) {
            return;
        }
        showToast(msg);
        AppUtils.toLogin(getActivity());
    }

    @Override
    public void onClassification(List<ClassificationBean> list) {
        // A 精选店铺 entry with id "" goes first, so position 0 clears the class filter and position n
        // maps to server entry n-1. Example: tapping position 2 loads stores for the second class
        // the server sent.
        ArrayList<ClassificationBean> classifyList = new ArrayList<>();
        ClassificationBean classification = new ClassificationBean();
        classification.setName("精选店铺");
        classification.setId("");
        classifyList.add(0, classification);
        classifyList.addAll(list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mchClassifyRecycler.setLayoutManager(layoutManager);
        mchClassifyAdapter = new MchClassFiyAdapter(classifyList);
        mchClassifyRecycler.setAdapter(mchClassifyAdapter);
        mchClassifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A class tap marks the chip, empties the store list and restarts merchant paging
                // from page 1 with the tapped id.
                mchClassifyAdapter.selectedPosition = position;
                mchClassifyAdapter.notifyDataSetChanged();
                pageIndex = 1;
                businessShopAdapter.clearData();
                businessShopAdapter.notifyDataSetChanged();
                classifyId = classifyList.get(position).getId();
                ((MainPresenter) getPresenter()).loadStoreListByGeo(pageIndex, longitude, latitude, cityCode, areaCode, "", classifyId);
            }
        });
    }

    @Override
    @RequiresApi(api = 23)
    public void initListeners() {
        // The result comes back in onHelpDetail, which opens helpDetail?id=20.
        chuangkeGit.setOnClickListener(v -> ((MainPresenter) getPresenter()).loadHelpDetail(20));
        // Mode switching between merchants and coupons is handled by radioCheckedListener.
        modeRadioGroup.setOnCheckedChangeListener(radioCheckedListener);
        // The close button hides both parts of the floating view; setFloatingVisible can show them
        // again.
        deleteBtn.setOnClickListener(v -> {
            chuangkeDraggable.setVisibility(View.GONE);
            chuangkeSubView.setVisibility(View.GONE);
        });
        // Either home label re-expands the app bar.
        homePage.setOnClickListener(v -> appBarLayout.setExpanded(true));
        homePage1.setOnClickListener(v -> appBarLayout.setExpanded(true));
        // Checking the button that is already checked does not fire the group's listener, so this
        // mostly collapses the bar onto the list.
        locationCityTv.setOnClickListener(v -> {
            if (modeType == 0) {
                modeRadioGroup.check(R.id.nearbyBusiness);
            } else {
                modeRadioGroup.check(R.id.shop_coupon);
            }
            appBarLayout.setExpanded(false);
        });
        locationCityTv1.setOnClickListener(v -> {
            if (modeType == 0) {
                modeRadioGroup.check(R.id.nearbyBusiness);
            } else {
                modeRadioGroup.check(R.id.shop_coupon);
            }
            appBarLayout.setExpanded(false);
            // The second city label also makes the one-time location prompt if it has not happened
            // yet.
            if (!hasRequestedLocation) {
                requestLocationPermission(this);
            }
        });
        // The flash-sale strip and each of its items need login; once logged in they make the same
        // enqueueTask call as menu type 12 with param "2".
        rushView.setOnClickListener(v -> {
            if (!KvStore.getBoolean("isLoginApp")) {
                jumpActivity(LoginActivity.class, true);
            } else {
                TextHelper.enqueueTask(true, 1, 2);
            }
        });
        rushAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!KvStore.getBoolean("isLoginApp")) {
                    jumpActivity(LoginActivity.class, true);
                } else {
                    TextHelper.enqueueTask(true, 1, 2);
                }
            }
        });
        // While the list moves, the floating view slides 160 px to the right and stays there
        // through fillAfter; when scrolling stops it slides back. Each state change starts a new
        // 500 ms animation.
        shopRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // 手指拖动列表时，悬浮窗移出
                        TranslateAnimation translateAnimation = new TranslateAnimation(0, 160, 0, 0);
                        translateAnimation.setDuration(500); // 设置动画持续时间
                        translateAnimation.setFillAfter(true); // 设置动画结束后保持动画的最后状态
                        chuangkeDraggable.startAnimation(translateAnimation);
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        // 手指抬起，但是列表还在滚动
                        TranslateAnimation translateAnimation1 = new TranslateAnimation(0, 160, 0, 0);
                        translateAnimation1.setDuration(500);
                        translateAnimation1.setFillAfter(true);
                        chuangkeDraggable.startAnimation(translateAnimation1);
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // 列表停止滚动，悬浮窗复位
                        TranslateAnimation translateAnimation2 = new TranslateAnimation(0, 0, 0, 0);
                        translateAnimation2.setDuration(500);
                        translateAnimation2.setFillAfter(true);
                        chuangkeDraggable.startAnimation(translateAnimation2);
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Same floating-view behaviour for the coupon list.
        shopCouponRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // 手指拖动列表时，悬浮窗移出
                        TranslateAnimation translateAnimation = new TranslateAnimation(0, 160, 0, 0);
                        translateAnimation.setDuration(500); // 设置动画持续时间
                        translateAnimation.setFillAfter(true); // 设置动画结束后保持动画的最后状态
                        chuangkeDraggable.startAnimation(translateAnimation);
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        // 手指抬起，但是列表还在滚动
                        TranslateAnimation translateAnimation1 = new TranslateAnimation(0, 160, 0, 0);
                        translateAnimation1.setDuration(500);
                        translateAnimation1.setFillAfter(true);
                        chuangkeDraggable.startAnimation(translateAnimation1);
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // 列表停止滚动，悬浮窗复位
                        TranslateAnimation translateAnimation2 = new TranslateAnimation(0, 0, 0, 0);
                        translateAnimation2.setDuration(500);
                        translateAnimation2.setFillAfter(true);
                        chuangkeDraggable.startAnimation(translateAnimation2);
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Drives the floating view and both header variants from the app bar offset, which is 0
        // when fully expanded and grows more negative as the bar collapses.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
                int scrollRange = collapsingToolbar.getHeight();
                int topPadding = notchHeight;
                int titleHeight = titleView2.getHeight();
                // titleView2 完全显示时的偏移量
                titleHeightOffset = collapsingToolbar.getHeight() - titleView2.getHeight();
                // Fully expanded: the floating view comes back and the next slide-out is allowed
                // again.
                if (verticalOffset == 0) {
                    TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, 0);
                    translateAnimation.setDuration(500); // 设置动画持续时间
                    translateAnimation.setFillAfter(true); // 设置动画结束后保持动画的最后状态
                    chuangkeDraggable.startAnimation(translateAnimation);
                    isAppBarCollapsed = false;
                } else {
                    // Slide out once per collapse rather than on every callback; an offset equal
                    // to the previous one is treated as the bar having stopped, so the view
                    // returns and the guard resets.
                    if (!isAppBarCollapsed) {
                        isAppBarCollapsed = true;
                        TranslateAnimation translateAnimation = new TranslateAnimation(0, 160, 0, 0);
                        translateAnimation.setDuration(500);
                        translateAnimation.setFillAfter(true);
                        chuangkeDraggable.startAnimation(translateAnimation);
                    }
                    if (lastVerticalOffset == verticalOffset) {
                        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, 0);
                        translateAnimation.setDuration(500);
                        translateAnimation.setFillAfter(true);
                        chuangkeDraggable.startAnimation(translateAnimation);
                        isAppBarCollapsed = false;
                    }
                }
                lastVerticalOffset = verticalOffset;
                // Past the collapse threshold the compact title, city detail and banner show, with
                // dimmed home labels and black city labels. Example: toolbar 600 and titleView2
                // 120 give a threshold of 480, so an offset of -500 shows the compact header.
                if (verticalOffset < -titleHeightOffset) {
                    locationDetail.setVisibility(View.VISIBLE);
                    homePage.setTextColor(Color.parseColor("#66000000"));
                    homePage1.setTextColor(Color.parseColor("#66000000"));
                    locationCityTv.setTextColor(Color.parseColor("#000000"));
                    locationCityTv1.setTextColor(Color.parseColor("#000000"));
                    titleView2.setAlpha(1.0F);
                    banner.setAlpha(1.0F);
                } else {
                    locationDetail.setVisibility(View.INVISIBLE);
                    titleView2.setAlpha(0.0F);
                    homePage.setTextColor(Color.parseColor("#000000"));
                    homePage1.setTextColor(Color.parseColor("#000000"));
                    locationCityTv.setTextColor(Color.parseColor("#66000000"));
                    locationCityTv1.setTextColor(Color.parseColor("#66000000"));
                    // Between 100 px and the threshold the first title and banner show, and the
                    // first time only, the user is asked for notifications if they are off,
                    // otherwise location permission is checked; the flag is set in both cases.
                    if (verticalOffset < -100) {
                        titleView.setAlpha(1.0F);
                        banner.setAlpha(1.0F);
                        if (!hasRequestedLocation) {
                            if (!AppUtils.isNotificationEnabled(getActivity())) {
                                MessageDialog dialog = new MessageDialog(getActivity());
                                dialog.titleView.setText("提示");
                                dialog.messageView.setText("消息提醒等需要通知权限，是否立刻授权？");
                                dialog.setConfirmText("立刻授权");
                                dialog.setCancelText("取消授权");
                                dialog.listener = new IndexDialogCallback(IndexFragment.this);
                                dialog.show();
                            } else {
                                requestLocationPermission(IndexFragment.this);
                            }
                            hasRequestedLocation = true;
                        }
                    } else {
                        titleView.setAlpha(0.0F);
                        banner.setAlpha(0.0F);
                    }
                }
            }
        });
        // Tapping the city detail opens city selection.
        locationDetail.setOnClickListener(view -> jumpActivity(CityLocationActivity.class));
        searchLayout.setOnClickListener(v -> jumpActivity(SearchActivity.class, false));
        searchLayout1.setOnClickListener(v -> jumpActivity(SearchActivity.class, false));
        // Same customer service path as the empty-list button: login, then chat, rationale dialog
        // or settings dialog.
        indexToShop.setOnClickListener(v -> {
            if (KvStore.getBoolean("isLoginApp")) {
                if (EasyPermissions.hasPermissions(getActivity(), AppUtils.getCustomerServicePermission())) {
                    KfStartHelper kfStartHelper = KfStartHelper.getInstance();
                    TextHelper.configureKf(RequestUrl.TENCENT_REQUEST, true, kfStartHelper);
                    kfStartHelper.initSdkChat("YOUR_KF_ACCESS_ID",
                            String.format("%s(%s)", BaseApplication.instance.chatManager.getUserInfo().getNickName(),
                                    BaseApplication.instance.chatManager.getUserInfo().getPhone()),
                            BaseApplication.instance.chatManager.getUserInfo().getPhone());
                } else if (KvStore.getBooleanWithDefault("android.permission.RECORD_AUDIO", Boolean.TRUE)
                        && KvStore.getBooleanWithDefault("android.permission.CAMERA", Boolean.TRUE)
                        && KvStore.getBooleanWithDefault("android.permission.WRITE_EXTERNAL_STORAGE", Boolean.TRUE)) {
                    showMediaPermissionDialog(IndexFragment.this);
                } else {
                    MessageDialog dialog = new MessageDialog(getActivity());
                    dialog.titleView.setText("提示");
                    TextHelper.setDialogTexts(dialog.messageView,
                            "拍照或者录音,上传图片文件视频等需要相机、录音、存储权限，是否立刻授权？",
                            dialog, "立刻授权", "取消授权");
                    dialog.setOutsideCancelable(false);
                    dialog.setCancelable(false);
                    dialog.listener = new MessageDialogListener() {
                        @Override
                        public void onConfirm(BaseDialogActivty dialog1) {
                            Intent intent = TextHelper.newIntent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                            startActivity(intent);
                        }

                        @Override
                        public void onCancel(BaseDialogActivty dialog1) {}
                    };
                    dialog.show();
                }
            } else {
                jumpActivity(LoginActivity.class, false);
            }
        });
        businessShopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // item_view opens the merchant detail with the row's bean, after login; expand
                // flips the row's expanded flag and redraws only that row.
                if (view.getId() == R.id.item_view) {
                    if (!KvStore.getBoolean("isLoginApp")) {
                        jumpActivity(LoginActivity.class, false);
                    } else {
                        List<MachListBean> list = businessShopAdapter.getData();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("machList", list.get(position));
                        jumpActivity(MchListDetailNewActivity.class, bundle, false);
                    }
                } else if (view.getId() == R.id.expand) {
                    businessShopAdapter.mData.get(position).setExpand(!businessShopAdapter.mData.get(position).isExpand());
                    businessShopAdapter.notifyItemChanged(position);
                }
            }
        });
        // Product taps inside a shop row go through ShopProductClickListener, which holds this
        // fragment.
        businessShopAdapter.setOnClickListener(new ShopProductClickListener(this));
        // Both scan buttons open the scanner with type 1, after login.
        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (KvStore.getBoolean("isLoginApp")) {
                    Bundle bundle = TextHelper.newIntBundle("type", 1);
                    jumpActivity(ScanQRCodeActivity.class, bundle, false);
                } else {
                    jumpActivity(LoginActivity.class, false);
                }
            }
        });
        scan1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (KvStore.getBoolean("isLoginApp")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    jumpActivity(ScanQRCodeActivity.class, bundle, false);
                } else {
                    jumpActivity(LoginActivity.class, false);
                }
            }
        });
        // Opens the popup built when coupon mode was entered at the bottom of the screen and dims
        // the window to 0.6; logged-out users go to login instead.
        couponSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (KvStore.getBoolean("isLoginApp")) {
                    filterPopup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                    setWindowAlpha(IndexFragment.this, getActivity(), 0.6F);
                } else {
                    jumpActivity(LoginActivity.class, false);
                }
            }
        });
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Granted permissions are stored as true, the distance flag is recomputed as in
        // onPermissionsDenied, and a location request starts straight away.
        for (String perm : perms) {
            KvStore.put(perm, Boolean.TRUE);
        }
        UserSessionStore sessionStore = BaseApplication.instance.chatManager;
        sessionStore.setShowDistance(sessionStore.isLocationEnabled(getActivity())
                && EasyPermissions.hasPermissions(getActivity(), AppUtils.getLocationPermission()));
        FragmentActivity activity = getActivity();
        new LocationHelper(activity);
        LocationHelper.getLocation(this);
    }

    @Override
    public void onShowLoading() {
        showLoadingDialog();
    }

    @Override
    public void onLoadNextPage() {
        // Requests the next page for the current mode with the inherited pageIndex as it stands;
        // this class only ever resets pageIndex to 1.
        if (modeType == 0) {
            ((MainPresenter) getPresenter()).loadStoreListByGeo(pageIndex, longitude, latitude, cityCode, areaCode, "", classifyId);
        } else {
            ((MainPresenter) getPresenter()).loadCoupons(BaseApplication.instance.chatManager.getSelectedCity().getmLongitude(),
                    BaseApplication.instance.chatManager.getSelectedCity().getmLatitude(), "",
                    BaseApplication.instance.chatManager.getSelectedCity().getCityCode(), "", couponClassIndex, distanceFilter,
                    priceFilter, sortFilter, pageIndex, 20);
        }
    }

    @Override
    public void onRefreshData() {
        // Pull to refresh: page 1 of the current mode's list with its adapter cleared first, then
        // the flash-sale list and the classes; the theme is not reloaded here.
        pageIndex = 1;
        if (modeType == 0) {
            if (businessShopAdapter != null) {
                businessShopAdapter.clearData();
                businessShopAdapter.notifyDataSetChanged();
            }
            ((MainPresenter) getPresenter()).loadStoreListByGeo(pageIndex, longitude, latitude, cityCode, areaCode, "", classifyId);
        } else {
            if (couponAdapter != null) {
                couponAdapter.getData().clear();
                couponAdapter.notifyDataSetChanged();
            }
            ((MainPresenter) getPresenter()).loadCoupons(BaseApplication.instance.chatManager.getSelectedCity().getmLongitude(),
                    BaseApplication.instance.chatManager.getSelectedCity().getmLatitude(), "",
                    BaseApplication.instance.chatManager.getSelectedCity().getCityCode(), "", couponClassIndex, distanceFilter,
                    priceFilter, sortFilter, pageIndex, 20);
        }
        if (rushAdapter != null) {
            rushAdapter.getData().clear();
            rushAdapter.notifyDataSetChanged();
        }
        ((MainPresenter) getPresenter()).loadRushList();
        ((MainPresenter) getPresenter()).loadClassification();
    }

    @Override
    public void onRequestFail(String msg) {
        showToast(msg);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCityEvent(RefreshRequest event) {
        // Sticky subscriber on the main thread; the event is consumed so it is not delivered
        // again. It is ignored before the fragment is created, while it finishes, or when enabled
        // is false.
        if (isCreate() && !isFinish() && event != null) {
            AppUtils.consumeStickyEvent(event);
            if (event.enabled) {
                CityListBean cityListBean = BaseApplication.instance.chatManager.getSelectedCity();
                // Labels not bound yet: the name is kept in cityName for initView.
                if (locationCityTv == null) {
                    cityName = cityListBean.getName();
                } else {
                    locationCityTv.setText(cityListBean.getName());
                    locationCityTv1.setText(cityListBean.getName());
                }
                // refresh asks for a new location fix; otherwise keyword, or the city name when
                // keyword is empty, goes into gpsLocation.
                if (event.refresh) {
                    FragmentActivity activity = getActivity();
                    new LocationHelper(activity);
                    LocationHelper.getLocation(this);
                } else if (gpsLocation != null) {
                    if (TextUtils.isEmpty(event.keyword)) {
                        gpsLocation.setText(cityListBean.getName());
                    } else {
                        gpsLocation.setText(event.keyword);
                    }
                }
                // Here the codes come from getCityCode and getAreaCode, not from the parentID
                // split used in initData and onLocationChanged.
                cityCode = cityListBean.getCityCode();
                areaCode = cityListBean.getAreaCode();
                longitude = cityListBean.getmLongitude();
                latitude = cityListBean.getmLatitude();
                if (businessShopAdapter != null) {
                    businessShopAdapter.clearData();
                    businessShopAdapter.notifyDataSetChanged();
                }
                // Reloads from page 1 through onRefreshData.
                pageIndex = 1;
                onRefreshData();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown and removes pending runnables so nothing touches the views after
        // destruction.
        timer.stop();
        handler.removeCallbacks(bannerRunnable);
        handler.removeCallbacks(delayedRunnable);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and the method annotated with the request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        // The flash-sale list is reloaded on every resume, which also resets the countdown from
        // fresh server times.
        super.onResume();
        ((MainPresenter) getPresenter()).loadRushList();
    }

    @Override
    public void onCouponList(List<CouponView> list) {
        // Empty coupon results show default_9 with the 暂无商家相关优惠券 message and the empty view's
        // second line hidden.
        bindAdapterData(refreshLayout, R.layout.layout_empty_search, couponAdapter, list);
        if (couponAdapter.getEmptyView() != null) {
            View emptyViewSon = couponAdapter.getEmptyView().findViewById(R.id.lin_view);
            AppCompatImageView img = (AppCompatImageView) emptyViewSon.findViewById(R.id.iv_default);
            TextView tv = (TextView) emptyViewSon.findViewById(R.id.tv_default);
            TextView tv1 = (TextView) emptyViewSon.findViewById(R.id.next_default);
            tv.setText("暂无商家相关优惠券");
            tv1.setVisibility(View.INVISIBLE);
            img.setBackgroundResource(R.drawable.default_9);
        }
    }

    /**
     * Shows or hides both parts of the floating view together.
     */
    public void setFloatingVisible(boolean isVisible) {
        if (isVisible) {
            chuangkeDraggable.setVisibility(View.VISIBLE);
            chuangkeSubView.setVisibility(View.VISIBLE);
        } else {
            chuangkeDraggable.setVisibility(View.GONE);
            chuangkeSubView.setVisibility(View.GONE);
        }
    }

    @Override
    public void registerEventBus() {
        // Registration decides when onCityEvent can receive RefreshRequest events.
        AppUtils.registerBus(this);
    }

    //周边商家信息
    @Override
    public void onNearbyMchFail(String msg) {
        // Besides the message and the empty merchant layout, a failed nearby request reruns the
        // location permission check, which may start locating or show a permission dialog.
        showToast(msg);
        checkPermissionsAfterTask();
        bindAdapterData(refreshLayout, R.layout.empty_mch, businessShopAdapter, null);
        businessShopAdapter.getEmptyView().findViewById(R.id.index_to_shop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (KvStore.getBoolean("isLoginApp")) {
                    if (EasyPermissions.hasPermissions(getActivity(), AppUtils.getCustomerServicePermission())) {
                        KfStartHelper kfStartHelper = KfStartHelper.getInstance();
                        TextHelper.configureKf(RequestUrl.TENCENT_REQUEST, true, kfStartHelper);
                        kfStartHelper.initSdkChat("YOUR_KF_ACCESS_ID",
                                String.format("%s(%s)", BaseApplication.instance.chatManager.getUserInfo().getNickName(),
                                        BaseApplication.instance.chatManager.getUserInfo().getPhone()),
                                BaseApplication.instance.chatManager.getUserInfo().getPhone());
                    } else if (KvStore.getBooleanWithDefault("android.permission.RECORD_AUDIO", Boolean.TRUE)
                            && KvStore.getBooleanWithDefault("android.permission.CAMERA", Boolean.TRUE)
                            && KvStore.getBooleanWithDefault("android.permission.WRITE_EXTERNAL_STORAGE", Boolean.TRUE)) {
                        showMediaPermissionDialog(IndexFragment.this);
                    } else {
                        MessageDialog dialog = new MessageDialog(getActivity());
                        dialog.titleView.setText("提示");
                        TextHelper.setDialogTexts(dialog.messageView,
                                "拍照或者录音,上传图片文件视频等需要相机、录音、存储权限，是否立刻授权？",
                                dialog, "立刻授权", "取消授权");
                        dialog.setOutsideCancelable(false);
                        dialog.setCancelable(false);
                        dialog.listener = new MessageDialogListener() {
                            @Override
                            public void onConfirm(BaseDialogActivty dialog1) {
                                Intent intent = TextHelper.newIntent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                                startActivity(intent);
                            }

                            @Override
                            public void onCancel(BaseDialogActivty dialog1) {}
                        };
                        dialog.show();
                    }
                } else {
                    jumpActivity(LoginActivity.class, false);
                }
            }
        });
    }

    /**
     * Styles an "HH : MM : SS" string: the digit pairs at 0-2, 5-7 and 10-12 get the rounded
     * #f34e00 background, and 2-5 and 7-9 are black. The string needs at least 12 characters or
     * setSpan throws; "00 : 00 : 00" has exactly 12.
     */
    public final void setCountdownText(String time) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(time);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.BLACK), 2, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.BLACK), 7, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new RoundedBackgroundSpan(Color.parseColor("#f34e00"), AutoSizeUtils.pt2px(getActivity(), 2.0F),
                getActivity()), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new RoundedBackgroundSpan(Color.parseColor("#f34e00"), AutoSizeUtils.pt2px(getActivity(), 2.0F),
                getActivity()), 5, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new RoundedBackgroundSpan(Color.parseColor("#f34e00"), AutoSizeUtils.pt2px(getActivity(), 2.0F),
                getActivity()), 10, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        timer.setText(spannableStringBuilder);
    }

    @Override
    public void onExchangeSuccess(String msg) {
        // After a successful exchange the coupon list reloads from page 1 with the current
        // filters, then payDialogHelper.a() runs on the prompt built by onNeedPayPassword.
        AppUtils.showSuccessToast(getActivity(), "兑换成功！");
        pageIndex = 1;
        if (couponAdapter != null) {
            couponAdapter.getData().clear();
            couponAdapter.notifyDataSetChanged();
        }
        ((MainPresenter) getPresenter()).loadCoupons(BaseApplication.instance.chatManager.getSelectedCity().getmLongitude(),
                BaseApplication.instance.chatManager.getSelectedCity().getmLatitude(), "",
                BaseApplication.instance.chatManager.getSelectedCity().getCityCode(), "", couponClassIndex, distanceFilter,
                priceFilter, sortFilter, pageIndex, 20);
        payDialogHelper.a();
    }

    @Override
    public void unregisterEventBus() {
        AppUtils.unregisterBus(this);
    }

    @Override
    public void onHideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Opens the help page returned by loadHelpDetail(20). The map must contain "title", or toString
     * throws.
     */
    @Override
    public void onHelpDetail(HashMap<String, String> hashMap) {
        Bundle bundle = new Bundle();
        bundle.putString("web-title", hashMap.get("title").toString());
        // TextHelper.putUrlString receives appHtmlUrl, the fixed help path and the key "web-url";
        // the id matches the 20 requested by the floating view tap.
        TextHelper.putUrlString(new StringBuilder(), AppConfig.getInstance().appHtmlUrl, "/helpDetail?id=20", bundle, "web-url");
        jumpActivity(WebCommonActivity.class, bundle, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_index;
    }

    /**
     * A failed help lookup is ignored, so the floating view tap then shows nothing.
     */
    @Override
    public void onHelpDetailFail(String msg) {}

    /**
     * Called once the stored-value greeting is dismissed (the wallet is no longer shown): reloads
     * the home page when refresh is true.
     */
    public void refreshStoredMoney(boolean refresh) {
        // false does nothing; true runs a full onRefreshData from page 1.
        if (refresh) {
            onRefreshData();
        }
    }

    /** Navigation tiles' listener; NavigationItemClickListener routes taps through this$0. */
    public static class NavigationClickListener implements IndexJGNavigationAdapter.NavigationItemListener {
        /**
         * Fragment the tile callbacks act on, fixed at construction.
         */
        public final IndexFragment this$0;

        public NavigationClickListener(IndexFragment fragment) {
            this$0 = fragment;
        }
    }

    /** Shop rows' product listener; ShopIndexItemClickListener opens products through this$0. */
    public static class ShopProductClickListener implements BusinessShopIndexAdapter.OnShopIndexClickListener {
        /**
         * Fragment the product callbacks act on, fixed at construction.
         */
        public final IndexFragment this$0;

        public ShopProductClickListener(IndexFragment fragment) {
            this$0 = fragment;
        }
    }
}
