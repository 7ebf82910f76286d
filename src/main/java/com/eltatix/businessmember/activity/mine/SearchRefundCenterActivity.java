/*
 * Runs a refund-order search screen: a keyword typed into mSearchEt, or tapped from a list of
 * earlier keywords, is sent to MemberPresenter.loadRefundOrders, and the matching orders come back
 * through onOrderList into orderAdapter. Earlier keywords live in searchRecordAdapter and are
 * saved to and read back from KvStore under the key "searchRecordNormalOrder". initData can fill
 * that adapter only after initViews has created it. mRecentRecordLayout and mMchShopRv are
 * switched as a pair, so the history shows when there is no keyword and the results show
 * otherwise. pageIndex goes back to 1 before each new search or refresh, and the order number
 * picked by the logistics button stays in orderNo until onParcelList uses it to open tracking.
 */
package com.eltatix.businessmember.activity.mine;

import android.content.BroadcastReceiver;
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

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.reflect.TypeToken;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.adapter.SearchLabelAdapter;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.LevelIndex;
import com.eltatix.businessmember.activity.mainhome.bean.OrderCountBean;
import com.eltatix.businessmember.activity.message.RefundDetailsActivity;
import com.eltatix.businessmember.activity.mine.adpater.RefundCenterOrderAdapter;
import com.eltatix.businessmember.activity.mine.bean.AddressBean;
import com.eltatix.businessmember.activity.mine.bean.AlipayOrWeChatPayParameter;
import com.eltatix.businessmember.activity.mine.bean.BindListBean;
import com.eltatix.businessmember.activity.mine.bean.CKTeamBean;
import com.eltatix.businessmember.activity.mine.bean.CkLevelBean;
import com.eltatix.businessmember.activity.mine.bean.CollectGoodsModel;
import com.eltatix.businessmember.activity.mine.bean.DeliveryAddressBean;
import com.eltatix.businessmember.activity.mine.bean.HelpinfoBean;
import com.eltatix.businessmember.activity.mine.bean.IdentificationNumberBean;
import com.eltatix.businessmember.activity.mine.bean.LockDetailBean;
import com.eltatix.businessmember.activity.mine.bean.MchMemberRecordBean;
import com.eltatix.businessmember.activity.mine.bean.MemberCardBean;
import com.eltatix.businessmember.activity.mine.bean.MemberRecordBean;
import com.eltatix.businessmember.activity.mine.bean.MemberRecordClassFiyBean;
import com.eltatix.businessmember.activity.mine.bean.MineFootMarkGoodBean;
import com.eltatix.businessmember.activity.mine.bean.MineFootMarkMchBean;
import com.eltatix.businessmember.activity.mine.bean.MineOrderBean;
import com.eltatix.businessmember.activity.mine.bean.NearByPickupPointBean;
import com.eltatix.businessmember.activity.mine.bean.PanicBuyOrderBean;
import com.eltatix.businessmember.activity.mine.bean.ParceBean;
import com.eltatix.businessmember.activity.mine.bean.RushOrderBean;
import com.eltatix.businessmember.activity.mine.bean.ShareInfoBean;
import com.eltatix.businessmember.activity.mine.bean.SignDate;
import com.eltatix.businessmember.activity.mine.bean.SignSuccessDate;
import com.eltatix.businessmember.activity.mine.bean.UserCouponBean;
import com.eltatix.businessmember.activity.mine.bean.UserIntergeRecordBean;
import com.eltatix.businessmember.activity.mine.bean.UserShare;
import com.eltatix.businessmember.activity.mine.bean.WechatDetailBean;
import com.eltatix.businessmember.activity.mine.bean.WidthrawRuleView;
import com.eltatix.businessmember.activity.mine.bean.WxIndex;
import com.eltatix.businessmember.activity.shop.bean.EquityCarInfo;
import com.eltatix.businessmember.activity.shop.bean.OrderPay;
import com.eltatix.businessmember.activity.shop.bean.RoundOrder;
import com.eltatix.businessmember.activity.shop.bean.ShopCarBean;
import com.eltatix.businessmember.activity.shop.bean.TopupTelephone;
import com.eltatix.businessmember.activity.splash.ui.WebCommonActivity;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.m7.imkfsdk.chat.model.OrderInfoParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.common.JsonUtils;
import app.common.KvStore;
import app.config.AppConfig;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.member.presenter2.MemberPresenter;
import app.member.view.MemberView;
import app.member.view.MemberViewUpdater;
import app.message.param.FlagPairParam;
import app.message.param.OrderDetailParam;
import app.presenter.Presenter;
import app.request.params.PagedRefreshRequest;
import app.text.TextHelper;
import app.util.AppUtils;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements MemberView so MemberPresenter can call back into this screen. The order-list,
 * refresh, parcel, toast and loading callbacks near the top act on this screen directly. The long
 * run of callbacks after onHide pass their value on to MemberViewUpdater, with this activity as
 * the target.
 */
public class SearchRefundCenterActivity extends JYKMVPActivity implements MemberView {

    /**
     * orderNo is written when a row's logistics button is tapped and read later by onParcelList to
     * build the tracking URL. If a second logistics tap comes before the parcel list arrives, the
     * URL uses the newer number. expressNo is written only in the single-parcel case of
     * onParcelList.
     */
    public String orderNo, expressNo;

    /**
     * Holds the saved search keywords as strings, shown as wrapping tags. Its whole data list is
     * what gets written under "searchRecordNormalOrder" after a keyword is added and after the
     * history is cleared.
     */
    public SearchLabelAdapter searchRecordAdapter;

    /**
     * Holds the MineOrderBean rows of the current search. initViews creates it with null data, and
     * bindAdapterData fills it from onOrderList and onEquityNote. The click handlers index into
     * its data by adapter position.
     */
    public RefundCenterOrderAdapter orderAdapter;

