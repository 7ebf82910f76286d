/*
 * Shows the red packet detail screen: the user's balance at the top and a paged, refreshable list
 * of packet records filtered by one of three radio tabs. Loading runs as a chain through
 * MemberPresenter: initData asks for a key pair, and the presenter answers through showParams,
 * which requests the user info shown in showUserInfo. Results from loadPagedList come back through
 * showPacketRecords or showWarning. Every list load passes the inherited pageIndex, this class's
 * pageNum and sortType, so the radio listener must set sortType and reset pageIndex before
 * reloading. The remaining MessageView callbacks are forwarded to MessageViewActions with no local
 * handling.
 */
package com.eltatix.businessmember.activity.mine;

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
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.member.presenter.MemberPresenter;
import app.message.view.MessageView;
import app.message.view.MessageViewActions;
import app.presenter.Presenter;
import app.util.AppUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;

public class BalanceActivity extends JYKMVPActivity implements MessageView {
    @BindView(R.id.tv_balance)
    public AppCompatTextView mTvBalance;
    @BindView(R.id.radio_group)
    public RadioGroup mRadioGroup;
    @BindView(R.id.billRV)
    public RecyclerView mBillRV;
    
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.toolbarRightImg)
    public AppCompatImageView mToolbarRightImg;
    @BindView(R.id.title_view)
    public RelativeLayout mHeaderView;
    /**
     * Created in initViews; showWarning, showPacketRecords and the radio listener all dereference
     * it, so they need initViews to have run first.
     */
    public PacketRecordsAdapter adapter;
    /**
     * Passed unchanged to the adapter constructor and as the second argument of every
     * loadPagedList call; this class never reassigns it.
     */
    public int pageNum = 1;
    /**
     * Selected tab: 0 for shop_recommend, 1 for shop_fullamount, 2 for shop_exchange, set in
     * initListeners; initData loads with the starting value 0.
     */
    public int sortType = 0;

    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    /**
     * Starts two requests: the key pair, whose answer arrives in showParams and leads on to the
     * balance, and the first page of records for the current sortType.
     */
    @Override
    public void initData() {
        ((MemberPresenter) getPresenter()).loadKeyPair();
        ((MemberPresenter) getPresenter()).loadPagedList(pageIndex,pageNum,sortType);
    }

    /**
     * Treated as an empty result: after the toast, null data is bound with layout_empty_search,
     * and the adapter's empty view, if one is set, is restyled as in showPacketRecords.
     */
    @Override
    public void showWarning(String message) {
        showToast(message);
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_search, adapter, null);
        if (adapter.getEmptyView() != null){
            View viewempty = adapter.getEmptyView().findViewById(R.id.lin_view);
            AppCompatImageView iv_default = viewempty.findViewById(R.id.iv_default);
            // View.findViewById returns the view itself when its own id matches, so this lookup on
            // viewempty yields viewempty again; both names refer to the same LinearLayout.
            LinearLayout relativeLayout = viewempty.findViewById(R.id.lin_view);
            relativeLayout.setBackgroundColor(getResources().getColor(R.color.white));
            TextView tv_default = viewempty.findViewById(R.id.tv_default);
            TextView next_default = viewempty.findViewById(R.id.next_default);
            tv_default.setText("暂时没有相关记录");
            // INVISIBLE rather than GONE keeps the space of the second line, so the image and
            // message keep their positions.
            next_default.setVisibility(View.INVISIBLE);
            iv_default.setBackgroundResource(R.drawable.default_5);
        }
    }

    @Override
    public void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBillRV.setLayoutManager(linearLayoutManager);
        // Starts with no data; records arrive through showPacketRecords, which binds them into
        // this adapter.
        adapter = new PacketRecordsAdapter(null,pageNum);
        mBillRV.setAdapter(adapter);
        setupRefreshLoadMore(mRefreshLayout);
        //设置头部标题及样式
        setTitleBarStyle("超级红包明细", getResources().getDrawable(R.drawable.back_white), getResources().getColor(R.color.transparent), getResources().getColor(R.color.white));
    }

    @Override
    public void initListeners() {
        // Each tab switch clears the old rows, resets pageIndex to 1 and reloads with the new
        // sortType; for example, choosing shop_exchange issues loadPagedList(1, pageNum, 2). An id
        // not listed below leaves sortType and the rows unchanged but still reloads page 1.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.shop_recommend:
                        sortType = 0;
                        adapter.getData().clear();
                        break;
                    //满减
                    case R.id.shop_fullamount:
                        sortType = 1;
                        adapter.getData().clear();
                        break;
                    //兑换
                    case R.id.shop_exchange:
                        sortType = 2;
                        adapter.getData().clear();
                        break;
                }
                // Reset after the switch so the new filter starts from its first page instead of
                // continuing the previous tab's paging.
                pageIndex = 1;
                ((MemberPresenter) getPresenter()).loadPagedList(pageIndex,pageNum,sortType);
            }
        });
    }

    /**
     * showContent and showLabel only toast; unlike showWarning, they leave the list untouched.
     */
    @Override
    public void showContent(String message) {
        showToast(message);
    }

    /**
     * Second step of the chain that initData began: the key pair request returns requestId and
     * privateKey here, and both go to loadUserInfo; a missing key yields null from the map.
     */
    @Override
    public void showParams(HashMap<String, String> params) {
        ((MemberPresenter) getPresenter()).loadUserInfo(params.get("requestId"),params.get("privateKey"));
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // Stores the user info on the application's chatManager before showing the balance through
        // AppUtils.formatAmount.
        BaseApplication.baseApplication.chatManager.saveUserInfo(userInfo);
        mTvBalance.setText(AppUtils.formatAmount(Double.valueOf(userInfo.getBalance())));
    }

    /**
     * The toast and AppUtils.handleFailure run for every failure; code is not read.
     */
    @Override
    public void showFailure(int code, String message) {
        showToast(message);
        AppUtils.handleFailure(this);
    }

    @Override
    public void showLabel(String message) {
        showToast(message);
    }

    /**
     * Issues the same request as onRefreshData; which page is fetched depends only on pageIndex,
     * which this class assigns only in the radio listener.
     */
    @Override
    public void onLoadNextPage() {
        ((MemberPresenter) getPresenter()).loadPagedList(pageIndex,pageNum,sortType);
    }

    /**
     * Asks for dark status bar icons, with 0.2f as the status bar alpha argument, then pushes the
     * title bar down so it is not drawn under the status bar.
     */
    @Override
    public void initStatusBar() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true,0.2f);
        statusBar.keyboardEnable( false);
        statusBar.init();
        // On a notch screen the notch height becomes the top margin; otherwise the plain status
        // bar height is used.
        if (NotchUtils.hasNotchScreen(this)){
            // The cast requires mHeaderView's parent to be a LinearLayout; any other parent type
            // would throw ClassCastException here.
            LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) mHeaderView.getLayoutParams(); //取控件当前的布局参数
            linearParams.topMargin = NotchUtils.getNotchHeight(this);
            mHeaderView.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
        }else {
            LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) mHeaderView.getLayoutParams(); //取控件当前的布局参数
            linearParams.topMargin = ImmersionBar.getStatusBarHeight(this);
            mHeaderView.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance;
    }

    @Override
    public void onRefreshData() {
         ((MemberPresenter) getPresenter()).loadPagedList(pageIndex,pageNum,sortType);
    }

    /**
     * onShow opens the loading dialog and onHide dismisses it, so a show without a matching hide
     * leaves the dialog open.
     */
    @Override
    public void onShow() {
        showLoadingDialog();
    }

    /**
     * Both first and later pages arrive here; bindAdapterData gets the refresh layout along with
     * the records. When an empty view is present, it gets the same white background, message and
     * default_5 image as in showWarning.
     */
    @Override
    public void showPacketRecords(List<PacketRecordsBean> records) {
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_search, adapter, records);
        if (adapter.getEmptyView() != null) {
            View viewempty = adapter.getEmptyView().findViewById(R.id.lin_view);
            AppCompatImageView iv_default = viewempty.findViewById(R.id.iv_default);
            LinearLayout relativeLayout = viewempty.findViewById(R.id.lin_view);
            relativeLayout.setBackgroundColor(this.getResources().getColor(R.color.white));
            TextView tv_default = viewempty.findViewById(R.id.tv_default);
            TextView next_default = viewempty.findViewById(R.id.next_default);
            tv_default.setText("暂时没有相关记录");
            next_default.setVisibility(View.INVISIBLE);
            iv_default.setBackgroundResource(R.drawable.default_5);
        }
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    /**
     * From here on, each MessageView callback is handed unchanged, together with this activity, to
     * a MessageViewActions method. The names often differ (showHint goes to pushRemark, showNotice
     * to pushHint, showParcels to pushRefundReasons), so trace the call rather than the name.
     */
    @Override
    public void showMessage(String alert) {
        MessageViewActions.pushNotice(this, alert);
    }

    @Override
    public void showMemberCard(MemberCardBean cardBean) {
        MessageViewActions.pushMemberCard(this, cardBean);
    }

    @Override
    public void showPayParameter(AlipayOrWeChatPayParameter parameter) {
        MessageViewActions.pushPayParameter(this, parameter);
    }

    @Override
    public void showMsgCount(MsgCountBean count) {
        MessageViewActions.pushMsgCount(this, count);
    }

    @Override
    public void showHint(String hint) {
        MessageViewActions.pushRemark(this, hint);
    }

    @Override
    public void showNotice(String notice) {
        MessageViewActions.pushHint(this, notice);
    }

    @Override
    public void showOrderDetail(OrderDetailBean orderDetail) {
        MessageViewActions.pushOrderStatus(this, orderDetail);
    }

    @Override
    public void showSettingError(String settingError) {
        MessageViewActions.pushDetail(this, settingError);
    }

    @Override
    public void showOrderStatus(OrderDetailBean orderStatus) {
        MessageViewActions.pushOrderDetail(this, orderStatus);
    }

    @Override
    public void showSwitchState(Boolean switchState) {
        MessageViewActions.pushToggle(this, switchState);
    }

    @Override
    public void showTitle(String title) {
        MessageViewActions.pushCaption(this, title);
    }

    @Override
    public void showMsgIndexList(List<MsgIndexListBean> msgIndexList) {
        MessageViewActions.pushList(this, msgIndexList);
    }

    @Override
    public void showReason(String reason) {
        MessageViewActions.pushReason(this, reason);
    }

    @Override
    public void showMessageList(List<MessageList> messageList) {
        MessageViewActions.pushItems(this, messageList);
    }

    @Override
    public void showSuccess(String successMsg) {
        MessageViewActions.pushMessage(this, successMsg);
    }

    @Override
    public void showInfo(String info) {
        MessageViewActions.pushBadge(this, info);
    }

    @Override
    public void showEmpty(String empty) {
        MessageViewActions.pushStatusText(this, empty);
    }

    @Override
    public void showRefundReasons(List<RefundReasonListBean> refundReasonList) {
        MessageViewActions.pushRecords(this, refundReasonList);
    }

    @Override
    public void showPrompt(String msg) {
        MessageViewActions.pushStatus(this, msg);
    }

    /**
     * Callbacks that carry a code pass it through along with the message, so MessageViewActions
     * receives both.
     */
    @Override
    public void showCodeMessage(int code, String message) {
        MessageViewActions.pushErrorCode(this, code, message);
    }

    @Override
    public void showDialog(String dialog) {
        MessageViewActions.pushLabelText(this, dialog);
    }

    @Override
    public void showShareInfo(ShareInfoBean shareInfo) {
        MessageViewActions.pushShareInfo(this, shareInfo);
    }

    @Override
    public void showAlert(String alert) {
        MessageViewActions.pushSummary(this, alert);
    }

    @Override
    public void showMessageSetting(MessageSetting config) {
        MessageViewActions.pushMessageSetting(this, config);
    }

    @Override
    public void showDetail(String detail) {
        MessageViewActions.pushNotes(this, detail);
    }

    @Override
    public void showText(String text) {
        MessageViewActions.pushTip(this, text);
    }

    @Override
    public void showSubtitle(String subtitle) {
        MessageViewActions.pushTime(this, subtitle);
    }

    @Override
    public void showFailureText(String failTitle) {
        MessageViewActions.pushTitle(this, failTitle);
    }

    @Override
    public void showParcels(List<ParceBean> parcelList) {
        MessageViewActions.pushRefundReasons(this, parcelList);
    }

    /**
     * Passes the result and the error together; nothing here inspects either one.
     */
    @Override
    public void showResultWrapper(ResultWrapper result, String error) {
        MessageViewActions.pushResult(this, result, error);
    }

    @Override
    public void showHeader(String hdr) {
        MessageViewActions.pushLink(this, hdr);
    }

    @Override
    public void showCaption(String caption) {
        MessageViewActions.pushInfo(this, caption);
    }

    @Override
    public void showSettingNotice(String settingNotice) {
        MessageViewActions.pushMessageText(this, settingNotice);
    }

    @Override
    public void showAlertText(String alertText) {
        MessageViewActions.pushHeader(this, alertText);
    }

    @Override
    public void showErrorCode(int errorCode, String errorMessage) {
        MessageViewActions.pushFailure(this, errorCode, errorMessage);
    }

    @Override
    public void showStatus(String status) {
        MessageViewActions.pushOption(this, status);
    }

    @Override
    public void showSummary(String summary) {
        MessageViewActions.pushBody(this, summary);
    }

    @Override
    public void showRetryMessage(String repeatMsg) {
        MessageViewActions.pushBanner(this, repeatMsg);
    }

    @Override
    public void showFooter(String footer) {
        MessageViewActions.pushPrompt(this, footer);
    }

    @Override
    public void showCodeStatus(int codeStatus, String message) {
        MessageViewActions.pushCode(this, codeStatus, message);
    }

    @Override
    public void showBanner(String banner) {
        MessageViewActions.pushSuffix(this, banner);
    }

    @Override
    public void showMessageText(String messageText) {
        MessageViewActions.pushAlert(this, messageText);
    }

    @Override
    public void showStringList(List<String> list) {
        MessageViewActions.pushParcels(this, list);
    }

    @Override
    public void showBadge(String badge) {
        MessageViewActions.pushNote(this, badge);
    }

    @Override
    public void showErrorText(String errorMessage) {
        MessageViewActions.pushSubtitle(this, errorMessage);
    }

    @Override
    public void showHintText(String hintText) {
        MessageViewActions.pushText(this, hintText);
    }

    @Override
    public void showCodeNotice(int noticeCode, String noticeMessage) {
        MessageViewActions.pushStatusCode(this, noticeCode, noticeMessage);
    }

    /**
     * The panic buy callbacks forward their beans exactly as received.
     */
    @Override
    public void showPanicBuyFailure(PanicBuyFailResultBean beans) {
        MessageViewActions.pushPanicBuyFailure(this, beans);
    }

    @Override
    public void showErrorMessage(String errorMsg) {
        MessageViewActions.pushFooter(this, errorMsg);
    }

    @Override
    public void showPanicBuyOrder(PanicBuyOrderBean bean) {
        MessageViewActions.pushPanicBuyOrder(this,bean);
    }
}
