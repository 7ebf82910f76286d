/*
 * Shows the user's delivery addresses in a pull-to-refresh list. From the list the user can add,
 * edit or delete an address, mark one as the default, or, when opened with extra_type 1, pick one
 * and send it back. The list is reloaded through MemberPresenter.loadAddressList in onResume,
 * onRefreshData and onTopupNote. onAddressList binds loaded rows and onNameTip binds an empty
 * list, and both fill in the same empty-state view. Delete and set-default requests go straight to
 * the API service on the io scheduler and report to listeners built around the presenter.
 * onIdentityMapUpdated then marks the row saved in selectedPosition as the only default. The
 * remaining MemberView callbacks hand their data to MemberViewUpdater together with this activity.
 */
package com.eltatix.businessmember.activity.mine;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.LevelIndex;
import com.eltatix.businessmember.activity.mainhome.bean.OrderCountBean;
import com.eltatix.businessmember.activity.mine.adpater.AddressListAdapter;
import com.eltatix.businessmember.activity.mine.bean.AddressBean;
import com.eltatix.businessmember.activity.mine.bean.AlipayOrWeChatPayParameter;
import com.eltatix.businessmember.activity.mine.bean.BindListBean;
import com.eltatix.businessmember.activity.mine.bean.CKTeamBean;
import com.eltatix.businessmember.activity.mine.bean.CkLevelBean;
import com.eltatix.businessmember.activity.mine.bean.CollectGoodsModel;
import com.eltatix.businessmember.activity.mine.bean.DeliveryAddressBean;
import com.eltatix.businessmember.activity.mine.bean.HelpinfoBean;
import com.eltatix.businessmember.activity.mine.bean.IdentificationNumberBean;
import com.eltatix.businessmember.activity.mine.bean.LockDetailBean;
import com.eltatix.businessmember.activity.mine.bean.MchMemberRecordBean;
import com.eltatix.businessmember.activity.mine.bean.MemberCardBean;
import com.eltatix.businessmember.activity.mine.bean.MemberRecordBean;
import com.eltatix.businessmember.activity.mine.bean.MemberRecordClassFiyBean;
import com.eltatix.businessmember.activity.mine.bean.MineFootMarkGoodBean;
import com.eltatix.businessmember.activity.mine.bean.MineFootMarkMchBean;
import com.eltatix.businessmember.activity.mine.bean.MineOrderBean;
import com.eltatix.businessmember.activity.mine.bean.NearByPickupPointBean;
import com.eltatix.businessmember.activity.mine.bean.PanicBuyOrderBean;
import com.eltatix.businessmember.activity.mine.bean.ParceBean;
import com.eltatix.businessmember.activity.mine.bean.RushOrderBean;
import com.eltatix.businessmember.activity.mine.bean.ShareInfoBean;
import com.eltatix.businessmember.activity.mine.bean.SignDate;
import com.eltatix.businessmember.activity.mine.bean.SignSuccessDate;
import com.eltatix.businessmember.activity.mine.bean.UserCouponBean;
import com.eltatix.businessmember.activity.mine.bean.UserIntergeRecordBean;
import com.eltatix.businessmember.activity.mine.bean.UserShare;
import com.eltatix.businessmember.activity.mine.bean.WechatDetailBean;
import com.eltatix.businessmember.activity.mine.bean.WidthrawRuleView;
import com.eltatix.businessmember.activity.mine.bean.WxIndex;
import com.eltatix.businessmember.activity.shop.bean.EquityCarInfo;
import com.eltatix.businessmember.activity.shop.bean.OrderPay;
import com.eltatix.businessmember.activity.shop.bean.RoundOrder;
import com.eltatix.businessmember.activity.shop.bean.ShopCarBean;
import com.eltatix.businessmember.activity.shop.bean.TopupTelephone;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.m7.imkfsdk.chat.model.OrderInfoParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.member.presenter2.MemberPresenter;
import app.member.presenter2.ResultDetailListener;
import app.member.presenter2.MapListener;
import app.member.view.MemberView;
import app.member.view.MemberViewUpdater;
import app.mine.address.AddressModel;
import app.request.params.ToggleRequest;
import app.http.ApiManager;
import app.presenter.Presenter;
import app.network.ResultObserver;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.text.TextHelper;
import app.util.AppUtils;

import java.util.HashMap;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Implements MemberView so that MemberPresenter, created with this activity, can call back into
 * it. Only the address callbacks, the loading show/hide pair and a few tip handlers act on this
 * screen directly. Every other callback passes its arguments through to a MemberViewUpdater method
 * with this activity as the first argument.
 */
