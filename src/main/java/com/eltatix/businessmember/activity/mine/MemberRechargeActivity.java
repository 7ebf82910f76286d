/*
 * Drives a member top-up screen where the user picks one of three preset amounts or types one,
 * must have a linked Alipay account, then submits. Submitting parses the amount, creates a
 * recharge order with it, and keeps that amount in orderAmount. When onIdentityObjectMap receives
 * the order number, it is sent with the pay type and that same amount to getPayInfo.
 * onEquityPayParameter then starts a WeChat or Alipay task on a new thread. Payment results
 * arriving on payHandler are mapped to success, cancel, network error or failure, and
 * rechargeMoney is the state shared by the preset grid, the input box and submit.
 */
package com.eltatix.businessmember.activity.mine;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mine.adpater.MemberMoneyAdapter;
import com.eltatix.businessmember.activity.mine.bean.AlipayOrWeChatPayParameter;
import com.eltatix.businessmember.activity.mine.bean.MemberMoneyBean;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.AppUtils;
import app.presenter.Presenter;
import app.network.ResultObserver;
import app.common.KvStore;
import app.common.MoneyFormatter;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.http.ApiManager;
import app.mine.callback.AlipayPayTask;
import app.mine.callback.WeChatPayRequestTask;
import app.member.presenter2.MapReplyListener;
import app.member.presenter2.MemberPresenter;
import app.member.presenter2.WechatPayListener;
import app.member.view.MemberView;
import app.ui.statusbar.StatusBarHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 会员-充值--页面
 */
public class MemberRechargeActivity extends JYKMVPActivity implements MemberView {

