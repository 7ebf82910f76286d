/*
 * Runs a search screen for shop items, and the model extra decides what it searches: 1 red-packet
 * exchange goods, 2 points goods, 3 points coupons near the current city, 4 all goods. A submitted
 * keyword goes through handleSearch, which keeps it in a short newest-first history stored as JSON
 * under a key for each model, and then calls requestSearch to ask MallPresenter for page 1. Paging
 * and pull-to-refresh reuse the stored searchKeyword. Results come back through the ShopView
 * callbacks and are bound into the one result adapter that initViews built for the model.
 * initViews must run before initListeners, because the listeners attach only to adapters that
 * already exist.
 */
package com.eltatix.businessmember.activity.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.reflect.TypeToken;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.MchListDetailNewActivity;
import com.eltatix.businessmember.activity.index.adapter.SearchLabelAdapter;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.login.ui.SetPasswordActivity;
import com.eltatix.businessmember.activity.mainhome.adapter.CouponAdapter;
import com.eltatix.businessmember.activity.mainhome.adapter.ProductAdapter;
import com.eltatix.businessmember.activity.mainhome.adapter.ProductAllAdapter;
import com.eltatix.businessmember.activity.mainhome.bean.CityListBean;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;
import com.eltatix.businessmember.activity.mainhome.bean.ProductView;
import com.eltatix.businessmember.activity.mine.AddressListForSelfActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.lzj.pass.dialog.PayPassView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.request.params.PagedRefreshRequest;
import app.shop.callback.CouponDialogListener;
import app.mall.presenter.MallPresenter;
import app.view.shop.ShopView;
import app.config.AppConfig;
import app.coupon.dialog.UseRuleDialog;
import app.coupon.dialog.UseRuleListener;
import app.util.AppUtils;
import app.presenter.Presenter;
import app.common.JsonUtils;
import app.common.KvStore;
import app.common.MoneyFormatter;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.dialog.SharedDialog;
import app.dialog.PayPasswordDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 跳转搜索关键字的页面
 */
public class SearchIntegralGoodsActivity extends JYKMVPActivity implements ShopView {


    /**
     * Keyword input. The empty checks in onLoadNextPage and onRefreshData test its text, not
     * searchKeyword, and model 3 requests send its text as the search keyword.
     */
    @BindView(R.id.searchEt)
    public AppCompatEditText mSearchEt;

    /**
     * History panel. Most handlers set it to the opposite visibility of mMchShopRv, so the screen
     * shows either the history or the results.
     */
    @BindView(R.id.recentRecordLayout)
    public LinearLayout mRecentRecordLayout;

    /**
     * Clear-history button, handled in initListeners. It also writes an empty list to storage.
     */
    @BindView(R.id.clear)
    public AppCompatTextView mClearTv;

    /**
     * Clear-input icon. It empties the text and the result lists and brings the history back.
     */
    @BindView(R.id.empty)
    public AppCompatImageView mEmpty;

    /**
     * History chips, laid out by a wrapping FlexboxLayoutManager set up in initViews.
     */
    @BindView(R.id.searchRecordRv)
    public RecyclerView mSearchRecordRv;

    /**
     * Search button. It is also the view passed to hideSoftKeyboard by both search paths.
     */
    @BindView(R.id.go_search_tv)
    public AppCompatTextView mGoSearchTv;

    /**
     * Result list. initViews picks its layout manager and adapter from model.
     */
    @BindView(R.id.mchShopRv)
    public RecyclerView mMchShopRv;

    @BindView(R.id.toolbarBack)
    public LinearLayout mToolbarBack;

    /**
     * History entries, newest at index 0. handleSearch and the clear handler write them back to
     * storage under the key for the current model.
     */
    public SearchLabelAdapter recordAdapter;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    /**
     * initViews creates only one of these three adapters, chosen by model, and the other two stay
     * null; this is why the clear handlers test each one for null.
     */
    public ProductAdapter productAdapter;//普通商品
    public ProductAllAdapter productAllAdapter;//推荐，网红，当季流行
    public CouponAdapter couponAdapter;//优惠卷
    /**
     * Read from the extra_model extra, with 1 as the default. It stays 0 when the intent has no
     * extras, which sends initViews to its default branches and matches no case in requestSearch.
     */
    public int model;//1，2，3，4---》红包兑换，积分商品，积分优惠卷，搜索
    /**
     * Read from the extra_type extra. A value of 3 starts a search as soon as the screen opens.
     * Every new keyword search resets it to 0, and only model 1 requests from requestSearch send
     * it to the presenter.
     */
    public int type;
    /**
     * Set by showCouponForItem, then dismissed by showTabText.
     */
    public PayPasswordDialog payDialog;
    /**
     * Last submitted keyword. onRefreshData and onLoadNextPage search with it, so a scroll or
     * refresh repeats the last query and ignores unsent edits in the box.
     */
    public String searchKeyword = "";

