/*
 * Shows a web page under a toolbar. initViews takes the title and URL from intent extras and
 * builds an AgentWeb view into webViewLayout through AgentWebHelper. A sticky PagedRequest event
 * can instead set the title and URL and record the message as read. It then posts to the handler,
 * which rebuilds the page. The back key and toolbar back fall through to the presenter's
 * loadAgentLoginView when the web history is used up, and close calls it directly. onSignResult
 * either finishes or opens SignResultActivity, and onDestroy ends the AgentWeb lifecycle.
 */
package com.eltatix.businessmember.activity.splash.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.SignResultActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.just.agentweb.AgentWeb;

import app.request.params.PagedRequest;
import app.mainhome.presenter.MainPresenter;
import app.mainhome.api.MainHomeView;
import app.ui.common.AgentWebHelper;
import app.presenter.Presenter;
import app.common.KvStore;
import app.util.AppUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * WebView
 */
public class SignWebCommonActivity extends JYKMVPActivity implements MainHomeView {

    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.close)
    public AppCompatImageView close;
    @BindView(R.id.webViewLayout)
    public FrameLayout webViewLayout;
    @BindView(R.id.toolbarBack)
    public AppCompatImageView toolbarBack;
    /**
     * Replaced each time a page is built, and null until initViews finds extras or the handler
     * runs, so the back handlers and onDestroy check it first.
     */
    public AgentWeb agentWeb;
    public String title, url;
    /**
     * Set by the event handler; once true, initViews ignores the intent extras, so a page built
     * from an event is not replaced by the one in the extras.
     */
    public boolean fromEvent = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_common;
    }

    @Override
    public Presenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void initViews() {
        close.setVisibility(View.VISIBLE);
        // The extras are read only when the intent carries a bundle and no event has already
        // chosen the page.
        if (null != getIntent().getExtras() && !fromEvent) {
            title = getIntent().getStringExtra("web-title");
            url = getIntent().getStringExtra("web-url");
            toolbarTitle.setText(title);
            agentWeb = AgentWebHelper.createAgentWeb(this, webViewLayout, url, null, AgentWebHelper.webViewClient);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
        toolbarBack.setOnClickListener(v -> {
            // back() walks the web history first. Only when there is no page to return to does the
            // presenter loads the agent login view, and the activity is not finished here.
            if (null == agentWeb || !agentWeb.back()) {
                ((MainPresenter) getPresenter()).loadAgentLoginView(); // Back
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainPresenter) getPresenter()).loadAgentLoginView();
            }
        });
    }

    @Override
    public void onSignResult(HashMap<String, Object> map) {
        // A result without a "phone" entry just closes this screen; otherwise phone and pwd are
        // copied as strings into the bundle for SignResultActivity.
        if (map.get("phone") == null) {
            finish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("phone", map.get("phone").toString());
            bundle.putString("pwd", map.get("pwd").toString());
            jumpActivity(SignResultActivity.class, bundle, true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != data && null != data.getData()) {
            data.getData().toString();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBackPageEvent(PagedRequest event) {
        // Handling runs only while the activity is created and not finishing, and the event is
        // passed to AppUtils.removeStickyEvent only in that case.
        if (isCreate() && !isFinish() && null != event) {
            if (null != event) {
                // Count 11 is tracked locally in KvStore; any other count is reported to the
                // presenter through markMessageRead with event.type.
                if (event.count == 11) {
                    title = "消息详情";
                    boolean con = false;
                    // remember this system message as read, once per user and message
                    String storeId = KvStore.getString("system_message_state");
                    // Example: stored "5-3,5-7" with user id 5 and type 7 gives "5-7", which
                    // matches, so nothing is written; type 9 stores "5-3,5-7,5-9"; an empty store
                    // splits to one empty entry, so only the new id is stored.
                    String[] split = storeId.split("\\,");
                    String messageId = BaseApplication.instance.chatManager.getUserInfo().getAutoID() + "-" + event.type;
                    for (String s : split) {
                        if (s.equalsIgnoreCase(messageId)) {
                            con = true;
                        }
                    }
                    if (!con) {
                        KvStore.put("system_message_state", storeId.length() > 0 ? storeId + "," + BaseApplication.instance.chatManager.getUserInfo().getAutoID() + "-" + event.type : BaseApplication.instance.chatManager.getUserInfo().getAutoID() + "-" + event.type);
                    }
                } else {
                    title = "物流信息";
                    ((MainPresenter) getPresenter()).markMessageRead(event.type);
                }

                // The event's name field carries the page URL.
                url = event.name;
                fromEvent = true;
                // The page is rebuilt from the handler message, not inside this subscriber.
                handler.sendEmptyMessage(0);
            }
            AppUtils.removeStickyEvent(event);
        }
    }

    // reloads the page with the title and url taken from the event
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            toolbarTitle.setText(title);
            // Each message builds a new AgentWeb into the same layout and replaces the agentWeb
            // reference with it.
            agentWeb = AgentWebHelper.createAgentWeb(SignWebCommonActivity.this, webViewLayout, url, null, AgentWebHelper.webViewClient);
        }
    };

    @Override
    public void onBackPressed() {
        // Same rule as the toolbar back button, applied to the system back key.
        if (null == agentWeb || !agentWeb.back()) {
            ((MainPresenter) getPresenter()).loadAgentLoginView(); // Back
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // agentWeb is still null if neither extras nor an event ever built a page.
        if (null != agentWeb) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @Override
    public void registerEventBus() {
        // The sticky PagedRequest subscription above depends on this registration.
        AppUtils.registerSubscriber(this);
    }

    @Override
    public void unregisterEventBus() {
        AppUtils.unregisterSubscriber(this);
    }

    /**
     * The loading, error and message callbacks from MainHomeView are left empty, so presenter
     * failures show nothing on this screen.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onRequestFinished() {
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onRequestFailed(int code, String msg) {
    }

    @Override
    public void showEmpty(String s) {
    }

    @Override
    public void showToastMessage(String s) {
    }
}
