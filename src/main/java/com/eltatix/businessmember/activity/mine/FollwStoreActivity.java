/*
 * Shows the user's followed stores as a paged, pull-to-refresh list and lets them unfollow stores
 * one at a time or several at once. The activity asks MainPresenter for data through
 * loadFollowedStores and unfollowStores, and the presenter answers through MainHomeView callbacks.
 * Only the followed-store callbacks are handled here; every other callback is passed to
 * MainHomeViewHelper. The editMode flag, the adapter's check state and the delete bar (mRlDel,
 * mTvDel, mPayCheckAll) are shared state that the settings button, the select-all box, the row
 * buttons and the load callbacks must keep in step. The list reloads from page 1 on each onResume,
 * on a sticky FlagPairParam whose second flag is true, after a batch unfollow, and after a single
 * unfollow that empties the list.
 */
package com.eltatix.businessmember.activity.mine;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.MchListDetailNewActivity;
import com.eltatix.businessmember.activity.index.bean.EquityCenterBean;
import com.eltatix.businessmember.activity.index.bean.EquityCenterDetailBean;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.bean.ChanelMoreBean;
import com.eltatix.businessmember.activity.mainhome.bean.ClassificationBean;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.businessmember.activity.mainhome.bean.IndexRushBean;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;
import com.eltatix.businessmember.activity.mainhome.bean.MainThemeBean;
import com.eltatix.businessmember.activity.mainhome.bean.MchGoodsBean;
import com.eltatix.businessmember.activity.mainhome.bean.MchInfoIndex;
import com.eltatix.businessmember.activity.mainhome.bean.OrderCountBean;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyFailResultBean;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyProductBean;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyProductDetailView;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyTitleBean;
import com.eltatix.businessmember.activity.mainhome.bean.ProductDetailView;
import com.eltatix.businessmember.activity.mine.adpater.FollwStoreAdapter;
import com.eltatix.businessmember.activity.mine.bean.FollowStoreListBean;
import com.eltatix.businessmember.activity.mine.bean.ParceBean;
import com.eltatix.businessmember.activity.mine.bean.ShareInfoBean;
import com.eltatix.businessmember.activity.shop.bean.EquityCarInfo;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.request.params.PagedRefreshRequest;
import app.mainhome.presenter.MainPresenter;
import app.mainhome.api.MainHomeView;
import app.mainhome.api.MainHomeViewHelper;
import app.message.param.FlagPairParam;
import app.presenter.Presenter;
import app.common.KvStore;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.util.view.image.load.core.helper.CommonUtils;
import app.text.TextHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as the click listener for the settings and delete text views, which initListener
 * registers; onClick tells them apart by view id.
 */
public class FollwStoreActivity extends JYKMVPActivity implements MainHomeView, View.OnClickListener {

