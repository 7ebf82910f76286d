/*
 * Shows the equity products of a single category in a three-column grid. bindViews reads cateName
 * and currentPos from the arguments, sets up the list and pull-to-refresh, and asks MainPresenter
 * to load every category. onEquityCenterListLoaded then keeps only the entry at currentPos, and a
 * refresh repeats the same load. Tapping an item opens EquityCenterDetailActivity with the item's
 * skuId, its position, the category name as title and the whole product list. If the list fails to
 * load, the empty layout is shown; if a request fails, a toast appears and
 * AppUtils.handleRequestError is called.
 */
package com.eltatix.businessmember.activity.mainhome.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.EquityCenterDetailActivity;
import com.eltatix.businessmember.activity.index.adapter.EquityCenterAdapter;
import com.eltatix.businessmember.activity.index.bean.EquityCenterBean;
import com.eltatix.businessmember.baseUi.JYKMVPFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.mainhome.presenter.MainPresenter;
import app.mainhome.api.MainHomeView;
import ui.refresh.RefreshListener;
import app.presenter.Presenter;
import app.util.AppUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 所属栏目：权益商品-商品列表视图
 */
public class EquityCenterProductFragment extends JYKMVPFragment implements MainHomeView {

    public EquityCenterAdapter adapter;
    public RecyclerView shopRecyclerView;
    public SmartRefreshLayout refreshLayout;

    /**
     * The category name, sent to the detail screen as "title".
     */
    public String cateName;
    /**
     * The index of this fragment's category in the loaded list.
     */
    public int currentPos;

    @Override
    public int getLayoutId() {
        return R.layout.activity_equity_center_product;
    }

    @Override
    public void initData() {

    }

    @Override
    public Presenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void bindViews(@Nullable View view) {
        // When there are no arguments, cateName stays null and currentPos stays 0, so the first
        // category is shown.
        if (getArguments() != null) {
            cateName = getArguments().getString("cateName");
            currentPos = getArguments().getInt("currentPos");
        }
        shopRecyclerView = view.findViewById(R.id.mchShopRv);

        refreshLayout = view.findViewById(R.id.refreshLayout);

        // The adapter starts with no data; setAdapterData fills it once the presenter answers.
        adapter = new EquityCenterAdapter(null);
        shopRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        shopRecyclerView.setAdapter(adapter);

        // The refresh listener is attached only if the layout contains refreshLayout.
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new RefreshListener(this, refreshLayout));
        }
        ((MainPresenter)getPresenter()).loadAllCategories();
    }

    @Override
    public void initViews() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Items are the EqProductsBean entries that getEqProducts supplied to
                // setAdapterData.
                bundle.putInt("skuId", ((EquityCenterBean.EqProductsBean) EquityCenterProductFragment.this.adapter.getData().get(position)).getSku().getSkuId());
                bundle.putInt("position", position);
                bundle.putString("title", cateName);
                // The full list goes along with position so the detail screen can find the tapped
                // item within it.
                bundle.putSerializable("epProduct", (Serializable) EquityCenterProductFragment.this.adapter.getData());
                jumpActivity(EquityCenterDetailActivity.class, bundle, false);
            }
        });
    }

    @Override
    public void onShow() {
        // The loading dialog is tied to visibility: it is shown in onShow and dismissed in onHide.
        showLoadingDialog();
    }

    @Override
    public void onRefreshData() {
        ((MainPresenter)getPresenter()).loadAllCategories();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onHide() {
        dismissLoadingDialog();
    }

    // 只显示当前分类下的商品
    @Override
    public void onEquityCenterListLoaded(List<EquityCenterBean> equityCenterBeans) {
        // When currentPos is not a valid index into the loaded list, the empty layout is shown.
        if (currentPos >= equityCenterBeans.size()) {
            // For example, with 3 categories loaded and currentPos 3, the grid shows the empty
            // layout and no products.
            setAdapterData(R.layout.layout_empty_goods,adapter,null);
            return;
        }
        setAdapterData(R.layout.layout_empty_goods,adapter,equityCenterBeans.get(currentPos).getEqProducts());
    }

    // 加载失败时显示空布局
    @Override
    public void onEquityCenterListFailed(String result) {
        setAdapterData(R.layout.layout_empty_goods,adapter,null);
    }

    @Override
    public void onRequestFailed(int what, String ret) {
        showToast(ret);
        // After the toast with the server text, handling is passed on to AppUtils with the host
        // activity.
        AppUtils.handleRequestError(getActivity());
    }

}
