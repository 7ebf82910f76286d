package com.eltatix.businessmember.activity.panicbuy;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.NotchUtils;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyFailResultBean;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyProductDetailView;
import com.eltatix.businessmember.activity.mine.AccountSecurityActivity;
import com.eltatix.businessmember.activity.mine.DeliveryMethodActivity;
import com.eltatix.businessmember.activity.mine.MemberRechargeActivity;
import com.eltatix.businessmember.activity.mine.MineOrderActivity;
import com.eltatix.businessmember.activity.mine.adpater.PanicBuyFinishAdapter;
import com.eltatix.businessmember.activity.mine.bean.ShareInfoBean;
import com.eltatix.businessmember.activity.panicbuy.bean.RushProductUserBean;
import com.eltatix.businessmember.activity.shop.PicPreviewActivity;
import com.eltatix.businessmember.activity.shop.adapter.BannerShopDetailAdapter;
import com.eltatix.businessmember.activity.shop.adapter.GoodDetaislPicAdapter;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.eltatix.mobile.component.dialog.PanicBuyCountFinshDialog;
import com.eltatix.mobile.component.dialog.PanicBuyFailDialog;
import com.eltatix.mobile.component.dialog.PanicBuySlowDialog;
import com.eltatix.mobile.component.dialog.PanicBuySucessDialog;
import com.eltatix.mobile.component.dialog.WechatBindDialog;
import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.model.entity.NewCardInfo;
import com.moor.imkf.requesturl.RequestUrl;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import app.presenter.Presenter;
import app.network.ResultObserver;
import app.common.KvStore;
import app.common.MoneyFormatter;
import app.common.SubsamplingImageTarget;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.dialog.SaveShareDialog;
import app.http.ApiManager;
import app.config.AppConfig;
import app.message.param.BooleanParam;
import app.message.param.OrderDetailParam;
import app.panicbuy.dialog.PermissionRationaleListener;
import app.panicbuy.dialog.ProductShareListener;
import app.panicbuy.dialog.ShopShareListener;
import app.mall.presenter.MallPresenter;
import app.mall.presenter.MapResultCallback;
import app.mall.presenter.ShopMapListCallback;
import app.mall.presenter.ShareInfoCallback;
import app.mall.presenter.ResultPairCallback;
import app.view.shop.ShopView;
import app.core.member.widget.text.SpanBuilder;
import app.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 描述：抢购商品详情页面
 */