    @BindView(R.id.smartRefreshLayouts)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.memberMoneyList)
    public RecyclerView memberMoneyList;
    @BindView(R.id.balance)
    public TextView mBalance;
    @BindView(R.id.record)
    public TextView mRecord;
    @BindView(R.id.goBind)
    public TextView mGoBind;
    @BindView(R.id.bing_state)
    public TextView mGoBindState;
    @BindView(R.id.inputMoney)
    public AppCompatEditText mInputMoney;
    @BindView(R.id.residualAmount)
    public TextView mResidualAmount;
    @BindView(R.id.weChat_checkbox)
    public AppCompatCheckBox mWeChatCheckbox;
    @BindView(R.id.ali_checkbox)
    public AppCompatCheckBox mAliCheckbox;
    @BindView(R.id.weChat_rb)
    public LinearLayout mWeChatRb;
    @BindView(R.id.alipay_rb)
    public LinearLayout mAlipayRb;
    @BindView(R.id.rulesOfUse)
    public TextView mRulesOfUse;
    @BindView(R.id.return_money)
    public TextView mReturnMoney;
    @BindView(R.id.submitBtn)
    public AppCompatButton mSubmitBtn;
    /**
     * Set only in onIdentityObjectMap from the reply map; if that map has no orderNo key, the
     * toString call there throws NullPointerException.
     */
    public String orderNo;//系统自动生成的订单号
    //充值金额
    public String rechargeMoney = "300";
    public IWXAPI wxApi;//微信支付
    public MemberMoneyAdapter moneyAdapter;
    /**
     * The Message.what value payHandler reacts to; a message with any other what value is ignored.
     */
    public int sdkPayFlag = 1;
    //下单时提交的充值金额
    private double orderAmount;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so messages posted from payment worker threads are handled on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler payHandler = new Handler() {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == sdkPayFlag) {
                String resultStatus = null;
                String result = null;
                String memo = null;

                // msg.obj is cast unchecked: an object that is not a map would throw
                // ClassCastException here, while null just leaves all three values null.
                Map<String, String> payResult = (Map<String, String>) msg.obj;
                if (null != payResult) {
                    // 取出支付SDK返回的各项结果
                    Set<String> keySet = payResult.keySet();
                    // Keys other than resultStatus, result and memo are skipped; only resultStatus
                    // decides the outcome below.
                    for (String key : keySet) {
                        if (TextUtils.equals(key, "resultStatus")) {
                            resultStatus = payResult.get(key);
                        } else if (TextUtils.equals(key, "result")) {
                            result = payResult.get(key);
                        } else if (TextUtils.equals(key, "memo")) {
                            memo = payResult.get(key);
                        }
                    }
                }

                /**
                 *  对至于支付状态根据拿到的参数resultStatus做处理
                 */
                int callBackState = -1;//支付回调状态
                // A null status becomes the empty string so the string switch cannot throw. For
                // example, "6001" gives callBackState 1 and the cancel message, while any status
                // not listed keeps -1 and reaches the failure message.
                switch (resultStatus == null ? "" : resultStatus) {
                    case "9000":
                        callBackState = 0;//支付成功
                        break;
                    case "6001":
                        callBackState = 1;//支付取消
                        break;
                    case "6002":
                        callBackState = 2;//网络出错
                        break;
                    default:
                        break;
                }
                switch (callBackState) {
                    case 1:
                        AppUtils.showError(MemberRechargeActivity.this, "支付取消");
                        break;
                    case 2:
                        AppUtils.showTip(MemberRechargeActivity.this, "网络连接出错");
                        break;
                    case 0:
                        ((MemberPresenter) getPresenter()).loadPersonalInfo();//刷新会员余额
                        showToast("充值成功");
                        break;
                    default:
                        AppUtils.showError(MemberRechargeActivity.this, "支付失败");
                        break;
                }
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_member_recharge;
    }

    @Override
    public void initStatusBar() {
        StatusBarHelper statusBarHelper = StatusBarHelper.with(this);
        statusBarHelper.titleBar(R.id.top_view);
        statusBarHelper.statusBarColor(R.color.colorPrimary);
        statusBarHelper.barParams.darkFont = true;
        statusBarHelper.addTag("Member");
        statusBarHelper.init();
    }

    @Override
    public void initViews() {
        //设置标题栏
        setTitleBarStyle("联盟卡",getResources().getDrawable(R.drawable.back_black)
                ,getResources().getColor(R.color.transparent),Color.parseColor("#010101"));
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);//微信支付
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // Three columns, so the three preset amounts fill a single row.
        GridLayoutManager manager = new GridLayoutManager(MemberRechargeActivity.this, 3);
        memberMoneyList.setLayoutManager(manager);
        moneyAdapter = new MemberMoneyAdapter();
        memberMoneyList.setAdapter(moneyAdapter);
        // The first item is built as selected to match the initial rechargeMoney; the click
        // listener captures this list to look up the tapped amount by position.
        List<MemberMoneyBean> moneyItems = new ArrayList<>();
        moneyItems.add(new MemberMoneyBean(true, "300"));
        moneyItems.add(new MemberMoneyBean(false, "500"));
        moneyItems.add(new MemberMoneyBean(false, "1000"));
        super.bindAdapterData(null, 0, moneyAdapter, moneyItems);
        moneyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing the box fires the text watcher with empty text, which sets
                // rechargeMoney to "" and returns early in afterTextChanged without touching the
                // grid, so the preset value assigned on the next line is the one that stays.
                mInputMoney.setText("");
                rechargeMoney = moneyItems.get(position).getMoney();
                moneyAdapter.selectItem(position);
            }
        });
        //刷新控件
        setupRefresh(mSmartRefreshLayout);
    }

    @Override
    public void initListeners() {

        mRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpActivity(RechargeRecordActivity.class, false);
            }
        });

        //监听金额输入框的变动
        mInputMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int after, int start2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Limits input to two decimals. With "12.345", length 6 minus 1 minus the dot
                // index 2 gives 3, which is over 2, so the text is cut at index 5 to "12.34" and
                // the cursor moved to the end. The setText call re-enters this watcher, and on
                // that pass 5 - 1 - 2 = 2 leaves the text alone.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        mInputMoney.setText(s);
                        mInputMoney.setSelection(s.length());
                    }
                    // Reads the field rather than s, because setText may just have replaced the
                    // text.
                    rechargeMoney = mInputMoney.getText().toString();
                } else {
                    rechargeMoney = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text keeps whatever preset is highlighted. Any non-empty text calls
                // selectItem with -1, which is no position in the three-item list.
                if (editable.length() <= 0) {
                    return;
                }
                if (editable.length() > 0) {
                    moneyAdapter.selectItem(-1);
                }
                rechargeMoney = mInputMoney.getText().toString();
            }
        });

        //微信选中
        mWeChatRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Switches only when Alipay is currently checked, checking WeChat and clearing
                // Alipay; if WeChat is already checked, nothing changes.
                if (mAliCheckbox.isChecked()) {
                    mWeChatCheckbox.setChecked(true);
                    mAliCheckbox.setChecked(false);
                }
            }
        });

        //支付宝选中
        mAlipayRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the Alipay row opens the unbind or the certify screen, depending on the
                // stored login's card binding, instead of toggling the checkbox.
                if (BaseApplication.instance.chatManager.getLoginInfo().isCardBind()) {//如已有绑定的支付宝
                    jumpActivity(UnbindAlipayActivity.class, false);
                } else {
                    jumpActivity(MemberPayCertifyActivity.class, false);
                }
            }
        });

        //提交
        mSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View view) {
                // rechargeMoney becomes "" when the user types and then deletes everything, or
                // right after a preset tap clears the box; that case stops here.
                if (rechargeMoney == null || rechargeMoney.equals("")) {
                    showToast("请选择或输入充值金额!");
                    return;
                }

                // Binding is checked before the amount is parsed, so an unbound user gets the
                // dialog even if the amount is not a number.
                if (!BaseApplication.instance.chatManager.getLoginInfo().isCardBind()) {
                    //没绑定信息，提示去绑定
                    MessageDialog messageDialog = new MessageDialog(MemberRechargeActivity.this);
                    messageDialog.titleView.setText("提示");
                    messageDialog.messageView.setText("请先绑定支付宝");
                    messageDialog.setConfirmText("去绑定");
                    messageDialog.setCancelText("再等等");
                    messageDialog.listener = new MessageDialogListener() {
                        @Override
                        public void onCancel(BaseDialogActivty dialogView) {
                            // Cancel dismisses the dialog; confirm only opens the certify screen.
                            dialogView.dismiss();
                        }

                        @Override
                        public void onConfirm(BaseDialogActivty dialogView) {
                            //跳转至认证页
                            jumpActivity(MemberPayCertifyActivity.class, false);
                        }
                    };
                    messageDialog.show();
                    return;
                }

                //创建充值订单
                MemberPresenter presenter = (MemberPresenter) getPresenter();
                double amount;
                // "12." parses to 12.0 and goes on, while "." alone throws and shows the same
                // prompt as an empty amount.
                try {
                    amount = Double.parseDouble(rechargeMoney);
                } catch (NumberFormatException e) {
                    showToast("请选择或输入充值金额!");
                    return;
                }
                // Saved before the request goes out so that the reply handler does not depend on
                // later edits to the input box.
                orderAmount = amount;
                MapReplyListener listener = new MapReplyListener(presenter);
                // The request runs on the io scheduler and its reply is observed on the main
                // thread, where MapReplyListener passes it to the presenter.
                ApiManager.getInstance().getApiService().createRechargeOrder(amount)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResultObserver(listener));
            }
        });

        //使用规则
        mRulesOfUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpActivity(RuleOfUseActivity.class, false);
            }
        });

        //申请退款
        mReturnMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpActivity(RefundActivity.class, false);
            }
        });

    }

    @Override
    public void initData() {
        //获取对应数据
        ((MemberPresenter) getPresenter()).loadPersonalInfo();
    }

    @Override
    public void onCouponNote(String note) {
        showToast(note);
    }

    @Override
    public void onSignTip(String tip) {
        showToast(tip);
    }

    @Override
    public void onWechatTip(String wechatTip) {

    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRefreshData() {
        //刷新数据
        ((MemberPresenter) getPresenter()).loadPersonalInfo();
        ((MemberPresenter) getPresenter()).loadRechargeLimit();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MemberPresenter) getPresenter()).loadPersonalInfo();
        ((MemberPresenter) getPresenter()).loadRechargeLimit();
    }

    //获取个人信息
    @Override
    public void onUserInfoLoaded(UserInfo userInfo) {
        //本地更新下用户信息
        BaseApplication.instance.chatManager.saveUserInfo(userInfo);
        mBalance.setText(userInfo.getStoredMoney());

        //判断是否绑定支付宝
        if (KvStore.getBoolean("isLoginApp") && BaseApplication.instance.chatManager.getLoginInfo() != null) {
            if (BaseApplication.instance.chatManager.getLoginInfo().isCardBind()) {//已有绑定的支付宝
                String nickName = BaseApplication.instance.chatManager.getLoginInfo().getCardAliNick();
                mGoBind.setText("已绑定" + (!AppUtils.isEmpty(nickName) ? nickName : ""));
                mGoBindState.setText("去解绑");
            } else {//没绑定支付宝
                mGoBind.setText("");
                mGoBindState.setText("去绑定");
            }
        }else {
            mGoBind.setText("");
            mGoBindState.setText("去绑定");
        }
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
    public void onPersonalInfoMsg(int code, String msg) {
        showToast(msg);
        AppUtils.handleRequestError(this);
    }

    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    /**
     * ===============================================发起支付===========================================================
     */
    @SuppressLint("CheckResult")
    @Override
    public void onIdentityObjectMap(HashMap<String, Object> map) {
        orderNo = map.get("orderNo").toString();
        MemberPresenter presenter = (MemberPresenter) getPresenter();
        String payOrderNo = orderNo;
        // 2 when WeChat is checked and 1 otherwise, so the Alipay code is also sent when neither
        // checkbox is checked.
        int payType = mWeChatCheckbox.isChecked() ? 2 : 1;
        // The paid amount is the value sent to createRechargeOrder, not the field at this moment.
        double amount = orderAmount;
        presenter.view.onShow();
        // The pay-info reply is observed on the main thread and routed through WechatPayListener
        // to the presenter.
        WechatPayListener listener = new WechatPayListener(presenter);
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderNo", payOrderNo);
        params.put("payType", payType);
        params.put("paymentAmount", amount);
        ApiManager.getInstance().getApiService().getPayInfo(ApiManager.createBody(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(listener));
    }

    @Override
    public void onAccountName(String message) {
        showToast(message);
    }

    @Override
    public void onEquityPayParameter(AlipayOrWeChatPayParameter payTypeStr) {

        // The channel is chosen by the checkbox state when the parameters arrive. If neither box
        // is checked, no payment is started.
        if (mWeChatCheckbox.isChecked()) {//微信
            // Written to KvStore before the WeChat request is launched.
            KvStore.put("wechatCallBackType", 0);
            if (payTypeStr.getWechat() == null) {
                AppUtils.showError(MemberRechargeActivity.this, "支付错误");
            } else {
                if (AppUtils.isWeChatInstalled(this)) {
                    AlipayOrWeChatPayParameter.WechatBean wechatBean = payTypeStr.getWechat();
                    String appID = wechatBean.getAppid();
                    String partnerID = wechatBean.getPartnerid();
                    String prepayID = wechatBean.getPrepayid();
                    String pack = wechatBean.getPackageX();
                    String nonceStr = wechatBean.getNoncestr();
                    String timeStamp = wechatBean.getTimestamp();
                    String sign = wechatBean.getSign();
                    // The WeChat request runs on a new thread with the seven fields from the
                    // returned bean, so the SDK call does not run on the main thread.
                    new Thread(new WeChatPayRequestTask(MemberRechargeActivity.this
                            , appID, partnerID, prepayID, pack, nonceStr, timeStamp, sign)).start();
                } else {
                    AppUtils.showTip(MemberRechargeActivity.this, "请先安装微信！");
                }
            }
        } else if (mAliCheckbox.isChecked()) {//支付宝
            String ali = payTypeStr.getAli();
            // The Alipay order string from the reply is handed to its own task on a new thread.
            new Thread(new AlipayPayTask(MemberRechargeActivity.this, ali)).start();
        }
    }

    @Override
    public void onSignDetails(HashMap<String, String> cardDetailsMap) {
        ((MemberPresenter) getPresenter()).loadUserInfo(cardDetailsMap.get("requestId"), cardDetailsMap.get("privateKey"));
    }

    @Override
    public void onWithdrawDetails(HashMap<String, String> withdrawDetailsMap) {
        // Builds text such as 今日可充值额度 + dayLimit + 元 总充值额度 + limit + 元, with both values passed
        // through MoneyFormatter.
        mResidualAmount.setText(new StringBuilder("今日可充值额度").append(MoneyFormatter.format(withdrawDetailsMap.get("dayLimit"))).append("元 总充值额度")
                .append(MoneyFormatter.format(withdrawDetailsMap.get("limit"))).append("元").toString());
    }

    @Override
    public void onWithdrawTip(String withdrawTip) {
        showToast(withdrawTip);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears payment-result messages still queued on payHandler, so they are not handled after
        // the activity is destroyed.
        payHandler.removeCallbacksAndMessages(null);
    }
}
