/*
 * Fragment that shows a paged, filterable product list below a banner carousel and a short
 * horizontal category strip, driven by MallPresenter, which answers through the ShopView show
 * methods. initData and onRefreshData start the header queries (tabs, recommendations, favorites,
 * and in initData also categories). onResume, onRefreshData and, under its conditions, the sticky
 * city event clear the list and call requestProducts from page 1, while onLoadNextPage calls it
 * again with the inherited pageIndex. A bottom PopupWindow built in initFilterPopup hands this
 * fragment and its option adapters to separate listener classes, and requestProducts sends the
 * public filter fields with each query. clickedPosition links a product tap to the next onResume,
 * which then reloads only that product's stock instead of the whole list.
 */
package com.eltatix.businessmember.activity.mainhome.ui.fragment;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.NotchUtils;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.ID001TemplateActivity;
import com.eltatix.businessmember.activity.index.ID002TemplateActivity;
import com.eltatix.businessmember.activity.index.ID004TemplateActivity;
import com.eltatix.businessmember.activity.index.ID005TemplateActivity;
import com.eltatix.businessmember.activity.index.ID006TemplateActivity;
import com.eltatix.businessmember.activity.index.ID007TemplateActivity;
import com.eltatix.businessmember.activity.index.MchListDetailNewActivity;
import com.eltatix.businessmember.activity.index.MoreChannleActivity;
import com.eltatix.businessmember.activity.index.SearchTemplateGoodsActivity;
import com.eltatix.businessmember.activity.index.SearchTemplateMchActivity;
import com.eltatix.businessmember.activity.index.adapter.CouponClassfiyFilterAdapter;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.adapter.ImageAdapter;
import com.eltatix.businessmember.activity.mainhome.adapter.ProductAllAdapter;
import com.eltatix.businessmember.activity.mainhome.adapter.ShopGridItemAdapter;
import com.eltatix.businessmember.activity.mainhome.adapter.ShopIconCategoryAdapter;
import com.eltatix.businessmember.activity.mainhome.bean.BannerList;
import com.eltatix.businessmember.activity.mainhome.bean.CategoryView;
import com.eltatix.businessmember.activity.mainhome.bean.CityListBean;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;
import com.eltatix.businessmember.activity.mainhome.bean.PointsRangeView;
import com.eltatix.businessmember.activity.mainhome.bean.ProductDetailView;
import com.eltatix.businessmember.activity.mainhome.bean.ProductView;
import com.eltatix.businessmember.activity.mine.AddressListForSelfActivity;
import com.eltatix.businessmember.activity.mine.bean.ProvinceCityModel;
import com.eltatix.businessmember.activity.shop.AllCategoryActivity;
import com.eltatix.businessmember.activity.shop.MineGoodShopActivity;
import com.eltatix.businessmember.activity.shop.SearchIntegralGoodsActivity;
import com.eltatix.businessmember.activity.shop.ShopDetailsActivity;
import com.eltatix.businessmember.activity.shop.ShopRechargeDetailsActivity;
import com.eltatix.businessmember.activity.shop.bean.ClassfiyFilterBean;
import com.eltatix.businessmember.activity.splash.ui.WebCommonActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPFragment;
import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.requesturl.RequestUrl;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import app.text.TextHelper;
import app.ui.statusbar.StatusBarHelper;
import app.request.params.RefreshRequest;
import app.mainhome.listener.ShopPacketResetListener;
import app.mainhome.listener.ShopPacketConfirmListener;
import app.mainhome.listener.ShopPacketDismissListener;
import app.mainhome.listener.SettingsPermissionDialogListener;
import app.mainhome.listener.RationaleDialogListener;
import app.mainhome.listener.ShopFilterItemClickListener;
import app.mainhome.listener.ShopPacketItemClickListener;
import app.mainhome.listener.ShopSelectItemClickListener;
import app.mainhome.listener.ShopTypeItemClickListener;
import app.mainhome.listener.ShopAdapterItemClickListener;
import app.mainhome.listener.CouponFilterItemClickListener;
import app.mainhome.listener.ShopCheckChangeListener;
import app.mall.presenter.MallPresenter;
import app.view.shop.ShopView;
import app.presenter.Presenter;
import app.common.ClickThrottle;
import app.common.KvStore;
import app.config.AppConfig;
import app.device.DeviceInfo;
import app.dialog.MessageDialog;

import app.permission.PermissionHelper;

import org.greenrobot.eventbus.Subscribe;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

