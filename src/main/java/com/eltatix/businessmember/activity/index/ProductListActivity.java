/*
 * Shows a paged, pull-to-refresh list of merchant shops near the city held by the chat manager,
 * loaded through MainPresenter by longitude, latitude, city code and area code. initViews reads an
 * optional MachListBean from the intent extras under "machList", titles the screen with it, sets
 * up the adapter and fires the first request. Refresh and load-more repeat that same request with
 * the inherited pageIndex. onStoreListByGeoSuccess drops the selected merchant from the results
 * and hands the list to bindAdapterData. Taps on groups, products and the empty view's button each
 * check the stored login flag before opening details, customer service or the login screen.
 */
package com.eltatix.businessmember.activity.index;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.adapter.BusinessShopAdapter;
import com.eltatix.businessmember.activity.mainhome.bean.CityListBean;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;
import com.eltatix.businessmember.activity.shop.ShopDetailsActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.requesturl.RequestUrl;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.text.TextHelper;
import app.ui.callbacks.CustomerServiceDialogListener;
import app.mainhome.api.MainHomeView;
import app.mainhome.presenter.MainPresenter;
import app.presenter.Presenter;
import app.common.KvStore;
import app.dialog.MessageDialog;

import app.util.AppUtils;

import app.permission.PermissionHelper;

import java.util.List;

public class ProductListActivity extends JYKMVPActivity implements MainHomeView {

    /**
     * Bound by ButterKnife; setupRefreshLoadMore and bindAdapterData drive it, and the failure
     * callback finishes both its refresh and its load-more state.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.productRV)
    public RecyclerView productRV;

    public BusinessShopAdapter adapter;
    /**
     * Read from the chat manager in initViews; every store-list request, including refresh and
     * load-more, takes its coordinates and codes from it.
     */
    public CityListBean cityInfo;
    /**
     * Stays null when the screen opens without extras; otherwise it names the merchant whose entry
     * is removed from each result list.
     */
    public MachListBean selectedMch;

