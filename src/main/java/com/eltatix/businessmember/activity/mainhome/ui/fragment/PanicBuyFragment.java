package com.eltatix.businessmember.activity.mainhome.ui.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.NotchUtils;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.adapter.PanicBuyAdapter;
import com.eltatix.businessmember.activity.mainhome.adapter.PanicBuyTitleAdapter;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyFailResultBean;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyProductBean;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyTitleBean;
import com.eltatix.businessmember.activity.mine.AccountSecurityActivity;
import com.eltatix.businessmember.activity.mine.DeliveryMethodActivity;
import com.eltatix.businessmember.activity.mine.EditAddressActivity;
import com.eltatix.businessmember.activity.mine.MemberRechargeActivity;
import com.eltatix.businessmember.activity.mine.bean.ShareInfoBean;
import com.eltatix.businessmember.activity.panicbuy.PanicBuyShopDetailsActivity;
import com.eltatix.businessmember.activity.panicbuy.SearchRushGoodsActivity;
import com.eltatix.businessmember.activity.panicbuy.ToShopMchActivity;
import com.eltatix.businessmember.activity.splash.ui.WebCommonActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPFragment;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.eltatix.mobile.component.dialog.PanicBuyCountFinshDialog;
import com.eltatix.mobile.component.dialog.PanicBuyFailDialog;
import com.eltatix.mobile.component.dialog.PanicBuySlowDialog;
import com.eltatix.mobile.component.dialog.PanicBuySucessDialog;
import com.eltatix.mobile.component.dialog.WechatBindDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.text.TextHelper;
import app.util.AppUtils;
import app.common.KvStore;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.dialog.SaveShareDialog;
import app.dialog.SharePictureDialog;
import app.dialog.SharePictureDialogListener;
import app.helper.StyledTextBuilder;
import app.config.AppConfig;
import app.request.params.PagedRequest;
import app.request.params.RefreshRequest;
import app.request.params.StateRequest;
import app.mainhome.presenter.MainPresenter;
import app.mainhome.listener.PanicBuyDialogListener;
import app.mainhome.listener.PanicBuyPermissionDialogListener;
import app.mainhome.listener.PanicBuySettingsDialogListener;
import app.mainhome.api.MainHomeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * @ description: 快购
 */
public class PanicBuyFragment extends JYKMVPFragment<MainPresenter> implements MainHomeView, EasyPermissions.PermissionCallbacks {

    /**
     * Title bar, pushed down in initStatusBar so it sits below the notch or status bar.
     */
    public LinearLayout header;
    public LinearLayout rule;
    public GridLayoutManager gridLayoutManager;//快购表头
    public RecyclerView titleList, snapList;//快购表头列表，快购商品列表
    public TextView availableTimesToday;
    public FrameLayout moveBtn;
    public SmartRefreshLayout refreshLayout;
    /**
     * Mirrors the tabs in tabLayout one to one; a tab's position indexes this list to find its
     * category key.
     */
    public List<PanicBuyTitleBean.CatesBean> cates = new ArrayList<>();//快购tab
    public TabLayout tabLayout;
    /**
     * Stays false while setupTabs rebuilds the tabs, so selection events from the rebuild don't
     * fire a product load. It turns true only after the first tab loses selection.
     */
    public boolean tabReset = false;
    public RelativeLayout searchLayout;


    /**
     * Both stay -1 until a session has been chosen from the title list. Product loads, queue
     * requests and stock refreshes all send the current values.
     */
    public int sessionId = -1; //抢购场次id
    public int cateKey = -1;//抢购商品分类类型
    /**
     * Session of the product actually sent to rushBuy. The success, prize and lottery calls use
     * this value, because sessionId can move on if the user picks another session in the meantime.
     */
    public int sessionIdSelected = 0;//选中的场次Id
    public int productId = 0;//选中的商品ID

    public PanicBuyAdapter productAdapter;//商品列表
    public PanicBuyTitleAdapter titleAdapter;//快购表头

    public String mainImage = "";
    public PanicBuyFailDialog failDialog;
    /**
     * Counts repeated lottery queries after a failed rush. It is reset each time a fail dialog
     * opens and capped at 3 in onLotteryResult.
     */
    public int takeRetryCount = 0;
    public String orderNo = "";
    /**
     * Row of the product last tapped, or -1. While it is set, onResume and rush results refresh
     * that row's stock, and tab changes don't reload the list. Any reload that could reorder rows
     * resets it first.
     */
    public int clickedPosition = -1;
    /**
     * Set when leaving for search, so the next onResume reloads titles and the rush count once.
     */
    public boolean needRefresh = false;//是否刷新抢购列表
    public PanicBuyProductBean selectedProduct;
    /**
     * Passed to EasyPermissions when media permissions are requested.
     */
    public int permissionRequestCode = 145;//权限请求码

    @Override
    public int getLayoutId() {
        return R.layout.fragment_panic_buy;
    }

    @Override
    public void registerEventBus() {
        AppUtils.registerEventBus(this);
    }

    @Override
    public void unregisterEventBus() {
        AppUtils.unregisterEventBus(this);
    }

