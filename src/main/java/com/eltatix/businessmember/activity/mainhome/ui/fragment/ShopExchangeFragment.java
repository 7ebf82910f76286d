/*
 * Shows a points-exchange product grid with a category strip, a bottom filter popup and a
 * customer-service entry that checks permissions first. MallPresenter does the loading, and its
 * replies come back through the ShopView callbacks. showProductList fills the grid,
 * showCategoryPackets builds the strip, showPointsRanges fills the popup's points list and
 * showUserInfo updates the balance. The filter fields (shopType, minPoints, maxPoints, sortMode,
 * distanceType, deliveryMethod, categoryId, subCategoryId), written by the strip and the popup
 * listeners, are read by loadProducts together with the base pageIndex. bindViews must run before
 * initViews because it creates the adapters and the popup that initViews wires. onResume refreshes
 * one tapped product or reloads page 1.
 */
package com.eltatix.businessmember.activity.mainhome.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.adapter.CouponClassfiyFilterAdapter;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.adapter.IndexPacketClassFiyAdapter;
import com.eltatix.businessmember.activity.mainhome.adapter.ProductAdapter;
import com.eltatix.businessmember.activity.mainhome.adapter.ShopGridItemAdapter;
import com.eltatix.businessmember.activity.mainhome.bean.PointsRangeView;
import com.eltatix.businessmember.activity.mainhome.bean.ProductDetailView;
import com.eltatix.businessmember.activity.mainhome.bean.ProductView;
import com.eltatix.businessmember.activity.message.IntegralActivity;
import com.eltatix.businessmember.activity.mine.AddressListForSelfActivity;
import com.eltatix.businessmember.activity.shop.SearchIntegralGoodsActivity;
import com.eltatix.businessmember.activity.shop.ShopDetailsActivity;
import com.eltatix.businessmember.activity.shop.ShopRechargeDetailsActivity;
import com.eltatix.businessmember.activity.shop.bean.CategoryPacketBean;
import com.eltatix.businessmember.activity.shop.bean.ClassfiyFilterBean;
import com.eltatix.businessmember.activity.splash.ui.WebCommonActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPFragment;
import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.requesturl.RequestUrl;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.text.TextHelper;
import app.util.AppUtils;
import app.config.AppConfig;
import app.request.params.PagedRequest;
import app.request.params.RefreshRequest;
import app.mainhome.listener.ExchangeCategoryItemListener;
import app.mainhome.listener.ExchangeCheckedListener;
import app.mainhome.listener.ExchangeEditWatcher;
import app.mainhome.listener.ExchangeFilterConfirmListener;
import app.mainhome.listener.ExchangeFilterDismissListener;
import app.mainhome.listener.ExchangePermissionRationaleListener;
import app.mainhome.listener.ExchangePointsItemListener;
import app.mainhome.listener.ExchangeRangeWatcher;
import app.mainhome.listener.ExchangeSettingsDialogListener;
import app.mainhome.listener.ExchangeSortItemListener;
import app.mainhome.listener.ShopExchangeResetListener;
import app.message.param.BooleanParam;
import app.mall.presenter.MallPresenter;
import app.view.shop.ShopView;
import app.presenter.Presenter;
import app.common.ClickThrottle;
import app.common.KvStore;
import app.dialog.MessageDialog;