    /**
     * Every text search goes through here. An empty keyword brings back the history list, hides
     * the results and returns without searching or recording anything. Any other keyword is
     * recorded once and then searched from page 1.
     */
    public static void showSearchResult(SearchRefundCenterActivity activity, String keyword) {
        // TextUtils.isEmpty is true for both null and "". Text made only of spaces is not trimmed,
        // so "  " is searched and recorded like any other keyword.
        if (TextUtils.isEmpty(keyword)) {
            activity.mRecentRecordLayout.setVisibility(View.VISIBLE);
            activity.mMchShopRv.setVisibility(View.GONE);
            return;
        }

        // Becomes true when any saved keyword matches the text in the search field. The loop does
        // not stop at the first match, but a single match is enough to skip recording.
        boolean searchRecord = false;

        for (String name : (java.util.List<String>) activity.searchRecordAdapter.getData()) {
            // Compares each saved entry with the text in mSearchEt, not with the keyword argument,
            // ignoring case. Both callers pass that same field text, so the two agree. For
            // example, with history ["Shoes"] and the field holding "shoes", the entry matches,
            // nothing is added, and the search still runs.
            if (TextHelper.textEqualsIgnoreCase(activity.mSearchEt, name)) {
                searchRecord = true;
            }
        }

        if (!searchRecord) {
            // The new keyword is appended to the end of the tag list, and the full list is saved
            // right after. This keeps the stored history the same as what the adapter shows.
            activity.searchRecordAdapter.addData(keyword);
            JsonUtils util = JsonUtils.getInstance();
            TextHelper.logAdapterData(activity.searchRecordAdapter, util, "searchRecordNormalOrder");
        }
        // pageIndex must be reset before loadSearchResults, because that method reads pageIndex at
        // the moment of the call. Without the reset, a new keyword would ask for whatever page the
        // previous search had reached.
        activity.pageIndex = 1;
        activity.loadSearchResults(keyword);
    }

    @Override
    public Presenter createPresenter() {
        // Each call into the presenter elsewhere casts getPresenter() back to MemberPresenter.
        // That cast holds only because the presenter is always created here.
        return new MemberPresenter(this);
    }

    @Override
    public void initData() {
        // Reads the same key that showSearchResult and the clear button write, so history saved in
        // one session is shown in the next.
        String content = KvStore.getString("searchRecordNormalOrder");
        JsonUtils utils = JsonUtils.getInstance();
        // The anonymous TypeToken subclass keeps the generic type List<String> at runtime. This
        // lets the JSON helper build a list of strings rather than a raw list.
        Type type = new TypeToken<List<String>>() {
        }.getType();
        List<String> list = (List<String>) utils.fromJsonWithType(content, type);
        // If initViews has not created the adapter yet, the loaded history is dropped rather than
        // stored anywhere else.
        if (searchRecordAdapter != null) {
            searchRecordAdapter.setNewData(list);
        }
    }

    @Override
    public void showHint(String message) {
        showToast(message);
    }