public class AddressListActivity extends JYKMVPActivity implements MemberView {
    /**
     * Filled by ButterKnife from the layout's AddressRV view. It is null until binding has run,
     * and initViews dereferences it, so binding must come first.
     */
    @BindView(R.id.AddressRV)
    public RecyclerView mAddressRV;
    /**
     * Bottom button that always opens EditAddressActivity in add mode, with an id of 0 and a null
     * model.
     */
    @BindView(R.id.pushBtn)
    public AppCompatButton mPushBtn;
    /**
     * Refresh container handed to setupRefresh and to every bindAdapterData call, so list binding
     * and the refresh state share one layout.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    /**
     * Created in initViews with null data. initListeners dereferences it, so initViews has to run
     * before initListeners.
     */
    public AddressListAdapter addressAdapter;
    /**
     * Index of the row whose child view was clicked last. It is written on every child click
     * (edit, delete or checkbox), and onIdentityMapUpdated reads it to choose the default row. It
     * starts at 0, so a default result that arrives before any click marks the first row.
     */
    public int selectedPosition = 0;
    /**
     * Screen mode read from the "extra_type" intent extra. Value 1 turns a row tap into picking
     * that address. Any other value, including 0 when the extra is absent, leaves row taps inert.
     */
    public int addressType = 0;
    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    @Override
    public void onBackClick() {
        AppUtils.postEvent(new ToggleRequest(true));
        finish();
    }

    @Override
    public void initViews() {

        // Bundle.getInt returns 0 for a missing key, so extras without "extra_type" keep the list
        // in its normal mode.
        if (getIntent().getExtras() != null) {
            addressType = getIntent().getExtras().getInt("extra_type");
        }
        // The title text reads "delivery address".
        setTitleBar("收货地址");
        // The adapter starts with null data; rows arrive later through bindAdapterData in
        // onAddressList.
        addressAdapter = new AddressListAdapter(null);
        mAddressRV.setLayoutManager(new LinearLayoutManager(this));
        mAddressRV.setAdapter(addressAdapter);
        // The refresh layout is passed in only after the adapter is attached to the RecyclerView.
        setupRefresh(mRefreshLayout);
    }

