/*
 * Shows one theme template page whose id arrives in the launch extras. initViews asks
 * MainPresenter for the template, and the presenter answers through the MainHomeView callbacks
 * below. onMainThemeTemplateSuccess colors the header, tabs and back icon from the template. It
 * then adds a tab per channel classify, fills the recommendation list, and sizes and starts the
 * image banner, whose clicks open other screens. Selecting a tab swaps the adapter of listItem by
 * the classify's content type, and coupon exchange goes through a pay password dialog whose
 * encoded password is sent to the presenter.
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
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.NotchUtils;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.adapter.Template2ImageAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId004CouponListClassfiyAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId004MchsCliassfiyListAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId006MchsListAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId007GoodsClassfiyListAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId007RecommandAdapter;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;
import com.eltatix.businessmember.activity.shop.PhonetopupActivity;
import com.eltatix.businessmember.activity.shop.ShopDetailsActivity;
import com.eltatix.businessmember.activity.shop.ShopRechargeDetailsActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.lzj.pass.dialog.PayPassView;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import app.common.ClickThrottle;
import app.common.KvStore;
import app.common.MoneyFormatter;
import app.config.AppConfig;
import app.dialog.SharedDialog;
import app.mainhome.api.MainHomeView;
import app.mainhome.presenter.MainPresenter;
import app.dialog.PayPasswordDialog;
import app.presenter.Presenter;
import app.ui.statusbar.StatusBarHelper;
import app.text.TextHelper;
import app.ui.callbacks.CouponChoiceListener;
import app.ui.callbacks.CouponClassifyChildClickListener;
import app.ui.callbacks.MchsClassifyChildClickListener;
import app.ui.callbacks.RecommendListListener;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Acts as the MainHomeView for MainPresenter, so the loading dialog, errors and coupon results all
 * come back through the overrides in this class.
 */
public class ID007TemplateActivity extends JYKMVPActivity implements MainHomeView {


  /**
   * Parsed from the "id" string extra in initViews; stays 0 when the activity is started without
   * extras.
   */
  public int templateId;

  @BindView(R.id.back_image)
  public ImageView backImage;
  @BindView(R.id.header)
  public LinearLayout mHeaderView;


  @BindView(R.id.title)
  public TextView title;
  @BindView(R.id.tablayout_real)
  public TabLayout tablayoutReal;
  @BindView(R.id.banner)
  public Banner banner;
  @BindView(R.id.list_item)
  public RecyclerView listItem;
  @BindView(R.id.titleView)
  public LinearLayout titleView;

  @BindView(R.id.bg)
  public ImageView bg;

  @BindView(R.id.recommendationList)
  public RecyclerView recommendationList;

  @BindView(R.id.appBarLayout)
  public AppBarLayout appBarLayout;
  @BindView(R.id.tabBg)
  public LinearLayout tabBg;

  /**
   * Pixel height given to titleView in initStatusBar: 52pt converted to pixels plus the notch or
   * status bar height.
   */
  public int titleHeight=0;

  /**
   * The last template delivered. The tab listener and the recommendation adapter read classify
   * lists from it, so tabs must not be selected before it is set.
   */
  public MainThemeTemplateBean templateData = null;

  /**
   * Holds the classifies in the same order as the tabs were added, so a tab position indexes this
   * list directly.
   */
  public List<MainThemeTemplateBean.ChannelClassifiesBean> channelClassifies = new ArrayList<>();

  @Override
  public int getLayoutId() {
    return R.layout.activity_id007_template;
  }

  @Override
  public Presenter createPresenter() {
    // Other methods cast getPresenter() to MainPresenter, so this must keep returning that type.
    return new MainPresenter(this);
  }

  @Override
  public void initViews() {
    // The "id" extra must be a decimal string; Integer.parseInt throws NumberFormatException for
    // anything else, including an empty string.
    if (getIntent().getExtras() != null) {
      templateId = Integer.parseInt(getIntent().getExtras().getString("id"));
    }
    ((MainPresenter) getPresenter()).loadTemplate(templateId);

  }

