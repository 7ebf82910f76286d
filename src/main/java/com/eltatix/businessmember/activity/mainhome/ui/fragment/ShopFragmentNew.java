/*
 * Runs a three-page shop screen: a pager of exchange, mall and panic-buy child fragments tied to a
 * tab strip, opening on the middle page. bindViews builds the pager and tabs, reusing any child
 * fragments the fragment manager restored; selectPage, onResume and onAddressState then reach
 * those children by fixed index (0 exchange, 1 mall, 2 panic buy) to reset their paging state and
 * reload. A MallPresenter feeds network results back through the ShopView callbacks, which either
 * move to panic buy, ask for an address, load refund details or offer an auto-deduct agreement
 * dialog. Sticky EventBus events can trigger the same refund-detail load.
 */
package com.eltatix.businessmember.activity.mainhome.ui.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.TooltipCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.NotchUtils;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.EditAddressActivity;
import com.eltatix.businessmember.activity.splash.ui.WebCommonActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPFragment;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.eltatix.mobile.component.viewpager.MyViewPager;

import app.common.ClickThrottle;
import app.config.AppConfig;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.helper.StyledTextBuilder;
import app.http.ApiManager;
import app.mainhome.listener.ShopTabSelectListener;
import app.mainhome.presenter.MainPresenter;
import app.mall.presenter.MallPresenter;
import app.mall.presenter.StringCallback;
import app.network.ResultObserver;
import app.presenter.Presenter;
import app.request.params.FlagRequest;
import app.request.params.RefreshRequest;
import app.text.TextHelper;
import app.util.AppUtils;
import app.view.shop.ShopView;

import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

