/*
 * Shows one theme-template page. It reads a template id from the launching intent and asks
 * MainPresenter to load that template. When the template arrives, it tints the back icon, paints
 * or loads the background, and fills an auto-looping image banner. Each banner image carries a
 * directMenu code, a channel code and string params, and the click handler turns these into a jump
 * to another template page, a goods or merchant search, a product or merchant detail page, or a
 * queued task followed by finish(). Every other MainHomeView callback is handed to
 * MainHomeViewHelper along with this activity. initViews casts getPresenter() to MainPresenter, so
 * createPresenter must keep returning that type.
 */
package com.eltatix.businessmember.activity.index;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.gyf.immersionbar.NotchUtils;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.adapter.Template1ImageAdapter;
import com.eltatix.businessmember.activity.index.bean.EquityCenterBean;
import com.eltatix.businessmember.activity.index.bean.EquityCenterDetailBean;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.bean.ChanelMoreBean;
import com.eltatix.businessmember.activity.mainhome.bean.ClassificationBean;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.businessmember.activity.mainhome.bean.IndexRushBean;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;
import com.eltatix.businessmember.activity.mainhome.bean.MainThemeBean;
import com.eltatix.businessmember.activity.mainhome.bean.MchGoodsBean;
import com.eltatix.businessmember.activity.mainhome.bean.MchInfoIndex;
import com.eltatix.businessmember.activity.mainhome.bean.OrderCountBean;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyFailResultBean;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyProductBean;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyProductDetailView;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyTitleBean;
import com.eltatix.businessmember.activity.mainhome.bean.ProductDetailView;
import com.eltatix.businessmember.activity.mine.bean.FollowStoreListBean;
import com.eltatix.businessmember.activity.mine.bean.ParceBean;
import com.eltatix.businessmember.activity.mine.bean.ShareInfoBean;
import com.eltatix.businessmember.activity.shop.PhonetopupActivity;
import com.eltatix.businessmember.activity.shop.ShopDetailsActivity;
import com.eltatix.businessmember.activity.shop.ShopRechargeDetailsActivity;
import com.eltatix.businessmember.activity.shop.bean.EquityCarInfo;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import app.common.ClickThrottle;
import app.common.KvStore;
import app.config.AppConfig;
import app.mainhome.api.MainHomeView;
import app.mainhome.api.MainHomeViewHelper;
import app.mainhome.presenter.MainPresenter;
import app.presenter.Presenter;
import app.text.TextHelper;
import app.ui.statusbar.StatusBarHelper;
import app.util.AppUtils;

import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Acts as the MainHomeView for its presenter, so it must implement the whole interface even though
 * only the theme-template callbacks build this page; the rest forward to MainHomeViewHelper with
 * this activity as the target.
 */
public class ID001TemplateActivity extends JYKMVPActivity implements MainHomeView {
    /**
     * Template to load; stays 0 when the activity is started with no extras, and 0 is then what
     * loadThemeTemplate receives.
     */
    public int templateId = 0;
    /**
     * Back arrow icon; presentThemeTemplate tints it with the template's chosen words colour.
     */
    @BindView(R.id.back_image)
    public ImageView backImage;
    /**
     * Background view that holds either a solid colour at full height or a loaded image at its
     * natural height, depending on the template's background value.
     */
    @BindView(R.id.bg)
    public ImageView bg;
    /**
     * Image carousel built from the template's channel images; its height is forced to the stored
     * screen height in initViews.
     */
    @BindView(R.id.banner)
    public Banner banner;
    /**
     * The header row is given a top margin in initStatusBar so it sits below the notch or status
     * bar, and a tap anywhere on it closes the page.
     */
    @BindView(R.id.header)//标题栏
    public LinearLayout mHeaderView;

    /**
     * The MainPresenter is built with this activity as its view, so every result it produces comes
     * back through the present... methods below.
     */
    @Override
    public Presenter createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * Starts the page: reads the id, sizes the banner, then requests the template; nothing is
     * drawn from template data until the presenter replies.
     */
    @Override
    public void initViews() {
        // Only the presence of extras is checked; once extras exist, the "id" string must be a
        // decimal integer, because Integer.parseInt throws NumberFormatException on null or on
        // text such as "abc". The banner clicks below put the id in as a string for this reason.
        if (getIntent().getExtras() != null)
            templateId = Integer.parseInt(getIntent().getExtras().getString("id"));
        // The cast assumes the banner's parent in activity_id001_template is a RelativeLayout; any
        // other parent type would make this line throw ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        // The banner takes the height value stored in the application's screen info, so the
        // carousel fills that height rather than wrapping its images.
        layoutParams.height = BaseApplication.instance.chatManager.screenInfo.height;
        banner.setLayoutParams(layoutParams);
        ((MainPresenter) getPresenter()).loadThemeTemplate(templateId);
    }