  @Override
  public void initListeners() {
    mHeaderView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
      @Override
      public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
         // verticalOffset is 0 when the app bar is fully expanded and grows negative as it
         // collapses. At -150 the title bar is fully opaque; at -50 it is hidden. There is no fade
         // in between.
         if (verticalOffset  <-100){
           titleView.setAlpha(1);
           title.setAlpha(1);

        }else {
           titleView.setAlpha(0);
           title.setAlpha(0);

        }
      }
    });

  }

  @Override
  public void onBackClick() {
    finish();

  }

  @Override
  public void initStatusBar() {
    StatusBarHelper statusBar = StatusBarHelper.with(this);
    statusBar.statusBarDarkFont(true, 0.2f);
    statusBar.init();
    // The header is pushed below the notch or status bar by a top margin. The title bar grows by
    // the same amount so its content also ends below it; for example, 52pt at 150px plus a 72px
    // bar gives 222px.
    if (NotchUtils.hasNotchScreen(this)) {
      RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mHeaderView.getLayoutParams();
      lp.topMargin = NotchUtils.getNotchHeight(this) ;
      mHeaderView.setLayoutParams(lp);
      FrameLayout.LayoutParams clp = (FrameLayout.LayoutParams) titleView.getLayoutParams();
      titleHeight=AutoSizeUtils.pt2px(this,52)+NotchUtils.getNotchHeight(this);
      clp.height =AutoSizeUtils.pt2px(this,52)+ NotchUtils.getNotchHeight(this) ;
      titleView.setLayoutParams(clp);
    } else {
      RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mHeaderView.getLayoutParams();
      lp.topMargin = StatusBarHelper.getStatusBarHeight(this);
      mHeaderView.setLayoutParams(lp);
      FrameLayout.LayoutParams clp = (FrameLayout.LayoutParams) titleView.getLayoutParams();
      titleHeight=AutoSizeUtils.pt2px(this,52)+StatusBarHelper.getStatusBarHeight(this) ;
      clp.height = AutoSizeUtils.pt2px(this,52)+StatusBarHelper.getStatusBarHeight(this) ;
      titleView.setLayoutParams(clp);
    }

  }

  @Override
  public void onExchangeCouponFailed(String message) {
    showToast(message);
  }

  @Override
  public void onHide() {
    dismissDialog();

  }

  @Override
  public void onShow() {
    showLoadingDialog();

  }

  @Override
  public void onExchangeCouponSuccess(String message) {
    AppUtils.showNotice(this, message);
  }

  @Override
  public void onMainThemeTemplateSuccess(MainThemeTemplateBean data) {
    templateData = data;
    // A background starting with "#" is taken as a color that fills the whole bg view and the
    // title bar. Anything else is an image, and bg then wraps the image height.
    if (data.getBackground().contains("#") && data.getBackground().startsWith("#")) {
      RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) bg.getLayoutParams();
      lp.height = RelativeLayout.LayoutParams.MATCH_PARENT;
      bg.setLayoutParams(lp);
      bg.setBackgroundColor(Color.parseColor(data.getBackground()));
      titleView.setBackgroundColor(Color.parseColor(data.getBackground()));
    } else {
      RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) bg.getLayoutParams();
      lp.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
      bg.setLayoutParams(lp);
      // Full http URLs are loaded as they are; other values are treated as paths and prefixed with
      // AppConfig's staticUrl.
      if (AppUtils.isHttpUrl(data.getBackground())) {
        AppUtils.loadImage(this, data.getBackground(), bg);
      } else {
        AppUtils.loadImage(this, AppConfig.getInstance().staticUrl + data.getBackground(), bg);
      }

    }
    // Runs after the background step, so the classify background color replaces the title bar
    // color that was set there.
    if (AppUtils.isNotEmpty(data.getClassifyBackgroundColor())) {
      titleView.setBackgroundColor(Color.parseColor(data.getClassifyBackgroundColor()));

    } else {
      titleView.setBackgroundColor(Color.parseColor(""));

    }
    if (AppUtils.isNotEmpty(data.getClassifyBackgroundColor())) {
      tabBg.setBackgroundColor(Color.parseColor(data.getClassifyBackgroundColor()));

    } else {
      tabBg.setBackgroundColor(Color.parseColor(""));

    }

    // The chosen-word color tints both the back arrow and the title text, matching the selected
    // tab text further down.
    if (AppUtils.isNotEmpty(data.getClassifyWordsColor_Choose())) {
      backImage.setColorFilter(Color.parseColor(data.getClassifyWordsColor_Choose()));
    } else {
      backImage.setColorFilter(Color.parseColor(""));

    }

    title.setText(data.getTitle());
    if (AppUtils.isNotEmpty(data.getClassifyWordsColor_Choose())) {
      title.setTextColor(Color.parseColor(data.getClassifyWordsColor_Choose()));
    } else {
      title.setTextColor(Color.parseColor(""));

    }


    // Without classifies, the tab strip is made INVISIBLE, which keeps its space in the layout.
    // listItem gets an empty merchant adapter instead.
    if (MoneyFormatter.isEmpty(data.getChannelClassifies())) {
      tabBg.setVisibility(View.INVISIBLE);
      listItem.setLayoutManager(new LinearLayoutManager(this));
      BaseQuickAdapter<MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX, BaseViewHolder> adapter = new TemplateId006MchsListAdapter(null);
      listItem.setAdapter(adapter);

      // If the adapter has an empty view after setAdapterData, that view is adjusted: the message
      // is blanked, the next button is removed and the default image is set but kept invisible.
      setAdapterData(R.layout.layout_empty_search, adapter, null);
      if (adapter.getEmptyView() != null) {
        View view = adapter.getEmptyView();
        View ll_default = view.findViewById(R.id.lin_view);
        AppCompatImageView iv_default = (AppCompatImageView) ll_default.findViewById(R.id.iv_default);
        TextView tv_default = (TextView) ll_default.findViewById(R.id.tv_default);
        TextView next_default = (TextView) ll_default.findViewById(R.id.next_default);
        tv_default.setText("");
        next_default.setVisibility(View.GONE);
        iv_default.setVisibility(View.INVISIBLE);
        iv_default.setBackgroundResource(R.drawable.default_2);
      }
    } else {
      List<String> titles = new ArrayList<>();
      // Cleared before refilling so positions for this template start at 0 and line up with the
      // new tabs.
      channelClassifies.clear();
      for (int i = 0; i < data.getChannelClassifies().size(); i++) {
        MainThemeTemplateBean.ChannelClassifiesBean channelClassifiesBean = data.getChannelClassifies().get(i);
        titles.add(channelClassifiesBean.getName());
        channelClassifies.add(channelClassifiesBean);
      }

      //设置标题
      for (int i = 0; i < titles.size(); i++) {
        tablayoutReal.addTab(tablayoutReal.newTab().setText(titles.get(i)));
      }

      // The first tab is filled directly because the tab listener is only registered further down.
      // addTab selects the first tab before any listener exists, so no selection event reaches it.
      loadGoodsForTab(0);

    }

    // When neither classifies nor recommendations exist, the empty merchant list is set again.
    // This time its default image stays visible.
    if (MoneyFormatter.isEmpty(data.getChannelClassifies()) && MoneyFormatter.isEmpty(data.getIsRecommendClassifies())) {

      listItem.setLayoutManager(new LinearLayoutManager(this));
      BaseQuickAdapter<MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX, BaseViewHolder> adapter = new TemplateId006MchsListAdapter(null);
      listItem.setAdapter(adapter);

      setAdapterData(R.layout.layout_empty_search, adapter, null);
      if (adapter.getEmptyView() != null) {
        View view = adapter.getEmptyView();
        View ll_default = view.findViewById(R.id.lin_view);
        AppCompatImageView iv_default = (AppCompatImageView) ll_default.findViewById(R.id.iv_default);
        TextView tv_default = (TextView) ll_default.findViewById(R.id.tv_default);
        TextView next_default = (TextView) ll_default.findViewById(R.id.next_default);
        tv_default.setText("");
        next_default.setVisibility(View.GONE);
        iv_default.setBackgroundResource(R.drawable.default_2);
      }
    }

    if (MoneyFormatter.isEmpty(data.getIsRecommendClassifies())) {
      recommendationList.setVisibility(View.GONE);
    } else {
      recommendationList.setLayoutManager(new LinearLayoutManager(this));
      // The adapter receives the template's recommend classifies, and RecommendListListener, built
      // around this activity, handles its events.
      TemplateId007RecommandAdapter adapter = new TemplateId007RecommandAdapter(templateData.getIsRecommendClassifies());
      recommendationList.setAdapter(adapter);
      adapter.recommandListener = new RecommendListListener(this);
    }


    double bannerSize = 0;
    int height = 0, width = 0;
    // With no banner images the banner height is set to 0, so it takes no room.
    if (MoneyFormatter.isEmpty(data.getChannelImages())) {
      LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) banner.getLayoutParams();
      lp.height = 0;
      banner.setLayoutParams(lp);
    } else {

      // pick the image with the largest height/width ratio
      height = data.getChannelImages().get(0).getHeight();
      width = data.getChannelImages().get(0).getWidth();
      // The int values are turned into doubles for the ratio. A width of 0 divides by 1 instead,
      // so the ratio never becomes infinite.
      bannerSize = Double.parseDouble(String.valueOf(height)) / (width == 0 ? 1 : Double.parseDouble(String.valueOf(width)));
      for (int i = 1; i < data.getChannelImages().size(); i++) {
        int h = data.getChannelImages().get(i).getHeight();
        int w = data.getChannelImages().get(i).getWidth();
        double b = Double.parseDouble(String.valueOf(h)) / (w == 0 ? 1 : Double.parseDouble(String.valueOf(w)));
        if (b > bannerSize) {
          bannerSize = b;
          height = h;
          width = w;
        }
      }
      //适配
      int sw = BaseApplication.instance.chatManager.displayInfo.width;
      // Scales the chosen image to the screen width. For example, a 750x375 image has ratio 0.5
      // and beats 750x300 at 0.4; on a 1080px screen bsize is 1.44 and the banner becomes 375*1.44
      // = 540px tall.
      double bsize = Double.parseDouble(String.valueOf(sw)) / (width == 0 ? 1 : Double.parseDouble(String.valueOf(width)));
      double e = height * bsize;

      LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) banner.getLayoutParams();
      lp.height = (int) e;
      banner.setLayoutParams(lp);
    }

    // The adapter is set even when there are no images. Both indicator widths are 0dp, and pages
    // auto-loop every 3000 ms.
    banner.setAdapter(new Template2ImageAdapter(data.getChannelImages(), this))
      .setIndicator(new RectangleIndicator(this));
    banner.setIndicatorNormalWidth(AutoSizeUtils.dp2px(this, 0));
    banner.setIndicatorSelectedWidth(AutoSizeUtils.dp2px(this, 0));
    banner.setLoopTime(3000L);
    banner.isAutoLoop(true);
    banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
    banner.setOnBannerListener(new OnBannerListener() {
      @Override
      public void OnBannerClick(Object data, int position) {

        // The click data is the ChannelImagesBean of the tapped page. Its directMenu picks the
        // branch and its param carries the target.
        MainThemeTemplateBean.ChannelImagesBean b = (MainThemeTemplateBean.ChannelImagesBean) data;
        // menus 11 and 13 open another template page chosen by the channel
        if (b.getDirectMenu() == 11 || b.getDirectMenu() == 13) {
          // Channel picks the template activity: 1 opens ID001, 2 and 3 both open ID002, 4 ID004,
          // 5 ID005, 6 ID006, and 7 opens this activity again. The param is passed as the "id"
          // extra, an empty param ignores the click, and other channels do nothing.
          if (b.getChannel() == 1) {
            if (TextUtils.isEmpty(b.getParam())) {
              return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", b.getParam());
            jumpActivity(ID001TemplateActivity.class, bundle, false);
          } else if (b.getChannel() == 2) {
            if (TextUtils.isEmpty(b.getParam())) {
              return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", b.getParam());
            jumpActivity(ID002TemplateActivity.class, bundle, false);
          } else if (b.getChannel() == 3) {
            if (TextUtils.isEmpty(b.getParam())) {
              return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", b.getParam());
            jumpActivity(ID002TemplateActivity.class, bundle, false);
          } else if (b.getChannel() == 4) {
            if (TextUtils.isEmpty(b.getParam())) {
              return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", b.getParam());
            jumpActivity(ID004TemplateActivity.class, bundle, false);
          } else if (b.getChannel() == 5) {
            if (TextUtils.isEmpty(b.getParam())) {
              return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", b.getParam());
            jumpActivity(ID005TemplateActivity.class, bundle, false);
          } else if (b.getChannel() == 6) {
            if (TextUtils.isEmpty(b.getParam())) {
              return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", b.getParam());
            jumpActivity(ID006TemplateActivity.class, bundle, false);
          } else if (b.getChannel() == 7) {
            if (TextUtils.isEmpty(b.getParam())) {
              return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", b.getParam());
            jumpActivity(ID007TemplateActivity.class, bundle, false);
          }
        } else if (b.getDirectMenu() == 12) {
          if (TextUtils.isEmpty(b.getParam())) {
            return;
          }
          // Params "1", "2" and "6" enqueue a TextHelper task with differing arguments and close
          // this page. "3" and "5" both open PhonetopupActivity, "4" opens MoreChannleActivity,
          // and any other word does nothing.
          String word = b.getParam();
          if (word.equalsIgnoreCase("1")) {
            TextHelper.enqueueTask(true, 1, 0);
            finish();
          } else if (word.equalsIgnoreCase("2")) {
            TextHelper.enqueueTask(true, 1, 2);
            finish();
          } else if (word.equalsIgnoreCase("3")) {
            jumpActivity(PhonetopupActivity.class, false);
          } else if (word.equalsIgnoreCase("4")) {
            jumpActivity(MoreChannleActivity.class, false);
          } else if (word.equalsIgnoreCase("5")) {
            jumpActivity(PhonetopupActivity.class, false);
          } else if (word.equalsIgnoreCase("6")) {
            TextHelper.enqueueTask(true, 2, 0);
            finish();
          }

        } else {
          // Menus 1 and 2 both open SearchTemplateGoodsActivity and differ only in extra_model, 2
          // versus 1. Both need param and subParam to be non-empty and numeric, since
          // Integer.parseInt throws on other text.
          if (b.getDirectMenu() == 1) {

            if (TextUtils.isEmpty(b.getParam()) || TextUtils.isEmpty(b.getSubParam())) {
              return;
            }
            Bundle bundle = TextHelper.newIntBundle("extra_model", 2);
            bundle.putInt("extra_type", Integer.parseInt(b.getParam()));
            // subParam was already checked as non-empty above, so this condition always yields
            // subParam itself.
            bundle.putInt("extra_sub_type", Integer.parseInt(!TextUtils.isEmpty(b.getSubParam()) ? b.getSubParam() : ""));
            bundle.putString("extra_title", b.getParamName());
            jumpActivity(SearchTemplateGoodsActivity.class, bundle, false);
          } else if (b.getDirectMenu() == 2) {
            if (TextUtils.isEmpty(b.getParam()) || TextUtils.isEmpty(b.getSubParam())) {
              return;
            }
            Bundle bundle = TextHelper.newIntBundle("extra_model", 1);
            bundle.putInt("extra_type", Integer.parseInt(b.getParam()));
            bundle.putInt("extra_sub_type", Integer.parseInt(!TextUtils.isEmpty(b.getSubParam()) ? b.getSubParam() : ""));
            bundle.putString("extra_title", b.getParamName());
            jumpActivity(SearchTemplateGoodsActivity.class, bundle, false);
          } else if (b.getDirectMenu() == 4) {
            if (TextUtils.isEmpty(b.getParam())) {
              return;
            }
            Bundle b3 = new Bundle();
            b3.putInt("goodId", Integer.parseInt(b.getParam()));
            jumpActivity(ShopDetailsActivity.class, b3, false);
          } else if (b.getDirectMenu() == 5) {
            if (TextUtils.isEmpty(b.getParam())) {
              return;
            }
            Bundle b3 = new Bundle();
            b3.putInt("goodId", Integer.parseInt(b.getParam()));
            if (b.getGoodsType() == 0) {
              jumpActivity(ShopDetailsActivity.class, b3, false);
            } else {
              jumpActivity(ShopRechargeDetailsActivity.class, b3, false);
            }

          } else if (b.getDirectMenu() == 7) {
            if (TextUtils.isEmpty(b.getParam())) {
              return;
            }
            Bundle b1 = new Bundle();
            b1.putString("extra_title", b.getParamName());
            b1.putInt("industry", Integer.parseInt(b.getParam()));
            jumpActivity(SearchTemplateMchActivity.class, b1, false);
          } else if (b.getDirectMenu() == 8) {
            if (TextUtils.isEmpty(b.getParam())) {
              return;
            }

            // Menu 8 needs the "isLoginApp" flag in KvStore. Without it the login screen opens,
            // and this code does not go on to the merchant page afterwards.
            if (!KvStore.getBoolean("isLoginApp")) {
              jumpActivity(LoginActivity.class, false);
            } else {
              // The merchant page receives a Serializable MachListBean whose only field set here
              // is the merchant id.
              MachListBean machListBean = new MachListBean();
              machListBean.setMchId(b.getParam());
              Bundle b2 = new Bundle();
              b2.putSerializable("machList", machListBean);
              jumpActivity(MchListDetailNewActivity.class, b2, false);
            }
          } else if (b.getDirectMenu() == 9) {
            if (TextUtils.isEmpty(b.getParam())) {
              return;
            }
            // Menu 9 searches goods with extra_model 3 and no sub type. Menus other than those
            // handled above ignore the click.
            Bundle bundle = TextHelper.newIntBundle("extra_model", 3);
            bundle.putInt("extra_type", Integer.parseInt(b.getParam()));
            bundle.putString("extra_title", b.getParamName());
            jumpActivity(SearchTemplateGoodsActivity.class, bundle, false);
          }
        }
      }

    }).start();

    tablayoutReal.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // Collapses the app bar with animation on every selection so the swapped list is brought
        // into view.
        appBarLayout.setExpanded(false,true);

        // Content types 1, 2, 4 and 5 show the goods grid, 7 and 8 show merchants, and 9 shows
        // coupons. Any other type leaves the previous list in place.
        if (channelClassifies.get(tab.getPosition()).getChannelContentType() == 1 ||
          channelClassifies.get(tab.getPosition()).getChannelContentType() == 2 ||
          channelClassifies.get(tab.getPosition()).getChannelContentType() == 4 ||
          channelClassifies.get(tab.getPosition()).getChannelContentType() == 5) {

          loadGoodsForTab(tab.getPosition());
        } else if (channelClassifies.get(tab.getPosition()).getChannelContentType() == 7 || channelClassifies.get(tab.getPosition()).getChannelContentType() == 8) {
          listItem.setLayoutManager(new LinearLayoutManager(ID007TemplateActivity.this));
          // templateData's classify list and channelClassifies were filled in the same order, so
          // the tab position selects the same classify in both.
          TemplateId004MchsCliassfiyListAdapter adapter = new TemplateId004MchsCliassfiyListAdapter(templateData.getChannelClassifies().get(tab.getPosition()).getMches());
          listItem.setAdapter(adapter);
          if (MoneyFormatter.isEmpty(templateData.getChannelClassifies().get(tab.getPosition()).getMches())) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            setAdapterData(R.layout.layout_empty_search, adapter, null);
            if (adapter.getEmptyView() != null) {
              View view = adapter.getEmptyView();
              View ll_default = view.findViewById(R.id.lin_view);
              AppCompatImageView iv_default = (AppCompatImageView) ll_default.findViewById(R.id.iv_default);
              TextView tv_default = (TextView) ll_default.findViewById(R.id.tv_default);
              TextView next_default = (TextView) ll_default.findViewById(R.id.next_default);
              tv_default.setText("");
              next_default.setVisibility(View.GONE);
              iv_default.setBackgroundResource(R.drawable.default_2);
            }
          }
          // Item child clicks in the merchant list go to MchsClassifyChildClickListener, which is
          // given the activity and this adapter.
          adapter.setOnItemChildClickListener(new MchsClassifyChildClickListener(ID007TemplateActivity.this, adapter));
        } else if (channelClassifies.get(tab.getPosition()).getChannelContentType() == 9) {
          listItem.setLayoutManager(new LinearLayoutManager(ID007TemplateActivity.this));
          TemplateId004CouponListClassfiyAdapter adapter = new TemplateId004CouponListClassfiyAdapter(templateData.getChannelClassifies().get(tab.getPosition()).getCouponPreferentials());
          listItem.setAdapter(adapter);
          if (MoneyFormatter.isEmpty(templateData.getChannelClassifies().get(tab.getPosition()).getCouponPreferentials())) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            setAdapterData(R.layout.layout_empty_search, adapter, null);
            if (adapter.getEmptyView() != null) {
              View view = adapter.getEmptyView();
              View ll_default = view.findViewById(R.id.lin_view);
              AppCompatImageView iv_default = (AppCompatImageView) ll_default.findViewById(R.id.iv_default);
              TextView tv_default = (TextView) ll_default.findViewById(R.id.tv_default);
              TextView next_default = (TextView) ll_default.findViewById(R.id.next_default);
              tv_default.setText("");
              next_default.setVisibility(View.GONE);
              iv_default.setBackgroundResource(R.drawable.default_2);
            }
          }
          // Coupon item child clicks are handled by CouponClassifyChildClickListener with the same
          // activity and adapter pairing.
          adapter.setOnItemChildClickListener(new CouponClassifyChildClickListener(ID007TemplateActivity.this, adapter));
        }
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
    // The selected-tab indicator uses the chosen background color. Tab text uses
    // classifyWordsColor when unselected and classifyWordsColor_Choose when selected.
    if (AppUtils.isNotEmpty(data.getClassifyBackgroundColor_Choose())) {
      tablayoutReal.setSelectedTabIndicatorColor(Color.parseColor(data.getClassifyBackgroundColor_Choose()));
    } else {
      tablayoutReal.setSelectedTabIndicatorColor(Color.parseColor(""));

    }
    if (AppUtils.isNotEmpty(data.getClassifyWordsColor()) && AppUtils.isNotEmpty(data.getClassifyWordsColor_Choose())) {
      tablayoutReal.setTabTextColors(Color.parseColor(data.getClassifyWordsColor()), Color.parseColor(data.getClassifyWordsColor_Choose()));
    } else if (AppUtils.isNotEmpty(data.getClassifyWordsColor())) {
      tablayoutReal.setTabTextColors(Color.parseColor(data.getClassifyWordsColor()), Color.parseColor(""));
    } else if (AppUtils.isNotEmpty(data.getClassifyWordsColor_Choose())) {
      tablayoutReal.setTabTextColors(Color.parseColor(""), Color.parseColor(data.getClassifyWordsColor_Choose()));
    } else {
      tablayoutReal.setTabTextColors(Color.parseColor(""), Color.parseColor(""));
    }

  }

  @Override
  public void onRequestError(int errorCode, String reason) {
    // Errors that arrive while ClickThrottle refuses are dropped entirely, with no toast and no
    // call to handleRequestError.
    if (!ClickThrottle.canProceed()) {
      return;
    }
    showToast(reason);
    AppUtils.handleRequestError(ID007TemplateActivity.this);
  }

  /**
   * Kept as a field so the password callbacks can dismiss the dialog; each coupon success replaces
   * it with a new one.
   */
  public PayPasswordDialog payPassDialog;

  @Override
  public void onReceiveCouponSuccess(String productId, CouponView couponView) {
    payPassDialog = new PayPasswordDialog(this);
    final PayPassView payPassView = payPassDialog.getPayPassView();
    payPassView.c(false);
    payPassView.g_3.setText("");
    // Coupon type 1 gets an empty amount. Any other type gets the task money run through
    // MoneyFormatter.formatMoney.
    String taskMoney = couponView.getType() == 1 ? "" : TextHelper.newBuilderOf("").append(MoneyFormatter.formatMoney(String.valueOf(couponView.getTaskMoney()))).append("").toString();
    payPassView.h.setText(taskMoney);
    payPassView.b(false);
    // Callbacks a and c only dismiss the dialog. b sends the entered password for the exchange,
    // whose result comes back through onExchangeCouponSuccess or onExchangeCouponFailed.
    payPassView.setPayClickListener(new PayPassView.b() {
      @Override
      public void a() {
        payPassDialog.dismiss();
      }

      @Override
      public void b(String pass) {
        // The raw password is never passed on; only the value returned by AppUtils.encodePassword
        // reaches the presenter along with the merchant id and coupon id.
        String result = AppUtils.encodePassword(pass);

        ((MainPresenter) getPresenter()).exchangeCoupon(couponView.getMchId(), String.valueOf(couponView.getId()), result);

      }

      @Override
      public void c() {
        payPassDialog.dismiss();
      }
    });
  }

  /**
   * Shows the products of the classify at position tab in a three-column grid. The position must
   * be a valid index into channelClassifies, or get throws IndexOutOfBoundsException.
   */
  public final void loadGoodsForTab(int tab) {
    listItem.setLayoutManager(new GridLayoutManager(ID007TemplateActivity.this, 3));

    BaseQuickAdapter adapter = new TemplateId007GoodsClassfiyListAdapter(MoneyFormatter.isEmpty(channelClassifies) && channelClassifies.size() == 0 ? null : channelClassifies.get(tab).getProducts());
    listItem.setAdapter(adapter);
    // With no products, the adapter data is cleared and refreshed before the empty view is set and
    // adjusted like the other empty lists.
    if (MoneyFormatter.isEmpty(channelClassifies.get(tab).getProducts())) {
      adapter.getData().clear();
      adapter.notifyDataSetChanged();
      setAdapterData(R.layout.layout_empty_search, adapter, null);
      if (adapter.getEmptyView() != null) {
        View view = adapter.getEmptyView();
        View ll_default = view.findViewById(R.id.lin_view);
        AppCompatImageView iv_default = (AppCompatImageView) ll_default.findViewById(R.id.iv_default);
        TextView tv_default = (TextView) ll_default.findViewById(R.id.tv_default);
        TextView next_default = (TextView) ll_default.findViewById(R.id.next_default);
        tv_default.setText("");
        next_default.setVisibility(View.GONE);
        iv_default.setBackgroundResource(R.drawable.default_2);
      }
    }
    // A tap reads the product id and goodsType from the tapped item. goodsType 0 opens
    // ShopDetailsActivity and any other type opens ShopRechargeDetailsActivity, as banner menu 5
    // does.
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {


      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle b = new Bundle();
        b.putInt("goodId", ((MainThemeTemplateBean.ChannelClassifiesBean.ProductsBeanX) adapter.getData().get(position)).getProductId());
        if (((MainThemeTemplateBean.ChannelClassifiesBean.ProductsBeanX) adapter.getData().get(position)).getGoodsType() == 0) {
          jumpActivity(ShopDetailsActivity.class, b, false);
        } else {
          jumpActivity(ShopRechargeDetailsActivity.class, b, false);
        }
      }
    });
  }

  /**
   * Nothing happens on completion; the loading dialog is driven only by onShow and onHide.
   */
  @Override
  public void onRequestComplete() {

  }

  /**
   * Builds a confirmation dialog that back presses and outside touches cannot cancel, so only its
   * buttons close it. CouponChoiceListener receives the activity, the coupon and the product id to
   * act on the choice.
   */
  public static void showCouponConfirmDialog(final ID007TemplateActivity activity, final MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX couponView, String productId) {
    SharedDialog shareDialog = new SharedDialog(activity);
    shareDialog.setCancelText(R.string.shared_cancel);
    shareDialog.setCancelable(false);
    shareDialog.setCanceledOnTouchOutside(false);
    shareDialog.onButtonClickListener = new CouponChoiceListener(activity, couponView, productId);
    shareDialog.show();
  }
}
