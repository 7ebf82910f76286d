/*
 * Shows a member's level page: a ViewPager of level cards, a horizontal strip of "v1".."vN"
 * labels, a row of benefit icons, and two task lists whose buttons open other screens or dialogs.
 * Each onResume, and some presenter callbacks, reset the strip state and ask MemberPresenter for
 * the level index; onLevelIndexLoaded then rebuilds the cards, labels and task lists. Once the
 * strip is laid out it is padded with blank slots, and the selected label is scrolled to its
 * center. The fields idle, scrollState and edgePadding are shared between scrollToLevel, the
 * ViewPager listener and the MemberLevel* scroll, touch and runnable helpers that receive this
 * activity. payHandler handles messages with what 4 that carry an Alipay result map, and submits
 * the auth code on success.
 */
package com.eltatix.businessmember.activity.mine;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.NotchUtils;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.bean.LevelIndex;
import com.eltatix.businessmember.activity.message.MessageListActivity;
import com.eltatix.businessmember.activity.mine.adpater.CardPagerAdapter;
import com.eltatix.businessmember.activity.mine.adpater.MessageDateAdapter;
import com.eltatix.businessmember.activity.mine.adpater.QuestDateAdapter;
import com.eltatix.businessmember.activity.splash.ui.SplashActivity;
import com.eltatix.businessmember.activity.splash.ui.WebCommonActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.businessmember.baseUi.utils.HMatrixTranslateLayout;
import com.eltatix.businessmember.baseUi.utils.ShadowTransformer;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.eltatix.mobile.font.PingFangBoldFontTextView;

