/*
 * Shows one server-configured theme page: initViews reads a template id from the launching intent
 * and asks MainPresenter to load it, and the presenter reports back through the MainHomeView
 * callbacks onMainThemeTemplateSuccess or onMainThemeTemplateFailed. On success the page applies
 * the template's title, background, top-bar colors and image list, then lays the images out either
 * as a single-column list or as a header image above a two-column staggered grid, depending on the
 * template's channel. Tapping a list image or the header image routes by that image's directMenu,
 * channel and param fields to another template page, a goods or merchant search, a product detail,
 * login, or a TextHelper task followed by finish(). initStatusBar sizes the header and title bar
 * around the notch or status bar, and the scroll listener in initListeners fades the title bar in
 * once the page has scrolled past 100 px.
 */
package com.eltatix.businessmember.activity.index;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.NotchUtils;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.adapter.TemplateId002ImageAdapter;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;
import com.eltatix.businessmember.activity.shop.PhonetopupActivity;
import com.eltatix.businessmember.activity.shop.ShopDetailsActivity;
import com.eltatix.businessmember.activity.shop.ShopRechargeDetailsActivity;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;

import app.common.ClickThrottle;
import app.common.KvStore;
import app.config.AppConfig;
import app.mainhome.api.MainHomeView;
import app.mainhome.presenter.MainPresenter;
import app.presenter.Presenter;
import app.text.TextHelper;
import app.ui.statusbar.StatusBarHelper;
import app.util.AppUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Theme template page; the view fields are injected by ButterKnife from the layout returned by
 * getLayoutId, so they are usable only after the base activity has bound them and before initViews
 * or initListeners touch them.
 */
public class ID002TemplateActivity extends JYKMVPActivity implements MainHomeView {

    /**
     * Back arrow; its tint follows the template's classify word color set in
     * onMainThemeTemplateSuccess.
     */
    @BindView(R.id.back_image)
    public ImageView backImage;

    /**
     * Page title; its text comes from the template, and its alpha is toggled together with
     * titleView by the scroll listener.
     */
    @BindView(R.id.title)
    public TextView title;

    /**
     * Header row holding the back arrow; tapping anywhere on it closes the page, and initStatusBar
     * pushes it down by the notch or status bar height so it is not drawn under the system bar.
     */
    @BindView(R.id.header)
    public LinearLayout mHeaderView;

    /**
     * Holds the channel images; its layout manager and adapter are created only once the template
     * has loaded, so it is empty until onMainThemeTemplateSuccess runs.
     */
    @BindView(R.id.list_item)
    public RecyclerView mListView;

    /**
     * The presenter is given this activity as its MainHomeView, which is how the template result
     * returns to onMainThemeTemplateSuccess or onMainThemeTemplateFailed.
     */
    @Override
    public Presenter createPresenter() {

        return new MainPresenter(this);
    }

    /**
     * Template id sent to the presenter; it keeps the default 0 when the intent carries no extras.
     */
    public int templateId;

    @Override
    public void initViews() {
        // The id travels as a String extra, matching the putString("id", ...) calls this page uses
        // when it opens another template page, so it is parsed to an int here.
        if (getIntent().getExtras() != null) {
            templateId = Integer.parseInt(getIntent().getExtras().getString("id"));
        }
        ((MainPresenter) getPresenter()).loadThemeTemplate(templateId);

    }


