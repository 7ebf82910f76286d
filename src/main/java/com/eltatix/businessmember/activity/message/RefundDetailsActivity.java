/*
 * Shows the refund details of one order, or of one product in an order, and offers links to the
 * negotiation history, the order-number copy, a customer-service chat and order deletion.
 * initViews reads the order number, the list-origin flag and the product id from the intent
 * extras, and initData uses them to request the detail, either through the presenter's
 * loadOrderDetail or through a direct queryRefundDetail call handed to an OrderDetailCallback. The
 * detail comes back in showOrderDetail or showOrderStatus, which store it in orderDetail and fill
 * the views, and the click handlers later read that stored bean. A sticky PagedRequest event can
 * set backToSplash, which onBackClick checks first. Permission results are written to KvStore, and
 * the service click reads them back before it opens the chat.
 */
package com.eltatix.businessmember.activity.message;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.text.TextHelper;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyFailResultBean;
import com.eltatix.businessmember.activity.message.adpater.RefundNegotiationHistroyPicAdapter;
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
import com.eltatix.businessmember.activity.shop.PicPreviewActivity;
import com.eltatix.businessmember.activity.splash.ui.SplashActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.model.entity.NewCardInfo;
import com.moor.imkf.model.entity.NewCardInfoAttrs;
import com.moor.imkf.requesturl.RequestUrl;
import app.presenter.Presenter;
import app.network.ResultObserver;
import app.common.DateFormatUtils;
import app.common.KvStore;
import app.common.MoneyFormatter;
import app.core.common.base.utils.timer.CountDownTextTimer;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.http.ApiManager;
import app.config.AppConfig;
import app.request.params.PagedRequest;
import app.order.listeners.RefundPermissionListener;
import app.message.param.FlagPairParam;
import app.member.presenter.MemberPresenter;
import app.member.presenter.OrderDetailCallback;
import app.message.view.MessageView;
import app.message.view.MessageViewActions;
import app.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Acts as the MessageView of a MemberPresenter. Apart from the order-detail callbacks, toasts and
 * loading hooks, most view callbacks only forward their arguments to MessageViewActions together
 * with this activity.
 */
