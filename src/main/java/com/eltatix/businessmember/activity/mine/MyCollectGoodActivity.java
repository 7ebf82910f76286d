/*
 * Shows the user's collected goods as a paged, refreshable list and lets them cancel the
 * collection of one entry or of several at once. MemberPresenter loads pages through
 * loadCollectedGoods and reports back through the MemberView callbacks here. onCollectGoods binds
 * each page, onCountdownChanged drops one row, and onPhoneChanged reloads from page 1. The
 * isEditMode flag and the adapter's checked set decide whether the check boxes and delete bar
 * show, and what text, clickability and background the delete button gets. A sticky FlagPairParam
 * event can also force a reload from page 1.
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
import com.eltatix.businessmember.activity.mine.adpater.CollectGoodsAdapter;
import com.eltatix.businessmember.activity.mine.bean.CollectGoodsModel;
import com.eltatix.businessmember.activity.shop.ShopDetailsActivity;
import com.eltatix.businessmember.activity.shop.ShopRechargeDetailsActivity;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.member.presenter2.MemberPresenter;
import app.member.presenter2.StringListener;
import app.member.presenter2.StringWithCodeListener;
import app.member.view.MemberView;
import app.message.param.FlagPairParam;
import app.mine.request.RequestModel;
import app.presenter.Presenter;
import app.request.params.PagedRefreshRequest;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description：我的收藏商品Activity
 */
public class MyCollectGoodActivity extends JYKMVPActivity implements MemberView, View.OnClickListener {

