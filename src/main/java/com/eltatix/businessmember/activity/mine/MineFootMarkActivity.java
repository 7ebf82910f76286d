/*
 * Shows the user's browsing history in two tabs, goods and shops, each with its own adapter
 * swapped into one RecyclerView. Loads go through MemberPresenter, which answers through the
 * MemberView callbacks: onFootprintGoods and onFootprintMerchants bind a page, while onCodeSent
 * and onShopNote show a message and bind a null list. tabPosition decides which adapter and which
 * presenter call the handlers use, and manageMode tracks whether rows show checkboxes along with
 * the select-all and delete bar. Deleting asks for confirmation, sends the checked ids to
 * deleteByIds, and onFootprintDeleted then reloads page 1, which also resets the delete button.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.adpater.MineFootMarkGoodMainAdapter;
import com.eltatix.businessmember.activity.mine.adpater.MineFootMarkMchMainAdapter;
import com.eltatix.businessmember.activity.mine.bean.MineFootMarkGoodBean;
import com.eltatix.businessmember.activity.mine.bean.MineFootMarkMchBean;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import app.util.AppUtils;
import app.presenter.Presenter;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.request.params.PagedRefreshRequest;
import app.member.presenter2.MemberPresenter;
import app.member.view.MemberView;
import app.text.TextHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的足迹
 */
