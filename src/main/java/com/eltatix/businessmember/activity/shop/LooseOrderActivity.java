/*
 * Shows a paged, searchable list of orders (RoundOrder rows) and opens a detail screen for the
 * tapped one. Three filters go into one presenter call, loadRoundPackOrders: the type picked in a
 * bottom popup (tempId), the status picked in a radio group (orderStatus) and the search box text
 * (searchKeyword). Search edits, status changes, the clear icon and every resume reset the
 * inherited pageIndex to 1 before reloading. Results arrive in onRoundOrderList, which empties the
 * adapter on page 1 before binding the new rows. Every other MemberView callback is forwarded to
 * MemberViewUpdater with this activity as its first argument.
 */
package com.eltatix.businessmember.activity.shop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.LevelIndex;
import com.eltatix.businessmember.activity.mainhome.bean.OrderCountBean;
import com.eltatix.businessmember.activity.mine.LooseOrderDetailActivity;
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
import com.eltatix.businessmember.activity.shop.adapter.LooseOrderAdaptert;
import com.eltatix.businessmember.activity.shop.adapter.TempAdapter;
import com.eltatix.businessmember.activity.shop.bean.EquityCarInfo;
import com.eltatix.businessmember.activity.shop.bean.Logisticstemp;
import com.eltatix.businessmember.activity.shop.bean.OrderPay;
import com.eltatix.businessmember.activity.shop.bean.RoundOrder;
import com.eltatix.businessmember.activity.shop.bean.ShopCarBean;
import com.eltatix.businessmember.activity.shop.bean.TopupTelephone;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.m7.imkfsdk.chat.model.OrderInfoParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.common.ClickThrottle;
import app.member.presenter2.MemberPresenter;
import app.member.view.MemberView;
import app.member.view.MemberViewUpdater;
import app.presenter.Presenter;
import app.shop.callback.LogisticsTempClickListener;
import app.shop.callback.LooseOrderCloseListener;
import app.shop.callback.LooseOrderConfirmListener;
import app.shop.callback.LooseOrderDismissListener;

import app.ui.statusbar.StatusBarHelper;
import app.util.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The activity is both the MemberView the presenter reports to and the click listener that
 * initListeners registers on tv_type and empty.
 */
public class LooseOrderActivity extends JYKMVPActivity implements MemberView, View.OnClickListener {
    /**
     * Tapping it opens the type-choice popup built in onClick.
     */
    @BindView(R.id.tv_type)
    public AppCompatTextView tv_type;
    /**
     * Despite its name, this is the clear-search icon: afterTextChanged shows it while the box
     * holds text and hides it when the box is empty, and tapping it empties the box.
     */
    @BindView(R.id.empty)
    public AppCompatImageView empty;
    @BindView(R.id.searchEt)
    public AppCompatEditText mSearchEt;
    /**
     * Status filter; its listener is attached in initData and maps each button to orderStatus.
     */
    @BindView(R.id.radio_group)
    public RadioGroup radio_group;
    /**
     * Passed to the inherited setupRefreshLoadMore in initData and to bindAdapterData with each
     * result page.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    /**
     * Created in initData; onRoundOrderList reads it without a null check, so no list result may
     * be delivered before initData has run.
     */
    public LooseOrderAdaptert adapter;
    /**
     * The current search-box text, or "" when the box is empty. It is the last argument of every
     * loadRoundPackOrders call.
     */
    public String searchKeyword = "";
    /**
     * Within this class, orderNo holds the merSeqNo of the last tapped row, and tempName is set
     * only when the popup opens while tempId is -1.
     */
    public String orderNo, tempName;
    /**
     * A value of -1 means no filter: tempId -1 is the all-types entry and orderStatus -1 is the
     * rush_all button. Both keep their values across reloads, so each request repeats the last
     * chosen filters.
     */
    public int tempId = -1, orderStatus = -1;

    /**
     * The type popup most recently built, or null before the first tap on tv_type. dismissPopup
     * reads it through the activity.
     */
    public PopupWindow popupWindow;
    //当屏幕变暗时的透明数值
    private static final float SCREEN_ALPHA = 0.5f;