public class ShopFragmentNew extends JYKMVPFragment implements ShopView, View.OnClickListener {
    public TabLayout tabLayout;
    public MyViewPager viewPager;
    /**
     * Holds the child fragments in fixed order, so the casts of getItem(0) and getItem(2)
     * elsewhere depend on the order set in bindViews.
     */
    public FragmentAdapter fragmentAdapter;
    /**
     * Overwritten on every pass of the tab loop in bindViews, so afterwards it holds only the last
     * tab's views.
     */
    public TabItemHolder tabItemHolder = null;
    /**
     * Also acts as a guard: showResultWrapper builds a dialog only while this is null, and the
     * cancel, confirm and agreement-link paths reset it to null so a later false result can prompt
     * again.
     */
    public MessageDialog autoDeductDialog;
    public android.app.Dialog count;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_new;
    }

    @Override
    public void initData() {

    }

    @Override
    @RequiresApi(api = 23)
    public void initViews() {
    }

    @Override
    public void initStatusBar() {
        // Pushes the tab strip below the system bar by setting its top margin. It reads
        // tabLayout's params, so bindViews must have run first, and the cast needs the strip's
        // parent to be a FrameLayout.
        ImmersionBar statusBarHelp = ImmersionBar.with(getActivity());
        statusBarHelp.statusBarDarkFont(true, 0.2f);
        statusBarHelp.init();

        // On notched screens the margin is the notch height; otherwise it is the status bar
        // height.
        if (NotchUtils.hasNotchScreen(getActivity())) {
            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) tabLayout.getLayoutParams();
            layoutParams2.topMargin = NotchUtils.getNotchHeight(getActivity());
            tabLayout.setLayoutParams(layoutParams2);
        } else {
            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) tabLayout.getLayoutParams();
            layoutParams2.topMargin = ImmersionBar.getStatusBarHeight(getActivity());
            tabLayout.setLayoutParams(layoutParams2);
        }
    }

    @Override
    public void showIndexedText(int index, String text) {

    }

    @Override
    public void onAddressState(HashMap<String, String> map) {
        // Only a "state" of "1", in any letter case, counts as having an address; any other value
        // shows the add-address prompt. A map without "state" throws here.
        if (map.get("state").equalsIgnoreCase("1")) {
            ((PanicBuyFragment) fragmentAdapter.getItem(2)).reloadProducts();
            viewPager.setCurrentItem(2);
        } else {
            MessageDialog addressDialog = new MessageDialog(getActivity());
            addressDialog.setTitleRes(R.string.dialog_msg_14);
            addressDialog.setMessageRes(R.string.dialog_msg_15);
            addressDialog.setConfirmTextRes(R.string.dialog_msg_16);
            addressDialog.setCancelable(true);
            addressDialog.setCanceledOnTouchOutside(true);
            addressDialog.listener = new MessageDialogListener() {
                @Override
                public void onCancel(BaseDialogActivty baseDialogActivty) {
                    baseDialogActivty.dismiss();
                }

                @Override
                public void onConfirm(BaseDialogActivty baseDialogActivty) {
                    Bundle bundle = new Bundle();
                    // An id of -1 and a null model open the editor without an existing address.
                    bundle.putInt("int_addressId", -1);
                    bundle.putSerializable("extra_model", null);
                    jumpActivity(EditAddressActivity.class, bundle, false);
                    baseDialogActivty.dismiss();
                }
            };
            addressDialog.show();
        }
    }

    @Override
    public void showResultWrapper(ResultWrapper wrapper) {
        // parseBoolean gives true only for "true" in any case; null or any other text falls
        // through to the auto-deduct prompt.
        if (Boolean.parseBoolean(wrapper.getData())) {
            ((MallPresenter) getPresenter()).loadRefundDetail(BaseApplication.instance.chatManager.getUserInfo().getAutoID());
        } else {
            // Skips building while a dialog is already up, so repeated false results never stack
            // dialogs.
            if (autoDeductDialog == null) {
                autoDeductDialog = new MessageDialog(getActivity());
                autoDeductDialog.titleView.setText("开通自动扣费服务");
                // The message is built in two runs: a plain lead-in, then the agreement title,
                // coloured and made clickable through AgreementSpan(1).
                StyledTextBuilder stringBuilder = AppUtils.newStyledText("请先同意");
                stringBuilder.applyLast();
                stringBuilder.text = "《自动扣费授权服务协议》";
                stringBuilder.clickSpan = new AgreementSpan(1);
                stringBuilder.foregroundColor = Color.parseColor("#FC5919");
                stringBuilder.applyLast();
                autoDeductDialog.setMessage(stringBuilder.builder);
                autoDeductDialog.setCancelText("稍后");
                StyledTextBuilder confirmTxt = AppUtils.newStyledText("立即开通");
                confirmTxt.foregroundColor = Color.parseColor("#FC5919");
                confirmTxt.applyLast();
                autoDeductDialog.setConfirmText(confirmTxt.builder);
                // Back and outside taps are disabled, so the dialog closes only through its two
                // buttons or the agreement link.
                autoDeductDialog.setCancelable(false);
                autoDeductDialog.setCanceledOnTouchOutside(false);
                autoDeductDialog.listener = new MessageDialogListener() {
                    @Override
                    public void onCancel(BaseDialogActivty baseDialogActivty) {
                        autoDeductDialog.dismiss();
                        if (autoDeductDialog != null) {
                            autoDeductDialog = null;
                        }
                        TextHelper.enqueueTask(true, 1, 1);
                    }

                    @Override
                    public void onConfirm(BaseDialogActivty baseDialogActivty) {
                        autoDeductDialog.dismiss();
                        if (autoDeductDialog != null) {
                            autoDeductDialog = null;
                        }
                        // Confirming first shows the presenter view's loading state. It then calls
                        // setAutoDeduct(1) on the io scheduler and delivers the result on the main
                        // thread to a ResultObserver. That observer wraps a StringCallback tied to
                        // the presenter.
                        MallPresenter presenter = (MallPresenter) getPresenter();
                        presenter.view.onShow();
                        StringCallback callback = new StringCallback(presenter);
                        ApiManager.getInstance().getApiService().setAutoDeduct(1)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new ResultObserver(callback));
                    }
                };
                autoDeductDialog.show();
            }
        }
    }

    @Override
    public void showToastText(String msg) {
        showToast(msg);
    }

    @Override
    public void showSnackText(String text) {

    }

    /**
     * Wraps the tab_item layout that replaces each default tab view, giving access to its title
     * text.
     */
    public class TabItemHolder {
        public TextView timeText;

        public TabItemHolder(View view) {
            timeText = view.findViewById(R.id.tab_item_time);
        }
    }

    @Override
    public Presenter createPresenter() {
        // The fragment passes itself as the ShopView the presenter reports to; the MallPresenter
        // casts elsewhere rely on this type.
        return new MallPresenter(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void bindViews(View view) {


        viewPager = view.findViewById(R.id.view_pager);

        FragmentManager childFragmentManager = getChildFragmentManager();
        List<Fragment> fragments = new ArrayList<Fragment>();

        ShopExchangeFragment shopExchangeFragment = new ShopExchangeFragment();
        ShopAllPacketFragment shopAllPacketFragment = new ShopAllPacketFragment();
        PanicBuyFragment panicBuyFragment = new PanicBuyFragment();
        // After recreation the pager shows the restored child fragments, so reuse those instances.
        for (Fragment restored : childFragmentManager.getFragments()) {
            // Matching uses the exact class, so subclasses are not reused, and null entries from
            // the manager are skipped.
            if (restored != null && restored.getClass() == ShopExchangeFragment.class) {
                shopExchangeFragment = (ShopExchangeFragment) restored;
            } else if (restored != null && restored.getClass() == ShopAllPacketFragment.class) {
                shopAllPacketFragment = (ShopAllPacketFragment) restored;
            } else if (restored != null && restored.getClass() == PanicBuyFragment.class) {
                panicBuyFragment = (PanicBuyFragment) restored;
            }
        }
        // This add order fixes the page indexes used by selectPage, onResume and onAddressState.
        fragments.add(shopExchangeFragment);
        fragments.add(shopAllPacketFragment);
        fragments.add(panicBuyFragment);
        List<String> titles = new ArrayList<String>();
        titles.add("兑换");
        titles.add("商城");
        titles.add("抢购");
        // titles must stay parallel to fragments, because getPageTitle indexes both lists by the
        // same position.
        fragmentAdapter = new FragmentAdapter(childFragmentManager, fragments, titles);
        viewPager.setAdapter(fragmentAdapter);


        tabLayout = view.findViewById(R.id.tab);

        // setupWithViewPager creates one tab per page from getPageTitle, which is why getTabAt(i)
        // is non-null in the loop below.
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_item);
            tabItemHolder = new TabItemHolder(tab.getCustomView());
            tabItemHolder.timeText.setText(String.valueOf(titles.get(i)));
            // Only tab 0 gets the selected style here: selected state, 19sp text and bold.
            if (i == 0) {
                tabItemHolder.timeText.setSelected(true);
                tabItemHolder.timeText.setTextSize(19f);
                tabItemHolder.timeText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }

        for(int i = 0; i < tabLayout.getTabCount(); i++) {
            // Clearing the tooltip text removes the long-press tooltip from every tab view.
            TooltipCompat.setTooltipText(Objects.requireNonNull(tabLayout.getTabAt(i)).view, null);
        }

        tabLayout.addOnTabSelectedListener(new ShopTabSelectListener(this));
        // Starts on index 1, the mall page, rather than the first tab.
        viewPager.setCurrentItem(1);
    }

    /**
     * Positions other than 0, 1 or 2 do nothing, and isJump matters only for position 0.
     */
    public void selectPage(int position, boolean isJump) {
        if (position == 2) {
            PanicBuyFragment panicBuyFragment = (PanicBuyFragment) fragmentAdapter.getItem(2);
            panicBuyFragment.reloadProducts();
            viewPager.setCurrentItem(2);
        } else if (position == 1) {
            viewPager.setCurrentItem(1);
        } else if (position == 0) {
            if (isJump) {
                ShopExchangeFragment shopExchangeFragment = (ShopExchangeFragment) fragmentAdapter.getItem(0);
                // reset the exchange filters and reload from the first page
                shopExchangeFragment.productAdapter.getData().clear();
                shopExchangeFragment.productAdapter.notifyDataSetChanged();
                shopExchangeFragment.rangeIndex = 0;
                shopExchangeFragment.categoryId = 0;
                shopExchangeFragment.sortIndex = 0;
                // The defaults are zero except distanceType, which resets to 3, and pageIndex,
                // which resets to 1 as the first page.
                shopExchangeFragment.distanceType = 3;
                shopExchangeFragment.sortMode = 0;
                shopExchangeFragment.pageIndex = 1;
                ((MallPresenter) shopExchangeFragment.getPresenter()).loadCategoryPackets();
                shopExchangeFragment.loadProducts();
            }
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onHide() {
        // The presenter's hide and show callbacks map straight onto the shared loading dialog.
        dismissLoadingDialog();
    }

    @Override
    public void onShow() {
        showLoadingDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the user returns to the panic-buy tab, its selection is cleared to -1 and paging
        // restarts at 1 before the titles reload. This reads tabLayout, so bindViews must run
        // before the first resume.
        if (tabLayout.getSelectedTabPosition() == 2) {
            PanicBuyFragment panicBuyFragment = (PanicBuyFragment) fragmentAdapter.getItem(2);
            panicBuyFragment.clickedPosition = -1;
            panicBuyFragment.pageIndex = 1;
            panicBuyFragment.getPresenter().loadPanicBuyTitles("");
        }
    }

    @Override
    public void registerEventBus() {
        // Registration enables the two sticky @Subscribe handlers below.
        AppUtils.register(this);
    }

    @Override
    public void unregisterEventBus() {
        AppUtils.unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onJumpPanicBuyEvent(FlagRequest request) {
        // Because the event is sticky, one posted before registration is still delivered; it is
        // acted on only while the fragment is created and not finishing.
        if (isCreate() && !isFinish() && null != request) {
            // Removing the sticky event consumes it, so registering again does not replay it.
            AppUtils.removeStickyEvent(request);
            // Only an enabled flag loads refund details for the current user's AutoID.
            if (request.enabled) {
                ((MallPresenter) getPresenter()).loadRefundDetail(BaseApplication.instance.chatManager.getUserInfo().getAutoID());
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (!ClickThrottle.isFastClick()) {
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCityEvent(RefreshRequest request) {
        // The city event is only consumed here; nothing else reacts to it.
        if (isCreate() && !isFinish() && null != request) {
            AppUtils.removeStickyEvent(request);
        }
    }

    @Override
    public void showDialogText(String menuText) {
        // Toggles the user's OF flag between true and false, then reloads refund details with the
        // new value.
        if (BaseApplication.instance.chatManager.getUserInfo().isOF()) {
            BaseApplication.instance.chatManager.getUserInfo().setOF(false);
        } else {
            BaseApplication.instance.chatManager.getUserInfo().setOF(true);
        }

        ((MallPresenter) getPresenter()).loadRefundDetail(BaseApplication.instance.chatManager.getUserInfo().getAutoID());
    }

    @Override
    public void showInfoText(String info) {
        showToast(info);
    }

    /**
     * Serves a fixed, prebuilt list of pages instead of creating fragments on demand.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {
        public List<Fragment> fragments;
        public List<String> titles;

        public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * Returns the stored instance, so code that casts getItem results works on the same
         * objects the pager shows. This holds once bindViews has reused any restored children.
         */
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    public class AgreementSpan extends ClickableSpan {
        /**
         * Only type 1 has a click action in onClick.
         */
        public int type; //1自动扣费

        public AgreementSpan(int type) {
            this.type = type;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint paint) {
            // super applies the default link style first, then the colour is replaced with orange
            // and the underline removed.
            super.updateDrawState(paint);
            paint.setColor(Color.parseColor("#FC5919"));
            paint.setUnderlineText(false);
        }

        @Override
        public void onClick(@NonNull View widget) {
            Bundle bundle;
            if (type == 1) {
                // The auto-deduct dialog is closed and cleared before leaving, so a later false
                // result can show it again.
                if (autoDeductDialog != null) {
                    autoDeductDialog.dismiss();
                    autoDeductDialog = null;
                }
                bundle = TextHelper.newBundle("web-title", "自动扣费授权服务协议");
                StringBuilder url = new StringBuilder()
                        .append(AppConfig.getInstance().appHtmlUrl.equalsIgnoreCase("") ?
                                "https://sq.apphtml.example" : AppConfig.getInstance().appHtmlUrl)
                        .append("/agreementOther?id=7");
                bundle.putString("web-url", url.toString());
                jumpActivity(WebCommonActivity.class, bundle, false);
            }

        }
    }
}