    @Override
    public Presenter createPresenter() {
        return new MainPresenter(this);
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Paired with onHide: this one shows the loading dialog, onHide dismisses it.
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
    public void initData() {

    }
    @Override
    public void initViews() {
        // With extras, the title is prefixed with the selected merchant's name; without them
        // selectedMch stays null and no result is filtered out.
        if (getIntent().getExtras()!=null) {
            selectedMch = (MachListBean) getIntent().getExtras().getSerializable("machList");
            setTitleBar(selectedMch.getName()+"附近商家");
        }else {
            setTitleBar("附近商家");
        }
        cityInfo = BaseApplication.instance.chatManager.getCityInfo();
        //初始化商家列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        productRV.setLayoutManager(layoutManager);
        adapter=new BusinessShopAdapter();
        productRV.setAdapter(adapter);
        //刷新加载更多
        setupRefreshLoadMore(mRefreshLayout);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
               // Only a tap on the expand control toggles the group at this position.
               if (view.getId()!=R.id.item_view && view.getId()==R.id.expand) {
                   ProductListActivity.this.adapter.toggleExpand(position);
               }
            }
        });
        //跳转到商品详情
        adapter.setOnClickListener(new BusinessShopAdapter.OnShopClickListener() {
            @Override
            public void onItemClick(int groupPosition, int productPosition, MachListBean shopBean) {

                // The stored "isLoginApp" flag gates product details; a user who is not logged in
                // is sent to the login screen instead.
                if (!KvStore.getBoolean("isLoginApp")) {
                    jumpActivity(LoginActivity.class, false);
                    return;
                }
                Bundle bundle = new Bundle();
                // groupPosition indexes the adapter's merchants and productPosition that
                // merchant's products, so group 1, product 0 passes the id of the second
                // merchant's first product as "goodId".
                MachListBean machList = adapter.getData().get(groupPosition);
                MachListBean.productsBean product = machList.getProducts().get(productPosition);
                bundle.putInt("goodId", product.getProductId());
                jumpActivity(ShopDetailsActivity.class, bundle, false);
            }
        });
        ((MainPresenter) getPresenter()).loadStoreListByGeo(pageIndex, cityInfo.getmLongitude(), cityInfo.getmLatitude(), cityInfo.getCityCode(), cityInfo.getAreaCode(), "", "");
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRefreshData() {

        ((MainPresenter) getPresenter()).loadStoreListByGeo(pageIndex, cityInfo.getmLongitude(), cityInfo.getmLatitude(),cityInfo.getCityCode(), cityInfo.getAreaCode(), "", "");
    }

    @Override
    public void onLoadNextPage() {

        ((MainPresenter) getPresenter()).loadStoreListByGeo(pageIndex, cityInfo.getmLongitude(), cityInfo.getmLatitude(),cityInfo.getCityCode(), cityInfo.getAreaCode(), "", "");
    }

    @Override
    public void initListeners() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // item_view passes the whole MachListBean under "machList", the same key initViews
                // reads, so the detail screen gets the merchant object itself.
                if (view.getId() == R.id.item_view) {
                    if (KvStore.getBoolean("isLoginApp")) {
                        //点击分组跳转商家详情
                        List<MachListBean> machLists = ProductListActivity.this.adapter.getData();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("machList", machLists.get(position));
                        jumpActivity(MchListDetailNewActivity.class, bundle, false);
                    } else {
                        jumpActivity(LoginActivity.class, false);
                    }
                } else if (view.getId() == R.id.expand) {
                    ProductListActivity.this.adapter.toggleExpand(position);
                }
            }
        });
    }

    @Override
    public void onStoreListByGeoSuccess(List<MachListBean> list) {
        // Drops any entry whose merchant id matches the selected merchant's, ignoring case; when
        // no merchant was selected the list is passed on unchanged.
        if (list!=null&&list.size() > 0) {
            for(int i=0;i<list.size();i++){
                if (selectedMch != null && list.get(i).getMchId().equalsIgnoreCase(selectedMch.getMchId())){
                    list.remove(i);
                }
            }
        }
        // The empty layout passed here, empty_mch, is the one expected to carry the index_to_shop
        // button wired up below.
        bindAdapterData(mRefreshLayout, R.layout.empty_mch,adapter, list);
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().findViewById(R.id.index_to_shop).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (KvStore.getBoolean("isLoginApp")) {
                        // Customer service starts only when hasPermissions reports the permissions
                        // from AppUtils.getPermissions as granted; otherwise the user is asked
                        // through showPermissionDialog.
                        if (PermissionHelper.hasPermissions(ProductListActivity.this, AppUtils.getPermissions())) {
                            //开启腾讯客服sdk
                            KfStartHelper helper = KfStartHelper.getInstance();
                            TextHelper.configureKf(RequestUrl.TENCENT_REQUEST, true, helper);
                            // The visitor name is built as nickname(phone), so a user nicknamed A
                            // with phone 100 shows as A(100); the phone is also passed as the last
                            // argument.
                            helper.initSdkChat("YOUR_KF_ACCESS_ID", String.format("%s(%s)", BaseApplication.instance.chatManager.getUserInfo().getNickName(), BaseApplication.instance.chatManager.getUserInfo().getPhone()), BaseApplication.instance.chatManager.getUserInfo().getPhone());
                        } else {
                            //腾讯客服权限相关
                            showPermissionDialog(ProductListActivity.this);
                        }
                    } else {
                        jumpActivity(LoginActivity.class, false);
                    }
                }
            });
        }
    }

    @Override
    public void onStoreListByGeoFailed(String msg) {
        // Both finish calls run because the failed request may have come from either a refresh or
        // a load-more.
        showToast(msg);
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onRequestError(int code, String msg) {
        // The message is shown first, then AppUtils.handleError does any further handling for this
        // activity.
        showToast(msg);
        AppUtils.handleError(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_productlist;
    }

    // Asks the user to grant camera, audio and storage permissions before opening customer service
    public static void showPermissionDialog(ProductListActivity context) {
        // Neither back nor outside taps close this dialog, so the user must pick one of its two
        // buttons, and CustomerServiceDialogListener, built with this activity, handles that
        // choice.
        MessageDialog dialog = new MessageDialog(context);
        dialog.titleView.setText("提示");
        TextHelper.applyTextAndFields(dialog.messageView, "拍照或者录音,上传图片文件视频等需要相机、录音、存储权限，是否立刻授权？", dialog, "立刻授权", "取消授权");
        dialog.setBackCancelable(false);
        dialog.setOutsideCancelable(false);
        dialog.listener = new CustomerServiceDialogListener(context);
        dialog.showDialog();
    }
}