    /**
     * Static entry point shared by the keyboard search action and the search button. An empty
     * string only brings the history back. Any other string is added to the history if it is new,
     * and then the first page of results is requested.
     */
    public static void handleSearch(SearchIntegralGoodsActivity activity, String s) {

        // An empty keyword makes no request and leaves the current results and searchKeyword
        // unchanged.
        if (TextUtils.isEmpty(s)) {
            activity.mRecentRecordLayout.setVisibility(View.VISIBLE);
            activity.mMchShopRv.setVisibility(View.GONE);
        } else {
            // The duplicate check compares the edit-text contents, not s, with each record. Both
            // callers pass that same text, so the two agree. A repeated keyword keeps its old
            // place and is not moved to the front.
            final List<String> records = activity.recordAdapter.getData();
            boolean isRepeat = false;
            for (String record : records) {

                if (activity.mSearchEt.getText().toString().equals(record)) {
                    isRepeat = true;
                }
            }
            if (!isRepeat) {
                // Caps the history. With 6 records, inserting makes 7 and removing the last brings
                // it back to 6. With 5 records, inserting gives 6 and nothing is removed. So the
                // list grows to 6 and then stays at 6, dropping the oldest entry each time.
                if (activity.recordAdapter.getData().size() > 5) {
                    activity.recordAdapter.addData(0, s); //添加新纪录在开始位置
                    activity.recordAdapter.remove(activity.recordAdapter.getData().size() - 1);
                } else {
                    activity.recordAdapter.addData(0, s); //添加新纪录在开始位置
                }
                // The key must match the one initViews reads and the clear handler writes for the
                // same model. A model outside 1 to 4 updates the on-screen history but stores
                // nothing.
                switch (activity.model) {
                    case 1:
                        KvStore.put("searchRecordSendRedPacket", JsonUtils.getInstance().toJson(activity.recordAdapter.getData()));
                        break;
                    case 2:
                        KvStore.put("searchRecordIntegralGoods", JsonUtils.getInstance().toJson(activity.recordAdapter.getData()));
                        break;
                    case 3:
                        KvStore.put("searchRecordIntegralCoupon", JsonUtils.getInstance().toJson(activity.recordAdapter.getData()));
                        break;
                    case 4:
                        KvStore.put("searchRecordAll", JsonUtils.getInstance().toJson(activity.recordAdapter.getData()));
                        break;
                }

            }

            // The keyword and the reset type are stored before the request, so later paging and
            // refresh use this search, and model 1 searches no longer send the type that came from
            // the intent.
            activity.searchKeyword = s;
            activity.type = 0;
            activity.requestSearch(s);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_search_integral_goods;
    }

    /**
     * Every getPresenter() call in this class is cast to MallPresenter, which only holds because
     * this method creates that presenter.
     */
    @Override
    public Presenter createPresenter() {
        return new MallPresenter(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Reads the extras, builds the history chip list from stored JSON, and gives mMchShopRv a
     * layout and adapter that match model. initListeners depends on the adapters created here.
     */
    @Override
    public void initViews() {

        //传递进来的model
        if (getIntent().getExtras() != null) {
            // Both extras are read only when extras exist. Without them, model and type keep their
            // field values of 0.
            model = getIntent().getExtras().getInt("extra_model", 1);
            type = getIntent().getExtras().getInt("extra_type", 0);

            // Type 3 opens straight into results for an empty keyword. This runs before any result
            // adapter exists, so requestSearch finds none to clear.
            if (type == 3) {
                mRecentRecordLayout.setVisibility(View.GONE);
                requestSearch("");
            }
        }

        //流失布局
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW); //主轴为水平方向，起点在左端
        manager.setFlexWrap(FlexWrap.WRAP); //按正常方向换行
        manager.setJustifyContent(JustifyContent.FLEX_START); //主轴的起点对齐


        // Created with an empty list so the chip list has an adapter at once. The switch below
        // then loads this model's stored records into it.
        recordAdapter = new SearchLabelAdapter(new ArrayList<String>());
        mSearchRecordRv.setLayoutManager(manager);
        mSearchRecordRv.setAdapter(recordAdapter);

        //初始化本地缓存
        switch (model) {
            // Each model has its own history key, so searches in one mode do not show up in
            // another. The default branch reads the key for model 4 and for any other value.
            case 1:
                String list1 = KvStore.getString("searchRecordSendRedPacket");
                List<String> listBean1 = JsonUtils.getInstance().fromJsonWithType(list1, new TypeToken<List<String>>() {
                }.getType());

                if (recordAdapter == null) {
                    recordAdapter = new SearchLabelAdapter(listBean1);
                } else {
                    recordAdapter.setNewData(listBean1);
                }
                break;
            case 2:
                String list2 = KvStore.getString("searchRecordIntegralGoods");
                List<String> listBean2 = JsonUtils.getInstance().fromJsonWithType(list2, new TypeToken<List<String>>() {
                }.getType());

                if (recordAdapter == null) {
                    recordAdapter = new SearchLabelAdapter(listBean2);
                } else {
                    recordAdapter.setNewData(listBean2);
                }
                break;
            case 3:
                String list3 = KvStore.getString("searchRecordIntegralCoupon");
                List<String> listBean3 = JsonUtils.getInstance().fromJsonWithType(list3, new TypeToken<List<String>>() {
                }.getType());

                if (recordAdapter == null) {
                    recordAdapter = new SearchLabelAdapter(listBean3);
                } else {
                    recordAdapter.setNewData(listBean3);
                }
                break;
            default:
                String list4 = KvStore.getString("searchRecordAll");
                List<String> listBean4 = JsonUtils.getInstance().fromJsonWithType(list4, new TypeToken<List<String>>() {
                }.getType());

                if (recordAdapter == null) {
                    recordAdapter = new SearchLabelAdapter(listBean4);
                } else {
                    recordAdapter.setNewData(listBean4);
                }
                break;
        }


        setupRefreshLoadMore(mRefreshLayout);
        // Coupons use a plain vertical list. Goods in the other modes use a two-column staggered
        // grid.
        if (model == 3) {
            //积分优惠卷
            mSearchEt.setHint("请输入商户名称搜索优惠券");
            LinearLayoutManager manager2 = new LinearLayoutManager(this);
            mMchShopRv.setLayoutManager(manager2);
            couponAdapter = new CouponAdapter(null);
            mMchShopRv.setAdapter(couponAdapter);
        } else if (model == 2) {
            //积分商品
            mSearchEt.setHint("请输入商品名称");
            //瀑布式布局
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            // GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS lets the staggered grid move items between its
            // two columns to fill gaps left when item heights differ.
            layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
            mMchShopRv.setLayoutManager(layoutManager);
            productAllAdapter = new ProductAllAdapter(null);
            productAllAdapter.setDisplayType(2);
            mMchShopRv.setAdapter(productAllAdapter);
        } else if (model == 1) {
            //红包兑换商品
            mSearchEt.setHint("请输入红包兑换商品名称");
            //瀑布式布局
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
            mMchShopRv.setLayoutManager(layoutManager);
            productAdapter = new ProductAdapter(null);
            productAdapter.updateProductType(5); //商品红包兑换
            mMchShopRv.setAdapter(productAdapter);
        } else {
            // Covers model 4 and model 0. This branch builds the same ProductAllAdapter grid as
            // model 2.
            mSearchEt.setHint("请输入商品名称");
            //瀑布式布局
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
            mMchShopRv.setLayoutManager(layoutManager);
            productAllAdapter = new ProductAllAdapter(null);
            productAllAdapter.setDisplayType(2);
            mMchShopRv.setAdapter(productAllAdapter);
        }

    }

    /**
     * Registers all view and adapter handlers. It needs initViews to have run first: recordAdapter
     * is used without a null check, and the product and coupon handlers attach only to adapters
     * that initViews created.
     */
    @Override
    public void initListeners() {

        mToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        //监听输入框，轻触键盘上的“搜索”键触发事件
        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled. Returning false lets the editor
                // also apply its default handling for the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //当输入框被清空时，显示历史记录
                    if (textView.getText().toString().length() <= 0) {
                        mMchShopRv.setVisibility(View.GONE);
                        mRecentRecordLayout.setVisibility(View.VISIBLE);
                    } else {
                        mMchShopRv.setVisibility(View.VISIBLE);
                        mRecentRecordLayout.setVisibility(View.GONE);
                    }

                    // handleSearch decides again on the empty case, so an empty submit ends with
                    // the history showing even though the branch above already set it.
                    handleSearch(SearchIntegralGoodsActivity.this, mSearchEt.getText().toString());
                    // 隐藏键盘
                    hideSoftKeyboard(mGoSearchTv);
                }
                return false;
            }
        });
        //清空输入框文本
        mEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text does not touch searchKeyword, but onRefreshData and
                // onLoadNextPage then stop at their empty-text checks.
                mSearchEt.setText("");
                // Only the backing lists are emptied here. The result list is hidden just below.
                if (productAdapter != null) {
                    productAdapter.getData().clear();
                }
                if (productAllAdapter != null) {
                    productAllAdapter.getData().clear();
                }
                if (couponAdapter != null) {
                    couponAdapter.getData().clear();
                }

                mMchShopRv.setVisibility(View.GONE);
                mRecentRecordLayout.setVisibility(View.VISIBLE);
                hideKeyboard();
            }
        });
        //搜索
        mGoSearchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Results are shown before handleSearch runs. For empty text, handleSearch then
                // hides them again and shows the history.
                mMchShopRv.setVisibility(View.VISIBLE);
                mRecentRecordLayout.setVisibility(View.GONE);
                if (productAdapter != null) {
                    productAdapter.getData().clear();
                }
                if (productAllAdapter != null) {
                    productAllAdapter.getData().clear();
                }
                if (couponAdapter != null) {
                    couponAdapter.getData().clear();
                }
                handleSearch(SearchIntegralGoodsActivity.this, mSearchEt.getText().toString());
                // 隐藏键盘
                hideSoftKeyboard(mGoSearchTv);
                hideKeyboard();
            }
        });
        //清理历史浏览记录
        mClearTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empties the on-screen chips and the result lists, then stores an empty JSON list
                // so the cleared history stays cleared the next time the screen opens.
                recordAdapter.clearItems();
                if (productAdapter != null) {
                    productAdapter.getData().clear();
                }
                if (productAllAdapter != null) {
                    productAllAdapter.getData().clear();
                }
                if (couponAdapter != null) {
                    couponAdapter.getData().clear();
                }
                mMchShopRv.setVisibility(View.GONE);
                mRecentRecordLayout.setVisibility(View.VISIBLE);
                List<String> list = new ArrayList<String>();
                // This switch uses the same key mapping as initViews. Its default branch writes
                // the key for model 4.
                switch (model) {
                    case 1:
                        KvStore.put("searchRecordSendRedPacket", JsonUtils.getInstance().toJson(list));
                        break;
                    case 2:
                        KvStore.put("searchRecordIntegralGoods", JsonUtils.getInstance().toJson(list));
                        break;
                    case 3:
                        KvStore.put("searchRecordIntegralCoupon", JsonUtils.getInstance().toJson(list));
                        break;
                    default:
                        KvStore.put("searchRecordAll", JsonUtils.getInstance().toJson(list));
                        break;
                }

                mSearchEt.setText("");
                hideKeyboard();
            }
        });
        //点击历史浏览记录
        recordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mMchShopRv.setVisibility(View.VISIBLE);
                mRecentRecordLayout.setVisibility(View.GONE);
                // A tapped history record is searched directly, not through handleSearch, so it is
                // not moved to the front of the history. type is reset to 0 in the same way as a
                // typed search.
                searchKeyword = (String) recordAdapter.getData().get(position);
                mSearchEt.setText(searchKeyword);
                type = 0;
                requestSearch((String) recordAdapter.getData().get(position));

                hideKeyboard();
            }
        });

        //普通商品 红包兑换
        if (productAdapter != null) {
            // Product rows open a detail screen chosen by goods type: 0 opens ShopDetailsActivity
            // and any other value opens ShopRechargeDetailsActivity. Both get the product id under
            // goodId.
            productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("goodId", productAdapter.getData().get(position).getProductId());
                    //普通商品 0 ，充值商品1
                    if (productAdapter.getData().get(position).getGoodsType() == 0) {
                        //普通商品
                        jumpActivity(ShopDetailsActivity.class, bundle, false);
                    } else {
                        //充值商品
                        jumpActivity(ShopRechargeDetailsActivity.class, bundle, false);
                    }
                }
            });

            // Child views inside a product row. The card and the two send-packet areas open the
            // same detail screens as a row tap, and shop_self starts a self-pickup order.
            productAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    ProductView productView = productAdapter.getData().get(position);
                    switch (view.getId()) {
                        case R.id.item_shop_hot_item:
                        case R.id.sendPacket1_lin:
                        case R.id.sendPacket_lin:
                            Bundle bundle = new Bundle();
                            bundle.putInt("goodId", productAdapter.getData().get(position).getProductId());
                            //普通商品 0 ，充值商品1
                            if (productAdapter.getData().get(position).getGoodsType() == 0) {
                                //普通商品
                                jumpActivity(ShopDetailsActivity.class, bundle, false);
                            } else {
                                //充值商品
                                jumpActivity(ShopRechargeDetailsActivity.class, bundle, false);
                            }
                            break;
                        case R.id.shop_self:
                            // Self-pickup requires the stored login flag. Without it the user is
                            // sent to LoginActivity and nothing else happens.
                            if (!KvStore.getBoolean("isLoginApp")) {
                                jumpActivity(LoginActivity.class, false);
                                return;
                            }
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("productId", productView.getProductId());
                            // A multi-spec product is ordered by the id of its first SKU, a
                            // single-spec product by 0. The quantity is always 1.
                            bundle1.putInt("skuId", productView.getIsMulti() ? productView.getProductSkus().get(0).getId() : 0);//商品规格
                            bundle1.putInt("num", 1);//数量
                            jumpActivity(AddressListForSelfActivity.class, bundle1, false);
                            break;
                    }
                }
            });
            // Routes a row tap in one expression: goods type 0 opens ShopDetailsActivity, any
            // other type opens ShopRechargeDetailsActivity.
            productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("goodId", productAdapter.getData().get(position).getProductId());
                    jumpActivity(productAdapter.getData().get(position).getGoodsType() == 0 ? ShopDetailsActivity.class : ShopRechargeDetailsActivity.class, bundle, false);
                }
            });
        }
        //推荐，网红，当季流行
        if (productAllAdapter != null) {
            // Same routing as the productAdapter handlers, applied to the grid adapter used by
            // models 2 and 4 and by the default branch.
            productAllAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("goodId", productAllAdapter.getData().get(position).getProductId());
                    //普通商品 0 ，充值商品1
                    if (productAllAdapter.getData().get(position).getGoodsType() == 0) {
                        //普通商品
                        jumpActivity(ShopDetailsActivity.class, bundle, false);
                    } else {
                        //充值商品
                        jumpActivity(ShopRechargeDetailsActivity.class, bundle, false);
                    }
                }
            });
            // Same child-view handling as for productAdapter: detail screens for the card areas,
            // and a login-gated self-pickup start with SKU and quantity worked out the same way.
            productAllAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    ProductView productView = productAllAdapter.getData().get(position);
                    switch (view.getId()) {
                        case R.id.item_shop_hot_item:
                        case R.id.sendPacket1_lin:
                        case R.id.sendPacket_lin:
                            Bundle bundle = new Bundle();
                            bundle.putInt("goodId", productAllAdapter.getData().get(position).getProductId());
                            //普通商品 0 ，充值商品1
                            if (productAllAdapter.getData().get(position).getGoodsType() == 0) {
                                //普通商品
                                jumpActivity(ShopDetailsActivity.class, bundle, false);
                            } else {
                                //充值商品
                                jumpActivity(ShopRechargeDetailsActivity.class, bundle, false);
                            }
                            break;
                        case R.id.shop_self:
                            if (!KvStore.getBoolean("isLoginApp")) {
                                jumpActivity(LoginActivity.class, false);
                                return;
                            }
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("productId", productView.getProductId());
                            bundle1.putInt("skuId", productView.getIsMulti() ? productView.getProductSkus().get(0).getId() : 0);//商品规格
                            bundle1.putInt("num", 1);//数量
                            jumpActivity(AddressListForSelfActivity.class, bundle1, false);
                            break;
                    }
                }
            });
            // One-expression routing by goods type, the same as the productAdapter row handler.
            productAllAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("goodId", productAllAdapter.getData().get(position).getProductId());
                    jumpActivity(productAllAdapter.getData().get(position).getGoodsType() == 0 ? ShopDetailsActivity.class : ShopRechargeDetailsActivity.class, bundle, false);
                }
            });
        }
        if (couponAdapter != null) {
            //优惠卷
            couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    CouponView couponView = couponAdapter.getData().get(position);
                    switch (view.getId()) {
                        case R.id.distance_view:
                        case R.id.states_gps:
                            // Passes the merchant name and three latitude/longitude pairs taken
                            // from the coupon to AppUtils.openMap.
                            AppUtils.openMap(activity, couponAdapter.getData().get(position).getLatitude(), couponAdapter.getData().get(position).getLongitude(),
                                    couponAdapter.getData().get(position).getbD_Latitude(), couponAdapter.getData().get(position).getbD_Longitude(),
                                    couponAdapter.getData().get(position).gettX_Latitude(), couponAdapter.getData().get(position).gettX_Longitude(),
                                    couponAdapter.getData().get(position).getMchName());
                            break;
                        case R.id.states_get:
                            // Claiming needs the login flag. After that, the stored
                            // IsSetPassWordIntergal flag decides between using the coupon at once
                            // and asking the user to set a password first.
                            if (!KvStore.getBoolean("isLoginApp")) {
                                jumpActivity(LoginActivity.class, false);
                                return;
                            }
                            if (KvStore.getBoolean("IsSetPassWordIntergal")) {
                                ((MallPresenter) getPresenter()).useCoupon(couponView.getId(), couponView);
                            } else {
                                MessageDialog dialog = new MessageDialog(SearchIntegralGoodsActivity.this);
                                dialog.titleView.setText("提示");
                                // The prompt message is taken from BaseApplication.sessionId.
                                // Confirming closes this screen and opens SetPasswordActivity, and
                                // cancelling only dismisses the prompt.
                                dialog.messageView.setText(BaseApplication.sessionId);
                                dialog.setConfirmText("是");
                                dialog.setCancelText("否");
                                dialog.listener = new MessageDialogListener() {
                                    @Override
                                    public void onConfirm(BaseDialogActivty dialog) {
                                        finish();
                                        jumpActivity(SetPasswordActivity.class, false);
                                    }

                                    @Override
                                    public void onCancel(BaseDialogActivty dialog) {
                                        dialog.dismiss();
                                    }
                                };
                                dialog.show();
                            }
                            break;
                        // Tapping the merchant name opens its detail page. It is gated by login,
                        // like claiming.
                        case R.id.states_title:       //商家名称
                            if (!KvStore.getBoolean("isLoginApp")) {
                                jumpActivity(LoginActivity.class, false);
                                return;
                            }
                            // Builds the MachListBean the detail page expects from the coupon's
                            // merchant fields: id, name, distance, the three coordinate pairs and
                            // theme type.
                            MachListBean machListBean = new MachListBean();
                            machListBean.setMchId(couponView.getMchId());
                            machListBean.setName(couponAdapter.getData().get(position).getMchName());
                            machListBean.setMchIndustryName(couponAdapter.getData().get(position).getMchName()); //行业
                            machListBean.setDistance(couponAdapter.getData().get(position).getDistance());
                            machListBean.setbD_Latitude(couponAdapter.getData().get(position).getbD_Latitude());
                            machListBean.setbD_Longitude(couponAdapter.getData().get(position).getbD_Longitude());
                            machListBean.settX_Latitude(couponAdapter.getData().get(position).gettX_Latitude());
                            machListBean.settX_Longitude(couponAdapter.getData().get(position).gettX_Longitude());
                            machListBean.setLatitude(couponAdapter.getData().get(position).getLatitude());
                            machListBean.setLongitude(couponAdapter.getData().get(position).getLongitude());
                            machListBean.setThemeType(couponAdapter.getData().get(position).getThemeType());
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("machList", machListBean);
                            jumpActivity(MchListDetailNewActivity.class, bundle, false);
                            // This screen is finished after starting the merchant page, so going
                            // back from it does not return here.
                            finish();
                            break;
                        // Shows the coupon's remark as its usage rules. The dialog cannot be
                        // cancelled by back or an outside touch, so only its own listener closes
                        // it.
                        case R.id.coupon_bg:
                            final UseRuleDialog ruleDialog = new UseRuleDialog(SearchIntegralGoodsActivity.this);
                            ruleDialog.titleText.setText("使用规则");
                            ruleDialog.bindCoupon(couponAdapter.getData().get(position));
                            String s = couponAdapter.getData().get(position).getRemark();
                            ruleDialog.messageText.setText(s);
                            ruleDialog.setCancelable(false);
                            ruleDialog.setCanceledOnTouchOutside(false);
                            ruleDialog.listener = new UseRuleListener() {
                                @Override
                                public void onDismissRule(BaseDialogActivty dialog) {
                                    dialog.dismiss();
                                }
                            };
                            ruleDialog.show();
                            break;
                        case R.id.states_share:
                        case R.id.states_share_lin:

                            // The share dialog cannot be dismissed by back or an outside touch
                            // either. The shared link is the configured H5 base URL plus the
                            // coupon page path with this coupon's id and share=0.
                            SharedDialog sharedDialog = new SharedDialog(SearchIntegralGoodsActivity.this);
                            sharedDialog.setCancelText(R.string.shared_cancel);
                            sharedDialog.setCanceledOnTouchOutside(false);
                            sharedDialog.setCancelable(false);
                            String url = AppConfig.getInstance().userH5Url + "/pages/h5Sub/coupon/index?id=" + couponAdapter.getData().get(position).getId() + "&share=0";
                            sharedDialog.listener = new CouponDialogListener(SearchIntegralGoodsActivity.this, couponAdapter.getData().get(position), url);
                            sharedDialog.show();
                            break;
                    }
                }
            });
        }
    }

    /**
     * Starts a new search at page 1 for the current model. Models 2 and 4 call the same presenter
     * method, and a model outside 1 to 4 sends no request.
     */
    public void requestSearch(String searchKeyword) {
        // The else-if chain empties the first adapter that is not null. Since initViews creates
        // only one, this is the adapter for the current model.
        if (productAdapter != null) {
            productAdapter.getData().clear();
        } else if (productAllAdapter != null) {
            productAllAdapter.getData().clear();
        } else if (couponAdapter != null) {
            couponAdapter.getData().clear();
        }
        // The current city is read for every model, but only the model 3 request uses it, for
        // coordinates, city code and area code.
        CityListBean cityLis = BaseApplication.instance.getChatManager().getCurrentCity();
        // A new search always starts again from page 1 with a page size of 20. Paging in
        // onLoadNextPage continues from the current pageIndex without resetting it.
        pageIndex = 1;

        switch (model) {
            case 1:
                pageIndex = 1;
                ((MallPresenter) getPresenter()).loadGoodsList("0", 0, 0, 0, searchKeyword, 0, 0, type, 0, pageIndex, 20);

                break;
            case 2:
                pageIndex = 1;
                ((MallPresenter) getPresenter()).loadSearchResult(searchKeyword, pageIndex, 20);

                break;
            case 3:
                pageIndex = 1;
                ((MallPresenter) getPresenter()).loadNearbyShops(cityLis.getmLongitude(), cityLis.getmLatitude(), mSearchEt.getText().toString(), cityLis.getCode(), cityLis.getAreaCode(), 0, 0, 0, 0, pageIndex, 20);
                break;

            case 4:
                pageIndex = 1;
                ((MallPresenter) getPresenter()).loadSearchResult(searchKeyword, pageIndex, 20);
                break;
        }
    }

    /**
     * Fetches the next page for the current model with the stored keyword. It returns early on
     * empty input, ending both the refresh and the load-more indicators so they do not keep
     * spinning.
     */
    @Override
    public void onLoadNextPage() {
        if (TextUtils.isEmpty(mSearchEt.getText().toString())) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            showToast("暂无搜索数据！");
            return;
        }
        String keyword = searchKeyword;
        // A blank stored keyword, for example after a type 3 open that searched with an empty
        // string, ends the load-more without a request.
        if (AppUtils.isBlank(keyword)) {
            mRefreshLayout.finishLoadMore();
            return;
        }
        CityListBean cityLis = BaseApplication.instance.getChatManager().getCurrentCity();

        switch (model) {
            // Unlike requestSearch, model 1 paging always sends 0 for the type argument.
            case 1:
                ((MallPresenter) getPresenter()).loadGoodsList("0", 0, 0, 0, keyword, 0, 0, 0, 0, pageIndex, 20);
                break;
            case 2:
                ((MallPresenter) getPresenter()).loadSearchResult(keyword, pageIndex, 20);

                break;
            case 3:
                ((MallPresenter) getPresenter()).loadNearbyShops(cityLis.getmLongitude(), cityLis.getmLatitude(), mSearchEt.getText().toString(), cityLis.getCode(), cityLis.getAreaCode(), 0, 0, 0, 0, pageIndex, 20);
                break;

            case 4:
                ((MallPresenter) getPresenter()).loadSearchResult(keyword, pageIndex, 20);
                break;
        }
    }


    /**
     * Pull-to-refresh reruns the stored keyword from page 1 through requestSearch. An empty input
     * box only ends the refresh and shows the no-data toast.
     */
    @Override
    public void onRefreshData() {
        if (TextUtils.isEmpty(mSearchEt.getText().toString())) {
            mRefreshLayout.finishRefresh();
            showToast("暂无搜索数据！");
            return;
        }
        requestSearch(searchKeyword);
    }


    /**
     * onShow and onHide bracket presenter work with the shared loading dialog.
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
    public void onBackClick() {

    }

    /**
     * Shows the message and then closes this screen through AppUtils.closeActivity.
     */
    @Override
    public void showIndexedText(int index, String text) {
        showToast(text);
        AppUtils.closeActivity(this);
    }

    @Override
    public void showHintText(String text) {
        showToast(text);
    }

    /**
     * Shows the exchange-success toast, closes the password dialog and reloads page 1 for the
     * stored keyword. It expects showCouponForItem to have set payDialog before this point.
     */
    @Override
    public void showTabText(String text) {
        AppUtils.showSuccessToast(activity, "兑换成功！");
        payDialog.dismiss();
        requestSearch(searchKeyword);
    }

    @Override
    public void showTagText(String text) {

    }

    /**
     * Builds a new pay-password dialog for the given coupon and stores it in payDialog, so that
     * showTabText can close it after a successful exchange. The coupon is redeemed from the
     * password callback, not here.
     */
    @Override
    public void showCouponForItem(String id, CouponView couponView) {
        payDialog = new PayPasswordDialog(activity);
        PayPassView payPassView = payDialog.getPayPassView();
        payPassView.c(false);
        payPassView.g_3.setText("请输入支付密码");
        // The cost line is empty when the coupon type is 1. For any other type it shows the
        // coupon's task money, formatted by MoneyFormatter, inside the consumption wording.
        String s = couponView.getType() == 1 ? "" : "消耗" + MoneyFormatter.format(String.valueOf(couponView.getTaskMoney())) + "红包";
        payPassView.h.setText(s);
        payPassView.b(false);
        // Of the three callbacks, a and c only dismiss the dialog. Only b sends a request.
        payPassView.setPayClickListener(new PayPassView.b() {
            @Override
            public void a() {
                payDialog.dismiss();
            }

            // Receives the typed password and sends it, encrypted with AppUtils.encryptPassword,
            // to redeemCoupon together with the coupon's merchant id and its id as a string.
            @Override
            public void b(String psd) {
                ((MallPresenter) getPresenter()).redeemCoupon(couponView.getMchId(), String.valueOf(couponView.getId()), AppUtils.encryptPassword(psd));
            }

            @Override
            public void c() {
                payDialog.dismiss();
            }
        });


    }

    /**
     * Binds a page of products into productAdapter through the base class's bindAdapterData, using
     * the search empty layout. When an empty view exists, it fills in that view's text, image and
     * a browse button.
     */
    @Override
    public void showProductList(List<ProductView> productViews) {
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_search, productAdapter, productViews);
        if (productAdapter.getEmptyView() != null) {
            View view = productAdapter.getEmptyView().findViewById(R.id.lin_view);
            AppCompatImageView imageView = view.findViewById(R.id.iv_default);
            TextView name = view.findViewById(R.id.tv_default);
            TextView grafData = view.findViewById(R.id.next_default);
            name.setText("这里没有符合您搜索条件的商品");
            grafData.setText("去逛逛");
            imageView.setBackgroundResource(R.drawable.default_2);
            grafData.setBackgroundResource(R.drawable.bg_btn_stroke_orange);
            grafData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    // The browse button closes this screen and posts a PagedRefreshRequest whose
                    // last argument is 0. showProductGrid posts 1 there instead.
                    AppUtils.postEvent(new PagedRefreshRequest(true, 1, 0));
                }
            });
        }
    }

    /**
     * Does the same as showProductList for productAllAdapter, the grid adapter used by models 2
     * and 4.
     */
    @Override
    public void showProductGrid(List<ProductView> productViews) {
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_search, productAllAdapter, productViews);
        if (productAllAdapter.getEmptyView() != null) {
            View view = productAllAdapter.getEmptyView().findViewById(R.id.lin_view);
            AppCompatImageView imageView = view.findViewById(R.id.iv_default);
            TextView name = view.findViewById(R.id.tv_default);
            TextView grafData = view.findViewById(R.id.next_default);
            name.setText("这里没有符合您搜索条件的商品");
            grafData.setText("去逛逛");
            imageView.setBackgroundResource(R.drawable.default_2);
            grafData.setBackgroundResource(R.drawable.bg_btn_stroke_orange);
            grafData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    AppUtils.postEvent(new PagedRefreshRequest(true, 1, 1));
                }
            });
        }
    }

    /**
     * Coupons are bound with the same empty layout but without the custom text and browse button
     * the product lists get.
     */
    @Override
    public void showCoupons(List<CouponView> couponViews) {
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_search, couponAdapter, couponViews);
    }

    /**
     * This callback and showSnackText both show their text as a plain toast through AppUtils.
     */
    @Override
    public void showLoadingText(String text) {
        AppUtils.showToast(activity, text);
    }

    @Override
    public void showSnackText(String message) {
        AppUtils.showToast(activity, message);
    }

    @Override
    public void showNameText(String s) {
        showToast(s);
    }
}
