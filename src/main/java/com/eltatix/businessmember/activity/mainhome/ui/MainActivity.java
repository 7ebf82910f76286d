package com.eltatix.businessmember.activity.mainhome.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.login.bean.LoginView;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.adapter.FragmentsPagerAdapter;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.EquityCenterFragment;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.IndexFragment;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.MessageFragment;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.MineFragment;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.ShopFragmentNew;
import com.eltatix.businessmember.activity.message.IntegralActivity;
import com.eltatix.businessmember.activity.message.MessageListActivity;
import com.eltatix.businessmember.activity.message.OrderDetailsActivity;
import com.eltatix.businessmember.activity.mine.CouponActivity;
import com.eltatix.businessmember.activity.mine.MchMemberCardActivity;
import com.eltatix.businessmember.activity.mine.MemberCardActivity;
import com.eltatix.businessmember.activity.mine.MemberLevelActivity;
import com.eltatix.businessmember.activity.mine.PanicBuyOrderDetailsActivity;
import com.eltatix.businessmember.activity.mine.ParcelListActivity;
import com.eltatix.businessmember.activity.mine.PullNewValueActivity;
import com.eltatix.businessmember.activity.mine.RechargeRecordActivity;
import com.eltatix.businessmember.activity.mine.SignActivity;
import com.eltatix.businessmember.activity.splash.ui.WebCommonActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.eltatix.mobile.component.dialog.NewUserDialog;
import com.eltatix.mobile.component.viewpager.MyViewPager;

import app.common.KvStore;
import app.config.AppConfig;
import app.http.ApiManager;
import app.mainhome.api.MainHomeView;
import app.mainhome.listeners.LoginGuardClickListener;
import app.mainhome.listeners.LoginGuardTouchListener;
import app.mainhome.listeners.MainTabSelectedListener;
import app.mainhome.listeners.MainTabTouchListener;
import app.mainhome.listeners.MineTabTouchListener;
import app.mainhome.listeners.PassiveLoginGuardTouchListener;
import app.mainhome.presenter.MainPresenter;
import app.network.ResultCallback;
import app.network.ResultObserver;
import app.request.params.ContentRequest;
import app.request.params.PagedRefreshRequest;
import app.request.params.PagedRequest;
import app.util.AppUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Home tab host. Pages and tabs match one to one: 0 index, 1 shop (exchange / mall / panic buy),
 * 2 equity centre, 3 messages, 4 mine. Other screens switch tabs by posting a
 * PagedRefreshRequest(enabled, page, shopPage[, isJump]); push clicks arrive as PagedRequest or
 * ContentRequest and open the screen their type names.
 */
public class MainActivity extends JYKMVPActivity<MainPresenter> implements MainHomeView {

