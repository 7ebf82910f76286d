/*
 * Shows one equity product family: a tab per product passed in the launching intent, a paged grid
 * of the selected product's SKUs, a notice area, and two buy buttons whose state depends on the
 * shown SKU's points versus the user's packet balance. initViews builds the tabs and asks
 * MainPresenter for the starting SKU's detail, which comes back through
 * onEquityCenterDetailSuccess and fills the pager, indicator, notice and buttons. Switching tabs
 * repeats the detail request for that tab's SKU. Each buy button stores buyType and requests car
 * info, and onEquityCarInfoSuccess then opens the pay screen with buyType and selectedSkuId.
 */
package com.eltatix.businessmember.activity.index;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.NotchUtils;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.adapter.EquityCenterDetailChildrenAdapter;
import com.eltatix.businessmember.activity.index.adapter.EquityCenterIndicatorAdapter;
import com.eltatix.businessmember.activity.index.bean.EquityCenterBean;
import com.eltatix.businessmember.activity.index.bean.EquityCenterDetailBean;
import com.eltatix.businessmember.activity.mine.MineOrderActivity;
import com.eltatix.businessmember.activity.shop.bean.EquityCarInfo;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;

import app.util.AppUtils;
import app.config.AppConfig;
import app.message.param.BooleanParam;
import app.message.param.OrderDetailParam;
import app.mainhome.presenter.MainPresenter;
import app.mainhome.api.MainHomeView;
import app.presenter.Presenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements MainHomeView so the MainPresenter built in createPresenter can deliver request
 * results and loading callbacks here; every getPresenter() cast to MainPresenter relies on that.
 */
public class EquityCenterDetailActivity extends JYKMVPActivity implements MainHomeView {


    @BindView(R.id.headview)
    public LinearLayout mHeaderView;

    @BindView(R.id.tablayout_real)
    public TabLayout tablayoutReal;

    @BindView(R.id.indicator)
    public RecyclerView mIndicator;

    @BindView(R.id.banner)
    public ViewPager2 mBanner;

    @BindView(R.id.fullPriceOrder)
    public TextView mFullPriceOrder;

    @BindView(R.id.packetTv)
    public TextView mPacketTv;

    @BindView(R.id.noticeTv)
    public TextView mNoticeTv;

    @BindView(R.id.packet_noticeTv)
    public TextView mPacketNoticeTv;

    @BindView(R.id.equityIcon)
    public ImageView mEquityIcon;

    @BindView(R.id.equityName)
    public TextView mEquityName;

    @BindView(R.id.buyBtn)
    public LinearLayout mBuyBtn;

    @BindView(R.id.platformDeclarationView)
    public LinearLayout platformDeclarationView;

    @BindView(R.id.platformDeclarationTitle)
    public TextView platformDeclarationTitle;

    @BindView(R.id.platformDeclarationContent)
    public TextView platformDeclarationContent;

    @BindView(R.id.noticeImg)
    public ImageView noticeImg;

    /**
     * Product list as read from the "epProduct" intent extra; initViews copies it into products.
     */
    public List<EquityCenterBean.EqProductsBean> epProducts;

    /**
     * Tab i always shows products.get(i), and applyTabStyle and the tab listener index this list
     * by tab position, so its order must match the tab order.
     */
    public List<EquityCenterBean.EqProductsBean> products = new ArrayList<>();

    public String title = "";

    /**
     * Starts from the "skuId" extra, which is 0 when that key is absent. It is replaced on each
     * tab selection and by the isShow SKU of each detail response, and is what the pay screen
     * receives.
     */
    public int selectedSkuId = 0;

    /**
     * Stays -1 until a product whose SKU id equals selectedSkuId is found; if several match, the
     * last one wins.
     */
    public int selectedTabIndex = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_equity_center_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

