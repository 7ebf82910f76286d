/*
 * Shows the shopping cart: valid products grouped by shop in one list, products that have failed
 * in a second list, and a bottom bar with select-all, totals and checkout. Each reload goes
 * through MemberPresenter.loadShopCart, and its result arrives in onShopCartLoaded. That method
 * rebinds both adapters, restores checked state from cachedShops and cachedProducts or from the
 * adapter's previous state, and recomputes the price, red-packet text and pay count. The boolean
 * flag switches the bar between checkout mode (pay button and totals) and edit mode (delete and
 * move-to-favorites buttons), and most handlers branch on it. Delete, move-to-favorites and
 * clear-failed actions send requests through the presenter or ApiManager, and the success
 * callbacks reload the cart.
 */
package com.eltatix.businessmember.activity.shop;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.MineOrderActivity;
import com.eltatix.businessmember.activity.shop.adapter.MineGoodShopGroupAdapter;
import com.eltatix.businessmember.activity.shop.adapter.RemoveGoodShopChildrenAdapter;
import com.eltatix.businessmember.activity.shop.bean.NumChangesBean;
import com.eltatix.businessmember.activity.shop.bean.ShopCarAddNumBean;
import com.eltatix.businessmember.activity.shop.bean.ShopCarBean;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import app.util.AppUtils;
import app.presenter.Presenter;
import app.coupon.dialog.GoodsSpecDialog;
import app.network.ResultObserver;
import app.common.MoneyFormatter;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.http.ApiManager;
import app.request.params.PagedRefreshRequest;
import app.member.presenter2.MemberPresenter;
import app.member.presenter2.StringStatusCallback;
import app.member.view.MemberView;
import app.message.param.BooleanParam;
import app.message.param.OrderDetailParam;
import app.helper.StyledTextBuilder;
import app.text.TextHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the MemberView for the MemberPresenter built in createPresenter. The presenter's
 * outcomes come back through the overridden callbacks below, and most of them end in another
 * loadShopCart call.
 */
public class MineGoodShopActivity extends JYKMVPActivity implements MemberView, View.OnClickListener{