import app.permission.PermissionHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class ShopExchangeFragment extends JYKMVPFragment implements ShopView, View.OnClickListener,
        EasyPermissions.PermissionCallbacks {
    public SmartRefreshLayout refreshLayout;
    public LinearLayout toShopLayout;
    public RecyclerView productList;
    public LinearLayout stanceLayout;
    /**
     * Its data list is cleared in place before every reload from page 1, and pendingItemIndex is a
     * position in this same list.
     */
    public ProductAdapter productAdapter;
    public ImageView searchIcon;
    public AppBarLayout appBar;
    public ImageView couponSelectIcon;
    public RecyclerView classifyList;
    public ImageView ruleIcon;
    /**
     * Created once in initFilterPopup during bindViews; a coupon_select click shows it at the
     * bottom and dims the host window to 0.5.
     */
    public PopupWindow filterPopup;
    /**
     * 会员积分
     */
    public TextView integralText;
    public ImageView packetDetailIcon;
    public TextView packetTipText;
    /**
     * The same list instance backs the points adapter inside the filter popup, so showPointsRanges
     * refills it in place instead of assigning a new list.
     */
    public List<PointsRangeView> rangeOptions = new ArrayList<>();
    /**
     * Rebuilt by showCategoryPackets with a leading entry of id 0 ahead of the server categories.
     */
    public List<CategoryPacketBean> categoryPackets = new ArrayList<>();
    /**
     * 父packet分类标识（请求）
     */
    public int categoryId = 0;
    /**
     * 子packet分类标识（请求）
     */
    public int subCategoryId = 0;
    /**
     * 配送方式  0=不限  1.=到店配送   2=物流配送  3=虚拟卡券
     */
    public int deliveryMethod = 0;

    /**
     * 商品类型
     */
    public int shopType = 0;
    /**
     * 距离
     */
    public int distanceType = 0;
    /**
     * 排序类型
     */
    public int sortMode = 0;

    /**
     * 最小积分
     */
    public int minPoints = 0;
    /**
     * 最大积分
     */
    public int maxPoints = 0;
    /**
     * 上次点击的商品位置
     */
    public int pendingItemIndex = -1;
    public int selectRangePosition;
    public int rangeIndex;
    public int selectSortPosition;

    /**
     * 是否第一次加载
     */
    public boolean isFirstLoad = true;
    public AppCompatImageView emptyIcon;
    public AppCompatTextView emptyTitle;
    public AppCompatTextView emptyAction;

    public int sortIndex = 0;

    public int filterIndex = 0;

    public int priceIndex = 0;

    public int distanceIndex = 0;

    public int salesIndex = 0;

    public int pointsMin = 0;

    public int pointsMax = 0;

    // Filter popup state saved on confirm and restored when it closes: maxPoints and the
    // selected positions of the sort, amount and category lists.
    public int savedMaxPoints = 0;
    public int savedSortIndex = 0;
    public int savedFilterIndex = 0;
    public int savedDeliveryIndex = 0;

    /**
     * Title for the rules web page, set from the "title" key in showHeaderMap; it stays null until
     * that reply arrives, and ruleIcon passes whatever it holds at click time.
     */
    public String webTitle;

    @Override
    public void initStatusBar() {
        ImmersionBar.with(getActivity()).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public Presenter createPresenter() {
        // Every presenter call below casts getPresenter() to MallPresenter, which depends on this
        // method returning that type.
        return new MallPresenter(this);
    }

    /**
     * Starts the two lookups the filter popup and category strip need; their replies arrive in
     * showPointsRanges and showCategoryPackets.
     */
    @Override
    public void initData() {
        ((MallPresenter) getPresenter()).loadPointsRanges();

        ((MallPresenter) getPresenter()).loadCategoryPackets();
    }

    /**
     * Passes the requestId and privateKey entries straight back to the presenter; a missing key is
     * passed on as null.
     */
    @Override
    public void showRequestKey(HashMap<String, String> keyMap) {
        ((MallPresenter) getPresenter()).submitRequestKey(keyMap.get("requestId"), keyMap.get("privateKey"));
    }

    /**
     * Saves the user on the application-wide login object first, then formats the balance from
     * that saved copy, so other screens see the same user.
     */
    @Override
    public void showUserInfo(UserInfo userInfo) {
        BaseApplication.instance.mLogin.setUserInfo(userInfo);
        //积分
        if (KvStore.getBoolean("isLoginApp")) {
            // Two fixed decimals, e.g. an integral of 1234.5 shows as 1234.50; a null integral
            // counts as 0.0, and a logged-out state always shows 0.00.
            DecimalFormat df2 = new DecimalFormat("0.00");
            double integral = BaseApplication.instance.mLogin.getUserInfo().getIntegral() == null ? 0.0
                    : BaseApplication.instance.mLogin.getUserInfo().getIntegral().doubleValue();
            integralText.setText(df2.format(integral));
        } else {
            integralText.setText("0.00");
        }
    }

    @Override
    public void showMessageText(String message) {
        showToast(message);
    }

    @Override
    public void showFailMessage(String message) {
        showToast(message);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Records each granted permission as true in KvStore; the to_shop branch of onClick reads
        // these flags to choose which dialog to show.
        for (String perm : perms) {
            KvStore.put(perm, Boolean.TRUE);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Records each denied permission as false, which steers later to_shop clicks to the dialog
        // using ExchangeSettingsDialogListener.
        for (String perm : perms) {
            KvStore.put(perm, Boolean.FALSE);
        }
    }

    /**
     * Switches from the to_shop layout to the grid, then hands the page to bindAdapterData with
     * layout_empty_search as the empty view.
     */
    @Override
    public void showProductList(List<ProductView> products) {
        toShopLayout.setVisibility(View.GONE);
        productList.setVisibility(View.VISIBLE);
        bindAdapterData(refreshLayout, R.layout.layout_empty_search, productAdapter, products);
        // When an empty view exists, its title, icon and secondary action are overwritten for the
        // no-products case; the lookups go through lin_view, so that layout must keep these ids.
        if (productAdapter.getEmptyView() != null) {
            View view = productAdapter.getEmptyView();
            View empLinearView = view.findViewById(R.id.lin_view);
            AppCompatImageView iconView =  empLinearView.findViewById(R.id.iv_default);
            TextView textView = empLinearView.findViewById(R.id.tv_default);
            TextView nextDefault = empLinearView.findViewById(R.id.next_default);
            textView.setText("暂无商品");
            nextDefault.setVisibility(View.INVISIBLE);
            iconView.setBackgroundResource(R.drawable.default_4);
        }
    }

    @Override
    public void showHintText(String hint) {
        // Same steps as showProductList after a toast, but binds null as the page data.
        showToast(hint);
        toShopLayout.setVisibility(View.GONE);
        productList.setVisibility(View.VISIBLE);
        bindAdapterData(refreshLayout, R.layout.layout_empty_search, productAdapter, null);
        if (productAdapter.getEmptyView() != null) {
            View view = productAdapter.getEmptyView();
            View empLinearView = view.findViewById(R.id.lin_view);
            AppCompatImageView iconView =  empLinearView.findViewById(R.id.iv_default);
            TextView textView = empLinearView.findViewById(R.id.tv_default);
            TextView nextDefault = empLinearView.findViewById(R.id.next_default);
            textView.setText("暂无商品");
            nextDefault.setVisibility(View.INVISIBLE);
            iconView.setBackgroundResource(R.drawable.default_4);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void bindViews(View view) {
        // These empty-state views are looked up on the fragment root, not in the adapter's empty
        // view, and are labelled for the no-merchant case with the default_3 icon.
        emptyIcon = view.findViewById(R.id.iv_default);
        emptyTitle = view.findViewById(R.id.tv_default);
        emptyAction = view.findViewById(R.id.next_default);
        emptyTitle.setText("当前城市暂无商家");
        emptyAction.setText("我想入驻");
        emptyIcon.setBackgroundResource(R.drawable.default_3);

        refreshLayout = view.findViewById(R.id.refreshLayout);
        toShopLayout = view.findViewById(R.id.to_shop);
        productList = view.findViewById(R.id.product_rv_all);
        stanceLayout = view.findViewById(R.id.stance);
        searchIcon = view.findViewById(R.id.search_layout);
        appBar = view.findViewById(R.id.appbarLayout);
        LinearLayout suspendedCeilingLayout = view.findViewById(R.id.suspendedCeiling);
        LinearLayout hideLayoutView = view.findViewById(R.id.hideLayout);
        couponSelectIcon = view.findViewById(R.id.coupon_select);
        classifyList = view.findViewById(R.id.mch_classfiy);
        ruleIcon = view.findViewById(R.id.rule);
        integralText = view.findViewById(R.id.tv_integral);
        packetDetailIcon = view.findViewById(R.id.packetDetail);
        packetTipText = view.findViewById(R.id.tip_packet);

        refreshLayout.setEnableAutoLoadMore(true);
        // Two vertical columns; GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS lets the layout manager move
        // items between columns to close gaps left by cards of uneven height.
        StaggeredGridLayoutManager staggeredGridLayoutManager =
                new StaggeredGridLayoutManager(2,
                        StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        productList.setLayoutManager(staggeredGridLayoutManager);
        // The adapter starts with null data and receives product type 5 before any page is bound.
        productAdapter = new ProductAdapter(null);
        productList.setAdapter(productAdapter);
        productAdapter.updateProductType(5);

        // The category strip scrolls horizontally; its adapter is attached later in
        // showCategoryPackets.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        classifyList.setLayoutManager(linearLayoutManager);
        //积分
        if (KvStore.getBoolean("isLoginApp")) {
            DecimalFormat df2 = new DecimalFormat("0.00");
            double integral = BaseApplication.instance.mLogin.getUserInfo().getIntegral() == null ? 0.0
                    : BaseApplication.instance.mLogin.getUserInfo().getIntegral().doubleValue();
            integralText.setText(df2.format(integral));
        } else {
            integralText.setText("0.00");
        }

        // The popup is built here, so its delivery options take their initial selection from
        // deliveryMethod as it stands now.
        initFilterPopup();
        ((MallPresenter) getPresenter()).loadHelpInfo(17);

        ((MallPresenter) getPresenter()).loadTip();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initViews() {
        // Refresh and load-more from refreshLayout are answered in this class by onRefreshData and
        // onLoadNextPage.
        setupRefreshLoadMore(refreshLayout);
        toShopLayout.setOnClickListener(this);
        couponSelectIcon.setOnClickListener(this);
        packetDetailIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpActivity(IntegralActivity.class, false);
                // Opens the points activity and posts PagedRequest(false, 13, "") on the event
                // bus.
                AppUtils.postEvent(new PagedRequest(false, 13, ""));

            }
        });
        ruleIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("web-title", webTitle);
                // The page URL is appHtmlUrl plus /helpDetail?id=17, the same id passed to
                // loadHelpInfo in bindViews.
                bundle.putString("web-url", AppConfig.getInstance().appHtmlUrl + "/helpDetail?id=17");
                jumpActivity(WebCommonActivity.class, bundle, false);
            }
        });
        // The offset turns negative as the app bar collapses; beyond 80 pixels, e.g. -81, the
        // stance layout becomes opaque, otherwise alpha 0 hides it while it keeps its space.
        appBar.addOnOffsetChangedListener((appBarLayout, i) -> {
            if(i < -80){
                stanceLayout.setAlpha(1.0f);
            }else{
                stanceLayout.setAlpha(0.0f);
            }
        });
        productAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position is stored before the switch, so on return onResume refreshes
                // only this product's detail instead of reloading page 1; this holds even when the
                // user is sent to log in.
                ProductView item = productAdapter.getData().get(position);
                pendingItemIndex = position;
                switch (view.getId()) {
                    case R.id.item_shop_hot_item:
                    case R.id.sendPacket_lin:
                    case R.id.sendPacket1_lin:
                        Bundle data1 = new Bundle();
                        data1.putInt("goodId",productAdapter.getData().get(position).getProductId());
                        // goodsType 0 opens ShopDetailsActivity; any other value opens
                        // ShopRechargeDetailsActivity. Both receive the product id under "goodId".
                        if (productAdapter.getData().get(position).getGoodsType() == 0){
                            jumpActivity(ShopDetailsActivity.class, data1, false);
                        } else {
                            jumpActivity(ShopRechargeDetailsActivity.class, data1, false);
                        }
                        break;
                    case R.id.shop_self:
                        if (!KvStore.getBoolean("isLoginApp")) {
                            jumpActivity(LoginActivity.class, false);
                            return;
                        }
                        Bundle data = new Bundle();
                        data.putInt("productId", item.getProductId());
                        // skuId is -1 for multi-spec products and 0 otherwise; the quantity is
                        // always 1.
                        data.putInt("skuId", item.getIsMulti() ? -1 : 0);
                        data.putInt("num", 1);
                        jumpActivity(AddressListForSelfActivity.class, data, false);
                        break;
                    default:
                        break;
                }
            }
        });
        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The search screen opens with extra_model 1 and extra_type 0.
                bundle.putInt("extra_model",1);
                bundle.putInt("extra_type",0);
                jumpActivity(SearchIntegralGoodsActivity.class, bundle, false);
            }
        });
    }

    @Override
    public void showProductDetail(ProductDetailView detailView) {
        // Patches outQuantity on the row at pendingItemIndex, redraws only that row, then resets
        // the index so the next onResume does a full reload. The row must still be at that
        // position, which holds because onResume did not clear the list on this path.
        productAdapter.getData().get(pendingItemIndex).setOutQuantity(detailView.getOutQuantity());
        productAdapter.notifyItemChanged(pendingItemIndex);
        pendingItemIndex = -1;
    }

    @Override
    public void showPageText(String text) {
        // Drops the pending row without changing it, so the next onResume falls back to a full
        // reload.
        pendingItemIndex = -1;
    }

    /**
     * Sends every filter field with the base pageIndex and a page size of 20, with an empty string
     * in the fifth position. To restart from page 1, callers reset pageIndex and clear the adapter
     * first, as onRefreshData does.
     */
    public void loadProducts () {
        ((MallPresenter) getPresenter()).loadProductList(String.valueOf(shopType), minPoints, maxPoints,
                sortMode, "", distanceType,
                deliveryMethod, categoryId, subCategoryId, pageIndex, 20);
    }

    @Override
    public void onShow() {
        showLoadingDialog();
    }

    @Override
    public void onHide() {
        dismissLoadingDialog();
    }

    @Override
    public void onLoadNextPage() {
        // Requests whatever pageIndex holds; nothing is reset here.
        loadProducts();
    }

    @Override
    public void onRefreshData() {
        // The adapter is cleared before pageIndex returns to 1, so the first page of the new
        // request is not appended to old rows.
        productAdapter.getData().clear();
        productAdapter.notifyDataSetChanged();
        pageIndex = 1;
        loadProducts();
    }

    @Override
    public void showCategoryPackets(List<CategoryPacketBean> categoryPacketBeans) {
        // Prepends a selected entry with id 0, so choosing it sends categoryId 0; server
        // categories start at list position 1.
        categoryPackets.clear();
        categoryPackets.add(new CategoryPacketBean(0, "全部", true));
        categoryPackets.addAll(categoryPacketBeans);
        // Each reply builds a new adapter that replaces the old one, and selection starts from the
        // beans' own flags.
        IndexPacketClassFiyAdapter classFiyAdapter = new IndexPacketClassFiyAdapter(categoryPackets);
        classifyList.setAdapter(classFiyAdapter);
        classFiyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection, categoryId and page are updated before the list is cleared and
                // reloaded; subCategoryId is left unchanged.
                classFiyAdapter.selectedPosition = position;
                classFiyAdapter.notifyDataSetChanged();
                categoryId = classFiyAdapter.getData().get(position).getId();
                pageIndex = 1;
                productAdapter.getData().clear();
                productAdapter.notifyDataSetChanged();
                loadProducts();
            }
        });
    }

    @Override
    public void showFilterParams(HashMap<String, String> stringHashMap) {
        // Only the "tip" entry is used; if it is missing, the tip text is set to null.
        packetTipText.setText(stringHashMap.get("tip"));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded so that PermissionHelper can route them to onPermissionsGranted
        // and onPermissionsDenied.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults,
                this);
    }

    @Override
    public void onClick(View v) {
        // Clicks within 500 ms of the previous one are ignored, so a double tap can't show the
        // popup twice or stack dialogs.
        if (!ClickThrottle.isOver500msSinceLast()) {
            return;
        }
        switch (v.getId()) {
            case R.id.coupon_select:
                // Dims the host window together with the popup; the dismiss listener set in
                // initFilterPopup runs when the popup closes.
                filterPopup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                setWindowAlpha(getActivity(), 0.5f);
                break;
            case R.id.to_shop:

                // With every chat permission granted, configures the KF helper and starts a chat
                // labelled as nickname(phone), with the phone passed again as the last argument.
                if (PermissionHelper.hasPermissions(getActivity(), AppUtils.chatPermissions())) {
                    KfStartHelper kfStartHelper = KfStartHelper.getInstance();
                    TextHelper.configureKf(RequestUrl.TENCENT_REQUEST,true, kfStartHelper);
                    UserInfo userInfo = BaseApplication.instance.mLogin.getUserInfo();
                    kfStartHelper.initSdkChat("YOUR_MOOR_ACCESS_ID",
                            String.format("%s(%s)",userInfo.getNickName(),userInfo.getPhone()),
                            BaseApplication.instance.mLogin.getUserInfo().getPhone());
                } else {
                    // Each flag defaults to true if never stored, so a first request, or one after
                    // all three were granted, shows the rationale dialog. Once any of the three is
                    // recorded as false, the same text is shown with
                    // ExchangeSettingsDialogListener.
                    if (KvStore.getBooleanWithDefault(Manifest.permission.RECORD_AUDIO, Boolean.TRUE) &&
                            KvStore.getBooleanWithDefault(Manifest.permission.CAMERA, Boolean.TRUE) &&
                            KvStore.getBooleanWithDefault(Manifest.permission.WRITE_EXTERNAL_STORAGE, Boolean.TRUE)) {
                        MessageDialog messageDialog = new MessageDialog(getActivity());
                        messageDialog.titleView.setText("提示");
                        TextHelper.applyTextAndFields(messageDialog.messageView, "拍照或者录音,上传图片文件视频等需要相机、录音、存储权限，是否立刻授权？",
                                messageDialog,
                                "立刻授权", "取消授权");
                        // Back and outside taps are turned off, so the dialog closes only through
                        // one of its two buttons.
                        messageDialog.setBackCancelable(false);
                        messageDialog.setOutsideCancelable(false);
                        messageDialog.listener = new ExchangePermissionRationaleListener(this);
                        messageDialog.showDialog();
                    } else {
                        MessageDialog messageDialog = new MessageDialog(getActivity());
                        messageDialog.titleView.setText("提示");
                        TextHelper.applyTextAndFields(messageDialog.messageView, "拍照或者录音,上传图片文件视频等需要相机、录音、存储权限，是否立刻授权？",
                                messageDialog,
                                "立刻授权", "取消授权");
                        // Same no-dismiss setup as the rationale dialog above; only the listener
                        // differs.
                        messageDialog.setBackCancelable(false);
                        messageDialog.setOutsideCancelable(false);
                        messageDialog.listener = new ExchangeSettingsDialogListener(this);
                        messageDialog.showDialog();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 设置窗口背景透明度
     *
     * @param bgAlpha 透明度
     */
    public final void setWindowAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 初始化筛选popupWindow
     */
    public final void initFilterPopup() {
        // Inflated with no parent because the view becomes the popup's content.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_fliter, null);
        AppCompatCheckBox goStoreBox = view.findViewById(R.id.display_checkbox);
        TextView deliveryMethodTitle = view.findViewById(R.id.deliveryMethodTitle);
        RecyclerView deliveryMethodRecycleView = view.findViewById(R.id.deliveryMethodRecycleView);
        RecyclerView sortMethodRecycleView = view.findViewById(R.id.sortMethodRecycleView);
        TextView numberOfRedPacketsTitle = view.findViewById(R.id.numberOfRedPacketsTitle);
        RecyclerView numberOfRedPacketsRecycleView =
                view.findViewById(R.id.numberOfRedPacketsRecycleView);
        AppCompatEditText minimumRedPacketQuantity = view.findViewById(R.id.minimumRedPacketQuantity);
        AppCompatEditText maximumRedPacketQuantity = view.findViewById(R.id.maximumRedPacketQuantity);
        LinearLayout enterSearchLayout = view.findViewById(R.id.enterSearchRedEnvelope);
        TextView reset = view.findViewById(R.id.reset);
        TextView determine = view.findViewById(R.id.determine);
        maximumRedPacketQuantity.setBackgroundResource(R.drawable.shape_f4f4f4_13);

        ArrayList<PointsRangeView> rangeViewArrayList = new ArrayList<>();
        //数据集
        if (deliveryMethod == 3) {
            rangeViewArrayList.add(new PointsRangeView("全部", 0,false));
            rangeViewArrayList.add(new PointsRangeView("到店", 1,false));
            rangeViewArrayList.add(new PointsRangeView("物流", 2,false));
            rangeViewArrayList.add(new PointsRangeView("虚拟", 3,true));
        } else {
            rangeViewArrayList.add(new PointsRangeView("全部", 0,true));
            rangeViewArrayList.add(new PointsRangeView("到店", 1,false));
            rangeViewArrayList.add(new PointsRangeView("物流", 2,false));
            rangeViewArrayList.add(new PointsRangeView("虚拟", 3,false));
        }

        // Four columns, so all four delivery options sit in one row.
        deliveryMethodRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        ShopGridItemAdapter memberGradeGrideAdapter = new ShopGridItemAdapter(rangeViewArrayList);
        deliveryMethodRecycleView.setAdapter(memberGradeGrideAdapter);
        memberGradeGrideAdapter.setOnItemClickListener(new ExchangeSortItemListener(this, memberGradeGrideAdapter));

        //        数据集
        ArrayList<ClassfiyFilterBean> classfiyFilterBeans = new ArrayList<>();
        // Sort options carry ids 0 to 4 with the first selected; five entries in a four-column
        // grid wrap into a second row.
        classfiyFilterBeans.add(new ClassfiyFilterBean(true, 0, "默认排序"));
        classfiyFilterBeans.add(new ClassfiyFilterBean(false, 1, "距离优先"));
        classfiyFilterBeans.add(new ClassfiyFilterBean(false, 2, "销量优先"));
        classfiyFilterBeans.add(new ClassfiyFilterBean(false, 3, "价格升序"));
        classfiyFilterBeans.add(new ClassfiyFilterBean(false, 4, "价格降序"));

        sortMethodRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        CouponClassfiyFilterAdapter categoryFilterAdapter =
                new CouponClassfiyFilterAdapter(classfiyFilterBeans);
        sortMethodRecycleView.setAdapter(categoryFilterAdapter);
        categoryFilterAdapter.setOnItemClickListener(new ExchangeCategoryItemListener(this, categoryFilterAdapter));

        goStoreBox.setOnCheckedChangeListener(new ExchangeCheckedListener(this));

        // Row direction with wrapping, so points-range chips of different widths flow onto new
        // lines left-aligned.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        numberOfRedPacketsRecycleView.setLayoutManager(layoutManager);
        // Built over rangeOptions itself, so entries added later by showPointsRanges land in this
        // adapter's list.
        ShopGridItemAdapter shopGridItemAdapter = new ShopGridItemAdapter(rangeOptions);
        numberOfRedPacketsRecycleView.setAdapter(shopGridItemAdapter);
        // The points listener also receives both EditTexts, so picking a range can act on the
        // typed minimum and maximum.
        shopGridItemAdapter.setOnItemClickListener(new ExchangePointsItemListener(this, shopGridItemAdapter,
                maximumRedPacketQuantity, minimumRedPacketQuantity));

        //       重置
        reset.setOnClickListener(new ShopExchangeResetListener(this, memberGradeGrideAdapter,
                shopGridItemAdapter, goStoreBox, minimumRedPacketQuantity, maximumRedPacketQuantity, categoryFilterAdapter));

        //        各种监听
        minimumRedPacketQuantity.addTextChangedListener(new ExchangeEditWatcher(this, shopGridItemAdapter,
                minimumRedPacketQuantity));
        maximumRedPacketQuantity.addTextChangedListener(new ExchangeRangeWatcher(this, shopGridItemAdapter,
                maximumRedPacketQuantity));

//        确定
        determine.setOnClickListener(new ExchangeFilterConfirmListener(this,
                minimumRedPacketQuantity,
                maximumRedPacketQuantity, goStoreBox, memberGradeGrideAdapter,
                shopGridItemAdapter, categoryFilterAdapter));

        // Full width and content height. Focusable lets the EditTexts take input, and the
        // background drawable lets outside touches dismiss it on older Android versions.
        filterPopup= new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        filterPopup.setFocusable(true);
        filterPopup.setOutsideTouchable(true);
        filterPopup.setBackgroundDrawable(new BitmapDrawable());
        // Closing by any route goes through this listener, which gets the same controls as confirm
        // and reset.
        filterPopup.setOnDismissListener(new ExchangeFilterDismissListener(this,
                memberGradeGrideAdapter, shopGridItemAdapter,
                goStoreBox, categoryFilterAdapter, minimumRedPacketQuantity, maximumRedPacketQuantity));
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onCityEvent(RefreshRequest request) {
        if (!isCreate() || isFinish()) {
            return;
        }
        if (request != null) {
            AppUtils.removeStickyEvent(request);
        }
        if (request != null && request.enabled && !isFirstLoad) {
            loadProducts();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPayResultEvent(BooleanParam param) {
        if (!isCreate() || isFinish()) {
            return;
        }
        if (param != null) {
            AppUtils.removeStickyEvent(param);
        }
        if (param != null) {
            appBar.setExpanded(false);
            ((MallPresenter) getPresenter()).loadUserInfo();
            ((MallPresenter) getPresenter()).loadTip();
        }
    }

    @Override
    public void showPointsRanges(List<PointsRangeView> pointsRanges) {
        rangeOptions.clear();
        // The first range is marked selected, so it serves as the default choice in the points
        // filter. An empty list leaves nothing selected. The shared rangeOptions list is filled in
        // place because the filter popup's adapter was built over this same list instance.
        if (!pointsRanges.isEmpty()) {
            pointsRanges.get(0).setSelect(true);
        }
        rangeOptions.addAll(pointsRanges);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_exchange;
    }

    @Override
    public void onResume() {
        // Runs on every return to the screen, refreshing the balance and tip. If a product was
        // tapped, only its detail is fetched, answered by showProductDetail or showPageText;
        // otherwise the list restarts from page 1.
        super.onResume();
        ((MallPresenter) getPresenter()).loadUserInfo();
        ((MallPresenter) getPresenter()).loadTip();
        if (pendingItemIndex != -1) {
            ((MallPresenter) getPresenter()).loadProductDetail(productAdapter.getData()
                    .get(pendingItemIndex).getProductId(), "");
        } else {
            productAdapter.getData().clear();
            productAdapter.notifyDataSetChanged();
            pageIndex = 1;
            loadProducts();
        }
    }

    @Override
    public void registerEventBus() {
        // Registration makes the two @Subscribe methods receive events, including sticky ones
        // posted earlier.
        AppUtils.register(this);
    }

    @Override
    public void unregisterEventBus() {
        AppUtils.unregister(this);
    }

    @Override
    public void showHeaderMap(HashMap<String, String> headersMap) {
        // Stores the "title" entry for the rules page opened by ruleIcon.
        webTitle = headersMap.get("title");
    }

    /**
     * These ShopView callbacks are left empty and have no effect on this screen.
     */
    @Override
    public void showNoticeText(String text) {
    }

    @Override
    public void showStatusText(String text) {
    }

    @Override
    public void showIndexedText(int section, String text) {
    }

    @Override
    public void showErrorText(String message) {
    }

    @Override
    public void showTipText(String text) {
    }
}