public class PanicBuyShopDetailsActivity extends JYKMVPActivity implements ShopView, View.OnClickListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.banner)
    public Banner mBanner;
    @BindView(R.id.exchange_buy_text)
    public AppCompatTextView mExchangeBuyText;
    @BindView(R.id.goods_name_tv)
    public AppCompatTextView mGoodsNameTv;
    @BindView(R.id.goods_price)
    public AppCompatTextView mGoodsPrice;
    @BindView(R.id.goods_price_pack)
    public AppCompatImageView mGoodsPricePack;
    @BindView(R.id.goods_stock)
    public AppCompatTextView mGoodsStock;
    @BindView(R.id.goods_yuanjia)
    public AppCompatTextView mGoodsYuanjia;
    @BindView(R.id.shop_post)
    public AppCompatTextView mShopPost;
    @BindView(R.id.shop_self)
    public AppCompatTextView mShopSelf;
    @BindView(R.id.panicBuyFinishRv)
    public RecyclerView mPanicBuyFinishRv;
    @BindView(R.id.goodsDetailsRv)
    public RecyclerView mGoodsDetailsRv;
    @BindView(R.id.bottomView)
    public LinearLayout mBottomView;
    @BindView(R.id.scrollview)
    public NestedScrollView mScrollview;
    @BindView(R.id.titleView)
    public RelativeLayout mTitleView;
    @BindView(R.id.title_view)
    public RelativeLayout mHeadView;
    @BindView(R.id.return_top_image)
    public AppCompatImageView mReturnTopImage;
    @BindView(R.id.toShare)
    public TextView toShare;
    @BindView(R.id.share)
    public ImageView mShare;
    @BindView(R.id.expand)
    public LinearLayout mExpands;
    public BannerShopDetailAdapter bannerAdapter;
    @BindView(R.id.pageTv)
    public TextView mPageTv;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.service_tv)
    public LinearLayout mServiceTv;
    @BindView(R.id.panicBuyStopLayout)
    public FrameLayout mPanicBuyStopLayout;
    @BindView(R.id.theNumberOfParticipants)
    public LinearLayout mTheNumberOfParticipants;
    @BindView(R.id.imageViewDetail)
    public SubsamplingScaleImageView mImageViewDetail;
    /**
     * Created only for result 2 in showSettingsMap. showPanicBuyFailure calls it afterwards.
     */
    public PanicBuyFailDialog failDialog;
    /**
     * Counts resubmits after a failure. It is capped at 3 in showPanicBuyFailure and reset for
     * each new failure dialog.
     */
    public int retryCount = 0;
    /**
     * Set from the result 1 and result 2 responses and sent with resubmits and takeGoods.
     */
    public String orderNo = "";
    public int goodId,sessionId;
    public List<RushProductUserBean> rushUsers;
    public PanicBuyProductDetailView productDetail;
    public PanicBuyFinishAdapter panicBuyFinishAdapter;
    public GoodDetaislPicAdapter goodsDetailAdapter;
    public ShareInfoBean shareInfo;
    public String userPullNew;
    public String inviteCode = "";
    @BindView(R.id.chuangkeView)
    public LinearLayout chuangkeView;
    @BindView(R.id.chuangke_tag)
    public TextView chuangke_tag;
    @BindView(R.id.income)
    public TextView income;
    @BindView(R.id.deleteIncome)
    public ImageView deleteIncome;
    public String sourceTag="";

    @Override
    public int getLayoutId() {
        return R.layout.activity_panic_buy_shop_goods_details;
    }

    @Override
    public Presenter createPresenter() {
        return new MallPresenter(this);
    }


    /**
     * The header's top margin is set to the notch height on notched screens and to the status bar
     * height otherwise, so the title bar sits below the system area.
     */
    @Override
    public void initStatusBar() {
        // 沉浸式
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarDarkFont(false, 0.2f)
                .init();
        if (NotchUtils.hasNotchScreen(this)) {
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) mHeadView.getLayoutParams();
            params1.topMargin = NotchUtils.getNotchHeight(this);
            mHeadView.setLayoutParams(params1);
        } else {
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) mHeadView.getLayoutParams();
            params2.topMargin = ImmersionBar.getStatusBarHeight(this);
            mHeadView.setLayoutParams(params2);
        }
    }

    @Override
    public void initData() {
        // The loading dialog is shown before the config request, and the result goes to the
        // presenter through the callback.
        MallPresenter presenter = (MallPresenter) getPresenter();
        presenter.view.onShow();
        MapResultCallback callback = new MapResultCallback(presenter);
        ApiManager.getInstance().getPanicBuyService().getPanicBuyConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(callback));
    }

    @Override
    public void initViews() {
        setTitleBarStyle("商品详情", null, getResources().getColor(R.color.transparent), getResources().getColor(R.color.transparent));
        // Without extras, goodId and sessionId stay 0 and userPullNew stays null. The session key
        // is "SessionId" with a capital S, the same key used in the bundles this page sends.
        if (getIntent().getExtras() != null) {
            goodId = getIntent().getExtras().getInt("goodId", 0);
            sessionId = getIntent().getExtras().getInt("SessionId", 0);
            userPullNew = getIntent().getExtras().getString("userPullNew");
        }
        bannerAdapter = new BannerShopDetailAdapter(this, null);
        mBanner.setStartPosition(1);
        mBanner.setAdapter(bannerAdapter);
        mBanner.start();
        setupRefresh(mSmartRefreshLayout);


        mGoodsDetailsRv.setLayoutManager(new LinearLayoutManager(this));
        goodsDetailAdapter = new GoodDetaislPicAdapter(null);
        mGoodsDetailsRv.setAdapter(goodsDetailAdapter);
        mPanicBuyFinishRv.setLayoutManager(new LinearLayoutManager(this));
        panicBuyFinishAdapter = new PanicBuyFinishAdapter(null);
        mPanicBuyFinishRv.setAdapter(panicBuyFinishAdapter);
        mExpands.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putInt("goodId", goodId);
                bundle.putInt("SessionId", sessionId);
                // productDetail is only assigned in showPanicBuyProduct. The expand row becomes
                // visible only through showRushUsers.
                bundle.putInt("nowMaxId", productDetail.getNowMaxId());
                jumpActivity(PanicBuyShopNameListActivity.class, bundle, false);

            }
        });
    }
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initListeners() {
        mShare.setOnClickListener(this);
        mReturnTopImage.setOnClickListener(this);
        mServiceTv.setOnClickListener(this);
        mExchangeBuyText.setOnClickListener(this);
        mShopSelf.setOnClickListener(this);
        toShare.setOnClickListener(this);
        deleteIncome.setOnClickListener(this);
        mScrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Beyond 10 px of scroll the title bar becomes opaque and the back-to-top button
                // appears. At 10 px or less both revert.
                if (scrollY > 10) { //Scroll 超过一定间距时变换颜色
                    mReturnTopImage.setVisibility(View.VISIBLE);
                    mTitleView.setBackgroundColor(getResources().getColor(R.color.colorWindowBackground));
                    title.setTextColor(getResources().getColor(R.color.black));
                } else {
                    mReturnTopImage.setVisibility(View.GONE);
                    title.setTextColor(getResources().getColor(R.color.transparent));
                    mTitleView.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
            }
        });
        mBanner.addOnPageChangeListener(new OnPageChangeListener() {  //页面滑动监听
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) { //页面滑动监听->指示器的页数变化
                // The position is shown one-based: position 0 of 4 images reads "1/4".
                mPageTv.setText((position + 1) + "/" + bannerAdapter.getRealCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {//状态变化时
            }
        });

        bannerAdapter.listener = new BannerShopDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String pictureUrl, int postion) {
                Bundle bundle = new Bundle();
                bundle.putString("describe", "");
                bundle.putInt("mPosition", postion);
                bundle.putSerializable("imageList", (Serializable) bannerAdapter.getDatas());
                jumpActivity(PicPreviewActivity.class, bundle, false);
            }
        };
        goodsDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Bundle bundle = new Bundle();
                bundle.putString("describe", "");
                bundle.putInt("mPosition", i);
                bundle.putSerializable("imageList", (Serializable) goodsDetailAdapter.getData());
                jumpActivity(PicPreviewActivity.class, bundle, false);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Each permission's outcome is stored under its own permission name. The contact-service
     * branch of onClick reads these flags.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        showToast("设置里面设置权限成功");
        for (String perssion : perms) {
            KvStore.put(perssion, Boolean.TRUE);
        }
    }


    // 用户拒绝某些权限时回调
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        for (String persson : perms) {
            KvStore.put(persson, Boolean.FALSE);
        }
    }

    // 申请存储和相机权限前的说明弹窗
    public final void showPermissionRationaleDialog() {
        MessageDialog xyDialog = new MessageDialog(this);
        xyDialog.titleView.setText("提示");
        xyDialog.messageView.setText("获取手机的图片、视频数据需要访问手机相机、媒体文件的权限，是否立刻授权？");
        xyDialog.setConfirmText("立刻授权");
        xyDialog.setCancelText("取消授权");
        xyDialog.setCancelable(false);
        xyDialog.setCanceledOnTouchOutside(false);
        xyDialog.listener = new MessageDialogListener() {
            @Override
            public void onConfirm(BaseDialogActivty dialog) {
                // Request code 134. The results come back through onRequestPermissionsResult into
                // the EasyPermissions callbacks below.
                EasyPermissions.requestPermissions(PanicBuyShopDetailsActivity.this, PanicBuyShopDetailsActivity.this.getResources().getString(R.string.rationale_must), 134, AppUtils.getRequiredPermissions());
            }

            @Override
            public void onCancel(BaseDialogActivty dialog) {
            }
        };
        xyDialog.show();
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shop_self: //到店自提
                // Users who are not logged in are sent to the login page instead of the pickup
                // store list.
                if (!KvStore.getBoolean("isLoginApp")) {
                    jumpActivity(LoginActivity.class, false);
                } else {
                    Bundle bundld = new Bundle();
                    bundld.putInt("productId", goodId);
                    jumpActivity(ToShopMchActivity.class, bundld, false);
                }
                break;
            case R.id.exchange_buy_text://立即购买
                ((MallPresenter) getPresenter()).loadWechatBindStatus();
                break;
            case R.id.return_top_image://滑动到顶部
                // Posting the scroll lets any pending layout finish before fullScroll runs.
                mScrollview.post(new Runnable() {
                    @Override
                    public void run() {
                        mScrollview.fullScroll(View.FOCUS_UP); //滚到顶部
                    }
                });
                break;
            case R.id.service_tv://联系客服
                // The service chat needs a login and the chat permissions. If they are missing,
                // the user is asked for them before the chat opens.
                if (KvStore.getBoolean("isLoginApp")) {
                    if (EasyPermissions.hasPermissions(this, AppUtils.getChatPermissions())) {
                        KfStartHelper kfStartHelper = KfStartHelper.getInstance();
                        kfStartHelper.init(RequestUrl.TENCENT_REQUEST, true);
                        String chatName = String.format("%s(%s)", BaseApplication.instance.chatManager.getUserInfo().getNickName(), BaseApplication.instance.chatManager.getUserInfo().getPhone());
                        String phone = BaseApplication.instance.chatManager.getUserInfo().getPhone();
                        final NewCardInfo.Builder builder = new NewCardInfo.Builder();
                        // A relative image path gets the static host prepended. A path that is
                        // already absolute is used as it is.
                        if (AppUtils.isAbsoluteUrl(productDetail.getMainImage())) {
                            builder.setImg(productDetail.getMainImage());
                        } else {
                            builder.setImg(AppConfig.getInstance().staticUrl + productDetail.getMainImage());
                        }
                        builder.setTitle(productDetail.getTitle());
                        builder.setOther_title_one("");
                        builder.setOther_title_two("");
                        builder.setOther_title_three("");
                        builder.setSub_title(null);
                        builder.setAttr_one(null);
                        builder.setAttr_two(null);
                        builder.setTags(null);
                        builder.setPrice("￥" + MoneyFormatter.formatPrice(String.valueOf(productDetail.getPrice())));
                        builder.setTarget(AppConfig.getInstance().userH5Url+"/pages/rushtopurchaseSub/shopDetail?id="+goodId+"&sessionId="+sessionId);
                        builder.setShowCardInfoMsg("1");
                        kfStartHelper.setNewCardInfo(builder.build());
                        kfStartHelper.initSdkChat("YOUR_MOOR_ACCESS_ID", chatName, phone);
                    } else {
                        // A permission never recorded counts as true. So the in-app rationale is
                        // shown unless one of the three was stored as denied, and in that case the
                        // dialog sends the user to this app's system settings page.
                        if (KvStore.getBooleanWithDefault("android.permission.RECORD_AUDIO", Boolean.TRUE)&&KvStore.getBooleanWithDefault("android.permission.CAMERA", Boolean.TRUE)&&KvStore.getBooleanWithDefault("android.permission.WRITE_EXTERNAL_STORAGE", Boolean.TRUE)) {
                            MessageDialog xyDialog = new MessageDialog(PanicBuyShopDetailsActivity.this);
                            xyDialog.titleView.setText("提示");
                            xyDialog.messageView.setText("拍照或者录音,上传图片文件视频等需要相机、录音、存储权限，是否立刻授权？");
                            xyDialog.setConfirmText("立刻授权");
                            xyDialog.setCancelText("取消授权");
                            xyDialog.setCancelable(false);
                            xyDialog.setCanceledOnTouchOutside(false);
                            xyDialog.listener = new PermissionRationaleListener(PanicBuyShopDetailsActivity.this);
                            xyDialog.show();
                        }else {
                            MessageDialog xyDialog = new MessageDialog(PanicBuyShopDetailsActivity.this);
                            xyDialog.titleView.setText("提示");
                            xyDialog.messageView.setText("拍照或者录音,上传图片文件视频等需要相机、录音、存储权限，是否立刻授权？");
                            xyDialog.setConfirmText("立刻授权");
                            xyDialog.setCancelText("取消授权");
                            xyDialog.setCancelable(false);
                            xyDialog.setCanceledOnTouchOutside(false);
                            xyDialog.listener = new MessageDialogListener() {
                                @Override
                                public void onConfirm(BaseDialogActivty dialog) {
                                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                    Uri uri = Uri.fromParts("package",
                                            getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                }

                                @Override
                                public void onCancel(BaseDialogActivty dialog) {

                                }
                            };
                            xyDialog.show();
                        }
                    }
                } else {
                    jumpActivity(LoginActivity.class, true);
                }
                break;
            case R.id.share: //分享朋友圈
                if (AppUtils.isWeChatInstalled(PanicBuyShopDetailsActivity.this)) {
                    // Example: goodId 12 with sessionId 3 gives
                    // ".../pages/rushtopurchaseSub/shopDetail?id=12&sessionId=3". The same link is
                    // used as the service card target.
                    String shareUrl=AppConfig.getInstance().userH5Url+"/pages/rushtopurchaseSub/shopDetail?id="+goodId+"&sessionId="+sessionId;
                    SaveShareDialog dialog = new SaveShareDialog(this);
                    dialog.setCancelText(R.string.shared_cancel);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setGenerateVisible(2);
                    dialog.listener = new ProductShareListener(this, shareUrl);
                    dialog.show();
                } else {
                    showToast("请先安装微信");
                }
                break;
            case R.id.toShare: //创客分享
                // Copied text example: goodId 12, inviteCode "AB" and sessionId 3 give a link
                // ending in "/ck?tk=12&code=AB&si=3", followed by the product title in brackets.
                ClipData clipData = ClipData.newPlainText("chuangkeDetail", new StringBuilder("【示例商城】").append(Uri.parse(AppConfig.getInstance().appHtmlUrl + "/ck?tk=" + goodId + "&code=" + inviteCode + "&si=" + sessionId)).append("[").append(productDetail.getTitle()).append("],下载安装示例商城App，复制全部内容到示例商城App内打开").toString());
                (( ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(clipData);
                showToast("已复制到剪切板~");
                break;
            case R.id.deleteIncome:
                chuangkeView.setVisibility(View.GONE);
                break;
        }
    }

    //下单支付完成
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onOrderEvent(OrderDetailParam param) {
        // The sticky event is handled only while this page is created and not finishing. It is
        // removed first so it is not delivered again later, then the order list opens and this
        // page closes.
        if (isCreate() && !isFinish() && param != null) {
            AppUtils.removeStickyEvent(param);
            if (param != null) {
                jumpActivity(MineOrderActivity.class, true);
                finish();
            }
        }
    }

    //支付结果
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPayResultEvent(BooleanParam param) {
        // Only a payment result with enabled set closes the page, but the sticky event is removed
        // in either case.
        if (isCreate() && !isFinish() && param != null) {
            AppUtils.removeStickyEvent(param);
            if (param != null && param.enabled) {
                finish();
            }
        }
    }

    @Override
    public void registerEventBus() {
        AppUtils.registerBus(this);
    }

    /**
     * The receiver argument is ignored. This removes the activity from the event bus.
     */
    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        AppUtils.unregisterBus(this);
    }



    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onShow() {
        showLoadingDialog();
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    /**
     * Shows the text and then closes this page.
     */
    @Override
    public void showIndexedText(int requestCode, String text) {
        showToast(text);
        AppUtils.finishActivity(this);
    }

    @Override
    public void showChannelText(String text) {

    }

    @Override
    public void showResultWithText(ResultWrapper resultWrapper, String text) {
        // Shows the wrapper's data rather than the text argument.
        showToast(resultWrapper.getData());
    }

    @Override
    public void showChipText(String text) {
        showToast(text);
    }

    @Override
    public void showDetailText(String text) {
        showToast(text);
    }

    @Override
    public void showBannerText(String text) {
        showToast(text);
    }

    @Override
    public void showMenuText(String text) {

    }

    @Override
    public void showDialogText(String text) {

    }

    @Override
    public void showShareInfo(ShareInfoBean shareInfoBean) {
        shareInfo = shareInfoBean;
    }

    @Override
    public void showRushUsers(List<RushProductUserBean> rushUserViews, int rushUserCount) {
        //抢购参与者列表
        mGoodsStock.setText(rushUserCount + "人");
        this.rushUsers = rushUserViews;
        // A count of zero or less hides the participant block. This call can override the
        // visibility set in showPanicBuyProduct for states 2 and 3.
        if (rushUserCount <= 0) {
            mPanicBuyStopLayout.setVisibility(View.GONE);
        } else {
            mPanicBuyStopLayout.setVisibility(View.VISIBLE);
        }
        // At most five participants are shown here. When there are more, the expand row opens the
        // full list. subList(0, size) covers the whole list when there are five or fewer.
        if (rushUserCount <= 5) {
            mExpands.setVisibility(View.GONE);
            bindAdapterData(mSmartRefreshLayout, R.layout.layout_panic_buy_no_data, panicBuyFinishAdapter, this.rushUsers.subList(0, this.rushUsers.size()));
        } else {
            mExpands.setVisibility(View.VISIBLE);
            bindAdapterData(mSmartRefreshLayout, R.layout.layout_panic_buy_no_data, panicBuyFinishAdapter, this.rushUsers.subList(0, 5));
        }

    }

    @Override
    public void showPanicBuyProduct(PanicBuyProductDetailView panicBuyProductDetails) {
        this.productDetail = panicBuyProductDetails;
        int rushProState=panicBuyProductDetails.getRushProState();
        income.setText(MoneyFormatter.formatIncome(String.valueOf(panicBuyProductDetails.getShareAmount()))+"元");
        inviteCode=panicBuyProductDetails.getInviteCode();
        UserInfo userInfo=BaseApplication.instance.chatManager.getUserInfo();
        // The share-income panel is shown only for a share amount above zero.
        if (productDetail.getShareAmount()>0.00){
            chuangkeView.setVisibility(View.VISIBLE);
        }else{
            chuangkeView.setVisibility(View.GONE);
        }
        // States 1 and 5 show the buy bar, and 5 also greys out the button and makes it
        // unclickable. States 2 and 3 hide the bar and show the stop layout. State 4 hides the
        // bar, the stop layout and the participant count. Any other state leaves visibility as it
        // was.
        if (panicBuyProductDetails.getRushProState() == 1||rushProState==5) {
            mBottomView.setVisibility(View.VISIBLE);
            mTheNumberOfParticipants.setVisibility(View.VISIBLE);
            if (rushProState == 5) {
                mExchangeBuyText.setText("已抢购");
                mExchangeBuyText.setBackgroundResource(R.drawable.bg_grey_21);
                mExchangeBuyText.setClickable(false);
            }
            mShopPost.setTextColor(getResources().getColor(R.color.color_cd494f));
            mShopPost.setBackgroundResource(R.drawable.bg_post);
            mShopSelf.setTextColor(getResources().getColor(R.color.color_FF5501));
            mShopSelf.setBackgroundResource(R.drawable.bg_arrive);
        } else if (panicBuyProductDetails.getRushProState() == 2) {
            mBottomView.setVisibility(View.GONE);
            mPanicBuyStopLayout.setVisibility(View.VISIBLE);
            mTheNumberOfParticipants.setVisibility(View.VISIBLE);
        } else if (panicBuyProductDetails.getRushProState() == 3) {
            mBottomView.setVisibility(View.GONE);
            mPanicBuyStopLayout.setVisibility(View.VISIBLE);
            mTheNumberOfParticipants.setVisibility(View.VISIBLE);
        } else if (panicBuyProductDetails.getRushProState() == 4) {
            mBottomView.setVisibility(View.GONE);
            mTheNumberOfParticipants.setVisibility(View.INVISIBLE);
            mPanicBuyStopLayout.setVisibility(View.GONE);
            mShopPost.setTextColor(getResources().getColor(R.color.color_cd494f));
            mShopPost.setBackgroundResource(R.drawable.bg_post);
            mShopSelf.setTextColor(getResources().getColor(R.color.color_FF5501));
            mShopSelf.setBackgroundResource(R.drawable.bg_arrive);
        }
        // States 1 and 5 request up to 10000 orders in one page, and every other state asks for
        // 20. onRefreshData uses 100000.
        if(panicBuyProductDetails.getRushProState() == 1||rushProState==5){
            ((MallPresenter) getPresenter()).loadPagedOrders(goodId, BaseApplication.instance.chatManager.getUserInfo().getAutoID(),sessionId, productDetail.getNowMaxId(), pageIndex, 10000);
        }else{
            ((MallPresenter) getPresenter()).loadPagedOrders(goodId, BaseApplication.instance.chatManager.getUserInfo().getAutoID(),sessionId, productDetail.getNowMaxId(), pageIndex, 20);
        }
        mGoodsNameTv.setText(panicBuyProductDetails.getTitle());
        // Product groups 1 to 3 each get their own label and colours. Any other group hides the
        // tag.
        if(panicBuyProductDetails.getProductGroupId()==1){
            chuangke_tag.setText("大众馆");
            chuangke_tag.setTextColor(getResources().getColor(R.color.color_2d8cf0));
            chuangke_tag.setBackgroundResource(R.drawable.bg_d7e7f8);
        }else  if(panicBuyProductDetails.getProductGroupId()==2){
            chuangke_tag.setText("生活馆");
            chuangke_tag.setTextColor(getResources().getColor(R.color.color_FF9900));
            chuangke_tag.setBackgroundResource(R.drawable.bg_f6e9d4);
        }else  if(panicBuyProductDetails.getProductGroupId()==3){
            chuangke_tag.setText("品牌馆");
            chuangke_tag.setTextColor(getResources().getColor(R.color.color_ED4014));
            chuangke_tag.setBackgroundResource(R.drawable.bg_fde3dc);
        }else{
            chuangke_tag.setVisibility(View.GONE);
        }




        // Slideshow and detail images are both comma-separated lists. The detail images are only
        // handled when the slideshow is non-empty.
        if (!TextUtils.isEmpty(panicBuyProductDetails.getSlideshow())) {
            List<String> list = Arrays.asList(panicBuyProductDetails.getSlideshow().split(","));
            bannerAdapter.setDatas(list);
            // Position 1 matches the start position set in initViews, so the counter starts at
            // "1/n".
            mBanner.setCurrentItem(1);
            mPageTv.setText(new StringBuilder("1/").append(bannerAdapter.getRealCount()).toString());
            // A single detail image goes into the zoomable view (max scale 15) so a tall image can
            // be panned. Two or more go into the list adapter, and the zoomable view is hidden.
            if(Arrays.asList(panicBuyProductDetails.getDetailImages().split(",")).size()==1){
                mImageViewDetail.setVisibility(View.VISIBLE);
                mImageViewDetail.setQuickScaleEnabled(true);
                mImageViewDetail.setMaxScale(15);
                mImageViewDetail.setZoomEnabled(true);
                mImageViewDetail.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
                Glide.with(activity).asBitmap().load(Arrays.asList(panicBuyProductDetails.getDetailImages().split(",")).get(0)).placeholder(com.eltatix.mobile.common.R.drawable.logo).error(com.eltatix.mobile.common.R.drawable.logo).into(new SubsamplingImageTarget(BaseApplication.instance.chatManager.deviceInfo, mImageViewDetail));
            }else{
                mImageViewDetail.setVisibility(View.GONE);
                goodsDetailAdapter.setNewData(Arrays.asList(panicBuyProductDetails.getDetailImages().split(",")));
            }
        }
        if (panicBuyProductDetails.isTransport_IsPickUp()) {
            mShopSelf.setVisibility(View.VISIBLE);
        } else mShopSelf.setVisibility(View.GONE);
        if (panicBuyProductDetails.isTransport_IsDelivery()) {
            mShopPost.setVisibility(View.VISIBLE);
        } else mShopPost.setVisibility(View.GONE);
        // The old price is wrapped in a line-through span and passed through Html.fromHtml. For
        // example, an old price of 99 gives "原价 ￥" followed by the formatted 99.
        final String str = new StringBuilder("<font></font><span style=text-decoration:line-through>￥").append(MoneyFormatter.formatPrice(String.valueOf(panicBuyProductDetails.getOldPrice()))).append("</span>").toString();
        SpanBuilder spanBuilder = AppUtils.newSpanBuilder("¥ ");
        String price = panicBuyProductDetails.getPrice();
        // This first apply() runs while the builder still holds "¥ ". The price text and its 1.4
        // proportion are only set after it, then applied by the second call.
        spanBuilder.apply();
        spanBuilder.text = price;
        spanBuilder.proportion = 1.4F;
        spanBuilder.apply();
        mGoodsPrice.setText(spanBuilder.builder);
        mGoodsYuanjia.setVisibility(View.VISIBLE);
        mGoodsPricePack.setVisibility(View.VISIBLE);
        mGoodsYuanjia.setText(TextUtils.concat("原价 ", Html.fromHtml(str)));
    }

    @Override
    public void showSettingsMap(HashMap<String, String> map) {

        // The "result" code decides the branch. 0 shows the message and reloads the detail if the
        // message contains "已结束". 1 is success, 2 is the failure animation followed by a resubmit,
        // 3 is the slow dialog, 4 is low balance and 5 means no attempts are left. Any other code
        // does nothing.
        Integer result = Integer.parseInt(map.get("result"));
        if (result == 0) {
            showToast(map.get("msg"));
            if(map.get("msg").contains("已结束")){
                ((MallPresenter) getPresenter()).loadPanicBuyDetail(goodId, sessionId,sourceTag);
            }
        } else if (result == 1) {
            orderNo = map.get("orderNo");
            String headPhoto = BaseApplication.instance.chatManager.getUserInfo().getHeadPhoto();
            if (!AppUtils.isAbsoluteUrl(headPhoto)) {
                headPhoto = AppConfig.getInstance().staticUrl +headPhoto;
            }
            PanicBuySucessDialog panicBuySucessDialog=new PanicBuySucessDialog(this,headPhoto,   AppConfig.getInstance().staticUrl+productDetail.getMainImage());
            panicBuySucessDialog.listener = new PanicBuySucessDialog.SuccessListener() {
                @Override
                public void onConfirm(Dialog dialog) {
                        Bundle bundle=new Bundle();
                        bundle.putInt("goodId",goodId);
                        bundle.putInt("SessionId",sessionId);
                        bundle.putString("orderNo",orderNo);
                        jumpActivity(DeliveryMethodActivity.class,bundle,false);
                }
            };
            panicBuySucessDialog.show(getSupportFragmentManager(),"SUCCESS");
        }else if (result == 2) {
            // The retry budget starts again for each new failure dialog, so a fresh result 2 gets
            // three more resubmits.
            retryCount = 0;
            orderNo = map.get("orderNo");
            ((MallPresenter) getPresenter()).loadPanicBuyDetail(goodId, sessionId, sourceTag);
            // The sub-user count is parsed as an int for the dialog.
            failDialog = new PanicBuyFailDialog(this, false, 0, 0, 0, Integer.parseInt(BaseApplication.instance.chatManager.getUserInfo().getSubUserCount()), true);
            failDialog.listener = new PanicBuyFailDialog.FailListener() {
                @Override
                public void onConfirm(Dialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onAnimationFinished(Dialog dialog) {
                    // Runs once the failure dialog's animation ends. It submits again with the
                    // orderNo saved from the result 2 response, and the outcome arrives in
                    // showPanicBuyFailure.
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("userId", BaseApplication.instance.chatManager.getUserInfo().getAutoID());
                    params.put("sessionId", sessionId);
                    params.put("productId", goodId);
                    params.put("orderNo", orderNo);
                    ((MallPresenter) getPresenter()).submitPanicBuy(params);
                }

                @Override
                public void onShare(Dialog dialog, int takeState, int takeNum) {
                    // A takeState of 1 sends a takeGoods request for takeNum items on this order.
                    // Any other state opens the share dialog for the app download page.
                    if (takeState == 1) {
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("takeNum", takeNum);
                        params.put("userId", BaseApplication.instance.chatManager.getUserInfo().getAutoID());
                        params.put("orderNo", orderNo);
                        params.put("sessionId", sessionId);
                        MallPresenter presenter = (MallPresenter) getPresenter();
                        presenter.view.onShow();
                        ResultPairCallback callback = new ResultPairCallback(presenter);
                        ApiManager.getInstance().getOrderService().takeGoods(ApiManager.createBody(params))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ResultObserver(callback));
                    } else {
                        showShareDialog(PanicBuyShopDetailsActivity.this,AppConfig.getInstance().userH5Url+"/pages/h5Sub/download/index");
                    }
                }
            };
            failDialog.show(getSupportFragmentManager(),"FAILED");
        } else if (result == 3) {
            ((MallPresenter) getPresenter()).loadPanicBuyDetail(goodId, sessionId,sourceTag);
            PanicBuySlowDialog panicBuySLowDialog=new PanicBuySlowDialog();
            panicBuySLowDialog.listener = new PanicBuySlowDialog.SlowListener() {
                @Override
                public void onConfirm(Dialog dialog) {

                }

                @Override
                public void onCancel(Dialog dialog) {

                }
            };
            panicBuySLowDialog.show(getSupportFragmentManager(),"SUCCESS_DIALOG_TAG");
        }else if (result == 4) {
            MessageDialog dialog = new MessageDialog(this);
            dialog.titleView.setText("充值提醒");
            dialog.messageView.setText("您的联盟卡余额不足，请先去充值");
            dialog.setConfirmTextResource(R.string.dialog_msg_16);
            dialog.setCancelText("稍后");
            dialog.setConfirmText("去充值");
            dialog.setCancelable(false);
            dialog.listener = new MessageDialogListener() {
                @Override
                public void onCancel(BaseDialogActivty dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm(BaseDialogActivty dialog) {
                    jumpActivity(MemberRechargeActivity.class,false);
                    dialog.dismiss();
                }
            };
            dialog.show();
        }else if(result==5){
            PanicBuyCountFinshDialog panicBuyCountFinshDialog=new PanicBuyCountFinshDialog();
            // userPullNew comes from the intent extra or from showOptionMap, whichever ran last.
            // It is inserted into the text as it is.
            String strHtml=new StringBuilder("您的抢购次数已用完，\n分享并成功拉新1人\n即可多得").append(userPullNew).append("次抢购机会！").toString();
            panicBuyCountFinshDialog.content = strHtml;
            panicBuyCountFinshDialog.listener = new PanicBuyCountFinshDialog.CountFinishListener() {
                @Override
                public void onConfirm(Dialog dialog) {
                    showShareDialog(PanicBuyShopDetailsActivity.this,AppConfig.getInstance().userH5Url+"/pages/h5Sub/download/index");
                }

                @Override
                public void onCancel(Dialog dialog) {
                    ((MallPresenter) getPresenter()).loadPanicBuyDetail(goodId, sessionId,sourceTag);
                }
            };
            panicBuyCountFinshDialog.show(getSupportFragmentManager(),"SUCCESS_DIALOG_TAG");
        }
    }

    @Override
    public void showOptionMap(HashMap<String, String> map) {
        userPullNew = map.get("userPullNew");
    }

    @Override
    public void showObjectMap(HashMap<String, Object> map) {
        // The flag is compared as text, ignoring case. Anything other than "true" opens the WeChat
        // binding prompt instead of buying.
        if (map.get("isJxOpenID").toString().equalsIgnoreCase("true")) {
            // Both amounts are parsed as doubles. The rush-buy request is sent only when the
            // stored balance is at least the price; equal amounts go through.
            if (Double.parseDouble(BaseApplication.instance.chatManager.getUserInfo().getStoredMoney())< Double.parseDouble(productDetail.getPrice())) {
                MessageDialog dialog = new MessageDialog(this);
                dialog.titleView.setText("充值提醒");
                dialog.messageView.setText("您的联盟卡余额不足，请先去充值");
                dialog.setConfirmTextResource(R.string.dialog_msg_16);
                dialog.setCancelText("稍后");
                dialog.setConfirmText("去充值");
                dialog.setCancelable(false);
                dialog.listener = new MessageDialogListener() {
                    @Override
                    public void onCancel(BaseDialogActivty dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(BaseDialogActivty dialog) {
                        jumpActivity(MemberRechargeActivity.class,   false);
                        dialog.dismiss();
                    }
                };
                dialog.show();
            } else {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("userId", BaseApplication.instance.chatManager.getUserInfo().getAutoID());
                    params.put("sessionId", sessionId);
                    params.put("productId", goodId);
                    // The invite code is looked up in two steps: product id to timestamp, then
                    // timestamp to code. If either key is missing, the request goes out without
                    // InviteCode.
                    if(BaseApplication.sharedMap.size()>0){
                        if(BaseApplication.sharedMap.containsKey(String.valueOf(goodId))){
                            long aboutPanicTime= (Long) BaseApplication.sharedMap.get(String.valueOf(goodId));
                            long currentTime=System.currentTimeMillis(); //获取当前时间戳
                            System.out.println("截取结果: "+(currentTime-aboutPanicTime));
                            // 一小时内记录的邀请码才随抢购提交
                            if((currentTime-aboutPanicTime)<=3600000){
                                if(BaseApplication.sharedMap.containsKey(String.valueOf(aboutPanicTime))){
                                    params.put("InviteCode", BaseApplication.sharedMap.get(String.valueOf(aboutPanicTime)).toString());
                                }
                            }
                        }
                    }
                    MallPresenter presenter = (MallPresenter) getPresenter();
                    presenter.view.onShow();
                    ShopMapListCallback callback = new ShopMapListCallback(presenter);
                    ApiManager.getInstance().getPanicBuyService().rushBuy(ApiManager.createBody(params))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ResultObserver(callback));


            }
        } else {
            WechatBindDialog wechatBindDialog=new WechatBindDialog();
            wechatBindDialog.listener = new WechatBindDialog.BindListener() {
                @Override
                public void onConfirm(Dialog dialog) {
                    jumpActivity(AccountSecurityActivity.class, false);
                    dialog.dismiss();
                }

                @Override
                public void onCancel(Dialog dialog) {
                    dialog.dismiss();
                }
            };
            wechatBindDialog.show(getSupportFragmentManager(),"wechat");
        }
    }

    @Override
    public void showItemText(String text) {
        showToast(text);
    }

    @Override
    public void showDescText(String text) {
        showToast(text);
    }

    @Override
    public void showPanicBuyFailure(PanicBuyFailResultBean panicBuyFailResultBean) {
            if (panicBuyFailResultBean.getResult() ==1) {
                // The second flag passed to showResult is false only when the list has a second
                // entry and that entry is zero or less. In every other case it is true.
                if(panicBuyFailResultBean.getNumList().size()>1&&panicBuyFailResultBean.getNumList().get(1)<=0){
                    failDialog.showResult(true, false, panicBuyFailResultBean.getNumList().get(0), panicBuyFailResultBean.getNumList().get(1),panicBuyFailResultBean.getTakeNum(),panicBuyFailResultBean.getTakeState());
                }else{
                    failDialog.showResult(true, true, panicBuyFailResultBean.getNumList().get(0), panicBuyFailResultBean.getNumList().size()>1?panicBuyFailResultBean.getNumList().get(1):Float.parseFloat("-1.0"),panicBuyFailResultBean.getTakeNum(),panicBuyFailResultBean.getTakeState());
                }
            } else {
                // Any result other than 1 sends the same order again, up to three more times,
                // reusing the orderNo from result 2. After that the dialog gets -1.0 for both
                // counts instead of server numbers.
                if (retryCount < 3) {
                    retryCount++;
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("userId", BaseApplication.instance.chatManager.getUserInfo().getAutoID());
                    params.put("sessionId", sessionId);
                    params.put("productId", goodId);
                    params.put("orderNo", orderNo);
                    ((MallPresenter) getPresenter()).submitPanicBuy(params);
                } else {
                    failDialog.showResult(true, false, Float.parseFloat("-1.0"), Float.parseFloat("-1.0"),panicBuyFailResultBean.getTakeNum(),panicBuyFailResultBean.getTakeState());
                }
            }
    }

    /**
     * Static so the dialog callbacks can open it with this activity and a download link.
     */
    public static void showShareDialog(final PanicBuyShopDetailsActivity activity, final String link) {
        SaveShareDialog dialog = new SaveShareDialog(activity);
        dialog.setCancelText(R.string.shared_cancel);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.listener = new ShopShareListener(activity, link);
        dialog.show();
    }

    /**
     * pageIndex goes back to 1 before the order list is reloaded. This reads productDetail, so a
     * detail response must have arrived first.
     */
    @Override
    public void onRefreshData() {
        ((MallPresenter) getPresenter()).loadPanicBuyDetail(goodId, sessionId,sourceTag);
        pageIndex=1;
        ((MallPresenter) getPresenter()).loadPagedOrders(goodId, BaseApplication.instance.chatManager.getUserInfo().getAutoID(),sessionId, productDetail.getNowMaxId(), pageIndex, 100000);
    }

    /**
     * Each return to the foreground reloads the product detail and share info. After payment,
     * recharge or binding, the page then shows the current state.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MallPresenter) getPresenter()).loadPanicBuyDetail(goodId, sessionId,sourceTag);
        MallPresenter presenter = (MallPresenter) getPresenter();
        presenter.view.onShow();
        ShareInfoCallback callback = new ShareInfoCallback(presenter);
        ApiManager.getInstance().getMineService().getShareInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(callback));
        clearSdcardCache();


    }



}