    /**
     * Left empty because all loading starts in initViews through loadThemeTemplate.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        // The whole header row acts as the back control, closing the page the same way onBackClick
        // does.
        mHeaderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_id001_template;
    }

    /**
     * Makes the status bar use dark icons, then pushes the header down by whichever top inset
     * applies on this device.
     */
    @Override
    public void initStatusBar() {
        StatusBarHelper mImmersionBar = StatusBarHelper.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.20f);//修改状态栏颜色
        // After the bar is set up, the header's top margin becomes the notch height on notched
        // screens or the status bar height on others. Without this step the header would be drawn
        // under the system bar. The cast again assumes a RelativeLayout parent.
        mImmersionBar.init();

        // 关于刘海屏的适配，可以根据具体机型而定
        if (NotchUtils.hasNotchScreen(this)) {
            //获取布局参数
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mHeaderView.getLayoutParams();
            //获取刘海屏的边距
            layoutParams.topMargin = NotchUtils.getNotchHeight(this);
            //设置边距
            mHeaderView.setLayoutParams(layoutParams);
        } else {
            //获取布局参数
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mHeaderView.getLayoutParams();
            //获取状态栏高度
            layoutParams.topMargin = StatusBarHelper.getStatusBarHeight(this);
            //设置边距
            mHeaderView.setLayoutParams(layoutParams);
        }
    }

    /**
     * The presenter calls onShow and onHide around its requests, so the loading dialog covers the
     * theme-template fetch.
     */
    @Override
    public void onShow() {
        showLoadingDialog();
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    /**
     * From here on, most callbacks forward their argument unchanged to a MainHomeViewHelper
     * method, and the helper's name often differs from the callback's name. When changing one,
     * follow the helper call rather than the callback name.
     */
    @Override
    public void presentCouponFailed(String content) {
        MainHomeViewHelper.updateCouponFailed(this, content);
    }

    @Override
    public void presentView2(String content) {
        MainHomeViewHelper.updateView80(this, content);
    }

    @Override
    public void presentView3(String content) {
        MainHomeViewHelper.updateView3(this, content);
    }

    @Override
    public void presentView4(HashMap<String, Object> map) {
        MainHomeViewHelper.updateView82(this, map);
    }

    @Override
    public void presentView5(String content) {
        MainHomeViewHelper.updateView72(this, content);
    }

    @Override
    public void presentCouponReceived(String content, CouponView couponView) {
        MainHomeViewHelper.updateCouponReceived(this, content, couponView);
    }

    @Override
    public void presentView7(String content) {
        MainHomeViewHelper.updateView88(this, content);
    }

    @Override
    public void presentView8(HashMap<String, String> map) {
        MainHomeViewHelper.updateView69(this, map);
    }

    @Override
    public void presentView9(String content) {
        MainHomeViewHelper.updateView26(this, content);
    }

    @Override
    public void presentEquityDetail(EquityCenterDetailBean equityCenterDetailBean) {
        MainHomeViewHelper.updateEquityDetail(this, equityCenterDetailBean);
    }

    @Override
    public void presentView11(String content) {
        MainHomeViewHelper.updateView50(this, content);
    }

    /**
     * Forwarded to the helper named updateView7, not to a helper whose name mentions unfollowing,
     * which shows how the callback and helper names diverge.
     */
    @Override
    public void presentUnfollowFailed(String content) {
        MainHomeViewHelper.updateView7(this, content);
    }

    @Override
    public void presentView13(String content) {
        MainHomeViewHelper.updateView54(this, content);
    }

    @Override
    public void presentView14(String content) {
        MainHomeViewHelper.updateView52(this, content);
    }

    @Override
    public void presentView15(String content) {
        MainHomeViewHelper.updateView61(this, content);
    }

    @Override
    public void presentView16(String content) {
        MainHomeViewHelper.updateView19(this, content);
    }

    @Override
    public void presentRushProductDetail(PanicBuyProductDetailView panicBuyProductDetailView) {
        MainHomeViewHelper.updateRushProductDetail(this, panicBuyProductDetailView);
    }

    @Override
    public void presentMainTheme(MainThemeBean mainThemeBean) {
        MainHomeViewHelper.updateMainTheme(this, mainThemeBean);
    }

    @Override
    public void presentView19(String content) {
        MainHomeViewHelper.updateView105(this, content);
    }

    @Override
    public void presentView20(String content) {
        MainHomeViewHelper.updateView85(this, content);
    }

    @Override
    public void presentView21(String content) {
        MainHomeViewHelper.updateView38(this, content);
    }

    @Override
    public void presentView22(String content) {
        MainHomeViewHelper.updateView53(this, content);
    }

    @Override
    public void presentView23(String content) {
        MainHomeViewHelper.updateView92(this, content);
    }

    @Override
    public void presentView24(String content) {
        MainHomeViewHelper.updateView89(this, content);
    }

    @Override
    public void presentView25(String content) {
        MainHomeViewHelper.updateView68(this, content);
    }

    @Override
    public void presentView26(String content) {
        MainHomeViewHelper.updateView23(this, content);
    }

    @Override
    public void presentMerchantGoodsFailed(String content) {
        MainHomeViewHelper.updateMerchantGoodsFailed(this, content);
    }

    @Override
    public void presentView28(String content) {
        MainHomeViewHelper.updateView46(this, content);
    }

    /**
     * The list goes to the helper as received; this activity keeps no copy of it.
     */
    @Override
    public void presentFollowedStores(List<FollowStoreListBean> followStoreListBeane) {
        MainHomeViewHelper.updateFollowedStores(this, followStoreListBeane);
    }

    @Override
    public void presentView30(String content) {
        MainHomeViewHelper.updateView37(this, content);
    }

    @Override
    public void presentView31(String content) {
        MainHomeViewHelper.updateView79(this, content);
    }

    @Override
    public void presentMoreChannels(List<ChanelMoreBean> chanelMoreBean) {
        MainHomeViewHelper.updateMoreChannels(this, chanelMoreBean);
    }

    @Override
    public void presentView33(Integer content) {
        MainHomeViewHelper.updateView31(this, content);
    }

    @Override
    public void presentView34(String content) {
        MainHomeViewHelper.updateView2(this, content);
    }

    /**
     * Goes to updateView15, while its success counterpart presentRuleText goes to updateView17.
     */
    @Override
    public void presentRuleTextFailed(String content) {
        MainHomeViewHelper.updateView15(this, content);
    }

    @Override
    public void presentView36(HashMap<String, String> map) {
        MainHomeViewHelper.updateView98(this, map);
    }

    @Override
    public void presentView37(String content) {
        MainHomeViewHelper.updateView87(this, content);
    }

    @Override
    public void presentView38(String content) {
        MainHomeViewHelper.updateView77(this, content);
    }

    @Override
    public void presentView39(HashMap<String, String> map) {
        MainHomeViewHelper.updateMapView(this, map);
    }

    @Override
    public void presentFollowedStoresFailed(String content) {
        MainHomeViewHelper.updateView14(this, content);
    }

    @Override
    public void presentView41(String content) {
        MainHomeViewHelper.updateView4(this, content);
    }

    @Override
    public void presentView42(ResultWrapper resultWrapper) {
        MainHomeViewHelper.updateView48(this, resultWrapper);
    }

    @Override
    public void presentStoreResults(List<MachListBean> machListBean) {
        MainHomeViewHelper.updateStoreResults(this, machListBean);
    }

    @Override
    public void presentView44(String content) {
        MainHomeViewHelper.updateView60(this, content);
    }

    @Override
    public void presentView45(HashMap<String, String> map) {
        MainHomeViewHelper.updateView94(this, map);
    }

    @Override
    public void presentStoreResultsFailed(String content) {
        MainHomeViewHelper.updateStoreResultsFailed(this, content);
    }

    @Override
    public void presentMerchantGoods(List<MchGoodsBean> mchGoodsBean) {
        MainHomeViewHelper.updateMerchantGoods(this, mchGoodsBean);
    }

    @Override
    public void presentView48(String content) {
        MainHomeViewHelper.updateView100(this, content);
    }

    /**
     * Success counterpart of presentRuleTextFailed, handled by a different helper.
     */
    @Override
    public void presentRuleText(String content) {
        MainHomeViewHelper.updateView17(this, content);
    }

    @Override
    public void presentIndexRush(IndexRushBean indexRushBean) {
        MainHomeViewHelper.updateIndexRush(this, indexRushBean);
    }

    @Override
    public void presentEquityList(List<EquityCenterBean> list) {
        MainHomeViewHelper.updateEquityList(this, list);
    }

    @Override
    public void presentView52(ResultWrapper resultWrapper) {
        MainHomeViewHelper.updateView75(this, resultWrapper);
    }

    @Override
    public void presentView53(HashMap<String, String> map) {
        MainHomeViewHelper.updateView102(this, map);
    }

    @Override
    public void presentUserInfo(UserInfo userInfo) {
        MainHomeViewHelper.updateUserInfo(this, userInfo);
    }

    @Override
    public void presentOrderCount(OrderCountBean orderCountBean) {
        MainHomeViewHelper.updateOrderCount(this, orderCountBean);
    }

    @Override
    public void presentRushTitles(List<PanicBuyTitleBean> panicBuyTitleBeans) {
        MainHomeViewHelper.updateRushTitles(this, panicBuyTitleBeans);
    }

    /**
     * Handles request errors that arrive through onRequestError as well as direct calls. The
     * method returns early when ClickThrottle.isNotFastClick reports false, so the toast and
     * AppUtils.handleRequestError run only for calls the throttle lets through. A burst of failing
     * requests therefore produces one toast, not several.
     */
    @Override
    public void presentUnauthorized(int code, String msg) {
        if (!ClickThrottle.isNotFastClick())
            return;
        showToast(msg);
        AppUtils.handleRequestError(this);
    }

    @Override
    public void presentClassifications(List<ClassificationBean> list) {
        MainHomeViewHelper.updateClassifications(this, list);
    }

    @Override
    public void presentView59(String content) {
        MainHomeViewHelper.updateView18(this, content);
    }

    @Override
    public void presentMerchantInfo(MchInfoIndex content) {
        MainHomeViewHelper.updateMerchantInfo(this, content);
    }

    @Override
    public void presentShareInfo(ShareInfoBean content) {
        MainHomeViewHelper.updateShareInfo(this, content);
    }

    @Override
    public void presentView62(int code, String msg) {
        MainHomeViewHelper.updateView67(this, code, msg);
    }

    @Override
    public void presentView63(ResultWrapper resultWrapper) {
        MainHomeViewHelper.updateView56(this, resultWrapper);
    }

    /**
     * On a failed template load, only the message is shown; the banner stays empty and the
     * background is left as the layout defines it.
     */
    @Override
    public void presentThemeTemplateFailed(String msg) {
        showToast(msg);
    }

    /**
     * Builds the page from the loaded template in three steps: the back icon colour, the
     * background and the banner. The banner is started last, after its adapter, indicator, timing
     * and click handling are in place.
     */
    @Override
    public void presentThemeTemplate(MainThemeTemplateBean mainThemeTemplateBean) {

        // A non-empty value is passed straight to Color.parseColor, which accepts forms such as
        // "#RRGGBB", "#AARRGGBB" or a colour name and throws IllegalArgumentException on anything
        // else.
        if (AppUtils.isNotEmpty(mainThemeTemplateBean.getClassifyWordsColor_Choose())) {
            backImage.setColorFilter(Color.parseColor(mainThemeTemplateBean.getClassifyWordsColor_Choose()));
        }else {
            backImage.setColorFilter(Color.parseColor(""));
        }
        // Any background beginning with "#" is treated as a colour, so the contains check adds
        // nothing beyond startsWith. getBackground() must be non-null here, since both calls would
        // throw on null.
        if (mainThemeTemplateBean.getBackground().contains("#") && mainThemeTemplateBean.getBackground().startsWith("#")) {
            // For a colour such as "#F5F5F5", bg is stretched to MATCH_PARENT so the colour covers
            // the whole page behind the content.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bg.getLayoutParams();
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            bg.setLayoutParams(layoutParams);
            bg.setBackgroundColor(Color.parseColor(mainThemeTemplateBean.getBackground()));
        } else {
            // An image background instead uses WRAP_CONTENT, so bg takes the height of the loaded
            // picture.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bg.getLayoutParams();
            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            bg.setLayoutParams(layoutParams);
            // A full http(s) address is loaded as is; anything else is treated as a path relative
            // to AppConfig's staticUrl. For example, "theme/bg.png" is loaded from staticUrl +
            // "theme/bg.png", so staticUrl must end where the path can be appended directly.
            if (AppUtils.isHttpUrl(mainThemeTemplateBean.getBackground())) {
                AppUtils.loadImage(this, mainThemeTemplateBean.getBackground(), bg);
            } else {
                AppUtils.loadImage(this, AppConfig.getInstance().staticUrl + mainThemeTemplateBean.getBackground(), bg);
            }
        }

        // Template1ImageAdapter receives the template's channel image list, and the banner's click
        // listener receives the ChannelImagesBean at the tapped position, so the listener type
        // must match the adapter's item type.
        banner.setAdapter(new Template1ImageAdapter(mainThemeTemplateBean.getChannelImages(), this)).setIndicator(new RectangleIndicator(this));
        // AutoSizeUtils.dp2px turns 4 dp for idle dots and 9 dp for the current dot into pixels
        // for this screen's density, so the selected indicator is drawn a little over twice as
        // wide.
        banner.setIndicatorNormalWidth(AutoSizeUtils.dp2px(this, 4));
        banner.setIndicatorSelectedWidth(AutoSizeUtils.dp2px(this, 9));
        // Each slide stays for 3000 ms, that is 3 seconds, before the banner auto-advances.
        banner.setLoopTime(3000);
        banner.isAutoLoop(true);
        // Centres the indicator and attaches the router that runs on each tap. The chain ends with
        // start() after the listener block, which begins looping only once everything above has
        // been configured.
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER).setOnBannerListener(new OnBannerListener<MainThemeTemplateBean.ChannelImagesBean>() {
            @Override
            public void OnBannerClick(MainThemeTemplateBean.ChannelImagesBean channelImagesBean, int position) {
                // directMenu 11 and 13 open a template page chosen by channel: 1 opens this
                // activity again, 2 and 3 both open ID002TemplateActivity, and 4 to 7 open ID004
                // to ID007. The param travels as the "id" string, which this class's initViews
                // parses as an int. An empty param makes the tap do nothing, and other channel
                // values are ignored.
                if(channelImagesBean.getDirectMenu() == 11 || channelImagesBean.getDirectMenu() == 13){
                    if(channelImagesBean.getChannel() == 1){
                        if (TextUtils.isEmpty(channelImagesBean.getParam())) return;
                        Bundle bundle = new Bundle();
                        bundle.putString("id", channelImagesBean.getParam());
                        // Reopening ID001TemplateActivity with a new "id" starts another copy of
                        // this page on top of the current one, loading a different template.
                        jumpActivity(ID001TemplateActivity.class, bundle, false);
                    }else if(channelImagesBean.getChannel() == 2){
                        if (TextUtils.isEmpty(channelImagesBean.getParam())) return;
                        Bundle bundle = new Bundle();
                        bundle.putString("id", channelImagesBean.getParam());
                        jumpActivity(ID002TemplateActivity.class, bundle, false);
                    }if(channelImagesBean.getChannel() == 3){
                        if (TextUtils.isEmpty(channelImagesBean.getParam())) return;
                        Bundle bundle = new Bundle();
                        bundle.putString("id", channelImagesBean.getParam());
                        jumpActivity(ID002TemplateActivity.class, bundle, false);
                    }else if(channelImagesBean.getChannel() == 4){
                        if (TextUtils.isEmpty(channelImagesBean.getParam())) return;
                        Bundle bundle = new Bundle();
                        bundle.putString("id", channelImagesBean.getParam());
                        jumpActivity(ID004TemplateActivity.class, bundle, false);
                    } else if(channelImagesBean.getChannel() == 5){
                        if (TextUtils.isEmpty(channelImagesBean.getParam())) return;
                        Bundle bundle = new Bundle();
                        bundle.putString("id", channelImagesBean.getParam());
                        jumpActivity(ID005TemplateActivity.class, bundle, false);
                    }else if(channelImagesBean.getChannel()==6){
                        if (TextUtils.isEmpty(channelImagesBean.getParam())) return;
                        Bundle bundle = new Bundle();
                        bundle.putString("id", channelImagesBean.getParam());
                        jumpActivity(ID006TemplateActivity.class, bundle, false);
                    }else if(channelImagesBean.getChannel()==7){
                        if (TextUtils.isEmpty(channelImagesBean.getParam())) return;
                        Bundle bundle = new Bundle();
                        bundle.putString("id", channelImagesBean.getParam());
                        jumpActivity(ID007TemplateActivity.class, bundle, false);
                    }
                }else{
                    // directMenu 12 reads param as a fixed code. "4" opens MoreChannleActivity,
                    // and "3" and "5" both open PhonetopupActivity. "1", "2" and "6" queue a
                    // TextHelper task with arguments (1,0), (1,2) or (2,0) and then finish this
                    // page. Any other code does nothing. equalsIgnoreCase behaves like equals for
                    // these digit strings.
                    if (channelImagesBean.getDirectMenu() == 12) {
                        if (TextUtils.isEmpty(channelImagesBean.getParam())) return;
                        if (channelImagesBean.getParam().equalsIgnoreCase("4")) {//更多频道
                            jumpActivity(MoreChannleActivity.class, false);
                        } else if (channelImagesBean.getParam().equalsIgnoreCase("3")) { //手机充
                            jumpActivity(PhonetopupActivity.class, false);
                        } else if (channelImagesBean.getParam().equalsIgnoreCase("2")) {
                            // The task is queued before finish() so it is already pending when
                            // this activity closes.
                            TextHelper.enqueueTask(true, 1, 2);
                            finish();
                        } else if (channelImagesBean.getParam().equalsIgnoreCase("1")) {
                            TextHelper.enqueueTask(true, 1, 0);
                            finish();
                        } else if (channelImagesBean.getParam().equalsIgnoreCase("5")) {
                            jumpActivity(PhonetopupActivity.class, false);
                        } else if (channelImagesBean.getParam().equalsIgnoreCase("6")) {
                            TextHelper.enqueueTask(true, 2, 0);
                            finish();
                        }
                    } else {
                        // The remaining directMenu values pick a goods, product or merchant
                        // screen; values 1, 2, 4, 5, 7, 8 and 9 are handled, and any other value
                        // makes the tap do nothing.
                        if (channelImagesBean.getDirectMenu() == 1) {
                            // Goods search by category needs both param and subParam, and both
                            // must be decimal integers for the parseInt calls. For example, param
                            // "12" and subParam "3" give extra_type 12 and extra_sub_type 3.
                            // directMenu 1 sends extra_model 2, while directMenu 2 below sends
                            // extra_model 1.
                            if (TextUtils.isEmpty(channelImagesBean.getParam()) || TextUtils.isEmpty(channelImagesBean.getSubParam())) return;
                            Bundle bundle = TextHelper.newIntBundle("extra_model", 2);
                            bundle.putInt("extra_type", Integer.parseInt(channelImagesBean.getParam()));
                            bundle.putInt("extra_sub_type", Integer.parseInt(TextUtils.isEmpty(channelImagesBean.getSubParam()) ? "" : channelImagesBean.getSubParam()));
                            bundle.putString("extra_title", channelImagesBean.getParamName());
                            jumpActivity(SearchTemplateGoodsActivity.class, bundle, false);
                        } else if (channelImagesBean.getDirectMenu() == 2) {
                            // Same as directMenu 1 except that extra_model is 1, so
                            // SearchTemplateGoodsActivity receives the same type fields under a
                            // different model value.
                            if (TextUtils.isEmpty(channelImagesBean.getParam()) || TextUtils.isEmpty(channelImagesBean.getSubParam())) return;
                            Bundle bundle = TextHelper.newIntBundle("extra_model", 1);
                            bundle.putInt("extra_type", Integer.parseInt(channelImagesBean.getParam()));
                            bundle.putInt("extra_sub_type", Integer.parseInt(TextUtils.isEmpty(channelImagesBean.getSubParam()) ? "" : channelImagesBean.getSubParam()));
                            bundle.putString("extra_title", channelImagesBean.getParamName());
                            jumpActivity(SearchTemplateGoodsActivity.class, bundle, false);
                        } else if (channelImagesBean.getDirectMenu() == 4) {
                            // The param is the product id, parsed into the int extra "goodId"; a
                            // non-numeric param throws NumberFormatException here.
                            if (TextUtils.isEmpty(channelImagesBean.getParam())) return;
                            Bundle bundle = new Bundle();
                            bundle.putInt("goodId", Integer.parseInt(channelImagesBean.getParam()));
                            jumpActivity(ShopDetailsActivity.class, bundle, false);
                        } else if (channelImagesBean.getDirectMenu() == 5) {//商品
                            // Also opens a product by "goodId", but goodsType picks the screen: 0
                            // opens ShopDetailsActivity, and any other value opens
                            // ShopRechargeDetailsActivity.
                            if (TextUtils.isEmpty(channelImagesBean.getParam())) return;
                            Bundle bundle = new Bundle();
                            bundle.putInt("goodId", Integer.parseInt(channelImagesBean.getParam()));
                            if (channelImagesBean.getGoodsType() == 0) {
                                jumpActivity(ShopDetailsActivity.class, bundle, false);
                            } else {
                                jumpActivity(ShopRechargeDetailsActivity.class, bundle, false);
                            }
                        } else if (channelImagesBean.getDirectMenu() == 7) { //商家列表
                            // The param is an industry number sent as the int "industry", with
                            // paramName as the page title.
                            if (TextUtils.isEmpty(channelImagesBean.getParam())) return;
                            Bundle bundle = new Bundle();
                            bundle.putString("extra_title", channelImagesBean.getParamName());
                            bundle.putInt("industry", Integer.parseInt(channelImagesBean.getParam()));
                            jumpActivity(SearchTemplateMchActivity.class, bundle, false);
                        } else if (channelImagesBean.getDirectMenu() == 8) { //商家详情
                            // Merchant detail requires a signed-in user: when the "isLoginApp"
                            // flag in KvStore is false, the tap opens LoginActivity instead. After
                            // signing in, the user has to tap again, because nothing resumes the
                            // jump.
                            if (TextUtils.isEmpty(channelImagesBean.getParam())) return;
                            if (!KvStore.getBoolean("isLoginApp")) {
                                jumpActivity(LoginActivity.class, false);
                            } else {
                                // The detail screen takes a Serializable MachListBean under
                                // "machList", so a bean holding only the merchant id is built from
                                // the param.
                                MachListBean machListBean = new MachListBean();
                                machListBean.setMchId(channelImagesBean.getParam());
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("machList", machListBean);
                                jumpActivity(MchListDetailNewActivity.class, bundle, false);
                            }
                        } else if (channelImagesBean.getDirectMenu() == 9) { //商品列表
                            // Goods list by a single type: extra_model 3 with extra_type from the
                            // param and no sub type, so subParam is not required here.
                            if (TextUtils.isEmpty(channelImagesBean.getParam())) return;
                            Bundle bundle = TextHelper.newIntBundle("extra_model", 3);
                            bundle.putInt("extra_type", Integer.parseInt(channelImagesBean.getParam()));
                            bundle.putString("extra_title", channelImagesBean.getParamName());
                            jumpActivity(SearchTemplateGoodsActivity.class, bundle, false);
                        }
                    }
                }
            }
        }).start();
    }

    @Override
    public void presentView66(String content) {
        MainHomeViewHelper.updateView104(this, content);
    }

    @Override
    public void presentUnfollowed(String content, int intent) {
        MainHomeViewHelper.updateUnfollowed(this, content, intent);
    }

    @Override
    public void presentView68(String content) {
        MainHomeViewHelper.updateView97(this, content);
    }

    @Override
    public void presentView69(ResultWrapper resultWrapper) {
        MainHomeViewHelper.updateView51(this, resultWrapper);
    }

    @Override
    public void presentView70(String content) {
        MainHomeViewHelper.updateView66(this, content);
    }

    @Override
    public void presentView71(String content) {
        MainHomeViewHelper.updateView12(this, content);
    }

    @Override
    public void presentView72(String content) {
        MainHomeViewHelper.updateView55(this, content);
    }

    @Override
    public void presentView73(String content) {
        MainHomeViewHelper.updateView109(this, content);
    }

    /**
     * The raw List is passed through untyped, so the helper decides what element type it expects.
     */
    @Override
    public void presentParcels(List panicBuyProductBeans) {
        MainHomeViewHelper.updateView6(this, panicBuyProductBeans);
    }

    @Override
    public void presentView75(String entity) {
        MainHomeViewHelper.updateView101(this, entity);
    }

    @Override
    public void presentMoreChannelsFailed(String content) {
        MainHomeViewHelper.updateMoreChannelsFailed(this, content);
    }

    @Override
    public void presentView77(String content) {
        MainHomeViewHelper.updateView73(this, content);
    }

    @Override
    public void presentView78(String content) {
        MainHomeViewHelper.updateView41(this, content);
    }

    @Override
    public void presentView79(ResultWrapper resultWrapper, String strMchId) {
        MainHomeViewHelper.updateView110(this, resultWrapper, strMchId);
    }

    @Override
    public void presentView80(String content) {
        MainHomeViewHelper.updateView107(this, content);
    }

    /**
     * Also forwards a raw List unchanged; the element type is settled by updateView99.
     */
    @Override
    public void presentRushProducts(List parceBeans) {
        MainHomeViewHelper.updateView99(this, parceBeans);
    }

    @Override
    public void presentView82(String content) {
        MainHomeViewHelper.updateView58(this, content);
    }

    @Override
    public void presentMerchantCoupon(String content, MchInfoIndex.MchDiscounts.MchCouponPreferential couponPreferential) {
        MainHomeViewHelper.updateMerchantCoupon(this, content, couponPreferential);
    }

    @Override
    public void presentView84(String content) {
        MainHomeViewHelper.updateView24(this, content);
    }

    @Override
    public void presentProductDetail(ProductDetailView productDetailView) {
        MainHomeViewHelper.updateProductDetail(this, productDetailView);
    }

    @Override
    public void presentEquityCardInfo(EquityCarInfo equityCarInfo) {
        MainHomeViewHelper.updateEquityCardInfo(this, equityCarInfo);
    }

    @Override
    public void presentView87(HashMap<String, Object> content) {
        MainHomeViewHelper.updateView103(this, content);
    }

    @Override
    public void presentView88(String content) {
        MainHomeViewHelper.updateView84(this, content);
    }

    @Override
    public void presentView89(String content) {
        MainHomeViewHelper.updateView76(this, content);
    }

    @Override
    public void presentView90(String content) {
        MainHomeViewHelper.updateView108(this, content);
    }

    @Override
    public void presentCoupons(List<CouponView> couponViews) {
        MainHomeViewHelper.updateCoupons(this, couponViews);
    }

    @Override
    public void presentView92(String content) {
        MainHomeViewHelper.updateView64(this, content);
    }

    @Override
    public void presentView93(String content) {
        MainHomeViewHelper.updateView91(this, content);
    }

    @Override
    public void presentView94(int code, String msg) {
        MainHomeViewHelper.updateView22(this, code, msg);
    }

    @Override
    public void presentView95(HashMap<String, String> map) {
        MainHomeViewHelper.updateView5(this, map);
    }

    @Override
    public void presentView96(String content) {
        MainHomeViewHelper.updateView30(this, content);
    }

    @Override
    public void presentView97(Boolean content) {
        MainHomeViewHelper.updateView70(this, content);
    }

    @Override
    public void presentView98(String content) {
        MainHomeViewHelper.updateView27(this, content);
    }

    @Override
    public void presentCouponExchanged(String content) {
        MainHomeViewHelper.updateCouponExchanged(this, content);
    }

    @Override
    public void presentView100(String content) {
        MainHomeViewHelper.updateView33(this, content);
    }

    @Override
    public void presentView101(HashMap<String, String> map) {
        MainHomeViewHelper.updateView86(this, map);
    }

    @Override
    public void presentView102(HashMap<String, Object> content) {
        MainHomeViewHelper.updateView39(this, content);
    }

    @Override
    public void presentRushFailResult(PanicBuyFailResultBean entity) {
        MainHomeViewHelper.updateRushFailResult(this, entity);
    }

    @Override
    public void presentView104(HashMap<String, String> map) {
        MainHomeViewHelper.updateView63(this, map);
    }

    @Override
    public void presentView105(String content) {
        MainHomeViewHelper.updateView81(this, content);
    }

    @Override
    public void presentView106(String content) {
        MainHomeViewHelper.updateView49(this, content);
    }

    @Override
    public void presentView107(String content) {
        MainHomeViewHelper.updateView96(this, content);
    }

    @Override
    public void presentView108(String content) {
        MainHomeViewHelper.updateView95(this, content);
    }

    @Override
    public void presentView109(HashMap<String, Object> content) {
        MainHomeViewHelper.updateView1(this, content);
    }

    @Override
    public void presentView110(String content) {
        MainHomeViewHelper.updateView93(this, content);
    }

    @Override
    public void presentView111(String content) {
        MainHomeViewHelper.updateView10(this, content);
    }

    // The presenter's callbacks, delivered to the numbered view methods that handle them.
    public void onMainThemeTemplateSuccess(MainThemeTemplateBean a) { presentThemeTemplate(a); }
    /**
     * Routes a failed template load to the toast in presentThemeTemplateFailed; the success path
     * on the line above is what builds the page.
     */
    public void onMainThemeTemplateFailed(String a) { presentThemeTemplateFailed(a); }
    /**
     * Every request error, whatever its code, goes through presentUnauthorized, so it is throttled
     * by ClickThrottle and ends in AppUtils.handleRequestError.
     */
    public void onRequestError(int a, String b) { presentUnauthorized(a, b); }
}
