package com.eltatix.businessmember.activity.mainhome.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.NotchUtils;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.adapter.MsgTypeAdapter;
import com.eltatix.businessmember.activity.message.IntegralActivity;
import com.eltatix.businessmember.activity.message.MessageListActivity;
import com.eltatix.businessmember.activity.message.MessageSettingActivity;
import com.eltatix.businessmember.activity.message.OrderDetailsActivity;
import com.eltatix.businessmember.activity.message.bean.MsgCountBean;
import com.eltatix.businessmember.activity.message.bean.MsgIndexListBean;
import com.eltatix.businessmember.activity.mine.CouponActivity;
import com.eltatix.businessmember.activity.mine.MchMemberCardActivity;
import com.eltatix.businessmember.activity.mine.MemberLevelActivity;
import com.eltatix.businessmember.activity.mine.PanicBuyOrderDetailsActivity;
import com.eltatix.businessmember.activity.mine.ParcelListActivity;
import com.eltatix.businessmember.activity.mine.PullNewValueActivity;
import com.eltatix.businessmember.activity.mine.RechargeRecordActivity;
import com.eltatix.businessmember.activity.mine.SignActivity;
import com.eltatix.businessmember.activity.mine.bean.MemberCardBean;
import com.eltatix.businessmember.activity.mine.bean.ParceBean;
import com.eltatix.businessmember.activity.splash.ui.WebCommonActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPFragment;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.eltatix.mobile.font.PingFangRegularFontTextView;
import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.requesturl.RequestUrl;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.text.TextHelper;
import app.util.AppUtils;
import app.config.AppConfig;
import app.http.ApiManager;
import app.request.params.PagedRefreshRequest;
import app.request.params.PagedRequest;
import app.mainhome.listener.MessagePermissionRationaleListener;
import app.mainhome.listener.MessageRationaleCancelListener;
import app.mainhome.listener.MessageSettingsDialogListener;
import app.message.param.FlagPairParam;
import app.mall.member.module.message.presenter.ClearMessageCallback;
import app.member.presenter.MemberPresenter;
import app.message.view.MessageView;
import app.presenter.Presenter;
import app.network.ResultObserver;
import app.common.ClickThrottle;
import app.common.KvStore;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * @ Describe: 首页消息界面
 */
public class MessageFragment extends JYKMVPFragment implements MessageView, View.OnClickListener, EasyPermissions.PermissionCallbacks {
    public SmartRefreshLayout refreshLayout;
    public RelativeLayout header;
    public RecyclerView msgTypeRecyclerView;
    public LinearLayoutManager layoutManager;
    public MsgTypeAdapter msgTypeAdapter;
    public LinearLayout clearButton;
    public TextView titleName;
    public FrameLayout systemNotificationLayout;
    public PingFangRegularFontTextView systemCountView;
    public PingFangRegularFontTextView logisticsCountView;
    public FrameLayout transactionLayout;
    public PingFangRegularFontTextView contactCountView;
    public FrameLayout interactiveLayout;
    public PingFangRegularFontTextView serviceCountView;
    public FrameLayout serviceNotificationLayout;
    public ImageView customerServiceView;
    public ImageView customerSettingView;
    public MsgCountBean msgCount;
    public int unreadCount = 0;
    public String extend;

