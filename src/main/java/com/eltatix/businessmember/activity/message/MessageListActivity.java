/*
 * Shows one category of messages in a paged, pull-to-refresh list and sends a tap on a message to
 * the screen its notice type names. The category comes from the launching Intent's "type" extra.
 * It is passed with the inherited pageIndex to MemberPresenter.loadRecentList, and the results
 * come back through showMessageList or showCodeNotice. Read state is kept in two places: type 2
 * messages are tracked locally in the KvStore key "system_message_state" as comma-joined
 * "AutoID-messageId" tokens, and other types are marked read through the presenter. Sticky
 * EventBus events (PagedRequest, FlagPairParam) trigger reloads while the screen is alive.
 */
package com.eltatix.businessmember.activity.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.message.adpater.MessageListAdapter;
import com.eltatix.businessmember.activity.message.bean.MessageList;
import com.eltatix.businessmember.activity.mine.CouponActivity;
import com.eltatix.businessmember.activity.mine.MchMemberCardActivity;
import com.eltatix.businessmember.activity.mine.MemberLevelActivity;
import com.eltatix.businessmember.activity.mine.ParcelListActivity;
import com.eltatix.businessmember.activity.mine.PullNewValueActivity;
import com.eltatix.businessmember.activity.mine.RechargeRecordActivity;
import com.eltatix.businessmember.activity.mine.SignActivity;
import com.eltatix.businessmember.activity.mine.bean.MemberCardBean;
import com.eltatix.businessmember.activity.mine.bean.ParceBean;
import com.eltatix.businessmember.activity.splash.ui.SplashActivity;
import com.eltatix.businessmember.activity.splash.ui.WebCommonActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util.AppUtils;
import app.presenter.Presenter;
import app.common.KvStore;
import app.config.AppConfig;
import app.request.params.PagedRequest;
import app.request.params.PagedRefreshRequest;
import app.message.param.FlagPairParam;
import app.member.presenter.MemberPresenter;
import app.message.view.MessageView;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageListActivity extends JYKMVPActivity implements MessageView {
    /**
     * Refers to the most recently initialized screen; it is set in initViews and cleared in
     * onDestroy only if it still refers to that screen, so an older screen closing does not wipe a
     * newer screen's reference.
     */
    public static MessageListActivity instance;
    @BindView(R.id.messageRV)
    public RecyclerView mMessageRV;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    public MessageListAdapter messageAdapter;
    /**
     * Category read from the "type" extra; it stays 0 when the Intent has no extras, which selects
     * the generic title.
     */
    public int messageType;
    public String key;
    /**
     * Set from PagedRequest.enabled in onBackPageEvent and read in onBackClick.
     */
    public boolean fromSplash = false;//为true时返回跳转到splash界面

    @Override
    public Presenter createPresenter() {
        // Every getPresenter() call in this class casts to MemberPresenter, so returning another
        // presenter type would fail at those casts.
        return new MemberPresenter(this);
    }

    /**
     * Loads whatever page the inherited pageIndex holds for the current messageType.
     */
    @Override
    public void initData() {
        ((MemberPresenter) getPresenter()).loadRecentList(messageType, pageIndex);
    }

    @Override
    public void showMemberCard(MemberCardBean cardBean) {
        Bundle bundle = new Bundle();
        bundle.putString("mchId", cardBean.getMchId());
        jumpActivity(MchMemberCardActivity.class, bundle, false);
    }

    @Override
    public void showMessageList(List<MessageList> list) {
        // Each stored token, such as "12-345" (user AutoID 12, message 345), marks a type 2
        // message already opened on this device. Each incoming message whose token appears is
        // flagged read before binding.
        String[] messages = KvStore.getString("system_message_state").split("\\,");
        for (MessageList bean : list) {
            for (String message : messages) {
                // The token is built from the current user's AutoID, so tokens stored under
                // another logged-in user never mark this user's messages.
                if (message.equalsIgnoreCase(BaseApplication.instance.chatManager.getUserInfo().getAutoID() + "-" + bean.getId())) {
                    bean.setRead(true);
                }
            }
        }
        // Hands the list to the inherited paging helper together with the empty-state layout; the
        // empty view is customized afterwards only if one was installed.
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_search, messageAdapter, list);
        // Sets the no-messages text, hides the action button (INVISIBLE keeps its space) and sets
        // the placeholder image.
        if (messageAdapter.getEmptyView() != null) {
            View view = messageAdapter.getEmptyView().findViewById(R.id.lin_view);
            AppCompatImageView image = view.findViewById(R.id.iv_default);
            TextView tv = view.findViewById(R.id.tv_default);
            TextView next = view.findViewById(R.id.next_default);
            tv.setText("暂无相关消息");
            next.setVisibility(View.INVISIBLE);
            image.setBackgroundResource(R.drawable.default_8);
        }
    }

    @Override
    public void initViews() {
        instance = this;
        // Without extras, messageType keeps its current value (0 on a fresh screen) and the switch
        // falls to the generic title.
        if (getIntent().getExtras() != null) {
            messageType = getIntent().getExtras().getInt("type");
        }
        // Types 1 to 7 each get their own title; any other value, including 0, uses the generic
        // one.
        switch (messageType) {
            case 1:
                setTitleBar("交易物流");
                break;
            case 2:
                setTitleBar("系统通知");
                break;
            case 3:
                setTitleBar("服务通知");
                break;
            case 4:
                setTitleBar("分润通知");
                break;
            case 5:
                setTitleBar("拼团通知");
                break;
            case 6:
                setTitleBar("邀请通知");
                break;
            case 7:
                setTitleBar("互动消息");
                break;
            default:
                setTitleBar("通知");
                break;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mMessageRV.setLayoutManager(layoutManager);
        // Starts with no data; rows arrive later through showMessageList.
        messageAdapter = new MessageListAdapter(null);
        mMessageRV.setAdapter(messageAdapter);
        setupRefreshLoadMore(mRefreshLayout);
    }

    @Override
    public void showEmpty(String data) {
        // Prefixing "" turns a null message into the text "null" instead of passing null to
        // showToast.
        showToast("" + data);
    }

    @Override
    public void showMemberCardError(String msg) {
        // Card load failures are shown the same way as empty results, as a toast.
        showEmpty(msg);
    }

    @Override
    public void initListeners() {
        // A tap first marks the message read, then navigates by pushNoticeType. Both steps run on
        // every tap, and a type with no branch gets only the read marking.
        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Already-read messages go straight to navigation, so neither the stored token
                // list nor the presenter is updated twice.
                if (!messageAdapter.getData().get(position).getRead()) {//判断是否已读取
                    // Type 2 read state is local: the row flag is set and a token is appended, so
                    // "12-345" becomes "12-345,12-678". An empty store gets the bare token with no
                    // leading comma.
                    if (messageType == 2) {
                        String value = KvStore.getString("system_message_state");
                        messageAdapter.getData().get(position).setRead(true);
                        KvStore.put("system_message_state", value.length() > 0 ?
                                new StringBuilder().append(value).append(",")
                                        .append(BaseApplication.instance.chatManager.getUserInfo().getAutoID())
                                        .append("-").append(messageAdapter.getData().get(position).getId()).toString() :
                                BaseApplication.instance.chatManager.getUserInfo().getAutoID() + "-" + messageAdapter.getData().get(position).getId());
                        // Posts FlagPairParam(true), which onReLoadMessageListEvent handles by
                        // reloading from page 1.
                        AppUtils.postEvent(new FlagPairParam(true));
                    } else {
                        //已读
                        ((MemberPresenter) getPresenter()).markMessageAsRead(messageAdapter.getData().get(position).getId());
                    }
                }
                // This is the same object whose read flag may have just been set above.
                MessageList messageBean = messageAdapter.getData().get(position);
                if (messageBean.getPushNoticeType() == 9) {
                    //订单详情
                    Bundle bundle = new Bundle();
                    // For type 9 and type 12, the extend field carries the order number. For type
                    // 40 it is the suffix added to logisticsUrl, and for type 42 it is the lookup
                    // key.
                    bundle.putString("extra_orderNumber", messageBean.getExtend());
                    bundle.putBoolean("isEnterList", false);
                    jumpActivity(OrderDetailsActivity.class, bundle, false);
                } else if (messageBean.getPushNoticeType() == 10) {
                    //优惠券信息
                    jumpActivity(CouponActivity.class, false);
                } else if (messageBean.getPushNoticeType() == 11) {
                    //跳转H5消息详情
                    Bundle bundle = new Bundle();
                    bundle.putString("web-title", "消息详情");
                    // The rich text id is appended directly to messageInfoUrl to form the page
                    // address.
                    bundle.putString("web-url", AppConfig.messageInfoUrl + messageBean.getRichTextId());
                    jumpActivity(WebCommonActivity.class, bundle, false);
                } else if (messageBean.getPushNoticeType() == 12) {
                    //订单详情，不可申请退款
                    Bundle bundle = new Bundle();
                    bundle.putString("extra_orderNumber", messageBean.getExtend());
                    bundle.putBoolean("extra_canApplyRefund", false);
                    jumpActivity(OrderDetailsActivity.class, bundle, false);
                } else if (messageBean.getPushNoticeType() == 13) {
                    //服务通知列表
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 3);
                    // Type 13 opens another instance of this screen for type 3 messages; the new
                    // instance then takes over the static instance field.
                    jumpActivity(MessageListActivity.class, bundle, false);
                } else if (messageBean.getPushNoticeType() == 14) {
                    //积分
                    jumpActivity(IntegralActivity.class, false);
                } else if (messageBean.getPushNoticeType() == 15) {
                    //充值跳转
                    jumpActivity(RechargeRecordActivity.class, false);
                } else if (messageBean.getPushNoticeType() == 16) {
                    //我的会员提醒
                    ((MemberPresenter) getPresenter()).loadMemberCard(BaseApplication.instance.chatManager.getUserInfo().getAutoID(), messageBean.getExtend());
                } else if (messageBean.getPushNoticeType() == 17) {//签到成长值
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("signjump", true);
                    jumpActivity(MemberLevelActivity.class, bundle, false);
                } else if (messageBean.getPushNoticeType() == 19) {
                    jumpActivity(PullNewValueActivity.class, false);
                } else if (messageBean.getPushNoticeType() == 40) {//物流信息
                    Bundle bundle = new Bundle();
                    bundle.putString("web-title", "物流信息");
                    bundle.putString("web-url", AppConfig.logisticsUrl + messageBean.getExtend());
                    jumpActivity(WebCommonActivity.class, bundle, false);
                } else if (messageBean.getPushNoticeType() == 41) {
                    // finish() only schedules the close, so the PagedRefreshRequest(true, 1, 2)
                    // post on the next line still runs in this click.
                    finish();
                    AppUtils.postEvent(new PagedRefreshRequest(true, 1, 2));
                } else if (messageBean.getPushNoticeType() == 42) {
                    key = messageBean.getExtend();
                    ((MemberPresenter) getPresenter()).loadListByKey(key);
                } else if (messageBean.getPushNoticeType() == 43) {//43:用户签到
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("signjump", true);
                    jumpActivity(SignActivity.class, bundle, false);
                }
            }
        });
    }

    @Override
    public void onBackClick() {
        if (fromSplash) {
            jumpActivity(SplashActivity.class, true);
        } else {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_messagelist;
    }

    @Override
    public void showFailure(int code, String msg) {
        // Any request failure shows the message and then closes the screen through
        // AppUtils.closeActivity.
        showToast(msg);
        AppUtils.closeActivity(this);
    }

    @Override
    public void onLoadNextPage() {
        ((MemberPresenter) getPresenter()).loadRecentList(messageType, pageIndex);
    }

    /**
     * Uses pageIndex as it stands, unlike onReLoadMessageListEvent, which sets it to 1 first.
     */
    @Override
    public void onRefreshData() {
        ((MemberPresenter) getPresenter()).loadRecentList(messageType, pageIndex);
    }

    /**
     * Shows the loading dialog; onHide dismisses it.
     */
    @Override
    public void onShow() {
        showLoadingDialog();
    }

    @Override
    public void showSubtitle(String data) {
        showToast(data);
    }

    @Override
    public void showParcels(List<ParceBean> list) {
        // Null or empty results do nothing. The cast to Serializable requires the runtime List to
        // implement it (for example ArrayList), otherwise it throws ClassCastException.
        if (list != null && list.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("parcelist", (Serializable) list);
            jumpActivity(ParcelListActivity.class, bundle, false);
        }
    }

    @Override
    public void showCaption(String data) {
        // Ignores the text and posts a reload flag, so onReLoadMessageListEvent refreshes page 1.
        AppUtils.postEvent(new FlagPairParam(true));
    }

    /**
     * Because the subscription is sticky, an event posted before this screen registered is still
     * delivered once it registers. The event is removed at the end so it is not delivered again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onBackPageEvent(PagedRequest event) {
        // Events that arrive before creation or while finishing are ignored; they are not removed,
        // so they stay sticky for a later subscriber.
        if (!isCreate() || isFinish() || event == null) {
            return;
        }
        if (event != null) {
            // enabled sets the back behaviour. A non-empty name is treated as a message id and
            // marked read after the reload request.
            fromSplash = event.enabled;
            ((MemberPresenter) getPresenter()).loadRecentList(messageType, pageIndex);
            if (!TextUtils.isEmpty(event.name)) {
                ((MemberPresenter) getPresenter()).markMessageAsRead(event.name);
            }
        }
        AppUtils.removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReLoadMessageListEvent(FlagPairParam event) {
        if (!isCreate() || isFinish() || event == null) {
            return;
        }
        // Here the sticky event is removed before the reload starts, rather than at the end as in
        // onBackPageEvent.
        AppUtils.removeStickyEvent(event);
        // Only first=true triggers a reload. pageIndex is reset to 1 so the list starts over
        // instead of loading the next page.
        if (event != null && event.first) {
            //刷新列表
            pageIndex = 1;
            ((MemberPresenter) getPresenter()).loadRecentList(messageType, pageIndex);
        }
    }

    @Override
    public void registerEventBus() {
        // Registration is what delivers the two sticky subscriptions above.
        AppUtils.register(this);
    }

    @Override
    public void unregisterEventBus() {
        AppUtils.unregister(this);
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    @Override
    public void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void showCodeNotice(int code, String msg) {
        // Error codes show the same empty state as an empty list: null data goes to
        // bindAdapterData, and the placeholder is customized exactly as in showMessageList.
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_search, messageAdapter, null);
        if (messageAdapter.getEmptyView() != null) {
            View view = messageAdapter.getEmptyView().findViewById(R.id.lin_view);
            AppCompatImageView image = view.findViewById(R.id.iv_default);
            TextView tv = view.findViewById(R.id.tv_default);
            TextView next = view.findViewById(R.id.next_default);
            tv.setText("暂无相关消息");
            next.setVisibility(View.INVISIBLE);
            image.setBackgroundResource(R.drawable.default_8);
        }
    }

    /**
     * Status codes have no effect on this screen.
     */
    @Override
    public void showCodeStatus(int code, String msg) {

    }
}