    @BindView(R.id.myCollectRV)
    public RecyclerView mMyCollectRV;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.payCheckAll)
    public AppCompatCheckBox mPayCheckAll;
    @BindView(R.id.tv_setting)
    public AppCompatTextView mTvSetting;
    @BindView(R.id.tv_del)
    public AppCompatTextView mTvDel;
    @BindView(R.id.rl_del)
    public RelativeLayout mRlDel;

    /**
     * True while the manage bar is open. onCollectGoods and onLoadNextPage read it so that newly
     * loaded rows also show their check boxes.
     */
    public boolean isEditMode = false;
    /**
     * Created in initViews. initListeners dereferences it, so it relies on initViews having run
     * first.
     */
    public CollectGoodsAdapter mCollectGoodsAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    /**
     * Requests the current pageIndex; the second argument is passed as 0 at every load call in
     * this class.
     */
    @Override
    public void initData() {
        ((MemberPresenter) getPresenter()).loadCollectedGoods(pageIndex, 0);
    }

    @Override
    public void initViews() {
        setTitleBar("商品收藏");
        // Starts with no rows; each page arrives later through onCollectGoods.
        mCollectGoodsAdapter = new CollectGoodsAdapter(null);
        mMyCollectRV.setLayoutManager(new LinearLayoutManager(this));
        mMyCollectRV.setAdapter(mCollectGoodsAdapter);
        setupRefreshLoadMore(mRefreshLayout);
    }

    @Override
    public void initListeners() {
        mTvSetting.setOnClickListener(this);
        mTvDel.setOnClickListener(this);
        mPayCheckAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The isPressed check lets only a real tap through. The programmatic
                // setChecked(false) calls in onRefreshData and onPhoneChanged also fire this
                // listener, but they leave the selection untouched.
                if (buttonView.isPressed()) {
                    mCollectGoodsAdapter.selectAll(isChecked);
                    // The delete button follows the checked count. With three checked it reads
                    // "取消收藏(3)", is clickable and uses bg_orange_20. With none checked it shows
                    // the plain label, is not clickable and uses bg_orange_normal_20.
                    if (mCollectGoodsAdapter.getCheckedGoods().isEmpty()) {
                        mTvDel.setText("取消收藏");
                        mTvDel.setClickable(false);
                        mTvDel.setBackgroundResource(R.drawable.bg_orange_normal_20);
                    } else {
                        mTvDel.setText("取消收藏(" + mCollectGoodsAdapter.getCheckedGoods().size() + ")");
                        mTvDel.setClickable(true);
                        mTvDel.setBackgroundResource(R.drawable.bg_orange_20);
                    }
                }
            }
        });
        // The adapter's listener is an anonymous subclass built around this activity that adds no
        // overrides of its own.
        mCollectGoodsAdapter.listener = new CollectGoodsCallback(this) {
        };
        mCollectGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows whose productState is 2 ignore taps. Otherwise productId is passed as
                // "goodId"; goodsType 0 opens ShopDetailsActivity and any other type opens
                // ShopRechargeDetailsActivity.
                if (((CollectGoodsModel) mCollectGoodsAdapter.getData().get(position)).getProductState() == 2){
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("goodId",  ((CollectGoodsModel) mCollectGoodsAdapter.getData().get(position)).getProductId());
                if (((CollectGoodsModel) mCollectGoodsAdapter.getData().get(position)).getGoodsType() == 0) {
                    jumpActivity(ShopDetailsActivity.class, bundle, false);
                } else {
                    jumpActivity(ShopRechargeDetailsActivity.class, bundle, false);
                }
            }
        });
        mCollectGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The R.id.collect child cancels just this row's collection, and only after the
                // user confirms in a dialog.
                if (view.getId() == R.id.collect) {
                    MessageDialog dialog = new MessageDialog(MyCollectGoodActivity.this);
                    dialog.setTitle(R.string.dialog_title_1);
                    dialog.setMessage(R.string.dialog_msg_19);
                    dialog.setConfirmText(R.string.dialog_confirm);
                    dialog.setCancelText(R.string.dialog_cancel_1);
                    dialog.listener = new MessageDialogListener() {
                        @Override
                        public void onCancel(BaseDialogActivty dialog) {
                            // Rebinds the row at position so its views match the model again,
                            // since the item stays collected when the user backs out.
                            mCollectGoodsAdapter.notifyItemChanged(position);
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirm(BaseDialogActivty dialog) {
                            // cancelCollect takes a list, so the single row's id is wrapped in
                            // one. The loading dialog is shown before the request starts.
                            ArrayList<Integer> ids = new ArrayList<>();
                            CollectGoodsModel chatMsgListBean =  (CollectGoodsModel) mCollectGoodsAdapter.getItem(position);
                            ids.add(chatMsgListBean.getId());
                            MemberPresenter presenter = (MemberPresenter) getPresenter();
                            presenter.view.showLoading();
                            // The row's position goes to the listener together with the presenter,
                            // unlike the bulk path, which passes no position.
                            presenter.model.cancelCollect(ids, new StringWithCodeListener(presenter, position));
                        }
                    };
                    dialog.show();
                }else if (view.getId() == R.id.leftLayout){
                    if (((CollectGoodsModel) mCollectGoodsAdapter.getData().get(position)).getProductState() == 2){
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("goodId",  ((CollectGoodsModel) mCollectGoodsAdapter.getData().get(position)).getProductId());
                    if (((CollectGoodsModel) mCollectGoodsAdapter.getData().get(position)).getGoodsType() == 0) {
                        jumpActivity(ShopDetailsActivity.class, bundle, false);
                    } else {
                        jumpActivity(ShopRechargeDetailsActivity.class, bundle, false);
                    }
                }
            }
        });
    }

    @Override
    public void onLeftClick() {
        // The title bar's left button closes the screen.
        finish();
    }

    /**
     * A sticky main-thread subscriber, so an event posted before this screen registered is still
     * delivered here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReLoadMessageListEvent(FlagPairParam entry) {
        if (isCreate() && !isFinish() && entry != null) {
            // Removing the sticky event keeps it from being delivered again at the next
            // registration. An event whose second is false is consumed without a reload.
            AppUtils.removeStickyEvent(entry);
            if (entry.second) {
                pageIndex = 1;
                ((MemberPresenter) getPresenter()).loadCollectedGoods(pageIndex, 0);
            }
        }
    }

    @Override
    public void onCollectGoods(List<CollectGoodsModel> collectGoodsModels) {
        // Binds the page with layout_empty_search as the empty layout. The check boxes are then
        // shown again in edit mode, because freshly bound rows would otherwise lack them.
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_search, mCollectGoodsAdapter, collectGoodsModels);
        if (isEditMode) {
            mCollectGoodsAdapter.setAllShow(true);
        }
        // Once both the incoming page and the adapter are empty, nothing is left to manage, so
        // edit mode ends, the label goes back to "管理" and the delete bar is hidden.
        if (collectGoodsModels.size() == 0 && mCollectGoodsAdapter.getData().size() == 0) {
            isEditMode = false;
            mTvSetting.setText("管理");
            mRlDel.setVisibility(View.GONE);
        }
        // Fills in the empty view's picture, message and button. The button closes this screen and
        // posts a PagedRefreshRequest(true, 1, 1).
        if (mCollectGoodsAdapter.getEmptyView() != null) {
            View view = mCollectGoodsAdapter.getEmptyView().findViewById(R.id.lin_view);
            AppCompatImageView appCompatImageView = view.findViewById(R.id.iv_default);
            TextView textView = view.findViewById(R.id.tv_default);
            TextView nextTv = view.findViewById(R.id.next_default);
            textView.setText("您还没有收藏的商品,快去商城看看吧");
            nextTv.setText("去逛逛");
            appCompatImageView.setBackgroundResource(R.drawable.default_2);
            nextTv.setBackgroundResource(R.drawable.bg_btn_stroke_orange);
            nextTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    AppUtils.postEvent(new PagedRefreshRequest(true, 1, 1));
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Leaving edit mode hides the check boxes and clears every selection; entering it shows
        // them. The delete button is then recomputed, so after leaving it is always disabled
        // because the checked list is empty.
        if (v.getId() == R.id.tv_setting) {
            if (isEditMode) {
                isEditMode = false;
                mTvSetting.setText("管理");
                mRlDel.setVisibility(View.GONE);
                mCollectGoodsAdapter.setAllShow(false);
                mCollectGoodsAdapter.selectAll(false);
            } else {
                mCollectGoodsAdapter.setAllShow(true);
                isEditMode = true;
                mTvSetting.setText("完成");
                mRlDel.setVisibility(View.VISIBLE);
            }
            List<CollectGoodsModel> goods = mCollectGoodsAdapter.getCheckedGoods();
            if (goods.isEmpty()) {
                mTvDel.setText("取消收藏");
                mTvDel.setClickable(false);
                mTvDel.setBackgroundResource(R.drawable.bg_orange_normal_20);
            } else {
                mTvDel.setText("取消收藏(" + goods.size() + ")");
                mTvDel.setClickable(true);
                mTvDel.setBackgroundResource(R.drawable.bg_orange_20);
            }
        } else if (v.getId() == R.id.tv_del) {
            // The list of goods checked at click time is what onConfirm sends, even if the
            // selection changes while the dialog is open. With nothing checked, a toast is shown
            // instead of the dialog.
            List<CollectGoodsModel> goods = mCollectGoodsAdapter.getCheckedGoods();
            if (goods.isEmpty()) {
                showToast("请选择取消收藏的商品");
            } else {
                MessageDialog dialog = new MessageDialog(this);
                dialog.setTitle(R.string.dialog_title_1);
                dialog.setMessage(R.string.dialog_msg_19);
                dialog.setConfirmText(R.string.dialog_confirm);
                dialog.setCancelText(R.string.dialog_cancel_1);
                dialog.listener = new MessageDialogListener() {
                    @Override
                    public void onCancel(BaseDialogActivty dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(BaseDialogActivty dialog) {
                        // Gathers the ids of all checked goods into one request, for example three
                        // checked rows give a three-element ids list.
                        ArrayList<Integer> ids = new ArrayList<>();
                        for (CollectGoodsModel collectGoodsModel : goods) {
                            ids.add(collectGoodsModel.getId());
                        }
                        MemberPresenter presenter = (MemberPresenter) getPresenter();
                        presenter.view.showLoading();
                        presenter.model.cancelCollect(ids, new StringListener(presenter));
                    }
                };
                dialog.show();
            }
        }
    }

    @Override
    public void onPhoneTip(String statusMessage) {
        // Shows the message, then binds null so the adapter falls back to its empty view. That
        // view gets the same picture, text and button setup as in onCollectGoods.
        showToast(statusMessage);
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_search, mCollectGoodsAdapter, null);
        if (mCollectGoodsAdapter.getEmptyView() != null) {
            View view = mCollectGoodsAdapter.getEmptyView().findViewById(R.id.lin_view);
            AppCompatImageView appCompatImageView = view.findViewById(R.id.iv_default);
            TextView textView = view.findViewById(R.id.tv_default);
            TextView nextTv = view.findViewById(R.id.next_default);
            textView.setText("您还没有收藏的商品,快去商城看看吧");
            nextTv.setText("去逛逛");
            appCompatImageView.setBackgroundResource(R.drawable.default_2);
            nextTv.setBackgroundResource(R.drawable.bg_btn_stroke_orange);
            nextTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    AppUtils.postEvent(new PagedRefreshRequest(true, 1, 1));
                }
            });
        }
    }

    @Override
    public void onCountdownChanged(String remainCount, int kind) {
        // Hides the check boxes and clears the selection. isEditMode, the manage label and the
        // delete bar are left as they are.
        mCollectGoodsAdapter.setAllShow(false);
        mCollectGoodsAdapter.selectAll(false);
        CollectGoodsAdapter adapter = mCollectGoodsAdapter;
        // kind is used as the adapter position: List.remove(int) removes by index, not by value.
        // When the last row goes, the current page is requested again.
        adapter.mData.remove(kind);
        adapter.notifyItemChanged(kind);
//        列表已删空时重新加载
        if (mCollectGoodsAdapter.getData().size() == 0) {
            ((MemberPresenter) getPresenter()).loadCollectedGoods(pageIndex, 0);
        }
    }

    @Override
    public void onLevelChanged(int i, String textMessage) {
        // Shows the text, then hands this activity to AppUtils.handleErrorCode.
        showToast(textMessage);
        AppUtils.handleErrorCode(this);
    }

    @Override
    public void onLoadNextPage() {
        // Turns the check boxes on before the request when the manage bar is open.
        if (isEditMode) {
            mCollectGoodsAdapter.setAllShow(true);
        }
        ((MemberPresenter) getPresenter()).loadCollectedGoods(pageIndex, 0);
    }

    @Override
    public void onRefreshData() {
        // Unchecks select-all; the isPressed filter keeps this from changing the selection. The
        // delete button is disabled before the current page is reloaded.
        mPayCheckAll.setChecked(false);
        mTvDel.setText("取消收藏");
        mTvDel.setClickable(false);
        mTvDel.setBackgroundResource(R.drawable.bg_orange_normal_20);
        ((MemberPresenter) getPresenter()).loadCollectedGoods(pageIndex, 0);
    }

    @Override
    public void onPhoneChanged(String statusMessage) {
        // Starts again from page 1, clears select-all and disables the delete button while the
        // first page is requested.
        pageIndex = 1;
        mPayCheckAll.setChecked(false);
        ((MemberPresenter) getPresenter()).loadCollectedGoods(pageIndex, 0);
        mTvDel.setText("取消收藏");
        mTvDel.setClickable(false);
        mTvDel.setBackgroundResource(R.drawable.bg_orange_normal_20);
    }

    @Override
    public void showLoading() {
        // Maps the view's loading callbacks onto this activity's loading dialog.
        showLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        // Ignores the receiver argument and unregisters this activity from EventBus.
        AppUtils.unregisterEventBus(this);
    }

    @Override
    public void registerEventBus() {
        // Registration is what lets the sticky FlagPairParam reach onReLoadMessageListEvent.
        AppUtils.registerEventBus(this);
    }
}