    /**
     * Visible only in edit mode. It is clickable only while at least one item is checked; the
     * select-all listener and selectListener toggle this together with mMoveToFavorites.
     */
    @BindView(R.id.deleteGoods)
    public AppCompatTextView mDeleteGoods;
    /**
     * Scroll container whose vertical offset decides whether mScrollTop is shown.
     */
    @BindView(R.id.stickyNestedScrollView)
    public NestedScrollView mStickyNestedScrollView;
    @BindView(R.id.scrollTop)
    public ImageView mScrollTop;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.other_recycler_view)
    public RecyclerView mOtherRecyclerView;
    @BindView(R.id.moveToFavorites)
    public AppCompatTextView mMoveToFavorites;
    /**
     * 清除所有无效商品
     */
    @BindView(R.id.removedGoodsClear)
    public TextView mRemovedGoodsClear;
    /**
     * Shows the number of failure products, set in onShopCartLoaded.
     */
    @BindView(R.id.removedGoodsCount)
    public TextView mRemovedGoodsCount;
    /**
     * Card holding the failure-product list. It is hidden together with mRemoveProductTitle when
     * the cart reports no failure products.
     */
    @BindView(R.id.removeProductView)
    public CardView mRemoveProductView;
    @BindView(R.id.removeProductTitle)
    public TextView mRemoveProductTitle;
    /**
     * Select-all box. Its listener acts only on presses by the user, so setChecked calls from
     * updateShopSelection and onRefreshData change the box without checking or unchecking every
     * product.
     */
    @BindView(R.id.payCheckAll)
    public AppCompatCheckBox mPayCheckAll;
    @BindView(R.id.totalPrice)
    public AppCompatTextView mTotalPrice;
    /**
     * Tapping it toggles flag between checkout mode and edit mode in onClick.
     */
    @BindView(R.id.tv_setting)
    public AppCompatTextView mTvSetting;
    /**
     * Part of the checkout bar; it is visible when flag is false and gone in edit mode.
     */
    @BindView(R.id.goToResultView)
    public LinearLayout mGoToResultView;
    @BindView(R.id.tv_pay)
    public AppCompatTextView mTvPay;
    /**
     * Red-packet line. INVISIBLE rather than GONE is used to hide it, so the bar keeps its layout
     * space in either mode.
     */
    @BindView(R.id.totalPacket)
    public AppCompatTextView mTotalPacket;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout; //下拉刷新


    /**
     * Source of the checked products, the total price and the red-packet total that feed every
     * bottom-bar update.
     */
    public MineGoodShopGroupAdapter groupAdapter;
    /**
     * Holds ShopCarBean.FailureProductsBean items; its checked items also count toward enabling
     * the edit buttons.
     */
    public RemoveGoodShopChildrenAdapter removedChildrenAdapter;
    public GoodsSpecDialog checkedGoodsCache;

    /**
     * Read from the extra "extra_type". With value 2, the first onShopCartLoaded preselects the
     * products passed in through shops.
     */
    public int extraType = 1;

    /**
     * True while the screen is in edit mode. It decides which bottom controls show and, in
     * updateShopSelection, whether reselection products count toward select-all.
     */
    public boolean flag = false;

    /**
     * Set once the preselection from the intent extras has been applied, so later reloads do not
     * apply it again.
     */
    public boolean isSettle = false;

    /**
     * Shops passed in under "extra_data"; only the first shop's products are used for
     * preselection.
     */
    public List<ShopCarBean.ShopsBean> shops = new ArrayList<>();

    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_good_shop;
    }

    /**
     * Attaches empty adapters to both lists and starts in checkout mode, with the edit buttons
     * hidden and not clickable. Real data is bound later by onShopCartLoaded through
     * bindAdapterData.
     */
    @Override
    public void initData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.smart_refresh_background)));
        groupAdapter = new MineGoodShopGroupAdapter(null);
        mRecyclerView.setAdapter(groupAdapter);

        mOtherRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        removedChildrenAdapter = new RemoveGoodShopChildrenAdapter(null);
        mOtherRecyclerView.setAdapter(removedChildrenAdapter);


        setupRefresh(refreshLayout);

        setTitleBar("");

        mGoToResultView.setVisibility(View.VISIBLE);
        mTvPay.setVisibility(View.VISIBLE);
        mDeleteGoods.setVisibility(View.GONE);
        mMoveToFavorites.setVisibility(View.GONE);

        // Turning clickability off means taps on the edit buttons do nothing until a selection
        // enables them.
        mDeleteGoods.setClickable(false);
        mMoveToFavorites.setClickable(false);

    }

    /**
     * Copies the caller's type and shop list out of the extras. A caller that passes any extras
     * must include a list of ShopsBean under "extra_data", since the deserialized value goes
     * straight into addAll.
     */
    @Override
    public void initViews() {
        if (getIntent().getExtras() != null) {
            extraType = getIntent().getExtras().getInt("extra_type");
            shops.addAll((List<ShopCarBean.ShopsBean>) getIntent().getExtras().getSerializable("extra_data"));
        }
        // The back-to-top button starts hidden; the scroll listener shows it after 200 pixels.
        mScrollTop.setVisibility(View.GONE);
    }

    /**
     * View.OnScrollChangeListener, used below on the NestedScrollView, exists only from API 23,
     * which is why the annotation is here.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initListeners() {
        mTvSetting.setOnClickListener(this);
        mTvPay.setOnClickListener(this);
        mPayCheckAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed is true only for a tap by the user. This stops programmatic setChecked
                // calls from cascading into checkAll.
                if (buttonView.isPressed()) {
                    //全选
                    if (flag){
                        groupAdapter.checkAll(isChecked);
                    }else {
                        groupAdapter.checkAll(isChecked);
                    }

                    // Failure products checked in removedChildrenAdapter also enable the edit
                    // buttons, even when no valid product is checked.
                    if (groupAdapter.getCheckedProducts().size() > 0 || removedChildrenAdapter.getCheckedItems().size() > 0) {
                        if (!flag){
                            mTotalPacket.setVisibility(View.VISIBLE);
                        }else {
                            mTotalPacket.setVisibility(View.INVISIBLE);
                        }

                        // Active styling: dark delete button, orange move-to-favorites button, and
                        // both made clickable.
                        TextHelper.setActivityTextColor(MineGoodShopActivity.this,R.color.color_333333,mDeleteGoods);
                        TextHelper.setActivityTextColor(MineGoodShopActivity.this,R.color.color_FF4B25,mMoveToFavorites);
                        mDeleteGoods.setBackgroundResource(R.drawable.bg_shape_333333_15);
                        mMoveToFavorites.setBackgroundResource(R.drawable.bg_shape_ff4b25_15);

                        mDeleteGoods.setClickable(true);
                        mMoveToFavorites.setClickable(true);

                    } else {
                        // Greyed styling for an empty selection. The buttons also stop being
                        // clickable, so their dialogs cannot open.
                        TextHelper.setActivityTextColor(MineGoodShopActivity.this,R.color.color_bbbbbb,mDeleteGoods);
                        TextHelper.setActivityTextColor(MineGoodShopActivity.this,R.color.color_bbbbbb,mMoveToFavorites);
                        mDeleteGoods.setBackgroundResource(R.drawable.bg_shape_bbbbbb_15);
                        mMoveToFavorites.setBackgroundResource(R.drawable.bg_shape_bbbbbb_15);

                        mDeleteGoods.setClickable(false);
                        mMoveToFavorites.setClickable(false);

                        mTotalPacket.setVisibility(View.INVISIBLE);
                    }

                    // Builds the price text from the adapter's current total, with the formatted
                    // price applied at proportion 1.4. The same sequence is repeated in
                    // onRefreshData, selectListener and onShopCartLoaded.
                    StyledTextBuilder priceSpan = AppUtils.newSpan("");
                    String price = MoneyFormatter.format(groupAdapter.getTotalPrice());
                    priceSpan.apply();
                    priceSpan.text = price;
                    priceSpan.proportion = 1.4F;
                    priceSpan.apply();
                    mTotalPrice.setText(priceSpan.builder);
                    mTotalPacket.setText(TextHelper.newBuilderOf("本次下单即可获得").append(groupAdapter.getRedPacketTotal()).append("").toString());

                    // Pay button count is the sum of item counts, not the number of lines. For
                    // example, two checked products with counts 2 and 3 give 5.
                    int num=0;
                    for (int i=0;i<groupAdapter.getCheckedProducts().size();i++){
                        num +=groupAdapter.getCheckedProducts().get(i).getCount();
                    }

                    mTvPay.setText(""+num+")");

                }
            }
        });

        mScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Jumps straight to the top with no animation.
                mStickyNestedScrollView.scrollTo(0, 0);
            }
        });
        mStickyNestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The back-to-top button appears once the content has scrolled more than 200
                // pixels down and hides again above that.
                if (scrollY > 200) {
                    mScrollTop.setVisibility(View.VISIBLE);
                } else {
                    mScrollTop.setVisibility(View.GONE);
                }
            }
        });

        //加入收藏点击
        mMoveToFavorites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checked products are captured when the button is tapped, and the confirm
                // handler builds its request from this snapshot.
                List<ShopCarBean.ShopsBean.ProductsBean> cachedList =groupAdapter.getCheckedProducts();

                final MessageDialog dialog = new MessageDialog(MineGoodShopActivity.this);
                dialog.titleView.setText("");
                String count = cachedList.size()+"";
                TextHelper.applyTextAndFields(dialog.messageView, count, dialog, "", "");
                // The dialog is modal: neither the back key nor an outside touch closes it, so
                // only its two buttons can end it.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.listener = new MessageDialogListener() {
                    @Override
                    public void onCancel(BaseDialogActivty dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(BaseDialogActivty dialog) {


                        // Each checked product becomes a NumChangesBean with its cart id, count 0
                        // and true. The true third argument is the only difference from the delete
                        // handler below.
                        ShopCarAddNumBean params = new ShopCarAddNumBean();
                        List<NumChangesBean> numChangesList = new ArrayList<>();
                        for (int i = 0; i < cachedList.size(); i++) {
                            ShopCarBean.ShopsBean.ProductsBean productsBean = cachedList.get(i);
                            NumChangesBean numChangesBean = new NumChangesBean(productsBean.getCartId(),0,true);
                            numChangesList.add(numChangesBean);
                            // The same list object is set on every pass, so params ends up holding
                            // all entries. With an empty snapshot setNumChanges is never called.
                            params.setNumChanges(numChangesList);
                        }
                        ((MemberPresenter) getPresenter()).updateCartCount(params);
                    }
                };
                dialog.show();
            }
        });

        //删除
        mDeleteGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as move-to-favorites: snapshot the checked products, confirm, then
                // send updateCartCount.
                List<ShopCarBean.ShopsBean.ProductsBean> cachedList =groupAdapter.getCheckedProducts();
                final MessageDialog dialog = new MessageDialog(MineGoodShopActivity.this);
                dialog.titleView.setText("");
                String count = cachedList.size()+"";
                TextHelper.applyTextAndFields(dialog.messageView, count, dialog, "", "");
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.listener = new MessageDialogListener() {
                    @Override
                    public void onCancel(BaseDialogActivty dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(BaseDialogActivty dialog) {
                        ShopCarAddNumBean params = new ShopCarAddNumBean();
                        List<NumChangesBean> numChangesList = new ArrayList<>();
                        for (int i = 0; i < cachedList.size(); i++) {
                            ShopCarBean.ShopsBean.ProductsBean productsBean = cachedList.get(i);
                            // False as the third argument separates plain removal from the
                            // move-to-favorites request.
                            NumChangesBean numChangesBean = new NumChangesBean(productsBean.getCartId(),0,false);
                            numChangesList.add(numChangesBean);
                            params.setNumChanges(numChangesList);
                        }
                        ((MemberPresenter) getPresenter()).updateCartCount(params);
                    }
                };
                dialog.show();
            }
        });
        //清空所有失效商品
        mRemovedGoodsClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing failed products needs no selection; confirming targets every item
                // currently in removedChildrenAdapter.
                final MessageDialog dialog = new MessageDialog(MineGoodShopActivity.this);
                dialog.titleView.setText("");
                TextHelper.applyTextAndFields(dialog.messageView, "", dialog, "", "");
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.listener = new MessageDialogListener() {
                    @Override
                    public void onCancel(BaseDialogActivty dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(BaseDialogActivty dialog) {
                        // The cart ids are sent under the key "ids" as an Integer array, which
                        // ApiManager turns into the JSON request body.
                        final HashMap<String, Object> requestMap = new HashMap<String, Object>();
                        final List<Integer> ids = new ArrayList<>();

                        for (ShopCarBean.FailureProductsBean bean : removedChildrenAdapter.getData()) {
                            ids.add(bean.getCartId());
                        }
                        requestMap.put("ids", ids.toArray(new Integer[ids.size()]));

                        MemberPresenter presenter = (MemberPresenter) getPresenter();
                        // Shows the loading state through the presenter's view before the request
                        // starts.
                        presenter.view.onShow();
                        RequestBody body = ApiManager.toRequestBody(requestMap);
                        StringStatusCallback callback = new StringStatusCallback(presenter);
                        // Runs the delete request on the IO scheduler and delivers the result on
                        // the main thread to a StringStatusCallback wrapped in ResultObserver.
                        ApiManager.getInstance().getApiService().deleteCartInfo(body)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new ResultObserver(callback));
                    }
                };
                dialog.show();
            }
        });

    }


    /**
     * Handles the edit-mode toggle, checkout and the tv_del confirmation, keyed by the clicked
     * view's id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_setting:
                // Entering edit mode shows every row's edit controls through setAllShow(true) and
                // editMode, hides the checkout bar and shows the two edit buttons.
                if (!flag) {
                    groupAdapter.setAllShow(true);
                    // The failure list is redrawn as well so its rows follow the mode change.
                    removedChildrenAdapter.notifyDataSetChanged();
                    groupAdapter.editMode = true;
                    groupAdapter.notifyDataSetChanged();
                    flag = true;

                    mTvSetting.setText("");

                    mGoToResultView.setVisibility(View.GONE);
                    mTvPay.setVisibility(View.GONE);
                    mTotalPacket.setVisibility(View.INVISIBLE);
                    mDeleteGoods.setVisibility(View.VISIBLE);
                    mMoveToFavorites.setVisibility(View.VISIBLE);
                } else {
                    // Leaving edit mode restores the checkout bar; the red-packet line returns
                    // only if some valid product is still checked.
                    flag = false;
                    groupAdapter.setAllShow(false);
                    removedChildrenAdapter.notifyDataSetChanged();
                    groupAdapter.editMode = false;
                    groupAdapter.notifyDataSetChanged();

                    mTvSetting.setText("");
                    mGoToResultView.setVisibility(View.VISIBLE);
                    mTvPay.setVisibility(View.VISIBLE);

                    if (groupAdapter.getCheckedProducts().size() > 0) {
                        mTotalPacket.setVisibility(View.VISIBLE);
                    }else {
                        mTotalPacket.setVisibility(View.INVISIBLE);
                    }
                    mDeleteGoods.setVisibility(View.GONE);
                    mMoveToFavorites.setVisibility(View.GONE);

                }
                break;

            case R.id.tv_pay:
                // Passes the checked products to ShopSubmitOrderActivity as one Serializable under
                // "extra_order_parater". The cast relies on the returned list being serializable.
                if (groupAdapter.getCheckedProducts().size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("extra_order_parater",(Serializable)  groupAdapter.getCheckedProducts());

                    jumpActivity(ShopSubmitOrderActivity.class,bundle,false);
                } else {
                    // With nothing checked it only shows a toast and does not open the order
                    // screen.
                    showToast("请选择需要结算的商品");
                    return;
                }
                break;
            // Unlike the other delete paths, this one collects product ids rather than cart ids
            // and sends them through deleteCartItems.
            case R.id.tv_del:

                final MessageDialog dialog = new MessageDialog(this);
                dialog.setTitle(R.string.dialog_title_1);
                dialog.setMessage(R.string.dialog_msg_17);
                dialog.setConfirmText(R.string.dialog_confirm);
                dialog.setCancelText(R.string.dialog_cancel_1);
                dialog.listener = new MessageDialogListener() {
                    @Override
                    public void onCancel(BaseDialogActivty dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(BaseDialogActivty dialog) {
                        ArrayList<Integer> productIdList = new ArrayList<>();
                        // The cast requires getCheckedProducts to return an ArrayList. An empty
                        // selection returns before any request is built.
                        ArrayList<ShopCarBean.ShopsBean.ProductsBean> currentCheckedList = (ArrayList<ShopCarBean.ShopsBean.ProductsBean>) groupAdapter.getCheckedProducts();
                        if (currentCheckedList.isEmpty()){
                            return;
                        }
                        for (ShopCarBean.ShopsBean.ProductsBean products : currentCheckedList) {
                            productIdList.add(products.getProdcutId());
                        }
                        Integer[] numArray = productIdList.toArray(new Integer[productIdList.size()]);
                        ((MemberPresenter) getPresenter()).deleteCartItems(numArray);
                    }
                };
                dialog.show();

                break;


        }
    }

    @Override
    public void onShow() {
        // Presenter loading state maps onto this activity's loading dialog; onHide dismisses it.
        showLoadingDialog();
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    @Override
    public void onRefreshed(String msg) {
        showToast(msg);
    }

    /**
     * Copies each shop's checked flag from preGroupShops onto the matching shop in orignalShops,
     * matched by mchId ignoring case and only where that shop reports isSelectAll. It then binds
     * orignalShops, restores product checks and sets the select-all box to match.
     */
    public final void updateShopSelection(List<ShopCarBean.ShopsBean> preGroupShops, List<ShopCarBean.ShopsBean> orignalShops) {
        for (int i = 0; i < preGroupShops.size(); i++) {
            for (int j = 0; j < orignalShops.size(); j++) {
                // Nested scan, so every pair of shops is compared. The mchId of each shop in
                // preGroupShops must be non-null for equalsIgnoreCase.
                if (preGroupShops.get(i).getMchId().equalsIgnoreCase(orignalShops.get(j).getMchId())) {
                    if (orignalShops.get(j).isSelectAll()){
                        orignalShops.get(j).setChecked(preGroupShops.get(i).isChecked());
                    }

                }
            }
        }

        // Taken before bindAdapterData replaces the adapter data, so the previous selection can
        // still be restored afterwards.
        List<ShopCarBean.ShopsBean.ProductsBean> groupCartProductCheckedLastTime = groupAdapter.getCheckedProducts();
        bindAdapterData(refreshLayout, R.layout.layout_empty_search, groupAdapter, orignalShops);
        // cachedProducts is filled only by onRefreshData. After onResume, onNameStatus or
        // onCartNumUpdated have cleared it, the adapter's own previous selection is used instead.
        if (cachedProducts.size() > 0){
            groupAdapter.syncCheckedState(cachedProducts);
        }else {
            groupAdapter.syncCheckedState(groupCartProductCheckedLastTime);
        }

        List<ShopCarBean.ShopsBean.ProductsBean> findCheckedProducts = groupAdapter.getCheckedProducts();

        // Counts the products select-all covers. In checkout mode reselection products are
        // skipped, while in edit mode every product counts. For example, 3 products with one
        // needing reselection give 2 in checkout mode, so checking the other 2 ticks select-all.
        int itemCount = 0;
        for (ShopCarBean.ShopsBean groupShop : groupAdapter.getData()) {
            List<ShopCarBean.ShopsBean.ProductsBean> products = groupShop.getProducts();
            for (int k = 0; k < products.size(); k++) {
                if (!groupShop.getProducts().get(k).isReSelection() || flag) {
                    itemCount = itemCount + 1;
                }
            }

        }

        // An empty cart gives 0 against 0, so the select-all box ends up checked.
        if (itemCount == findCheckedProducts.size()) {
            mPayCheckAll.setChecked(true);
        } else {
            mPayCheckAll.setChecked(false);
        }

        // Fills the empty-state view. Its button closes this screen and posts a
        // PagedRefreshRequest event; the same block recurs in onShopCartFailed and
        // onShopCartLoaded.
        if (groupAdapter.getEmptyView() != null) {
            View inflateView = groupAdapter.getEmptyView();
            View linView = inflateView.findViewById(R.id.lin_view);
            AppCompatImageView imageView = linView.findViewById(R.id.iv_default);
            TextView mTitle = linView.findViewById(R.id.tv_default);
            TextView mFollow = linView.findViewById(R.id.next_default);
            mTitle.setText("您的购物车里空空如也");
            mFollow.setText("");
            imageView.setBackgroundResource(R.drawable.default_2);
            mFollow.setBackgroundResource(R.drawable.bg_btn_stroke_orange);
            mFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    AppUtils.postEvent(new PagedRefreshRequest(true,1,1));
                }
            });
        }
    }

    @Override
    public void onRecordName(String msg) {
        showToast(msg);
    }

    @Override
    public void onCartNumFailed(String msg) {
        showToast(msg);
    }

    /**
     * Dropping both caches before reloading makes the next onShopCartLoaded take the checked state
     * from the adapter rather than from an older refresh snapshot.
     */
    @Override
    public void onNameStatus(String msg) {
        showToast(msg);
        cachedProducts.clear();
        cachedShops.clear();
        ((MemberPresenter) getPresenter()).loadShopCart();
    }


    /**
     * Binding null data lets the adapter show its empty view, which is then filled in the same way
     * as in updateShopSelection.
     */
    @Override
    public void onShopCartFailed(String msg) {
        showToast(msg);
        bindAdapterData(refreshLayout, R.layout.layout_empty_search, groupAdapter, null);
        if (groupAdapter.getEmptyView() != null) {
            View inflateView = groupAdapter.getEmptyView();
            View linView = inflateView.findViewById(R.id.lin_view);
            AppCompatImageView imageView = linView.findViewById(R.id.iv_default);
            TextView mTitle = linView.findViewById(R.id.tv_default);
            TextView mFollow = linView.findViewById(R.id.next_default);
            mTitle.setText("您的购物车里空空如也");
            mFollow.setText("");
            imageView.setBackgroundResource(R.drawable.default_2);
            mFollow.setBackgroundResource(R.drawable.bg_btn_stroke_orange);
            mFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    AppUtils.postEvent(new PagedRefreshRequest(true,1,1));
                }
            });
        }

    }

    /**
     * Shows the message and reloads the cart; onLoginNote goes through this method too.
     */
    @Override
    public void onCardNote(String msg) {
        showToast(msg);
        ((MemberPresenter) getPresenter()).loadShopCart();
    }

    @Override
    public void onLoginNote(String msg) {
        onCardNote(msg);
    }

    /**
     * Shows the name, then hands the activity to AppUtils.handleError.
     */
    @Override
    public void onLevelChanged(int resource, String name) {
        showToast(name);
        AppUtils.handleError(this);
    }


    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * Pull-to-refresh path. It saves the current checked products and shops into the caches before
     * clearing the adapter, so that onShopCartLoaded can restore the selection from them after the
     * reload.
     */
    @Override
    public void onRefreshData() {
        pageIndex = 1;
        cachedProducts.clear();
        cachedShops.clear();
        cachedProducts.addAll(groupAdapter.getCheckedProducts());
        cachedShops.addAll(groupAdapter.getData());
        // Unticking select-all here does not clear product checks, since the listener ignores
        // changes the user did not press.
        mPayCheckAll.setChecked(false);
        // The data is cleared before the totals are built, so the price and red-packet text
        // reflect an empty list until the reload arrives.
        groupAdapter.getData().clear();
        StyledTextBuilder priceSpan = AppUtils.newSpan("");
        String price = MoneyFormatter.format(groupAdapter.getTotalPrice());
        priceSpan.apply();
        priceSpan.text = price;
        priceSpan.proportion = 1.4F;
        priceSpan.apply();
        mTotalPrice.setText(priceSpan.builder);
        mTotalPacket.setText(TextHelper.newBuilderOf("本次下单即可获得").append(groupAdapter.getRedPacketTotal()).append("").toString());
        ((MemberPresenter) getPresenter()).loadShopCart();
    }

    /**
     * A message equal to "success", ignoring case, is not shown; any other text is shown as a
     * toast. msg must be non-null, and the cart reloads in both cases.
     */
    @Override
    public void onCartNumUpdated(String msg) {
        if (!msg.equalsIgnoreCase("success")) {
            showToast(msg);
        }
        cachedProducts.clear();
        cachedShops.clear();
        ((MemberPresenter) getPresenter()).loadShopCart();
    }


    /**
     * Central rebuild after each cart load: title count, failure section, adapter listeners, shop
     * and product selection, the one-time preselection, edit-mode state, the empty view and the
     * bottom-bar totals, in that order.
     */
    @Override
    public void onShopCartLoaded(ShopCarBean cartInfoBean) {

        hideKeyboard();

        setTitleBar(""+cartInfoBean.getCount()+")");
        // MoneyFormatter.isEmpty decides on the failure list; when it is empty, both the title and
        // the card are hidden.
        if (MoneyFormatter.isEmpty(cartInfoBean.getFailureProducts())) {
            mRemoveProductTitle.setVisibility(View.GONE);
            mRemoveProductView.setVisibility(View.GONE);
        } else {
            mRemoveProductTitle.setVisibility(View.VISIBLE);
            mRemoveProductView.setVisibility(View.VISIBLE);
            mRemoveProductTitle.setText(TextHelper.newBuilderOf("以下为购物车其他商品（")
                    .append(cartInfoBean.getFailureProducts().size())
                    .append("")
                    .toString());

            mRemovedGoodsCount.setText(TextHelper.newBuilderOf("")
                    .append(cartInfoBean.getFailureProducts().size())
                    .append("")
                    .toString());
            // Checked failure items are captured before setNewData replaces them, so their checks
            // can be copied onto the new items by product id.
            List<ShopCarBean.FailureProductsBean> checkedRemovedGoods = removedChildrenAdapter.getCheckedItems();
            removedChildrenAdapter.setNewData(cartInfoBean.getFailureProducts());
            // keep the checked state of failure products that were checked before the reload
            for (ShopCarBean.FailureProductsBean checkedGoods : checkedRemovedGoods) {
                for (int i = 0; i < removedChildrenAdapter.getData().size(); i++) {
                    if (checkedGoods.getProdcutId() == removedChildrenAdapter.getData().get(i).getProdcutId()) {
                        removedChildrenAdapter.getData().get(i).setChecked(checkedGoods.isChecked());
                    }
                }
            }
            removedChildrenAdapter.notifyDataSetChanged();
            removedChildrenAdapter.notifyDataSetChanged();
        }

        // Runs on each product selection change and recomputes the pay count, price, red-packet
        // text and edit-button styling from the adapter's current state.
        groupAdapter.selectListener = new MineGoodShopSelectActions(this) {
            @Override
            public void onProductSelect(List<ShopCarBean.ShopsBean.ProductsBean> datas) {
                int num=0;
                for (int i=0;i<datas.size();i++){
                    num += datas.get(i).getCount();
                }

                mTvPay.setText(""+num+")");
                StyledTextBuilder priceSpan = AppUtils.newSpan("");
                String price = MoneyFormatter.format(groupAdapter.getTotalPrice());
                priceSpan.apply();
                priceSpan.text = price;
                priceSpan.proportion = 1.4F;
                priceSpan.apply();
                mTotalPrice.setText(priceSpan.builder);
                mTotalPacket.setText(TextHelper.newBuilderOf("本次下单即可获得").append(groupAdapter.getRedPacketTotal()).append("").toString());

                // With nothing checked the buttons are greyed. The red-packet line is still made
                // VISIBLE in checkout mode, while edit mode keeps the delete button shown and the
                // red-packet line hidden.
                if (groupAdapter.getCheckedProducts().size() <= 0) {

                    TextHelper.setActivityTextColor(MineGoodShopActivity.this,R.color.color_bbbbbb,mDeleteGoods);
                    TextHelper.setActivityTextColor(MineGoodShopActivity.this,R.color.color_bbbbbb,mMoveToFavorites);
                    mDeleteGoods.setBackgroundResource(R.drawable.bg_shape_bbbbbb_15);
                    mMoveToFavorites.setBackgroundResource(R.drawable.bg_shape_bbbbbb_15);

                    mDeleteGoods.setClickable(false);
                    mMoveToFavorites.setClickable(false);

                    if (!flag){
                        mTotalPacket.setVisibility(View.VISIBLE);
                    }else {
                        mDeleteGoods.setVisibility(View.VISIBLE);
                        mTotalPacket.setVisibility(View.INVISIBLE);
                    }



                } else {

                    if (!flag){
                        mTotalPacket.setVisibility(View.VISIBLE);
                    }else {
                        mTotalPacket.setVisibility(View.INVISIBLE);
                    }

                    TextHelper.setActivityTextColor(MineGoodShopActivity.this,R.color.color_333333,mDeleteGoods);
                    TextHelper.setActivityTextColor(MineGoodShopActivity.this,R.color.color_FF4B25,mMoveToFavorites);
                    mDeleteGoods.setBackgroundResource(R.drawable.bg_shape_333333_15);
                    mMoveToFavorites.setBackgroundResource(R.drawable.bg_shape_ff4b25_15);

                    mDeleteGoods.setClickable(true);
                    mMoveToFavorites.setClickable(true);
                }
            }
        };

        // Shop header selection has no extra handling here beyond what the adapter does itself.
        groupAdapter.headerSelectListener = new MineGoodShopActions(this) {
            @Override
            public void onHeaderSelect(ShopCarBean.ShopsBean datas, boolean selectStatus,int cartId) {
            }
        };

        // 清除商品
        removedChildrenAdapter.deleteClickListener = new MineGoodShopCallback(this);


        // After a pull-to-refresh the shops saved in onRefreshData supply the shop checks.
        // Otherwise the adapter's current shops do, before they are replaced.
        if (cachedShops.size() > 0) {
            updateShopSelection(cachedShops, cartInfoBean.getShops());

        } else {
            updateShopSelection(groupAdapter.getData(), cartInfoBean.getShops());
        }


        // When the cart holds only failure products, the valid-product list is hidden entirely.
        if ((cartInfoBean.getFailureProducts() != null && cartInfoBean.getFailureProducts().size() > 0) && cartInfoBean.getShops().size() <= 0) {
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
        }

        // One-time preselection: it needs extra type 2, must not have run yet, and requires
        // non-empty shops both from the extras and from the cart. Only the first shop of each is
        // compared.
        if (extraType == 2 && !isSettle && !shops.isEmpty() && !cartInfoBean.getShops().isEmpty()) {
            isSettle = true;
            mTotalPacket.setVisibility(View.VISIBLE);

            int num = 0;

            // Counts the product-id matches between the passed first shop and the cart's first
            // shop. For example, if both hold the same 2 products, num is 2, which equals the cart
            // shop's size, so the shop header is checked.
            for (ShopCarBean.ShopsBean.ProductsBean product1 : shops.get(0).getProducts()) {
                for (ShopCarBean.ShopsBean.ProductsBean product2 : cartInfoBean.getShops().get(0).getProducts()) {
                    if (product1.getProdcutId() == product2.getProdcutId()){
                        num++;
                    }
                }
            }

            if (num == cartInfoBean.getShops().get(0).getProducts().size()){
                //子商品数量相等则默认选中父位置item
                cartInfoBean.getShops().get(0).setChecked(true);
            }

            // Checks in the adapter the products that were passed in.
            groupAdapter.syncCheckedState(shops.get(0).getProducts());

        }

        // Rebinding can reset the rows, so edit controls are shown again while in edit mode.
        if (flag) {
            groupAdapter.setAllShow(true);
        }

        // With no shops left at all, edit mode is dropped and the checkout bar is restored, since
        // nothing remains to edit.
        if (cartInfoBean.getShops().size() == 0 && groupAdapter.getData().size() == 0) {
            flag = false;
            mTvSetting.setText("");
            mGoToResultView.setVisibility(View.VISIBLE);
            mTvPay.setVisibility(View.VISIBLE);
            mDeleteGoods.setVisibility(View.GONE);
            mMoveToFavorites.setVisibility(View.GONE);

            mDeleteGoods.setClickable(false);
            mMoveToFavorites.setClickable(false);

        }


        if (groupAdapter.getEmptyView() != null) {
            View inflateView = groupAdapter.getEmptyView();
            View linView = inflateView.findViewById(R.id.lin_view);
            AppCompatImageView imageView = linView.findViewById(R.id.iv_default);
            TextView mTitle = linView.findViewById(R.id.tv_default);
            TextView mFollow = linView.findViewById(R.id.next_default);
            mTitle.setText("您的购物车里空空如也");
            mFollow.setText("");
            imageView.setBackgroundResource(R.drawable.default_2);
            mFollow.setBackgroundResource(R.drawable.bg_btn_stroke_orange);
            mFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    AppUtils.postEvent(new PagedRefreshRequest(true,1,1));
                }
            });
        }

        // Totals are computed last so they include every selection change made above.
        StyledTextBuilder priceSpan = AppUtils.newSpan("");
        String price = MoneyFormatter.format(groupAdapter.getTotalPrice());
        priceSpan.apply();
        priceSpan.text = price;
        priceSpan.proportion = 1.4F;
        priceSpan.apply();
        mTotalPrice.setText(priceSpan.builder);
        mTotalPacket.setText(TextHelper.newBuilderOf("本次下单即可获得").append(groupAdapter.getRedPacketTotal()).append("").toString());

        // Sums the item counts of the checked products for the pay button, as in the select-all
        // listener.
        int num = 0;
        List<ShopCarBean.ShopsBean.ProductsBean> list = groupAdapter.getCheckedProducts();
        for (int i = 0; i < list.size(); i++) {
            num = num + list.get(i).getCount();
        }
        mTvPay.setText(""+num+")");

    }


    @Override
    public void registerEventBus() {
        AppUtils.registerEvent(this);
    }

    @Override
    public void unregisterEventBus() {
        AppUtils.unregisterEvent(this);
    }

    /**
     * Sticky order event: when the activity is alive, it opens MineOrderActivity and removes the
     * sticky event so it is not delivered again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderDetailParam params) {
        if (isCreate() && !isFinish() && params != null) {

            if (params != null) {
                jumpActivity(MineOrderActivity.class,true);
            }
            AppUtils.removeStickyEvent(params);
        }
    }

    /**
     * Sticky pay result: an enabled result posts a new BooleanParam(true) and closes this screen.
     * The received sticky event is removed either way while the activity is alive.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(BooleanParam param) {
        if (isCreate() && !isFinish() && param != null) {

            if (param != null) {
                if (param.enabled) {
                    AppUtils.postEvent(new BooleanParam(true));
                    finish();
                }

            }
            AppUtils.removeStickyEvent(param);
        }
    }


    /**
     * Every return to the screen drops the refresh caches and reloads the cart. The next
     * onShopCartLoaded then restores checks from the adapter's existing selection.
     */
    @Override
    public void onResume() {
        super.onResume();
        cachedProducts.clear();
        cachedShops.clear();
        ((MemberPresenter) getPresenter()).loadShopCart();
    }

    /**
     * Selection snapshot filled in onRefreshData and cleared by onResume, onNameStatus and
     * onCartNumUpdated. When it is non-empty, updateShopSelection restores product checks from it
     * instead of from the adapter.
     */
    public List<ShopCarBean.ShopsBean.ProductsBean> cachedProducts = new ArrayList<>();
    public List<ShopCarBean.ShopsBean> cachedShops = new ArrayList<>();

}