//全部红包列表页面
public class ShopAllPacketFragment extends JYKMVPFragment implements ShopView, View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Pull-to-refresh container. bindViews turns on auto load-more, and bindAdapterData receives
     * it together with each adapter it fills.
     */
    public SmartRefreshLayout refreshLayout;
    public RecyclerView tabRecycler;
    public RecyclerView productRecycler;

    public LinearLayout toShopLayout;
    public LinearLayout searchLayout; //搜索
    public LinearLayout headerLayout;
    public FrameLayout goodShopLayout;

    public ShopIconCategoryAdapter categoryAdapter;
    /**
     * Shared by reference with categoryAdapter, which is built on this very list in bindViews.
     * showCategories clears and refills it in place rather than replacing it, so the adapter keeps
     * pointing at the current data.
     */
    public List<CategoryView> categories = new ArrayList<>();

    public ProductAllAdapter productAdapter;

    public int pageNo = 0;
    public ImageView couponSelectIcon;
    /**
     * Built once by initFilterPopup during bindViews and shown only by the coupon_select click. It
     * is null until bindViews has run.
     */
    public PopupWindow filterPopup;
    public TextView rushCountText;
    public Banner banner;
    /**
     * sortType and deliveryType are sent by requestProducts and start at 0, the value of the
     * preselected default sort option and of the first delivery option, "全部".
     */
    public int sortType = 0;
    public int deliveryType = 0;
    /**
     * Sent as its own argument of loadFilteredProducts. The popup's matching red packet section is
     * hidden in initFilterPopup.
     */
    public int redPacketCount = 0;
    /**
     * Passed unchanged as the keyword argument of loadFilteredProducts. Nothing in this class
     * assigns it, so a null is sent unless other code sets it.
     */
    public String searchKeyword = null;

    //头部 view
    public AppBarLayout appBarLayout;

    /**
     * Filled by showHeaderMap from the "title" key and used as the web page title when the rule
     * row is tapped. It stays null until that header arrives.
     */
    public String title;

    public LinearLayout ruleLayout;
    public View mainLine;
    public View line;

    public AppCompatImageView emptyImage;
    public AppCompatTextView emptyTitle;
    public AppCompatTextView emptyActionText;

    public int reviewState;
    public int auditStatus;
    public int deliveryFilterIndex;
    public int platformFilterIndex;
    public int commodityFilterIndex;
    public int wechatFilterIndex;

    /**
     * Both flags go straight into requestProducts. They start false, which matches the special
     * offer list in the popup, where no option begins selected.
     */
    public boolean hasDelivery = false;
    public boolean hasSpecialOffer = false;

    //是否按当前定位城市筛选
    public boolean useCityFilter = false;
    /**
     * Recomputed in onResume and onCityEvent only while useCityFilter is true, then sent by
     * requestProducts. Otherwise it keeps its last value, initially empty.
     */
    public String cityName = "";

    //是否重新请求商品详情（查询库存）
    public int clickedPosition = -1;

    /**
     * Starts true, so onCityEvent skips its reload branch until this flag has been set to false.
     */
    public boolean cityInitialized = true;

    /**
     * Running total of the tab strip's horizontal scroll in pixels, built only by adding each dx
     * in onScrolled. It is the numerator of the indicator progress.
     */
    public int scrollOffset = 0;

    public List<Integer> selectedIds = new ArrayList<>();

    public String pendingSearch = null;
    // Backups restored when the filter popup closes: the selected positions of the first grid and
    // of the category list, then redPacketCount, deliveryType, pageNo and sortType.
    public int pendingRequests = 0;
    public int pendingUpdates = 0;
    public int loadedPages = 0;
    public int totalPages = 0;
    public int retryCount = 0;
    public int lastErrorCode = 0;

    public boolean hasRedPacket = false;
    public boolean hasPlatformService = false;
    public boolean hasWechatChange = false;


    /**
     * areaCode is not among the arguments requestProducts sends.
     */
    public String areaCode = "";

    /**
     * serviceType and priceSort are the last two arguments of loadFilteredProducts. Changing them
     * takes effect only on the next requestProducts call.
     */
    public int serviceType = 0;

    public int priceSort = 0;

    /**
     * Routes a configured menu entry to a screen and is static so the banner click listener can
     * call it with this fragment. A user who is not logged in goes to LoginActivity first.
     * directMenu picks the target, and any value not listed falls through with no navigation. For
     * cases 1, 2, 4, 5, 7 and 9, menuParam must be a decimal integer, because Integer.parseInt
     * throws NumberFormatException otherwise.
     */
    public static void jumpByModel(ShopAllPacketFragment context,
                                   int directMenu, String menuParam,
                                   String menuParamName, int channel,
                                   int goodsType) {
        //判断是否登录
        if (!KvStore.getBoolean("isLoginApp")) {
            context.jumpActivity(LoginActivity.class, false);
            return;
        }
        switch (directMenu) {
            case 1:
                // Cases 1, 2 and 9 all open SearchTemplateGoodsActivity with the parsed menuParam
                // as extra_type. They differ only in extra_model, which is 2, 1 and 3.
                int goodsTypeSearch = Integer.parseInt(menuParam);
                Bundle bundle = TextHelper.newIntBundle("extra_model", 2);
                bundle.putInt("extra_type", goodsTypeSearch);
                bundle.putString("extra_title", menuParamName);
                context.jumpActivity(SearchTemplateGoodsActivity.class, bundle, false);
                break;
            case 2:
                //跳转搜索
                int shopType = Integer.parseInt(menuParam);
                Bundle bundle1 = TextHelper.newIntBundle("extra_model", 1);
                bundle1.putInt("extra_type", shopType);
                bundle1.putString("extra_title", menuParamName);
                context.jumpActivity(SearchTemplateGoodsActivity.class, bundle1, false);
                break;
            case 4:
                //产品详情
                int goodId = Integer.parseInt(menuParam);
                Bundle bundlegoodId = new Bundle();
                bundlegoodId.putInt("goodId", goodId);
                context.jumpActivity(ShopDetailsActivity.class, bundlegoodId, false);
                break;
            case 5:
                //产品页
                int commonType = Integer.parseInt(menuParam);
                Bundle bundleGood = new Bundle();
                bundleGood.putInt("goodId", commonType);
                // Example: directMenu 5 with goodsType 0 opens ShopDetailsActivity with goodId set
                // to the parsed menuParam. Any other goodsType opens ShopRechargeDetailsActivity
                // with the same extras.
                if (goodsType == 0) {
                    context.jumpActivity(ShopDetailsActivity.class, bundleGood, false);
                } else {
                    context.jumpActivity(ShopRechargeDetailsActivity.class, bundleGood, false);
                }
                break;
            case 7:
                //搜索
                int searchId = Integer.parseInt(menuParam);
                Bundle bundleSearch = TextHelper.newStringBundle("extra_title", menuParamName);
                bundleSearch.putInt("industry", searchId);
                context.jumpActivity(SearchTemplateMchActivity.class, bundleSearch, false);
                break;
            case 8:
                //商家详情
                if (!KvStore.getBoolean("isLoginApp")) {
                    context.jumpActivity(LoginActivity.class, false);
                    return;
                }
                MachListBean merchantDetails = new MachListBean();
                // Unlike the numeric cases, the merchant id is passed as the raw string, so
                // menuParam needs no parsing here.
                merchantDetails.setMchId(menuParam);
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("machList", merchantDetails);
                context.jumpActivity(MchListDetailNewActivity.class, bundle2, false);
                break;
            case 9:
                //更多商品
                int paramType = Integer.parseInt(menuParam);
                Bundle bundledMore = TextHelper.newIntBundle("extra_model", 3);
                bundledMore.putInt("extra_type", paramType);
                bundledMore.putString("extra_title", menuParamName);
                context.jumpActivity(SearchTemplateGoodsActivity.class, bundledMore, false);
                break;
            case 11:
            case 13:
                // For cases 11 and 13, channel chooses the template screen and menuParam is passed
                // through as the string "id". Channels 2 and 3 share ID002TemplateActivity, and a
                // channel outside 1 to 7 does nothing.
                switch (channel) {
                    case 1:
                        Bundle brandArea1 = new Bundle();
                        brandArea1.putString("id", menuParam);
                        context.jumpActivity(ID001TemplateActivity.class, brandArea1, false);
                        break;
                    case 2:
                    case 3:
                        Bundle brandArea3 = new Bundle();
                        brandArea3.putString("id", menuParam);
                        context.jumpActivity(ID002TemplateActivity.class, brandArea3, false);
                        break;
                    case 4:
                        Bundle brandArea4 = new Bundle();
                        brandArea4.putString("id", menuParam);
                        context.jumpActivity(ID004TemplateActivity.class, brandArea4, false);
                        break;
                    case 5:
                        Bundle brandArea5 = new Bundle();
                        brandArea5.putString("id", menuParam);
                        context.jumpActivity(ID005TemplateActivity.class, brandArea5, false);
                        break;
                    case 6:
                        Bundle brandArea6 = new Bundle();
                        brandArea6.putString("id", menuParam);
                        context.jumpActivity(ID006TemplateActivity.class, brandArea6, false);
                        break;
                    case 7:
                        Bundle brandArea7 = new Bundle();
                        brandArea7.putString("id", menuParam);
                        context.jumpActivity(ID007TemplateActivity.class, brandArea7, false);
                        break;
                }
                break;
            case 12:
                // Only a menuParam of "4", compared case-insensitively, opens the channel list.
                // Any other value is ignored.
                if (menuParam.equalsIgnoreCase("4")) {
                    context.jumpActivity(MoreChannleActivity.class, false);
                }
                break;
        }
    }

    @Override
    public void showChannelImages(List<MainThemeTemplateBean.ChannelImagesBean> channelImages) {
        //轮播图点击跳转
        List<BannerList> bannerLists = new ArrayList<>();
        for (int i = 0; i < channelImages.size(); i++) {
            BannerList oneBannerList = new BannerList();
            oneBannerList.setImg(channelImages.get(i).getImg());
            oneBannerList.setType(channelImages.get(i).getChannel());
            bannerLists.add(oneBannerList);
        }
        // An empty result still gets one placeholder page with an empty image, so the banner never
        // has an empty adapter.
        if (bannerLists.size() == 0) {
            BannerList oneBannerList = new BannerList();
            oneBannerList.setImg("");
            oneBannerList.setType(0);
            bannerLists.add(oneBannerList);
        }
        //banner轮播图数据
        banner.setAdapter(new ImageAdapter(bannerLists, getActivity()))
                .setIndicator(new RectangleIndicator(getActivity()));
        // The selected indicator (4dp) is drawn narrower than the unselected ones (9dp), and both
        // widths are converted to pixels for the current screen.
        banner.setIndicatorNormalWidth(AutoSizeUtils.dp2px(getActivity(), 9));
        banner.setIndicatorSelectedWidth(AutoSizeUtils.dp2px(getActivity(), 4));
        //循环时间
        banner.setLoopTime(3000);
        //开始轮播
        banner.isAutoLoop(true);
        //居中显示
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setOnBannerListener(new OnBannerListener<BannerList>() {
                    @Override
                    public void OnBannerClick(BannerList data, int position) {
                        // This early return handles the placeholder page. channelImages is empty
                        // in that case, so the get(position) calls below would throw
                        // IndexOutOfBoundsException.
                        if (TextUtils.isEmpty(data.getImg())) {
                            return;
                        }
                        // position is valid for channelImages because bannerLists mirrors it
                        // one-to-one whenever it is non-empty.
                        jumpByModel(ShopAllPacketFragment.this,
                                channelImages.get(position).getDirectMenu(),
                                channelImages.get(position).getParam(), channelImages.get(position).getParamName(),
                                channelImages.get(position).getChannel(), channelImages.get(position).getGoodsType());
                    }
                }).start();
    }


    @Override
    public void showProductList(List<ProductView> products) {
        // A result replaces the toShopLayout view with the product list. The adapter's empty view
        // is customized after binding, and the null check skips this step when the adapter has no
        // empty view.
        toShopLayout.setVisibility(View.GONE);
        productRecycler.setVisibility(View.VISIBLE);
        bindAdapterData(refreshLayout, R.layout.layout_empty_search, productAdapter, products);
        if (productAdapter.getEmptyView() != null) {
            View emptyViewItem = productAdapter.getEmptyView();
            View linearLayout = emptyViewItem.findViewById(R.id.lin_view);
            AppCompatImageView emptyImage = (AppCompatImageView) linearLayout.findViewById(R.id.iv_default);
            TextView emptyTitle = (TextView) linearLayout.findViewById(R.id.tv_default);
            TextView emptyActionText = (TextView) linearLayout.findViewById(R.id.next_default);
            // The empty state reads "暂无商品" (no products), hides the action text and uses the
            // default_4 picture. It differs from the city empty view set up in bindViews.
            emptyTitle.setText("暂无商品");
            emptyActionText.setVisibility(View.INVISIBLE);
            emptyImage.setBackgroundResource(R.drawable.default_4);
        }
    }

    @Override
    public void showCategories(List<CategoryView> categories) {
        // Keeps at most the first four categories and always appends a "全部分类" entry. Example: six
        // categories arrive, and the strip shows the first four plus the appended one, five items
        // in all. Tapping position 4 then equals size 5 minus one, so AllCategoryActivity opens
        // with extra_model 0. An empty input yields only the appended entry.
        this.categories.clear();
        for (int i = 0; i < categories.size(); i++) {
            if (i < 4) {
                this.categories.add(categories.get(i));
            }
        }
        this.categories.add(new CategoryView("全部分类"));
        bindAdapterData(refreshLayout, 0, categoryAdapter, this.categories);
    }

    @Override
    public void showProductListError(String error) {
        showToast(error);
        toShopLayout.setVisibility(View.GONE);
        productRecycler.setVisibility(View.VISIBLE);
        bindAdapterData(refreshLayout, R.layout.layout_empty_search, productAdapter, null);
        if (productAdapter.getEmptyView() != null) {
            View emptyViewItem = productAdapter.getEmptyView();
            View linearLayout = emptyViewItem.findViewById(R.id.lin_view);
            AppCompatImageView emptyImage = (AppCompatImageView) linearLayout.findViewById(R.id.iv_default);
            TextView emptyTitle = (TextView) linearLayout.findViewById(R.id.tv_default);
            TextView emptyActionText = (TextView) linearLayout.findViewById(R.id.next_default);
            emptyTitle.setText("暂无商品");
            emptyActionText.setVisibility(View.INVISIBLE);
            emptyImage.setBackgroundResource(R.drawable.default_4);
        }
    }

    public List<PointsRangeView> pointsRanges = new ArrayList<>();

    @Override
    public void showPointsRanges(List<PointsRangeView> pointsRanges) {
        this.pointsRanges.clear();
        // The first range is preselected on the caller's own object before the list is copied. An
        // empty list leaves nothing selected.
        if (!pointsRanges.isEmpty()) {
            pointsRanges.get(0).setSelect(true);
        }
        this.pointsRanges.addAll(pointsRanges);
    }

    @Override
    public void initStatusBar() {
        StatusBarHelper statusBar = StatusBarHelper.with(getActivity());
        statusBar.statusBarDarkFont(true, 0.2f);
        statusBar.init();
        if (NotchUtils.hasNotchScreen(getActivity())) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            int notchHeight = NotchUtils.getNotchHeight(getActivity());
            lp.topMargin = notchHeight + AutoSizeUtils.pt2px(getActivity(), 60);
            headerLayout.setLayoutParams(lp);
        } else {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            int notchHeight = StatusBarHelper.getStatusBarHeight(getActivity());
            lp.topMargin = notchHeight + AutoSizeUtils.pt2px(getActivity(), 60);
            headerLayout.setLayoutParams(lp);
        }
    }

    @Override
    public Presenter createPresenter() {
        return new MallPresenter(this);
    }

    /**
     * Starts the first loads. Categories are requested only here, not again in onRefreshData.
     */
    @Override
    public void initData() {
        ((MallPresenter) getPresenter()).loadShopTabs();
        ((MallPresenter) getPresenter()).loadRecommendations();
        ((MallPresenter) getPresenter()).loadCategories();
        ((MallPresenter) getPresenter()).loadFavorites(1);
    }

    /**
     * Records each denied permission under its own name as FALSE. The to_shop branch of onClick
     * reads these keys to choose between the rationale dialog and the settings dialog.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        for (String perm : perms) {
            KvStore.put(perm, Boolean.FALSE);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void bindViews(View view) {
        emptyImage = view.findViewById(R.id.iv_default);
        emptyTitle = view.findViewById(R.id.tv_default);
        emptyActionText = view.findViewById(R.id.next_default);
        emptyTitle.setText("当前城市暂无商家");
        emptyActionText.setText("我想入驻");
        emptyImage.setBackgroundResource(R.drawable.default_3);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        toShopLayout = view.findViewById(R.id.to_shop);
        headerLayout = view.findViewById(R.id.header1);
        productRecycler = view.findViewById(R.id.product_rv_all);
        ruleLayout = view.findViewById(R.id.rule);
        mainLine = view.findViewById(R.id.main_line);
        line = view.findViewById(R.id.line);
        searchLayout = view.findViewById(R.id.search_layout);
        appBarLayout = view.findViewById(R.id.appbarLayout);
        LinearLayout llSuspended = view.findViewById(R.id.suspendedCeiling);
        FrameLayout rv_grid = view.findViewById(R.id.hideLayout);
        couponSelectIcon = view.findViewById(R.id.coupon_select);
        tabRecycler = view.findViewById(R.id.tablayoutRv);
        banner = view.findViewById(R.id.banner);
        goodShopLayout = view.findViewById(R.id.goodShop);
        rushCountText = view.findViewById(R.id.tv_daifanum_rush);

        refreshLayout.setEnableAutoLoadMore(true);
        // Two-column staggered grid. GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS lets items shift
        // between columns to close gaps left by items of different heights.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        productRecycler.setLayoutManager(gridLayoutManager);
        // The adapter starts with no data. Items arrive through bindAdapterData in
        // showProductList.
        productAdapter = new ProductAllAdapter(null);
        productRecycler.setAdapter(productAdapter);
        productAdapter.setDisplayType(2);
        // Initialize filter popup
        initFilterPopup();
        // Create and set adapter
        if (categoryAdapter == null) {
            // The null check keeps the first adapter and its click listener if this method runs
            // again. Because the adapter wraps the categories field, later showCategories calls
            // refill the same list it displays.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            tabRecycler.setLayoutManager(linearLayoutManager);
            categoryAdapter = new ShopIconCategoryAdapter(categories);
            categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The clicked position becomes extra_model; the trailing "all categories"
                    // entry opens the category page on its first category.
                    Bundle bundle = TextHelper.newIntBundle("extra_model", categoryAdapter.getData().size() == (position + 1) ? 0 : position);
                    jumpActivity(AllCategoryActivity.class, bundle, false);
                }
            });
            tabRecycler.setAdapter(categoryAdapter);
        }
        //查询规则
        ((MallPresenter) getPresenter()).loadOrderDetail(19);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initViews() {
        setupRefreshLoadMore(refreshLayout);
        toShopLayout.setOnClickListener(this);
        couponSelectIcon.setOnClickListener(this);
        goodShopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MineGoodShopActivity with extra_type 1 and a freshly created, empty id
                // list as extra_data.
                List<Integer> selectedIds = new ArrayList<>();
                Bundle bundle = TextHelper.newIntBundle("extra_type", 1);
                bundle.putSerializable("extra_data", (ArrayList<Integer>) selectedIds);
                jumpActivity(MineGoodShopActivity.class, bundle, false);
            }
        });
        //积分规则
        ruleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // title comes from showHeaderMap and may still be null here. The URL is built from
                // the configured HTML base plus the fixed help id 19.
                bundle.putString("web-title", title);
                bundle.putString("web-url", AppConfig.getInstance().appHtmlUrl + "/helpDetail?id=19");
                jumpActivity(WebCommonActivity.class, bundle, false);
            }
        });

        tabRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //按横向滚动进度移动指示条
                int scrollWidth = recyclerView.computeHorizontalScrollRange();
                DeviceInfo deviceInfo = BaseApplication.instance.appState.deviceInfo;
                float max = deviceInfo.density * 8.0F + scrollWidth - deviceInfo.screenWidth;
                scrollOffset += dx;
                float percent = scrollOffset / max;
                int lineWidth = line.getWidth();
                int mainLineWidth = mainLine.getWidth();
                int maxTranslationX = lineWidth - mainLineWidth;

                // The two bars are translated by equal amounts in opposite directions, both
                // proportional to the scroll progress.
                float mainLineTranslationX = -maxTranslationX * percent;
                float lineTranslationX = maxTranslationX * percent;
                mainLine.setTranslationX(mainLineTranslationX);
                line.setTranslationX(lineTranslationX);
            }
        });

        //appbarLayout折叠状态监听
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            }
        });

        //红包跳转
        productAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // clickedPosition is set before the switch for every child click. When the user
                // comes back, onResume sees it and reloads only this product's detail to refresh
                // its stock, instead of clearing the list.
                final ProductView productView = productAdapter.getData().get(position);
                clickedPosition = position;
                switch (view.getId()) {
                    case R.id.shop_self://自提
                        //判断是否登录
                        if (!KvStore.getBoolean("isLoginApp")) {
                            jumpActivity(LoginActivity.class, false);
                            return;
                        }
                        Bundle mapbundle = new Bundle();
                        mapbundle.putInt("productId", productView.getProductId());
                        // skuId is -1 for multi-spec products and 0 otherwise, and quantity is
                        // fixed at 1.
                        mapbundle.putInt("skuId", productView.getIsMulti() ? -1 : 0);
                        mapbundle.putInt("num", 1);
                        jumpActivity(AddressListForSelfActivity.class, mapbundle, false);
                        break;
                    case R.id.sendPacket_lin:
                    case R.id.sendPacket1_lin:
                    case R.id.item_shop_hot_item:
                        Bundle bundle = new Bundle();
                        bundle.putInt("goodId", productAdapter.getData().get(position).getProductId());
                        jumpActivity(ShopDetailsActivity.class, bundle, false);
                        break;
                }
            }
        });

        //商品详情跳转
        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A plain item click does not set clickedPosition. Returning from this detail page
                // therefore triggers the full list reload in onResume.
                Bundle bundle = new Bundle();
                bundle.putInt("goodId", productAdapter.getData().get(position).getProductId());
                jumpActivity(ShopDetailsActivity.class, bundle, false);
            }
        });

        //搜索跳转
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search page opens with extra_model 2 and extra_type 0.
                int goodsType = 2;
                Bundle bundle = new Bundle();
                bundle.putInt("extra_model", goodsType);
                bundle.putInt("extra_type", 0);
                jumpActivity(SearchIntegralGoodsActivity.class, bundle, false);
            }
        });
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Records each granted permission under its own name as TRUE, the counterpart of
        // onPermissionsDenied.
        for (String perm : perms) {
            KvStore.put(perm, Boolean.TRUE);
        }
    }

    @Override
    public void onShow() {
        // Paired with onHide, which dismisses the same loading dialog.
        showLoadingDialog();
    }

    @Override
    public void onLoadNextPage() {
        requestProducts();
    }

    @Override
    public void onRefreshData() {
        ((MallPresenter) getPresenter()).loadShopTabs();
        ((MallPresenter) getPresenter()).loadRecommendations();
        ((MallPresenter) getPresenter()).loadFavorites(1);
        if (productAdapter != null) {
            productAdapter.getData().clear();
            productAdapter.notifyDataSetChanged();
        }
        pageIndex = 1;
        requestProducts();
    }

    @Override
    public void showProductDetail(ProductDetailView productDetailView) {
        productAdapter.mData.get(clickedPosition).setOutQuantity(productDetailView.getOutQuantity());
        productAdapter.notifyItemChanged(clickedPosition);
        clickedPosition = -1;
    }

    @Override
    public void showTagText(String s) {
        showToast(s);

    }

    /**
     * 根据地区编码获取省份名称
     */
    public final String getProvinceNameByCode(String code) {
        String fileName = "area.json";
        String json = AppUtils.readAssetText(getActivity(), fileName);
        List<ProvinceCityModel> labels = AppUtils.jsonToList(json, ProvinceCityModel[].class);
        String provinceName = "";
        for (ProvinceCityModel model : labels) {
            if (model.getCode().equalsIgnoreCase(code)) {
                String parentCode = model.getParentID();
                for (ProvinceCityModel model1 : labels) {
                    if (model1.getCode().equalsIgnoreCase(parentCode)) {
                        if (model1.getParentID().equalsIgnoreCase("0")) {
                            provinceName = model1.getName();
                        }
                    }
                }
            }
        }
        return provinceName;
    }

    public final void setWindowAlpha(Activity context, float alpha) {
        // Dims the host window behind the popup. Only an alpha of exactly 1 clears
        // FLAG_DIM_BEHIND, and any other value sets it. The updated attributes take effect through
        // setAttributes at the end.
        WindowManager.LayoutParams ll = context.getWindow().getAttributes();
        ll.alpha = alpha;
        if (alpha == 1) {
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        context.getWindow().setAttributes(ll);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onCityEvent(RefreshRequest e) {
        //页面未创建或已结束时不处理
        if (!isCreate() || isFinish()) {
            return;
        }
        // The reload branch runs only when the event is enabled and cityInitialized is false. The
        // sticky event is removed either way, so a later registration does not replay it.
        if (e != null) {
            if (e.enabled && !cityInitialized) {
                pageIndex = 1;
                //清空原有数据
                if (productAdapter != null) {
                    productAdapter.getData().clear();
                    productAdapter.notifyDataSetChanged();
                }
                if (useCityFilter) {
                    CityListBean city = BaseApplication.instance.appState.getCurrentLocationCity();
                    String province = city.getParentID();
                    // A parentID of "0" marks the located city as top-level, so its own code is
                    // looked up. Otherwise its parent's code is used.
                    if (province.equalsIgnoreCase("0")) {
                        cityName = getProvinceNameByCode(city.getCode());
                    } else {
                        cityName = getProvinceNameByCode(city.getParentID());
                    }
                }
                requestProducts();
            }
            //只需要在第一次接收到事件后，消费事件，下次不再重复消费
            AppUtils.removeStickyEvent(e);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps arriving within 500ms of the previous one are dropped before any branch runs.
        if (!ClickThrottle.isOver500msSinceLast()) {
            return;
        }
        switch (v.getId()) {
            case R.id.to_shop://在线客服
                //判断权限(录音、拍照<图片、视频>、存储)
                if (!PermissionHelper.hasPermissions(getActivity(), AppUtils.getMediaPermissions())) {
                    // Chosen when the media permissions are missing. If none of the three keys has
                    // been recorded as denied (each defaults to TRUE), the rationale dialog with
                    // RationaleDialogListener is shown. If any has been recorded FALSE, the same
                    // text is shown with SettingsPermissionDialogListener instead. Both dialogs
                    // ignore back presses and outside taps.
                    if (KvStore.getBooleanWithDefault("android.permission.RECORD_AUDIO", Boolean.TRUE)
                            && KvStore.getBooleanWithDefault("android.permission.CAMERA", Boolean.TRUE)
                            && KvStore.getBooleanWithDefault("android.permission.WRITE_EXTERNAL_STORAGE", Boolean.TRUE)) {
                        //提示：拍照或者录音，上传图片文件视频等需要相机、录音、存储权限，是否立刻授权？
                        MessageDialog messageDialog = new MessageDialog(getActivity());
                        messageDialog.titleView.setText("提示");
                        TextHelper.setTextAndField(messageDialog.messageView, "拍照或者录音,上传图片文件视频等需要相机、录音、存储权限，是否立刻授权？", messageDialog, "立刻授权", "取消授权");
                        messageDialog.setBackCancelable(false);
                        messageDialog.setOutsideCancelable(false);
                        messageDialog.dialogListener = new RationaleDialogListener(this);
                        messageDialog.showDialog();
                    } else {
                        MessageDialog messageDialog = new MessageDialog(getActivity());
                        messageDialog.titleView.setText("提示");
                        TextHelper.setTextAndField(messageDialog.messageView, "拍照或者录音,上传图片文件视频等需要相机、录音、存储权限，是否立刻授权？", messageDialog, "立刻授权", "取消授权");
                        messageDialog.setBackCancelable(false);
                        messageDialog.setOutsideCancelable(false);
                        messageDialog.dialogListener = new SettingsPermissionDialogListener(this);
                        messageDialog.showDialog();
                    }
                } else {
                    // With every media permission granted, customer chat starts. The user is
                    // labelled "nickname(phone)" and identified by phone number.
                    KfStartHelper chatStartHelper = KfStartHelper.getInstance();
                    TextHelper.configureKf(RequestUrl.TENCENT_REQUEST, true, chatStartHelper);
                    UserInfo userInfo = BaseApplication.instance.appState.getUserInfo();
                    chatStartHelper.initSdkChat("YOUR_KF_ACCESS_ID",
                            String.format("%s(%s)", userInfo.getNickName(), userInfo.getPhone()), BaseApplication.instance.appState.getUserInfo().getPhone());
                }
                break;
            case R.id.coupon_select://筛选弹窗
                // Shows the filter popup at the bottom of the screen and dims the window to half
                // alpha.
                filterPopup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                setWindowAlpha(getActivity(), 0.5f);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the result to PermissionHelper with this fragment as the callback target, which
        // is where onPermissionsGranted and onPermissionsDenied receive the outcome.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pending clickedPosition means the user is returning from a product page, so only that
        // item's stock is queried. Otherwise the list is cleared and reloaded from page 1,
        // recomputing cityName first when the city filter is on. The cart count is requested in
        // both cases.
        if (clickedPosition != -1) {
            ((MallPresenter) getPresenter()).loadProductDetail(productAdapter.getData().get(clickedPosition).getProductId(), "");
        } else {
            if (productAdapter != null) {
                productAdapter.getData().clear();
                productAdapter.notifyDataSetChanged();
            }
            pageIndex = 1;
            if (useCityFilter) {
                CityListBean city = BaseApplication.instance.appState.getCurrentLocationCity();
                String province = city.getParentID();
                if (province.equalsIgnoreCase("0")) {
                    cityName = getProvinceNameByCode(city.getCode());
                } else {
                    cityName = getProvinceNameByCode(city.getParentID());
                }
            }
            requestProducts();
        }
        ((MallPresenter) getPresenter()).loadCartCount();
    }

    @Override
    public void showPageText(String text) {
        // Clears clickedPosition so that the next onResume does a full reload rather than
        // repeating the detail query.
        clickedPosition = -1;
    }

    @Override
    public void showQueryMap(HashMap<String, String> queryMap) {
        // parseInt throws if "onCount" is missing or not numeric. Example: "150" shows "99+", "7"
        // shows "7", and "0" hides the badge. INVISIBLE keeps the badge's space in the layout.
        int onCount = Integer.parseInt(queryMap.get("onCount"));
        if (onCount <= 0) {
            rushCountText.setVisibility(View.INVISIBLE);
        } else {
            if (onCount > 99) {
                rushCountText.setText("99+");
            } else {
                rushCountText.setText(queryMap.get("onCount"));
            }
            rushCountText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_all_packet;
    }

    @Override
    public void showImageText(String result) {
        // Shows the message as a toast and binds null to the category strip, so the strip shows no
        // items.
        showToast(result);
        bindAdapterData(refreshLayout, 0, categoryAdapter, null);
    }

    @Override
    public void showHeaderMap(HashMap<String, String> headerMap) {
        // Stores the header title for the rule page. A missing key makes title null.
        title = headerMap.get("title");
    }

    @Override
    public void showDateText(String text) {
    }

    @Override
    public void showNoticeText(String text) {
    }

    @Override
    public void showIndexedText(int index, String item) {
    }

    @Override
    public void showEmptyText(String s) {
    }

    @Override
    public void registerEventBus() {
        // Registration is what lets onCityEvent receive the sticky city event, and
        // unregisterEventBus undoes it.
        AppUtils.register(this);
    }

    @Override
    public void unregisterEventBus() {
        AppUtils.unregister(this);
    }

    @Override
    public void onHide() {
        dismissLoadingDialog();
    }

    public final void initFilterPopup() {
        // Inflate custom popup layout and initialize views
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_fliter, null);
        AppCompatCheckBox displayCheckBox = popupView.findViewById(R.id.display_checkbox);
        TextView deliveryMethodTitle = popupView.findViewById(R.id.deliveryMethodTitle); // 配送方式标题
        RecyclerView deliveryMethodRecycleView = popupView.findViewById(R.id.deliveryMethodRecycleView); // 配送方式列表
        RecyclerView sortMethodRecycleView = popupView.findViewById(R.id.sortMethodRecycleView); // 排序方式列表
        TextView numberOfRedPacketsTitle = popupView.findViewById(R.id.numberOfRedPacketsTitle); // 红包数量标题
        RecyclerView numberOfRedPacketsRecycleView = popupView.findViewById(R.id.numberOfRedPacketsRecycleView); // 红包数量列表
        TextView platformServiceTitle = popupView.findViewById(R.id.platformServiceTitle); // 平台服务标题
        RecyclerView platformServiceRecycleView = popupView.findViewById(R.id.platformServiceRecycleView); // 平台服务列表
        TextView specialOfferTitle = popupView.findViewById(R.id.specialOfferTitle); // 特殊优惠标题
        RecyclerView specialOfferRecycleView = popupView.findViewById(R.id.specialOfferRecycleView); // 特殊优惠列表
        RecyclerView commodityTypeRecycleView = popupView.findViewById(R.id.commodityTypeRecycleView); // 产品类型列表
        RecyclerView wechatChangeRecycleView = popupView.findViewById(R.id.wechatChangeRecycleView); // 微信找零列表
        LinearLayout enterSearchRedEnvelope = popupView.findViewById(R.id.enterSearchRedEnvelope);
        TextView reset = popupView.findViewById(R.id.reset);
        TextView determine = popupView.findViewById(R.id.determine);


        // 设置界面
        numberOfRedPacketsTitle.setVisibility(View.GONE); // 隐藏红包数量标题
        numberOfRedPacketsRecycleView.setVisibility(View.GONE); // 隐藏红包数量列表
        specialOfferTitle.setVisibility(View.VISIBLE); // 显示特殊优惠标题
        specialOfferRecycleView.setVisibility(View.VISIBLE); // 显示特殊优惠列表
        platformServiceTitle.setVisibility(View.VISIBLE); // 显示平台服务标题
        platformServiceRecycleView.setVisibility(View.VISIBLE); // 显示平台服务列表

        displayCheckBox.setVisibility(View.GONE); // 隐藏复选框
        enterSearchRedEnvelope.setVisibility(View.GONE);

        // Set up Delivery Method RecyclerView
        List<PointsRangeView> deliveryMethodList = new ArrayList<>();
        // Each single-choice list starts with "全部" (all), value 0, flagged true, which matches the
        // 0 defaults of the matching fields.
        deliveryMethodList.add(new PointsRangeView("全部", 0, true));
        deliveryMethodList.add(new PointsRangeView("到店", 1, false));
        deliveryMethodList.add(new PointsRangeView("物流", 2, false));

        // Four columns, so the three delivery options fit in one row.
        deliveryMethodRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        ShopGridItemAdapter deliveryMethodAdapter = new ShopGridItemAdapter(deliveryMethodList);
        deliveryMethodRecycleView.setAdapter(deliveryMethodAdapter);
        deliveryMethodAdapter.setOnItemClickListener(new ShopFilterItemClickListener(this,deliveryMethodAdapter));


        // Set up Platform Service RecyclerView
        List<PointsRangeView> platformServiceList = new ArrayList<>();
        platformServiceList.add(new PointsRangeView("全部", 0, true));
        platformServiceList.add(new PointsRangeView("渠道", 1, false));
        platformServiceList.add(new PointsRangeView("商家", 2, false));

        platformServiceRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        ShopGridItemAdapter platformServiceAdapter = new ShopGridItemAdapter(platformServiceList);
        platformServiceRecycleView.setAdapter(platformServiceAdapter);
        platformServiceAdapter.setOnItemClickListener(new ShopPacketItemClickListener(this,platformServiceAdapter));

        // Set up Commodity Type RecyclerView
        List<PointsRangeView> commodityTypeList = new ArrayList<>();
        commodityTypeList.add(new PointsRangeView("全部", 0, true));
        commodityTypeList.add(new PointsRangeView("大众馆", 1, false));
        commodityTypeList.add(new PointsRangeView("生活馆", 2, false));
        commodityTypeList.add(new PointsRangeView("品牌馆", 3, false));

        // Five columns, so the four commodity types fit in one row.
        commodityTypeRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        ShopGridItemAdapter commodityTypeAdapter = new ShopGridItemAdapter(commodityTypeList);
        commodityTypeRecycleView.setAdapter(commodityTypeAdapter);
        commodityTypeAdapter.setOnItemClickListener(new ShopSelectItemClickListener(this,commodityTypeAdapter));

        // Set up WeChat Change RecyclerView
        List<PointsRangeView> wechatChangeList = new ArrayList<>();
        wechatChangeList.add(new PointsRangeView("全部", 0, true));
        wechatChangeList.add(new PointsRangeView("参与", 1, false));
        wechatChangeList.add(new PointsRangeView("不参与", 2, false));

        wechatChangeRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        ShopGridItemAdapter wechatChangeAdapter = new ShopGridItemAdapter(wechatChangeList);
        wechatChangeRecycleView.setAdapter(wechatChangeAdapter);
        wechatChangeAdapter.setOnItemClickListener(new ShopTypeItemClickListener(this,wechatChangeAdapter));

        // Set up Special Offer RecyclerView
        List<PointsRangeView> specialOfferList = new ArrayList<>();
        // No special offer starts flagged true, unlike the other lists, so this section begins
        // with nothing chosen.
        specialOfferList.add(new PointsRangeView("消费送红包", 0, false));
        specialOfferList.add(new PointsRangeView("特价商品", 1, false));
        specialOfferList.add(new PointsRangeView("免配送费", 2, false));

        specialOfferRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        ShopGridItemAdapter specialOfferAdapter = new ShopGridItemAdapter(specialOfferList);
        specialOfferRecycleView.setAdapter(specialOfferAdapter);
        specialOfferAdapter.setOnItemClickListener(new ShopAdapterItemClickListener(this,specialOfferAdapter));

        // Set up Sort Method RecyclerView
        List<ClassfiyFilterBean> sortMethodList = new ArrayList<>();
        // Sort options carry values 0 to 4, and value 0 starts selected, matching the 0 default of
        // sortType.
        sortMethodList.add(new ClassfiyFilterBean(true, 0, "默认排序")); // 默认选中
        sortMethodList.add(new ClassfiyFilterBean(false, 1, "距离优先"));
        sortMethodList.add(new ClassfiyFilterBean(false, 2, "销量优先"));
        sortMethodList.add(new ClassfiyFilterBean(false, 3, "价格升序"));
        sortMethodList.add(new ClassfiyFilterBean(false, 4, "价格降序"));

        sortMethodRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        CouponClassfiyFilterAdapter sortMethodAdapter = new CouponClassfiyFilterAdapter(sortMethodList);
        sortMethodRecycleView.setAdapter(sortMethodAdapter);
        sortMethodAdapter.setOnItemClickListener(new CouponFilterItemClickListener(this,sortMethodAdapter));

        // Set up listeners

        displayCheckBox.setOnCheckedChangeListener(new ShopCheckChangeListener(this));

        reset.setOnClickListener(new ShopPacketResetListener(this,specialOfferAdapter,deliveryMethodAdapter,
                sortMethodAdapter,platformServiceAdapter,wechatChangeAdapter,commodityTypeAdapter));

        determine.setOnClickListener(new ShopPacketConfirmListener(this,deliveryMethodAdapter,sortMethodAdapter,specialOfferAdapter));

        // Create popup window
        filterPopup = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, outside-touchable and given a background, the popup dismisses on a back press
        // or a tap outside it, which fires the dismiss listener below. Older Android releases need
        // a non-null background for outside taps to dismiss it.
        filterPopup.setFocusable(true);
        filterPopup.setOutsideTouchable(true);
        filterPopup.setBackgroundDrawable(new BitmapDrawable());

        // Set popup dismiss listener
        filterPopup.setOnDismissListener(new ShopPacketDismissListener(this,deliveryMethodAdapter,sortMethodAdapter,specialOfferAdapter));
    }

    /**
     * Sends one page request of 20 items using pageIndex and the current filter fields. Only the
     * fields passed here reach the query, so changing another field alone does not alter the
     * results. The first argument is always an empty string, and two fixed zeros follow the page
     * size.
     */
    public void requestProducts() {
        ((MallPresenter) getPresenter()).loadFilteredProducts("", pageIndex, 20, 0, 0, redPacketCount, deliveryType, sortType, searchKeyword, hasDelivery, hasSpecialOffer, useCityFilter, cityName, priceSort, serviceType);
    }
}