public class MineFootMarkActivity extends JYKMVPActivity implements MemberView, View.OnClickListener {
    @BindView(R.id.tablayout)
    public TabLayout mTablayout;
    @BindView(R.id.tv_setting)
    public AppCompatTextView mTvSetting;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.payCheckAll)
    public AppCompatCheckBox mPayCheckAll;
    @BindView(R.id.tv_del)
    public AppCompatTextView mTvDel;
    @BindView(R.id.rl_del)
    public RelativeLayout mRlDel;
    /**
     * Shop-tab adapter, created when the shop tab is selected; each selection replaces it with a
     * new adapter that has no data.
     */
    public MineFootMarkMchMainAdapter mchAdapter;
    /**
     * Goods-tab adapter, first created in initData and replaced with a new empty one each time tab
     * 0 is selected.
     */
    public MineFootMarkGoodMainAdapter goodAdapter;

    /**
     * Tabs are added in this order, so index 0 is goods and index 1 is shops, matching the values
     * tabPosition takes.
     */
    public String tabTitles[] = new String[]{"商品", "店铺"};

    /**
     * 0 sends loads, selection and deletes to goodAdapter; any other value sends them to
     * mchAdapter.
     */
    public int tabPosition = 0;

    /**
     * True while rows show checkboxes and mRlDel is visible; mTvSetting reads 完成 in this mode and
     * 管理 otherwise.
     */
    public boolean manageMode = false;

    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    @Override
    public void initData() {
        // Stops the RecyclerView from dispatching nested scroll events to its parents, leaving
        // scrolling to the list itself inside the refresh layout.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this,R.color.smart_refresh_background)));
        // Starts with null data because tab 0 is shown first; rows arrive later through
        // bindAdapterData, after onResume calls onRefreshData.
        goodAdapter = new MineFootMarkGoodMainAdapter(null);
        mRecyclerView.setAdapter(goodAdapter);

        //设置加载
        setupRefresh(refreshLayout);
    }

    @Override
    public void initViews() {
        setTitleBar("我的足迹");

        // One tab per title, in array order, so tab.getPosition() lines up with the tabTitles
        // index.
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab title = mTablayout.newTab().setText(tabTitles[i]);
            mTablayout.addTab(title);
        }
        // The listener is registered after the tabs exist, so TabLayout's automatic selection of
        // the first added tab does not run onTabSelected; the first load comes from onResume
        // instead.
        mTablayout.addOnTabSelectedListener(tabSelectedListener);
    }

    @Override
    public void initListeners() {
        mTvSetting.setOnClickListener(this);
        mTvDel.setOnClickListener(this);
        mPayCheckAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //全选按钮选中
                if (buttonView.isPressed()) {
                    // Runs only on a user tap, because isPressed() is false during the
                    // programmatic setChecked(false) calls elsewhere in this class. The button is
                    // enabled first, then recomputed from the adapter below.
                    mTvDel.setClickable(true);
                    mTvDel.setBackgroundResource(R.drawable.bg_orange_20);

                    // Checks or clears every row of the current tab's adapter, then reads the
                    // checked records back. Clearing them, or an empty list, leaves none checked,
                    // so the button turns grey and unclickable; otherwise it is enabled. Unlike
                    // the per-row callbacks, this path writes the plain label without a count.
                    if (tabPosition == 0) {
                        goodAdapter.setAllChecked(isChecked);

                        List<MineFootMarkGoodBean.RecordsBean> checkedRecords = goodAdapter.getCheckedRecords();
                        if(checkedRecords.isEmpty()){
                            mTvDel.setText("删除足迹");
                            mTvDel.setClickable(false);
                            mTvDel.setBackgroundResource(R.drawable.bg_orange_normal_20);
                        }else{
                            mTvDel.setText("删除足迹");
                            mTvDel.setClickable(true);
                            mTvDel.setBackgroundResource(R.drawable.bg_orange_20);
                        }
                    } else {
                        mchAdapter.setAllChecked(isChecked);

                        List<MineFootMarkMchBean.RecordsBean> checkedRecords = mchAdapter.getCheckedRecords();
                        if(checkedRecords.isEmpty()){
                            mTvDel.setText("删除足迹");
                            mTvDel.setClickable(false);
                            mTvDel.setBackgroundResource(R.drawable.bg_orange_normal_20);
                        }else{
                            mTvDel.setText("删除足迹");
                            mTvDel.setClickable(true);
                            mTvDel.setBackgroundResource(R.drawable.bg_orange_20);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onBackClick() {
        this.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_foot_mark;
    }

    /**
     * 切换商品/店铺足迹
     */
    public TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        // Switching tabs leaves manage mode, hides the delete bar, clears select-all and restarts
        // paging at 1. It then installs a fresh empty adapter for the chosen tab and asks the
        // presenter for that tab's first page, which comes back through onFootprintGoods or
        // onFootprintMerchants.
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            tabPosition = tab.getPosition();
            manageMode = false;
            mTvSetting.setText("管理");
            mRlDel.setVisibility(View.GONE);
            mPayCheckAll.setChecked(false);
            pageIndex = 1;
            if (tabPosition == 0) {
                goodAdapter = new MineFootMarkGoodMainAdapter(null);
                mRecyclerView.setAdapter(goodAdapter);

                ((MemberPresenter) getPresenter()).loadBrowseHistory(pageIndex);
            } else {
                mchAdapter = new MineFootMarkMchMainAdapter(null);
                mRecyclerView.setAdapter(mchAdapter);

                ((MemberPresenter) getPresenter()).loadFootprintMerchants(pageIndex);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        // Tapping the already selected tab does not reload it.
        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * 删除与管理按钮
     */
    @Override
    public void onClick(View v) {
        // Handles the delete button and the 管理/完成 toggle; both act on the adapter chosen by
        // tabPosition.
        switch (v.getId()) {
            case R.id.tv_del: {

                // Nothing is deleted until the user confirms; cancelling only dismisses the
                // dialog.
                MessageDialog dialog = new MessageDialog(this);
                dialog.setTitle(R.string.dialog_title_1);
                dialog.setMessage(R.string.dialog_msg_17);
                dialog.setConfirmText(R.string.dialog_confirm);
                dialog.setCancelText(R.string.dialog_cancel_1);
                dialog.listener = new MessageDialogListener() {
                    @Override
                    public void onCancel(BaseDialogActivty dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(BaseDialogActivty dialog) {
                        // Collects the ids of the checked records in the current tab. With none
                        // checked, onConfirm returns before calling the presenter.
                        final ArrayList<Integer> arrayList = new ArrayList<>();
                        if (tabPosition == 0) {
                            final List<MineFootMarkGoodBean.RecordsBean> checkedRecords = goodAdapter.getCheckedRecords();
                            if (checkedRecords.isEmpty()) {
                                return;
                            }

                            // Example: checked records with ids 5 and 9 become the array {5, 9}
                            // passed to deleteByIds; success comes back through
                            // onFootprintDeleted.
                            for (MineFootMarkGoodBean.RecordsBean recordsBean : checkedRecords) {
                                arrayList.add(recordsBean.getId());
                            }
                        } else {

                            final List<MineFootMarkMchBean.RecordsBean> checkedRecords = mchAdapter.getCheckedRecords();
                            if (checkedRecords.isEmpty()) {
                                return;
                            }

                            for (MineFootMarkMchBean.RecordsBean recordsBean : checkedRecords) {
                                arrayList.add(recordsBean.getId());
                            }
                        }

                        ((MemberPresenter) getPresenter()).deleteByIds(arrayList.toArray(new Integer[arrayList.size()]));
                    }
                };
                dialog.show();

                break;
            }
            case R.id.tv_setting: {
                // Leaving manage mode hides the checkboxes and unchecks every row, so the next
                // manage session starts with nothing selected.
                if (manageMode) {  //完成
                    manageMode = false;
                    mTvSetting.setText("管理");
                    mRlDel.setVisibility(View.GONE);
                    mPayCheckAll.setChecked(false);


                    if (tabPosition == 0) {
                        goodAdapter.setAllShow(false);
                        goodAdapter.setAllChecked(false);
                    } else {
                        mchAdapter.setAllShow(false);
                        mchAdapter.setAllChecked(false);
                    }
                } else {
                    //管理模式
                    if (tabPosition == 0) {
                        // Entering manage mode only reveals the checkboxes; rows keep their
                        // checked state, and the button state below reflects it.
                        goodAdapter.setAllShow(true);
                    } else {
                        mchAdapter.setAllShow(true);
                    }
                    manageMode = true;
                    mTvSetting.setText("完成");
                    mRlDel.setVisibility(View.VISIBLE);
                }

                // Recomputes the delete button after either toggle. After leaving manage mode
                // nothing is checked, so it always ends grey and unclickable. After entering, any
                // checked rows make it clickable, with the label built by
                // TextHelper.setListSizeText from the checked list, the 删除足迹( prefix and the )
                // suffix.
                if (tabPosition == 0) {
                    final List<MineFootMarkGoodBean.RecordsBean> checkedRecords = goodAdapter.getCheckedRecords();
                    if(checkedRecords.isEmpty()){
                        mTvDel.setText("删除足迹");
                        mTvDel.setClickable(false);
                        mTvDel.setBackgroundResource(R.drawable.bg_orange_normal_20);
                    }else{
                        // The raw cast requires getCheckedRecords to return an ArrayList; any
                        // other List type would throw ClassCastException here.
                        TextHelper.setListSizeText((ArrayList) checkedRecords, TextHelper.newBuilderOf("删除足迹("), ")", mTvDel);
                        mTvDel.setClickable(true);
                        mTvDel.setBackgroundResource(R.drawable.bg_orange_20);
                    }
                } else {
                    final List<MineFootMarkMchBean.RecordsBean> checkedRecords = mchAdapter.getCheckedRecords();
                    if(checkedRecords.isEmpty()){
                        mTvDel.setText("删除足迹");
                        mTvDel.setClickable(false);
                        mTvDel.setBackgroundResource(R.drawable.bg_orange_normal_20);
                    }else{
                        TextHelper.setListSizeText((ArrayList) checkedRecords, TextHelper.newBuilderOf("删除足迹("), ")", mTvDel);
                        mTvDel.setClickable(true);
                        mTvDel.setBackgroundResource(R.drawable.bg_orange_20);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onResume() {
        // Reloads the current tab from page 1 on every resume. This also provides the first load
        // after the screen opens.
        super.onResume();
        pageIndex = 1;
        onRefreshData();
    }

    @Override
    public void onRefreshData() {
        // Resets select-all and the delete button to their disabled state, and empties the current
        // adapter's list in place, before asking for page 1. The old rows are therefore gone
        // before the response is bound.
        pageIndex = 1;
        mPayCheckAll.setChecked(false);
        mTvDel.setText("删除足迹");
        mTvDel.setClickable(false);
        mTvDel.setBackgroundResource(R.drawable.bg_orange_normal_20);
        if (tabPosition == 0) {
            goodAdapter.getData().clear();
            ((MemberPresenter) getPresenter()).loadBrowseHistory(pageIndex);
        } else {
            mchAdapter.getData().clear();
            ((MemberPresenter) getPresenter()).loadFootprintMerchants(pageIndex);
        }
    }

    @Override
    public void onFootprintGoods(List<MineFootMarkGoodBean> list) {
        // Listeners are reassigned on each response because onTabSelected may have replaced
        // goodAdapter with a new instance. Each checkbox tap recomputes the delete button from the
        // full checked list.
        goodAdapter.goodCheckListener = new FootMarkGoodCallback(this) {
            @Override
            public void onCheckClick(int pos) {
                List<MineFootMarkGoodBean.RecordsBean> checkedRecords = goodAdapter.getCheckedRecords();
                if (checkedRecords.isEmpty()) {
                    mTvDel.setText("删除足迹");
                    mTvDel.setClickable(false);
                    mTvDel.setBackgroundResource(R.drawable.bg_orange_normal_20);
                } else {
                    TextHelper.setListSizeText((ArrayList) checkedRecords, TextHelper.newBuilderOf("删除足迹("), ")", mTvDel);
                    mTvDel.setClickable(true);
                    mTvDel.setBackgroundResource(R.drawable.bg_orange_20);
                }
            }
        };

        goodAdapter.itemClickListener = new MineFootMarkGoodItemClickListener(this) {
            @Override
            public void onItemClick(String id) {
            }
        };

        // Binds the page, with layout_empty_search as the empty view; that view is restyled for
        // goods further down.
        bindAdapterData(refreshLayout, R.layout.layout_empty_search, goodAdapter, list);

        // Rows bound while the user is still in manage mode must show checkboxes too, for example
        // after a reload that follows a delete.
        if (manageMode) {
            goodAdapter.setAllShow(true);
        }

        // When both this response and the adapter are empty there is nothing to manage, so manage
        // mode ends and the delete bar hides. Example: deleting the last item means the refresh
        // clears the adapter and the reload returns 0 items, so both sizes are 0.
        if (list.size() == 0 && goodAdapter.getData().size() == 0) {
            manageMode = false;
            mTvSetting.setText("管理");
            mRlDel.setVisibility(View.GONE);
        }
        //修改空布局
        if (goodAdapter.getEmptyView() != null) {
            // Restyles the empty view for goods: text, picture and a 去逛逛 button that closes this
            // screen and then posts a PagedRefreshRequest through AppUtils.postEvent.
            final View linearLayout = goodAdapter.getEmptyView().findViewById(R.id.lin_view);
            AppCompatImageView imageView = linearLayout.findViewById(R.id.iv_default);
            TextView textView = linearLayout.findViewById(R.id.tv_default);
            TextView next = linearLayout.findViewById(R.id.next_default);

            textView.setText("您还没有浏览过商品");
            next.setText("去逛逛");
            imageView.setBackgroundResource(R.drawable.default_2);
            next.setBackgroundResource(R.drawable.bg_btn_stroke_orange);

            next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MineFootMarkActivity.this.finish();
                    //发送事件
                    AppUtils.postEvent(new PagedRefreshRequest(true, 1, 1));
                }
            });
        }
    }

    @Override
    public void onFootprintMerchants(List<MineFootMarkMchBean> list) {
        // Mirrors onFootprintGoods for the shop adapter and rebinds its listeners for the same
        // reason. Only the empty-view text and picture differ, and the event is built with (true,
        // 0, 0) instead of (true, 1, 1).
        mchAdapter.mchCheckListener = new MineFootMarkMchCheckListener(this) {
            @Override
            public void onCheckClick(int pos) {
                List<MineFootMarkMchBean.RecordsBean> checkedRecords = mchAdapter.getCheckedRecords();
                if (checkedRecords.isEmpty()) {
                    mTvDel.setText("删除足迹");
                    mTvDel.setClickable(false);
                    mTvDel.setBackgroundResource(R.drawable.bg_orange_normal_20);
                } else {
                    TextHelper.setListSizeText((ArrayList) checkedRecords, TextHelper.newBuilderOf("删除足迹("), ")", mTvDel);
                    mTvDel.setClickable(true);
                    mTvDel.setBackgroundResource(R.drawable.bg_orange_20);
                }
            }
        };

        mchAdapter.itemClickListener = new MineFootMarkMchItemClickListener(this) {
            @Override
            public void onItemClick(String id) {
            }
        };

        bindAdapterData(refreshLayout, R.layout.layout_empty_search, mchAdapter, list);

        if (manageMode) {
            mchAdapter.setAllShow(true);
        }

        // Same empty check as for goods: no rows in the response or the adapter turns manage mode
        // off.
        if (list.size() == 0 && mchAdapter.getData().size() == 0) {
            manageMode = false;
            mTvSetting.setText("管理");
            mRlDel.setVisibility(View.GONE);
        }
        //修改空布局
        if (mchAdapter.getEmptyView() != null) {
            final View linearLayout = mchAdapter.getEmptyView().findViewById(R.id.lin_view);
            AppCompatImageView imageView = linearLayout.findViewById(R.id.iv_default);
            TextView textView = linearLayout.findViewById(R.id.tv_default);
            TextView next = linearLayout.findViewById(R.id.next_default);

            textView.setText("您还没有浏览过店铺");
            next.setText("去逛逛");
            imageView.setBackgroundResource(R.drawable.default_3);
            next.setBackgroundResource(R.drawable.bg_btn_stroke_orange);

            next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MineFootMarkActivity.this.finish();
                    //发送事件
                    AppUtils.postEvent(new PagedRefreshRequest(true, 0, 0));
                }
            });
        }
    }

    @Override
    public void onShopNote(String str) {
        // Shows the presenter's message, binds a null list to the shop adapter, then restyles the
        // shop empty view if the adapter has one, just as onFootprintMerchants does.
        showToast(str);
        bindAdapterData(refreshLayout, R.layout.layout_empty_search, mchAdapter, null);
        //修改空布局
        if (mchAdapter.getEmptyView() != null) {
            final View linearLayout = mchAdapter.getEmptyView().findViewById(R.id.lin_view);
            AppCompatImageView imageView = linearLayout.findViewById(R.id.iv_default);
            TextView textView = linearLayout.findViewById(R.id.tv_default);
            TextView next = linearLayout.findViewById(R.id.next_default);

            textView.setText("您还没有浏览过店铺");
            next.setText("去逛逛");
            imageView.setBackgroundResource(R.drawable.default_3);
            next.setBackgroundResource(R.drawable.bg_btn_stroke_orange);

            next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MineFootMarkActivity.this.finish();
                    //发送事件
                    AppUtils.postEvent(new PagedRefreshRequest(true, 0, 0));
                }
            });
        }
    }

    @Override
    public void onCodeSent(String str) {
        // Goods counterpart of onShopNote: shows the message, binds a null list to goodAdapter and
        // restyles the goods empty view.
        showToast(str);

        bindAdapterData(refreshLayout, R.layout.layout_empty_search, goodAdapter, null);
        //修改空布局
        if (goodAdapter.getEmptyView() != null) {
            final View linearLayout = goodAdapter.getEmptyView().findViewById(R.id.lin_view);
            AppCompatImageView imageView = linearLayout.findViewById(R.id.iv_default);
            TextView textView = linearLayout.findViewById(R.id.tv_default);
            TextView next = linearLayout.findViewById(R.id.next_default);

            textView.setText("您还没有浏览过商品");
            next.setText("去逛逛");
            imageView.setBackgroundResource(R.drawable.default_2);
            next.setBackgroundResource(R.drawable.bg_btn_stroke_orange);

            next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MineFootMarkActivity.this.finish();
                    //发送事件
                    AppUtils.postEvent(new PagedRefreshRequest(true, 1, 1));
                }
            });
        }

    }

    @Override
    public void onTeamTip(String str) {
        showToast(str);
    }

    @Override
    public void onLevelChanged(int code, String str) {
        // Shows the message, then hands the failure to AppUtils.handleRequestError; the code
        // argument is not used here.
        showToast(str);
        AppUtils.handleRequestError(this);
    }

    @Override
    public void onFootprintDeleted(String str) {
        // After a delete, reloads page 1 of the current tab. onRefreshData also unchecks
        // select-all and disables the delete button. manageMode is not reset, so the new rows
        // still get checkboxes in the bind callbacks unless the list comes back empty.
        pageIndex = 1;
        onRefreshData();
    }

    @Override
    public void onShow() {
        // The presenter's loading signals map to the base activity's loading dialog, which onHide
        // dismisses.
        showLoadingDialog();
    }

    @Override
    public void onHide() {
        dismissDialog();
    }
}