        // Without extras the title bar is not set and the first detail request goes out for SKU 0.
        if (getIntent().getExtras() != null) {
            setTitleBar(getIntent().getExtras().getString("title"));
            selectedSkuId = getIntent().getExtras().getInt("skuId");
            epProducts = (List<EquityCenterBean.EqProductsBean>) getIntent().getExtras().getSerializable("epProduct");
        }
        ((MainPresenter) getPresenter()).loadEquityCenterDetail(selectedSkuId);
        products.addAll(epProducts);
        // The tab text set here is what applyTabStyle later copies back into the custom view's
        // title.
        for (int i = 0; i < products.size(); i++) {
            tablayoutReal.addTab(tablayoutReal.newTab().setText(products.get(i).getProduct().getProductName()));
        }
        for (int i = 0; i < tablayoutReal.getTabCount(); i++) {

            TabLayout.Tab tab = tablayoutReal.getTabAt(i);
            if (tab != null) {
                View view = LayoutInflater.from(EquityCenterDetailActivity.this).inflate(R.layout.tab_equity_item, null);
                TextView title = view.findViewById(R.id.tab_item_time);
                ImageView icon = view.findViewById(R.id.icon);

                title.setText(products.get(i).getProduct().getProductName());
                // Relative picture paths are prefixed with AppConfig's staticUrl; values that
                // already pass isFullUrl are loaded unchanged.
                if (AppUtils.isFullUrl(products.get(i).getProduct().getMainPicture())) {
                    AppUtils.loadIcon(EquityCenterDetailActivity.this, products.get(i).getProduct().getMainPicture(), icon);
                } else {
                    AppUtils.loadIcon(EquityCenterDetailActivity.this, AppConfig.getInstance().staticUrl + products.get(i).getProduct().getMainPicture(), icon);
                }

                tab.setCustomView(view);
            }
            // Records which tab holds the SKU the screen was opened for, so that tab can be
            // selected below.
            if (products.get(i).getSku().getSkuId() == selectedSkuId) {
                selectedTabIndex = i;
            }
        }

        // Selection is posted so it runs after initViews returns, by which time the listener below
        // is attached. When the target is not the already-selected first tab, this fires
        // onTabSelected and sends another detail request.
        tablayoutReal.post(new Runnable() {
            @Override
            public void run() {
                tablayoutReal.getTabAt(selectedTabIndex).select();
            }
        });

        // Styled directly because the selection listener is not attached yet at this point.
        applyTabStyle(tablayoutReal.getTabAt(selectedTabIndex), true);