    /**
     * View.setOnScrollChangeListener exists only from API 23, hence the RequiresApi(M) annotation
     * on this method.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initListeners() {

        mHeaderView.setOnClickListener(v -> {
            finish();

        });

        // Shows the title bar and title only once the page has scrolled past 100 px, and hides
        // them again at or above that point.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // The test uses the previous offset, not the new one, so the switch lags one
                // event: scrolling from 100 to 150 keeps the bar hidden because oldScrollY is 100,
                // and the next event, with oldScrollY 150, makes it fully opaque.
                if (oldScrollY > 100) {
                    titleView.setAlpha(1f);
                    title.setAlpha(1f);
                } else {
                    titleView.setAlpha(0f);
                    title.setAlpha(0f);
                }


            }
        });
    }

    /**
     * Layout inflated by the base activity; it has to contain every id bound by the BindView
     * fields here.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_id002_template;
    }

    /**
     * The presenter calls onShow and onHide around its request, which show and dismiss the shared
     * loading dialog.
     */
    @Override
    public void onShow() {
        showLoadingDialog();
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    @Override
    public void onComplete() {}

    /**
     * Back action from the base activity simply closes this page, the same as tapping the header.
     */
    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * Top bar whose alpha the scroll listener switches between 0 and 1 and whose background takes
     * the template's classify background color.
     */
    @BindView(R.id.titleView)
    public LinearLayout titleView;

    /**
     * Scroll container whose offset drives the title bar visibility in initListeners.
     */
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;

    /**
     * Page background: either filled with a color at full height or loaded as an image at its own
     * height, chosen in onMainThemeTemplateSuccess.
     */
    @BindView(R.id.bg)
    public ImageView bg;
    /**
     * Header image above the grid; it shows the first channel image and is hidden when the
     * template channel is 2.
     */
    @BindView(R.id.titleImage)
    public ImageView titleImage;

    /**
     * Shows the error message and passes the activity to AppUtils.handleError, but only when
     * ClickThrottle.canClick() returns true; otherwise the error is dropped without a toast.
     */
    @Override
    public void onRequestError(int code, String msg) {

        if (!ClickThrottle.canClick()) {
            return;
        }

        showToast(msg);
        AppUtils.handleError(this);
    }

    @Override
    public void initStatusBar() {

        // Applies dark status bar text before the layout adjustments below, so the bar content
        // stays readable on the light header.
        StatusBarHelper mImmersionBar = StatusBarHelper.with(this);
        mImmersionBar.setDarkFont(true, 0.2f);
        mImmersionBar.apply();

        // On notched screens the notch height is used as the top inset, elsewhere the status bar
        // height; both branches make the same two changes with a different inset.
        if (NotchUtils.hasNotchScreen(this)) {

            // Header top margin equals the inset; the cast assumes the header sits inside a
            // RelativeLayout in the layout file.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mHeaderView.getLayoutParams();
            layoutParams.topMargin = NotchUtils.getNotchHeight(this);
            mHeaderView.setLayoutParams(layoutParams);
            // Title bar height is 52 pt plus the inset, so its visible 52 pt strip lines up below
            // the system bar; for example, if 52 pt converts to 156 px and the notch is 80 px, the
            // bar becomes 236 px tall.
            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) titleView.getLayoutParams();
            layoutParams2.height =
                    AutoSizeUtils.pt2px(this, 52) + NotchUtils.getNotchHeight(this);
            titleView.setLayoutParams(layoutParams2);

        } else {

            // Same adjustment as the notch branch, using the status bar height as the inset.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mHeaderView.getLayoutParams();
            layoutParams.topMargin = StatusBarHelper.getStatusBarHeight(this);
            mHeaderView.setLayoutParams(layoutParams);

            // For example, if 52 pt converts to 156 px and the status bar is 72 px, the title bar
            // becomes 228 px tall.
            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) titleView.getLayoutParams();
            layoutParams2.height = AutoSizeUtils.pt2px(this, 52) + StatusBarHelper.getStatusBarHeight(this);
            titleView.setLayoutParams(layoutParams2);
        }
    }

    @Override
    public void onMainThemeTemplateFailed(String msg) {
        showToast(msg);
    }

    /**
     * Applies the loaded template in this order: title, background, top bar colors, then image
     * list with its layout and click routing, and finally the header image click.
     */
    @Override
    public void onMainThemeTemplateSuccess(MainThemeTemplateBean result) {
        title.setText(result.getTitle());

        // A background value containing '#' is a color only when it starts with '#'; any other
        // value, including one with '#' elsewhere, is treated as an image path and loaded.
        if (result.getBackground().contains("#")) {

            if (result.getBackground().startsWith("#")) {
                // A color background fills the whole page, so the image view is stretched to full
                // parent height before it is tinted.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bg.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                bg.setLayoutParams(layoutParams);
                bg.setBackgroundColor(Color.parseColor(result.getBackground()));

            } else {
                {
                    // An image background keeps its own height, so the view is set to wrap content
                    // before the image loads.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bg.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    bg.setLayoutParams(layoutParams);
                }


                // Absolute URLs are loaded as they are; any other path is appended to AppConfig's
                // staticUrl, so "a.png" is loaded from staticUrl + "a.png".
                if (AppUtils.isAbsoluteUrl(result.getBackground())) {
                    AppUtils.loadImage(this, result.getBackground(), bg);
                } else {
                    AppUtils.loadImage(this, AppConfig.getInstance().staticUrl + result.getBackground(), bg);
                }
            }
        } else {
            {
                // Background without any '#' is always an image; this repeats the image branch
                // above: wrap-content height, then absolute or staticUrl-prefixed loading.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bg.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                bg.setLayoutParams(layoutParams);
            }


            if (AppUtils.isAbsoluteUrl(result.getBackground())) {
                AppUtils.loadImage(this, result.getBackground(), bg);
            } else {
                AppUtils.loadImage(this, AppConfig.getInstance().staticUrl + result.getBackground(), bg);
            }
        }


        /** 顶部栏背景色*/
        if (AppUtils.isColorValue(result.getClassifyBackgroundColor())) {
            // Only a value accepted by AppUtils.isColorValue reaches Color.parseColor here.
            titleView.setBackgroundColor(Color.parseColor(result.getClassifyBackgroundColor()));
        } else {
            titleView.setBackgroundColor(Color.parseColor(""));

        }
        /** 返回箭头颜色*/
        if (AppUtils.isColorValue(result.getClassifyWordsColor_Choose())) {
            // The back arrow is tinted with the classify word color so it matches the title text
            // below.
            backImage.setColorFilter(Color.parseColor(result.getClassifyWordsColor_Choose()));
        } else {
            backImage.setColorFilter(Color.parseColor(""));

        }
        /** 顶部栏文字色*/
        if (AppUtils.isColorValue(result.getClassifyWordsColor_Choose())) {
            // Uses the same classify word color as the back arrow, so the arrow and title always
            // share one color.
            title.setTextColor(Color.parseColor(result.getClassifyWordsColor_Choose()));
        } else {
            title.setTextColor(Color.parseColor(""));

        }


        // One adapter type is used for both layouts; only its data and the layout manager differ
        // between the branches.
        BaseQuickAdapter<MainThemeTemplateBean.ChannelImagesBean, BaseViewHolder> flashSaleAdapter;
        // Channel 2 shows every image in a single vertical column with no header image.
        if (result.getChannel() == 2) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            mListView.setLayoutManager(layoutManager);
            titleImage.setVisibility(View.GONE);
            // All channel images go into the list, so list position 0 is the first channel image
            // in this mode.
            flashSaleAdapter = new TemplateId002ImageAdapter(result.getChannelImages());

        } else {

            // Any other channel uses a two-column staggered grid; moving items between spans lets
            // the grid close gaps left by images of different heights.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
            mListView.setLayoutManager(layoutManager);
            titleImage.setVisibility(View.VISIBLE);
            // the first image is shown as the header image, the rest go into the list
            flashSaleAdapter = new TemplateId002ImageAdapter(result.getChannelImages().size() > 1 ? result.getChannelImages().subList(1, result.getChannelImages().size()) : null);

            // The header image is filled only when the list has at least one entry; with an empty
            // list it stays visible but unset.
            if (result.getChannelImages().size() > 0) {
                // Same absolute-or-staticUrl rule as the background image.
                if (AppUtils.isAbsoluteUrl(result.getChannelImages().get(0).getImg())) {
                    AppUtils.displayImage(this, result.getChannelImages().get(0).getImg(), titleImage);
                } else {
                    AppUtils.displayImage(this, AppConfig.getInstance().staticUrl + result.getChannelImages().get(0).getImg(), titleImage);
                }
            }
        }
        // The adapter is attached before its click listener is set; the listener reads the
        // adapter's own data at click time.
        mListView.setAdapter(flashSaleAdapter);

        // Routes a tapped image by its directMenu; because the adapter data differs between
        // layouts, in grid mode position 0 is the second channel image, since the first one is the
        // header.
        flashSaleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item comes from the adapter's data, not from result, so positions always
                // match what is on screen.
                MainThemeTemplateBean.ChannelImagesBean item = (MainThemeTemplateBean.ChannelImagesBean) adapter.getData().get(position);

                // Values 11 and 13 open another template page chosen by the item's channel,
                // passing param as the String "id" extra that initViews parses; an empty param
                // does nothing.
                if (item.getDirectMenu() == 11 || item.getDirectMenu() == 13) {

                    if (item.getChannel() == 1) {
                        if (TextUtils.isEmpty(item.getParam())) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getParam());
                        jumpActivity(ID001TemplateActivity.class, bundle, false);


                    } else if (item.getChannel() == 2 || item.getChannel() == 3) {
                        if (TextUtils.isEmpty(item.getParam())) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getParam());
                        jumpActivity(ID002TemplateActivity.class, bundle, false);


                    } else if (item.getChannel() == 4) {
                        if (TextUtils.isEmpty(item.getParam())) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getParam());
                        jumpActivity(ID004TemplateActivity.class, bundle, false);

                    } else if (item.getChannel() == 5) {
                        if (TextUtils.isEmpty(item.getParam())) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getParam());
                        jumpActivity(ID005TemplateActivity.class, bundle, false);

                    } else if (item.getChannel() == 6) {
                        if (TextUtils.isEmpty(item.getParam())) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getParam());
                        jumpActivity(ID006TemplateActivity.class, bundle, false);

                    } else if (item.getChannel() == 7) {
                        if (TextUtils.isEmpty(item.getParam())) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getParam());
                        jumpActivity(ID007TemplateActivity.class, bundle, false);

                    }


                } else if (item.getDirectMenu() == 12) {

                    if (TextUtils.isEmpty(item.getParam())) {
                        return;
                    }
                    // Param values are digit strings, so equalsIgnoreCase behaves the same as
                    // equals here.
                    if (item.getParam().equalsIgnoreCase("4")) {
                        jumpActivity(MoreChannleActivity.class, false);
                    } else if (item.getParam().equalsIgnoreCase("3")) {
                        jumpActivity(PhonetopupActivity.class, false);
                    } else if (item.getParam().equalsIgnoreCase("2")) {
                        // finish() follows the enqueued task so the user leaves this page.
                        TextHelper.enqueueTask(true, 1, 2);
                        finish();

                    } else if (item.getParam().equalsIgnoreCase("1")) {
                        TextHelper.enqueueTask(true, 1, 0);
                        finish();

                    } else if (item.getParam().equalsIgnoreCase("5")) {
                        jumpActivity(PhonetopupActivity.class, false);
                    } else if (item.getParam().equalsIgnoreCase("6")) {
                        TextHelper.enqueueTask(true, 2, 0);
                        finish();
                    }

                } else {
                    // Remaining values open goods, product or merchant screens; each returns early
                    // when a required param is empty, and values not listed here are ignored.
                    if (item.getDirectMenu() == 1) {
                        // Values 1 and 2 both need param and subParam; they differ only in the
                        // extra_model number (2 or 1) given to the goods search page.
                        if (TextUtils.isEmpty(item.getParam()) || TextUtils.isEmpty(item.getSubParam())) {
                            return;
                        }
                        // param becomes extra_type and subParam extra_sub_type, both as ints,
                        // together with paramName as the page title.
                        Bundle bundle = TextHelper.newIntBundle("extra_model", 2);
                        bundle.putInt("extra_type", Integer.parseInt(item.getParam()));

                        bundle.putInt("extra_sub_type", Integer.parseInt(TextUtils.isEmpty(item.getSubParam()) ? "" : item.getSubParam()));
                        bundle.putString("extra_title", item.getParamName());
                        jumpActivity(SearchTemplateGoodsActivity.class, bundle, false);


                    } else if (item.getDirectMenu() == 2) {
                        if (TextUtils.isEmpty(item.getParam()) || TextUtils.isEmpty(item.getSubParam())) {
                            return;
                        }
                        Bundle bundle = TextHelper.newIntBundle("extra_model", 1);
                        bundle.putInt("extra_type", Integer.parseInt(item.getParam()));
                        bundle.putInt("extra_sub_type", Integer.parseInt(TextUtils.isEmpty(item.getSubParam()) ? "" : item.getSubParam()));
                        bundle.putString("extra_title", item.getParamName());
                        jumpActivity(SearchTemplateGoodsActivity.class, bundle, false);

                    } else if (item.getDirectMenu() == 4) {
                        // Value 4 opens the product detail page with param parsed as the int
                        // goodId.
                        if (TextUtils.isEmpty(item.getParam()) ) {
                            return;
                        }

                        Bundle bundle = new Bundle();
                        bundle.putInt("goodId", Integer.parseInt(item.getParam()));
                        jumpActivity(ShopDetailsActivity.class, bundle, false);

                    } else if (item.getDirectMenu() == 5) {
                        if (TextUtils.isEmpty(item.getParam()) ) {
                            return;
                        }

                        Bundle bundle = new Bundle();
                        bundle.putInt("goodId", Integer.parseInt(item.getParam()));
                        if(item.getGoodsType()==0){
                            jumpActivity(ShopDetailsActivity.class, bundle, false);
                        }else {
                            jumpActivity(ShopRechargeDetailsActivity.class, bundle, false);

                        }


                    } else if (item.getDirectMenu() == 7) {
                        if (TextUtils.isEmpty(item.getParam())) {
                            return;
                        }

                        Bundle bundle = new Bundle();
                        bundle.putString("extra_title", item.getParamName());
                        bundle.putInt("industry", Integer.parseInt(item.getParam()));
                        jumpActivity(SearchTemplateMchActivity.class, bundle, false);

                    } else if (item.getDirectMenu() == 8) {
                        if (TextUtils.isEmpty(item.getParam())) {
                            return;
                        }

                        if (!KvStore.getBoolean("isLoginApp")) {
                            jumpActivity(LoginActivity.class, false);
                        } else {

                            // The detail page receives a MachListBean carrying only the merchant
                            // id, passed as a Serializable extra.
                            MachListBean machListBean = new MachListBean();
                            machListBean.setMchId(item.getParam());

                            Bundle bundle = new Bundle();
                            bundle.putSerializable("machList", machListBean);
                            jumpActivity(MchListDetailNewActivity.class, bundle, false);
                        }


                    } else if (item.getDirectMenu() == 9) {

                        if (TextUtils.isEmpty(item.getParam())) {
                            return;
                        }
                        Bundle bundle = TextHelper.newIntBundle("extra_model", 3);
                        bundle.putInt("extra_type", Integer.parseInt(item.getParam()));
                        bundle.putString("extra_title", item.getParamName());
                        jumpActivity(SearchTemplateGoodsActivity.class, bundle, false);
                    }
                }
            }
        });

        // The header image repeats the list routing for the first channel image; result is
        // captured by the listener, so the click always uses the template loaded by this call.
        titleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards get(0) below; with no channel images a tap on the header does nothing.
                if (result.getChannelImages().isEmpty()) {
                    return;
                }
                MainThemeTemplateBean.ChannelImagesBean item = result.getChannelImages().get(0);

                // Same routing as the list click, so a change to one branch needs the matching
                // change in the other.
                if (item.getDirectMenu() == 11 || item.getDirectMenu() == 13) {

                    if (item.getChannel() == 1) {
                        if (TextUtils.isEmpty(item.getParam())) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getParam());
                        jumpActivity(ID001TemplateActivity.class, bundle, false);


                    } else if (item.getChannel() == 2 || item.getChannel() == 3) {
                        if (TextUtils.isEmpty(item.getParam())) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getParam());
                        jumpActivity(ID002TemplateActivity.class, bundle, false);


                    } else if (item.getChannel() == 4) {
                        if (TextUtils.isEmpty(item.getParam())) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getParam());
                        jumpActivity(ID004TemplateActivity.class, bundle, false);

                    } else if (item.getChannel() == 5) {
                        if (TextUtils.isEmpty(item.getParam())) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getParam());
                        jumpActivity(ID005TemplateActivity.class, bundle, false);

                    } else if (item.getChannel() == 6) {
                        if (TextUtils.isEmpty(item.getParam())) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getParam());
                        jumpActivity(ID006TemplateActivity.class, bundle, false);

                    } else if (item.getChannel() == 7) {
                        if (TextUtils.isEmpty(item.getParam())) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getParam());
                        jumpActivity(ID007TemplateActivity.class, bundle, false);

                    }


                } else if (item.getDirectMenu() == 12) {

                    if (TextUtils.isEmpty(item.getParam())) {
                        return;
                    }
                    if (item.getParam().equalsIgnoreCase("4")) {
                        jumpActivity(MoreChannleActivity.class, false);
                    } else if (item.getParam().equalsIgnoreCase("3")) {
                        jumpActivity(PhonetopupActivity.class, false);
                    } else if (item.getParam().equalsIgnoreCase("2")) {
                        TextHelper.enqueueTask(true, 1, 2);
                        finish();

                    } else if (item.getParam().equalsIgnoreCase("1")) {
                        TextHelper.enqueueTask(true, 1, 0);
                        finish();

                    } else if (item.getParam().equalsIgnoreCase("5")) {
                        jumpActivity(PhonetopupActivity.class, false);
                    } else if (item.getParam().equalsIgnoreCase("6")) {
                        TextHelper.enqueueTask(true, 2, 0);
                        finish();
                    }

                } else {
                    if (item.getDirectMenu() == 1) {
                        if (TextUtils.isEmpty(item.getParam()) || TextUtils.isEmpty(item.getSubParam())) {
                            return;
                        }
                        Bundle bundle = TextHelper.newIntBundle("extra_model", 2);
                        bundle.putInt("extra_type", Integer.parseInt(item.getParam()));
                        bundle.putInt("extra_sub_type", Integer.parseInt(TextUtils.isEmpty(item.getSubParam()) ? "" : item.getSubParam()));
                        bundle.putString("extra_title", item.getParamName());
                        jumpActivity(SearchTemplateGoodsActivity.class, bundle, false);

                    } else if (item.getDirectMenu() == 2) {
                        if (TextUtils.isEmpty(item.getParam()) || TextUtils.isEmpty(item.getSubParam())) {
                            return;
                        }
                        Bundle bundle = TextHelper.newIntBundle("extra_model", 1);
                        bundle.putInt("extra_type", Integer.parseInt(item.getParam()));
                        bundle.putInt("extra_sub_type", Integer.parseInt(TextUtils.isEmpty(item.getSubParam()) ? "" : item.getSubParam()));
                        bundle.putString("extra_title", item.getParamName());
                        jumpActivity(SearchTemplateGoodsActivity.class, bundle, false);

                    } else if (item.getDirectMenu() == 4) {
                        if (TextUtils.isEmpty(item.getParam()) ) {
                                return;
                            }

                        Bundle bundle = new Bundle();
                        bundle.putInt("goodId", Integer.parseInt(item.getParam()));
                        jumpActivity(ShopDetailsActivity.class, bundle, false);

                    } else if (item.getDirectMenu() == 5) {
                        if (TextUtils.isEmpty(item.getParam()) ) {
                            return;
                        }

                        Bundle bundle = new Bundle();
                        bundle.putInt("goodId", Integer.parseInt(item.getParam()));
                        if(item.getGoodsType()==0){
                            jumpActivity(ShopDetailsActivity.class, bundle, false);
                        }else {
                            jumpActivity(ShopRechargeDetailsActivity.class, bundle, false);

                        }


                    } else if (item.getDirectMenu() == 7) {
                        if (TextUtils.isEmpty(item.getParam())) {
                            return;
                        }

                        Bundle bundle = new Bundle();
                        bundle.putString("extra_title", item.getParamName());
                        bundle.putInt("industry", Integer.parseInt(item.getParam()));
                        jumpActivity(SearchTemplateMchActivity.class, bundle, false);

                    } else if (item.getDirectMenu() == 8) {
                        if (TextUtils.isEmpty(item.getParam())) {
                            return;
                        }

                        // As in the list click, a user who is not logged in is sent to login
                        // instead of the merchant detail.
                        if (!KvStore.getBoolean("isLoginApp")) {
                            jumpActivity(LoginActivity.class, false);
                        } else {
                            MachListBean machListBean = new MachListBean();
                            machListBean.setMchId(item.getParam());

                            Bundle bundle = new Bundle();
                            bundle.putSerializable("machList", machListBean);
                            jumpActivity(MchListDetailNewActivity.class, bundle, false);
                        }


                    } else if (item.getDirectMenu() == 9) {

                        if (TextUtils.isEmpty(item.getParam())) {
                            return;
                        }
                        Bundle bundle = TextHelper.newIntBundle("extra_model", 3);
                        bundle.putInt("extra_type", Integer.parseInt(item.getParam()));
                        bundle.putString("extra_title", item.getParamName());
                        jumpActivity(SearchTemplateGoodsActivity.class, bundle, false);
                    }
                }
            }
        });


    }


}
