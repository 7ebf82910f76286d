/*
 * Shows a themed channel page built from a template that MainPresenter loads for the id passed in
 * the starting intent. initViews requests the template, and onMainThemeTemplateSuccess stores it
 * in themeBean, then styles the page and builds the tabs, the recommendation list and the banner.
 * Each tab shown rebuilds the one shared listItem RecyclerView as a goods grid, a merchant list or
 * a coupon list, chosen by the classify's content type. Receiving a coupon runs from the rule
 * dialog through receiveCoupon, a password dialog and exchangeCoupon, ending in
 * onExchangeCouponSuccess, which updates the tapped row through clickedPosition and couponAdapter.
 */
package com.eltatix.businessmember.activity.index;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.NotchUtils;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.adapter.Template2ImageAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId004CouponListClassfiyAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId004GoodsClassfiyListAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId004MchsCliassfiyListAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId004RecommandAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId006MchsListAdapter;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.login.ui.SetPasswordActivity;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;
import com.eltatix.businessmember.activity.shop.PhonetopupActivity;
import com.eltatix.businessmember.activity.shop.ShopDetailsActivity;
import com.eltatix.businessmember.activity.shop.ShopRechargeDetailsActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.lzj.pass.dialog.PayPassView;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import app.common.ClickThrottle;
import app.common.KvStore;
import app.common.MoneyFormatter;
import app.config.AppConfig;
import app.coupon.dialog.CouponRuleDialog;
import app.coupon.dialog.CouponRuleListener;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.dialog.SharedDialog;
import app.mainhome.api.MainHomeView;
import app.mainhome.presenter.MainPresenter;
import app.presenter.Presenter;
import app.text.TextHelper;
import app.ui.callbacks.Template004ChannelCouponDialogListener;
import app.ui.callbacks.Template004RecommendAdapterListener;
import app.ui.callbacks.Template004RecommendCouponDialogListener;
import app.util.AppUtils;
import g.o.a.a.a;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 模板4
 */
public class ID004TemplateActivity extends JYKMVPActivity implements MainHomeView {
    @BindView(R.id.header)
    public LinearLayout mHeaderView;