    @Override
    public void onOrderList(List<MineOrderBean> items) {
        // Hands the page of orders to bindAdapterData, together with the no-order layout used when
        // there are no rows. The code below then adjusts the empty view, if one is set, so it fits
        // this screen.
        bindAdapterData(mRefreshLayout, R.layout.layout_no_order, orderAdapter, items);
        if (orderAdapter.getEmptyView() != null) {
            View view = orderAdapter.getEmptyView().findViewById(R.id.lin_view);
            TextView shopButton = view.findViewById(R.id.next_default);
            shopButton.setBackgroundResource(R.drawable.bg_btn_stroke_orange);
            // The empty view's button is hidden, so the click listener below has an effect only if
            // that button is made visible again.
            shopButton.setVisibility(View.GONE);
            shopButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Depends on MineOrderActivity.instance pointing at a live instance. The click
                    // closes that screen and this one, then posts PagedRefreshRequest(true, 1, 1)
                    // to whatever subscribers are registered.
                    MineOrderActivity.instance.finish();
                    finish();
                    AppUtils.postEvent(new PagedRefreshRequest(true, 1, 1));
                }
            });
        }
    }

    @Override
    public void onRefreshRequested(String flag) {
        // Resets to page 1 before reloading, because onRefreshData reaches loadSearchResults,
        // which reads pageIndex. OrderDetailParam(null) is then posted for other subscribers.
        pageIndex = 1;
        onRefreshData();
        AppUtils.postEvent(new OrderDetailParam(null));
    }

    @Override
    public void onShareUrl(String shareUrl) {
        // The share URL is only shown as a toast; nothing is opened or copied here.
        showToast(shareUrl);
    }

    @Override
    public void initViews() {
        mSearchEt.setHint("搜索我的订单");

        // Flexbox with ROW direction, WRAP and FLEX_START lays the history tags out left to right.
        // When a row runs out of width, the tags wrap to the next line.
        FlexboxLayoutManager flexboxLayout = new FlexboxLayoutManager(this);
        flexboxLayout.setFlexDirection(FlexDirection.ROW);
        flexboxLayout.setFlexWrap(FlexWrap.WRAP);
        flexboxLayout.setJustifyContent(JustifyContent.FLEX_START);

        // Starts with an empty ArrayList rather than null, so showSearchResult can call getData
        // and addData even if no history was loaded.
        searchRecordAdapter = new SearchLabelAdapter(new ArrayList<>());
        mSearchRecordRv.setLayoutManager(flexboxLayout);
        mSearchRecordRv.setAdapter(searchRecordAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mMchShopRv.setLayoutManager(layoutManager);
        // Starts without data. onOrderList fills it through bindAdapterData, and the search
        // handlers clear its backing list before each new query.
        orderAdapter = new RefundCenterOrderAdapter(null);
        mMchShopRv.setAdapter(orderAdapter);
        // Wires mRefreshLayout through the base class's setupRefreshLoadMore, after both adapters
        // and layout managers are in place.
        setupRefreshLoadMore(mRefreshLayout);
    }

    @Override
    public void initListeners() {
        mToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Any other editor action falls
                // straight through to the false return.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The lists are switched before showSearchResult runs. For empty text,
                    // showSearchResult sets the same visibility again and returns without
                    // querying.
                    if (v.getText().toString().length() <= 0) {
                        mMchShopRv.setVisibility(View.GONE);
                        mRecentRecordLayout.setVisibility(View.VISIBLE);
                    } else {
                        mMchShopRv.setVisibility(View.VISIBLE);
                        mRecentRecordLayout.setVisibility(View.GONE);
                    }
                    // The backing list is cleared in place before the new query, so page-1 results
                    // of the new keyword are not shown together with rows from the previous
                    // keyword.
                    orderAdapter.getData().clear();
                    showSearchResult(SearchRefundCenterActivity.this, mSearchEt.getText().toString());
                    //隐藏软键盘
                    hideSoftKeyboard(mGoSearchTv);
                }
                // Returning false tells the framework the action was not consumed, so the editor's
                // default handling for the action still runs.
                return false;
            }
        });

        mEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the field and the result rows and brings back the history. The saved
                // history itself is left untouched.
                mSearchEt.setText("");
                orderAdapter.getData().clear();
                mMchShopRv.setVisibility(View.GONE);
                mRecentRecordLayout.setVisibility(View.VISIBLE);
            }
        });

        mGoSearchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result list is shown before the keyword is checked. If the field is empty,
                // showSearchResult switches back to the history view and returns.
                mMchShopRv.setVisibility(View.VISIBLE);
                mRecentRecordLayout.setVisibility(View.GONE);
                orderAdapter.getData().clear();
                showSearchResult(SearchRefundCenterActivity.this, mSearchEt.getText().toString());
                //隐藏软键盘
                hideSoftKeyboard(mGoSearchTv);
            }
        });

        mClearTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes every history tag, then clears the results and the field. The emptied
                // list is saved right after.
                searchRecordAdapter.clearItems();
                orderAdapter.getData().clear();
                mMchShopRv.setVisibility(View.GONE);
                mRecentRecordLayout.setVisibility(View.VISIBLE);
                mSearchEt.setText("");
                JsonUtils util = JsonUtils.getInstance();
                // Writing the now-empty list under the same key keeps the history cleared when
                // initData reads it on the next launch.
                TextHelper.logAdapterData(searchRecordAdapter, util, "searchRecordNormalOrder");
            }
        });

        searchRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mMchShopRv.setVisibility(View.VISIBLE);
                mRecentRecordLayout.setVisibility(View.GONE);
                // A tapped tag always starts from page 1. The tag is not recorded again, because
                // it is already in the history list.
                pageIndex = 1;
                loadSearchResults((String) searchRecordAdapter.getData().get(position));
                // The tapped word is put into the field after the query starts. onRefreshData and
                // onLoadNextPage read the field, so later pages and refreshes use this keyword.
                mSearchEt.setText((String) searchRecordAdapter.getData().get(position));
            }
        });

        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens refund details for the tapped row. It passes the order number under
                // "extra_orderNumber", isEnterList as false and the row's order product id. The
                // look_details_btn case below builds the same bundle.
                Bundle bundle = new Bundle();
                bundle.putString("extra_orderNumber", orderAdapter.getData().get(position).getOrderNo());
                bundle.putBoolean("isEnterList", false);
                bundle.putInt("orderProductId", orderAdapter.getData().get(position).getOrderProductId());
                jumpActivity(RefundDetailsActivity.class, bundle, false);
            }
        });

        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is looked up once by adapter position and shared by every button case
                // below. The confirm dialog's callback also captures it.
                MineOrderBean orderBean = orderAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.btn_order_logistics: {
                        // Kept in the field because the reply comes back later through
                        // onParcelList, which needs the order number to build the tracking URL.
                        orderNo = orderBean.getOrderNo();
                        ((MemberPresenter) getPresenter()).loadRefundList(orderNo);
                        break;
                    }
                    case R.id.delete_record_btn: {
                        // Asks for confirmation first; nothing is sent to the presenter until the
                        // user confirms.
                        MessageDialog dialog = new MessageDialog(SearchRefundCenterActivity.this);
                        dialog.setTitle(R.string.dialog_title_1);
                        dialog.setMessage(R.string.dialog_msg_5);
                        dialog.setConfirmText(R.string.dialog_confirm);
                        dialog.setCancelText(R.string.dialog_cancel);
                        dialog.listener = new MessageDialogListener() {

                            @Override
                            public void onCancel(BaseDialogActivty dialog) {
                                // Cancel only closes the dialog; no request is made.
                                dialog.dismiss();
                            }

                            // Confirm sends this row's order number to confirmReceipt. This
                            // handler does not call dismiss itself.
                            @Override
                            public void onConfirm(BaseDialogActivty dialog) {
                                ((MemberPresenter) getPresenter()).confirmReceipt(orderBean.getOrderNo());
                            }

                        };
                        dialog.show();
                        break;
                    }
                    // Does the same thing as tapping the whole row: it opens RefundDetailsActivity
                    // with the order number, isEnterList false and the order product id.
                    case R.id.look_details_btn: {
                        Bundle bundle = new Bundle();
                        bundle.putString("extra_orderNumber", orderBean.getOrderNo());
                        bundle.putBoolean("isEnterList", false);
                        bundle.putInt("orderProductId", orderBean.getOrderProductId());
                        jumpActivity(RefundDetailsActivity.class, bundle, false);
                        break;
                    }
                    // Taps on any other child view of a row are ignored.
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onLevelChanged(int levelText, String levelNote) {
        showToast(levelNote);
        // Shows the note first, then hands this activity to AppUtils.handleRequestError.
        AppUtils.handleRequestError(this);
    }

    @Override
    public void onLevelTip(String levelTip) {
        // Treated like onRefreshRequested: the list reloads from page 1 and OrderDetailParam(null)
        // is posted.
        pageIndex = 1;
        onRefreshData();
        AppUtils.postEvent(new OrderDetailParam(null));
    }

    @Override
    public void onLoadNextPage() {
        // With no keyword there is nothing to page through. finishLoadMore stops the load-more
        // indicator so it does not keep running, and a "no search data" toast is shown.
        if (TextHelper.isTextEmpty(mSearchEt)) {
            mRefreshLayout.finishLoadMore();
            showToast("暂无搜索数据！");
            return;
        }
        // Uses pageIndex as it currently stands; this method does not change it.
        loadSearchResults(mSearchEt.getText().toString());
    }

    @Override
    public void onRefreshData() {
        // Same guard as onLoadNextPage, but it ends the pull-to-refresh indicator instead. Callers
        // set pageIndex to 1 before calling this.
        if (TextHelper.isTextEmpty(mSearchEt)) {
            mRefreshLayout.finishRefresh();
            showToast("暂无搜索数据！");
            return;
        }
        loadSearchResults(mSearchEt.getText().toString());
    }

    @Override
    public void onShow() {
        // Pairs with onHide, which dismisses the dialog shown here.
        showLoadingDialog();
    }

    @Override
    public void onIdentityTip(String identityTip) {
        showToast(identityTip);
    }

    @Override
    public void onParcelList(List<ParceBean> parceBeanList) {
        // More than one parcel opens ParcelListActivity with the whole list. Exactly one opens
        // tracking in WebCommonActivity. A null or empty list opens nothing.
        if (parceBeanList != null && parceBeanList.size() > 1) {
            Bundle bundle = new Bundle();
            // The list is put into the Bundle as a Serializable, so ParcelListActivity receives it
            // under the key "parcelist".
            bundle.putSerializable("parcelist", (Serializable) parceBeanList);
            jumpActivity(ParcelListActivity.class, bundle, false);
        } else if (parceBeanList != null && parceBeanList.size() == 1) {
            expressNo = parceBeanList.get(0).getExpressNo();
            Bundle bundle = TextHelper.newStringBundle("web-title", "物流信息");
            // Joins LOGISTICS_URL with the stored order number and this parcel's express number.
            // For example, orderNo "A1" and expressNo "E9" give LOGISTICS_URL followed by
            // "orderno=A1&expressNo=E9".
            bundle.putString("web-url", AppConfig.LOGISTICS_URL + "orderno=" + orderNo + "&expressNo=" + expressNo);
            jumpActivity(WebCommonActivity.class, bundle, false);
        }
    }

    @Override
    public void onShopTip(String shopTip) {
        // Same reload as onRefreshRequested: page 1, the current keyword, then
        // OrderDetailParam(null) for other subscribers.
        pageIndex = 1;
        onRefreshData();
        AppUtils.postEvent(new OrderDetailParam(null));
    }

    /**
     * Every search, refresh and load-more goes through here. The keyword is passed to
     * loadRefundOrders along with 0, the current pageIndex and 20, so callers must set pageIndex
     * before calling.
     */
    public final void loadSearchResults(String keyword) {
        ((MemberPresenter) getPresenter()).loadRefundOrders(keyword, 0, pageIndex, 20);
    }

    @Override
    public void onEquityNote(String equityNote) {
        // Shows the note, then binds a null list, so the adapter shows its no-order empty view
        // with the same hidden button as in onOrderList.
        showToast(equityNote);
        bindAdapterData(mRefreshLayout, R.layout.layout_no_order, orderAdapter, null);
        if (orderAdapter.getEmptyView() != null) {
            View view = orderAdapter.getEmptyView().findViewById(R.id.lin_view);
            TextView shopButton = view.findViewById(R.id.next_default);
            shopButton.setBackgroundResource(R.drawable.bg_btn_stroke_orange);
            shopButton.setVisibility(View.GONE);
            shopButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MineOrderActivity.instance.finish();
                    finish();
                    AppUtils.postEvent(new PagedRefreshRequest(true, 1, 1));
                }
            });
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReLoadMessageListEvent(FlagPairParam bus) {
        // Events are ignored until the activity is created and once it is finishing, so a sticky
        // event never triggers a reload on a screen that is not usable.
        if (!isCreate() || isFinish()) { //控制activity中的某些事件
            return;
        }
        if (bus != null) {
            // The sticky event is removed once it has been received here, so it is not delivered
            // again to later subscribers.
            AppUtils.removeStickyEvent(bus);
        } else {
            return;
        }
        // Only an event whose first flag is true reloads the list from page 1. A false flag is
        // consumed without any effect.
        if (bus != null && bus.first) {
            pageIndex = 1;
            onRefreshData();
        }
    }

    @Override
    public void registerEventBus() {
        // Registers this activity so the @Subscribe method above receives FlagPairParam events.
        AppUtils.registerEventBus(this);
    }

    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        // The receiver argument is not used; this override unregisters the activity from the event
        // bus.
        AppUtils.unregisterEventBus(this);
    }

    @Override
    public void onHide() {
        // Closes the loading dialog opened by onShow.
        this.dismissDialog();
    }

    @Override
    public void onPickupPoints(List<NearByPickupPointBean> list) {
        // From here on, each callback passes its value unchanged to a MemberViewUpdater method
        // together with this activity. Whatever appears on screen for these callbacks is decided
        // by that helper, not by this class.
        MemberViewUpdater.showSignList(this, list);
    }

    @Override
    public void onAddressUpdated(String message) {
        MemberViewUpdater.showTopupNote(this, message);
    }

    @Override
    public void onAddressDeleted(String message) {
        MemberViewUpdater.showIdentityTip(this, message);
    }

    @Override
    public void onAddressResult(ResultWrapper wrapper) {
        // The ResultWrapper is passed on as it arrived; this class does not inspect it.
        MemberViewUpdater.handleResult(this, wrapper);
    }

    @Override
    public void onCouponCodeLoaded(String couponCode) {
        MemberViewUpdater.showTopupName(this, couponCode);
    }

    @Override
    public void onRoundOrders(List<RoundOrder> orders) {
        MemberViewUpdater.showFootprintGoods(this, orders);
    }

    @Override
    public void onCouponTip(String couponTip) {
        MemberViewUpdater.showFootprintTime(this, couponTip);
    }

    @Override
    public void onCouponNote(String couponNote) {
        MemberViewUpdater.showIdentityNote(this, couponNote);
    }

    @Override
    public void onParcelLoaded(ParceBean parcelBean) {
        MemberViewUpdater.showParcel(this, parcelBean);
    }

    @Override
    public void onMemberCardLoaded(MemberCardBean memberCardBean) {
        MemberViewUpdater.showMemberCard(this, memberCardBean);
    }

    @Override
    public void onCollectGoods(List<CollectGoodsModel> goodsModelList) {
        MemberViewUpdater.showPayList(this, goodsModelList);
    }

    @Override
    public void onShopCartLoaded(ShopCarBean shopCarBean) {
        MemberViewUpdater.showShopCart(this, shopCarBean);
    }

    @Override
    public void onAgentRevenues(List<CkLevelBean.AgentRevenuesBean> agentRevenuesBeanList) {
        MemberViewUpdater.showTopupList(this, agentRevenuesBeanList);
    }

    @Override
    public void onLevelTextChanged(int size, String text) {
        MemberViewUpdater.showTelephoneText(this, size, text);
    }

    @Override
    public void onLevelNameLoaded(String levelName) {
        MemberViewUpdater.showRecordMemo(this, levelName);
    }

    @Override
    public void onChatOrderReady(OrderInfoParams orderInfoParams) {
        // The chat order parameters go straight to MemberViewUpdater.startChatOrder; nothing here
        // changes them.
        MemberViewUpdater.startChatOrder(this, orderInfoParams);
    }

    @Override
    public void onFeedbackSent(String feedbackNode) {
        MemberViewUpdater.showGiftCode(this, feedbackNode);
    }

    @Override
    public void onFeedbackTip(String feedbackTip) {
        MemberViewUpdater.showBalanceTip(this, feedbackTip);
    }

    @Override
    public void onFeedbackNote(String feedbackNode) {
        MemberViewUpdater.showOrderCodeTip(this, feedbackNode);
    }

    @Override
    public void onPayParameter(AlipayOrWeChatPayParameter payParameter) {
        // The payment parameter object is forwarded whole. onEquityPayParameter and
        // onCardPayParameter below forward the same type to different helper methods.
        MemberViewUpdater.showPayParameter(this, payParameter);
    }

    @Override
    public void onPayTip(String payTip) {
        MemberViewUpdater.showPayName(this, payTip);
    }

    @Override
    public void onPayNote(String payNote) {
        MemberViewUpdater.showTip(this, payNote);
    }

    @Override
    public void onPayResult(ResultWrapper wrapper) {
        // Like onAddressResult, the wrapper is handed on uninspected, here to handleLevelResult.
        MemberViewUpdater.handleLevelResult(this, wrapper);
    }

    @Override
    public void onPayStatus(String payStatus) {
        MemberViewUpdater.showTopupTip(this, payStatus);
    }

    @Override
    public void onPayMessage(String payMessage) {
        MemberViewUpdater.showSignTip(this, payMessage);
    }

    @Override
    public void onRefreshed(String refresh) {
        MemberViewUpdater.showHelpTip(this, refresh);
    }

    @Override
    public void onPointsRecords(List<UserIntergeRecordBean> recordBeanList) {
        MemberViewUpdater.showEquityList(this, recordBeanList);
    }

    @Override
    public void onPointsTip(String integerTip) {
        MemberViewUpdater.showWithdrawName(this, integerTip);
    }

    @Override
    public void onCkLevelLoaded(CkLevelBean levelBean) {
        MemberViewUpdater.showCkLevel(this, levelBean);
    }

    @Override
    public void onInviteCodeLoaded(String inviteCode) {
        MemberViewUpdater.showOrderPayTime(this, inviteCode);
    }

    @Override
    public void onInviteTip(String inviteTip) {
        MemberViewUpdater.showBalanceNote(this, inviteTip);
    }

    /**
     * The list of string maps is forwarded as received, without copying or filtering here.
     */
    @Override
    public void onInviteMaps(List<HashMap<String, String>> inviteMaps) {
        MemberViewUpdater.showShopList(this, inviteMaps);
    }

    @Override
    public void onInviteDetails(HashMap<String, String> inviteDetails) {
        MemberViewUpdater.showTeamDetails(this, inviteDetails);
    }

    @Override
    public void onHelpItems(List<HelpinfoBean> list) {
        MemberViewUpdater.showCardList(this, list);
    }

    @Override
    public void onHelpTip(String helpTip) {
        MemberViewUpdater.showAvatar(this, helpTip);
    }

    @Override
    public void onHelpNote(String helpNote) {
        MemberViewUpdater.showRecordTitle(this, helpNote);
    }

    @Override
    public void onHelpTitle(String helpTitle) {
        MemberViewUpdater.showMemberNote(this, helpTitle);
    }

    @Override
    public void onFootprintMerchants(List<MineFootMarkMchBean> merchantBeanList) {
        MemberViewUpdater.showCouponList(this, merchantBeanList);
    }

    @Override
    public void onFootprintTip(String footprintTip) {
        MemberViewUpdater.showRecordName(this, footprintTip);
    }

    @Override
    public void onFootprintNote(String footprintNote) {
        MemberViewUpdater.showIdentityText(this, footprintNote);
    }

    @Override
    public void onFootprintTime(String footprintTime) {
        MemberViewUpdater.showProfileTip(this, footprintTime);
    }

    @Override
    public void onOrderDetails(HashMap<String, String> orderDetails) {
        MemberViewUpdater.showCardDetails(this, orderDetails);
    }

    @Override
    public void onOrderNote(String orderNote) {
        MemberViewUpdater.showIdentityLabel(this, orderNote);
    }

    @Override
    public void onAccountTip(String accountTip) {
        MemberViewUpdater.showProfileNote(this, accountTip);
    }

    @Override
    public void onAccountNote(String accountNote) {
        MemberViewUpdater.showOrderNote(this, accountNote);
    }

    @Override
    public void onAccountName(String accountName) {
        MemberViewUpdater.showBindTip(this, accountName);
    }

    @Override
    public void onAccountStatus(String accountStatus) {
        MemberViewUpdater.showWithdrawAmount(this, accountStatus);
    }

    @Override
    public void onBankNameLoaded(String bankName) {
        MemberViewUpdater.showFootprintName(this, bankName);
    }

    @Override
    public void onBankResult(ResultWrapper wrapper) {
        MemberViewUpdater.handlePanicResult(this, wrapper);
    }

    @Override
    public void onBankDetails(HashMap<String, String> bankDetails) {
        MemberViewUpdater.showUserMap(this, bankDetails);
    }

    /**
     * The Boolean is passed on as it arrived, so a null value reaches setOrderFlag unchanged.
     */
    @Override
    public void onAgreementChanged(Boolean checked) {
        MemberViewUpdater.setOrderFlag(this, checked);
    }

    @Override
    public void onAgreementTip(String agreementTip) {
        MemberViewUpdater.showAddressNote(this, agreementTip);
    }

    @Override
    public void onAgreementNote(String agreementNote) {
        MemberViewUpdater.showCollectTip(this, agreementNote);
    }

    @Override
    public void onWechatDetail(WechatDetailBean wechatDetailBean) {
        MemberViewUpdater.showWechatDetail(this, wechatDetailBean);
    }

    @Override
    public void onTeamTip(String teamTip) {
        MemberViewUpdater.showTeamNotice(this, teamTip);
    }

    @Override
    public void onBindListLoaded(BindListBean bindListBean) {
        MemberViewUpdater.showBindList(this, bindListBean);
    }

    @Override
    public void onBindTip(String bindTip) {
        MemberViewUpdater.showTeamTip(this, bindTip);
    }

    @Override
    public void onShareTip(String shareTip) {
        MemberViewUpdater.showEquityTime(this, shareTip);
    }

    @Override
    public void onShareNote(String shareNote) {
        MemberViewUpdater.showCartName(this, shareNote);
    }

    @Override
    public void onFootprintGoods(List<MineFootMarkGoodBean> goodsBeanList) {
        MemberViewUpdater.showPickupPoints(this, goodsBeanList);
    }

    @Override
    public void onFootprintName(String footprintName) {
        MemberViewUpdater.showCartTip(this, footprintName);
    }

    @Override
    public void onUserTip(String userTip) {
        MemberViewUpdater.showUserTip(this, userTip);
    }

    @Override
    public void onUserNote(String userNote) {
        MemberViewUpdater.showPayTip(this, userNote);
    }

    @Override
    public void onLoginMessage(String loginMessage) {
        showToast(loginMessage);
    }

    @Override
    public void onLoginTip(String loginTip) {
        MemberViewUpdater.showIdentityName(this, loginTip);
    }

    @Override
    public void onLoginDetails(HashMap<String, String> loginDetails) {
        MemberViewUpdater.showOrderMap(this, loginDetails);
    }

    @Override
    public void onOrderPage(List<MineOrderBean> items, int total) {
        // This paged callback does not touch orderAdapter or pageIndex. The refund search results
        // on this screen arrive through onOrderList instead.
        MemberViewUpdater.showPagedList(this, items, total);
    }

    @Override
    public void onLoginNote(String loginNote) {
        MemberViewUpdater.showShareTime(this, loginNote);
    }

    @Override
    public void onLoginObjectMap(HashMap<String, Object> loginObjectMap) {
        MemberViewUpdater.showFootprintDetails(this, loginObjectMap);
    }

    @Override
    public void onPhoneChanged(String phone) {
        MemberViewUpdater.showOrderTip(this, phone);
    }

    @Override
    public void onWxIndexLoaded(WxIndex wxIndex) {
        MemberViewUpdater.showWxIndex(this, wxIndex);
    }

    @Override
    public void onPhoneTip(String phoneTip) {
        MemberViewUpdater.showNickname(this, phoneTip);
    }

    /**
     * The Boolean is forwarded as-is to setAgreementChecked, with no default applied for null.
     */
    @Override
    public void onPhoneFlag(Boolean checked) {
        MemberViewUpdater.setAgreementChecked(this, checked);
    }

    @Override
    public void onPhoneNote(String phoneNote) {
        MemberViewUpdater.showOrderTime(this, phoneNote);
    }

    @Override
    public void onPhoneStatus(String phoneStatus) {
        MemberViewUpdater.showCollectName(this, phoneStatus);
    }

    @Override
    public void onRegisterTip(String registerTip) {
        MemberViewUpdater.showUserTime(this, registerTip);
    }

    @Override
    public void onUserShareLoaded(UserShare userShare) {
        MemberViewUpdater.showUserShare(this, userShare);
    }

    @Override
    public void onRegisterMessage(String registerMessage) {
        MemberViewUpdater.showRecordTime(this, registerMessage);
    }

    @Override
    public void onRegisterNote(String registerNote) {
        MemberViewUpdater.showParcelName(this, registerNote);
    }

    @Override
    public void onRoundOrderList(List<RoundOrder> orders) {
        MemberViewUpdater.showCollectItems(this, orders);
    }

    @Override
    public void onSignTip(String signTip) {
        MemberViewUpdater.showEquityNote(this, signTip);
    }

    @Override
    public void onSignNote(String s) {
        MemberViewUpdater.showWithdrawNote(this, s);
    }

    @Override
    public void onSignDetails(HashMap<String, String> signDetails) {
        MemberViewUpdater.showCouponItems(this, signDetails);
    }

    @Override
    public void onSignTextChanged(int size, String text) {
        MemberViewUpdater.showHelpText(this, size, text);
    }

    @Override
    public void onCouponsLoaded(List<UserCouponBean> couponBeanList) {
        MemberViewUpdater.showTeamList(this, couponBeanList);
    }

    @Override
    public void onSignName(String s) {
        MemberViewUpdater.showBindNote(this, s);
    }

    @Override
    public void onSignStatus(String s) {
        MemberViewUpdater.showIdentityHint(this, s);
    }

    /**
     * The second argument is passed on as the page to showCartPage, unchanged.
     */
    @Override
    public void onRushOrderPage(List<RushOrderBean> items, int page) {
        MemberViewUpdater.showCartPage(this, items, page);
    }

    /**
     * Left empty, so this callback has no effect here. The toolbar back view finishes the activity
     * through its own click listener.
     */
    @Override
    public void onBackClick() {
    }

    @Override
    public void onUserInfoLoaded(UserInfo userInfo) {
        MemberViewUpdater.showUserInfo(this, userInfo);
    }

    @Override
    public void onOrderCountLoaded(OrderCountBean orderCountBean) {
        MemberViewUpdater.showOrderCount(this, orderCountBean);
    }

    @Override
    public void onTeamList(List<CKTeamBean> teamList) {
        MemberViewUpdater.showAddressList(this, teamList);
    }

    @Override
    public void onMemberRecords(List<MemberRecordBean> memberRecordList) {
        MemberViewUpdater.showLevelRevenues(this, memberRecordList);
    }

    @Override
    public void onLevelNote(String levelNote) {
        MemberViewUpdater.showOrderPayNote(this, levelNote);
    }

    @Override
    public void onLevelName(String levelName) {
        MemberViewUpdater.showLevelName(this, levelName);
    }

    @Override
    public void onLevelStatus(String status) {
        MemberViewUpdater.showAddressTip(this, status);
    }

    @Override
    public void onTopupTip(String topupTip) {
        MemberViewUpdater.showOrderCodeNote(this, topupTip);
    }

    @Override
    public void onOrderPayLoaded(OrderPay orderPay) {
        MemberViewUpdater.showOrderPay(this, orderPay);
    }

    @Override
    public void onTopupTextChanged(int size, String text) {
        MemberViewUpdater.showPointsText(this, size, text);
    }

    @Override
    public void onTopupNote(String topupNote) {
        MemberViewUpdater.showSignText(this, topupNote);
    }

    @Override
    public void onShareInfoLoaded(ShareInfoBean shareInfoBean) {
        MemberViewUpdater.showShareInfo(this, shareInfoBean);
    }

    @Override
    public void onAddressList(List<AddressBean> addressList) {
        MemberViewUpdater.showFootprintList(this, addressList);
    }

    @Override
    public void onAddressTip(String addressTip) {
        MemberViewUpdater.showTelephoneTime(this, addressTip);
    }

    @Override
    public void onAddressNote(String addressNote) {
        MemberViewUpdater.showOrderPayTip(this, addressNote);
    }

    @Override
    public void onRecordTextChanged(int size, String text) {
        MemberViewUpdater.showAddressText(this, size, text);
    }

    @Override
    public void onRecordResult(ResultWrapper wrapper) {
        MemberViewUpdater.handleFootprintResult(this, wrapper);
    }

    @Override
    public void onRecordFlag(Boolean checked) {
        MemberViewUpdater.setRecordFlag(this, checked);
    }

    @Override
    public void onRecordTip(String recordTip) {
        MemberViewUpdater.showUserNote(this, recordTip);
    }

    @Override
    public void onRecordNote(String recordNote) {
        MemberViewUpdater.showCardNo(this, recordNote);
    }

    @Override
    public void onRecordName(String recordName) {
        MemberViewUpdater.showRushName(this, recordName);
    }

    @Override
    public void onMemberCardList(List<MemberCardBean> memberCardBeanList) {
        MemberViewUpdater.showRevenueList(this, memberCardBeanList);
    }

    @Override
    public void onIdentityNote(String identityNote) {
        MemberViewUpdater.showEquityTip(this, identityNote);
    }

    @Override
    public void onIdentityObjectMap(HashMap<String, Object> identityNote) {
        MemberViewUpdater.showCollectDetails(this, identityNote);
    }

    @Override
    public void onIdentityMapUpdated(HashMap<String, Object> identityNote) {
        MemberViewUpdater.showRushItems(this, identityNote);
    }

    @Override
    public void onIdentityStatus(String identityNote) {
        MemberViewUpdater.showTelephoneNote(this, identityNote);
    }

    @Override
    public void onParcelTip(String parcelTip) {
        MemberViewUpdater.showFootprintTip(this, parcelTip);
    }

    @Override
    public void onParcelNote(String parcelNote) {
        MemberViewUpdater.showRecordTip(this, parcelNote);
    }

    @Override
    public void onTeamNote(String teamNote) {
        MemberViewUpdater.showPanicTip(this, teamNote);
    }

    @Override
    public void onTeamStatus(String teamStatus) {
        MemberViewUpdater.showGiftTip(this, teamStatus);
    }

    @Override
    public void onTeamObjectMap(HashMap<String, Object> objectMap) {
        MemberViewUpdater.showPayDetails(this, objectMap);
    }

    @Override
    public void onSignSuccess(SignSuccessDate signSuccessDate) {
        MemberViewUpdater.showSignSuccess(this, signSuccessDate);
    }

    @Override
    public int getLayoutId() {
        // Every view bound in the @BindView fields at the end of the class must exist in this
        // layout.
        return R.layout.activity_search;
    }

    @Override
    public void onShopNote(String shopNote) {
        MemberViewUpdater.showBankName(this, shopNote);
    }

    @Override
    public void onShopStatus(String shopStatus) {
        MemberViewUpdater.showShareName(this, shopStatus);
    }

    @Override
    public void onNicknameChanged(String nickname) {
        MemberViewUpdater.showLevelNote(this, nickname);
    }

    @Override
    public void onNicknameTip(String nicknameTip) {
        MemberViewUpdater.showShopName(this, nicknameTip);
    }

    @Override
    public void onNicknameNote(String nicknameNote) {
        MemberViewUpdater.showOrderCode(this, nicknameNote);
    }

    @Override
    public void onNicknameStatus(String nicknameStatus) {
        MemberViewUpdater.showAddressName(this, nicknameStatus);
    }

    @Override
    public void onEquityCarLoaded(EquityCarInfo equityCarInfo) {
        // From here to the end, the callbacks keep the same pattern as above and forward to
        // MemberViewUpdater.
        MemberViewUpdater.showEquityCar(this, equityCarInfo);
    }

    @Override
    public void onEquityObjectMap(HashMap<String, Object> objectMap) {
        MemberViewUpdater.showRushDetails(this, objectMap);
    }

    @Override
    public void onEquityTip(String equityTip) {
        MemberViewUpdater.showPhone(this, equityTip);
    }

    @Override
    public void onEquityPayParameter(AlipayOrWeChatPayParameter parameter) {
        MemberViewUpdater.showPayCode(this, parameter);
    }

    @Override
    public void onBalanceChanged(String balance) {
        MemberViewUpdater.showFootprintNote(this, balance);
    }

    @Override
    public void onBalanceTip(String balanceTip) {
        MemberViewUpdater.showShareTip(this, balanceTip);
    }

    @Override
    public void onBalanceNote(String balanceNote) {
        MemberViewUpdater.showParcelTip(this, balanceNote);
    }

    @Override
    public void onBalanceStatus(String balanceStatus) {
        MemberViewUpdater.showCouponTime(this, balanceStatus);
    }

    @Override
    public void onCodeSent(String message) {
        MemberViewUpdater.showPayInfoTip(this, message);
    }

    @Override
    public void onCodeVerified(String code) {
        MemberViewUpdater.showTelephoneTip(this, code);
    }

    @Override
    public void onCodeTip(String codeTip) {
        MemberViewUpdater.showLevelHint(this, codeTip);
    }

    @Override
    public void onTopupTelephone(TopupTelephone topupTelephone) {
        MemberViewUpdater.showTopupTelephone(this, topupTelephone);
    }

    @Override
    public void onCountdownChanged(String time, int code) {
        // The time text and the code are forwarded together, in the same order, to showCountdown.
        MemberViewUpdater.showCountdown(this, time, code);
    }

    @Override
    public void onStatusTextChanged(int size, String text) {
        MemberViewUpdater.showEquityText(this, size, text);
    }

    @Override
    public void onMchMemberRecords(List<MchMemberRecordBean> records) {
        MemberViewUpdater.showShareList(this, records);
    }

    @Override
    public void onLockDetailLoaded(LockDetailBean lockDetailBean) {
        MemberViewUpdater.showLockDetail(this, lockDetailBean);
    }

    @Override
    public void onLockTip(String lockTip) {
        MemberViewUpdater.showRecordNote(this, lockTip);
    }

    @Override
    public void onAgreementFlag(Boolean checked) {
        MemberViewUpdater.setPayFlag(this, checked);
    }

    @Override
    public void onAgreementStatus(String agreementStatus) {
        MemberViewUpdater.showBalance(this, agreementStatus);
    }

    @Override
    public void onCardTip(String cardTip) {
        MemberViewUpdater.showPointsTip(this, cardTip);
    }

    @Override
    public void onCardNote(String cardNote) {
        MemberViewUpdater.showRecordText(this, cardNote);
    }

    @Override
    public void onCardPayParameter(AlipayOrWeChatPayParameter parameter) {
        MemberViewUpdater.showPayInfo(this, parameter);
    }

    @Override
    public void onCardObjectMap(HashMap<String, Object> cardObjectMap) {
        MemberViewUpdater.showParcelDetails(this, cardObjectMap);
    }

    @Override
    public void onNameUpdated(String name) {
        MemberViewUpdater.showTelephoneName(this, name);
    }

    @Override
    public void onNameTip(String nameTip) {
        MemberViewUpdater.showWithdrawTip(this, nameTip);
    }

    @Override
    public void onNameNote(String nameNote) {
        MemberViewUpdater.showNoteName(this, nameNote);
    }

    @Override
    public void onNameStatus(String nameStatus) {
        MemberViewUpdater.showPayInfoNote(this, nameStatus);
    }

    @Override
    public void onNameTextChanged(int size, String text) {
        MemberViewUpdater.showLevelText(this, size, text);
    }

    @Override
    public void onCardDetails(HashMap<String, String> cardDetails) {
        MemberViewUpdater.showRushOrder(this, cardDetails);
    }

    @Override
    public void onCardStatus(String cardStatus) {
        MemberViewUpdater.showParcelNote(this, cardStatus);
    }

    @Override
    public void onWithdrawRule(WidthrawRuleView view) {
        // The withdraw rule object is forwarded as received.
        MemberViewUpdater.showWithdrawRule(this, view);
    }

    @Override
    public void onWithdrawTip(String withdrawTip) {
        MemberViewUpdater.showProfileName(this, withdrawTip);
    }

    @Override
    public void onLevelIndexLoaded(LevelIndex levelIndex) {
        MemberViewUpdater.showLevelIndex(this, levelIndex);
    }

    @Override
    public void onSignDateLoaded(SignDate signDate) {
        MemberViewUpdater.showSignDate(this, signDate);
    }

    @Override
    public void onSignDateTip(String signDateTip) {
        MemberViewUpdater.showOrderStatus(this, signDateTip);
    }

    @Override
    public void onDeliveryLoaded(DeliveryAddressBean.DeliveryBean deliveryBean) {
        MemberViewUpdater.showDeliveryBean(this, deliveryBean);
    }

    @Override
    public void onDeliveryTip(String pointsTip) {
        MemberViewUpdater.showMessageText(this, pointsTip);
    }

    @Override
    public void onDeliveryNote(String pointsNote) {
        MemberViewUpdater.showPointsNote(this, pointsNote);
    }

    @Override
    public void onWithdrawStatus(String withdrawStatus) {
        MemberViewUpdater.showPanicName(this, withdrawStatus);
    }

    @Override
    public void onWithdrawDetails(HashMap<String, String> withdrawDetails) {
        MemberViewUpdater.showOrderDetails(this, withdrawDetails);
    }

    @Override
    public void onPanicOrderLoaded(PanicBuyOrderBean panicBuyOrderBean) {
        MemberViewUpdater.showPanicOrder(this, panicBuyOrderBean);
    }

    @Override
    public void onPanicObjectMap(HashMap<String, Object> objectMap) {
        MemberViewUpdater.showCouponDetails(this, objectMap);
    }

    @Override
    public void onRecordClassify(MemberRecordClassFiyBean memberRecordClassFiyBean) {
        MemberViewUpdater.showRecordClassify(this, memberRecordClassFiyBean);
    }

    @Override
    public void onIdentityNumberLoaded(IdentificationNumberBean numberBean) {
        // The last forwarding callback; the rest of the class declares the bound views.
        MemberViewUpdater.showIdentityNumber(this, numberBean);
    }

    /**
     * Holds the history tags. It is always shown or hidden opposite mMchShopRv.
     */
    @BindView(R.id.recentRecordLayout)
    public LinearLayout mRecentRecordLayout;
    /**
     * The source of every keyword: showSearchResult, onRefreshData and onLoadNextPage all read its
     * text.
     */
    @BindView(R.id.searchEt)
    public AppCompatEditText mSearchEt;
    /**
     * The search button. Its view is also the one passed to hideSoftKeyboard, both from this
     * button and from the editor's search action.
     */
    @BindView(R.id.go_search_tv)
    public AppCompatTextView mGoSearchTv;
    @BindView(R.id.searchRecordRv)
    public RecyclerView mSearchRecordRv;
    @BindView(R.id.clear)
    public AppCompatTextView mClearTv;
    /**
     * Shows refund search results through orderAdapter, in a vertical LinearLayoutManager.
     */
    @BindView(R.id.mchShopRv)
    public RecyclerView mMchShopRv;
    /**
     * Tapping it clears the keyword and the result rows but keeps the saved history.
     */
    @BindView(R.id.empty)
    public AppCompatImageView mEmpty;
    /**
     * Its refresh and load-more indicators are ended by onRefreshData and onLoadNextPage when
     * there is no keyword.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    /**
     * Finishes the activity when tapped.
     */
    @BindView(R.id.toolbarBack)
    public LinearLayout mToolbarBack;
}