    @BindView(R.id.myCollectRV)
    public RecyclerView mMyCollectRV;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_del)
    public AppCompatTextView mTvDel;
    @BindView(R.id.tv_setting)
    public AppCompatTextView mTvSetting;
    @BindView(R.id.rl_del)
    public RelativeLayout mRlDel;
    @BindView(R.id.payCheckAll)
    public AppCompatCheckBox mPayCheckAll;

    /**
     * Holds the loaded rows and their check state. Several parts of the class share it: the click
     * handlers, the load callbacks, and presentUnfollowed, which removes from its data list
     * directly.
     */
    public FollwStoreAdapter adapter;
    /**
     * True while the row checkboxes and the delete bar are shown. presentFollowedStores and
     * onLoadNextPage re-apply it through setAllShow(true), so rows from newly loaded pages show
     * their checkboxes too. It drops back to false when the user taps 完成 or when a load leaves the
     * list empty.
     */
    public boolean editMode = false;

    @Override
    public void initView() {
        setTitleText("关注店铺");
        // The adapter starts with no data; rows arrive only through presentFollowedStores.
        adapter = new FollwStoreAdapter(null);
        // A vertical linear layout, one store per row.
        mMyCollectRV.setLayoutManager(new LinearLayoutManager(this));
        mMyCollectRV.setAdapter(adapter);
        setupRefreshLoadMore(mRefreshLayout);
    }

    @Override
    public Presenter createPresenter() {
        // Every request in this class casts getPresenter() to MainPresenter, so this must keep
        // returning a MainPresenter or those casts fail at run time.
        return new MainPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_follw_store;
    }

    @Override
    public void initListener() {
        // Both the settings and the delete text views go to onClick below, which branches on the
        // view id.
        mTvSetting.setOnClickListener(this);
        mTvDel.setOnClickListener(this);
        mPayCheckAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only taps by the user pass this check. The programmatic setChecked(false) calls
                // in onRefreshData and presentUnfollowed also fire this listener but must not change
                // the adapter's selection.
                if (compoundButton.isPressed()) {
                    // Selects or clears every row first, so the check that follows reads the new
                    // selection. Unlike the settings branch of onClick, this path sets the plain
                    // label with no count, even when rows are selected.
                    adapter.selectAll(b);
                    ArrayList<FollowStoreListBean> data = (ArrayList<FollowStoreListBean>) adapter.getCheckedStores();
                    // No selected rows means the delete button is made unclickable and gets the
                    // normal background. Any selection enables it and switches to the other
                    // background.
                    if (data.isEmpty()) {
                        mTvDel.setText("取消关注");
                        mTvDel.setClickable(false);
                        mTvDel.setBackgroundResource(R.drawable.bg_orange_normal_20);
                    } else {
                        mTvDel.setText("取消关注");
                        mTvDel.setClickable(true);
                        mTvDel.setBackgroundResource(R.drawable.bg_orange_20);
                    }
                }
            }
        });
        // Row-level events from the adapter go to FollowStoreCallback, which is built with this
        // activity.
        adapter.listener = new FollowStoreCallback(this);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's own unfollow button. It asks for confirmation first and sends the
                // unfollow only on confirm.
                if (view.getId() == R.id.collect) {
                    MessageDialog mDialog = new MessageDialog(FollwStoreActivity.this);
                    mDialog.setTitle(R.string.dialog_title_1);
                    mDialog.setMessage(R.string.dialog_msg_18);
                    mDialog.setConfirmText(R.string.dialog_confirm);
                    mDialog.setCancelText(R.string.dialog_cancel_1);
                    mDialog.listener = new MessageDialogListener() {
                        @Override
                        public void onConfirm(BaseDialogActivty dialog) {
                            ArrayList<Integer> ids = new ArrayList<>();
                            // Only the tapped row's id is sent; its position goes along so
                            // presentUnfollowed can drop that row without reloading.
                            ids.add(((FollowStoreListBean) FollwStoreActivity.this.adapter.getItem(position)).getId());
                            ((MainPresenter) getPresenter()).unfollowStores(ids.toArray(new Integer[ids.size()]), position);
                        }

                        @Override
                        public void onCancel(BaseDialogActivty dialog) {
                            // Rebinds the tapped row so that, after the dialog closes, it is drawn
                            // again from its unchanged, still-followed data.
                            FollwStoreActivity.this.adapter.notifyItemChanged(position);
                            dialog.dismiss();
                        }
                    };
                    mDialog.show();

                } else if (view.getId() == R.id.leftLayout) {
                    // Without the stored login flag the user is sent to LoginActivity instead of
                    // the store page. The false argument is passed the same way as for the store
                    // page jump.
                    if (!KvStore.getBoolean("isLoginApp")) {
                        jumpActivity(LoginActivity.class, false);
                    } else {
                        List<FollowStoreListBean> data = FollwStoreActivity.this.adapter.getData();
                        // Rows whose state is 1 cannot be opened, so a tap on them does nothing.
                        if (data.get(position).getState() == 1) {
                            return;
                        }
                        Bundle mBundle = new Bundle();
                        // The store page receives a new MachListBean with only the name, mchId and
                        // themeType copied from the row, stored under the key "machList". Any
                        // other field of the row is not carried over.
                        MachListBean bean = new MachListBean();
                        bean.setName(data.get(position).getName());
                        bean.setMchId(data.get(position).getMchId());
                        bean.setThemeType(data.get(position).getThemeType());
                        mBundle.putSerializable("machList", bean);
                        jumpActivity(MchListDetailNewActivity.class, mBundle, false);
                    }
                }
            }
        });
    }

    @Override
    public void onTitleBackClick() {
        // The title back button just closes the screen; nothing is saved or sent.
        finish();
    }

    @Override
    public void onLoadNextPage() {
        // Re-applies edit mode before the next page arrives. pageIndex is passed as it stands, and
        // this method does not advance it.
        if (editMode) {
            adapter.setAllShow(true);
        }

        ((MainPresenter) getPresenter()).loadFollowedStores(pageIndex);
    }

    @Override
    public void onRefreshData() {
        // Before a pull-to-refresh reload, the select-all box and the delete button go back to
        // their empty-selection look. Otherwise the button could stay enabled for rows the reload
        // is about to replace.
        mPayCheckAll.setChecked(false);
        mTvDel.setText("取消关注");
        mTvDel.setClickable(false);
        mTvDel.setBackgroundResource(R.drawable.bg_orange_normal_20);
        ((MainPresenter) getPresenter()).loadFollowedStores(pageIndex);
    }

    @Override
    public void showLoading() {
        // The presenter brackets requests with showLoading and hideLoading, which map to the base
        // class's loading dialog.
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void presentUnfollowFailed(String msg) {
        // A failed unfollow only shows the message. The list, the selection and edit mode stay as
        // they were, so the user can try again.
        showToast(msg);
    }

    @Override
    public void presentFollowedStores(List<FollowStoreListBean> bean) {
        // Binds the page into the adapter, using layout_empty_search as the empty view when there
        // is nothing to show.
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_search, adapter, bean);
        if (editMode) {
            adapter.setAllShow(true);
        }
        // Only when both the incoming page and the adapter hold no rows does the screen leave edit
        // mode and hide the delete bar, because nothing is left to select. An empty later page on
        // a non-empty list keeps edit mode.
        if (bean.size() == 0 && adapter.getData().size() == 0) {
            editMode = false;
            mTvSetting.setText("管理");
            mRlDel.setVisibility(View.GONE);
        }
        // The shared empty layout is filled in for this screen each time data is bound: message
        // text, image, button label and button background.
        if (adapter.getEmptyView() != null) {
            View emptyView = adapter.getEmptyView();
            View linView = emptyView.findViewById(R.id.lin_view);
            AppCompatImageView imageView = linView.findViewById(R.id.iv_default);
            TextView textView = linView.findViewById(R.id.tv_default);
            TextView nextDefault = linView.findViewById(R.id.next_default);
            // The message reads roughly "you haven't followed any stores yet, go look around
            // nearby", and the button label reads "go browse".
            textView.setText("您还没有关注的店铺,快去附近看看吧");
            nextDefault.setText("去逛逛");
            imageView.setBackgroundResource(R.drawable.default_3);
            nextDefault.setBackgroundResource(R.drawable.bg_btn_stroke_orange);
            nextDefault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // finish() only schedules the close, so the event below is still posted after
                    // it. The empty-view button both closes this screen and posts a
                    // PagedRefreshRequest(true, 0, 0) through CommonUtils.
                    finish();
                    CommonUtils.postEvent(new PagedRefreshRequest(true, 0, 0));
                }
            });
        }
    }


    @Override
    public void presentFollowedStoresFailed(String msg) {
        // On a failed load the message is shown, then null is bound so the list falls back to the
        // same customised empty view as a successful empty load. Edit mode is left unchanged on
        // this path.
        showToast(msg);
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_search, adapter, null);
        if (adapter.getEmptyView() != null) {
            View emptyView = adapter.getEmptyView();
            View linView = emptyView.findViewById(R.id.lin_view);
            AppCompatImageView imageView = linView.findViewById(R.id.iv_default);
            TextView textView = linView.findViewById(R.id.tv_default);
            TextView nextDefault = linView.findViewById(R.id.next_default);
            textView.setText("您还没有关注的店铺,快去附近看看吧");
            nextDefault.setText("去逛逛");
            imageView.setBackgroundResource(R.drawable.default_3);
            nextDefault.setBackgroundResource(R.drawable.bg_btn_stroke_orange);
            nextDefault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    CommonUtils.postEvent(new PagedRefreshRequest(true, 0, 0));
                }
            });
        }

    }

    @Override
    public void presentUnauthorized(int code, String msg) {
        // Shows the server's message, then hands this activity to CommonUtils.handleRequestError
        // to deal with the rejected session.
        showToast(msg);
        CommonUtils.handleRequestError(this);
    }

    /**
     * Handles the result of unfollowStores. A position other than -1 means one row was unfollowed
     * from its own button, so that row is removed locally. -1 means a batch unfollow from the
     * delete bar, so the list is reloaded from page 1 instead.
     */
    @Override
    public void presentUnfollowed(String msg, int position) {
        if (position != -1) {
            // Removes the row by position from the adapter's data list, then rebinds the whole
            // list. The position was captured when the dialog opened, so it must still match the
            // same row when the result arrives.
            adapter.getData().remove(position);
            adapter.notifyDataSetChanged();
            // A single unfollow also hides every row checkbox and clears the whole selection.
            adapter.setAllShow(false);
            adapter.selectAll(false);
            // When the last row is gone, page 1 is requested again so presentFollowedStores can
            // show the empty view and leave edit mode. For example, with one row at position 0,
            // the removal leaves size 0, pageIndex becomes 1, and a reload is sent.
            if (adapter.getData().size() == 0) {
                pageIndex = 1;
                ((MainPresenter) getPresenter()).loadFollowedStores(pageIndex);
            }
        } else {
            pageIndex = 1;
            // A batch unfollow clears the select-all box and reloads page 1, since several rows at
            // unknown positions have changed. The delete button is reset to its disabled look.
            mPayCheckAll.setChecked(false);
            ((MainPresenter) getPresenter()).loadFollowedStores(pageIndex);
            mTvDel.setText("取消关注");
            mTvDel.setClickable(false);
            mTvDel.setBackgroundResource(R.drawable.bg_orange_normal_20);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_del:
                // The currently checked rows are captured here. The confirm handler below uses
                // this same list, even if the selection changes while the dialog is open.
                ArrayList<FollowStoreListBean> checkedProducts = (ArrayList<FollowStoreListBean>) adapter.getCheckedStores();
                // With nothing checked, only a toast is shown and no dialog opens.
                if (checkedProducts.isEmpty()) {
                    showToast("请选择取消关注的店铺");
                    return;
                }

                MessageDialog mDialog = new MessageDialog(this);
                mDialog.setTitle(R.string.dialog_title_1);
                mDialog.setMessage(R.string.dialog_msg_18);
                mDialog.setConfirmText(R.string.dialog_confirm);
                mDialog.setCancelText(R.string.dialog_cancel_1);
                mDialog.listener = new MessageDialogListener() {
                    @Override
                    public void onConfirm(BaseDialogActivty dialog) {
                        ArrayList<Integer> ids = new ArrayList<>();
                        // Collects the id of every checked row. For example, checked rows with ids
                        // 12 and 40 send [12, 40] with position -1, which tells presentUnfollowed
                        // to reload instead of removing one row.
                        for (FollowStoreListBean bean : checkedProducts) {
                            ids.add(bean.getId());
                        }

                        ((MainPresenter) getPresenter()).unfollowStores(ids.toArray(new Integer[ids.size()]), -1);
                    }

                    @Override
                    public void onCancel(BaseDialogActivty dialog) {
                        // Cancelling only closes the dialog; the selection is kept.
                        dialog.dismiss();
                    }
                };
                mDialog.show();
                break;
            case R.id.tv_setting:
                // Toggles edit mode. Leaving it hides the delete bar and the checkboxes and clears
                // every selection. Entering it shows both, and any selection the adapter already
                // holds is kept.
                if (editMode) {
                    editMode = false;
                    mTvSetting.setText("管理");
                    mRlDel.setVisibility(View.GONE);
                    adapter.setAllShow(false);
                    adapter.selectAll(false);

                } else {
                    adapter.setAllShow(true);
                    editMode = true;
                    mTvSetting.setText("完成");
                    mRlDel.setVisibility(View.VISIBLE);
                }
                // Refreshes the delete button for the new mode. On leaving, selectAll(false) has
                // just run, so the empty branch is expected. A non-empty selection can show up
                // when entering edit mode with rows already checked; then the label includes the
                // checked list's size through TextHelper.
                ArrayList<FollowStoreListBean> data = (ArrayList<FollowStoreListBean>) adapter.getCheckedStores();
                if (data.isEmpty()) {
                    mTvDel.setText("取消关注");
                    mTvDel.setClickable(false);
                    mTvDel.setBackgroundResource(R.drawable.bg_orange_normal_20);
                } else {
                    TextHelper.setListSizeText(data, TextHelper.newBuilderOf("取消关注("), ")", mTvDel);
                    mTvDel.setClickable(true);
                    mTvDel.setBackgroundResource(R.drawable.bg_orange_20);
                }
                break;
        }
    }

    /**
     * A sticky subscriber, so an event posted before this screen registered is still delivered, on
     * the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReLoadMessageListEvent(FlagPairParam event) {
        // Acts only while the activity is created and not finishing. The sticky event is removed
        // so it is not delivered again on a later registration, and only a true second flag
        // triggers a reload from page 1.
        if (isCreate() && !isFinish() && event != null) {
            CommonUtils.removeStickyEvent(event);
            if (event.second) {
                pageIndex = 1;
                ((MainPresenter) getPresenter()).loadFollowedStores(pageIndex);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this screen reloads page 1. Since initData is empty, this is also where
        // the first load happens.
        pageIndex = 1;
        ((MainPresenter) getPresenter()).loadFollowedStores(pageIndex);
    }

    @Override
    public void registerEventBus() {
        // Subscribes this activity to the event bus, which is how onReLoadMessageListEvent
        // receives FlagPairParam events.
        CommonUtils.registerEventBus(this);
    }

    // Unregisters this activity from the event bus.
    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        // The receiver argument is not used; the call always removes this activity from the event
        // bus.
        CommonUtils.unregisterEventBus(this);
    }

    /**
     * From here on, MainHomeView callbacks that this screen does not handle itself are passed to
     * MainHomeViewHelper with this activity. Only presentUnfollowFailed, presentFollowedStores, presentFollowedStoresFailed,
     * presentUnauthorized and presentUnfollowed are handled in this class.
     */
    @Override
    public void presentCouponFailed(String msg) {
        MainHomeViewHelper.updateCouponFailed(this, msg);
    }

    @Override
    public void presentView2(String msg) {
        // The helper method numbers do not follow the callback numbers (presentView2 goes to
        // updateView80). The pairing is fixed only by these bodies, so check it against the helper
        // when adding or moving a callback.
        MainHomeViewHelper.updateView80(this, msg);
    }

    @Override
    public void presentView3(String msg) {
        MainHomeViewHelper.updateView3(this, msg);
    }

    @Override
    public void presentView4(HashMap<String, Object> map) {
        // The map is passed to the helper as received; this class neither reads nor changes it.
        MainHomeViewHelper.updateView82(this, map);
    }

    @Override
    public void presentView5(String s) {
        MainHomeViewHelper.updateView72(this, s);
    }

    @Override
    public void presentCouponReceived(String s, CouponView i) {
        // Both the message and the coupon go to the helper unchanged.
        MainHomeViewHelper.updateCouponReceived(this, s, i);
    }

    @Override
    public void presentView7(String msg) {
        MainHomeViewHelper.updateView88(this, msg);
    }

    @Override
    public void presentView8(HashMap<String, String> map) {
        MainHomeViewHelper.updateView69(this, map);
    }

    @Override
    public void presentView9(String msg) {
        MainHomeViewHelper.updateView26(this, msg);
    }

    @Override
    public void presentEquityDetail(EquityCenterDetailBean bean) {
        // This screen shows no equity detail of its own, so the bean goes to the helper as is.
        MainHomeViewHelper.updateEquityDetail(this, bean);
    }

    @Override
    public void presentView11(String msg) {
        MainHomeViewHelper.updateView50(this, msg);
    }

    @Override
    public void presentView13(String msg) {
        MainHomeViewHelper.updateView54(this, msg);
    }

    @Override
    public void presentView14(String msg) {
        MainHomeViewHelper.updateView52(this, msg);
    }

    @Override
    public void presentView15(String msg) {
        MainHomeViewHelper.updateView61(this, msg);
    }

    @Override
    public void presentView16(String msg) {
        MainHomeViewHelper.updateView19(this, msg);
    }

    @Override
    public void presentRushProductDetail(PanicBuyProductDetailView bean) {
        MainHomeViewHelper.updateRushProductDetail(this, bean);
    }

    @Override
    public void presentMainTheme(MainThemeBean bean) {
        MainHomeViewHelper.updateMainTheme(this, bean);
    }

    @Override
    public void presentView19(String msg) {
        MainHomeViewHelper.updateView105(this, msg);
    }

    @Override
    public void presentView20(String msg) {
        MainHomeViewHelper.updateView85(this, msg);
    }

    @Override
    public void presentView21(String s) {
        MainHomeViewHelper.updateView38(this, s);
    }

    @Override
    public void presentView22(String msg) {
        MainHomeViewHelper.updateView53(this, msg);
    }

    @Override
    public void presentView23(String msg) {
        MainHomeViewHelper.updateView92(this, msg);
    }

    @Override
    public void presentView24(String msg) {
        MainHomeViewHelper.updateView89(this, msg);
    }

    @Override
    public void presentView25(String msg) {
        MainHomeViewHelper.updateView68(this, msg);
    }

    @Override
    public void presentView26(String msg) {
        MainHomeViewHelper.updateView23(this, msg);
    }

    @Override
    public void presentMerchantGoodsFailed(String msg) {
        MainHomeViewHelper.updateMerchantGoodsFailed(this, msg);
    }

    @Override
    public void presentView28(String msg) {
        MainHomeViewHelper.updateView46(this, msg);
    }

    @Override
    public void presentView30(String msg) {
        MainHomeViewHelper.updateView37(this, msg);
    }

    @Override
    public void presentView31(String msg) {
        MainHomeViewHelper.updateView79(this, msg);
    }

    @Override
    public void presentMoreChannels(List<ChanelMoreBean> s) {
        MainHomeViewHelper.updateMoreChannels(this, s);
    }

    @Override
    public void presentView33(Integer msg) {
        // The Integer is passed as received, null included, since this method does not read it.
        MainHomeViewHelper.updateView31(this, msg);
    }

    @Override
    public void presentView34(String msg) {
        MainHomeViewHelper.updateView2(this, msg);
    }

    @Override
    public void presentRuleTextFailed(String msg) {
        MainHomeViewHelper.updateView15(this, msg);
    }

    @Override
    public void presentView36(HashMap<String, String> map) {
        MainHomeViewHelper.updateView98(this, map);
    }

    @Override
    public void presentView37(String msg) {
        MainHomeViewHelper.updateView87(this, msg);
    }

    @Override
    public void presentView38(String s) {
        MainHomeViewHelper.updateView77(this, s);
    }

    @Override
    public void presentView39(HashMap<String, String> map) {
        MainHomeViewHelper.updateView35(this, map);
    }

    @Override
    public void presentView41(String msg) {
        MainHomeViewHelper.updateView4(this, msg);
    }

    @Override
    public void presentView42(ResultWrapper bean) {
        // The whole ResultWrapper goes to the helper; this class does not unwrap it.
        MainHomeViewHelper.updateView48(this, bean);
    }

    @Override
    public void presentStoreResults(List<MachListBean> bean) {
        // Store search results are not shown on this screen; they go to the helper unchanged.
        MainHomeViewHelper.updateStoreResults(this, bean);
    }

    @Override
    public void presentView44(String msg) {
        MainHomeViewHelper.updateView60(this, msg);
    }

    @Override
    public void presentView45(HashMap<String, String> map) {
        MainHomeViewHelper.updateView94(this, map);
    }

    @Override
    public void presentStoreResultsFailed(String s) {
        MainHomeViewHelper.updateStoreResultsFailed(this, s);
    }

    @Override
    public void presentMerchantGoods(List<MchGoodsBean> s) {
        MainHomeViewHelper.updateMerchantGoods(this, s);
    }

    @Override
    public void presentView48(String msg) {
        MainHomeViewHelper.updateView100(this, msg);
    }

    @Override
    public void presentRuleText(String msg) {
        MainHomeViewHelper.updateView17(this, msg);
    }

    @Override
    public void presentIndexRush(IndexRushBean bean) {
        MainHomeViewHelper.updateIndexRush(this, bean);
    }

    @Override
    public void presentEquityList(List<EquityCenterBean> bean) {
        MainHomeViewHelper.updateEquityList(this, bean);
    }

    @Override
    public void presentView52(ResultWrapper bean) {
        MainHomeViewHelper.updateView75(this, bean);
    }

    @Override
    public void presentView53(HashMap<String, String> map) {
        MainHomeViewHelper.updateView102(this, map);
    }

    @Override
    public void presentUserInfo(UserInfo bean) {
        // The user info is not used by the followed-store list; the helper receives it with this
        // activity.
        MainHomeViewHelper.updateUserInfo(this, bean);
    }

    @Override
    public void presentOrderCount(OrderCountBean bean) {
        MainHomeViewHelper.updateOrderCount(this, bean);
    }

    @Override
    public void presentRushTitles(List<PanicBuyTitleBean> list) {
        MainHomeViewHelper.updateRushTitles(this, list);
    }

    @Override
    public void presentClassifications(List<ClassificationBean> s) {
        MainHomeViewHelper.updateClassifications(this, s);
    }

    @Override
    public void presentView59(String s) {
        MainHomeViewHelper.updateView18(this, s);
    }

    @Override
    public void presentMerchantInfo(MchInfoIndex s) {
        MainHomeViewHelper.updateMerchantInfo(this, s);
    }

    @Override
    public void presentShareInfo(ShareInfoBean bean) {
        MainHomeViewHelper.updateShareInfo(this, bean);
    }

    @Override
    public void presentView62(int code, String msg) {
        // Both the code and the message are handed over, unlike presentUnauthorized, which handles
        // its code and message here.
        MainHomeViewHelper.updateView67(this, code, msg);
    }

    @Override
    public void presentView63(ResultWrapper bean) {
        MainHomeViewHelper.updateView56(this, bean);
    }

    @Override
    public void presentThemeTemplateFailed(String msg) {
        MainHomeViewHelper.updateView45(this, msg);
    }

    @Override
    public void presentThemeTemplate(MainThemeTemplateBean bean) {
        MainHomeViewHelper.updateThemeTemplate(this, bean);
    }

    @Override
    public void presentView66(String msg) {
        MainHomeViewHelper.updateView104(this, msg);
    }

    @Override
    public void presentView68(String msg) {
        MainHomeViewHelper.updateView97(this, msg);
    }

    @Override
    public void presentView69(ResultWrapper bean) {
        MainHomeViewHelper.updateView51(this, bean);
    }

    @Override
    public void presentView70(String msg) {
        MainHomeViewHelper.updateView66(this, msg);
    }

    @Override
    public void presentView71(String msg) {
        MainHomeViewHelper.updateView12(this, msg);
    }

    @Override
    public void presentView72(String msg) {
        MainHomeViewHelper.updateView55(this, msg);
    }

    @Override
    public void presentView73(String msg) {
        MainHomeViewHelper.updateView109(this, msg);
    }

    @Override
    public void presentParcels(List<ParceBean> list) {
        // The parcel list goes to a numbered helper method rather than a named one. The pairing is
        // set only by this body.
        MainHomeViewHelper.updateView99(this, list);
    }

    @Override
    public void presentView75(String msg) {
        MainHomeViewHelper.updateView101(this, msg);
    }

    @Override
    public void presentMoreChannelsFailed(String msg) {
        MainHomeViewHelper.updateMoreChannelsFailed(this, msg);
    }

    @Override
    public void presentView77(String msg) {
        MainHomeViewHelper.updateView73(this, msg);
    }

    @Override
    public void presentView78(String msg) {
        MainHomeViewHelper.updateView41(this, msg);
    }

    @Override
    public void presentView79(ResultWrapper bean, String msg) {
        // Both the wrapper and the message go to the helper in the same order they arrive.
        MainHomeViewHelper.updateView110(this, bean, msg);
    }

    @Override
    public void presentView80(String msg) {
        MainHomeViewHelper.updateView107(this, msg);
    }

    @Override
    public void presentRushProducts(List<PanicBuyProductBean> list) {
        MainHomeViewHelper.updateView6(this, list);
    }

    @Override
    public void presentView82(String msg) {
        MainHomeViewHelper.updateView58(this, msg);
    }

    @Override
    public void presentMerchantCoupon(String msg, MchInfoIndex.MchDiscounts.MchCouponPreferential bean) {
        // The nested coupon type is passed through with the message; this class never reads it.
        MainHomeViewHelper.updateMerchantCoupon(this, msg, bean);
    }

    @Override
    public void presentView84(String msg) {
        MainHomeViewHelper.updateView24(this, msg);
    }

    @Override
    public void presentProductDetail(ProductDetailView msg) {
        MainHomeViewHelper.updateProductDetail(this, msg);
    }

    @Override
    public void presentEquityCardInfo(EquityCarInfo bean) {
        MainHomeViewHelper.updateEquityCardInfo(this, bean);
    }

    @Override
    public void presentView87(HashMap<String, Object> map) {
        MainHomeViewHelper.updateView103(this, map);
    }

    @Override
    public void presentView88(String msg) {
        MainHomeViewHelper.updateView84(this, msg);
    }

    @Override
    public void presentView89(String msg) {
        MainHomeViewHelper.updateView76(this, msg);
    }

    @Override
    public void presentView90(String msg) {
        MainHomeViewHelper.updateView108(this, msg);
    }

    @Override
    public void presentCoupons(List<CouponView> list) {
        MainHomeViewHelper.updateCoupons(this, list);
    }

    @Override
    public void presentView92(String msg) {
        MainHomeViewHelper.updateView64(this, msg);
    }

    @Override
    public void presentView93(String msg) {
        MainHomeViewHelper.updateView91(this, msg);
    }

    @Override
    public void presentView94(int code, String msg) {
        // Same shape as presentView62: code and message pass straight to a numbered helper method.
        MainHomeViewHelper.updateView22(this, code, msg);
    }

    @Override
    public void presentView95(HashMap<String, String> map) {
        MainHomeViewHelper.updateView5(this, map);
    }

    @Override
    public void presentView96(String msg) {
        MainHomeViewHelper.updateView30(this, msg);
    }

    @Override
    public void presentView97(Boolean b) {
        // The Boolean is passed as received, so a null reaches the helper unchanged.
        MainHomeViewHelper.updateView70(this, b);
    }

    @Override
    public void presentView98(String msg) {
        MainHomeViewHelper.updateView27(this, msg);
    }

    @Override
    public void presentCouponExchanged(String msg) {
        MainHomeViewHelper.updateCouponExchanged(this, msg);
    }

    @Override
    public void presentView100(String msg) {
        MainHomeViewHelper.updateView33(this, msg);
    }

    @Override
    public void presentView101(HashMap<String, String> map) {
        MainHomeViewHelper.updateView86(this, map);
    }

    @Override
    public void presentView102(HashMap<String, Object> map) {
        MainHomeViewHelper.updateView39(this, map);
    }

    @Override
    public void presentRushFailResult(PanicBuyFailResultBean bean) {
        MainHomeViewHelper.updateRushFailResult(this, bean);
    }

    @Override
    public void presentView104(HashMap<String, String> map) {
        MainHomeViewHelper.updateView63(this, map);
    }

    @Override
    public void presentView105(String msg) {
        MainHomeViewHelper.updateView81(this, msg);
    }

    @Override
    public void presentView106(String msg) {
        MainHomeViewHelper.updateView49(this, msg);
    }

    @Override
    public void presentView107(String msg) {
        MainHomeViewHelper.updateView96(this, msg);
    }

    @Override
    public void presentView108(String msg) {
        MainHomeViewHelper.updateView95(this, msg);
    }

    @Override
    public void presentView109(HashMap<String, Object> map) {
        // This map, like the others in this group, goes to the helper without being read here.
        MainHomeViewHelper.updateView1(this, map);
    }

    @Override
    public void presentView110(String msg) {
        MainHomeViewHelper.updateView93(this, msg);
    }

    @Override
    public void presentView111(String msg) {
        // Last delegated callback; nothing in this class depends on its result.
        MainHomeViewHelper.updateView10(this, msg);
    }

    /**
     * Left empty on purpose: the first page is requested from onResume, and data setup happens in
     * initView and initListener.
     */
    @Override
    public void initData() {

    }
}