    @Override
    public void initListeners() {
        // A plain row tap only does something in pick mode (addressType 1); in every other mode
        // the tap is ignored.
        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // type 1: the list was opened to pick an address, hand it back and close
                if (addressType == 1) {
                    // The position from the click indexes straight into the adapter's current
                    // data. The chosen AddressBean is wrapped in an AddressModel event and posted
                    // before the screen closes, so whoever opened the picker receives it.
                    AddressBean addressModel = addressAdapter.getData().get(position);
                    AppUtils.postEvent(new AddressModel(addressModel));
                    finish();
                }
            }
        });
        // Handles taps on the edit, delete and checkbox views inside a row; any other child id
        // falls through to the default branch.
        addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is read and selectedPosition saved before the switch, so every child
                // click overwrites the saved index. For example, tapping edit on row 3 and then
                // the checkbox on row 1 leaves selectedPosition at 1 when the default result
                // arrives.
                AddressBean addressModel = addressAdapter.getData().get(position);
                selectedPosition = position;
                switch (view.getId()) {
                    // Edit mode passes the real address id together with the whole bean. The add
                    // paths pass 0 and null under the same two keys.
                    case R.id.tv_edit:
                        Bundle bundle = new Bundle();
                        bundle.putInt("int_addressId", addressModel.getAddressId());
                        bundle.putSerializable("extra_model", addressModel);
                        jumpActivity(EditAddressActivity.class, bundle, false);
                        break;
                    case R.id.tv_del:
                        // A confirmation dialog is shown first; nothing is sent to the server
                        // unless the user confirms.
                        final MessageDialog dialog = new MessageDialog(AddressListActivity.this);
                        dialog.setTitleText(R.string.dialog_title_1);
                        dialog.setMessage(R.string.dialog_msg_1);
                        dialog.setConfirmText(R.string.dialog_confirm_1);
                        dialog.setCancelText(R.string.dialog_cancel_1);
                        // The listener is assigned as a field on the dialog and captures
                        // addressModel from the enclosing click, so the confirmed delete targets
                        // the row that was tapped.
                        dialog.listener = new MessageDialogListener() {
                            @Override
                            public void onConfirm(BaseDialogActivty dDialog) {
                                // delete the address on the server, the result goes back to the presenter
                                MemberPresenter presenter = (MemberPresenter) getPresenter();
                                String addressId = String.valueOf(addressModel.getAddressId());
                                // Asks the presenter's view to show its loading state before the
                                // request is built and sent.
                                presenter.view.onShow();
                                // A ResultDetailListener wraps the presenter, so the delete
                                // outcome is reported through the presenter rather than handled
                                // here.
                                ResultDetailListener listener = new ResultDetailListener(presenter);
                                // The request body is a single-entry map whose addressId value is
                                // the id converted to a String; for example, id 42 becomes
                                // {"addressId": "42"} before ApiManager.createBody wraps it.
                                HashMap map = TextHelper.mapOf("addressId", addressId);
                                // The call runs on the io scheduler and is observed on the Android
                                // main thread, so the ResultObserver callbacks can touch views.
                                ApiManager.getInstance().getApiService().deleteAddress(ApiManager.createBody(map))
                                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new ResultObserver(listener));
                            }

                            @Override
                            public void onCancel(BaseDialogActivty dDialog) {
                                // Cancel only dismisses the dialog; no request is made and the
                                // list is left as it is.
                                dDialog.dismiss();
                            }
                        };
                        dialog.showDialog();
                        break;
                    // The checkbox sends the set-default request straight away, without a
                    // confirmation dialog.
                    case R.id.checkbox:
                        // make this address the default one on the server
                        MemberPresenter presenter = (MemberPresenter) getPresenter();
                        String addressId = String.valueOf(addressModel.getAddressId());
                        presenter.view.onShow();
                        MapListener listener = new MapListener(presenter);
                        // Unlike the delete request, set-default passes the id string as a plain
                        // argument rather than a map body. Its outcome goes to a MapListener built
                        // on the presenter.
                        ApiManager.getInstance().getApiService().setDefaultAddress(addressId)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ResultObserver(listener));
                        break;
                    default:
                        break;
                }
            }


        });
        // Opens the editor in add mode, with the same 0 id and null model that the empty-state
        // button uses.
        mPushBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("int_addressId", 0);
                bundle.putSerializable("extra_model", null);
                jumpActivity(EditAddressActivity.class, bundle, false);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_addresslist;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppUtils.postEvent(new ToggleRequest(true));
            finish();
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MemberPresenter) getPresenter()).loadAddressList();
    }


    @Override
    public void onAddressResult(ResultWrapper wrapper) {
        MemberViewUpdater.handleResult(this,wrapper);
    }

    @Override
    public void onAddressList(List<AddressBean> addressModels) {
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_search, addressAdapter, addressModels);
        // The null check keeps the lookups below from running when no empty view has been
        // installed.
        if (addressAdapter.getEmptyView() != null) {
            View empty_view = addressAdapter.getEmptyView();
            // The image, text and button are all looked up inside the lin_view container of the
            // empty layout, so that layout must contain all four ids.
            View ll_view = empty_view.findViewById(R.id.lin_view);
            AppCompatImageView imageview = ll_view.findViewById(R.id.iv_default);
            TextView details = ll_view.findViewById(R.id.tv_default);
            TextView btn = ll_view.findViewById(R.id.next_default);
            // The empty-state text reads "you have no delivery address yet" and the button reads
            // "go add".
            details.setText("您还没有收货地址哦");
            btn.setText("去新增");
            imageview.setBackgroundResource(R.drawable.default_7);
            btn.setBackgroundResource(R.drawable.bg_btn_stroke_orange);
            // The empty-state button opens the editor in add mode, with the same bundle as the
            // bottom add button.
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("int_addressId", 0);
                    bundle.putSerializable("extra_model", null);
                    jumpActivity(EditAddressActivity.class, bundle, false);
                }
            });

        }
    }

    @Override
    public void onAddressDeleted(String obj) {
        MemberViewUpdater.showIdentityTip(this,obj);
    }

    @Override
    public void onAgreementChanged(Boolean flag) {
        MemberViewUpdater.setOrderFlag(this,flag);
    }

    @Override
    public void onAgreementNote(String code) {
        MemberViewUpdater.showCollectTip(this,code);
    }

    @Override
    public void onAgreementTip(String code) {
        MemberViewUpdater.showAddressNote(this,code);
    }

    @Override
    public void onBankDetails(HashMap<String, String> result) {
        MemberViewUpdater.showUserMap(this,result);
    }

    @Override
    public void onBankNameLoaded(String result) {
        MemberViewUpdater.showFootprintName(this,result);
    }

    @Override
    public void onBankResult(ResultWrapper wrapper) {
        MemberViewUpdater.handlePanicResult(this,wrapper);
    }

    @Override
    public void onBindListLoaded(BindListBean bean) {
        MemberViewUpdater.showBindList(this,bean);
    }

    @Override
    public void onBindTip(String code) {
        MemberViewUpdater.showTeamTip(this,code);
    }

    @Override
    public void onChatOrderReady(OrderInfoParams params) {
        MemberViewUpdater.startChatOrder(this,params);
    }

    @Override
    public void onCkLevelLoaded(CkLevelBean ckLevelBean) {
        MemberViewUpdater.showCkLevel(this,ckLevelBean);
    }

    @Override
    public void onCollectGoods(List<CollectGoodsModel> list) {
        MemberViewUpdater.showPayList(this,list);
    }

    @Override
    public void onCouponCodeLoaded(String result) {
        MemberViewUpdater.showTopupName(this,result);
    }

    @Override
    public void onCouponNote(String code) {
        MemberViewUpdater.showIdentityNote(this,code);
    }

    @Override
    public void onCouponTip(String code) {
        MemberViewUpdater.showCouponTip(this,code);
    }

    @Override
    public void onCouponsLoaded(List<UserCouponBean> list) {
        MemberViewUpdater.showTeamList(this,list);
    }

    @Override
    public void onFeedbackNote(String code) {
        MemberViewUpdater.showOrderCodeTip(this,code);
    }

    @Override
    public void onFeedbackSent(String result) {
        MemberViewUpdater.showGiftCode(this,result);
    }

    @Override
    public void onFeedbackTip(String code) {
        MemberViewUpdater.showBalanceTip(this,code);
    }

    @Override
    public void onFootprintGoods(List<MineFootMarkGoodBean> list) {
        MemberViewUpdater.showPickupPoints(this,list);
    }

    @Override
    public void onFootprintMerchants(List<MineFootMarkMchBean> list) {
        MemberViewUpdater.showCouponList(this,list);
    }

    @Override
    public void onFootprintName(String result) {
        MemberViewUpdater.showCartTip(this,result);
    }

    @Override
    public void onFootprintNote(String code) {
        MemberViewUpdater.showIdentityText(this,code);
    }

    @Override
    public void onFootprintTime(String code) {
        MemberViewUpdater.showProfileTip(this,code);
    }

    @Override
    public void onHelpItems(List<HelpinfoBean> list) {
        MemberViewUpdater.showCardList(this,list);
    }

    @Override
    public void onHelpNote(String code) {
        MemberViewUpdater.showRecordTitle(this,code);
    }

    @Override
    public void onHelpTip(String code) {
        MemberViewUpdater.showAvatar(this,code);
    }

    @Override
    public void onHelpTitle(String code) {
        MemberViewUpdater.showMemberNote(this,code);
    }

    @Override
    public void onIdentityMapUpdated(HashMap<String, Object> result) {
        int clickItemPosition = selectedPosition;

        // only the clicked address stays marked as default
        for (int i = 0; i < addressAdapter.getData().size(); i++) {
            if (clickItemPosition == i)
                addressAdapter.getData().get(i).setIsDefault(true);
            else
                addressAdapter.getData().get(i).setIsDefault(false);

        }

        // Every row's default flag may have changed, so the whole list is redrawn rather than a
        // single item.
        addressAdapter.notifyDataSetChanged();
    }

    @Override
    public void onInviteCodeLoaded(String result) {
        MemberViewUpdater.showOrderPayTime(this,result);
    }

    @Override
    public void onInviteDetails(HashMap<String, String> result) {
        MemberViewUpdater.showTeamDetails(this,result);
    }

    @Override
    public void onInviteMaps(List<HashMap<String, String>> list) {
        MemberViewUpdater.showShopList(this,list);
    }

    @Override
    public void onInviteTip(String code) {
        MemberViewUpdater.showBalanceNote(this,code);
    }

    @Override
    public void onLevelChanged(int status, String code) {
        showToast(code);
        AppUtils.jumpToLogin(this);
    }

    @Override
    public void onLevelNameLoaded(String result) {
        MemberViewUpdater.showLevelHint(this,result);
    }

    @Override
    public void onLevelTextChanged(int status, String code) {
        MemberViewUpdater.showTelephoneText(this,status,code);
    }

    @Override
    public void onLoginDetails(HashMap<String, String> result) {
        MemberViewUpdater.showOrderMap(this,result);
    }

    @Override
    public void onLoginMessage(String code) {
        MemberViewUpdater.showCouponCode(this,code);
    }

    @Override
    public void onLoginNote(String code) {
        MemberViewUpdater.showShareTime(this,code);
    }

    @Override
    public void onLoginObjectMap(HashMap<String, Object> result) {
        MemberViewUpdater.showFootprintDetails(this,result);
    }

    @Override
    public void onLoginTip(String code) {
        MemberViewUpdater.showIdentityName(this,code);
    }

    @Override
    public void onMemberCardLoaded(MemberCardBean memberCard) {
        MemberViewUpdater.showMemberCard(this,memberCard);
    }

    @Override
    public void onMemberRecords(List<MemberRecordBean> list) {
        MemberViewUpdater.showLevelRevenues(this,list);
    }

    @Override
    public void onNameTip(String code) {
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_search, addressAdapter, null);
        if (addressAdapter.getEmptyView() != null) {
            View empty_view = addressAdapter.getEmptyView();
            View ll_view = empty_view.findViewById(R.id.lin_view);
            AppCompatImageView imageview = ll_view.findViewById(R.id.iv_default);
            TextView details = ll_view.findViewById(R.id.tv_default);
            TextView btn = ll_view.findViewById(R.id.next_default);
            details.setText("您还没有收货地址哦");
            btn.setText("去新增");
            imageview.setBackgroundResource(R.drawable.default_7);
            btn.setBackgroundResource(R.drawable.bg_btn_stroke_orange);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("int_addressId", 0);
                    bundle.putSerializable("extra_model", null);
                    jumpActivity(EditAddressActivity.class, bundle, false);
                }
            });

        }
    }

    @Override
    public void onOrderCountLoaded(OrderCountBean orderCountBean) {
        MemberViewUpdater.showOrderCount(this,orderCountBean);
    }

    @Override
    public void onOrderDetails(HashMap<String, String> result) {
        MemberViewUpdater.showCardDetails(this,result);
    }

    @Override
    public void onOrderList(List<MineOrderBean> list) {
        MemberViewUpdater.showParcelList(this,list);
    }

    @Override
    public void onOrderNote(String code) {
        MemberViewUpdater.showIdentityLabel(this,code);
    }

    @Override
    public void onOrderPage(List<MineOrderBean> list, int total) {
        MemberViewUpdater.showPagedList(this,list,total);
    }

    @Override
    public void onOrderTitle(String code) {
        MemberViewUpdater.showHelpTitle(this,code);
    }

    @Override
    public void onParcelLoaded(ParceBean par) {
        MemberViewUpdater.showParcel(this,par);
    }

    @Override
    public void onPayMessage(String code) {
        MemberViewUpdater.showSignTip(this,code);
    }

    @Override
    public void onPayNote(String code) {
        MemberViewUpdater.showTip(this,code);
    }

    @Override
    public void onPayParameter(AlipayOrWeChatPayParameter parameter) {
        MemberViewUpdater.showPayParameter(this,parameter);
    }

    @Override
    public void onPayResult(ResultWrapper wrapper) {
        MemberViewUpdater.handleLevelResult(this,wrapper);
    }

    @Override
    public void onPayStatus(String code) {
        MemberViewUpdater.showTopupTip(this,code);
    }

    @Override
    public void onPayTip(String code) {
        MemberViewUpdater.showPayName(this,code);
    }

    @Override
    public void onPhoneChanged(String code) {
        MemberViewUpdater.showOrderTip(this,code);
    }

    @Override
    public void onPhoneFlag(Boolean flag) {
        MemberViewUpdater.setAgreementChecked(this,flag);
    }

    @Override
    public void onPhoneNote(String code) {
        MemberViewUpdater.showOrderTime(this,code);
    }

    @Override
    public void onPhoneStatus(String code) {
        MemberViewUpdater.showCollectName(this,code);
    }

    @Override
    public void onPickupPoints(List<NearByPickupPointBean> list) {
        MemberViewUpdater.showSignList(this,list);
    }

    @Override
    public void onPointsRecords(List<UserIntergeRecordBean> list) {
        MemberViewUpdater.showEquityList(this,list);
    }

    @Override
    public void onPointsTip(String code) {
        MemberViewUpdater.showWithdrawName(this,code);
    }

    @Override
    public void onRefreshData() {
        ((MemberPresenter) getPresenter()).loadAddressList();
    }

    @Override
    public void onRefreshed(String obj) {
        MemberViewUpdater.showHelpTip(this,obj);
    }

    @Override
    public void onRegisterMessage(String code) {
        MemberViewUpdater.showRecordTime(this,code);
    }

    @Override
    public void onRegisterNote(String code) {
        MemberViewUpdater.showParcelName(this,code);
    }

    @Override
    public void onRegisterTip(String code) {
        MemberViewUpdater.showUserTime(this,code);
    }

    @Override
    public void onRoundOrderList(List<RoundOrder> result) {
        MemberViewUpdater.showCollectItems(this,result);
    }

    @Override
    public void onRoundOrders(List<RoundOrder> list) {
        MemberViewUpdater.showFootprintGoods(this,list);
    }

    @Override
    public void onRushOrderPage(List<RushOrderBean> list, int total) {
        MemberViewUpdater.showCartPage(this,list,total);
    }

    @Override
    public void onShareNote(String code) {
        MemberViewUpdater.showCartName(this,code);
    }

    @Override
    public void onShareTip(String code) {
        MemberViewUpdater.showEquityTime(this,code);
    }

    @Override
    public void onShareUrl(String url) {
        MemberViewUpdater.showRecordName(this,url);
    }

    @Override
    public void onShopCartLoaded(ShopCarBean shopCar) {
        MemberViewUpdater.showShopCart(this,shopCar);
    }

    @Override
    public void onSignDetails(HashMap<String, String> result) {
        MemberViewUpdater.showCouponItems(this,result);
    }

    @Override
    public void onSignName(String code) {
        MemberViewUpdater.showBindNote(this,code);
    }

    @Override
    public void onSignNote(String code) {
        MemberViewUpdater.showWithdrawNote(this,code);
    }

    @Override
    public void onSignStatus(String code) {
        MemberViewUpdater.showIdentityHint(this,code);
    }

    @Override
    public void onSignTextChanged(int status, String code) {
        MemberViewUpdater.showHelpText(this,status,code);
    }

    @Override
    public void onSignTip(String code) {
        MemberViewUpdater.showEquityNote(this,code);
    }

    @Override
    public void onTeamList(List<CKTeamBean> list) {
        MemberViewUpdater.showAddressList(this,list);
    }

    @Override
    public void onTeamTip(String code) {
        MemberViewUpdater.showTeamHint(this,code);
    }

    @Override
    public void onTopupNote(String code) {
        // Shows the code in a tip dialog first, then reloads the address list, so the dialog and
        // the refreshed rows appear together.
        AppUtils.showTipDialog(this, code);
        ((MemberPresenter) getPresenter()).loadAddressList();
    }

    @Override
    public void onTopupList(List<CkLevelBean.AgentRevenuesBean> list) {
        MemberViewUpdater.showTopupList(this,list);
    }

    @Override
    public void onTopupName(String code) {
        // Shows the code directly as a toast, without going through MemberViewUpdater.
        showToast(code);
    }

    @Override
    public void onTopupTelePhone(TopupTelephone topupTelephone) {
        MemberViewUpdater.showTelPhone(this,topupTelephone);
    }

    @Override
    public void onUserInfoLoaded(UserInfo userInfo) {
        MemberViewUpdater.showUserInfo(this,userInfo);
    }

    @Override
    public void onUserNote(String code) {
        MemberViewUpdater.showPayTip(this,code);
    }

    @Override
    public void onUserShareLoaded(UserShare userShare) {
        MemberViewUpdater.showUserShare(this,userShare);
    }

    @Override
    public void onUserTip(String code) {
        MemberViewUpdater.showUserTip(this,code);
    }

    @Override
    public void onWechatDetail(WechatDetailBean bindWx) {
        MemberViewUpdater.showWechatDetail(this,bindWx);
    }

    @Override
    public void onWithdrawRule(WidthrawRuleView ruleView) {
        MemberViewUpdater.showWithdrawRule(this,ruleView);
    }

    @Override
    public void onWithdrawTip(String code) {
        // Shows the code in a message dialog through AppUtils rather than through
        // MemberViewUpdater.
        AppUtils.showMessageDialog(this, code);
    }

    @Override
    public void onWxIndexLoaded(WxIndex wxIndex) {
        MemberViewUpdater.showWxIndex(this,wxIndex);
    }

    @Override
    public void onLoadFinished() {}

    @Override
    public void onShareResult(ResultWrapper wrapper) {
        MemberViewUpdater.handleShareResult(this,wrapper);
    }

    @Override
    public void onOrderFailed(int status, String code) {
        MemberViewUpdater.showOrderFailed(this,status,code);
    }

    @Override
    public void onPayFailed(int status, String code) {
        MemberViewUpdater.showPayFailed(this,status,code);
    }

    @Override
    public void onSignFailed(int status, String code) {
        MemberViewUpdater.showSignFailed(this,status,code);
    }

    @Override
    public void onBindFailed(int status, String code) {
        MemberViewUpdater.showBindFailed(this,status,code);
    }

    @Override
    public void onRechargeParameter(AlipayOrWeChatPayParameter parameter) {
        MemberViewUpdater.showRechargeParameter(this,parameter);
    }

    @Override
    public void onOrderPayParameter(AlipayOrWeChatPayParameter parameter) {
        MemberViewUpdater.showOrderPayParameter(this,parameter);
    }

    @Override
    public void onCollectChanged(Boolean flag) {
        MemberViewUpdater.setCollectFlag(this,flag);
    }

    @Override
    public void onSignChanged(Boolean flag) {
        MemberViewUpdater.setSignFlag(this,flag);
    }

    @Override
    public void onPayDetails(HashMap<String, String> result) {
        MemberViewUpdater.showPayMap(this,result);
    }

    @Override
    public void onShareDetails(HashMap<String, String> result) {
        MemberViewUpdater.showShareMap(this,result);
    }

    @Override
    public void onOrderObjectMap(HashMap<String, Object> result) {
        MemberViewUpdater.showOrderObjects(this,result);
    }

    @Override
    public void onPayObjectMap(HashMap<String, Object> result) {
        MemberViewUpdater.showPayObjects(this,result);
    }

    @Override
    public void onSignObjectMap(HashMap<String, Object> result) {
        MemberViewUpdater.showSignObjects(this,result);
    }

    @Override
    public void onShareObjectMap(HashMap<String, Object> result) {
        MemberViewUpdater.showShareObjects(this,result);
    }

    @Override
    public void onTeamObjectMap(HashMap<String, Object> result) {
        MemberViewUpdater.showTeamObjects(this,result);
    }

    @Override
    public void onOrderPayLoaded(OrderPay pay) {
        MemberViewUpdater.showOrderPay(this,pay);
    }

    @Override
    public void onShareInfoLoaded(ShareInfoBean bean) {
        MemberViewUpdater.showShareInfo(this,bean);
    }

    @Override
    public void onMemberCards(List<MemberCardBean> list) {
        MemberViewUpdater.showMemberCards(this,list);
    }

    @Override
    public void onParcelList(List<ParceBean> list) {
        MemberViewUpdater.showParcels(this,list);
    }

    @Override
    public void onSignSuccess(SignSuccessDate date) {
        MemberViewUpdater.showSignSuccess(this,date);
    }

    @Override
    public void onEquityCarInfo(EquityCarInfo info) {
        MemberViewUpdater.showEquityCarInfo(this,info);
    }

    @Override
    public void onTextAtPosition(String code, int position) {
        MemberViewUpdater.showTextAtPosition(this,code,position);
    }

    @Override
    public void onMchMemberRecords(List<MchMemberRecordBean> list) {
        MemberViewUpdater.showMchMemberRecords(this,list);
    }

    @Override
    public void onLockDetail(LockDetailBean bean) {
        MemberViewUpdater.showLockDetail(this,bean);
    }

    @Override
    public void onLevelIndex(LevelIndex index) {
        MemberViewUpdater.showLevelIndex(this,index);
    }

    @Override
    public void onSignDate(SignDate date) {
        MemberViewUpdater.showSignDate(this,date);
    }

    @Override
    public void onDeliveryLoaded(DeliveryAddressBean.DeliveryBean bean) {
        MemberViewUpdater.showDelivery(this,bean);
    }

    @Override
    public void onPanicBuyOrder(PanicBuyOrderBean bean) {
        MemberViewUpdater.showPanicBuyOrder(this,bean);
    }

    @Override
    public void onMemberRecordClassify(MemberRecordClassFiyBean bean) {
        MemberViewUpdater.showMemberRecordClassify(this,bean);
    }

    @Override
    public void onIdentificationNumber(IdentificationNumberBean bean) {
        MemberViewUpdater.showIdentificationNumber(this,bean);
    }

    @Override
    public void onAvatarTip(String code) {
        MemberViewUpdater.showAvatarTip(this,code);
    }

    @Override
    public void onAvatarNote(String code) {
        MemberViewUpdater.showAvatarNote(this,code);
    }

    @Override
    public void onNicknameTip(String code) {
        MemberViewUpdater.showNicknameTip(this,code);
    }

    @Override
    public void onNicknameNote(String code) {
        MemberViewUpdater.showNicknameNote(this,code);
    }

    @Override
    public void onPasswordTip(String code) {
        MemberViewUpdater.showPasswordTip(this,code);
    }

    @Override
    public void onPasswordNote(String code) {
        MemberViewUpdater.showPasswordNote(this,code);
    }

    @Override
    public void onCardTip(String code) {
        MemberViewUpdater.showCardTip(this,code);
    }

    @Override
    public void onCardNote(String code) {
        MemberViewUpdater.showCardNote(this,code);
    }

    @Override
    public void onCartNote(String code) {
        MemberViewUpdater.showCartNote(this,code);
    }

    @Override
    public void onCartMessage(String code) {
        MemberViewUpdater.showCartMessage(this,code);
    }

    @Override
    public void onCollectNote(String code) {
        MemberViewUpdater.showCollectNote(this,code);
    }

    @Override
    public void onCollectMessage(String code) {
        MemberViewUpdater.showCollectMessage(this,code);
    }

    @Override
    public void onDeliveryTip(String code) {
        MemberViewUpdater.showDeliveryTip(this,code);
    }

    @Override
    public void onDeliveryNote(String code) {
        MemberViewUpdater.showDeliveryNote(this,code);
    }

    @Override
    public void onEquityTip(String code) {
        MemberViewUpdater.showEquityTip(this,code);
    }

    @Override
    public void onEquityMessage(String code) {
        MemberViewUpdater.showEquityMessage(this,code);
    }

    @Override
    public void onGiftTip(String code) {
        MemberViewUpdater.showGiftTip(this,code);
    }

    @Override
    public void onGiftNote(String code) {
        MemberViewUpdater.showGiftNote(this,code);
    }

    @Override
    public void onLockTip(String code) {
        MemberViewUpdater.showLockTip(this,code);
    }

    @Override
    public void onLockNote(String code) {
        MemberViewUpdater.showLockNote(this,code);
    }

    @Override
    public void onMemberTip(String code) {
        MemberViewUpdater.showMemberTip(this,code);
    }

    @Override
    public void onMemberMessage(String code) {
        MemberViewUpdater.showMemberMessage(this,code);
    }

    @Override
    public void onParcelTip(String code) {
        MemberViewUpdater.showParcelTip(this,code);
    }

    @Override
    public void onParcelNote(String code) {
        MemberViewUpdater.showParcelNote(this,code);
    }

    @Override
    public void onPickupTip(String code) {
        MemberViewUpdater.showPickupTip(this,code);
    }

    @Override
    public void onPickupNote(String code) {
        MemberViewUpdater.showPickupNote(this,code);
    }

    @Override
    public void onRecordTip(String code) {
        MemberViewUpdater.showRecordTip(this,code);
    }

    @Override
    public void onRecordNote(String code) {
        MemberViewUpdater.showRecordNote(this,code);
    }

    @Override
    public void onRushTip(String code) {
        MemberViewUpdater.showRushTip(this,code);
    }

    @Override
    public void onRushNote(String code) {
        MemberViewUpdater.showRushNote(this,code);
    }

    @Override
    public void onWechatTip(String code) {
        MemberViewUpdater.showWechatTip(this,code);
    }

    @Override
    public void onWechatNote(String code) {
        MemberViewUpdater.showWechatNote(this,code);
    }

    @Override
    public void onWithdrawMessage(String code) {
        MemberViewUpdater.showWithdrawMessage(this,code);
    }

    @Override
    public void onWithdrawStatus(String code) {
        MemberViewUpdater.showWithdrawStatus(this,code);
    }

    @Override
    public void onBankTip(String code) {
        MemberViewUpdater.showBankTip(this,code);
    }

    @Override
    public void onBankNote(String code) {
        MemberViewUpdater.showBankNote(this,code);
    }

    @Override
    public void onLevelTip(String code) {
        MemberViewUpdater.showLevelTip(this,code);
    }

    @Override
    public void onLevelNote(String code) {
        MemberViewUpdater.showLevelNote(this,code);
    }

    @Override
    public void onTeamNote(String code) {
        MemberViewUpdater.showTeamNote(this,code);
    }

    @Override
    public void onTeamMessage(String code) {
        MemberViewUpdater.showTeamMessage(this,code);
    }

    @Override
    public void onTopupMessage(String code) {
        MemberViewUpdater.showTopupMessage(this,code);
    }

    @Override
    public void onTopupStatus(String code) {
        MemberViewUpdater.showTopupStatus(this,code);
    }

    @Override
    public void onPointsNote(String code) {
        MemberViewUpdater.showPointsNote(this,code);
    }

    @Override
    public void onPointsMessage(String code) {
        MemberViewUpdater.showPointsMessage(this,code);
    }

    @Override
    public void onInviteNote(String code) {
        MemberViewUpdater.showInviteNote(this,code);
    }

    @Override
    public void onInviteMessage(String code) {
        MemberViewUpdater.showInviteMessage(this,code);
    }

    @Override
    public void onLoginStatus(String code) {
        MemberViewUpdater.showLoginStatus(this,code);
    }

    @Override
    public void onRegisterStatus(String code) {
        MemberViewUpdater.showRegisterStatus(this,code);
    }

    @Override
    public void onShareMessage(String code) {
        MemberViewUpdater.showShareMessage(this,code);
    }

    @Override
    public void onHelpMessage(String code) {
        MemberViewUpdater.showHelpMessage(this,code);
    }

    @Override
    public void onFeedbackMessage(String code) {
        MemberViewUpdater.showFeedbackMessage(this,code);
    }

    @Override
    public void onFootprintMessage(String code) {
        MemberViewUpdater.showFootprintMessage(this,code);
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    @Override
    public void onShow() {
        showLoadingDialog();
    }

}
