/*
 * Shows one themed channel page, chosen by an integer id passed as a string in the launch extras,
 * and wires its banner and tabs to other screens. loadData asks MainPresenter for the template,
 * and the presenter calls back onMainThemeTemplateSuccess or onMainThemeTemplateFailed through
 * MainHomeView. The success callback colours the background and header, builds one overview tab
 * plus one tab per kept channel category, sizes and starts the banner, and installs the tab and
 * banner click routing. Category previews go into classifyGoodsList, and the kept categories go
 * into showAlertTip. The tab listener and showGoodsList later read both of these. adjustStatusBar
 * pushes the header below the notch or status bar.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.NotchUtils;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.adapter.Template2ImageAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId006GoodsAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId006GoodsListAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId006MchsListAdapter;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.businessmember.activity.index.bean.TemplateId006JxBean;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;
import com.eltatix.businessmember.activity.shop.PhonetopupActivity;
import com.eltatix.businessmember.activity.shop.ShopDetailsActivity;
import com.eltatix.businessmember.activity.shop.ShopRechargeDetailsActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import app.mainhome.api.MainHomeView;
import app.mainhome.presenter.MainPresenter;
import app.presenter.Presenter;
import app.config.AppConfig;
import app.text.TextHelper;
import app.ui.callbacks.Id006GoodsItemClickListener;
import app.ui.callbacks.Id006MchsListListener;
import app.ui.callbacks.Template006ItemClickListener;
import app.common.ClickThrottle;
import app.common.KvStore;
import app.common.MoneyFormatter;
import com.gyf.immersionbar.ImmersionBar;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ID006TemplateActivity extends JYKMVPActivity implements MainHomeView {

    /**
     * ButterKnife fills these fields from the layout returned by getLayoutId, so they stay
     * non-private and are only usable after binding.
     */
    @BindView(R.id.bg)
    public ImageView bg;
    @BindView(R.id.header)
    public LinearLayout mHeaderView;
    @BindView(R.id.back_image)
    public ImageView backImage;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.titleView)
    public LinearLayout titleView;
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.tablayout_real)
    public TabLayout tablayoutReal;
    @BindView(R.id.tabBg)
    public LinearLayout tabBg;
    @BindView(R.id.list_item)
    public RecyclerView listItem;
    /**
     * Template id read from the "id" extra in loadData and sent to the presenter; it stays 0 when
     * the activity is started without extras.
     */
    public int showHintTip;
    /**
     * Full collapsed-title height in pixels, written in adjustStatusBar as 52pt plus the notch or
     * status bar height.
     */
    public int showNetTip = 0;
    /**
     * Rebuilt on each successful load to hold only the categories that got a tab. The tab at
     * position p reads entry p - 1, because tab 0 is the overview.
     */
    public MainThemeTemplateBean showAlertTip = null;
    /**
     * Preview rows for the overview tab, one per kept category whose preview list is non-empty.
     * showGoodsList binds its adapter straight to this list.
     */
    public List<TemplateId006JxBean> classifyGoodsList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_id006_template;
    }

    @Override
    public Presenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void loadData() {
        // Without extras, showHintTip keeps its previous value, 0 on first use, and that id is
        // requested.
        if (getIntent().getExtras() != null) {
            // The extra is a String, so it is parsed here; text that is not a number makes
            // parseInt throw.
            showHintTip = Integer.parseInt(getIntent().getExtras().getString("id"));
        }

        ((MainPresenter) getPresenter()).loadThemeTemplate(showHintTip);
    }

    @Override
    public void initListener() {
        mHeaderView.setOnClickListener(v -> finish());
        // AppBarLayout reports verticalOffset as 0 when fully expanded and as negative values
        // while collapsing. The title bar jumps from hidden to fully visible once the content has
        // scrolled more than 100 px up, for example at an offset of -101.
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (verticalOffset < -100) {
                titleView.setAlpha(1);
                title.setAlpha(1);
            } else {
                titleView.setAlpha(0);
                title.setAlpha(0);
            }
        });
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void onRequestError(int code, String msg) {
        // Errors that arrive within 500 ms of the previous one are dropped, so a burst of failed
        // requests shows one toast.
        if (!ClickThrottle.isOver500msSinceLast()) return;
        showToast(msg);
        // The error is also passed to the shared token handler, which receives this activity as
        // context.
        AppUtils.handleTokenError(this);
    }


    @Override
    public void adjustStatusBar() {
        // Dark status bar icons suit the light page header; the layout offsets below are applied
        // after the immersion bar is set up.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true, 0.2f);
        immersionBar.init();
        //判断是否有刘海，调整标题区域
        if (NotchUtils.hasNotchScreen(this)) {// 判断刘海是否存在
            // On a notched screen the header's top margin equals the notch height, so the back
            // button draws below the cut-out.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mHeaderView.getLayoutParams();
            //设置到刘海的下方绘制
            params.topMargin = NotchUtils.getNotchHeight(this);
            mHeaderView.setLayoutParams(params);//将新参数应用到子集

            //设置到刘海的下方绘制
            FrameLayout.LayoutParams lparams = (FrameLayout.LayoutParams)titleView.getLayoutParams();
            // The collapsing title bar gets its 52pt content height plus the notch height, so its
            // coloured area also covers the cut-out strip.
            lparams.height = AutoSizeUtils.pt2px(this, 52) +NotchUtils.getNotchHeight(this);
            showNetTip = AutoSizeUtils.pt2px(this, 52) + NotchUtils.getNotchHeight(this);
            titleView.setLayoutParams(lparams);
        } else {
            //有状态栏
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mHeaderView.getLayoutParams();
            // Without a notch, the status bar height is used as the offset instead of the notch
            // height.
            params.topMargin = ImmersionBar.getStatusBarHeight(this);
            mHeaderView.setLayoutParams(params);//将新参数应用到子集

            //设置到状态栏的下方绘制
            FrameLayout.LayoutParams lparams = (FrameLayout.LayoutParams)titleView.getLayoutParams();
            // Same 52pt plus offset sum as the notch branch, here with the status bar height; for
            // example, 52pt = 156 px plus 72 px gives 228.
            showNetTip = AutoSizeUtils.pt2px(this, 52) +ImmersionBar.getStatusBarHeight(this);
            lparams.height = AutoSizeUtils.pt2px(this, 52) +ImmersionBar.getStatusBarHeight(this);
            titleView.setLayoutParams(lparams);
        }
    }

    @Override
    public void onMainThemeTemplateFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void retryLoad() {
        showLoadingDialog();
    }

    @Override
    public void onMainThemeTemplateSuccess(MainThemeTemplateBean result) {
        // A fresh holder each load; only its channel classifies are set below, and the tab
        // listener reads them back.
        showAlertTip = new MainThemeTemplateBean();
        // A value starting with "#" is a colour. The background view is then stretched to the full
        // page and filled with that colour.
        if (result.getBackground().contains("#")&&result.getBackground().startsWith("#")){
            RelativeLayout.LayoutParams layoutParams;
             layoutParams = (RelativeLayout.LayoutParams) bg.getLayoutParams();
                layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                bg.setLayoutParams(layoutParams);
                bg.setBackgroundColor(Color.parseColor(result.getBackground()));
        }else {
            // Any other value is an image. The view wraps its content, and a value that is not an
            // absolute URL is prefixed with AppConfig's staticUrl before loading.
            RelativeLayout.LayoutParams layoutParams;
             layoutParams = (RelativeLayout.LayoutParams) bg.getLayoutParams();
                layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                bg.setLayoutParams(layoutParams);
            if (AppUtils.isAbsoluteUrl(result.getBackground()))
                AppUtils.loadImage(this, result.getBackground(), bg);
            else
                AppUtils.loadImage(this, AppConfig.getInstance().staticUrl + result.getBackground(), bg);
        }

        // The same category background colour fills both the collapsing title bar and the tab
        // strip behind the tabs.
        if (AppUtils.isNotEmpty(result.getClassifyBackgroundColor())) {
            titleView.setBackgroundColor(Color.parseColor(result.getClassifyBackgroundColor()));
        } else {
            titleView.setBackgroundColor(Color.parseColor(""));
        }
        if (AppUtils.isNotEmpty(result.getClassifyBackgroundColor())) {
            tabBg.setBackgroundColor(Color.parseColor(result.getClassifyBackgroundColor()));
        } else {
            tabBg.setBackgroundColor(Color.parseColor(""));
        }

        // The selected-word colour also tints the back arrow and the title text, so the header
        // matches the active tab text.
        if (AppUtils.isNotEmpty(result.getClassifyWordsColor_Choose())) {
            backImage.setColorFilter(Color.parseColor(result.getClassifyWordsColor_Choose()));
        } else {
            backImage.setColorFilter(Color.parseColor(""));
        }

        title.setText(result.getTitle());
        if (AppUtils.isNotEmpty(result.getClassifyWordsColor_Choose())) {
            title.setTextColor(Color.parseColor(result.getClassifyWordsColor_Choose()));
        } else {
            title.setTextColor(Color.parseColor(""));
        }

        // Only channel content types 1, 2, 4 and 5 (products) and 7 and 8 (merchants) get a tab;
        // every other type is skipped entirely.
        if (!MoneyFormatter.isEmpty(result.getChannelClassifies())) {
            List<String> titles = new ArrayList<>();
            // Position 0 is the overview tab, so each category's tab index equals the size of
            // titles after its name is added.
            titles.add("");
            List<MainThemeTemplateBean.ChannelClassifiesBean> channelClassifiesBeanList = new ArrayList<>();
            for (int i = 0; i < result.getChannelClassifies().size(); i++) {
                MainThemeTemplateBean.ChannelClassifiesBean channelClassifiesBean = result.getChannelClassifies().get(i);
                if (channelClassifiesBean.getChannelContentType() == 1 || channelClassifiesBean.getChannelContentType() == 2 || channelClassifiesBean.getChannelContentType() == 4 || channelClassifiesBean.getChannelContentType() == 5) {
                    TemplateId006JxBean templateId006JxBean = new TemplateId006JxBean();
                    templateId006JxBean.setName(channelClassifiesBean.getName());
                    templateId006JxBean.setType("product");
                    // The overview shows at most three items per category: a list of five products
                    // becomes subList(0, 3), and a list of two is kept whole.
                    templateId006JxBean.setData(MoneyFormatter.isEmpty(channelClassifiesBean.getProducts()) ? null : channelClassifiesBean.getProducts().size() > 3 ? channelClassifiesBean.getProducts().subList(0, 3) : channelClassifiesBean.getProducts());
                    titles.add(channelClassifiesBean.getName());
                    // The stored index is the tab position for this category. For example, with
                    // categories A (type 1), B (type 9) and C (type 7), B is skipped, A gets index
                    // 1 and C gets index 2.
                    templateId006JxBean.setIndex(titles.size() - 1);
                    // A category with no items still gets a tab and a slot in
                    // channelClassifiesBeanList, but no overview row. Overview row positions can
                    // therefore differ from tab positions, and the stored index bridges them.
                    if (!MoneyFormatter.isEmpty(templateId006JxBean.getData()))
                        classifyGoodsList.add(templateId006JxBean);
                    channelClassifiesBeanList.add(channelClassifiesBean);
                } else if (channelClassifiesBean.getChannelContentType() == 7 || channelClassifiesBean.getChannelContentType() == 8) {
                    TemplateId006JxBean templateId006JxBean = new TemplateId006JxBean();
                    templateId006JxBean.setName(channelClassifiesBean.getName());
                    templateId006JxBean.setType("");
                    // Merchant categories are previewed the same way, capped at three merchants,
                    // with an empty type string instead of "product".
                    templateId006JxBean.setData(MoneyFormatter.isEmpty(channelClassifiesBean.getMches()) ? null : channelClassifiesBean.getMches().size() > 3 ? channelClassifiesBean.getMches().subList(0, 3) : channelClassifiesBean.getMches());
                    titles.add(channelClassifiesBean.getName());
                    templateId006JxBean.setIndex(titles.size() - 1);
                    if (!MoneyFormatter.isEmpty(templateId006JxBean.getData()))
                        classifyGoodsList.add(templateId006JxBean);
                    channelClassifiesBeanList.add(channelClassifiesBean);
                }
            }
            // This list has exactly one entry per non-overview tab, in tab order, which the tab
            // listener's position - 1 lookup depends on.
            showAlertTip.setChannelClassifies(channelClassifiesBeanList);
            // Tabs are added before the selection listener is registered further down. The first
            // tab's automatic selection therefore does not trigger it, and the overview is shown
            // directly by the next call.
            for (int i = 0; i < titles.size(); i++) {
                tablayoutReal.addTab(tablayoutReal.newTab().setText(titles.get(i)));
            }
            showGoodsList();
        } else {
            // When there are no categories, the tab strip stays in the layout but is hidden, and
            // the list shows a customised empty state with a hidden image.
            tabBg.setVisibility(View.INVISIBLE);
            listItem.setLayoutManager(new LinearLayoutManager(this));
            TemplateId006MchsListAdapter templateId006MchsListAdapter = new TemplateId006MchsListAdapter(null);
            listItem.setAdapter(templateId006MchsListAdapter);
            setAdapterData(R.layout.layout_empty_search, templateId006MchsListAdapter, null);

            // The empty view exists only if setAdapterData installed it. Its message is blanked
            // and the secondary text is removed before it is shown.
            if (templateId006MchsListAdapter.getEmptyView() != null) {
                View empty_view = templateId006MchsListAdapter.getEmptyView().findViewById(R.id.lin_view);
                AppCompatImageView image = empty_view.findViewById(R.id.iv_default);
                TextView textView = empty_view.findViewById(R.id.tv_default);
                TextView textView1 = empty_view.findViewById(R.id.next_default);
                textView.setText("");
                textView1.setVisibility(View.GONE);
                image.setVisibility(View.INVISIBLE);
                image.setBackgroundResource(R.drawable.default_2);
            }
        }

        //banner

        if (!MoneyFormatter.isEmpty(result.getChannelImages())) {
            // The tallest image relative to its width decides the banner height, so no image in
            // the carousel is cropped vertically.
            int widthBa = result.getChannelImages().get(0).getWidth();
            int heightBa = result.getChannelImages().get(0).getHeight();
            // Height over width, with a zero width treated as 1 so the division cannot fail. An
            // image of 750x300 gives 0.4.
            double ratioBa = Double.parseDouble(String.valueOf(heightBa)) / (widthBa == 0 ? 1.0f : Double.parseDouble(String.valueOf(widthBa)));
            // Each later image replaces the choice when its ratio is larger. With images of
            // 750x300 and 750x500, the second wins at about 0.667.
            for (int i = 1; i < result.getChannelImages().size(); i++) {
                int height = result.getChannelImages().get(i).getHeight();
                int width = result.getChannelImages().get(i).getWidth();
                double ratio = Double.parseDouble(String.valueOf(height)) / (width == 0 ? 1.0f : Double.parseDouble(String.valueOf(width)));
                if (ratio > ratioBa) {
                    ratioBa = ratio;
                    widthBa = width;
                    heightBa = height;
                }
            }
            // The chosen image is scaled to the screen width. With a screen width of 1080 and the
            // 750x500 image, the height is 1080 / 750 * 500 = 720 px.
            double imgHeightBa = Double.parseDouble(String.valueOf(BaseApplication.instance.chatManager.displayMetrics.widthPixels)) / (widthBa == 0 ? 1.0f : Double.parseDouble(String.valueOf(widthBa))) * Double.parseDouble(String.valueOf(heightBa));
            LinearLayout.LayoutParams layoutParamsBa = (LinearLayout.LayoutParams) banner.getLayoutParams();
            layoutParamsBa.height = (int) imgHeightBa;
            banner.setLayoutParams(layoutParamsBa);
        } else {
            // With no images, the banner collapses to zero height but is still set up below.
            LinearLayout.LayoutParams layoutParamsBa = (LinearLayout.LayoutParams) banner.getLayoutParams();
            layoutParamsBa.height = 0;
            banner.setLayoutParams(layoutParamsBa);
        }

        banner.setAdapter(new Template2ImageAdapter(result.getChannelImages(), this))
                .setIndicator(new RectangleIndicator(this));
        // Both indicator widths are 0 dp, so the rectangle indicator takes no visible width.
        banner.setIndicatorNormalWidth(AutoSizeUtils.dp2px(this, 0));
        banner.setIndicatorSelectedWidth(AutoSizeUtils.dp2px(this, 0));
        // The carousel advances every 3000 ms and loops.
        banner.setLoopTime(3000);
        banner.isAutoLoop(true);

        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);

        // Each banner image carries a directMenu code that picks the destination. Most
        // destinations need a non-empty param and ignore the tap without one.
        banner.setOnBannerListener(new OnBannerListener() {

            @Override
            public void OnBannerClick(Object data, int position) {
                MainThemeTemplateBean.ChannelImagesBean result = (MainThemeTemplateBean.ChannelImagesBean) data;
                // Codes 11 and 13 open another template page chosen by channel: 1, 4, 5, 6 and 7
                // map to their own template activities, and 2 and 3 share ID002. The param is
                // passed on as the "id" extra, which that page's loadData parses.
                if (result.getDirectMenu() == 11 || result.getDirectMenu() == 13) {
                    if (result.getChannel() == 1) {
                        if (TextUtils.isEmpty(result.getParam())) return;

                        Bundle bundle = new Bundle();
                        bundle.putString("id", result.getParam());
                        jumpActivity(ID001TemplateActivity.class, bundle, false);
                    } else if (result.getChannel() == 2 || result.getChannel() == 3) {
                        if (TextUtils.isEmpty(result.getParam())) return;

                        Bundle bundle = new Bundle();
                        bundle.putString("id", result.getParam());
                        jumpActivity(ID002TemplateActivity.class, bundle, false);
                    } else if (result.getChannel() == 4) {
                        if (TextUtils.isEmpty(result.getParam())) return;

                        Bundle bundle = new Bundle();
                        bundle.putString("id", result.getParam());
                        jumpActivity(ID004TemplateActivity.class, bundle, false);
                    } else if (result.getChannel() == 5) {
                        if (TextUtils.isEmpty(result.getParam())) return;

                        Bundle bundle = new Bundle();
                        bundle.putString("id", result.getParam());
                        jumpActivity(ID005TemplateActivity.class, bundle, false);
                    } else if (result.getChannel() == 6) {
                        if (TextUtils.isEmpty(result.getParam())) return;

                        Bundle bundle = new Bundle();
                        bundle.putString("id", result.getParam());
                        jumpActivity(ID006TemplateActivity.class, bundle, false);
                    } else if (result.getChannel() == 7) {
                        if (TextUtils.isEmpty(result.getParam())) return;

                        Bundle bundle = new Bundle();
                        bundle.putString("id", result.getParam());
                        jumpActivity(ID007TemplateActivity.class, bundle, false);
                    }
                } else if (result.getDirectMenu() == 12) {
                    // Code 12 matches the param text. "4" opens the channel list, and "3" and "5"
                    // open phone top-up. "1", "2" and "6" queue a TextHelper task with different
                    // arguments and then close this page.
                    if (TextUtils.isEmpty(result.getParam())) return;
                    if (result.getParam().equalsIgnoreCase("4")) {
                        ID006TemplateActivity.this.jumpActivity(MoreChannleActivity.class, false);
                    } else if (result.getParam().equalsIgnoreCase("3")) {
                        ID006TemplateActivity.this.jumpActivity(PhonetopupActivity.class, false);
                    } else if (result.getParam().equalsIgnoreCase("2")) {
                        TextHelper.enqueueTask(true, 1, 2);
                        ID006TemplateActivity.this.finish();
                    } else if (result.getParam().equalsIgnoreCase("1")) {
                        TextHelper.enqueueTask(true, 1, 0);
                        ID006TemplateActivity.this.finish();
                    } else if (result.getParam().equalsIgnoreCase("5")) {
                        //充话费
                        ID006TemplateActivity.this.jumpActivity(PhonetopupActivity.class, false);
                    } else if (result.getParam().equalsIgnoreCase("6")) {
                        TextHelper.enqueueTask(true, 2, 0);
                        ID006TemplateActivity.this.finish();
                    }
                } else if (result.getDirectMenu() == 1) {
                    //跳转到搜索商品
                    if (TextUtils.isEmpty(result.getParam()) || TextUtils.isEmpty(result.getSubParam())) return;
                    // Codes 1, 2 and 9 open the same goods search with extra_model 2, 1 and 3.
                    // Codes 1 and 2 also require a subParam, which is sent as extra_sub_type.
                    Bundle bundle = TextHelper.newIntBundle("extra_model", 2);
                    bundle.putInt("extra_type", Integer.parseInt(result.getParam()));
                    bundle.putInt("extra_sub_type", Integer.parseInt(TextUtils.isEmpty(result.getSubParam()) ? "" : result.getSubParam()));
                    bundle.putString("extra_title", result.getParamName());
                    ID006TemplateActivity.this.jumpActivity(SearchTemplateGoodsActivity.class, bundle, false);

                } else if (result.getDirectMenu() == 2) {
                    //跳转到搜索商品
                    if (TextUtils.isEmpty(result.getParam()) || TextUtils.isEmpty(result.getSubParam())) return;
                    Bundle bundle = TextHelper.newIntBundle("extra_model", 1);
                    bundle.putInt("extra_type", Integer.parseInt(result.getParam()));
                    bundle.putInt("extra_sub_type", Integer.parseInt(TextUtils.isEmpty(result.getSubParam()) ? "" : result.getSubParam()));
                    bundle.putString("extra_title", result.getParamName());
                    ID006TemplateActivity.this.jumpActivity(SearchTemplateGoodsActivity.class, bundle, false);

                } else if (result.getDirectMenu() == 4) {
                    //跳转到商品详情
                    if (TextUtils.isEmpty(result.getParam())) return;
                    Bundle bundle = new Bundle();
                    // The param must be an integer goods id; it is passed as "goodId".
                    bundle.putInt("goodId", Integer.parseInt(result.getParam()));
                    ID006TemplateActivity.this.jumpActivity(ShopDetailsActivity.class, bundle, false);
                } else if (result.getDirectMenu() == 5) {
                    //按商品类型跳转到商品详情
                    if (TextUtils.isEmpty(result.getParam())) return;

                    Bundle bundle = new Bundle();
                    bundle.putInt("goodId", Integer.parseInt(result.getParam()));
                    // Code 5 picks the detail screen by goods type: 0 opens the ordinary detail
                    // page, and any other value opens the recharge detail page.
                    if(result.getGoodsType()==0)
                        ID006TemplateActivity.this.jumpActivity(ShopDetailsActivity.class, bundle, false);
                    else
                        ID006TemplateActivity.this.jumpActivity(ShopRechargeDetailsActivity.class, bundle, false);
                } else if (result.getDirectMenu() == 7) {
                    //跳转到店铺搜索
                    if (TextUtils.isEmpty(result.getParam())) return;
                    // Code 7 opens the merchant search, with the param parsed to an integer
                    // "industry" and the param name as the title.
                    Bundle bundle = new Bundle();
                    bundle.putString("extra_title", result.getParamName());
                    bundle.putInt("industry", Integer.parseInt(result.getParam()));
                    ID006TemplateActivity.this.jumpActivity(SearchTemplateMchActivity.class, bundle, false);

                } else if (result.getDirectMenu() == 8) {
                    //跳转到对应的店铺，未登录先登录
                    if (TextUtils.isEmpty(result.getParam())) return;
                    // Code 8 needs the stored login flag. Without it, the login screen opens
                    // instead and the merchant page is not opened.
                    if (!KvStore.getBoolean("isLoginApp")) {
                        ID006TemplateActivity.this.jumpActivity(LoginActivity.class, false);
                        return;
                    }

                    // Only the merchant id is filled in; the detail screen receives this otherwise
                    // empty bean as the serializable "machList" extra.
                    MachListBean item2 = new MachListBean();
                    item2.setMchId(result.getParam());
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("machList", item2);
                    ID006TemplateActivity.this.jumpActivity(MchListDetailNewActivity.class, bundle2, false);
                } else if (result.getDirectMenu() == 9) {
                    //跳转到搜索商品
                    if (TextUtils.isEmpty(result.getParam())) return;
                    Bundle bundle = TextHelper.newIntBundle("extra_model", 3);
                    bundle.putInt("extra_type", Integer.parseInt(result.getParam()));
                    bundle.putString("extra_title", result.getParamName());
                    ID006TemplateActivity.this.jumpActivity(SearchTemplateGoodsActivity.class, bundle, false);
                }
            }

        }).start();

        // The listener is added after all tabs exist, so it only reacts to later selections by the
        // user or by the "more" links in the overview.
        tablayoutReal.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each selection collapses the app bar with animation, so the list starts just
                // below the pinned tabs.
                appBarLayout.setExpanded(false, true);
                //当前选中哪一个
                if (tab.getPosition() == 0) {
                    showGoodsList();
                } else {
                    // The tab position minus one selects the category, matching the order in which
                    // tabs were added. Product types get a goods list, merchant types get a
                    // merchant list, and type 9 shows an empty merchant list.
                    if (showAlertTip.getChannelClassifies().get(tab.getPosition() - 1).getChannelContentType() == 1 || showAlertTip.getChannelClassifies().get(tab.getPosition() - 1).getChannelContentType() == 2 || showAlertTip.getChannelClassifies().get(tab.getPosition() - 1).getChannelContentType() == 4 || showAlertTip.getChannelClassifies().get(tab.getPosition() - 1).getChannelContentType() == 5) {
                        ID006TemplateActivity.this.listItem.setLayoutManager(new LinearLayoutManager(ID006TemplateActivity.this));
                        // Unlike the overview, this list gets the category's full product list,
                        // not the three-item preview.
                        TemplateId006GoodsListAdapter templateId006GoodsAdapter = new TemplateId006GoodsListAdapter(showAlertTip.getChannelClassifies().get(tab.getPosition() - 1).getProducts());
                        ID006TemplateActivity.this.listItem.setAdapter(templateId006GoodsAdapter);
                        // A category with no products clears the adapter and shows the blanked
                        // empty state.
                        if (MoneyFormatter.isEmpty(showAlertTip.getChannelClassifies().get(tab.getPosition() - 1).getProducts())) {
                            templateId006GoodsAdapter.getData().clear();
                            templateId006GoodsAdapter.notifyDataSetChanged();
                            ID006TemplateActivity.this.setAdapterData(R.layout.layout_empty_search, templateId006GoodsAdapter, null);

                            if (templateId006GoodsAdapter.getEmptyView() != null) {
                                View empty_view = templateId006GoodsAdapter.getEmptyView().findViewById(R.id.lin_view);
                                AppCompatImageView image = empty_view.findViewById(R.id.iv_default);
                                TextView textView = empty_view.findViewById(R.id.tv_default);
                                TextView textView1 = empty_view.findViewById(R.id.next_default);
                                textView.setText("");
                                textView1.setVisibility(View.GONE);
                                image.setBackgroundResource(R.drawable.default_2);
                            }
                        }
                        // Item taps are handled by a shared goods click listener that is given
                        // this activity and the adapter.
                        templateId006GoodsAdapter.setOnItemClickListener(new Id006GoodsItemClickListener(ID006TemplateActivity.this, templateId006GoodsAdapter));
                    } else if (showAlertTip.getChannelClassifies().get(tab.getPosition() - 1).getChannelContentType() == 7 || showAlertTip.getChannelClassifies().get(tab.getPosition() - 1).getChannelContentType() == 8) {
                        ID006TemplateActivity.this.listItem.setLayoutManager(new LinearLayoutManager(ID006TemplateActivity.this));
                        // Merchant tabs bind the category's full merchant list in the same way.
                        TemplateId006MchsListAdapter templateId006MchsListAdapter = new TemplateId006MchsListAdapter(showAlertTip.getChannelClassifies().get(tab.getPosition() - 1).getMches());
                        ID006TemplateActivity.this.listItem.setAdapter(templateId006MchsListAdapter);
                        if (MoneyFormatter.isEmpty(showAlertTip.getChannelClassifies().get(tab.getPosition() - 1).getMches())) {
                            templateId006MchsListAdapter.getData().clear();
                            templateId006MchsListAdapter.notifyDataSetChanged();
                            ID006TemplateActivity.this.setAdapterData(R.layout.layout_empty_search, templateId006MchsListAdapter, null);

                            if (templateId006MchsListAdapter.getEmptyView() != null) {
                                View empty_view = templateId006MchsListAdapter.getEmptyView().findViewById(R.id.lin_view);
                                AppCompatImageView image = empty_view.findViewById(R.id.iv_default);
                                TextView textView = empty_view.findViewById(R.id.tv_default);
                                TextView textView1 = empty_view.findViewById(R.id.next_default);
                                textView.setText("");
                                textView1.setVisibility(View.GONE);
                                image.setBackgroundResource(R.drawable.default_2);
                            }
                        }
                        // Child views and item clicks of the merchant rows are handled by two
                        // separate shared listeners, each given this activity and the adapter.
                        templateId006MchsListAdapter.setOnItemChildClickListener(new Template006ItemClickListener(ID006TemplateActivity.this, templateId006MchsListAdapter));
                        templateId006MchsListAdapter.setOnClickListener(new Id006MchsListListener(ID006TemplateActivity.this, templateId006MchsListAdapter));

                    } else if (showAlertTip.getChannelClassifies().get(tab.getPosition() - 1).getChannelContentType() == 9) {
                        ID006TemplateActivity.this.showMchList();
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


        // The selected-tab underline uses the category's selected background colour.
        if (AppUtils.isNotEmpty(result.getClassifyBackgroundColor_Choose()))
            tablayoutReal.setSelectedTabIndicatorColor(Color.parseColor(result.getClassifyBackgroundColor_Choose()));
        else
            tablayoutReal.setSelectedTabIndicatorColor(Color.parseColor(""));

        // setTabTextColors takes the normal colour first and the selected colour second. Each
        // colour that is present is applied in its own position.
        if (AppUtils.isNotEmpty(result.getClassifyWordsColor())&&AppUtils.isNotEmpty(result.getClassifyWordsColor_Choose())) {
            tablayoutReal.setTabTextColors(Color.parseColor(result.getClassifyWordsColor()), Color.parseColor(result.getClassifyWordsColor_Choose()));
        }else if (AppUtils.isNotEmpty(result.getClassifyWordsColor())) {
            tablayoutReal.setTabTextColors(Color.parseColor(result.getClassifyWordsColor()),Color.parseColor(""));
        } else if (AppUtils.isNotEmpty(result.getClassifyWordsColor_Choose())) {
            tablayoutReal.setTabTextColors(Color.parseColor(""),Color.parseColor(result.getClassifyWordsColor_Choose()));
        }else {
            tablayoutReal.setTabTextColors(Color.parseColor(""),Color.parseColor(""));
        }
    }

    /**
     * Binds an empty merchant adapter so the list shows only the blanked empty state; nothing is
     * loaded into it here.
     */
    public final void showMchList() {
        listItem.setLayoutManager(new LinearLayoutManager(ID006TemplateActivity.this));
        TemplateId006MchsListAdapter templateId006MchsListAdapter = new TemplateId006MchsListAdapter(null);
        listItem.setAdapter(templateId006MchsListAdapter);
        setAdapterData(R.layout.layout_empty_search, templateId006MchsListAdapter, null);

        if (templateId006MchsListAdapter.getEmptyView() != null) {
            View empty_view = templateId006MchsListAdapter.getEmptyView().findViewById(R.id.lin_view);
            AppCompatImageView image = empty_view.findViewById(R.id.iv_default);
            TextView textView = empty_view.findViewById(R.id.tv_default);
            TextView textView1 = empty_view.findViewById(R.id.next_default);
            textView.setText("");
            textView1.setVisibility(View.GONE);
            image.setBackgroundResource(R.drawable.default_2);
        }
    }

    /**
     * Shows the overview tab: one row per category preview from classifyGoodsList. It is called
     * after the tabs are built and whenever tab 0 is selected.
     */
    public final void showGoodsList() {
        listItem.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built from classifyGoodsList itself, so clearing the adapter's data below
        // acts on that list.
        TemplateId006GoodsAdapter id006MchGoodsAdapter = new TemplateId006GoodsAdapter(classifyGoodsList);
        listItem.setAdapter(id006MchGoodsAdapter);
        // When no category has preview items, the blanked empty state replaces the rows.
        if (MoneyFormatter.isEmpty(classifyGoodsList)) {
            id006MchGoodsAdapter.getData().clear();
            id006MchGoodsAdapter.notifyDataSetChanged();
            setAdapterData(R.layout.layout_empty_search, id006MchGoodsAdapter, null);

            if (id006MchGoodsAdapter.getEmptyView() != null) {
                View empty_view = id006MchGoodsAdapter.getEmptyView().findViewById(R.id.lin_view);
                AppCompatImageView image = empty_view.findViewById(R.id.iv_default);
                TextView textView = empty_view.findViewById(R.id.tv_default);
                TextView textView1 = empty_view.findViewById(R.id.next_default);
                textView.setText("");
                textView1.setVisibility(View.GONE);
                image.setBackgroundResource(R.drawable.default_2);
            }
        }

        // Each row's "more" view selects the tab stored in that row. For example, with A empty and
        // C as the only row at position 0, tapping C selects tab 2, and onTabSelected then loads
        // C's full list.
        id006MchGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.moreView) {
                    tablayoutReal.selectTab(tablayoutReal.getTabAt(classifyGoodsList.get(position).getIndex()));
                }
            }
        });

        // Row item taps go through a callback object that holds this activity.
        id006MchGoodsAdapter.itemClickListener = new Template006ActivityCallback(this);

    }

    /**
     * Called by the presenter when a request finishes, to dismiss the dialog opened by retryLoad.
     */
    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void onRequestComplete() {
    }


}