import app.util.AppUtils;
import app.presenter.Presenter;
import app.network.ResultObserver;
import app.common.ClickThrottle;
import app.core.base.lib.pay.alipay.PayResult;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.config.AppConfig;
import app.http.ApiManager;
import app.helper.Point;
import app.request.params.PagedRefreshRequest;
import app.request.params.PagedRequest;
import app.mine.callback.MemberLevelAuthRunnable;
import app.mine.callback.MemberLevelResetRunnable;
import app.mine.callback.MemberLevelScrollListener;
import app.mine.callback.MemberLevelTouchListener;
import app.mine.callback.MemberLevelUpgradeRunnable;
import app.member.presenter2.MemberPresenter;
import app.member.presenter2.StringActionCallback;
import app.member.view.MemberView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberLevelActivity extends JYKMVPActivity implements MemberView, View.OnClickListener {

    public List<Point> points = new ArrayList<>();

    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    @BindView(R.id.iv_zskf)
    public ImageView iv_zskf;

    @BindView(R.id.iv_qggl)
    public ImageView iv_qggl;

    @BindView(R.id.iv_mfby)
    public ImageView iv_mfby;

    @BindView(R.id.iv_thwy)
    public ImageView iv_thwy;

    @BindView(R.id.iv_srhl)
    public ImageView iv_srhl;

    @BindView(R.id.tv_chance)
    public TextView tv_chance;

    @BindView(R.id.tv_consumption)
    public TextView tv_consumption;

    @BindView(R.id.tv_shopping)
    public TextView tv_shopping;

    @BindView(R.id.tv_levelname)
    public PingFangBoldFontTextView tv_levelname;

    @BindView(R.id.tv_rule)
    public TextView tv_rule;

    public CardPagerAdapter cardAdapter;
    public ShadowTransformer shadowTransformer;
    @BindView(R.id.rv)
    public RecyclerView recyclerView;
    public BottomArcAdapter levelAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Half the strip's width in pixels, set in the first layout pass; scrollToLevel scrolls the
     * target item's center onto this x position.
     */
    public int centerOffset;
    public List<String> levelLabels;
    public DecelerateInterpolator interpolator = new DecelerateInterpolator();
    /**
     * Number of null padding labels added at each end of levelLabels. Reset to 0 before each
     * reload because the layout callback adds padding again to a freshly rebuilt list.
     */
    public int edgePadding = 0;
    public boolean dataLoaded = false;
    /**
     * Set from a count-17 PagedRequest event; makes the back button open SplashActivity instead of
     * just finishing.
     */
    public boolean backToSplash = false;
    /**
     * Static reference to the latest instance, set in initTitle and cleared in onDestroy only if
     * it still points here.
     */
    public static MemberLevelActivity instance;
    /**
     * True for user-driven page scrolls, where scrollToLevel centers the given level directly.
     * False for the programmatic scroll after loading, where levels 4 and 5 read scrollState and
     * schedule a follow-up runnable.
     */
    public boolean idle = true;
    public int scrollState = 0;
    /**
     * Taken from the "signjump" intent extra; when true, leaving through the shopping or task
     * buttons also finishes the MessageListActivity instance.
     */
    public boolean signJump = false;
    @BindView(R.id.title_rel)
    public RelativeLayout mInclude;
    @BindView(R.id.message_rv)
    public RecyclerView message_rv;

    @BindView(R.id.quest_rv)
    public RecyclerView quest_rv;
    public MessageDateAdapter messageAdapter;
    public QuestDateAdapter questAdapter;
    /**
     * Per-level tips from the last load; onPageSelected reads the rate of the selected page's tip
     * from it.
     */
    public List<LevelIndex.UScoreOffsetTips> offsetTips;
    /**
     * Kept so a reload can remove the previous listener before adding a new one, instead of
     * stacking listeners.
     */
    private RecyclerView.OnScrollListener levelScrollListener;
    private ViewPager.OnPageChangeListener levelPageListener;

    /**
     * Picks a strip index from level and scrollState, then smooth-scrolls so that item's center
     * lands on centerOffset. It marks the item selected and, when idle is false, posts a follow-up
     * runnable. Example: a 1080 px strip with 150 dp items at density 3 gives edgePadding 1; five
     * levels give 7 items, so indexes are clamped to 1..5 and level 0 becomes index 1.
     */
    public static void scrollToLevel(MemberLevelActivity activity, int level) {

        int targetIndex = 0;
        // The target is the level itself unless idle is false and the level is 4 or 5. In that
        // case it comes from scrollState (3 or 4); any other scrollState leaves 0, which the clamp
        // below raises to edgePadding.
        if (level != 4 || activity.idle) {
            if (level == 5 && !activity.idle) {
                switch (activity.scrollState) {
                    case 3:
                        targetIndex = 3;
                        break;
                    case 4:
                        targetIndex = 4;
                        break;
                }
            } else {
                targetIndex = level;
            }
        } else {
            switch (activity.scrollState) {
                case 3:
                    targetIndex = 3;
                    break;
                case 4:
                    targetIndex = 4;
                    break;
            }
        }
        // 确保目标索引在 RecyclerView 的范围内
        if (targetIndex < activity.edgePadding) targetIndex = activity.edgePadding;
        // The upper bound is the last index before the trailing padding, so a blank slot is never
        // centered or selected.
        if (targetIndex >= activity.levelAdapter.getItemCount() - activity.edgePadding - 1)
            targetIndex = activity.levelAdapter.getItemCount() - activity.edgePadding - 1;

        // 获取目标View
        View targetView = ((LinearLayoutManager) activity.recyclerView.getLayoutManager()).findViewByPosition(targetIndex);
        if (targetView == null) {
            // 如果目标View为空，尝试创建和测量它
            RecyclerView recyclerView = activity.recyclerView;
            if (recyclerView != null && recyclerView.getLayoutManager() != null && recyclerView.getAdapter() != null
                    && targetIndex <= recyclerView.getAdapter().getItemCount()) {
                int itemViewType = recyclerView.getAdapter().getItemViewType(targetIndex);
                RecyclerView.ViewHolder viewHolder = recyclerView.getAdapter().createViewHolder(recyclerView, itemViewType);
                recyclerView.getAdapter().onBindViewHolder(viewHolder, targetIndex);

                int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY);
                int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

                viewHolder.itemView.measure(widthMeasureSpec, heightMeasureSpec);
                View firstChild = recyclerView.getChildAt(0);
                if (firstChild != null) {
                    // Assumes equal item widths and extrapolates from the first attached child.
                    // Example: first child at position 1 with left 0 and width 450 px, target 4:
                    // left = 0 + 3 * 450 = 1350.
                    int left = firstChild.getLeft() + (targetIndex - recyclerView.getChildAdapterPosition(firstChild)) * firstChild.getWidth();
                    viewHolder.itemView.layout(left, 0, left + firstChild.getWidth(), viewHolder.itemView.getMeasuredHeight());
                }

                targetView = viewHolder.itemView;
            } else {
                targetView = null;
            }
        }

        // A positive scrollX moves the content left. Example: left 1350, width 450, so the center
        // is 1575; with centerOffset 540, scrollBy is 1035 px.
        int viewCenter = targetView.getLeft() + targetView.getWidth() / 2;
        int scrollX = viewCenter - activity.centerOffset;

        // 滚动到目标View的中心位置
        activity.recyclerView.smoothScrollBy(scrollX, 0, activity.interpolator);

        // 更新点的状态
        activity.levelAdapter.selectedPosition = targetIndex;
        // selectedPosition decides colors in onBindViewHolder, so all items are rebound to move
        // the highlight.
        activity.levelAdapter.notifyDataSetChanged();

        // The 200 ms delay lets the smooth scroll start before the upgrade or reset runnable is
        // run with this activity.
        if (level == 4 && !activity.idle) {
            activity.recyclerView.postDelayed(new MemberLevelUpgradeRunnable(activity), 200);
        } else if (level == 5 && !activity.idle) {
            activity.recyclerView.postDelayed(new MemberLevelResetRunnable(activity), 200);
        }
    }

    /**
     * One item per levelLabels entry. Null padding entries are bound INVISIBLE, so they keep their
     * width and let the first and last real labels reach the strip's center.
     */
    public class BottomArcAdapter extends RecyclerView.Adapter<BottomArcAdapter.ArcViewHolder> {
        public int selectedPosition = -1;

        @Override
        public void onBindViewHolder(@NonNull ArcViewHolder holder, int position) {
            ((HMatrixTranslateLayout) holder.itemView).setParentWidth(recyclerView.getWidth());
            // The selected item gets white text and the level_point dot; all others get #78664D
            // text and level_point2.
            if (selectedPosition == position) {
                holder.label.setTextColor(getResources().getColor(R.color.white));
                holder.dot.setBackgroundResource(R.drawable.level_point);
            } else {
                holder.label.setTextColor(Color.parseColor("#78664D"));
                holder.dot.setBackgroundResource(R.drawable.level_point2);
            }
            // isEmpty is true for the null padding entries as well as for empty strings.
            if (TextUtils.isEmpty(levelLabels.get(position))) {
                holder.itemView.setVisibility(View.INVISIBLE);
            } else {
                holder.itemView.setVisibility(View.VISIBLE);
                holder.label.setText(levelLabels.get(position));
            }
        }

        @NonNull
        @Override
        public ArcViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(MemberLevelActivity.this).inflate(R.layout.item_bottom_arc, parent, false);
            return new ArcViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // Reads levelLabels directly, so the list must exist before the adapter is used;
            // onLevelIndexLoaded creates it before creating the adapter.
            return levelLabels.size();
        }

        public class ArcViewHolder extends RecyclerView.ViewHolder {
            public TextView label;
            public ImageView dot;

            public ArcViewHolder(@NonNull View itemView) {
                super(itemView);
                label = itemView.findViewById(R.id.tv);
                dot = itemView.findViewById(R.id.crl);
            }

        }
    }

    @Override
    public Presenter createPresenter() {
        // The other methods cast getPresenter() to MemberPresenter, so this must stay that type.
        return new MemberPresenter(MemberLevelActivity.this);
    }

    @Override
    public void initData() {
        // Read once here and used later by the shopping, consumption and type-10 task buttons.
        signJump = getIntent().getBooleanExtra("signjump", false);
        message_rv.setHasFixedSize(true);
        // The message list is a two-column vertical staggered grid with nested scrolling turned
        // off.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        message_rv.setLayoutManager(layoutManager);
        message_rv.setNestedScrollingEnabled(false);
        messageAdapter = new MessageDateAdapter();
        message_rv.setAdapter(messageAdapter);
        messageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Only the status button reacts. Finished items are ignored, as are taps within
                // 500 ms of the last throttled click; uScoreType then selects the destination, and
                // unknown types do nothing.
                if (view.getId() == R.id.tv_statue) {

                    LevelIndex.ConsummateInfos consummateInfos = (LevelIndex.ConsummateInfos) messageAdapter.getData().get(i);
                    if (consummateInfos.isFinished()) {
                        return;
                    }
                    if (!ClickThrottle.isOver500msSinceLast()) {
                        return;
                    }
                    String uScoreType = consummateInfos.getuScoreType();
                    switch (uScoreType) {
                        case "1":
                            jumpActivity(LoginActivity.class, false);
                            break;
                        case "2":
                            //完善资料
                            jumpActivity(UserInfoActivity.class, false);
                            break;
                        case "3":
                            //实名身份证
                            boolean userCertifiedSuccess = BaseApplication.instance.chatManager.getUserInfo().isCardBind();
                            if (userCertifiedSuccess) {
                                jumpActivity(RealNameCertifyDetailActivity.class, false);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putInt("EnterPage", 1);
                                bundle.putString("code", "");
                                jumpActivity(RealNameCertifyActivity.class, bundle, false);
                            }
                            break;
                        case "4":
                            //绑定支付宝
                            final MessageDialog dialog = new MessageDialog(MemberLevelActivity.this);
                            dialog.titleView.setText("提示");
                            dialog.messageView.setText("确定要绑定支付宝吗?");
                            dialog.setCancelText("取消");
                            dialog.setConfirmText("去绑定");
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.setCancelable(false);
                            dialog.listener = new MessageDialogListener() {
                                @Override
                                public void onCancel(BaseDialogActivty baseDialogActivty) {
                                    baseDialogActivty.dismiss();
                                }

                                @Override
                                public void onConfirm(BaseDialogActivty baseDialogActivty) {
                                    baseDialogActivty.dismiss();
                                    ((MemberPresenter) getPresenter()).loadUserLevelConfig();
                                }
                            };
                            dialog.show();
                            break;
                        case "5":
                            //关注公众号
                            jumpActivity(OfficialAccountsActivity.class, false);
                            break;
                        case "6":
                            //绑定银联卡
                            jumpActivity(BindUnionPayActivity.class, false);
                            break;
                        case "7":
                            jumpActivity(MemberPayCertifyActivity.class, false);

                            break;
                        case "8":
                            //添加收货地址
                            jumpActivity(AddressListActivity.class, false);
                            break;
                    }
                }
            }
        });

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        quest_rv.setLayoutManager(layoutManager1);
        questAdapter = new QuestDateAdapter();
        quest_rv.setAdapter(questAdapter);

        questAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Same guards as the message list, applied to the complete button of the
                // interaction tasks.
                if (view.getId() == R.id.tv_complete) {
                    LevelIndex.InteractionInfos interactionInfos = (LevelIndex.InteractionInfos) questAdapter.getData().get(i);

                    if (interactionInfos.isFinished()) {
                        return;
                    }
                    if (!ClickThrottle.isOver500msSinceLast()) {
                        return;
                    }
                    String uScoreType = interactionInfos.getuScoreType();
                    switch (uScoreType) {
                        case "9":
                            //每日签到
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("signjump", true);
                            jumpActivity(SignActivity.class, bundle, false);
                            break;
                        // Type 10 leaves the page exactly like the shopping button: it finishes
                        // this activity (and the message list when signJump is set), then posts
                        // PagedRefreshRequest(true, 1, 1).
                        case "10":
                            if (signJump) {
                                if (MessageListActivity.instance != null) {
                                    MessageListActivity.instance.finish();
                                }
                            }
                            finish();
                            AppUtils.postEvent(new PagedRefreshRequest(true, 1, 1));
                            break;
                        // Types 19 to 22, like any unlisted type, take no action.
                        case "19":
                        case "20":
                        case "21":
                        case "22":
                            break;
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_memberlevel;
    }

    @Override
    public void initTitle() {
        // Sets the static instance here, before data loading, so it is available for the
        // activity's whole life.
        instance = this;
        setTitleBarStyle("会员成长体系", getResources().getDrawable(R.drawable.back_white), getResources().getColor(R.color.transparent),
                getResources().getColor(R.color.white));
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(false, 0.2f);
        mImmersionBar.init();
        // Pushes the title bar down by the notch height on notch screens, otherwise by the status
        // bar height, so it clears the system area.
        if (NotchUtils.hasNotchScreen(this)) {
            RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) mInclude.getLayoutParams();
            rl.topMargin = NotchUtils.getNotchHeight(this);
            mInclude.setLayoutParams(rl);
        } else {
            RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) mInclude.getLayoutParams();
            rl.topMargin = ImmersionBar.getStatusBarHeight(this);
            mInclude.setLayoutParams(rl);
        }
    }

    @Override
    public void initListener() {
        tv_shopping.setOnClickListener(this);
        tv_consumption.setOnClickListener(this);
        tv_rule.setOnClickListener(this);
    }

    @Override
    public void onNotice(String msg) {

    }

    @Override
    public void onError(int code, String msg) {

    }

    @Override
    public void onLevelChanged(int code, String reason) {
        // Shows the reason, then sends the user through AppUtils.reLogin.
        showToast(reason);
        AppUtils.reLogin(this);
    }

    @Override
    public void onTeamNote(String msg) {
        ((MemberPresenter) getPresenter()).loadPersonalInfo();
    }

    @Override
    public void onBindFailed(String msg) {
        showToast(msg);
    }


    @Override
    public void onRequestFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void onLoadFailed(String msg) {
        showToast("" + msg);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void onHelpNote(String msg) {

        showToast(msg);
    }

    @Override
    public void onSignDetails(HashMap<String, String> resultMap) {
        ((MemberPresenter) getPresenter()).loadUserInfo(resultMap.get("requestId"), resultMap.get("privateKey"));
    }

    @Override
    public void onUserInfoLoaded(UserInfo userInfo) {
        showToast("支付宝绑定成功");
        // Stores the new user info, then resets the strip state the same way onResume does before
        // reloading the level index.
        BaseApplication.instance.chatManager.saveUserInfo(userInfo);
        edgePadding = 0;
        idle = true;
        scrollState = 0;
        ((MemberPresenter) getPresenter()).loadLevelIndex();
    }

    @Override
    public void onResume() {
        super.onResume();
        edgePadding = 0;
        idle = true;
        scrollState = 0;
        ((MemberPresenter) getPresenter()).loadLevelIndex();
    }

    @SuppressLint("HandlerLeak")
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 4) {
                Map<String, String> result = (Map<String, String>) msg.obj;
                PayResult payResult = new PayResult(result, true);
                String resultInfo = payResult.resultStatus;
                // resultStatus 为 "9000" 且 resultCode 为 "200" 时授权成功
                if (TextUtils.equals(resultInfo, "9000") && TextUtils.equals(payResult.resultCode, "200")) {
                    // The auth code is submitted on the io scheduler and observed on the main
                    // thread; StringActionCallback receives the presenter so results go back
                    // through it. The loading dialog is shown first.
                    String authCode = AppUtils.parseAuthCode(payResult.result);
                    MemberPresenter presenter = ((MemberPresenter) getPresenter());
                    presenter.view.showLoading();
                    StringActionCallback apiCallback = new StringActionCallback(presenter);
                    ApiManager.getInstance().getLogisticsApi().submitAuthCode(authCode).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ResultObserver<>(apiCallback));
                } else {
                    // Status 6001 and 6002 map to their own toasts; any other failure shows the
                    // error code from PayResult.
                    if (TextUtils.equals(resultInfo, "6001")) {
                        showToast("取消授权");
                    } else if (TextUtils.equals(resultInfo, "6002")) {
                        showToast("网络连接出错");
                    } else {
                        String message = "授权失败" + String.format("错误码:%s", payResult.errorCode);

                        showToast(message);
                    }
                }
            }
        }
    };

    @Override
    public void onAuthSignLoaded(HashMap<String, Object> maps) {
        // The sign string from the presenter is passed to MemberLevelAuthRunnable on a new
        // background thread.
        String authInfo = maps.get("sign").toString();
        new Thread(new MemberLevelAuthRunnable(MemberLevelActivity.this, authInfo)).start();
    }

    @Override
    public void onBackClick() {
        // backToSplash comes from the sticky count-17 event; without it, back just finishes.
        if (backToSplash) {
            jumpActivity(SplashActivity.class, true);
        } else {
            finish();
        }
    }

    @Override
    public void onQueryFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void onLevelIndexLoaded(LevelIndex levelIndex) {
        // Nothing is rebuilt unless the tips list is non-empty, but the page listener at the end
        // is replaced in every case.
        if (levelIndex != null) {

            // Assigned before the size check, so a null or empty list still replaces the tips that
            // onPageSelected reads.
            offsetTips = levelIndex.getuScoreOffsetTips();
            if (levelIndex.getuScoreOffsetTips() != null && levelIndex.getuScoreOffsetTips().size() > 0) {
                this.offsetTips = levelIndex.getuScoreOffsetTips();
                cardAdapter = new CardPagerAdapter(levelIndex.getLevel());
                List<LevelIndex.UScoreOffsetTips> tips = levelIndex.getuScoreOffsetTips();
                levelIndex.getuScore();
                if (tips != null) {
                    for (int i = 0; i < tips.size(); i++) {
                        // One null placeholder per tip in cardViews, so its size matches tipsList.
                        cardAdapter.cardViews.add(null);
                    }
                    cardAdapter.tipsList.addAll(tips);

                }
                shadowTransformer = new ShadowTransformer(viewPager, cardAdapter);
                shadowTransformer.setActive(true);

                viewPager.setAdapter(cardAdapter);
                viewPager.setPageTransformer(false, shadowTransformer);
                // Keeps up to five pages on each side alive.
                viewPager.setOffscreenPageLimit(5);
                // Selects the page and benefit icons for the user's real level before the lists
                // are bound.
                updateLevelView(levelIndex.getLevel());

                tv_chance.setText(levelIndex.getRushWhiteStandardRate());

                bindAdapterData(null, R.layout.layout_empty_search, messageAdapter, levelIndex.getConsummateInfos());
                bindAdapterData(null, R.layout.layout_empty_search, questAdapter, levelIndex.getInteractionInfos());

                // The label list is reused and cleared, but a new adapter is created for it each
                // load.
                if (levelLabels == null) {
                    levelLabels = new ArrayList<>();
                } else {
                    levelLabels.clear();
                }
                // One label per tip: five tips give "v1".."v5"; padding is added only after
                // layout.
                for (int i = 0; i < levelIndex.getuScoreOffsetTips().size(); i++) {
                    levelLabels.add("v" + (i + 1));
                }

                levelAdapter = new BottomArcAdapter();
                recyclerView.setAdapter(levelAdapter);
                layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                recyclerView.setLayoutManager(layoutManager);
                layoutManager.setSmoothScrollbarEnabled(false);
                // Runs once, after the strip has a measured width, because the listener removes
                // itself first. It computes the center and padding, pads the labels and attaches
                // fresh scroll and touch listeners.
                recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        centerOffset = recyclerView.getWidth() / 2;

                        // Converts 150 dp to pixels with rounding. Example: density 3 gives 450
                        // px; a 1080 px strip fits 2 items, so edgePadding = (2 + 1) / 2 = 1 blank
                        // slot per end.
                        int itemWidthPx = (int) (150 * getResources().getDisplayMetrics().density + 0.5f);
                        int visibleItemCount = recyclerView.getWidth() / itemWidthPx;
                        // 首尾补空位，使首尾等级也能滚动到中间
                        edgePadding = (visibleItemCount + 1) / 2;

                        if (levelLabels == null) {
                            levelLabels = new ArrayList<>();
                        }

                        for (int i = 0; i < edgePadding; i++) {
                            levelLabels.add(0, null);
                        }

                        for (int i = 0; i < edgePadding; i++) {
                            levelLabels.add(null);
                        }
                        levelAdapter.notifyDataSetChanged();

                        // Removes the previous load's scroll listener so repeated loads do not
                        // stack scroll callbacks.
                        if (levelScrollListener != null) {
                            recyclerView.removeOnScrollListener(levelScrollListener);
                        }
                        levelScrollListener = new MemberLevelScrollListener(MemberLevelActivity.this);
                        recyclerView.addOnScrollListener(levelScrollListener);
                        recyclerView.setOnTouchListener(new MemberLevelTouchListener(MemberLevelActivity.this));
                    }
                });

                // After 100 ms this marks the scroll as programmatic (idle false, scrollState 3)
                // and centers the user's level. If the layout callback has not run by then,
                // edgePadding is still 0 and the clamp uses the unpadded list.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        idle = false;
                        scrollState = 3;
                        scrollToLevel(MemberLevelActivity.this, levelIndex.getLevel());
                    }
                }, 100);

            }
        }
        if (levelPageListener != null) {
            viewPager.removeOnPageChangeListener(levelPageListener);
        }
        // A new listener is built each load and the old one removed, so only one drives the strip.
        levelPageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Fires repeatedly while a page moves; each call marks the scroll as user-driven
                // and centers page i + 1. With edgePadding 1, page 0 centers index 1, which is
                // "v1".
                idle = true;
                scrollToLevel(MemberLevelActivity.this, i + 1);
            }

            @Override
            public void onPageSelected(int i) {
                // Page index i shows level i + 1. The rate comes from offsetTips[i]; an index past
                // the list's end throws, and the exception is caught and printed.
                int level = i + 1;
                updateLevelView(level);
                try {
                    if (offsetTips != null && offsetTips.size() > 0) {
                        tv_chance.setText("" + offsetTips.get(i).getRate());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        viewPager.addOnPageChangeListener(levelPageListener);
    }

    /**
     * level 用户等级
     */
    public void updateLevelView(int level) {
        switch (level) {
            case 0:
                viewPager.setCurrentItem(0);
                tv_levelname.setText("V1等级权益");
                iv_qggl.setBackgroundResource(R.drawable.qggl);
                iv_mfby.setBackgroundResource(R.drawable.mfby2);
                iv_thwy.setBackgroundResource(R.drawable.thwy2);
                iv_srhl.setBackgroundResource(R.drawable.srhl2);
                iv_zskf.setBackgroundResource(R.drawable.zskf2);
                break;
            case 1:
                viewPager.setCurrentItem(0);
                tv_levelname.setText("V1等级权益");
                iv_qggl.setBackgroundResource(R.drawable.qggl);
                iv_mfby.setBackgroundResource(R.drawable.mfby2);
                iv_thwy.setBackgroundResource(R.drawable.thwy2);
                iv_srhl.setBackgroundResource(R.drawable.srhl2);
                iv_zskf.setBackgroundResource(R.drawable.zskf2);
                break;
            case 2:
                viewPager.setCurrentItem(1);
                tv_levelname.setText("V2等级权益");
                iv_qggl.setBackgroundResource(R.drawable.qggl);
                iv_mfby.setBackgroundResource(R.drawable.mfby);
                iv_thwy.setBackgroundResource(R.drawable.thwy);
                iv_srhl.setBackgroundResource(R.drawable.srhl2);
                iv_zskf.setBackgroundResource(R.drawable.zskf2);
                break;
            case 3:
                viewPager.setCurrentItem(2);
                tv_levelname.setText("V3等级权益");
                iv_qggl.setBackgroundResource(R.drawable.qggl);
                iv_mfby.setBackgroundResource(R.drawable.mfby);
                iv_thwy.setBackgroundResource(R.drawable.thwy);
                iv_srhl.setBackgroundResource(R.drawable.srhl);
                iv_zskf.setBackgroundResource(R.drawable.zskf2);
                break;
            case 4:
                viewPager.setCurrentItem(3);
                tv_levelname.setText("V4等级权益");
                iv_qggl.setBackgroundResource(R.drawable.qggl);
                iv_mfby.setBackgroundResource(R.drawable.mfby);
                iv_thwy.setBackgroundResource(R.drawable.thwy);
                iv_srhl.setBackgroundResource(R.drawable.srhl);
                iv_zskf.setBackgroundResource(R.drawable.zskf);
                break;
            case 5:
                viewPager.setCurrentItem(4);
                tv_levelname.setText("V5等级权益");
                iv_qggl.setBackgroundResource(R.drawable.qggl);
                iv_mfby.setBackgroundResource(R.drawable.mfby);
                iv_thwy.setBackgroundResource(R.drawable.thwy);
                iv_srhl.setBackgroundResource(R.drawable.srhl);
                iv_zskf.setBackgroundResource(R.drawable.zskf);
                break;
        }
    }

    /**
     * A sticky subscriber on the main thread, so an event posted before this activity registered
     * is still delivered. Events are ignored until the activity is created, or once it is
     * finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onBackPageEvent(PagedRequest request) {
        if (!isCreate() || isFinish()) {
            return;
        }
        if (request == null) {
            return;
        }
        // Count 17 sets the back target, resets the padding and reloads. A non-empty name also
        // requests an SMS code for it.
        if (request != null && request.count == 17) {
            backToSplash = request.enabled;
            edgePadding = 0;
            ((MemberPresenter) getPresenter()).loadLevelIndex();
            if (!TextUtils.isEmpty(request.name))
                ((MemberPresenter) getPresenter()).sendSmsCode(request.name);
        }
        // Every non-null event that passes the guards is removed, whatever its count, so it is not
        // delivered again.
        AppUtils.removeStickyEvent(request);
    }

    @Override
    public void onClick(View view) {
        // All three buttons share the 500 ms throttle with the task lists.
        if (!ClickThrottle.isOver500msSinceLast()) {
            return;
        }
        switch (view.getId()) {
            // Like the shopping button but posts PagedRefreshRequest(true, 0, 0) instead of (true,
            // 1, 1).
            case R.id.tv_consumption: {
                if (signJump) {
                    if (MessageListActivity.instance != null) {
                        MessageListActivity.instance.finish();
                    }
                }
                finish();
                AppUtils.postEvent(new PagedRefreshRequest(true, 0, 0));
            }
            break;
            case R.id.tv_rule: {
                Bundle b = new Bundle();
                b.putString("web-title", "星享会员等级规则说明");
                // Opens the rules page at appHtmlUrl + "/helpDetail?id=16" in the shared web
                // activity.
                b.putString("web-url", AppConfig.getInstance().appHtmlUrl + "/helpDetail?id=16");
                jumpActivity(WebCommonActivity.class, b, false);
            }
            break;
            case R.id.tv_shopping: {
                if (signJump) {
                    if (MessageListActivity.instance != null) {
                        MessageListActivity.instance.finish();
                    }
                }
                finish();
                AppUtils.postEvent(new PagedRefreshRequest(true, 1, 1));
            }
            break;
        }
    }

    @Override
    public void onDestroy() {
        // Drops pending payHandler messages so an auth result that arrives late is not handled by
        // a destroyed activity.
        payHandler.removeCallbacksAndMessages(null);
        // Only clears the static reference if it is still this activity, so a newer instance stays
        // registered.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