public class RefundDetailsActivity extends JYKMVPActivity implements MessageView, View.OnClickListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.date_tv)
    public TextView mDateTv;
    @BindView(R.id.state_tv)
    public TextView mStateTv;
    @BindView(R.id.refund_amount_tv)
    public TextView mRefundAmountTv;
    @BindView(R.id.refund_amount_tv1)
    public TextView mRefundAmountTv1;
    @BindView(R.id.refund_history_tv)
    public FrameLayout mRefundHistoryTv;
    @BindView(R.id.refund_packet)
    public TextView mRefundPacket;
    @BindView(R.id.describe_money_tv_super)
    public TextView mDescribeMoneyTvSuper;
    @BindView(R.id.goods_image)
    public AppCompatImageView mGoodsImage;
    @BindView(R.id.goods_name_tv)
    public AppCompatTextView mGoodsNameTv;
    @BindView(R.id.spec_tv)
    public AppCompatTextView mSpecTv;
    @BindView(R.id.describe_reason_tv)
    public TextView mDescribeReasonTv;
    @BindView(R.id.describe_money_tv)
    public TextView mDescribeMoneyTv;
    @BindView(R.id.describe_applytime_tv)
    public TextView mDescribeApplytimeTv;
    @BindView(R.id.describe_number_tv)
    public TextView mDescribeNumberTv;
    @BindView(R.id.describe_ordernum)
    public TextView mDescribeOrdernum;
    @BindView(R.id.describe_ordernum_copy_lin)
    public LinearLayout mDescribeOrdernumCopyLin;
    @BindView(R.id.service_tv)
    public LinearLayout mServiceTv;
    @BindView(R.id.describe_result_tv)
    public TextView mDescribeResultTv;
    @BindView(R.id.delete_btn)
    public Button mDeleteBtn;
    @BindView(R.id.refundVoucherList)
    public RecyclerView mItemGoodsImage;
    @BindView(R.id.spec_tv1)
    public AppCompatTextView mSpecTv1;
    @BindView(R.id.itemSpecTv_refund)
    public AppCompatTextView mItemSpecTvRefund;
    @BindView(R.id.iv_sta)
    public ImageView iv_sta;

    /**
     * Built in initData with no data and filled by showOrderDetail with refund-voucher image URLs;
     * its item click sends the adapter's current list to the preview screen.
     */
    public RefundNegotiationHistroyPicAdapter picAdapter;
    /**
     * 订单号
     **/
    public String orderNumber;
    /**
     * Read from the "isEnterList" extra; when set, and backToSplash is not, back opens
     * RefundCenterActivity instead of just finishing.
     */
    public boolean enterFromList;
    /**
     * 收货手机号
     */
    public String receivePhone;

    /**
     * Null until the first detail callback arrives. The history and service clicks dereference it,
     * so they depend on a detail having loaded.
     */
    public OrderDetailBean orderDetail;
    /**
     * Created only when the deal result is 0, the collection type is 0 or 1 and the first
     * product's refund type is 1; onDestroy cancels it if it exists.
     */
    public CountDownTextTimer countDownTimer;
    /**
     * Read from the "orderProductId" extra with a default of 0; 0 selects the whole-order detail
     * request and any other value selects the per-product refund query.
     */
    public int orderProductId = 0;

    /**
     * Set only by onBackPageEvent for a count-9 event, and checked before enterFromList when going
     * back.
     */
    public boolean backToSplash = false;
    @BindView(R.id.certificateView)
    public LinearLayout certificateView;
    @BindView(R.id.refundInstructions)
    public TextView refundInstructions;
    @BindView(R.id.refundInstructionsView)
    public LinearLayout refundInstructionsView;

    @Override
    public Presenter createPresenter() {
        // The presenter is cast back to MemberPresenter wherever order calls are made, so it must
        // stay this type.
        return new MemberPresenter(this);
    }

    @Override
    public void initData() {
        // Relies on orderNumber and orderProductId having been set from the extras in initViews;
        // if the intent had no extras, orderNumber is null here.
        if (orderProductId == 0) {
            ((MemberPresenter) getPresenter()).loadOrderDetail(orderNumber, 0);
        } else {
            MemberPresenter presenter = (MemberPresenter) getPresenter();
            // The request runs on the io scheduler and its result is observed on the main thread,
            // then handed to an OrderDetailCallback built around this activity's presenter rather
            // than going through loadOrderDetail.
            ApiManager.getInstance().getApiService().queryRefundDetail(orderNumber, orderProductId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver(new OrderDetailCallback(presenter)));
        }


        // Voucher images are laid out three per row.
        mItemGoodsImage.setLayoutManager(new GridLayoutManager(activity, 3));
        // Starts with no data; showOrderDetail later supplies the list with setNewData.
        picAdapter = new RefundNegotiationHistroyPicAdapter(null);
        mItemGoodsImage.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the whole image list with the tapped index and an empty "describe"
                // string, so the preview can open at the tapped image.
                Bundle bundle = new Bundle();
                bundle.putString("describe", "");
                bundle.putInt("mPosition", position);
                // The adapter list is cast to Serializable to fit into the Bundle.
                bundle.putSerializable("imageList", (Serializable) picAdapter.getData());
                jumpActivity(PicPreviewActivity.class, bundle, false);
            }
        });
    }

    @Override
    public void initViews() {
        // Without extras, orderNumber stays null, enterFromList false and orderProductId 0.
        if (getIntent().getExtras() != null) {
            orderNumber = getIntent().getExtras().getString("extra_orderNumber");
            enterFromList = getIntent().getExtras().getBoolean("isEnterList");
            // getInt falls back to 0 when the key is absent, which makes initData take the
            // whole-order path.
            orderProductId = getIntent().getExtras().getInt("orderProductId", 0);
        }
        setTitleBar(getResources().getString(R.string.toolbar_refund_details));
    }

    @Override
    public void initListeners() {
        mRefundHistoryTv.setOnClickListener(this);
        mDescribeOrdernumCopyLin.setOnClickListener(this);
        mServiceTv.setOnClickListener(this);
        mDeleteBtn.setOnClickListener(this);
    }

    @Override
    public void initStatusBar() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        // Light status-bar icons, with 0.2 passed as the second argument to statusBarDarkFont.
        statusBar.statusBarDarkFont(false, 0.2F);
        statusBar.init();
    }

    @Override
    public void onBackClick() {
        // backToSplash takes priority, then enterFromList, and only when both are false does back
        // simply finish this screen.
        if (backToSplash) {
            jumpActivity(SplashActivity.class, true);
        } else {
            if (enterFromList) {
                Bundle bundle = new Bundle();
                // The refund center is opened with "extra_isservice_order" set to false.
                bundle.putBoolean("extra_isservice_order", false);
                jumpActivity(RefundCenterActivity.class, bundle, true);
            } else {
                finish();
            }
        }

    }

    @Override
    public void showFailure(int code, String errmsg) {
        // Besides showing the toast, the failure path also closes the loading dialog through
        // AppUtils, so a failed request does not leave the spinner up.
        showToast(errmsg);
        AppUtils.dismissLoadingDialog(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View v) {
        // Four ids are handled; any other view falls through to the empty default.
        switch (v.getId()) {
            case R.id.refund_history_tv:
                Bundle bundle = new Bundle();
                // Sends the stored bean's full negotiation list; needs orderDetail to be non-null.
                bundle.putSerializable("extra_data", (Serializable) orderDetail.getNegotiations());
                jumpActivity(RefundNegotiationHistoryActivity.class, bundle, false);
                break;

            case R.id.describe_ordernum_copy_lin:
                // Copies the order number taken from the intent extras, not the one in the loaded
                // bean.
                ClipData clipData = ClipData.newPlainText("Label", orderNumber);
                ClipboardManager clipboardManager = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(clipData);
                AppUtils.showToast(this, "复制成功~");
                break;

            case R.id.service_tv:
                // Users who are not logged in are sent to LoginActivity (the final else); only
                // logged-in users reach the permission check and the chat.
                if (KvStore.getBoolean("isLoginApp")) {
                    // The chat starts only when every permission in
                    // AppUtils.getRequiredPermissions is already granted; otherwise one of two
                    // dialogs is shown.
                    boolean success = EasyPermissions.hasPermissions(this, AppUtils.getRequiredPermissions());
                    if (!success) {
                        // Each stored flag defaults to true when it has not been recorded, so a
                        // user who was never asked gets the second dialog. If onPermissionsDenied
                        // has stored false for audio, camera or storage, the first dialog is
                        // shown, and it points to the system settings.
                        if (!(KvStore.getBooleanWithDefault(Manifest.permission.RECORD_AUDIO, true)
                                && KvStore.getBooleanWithDefault(Manifest.permission.CAMERA, true)
                                && KvStore.getBooleanWithDefault(Manifest.permission.WRITE_EXTERNAL_STORAGE, true))) {

                            // The dialog cannot be dismissed by the back key or by an outside
                            // touch, so the user must pick one of the two buttons.
                            MessageDialog dialogTwo = new MessageDialog(this);
                            dialogTwo.titleView.setText("提示");
                            TextHelper.setDialogTexts(dialogTwo.messageView,
                                    "拍照或者录音,上传图片文件视频等需要相机、录音、存储权限，是否立刻授权？",
                                    dialogTwo, "立刻授权", "取消授权");
                            dialogTwo.setCancelable(false);
                            dialogTwo.setCanceledOnTouchOutside(false);
                            dialogTwo.listener = new MessageDialogListener() {

                                @Override
                                public void onConfirm(BaseDialogActivty activty) {
                                    // Opens this app's system details page, built from a "package"
                                    // URI with the current package name, where permissions can be
                                    // changed by hand.
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                }

                                @Override
                                public void onCancel(BaseDialogActivty activty) {

                                }
                            };
                            dialogTwo.show();
                        } else {

                            MessageDialog dialog1 = new MessageDialog(this);
                            dialog1.titleView.setText("提示");
                            TextHelper.setDialogTexts(dialog1.messageView,
                                    "拍照或者录音,上传图片文件视频等需要相机、录音、存储权限，是否立刻授权？",
                                    dialog1, "立刻授权", "取消授权");
                            dialog1.setCancelable(false);
                            dialog1.setCanceledOnTouchOutside(false);
                            // On this path a RefundPermissionListener built on this activity
                            // handles the dialog buttons instead of the settings redirect.
                            dialog1.listener = new RefundPermissionListener(this);
                            dialog1.show();
                        }
                    } else {
                        KfStartHelper kfStartHelper = KfStartHelper.getInstance();
                        // The chat helper is configured before the card and the user data are set
                        // on it.
                        TextHelper.initChatRequest(RequestUrl.TENCENT_REQUEST, true, kfStartHelper);

                        // Reads the current user from the application's chatManager; the nickname
                        // and phone below come from it.
                        UserInfo userInfo = BaseApplication.instance.chatManager.getUserInfo();
                        String appKey = "YOUR_KF_ACCESS_ID";
                        // The chat nickname is the user's nickname followed by the phone in
                        // parentheses, with the phone also passed separately.
                        String nickName = String.format("%s(%s)", userInfo.getNickName(), userInfo.getPhone());
                        String phoneNumber = userInfo.getPhone();
                        NewCardInfo.Builder builder = new NewCardInfo.Builder();
                        // The card uses only the first product. A relative image path gets
                        // staticUrl put in front: "/p/a.jpg" becomes staticUrl + "/p/a.jpg", while
                        // a full URL is used as it is.
                        if (AppUtils.isAbsoluteUrl(orderDetail.getOrderProducts().get(0).getMainImage())) {
                            builder.setImg(orderDetail.getOrderProducts().get(0).getMainImage());
                        } else {
                            builder.setImg(AppConfig.getInstance().staticUrl + orderDetail.getOrderProducts().get(0).getMainImage());
                        }
                        builder.setTitle(orderDetail.getOrderProducts().get(0).getProductTitle());
                        builder.setOther_title_one("订单编号：" + orderDetail.getOrderNo());
                        builder.setOther_title_two("");
                        builder.setOther_title_three("");
                        builder.setSub_title(orderDetail.getOrderProducts().get(0).getSkuDescrible());//商品副标题
                        NewCardInfoAttrs nCIAttr = new NewCardInfoAttrs();
                        nCIAttr.setColor("#9c9c9c");
                        // The second attribute shows the quantity as "x" plus the number, for
                        // example "x2", in grey.
                        nCIAttr.setContent("x" + orderDetail.getOrderProducts().get(0).getQuantity());
                        builder.setAttr_two(nCIAttr);
                        builder.setAttr_one(null);
                        builder.setTags(null);
                        // The price line is "¥" followed by the first product's getProdAmout
                        // value, without formatMoney.
                        builder.setPrice("¥" + orderDetail.getOrderProducts().get(0).getProdAmout());// 商品价格
                        // The card link is userH5Url plus the service-order path; for order "A1"
                        // and product id 5 the query is "OrderId=A1&3&5".
                        builder.setTarget(AppConfig.getInstance().userH5Url + "/pages/h5Sub/other/serviceOrder?OrderId=" + orderDetail.getOrderNo() + "&3" + "&" + orderDetail.getOrderProducts().get(0).getOrderProductId());
                        builder.setShowCardInfoMsg("1");
                        // The card is attached before initSdkChat so that it goes out with the
                        // chat session being started.
                        kfStartHelper.setNewCardInfo(builder.build());
                        //参数:appkey  用户昵称 手机号
                        kfStartHelper.initSdkChat(appKey, nickName, phoneNumber);
                    }
                } else {
                    jumpActivity(LoginActivity.class,false);
                }
                break;
            case R.id.delete_btn:
                // Asks for confirmation before deleting; confirm calls removeOrder with the
                // intent's order number and cancel only dismisses the dialog.
                MessageDialog dialog = new MessageDialog(this);
                dialog.setTitle(R.string.dialog_title_1);
                dialog.setMessage(R.string.dialog_msg_5);
                dialog.setConfirmText(R.string.dialog_confirm);
                dialog.setCancelText(R.string.dialog_cancel);
                dialog.listener = new MessageDialogListener() {
                    @Override
                    public void onConfirm(BaseDialogActivty activty) {
                        ((MemberPresenter) getPresenter()).removeOrder(orderNumber);
                    }

                    @Override
                    public void onCancel(BaseDialogActivty activty) {
                        activty.dismiss();
                    }
                };
                dialog.show();
                break;
            default:
                break;
        }

    }

    @Override
    public void showNotice(String msg) {
        showToast(msg);
    }

    @Override
    public void showToastMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showToastText(String msg) {
        showToast(msg);
    }

    /**
     * Delivered on the main thread, and as a sticky subscription it also receives an event posted
     * before this activity registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBackPageEvent(PagedRequest event) {

        // Ignored while the activity is not yet created or is finishing; in that case the event is
        // not removed either.
        if (!isCreate() || isFinish()) {
            return;
        }
        if (event != null) {

            // Only count 9 is handled here. It decides whether back goes to the splash screen, and
            // a non-empty name triggers markMessageAsRead with that name.
            if (event != null && event.count == 9) {
                // The event's enabled flag decides whether back goes to the splash screen.
                backToSplash = event.enabled;
                if (!TextUtils.isEmpty(event.name)) {
                    ((MemberPresenter) getPresenter()).markMessageAsRead(event.name);
                }
            }
            // Every non-null event is removed as a sticky event, including counts other than 9, so
            // it is not delivered again.
            AppUtils.removeStickyEvent(event);
        }
    }

    /**
     * Fills every section of the page from the bean. It uses only the first product, and it reads
     * the last negotiation, so both lists must be non-empty.
     */
    @Override
    public void showOrderDetail(OrderDetailBean bean) {

        this.orderDetail = bean;

        // get(0) needs at least one product in the order.
        OrderDetailBean.OrderProductsBean orderProductsBean = orderDetail.getOrderProducts().get(0);
        //订单详情删除按钮
        if (bean.isBtnIsShow_Delete()) {
            mDeleteBtn.setVisibility(View.VISIBLE);
        } else {
            mDeleteBtn.setVisibility(View.GONE);
        }
        // Deal results 0 to 3 set the result text, the date line and the packet label; any other
        // value skips all of these and leaves those views unchanged.
        switch (bean.getRefundDealResult()) {
            case 0:
                mDescribeResultTv.setText("商家处理结果：待处理");
                // A countdown replaces the date only for collection type 0 or 1 together with
                // refund type 1; every other combination shows the apply time with "T" replaced by
                // a space.
                if (bean.getMchCollectionType() == 0 || bean.getMchCollectionType() == 1) {
                    if(orderProductsBean.getRefundType()==(1)){
                        // The auto-refund value is read as text with a decimal point, and only the
                        // digits before the "." are parsed as seconds. For example, "3600.0" gives
                        // 3600 × 1000 = 3,600,000 ms, counted down in 1000 ms ticks.
                        countDownTimer = new CountDownTextTimer(mDateTv, Integer.parseInt(bean.getAutoRefundSeconds().substring(0, bean.getAutoRefundSeconds().indexOf("."))) * 1000, 1000L, 99, DateFormatUtils.replaceTWithSpace(bean.getApplyRefundTime()));
                        countDownTimer.start();
                    }else{
                        mDateTv.setText(DateFormatUtils.replaceTWithSpace(bean.getApplyRefundTime()));
                    }

                } else {
                    mDateTv.setText(DateFormatUtils.replaceTWithSpace(bean.getApplyRefundTime()));
                }
                mRefundPacket.setText("退还超级红包");
                mDescribeMoneyTvSuper.setText(TextHelper.getStringBuilder("退还超级红包：").append(AppUtils.formatMoney(bean.getRefundSuperPacket())).toString());
                break;
            case 1:
                mDescribeResultTv.setText("商家处理结果：同意退款");
                // Agreed refunds show the refund time and the agreed status image.
                mDateTv.setText(DateFormatUtils.replaceTWithSpace(bean.getRefundTime()));
                AppUtils.loadImageResource(this, R.drawable.refuse_detail_2, iv_sta);
                mRefundPacket.setText("退还超级红包");
                mDescribeMoneyTvSuper.setText(TextHelper.getStringBuilder("退还超级红包：").append(AppUtils.formatMoney(bean.getRefundSuperPacket())).toString());
                break;
            case 2:
                mDescribeResultTv.setText("商家处理结果：拒绝退款");

                // Refused refunds show fixed text in place of a date.
                mDateTv.setText("商家拒绝退款");
                AppUtils.loadImageResource(this, R.drawable.iv_refundfail, iv_sta);
                mRefundPacket.setText("退还超级红包");
                mDescribeMoneyTvSuper.setText(TextHelper.getStringBuilder("退还超级红包：").append(AppUtils.formatMoney(bean.getRefundSuperPacket())).toString());
                break;
            case 3:
                mDescribeResultTv.setText("商家处理结果：交易取消");
                mDateTv.setText(DateFormatUtils.replaceTWithSpace(bean.getRefundTime()));
                AppUtils.loadImageResource(this, R.drawable.iv_refundfail, iv_sta);

                // Order type 10 shows the returned super-packet amount; every other type shows the
                // product's points, converted to Double for formatMoney.
                if (orderProductsBean.getOrderType() == 10) {
                    mRefundPacket.setText("退还超级红包");
                    mDescribeMoneyTvSuper.setText(TextHelper.getStringBuilder("退还超级红包：").append(AppUtils.formatMoney(bean.getRefundSuperPacket())).toString());
                } else {
                    mRefundPacket.setText("退还红包");
                    mDescribeMoneyTvSuper.setText(TextHelper.getStringBuilder("退还红包：").append(AppUtils.formatMoney(Double.valueOf(orderProductsBean.getPoints()))).toString());
                }
                break;
        }

        mStateTv.setText(bean.getOrderRefundStatusName());
        // The refunded amount is formatted by formatMoney and prefixed with "¥".
        mRefundAmountTv.setText(TextHelper.getStringBuilder("¥").append(AppUtils.formatMoney(bean.getRefundedAmount())).toString());

        // This follows the same rule as case 3 above: for a deal result of 3, order type 10 shows
        // the super packet and other types show points, and every other result shows the super
        // packet.
        if (bean.getRefundDealResult() == 3) {
            if (orderProductsBean.getOrderType() == 10) {
                mRefundAmountTv1.setText(AppUtils.formatMoney(bean.getRefundSuperPacket()));
            } else {
                mRefundAmountTv1.setText(AppUtils.formatMoney(Double.valueOf(orderProductsBean.getPoints())));
            }
        } else {
            mRefundAmountTv1.setText(AppUtils.formatMoney(bean.getRefundSuperPacket()));
        }
        // Relative image paths are resolved against AppConfig's staticUrl, as on the chat card.
        if (AppUtils.isAbsoluteUrl(orderProductsBean.getMainImage())) {
            AppUtils.loadImage(this, orderProductsBean.getMainImage(), mGoodsImage);
        } else {
            AppUtils.loadImage(this, AppConfig.getInstance().staticUrl + orderProductsBean.getMainImage(), mGoodsImage);
        }
        mGoodsNameTv.setText(orderProductsBean.getProductTitle());
        // At turn-to-page 3 the reason line is hidden, but its text is still set below.
        if (bean.getTurnToPage() == 3) {
            mDescribeReasonTv.setVisibility(View.GONE);
        } else {
            mDescribeReasonTv.setVisibility(View.VISIBLE);
        }
        // The reason is appended as returned; a null reason is appended as the text "null".
        mDescribeReasonTv.setText(TextHelper.getStringBuilder("退款原因：").append(bean.getRefundReasonDescribe()).toString());
        mDescribeMoneyTv.setText(TextHelper.getStringBuilder("退款金额：¥").append((AppUtils.formatMoney(bean.getRefundedAmount()))).toString());

        mDescribeApplytimeTv.setText(TextHelper.getStringBuilder("申请时间：").append(bean.getApplyRefundTime()).toString());
        // An empty refund number is written as "" and the line is hidden just below.
        TextHelper.setTextFromBuilder(TextHelper.getStringBuilder("退款编号："), AppUtils.isEmptyString(bean.getRefundNo()) ? "" : bean.getRefundNo(), mDescribeNumberTv);
        mDescribeOrdernum.setText(TextHelper.getStringBuilder("订单编号：").append(bean.getOrderNo()).toString());
        if (AppUtils.isEmptyString(bean.getRefundNo())) {
            mDescribeNumberTv.setVisibility(View.GONE);
        } else {
            mDescribeNumberTv.setVisibility(View.VISIBLE);
        }

        // When the buyer used a super packet, the pay price is shown; otherwise the unit price is
        // shown.
        if (orderProductsBean.isUserUsedSuperPacket()) {
            mSpecTv.setText(TextHelper.getStringBuilder("￥ ").append(String.valueOf(orderProductsBean.getPayPrice())).toString());
        } else {
            mSpecTv.setText(TextHelper.getStringBuilder("￥ ").append(String.valueOf(orderProductsBean.getUnitPrice())).toString());
        }
        mSpecTv1.setText(TextHelper.getStringBuilder("数量：× ").append(String.valueOf(orderProductsBean.getQuantity())).toString());
        mItemSpecTvRefund.setText(orderProductsBean.getSkuDescrible());
        // Normalized so that receivePhone is never null after a detail load; an empty or missing
        // phone becomes "".
        receivePhone = !AppUtils.isEmptyString(bean.getReceivePhone()) ? bean.getReceivePhone() : "";
        List<OrderDetailBean.NegotiationsBean> negotiations = bean.getNegotiations();
        // The latest negotiation is taken as the last list element, so an empty list throws here.
        OrderDetailBean.NegotiationsBean negotiationsBean = negotiations.get(negotiations.size() - 1);
        // Refund images come as one comma-separated string: "a.jpg,b.jpg" yields two entries,
        // shown in a grid under the certificate view.
        if (TextUtils.isEmpty(negotiationsBean.getRefundImages())) {
            certificateView.setVisibility(View.GONE);
        } else {
            certificateView.setVisibility(View.VISIBLE);
            List<String> imageUrls = new ArrayList<>();
            if (!TextUtils.isEmpty(negotiationsBean.getRefundImages())) {
                String[] split = negotiationsBean.getRefundImages().split(",");
                for (String url :
                        split) {
                    imageUrls.add(url);
                }
            }
            // setNewData replaces the adapter list. When there are no images, the old list stays
            // in the adapter but the container is hidden.
            picAdapter.setNewData(imageUrls);
        }
        // The instructions block appears only when the latest negotiation has a description.
        if (TextUtils.isEmpty(negotiationsBean.getRefundDescribe())) {
            refundInstructionsView.setVisibility(View.GONE);
        } else {
            refundInstructionsView.setVisibility(View.VISIBLE);
            refundInstructions.setText(negotiationsBean.getRefundDescribe());
        }

    }

    @Override
    public void onRefundSuccess(String refundNo) {
        // Posts FlagPairParam(true) through AppUtils before closing, then finishes this screen.
        AppUtils.postEvent(new FlagPairParam(true));
        finish();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Stores true under each granted permission's name; the service click reads these same
        // keys.
        for (String permission : perms) {
            KvStore.put(permission, true);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Stores false under each denied permission's name, which makes the next service click
        // show the settings dialog.
        for (String permission : perms) {
            KvStore.put(permission, false);
        }
    }

    @Override
    public void onDestroy() {
        // cancel stops the ticking, and onFinish is then invoked directly on the timer before the
        // activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result on to EasyPermissions, which calls onPermissionsGranted and
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_details;
    }

    @Override
    public void registerEventBus() {
        // Registration is what allows the sticky PagedRequest subscriber above to receive events.
        AppUtils.registerEventBus(this);
    }

    @Override
    public void unregisterEventBus() {
        AppUtils.unregisterEventBus(this);
    }

    /**
     * Names on the two sides of these forwarders do not match one to one (showDialog calls
     * pushLabelText), so follow the call shown rather than the method name.
     */
    @Override
    public void showDialog(String message) {
        MessageViewActions.pushLabelText(this, message);
    }

    @Override
    public void showLabel(String message) {
        MessageViewActions.pushQuery(this, message);
    }

    @Override
    public void showContent(String str) {
        MessageViewActions.pushLabel(this, str);
    }

    @Override
    public void showFailureText(String msg) {
        MessageViewActions.pushOption(this, msg);
    }

    @Override
    public void showHint(String message) {
        MessageViewActions.pushFailure(this, message);
    }

    @Override
    public void showInfo(String head) {
        MessageViewActions.pushBadge(this, head);
    }

    @Override
    public void showSuccess(String message) {
        MessageViewActions.pushMessage(this, message);
    }

    @Override
    public void showWarning(String content) {
        MessageViewActions.pushCount(this, content);
    }

    @Override
    public void showHeader(String str) {
        MessageViewActions.pushLink(this, str);
    }

    @Override
    public void showSummary(String content) {
        MessageViewActions.pushSummary(this, content);
    }

    @Override
    public void showErrorMessage(String str) {
        MessageViewActions.pushFooter(this, str);
    }

    @Override
    public void showMessage(String str) {
        MessageViewActions.pushBody(this, str);
    }

    @Override
    public void showAlert(String head) {
        MessageViewActions.pushStatus(this, head);
    }

    @Override
    public void showText(String text) {
        MessageViewActions.pushMessageText(this, text);
    }

    @Override
    public void showRetryMessage(String content) {
        MessageViewActions.pushBanner(this, content);
    }

    @Override
    public void showAlertText(String msg) {
        MessageViewActions.pushHeader(this, msg);
    }

    @Override
    public void showSettingNotice(String message) {
        MessageViewActions.pushTip(this, message);
    }

    @Override
    public void showBadge(String msg) {
        MessageViewActions.pushNote(this, msg);
    }

    @Override
    public void showDetail(String str) {
        MessageViewActions.pushNotes(this, str);
    }

    @Override
    public void showTime(String message) {
        MessageViewActions.pushStatusText(this, message);
    }

    @Override
    public void showPrompt(String message) {
        MessageViewActions.pushPrompt(this, message);
    }

    @Override
    public void showSubtitle(String message) {
        MessageViewActions.pushTime(this, message);
    }

    @Override
    public void showHintText(String content) {
        MessageViewActions.pushDetail(this, content);
    }

    @Override
    public void showErrorText(String content) {
        MessageViewActions.pushText(this, content);
    }

    @Override
    public void showMessageSetting(MessageSetting result) {
        MessageViewActions.pushMessageSetting(this, result);
    }

    /**
     * Both the status code and the message are passed on unchanged.
     */
    @Override
    public void showStatusCode(int statusCode, String message) {
        MessageViewActions.pushStatusCode(this, statusCode, message);
    }

    @Override
    public void showSuccessMessage(String msg) {
        MessageViewActions.pushSubtitle(this, msg);
    }

    @Override
    public void showMsgCount(MsgCountBean result) {
        MessageViewActions.pushMsgCount(this, result);
    }

    @Override
    public void showSettingError(String failReason) {
        MessageViewActions.pushSettingError(this, failReason);
    }

    @Override
    public void showMessageList(List<MessageList> resultList) {
        MessageViewActions.pushItems(this, resultList);
    }

    @Override
    public void showParcels(List<ParceBean> result) {
        MessageViewActions.pushParcels(this, result);
    }

    @Override
    public void showBanner(String str) {
        MessageViewActions.pushBannerText(this, str);
    }

    @Override
    public void showMsgIndexList(List<MsgIndexListBean> msgIndexListBeans) {
        MessageViewActions.pushList(this, msgIndexListBeans);
    }

    @Override
    public void showMemberCard(MemberCardBean card) {
        MessageViewActions.pushMemberCard(this, card);
    }

    @Override
    public void showCodeNotice(int code, String str) {
        MessageViewActions.pushCodeNotice(this, code, str);
    }

    /**
     * Left empty: a caption sent to this view has no effect.
     */
    @Override
    public void showCaption(String message) {

    }

    @Override
    public void showCodeMessage(int code, String message) {
        MessageViewActions.pushCodeMessage(this, code, message);
    }

    @Override
    public void showRefundReasons(List<RefundReasonListBean> result) {
        MessageViewActions.pushRecords(this, result);
    }

    @Override
    public void showPayParameter(AlipayOrWeChatPayParameter result) {
        MessageViewActions.pushPayParameter(this, result);
    }

    @Override
    public void showMessageText(String msg) {
        MessageViewActions.pushAlert(this, msg);
    }

    /**
     * Left empty: a code and message sent here are dropped.
     */
    @Override
    public void showCode(int code, String msg) {

    }

    @Override
    public void showResultWrapper(ResultWrapper result, String fail) {
        MessageViewActions.pushResult(this, result, fail);
    }

    @Override
    public void showSwitchState(Boolean msgSwitch) {
        MessageViewActions.pushToggle(this, msgSwitch);
    }

    @Override
    public void showPacketRecords(List<PacketRecordsBean> result) {
        MessageViewActions.pushPacketList(this, result);
    }

    @Override
    public void showPanicBuyOrder(PanicBuyOrderBean result) {
        MessageViewActions.pushPanicBuyOrder(this, result);
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        MessageViewActions.pushUserInfo(this, userInfo);
    }

    @Override
    public void showParams(HashMap<String, String> params) {
        MessageViewActions.pushParams(this, params);
    }

    @Override
    public void showStringList(List<String> result) {
        MessageViewActions.pushStringList(this, result);
    }

    @Override
    public void showPanicBuyFailure(PanicBuyFailResultBean failBean) {
        MessageViewActions.pushPanicBuyFailure(this, failBean);
    }

    /**
     * This overload of showSummary takes a ShareInfoBean and calls pushShareInfo, unlike the
     * String overload, which calls pushSummary.
     */
    @Override
    public void showSummary(ShareInfoBean bean) {
        MessageViewActions.pushShareInfo(this, bean);
    }

    /**
     * Renders the same bean in the same way as showOrderDetail, with two differences. The second
     * amount line depends on the first product's order refund status instead of the deal result,
     * and the voucher images and refund instructions are not touched, so they keep whatever an
     * earlier call showed.
     */
    @Override
    public void showOrderStatus(OrderDetailBean bean) {
        this.orderDetail = bean;
        OrderDetailBean.OrderProductsBean orderProductsBean = orderDetail.getOrderProducts().get(0);
        //订单详情删除按钮
        if (bean.isBtnIsShow_Delete()) {
            mDeleteBtn.setVisibility(View.VISIBLE);
        } else {
            mDeleteBtn.setVisibility(View.GONE);
        }

        // The branches match showOrderDetail: result text, date or countdown, status image and
        // packet label, keyed on deal results 0 to 3.
        switch (bean.getRefundDealResult()) {
            case 0:
                mDescribeResultTv.setText("商家处理结果：待处理");
                if (bean.getMchCollectionType() == 0 || bean.getMchCollectionType() == 1) {
                    if(orderProductsBean.getRefundType()==(1)){
                        // Same parsing as in showOrderDetail: the text before "." is whole
                        // seconds, multiplied by 1000 for milliseconds.
                        countDownTimer = new CountDownTextTimer(mDateTv, Integer.parseInt(bean.getAutoRefundSeconds().substring(0, bean.getAutoRefundSeconds().indexOf("."))) * 1000, 1000L, 99, DateFormatUtils.replaceTWithSpace(bean.getApplyRefundTime()));
                        countDownTimer.start();
                    }else{
                        mDateTv.setText(DateFormatUtils.replaceTWithSpace(bean.getApplyRefundTime()));
                    }

                } else {
                    mDateTv.setText(DateFormatUtils.replaceTWithSpace(bean.getApplyRefundTime()));
                }
                mRefundPacket.setText("退还超级红包");
                mDescribeMoneyTvSuper.setText(TextHelper.getStringBuilder("退还超级红包：").append(AppUtils.formatMoney(bean.getRefundSuperPacket())).toString());
                break;
            case 1:
                mDescribeResultTv.setText("商家处理结果：同意退款");
                mDateTv.setText(DateFormatUtils.replaceTWithSpace(bean.getRefundTime()));
                AppUtils.loadImageResource(this, R.drawable.refuse_detail_2, iv_sta);
                mRefundPacket.setText("退还超级红包");
                mDescribeMoneyTvSuper.setText(TextHelper.getStringBuilder("退还超级红包：").append(AppUtils.formatMoney(bean.getRefundSuperPacket())).toString());
                break;
            case 2:
                mDescribeResultTv.setText("商家处理结果：拒绝退款");

                mDateTv.setText("商家拒绝退款");
                AppUtils.loadImageResource(this, R.drawable.iv_refundfail, iv_sta);
                mRefundPacket.setText("退还超级红包");
                mDescribeMoneyTvSuper.setText(TextHelper.getStringBuilder("退还超级红包：").append(AppUtils.formatMoney(bean.getRefundSuperPacket())).toString());
                break;
            case 3:
                mDescribeResultTv.setText("商家处理结果：交易取消");
                mDateTv.setText(DateFormatUtils.replaceTWithSpace(bean.getRefundTime()));
                AppUtils.loadImageResource(this, R.drawable.iv_refundfail, iv_sta);
                // Cancelled trades show the super packet for order type 10 and points for every
                // other type.
                if (orderProductsBean.getOrderType() == 10) {
                    mRefundPacket.setText("退还超级红包");
                    mDescribeMoneyTvSuper.setText(TextHelper.getStringBuilder("退还超级红包：").append(AppUtils.formatMoney(bean.getRefundSuperPacket())).toString());
                } else {
                    mRefundPacket.setText("退还红包");
                    mDescribeMoneyTvSuper.setText(TextHelper.getStringBuilder("退还红包：").append(AppUtils.formatMoney(Double.valueOf(orderProductsBean.getPoints()))).toString());
                }
                break;
        }
        mStateTv.setText(bean.getOrderRefundStatusName());
        mRefundAmountTv.setText(TextHelper.getStringBuilder("¥").append(AppUtils.formatMoney(bean.getRefundedAmount())).toString());

        // Keyed on the product's getOrderRefundStatus being 3, not on getRefundDealResult as in
        // showOrderDetail, so the two methods can choose different amounts for the same bean.
        if (orderProductsBean.getOrderRefundStatus() == 3) {
            if (orderProductsBean.getOrderType() == 10) {
                mRefundAmountTv1.setText(AppUtils.formatMoney(bean.getRefundSuperPacket()));
            } else {
                mRefundAmountTv1.setText(AppUtils.formatMoney(Double.valueOf(orderProductsBean.getPoints())));
            }
        } else {
            mRefundAmountTv1.setText(AppUtils.formatMoney(bean.getRefundSuperPacket()));
        }
        // The image URL is resolved exactly as in showOrderDetail.
        if (AppUtils.isAbsoluteUrl(orderProductsBean.getMainImage())) {
            AppUtils.loadImage(this, orderProductsBean.getMainImage(), mGoodsImage);
        } else {
            AppUtils.loadImage(this, AppConfig.getInstance().staticUrl + orderProductsBean.getMainImage(), mGoodsImage);
        }
        mGoodsNameTv.setText(orderProductsBean.getProductTitle());
        if (bean.getTurnToPage() == 3) {
            mDescribeReasonTv.setVisibility(View.GONE);
        } else {
            mDescribeReasonTv.setVisibility(View.VISIBLE);
        }
        mDescribeReasonTv.setText(TextHelper.getStringBuilder("退款原因：").append(bean.getRefundReasonDescribe()).toString());
        mDescribeMoneyTv.setText(TextHelper.getStringBuilder("退款金额：¥").append((AppUtils.formatMoney(bean.getRefundedAmount()))).toString());
        mDescribeApplytimeTv.setText(TextHelper.getStringBuilder("申请时间：").append(bean.getApplyRefundTime()).toString());
        TextHelper.setTextFromBuilder(TextHelper.getStringBuilder("退款编号："), AppUtils.isEmptyString(bean.getRefundNo()) ? "" : bean.getRefundNo(), mDescribeNumberTv);
        mDescribeOrdernum.setText(TextHelper.getStringBuilder("订单编号：").append(bean.getOrderNo()).toString());
        // The refund-number line is hidden when the number is empty, and its text is then just the
        // label.
        if (AppUtils.isEmptyString(bean.getRefundNo())) {
            mDescribeNumberTv.setVisibility(View.GONE);
        } else {
            mDescribeNumberTv.setVisibility(View.VISIBLE);
        }
        // The pay price is shown when a super packet was used, otherwise the unit price.
        if (orderProductsBean.isUserUsedSuperPacket()) {
            mSpecTv.setText(TextHelper.getStringBuilder("￥ ").append(String.valueOf(orderProductsBean.getPayPrice())).toString());
        } else {
            mSpecTv.setText(TextHelper.getStringBuilder("￥ ").append(String.valueOf(orderProductsBean.getUnitPrice())).toString());
        }
        mSpecTv1.setText(TextHelper.getStringBuilder("数量：× ").append(String.valueOf(orderProductsBean.getQuantity())).toString());
        mItemSpecTvRefund.setText(orderProductsBean.getSkuDescrible());
        // Leaves receivePhone as "" when the bean has none; the method stops here, without the
        // negotiation section.
        receivePhone = !AppUtils.isEmptyString(bean.getReceivePhone()) ? bean.getReceivePhone() : "";
    }
}
