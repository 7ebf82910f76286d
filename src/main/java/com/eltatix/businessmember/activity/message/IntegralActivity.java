/*
 * Shows the signed-in member's packet records in a refreshable list, sortable through a radio
 * group, together with a balance figure taken from user info. Views are bound by id. initViews
 * builds the adapter and may start the first load. Every list request goes through
 * MemberPresenter.loadPagedList with the shared pageIndex, mode and sortType, and results come
 * back through showPacketRecords or showPacketRecordsFailure. A sticky PagedRequest event can
 * trigger the load instead, and decides whether back returns to SplashActivity. The other
 * MessageView callbacks are forwarded to MessageViewActions or left empty.
 */
package com.eltatix.businessmember.activity.message;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.NotchUtils;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyFailResultBean;
import com.eltatix.businessmember.activity.message.adpater.PacketRecordsAdapter;
import com.eltatix.businessmember.activity.message.bean.MessageList;
import com.eltatix.businessmember.activity.message.bean.MessageSetting;
import com.eltatix.businessmember.activity.message.bean.MsgCountBean;
import com.eltatix.businessmember.activity.message.bean.MsgIndexListBean;
import com.eltatix.businessmember.activity.message.bean.OrderDetailBean;
import com.eltatix.businessmember.activity.message.bean.PacketRecordsBean;
import com.eltatix.businessmember.activity.message.bean.RefundReasonListBean;
import com.eltatix.businessmember.activity.mine.bean.AlipayOrWeChatPayParameter;
import com.eltatix.businessmember.activity.mine.bean.MemberCardBean;
import com.eltatix.businessmember.activity.mine.bean.PanicBuyOrderBean;
import com.eltatix.businessmember.activity.mine.bean.ParceBean;
import com.eltatix.businessmember.activity.mine.bean.ShareInfoBean;
import com.eltatix.businessmember.activity.splash.ui.SplashActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;
import app.util.AppUtils;
import app.request.params.PagedRequest;
import app.member.presenter.MemberPresenter;
import app.message.view.MessageView;
import app.message.view.MessageViewActions;
import app.presenter.Presenter;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntegralActivity extends JYKMVPActivity implements MessageView {
    @BindView(R.id.toolbarRightImg)
    public AppCompatImageView mToolbarRightImg;
    @BindView(R.id.tv_balance)
    public AppCompatTextView mTvBalance;
    @BindView(R.id.radio_group)
    public RadioGroup mRadioGroup;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.billRV)
    public RecyclerView mBillRV;
    /**
     * Created in initViews. The record callbacks dereference it, so they must not arrive before
     * initViews has run.
     */
    public PacketRecordsAdapter packetAdapter;
    /**
     * Passed unchanged to the adapter and to every loadPagedList call. Nothing in this class
     * reassigns it.
     */
    public int mode = 2;
    /**
     * Kept between requests, so next-page and refresh calls reuse the last sort chosen in the
     * radio group.
     */
    public int sortType = 0;//默认为0 最新红包 1满减值 2兑换值,通过点击改变此值
    @BindView(R.id.title_view)
    public RelativeLayout mHeaderView;
    /**
     * 是否跳转到SplashActivity
     */
    public boolean jumpToSplash = false;
	/**
     * 是否加载数据
     */
    public boolean dataLoaded = false;

    /**
     * Every later getPresenter() call is cast to MemberPresenter, so this must keep returning that
     * type or those casts throw ClassCastException.
     */
    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    @Override
    public void showLabel(String text) {
        showToast(text);
    }

    /**
     * Binding a null list makes the adapter fall back to the layout_empty_search empty view, which
     * is then restyled below.
     */
    @Override
    public void showPacketRecordsFailure(String msg) {
        showToast(msg);
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_search, packetAdapter, null);
        // The empty view may be absent, so it is customised only when the adapter has one.
        if (packetAdapter.getEmptyView() != null) {
            View linView = packetAdapter.getEmptyView().findViewById(R.id.lin_view);
            AppCompatImageView ivDefault = linView.findViewById(R.id.iv_default);
            TextView tvDefault = linView.findViewById(R.id.tv_default);
            // View.findViewById also matches the view itself, so linLayout is the same view as
            // linView and its background turns white.
            LinearLayout linLayout = linView.findViewById(R.id.lin_view);
            linLayout.setBackgroundColor(getResources().getColor(R.color.white));
            TextView nextDefault = linView.findViewById(R.id.next_default);
            tvDefault.setText("暂时没有相关记录");
            nextDefault.setVisibility(View.INVISIBLE);
            ivDefault.setBackgroundResource(R.drawable.default_5);
        }
    }

    /**
     * Reads the requestId and privateKey entries; HashMap.get yields null for a missing key, and
     * that null is passed on to loadUserInfo as is.
     */
    @Override
    public void showParams(HashMap<String, String> map) {
        ((MemberPresenter) getPresenter()).loadUserInfo(map.get("requestId"), map.get("privateKey"));
    }

    @Override
    public void showErrorMessage(String text) {
        showToast(text);
    }

    /**
     * Dark status-bar icons with 0.2 as the fallback darkness, no keyboard handling, then applied
     * by init().
     */
    @Override
    public void initStatusBar() {
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true, 0.2f);
        statusBarHelper.keyboardEnable(false);
        statusBarHelper.init();
        // Pushes the header below the notch height on notched screens and below the status bar
        // otherwise. The cast requires the header's parent to be a LinearLayout.
        if (NotchUtils.hasNotchScreen(this)) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mHeaderView.getLayoutParams();
            layoutParams.topMargin = NotchUtils.getNotchHeight(this);
            mHeaderView.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mHeaderView.getLayoutParams();
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
            mHeaderView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral;
    }

    @Override
    public void initViews() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mBillRV.setLayoutManager(manager);
        // Starts with a null list. Rows arrive later through bindAdapterData.
        packetAdapter = new PacketRecordsAdapter(null, mode);
        mBillRV.setAdapter(packetAdapter);
        setupRefreshLoadMore(mRefreshLayout);
        setTitleBarStyle("我的红包明细", getResources().getDrawable(R.drawable.back_white), getResources().getColor(R.color.transparent), getResources().getColor(R.color.white));

        // Asks for the key pair and the first page, unless the sticky event has already done both.
        if (!dataLoaded) {
            ((MemberPresenter) getPresenter()).loadKeyPair();
            ((MemberPresenter) getPresenter()).loadPagedList(pageIndex, mode, sortType);
        }
    }

    @Override
    public void initListeners() {
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int viewId) {
                // An id outside these three cases leaves sortType unchanged, but the page reset
                // and reload below still run.
                switch (viewId) {
                    case R.id.shop_recommend:
                        sortType = 0;
                        break;
                    case R.id.shop_fullamount:
                        sortType = 1;
                        break;
                    case R.id.shop_exchange:
                        sortType = 2;
                        break;
                }
                // A new sort restarts at the first page, so later pages follow the new order. For
                // example, on page 3 choosing shop_exchange requests page 1 with sortType 2.
                pageIndex = 1;
                ((MemberPresenter) getPresenter()).loadPagedList(pageIndex, mode, sortType);
            }
        });
    }

    /**
     * Requests whatever pageIndex currently holds, with the current mode and sort.
     */
    @Override
    public void onLoadNextPage() {
        ((MemberPresenter) getPresenter()).loadPagedList(pageIndex, mode, sortType);
    }

    @Override
    public void onBackClick() {
        // When the event set jumpToSplash, back opens SplashActivity through jumpActivity instead
        // of simply finishing.
        if (jumpToSplash) {
            jumpActivity(SplashActivity.class, true);
        } else {
            finish();
        }
    }

    /**
     * Stores the user info in the application's chat manager before showing its integral value,
     * formatted by AppUtils.formatIntegral, in the balance view.
     */
    @Override
    public void showUserInfo(UserInfo userInfo) {
        BaseApplication.instance.chatManager.saveUserInfo(userInfo);
        mTvBalance.setText(AppUtils.formatIntegral(userInfo.getIntegral()));
    }

    /**
     * The error text is shown before AppUtils.handleFailure runs on this activity.
     */
    @Override
    public void showFailure(int errorCode, String errorMsg) {
        showToast(errorMsg);
        AppUtils.handleFailure(this);
    }

    /**
     * Reloads the list at the current pageIndex, then requests the key pair again.
     */
    @Override
    public void onRefreshData() {
        ((MemberPresenter) getPresenter()).loadPagedList(pageIndex, mode, sortType);
        ((MemberPresenter) getPresenter()).loadKeyPair();
    }

    @Override
    public void showPacketRecords(List<PacketRecordsBean> packetRecordsBeanList) {
        // Binds the returned list. The empty view is styled the same way as on failure, so an
        // empty result and a failed load look identical.
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_search, packetAdapter, packetRecordsBeanList);
        if (packetAdapter.getEmptyView() != null) {
            View emptyView = packetAdapter.getEmptyView();
            View linView = emptyView.findViewById(R.id.lin_view);
            AppCompatImageView ivDefault = linView.findViewById(R.id.iv_default);
            TextView tvDefault = linView.findViewById(R.id.tv_default);
            LinearLayout linLayout = linView.findViewById(R.id.lin_view);
            linLayout.setBackgroundColor(getResources().getColor(R.color.white));
            TextView nextDefault = linView.findViewById(R.id.next_default);
            tvDefault.setText("暂时没有相关记录");
            nextDefault.setVisibility(View.INVISIBLE);
            ivDefault.setBackgroundResource(R.drawable.default_5);
        }
    }

    /**
     * Sticky delivery on the main thread means an event posted before this activity registered is
     * still handled once registration happens.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBackPageEvent(PagedRequest pagedRequest) {
        // Events arriving before the activity is created, or after it starts finishing, are
        // dropped.
        if (!isCreate()) return;
        if (isFinish()) return;
        if (pagedRequest == null) return;
		
        // Only a count of 14 triggers loading, sets jumpToSplash and dataLoaded, and may mark a
        // message read. Any other non-null event skips straight to forwarding.
        if (pagedRequest != null && pagedRequest.count == 14) {
            jumpToSplash = pagedRequest.enabled;
			dataLoaded = true;	
            ((MemberPresenter) getPresenter()).loadKeyPair();
            ((MemberPresenter) getPresenter()).loadPagedList(pageIndex, mode, sortType);
            // Marks a message read only when the event carries a non-empty name.
            if (!TextUtils.isEmpty(pagedRequest.name)) {
                ((MemberPresenter) getPresenter()).markMessageAsRead(pagedRequest.name);
            }
        }

        // Every non-null event that passed the lifecycle checks is forwarded, whether or not its
        // count matched.
        AppUtils.forwardEvent(pagedRequest);
    }

    @Override
    public void registerEventBus() {
        // Registration is what lets the sticky PagedRequest reach onBackPageEvent.
        AppUtils.registerEvent(this);
    }

    @Override
    public void unregisterEventBus() {
        AppUtils.unregisterEvent(this);
    }

    /**
     * Hides the loading dialog shown by onShow.
     */
    @Override
    public void onHide() {
        dismissDialog();
    }

    @Override
    public void onShow() {
        showLoadingDialog();
    }

    /**
     * From here to the end, each MessageView callback passes this activity and its arguments to
     * the matching MessageViewActions method. The exceptions are onPayCancel, showPayResult and
     * showPayFailure, which do nothing.
     */
    @Override
    public void showMemberCardFailure(String msg) {
        MessageViewActions.showMemberCardFailure(this, msg);
    }

    @Override
    public void onPayCancel() {
    }

    @Override
    public void showMemberCard(MemberCardBean bean) {
        MessageViewActions.showMemberCard(this, bean);
    }

    @Override
    public void showPayParameter(AlipayOrWeChatPayParameter parameter) {
        MessageViewActions.showPayParameter(this, parameter);
    }

    @Override
    public void showMsgCount(MsgCountBean bean) {
        MessageViewActions.showMsgCount(this, bean);
    }

    @Override
    public void showPayParameterFailure(String msg) {
        MessageViewActions.showPayParameterFailure(this, msg);
    }

    @Override
    public void showMsgCountFailure(String msg) {
        MessageViewActions.showMsgCountFailure(this, msg);
    }

    @Override
    public void showOrderDetail(OrderDetailBean bean) {
        MessageViewActions.showOrderDetail(this, bean);
    }

    @Override
    public void showOrderDetailFailure(String msg) {
        MessageViewActions.showOrderDetailFailure(this, msg);
    }

    @Override
    public void showRefundOrderDetail(OrderDetailBean bean) {
        MessageViewActions.showRefundOrderDetail(this, bean);
    }

    @Override
    public void showCheckResult(Boolean result) {
        MessageViewActions.showCheckResult(this, result);
    }

    @Override
    public void showRefundOrderDetailFailure(String msg) {
        MessageViewActions.showRefundOrderDetailFailure(this, msg);
    }

    @Override
    public void showMsgIndexList(List<MsgIndexListBean> list) {
        MessageViewActions.showMsgIndexList(this, list);
    }

    @Override
    public void showCheckResultFailure(String msg) {
        MessageViewActions.showCheckResultFailure(this, msg);
    }

    @Override
    public void showMessageList(List<MessageList> list) {
        MessageViewActions.showMessageList(this, list);
    }

    @Override
    public void showMsgIndexListFailure(String msg) {
        MessageViewActions.showMsgIndexListFailure(this, msg);
    }

    @Override
    public void showMessageListFailure(String msg) {
        MessageViewActions.showMessageListFailure(this, msg);
    }

    @Override
    public void showRefundReasonsFailure(String msg) {
        MessageViewActions.showRefundReasonsFailure(this, msg);
    }

    @Override
    public void showRefundReasons(List<RefundReasonListBean> list) {
        MessageViewActions.showRefundReasons(this, list);
    }

    @Override
    public void showShareInfoFailure(String msg) {
        MessageViewActions.showShareInfoFailure(this, msg);
    }

    @Override
    public void showOrderActionFailure(int code, String msg) {
        MessageViewActions.showOrderActionFailure(this, code, msg);
    }

    @Override
    public void showMessageSettingFailure(String msg) {
        MessageViewActions.showMessageSettingFailure(this, msg);
    }

    @Override
    public void showShareInfo(ShareInfoBean bean) {
        MessageViewActions.showShareInfo(this, bean);
    }

    @Override
    public void showParceListFailure(String msg) {
        MessageViewActions.showParceListFailure(this, msg);
    }

    @Override
    public void showMessageSetting(MessageSetting setting) {
        MessageViewActions.showMessageSetting(this, setting);
    }

    @Override
    public void showUploadedImagesFailure(String msg) {
        MessageViewActions.showUploadedImagesFailure(this, msg);
    }

    @Override
    public void showPanicBuyFailure(String msg) {
        MessageViewActions.showPanicBuyFailure(this, msg);
    }

    @Override
    public void showPanicBuyOrderFailure(String msg) {
        MessageViewActions.showPanicBuyOrderFailure(this, msg);
    }

    @Override
    public void showDeleteMessageSuccess(String msg) {
        MessageViewActions.showDeleteMessageSuccess(this, msg);
    }

    @Override
    public void showParceList(List<ParceBean> list) {
        MessageViewActions.showParceList(this, list);
    }

    @Override
    public void showResultWrapper(ResultWrapper wrapper, String msg) {
        MessageViewActions.showResultWrapper(this, wrapper, msg);
    }

    @Override
    public void showDeleteMessageFailure(String msg) {
        MessageViewActions.showDeleteMessageFailure(this, msg);
    }

    @Override
    public void showPayResult(String msg) {
    }

    @Override
    public void showReadMessageSuccess(String msg) {
        MessageViewActions.showReadMessageSuccess(this, msg);
    }

    @Override
    public void showReadMessageFailure(String msg) {
        MessageViewActions.showReadMessageFailure(this, msg);
    }

    @Override
    public void showRefundActionFailure(int code, String msg) {
        MessageViewActions.showRefundActionFailure(this, code, msg);
    }

    @Override
    public void showSaveSettingSuccess(String msg) {
        MessageViewActions.showSaveSettingSuccess(this, msg);
    }

    @Override
    public void showSaveSettingFailure(String msg) {
        MessageViewActions.showSaveSettingFailure(this, msg);
    }

    @Override
    public void showCancelOrderSuccess(String msg) {
        MessageViewActions.showCancelOrderSuccess(this, msg);
    }

    @Override
    public void showCancelOrderFailure(String msg) {
        MessageViewActions.showCancelOrderFailure(this, msg);
    }

    @Override
    public void showPayFailure(int code, String msg) {
    }

    @Override
    public void showConfirmReceiptSuccess(String msg) {
        MessageViewActions.showConfirmReceiptSuccess(this, msg);
    }

    @Override
    public void showConfirmReceiptFailure(String msg) {
        MessageViewActions.showConfirmReceiptFailure(this, msg);
    }

    @Override
    public void showUploadedImages(List<String> list) {
        MessageViewActions.showUploadedImages(this, list);
    }

    @Override
    public void showApplyRefundSuccess(String msg) {
        MessageViewActions.showApplyRefundSuccess(this, msg);
    }

    @Override
    public void showApplyRefundFailure(String msg) {
        MessageViewActions.showApplyRefundFailure(this, msg);
    }

    @Override
    public void showCancelRefundSuccess(String msg) {
        MessageViewActions.showCancelRefundSuccess(this, msg);
    }

    @Override
    public void showMessageActionFailure(int code, String msg) {
        MessageViewActions.showMessageActionFailure(this, code, msg);
    }

    @Override
    public void showPanicBuyFailResult(PanicBuyFailResultBean bean) {
        MessageViewActions.showPanicBuyFailResult(this, bean);
    }

    @Override
    public void showCancelRefundFailure(String msg) {
        MessageViewActions.showCancelRefundFailure(this, msg);
    }

    @Override
    public void showPanicBuyOrder(PanicBuyOrderBean bean) {
        MessageViewActions.showPanicBuyOrder(this, bean);
    }
}