    @BindView(R.id.back_image)
    public ImageView backImage;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.banner)
    public Banner banner;

    @BindView(R.id.tablayout_real)
    public TabLayout tablayoutReal;

    @BindView(R.id.recommendationList)
    public RecyclerView recommendationList;


    @BindView(R.id.list_item)
    public RecyclerView listItem;

    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;

    @BindView(R.id.titleView)
    public LinearLayout titleView;

    @BindView(R.id.tabBg)
    public LinearLayout tabBg;

    @BindView(R.id.bg)
    public ImageView bg;

    /**
     * Parsed from the "id" string extra in initViews; stays 0 when the intent has no extras, and
     * Integer.parseInt throws NumberFormatException if the extra is not a decimal integer.
     */
    public int templateId;

    /**
     * Created only when the template has recommend classifies, so it stays null on pages without a
     * recommendation section.
     */
    public TemplateId004RecommandAdapter recommendAdapter;
    /**
     * Replaced each time setupCouponList runs, so it always points at the adapter of the coupon
     * tab built most recently; onExchangeCouponSuccess updates rows through it.
     */
    public TemplateId004CouponListClassfiyAdapter couponAdapter;
    /**
     * Assigned in onReceiveCouponSuccess. onExchangeCouponSuccess uses it, which works because the
     * exchange request is sent only from this dialog's password callback.
     */
    public a payDialog;

    /**
     * Set in initStatusBar to 52pt in pixels plus the notch or status bar height; for example
     * 156px plus a 72px status bar gives 228.
     */
    public int titleViewHeight = 0;

    /**
     * Adapter position of the coupon row tapped last; -1 means no pending tap. It is reset after a
     * successful exchange.
     */
    public int clickedPosition = -1;
    /**
     * Cleared on every coupon row tap; while false, a successful exchange decrements the surplus
     * of the row at clickedPosition.
     */
    public boolean clickHandled = false;

    /**
     * Null until the template arrives. The tab listener and the three setup methods read it
     * without a null check, so they may only run after onMainThemeTemplateSuccess has stored it.
     */
    public MainThemeTemplateBean themeBean = null;

    /**
     * 推荐优惠券分享
     */
    public static void showRecommendCouponShareDialog(ID004TemplateActivity activity,
            MainThemeTemplateBean.IsRecommendClassifiesBean.CouponPreferentialsBean bean, String url) {
        // Builds a share dialog that cannot be closed by the back key or an outside tap, only
        // through its cancel text; the share actions go to
        // Template004RecommendCouponDialogListener together with the coupon bean and the url the
        // caller built.
        SharedDialog sharedDialog = new SharedDialog(activity);
        sharedDialog.setCancelText(R.string.shared_cancel);
        sharedDialog.setBackCancelable(false);
        sharedDialog.setOutsideCancelable(false);
        sharedDialog.listener = new Template004RecommendCouponDialogListener(activity, bean, url);
        sharedDialog.showDialog();
    }

    /**
     * Presenter callback at the end of a request: closes the loading dialog that onShow opened.
     */
    @Override
    public void onHide() {
        dismissDialog();
    }

    /**
     * Presenter callback at the start of a request: shows the loading dialog until onHide is
     * called.
     */
    @Override
    public void onShow() {
        showLoadingDialog();
    }

    @Override
    public void onReceiveCouponSuccess(String message, CouponView couponView) {
        // Runs after receiveCoupon succeeds. A fresh password dialog is built on each call and
        // replaces payDialog, so later callbacks always act on the dialog shown most recently.
        payDialog = new a(this);
        PayPassView payView = payDialog.b();
        payView.c(false);
        payView.g_3.setText("");
        String text = "";
        // The label depends on the coupon type: type 1 keeps a fixed text, and every other type
        // shows the coupon's task money formatted by MoneyFormatter.
        if (couponView.getType() == 1) {
            text = "";
        } else {
            text = TextHelper.newBuilderOf("")
                    .append(MoneyFormatter.formatMoney(String.valueOf(couponView.getTaskMoney())))
                    .append("").toString();
        }
        payView.h.setText(text);
        payView.b(false);
        // Of the three callbacks, only the one that receives the typed password sends a request;
        // the other two call the same payDialog method and send nothing.
        payView.setPayClickListener(new PayPassView.b() {
            @Override
            public void a() {
                payDialog.a();
            }

            // The typed password is passed through AppUtils.encryptPassword before exchangeCoupon
            // is called with the coupon's merchant id and its numeric id as text; the result comes
            // back in onExchangeCouponSuccess or onExchangeCouponFailed.
            @Override
            public void b(String psw) {
                ((MainPresenter) getPresenter()).exchangeCoupon(couponView.getMchId(), String.valueOf(couponView.getId()), AppUtils.encryptPassword(psw));
            }

            @Override
            public void c() {
                payDialog.a();
            }

        });
    }

    /**
     * Final step of the coupon flow: confirms with a toast, calls the pay dialog, and updates the
     * tapped row's remaining count.
     */
    @Override
    public void onExchangeCouponSuccess(String msg) {
        AppUtils.showSuccessToast(this, "");
        payDialog.a();
        if (!clickHandled) {
            // The decrement goes to couponAdapter, the adapter of the coupon tab built last, at
            // the position recorded when the row was tapped.
            couponAdapter.decrementSurplus(clickedPosition);
        }
        // Returns to the "no pending tap" state so the next exchange depends on a new tap.
        clickedPosition = -1;
    }

    /**
     * A failed template load only shows the message; the page keeps its empty layout.
     */
    @Override
    public void onMainThemeTemplateFailed(String msg) {
        showToast(msg);
    }

    /**
     * Builds the whole page from the loaded template. Order matters: themeBean is stored first,
     * the tabs are added before the tab listener is registered, and the initial list is built
     * explicitly for index 0.
     */
    @Override
    public void onMainThemeTemplateSuccess(MainThemeTemplateBean bean) {
        // Stored before any view work because setupGoodsList, setupMchList, setupCouponList and
        // the tab listener all read the template from this field.
        themeBean = bean;
        // A background that starts with "#" is treated as a color: bg is stretched to MATCH_PARENT
        // and painted with it. Any other value is an image: an http url is loaded as given,
        // anything else is appended to staticUrl, and bg wraps to the image height.
        if (bean.getBackground().contains("#") && bean.getBackground().startsWith("#")) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) bg.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            bg.setLayoutParams(lp);
            bg.setBackgroundColor(Color.parseColor(bean.getBackground()));
            // The title bar color set here is replaced a few lines below, because the classify
            // background step sets titleView's color on both of its paths.
            titleView.setBackgroundColor(Color.parseColor(bean.getBackground()));
        } else {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) bg.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            bg.setLayoutParams(lp);
            // For example, "img/top.png" is loaded from staticUrl + "img/top.png", while a full
            // http address is loaded unchanged.
            if (AppUtils.isHttpUrl(bean.getBackground())) {
                AppUtils.loadImage(this, bean.getBackground(), bg);
            } else {
                AppUtils.loadImage(this, AppConfig.getInstance().staticUrl + bean.getBackground(), bg);
            }
        }
        // The classify background color is validated with AppUtils.isColorString before parsing,
        // and the fixed fallback is used otherwise; the same value is applied to titleView here
        // and to tabBg next.
        if (AppUtils.isColorString(bean.getClassifyBackgroundColor())) {
            titleView.setBackgroundColor(Color.parseColor(bean.getClassifyBackgroundColor()));
        } else {
            titleView.setBackgroundColor(Color.parseColor(""));
        }
        if (AppUtils.isColorString(bean.getClassifyBackgroundColor())) {
            tabBg.setBackgroundColor(Color.parseColor(bean.getClassifyBackgroundColor()));
        } else {
            tabBg.setBackgroundColor(Color.parseColor(""));
        }
        // The selected classify word color also tints the back arrow and the title text, so the
        // header matches the selected tab text.
        if (AppUtils.isColorString(bean.getClassifyWordsColor_Choose())) {
            backImage.setColorFilter(Color.parseColor(bean.getClassifyWordsColor_Choose()));
        } else {
            backImage.setColorFilter(Color.parseColor(""));
        }

        title.setText(bean.getTitle());
        if (AppUtils.isColorString(bean.getClassifyWordsColor_Choose())) {
            title.setTextColor(Color.parseColor(bean.getClassifyWordsColor_Choose()));
        } else {
            title.setTextColor(Color.parseColor(""));
        }
        // 配置分类内容
        if (MoneyFormatter.isEmptyList(bean.getChannelClassifies())) {
            // INVISIBLE, unlike GONE, keeps the tab strip's space in the layout while hiding it.
            tabBg.setVisibility(View.INVISIBLE);
            listItem.setLayoutManager(new LinearLayoutManager(ID004TemplateActivity.this));
            TemplateId006MchsListAdapter mchadapter = new TemplateId006MchsListAdapter(null);
            listItem.setAdapter(mchadapter);
            // An empty merchant adapter is given the empty-search layout; if an empty view was
            // attached, it is adjusted below, with its image hidden in this case.
            setAdapterData(R.layout.layout_empty_search, mchadapter, null);
            if (mchadapter.getEmptyView() != null) {
                View view = mchadapter.getEmptyView().findViewById(R.id.lin_view);
                AppCompatImageView imageView = (AppCompatImageView) view.findViewById(R.id.iv_default);
                TextView textView = (TextView) view.findViewById(R.id.tv_default);
                TextView previous = (TextView) view.findViewById(R.id.next_default);
                textView.setText("");
                previous.setVisibility(View.GONE);
                imageView.setVisibility(View.INVISIBLE);
                imageView.setBackgroundResource(R.drawable.default_2);
            }
        } else {
            // Tab titles are added in list order, so tab index i matches
            // getChannelClassifies().get(i); the tab listener relies on this mapping when it looks
            // up the classify by tab position.
            List<String> list = new ArrayList<>();
            for (int i = 0; i < bean.getChannelClassifies().size(); i++) {
                list.add(bean.getChannelClassifies().get(i).getName());
            }
            for (int i = 0; i < list.size(); i++) {
                // TabLayout selects the first tab added while no listener is registered yet, so
                // that selection builds nothing; the first classify's content is therefore built
                // directly below.
                tablayoutReal.addTab(tablayoutReal.newTab().setText(list.get(i)));
            }

            MainThemeTemplateBean.ChannelClassifiesBean info = bean.getChannelClassifies().get(0);
            // Content types 1, 2, 4 and 5 give a goods grid, 7 and 8 a merchant list, and 9 a
            // coupon list; any other type leaves listItem without an adapter from this step.
            if (info.getChannelContentType() == 1 || info.getChannelContentType() == 2 || info.getChannelContentType() == 4 || info.getChannelContentType() == 5) {
                // 商品列表
                setupGoodsList(0);
            } else if (info.getChannelContentType() == 7 || info.getChannelContentType() == 8) {
                // 商家列表
                setupMchList(0);
            } else if (info.getChannelContentType() == 9) {
                // 内容类型：9 优惠券
                setupCouponList(0);
            }

        }

        // When both the channel classifies and the recommend classifies are empty, the empty-state
        // adapter from above is replaced by a new one whose image is not hidden, so the empty
        // picture shows only in this case.
        if (MoneyFormatter.isEmptyList(bean.getChannelClassifies()) && MoneyFormatter.isEmptyList(bean.getIsRecommendClassifies())) {
            listItem.setLayoutManager(new LinearLayoutManager(ID004TemplateActivity.this));
            TemplateId006MchsListAdapter mchadapter = new TemplateId006MchsListAdapter(null);
            listItem.setAdapter(mchadapter);
            setAdapterData(R.layout.layout_empty_search, mchadapter, null);
            if (mchadapter.getEmptyView() != null) {
                View view = mchadapter.getEmptyView().findViewById(R.id.lin_view);
                AppCompatImageView imageView = (AppCompatImageView) view.findViewById(R.id.iv_default);
                TextView textView = (TextView) view.findViewById(R.id.tv_default);
                TextView previous = (TextView) view.findViewById(R.id.next_default);
                textView.setText("");
                previous.setVisibility(View.GONE);
                imageView.setBackgroundResource(R.drawable.default_2);
            }
        }


        // 配置 推荐内容
        if (MoneyFormatter.isEmptyList(bean.getIsRecommendClassifies())) {
            // GONE removes the recommendation section and its space entirely when there is nothing
            // to recommend.
            recommendationList.setVisibility(View.GONE);
        } else {
            recommendationList.setLayoutManager(new LinearLayoutManager(ID004TemplateActivity.this));
            recommendAdapter = new TemplateId004RecommandAdapter(themeBean.getIsRecommendClassifies());
            recommendationList.setAdapter(recommendAdapter);
            // Taps in recommendation rows go to Template004RecommendAdapterListener, which
            // receives this activity.
            recommendAdapter.clickListener = new Template004RecommendAdapterListener(this);
        }

        // 配置轮播图
        if (!MoneyFormatter.isEmptyList(bean.getChannelImages())) {
            // The banner height comes from the image with the largest height-to-width ratio, so no
            // slide is cropped. For example, 750x300 (0.4) and 750x375 (0.5) pick the second; on a
            // 1080px-wide screen the scale is 1.44 and the height is 540px.
            int width = bean.getChannelImages().get(0).getWidth();
            int height = bean.getChannelImages().get(0).getHeight();

            double tt = Double.parseDouble(String.valueOf(height));
            // Dividing by 1 instead of a zero width avoids an infinite ratio; the int values are
            // only converted to double here.
            double wh = tt / (width == 0 ? 1 : Double.parseDouble(String.valueOf(width)));

            for (int i = 1; i < bean.getChannelImages().size(); i++) {
                int temp_height = bean.getChannelImages().get(i).getHeight();
                int temp_width = bean.getChannelImages().get(i).getWidth();
                double temp_tt = Double.parseDouble(String.valueOf(temp_height));
                double temp_height_f = temp_tt / (temp_width == 0 ? 1 : Double.parseDouble(String.valueOf(temp_width)));
                if (temp_height_f > wh) {
                    wh = temp_height_f;
                    height = temp_height;
                    width = temp_width;
                }
            }

            // Scale factor from the chosen image's width to the screen width, again with a zero
            // width replaced by 1.
            double bl = Double.parseDouble(String.valueOf(BaseApplication.instance.displayInfo.screenSize.width)) / (width == 0 ? 1 : Double.parseDouble(String.valueOf(width)));

            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) banner.getLayoutParams();
            lp.height = (int) (bl * height);
            banner.setLayoutParams(lp);
        } else {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) banner.getLayoutParams();
            // With no images the banner height is 0, which collapses it while the adapter below is
            // still set.
            lp.height = 0;
            banner.setLayoutParams(lp);
        }
        // The adapter receives the image list even when it is empty, with autoplay every 3000 ms
        // and the indicator widths given as 0dp.
        banner.setAdapter(new Template2ImageAdapter(bean.getChannelImages(), this))
                .setIndicator(new RectangleIndicator(ID004TemplateActivity.this));
        banner.setIndicatorNormalWidth(AutoSizeUtils.dp2px(this, 0));
        banner.setIndicatorSelectedWidth(AutoSizeUtils.dp2px(this, 0));
        banner.setLoopTime(3000);
        banner.isAutoLoop(true);
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        MainThemeTemplateBean.ChannelImagesBean imageBean = (MainThemeTemplateBean.ChannelImagesBean) data;
                        // Direct menus 11 and 13 open another template page by channel number,
                        // passing param as the "id" extra: channel 1 opens ID001, 2 and 3 open
                        // ID002, 4 opens this activity again, and 5, 6 and 7 open ID005 to ID007.
                        // An empty param ignores the tap.
                        if (imageBean.getDirectMenu() == 11 || imageBean.getDirectMenu() == 13) {
                            if (imageBean.getChannel() == 1) {
                                if (TextUtils.isEmpty(imageBean.getParam())) {
                                    return;
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("id", imageBean.getParam());
                                jumpActivity(ID001TemplateActivity.class, bundle, false);
                            } else if (imageBean.getChannel() == 2 || imageBean.getChannel() == 3) {
                                if (TextUtils.isEmpty(imageBean.getParam())) {
                                    return;
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("id", imageBean.getParam());
                                jumpActivity(ID002TemplateActivity.class, bundle, false);
                            } else if (imageBean.getChannel() == 4) {
                                if (TextUtils.isEmpty(imageBean.getParam())) {
                                    return;
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("id", imageBean.getParam());
                                // Reopening this activity starts a new instance whose initViews
                                // parses "id" with Integer.parseInt, so param must be numeric
                                // here.
                                jumpActivity(ID004TemplateActivity.class, bundle, false);
                            } else if (imageBean.getChannel() == 5) {
                                if (TextUtils.isEmpty(imageBean.getParam())) {
                                    return;
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("id", imageBean.getParam());
                                jumpActivity(ID005TemplateActivity.class, bundle, false);
                            } else if (imageBean.getChannel() == 6) {
                                if (TextUtils.isEmpty(imageBean.getParam())) {
                                    return;
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("id", imageBean.getParam());
                                jumpActivity(ID006TemplateActivity.class, bundle, false);
                            } else if (imageBean.getChannel() == 7) {
                                if (TextUtils.isEmpty(imageBean.getParam())) {
                                    return;
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("id", imageBean.getParam());
                                jumpActivity(ID007TemplateActivity.class, bundle, false);
                            }
                        } else if (imageBean.getDirectMenu() == 12) {
                            if (TextUtils.isEmpty(imageBean.getParam())) {
                                return;
                            }
                            // Direct menu 12 picks a fixed destination from param: "4" opens
                            // MoreChannleActivity, "3" and "5" open PhonetopupActivity, and "1",
                            // "2" and "6" enqueue a TextHelper task with their own arguments, then
                            // close this page. Other values do nothing.
                            if (imageBean.getParam().equalsIgnoreCase("4")) {
                                jumpActivity(MoreChannleActivity.class, false);
                            } else if (imageBean.getParam().equalsIgnoreCase("3")) {
                                jumpActivity(PhonetopupActivity.class, false);
                            } else if (imageBean.getParam().equalsIgnoreCase("2")) {
                                TextHelper.enqueueTask(true, 1, 2);
                                finish();
                            } else if (imageBean.getParam().equalsIgnoreCase("1")) {
                                TextHelper.enqueueTask(true, 1, 0);
                                finish();
                            } else if (imageBean.getParam().equalsIgnoreCase("5")) {
                                jumpActivity(PhonetopupActivity.class, false);
                            } else if (imageBean.getParam().equalsIgnoreCase("6")) {
                                TextHelper.enqueueTask(true, 2, 0);
                                finish();
                            }
                        } else if (imageBean.getDirectMenu() == 1) {
                            //商品分类
                            if (TextUtils.isEmpty(imageBean.getParam()) || TextUtils.isEmpty(imageBean.getSubParam())) {
                                return;
                            }
                            Bundle bundle = TextHelper.newIntBundle("extra_model", 2);
                            bundle.putInt("extra_type", Integer.parseInt(imageBean.getParam()));
                            bundle.putInt("extra_sub_type", Integer.parseInt(TextUtils.isEmpty(imageBean.getSubParam()) ? "" : imageBean.getSubParam()));
                            bundle.putString("extra_title", imageBean.getParamName());
                            jumpActivity(SearchTemplateGoodsActivity.class, bundle, false);
                        } else if (imageBean.getDirectMenu() == 2) {
                            //商品分类
                            if (TextUtils.isEmpty(imageBean.getParam()) || TextUtils.isEmpty(imageBean.getSubParam())) {
                                return;
                            }
                            Bundle bundle = TextHelper.newIntBundle("extra_model", 1);
                            bundle.putInt("extra_type", Integer.parseInt(imageBean.getParam()));
                            bundle.putInt("extra_sub_type", Integer.parseInt(TextUtils.isEmpty(imageBean.getSubParam()) ? "" : imageBean.getSubParam()));
                            bundle.putString("extra_title", imageBean.getParamName());
                            jumpActivity(SearchTemplateGoodsActivity.class, bundle, false);
                        } else if (imageBean.getDirectMenu() == 4) {
                            //跳转商品详情
                            if (TextUtils.isEmpty(imageBean.getParam())) {
                                return;
                            }
                            Bundle bundle = new Bundle();
                            // Direct menu 4 always opens the ordinary goods detail screen,
                            // whatever the goods type.
                            bundle.putInt("goodId", Integer.parseInt(imageBean.getParam()));
                            jumpActivity(ShopDetailsActivity.class, bundle, false);
                        } else if (imageBean.getDirectMenu() == 5) {
                            if (TextUtils.isEmpty(imageBean.getParam())) {
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putInt("goodId", Integer.parseInt(imageBean.getParam()));
                            // Direct menu 5 chooses the detail screen by goods type: 0 opens
                            // ShopDetailsActivity, and any other value opens the recharge detail
                            // screen.
                            if (imageBean.getGoodsType() == 0) {
                                //跳转商品详情
                                jumpActivity(ShopDetailsActivity.class, bundle, false);
                            } else {
                                jumpActivity(ShopRechargeDetailsActivity.class, bundle, false);
                            }
                        } else if (imageBean.getDirectMenu() == 7) {
                            if (TextUtils.isEmpty(imageBean.getParam())) {
                                return;
                            }
                            Bundle bundle = new Bundle();
                            // Direct menu 7 passes param as the integer "industry" extra with the
                            // display name as the title.
                            bundle.putString("extra_title", imageBean.getParamName());
                            bundle.putInt("industry", Integer.parseInt(imageBean.getParam()));
                            jumpActivity(SearchTemplateMchActivity.class, bundle, false);
                        } else if (imageBean.getDirectMenu() == 8) {
                            //商家详情 MchID
                            if (TextUtils.isEmpty(imageBean.getParam())) {
                                return;
                            }
                            // Merchant details require a login, read from the "isLoginApp" flag in
                            // KvStore; the bean carries only the merchant id taken from param.
                            if (!KvStore.getBoolean("isLoginApp")) {
                                jumpActivity(LoginActivity.class, false);
                            } else {
                                MachListBean machListBean = new MachListBean();
                                machListBean.setMchId(imageBean.getParam());
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("machList", machListBean);
                                jumpActivity(MchListDetailNewActivity.class, bundle, false);
                            }
                        } else if (imageBean.getDirectMenu() == 9) {
                            // 跳转商品列表
                            if (TextUtils.isEmpty(imageBean.getParam())) {
                                return;
                            }
                            // Direct menu 9 uses extra_model 3 with no sub type; a directMenu
                            // value not matched anywhere in this chain leaves the tap without
                            // effect.
                            Bundle bundle = TextHelper.newIntBundle("extra_model", 3);
                            bundle.putInt("extra_type", Integer.parseInt(imageBean.getParam()));
                            bundle.putString("extra_title", imageBean.getParamName());
                            jumpActivity(SearchTemplateGoodsActivity.class, bundle, false);
                        }


                    }
                })
                .start();
        // Registered after the tabs are added, so only later tab changes call it. Each selection
        // first collapses the app bar with animation, then rebuilds listItem for the classify at
        // the tab's index, using the same content-type rules as the initial build.
        tablayoutReal.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 切换时折叠顶部
                appBarLayout.setExpanded(false, true);
                // 根据分类类型来执行
                if (themeBean.getChannelClassifies().get(tab.getPosition()).getChannelContentType() == 1 || themeBean.getChannelClassifies().get(tab.getPosition()).getChannelContentType() == 2
                        || themeBean.getChannelClassifies().get(tab.getPosition()).getChannelContentType() == 4 || themeBean.getChannelClassifies().get(tab.getPosition()).getChannelContentType() == 5
                ) {
                    // 商品列表
                    setupGoodsList(tab.getPosition());

                } else if (themeBean.getChannelClassifies().get(tab.getPosition()).getChannelContentType() == 7
                        || themeBean.getChannelClassifies().get(tab.getPosition()).getChannelContentType() == 8) {
                    // 商家列表

                    setupMchList(tab.getPosition());
                } else if (themeBean.getChannelClassifies().get(tab.getPosition()).getChannelContentType() == 9) {
                    // 内容类型：9 优惠券
                    setupCouponList(tab.getPosition());
                }
            }

            // Unselect and reselect are ignored, so tapping the tab already shown does not rebuild
            // its list.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The selected tab indicator uses the chosen classify background color when it is a valid
        // color string, otherwise the fixed fallback.
        if (AppUtils.isColorString(bean.getClassifyBackgroundColor_Choose())) {
            tablayoutReal.setSelectedTabIndicatorColor(Color.parseColor(bean.getClassifyBackgroundColor_Choose()));
        } else {
            tablayoutReal.setSelectedTabIndicatorColor(Color.parseColor(""));
        }
        // Normal and selected text colors fall back independently, so the four branches cover both
        // valid, only normal valid, only selected valid, and neither valid.
        if (AppUtils.isColorString(bean.getClassifyWordsColor()) && AppUtils.isColorString(bean.getClassifyWordsColor_Choose())) {
            tablayoutReal.setTabTextColors(Color.parseColor(bean.getClassifyWordsColor()), Color.parseColor(bean.getClassifyWordsColor_Choose()));
        } else if (AppUtils.isColorString(bean.getClassifyWordsColor())) {
            tablayoutReal.setTabTextColors(Color.parseColor(bean.getClassifyWordsColor()), Color.parseColor(""));
        } else if (AppUtils.isColorString(bean.getClassifyWordsColor_Choose())) {
            tablayoutReal.setTabTextColors(Color.parseColor(""), Color.parseColor(bean.getClassifyWordsColor_Choose()));
        } else {
            tablayoutReal.setTabTextColors(Color.parseColor(""), Color.parseColor(""));
        }
    }

    /**
     * A failed receive request leaves the page unchanged and shows the error.
     */
    @Override
    public void onReceiveCouponFailed(String msg) {
        AppUtils.showErrorToast(this, msg);
    }

    /**
     * A failed exchange shows the error; clickedPosition keeps its value because only a successful
     * exchange resets it.
     */
    @Override
    public void onExchangeCouponFailed(String errorMsg) {
        AppUtils.showErrorToast(this, errorMsg);
    }

    @Override
    public void onRequestError(int job, String errorMsg) {
        // ClickThrottle limits how often this runs, so a burst of failing requests gives a single
        // toast and a single logout instead of one per error; the job argument is not used.
        if (!ClickThrottle.isClickAllowed()) {
            return;
        }
        showToast(errorMsg);
        AppUtils.logoutToLogin(this);

    }


    @Override
    public void initViews() {
        if (getIntent().getExtras() != null) {
            // The id arrives as a string extra and is parsed here; without extras the template is
            // requested with id 0.
            templateId = Integer.parseInt(getIntent().getExtras().getString("id"));
        }

        ((MainPresenter) getPresenter()).loadThemeTemplate(templateId);
    }

    @Override
    public void initListeners() {
        // Tapping the header area closes the page.
        mHeaderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ID004TemplateActivity.this.finish();
            }
        });
        // The title bar switches between fully visible and hidden with no fade: at an offset of
        // -150 (collapsed by more than 100px) the alpha is 1, and at -80 it is 0.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //verticalOffset小于0代表有缩进
                if (verticalOffset < -100) {
                    titleView.setAlpha(1.0f);
                    title.setAlpha(1.0f);
                } else {
                    titleView.setAlpha(0.0f);
                    title.setAlpha(0.0f);
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_id004_template;
    }

    /**
     * Sets dark status bar text, moves the header below the notch or status bar, and makes the
     * title bar 52pt plus that inset, so the title bar can cover the status area behind it.
     */
    @Override
    public void initStatusBar() {

        // 初始化状态栏
        ImmersionBar statusBarHelper = ImmersionBar.with(ID004TemplateActivity.this);
        statusBarHelper.statusBarDarkFont(true, 0.2f);
        statusBarHelper.init();


        // On notch screens the notch height replaces the status bar height; both branches
        // otherwise use the same formula.
        if (NotchUtils.hasNotchScreen(this)) {
            /**
             * 适配刘海屏
             */
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mHeaderView.getLayoutParams();
            lp.topMargin = NotchUtils.getNotchHeight(this);
            mHeaderView.setLayoutParams(lp);

            FrameLayout.LayoutParams lp2 = (FrameLayout.LayoutParams) titleView.getLayoutParams();
            titleViewHeight = AutoSizeUtils.pt2px(this, 52) + NotchUtils.getNotchHeight(this);
            lp2.height = titleViewHeight;
            titleView.setLayoutParams(lp2);
        } else {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mHeaderView.getLayoutParams();
            lp.topMargin = ImmersionBar.getStatusBarHeight(ID004TemplateActivity.this);
            mHeaderView.setLayoutParams(lp);

            FrameLayout.LayoutParams lp2 = (FrameLayout.LayoutParams) titleView.getLayoutParams();
            titleViewHeight = AutoSizeUtils.pt2px(this, 52) + ImmersionBar.getStatusBarHeight(ID004TemplateActivity.this);
            lp2.height = AutoSizeUtils.pt2px(this, 52) + ImmersionBar.getStatusBarHeight(ID004TemplateActivity.this);
            titleView.setLayoutParams(lp2);
        }
    }


    @Override
    public Presenter createPresenter() {
        // The casts to MainPresenter in this class work because this method always returns a
        // MainPresenter.
        return new MainPresenter(this);
    }

    @Override
    public void onBackClick() {
        finish();
    }


    /**
     * 优惠券展示
     */
    public final void setupCouponList(int position) {
        // Replaces the shared list's layout manager and adapter each time it is called, and stores
        // the adapter in couponAdapter so exchange results update this tab's rows.
        listItem.setLayoutManager(new LinearLayoutManager(ID004TemplateActivity.this));
        couponAdapter = new TemplateId004CouponListClassfiyAdapter(themeBean.getChannelClassifies().get(position).getCouponPreferentials());
        listItem.setAdapter(couponAdapter);
        // For an empty coupon list the adapter data is cleared and refreshed before the
        // empty-search view is attached, and the empty view's text and hint are then adjusted.
        if (MoneyFormatter.isEmptyList(themeBean.getChannelClassifies().get(position).getCouponPreferentials())) {
            couponAdapter.getData().clear();
            couponAdapter.notifyDataSetChanged();
            setAdapterData(R.layout.layout_empty_search, couponAdapter, null);
            if (couponAdapter.getEmptyView() != null) {
                View view = couponAdapter.getEmptyView().findViewById(R.id.lin_view);
                AppCompatImageView imageView = (AppCompatImageView) view.findViewById(R.id.iv_default);
                TextView textView = (TextView) view.findViewById(R.id.tv_default);
                TextView previous = (TextView) view.findViewById(R.id.next_default);
                textView.setText("");
                previous.setVisibility(View.GONE);
                imageView.setBackgroundResource(R.drawable.default_2);
            }
        }
        couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position1) {
                // The position and the cleared flag are recorded before any dialog opens, so the
                // later exchange success knows which row to decrement.
                clickedPosition = position1;  // 记录用户点击的位置
                clickHandled = false;  // 初始化为 false，表示未处理
                int id = view.getId();
                // Only the item_shop_hot_item child opens the rule dialog; other child clicks only
                // update the recorded position and flag.
                if (id == R.id.item_shop_hot_item) {

                    CouponRuleDialog dialog = new CouponRuleDialog(ID004TemplateActivity.this);

                    // The dialog gets the tapped coupon by casting the adapter row, so rows must
                    // be CouponPreferentialsBeanX.
                    dialog.bind((MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX) couponAdapter.getData().get(position1));
                    dialog.setOutsideCancelable(false);
                    dialog.setBackCancelable(false);
                    dialog.listener = new CouponRuleListener() {

                        @Override
                        public void onClose(BaseDialogActivty dialog, MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX goods) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onReceive(BaseDialogActivty dialog, MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX coupon) {
                            // Receiving needs a login, then a payment password flag
                            // "IsSetPassWordIntergal" in KvStore. With both, a CouponView is built
                            // from the coupon's fields, with zeros and fixed values for the fields
                            // the template lacks, and sent to receiveCoupon, which continues in
                            // onReceiveCouponSuccess.
                            if (!KvStore.getBoolean("isLoginApp")) {
                                jumpActivity(LoginActivity.class, false);
                            } else {
                                if (KvStore.getBoolean("IsSetPassWordIntergal")) {
                                    CouponView info = new CouponView(coupon.getId(), coupon.getMchId(), coupon.getType(), coupon.getName(), coupon.getSlogan(),
                                            coupon.getSatisfyMoney(), coupon.getCashMoney(), 0, coupon.getSurplus(), 0, coupon.getStartTime(), coupon.getEndTime(),
                                            coupon.getRemark(), coupon.getTicketColor(), "", coupon.getState(), 0, 0, coupon.getMchName(), 0.0, 0.0, coupon.getTaskMoney()
                                            , 0.0, 0.0, 0.0, 0.0, coupon.getDistance(), "0", "adress", 1);
                                    ((MainPresenter) getPresenter()).receiveCoupon(coupon.getId(), info);
                                } else {
                                    // Without the password flag, a message dialog is shown
                                    // instead; confirming opens SetPasswordActivity, and
                                    // cancelling closes the dialog.
                                    MessageDialog dialogT = new MessageDialog(ID004TemplateActivity.this);
                                    dialogT.titleText.setText("");
                                    dialogT.messageText.setText(BaseApplication.sessionId);
                                    dialogT.setConfirmText("");
                                    dialogT.setCancelText("");
                                    dialogT.listener = new MessageDialogListener() {
                                        @Override
                                        public void onCancel(BaseDialogActivty dialog) {
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onConfirm(BaseDialogActivty dialog) {
                                            jumpActivity(SetPasswordActivity.class, false);
                                        }
                                    };
                                    dialogT.showDialog();
                                }
                            }
                        }

                        @Override
                        public void onCallPhone(BaseDialogActivty sms, MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX coupon) {
                            // Calls the merchant phone number carried by the coupon.
                            AppUtils.callPhone(ID004TemplateActivity.this, coupon.getPhone());
                        }


                        @Override
                        public void onNavigate(BaseDialogActivty photo, MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX coupon) {
                            // Hands all three coordinate pairs stored on the coupon, with the
                            // merchant name, to AppUtils.openMapNavigation.
                            AppUtils.openMapNavigation(ID004TemplateActivity.this, coupon.getLatitude(), coupon.getLongitude(),
                                    coupon.getBD_Latitude(), coupon.getBD_Longitude(), coupon.getTX_Latitude(), coupon.getTX_Longitude(), coupon.getMchName());
                        }

                        @Override
                        public void onMerchantClick(BaseDialogActivty dialog, MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX coupon) {
                            // Opening the merchant requires a login; the merchant detail bean is
                            // filled from the coupon's merchant id, name and distance.
                            if (!KvStore.getBoolean("isLoginApp")) {
                                jumpActivity(LoginActivity.class, false);
                            } else {
                                MachListBean machListBean = new MachListBean();
                                machListBean.setMchId(coupon.getMchId());
                                machListBean.setName(coupon.getMchName());
                                machListBean.setDistance(coupon.getDistance());
                                machListBean.setMchIndustryName(coupon.getMchName());
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("machList", machListBean);
                                jumpActivity(MchListDetailNewActivity.class, bundle, false);
                            }
                        }

                        @Override
                        public void onShare(BaseDialogActivty photo, MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX info) {
                            // The shared coupon is read again from the adapter at the tapped
                            // position rather than from the info argument, and its id goes into
                            // the h5 coupon url with share=0.
                            MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX listBean = (MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX) couponAdapter.getData().get(position1);
                            String url = AppConfig.getInstance().userH5Url + "/pages/h5Sub/coupon/index?id=" + ((MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX) couponAdapter.getData().get(position1)).getId() + "&share=0";
                            SharedDialog sharedDialog = new SharedDialog(ID004TemplateActivity.this);
                            sharedDialog.setCancelText(R.string.shared_cancel);
                            sharedDialog.setBackCancelable(false);
                            sharedDialog.setOutsideCancelable(false);
                            sharedDialog.listener = new Template004ChannelCouponDialogListener(ID004TemplateActivity.this, listBean, url);
                            sharedDialog.showDialog();
                        }
                    };
                    dialog.showDialog();
                }
            }
        });

    }

    /**
     * 展示商家
     */
    public final void setupMchList(int position) {
        // Builds a linear merchant list for the classify at position, replacing the current
        // adapter; the adapter stays local, unlike couponAdapter.
        listItem.setLayoutManager(new LinearLayoutManager(ID004TemplateActivity.this));
        TemplateId004MchsCliassfiyListAdapter mchadapter = new TemplateId004MchsCliassfiyListAdapter(themeBean.getChannelClassifies().get(position).getMches());
        listItem.setAdapter(mchadapter);
        // An empty merchant list gets the same empty-search handling as the coupon list.
        if (MoneyFormatter.isEmptyList(themeBean.getChannelClassifies().get(position).getMches())) {
            mchadapter.getData().clear();
            mchadapter.notifyDataSetChanged();
            setAdapterData(R.layout.layout_empty_search, mchadapter, null);
            if (mchadapter.getEmptyView() != null) {
                View view = mchadapter.getEmptyView().findViewById(R.id.lin_view);
                AppCompatImageView imageView = (AppCompatImageView) view.findViewById(R.id.iv_default);
                TextView textView = (TextView) view.findViewById(R.id.tv_default);
                TextView previous = (TextView) view.findViewById(R.id.next_default);
                textView.setText("");
                previous.setVisibility(View.GONE);
                imageView.setBackgroundResource(R.drawable.default_2);
            }
        }
        mchadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // The expand child toggles that row's expanded state in the adapter; a tap on
                // item_view opens the merchant detail after the login check.
                if (id == R.id.expand) {
                    mchadapter.toggleExpand(position);
                } else if (id == R.id.item_view) {
                    if (!KvStore.getBoolean("isLoginApp")) {
                        jumpActivity(LoginActivity.class, false);
                    } else {
                        MachListBean bean = new MachListBean();
                        // The detail bean carries the row's merchant id, name and distance, read
                        // by casting the row to MchesBeanX.
                        bean.setMchId(((MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX) mchadapter.getData().get(position)).getMchId());
                        bean.setName(((MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX) mchadapter.getData().get(position)).getName());
                        bean.setDistance(((MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX) mchadapter.getData().get(position)).getDistance());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("machList", bean);
                        jumpActivity(MchListDetailNewActivity.class, bundle, false);
                    }
                }
            }
        });

        // Product taps report the merchant row position and, as total, the index into that
        // merchant's four products; that product's id opens ShopDetailsActivity after the login
        // check.
        mchadapter.setOnClickListener(new TemplateId004MchsCliassfiyListAdapter.ClassifyClickListener() {
            @Override
            public void onProductClick(int position, int total, Object object) {
                // 点击图片的逻辑
                if (!KvStore.getBoolean("isLoginApp")) {
                    jumpActivity(LoginActivity.class, false);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("goodId", ((MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX) mchadapter.getData().get(position)).getFourProducts().get(total).getProductId());
                    jumpActivity(ShopDetailsActivity.class, bundle, false);
                }
            }
        });
    }

    /**
     * 展示商品
     */
    public final void setupGoodsList(int position) {
        // Goods are shown in a two-column grid, so the layout manager is replaced as well as the
        // adapter.
        listItem.setLayoutManager(new GridLayoutManager(ID004TemplateActivity.this, 2));
        TemplateId004GoodsClassfiyListAdapter goodsAdapter = new TemplateId004GoodsClassfiyListAdapter(themeBean.getChannelClassifies().get(position).getProducts());
        listItem.setAdapter(goodsAdapter);
        // An empty product list gets the same empty-search handling as the other lists.
        if (MoneyFormatter.isEmptyList(themeBean.getChannelClassifies().get(position).getProducts())) {
            goodsAdapter.getData().clear();
            goodsAdapter.notifyDataSetChanged();
            setAdapterData(R.layout.layout_empty_search, goodsAdapter, null);
            if (goodsAdapter.getEmptyView() != null) {
                View view = goodsAdapter.getEmptyView().findViewById(R.id.lin_view);
                AppCompatImageView imageView = (AppCompatImageView) view.findViewById(R.id.iv_default);
                TextView textView = (TextView) view.findViewById(R.id.tv_default);
                TextView previous = (TextView) view.findViewById(R.id.next_default);
                textView.setText("");
                previous.setVisibility(View.GONE);
                imageView.setBackgroundResource(R.drawable.default_2);
            }
        }
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // No login check applies here; goodsType 0 opens the ordinary detail screen and
                // any other type opens the recharge detail screen, both with the product id as
                // goodId.
                bundle.putInt("goodId", ((MainThemeTemplateBean.ChannelClassifiesBean.ProductsBeanX) goodsAdapter.getData().get(position)).getProductId());
                if (((MainThemeTemplateBean.ChannelClassifiesBean.ProductsBeanX) goodsAdapter.getData().get(position)).getGoodsType() == 0) {
                    //跳转商品详情
                    jumpActivity(ShopDetailsActivity.class, bundle, false);
                } else {
                    jumpActivity(ShopRechargeDetailsActivity.class, bundle, false);
                }
            }
        });
    }

}