    public TabLayout mTabHost;
    public MyViewPager mViewPager;
    public LinearLayout mPanicBuyBtn;
    public FragmentsPagerAdapter fragmentAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void initViews() {
        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(new IndexFragment());
        fragments.add(new ShopFragmentNew());
        fragments.add(new EquityCenterFragment());
        fragments.add(new MessageFragment());
        fragments.add(new MineFragment());
        fragmentAdapter = new FragmentsPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(fragmentAdapter);
        String[] titles = {"首页", "商城", "权益", "消息", "我的"};
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = mTabHost.newTab().setCustomView(R.layout.item_main_tab);
            TextView title = tab.getCustomView().findViewById(R.id.iv_tab_title);
            title.setText(titles[i]);
            title.setTextColor(ContextCompat.getColor(this, i == 0 ? R.color.color_FF561A : com.eltatix.mobile.common.R.color.color_4C4C4C));
            mTabHost.addTab(tab, i == 0);
        }
    }

    @Override
    public void initListeners() {
        mTabHost.addOnTabSelectedListener(new MainTabSelectedListener(this));
        // Every tab but the index needs a login: a logged-out touch opens LoginActivity instead.
        mTabHost.getTabAt(1).view.setOnTouchListener(new MainTabTouchListener(this));
        mTabHost.getTabAt(2).view.setOnTouchListener(new LoginGuardTouchListener(this));
        mTabHost.getTabAt(3).view.setOnTouchListener(new MineTabTouchListener(this));
        mTabHost.getTabAt(4).view.setOnTouchListener(new PassiveLoginGuardTouchListener(this));
        mPanicBuyBtn.setOnClickListener(new LoginGuardClickListener(this));
    }

    @Override
    public void initData() {
        // A fresh login that owns a stored-value wallet is greeted with its amount once.
        LoginView loginView = BaseApplication.instance.chatManager.getLoginView();
        UserInfo userInfo = BaseApplication.instance.chatManager.getUserInfo();
        if (KvStore.getBoolean("isLoginApp") && loginView != null && Boolean.TRUE.equals(loginView.getShowStoredMoney())
                && userInfo != null) {
            NewUserDialog dialog = new NewUserDialog();
            dialog.moneyText = userInfo.getStoredMoney();
            dialog.listener = new MainHomeNewUserCallback(this);
            dialog.show(getSupportFragmentManager(), "NewUserDialog");
        }
    }

    /**
     * Shows tab page; on the shop tab, shopPage picks its pager page (0 exchange, 1 mall, 2 panic
     * buy), and isJump resets the exchange filters.
     */
    public void selectTab(int page, int shopPage, boolean isJump) {
        if (page < 0 || page >= fragmentAdapter.getCount()) {
            return;
        }
        mTabHost.getTabAt(page).select();
        mViewPager.setCurrentItem(page);
        if (page == 1) {
            ShopFragmentNew shop = (ShopFragmentNew) fragmentAdapter.getItem(1);
            if (shop.viewPager != null) {
                shop.selectPage(shopPage, isJump);
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onJumpFragmentEvent(PagedRefreshRequest event) {
        if (!isCreate() || isFinish() || event == null) {
            return;
        }
        AppUtils.removeStickyEvent(event);
        if (event.enabled) {
            selectTab(event.page, event.size, event.forceRefresh);
        }
    }

    /**
     * Push clicked with the app not running (enabled): the screen named by count opens and reads
     * this sticky event itself; a disabled one is for a screen already in front.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPushPageEvent(PagedRequest event) {
        if (!isCreate() || isFinish() || event == null || !event.enabled) {
            return;
        }
        openPushScreen(event.count, event.name, event.type, false);
    }

    /**
     * Push clicked while the app runs and its screen is not in front: the screen opens with the
     * push data in its extras; for 11 and 40 the page address is built as the receiver builds it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPushContentEvent(ContentRequest event) {
        if (!isCreate() || isFinish() || event == null) {
            return;
        }
        AppUtils.removeStickyEvent(event);
        String name = event.status == 11 ? AppConfig.messageInfoUrl + event.content
                : event.status == 40 ? AppConfig.logisticsUrl + event.content : event.title;
        openPushScreen(event.status, name, event.content, true);
    }

    /**
     * Opens the screen of a push type (see MessageParamBean). name is the page address for 11 and
     * 40, ext the order number for 9, 12 and 42. Web pages get extras only when no event loads them.
     */
    public void openPushScreen(int type, String name, String ext, boolean webExtras) {
        Bundle bundle = new Bundle();
        if (type == 9 || type == 12) {
            bundle.putString("extra_orderNumber", ext);
            bundle.putBoolean("isEnterList", false);
            bundle.putBoolean("extra_canApplyRefund", false);
            bundle.putString("expressNo", "");
            boolean rush = type == 12 && ext != null && ext.toUpperCase().startsWith("R");
            jumpActivity(rush ? PanicBuyOrderDetailsActivity.class : OrderDetailsActivity.class, bundle, false);
        } else if (type == 10) {
            jumpActivity(CouponActivity.class, false);
        } else if (type == 11 || type == 40) {
            if (webExtras) {
                bundle.putString("web-title", type == 11 ? "消息详情" : "物流信息");
                bundle.putString("web-url", name);
                jumpActivity(WebCommonActivity.class, bundle, false);
            } else {
                jumpActivity(WebCommonActivity.class, false);
            }
        } else if (type == 13) {
            bundle.putInt("type", 3);
            jumpActivity(MessageListActivity.class, bundle, false);
        } else if (type == 14) {
            jumpActivity(IntegralActivity.class, false);
        } else if (type == 15) {
            jumpActivity(RechargeRecordActivity.class, false);
        } else if (type == 16) {
            jumpActivity(MchMemberCardActivity.class, false);
        } else if (type == 17) {
            jumpActivity(MemberLevelActivity.class, false);
        } else if (type == 19) {
            jumpActivity(PullNewValueActivity.class, false);
        } else if (type == 41) {
            selectTab(1, 2, false);
        } else if (type == 42) {
            // As the messages list does: the parcels of the order (ext) open in the parcel list.
            ApiManager.getInstance().getMineApi().getParcelList(ext).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(new ResultCallback() {
                @Override
                public void onSuccess(Object obj, String msg) {
                    bundle.putSerializable("parcelist", (Serializable) obj);
                    jumpActivity(ParcelListActivity.class, bundle, false);
                }

                @Override
                public void onError(int code, String msg) {
                    showToast(msg);
                }

                @Override
                public void onUnauthorized(int code, String msg) {
                    showToast(msg);
                }
            }));
        } else if (type == 43) {
            jumpActivity(SignActivity.class, false);
        }
    }

    @Override
    public void onAutoPayStateSuccess(ResultWrapper wrapper) {
        // The panic-buy button leads to the panic-buy page of the shop tab.
        selectTab(1, 2, false);
    }

    @Override
    public void onAutoPayStateFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void onUserInfoResult(UserInfo userInfo) {
        BaseApplication.instance.chatManager.setUserInfo(userInfo);
    }

    @Override
    public void onRequestError(int code, String msg) {
        showToast(msg);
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
    public void onBackPressed() {
        exitApp();
    }

    @Override
    public void onBackClick() {
        exitApp();
    }

    /**
     * Listener of the stored-value greeting: cancel is handled by NewUserDialog itself, confirm
     * opens the member card with the stored balance.
     */
    public static class MainHomeNewUserCallback implements NewUserDialog.NewUserActionListener {
        public final MainActivity this$0;

        public MainHomeNewUserCallback(MainActivity activity) {
            this.this$0 = activity;
        }

        public void onConfirm(Dialog dialog) {
            LoginView loginView = BaseApplication.instance.chatManager.getLoginView();
            loginView.setShowStoredMoney(Boolean.FALSE);
            BaseApplication.instance.chatManager.saveLoginView(loginView);
            this$0.jumpActivity(MemberCardActivity.class, false);
        }
    }
}
