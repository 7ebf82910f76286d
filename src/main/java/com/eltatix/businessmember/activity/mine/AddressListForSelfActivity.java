/*
 * Shows the merchants from which a product can be picked up. initViews reads the product, sku and
 * quantity from the launching intent and the current city's coordinates and codes from the
 * application's chat manager. initData and pull-to-refresh both send these stored values to
 * MemberPresenter.queryDeliveryFee. The presenter answers through MemberView callbacks:
 * onPickupPoints fills the list, onAccountTip clears it with a message, and onLevelChanged sends
 * the user to login. Each row's buttons either dial the merchant or open navigation to it.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.NotchUtils;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.CityListBean;
import com.eltatix.businessmember.activity.mine.adpater.AddressListSelfAdapter;
import com.eltatix.businessmember.activity.mine.bean.NearByPickupPointBean;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.member.presenter2.MemberPresenter;
import app.member.view.MemberView;
import app.presenter.Presenter;
import app.util.AppUtils;

import java.util.List;

/**
 * Description: 可自提商家列表
 */
public class AddressListForSelfActivity extends JYKMVPActivity implements MemberView {

    @BindView(R.id.AddressRV)
    public RecyclerView mAddressRV;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.title_view)
    public RelativeLayout mHeadView;

    /**
     * Coordinates of the current city, set once in initViews and sent unchanged with every query.
     */
    public double longitude, latitude;
    /**
     * 省市区的代码
     */
    public String cityCode, areaCode;
    /**
     * 商品id
     */
    public int productId;
    /**
     * 规格id
     */
    public int skuId;
    /**
     * 商品购买数量
     */
    public int num;
    /**
     * Created with no data; its contents are replaced only through bindAdapterData in the
     * presenter callbacks.
     */
    public AddressListSelfAdapter addressAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_addresslist_self;
    }

    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    @Override
    public void initViews() {
        // Without extras, or when a key is absent, productId, skuId and num stay at 0 and are
        // still sent to the presenter.
        if (getIntent().getExtras() != null) {
            productId = getIntent().getExtras().getInt("productId",0);
            skuId = getIntent().getExtras().getInt("skuId",0);
            num = getIntent().getExtras().getInt("num",0);
        }

        setTitleBarStyle("可自提商家", getResources().getDrawable(R.drawable.back_black), getResources().getColor(R.color.transparent), getResources().getColor(R.color.black));
        mAddressRV.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new AddressListSelfAdapter(null);
        mAddressRV.setAdapter(addressAdapter);

        setupRefresh(mRefreshLayout);

        //获取定位信息
        CityListBean cityName = BaseApplication.instance.chatManager.getCurrentCity();
        // Location is read only here, so later refreshes reuse the city that was current when the
        // screen opened.
        longitude = cityName.getmLongitude();
        latitude = cityName.getmLatitude();
        cityCode = cityName.getCityCode();
        areaCode = cityName.getAreaCode();
    }

    /**
     * 动态设置状态栏颜色
     */
    @Override
    public void initStatusBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false, 0.2F);
        immersionBar.init();

        // Pushes the title bar below the notch, or below the status bar when there is no notch.
        // The cast requires the title view's parent to be a LinearLayout.
        if (NotchUtils.hasNotchScreen(this)) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mHeadView.getLayoutParams(); //取控件当前的布局参数
            linearParams.topMargin = NotchUtils.getNotchHeight(this);
            mHeadView.setLayoutParams(linearParams);
        } else {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mHeadView.getLayoutParams(); //取控件当前的布局参数
            linearParams.topMargin = ImmersionBar.getStatusBarHeight(this);
            mHeadView.setLayoutParams(linearParams);
        }
    }

    @Override
    public void initData() {
        ((MemberPresenter) getPresenter()).queryDeliveryFee(productId,skuId,longitude, latitude, cityCode, areaCode,num);
    }

    @Override
    public void initListeners() {
        addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, so it refers to whichever list
                // was bound most recently.
                final NearByPickupPointBean item = addressAdapter.getData().get(position);
                switch ((view.getId())) {
                    case R.id.dialNumberView: {
                        AppUtils.callPhone(AddressListForSelfActivity.this, item.getContactCellphone());
                    }
                    break;
                    case R.id.navigationView: {
                        // Passes all three latitude/longitude pairs the bean carries, plus the
                        // merchant name used as the destination label.
                        AppUtils.openNavigation(AddressListForSelfActivity.this, item.getLatitude(), item.getLongitude(), item.getbD_Latitude(), item.getbD_Longitude(), item.gettX_Latitude(), item.gettX_Longitude(), item.getMchName());
                    }
                    break;
                }
            }
        });
    }

    @Override
    public void onRefreshData() {
        ((MemberPresenter) getPresenter()).queryDeliveryFee(productId,skuId, longitude, latitude, cityCode, areaCode,num);
    }

    @Override
    public void onBackClick() {
        finish();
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
    public void onAccountTip(String info) {
        // Binding null data with the no-merchant layout empties the list and shows that layout in
        // its place, before the message is shown.
        bindAdapterData(mRefreshLayout, R.layout.layout_no_mch, addressAdapter, null);
        showToast(info);
    }

    @Override
    public void onLevelChanged(int agentLevel, String typeName) {
        showToast(typeName);
        // Shows the type name first, then moves the user to the login screen.
        AppUtils.gotoLogin(this);
    }

    @Override
    public void onPickupPoints(List<NearByPickupPointBean> data) {
        bindAdapterData(mRefreshLayout, R.layout.layout_no_mch, addressAdapter, data);
    }
}