    @Override
    public void initStatusBar() {
        // Dark status bar text, then offset the header and floating button by the notch height
        // when there is a notch, otherwise by the status bar height. The button gets 20pt extra on
        // notch screens and 30pt otherwise.
        ImmersionBar instance = ImmersionBar.with(getActivity());
        instance.statusBarDarkFont(true, 0.2f);
        instance.init();
        if (NotchUtils.hasNotchScreen(getActivity())) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) header.getLayoutParams();
            layoutParams.topMargin = NotchUtils.getNotchHeight(getActivity()) + AutoSizeUtils.pt2px(getActivity(), 0);
            header.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) moveBtn.getLayoutParams();
            layoutParams2.topMargin = NotchUtils.getNotchHeight(getActivity()) + AutoSizeUtils.pt2px(getActivity(), 20);
            moveBtn.setLayoutParams(layoutParams2);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) header.getLayoutParams();
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(getActivity()) + AutoSizeUtils.pt2px(getActivity(), 0);
            header.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) moveBtn.getLayoutParams();
            layoutParams2.topMargin = ImmersionBar.getStatusBarHeight(getActivity()) + AutoSizeUtils.pt2px(getActivity(), 30);
            moveBtn.setLayoutParams(layoutParams2);
        }
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void bindViews(@Nullable View view) {

        titleList = view.findViewById(R.id.panicBuyTitleList);
        moveBtn = view.findViewById(R.id.moveBtn);
        tabLayout = view.findViewById(R.id.tablayout);
        snapList = view.findViewById(R.id.snapList);
        header = view.findViewById(R.id.header);//标题栏
        rule = view.findViewById(R.id.rule);//抢购规则
        refreshLayout = view.findViewById(R.id.refreshLayout);//商品刷新控件
        availableTimesToday = view.findViewById(R.id.availableTimesToday);//今日可抢购次数
        searchLayout = view.findViewById(R.id.search_layout);

        // A horizontal grid with a span count of 1 puts the session titles in a single scrolling
        // row.
        gridLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false);
        titleAdapter = new PanicBuyTitleAdapter();//快购表头
        titleList.setLayoutManager(gridLayoutManager);
        titleList.setAdapter(titleAdapter);

        LinearLayoutManager snapListLayoutManager = new LinearLayoutManager(getActivity());
        productAdapter = new PanicBuyAdapter();//快购商品列表
        snapList.setLayoutManager(snapListLayoutManager);
        snapList.setAdapter(productAdapter);

        refreshLayout.setEnableAutoLoadMore(true);
        setupRefreshLoadMore(refreshLayout);

        // Module 18 gives the title for the rule page, which opens the help page with the same id.
        getPresenter().loadModuleTitle(18);//取抢购规则标题
    }


    @Override
    public void initViews() {


        rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // title stays null until onModuleTitle has arrived.
                bundle.putString("web-title", title);
                bundle.putString("web-url", AppConfig.getInstance().appHtmlUrl + "/helpDetail?id=18");
                jumpActivity(WebCommonActivity.class, bundle, false);
            }
        });


        //快购表头点击事件
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only the tapped session is marked clicked; every other one is cleared.
                List<PanicBuyTitleBean> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (i == position) {
                        data.get(i).setClick(true);
                        sessionId = data.get(i).getSessionId();
                        // A session must have at least one category, because its first category
                        // becomes the active filter.
                        cateKey = data.get(i).getCates().get(0).getKey();
                        // setupTabs clears tabReset, so the tab selection it triggers doesn't load
                        // products. The explicit load below does that.
                        setupTabs(data.get(i).getCates());
                    } else {
                        data.get(i).setClick(false);
                    }
                }
                // A new session always starts again from page 1.
                clickedPosition = -1;
                pageIndex = 1;
                getPresenter().loadPanicBuyProducts(sessionId, BaseApplication.instance.chatManager.getCity().getCityCode(), "", cateKey, pageIndex);
                titleAdapter.notifyDataSetChanged();
            }
        });


        //商品点击事件
        productAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The position and ids are recorded before the switch, so every branch leaves them
                // for later stock refreshes and the rush flow.
                clickedPosition = position;
                productId = productAdapter.getData().get(position).getProductId();
                sessionId = productAdapter.getData().get(position).getSessionId();
                Bundle bundle = null;
                switch (view.getId()) {
                    case R.id.panicBuying:
                        // Starts the rush chain: auto-pay check, then onAutoPayAuth, then the
                        // WeChat bind check, then onWechatBindState, which either queues or calls
                        // rushBuy.
                        getPresenter().checkAutoPayAuth();

                        break;
                    case R.id.productView:
                        bundle = new Bundle();
                        bundle.putInt("goodId", productAdapter.getData().get(position).getProductId());
                        bundle.putInt("SessionId", productAdapter.getData().get(position).getSessionId());
                        bundle.putString("userPullNew", userPullNew);
                        jumpActivity(PanicBuyShopDetailsActivity.class, bundle, false);

                        break;
                    case R.id.toShop:
                        bundle = new Bundle();
                        bundle.putInt("productId", productAdapter.getData().get(position).getProductId());
                        jumpActivity(ToShopMchActivity.class, bundle, false);
                        break;
                }
            }
        });

        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Makes onResume reload titles and the rush count when the user comes back from
                // search.
                needRefresh = true;
                Bundle bundle = new Bundle();
                bundle.putInt("SessionId", sessionId);
                bundle.putString("extra_key", "");
                jumpActivity(SearchRushGoodsActivity.class, bundle, false);
            }

        });
    }

    @Override
    public void initData() {
        getPresenter().loadPanicBuyTitles("");

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Ignore selections made while the tabs are being rebuilt.
                if (tabReset) {
                    int position = tab.getPosition();
                    cateKey = cates.get(position).getKey();
                    pageIndex = 1;
                    // No reload while a product row is being tracked; the new cateKey is only used
                    // by the next load.
                    if (clickedPosition == -1)
                        getPresenter().loadPanicBuyProducts(sessionId, BaseApplication.instance.chatManager.getCity().getCityCode(), "", cateKey, pageIndex);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // TabLayout reports the old tab as unselected before the new one as selected.
                // Leaving tab 0 therefore arms tabReset just before the first real user selection
                // is handled.
                if (tab.getPosition() == 0) {
                    tabReset = true;
                }
                int position = tab.getPosition();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


    }

    public class AgreementSpan extends ClickableSpan {
        public int action;

        public AgreementSpan(int action) {
            this.action = action;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Action 1 opens the auto-pay agreement. The auth dialog is dropped first, so
            // returning from the page leaves no stale dialog, and the next rush tap builds a fresh
            // one.
            if (action == 1) {
                if (authDialog != null) {
                    authDialog.dismiss();
                    authDialog = null;
                }
                Bundle bundle = new Bundle();
                bundle.putString("web-title", "自动扣费授权服务协议");
                bundle.putString("web-url", (AppConfig.getInstance().appHtmlUrl.equalsIgnoreCase("") ? "https://h5.example" : AppConfig.getInstance().appHtmlUrl) + "/agreementOther?id=" + 7);
                jumpActivity(WebCommonActivity.class, bundle, false);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#FC5919"));
            ds.setUnderlineText(false);
        }
    }

    public MessageDialog authDialog;

    @Override
    public void onAutoPayAuth(ResultWrapper resultWrapper) {

        // Boolean.parseBoolean is true only for "true" in any case; null or any other text counts
        // as not authorised and shows the dialog.
        if (Boolean.parseBoolean(resultWrapper.getData())) {
            getPresenter().checkWechatBind(BaseApplication.instance.chatManager.getUser().getAutoID());
        } else {
            // Only one auth dialog at a time. Both buttons clear the field, so a later refusal can
            // open a new one.
            if (authDialog == null) {
                authDialog = new MessageDialog(getActivity());
                authDialog.titleView.setText("开通自动扣费服务");

                // The message is built in two pieces: plain lead-in text, then the agreement name
                // as a clickable, coloured span.
                StyledTextBuilder builder = AppUtils.createStyledText("请先同意");
                builder.apply();

                builder.text = "《自动扣费授权服务协议》";
                builder.clickSpan = new AgreementSpan(1);
                builder.foregroundColor = Color.parseColor("#FC5919");
                builder.apply();
                authDialog.setMessage(builder.spannable);

                authDialog.setCancelText("稍后");

                builder = AppUtils.createStyledText("立即开通");
                builder.foregroundColor = Color.parseColor("#FC5919");
                builder.apply();
                authDialog.setConfirmText(builder.spannable);


                // The dialog can't be dismissed by back or outside taps; the user must pick one of
                // the two buttons.
                authDialog.setCancelable(false);
                authDialog.setCanceledOnTouchOutside(false);

                authDialog.listener = new MessageDialogListener() {
                    @Override
                    public void onCancel(BaseDialogActivty dialog) {
                        authDialog.dismiss();
                        if (authDialog != null)
                            authDialog = null;
                        TextHelper.enqueueTask(true, 1, 1);
                    }

                    @Override
                    public void onConfirm(BaseDialogActivty dialog) {
                        authDialog.dismiss();
                        if (authDialog != null)
                            authDialog = null;
                        getPresenter().openAutoPay(1);
                    }
                };
                authDialog.show();
            }
        }

    }

    @Override
    public void onAutoPayOpened(String info) {
        // Flips the user's isOF flag after opening auto-pay, then continues the rush chain with
        // the bind check.
        if (BaseApplication.instance.chatManager.getUser().isOF()) {
            BaseApplication.instance.chatManager.getUser().setOF(false);
        } else {
            BaseApplication.instance.chatManager.getUser().setOF(true);
        }
        getPresenter().checkWechatBind(BaseApplication.instance.chatManager.getUser().getAutoID());
    }

    @Override
    public void onLoginExpired(int requestId, String err) {
        showToast(err);
        AppUtils.goToLogin(getActivity());
    }

    @Override
    public void onModuleTitleFailed(String err) {

    }

    @Override
    public void onWechatBindFailed(String err) {

    }

    @Override
    public void onAddressStateFailed(String err) {

    }

    @Override
    public void onPrizeTakeFailed(String err) {

    }

    @Override
    public void onTitlesFailed(String err) {

    }


    @Override
    public void onAddressState(HashMap<String, String> data) {

        // Any state other than "1" asks the user to add an address. A missing "state" key throws
        // here.
        if (!data.get("state").equalsIgnoreCase("1")) {
            MessageDialog dialog = new MessageDialog(getActivity());
            dialog.setTitleRes(R.string.dialog_msg_14);
            dialog.setMessageRes(R.string.dialog_msg_15);
            dialog.setConfirmTextRes(R.string.dialog_msg_16);

            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.listener = new MessageDialogListener() {
                @Override
                public void onConfirm(BaseDialogActivty dialog) {
                    Bundle bundle = new Bundle();
                    // Address id -1 with no model opens the editor for a new address.
                    bundle.putInt("int_addressId", -1);
                    bundle.putSerializable("extra_model", null);
                    jumpActivity(EditAddressActivity.class, bundle, false);
                    dialog.dismiss();
                }

                @Override
                public void onCancel(BaseDialogActivty dialog) {
                    dialog.dismiss();
                }
            };
            dialog.show();
        }

    }


    //抢购结果
    @Override
    public void onRushResult(HashMap<String, String> data) {
        // Codes: 0 message only, 1 success, 2 failed with a lottery, 3 slow, 4 balance too low, 5
        // no rush attempts left. A missing or non-numeric result throws NumberFormatException.
        int result = Integer.parseInt(data.get("result"));
        orderNo = data.get("orderNo");

        if (result == 0) {
            showToast(data.get("msg"));
            // A message reporting the session has ended reloads the titles, so the ended session
            // drops out of the selection.
            if (data.get("msg").contains("已结束")) {
                clickedPosition = -1;
                pageIndex = 1;
                getPresenter().loadPanicBuyTitles("");
            }

        } else if (result == 1) {//抢购成功

            // Refreshes the tapped row so its stock and today's count show the result of this
            // attempt.
            if (clickedPosition != -1) {
                getPresenter().refreshProductStock(productId, sessionId);
            }

            String imgUrl1 = AppUtils.isFullUrl(BaseApplication.instance.chatManager.getUser().getHeadPhoto()) ? BaseApplication.instance.chatManager.getUser().getHeadPhoto() : AppConfig.getInstance().staticUrl + BaseApplication.instance.chatManager.getUser().getHeadPhoto();
            String imgUrl2 = AppUtils.isFullUrl(mainImage) ? mainImage : AppConfig.getInstance().staticUrl + mainImage;
            PanicBuySucessDialog firstDialog = new PanicBuySucessDialog(getActivity(), imgUrl1, imgUrl2);
            firstDialog.listener = new PanicBuySucessDialog.SuccessListener() {
                @Override
                public void onConfirm(Dialog dialog) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("goodId", productId);
                    // The delivery page gets the session captured when the rush was sent, not the
                    // one currently shown.
                    bundle.putInt("SessionId", sessionIdSelected);
                    bundle.putString("orderNo", orderNo);
                    jumpActivity(DeliveryMethodActivity.class, bundle, false);
                }
            };
            firstDialog.show(getParentFragmentManager(), "SUCCESS");

        } else if (result == 2) {//抢购失败

            if (clickedPosition != -1) {
                getPresenter().refreshProductStock(productId, sessionId);
            }
            // Each failure starts with a fresh retry budget for the lottery query.
            takeRetryCount = 0;
            failDialog = new PanicBuyFailDialog(getActivity(), false, 0f, 0f, 0, Integer.parseInt(BaseApplication.instance.chatManager.getUser().getSubUserCount()), true);
            failDialog.listener = new PanicBuyFailDialog.FailListener() {
                @Override
                public void onConfirm(Dialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onShare(Dialog dialog, int code, int takeNum) {

                    // Code 1 claims the prize with takeNum and the order number. Any other code
                    // opens the share sheet for the download page, where -2 marks a generic share
                    // not tied to a product row.
                    if (code == 1) {
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("takeNum", takeNum);
                        params.put("userId", BaseApplication.instance.chatManager.getUser().getAutoID());
                        params.put("orderNo", orderNo);
                        params.put("sessionId", sessionIdSelected);
                        getPresenter().takePrize(params);
                    } else {
                        showShareDialog(PanicBuyFragment.this, AppConfig.getInstance().userH5Url + "/pages/h5Sub/download/index", -2);
                    }


                }

                @Override
                public void onAnimationFinished(Dialog dialog) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("userId", BaseApplication.instance.chatManager.getUser().getAutoID());
                    params.put("sessionId", sessionIdSelected);
                    params.put("productId", productId);
                    params.put("orderNo", orderNo);
                    getPresenter().loadLotteryResult(params);
                }

            };
            failDialog.show(getParentFragmentManager(), "FAILED");

        } else if (result == 3) {

            // Both buttons refresh the row's stock, since the outcome of a slow rush is not yet
            // known here.
            PanicBuySlowDialog secondDialog = new PanicBuySlowDialog();
            secondDialog.listener = new PanicBuySlowDialog.SlowListener() {
                @Override
                public void onConfirm(Dialog dialog) {
                    getPresenter().refreshProductStock(productId, sessionId);
                }

                @Override
                public void onCancel(Dialog dialog) {
                    getPresenter().refreshProductStock(productId, sessionId);
                }
            };
            secondDialog.show(getParentFragmentManager(), "SUCCESS_DIALOG_TAG");

        } else if (result == 4) {//跳转到充值界面

            MessageDialog dialog = new MessageDialog(getActivity());
            dialog.titleView.setText("充值提醒");
            dialog.messageView.setText("您的联盟卡余额不足，请先去充值");
            dialog.setConfirmTextRes(R.string.dialog_msg_16);
            dialog.setCancelText("稍后");
            dialog.setConfirmText("去充值");
            dialog.setCancelable(false);
            dialog.listener = new MessageDialogListener() {
                @Override
                public void onConfirm(BaseDialogActivty dialog) {
                    jumpActivity(MemberRechargeActivity.class, false);
                    dialog.dismiss();

                }

                @Override
                public void onCancel(BaseDialogActivty dialog) {
                    dialog.dismiss();

                }
            };
            dialog.show();

        } else if (result == 5) {
            PanicBuyCountFinshDialog finshDialog = new PanicBuyCountFinshDialog();
            // The extra-attempt count comes from the last onRushCount.
            finshDialog.content = "您的抢购次数已用完，\n分享并成功拉新1人\n即可多得" + userPullNew + "次抢购机会！";
            finshDialog.listener = new PanicBuyCountFinshDialog.CountFinishListener() {
                @Override
                public void onConfirm(Dialog dialog) {
                    showShareDialog(PanicBuyFragment.this, AppConfig.getInstance().userH5Url + "/pages/h5Sub/download/index", -2);
                }

                @Override
                public void onCancel(Dialog dialog) {
                    getPresenter().refreshProductStock(productId, sessionId);
                }
            };
            finshDialog.show(getParentFragmentManager(), "SUCCESS_DIALOG_TAG");
        }
    }

    @Override
    public void onPanicBuyProductsFailed(String err) {
        // On failure the product list is bound to null so the empty view is shown, then that view
        // is relabelled.
        bindAdapterData(refreshLayout, R.layout.layout_empty_search, productAdapter, null);
        showToast(err);
        if (productAdapter.getEmptyView() != null) {
            View view = productAdapter.getEmptyView().findViewById(R.id.lin_view);
            AppCompatImageView iv_default = view.findViewById(R.id.iv_default);
            TextView tv_default = view.findViewById(R.id.tv_default);
            TextView tv_next = view.findViewById(R.id.next_default);
            tv_default.setText("暂无商品");
            tv_next.setVisibility(View.INVISIBLE);
            iv_default.setBackgroundResource(R.drawable.default_2);
        }

    }

    @Override
    public void onShow() {
        showLoadingDialog();
    }

    @Override
    public void onHide() {
        dismissLoadingDialog();
    }

    //快购时间表
    @Override
    public void onPanicBuyTitles(List<PanicBuyTitleBean> heads) {


        // With a span count of 1 every branch returns 1. For example, 2 sessions give 2 / 2 = 1
        // and 3 give 3 / 3 = 1, so each session takes one full cell.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (heads.size() == 1) {
                    return 1;
                }

                if (heads.size() == 2) {
                    return heads.size() / 2;
                }
                if (heads.size() == 3) {
                    return heads.size() / 3;
                }
                return 1;
            }
        });

        // Default selection: the first session with timeState 1, else the first with timeState 2,
        // else the first session. The chosen session's first category becomes cateKey and its tabs
        // are built.
        if (heads != null && heads.size() > 0) {
            boolean isTimeState1 = false;
            for (int i = 0; i < heads.size(); i++) {


                if (heads.get(i).getTimeState() == 1) {
                    isTimeState1 = true;
                    heads.get(i).setClick(true);
                    sessionId = heads.get(i).getSessionId();
                    cateKey = heads.get(i).getCates().get(0).getKey();
                    setupTabs(heads.get(i).getCates());
                    titleList.scrollToPosition(i);
                    break;
                } else {
                    heads.get(i).setClick(false);
                }
            }

            // Runs only when no session had timeState 1. Reaching the last index without a
            // timeState 2 match falls back to session 0; a single session always ends up selected
            // this way.
            if (!isTimeState1) {
                for (int i = 0; i < heads.size(); i++) {
                    if (heads.get(i).getTimeState() == 2) {
                        heads.get(i).setClick(true);
                        sessionId = heads.get(i).getSessionId();
                        titleList.scrollToPosition(i);
                        cateKey = heads.get(i).getCates().get(0).getKey();
                        setupTabs(heads.get(i).getCates());
                        break;
                    } else if (i == heads.size() - 1) {
                        heads.get(0).setClick(true);
                        sessionId = heads.get(0).getSessionId();
                        titleList.scrollToPosition(0);
                        cateKey = heads.get(0).getCates().get(0).getKey();
                        setupTabs(heads.get(0).getCates());
                    } else {
                        heads.get(i).setClick(false);
                    }
                }
            }
            // The titles are bound first so the adapter holds the flags just set, then page 1 of
            // the chosen session loads.
            bindAdapterData(refreshLayout, 0, titleAdapter, heads);

            pageIndex = 1;
            getPresenter().loadPanicBuyProducts(sessionId, BaseApplication.instance.chatManager.getCity().getCityCode(), "", cateKey, pageIndex);
        } else {
            // No sessions: the product list is cleared and shows the "no goods" empty view.
            bindAdapterData(refreshLayout, R.layout.layout_empty_search, productAdapter, null);
            if (productAdapter.getEmptyView() != null) {
                View view = productAdapter.getEmptyView().findViewById(R.id.lin_view);
                AppCompatImageView iv_default = view.findViewById(R.id.iv_default);
                TextView tv_default = view.findViewById(R.id.tv_default);
                TextView tv_next = view.findViewById(R.id.next_default);
                tv_default.setText("暂无商品");
                tv_next.setVisibility(View.INVISIBLE);
                iv_default.setBackgroundResource(R.drawable.default_2);
            }
        }
    }


    //快购分类
    public final void setupTabs(List<PanicBuyTitleBean.CatesBean> tabs) {
        // Disarm tab-driven loads until the user leaves the first tab again.
        tabReset = false;
        cates.clear();
        cates.addAll(tabs);
        tabLayout.removeAllTabs();
        for (int i = 0; i < cates.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(cates.get(i).getValue())
            );
        }
        // The first category is always active after a rebuild, which matches the cateKey callers
        // set to cates[0].
        tabLayout.selectTab(tabLayout.getTabAt(0));
    }

    @Override
    public void onProductStockFailed(String err) {
        // A failed stock refresh stops tracking the row, so onResume won't keep retrying it.
        clickedPosition = -1;
        showToast(err);
    }

    @Override
    public void onQueueStartFailed(String err) {
        showToast("" + err);
    }

    @Override
    public void onQueueCancelFailed(String err) {
        showToast("" + err);
    }

    @Override
    public void onRushFailed(String err) {
        showToast(err);
    }

    @Override
    public void onAutoPayAuthFailed(String err) {
        showToast(err);
    }

    @Override
    public void onShareInfoFailed(String err) {
        showToast(err);
    }

    @Override
    public void onRushCountFailed(String err) {
        showToast(err);
    }

    @Override
    public void onLotteryFailed(String err) {
        showToast(err);
    }

    @Override
    public void onOpenAutoPayFailed(String err) {
        showToast(err);
    }

    @Override
    public void onPrizeTaken(ResultWrapper resultWrapper, String msg) {
        showToast(resultWrapper.getData());
    }

    @Override
    public void onQueueStarted(HashMap<String, String> data) {
        showToast("" + data.get("msg"));
        // Codes are compared as text: code 0 must arrive as "0", while the others only match in
        // the forms "1.0", "2.0" and "3.0". 1.0 marks the tracked product as queued in place; the
        // others reload the current page.
        if (String.valueOf(data.get("code")).equals("0")) {
            getPresenter().loadPanicBuyProducts(sessionId, BaseApplication.instance.chatManager.getCity().getCityCode(), "", cateKey, pageIndex);
        } else if (String.valueOf(data.get("code")).equals("1.0")) {
            selectedProduct.setCaution(true);
            productAdapter.notifyItemChanged(clickedPosition);
        } else if (String.valueOf(data.get("code")).equals("2.0")) {
            getPresenter().loadPanicBuyProducts(sessionId, BaseApplication.instance.chatManager.getCity().getCityCode(), "", cateKey, pageIndex);
        } else if (String.valueOf(data.get("code")).equals("3.0")) {
            getPresenter().loadPanicBuyProducts(sessionId, BaseApplication.instance.chatManager.getCity().getCityCode(), "", cateKey, pageIndex);
        }
    }

    @Override
    public void onQueueCanceled(HashMap<String, String> data) {
        showToast("" + data.get("msg"));
        // Same code scheme as onQueueStarted; 1.0 clears the queued mark on the tracked product.
        if (String.valueOf(data.get("code")).equals("0")) {
            getPresenter().loadPanicBuyProducts(sessionId, BaseApplication.instance.chatManager.getCity().getCityCode(), "", cateKey, pageIndex);
        } else if (String.valueOf(data.get("code")).equals("1.0")) {
            selectedProduct.setCaution(false);
            productAdapter.notifyItemChanged(clickedPosition);
        } else if (String.valueOf(data.get("code")).equals("2.0")) {
            getPresenter().loadPanicBuyProducts(sessionId, BaseApplication.instance.chatManager.getCity().getCityCode(), "", cateKey, pageIndex);
        } else if (String.valueOf(data.get("code")).equals("3.0")) {
            getPresenter().loadPanicBuyProducts(sessionId, BaseApplication.instance.chatManager.getCity().getCityCode(), "", cateKey, pageIndex);
        }
    }

    //分享返回的数据
    @Override
    public void onShareInfo(ShareInfoBean shareInfoBean) {

        // Relative image paths are prefixed with staticUrl; full URLs are used as they are.
        String imgUrl = AppUtils.isFullUrl(shareInfoBean.getImg()) ? shareInfoBean.getImg() : AppConfig.getInstance().staticUrl + shareInfoBean.getImg();
        String photoUrl = AppUtils.isFullUrl(shareInfoBean.getHeadPhoto()) ? shareInfoBean.getHeadPhoto() : AppConfig.getInstance().staticUrl + shareInfoBean.getHeadPhoto();
        SharePictureDialog dialog = new SharePictureDialog(getActivity());
        dialog.setCancelTextRes(R.string.shared_cancel);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // When isLoginApp is false, the userId query value, the user id and the phone are all
        // passed as empty strings.
        dialog.setShareData(imgUrl, photoUrl, shareInfoBean.getNickName(), shareInfoBean.getBannerDescription(), AppConfig.getInstance().userH5Url + "/pages/h5Sub/download/index?userId=" + (!KvStore.getBoolean("isLoginApp") ? "" : BaseApplication.instance.chatManager.getUser().getAutoID()), !KvStore.getBoolean("isLoginApp") ? "" : (BaseApplication.instance.chatManager.getUser().getAutoID() + ""), KvStore.getBoolean("isLoginApp") ? String.valueOf(BaseApplication.instance.chatManager.getUser().getPhone()) : "");
        dialog.listener = new SharePictureDialogListener() {
            @Override
            public void onShare(BaseDialogActivty dialog, int platform, String imgPath) {
                if (platform == 0) {
                    AppUtils.shareImageToWechat(getActivity(), imgPath, null);
                } else if (platform == 1) {
                    AppUtils.shareImageToMoments(getActivity(), imgPath, null);
                }
            }

            @Override
            public void onCancel(BaseDialogActivty dialog) {
                dialog.dismiss();
            }
        };
        dialog.show();

    }

    @Override
    public void onModuleTitle(HashMap<String, String> data) {
        title = data.get("title");
    }

    @Override
    public void onWechatBindState(HashMap<String, Object> data) {

        // Only when isJxOpenID is "true" does the rush go ahead; otherwise the bind dialog leads
        // to the account security page.
        if (data.get("isJxOpenID").toString().equalsIgnoreCase("true")) {
            selectedProduct = productAdapter.getData().get(clickedPosition);
            // Reads the tapped row at clickedPosition, so the row must still be in the list when
            // this reply arrives.
            double beforeMoney = Double.parseDouble(BaseApplication.instance.chatManager.getUser().getStoredMoney());
            double price = productAdapter.getData().get(clickedPosition).getPrice();
            int rushProState = productAdapter.getData().get(clickedPosition).getRushProState();
            boolean queue = productAdapter.getData().get(clickedPosition).isCautionTimeOut();
            boolean caution = productAdapter.getData().get(clickedPosition).isCaution();

            // Rush state 4 takes the queue path instead of buying. When isCautionTimeOut is false,
            // the list is reloaded rather than queued.
            if (rushProState == 4) {
                if (queue) {

                    HashMap<String, Object> params = new HashMap<>();
                    params.put("userId", BaseApplication.instance.chatManager.getUser().getAutoID());
                    params.put("sessionId", sessionId);
                    params.put("productId", productId);

                    // caution marks a product already queued, so the same tap toggles between
                    // cancelling and starting the queue.
                    if (caution) {
                        getPresenter().cancelQueue(params);//取消排队
                    } else {
                        getPresenter().startQueue(params);//开始排队
                    }
                } else {
                    //刷新列表
                    getPresenter().loadPanicBuyProducts(sessionId, BaseApplication.instance.chatManager.getCity().getCityCode(), "", cateKey, pageIndex);
                }
            } else {
                // Balance is checked on the device before rushing. For example, a stored balance
                // of 9.5 against a price of 10.0 shows the recharge prompt and sends no request.
                if (beforeMoney < price) {//联盟卡余额不足
                    MessageDialog dialog = new MessageDialog(getActivity());
                    dialog.titleView.setText("充值提醒");
                    dialog.messageView.setText("您的联盟卡余额不足，请先去充值");
                    dialog.setConfirmTextRes(R.string.dialog_msg_16);
                    dialog.setCancelText("稍后");
                    dialog.setConfirmText("去充值");
                    dialog.setCancelable(false);
                    dialog.listener = new MessageDialogListener() {
                        @Override
                        public void onConfirm(BaseDialogActivty dialog) {
                            jumpActivity(MemberRechargeActivity.class, false);
                            dialog.dismiss();

                        }

                        @Override
                        public void onCancel(BaseDialogActivty dialog) {
                            dialog.dismiss();

                        }
                    };
                    dialog.show();


                } else {
                    HashMap<String, Object> params = new HashMap<>();
                    // These values are captured here and later used by the success, fail and
                    // lottery callbacks for this attempt.
                    sessionIdSelected = productAdapter.getData().get(clickedPosition).getSessionId();
                    productId = productAdapter.getData().get(clickedPosition).getProductId();
                    mainImage = productAdapter.getData().get(clickedPosition).getMainImage();
                    params.put("userId", BaseApplication.instance.chatManager.getUser().getAutoID());
                    params.put("sessionId", sessionIdSelected);
                    params.put("productId", productId);


                    // sharedMap maps a product id to the time it was shared, and that time, as a
                    // string, to an invite code. The stored time must be a Long for the cast
                    // below.
                    if (BaseApplication.sharedMap.size() > 0) {

                        if (BaseApplication.sharedMap.containsKey(String.valueOf(productId))) {

                            // The invite code is attached only within 60 * 60000 = 3,600,000 ms
                            // (one hour) of sharing. A share 3,700,000 ms ago adds no InviteCode.
                            long currenttime = (long) BaseApplication.sharedMap.get(String.valueOf(productId));
                            long nowTime = System.currentTimeMillis();
                            System.out.println("截取结果: " + (nowTime - currenttime));

                            //分享后一小时内再次抢购时附带邀请码
                            if (nowTime - currenttime <= 60 * 60000) {
                                if (BaseApplication.sharedMap.containsKey(String.valueOf(currenttime))) {
                                    params.put("InviteCode", BaseApplication.sharedMap.get(String.valueOf(currenttime)).toString());
                                }
                            }
                        }
                    }
                    //请求快购
                    getPresenter().rushBuy(params);
                }
            }
        } else {
            WechatBindDialog dialog = new WechatBindDialog();
            dialog.listener = new WechatBindDialog.BindListener() {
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
            dialog.show(getParentFragmentManager(), "wechat");
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only records visibility; onResume uses it to decide whether to refresh page state.
        visibleHint = isVisibleToUser;
    }

    public boolean visibleHint = false;


    public String userPullNew;


    /**
     * 各抽奖项目开奖返回
     */
    @Override
    public void onLotteryResult(PanicBuyFailResultBean detail) {
        // Result 1 shows the amounts. The second flag is false when a second number exists and is
        // not positive.
        if (detail.getResult() == 1) {
            if (detail.getNumList().size() > 1 && detail.getNumList().get(1) <= 0) {
                failDialog.showResult(true, false, detail.getNumList().get(0), detail.getNumList().get(1),
                        detail.getTakeNum(), detail.getTakeState());
            } else {
                failDialog.showResult(true, true, detail.getNumList().get(0), detail.getNumList().size() > 1 ? detail.getNumList().get(1) : Float.parseFloat("-1.0"),
                        detail.getTakeNum(), detail.getTakeState());
            }
        } else {
            // A non-final result is asked again up to 3 times, so at most 4 queries per failure,
            // after which -1 amounts are shown.
            if (takeRetryCount < 3) {
                takeRetryCount++;
                HashMap<String, Object> params = new HashMap<>();
                params.put("userId", BaseApplication.instance.chatManager.getUser().getAutoID());
                params.put("sessionId", sessionIdSelected);
                params.put("productId", productId);
                params.put("orderNo", orderNo);
                getPresenter().loadLotteryResult(params);
            } else
                failDialog.showResult(true, false, Float.parseFloat("-1"), Float.parseFloat("-1"), detail.getTakeNum(), detail.getTakeState());

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Coming back from a product page or other screen refreshes the tracked row's stock.
        if (clickedPosition != -1) {
            getPresenter().refreshProductStock(productId, sessionId);
        }

        // One-off reload requested by the search tap.
        if (needRefresh) {
            getPresenter().loadPanicBuyTitles("");
            getPresenter().loadRushCount();
            needRefresh = false;
        }

        if (visibleHint) {
            getPresenter().refreshPageState();
        }

        onPageResume();
    }


    /**
     * 今日可抢购次数
     */
    @Override
    public void onRushCount(HashMap<String, String> data) {

        availableTimesToday.setText(data.get("count"));
        userPullNew = data.get("userPullNew");

    }

    @Override
    public void onProductStock(HashMap<String, String> data) {
        if (clickedPosition == -1) {
            availableTimesToday.setText(data.get("count"));
            return;
        }

        //库存已空
        if (Integer.parseInt(data.get("stockQuantity")) <= 0) {
            // Out of stock: the row is switched to state 2 along with the new quantities. Both
            // branches rebind the whole list.
            productAdapter.getData().get(clickedPosition).setRushProState(2);
            productAdapter.getData().get(clickedPosition).setQuantity(Integer.parseInt(data.get("quantity").toString()));

            productAdapter.getData().get(clickedPosition).setStockQuantity(Integer.parseInt(data.get("stockQuantity").toString()));
            productAdapter.notifyDataSetChanged();
        } else {

            productAdapter.getData().get(clickedPosition).setQuantity(Integer.parseInt(data.get("quantity").toString()));

            productAdapter.getData().get(clickedPosition).setStockQuantity(Integer.parseInt(data.get("stockQuantity").toString()));
            productAdapter.notifyDataSetChanged();
        }
        //今日可抢购次数
        availableTimesToday.setText(data.get("count"));

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

        showToast("设置里面设置权限成功");
        for (String mPermission : perms) {
            // The outcome is stored under the permission name; handleShareAction reads it to
            // decide which prompt to show.
            KvStore.put(mPermission, true);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        for (String mPermission : perms) {
            KvStore.put(mPermission, false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // -1 is PERMISSION_DENIED. Only the first result is checked, and a denial sends the user
        // to this app's system settings page.
        if (grantResults.length > 0 && grantResults[0] == -1) {

            showToast("设置读写手机存储权限");
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
            intent.setData(uri);
            // Opening the settings screen can fail on some devices; the failure is only logged.
            try {
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied, which
        // persist the outcome.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Override
    public void onPanicBuyProducts(List<PanicBuyProductBean> list) {

        if (list == null || list.size() <= 0) {
            // An empty first page clears old rows, so a previous session's goods don't stay on
            // screen. An empty later page keeps the rows already loaded.
            if (pageIndex == 1) {
                PanicBuyAdapter adapter = productAdapter;
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
        }

        bindAdapterData(refreshLayout, R.layout.layout_empty_search, productAdapter, list);
        if (productAdapter.getEmptyView() != null) {
            View view = productAdapter.getEmptyView().findViewById(R.id.lin_view);
            AppCompatImageView iv_default = view.findViewById(R.id.iv_default);
            TextView tv_default = view.findViewById(R.id.tv_default);
            TextView tv_next = view.findViewById(R.id.next_default);
            tv_default.setText("暂无商品");
            tv_next.setVisibility(View.INVISIBLE);
            iv_default.setBackgroundResource(R.drawable.default_2);


        }

    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadNextPage() {
        // Stops tracking a row before more rows arrive, then asks for the current pageIndex.
        clickedPosition = -1;
        getPresenter().loadPanicBuyProducts(sessionId, BaseApplication.instance.chatManager.getCity().getCityCode(), "", cateKey, pageIndex);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefreshData() {
        // Pull to refresh reloads the count and titles; onPanicBuyTitles then reloads page 1 of
        // products.
        clickedPosition = -1;
        getPresenter().loadRushCount();
        getPresenter().loadPanicBuyTitles("");
    }

    public String title;

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReLoadMessageListEvent(StateRequest events) {
        // Sticky events reach the fragment only while it is created and not finishing. They are
        // removed before being handled, so they are not delivered again on the next registration.
        if (isCreate() && !isFinish() && events != null) {
            AppUtils.removeStickyEvent(events);
            if (events == null || !events.enabled) return;

            clickedPosition = -1;
            pageIndex = 1;
            getPresenter().loadPanicBuyTitles("");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onBackPageEvent(PagedRequest events) {
        if (isCreate() && !isFinish() && events != null) {
            // Only a non-empty name triggers the address check; the reply arrives in
            // onAddressState.
            if (events != null && !TextUtils.isEmpty(events.name))
                getPresenter().checkAddress(events.name);
            AppUtils.removeStickyEvent(events);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onCityEvent(RefreshRequest events) {
        if (isCreate() && !isFinish() && events != null) {
            AppUtils.removeStickyEvent(events);
            if (events == null || !events.enabled) return;
            clickedPosition = -1;
            pageIndex = 1;
            getPresenter().loadPanicBuyTitles("");
        }


    }

    /**
     * 分享弹框
     */
    public static void showShareDialog(PanicBuyFragment mPanicBuyFragment, String url, int takeState) {
        // The share sheet can't be dismissed by back or outside taps. The listener receives the
        // fragment, url and takeState, which it passes on for handling the chosen share type.
        SaveShareDialog dialog = new SaveShareDialog(mPanicBuyFragment.getActivity());
        dialog.setCancelTextRes(R.string.shared_cancel);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.listener = new PanicBuyDialogListener(mPanicBuyFragment, url, takeState);
        dialog.show();
    }

    public static void handleShareAction(PanicBuyFragment mPanicBuyFragment, String url, int type, int takeState) {
        String imgUrl = null;
        // takeState -2 shares the download page with fixed text. Any other value is a product row
        // index whose title and image are shared. Type 0 is WeChat, 1 is Moments and 2 saves a
        // picture, which needs media permissions.
        if (takeState == -2) {

            switch (type) {
                case 0:
                    AppUtils.shareWebToWechat(mPanicBuyFragment.getActivity(), "发现一个很有趣的商城", "抢购超低价商品，还有机会赢免单！", url, "");
                    break;
                case 1:
                    AppUtils.shareWebToMoments(mPanicBuyFragment.getActivity(), "发现一个很有趣的商城", "抢购超低价商品，还有机会赢免单！", url, "", null);
                    break;
                case 2:
                    if (EasyPermissions.hasPermissions(mPanicBuyFragment.getActivity(), AppUtils.getMediaPermissions())) {
                        mPanicBuyFragment.getPresenter().loadShareInfo();
                    } else {
                        // Both flags default to true, meaning never denied, and lead to the in-app
                        // request. Once a denial is stored, a prompt with a different listener is
                        // shown instead.
                        if (KvStore.getBooleanWithDefault(Manifest.permission.READ_EXTERNAL_STORAGE, true) && KvStore.getBooleanWithDefault(Manifest.permission.WRITE_EXTERNAL_STORAGE, true)) {
                            mPanicBuyFragment.showStoragePermissionDialog();
                        } else {
                            MessageDialog messageDialog = new MessageDialog(mPanicBuyFragment.getActivity());
                            messageDialog.titleView.setText("提示");
                            TextHelper.applyTextAndFields(messageDialog.messageView,
                                    "获取手机的图片、视频数据需要访问手机相机、媒体文件的权限，是否立刻授权？",
                                    messageDialog,
                                    "立刻授权",
                                    "取消授权");
                            messageDialog.setCancelable(false);
                            messageDialog.setCanceledOnTouchOutside(false);
                            messageDialog.listener = new PanicBuySettingsDialogListener(mPanicBuyFragment);
                            messageDialog.show();
                        }
                    }
                    break;
            }
        } else {
            // takeState is used as a product list index here, so it must be within the current
            // list.
            if (AppUtils.isFullUrl(mPanicBuyFragment.productAdapter.getData().get(takeState).getMainImage())) {
                imgUrl = mPanicBuyFragment.productAdapter.getData().get(takeState).getMainImage();
            } else {
                imgUrl = AppConfig.getInstance().staticUrl + mPanicBuyFragment.productAdapter.getData().get(takeState).getMainImage();
            }

            switch (type) {
                case 0:
                    AppUtils.shareWebWithImageToWechat(mPanicBuyFragment.getActivity(), mPanicBuyFragment.productAdapter.getData().get(takeState).getTitle(), "抢中即得实惠好物，抢不中可得赠送储值金~", url, imgUrl);
                    break;
                case 1:
                    AppUtils.shareWebWithImageToMoments(mPanicBuyFragment.getActivity(), mPanicBuyFragment.productAdapter.getData().get(takeState).getTitle(), "抢中即得实惠好物，抢不中可得赠送储值金~", url, imgUrl, null);
                    break;

                case 2:
                    if (EasyPermissions.hasPermissions(mPanicBuyFragment.getActivity(), AppUtils.getMediaPermissions())) {
                        mPanicBuyFragment.getPresenter().loadShareInfo();
                    } else {
                        if (KvStore.getBooleanWithDefault(Manifest.permission.READ_EXTERNAL_STORAGE, true) && KvStore.getBooleanWithDefault(Manifest.permission.WRITE_EXTERNAL_STORAGE, true)) {
                            mPanicBuyFragment.showStoragePermissionDialog();
                        } else {
                            MessageDialog messageDialog = new MessageDialog(mPanicBuyFragment.getActivity());
                            messageDialog.titleView.setText("提示");
                            TextHelper.applyTextAndFields(messageDialog.messageView,
                                    "获取手机的图片、视频数据需要访问手机媒体文件相机、的权限，是否立刻授权？",
                                    messageDialog,
                                    "立刻授权",
                                    "取消授权");
                            messageDialog.setCancelable(false);
                            messageDialog.setCanceledOnTouchOutside(false);
                            messageDialog.listener = new PanicBuyPermissionDialogListener(mPanicBuyFragment);
                            messageDialog.show();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Rationale prompt shown before the system media permission request; Cancel does nothing.
     */
    public final void showStoragePermissionDialog() {
        MessageDialog messageDialog = new MessageDialog(getActivity());
        messageDialog.titleView.setText("提示");
        TextHelper.applyTextAndFields(messageDialog.messageView,
                "获取手机的图片、视频数据需要访问手机相机、媒体文件的权限，是否立刻授权？",
                messageDialog,
                "立刻授权",
                "取消授权");
        messageDialog.setCancelable(false);
        messageDialog.setCanceledOnTouchOutside(false);
        messageDialog.listener = new MessageDialogListener() {
            @Override
            public void onConfirm(BaseDialogActivty dialog) {
                // The result comes back through onRequestPermissionsResult under
                // permissionRequestCode.
                EasyPermissions.requestPermissions(getActivity(), getResources().getString(R.string.rationale_must), permissionRequestCode, AppUtils.getMediaPermissions());
            }

            @Override
            public void onCancel(BaseDialogActivty dialog) {

            }
        };
        messageDialog.show();
    }

    /**
     * Full reset: no tracked row, page 1, then titles, which select a session and load products,
     * plus today's rush count.
     */
    public void reloadProducts() {
        clickedPosition = -1;
        pageIndex = 1;
        getPresenter().loadPanicBuyTitles("");
        getPresenter().loadRushCount();
    }


}