    public boolean permissionPrompted = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initData() {

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void bindViews(View rootView) {
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        header = (RelativeLayout) rootView.findViewById(R.id.header);
        msgTypeRecyclerView = (RecyclerView) rootView.findViewById(R.id.msg_type_rv);
        clearButton = (LinearLayout) rootView.findViewById(R.id.msg_clear);
        customerServiceView = (ImageView) rootView.findViewById(R.id.customer_service);
        customerSettingView = (ImageView) rootView.findViewById(R.id.customer_setting);
        titleName = (TextView) rootView.findViewById(R.id.title_name);
        systemNotificationLayout = (FrameLayout) rootView.findViewById(R.id.systemNotification);
        systemCountView = (PingFangRegularFontTextView) rootView.findViewById(R.id.system_count);
        logisticsCountView = (PingFangRegularFontTextView) rootView.findViewById(R.id.logistics_count);
        transactionLayout = (FrameLayout) rootView.findViewById(R.id.transactionLogistics);
        contactCountView = (PingFangRegularFontTextView) rootView.findViewById(R.id.contact_count);
        interactiveLayout = (FrameLayout) rootView.findViewById(R.id.interactiveMessage);
        serviceCountView = (PingFangRegularFontTextView) rootView.findViewById(R.id.service_count);
        serviceNotificationLayout = (FrameLayout) rootView.findViewById(R.id.serviceNotification);
        layoutManager = new LinearLayoutManager(getActivity());
        msgTypeRecyclerView.setLayoutManager(layoutManager);
        // The adapter starts without data. Rows arrive through bindAdapterData in
        // showMsgIndexList.
        msgTypeAdapter = new MsgTypeAdapter(null);
        msgTypeRecyclerView.setAdapter(msgTypeAdapter);
        refreshLayout.setEnableAutoLoadMore(true);
        setupRefreshLoadMore(refreshLayout);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initViews() {
        clearButton.setOnClickListener(this);
        customerServiceView.setOnClickListener(this);
        customerSettingView.setOnClickListener(this);
        msgTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.delete) {
                    MessageDialog dialog = new MessageDialog(getActivity());
                    dialog.setTitle(R.string.dialog_title_1);
                    dialog.setMessage(R.string.dialog_msg_20);
                    dialog.setConfirmText(R.string.dialog_confirm);
                    dialog.setCancelText(R.string.dialog_cancel_1);
                    dialog.listener = new MessageDialogListener() {
                        @Override
                        public void onCancel(BaseDialogActivty dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirm(BaseDialogActivty dialog) {

                        }
                    };
                    dialog.show();
                } else if (view.getId() == R.id.leftLayout) {
                    // Dispatch is by push notice type. Most branches mark the row read locally and
                    // call markMessageAsRead with the row id before navigating. Types not listed do
                    // nothing.
                    if (msgTypeAdapter.getData().get(position).getPushNoticeType() == 9) {
                        msgTypeAdapter.getData().get(position).setIsRead(true);
                        ((MemberPresenter) getPresenter()).markMessageAsRead(msgTypeAdapter.getData().get(position).getId());
                        Bundle bundle = new Bundle();
                        bundle.putString("extra_orderNumber", msgTypeAdapter.getData().get(position).getExtend());
                        bundle.putBoolean("isEnterList", false);
                        jumpActivity(OrderDetailsActivity.class, bundle, false);
                    } else if (msgTypeAdapter.getData().get(position).getPushNoticeType() == 10) {
                        msgTypeAdapter.getData().get(position).setIsRead(true);
                        ((MemberPresenter) getPresenter()).markMessageAsRead(msgTypeAdapter.getData().get(position).getId());
                        jumpActivity(CouponActivity.class, false);
                    } else if (msgTypeAdapter.getData().get(position).getPushNoticeType() == 11) {
                        msgTypeAdapter.getData().get(position).setIsRead(true);
                        ((MemberPresenter) getPresenter()).markMessageAsRead(msgTypeAdapter.getData().get(position).getId());
                        Bundle bundle = new Bundle();
                        bundle.putString("web-title", "消息详情");
                        bundle.putString("web-url", AppConfig.messageInfoUrl +
                                msgTypeAdapter.getData().get(position).getRichTextId());
                        jumpActivity(WebCommonActivity.class, bundle, false);
                    } else if (msgTypeAdapter.getData().get(position).getPushNoticeType() == 12) {
                        // extend must hold at least one character here, because substring(0, 1)
                        // throws otherwise. A leading "R" in either case opens panic-buy order
                        // details with a blank expressNo. Any other value opens order details with
                        // refunds disabled.
                        if (msgTypeAdapter.getData().get(position).getExtend().substring(0, 1).equalsIgnoreCase("R")) {
                            msgTypeAdapter.getData().get(position).setIsRead(true);
                            ((MemberPresenter) getPresenter()).markMessageAsRead(msgTypeAdapter.getData().get(position).getId());
                            Bundle bundle = new Bundle();
                            bundle.putString("extra_orderNumber", msgTypeAdapter.getData().get(position).getExtend());
                            bundle.putString("expressNo", "");
                            jumpActivity(PanicBuyOrderDetailsActivity.class, bundle, false);
                        } else {
                            msgTypeAdapter.getData().get(position).setIsRead(true);
                            ((MemberPresenter) getPresenter()).markMessageAsRead(msgTypeAdapter.getData().get(position).getId());
                            Bundle bundle = new Bundle();
                            bundle.putString("extra_orderNumber", msgTypeAdapter.getData().get(position).getExtend());
                            bundle.putBoolean("extra_canApplyRefund", false);
                            jumpActivity(OrderDetailsActivity.class, bundle, false);
                        }
                    } else if (msgTypeAdapter.getData().get(position).getPushNoticeType() == 13) {
                        ((MemberPresenter) getPresenter()).markMessageAsRead(msgTypeAdapter.getData().get(position).getId());
                        // Type 13 opens the same list as the service tile, type 3.
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 3);
                        jumpActivity(MessageListActivity.class, bundle, false);
                    } else if (msgTypeAdapter.getData().get(position).getPushNoticeType() == 14) {
                        msgTypeAdapter.getData().get(position).setIsRead(true);
                        ((MemberPresenter) getPresenter()).markMessageAsRead(msgTypeAdapter.getData().get(position).getId());
                        jumpActivity(IntegralActivity.class, false);
                        // The event is posted after the jump has been requested.
                        AppUtils.post(new PagedRequest(false, 13, ""));
                    } else if (msgTypeAdapter.getData().get(position).getPushNoticeType() == 15) {
                        msgTypeAdapter.getData().get(position).setIsRead(true);
                        ((MemberPresenter) getPresenter()).markMessageAsRead(msgTypeAdapter.getData().get(position).getId());
                        jumpActivity(RechargeRecordActivity.class, false);
                    } else if (msgTypeAdapter.getData().get(position).getPushNoticeType() == 16) {
                        msgTypeAdapter.getData().get(position).setIsRead(true);
                        ((MemberPresenter) getPresenter()).markMessageAsRead(msgTypeAdapter.getData().get(position).getId());
                        ((MemberPresenter) getPresenter()).loadMemberCard(TextHelper.autoIdOf(BaseApplication.instance.chatManager), msgTypeAdapter.getData().get(position).getExtend());
                    } else if (msgTypeAdapter.getData().get(position).getPushNoticeType() == 17) {
                        msgTypeAdapter.getData().get(position).setIsRead(true);
                        ((MemberPresenter) getPresenter()).markMessageAsRead(msgTypeAdapter.getData().get(position).getId());
                        jumpActivity(MemberLevelActivity.class, false);
                    } else if (msgTypeAdapter.getData().get(position).getPushNoticeType() == 19) {
                        msgTypeAdapter.getData().get(position).setIsRead(true);
                        ((MemberPresenter) getPresenter()).markMessageAsRead(msgTypeAdapter.getData().get(position).getId());
                        jumpActivity(PullNewValueActivity.class, false);
                    } else if (msgTypeAdapter.getData().get(position).getPushNoticeType() == 40) {
                        msgTypeAdapter.getData().get(position).setIsRead(true);
                        ((MemberPresenter) getPresenter()).markMessageAsRead(msgTypeAdapter.getData().get(position).getId());
                        Bundle bundle = new Bundle();
                        bundle.putString("web-title", "物流信息");
                        bundle.putString("web-url", AppConfig.logisticsUrl +
                                msgTypeAdapter.getData().get(position).getExtend());
                        jumpActivity(WebCommonActivity.class, bundle, false);
                    } else if (msgTypeAdapter.getData().get(position).getPushNoticeType() == 41) {
                        msgTypeAdapter.getData().get(position).setIsRead(true);
                        ((MemberPresenter) getPresenter()).markMessageAsRead(msgTypeAdapter.getData().get(position).getId());
                        // No screen opens for type 41. Only the event is posted.
                        AppUtils.post(new PagedRefreshRequest(true, 1, 2));
                    } else if (msgTypeAdapter.getData().get(position).getPushNoticeType() == 42) {
                        msgTypeAdapter.getData().get(position).setIsRead(true);
                        ((MemberPresenter) getPresenter()).markMessageAsRead(msgTypeAdapter.getData().get(position).getId());
                        // extend is kept in a field before the lookup. The result arrives in
                        // showParcels, which navigates only for a non-empty list.
                        extend = msgTypeAdapter.getData().get(position).getExtend();
                        ((MemberPresenter) getPresenter()).loadListByKey(extend);
                    } else if (msgTypeAdapter.getData().get(position).getPushNoticeType() == 43) {
                        msgTypeAdapter.getData().get(position).setIsRead(true);
                        ((MemberPresenter) getPresenter()).markMessageAsRead(msgTypeAdapter.getData().get(position).getId());
                        jumpActivity(SignActivity.class, false);
                    }
                }
            }
        });
        systemNotificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tile opens MessageListActivity with its own type: 2 for system, 1 for
                // transaction, 3 for service and 7 for interactive.
                Bundle bundle = TextHelper.newIntBundle("type", 2);
                jumpActivity(MessageListActivity.class, bundle, false);
            }
        });
        transactionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = TextHelper.newIntBundle("type", 1);
                jumpActivity(MessageListActivity.class, bundle, false);
            }
        });
        serviceNotificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = TextHelper.newIntBundle("type", 3);
                jumpActivity(MessageListActivity.class, bundle, false);
            }
        });
        interactiveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = TextHelper.newIntBundle("type", 7);
                jumpActivity(MessageListActivity.class, bundle, false);
            }
        });
    }

    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    @Override
    public void initStatusBar() {
        ImmersionBar statusBarHelper = ImmersionBar.with(getActivity());
        statusBarHelper.statusBarDarkFont(true, 0.2f);
        statusBarHelper.init();
        // On notched screens the header is pushed below the notch. The cast requires header to sit
        // inside a RelativeLayout.
        if (NotchUtils.hasNotchScreen(getActivity())) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) header.getLayoutParams();
            params.topMargin = NotchUtils.getNotchHeight(getActivity());
            header.setLayoutParams(params);
        }
    }

    @Override
    public void registerEventBus() {
        AppUtils.register(this);
    }

    @Override
    public void unregisterEventBus() {
        AppUtils.unregister(this);
    }

    @Override
    public void showParcels(List<ParceBean> parcelList) {
        // A null or empty list does nothing and shows no message.
        if (parcelList != null && parcelList.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("parcelist", (Serializable) parcelList);
            jumpActivity(ParcelListActivity.class, bundle, false);
        }
    }

    @Override
    public void showFooter(String footer) {
        showToast(footer);
    }

    @Override
    public void showMsgCount(MsgCountBean msgCountBean) {
        msgCount = msgCountBean;
        // The title shows the total in parentheses, for example "(5)".
        titleName.setText(TextHelper.newBuilderOf("(").append(msgCountBean.getCount()).append(")").toString());
        if (msgCountBean.getMessageTypeCount().getTypeCount2() > 0) {
            systemCountView.setText(String.valueOf(msgCountBean.getMessageTypeCount().getTypeCount2()));
            systemCountView.setVisibility(View.GONE);
        } else {
            systemCountView.setVisibility(View.GONE);
        }
        if (msgCountBean.getMessageTypeCount().getTypeCount1() > 0) {
            logisticsCountView.setText(String.valueOf(msgCountBean.getMessageTypeCount().getTypeCount1()));
            logisticsCountView.setVisibility(View.VISIBLE);
        } else {
            logisticsCountView.setVisibility(View.GONE);
        }
        if (msgCountBean.getMessageTypeCount().getTypeCount4() > 0) {
            contactCountView.setText(String.valueOf(msgCountBean.getMessageTypeCount().getTypeCount4()));
            contactCountView.setVisibility(View.GONE);
        } else {
            contactCountView.setVisibility(View.GONE);
        }
        if (msgCountBean.getMessageTypeCount().getTypeCount3() > 0) {
            serviceCountView.setText(String.valueOf(msgCountBean.getMessageTypeCount().getTypeCount3()));
            serviceCountView.setVisibility(View.VISIBLE);
        } else {
            serviceCountView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showError(String error) {
        showToast("" + error);
    }

    @Override
    public void showNotice(String notice) {
        showToast(notice);
    }

    @Override
    public void showMemberCardError(String msg) {
        showNotice(msg);
    }

    @Override
    public void showCodeMessage(int statusCode, String msg) {
        showToast(msg);
    }

    @Override
    public void showErrorWithCode(int code, String message) {
        showToast(message);
        AppUtils.handleError(getActivity());
    }

    @Override
    public void showCaption(String title) {
        // Posts a reload flag that onReLoadMessageListEvent handles by reloading page 1.
        AppUtils.post(new FlagPairParam(true));
    }

    @Override
    public void showCodeStatus(int code, String content) {

    }

    @Override
    public void showText(String success) {
        // Marks every row read. Only type-2 rows are also stored locally, because the server count
        // is reloaded for the other types.
        for (MsgIndexListBean data : msgTypeAdapter.getData()) {
            if (data.getMessageType() == 2) {
                // Read system messages are remembered locally as "autoID-messageId" entries
                String message = KvStore.getString("system_message_state");
                // Entries are comma-joined "autoID-messageId" pairs: an empty store becomes
                // "7-15", and a later id 20 makes it "7-15,7-20". Repeats are appended again, and
                // the lookup in showMsgIndexList only needs one match.
                KvStore.put("system_message_state", message.length() > 0 ?
                        TextHelper.newBuilderPair(message, ",").append(BaseApplication.instance.chatManager.getUser().getAutoID())
                                .append("-").append(data.getId()).toString() :
                        BaseApplication.instance.chatManager.getUser().getAutoID() + "-" + data.getId());
            }
            data.setIsRead(true);
        }
        msgTypeAdapter.notifyDataSetChanged();
        ((MemberPresenter) getPresenter()).loadMessageCount();
    }

    @Override
    public void showMemberCard(MemberCardBean memberCardBean) {
        Bundle bundle = new Bundle();
        bundle.putString("mchId", memberCardBean.getMchId());
        jumpActivity(MchMemberCardActivity.class, bundle, false);
    }

    @Override
    public void showMsgIndexList(List<MsgIndexListBean> msgTypeBeans) {
        // Without a logged-in user or autoID, the stored read state is skipped and unreadCount is
        // left unchanged, but the list is still bound below.
        if (BaseApplication.instance.chatManager.getUser() != null && BaseApplication.instance.chatManager.getUser().getAutoID() != null) {
            String string = KvStore.getString("system_message_state");
            // An empty store splits into a single empty entry, which never equals an
            // "autoID-messageId" pair, so nothing is marked read.
            String[] split = string.split("\\,");
            for (MsgIndexListBean data : msgTypeBeans) {
                if (data.getMessageType() == 2) {
                    for (String s : split) {
                        if (s.equalsIgnoreCase(BaseApplication.instance.chatManager.getUser().getAutoID() + "-" + data.getId())) {
                            data.setIsRead(true);
                        }
                    }
                    // unreadCount counts only type-2 rows still unread after the stored state is
                    // applied. It is reset only by the clear button, so each reload adds to it.
                    if (!data.isIsRead()) unreadCount++;
                }
            }
        }
        bindAdapterData(refreshLayout, R.layout.layout_empty_search, msgTypeAdapter, msgTypeBeans);
        // The empty view is adjusted only after bindAdapterData, because that call supplies it.
        if (msgTypeAdapter.getEmptyView() != null) {
            View emptyView = msgTypeAdapter.getEmptyView().findViewById(R.id.lin_view);
            AppCompatImageView defaultIv = (AppCompatImageView) emptyView.findViewById(R.id.iv_default);
            TextView tvDefault = (TextView) emptyView.findViewById(R.id.tv_default);
            TextView nextDefault = (TextView) emptyView.findViewById(R.id.next_default);
            tvDefault.setText("暂无相关消息");
            nextDefault.setVisibility(View.INVISIBLE);
            defaultIv.setBackgroundResource(R.drawable.default_8);
        }
    }

    @Override
    public void onClick(View v) {
        // The throttle is checked before the switch, so all three buttons share one rate limit.
        if (!ClickThrottle.isNotFastClick()) {
            showToast("请您速度慢一点！");
            return;
        }
        switch (v.getId()) {
            case R.id.msg_clear:
                // The badge total adds _$1, _$3 and _$4 but not _$2. For example 2 + 0 + 1 gives
                // 3. msgCount is set only by showMsgCount. Until it arrives, the server counts
                // are unknown and clearing goes ahead.
                int transactionCount = msgCount == null ? 0 : msgCount.getMessageTypeCount().getTypeCount1() + msgCount.getMessageTypeCount().getTypeCount3();
                int messageCount = msgCount == null ? 0 : transactionCount + msgCount.getMessageTypeCount().getTypeCount4();
                // Clearing goes ahead when either the server counts or the locally derived
                // unreadCount is non-zero. It stops only when both are zero.
                if (msgCount != null && messageCount == 0 && unreadCount == 0) {
                    showToast("暂无未读消息");
                    return;
                }
                unreadCount = 0;

                // Every row is marked read and written to the stored read state, whatever its
                // type. The store is read again on each pass so every append builds on the
                // previous one.
                for (int i = 0; i < msgTypeAdapter.getData().size(); i++) {
                    String message = KvStore.getString("system_message_state");
                    msgTypeAdapter.getData().get(i).setIsRead(true);
                    KvStore.put("system_message_state", message.length() > 0 ?
                            TextHelper.newBuilderPair(message, ",").append(BaseApplication.instance.chatManager.getUser().getAutoID())
                                    .append("-").append(msgTypeAdapter.getData().get(i).getId()).toString() :
                            BaseApplication.instance.chatManager.getUser().getAutoID() + "-" + msgTypeAdapter.getData().get(i).getId());
                }

                MemberPresenter memberPresenter = (MemberPresenter) getPresenter();
                ((MessageView) memberPresenter.view).onShow();
                ClearMessageCallback callback = new ClearMessageCallback(memberPresenter);
                ApiManager.getInstance().getService().clearMessage()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResultObserver(callback));
                break;
            case R.id.customer_service:
                // An empty login token blocks the customer service chat and the settings screen
                // alike.
                if (BaseApplication.instance.chatManager.getLoginData().getToken().isEmpty()) {
                    showToast("请登录！");
                    return;
                }

                boolean permissionGranted = EasyPermissions.hasPermissions(getActivity(), AppUtils.getKfPermissions());
                if (!permissionGranted) {
                    // These flags default to TRUE until onPermissionsDenied stores FALSE. While
                    // none is denied, the rationale dialog leads to a permission request. Once any
                    // has been denied, the settings dialog is shown instead.
                    if (KvStore.getBooleanWithDefault("android.permission.RECORD_AUDIO", Boolean.TRUE) &&
                            KvStore.getBooleanWithDefault("android.permission.CAMERA", Boolean.TRUE) &&
                            KvStore.getBooleanWithDefault("android.permission.WRITE_EXTERNAL_STORAGE", Boolean.TRUE)) {
                        MessageDialog dialog = new MessageDialog(getActivity());
                        dialog.titleView.setText("提示");
                        TextHelper.highlightText(dialog.messageView, "拍照或者录音,上传图片文件视频等需要相机、录音、存储权限，是否立刻授权？", dialog, "立刻授权", "取消授权");
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.listener = new MessagePermissionRationaleListener(this);
                        dialog.show();
                    } else {
                        MessageDialog dialog = new MessageDialog(getActivity());
                        dialog.titleView.setText("提示");
                        TextHelper.highlightText(dialog.messageView, "拍照或者录音,上传图片文件视频等需要相机、录音、存储权限，是否立刻授权？", dialog, "立刻授权", "取消授权");
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.listener = new MessageSettingsDialogListener(this);
                        dialog.show();
                    }
                    // Leaves without starting the chat, so the user has to tap again after
                    // granting.
                    break;
                }
                KfStartHelper instance = KfStartHelper.getInstance();
                TextHelper.configureKf(RequestUrl.TENCENT_REQUEST, true, instance);
                instance.initSdkChat("YOUR_KF_ACCESS_ID", BaseApplication.instance.chatManager.getUser().getNickName(), BaseApplication.instance.chatManager.getUser().getPhone());
                break;
            case R.id.customer_setting:
                if (BaseApplication.instance.chatManager.getLoginData().getToken().isEmpty()) {
                    showToast("请登录！");
                    return;
                }
                jumpActivity(MessageSettingActivity.class, false);
                break;
            default:
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // Each time the fragment becomes visible, paging restarts from the first page.
            pageIndex = 1;
            ((MemberPresenter) getPresenter()).loadPagedByType(pageIndex);
        }
    }

    @Override
    public void onRefreshData() {
        ((MemberPresenter) getPresenter()).loadMessageCount();
        // A pull-to-refresh reloads both the counts and page 1. Load-more keeps the current
        // pageIndex.
        pageIndex = 1;
        ((MemberPresenter) getPresenter()).loadPagedByType(pageIndex);
    }

    @Override
    public void onLoadNextPage() {
        ((MemberPresenter) getPresenter()).loadPagedByType(pageIndex);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page 1 is reloaded on every resume. The message count and the notification prompt wait
        // until the fragment is initialized.
        pageIndex = 1;
        ((MemberPresenter) getPresenter()).loadPagedByType(pageIndex);
        if (initialized) {
            ((MemberPresenter) getPresenter()).loadMessageCount();
            // The notification prompt appears at most once per fragment instance, and only when
            // notifications are off.
            if (!permissionPrompted) {
                if (!AppUtils.isNotificationEnabled(getActivity())) {
                    MessageDialog dialog = new MessageDialog(getActivity());
                    dialog.titleView.setText("提示");
                    dialog.messageView.setText("消息提醒等需要通知权限，是否立刻授权？");
                    dialog.setConfirmText("立刻授权");
                    dialog.setCancelText("取消授权");
                    dialog.listener = new MessageRationaleCancelListener(this);
                    dialog.show();
                    // The flag is set only when the dialog is actually shown, so enabled
                    // notifications never use up the single prompt.
                    permissionPrompted = true;
                }
            }
        }
    }

    @Override
    public void onShow() {
        showLoadingDialog();
    }

    @Override
    public void onHide() {
        dismissLoadingDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        for (String permission : perms) {
            // Each result is stored under the permission's own name, which is the key the customer
            // service branch reads back.
            KvStore.put(permission, Boolean.TRUE);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        for (String permission : perms) {
            KvStore.put(permission, Boolean.FALSE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReLoadMessageListEvent(FlagPairParam flagPairParam) {
        // The event is sticky, so it can arrive as soon as the fragment registers. It is acted on
        // only while the fragment is created and not finishing.
        if (isCreate() && !isFinish() && flagPairParam != null) {
            // Removing the sticky copy stops the same reload from firing again on the next
            // registration.
            AppUtils.removeStickyEvent(flagPairParam);
            if (flagPairParam != null && flagPairParam.first) {
                pageIndex = 1;
                // The old rows are cleared and shown as empty before page 1 is requested, so stale
                // rows never mix with the new first page.
                msgTypeAdapter.getData().clear();
                msgTypeAdapter.notifyDataSetChanged();
                ((MemberPresenter) getPresenter()).loadPagedByType(pageIndex);
            }
        }
    }
}