    /**
     * Handles taps on the clear icon and the type label. Any other view id falls through the
     * switch and does nothing.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // When ClickThrottle.isOver500msSinceLast returns false, the tap is ignored before any
        // view id is examined.
        if (!ClickThrottle.isOver500msSinceLast()) {
            return;
        }
        switch (v.getId()) {
            case R.id.empty:
                // setText fires the TextWatcher from initData synchronously. By the time the
                // reload below runs, searchKeyword is already "" and the icon is already hidden.
                mSearchEt.setText("");
                empty.setVisibility(View.GONE);
                // Page 1 makes onRoundOrderList clear the old rows before it binds the unfiltered
                // result.
                pageIndex = 1;
                ((MemberPresenter) getPresenter()).loadRoundPackOrders(tempId, orderStatus, pageIndex,"","", searchKeyword);
                break;
            case R.id.tv_type:
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                // The popup content is inflated fresh on every tap, with no parent. Its views,
                // entry list and adapter never carry state over from an earlier popup.
                View mView = LayoutInflater.from(this).inflate(R.layout.popwindow_temp, null);
                TextView cancel = mView.findViewById(R.id.cancel);
                cancel.setVisibility(View.VISIBLE);
                TextView confirm = mView.findViewById(R.id.confirm);
                TextView tv_title = mView.findViewById(R.id.tv_title);
                // The title text means "choose type".
                tv_title.setText("选择类型");
                RecyclerView rv_temp = mView.findViewById(R.id.rv_temp);
                // Entry ids are the tempId values sent to loadRoundPackOrders: -1 for all types, 1 and 0
                // for the two specific types.
                ArrayList<Logisticstemp> list = new ArrayList<>();
                Logisticstemp alltemp = new Logisticstemp();
                alltemp.setId(-1);
                alltemp.setTempName("全部类型");
                // The entry names read "all types" (-1), "online purchase" (1) and "offline
                // spending" (0).
                Logisticstemp line = new Logisticstemp();
                line.setId(1);
                line.setTempName("线上购买");
                Logisticstemp offline = new Logisticstemp();
                offline.setId(0);
                offline.setTempName("线下消费");
                // The order of the adds fixes the row order. The else branch below relies on the
                // all-types entry being at index 0.
                list.add(alltemp);
                list.add(line);
                list.add(offline);
                rv_temp.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                TempAdapter tempAdapter = new TempAdapter(list);
                rv_temp.setAdapter(tempAdapter);
                // Marks the current filter as selected. For example, tempId 1 gives selectedId 1,
                // which highlights the online-purchase row.
                if (tempId != -1) {
                    tempAdapter.selectedId = tempId;
                    tempAdapter.notifyDataSetChanged();
                } else {
                    tempName = list.get(0).getTempName();
                    tempId = list.get(0).getId();
                    tempAdapter.selectedId = tempId;
                    tempAdapter.notifyDataSetChanged();
                }

                tempAdapter.setOnItemChildClickListener(new LogisticsTempClickListener(this, list, tempAdapter));
                // A new popup is built on every tap; one still showing is dismissed first, so the
                // field always points at the popup on screen.
                dismissPopup(this);
                // The popup is full width with its height wrapped to the content, and
                // showAtLocation with Gravity.BOTTOM pins it to the bottom edge.
                popupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // With both focus and outside touch off, a touch outside the popup does not
                // dismiss it. It stays up until dismiss is called on it, as dismissPopup does.
                popupWindow.setFocusable(false);
                popupWindow.setOutsideTouchable(false);
                // An empty BitmapDrawable gives the popup a background that draws nothing.
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                // Any dismissal, including one made by dismissPopup, triggers
                // LooseOrderDismissListener with this activity.
                popupWindow.setOnDismissListener(new LooseOrderDismissListener(this));
                confirm.setOnClickListener(new LooseOrderConfirmListener(this));
                cancel.setOnClickListener(new LooseOrderCloseListener(this));
                //代表PopupWindow的父布局（PopupWindow显示的位置），其它属性为PopupWindow的位置参数
                popupWindow.showAtLocation(mView, Gravity.BOTTOM, 0, 0);
                //屏幕变暗
                setWindowAlpha(this, SCREEN_ALPHA);
                break;
        }
    }


    /**
     * Sets f as the whole window's alpha and switches FLAG_DIM_BEHIND to match. Only exactly 1
     * clears the flag, so 0.99f still dims. For example, SCREEN_ALPHA 0.5 sets alpha 0.5 and adds
     * the flag, while 1 restores full opacity and removes it. The attributes object is edited in
     * place and has to be passed back through setAttributes before the window picks up the change.
     */
    public final void setWindowAlpha(Activity activity, float f) {
        final WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = f;
        if (f == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(layoutParams);
    }

    /**
     * Static and given the activity explicitly, so a caller needs only a reference to the
     * activity. It does nothing when no popup has been built yet or the last one is already
     * closed, so repeated calls have no further effect.
     */
    public static void dismissPopup(LooseOrderActivity mActivity) {
        if (mActivity.popupWindow != null && mActivity.popupWindow.isShowing()) {

            mActivity.popupWindow.dismiss();
        }
    }

    /**
     * One shared listener instance, attached to radio_group in initData.
     */
    public RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Maps each radio button to the orderStatus sent to loadRoundPackOrders, with -1 meaning no
            // status filter. An id not listed keeps the previous status, but the list is still
            // reloaded.
            switch (checkedId) {
                case R.id.rush_all:
                    orderStatus = -1;
                    break;
                case R.id.under_way:
                    orderStatus = 1;
                    break;
                case R.id.free_admission:
                    orderStatus = 0;
                    break;
            }
            // This calls the no-argument onRefreshData, not the String overload further down, so
            // pageIndex goes back to 1 with the current type and keyword.
            onRefreshData();
        }
    };

    /**
     * Reloads page 1 every time the screen returns to the foreground, including when the detail
     * screen opened from a row closes. Filters are not reset, so the list returns with the same
     * type, status and keyword.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageIndex = 1;
        ((MemberPresenter) getPresenter()).loadRoundPackOrders(tempId, orderStatus, pageIndex,"","", searchKeyword);
    }

    /**
     * Every (MemberPresenter) getPresenter() cast in this class relies on this method. A different
     * Presenter type would throw ClassCastException at the first load.
     */
    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    @Override
    public void initStatusBar() {
        StatusBarHelper statusBarHelper = StatusBarHelper.of(this);
        statusBarHelper.setDarkFont(true, 0.2f);
        statusBarHelper.apply();

    }

    /**
     * The title means "order and small-change list". The other arguments are the black back icon,
     * a transparent color and black #000000.
     */
    @Override
    public void initViews() {
        setTitleBarStyle("订单及零钱列表", getResources().getDrawable(R.drawable.back_black), getResources().getColor(R.color.transparent), Color
                .parseColor("#000000"));
    }

    /**
     * The TextWatcher and the radio listener are attached only after the adapter exists, because
     * both start loads whose results fill it.
     */
    @Override
    public void initData() {
        setupRefreshLoadMore(refreshLayout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new LooseOrderAdaptert();
        mRecyclerView.setAdapter(adapter);
        // The callback parameter named adapter shadows the field, so the field is reached below as
        // LooseOrderActivity.this.adapter.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row at position must be a RoundOrder. Its merSeqNo becomes both the orderNo
                // field and the "orderno" extra.
                orderNo = ((RoundOrder) LooseOrderActivity.this.adapter.getData().get(position)).getMerSeqNo();

                Intent intent = new Intent(LooseOrderActivity.this, LooseOrderDetailActivity.class);
                intent.putExtra("orderno", orderNo);
                // The same row is also passed whole as "bean". The Serializable cast throws
                // ClassCastException unless RoundOrder implements Serializable.
                intent.putExtra("bean", (Serializable) LooseOrderActivity.this.adapter.getData().get(position));
                startActivity(intent);
            }
        });
        // Every edit starts a fresh page-1 request with the new keyword, whether it is a typed
        // character or the setText("") from the clear icon.
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Null or empty text counts as no search: the keyword becomes "" and the clear
                // icon is hidden. Anything else, even a single space, is sent as typed and shows
                // the icon.
                if (s == null || s.toString().equals("")) {
                    searchKeyword = "";
                    empty.setVisibility(View.GONE);
                } else {
                    empty.setVisibility(View.VISIBLE);
                    searchKeyword = s.toString();
                }
                pageIndex = 1;
                ((MemberPresenter) getPresenter()).loadRoundPackOrders(tempId, orderStatus, pageIndex, "","",searchKeyword);
            }
        });

        // Setting the listener does not fire it for the button already checked, so no request
        // starts here; the first list is requested by onResume.
        radio_group.setOnCheckedChangeListener(checkedChangeListener);
    }

    /**
     * The activity itself handles taps on tv_type and empty through onClick.
     */
    @Override
    public void initListeners() {
        tv_type.setOnClickListener(this);
        empty.setOnClickListener(this);
        // The search key only hides the keyboard, because the TextWatcher has already sent the
        // query as the text changed.
        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftKeyboard(mSearchEt);

                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // for it still runs.
                return false;
            }


        });
    }


    /**
     * These two bracket a presenter request: onShow opens the loading dialog and onHide dismisses
     * it.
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
     * Called by the status listener. Resetting to page 1 makes onRoundOrderList clear the old rows
     * before binding.
     */
    @Override
    public void onRefreshData() {
        pageIndex = 1;
        ((MemberPresenter) getPresenter()).loadRoundPackOrders(tempId, orderStatus, pageIndex, "","",searchKeyword);
    }

    /**
     * Sends pageIndex as it stands and does not advance it. If pageIndex were still 1, this would
     * reload page 1, and onRoundOrderList would clear the list instead of extending it.
     */
    @Override
    public void onLoadNextPage() {
        ((MemberPresenter) getPresenter()).loadRoundPackOrders(tempId, orderStatus, pageIndex, "","",searchKeyword);
    }

    /**
     * Receives one page of rows. On page 1 the adapter is emptied and redrawn first. On later
     * pages the existing rows stay, and bindAdapterData gets the new list together with the
     * layout_no_order empty-view layout.
     */
    @Override
    public void onRoundOrderList(List<RoundOrder> list) {
        if (pageIndex == 1) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        bindAdapterData(refreshLayout, R.layout.layout_no_order, adapter, list);

        // Once an empty view exists, its content is overwritten on every result: next_default is
        // hidden and the message becomes this screen's "no related records yet" text. Both ids
        // must exist in that view, because the findViewById results are used without null checks.
        if (adapter.getEmptyView() != null) {
            AppCompatTextView tv_noData = adapter.getEmptyView().findViewById(R.id.tv_noData);
            TextView next_default = adapter.getEmptyView().findViewById(R.id.next_default);
            next_default.setVisibility(View.GONE);
            tv_noData.setText("您还没有相关发放记录哦~");

        }
    }

    /**
     * Finishes the activity, which returns to whatever screen started it.
     */
    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * A presenter failure only shows a toast. The list, page index and filters are left as they
     * were.
     */
    @Override
    public void onFailure(String message) {
        showToast(message);
    }

    @Override
    public void onLevelChanged(int code, String message) {
        showToast(message);
        // The presenter reports a rejected login (401) here; besides the toast, AppUtils.handleError
        // logs out and opens the login screen.
        AppUtils.handleError(this);
    }

    /**
     * This layout must contain every id bound with BindView above, or binding fails.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_looseorder;
    }

    /**
     * From here to the end, each callback is a one-line forward to the MemberViewUpdater static
     * method of the same name. This activity goes first, followed by the callback's own arguments
     * in the same order, and the activity keeps no state of its own for them.
     */
    @Override
    public void onNearByPickupPointList(List<NearByPickupPointBean> pavilionBeanList) {
        MemberViewUpdater.onNearByPickupPointList(this, pavilionBeanList);
    }

    @Override
    public void onUpdateAddressSuccess(String message) {
        MemberViewUpdater.onUpdateAddressSuccess(this, message);
    }

    @Override
    public void onDeleteAddressSuccess(String message) {
        MemberViewUpdater.onDeleteAddressSuccess(this, message);
    }

    /**
     * The ResultWrapper is handed on as received; nothing here reads its fields.
     */
    @Override
    public void onSaveAddressResult(ResultWrapper resultWrapper) {
        MemberViewUpdater.onSaveAddressResult(this, resultWrapper);
    }

    @Override
    public void onActUserCard(String message) {
        MemberViewUpdater.onActUserCard(this, message);
    }

    /**
     * This is not the callback that fills this screen's list. onRoundOrderList does that, with its
     * page-1 clearing; this one leaves the adapter alone and only forwards.
     */
    @Override
    public void onRoundOrders(List<RoundOrder> roundOrders) {
        MemberViewUpdater.onRoundOrders(this, roundOrders);
    }

    @Override
    public void onVipGuideSuccess(String message) {
        MemberViewUpdater.onVipGuideSuccess(this, message);
    }

    @Override
    public void onVipAddressSuccess(String message) {
        MemberViewUpdater.onVipAddressSuccess(this, message);
    }

    @Override
    public void onGetIndexSuccess(ParceBean parceBean) {
        MemberViewUpdater.onGetIndexSuccess(this, parceBean);
    }

    @Override
    public void onMyCodeCardSuccess(MemberCardBean memberCardBean) {
        MemberViewUpdater.onMyCodeCardSuccess(this, memberCardBean);
    }

    @Override
    public void onCollectGoodsListSuccess(List<CollectGoodsModel> list) {
        MemberViewUpdater.onCollectGoodsListSuccess(this, list);
    }

    @Override
    public void onAddShopCartSuccess(ShopCarBean shopCarBean) {
        MemberViewUpdater.onAddShopCartSuccess(this, shopCarBean);
    }

    @Override
    public void onCashAgentDetailsSuccess(List<CkLevelBean.AgentRevenuesBean> info) {
        MemberViewUpdater.onCashAgentDetailsSuccess(this, info);
    }

    /**
     * The argument order is kept, with the int before the message, as in the callback.
     */
    @Override
    public void onGetCkTextSuccess(int i, String message) {
        MemberViewUpdater.onGetCkTextSuccess(this, i, message);
    }

    @Override
    public void onGetCkNameSuccess(String message) {
        MemberViewUpdater.onGetCkNameSuccess(this, message);
    }

    /**
     * OrderInfoParams comes from the imported chat SDK package, and its object is passed through
     * without being read.
     */
    @Override
    public void onChatIndexSuccess(OrderInfoParams params) {
        MemberViewUpdater.onChatIndexSuccess(this, params);
    }

    @Override
    public void onChatQuestionSuccess(String text) {
        MemberViewUpdater.onChatQuestionSuccess(this, text);
    }

    @Override
    public void onChatGuideSuccess(String message) {
        MemberViewUpdater.onChatGuideSuccess(this, message);
    }

    @Override
    public void onChatNameSuccess(String message) {
        MemberViewUpdater.onChatNameSuccess(this, message);
    }

    @Override
    public void onPayParamSuccess(AlipayOrWeChatPayParameter alipayOrWeChatPayParameter) {
        MemberViewUpdater.onPayParamSuccess(this, alipayOrWeChatPayParameter);
    }

    @Override
    public void onOrderPayGuideSuccess(String message) {
        MemberViewUpdater.onOrderPayGuideSuccess(this, message);
    }

    @Override
    public void onPayWayNameSuccess(String message) {
        MemberViewUpdater.onPayWayNameSuccess(this, message);
    }

    @Override
    public void onCheckPaySuccess(ResultWrapper resultWrapper) {
        MemberViewUpdater.onCheckPaySuccess(this, resultWrapper);
    }

    @Override
    public void onPayTextSuccess(String message) {
        MemberViewUpdater.onPayTextSuccess(this, message);
    }

    @Override
    public void onPeopleGuideSuccess(String message) {
        MemberViewUpdater.onPeopleGuideSuccess(this, message);
    }

    /**
     * An overload of the no-argument onRefreshData above, and Java picks between them by argument
     * count. The radio listener's onRefreshData() never reaches this forwarder, and a call with a
     * String never resets pageIndex.
     */
    @Override
    public void onRefreshData(String data) {
        MemberViewUpdater.onRefreshData(this, data);
    }

    @Override
    public void onIntergeRecordSuccess(List<UserIntergeRecordBean> intergeRecordList) {
        MemberViewUpdater.onIntergeRecordSuccess(this, intergeRecordList);
    }

    @Override
    public void onIntergeNorSuccess(String message) {
        MemberViewUpdater.onIntergeNorSuccess(this, message);
    }

    @Override
    public void onSaveCkInfoSuccess(CkLevelBean bean) {
        MemberViewUpdater.onSaveCkInfoSuccess(this, bean);
    }

    @Override
    public void onMyCodeRegCodeSuccess(String regCode) {
        MemberViewUpdater.onMyCodeRegCodeSuccess(this, regCode);
    }

    @Override
    public void onRegCodeSuccess(String message) {
        MemberViewUpdater.onRegCodeSuccess(this, message);
    }

    /**
     * Map results, here and in the other HashMap callbacks, are forwarded without any key being
     * read. The key names matter only between the presenter and MemberViewUpdater.
     */
    @Override
    public void onRegCodeRecordSuccess(List<HashMap<String, String>> list) {
        MemberViewUpdater.onRegCodeRecordSuccess(this, list);
    }

    @Override
    public void onIsQuanXianSuccess(HashMap<String, String> map) {
        MemberViewUpdater.onIsQuanXianSuccess(this, map);
    }

    @Override
    public void onHelpListSuccess(List<HelpinfoBean> list) {
        MemberViewUpdater.onHelpListSuccess(this, list);
    }

    @Override
    public void onHelpGuideSuccess(String message) {
        MemberViewUpdater.onHelpGuideSuccess(this, message);
    }

    @Override
    public void onHelpOrNotSuccess(String message) {
        MemberViewUpdater.onHelpOrNotSuccess(this, message);
    }

    @Override
    public void onHelpCenterSuccess(String message) {
        MemberViewUpdater.onHelpCenterSuccess(this, message);
    }

    @Override
    public void onGetFootShopingSuccess(List<MineFootMarkMchBean> list) {
        MemberViewUpdater.onGetFootShopingSuccess(this, list);
    }

    @Override
    public void onFootMarkUserSuccess(String message) {
        MemberViewUpdater.onFootMarkUserSuccess(this, message);
    }

    @Override
    public void onStillCarePointSuccess(String message) {
        MemberViewUpdater.onStillCarePointSuccess(this, message);
    }

    @Override
    public void onReceiveCardSuccess(String message) {
        MemberViewUpdater.onReceiveCardSuccess(this, message);
    }

    @Override
    public void onOrderCardSuccess(String message) {

        MemberViewUpdater.onOrderCardSuccess(this, message);
    }

    @Override
    public void onOrderIsQuanXianSuccess(HashMap<String, String> hashMap) {
        MemberViewUpdater.onOrderIsQuanXianSuccess(this, hashMap);
    }

    @Override
    public void onOrderCardPointSuccess(String message) {
        MemberViewUpdater.onOrderCardPointSuccess(this, message);
    }

    @Override
    public void onMineOrderListSuccess(List<MineOrderBean> orderRecordList) {
        MemberViewUpdater.onMineOrderListSuccess(this, orderRecordList);
    }

    @Override
    public void onAccountListGuideSuccess(String message) {
        MemberViewUpdater.onAccountListGuideSuccess(this, message);
    }

    @Override
    public void onAccountListNorSuccess(String message) {
        MemberViewUpdater.onAccountListNorSuccess(this, message);
    }

    @Override
    public void onNextAccountTrueNameSuccess(String message) {
        MemberViewUpdater.onNextAccountTrueNameSuccess(this, message);
    }

    @Override
    public void onBankGuideSuccess(String message) {
        MemberViewUpdater.onBankGuideSuccess(this, message);
    }

    @Override
    public void onAllBankNamesSuccess(String banknmae) {
        MemberViewUpdater.onAllBankNamesSuccess(this, banknmae);
    }

    @Override
    public void onChangeCardSuccess(ResultWrapper resultWrapper) {
        MemberViewUpdater.onChangeCardSuccess(this, resultWrapper);
    }

    @Override
    public void onBankDetailsSuccess(HashMap<String, String> hashMap) {
        MemberViewUpdater.onBankDetailsSuccess(this, hashMap);
    }

    /**
     * The Boolean stays boxed. Because it is never unboxed here, a null value reaches
     * MemberViewUpdater without throwing in this method.
     */
    @Override
    public void onHasProtocolSuccess(Boolean isProtocol) {
        MemberViewUpdater.onHasProtocolSuccess(this, isProtocol);
    }

    @Override
    public void onProtocolAndBandGuidSuccess(String message) {
        MemberViewUpdater.onProtocolAndBandGuidSuccess(this, message);
    }

    @Override
    public void onProtocolAndBandNorSuccess(String message) {
        MemberViewUpdater.onProtocolAndBandNorSuccess(this, message);
    }

    @Override
    public void onQueryWxSuccess(WechatDetailBean weChatDetailBean) {
        MemberViewUpdater.onQueryWxSuccess(this, weChatDetailBean);
    }

    @Override
    public void onMyCkTeamNameSuccess(String message) {
        MemberViewUpdater.onMyCkTeamNameSuccess(this, message);
    }

    @Override
    public void onIsBandWxAndZfbSuccess(BindListBean bindListBean) {
        MemberViewUpdater.onIsBandWxAndZfbSuccess(this, bindListBean);
    }

    @Override
    public void onBandGuideSuccess(String message) {
        MemberViewUpdater.onBandGuideSuccess(this, message);
    }

    @Override
    public void onGetShareSetUrlSuccess(String message) {
        MemberViewUpdater.onGetShareSetUrlSuccess(this, message);
    }

    @Override
    public void onTopShareTextSuccess(String text) {
        MemberViewUpdater.onTopShareTextSuccess(this, text);
    }

    @Override
    public void onGravityShareTextSuccess(String message) {
        MemberViewUpdater.onGravityShareTextSuccess(this, message);
    }

    @Override
    public void onGetFootShopingGoodsSuccess(List<MineFootMarkGoodBean> mineFootMarkGoodBeanList) {
        MemberViewUpdater.onGetFootShopingGoodsSuccess(this, mineFootMarkGoodBeanList);
    }

    @Override
    public void onTopFootMarkTextSuccess(String message) {
        MemberViewUpdater.onTopFootMarkTextSuccess(this, message);
    }

    @Override
    public void onKeFuSuccess(String message) {
        MemberViewUpdater.onKeFuSuccess(this, message);
    }

    @Override
    public void onKeFuGuideSuccess(String message) {
        MemberViewUpdater.onKeFuGuideSuccess(this, message);
    }

    @Override
    public void onWxLoginSuccess(String userinfo) {
        MemberViewUpdater.onWxLoginSuccess(this, userinfo);
    }

    @Override
    public void onLoginGuideSuccess(String message) {
        MemberViewUpdater.onLoginGuideSuccess(this, message);
    }

    @Override
    public void onNeedBandPhoneSuccess(HashMap<String, String> hashMap) {
        MemberViewUpdater.onNeedBandPhoneSuccess(this, hashMap);
    }

    /**
     * The total travels with the list. This screen does not use it for its own paging, which runs
     * on pageIndex and onRoundOrderList.
     */
    @Override
    public void onGetOrderListSuccess(List<MineOrderBean> orderRecordList, int total) {
        MemberViewUpdater.onGetOrderListSuccess(this, orderRecordList, total);
    }

    @Override
    public void onCancelLoginSuccess(String message) {
        MemberViewUpdater.onCancelLoginSuccess(this, message);
    }

    /**
     * The map type here is HashMap<String, Object>, unlike the String-to-String maps of other
     * callbacks, and the MemberViewUpdater parameter must match it.
     */
    @Override
    public void onAlipayLoginSuccess(HashMap<String, Object> mHashMap) {
        MemberViewUpdater.onAlipayLoginSuccess(this, mHashMap);
    }

    @Override
    public void onUnBandGuideSuccess(String message) {
        MemberViewUpdater.onUnBandGuideSuccess(this, message);
    }

    @Override
    public void onGetAccessTokenSuccess(WxIndex wxIndex) {
        MemberViewUpdater.onGetAccessTokenSuccess(this, wxIndex);
    }

    /**
     * A separate callback from onBandGuideSuccess. The two go to different MemberViewUpdater
     * methods even though each carries only a message.
     */
    @Override
    public void onBandGuideSuccess2(String message) {
        MemberViewUpdater.onBandGuideSuccess2(this, message);
    }

    @Override
    public void onIsUnBandPhoneSuccess(Boolean message) {
        MemberViewUpdater.onIsUnBandPhoneSuccess(this, message);
    }

    @Override
    public void onSetPwdNorSuccess(String message) {
        MemberViewUpdater.onSetPwdNorSuccess(this, message);
    }

    @Override
    public void onSetPwdGuideSuccess(String message) {
        MemberViewUpdater.onSetPwdGuideSuccess(this, message);
    }

    @Override
    public void onTopRegTextSuccess(String message) {
        MemberViewUpdater.onTopRegTextSuccess(this, message);
    }

    @Override
    public void onIndexMcardSuccess(UserShare describeBean) {
        MemberViewUpdater.onIndexMcardSuccess(this, describeBean);
    }

    @Override
    public void onRegResultSuccess(String message) {
        MemberViewUpdater.onRegResultSuccess(this, message);
    }

    @Override
    public void onSetPwdGuideSuccess2(String message) {
        MemberViewUpdater.onSetPwdGuideSuccess2(this, message);
    }

    @Override
    public void onGetCardDetailSuccess(String message) {
        MemberViewUpdater.onGetCardDetailSuccess(this, message);
    }

    @Override
    public void onGetCardDetailNotice(String message) {
        MemberViewUpdater.onGetCardDetailNotice(this, message);
    }

    @Override
    public void onSignDetailSuccess(HashMap<String, String> signDetialValue) {
        MemberViewUpdater.onSignDetailSuccess(this, signDetialValue);
    }

    @Override
    public void onSignSuccessTip(int day, String message) {
        MemberViewUpdater.onSignSuccessTip(this, day, message);
    }

    @Override
    public void onMyCouponsSuccess(List<UserCouponBean> cardList) {
        MemberViewUpdater.onMyCouponsSuccess(this, cardList);
    }

    @Override
    public void onSignTermSuccess(String message) {
        MemberViewUpdater.onSignTermSuccess(this, message);
    }

    /**
     * As with the other list forwarders, a null or empty list is passed on unchanged; only
     * onRoundOrderList touches this screen's adapter.
     */
    @Override
    public void onRushListSunccess(List<RushOrderBean> shopingCartBeanList, int total) {
        MemberViewUpdater.onRushListSunccess(this, shopingCartBeanList, total);
    }

    @Override
    public void onMemberInfoSuccess(UserInfo userInfo) {
        MemberViewUpdater.onMemberInfoSuccess(this, userInfo);
    }

    @Override
    public void onMineOrderCountSuccess(OrderCountBean orderCountBean) {
        MemberViewUpdater.onMineOrderCountSuccess(this, orderCountBean);
    }

    @Override
    public void onCkTeamListSuccess(List<CKTeamBean> cardCount) {
        MemberViewUpdater.onCkTeamListSuccess(this, cardCount);
    }

    @Override
    public void onIntegeRecorSuccess(List<MemberRecordBean> intergeRecordList) {
        MemberViewUpdater.onIntegeRecorSuccess(this, intergeRecordList);
    }

    @Override
    public void onCkTuWenSuccess(String message) {
        MemberViewUpdater.onCkTuWenSuccess(this, message);
    }

    @Override
    public void onCkPromiseSuccess(String message) {
        MemberViewUpdater.onCkPromiseSuccess(this, message);
    }

    @Override
    public void onMyCkNameSuccess(String message) {
        MemberViewUpdater.onMyCkNameSuccess(this, message);
    }

    @Override
    public void onCkStatusSuccess(String mCkstatus) {
        MemberViewUpdater.onCkStatusSuccess(this, mCkstatus);
    }

    @Override
    public void onChargeddGuideSuccess(String message) {
        MemberViewUpdater.onChargeddGuideSuccess(this, message);
    }

    /**
     * The OrderPay data is not acted on here. Whatever it leads to happens inside
     * MemberViewUpdater.
     */
    @Override
    public void onAlipayOrderSuccess(OrderPay orderPay) {
        MemberViewUpdater.onAlipayOrderSuccess(this, orderPay);
    }

    @Override
    public void onMyChargedSuccess(int retult, String message) {
        MemberViewUpdater.onMyChargedSuccess(this, retult, message);
    }

    @Override
    public void onMyWalletNorSuccess(String message) {
        MemberViewUpdater.onMyWalletNorSuccess(this, message);
    }


    @Override
    public void onShopingTopSuccess(ShareInfoBean shareInfoBean) {
        MemberViewUpdater.onShopingTopSuccess(this, shareInfoBean);
    }

    @Override
    public void onAddressListSuccess(List<AddressBean> addressList) {
        MemberViewUpdater.onAddressListSuccess(this, addressList);
    }

    @Override
    public void onMessageSuccess(String message) {
        MemberViewUpdater.onMessageSuccess(this, message);
    }

    @Override
    public void onSaveSetUserNameSuccess(String type) {
        MemberViewUpdater.onSaveSetUserNameSuccess(this, type);
    }

    @Override
    public void onGetChangeCardGuideSuccess(int result, String message) {
        MemberViewUpdater.onGetChangeCardGuideSuccess(this, result, message);
    }

    @Override
    public void onAddChangeCardSuccess(ResultWrapper resultWrapper) {
        MemberViewUpdater.onAddChangeCardSuccess(this, resultWrapper);
    }

    @Override
    public void onIsHaveChangeCardSuccess(Boolean isHaveChange) {
        MemberViewUpdater.onIsHaveChangeCardSuccess(this, isHaveChange);
    }

    @Override
    public void onChangeCardTopSuccess(String message) {
        MemberViewUpdater.onChangeCardTopSuccess(this, message);
    }

    @Override
    public void onChangeCardNorSuccess(String message) {
        MemberViewUpdater.onChangeCardNorSuccess(this, message);
    }

    @Override
    public void onChangeCardNextSuccess(String message) {
        MemberViewUpdater.onChangeCardNextSuccess(this, message);
    }

    @Override
    public void onMyMemberShipCardSuccess(List<MemberCardBean> memberCardBeanList) {
        MemberViewUpdater.onMyMemberShipCardSuccess(this, memberCardBeanList);
    }

    @Override
    public void onGetOnLineCardSuccess(String message) {
        MemberViewUpdater.onGetOnLineCardSuccess(this, message);
    }

    @Override
    public void onGetCardCodeNorSuccess(String message) {
        MemberViewUpdater.onGetCardCodeNorSuccess(this, message);
    }

    @Override
    public void onQueryCardPayOrderSuccess(HashMap<String, Object> map) {
        MemberViewUpdater.onQueryCardPayOrderSuccess(this, map);
    }

    @Override
    public void onReflashPayOrderSuccess(HashMap<String, Object> map) {
        MemberViewUpdater.onReflashPayOrderSuccess(this, map);
    }

    @Override
    public void onGetMycardPayGuideSuccess(String message) {
        MemberViewUpdater.onGetMycardPayGuideSuccess(this, message);
    }

    @Override
    public void onGetParcelListSuccess(List<ParceBean> parceBeanList) {
        MemberViewUpdater.onGetParcelListSuccess(this, parceBeanList);
    }

    @Override
    public void onGetParcelGuideSuccess(String message) {
        MemberViewUpdater.onGetParcelGuideSuccess(this, message);
    }

    @Override
    public void onParcelNorSuccess(String message) {
        MemberViewUpdater.onParcelNorSuccess(this, message);
    }

    @Override
    public void onMyCkTeamNorSuccess(String message) {
        MemberViewUpdater.onMyCkTeamNorSuccess(this, message);
    }

    @Override
    public void onTeamNamePromiseSuccess(String message) {
        MemberViewUpdater.onTeamNamePromiseSuccess(this, message);
    }

    @Override
    public void onTeamNameOrderSuccess(HashMap<String, Object> orderView) {
        MemberViewUpdater.onTeamNameOrderSuccess(this, orderView);
    }

    @Override
    public void onIntegralgetCard(SignSuccessDate signSuccessDate) {
        MemberViewUpdater.onIntegralgetCard(this, signSuccessDate);
    }

    @Override
    public void onGetFinishShoping(String message) {
        MemberViewUpdater.onGetFinishShoping(this, message);
    }

    @Override
    public void onFinishShopNorSuccess(String message) {
        MemberViewUpdater.onFinishShopNorSuccess(this, message);
    }

    @Override
    public void onFinishShopPromiseSuccess(String message) {
        MemberViewUpdater.onFinishShopPromiseSuccess(this, message);
    }

    @Override
    public void onNickNameISRegSuccess(String message) {
        MemberViewUpdater.onNickNameISRegSuccess(this, message);
    }

    @Override
    public void onUserNickNameSuccess(String message) {
        MemberViewUpdater.onUserNickNameSuccess(this, message);
    }

    @Override
    public void onGetNickNameNorSuccess(String message) {
        MemberViewUpdater.onGetNickNameNorSuccess(this, message);
    }

    @Override
    public void onBandNickNameSuccess(String message) {
        MemberViewUpdater.onBandNickNameSuccess(this, message);
    }

    @Override
    public void onVipCartCarshSuccess(EquityCarInfo equityCarInfo) {
        MemberViewUpdater.onVipCartCarshSuccess(this, equityCarInfo);
    }

    @Override
    public void onIsVipSuccess(HashMap<String, Object> vipcard) {
        MemberViewUpdater.onIsVipSuccess(this, vipcard);
    }

    @Override
    public void onVipCartCarshGuideSuccess(String message) {
        MemberViewUpdater.onVipCartCarshGuideSuccess(this, message);
    }

    @Override
    public void onVipCartCarshNorSuccess(String message) {
        MemberViewUpdater.onVipCartCarshNorSuccess(this, message);
    }

    @Override
    public void onEquityPaySuccess(AlipayOrWeChatPayParameter payParameter) {
        MemberViewUpdater.onEquityPaySuccess(this, payParameter);
    }

    @Override
    public void onMycodeCardSucess(String myCardCode) {
        MemberViewUpdater.onMycodeCardSucess(this, myCardCode);
    }

    @Override
    public void onMyBalanceSuccess(String balance) {
        MemberViewUpdater.onMyBalanceSuccess(this, balance);
    }

    @Override
    public void onGetBalanceGuideSuccess(String message) {
        MemberViewUpdater.onGetBalanceGuideSuccess(this, message);
    }

    @Override
    public void onBalanceNorSuccess(String message) {
        MemberViewUpdater.onBalanceNorSuccess(this, message);
    }

    @Override
    public void onBalancePromiseSuccess(String message) {
        MemberViewUpdater.onBalancePromiseSuccess(this, message);
    }

    @Override
    public void onMyPhoneCodeSuccess(String message) {
        MemberViewUpdater.onMyPhoneCodeSuccess(this, message);
    }

    @Override
    public void onCheckPhoneCodeSuccess(String message) {
        MemberViewUpdater.onCheckPhoneCodeSuccess(this, message);
    }

    @Override
    public void onPhoneCodeNorSuccess(String message) {
        MemberViewUpdater.onPhoneCodeNorSuccess(this, message);
    }

    @Override
    public void onPhoneSuccess(TopupTelephone rechargeMobile) {
        MemberViewUpdater.onPhoneSuccess(this, rechargeMobile);
    }

    /**
     * A String and an int, forwarded in the same order; nothing here interprets either value.
     */
    @Override
    public void onUpdaeterTime(String ts, int time) {
        MemberViewUpdater.onUpdaeterTime(this, ts, time);
    }

    @Override
    public void onNavigSuccess(int result, String message) {
        MemberViewUpdater.onNavigSuccess(this, result, message);
    }

    @Override
    public void onGetTeamDetailsSuccess(List<MchMemberRecordBean> cardList) {
        MemberViewUpdater.onGetTeamDetailsSuccess(this, cardList);
    }

    @Override
    public void onLockCkDetailSuccess(LockDetailBean lockDetailBean) {
        MemberViewUpdater.onLockCkDetailSuccess(this, lockDetailBean);
    }

    @Override
    public void onMySlockTuWenSuccess(String message) {
        MemberViewUpdater.onMySlockTuWenSuccess(this, message);
    }

    @Override
    public void onAgreeMentResultSuccess(Boolean ishave) {
        MemberViewUpdater.onAgreeMentResultSuccess(this, ishave);
    }

    @Override
    public void onAgreeMentNorSuccess(String message) {
        MemberViewUpdater.onAgreeMentNorSuccess(this, message);
    }

    @Override
    public void onOrderGuideSuccess(String message) {
        MemberViewUpdater.onOrderGuideSuccess(this, message);
    }

    @Override
    public void onOrderNorSuccess(String message) {
        MemberViewUpdater.onOrderNorSuccess(this, message);
    }

    /**
     * The pay parameter is forwarded without being read, as in onPayParamSuccess and
     * onEquityPaySuccess.
     */
    @Override
    public void onBandOrderPayCardSuccess(AlipayOrWeChatPayParameter payParameter) {
        MemberViewUpdater.onBandOrderPayCardSuccess(this, payParameter);
    }

    @Override
    public void onQueryPayOrderSuccess(HashMap<String, Object> map) {
        MemberViewUpdater.onQueryPayOrderSuccess(this, map);
    }

    @Override
    public void onNickNameSuccess(String message) {
        MemberViewUpdater.onNickNameSuccess(this, message);
    }

    @Override
    public void onUserUserNameSuccess(String message) {
        MemberViewUpdater.onUserUserNameSuccess(this, message);
    }

    @Override
    public void onUserTopNickNameSuccess(String message) {
        MemberViewUpdater.onUserTopNickNameSuccess(this, message);
    }

    @Override
    public void onGetUserNameSuccess(String message) {
        MemberViewUpdater.onGetUserNameSuccess(this, message);
    }

    @Override
    public void onGetNicknameSuccess(int result, String message) {
        MemberViewUpdater.onGetNicknameSuccess(this, result, message);
    }

    /**
     * Overload of the String version of onGetCardDetailSuccess earlier in the class. The
     * compile-time argument type decides which forwarder runs.
     */
    @Override
    public void onGetCardDetailSuccess(HashMap<String, String> idCardDetail) {
        MemberViewUpdater.onGetCardDetailSuccess(this, idCardDetail);
    }

    @Override
    public void onNameSuccess(String message) {

        MemberViewUpdater.onNameSuccess(this, message);
    }

    @Override
    public void onTxGuideSuccess(WidthrawRuleView widthrawRuleView) {
        MemberViewUpdater.onTxGuideSuccess(this, widthrawRuleView);
    }

    @Override
    public void onTxNorSuccess(String message) {
        MemberViewUpdater.onTxNorSuccess(this, message);
    }

    @Override
    public void onLevelGuideSuccess(LevelIndex levelIndex) {
        MemberViewUpdater.onLevelGuideSuccess(this, levelIndex);
    }

    @Override
    public void onCupSignInSuccess(SignDate signDate) {
        MemberViewUpdater.onCupSignInSuccess(this, signDate);
    }

    @Override
    public void onCupSignInRegResultSuccess(String message) {
        MemberViewUpdater.onCupSignInRegResultSuccess(this, message);
    }

    @Override
    public void onWebSiteSuccess(DeliveryAddressBean.DeliveryBean deliverdess) {
        MemberViewUpdater.onWebSiteSuccess(this, deliverdess);
    }

    @Override
    public void onTipMessageSuccess(String tipMessage) {
        MemberViewUpdater.onTipMessageSuccess(this, tipMessage);
    }

    @Override
    public void onGetWebSiteNorSuccess(String message) {
        MemberViewUpdater.onGetWebSiteNorSuccess(this, message);
    }

    @Override
    public void onGetTxActiongSuccess(String txMesaage) {
        MemberViewUpdater.onGetTxActiongSuccess(this, txMesaage);
    }

    @Override
    public void onTxMessageSuccess(HashMap<String, String> txdetailMessage) {
        MemberViewUpdater.onTxMessageSuccess(this, txdetailMessage);
    }

    @Override
    public void onNewCerTifySuccess(PanicBuyOrderBean idCardModel) {
        MemberViewUpdater.onNewCerTifySuccess(this, idCardModel);
    }

    @Override
    public void onMyCardPayGuideSuccess(HashMap<String, Object> map) {
        MemberViewUpdater.onMyCardPayGuideSuccess(this, map);
    }

    @Override
    public void onMyJiaoYiRecordSuccess(MemberRecordClassFiyBean memberRecordClassFiyBeanList) {
        MemberViewUpdater.onMyJiaoYiRecordSuccess(this, memberRecordClassFiyBeanList);
    }

    /**
     * Last of the forwarders. Like the others, it adds nothing beyond passing this activity along,
     * so changing what these callbacks do on screen means changing MemberViewUpdater.
     */
    @Override
    public void onIdentityCodeSuccess(IdentificationNumberBean identNum) {
        MemberViewUpdater.onIdentityCodeSuccess(this, identNum);
    }
}
