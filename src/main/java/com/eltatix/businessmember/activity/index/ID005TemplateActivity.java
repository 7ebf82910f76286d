/*
 * Shows one theme page built from a template the presenter loads for the numeric id passed in the
 * launch extras: a title bar, a background, an image carousel, a tab row of categories with one
 * list below it, and an optional list of recommended items. initViews requests the template, and
 * the presenter answers through the bridge methods at the end of the class, which forward to the
 * present* methods. presentThemeTemplate stores the result in themeBean, which the setup*List
 * methods and the tab listener read later, so none of them may run before it. The coupon tab
 * drives a multi-step chain: the rule dialog's exchange button calls receiveCoupon, its success
 * reaches presentCouponReceived, entered text there calls exchangeCoupon, and its success reaches
 * presentCouponExchanged. selectedPosition and isCouponSelected carry the tapped row across those
 * asynchronous steps.
 */
package com.eltatix.businessmember.activity.index;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.gyf.immersionbar.NotchUtils;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.adapter.Template2ImageAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId004CouponListClassfiyAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId004GoodsClassfiyListAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId004MchsCliassfiyListAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId005RecommandAdapter;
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

import app.text.TextHelper;
import app.util.AppUtils;
import app.config.AppConfig;
import app.ui.callbacks.Template005ChannelCouponDialogListener;
import app.ui.callbacks.Template005RecommendAdapterListener;
import app.ui.callbacks.Template005RecommendCouponDialogListener;
import app.mainhome.presenter.MainPresenter;
import app.mainhome.api.MainHomeView;
import app.coupon.dialog.CouponRuleDialog;
import app.coupon.dialog.CouponRuleListener;
import app.presenter.Presenter;
import app.common.ClickThrottle;
import app.common.KvStore;
import app.common.MoneyFormatter;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.dialog.SharedDialog;

import com.gyf.immersionbar.ImmersionBar;
import g.o.a.a.a;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Receives presenter results through the MainHomeView bridge methods near the bottom of the class;
 * layout, presenter and status bar setup come from the JYKMVPActivity hooks overridden here.
 */
public class ID005TemplateActivity extends JYKMVPActivity implements MainHomeView {
    /**
     * 主题id
     */
    public int templateId;

    /**
     * Created fresh in presentCouponReceived for every received coupon and used again by
     * presentCouponExchanged, so the latter relies on presentCouponReceived having run first for
     * the same exchange.
     */
    public a payDialog;

    /**
     * 优惠券列表
     */
    public TemplateId004CouponListClassfiyAdapter couponAdapter;

    /**
     * 推荐
     */
    public TemplateId005RecommandAdapter recommandAdapter;

    @BindView(R.id.list_item)
    public RecyclerView listItem;


    @BindView(R.id.header)
    public LinearLayout mHeaderView;

    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;

    @BindView(R.id.banner)
    public Banner banner;

    @BindView(R.id.bg)
    public ImageView bg;

    @BindView(R.id.tablayout_real)
    public TabLayout tablayoutReal;