        for (int i = 0; i < tablayoutReal.getTabCount(); i++) {
            // Removes the long-press tooltip so pressing a tab shows nothing over the custom view.
            TooltipCompat.setTooltipText(Objects.requireNonNull(tablayoutReal.getTabAt(i)).view, null);
        }
        tablayoutReal.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Restyles the tab now selected, then switches selectedSkuId to that product's SKU
                // and reloads the detail for it.
                applyTabStyle(tablayoutReal.getTabAt(tablayoutReal.getSelectedTabPosition()), true);
                selectedSkuId = products.get(tab.getPosition()).getSku().getSkuId();
                ((MainPresenter) getPresenter()).loadEquityCenterDetail(selectedSkuId);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Reverts the previously selected tab to the plain style.
                applyTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void initListeners() {

        mPacketTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 marks a packet exchange. The car-info response reads buyType, so it must be
                // set before the request.
                buyType = 1;
                ((MainPresenter) getPresenter()).loadEquityCarInfo(selectedSkuId);
            }
        });
        mFullPriceOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 marks a full-price order.
                buyType = 0;
                ((MainPresenter) getPresenter()).loadEquityCarInfo(selectedSkuId);
            }
        });
    }

    @Override
    public void initStatusBar() {
        ImmersionBar helper = ImmersionBar.with(this);
        // Dark status bar text, since the header draws under the status bar.
        helper.statusBarDarkFont(true, 0.2f);
        helper.init();
        // Pushes the header below the notch or the status bar so the title is not covered.
        if (NotchUtils.hasNotchScreen(this)) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mHeaderView.getLayoutParams();
            params.topMargin = NotchUtils.getNotchHeight(this);
            mHeaderView.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mHeaderView.getLayoutParams();
            params.topMargin = ImmersionBar.getStatusBarHeight(this);
            mHeaderView.setLayoutParams(params);
        }
    }

    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * Does nothing for tabs without a custom view. Checked tabs get bold dark text and the
     * highlight drawable, and also drive the large icon and name above the SKU grid. Unchecked
     * tabs get normal lighter text and no background.
     */
    public final void applyTabStyle(TabLayout.Tab tab, boolean check) {
        if (tab.getCustomView() != null) {
            if (check) {
                TextView title = tab.getCustomView().findViewById(R.id.tab_item_time);
                LinearLayout iconSlide = tab.getCustomView().findViewById(R.id.icon_slide);
                title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                title.setText(tab.getText());
                title.setTextColor(Color.parseColor("#333333"));
                iconSlide.setBackground(getResources().getDrawable(R.drawable.shape_ff762b_oval));
                // Same full-or-relative URL rule as the tab icons, applied to the product at the
                // tab's position.
                if (AppUtils.isFullUrl(products.get(tab.getPosition()).getProduct().getMainPicture())) {
                    AppUtils.loadIcon(EquityCenterDetailActivity.this, products.get(tab.getPosition()).getProduct().getMainPicture(), mEquityIcon);
                } else {
                    AppUtils.loadIcon(EquityCenterDetailActivity.this, AppConfig.getInstance().staticUrl + products.get(tab.getPosition()).getProduct().getMainPicture(), mEquityIcon);
                }
                mEquityName.setText(products.get(tab.getPosition()).getProduct().getProductName());
            } else {
                TextView title = tab.getCustomView().findViewById(R.id.tab_item_time);
                LinearLayout iconSlide = tab.getCustomView().findViewById(R.id.icon_slide);
                title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                title.setText(tab.getText());
                title.setTextColor(Color.parseColor("#666666"));
                iconSlide.setBackground(null);
            }
        }
    }

    @Override
    public void onEquityCenterDetailSuccess(EquityCenterDetailBean resultWrapper) {

        // If several SKUs are flagged isShow, the last one sets selectedSkuId; if none are, the
        // previous value stays.
        for (EquityCenterDetailBean.EquitySkusBean bean : resultWrapper.getEquitySkus()) {
            if (bean.isIsShow()) {
                selectedSkuId = bean.getSkuId();
            }
        }

        // The declaration block is hidden when the title is null or empty, even if content exists.
        if (TextUtils.isEmpty(resultWrapper.getPublicTitle())) {
            platformDeclarationView.setVisibility(View.GONE);
        } else {
            platformDeclarationView.setVisibility(View.VISIBLE);
            platformDeclarationTitle.setText(resultWrapper.getPublicTitle());
            platformDeclarationContent.setText(resultWrapper.getPublicContent());
        }
        // With no image in the response, noticeImg keeps whatever it showed before.
        if (!TextUtils.isEmpty(resultWrapper.getImg())) {
            if (AppUtils.isFullUrl(resultWrapper.getImg())) {
                AppUtils.loadImage(this, resultWrapper.getImg(), noticeImg);
            } else {
                AppUtils.loadImage(this, AppConfig.getInstance().staticUrl + resultWrapper.getImg(), noticeImg);
            }
        }

        // Fills in the per-day and total exchange limits from the response.
        mPacketNoticeTv.setText("每人每天兑现数量为"
                + resultWrapper.getExchangeDay()
                + "，每人共计兑换数量为"
                + resultWrapper.getExchangeSum());

        mIndicator.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        // SKUs are shown in pages of six
        List<List<EquityCenterDetailBean.EquitySkusBean>> sameList = new ArrayList<>();
        sameList.clear();
        // With pages of six, 14 SKUs give three pages of 6, 6 and 2, so sameList.size() is the
        // page count used below.
        sameList.addAll(AppUtils.splitList(resultWrapper.getEquitySkus(), 6));
        if (sameList.size() == 0) {
            // INVISIBLE rather than GONE, so the pager keeps its space when there are no SKUs.
            mBanner.setVisibility(View.INVISIBLE);
        } else {
            mBanner.setVisibility(View.VISIBLE);
            EquityCenterDetailChildrenAdapter adapter = new EquityCenterDetailChildrenAdapter(this, sameList);
            mBanner.setAdapter(adapter);
            adapter.skuSelectListener = new EquityCenterDetailActivity$c(this, resultWrapper, sameList, adapter);
            adapter.groupClickListener = new EquityCenterDetailChildrenAdapter.OnGroupClickListener() {
                @Override
                public void onGroupItemClick(EquityCenterDetailBean.EquitySkusBean itemData) {

                }
            };

            // One flag per page, with only the first page marked, matching the pager's starting
            // position.
            ArrayList<Boolean> indicatorData = new ArrayList<>();

            for (int i = 0; i < sameList.size(); i++) {
                if (i == 0) {
                    indicatorData.add(true);
                } else {
                    indicatorData.add(false);
                }
            }

            // Each tab switch brings a new response, so the old callback is removed first to keep
            // callbacks from piling up on the same pager.
            if (mPageChangeCallback != null) {
                mBanner.unregisterOnPageChangeCallback(mPageChangeCallback);
                mPageChangeCallback = null;
            }
            // Two or more pages: the indicator is shown and the pager gets the taller 270pt
            // height.
            if (sameList.size() >= 2) {
                mIndicator.setVisibility(View.VISIBLE);
                EquityCenterIndicatorAdapter indicatorAdapter = new EquityCenterIndicatorAdapter(indicatorData);
                mIndicator.setAdapter(indicatorAdapter);
                mPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageScrollStateChanged(int state) {
                        super.onPageScrollStateChanged(state);
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }

                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // Keeps the indicator dot in step with swipes.
                        indicatorAdapter.selectItem(position);
                    }
                };
                mBanner.registerOnPageChangeCallback(mPageChangeCallback);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
                params.height = AutoSizeUtils.pt2px(this, 270);
                mBanner.setLayoutParams(params);
                // Opens the page holding the isShow SKU; if several pages hold one, the last such
                // page ends up current.
                for (int i = 0; i < sameList.size(); i++) {
                    for (int j = 0; j < sameList.get(i).size(); j++) {
                        if (sameList.get(i).get(j).isIsShow()) {
                            indicatorAdapter.selectItem(i);
                            mBanner.setCurrentItem(i);
                        }
                    }
                }
            } else {
                if (sameList.size() > 0) {
                    // Single page: more than three SKUs uses the 270pt height, three or fewer use
                    // 134pt, and the indicator is hidden.
                    if (sameList.get(0).size() > 3) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
                        params.height = AutoSizeUtils.pt2px(this, 270);
                        mBanner.setLayoutParams(params);
                    } else {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
                        params.height = AutoSizeUtils.pt2px(this, 134);
                        mBanner.setLayoutParams(params);
                    }
                    mIndicator.setVisibility(View.GONE);
                }
            }
        }
        // Button state follows the isShow SKU and the product of the currently selected tab.
        // Example: points 500 against a balance of 300 gives 500 > 300, so packet exchange is
        // disabled. Points equal to the balance still enable it.
        for (EquityCenterDetailBean.EquitySkusBean bean : resultWrapper.getEquitySkus()) {
            if (bean.isIsShow()) {
                mNoticeTv.setText(bean.getNotice());

                // Controlled products never offer full price. Only the packet button and the
                // background change with the balance.
                if (products.get(tablayoutReal.getSelectedTabPosition()).getProduct().isIsControlled()) {
                    if (bean.getPoints() > resultWrapper.getReadPack()) {
                        mBuyBtn.setBackgroundResource(R.drawable.equity_controller_enable);
                        mPacketTv.setText("红包不足");
                        mPacketTv.setEnabled(false);
                        mFullPriceOrder.setEnabled(false);
                        mFullPriceOrder.setVisibility(View.GONE);
                    } else {
                        mBuyBtn.setBackgroundResource(R.drawable.equity_controller_able);
                        mPacketTv.setText("红包兑换");
                        mPacketTv.setEnabled(true);
                        mFullPriceOrder.setEnabled(false);
                        mFullPriceOrder.setVisibility(View.GONE);
                    }
                } else {
                    // Uncontrolled products always offer full price, while the packet button still
                    // depends on the balance.
                    if (bean.getPoints() > resultWrapper.getReadPack()) {
                        mBuyBtn.setBackgroundResource(R.drawable.equity_detail_buy_enable);
                        mPacketTv.setText("红包不足");
                        mPacketTv.setEnabled(false);
                        mFullPriceOrder.setEnabled(true);
                        mFullPriceOrder.setVisibility(View.VISIBLE);
                    } else {
                        mBuyBtn.setBackgroundResource(R.drawable.equity_detail_buy_able);
                        mPacketTv.setText("红包兑换");
                        mPacketTv.setEnabled(true);
                        mFullPriceOrder.setEnabled(true);
                        mFullPriceOrder.setVisibility(View.VISIBLE);
                    }
                }

            }
        }
    }

    /**
     * Purchase mode passed to the pay screen: 0 for full price, 1 for packet exchange.
     */
    public int buyType = 0;

    /**
     * Kept so the next detail response can unregister it before adding its own.
     */
    private ViewPager2.OnPageChangeCallback mPageChangeCallback;

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onOrderEvent(OrderDetailParam event) {
        if (isCreate() && !isFinish() && event != null) {
            AppUtils.removeStickyEvent(event);
            if (event != null) {
                jumpActivity(MineOrderActivity.class, true);
                EquityCenterDetailActivity.this.finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPayResultEvent(BooleanParam event) {
        if (isCreate() && !isFinish() && event != null) {
            AppUtils.removeStickyEvent(event);

        }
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
    public void onEquityCarInfoSuccess(EquityCarInfo resultWrapper) {
        Bundle bundle = new Bundle();
        bundle.putInt("clickBuyType", buyType);
        bundle.putInt("skuid", selectedSkuId);
        jumpActivity(EquityCenterPayActivity.class, bundle, false);
    }

    @Override
    public void onEquityCenterDetailFailed(String resultWrapper) {
        showToast(resultWrapper);
    }

    /**
     * Besides the toast, error codes also go through AppUtils.handleFailure.
     */
    @Override
    public void onRequestError(int code, String resultWrapper) {
        showToast(resultWrapper);
        AppUtils.handleFailure(EquityCenterDetailActivity.this);
    }

    @Override
    public void onEquityCarInfoFailed(String resultWrapper) {
        showToast(resultWrapper);
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void onLoadNextPage() {

    }

    @Override
    public void onShow() {
        showLoadingDialog();
    }

    @Override
    public Presenter createPresenter() {
        return new MainPresenter(this);
    }
}