    /**
     * 推荐的列表
     */
    @BindView(R.id.recommendationList)
    public RecyclerView recommendationList;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.titleView)
    public LinearLayout titleView;


    @BindView(R.id.back_image)
    public ImageView backImage;

    /**
     * Set in initStatusBar to the title bar height plus the notch or status bar height; nothing
     * else in this class reads it back.
     */
    public int titleViewHeight = 0;


    @BindView(R.id.tabBg)
    public LinearLayout tabBg;

    @Override
    public int getLayoutId() {
        return R.layout.activity_id005_template;
    }

    @Override
    public Presenter createPresenter() {
        // The presenter is cast back to MainPresenter wherever a request is made, so this must
        // keep returning that type.
        return new MainPresenter(this);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void initViews() {
        if (getIntent().getExtras() != null) {
            // Integer.parseInt throws NumberFormatException if the "id" extra is missing or not a
            // decimal number, so callers must put the id as a numeric String; every banner jump
            // below does this with bean.getParam().
            templateId = Integer.parseInt(getIntent().getExtras().getString("id"));
        }
        ((MainPresenter) getPresenter()).loadThemeTemplate(templateId);
    }

    @Override
    public void initListeners() {
        // The header area acts as a back button and closes the screen the same way onBackClick
        // does.
        mHeaderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The offset is 0 when the app bar is fully expanded and grows more negative as it
        // collapses. Past 100 px of collapse the floating title bar and its text become fully
        // opaque; otherwise they are fully transparent, with no fade between. For example an
        // offset of -150 shows the title, while -80 hides it.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (i < -100) {
                    titleView.setAlpha(1);
                    title.setAlpha(1);
                } else {
                    titleView.setAlpha(0);
                    title.setAlpha(0);
                }
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void presentCouponFailed(String error) {
        AppUtils.showErrorToast(this, error);

    }

    @Override
    public void showRequestError(String error) {
        AppUtils.showErrorToast(this, error);
    }

    @Override
    public void presentUnauthorized(int code, String msg) {
        // When isOver500msSinceLast() reports false, the call returns before the toast and
        // AppUtils.handleRequestError run, so a burst of such responses arriving close together is
        // handled once.
        if (!ClickThrottle.isOver500msSinceLast()) {
            return;
        }
        showToast(msg);
        AppUtils.handleRequestError(this);
    }

    @Override
    public void presentThemeTemplateFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void presentCouponReceived(String response, CouponView couponView) {
        // A new instance is made for every received coupon; the callbacks below capture
        // couponView, so the exchange request always uses the coupon that produced this response.
        payDialog = new a(this);
        PayPassView passView = payDialog.b();
        passView.c(false);
        passView.g_3.setText("");
        String changeMoneyStr;
        // Type 1 coupons get an empty amount line; any other type shows getTaskMoney formatted
        // through MoneyFormatter.formatMoney between the builder's prefix and suffix.
        if (couponView.getType() == 1) {
            changeMoneyStr = "";
        } else {
            changeMoneyStr = TextHelper.newBuilderOf("").append(MoneyFormatter.formatMoney(String.valueOf(couponView.getTaskMoney()))).append("").toString();
        }
        passView.h.setText(changeMoneyStr);
        passView.b(false);
        passView.setPayClickListener(new PayPassView.b() {
            @Override
            public void a() {
                payDialog.a();
            }

            @Override
            public void b(String text) {
                ((MainPresenter) getPresenter()).exchangeCoupon(couponView.getMchId(), String.valueOf(couponView.getId()), AppUtils.encodePassword(text));
            }

            @Override
            public void c() {
                payDialog.a();
            }
        });
    }

    @Override
    public void presentThemeTemplate(MainThemeTemplateBean result) {
        // Must be assigned first: every later step, the tab listener and the three setup methods
        // read the template through themeBean.
        themeBean = result;
        //设置主题数据
        title.setText(themeBean.getTitle());

        //设置背景
        if (themeBean.getBackground().contains("#") && themeBean.getBackground().startsWith("#")) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bg.getLayoutParams();
            params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            bg.setLayoutParams(params);
            bg.setBackgroundColor(Color.parseColor(themeBean.getBackground()));
            titleView.setBackgroundColor(Color.parseColor(themeBean.getBackground()));
        } else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bg.getLayoutParams();
            params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            bg.setLayoutParams(params);
            // Absolute http URLs are loaded as given; any other value is treated as a path
            // relative to AppConfig's staticUrl.
            if (AppUtils.isHttpUrl(themeBean.getBackground())) {
                AppUtils.loadImage(ID005TemplateActivity.this, themeBean.getBackground(), bg);
            } else {
                AppUtils.loadImage(ID005TemplateActivity.this, AppConfig.getInstance().staticUrl + themeBean.getBackground(), bg);
            }
        }

        //设置标题栏的背景颜色
        if (AppUtils.isValidColor(themeBean.getClassifyBackgroundColor())) {
            titleView.setBackgroundColor(Color.parseColor(themeBean.getClassifyBackgroundColor()));
        } else {
            titleView.setBackgroundColor(Color.parseColor(""));
        }
        if (AppUtils.isValidColor(themeBean.getClassifyBackgroundColor())) {
            tabBg.setBackgroundColor(Color.parseColor(themeBean.getClassifyBackgroundColor()));
        } else {
            tabBg.setBackgroundColor(Color.parseColor(""));
        }

        //设置分类选中的颜色
        if (AppUtils.isValidColor(themeBean.getClassifyWordsColor_Choose())) {
            backImage.setColorFilter(Color.parseColor(themeBean.getClassifyWordsColor_Choose()));
        } else {
            backImage.setColorFilter(Color.parseColor(""));
        }

        if (AppUtils.isValidColor(themeBean.getClassifyWordsColor_Choose())) {
            title.setTextColor(Color.parseColor(themeBean.getClassifyWordsColor_Choose()));
        } else {
            title.setTextColor(Color.parseColor(""));
        }


        // With no categories the tab strip becomes INVISIBLE rather than GONE, so it keeps its
        // space in the layout, and the main list shows an empty placeholder whose image is hidden.
        if (MoneyFormatter.isEmpty(themeBean.getChannelClassifies())) {
            tabBg.setVisibility(View.INVISIBLE);
            listItem.setLayoutManager(new LinearLayoutManager(ID005TemplateActivity.this));
            TemplateId006MchsListAdapter mAdapter = new TemplateId006MchsListAdapter(null);
            listItem.setAdapter(mAdapter);
            // setAdapterData is given a null list and the empty layout; the empty view is only
            // adjusted when the adapter actually holds one afterwards.
            this.setAdapterData(R.layout.layout_empty_search, mAdapter, null);
            if (mAdapter.getEmptyView() != null) {
                View linView = mAdapter.getEmptyView();
                View viewLin = linView.findViewById(R.id.lin_view);
                AppCompatImageView ivImage = viewLin.findViewById(R.id.iv_default);
                TextView tvDefault = viewLin.findViewById(R.id.tv_default);
                TextView nextDefault = viewLin.findViewById(R.id.next_default);
                tvDefault.setText("");
                nextDefault.setVisibility(View.GONE);
                ivImage.setVisibility(View.INVISIBLE);
                ivImage.setBackgroundResource(R.drawable.default_2);
            }
        } else {
            //设置分类列表
            ArrayList<String> tabList = new ArrayList<>();
            for (int i = 0; i < themeBean.getChannelClassifies().size(); i++) {
                tabList.add(themeBean.getChannelClassifies().get(i).getName());
            }
            // Tabs are added before the selection listener is registered further down, so
            // TabLayout auto-selecting the first added tab does not trigger a list setup; the
            // first category's list is therefore built explicitly below.
            for (int i = 0; i < tabList.size(); i++) {
                tablayoutReal.addTab(tablayoutReal.newTab().setText(tabList.get(i)));
            }

            //按第一个分类的内容类型显示列表
            MainThemeTemplateBean.ChannelClassifiesBean model = themeBean.getChannelClassifies().get(0);
            // Content types 1, 2, 4 and 5 show a product grid, 7 and 8 a merchant list, 9 a coupon
            // list; any other type leaves listItem as it was. The tab listener applies the same
            // mapping.
            if (model.getChannelContentType() == 1 || model.getChannelContentType() == 2 || model.getChannelContentType() == 4 || model.getChannelContentType() == 5) {
                setupGoodsList(0);
            } else if (model.getChannelContentType() == 7 || model.getChannelContentType() == 8) {
                setupMchList(0);
            } else if (model.getChannelContentType() == 9) {
                setupCouponList(0);
            }
        }

        // When both the categories and the recommendations are empty, a second merchant adapter
        // replaces the one set above, and this version of the empty view leaves the image
        // visibility untouched.
        if (MoneyFormatter.isEmpty(themeBean.getChannelClassifies()) && MoneyFormatter.isEmpty(themeBean.getIsRecommendClassifies())) {
            listItem.setLayoutManager(new LinearLayoutManager(ID005TemplateActivity.this));
            TemplateId006MchsListAdapter mAdapter = new TemplateId006MchsListAdapter(null);
            listItem.setAdapter(mAdapter);
            this.setAdapterData(R.layout.layout_empty_search, mAdapter, null);
            if (mAdapter.getEmptyView() != null) {
                View linView = mAdapter.getEmptyView();
                View viewLin = linView.findViewById(R.id.lin_view);
                AppCompatImageView ivImage = viewLin.findViewById(R.id.iv_default);
                TextView tvDefault = viewLin.findViewById(R.id.tv_default);
                TextView nextDefault = viewLin.findViewById(R.id.next_default);
                tvDefault.setText("");
                nextDefault.setVisibility(View.GONE);
                ivImage.setBackgroundResource(R.drawable.default_2);
            }
        }

        //推荐列表
        if (MoneyFormatter.isEmpty(themeBean.getIsRecommendClassifies())) {
            recommendationList.setVisibility(View.GONE);
        } else {
            recommendationList.setVisibility(View.VISIBLE);
            recommendationList.setLayoutManager(new LinearLayoutManager(ID005TemplateActivity.this));
            recommandAdapter = new TemplateId005RecommandAdapter(themeBean.getIsRecommendClassifies());
            recommendationList.setAdapter(recommandAdapter);
            recommandAdapter.itemClickListener = new Template005RecommendAdapterListener(ID005TemplateActivity.this);
        }

        //轮播图高度按高宽比最大的图片计算
        if (!MoneyFormatter.isEmpty(result.getChannelImages())) {
            int vwidth = result.getChannelImages().get(0).getWidth();
            int vheight = result.getChannelImages().get(0).getHeight();

            double maxRatio = Double.parseDouble(String.valueOf(result.getChannelImages().get(0).getHeight())) / (result.getChannelImages().get(0).getWidth() == 0 ? 1.0 : Double.parseDouble(String.valueOf(result.getChannelImages().get(0).getWidth())));
            for (int i = 1; i < result.getChannelImages().size(); i++) {
                double compareValue = 0;
                if (result.getChannelImages().get(i).getWidth() == 0) {
                    compareValue = Double.parseDouble(String.valueOf(result.getChannelImages().get(i).getHeight())) / 1;
                } else {
                    compareValue = Double.parseDouble(String.valueOf(result.getChannelImages().get(i).getHeight())) / Double.parseDouble(String.valueOf(result.getChannelImages().get(i).getWidth()));
                }
                if (compareValue > maxRatio) {
                    vwidth = result.getChannelImages().get(i).getWidth();
                    vheight = result.getChannelImages().get(i).getHeight();
                    maxRatio = compareValue;
                }
            }

            //banner控件的宽度
            int bannerwidth = BaseApplication.instance.chatManager.screenInfo.screenWidth;

            //banner控件的高度
            int bannerheight = (int) (Double.parseDouble(String.valueOf(bannerwidth)) / Double.parseDouble(String.valueOf(vwidth == 0 ? 1 : vwidth)) * Double.parseDouble(String.valueOf(vheight)));

            LinearLayout.LayoutParams bannerParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
            bannerParams.height = bannerheight;
            banner.setLayoutParams(bannerParams);
        } else {
            LinearLayout.LayoutParams bannerParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
            // With no images the banner keeps its place in the layout but takes zero height.
            bannerParams.height = 0;
            banner.setLayoutParams(bannerParams);
        }
        //轮播图
        banner.setAdapter(new Template2ImageAdapter(result.getChannelImages(), this)).setIndicator(new RectangleIndicator(this));
        // Both indicator widths are 0 dp, so the indicator takes no visible width in either state.
        banner.setIndicatorNormalWidth(AutoSizeUtils.dp2px(this, 0));
        banner.setIndicatorSelectedWidth(AutoSizeUtils.dp2px(this, 0));
        // Pages change every 3000 ms and loop automatically once start() is called at the end of
        // the chain.
        banner.setLoopTime(3000);
        banner.isAutoLoop(true);
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                //用于跳转
                MainThemeTemplateBean.ChannelImagesBean bean = (MainThemeTemplateBean.ChannelImagesBean) data;
                // The click data is cast to ChannelImagesBean, so Template2ImageAdapter must
                // supply those beans. Menus 11 and 13 open a template screen chosen by getChannel
                // (1, 2 or 3, 4, 5, 6, 7), passing getParam as the "id" String that each
                // template's initViews parses. Every branch returns without navigating when
                // getParam is empty, and unlisted channels or menus do nothing.
                if (bean.getDirectMenu() == 11 || bean.getDirectMenu() == 13) {
                    if (bean.getChannel() == 1) {
                        if (TextUtils.isEmpty(bean.getParam())) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("id", bean.getParam());
                        jumpActivity(ID001TemplateActivity.class, bundle, false);
                    } else if (bean.getChannel() == 2
                            || bean.getChannel() == 3) {
                        if (TextUtils.isEmpty(bean.getParam())) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("id", bean.getParam());
                        jumpActivity(ID002TemplateActivity.class, bundle, false);
                    } else if (bean.getChannel() == 4) {
                        if (TextUtils.isEmpty(bean.getParam())) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("id", bean.getParam());
                        jumpActivity(ID004TemplateActivity.class, bundle, false);
                    } else if (bean.getChannel() == 5) {
                        if (TextUtils.isEmpty(bean.getParam())) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("id", bean.getParam());
                        // Channel 5 opens another instance of this same activity with the new id.
                        jumpActivity(ID005TemplateActivity.class, bundle, false);
                    } else if (bean.getChannel() == 6) {
                        if (TextUtils.isEmpty(bean.getParam())) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("id", bean.getParam());
                        jumpActivity(ID006TemplateActivity.class, bundle, false);
                    } else if (bean.getChannel() == 7) {
                        if (TextUtils.isEmpty(bean.getParam())) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("id", bean.getParam());
                        jumpActivity(ID007TemplateActivity.class, bundle, false);
                    }
                } else if (bean.getDirectMenu() == 12) {
                    if (TextUtils.isEmpty(bean.getParam())) {
                        return;
                    }
                    // Menu 12 picks a destination by the parameter value: "4" opens
                    // MoreChannleActivity, "3" and "5" open PhonetopupActivity, and "1", "2" and
                    // "6" pass a pair of numbers to TextHelper.enqueueTask and close this screen.
                    // Matching ignores case.
                    if (bean.getParam().equalsIgnoreCase("4")) {
                        jumpActivity(MoreChannleActivity.class, false);
                    } else if (bean.getParam().equalsIgnoreCase("3")) {
                        jumpActivity(PhonetopupActivity.class, false);
                    } else if (bean.getParam().equalsIgnoreCase("2")) {
                        TextHelper.enqueueTask(true, 1, 2);
                        finish();
                    } else if (bean.getParam().equalsIgnoreCase("1")) {
                        TextHelper.enqueueTask(true, 1, 0);
                        finish();
                    } else if (bean.getParam().equalsIgnoreCase("5")) {
                        jumpActivity(PhonetopupActivity.class, false);
                    } else if (bean.getParam().equalsIgnoreCase("6")) {
                        TextHelper.enqueueTask(true, 2, 0);
                        finish();
                    }

                } else if (bean.getDirectMenu() == 1) {
                    //商品列表
                    if (TextUtils.isEmpty(bean.getParam()) || TextUtils.isEmpty(bean.getSubParam())) {
                        return;
                    }
                    Bundle bundle = TextHelper.newIntBundle("extra_model", 2);
                    bundle.putInt("extra_type", Integer.parseInt(bean.getParam()));
                    bundle.putInt("extra_sub_type", Integer.parseInt(TextUtils.isEmpty(bean.getSubParam()) ? "" : bean.getSubParam()));
                    bundle.putString("extra_title", bean.getParamName());
                    jumpActivity(SearchTemplateGoodsActivity.class, bundle, false);
                } else if (bean.getDirectMenu() == 2) {
                    //商品列表
                    if (TextUtils.isEmpty(bean.getParam()) || TextUtils.isEmpty(bean.getSubParam())) {
                        return;
                    }
                    Bundle bundle = TextHelper.newIntBundle("extra_model", 1);
                    bundle.putInt("extra_type", Integer.parseInt(bean.getParam()));
                    bundle.putInt("extra_sub_type", Integer.parseInt(TextUtils.isEmpty(bean.getSubParam()) ? "" : bean.getSubParam()));
                    bundle.putString("extra_title", bean.getParamName());
                    jumpActivity(SearchTemplateGoodsActivity.class, bundle, false);
                } else if (bean.getDirectMenu() == 4) {
                    //商品详情
                    if (TextUtils.isEmpty(bean.getParam())) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // Menu 4 always opens the normal product detail, while menu 5 below switches
                    // to the recharge detail when getGoodsType is non-zero.
                    bundle.putInt("goodId", Integer.parseInt(bean.getParam()));
                    jumpActivity(ShopDetailsActivity.class, bundle, false);
                } else if (bean.getDirectMenu() == 5) {
                    //商品详情
                    if (TextUtils.isEmpty(bean.getParam())) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("goodId", Integer.parseInt(bean.getParam()));
                    if (bean.getGoodsType() == 0) {
                        jumpActivity(ShopDetailsActivity.class, bundle, false);
                    } else {
                        jumpActivity(ShopRechargeDetailsActivity.class, bundle, false);
                    }
                } else if (bean.getDirectMenu() == 7) {
                    //商家列表
                    if (TextUtils.isEmpty(bean.getParam())) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("extra_title", bean.getParamName());
                    // The parameter is parsed as an integer industry id, so a non-numeric value
                    // throws NumberFormatException.
                    bundle.putInt("industry", Integer.parseInt(bean.getParam()));
                    jumpActivity(SearchTemplateMchActivity.class, bundle, false);
                } else if (bean.getDirectMenu() == 8) {
                    //商家详情
                    if (TextUtils.isEmpty(bean.getParam())) {
                        return;
                    }
                    // Merchant detail is only opened for a logged-in user, judged by the
                    // "isLoginApp" flag in KvStore; otherwise the login screen opens instead. The
                    // merchant bean carries only the id here.
                    if (!KvStore.getBoolean("isLoginApp")) {
                        jumpActivity(LoginActivity.class, false);
                    } else {
                        MachListBean model = new MachListBean();
                        model.setMchId(bean.getParam());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("machList", model);
                        jumpActivity(MchListDetailNewActivity.class, bundle, false);
                    }
                } else if (bean.getDirectMenu() == 9) {
                    if (TextUtils.isEmpty(bean.getParam())) {
                        return;
                    }
                    // Menu 9 opens the same search screen with extra_model 3 and no sub type.
                    Bundle bundle = TextHelper.newIntBundle("extra_model", 3);
                    bundle.putInt("extra_type", Integer.parseInt(bean.getParam()));
                    bundle.putString("extra_title", bean.getParamName());
                    jumpActivity(SearchTemplateGoodsActivity.class, bundle, false);
                }
            }
        }).start();

        // Reads the category at the tab position from themeBean at click time, so tab positions
        // must match getChannelClassifies order, which the tab-adding loop above ensures.
        tablayoutReal.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Collapses the app bar with animation first, so the new list starts right under
                // the pinned tab row.
                appBarLayout.setExpanded(false, true);
                if (themeBean.getChannelClassifies().get(tab.getPosition()).getChannelContentType() == 1 || themeBean.getChannelClassifies().get(tab.getPosition()).getChannelContentType() == 2 || themeBean.getChannelClassifies().get(tab.getPosition()).getChannelContentType() == 4 || themeBean.getChannelClassifies().get(tab.getPosition()).getChannelContentType() == 5) {
                    setupGoodsList(tab.getPosition());
                } else if (themeBean.getChannelClassifies().get(tab.getPosition()).getChannelContentType() == 7 || themeBean.getChannelClassifies().get(tab.getPosition()).getChannelContentType() == 8) {
                    setupMchList(tab.getPosition());
                } else if (themeBean.getChannelClassifies().get(tab.getPosition()).getChannelContentType() == 9) {
                    setupCouponList(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        //设置tabLayout实体颜色
        if (AppUtils.isValidColor(themeBean.getClassifyBackgroundColor_Choose())) {
            tablayoutReal.setSelectedTabIndicatorColor(Color.parseColor(themeBean.getClassifyBackgroundColor_Choose()));
        } else {
            tablayoutReal.setSelectedTabIndicatorColor(Color.parseColor(""));
        }

        // setTabTextColors takes the normal colour first and the selected colour second; each of
        // the four branches covers one combination of the two colours being valid.
        if (AppUtils.isValidColor(themeBean.getClassifyWordsColor()) && AppUtils.isValidColor(themeBean.getClassifyWordsColor_Choose())) {
            tablayoutReal.setTabTextColors(Color.parseColor(themeBean.getClassifyWordsColor()), Color.parseColor(themeBean.getClassifyWordsColor_Choose()));
        } else if (AppUtils.isValidColor(themeBean.getClassifyWordsColor())) {
            tablayoutReal.setTabTextColors(Color.parseColor(themeBean.getClassifyWordsColor()), Color.parseColor(""));
        } else if (AppUtils.isValidColor(themeBean.getClassifyWordsColor_Choose())) {
            tablayoutReal.setTabTextColors(Color.parseColor(""), Color.parseColor(themeBean.getClassifyWordsColor_Choose()));
        } else {
            tablayoutReal.setTabTextColors(Color.parseColor(""), Color.parseColor(""));
        }

    }

    /**
     * Each call builds a new adapter from the category at position and replaces the listener, so
     * the previous category's adapter is dropped. presentCouponExchanged later updates
     * couponAdapter, which must therefore still be the instance whose row was tapped.
     */
    public final void setupCouponList(int position) {
        listItem.setLayoutManager(new LinearLayoutManager(ID005TemplateActivity.this));
        couponAdapter = new TemplateId004CouponListClassfiyAdapter(themeBean.getChannelClassifies().get(position).getCouponPreferentials());
        listItem.setAdapter(couponAdapter);
        // The adapter's own data is cleared and refreshed before the empty layout is attached, so
        // no stale rows remain visible behind the placeholder.
        if (MoneyFormatter.isEmpty(themeBean.getChannelClassifies().get(position).getCouponPreferentials())) {
            couponAdapter.getData().clear();
            couponAdapter.notifyDataSetChanged();
            this.setAdapterData(R.layout.layout_empty_search, couponAdapter, null);
            if (couponAdapter.getEmptyView() != null) {
                View linView = couponAdapter.getEmptyView();
                View viewLin = linView.findViewById(R.id.lin_view);
                AppCompatImageView ivImage = viewLin.findViewById(R.id.iv_default);
                TextView tvDefault = viewLin.findViewById(R.id.tv_default);
                TextView nextDefault = viewLin.findViewById(R.id.next_default);
                tvDefault.setText("");
                nextDefault.setVisibility(View.GONE);
                ivImage.setBackgroundResource(R.drawable.default_2);
            }
        }
        couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Records the tapped row and marks this as a coupon-tab exchange, so
                // presentCouponExchanged later decrements couponAdapter rather than
                // recommandAdapter.
                selectedPosition = position;
                isCouponSelected = false;
                switch (view.getId()) {
                    case R.id.item_shop_hot_item:
                        CouponRuleDialog couponRuleDialog = new CouponRuleDialog(ID005TemplateActivity.this);
                        // The dialog is bound to the row at the tapped position; the row is cast
                        // to CouponPreferentialsBeanX, the type this adapter holds.
                        couponRuleDialog.bind((MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX) couponAdapter.getData().get(position));
                        // Neither an outside tap nor the back key closes the rule dialog; only
                        // onCloseClick dismisses it.
                        couponRuleDialog.setOutsideCancelable(false);
                        couponRuleDialog.setBackCancelable(false);
                        couponRuleDialog.listener = new CouponRuleListener() {
                            @Override
                            public void onCloseClick(BaseDialogActivty dialog, MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX model) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onExchangeClick(BaseDialogActivty dialog, MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX model) {
                                //领取优惠券
                                if (!KvStore.getBoolean("isLoginApp")) {
                                    jumpActivity(LoginActivity.class, false);
                                    return;
                                }
                                if (KvStore.getBoolean("IsSetPassWordIntergal")) {
                                    // Copies the coupon fields into a CouponView, with getSurplus
                                    // passed in two positions and a final 1. The presenter hands
                                    // this object back to presentCouponReceived, which reads its
                                    // type, task money, merchant id and id.
                                    CouponView couponView = new CouponView(model.getId(), model.getMchId(), model.getType(), model.getName(), model.getSlogan(), model.getSatisfyMoney(), model.getCashMoney(), model.getCashCount(), model.getSurplus(), model.getSurplus(), model.getStartTime(), model.getEndTime(), model.getRemark(), model.getTicketColor(), model.getCreateTime(), model.getState(), model.getEveryoneDayCount(), model.getEveryoneChangeCount(), model.getMchName(), model.getLongitude(), model.getLatitude(), model.getTaskMoney(), model.getBD_Longitude(), model.getBD_Latitude(), model.getTX_Longitude(), model.getTX_Latitude(), model.getDistance(), model.getPhone(), model.getAddress(), 1);
                                    ((MainPresenter) getPresenter()).receiveCoupon(model.getId(), couponView);
                                } else {
                                    MessageDialog dialog1 = new MessageDialog(ID005TemplateActivity.this);
                                    dialog1.titleView.setText("");
                                    // The message body shows BaseApplication.sessionId; cancel
                                    // only dismisses, while confirm opens SetPasswordActivity
                                    // without dismissing.
                                    dialog1.messageView.setText(BaseApplication.sessionId);
                                    dialog1.setConfirmText("");
                                    dialog1.setCancelText("");
                                    dialog1.listener = new MessageDialogListener() {
                                        @Override
                                        public void onCancel(BaseDialogActivty dialog) {
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onConfirm(BaseDialogActivty dialog) {
                                            jumpActivity(SetPasswordActivity.class, false);
                                        }
                                    };
                                    dialog1.showDialog();
                                }
                            }

                            //点击电话
                            @Override
                            public void onPhoneClick(BaseDialogActivty dialog, MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX model) {
                                AppUtils.callPhone(ID005TemplateActivity.this, model.getPhone());
                            }

                            //点击地址
                            @Override
                            public void onAddressClick(BaseDialogActivty dialog, MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX model) {
                                // Reads the coordinates of the row captured when the rule dialog
                                // was opened, rather than from the model argument, and passes the
                                // plain, BD and TX latitude/longitude pairs plus the merchant
                                // name.
                                AppUtils.openMapNavigation(ID005TemplateActivity.this, ((MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX) couponAdapter.getData().get(position)).getLatitude(), ((MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX) couponAdapter.getData().get(position)).getLongitude(), ((MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX) couponAdapter.getData().get(position)).getBD_Latitude(), ((MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX) couponAdapter.getData().get(position)).getBD_Longitude(), ((MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX) couponAdapter.getData().get(position)).getTX_Latitude(), ((MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX) couponAdapter.getData().get(position)).getTX_Longitude(), ((MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX) couponAdapter.getData().get(position)).getMchName());
                            }

                            //点击商家名称
                            @Override
                            public void onNameClick(BaseDialogActivty dialog, MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX model) {
                                // Same login gate as elsewhere; the detail bean is filled from the
                                // coupon, with the merchant name also used as the industry name.
                                if (!KvStore.getBoolean("isLoginApp")) {
                                    jumpActivity(LoginActivity.class, false);
                                } else {
                                    MachListBean model1 = new MachListBean();
                                    model1.setMchId(model.getMchId());
                                    model1.setName(model.getMchName());
                                    model1.setDistance(model.getDistance());
                                    model1.setMchIndustryName(model.getMchName());
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("machList", model1);
                                    jumpActivity(MchListDetailNewActivity.class, bundle, false);
                                }
                            }

                            //点击优惠券分享
                            @Override
                            public void onShareClick(BaseDialogActivty dialog, MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX model) {
                                MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX shareData = (MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX) couponAdapter.getData().get(position);
                                // The share link is AppConfig's userH5Url plus the coupon page
                                // path, carrying the tapped coupon's id and a share flag of 0.
                                String shareUrl = AppConfig.getInstance().userH5Url + "/pages/h5Sub/coupon/index?id=" + ((MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX) couponAdapter.getData().get(position)).getId() + "&share=0";
                                SharedDialog compat = new SharedDialog(ID005TemplateActivity.this);
                                compat.setCancelText(R.string.shared_cancel);
                                // The share dialog cannot be dismissed by back or an outside tap;
                                // its listener gets this activity, the coupon and the link.
                                compat.setBackCancelable(false);
                                compat.setOutsideCancelable(false);
                                compat.listener = new Template005ChannelCouponDialogListener(ID005TemplateActivity.this, shareData, shareUrl);
                                compat.showDialog();
                            }
                        };
                        couponRuleDialog.showDialog();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Builds the merchant list for one category. The adapter is a local, so later clicks reach it
     * only through the listeners registered here.
     */
    public final void setupMchList(int position) {
        listItem.setLayoutManager(new LinearLayoutManager(ID005TemplateActivity.this));
        TemplateId004MchsCliassfiyListAdapter adapter = new TemplateId004MchsCliassfiyListAdapter(themeBean.getChannelClassifies().get(position).getMches());
        listItem.setAdapter(adapter);

        if (MoneyFormatter.isEmpty(themeBean.getChannelClassifies().get(position).getMches())) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            this.setAdapterData(R.layout.layout_empty_search, adapter, null);
            if (adapter.getEmptyView() != null) {
                View linView = adapter.getEmptyView();
                View viewLin = linView.findViewById(R.id.lin_view);
                AppCompatImageView ivImage = viewLin.findViewById(R.id.iv_default);
                TextView tvDefault = viewLin.findViewById(R.id.tv_default);
                TextView nextDefault = viewLin.findViewById(R.id.next_default);
                tvDefault.setText("");
                nextDefault.setVisibility(View.GONE);
                ivImage.setBackgroundResource(R.drawable.default_2);
            }
        }
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                switch (view.getId()) {
                    // The expand button toggles the tapped merchant's expanded state, while a tap
                    // on the row opens the merchant detail for a logged-in user, passing id, name
                    // and distance.
                    case R.id.expand:
                        adapter.toggleExpand(position);
                        break;
                    case R.id.item_view:
                        //商家详情
                        if (!KvStore.getBoolean("isLoginApp")) {
                            jumpActivity(LoginActivity.class, false);
                        } else {
                            MachListBean bean = new MachListBean();
                            bean.setMchId(((MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX) adapter.getData().get(position)).getMchId());
                            bean.setName(((MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX) adapter.getData().get(position)).getName());
                            bean.setDistance(((MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX) adapter.getData().get(position)).getDistance());
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("machList", bean);
                            jumpActivity(MchListDetailNewActivity.class, bundle, false);
                        }
                        break;
                }
            }

        });
        // Product taps inside a merchant row arrive with the merchant's position as groupPosition
        // and the product's index in that merchant's getFourProducts list as childPosition; only
        // logged-in users reach the detail screen.
        adapter.setOnClickListener(new TemplateId004MchsCliassfiyListAdapter.ClassifyClickListener() {
            @Override
            public void onProductClick(int groupPosition, int childPosition, Object data) {
                //跳转商品详情
                if (!KvStore.getBoolean("isLoginApp")) {
                    jumpActivity(LoginActivity.class, false);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("goodId", ((MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX) adapter.getData().get(groupPosition)).getFourProducts().get(childPosition).getProductId());
                    jumpActivity(ShopDetailsActivity.class, bundle, false);
                }
            }
        });
    }

    public final void setupGoodsList(int position) {
        // Products are shown in a two-column grid, unlike the single-column merchant and coupon
        // lists.
        listItem.setLayoutManager(new GridLayoutManager(ID005TemplateActivity.this, 2));
        TemplateId004GoodsClassfiyListAdapter adapter = new TemplateId004GoodsClassfiyListAdapter(themeBean.getChannelClassifies().get(position).getProducts());
        listItem.setAdapter(adapter);
        if (MoneyFormatter.isEmpty(themeBean.getChannelClassifies().get(position).getProducts())) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            this.setAdapterData(R.layout.layout_empty_search, adapter, null);
            if (adapter.getEmptyView() != null) {
                View linView = adapter.getEmptyView();
                View viewLin = linView.findViewById(R.id.lin_view);
                AppCompatImageView ivImage = viewLin.findViewById(R.id.iv_default);
                TextView tvDefault = viewLin.findViewById(R.id.tv_default);
                TextView nextDefault = viewLin.findViewById(R.id.next_default);
                tvDefault.setText("");
                nextDefault.setVisibility(View.GONE);
                ivImage.setBackgroundResource(R.drawable.default_2);
            }
        }
        // Unlike the merchant list, product detail opens without a login check; a goods type of 0
        // opens the normal detail and any other value the recharge detail, both keyed by the
        // product id.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                //跳转商品详情
                Bundle bundle = new Bundle();
                bundle.putInt("goodId", ((MainThemeTemplateBean.ChannelClassifiesBean.ProductsBeanX) adapter.getData().get(position)).getProductId());
                if (((MainThemeTemplateBean.ChannelClassifiesBean.ProductsBeanX) adapter.getData().get(position)).getGoodsType() == 0) {
                    jumpActivity(ShopDetailsActivity.class, bundle, false);
                } else {
                    jumpActivity(ShopRechargeDetailsActivity.class, bundle, false);
                }

            }
        });
    }

    /**
     * 领取优惠券后刷新
     */
    @Override
    public void presentCouponExchanged(String response) {
        AppUtils.showSuccessToast(ID005TemplateActivity.this, "");
        // Runs only after an exchange started from the dialog created in presentCouponReceived, so
        // payDialog is set by then.
        payDialog.a();
        // isCouponSelected decides which list's remaining count drops by one at selectedPosition;
        // the coupon tab always sets it to false before opening its dialog.
        if (isCouponSelected) {
            recommandAdapter.reduceSurplus(selectedPosition);
        } else {
            couponAdapter.decrementSurplus(selectedPosition);
        }
        // Both positions go back to -1, meaning no exchange is pending.
        selectedPosition = -1;
        pendingPosition = -1;
    }

    @Override
    public void onShow() {
        showLoadingDialog();
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    public MainThemeTemplateBean themeBean = null;

    /**
     * Row index of the coupon being exchanged, or -1 when none; written when a coupon row is
     * tapped and cleared after a successful exchange.
     */
    public int selectedPosition = -1;
    public int pendingPosition = -1;
    /**
     * true routes the post-exchange count update to the recommended list, false to the coupon tab
     * list.
     */
    public boolean isCouponSelected = false;
    public int couponSurplus;


    @Override
    public void initStatusBar() {
        ImmersionBar helper = ImmersionBar.with(this);
        // Dark status bar icons are requested, with 0.2 given as ImmersionBar's fallback alpha for
        // devices that cannot show dark icons.
        helper.statusBarDarkFont(true, 0.2f);
        helper.init();


        // This places the header view below the notch area
        if (NotchUtils.hasNotchScreen(this)) {
            // On notched screens the notch height pushes the header down and is added to the title
            // bar height; other screens use the status bar height instead. For example, if 52 pt
            // converts to 156 px and the status bar is 72 px, the title bar becomes 228 px tall.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mHeaderView.getLayoutParams();
            lp.topMargin = NotchUtils.getNotchHeight(this);
            mHeaderView.setLayoutParams(lp);
            FrameLayout.LayoutParams lp1 = (FrameLayout.LayoutParams) titleView.getLayoutParams();
            titleViewHeight = AutoSizeUtils.pt2px(this, 52.f) + NotchUtils.getNotchHeight(this);
            lp1.height = titleViewHeight;
            titleView.setLayoutParams(lp1);
        } else {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mHeaderView.getLayoutParams();
            lp.topMargin = ImmersionBar.getStatusBarHeight(this);
            mHeaderView.setLayoutParams(lp);
            FrameLayout.LayoutParams lp1 = (FrameLayout.LayoutParams) titleView.getLayoutParams();
            titleViewHeight = AutoSizeUtils.pt2px(this, 52.f) + ImmersionBar.getStatusBarHeight(this);
            lp1.height = AutoSizeUtils.pt2px(this, 52.f) + ImmersionBar.getStatusBarHeight(this);
            titleView.setLayoutParams(lp1);
        }
    }

    /**
     * Static helper that shows the non-cancelable share dialog for a recommended coupon; its
     * listener receives the activity, the coupon and the link passed in.
     */
    public static void showShareDialog(ID005TemplateActivity id005TemplateActivity, MainThemeTemplateBean.IsRecommendClassifiesBean.CouponPreferentialsBean data, String shardUrl) {
        SharedDialog compat = new SharedDialog(id005TemplateActivity);
        compat.setCancelText(R.string.shared_cancel);
        compat.setBackCancelable(false);
        compat.setOutsideCancelable(false);
        compat.listener = new Template005RecommendCouponDialogListener(id005TemplateActivity, data, shardUrl);
        compat.showDialog();
    }

    // The presenter's callbacks, delivered to the numbered view methods that handle them.
    public void onMainThemeTemplateSuccess(MainThemeTemplateBean a) { presentThemeTemplate(a); }
    public void onMainThemeTemplateFailed(String a) { presentThemeTemplateFailed(a); }
    /**
     * Every request error is forwarded to presentUnauthorized whatever its code, so all of them go
     * through the same throttle, toast and AppUtils.handleRequestError.
     */
    public void onRequestError(int a, String b) { presentUnauthorized(a, b); }
    public void onExchangeCouponSuccess(String a) { presentCouponExchanged(a); }
    /**
     * Failures in either step of the coupon chain end in the same error toast, and neither one
     * resets selectedPosition.
     */
    public void onExchangeCouponFailed(String a) { presentCouponFailed(a); }
    public void onReceiveCouponSuccess(String a, CouponView b) { presentCouponReceived(a, b); }
    public void onReceiveCouponFailed(String a) { presentCouponFailed(a); }
}
