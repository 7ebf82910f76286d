/*
 * Drives a screen that loads and edits coupons, delivery addresses, orders, collected goods, help
 * entries and nearby pickup points, and that restarts payment for an order. Each public method
 * starts one asynchronous request on a MineModel and hands the result to a matching IMineView
 * method through an anonymous RxHttpClient.HttpCallback. In every callback, onSucccess and
 * onFailed first check isFinish() and return early, while onNextError forwards to view.onNextError
 * without that check. Methods from getCoupList to getNearMchList call the mMineModel field, and
 * the order, payment and collect methods call the inherited model. destory destroys and clears
 * only mMineModel.
 */
package com.eltatix.businessmember.activity.mine.presenter;

import com.eltatix.businessmember.activity.mine.bean.AddressBean;
import com.eltatix.businessmember.activity.mine.bean.AlipayOrWeChatPayParameter;
import com.eltatix.businessmember.activity.mine.bean.CollectGoodsModel;
import com.eltatix.businessmember.activity.mine.bean.HelpinfoBean;
import com.eltatix.businessmember.activity.mine.bean.MineOrderBean;
import com.eltatix.businessmember.activity.mine.bean.NearByPickupPointBean;
import com.eltatix.businessmember.activity.mine.bean.UserCouponBean;
import com.eltatix.businessmember.activity.mine.model.MineModel;
import com.eltatix.businessmember.activity.mine.view.IMineView;
import com.eltatix.mobile.common.mvp.BasePresenter;
import com.eltatix.mobile.common.net.http.RxHttpClient;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

import java.util.HashMap;
import java.util.List;

/**
 * Presenter bound to an IMineView; the view and model fields it uses are not declared here and so
 * come from BasePresenter.
 */
public class MinePresenter extends BasePresenter<IMineView, MineModel> {
    /**
     * A MineModel kept apart from the one createModel returns. The coupon, address, help,
     * order-list and pickup-point requests go through it, and destory sets it to null, so those
     * methods must not be called after destory.
     */
    private MineModel mMineModel = new MineModel();

    public MinePresenter(IMineView view) {
        super(view);
    }

    @Override
    public MineModel createModel() {
        // Builds a new MineModel on each call, a different object from mMineModel, so the two
        // models share no state kept inside a model instance.
        return new MineModel();
    }

    /**
     * Loads one page of the user's coupons. pageIndex, pageSize and the useStatus filter reach the
     * model unchanged, and the result is a list, not a paged wrapper.
     */
    public void getCoupList(int pageIndex, int pageSize, String useStatus) {
        view.showLoading();
        mMineModel.getCoupList(pageIndex, pageSize, useStatus, new RxHttpClient.HttpCallback<List<UserCouponBean>>() {
            @Override
            public void onSucccess(List<UserCouponBean> data, String msg) {
                // After the presenter is finished nothing reaches the view, and hideLoading is
                // skipped along with the result.
                if (isFinish()) return;
                view.getCoupListSuccess(data);
                view.hideLoading();
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                if (isFinish()) return;
                view.getCoupListFailed(errorMessage);
                view.hideLoading();
            }

            @Override
            public void onNextError(int code, String message) {
                // No isFinish guard here, so this error path still calls the view after the
                // presenter has finished.
                view.onNextError(code, message);
                view.hideLoading();
            }
        });
    }

    /**
     * Fetches one coupon's details, keyed by the pair rewardId and relId. The reply arrives as an
     * untyped String-to-Object map that the view must read by key.
     */
    public void UserCouponDetail(int rewardId, int relId) {
        view.showLoading();
        mMineModel.UserCouponDetail(rewardId, relId, new RxHttpClient.HttpCallback<HashMap<String, Object>>() {
            @Override
            public void onSucccess(HashMap<String, Object> data, String msg) {
                if (isFinish()) return;
                view.getCoupDetailSuccess(data);
                view.hideLoading();
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                if (isFinish()) return;
                view.getCoupDetailFailed(errorMessage);
                view.hideLoading();
            }

            @Override
            public void onNextError(int code, String message) {
                view.onNextError(code, message);
                view.hideLoading();
            }
        });
    }


    /**
     * Takes no paging arguments, so the whole address list comes back in one reply.
     */
    public void getAddressList() {
        view.showLoading();
        mMineModel.getAddressList(new RxHttpClient.HttpCallback<List<AddressBean>>() {
            @Override
            public void onSucccess(List<AddressBean> data, String msg) {
                if (isFinish()) return;
                view.getAddressListSuccess(data);
                view.hideLoading();
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                if (isFinish()) return;
                view.getAddressListFailed(errorMessage);
                view.hideLoading();
            }

            @Override
            public void onNextError(int code, String message) {
                view.onNextError(code, message);
                view.hideLoading();
            }
        });
    }


    /**
     * Sends mAddress to be added. On success the view gets data.getData(), the payload inside the
     * ResultWrapper, and never the wrapper itself.
     */
    public void addddressList(AddressBean mAddress) {
        view.showLoading();
        mMineModel.addAddress(mAddress, new RxHttpClient.HttpCallback<ResultWrapper>() {
            @Override
            public void onSucccess(ResultWrapper data, String msg) {
                if (isFinish()) return;
                view.addAddresstSuccess(data.getData());
                view.hideLoading();
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                if (isFinish()) return;
                view.addAddressFailed(errorMessage);
                view.hideLoading();
            }

            @Override
            public void onNextError(int code, String message) {
                view.onNextError(code, message);
                view.hideLoading();
            }
        });
    }

    /**
     * Same flow as addddressList, but it calls updateAddress and reports through the update view
     * methods, again passing only data.getData().
     */
    public void updateddressList(AddressBean mAddress) {
        view.showLoading();
        mMineModel.updateAddress(mAddress, new RxHttpClient.HttpCallback<ResultWrapper>() {
            @Override
            public void onSucccess(ResultWrapper data, String msg) {
                if (isFinish()) return;
                view.updateAddresstSuccess(data.getData());
                view.hideLoading();
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                if (isFinish()) return;
                view.updateAddressFailed(errorMessage);
                view.hideLoading();
            }

            @Override
            public void onNextError(int code, String message) {
                view.onNextError(code, message);
                view.hideLoading();
            }
        });
    }


    /**
     * Deletes by addressId alone. The success payload is unwrapped from the ResultWrapper just as
     * it is for add and update.
     */
    public void deleteddressList(String addressId) {
        view.showLoading();
        mMineModel.deleteAddress(addressId, new RxHttpClient.HttpCallback<ResultWrapper>() {
            @Override
            public void onSucccess(ResultWrapper data, String msg) {
                if (isFinish()) return;
                view.deleteAddresstSuccess(data.getData());
                view.hideLoading();
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                if (isFinish()) return;
                view.deleteAddressFailed(errorMessage);
                view.hideLoading();
            }

            @Override
            public void onNextError(int code, String message) {
                view.onNextError(code, message);
                view.hideLoading();
            }
        });
    }


    /**
     * Marks addressId as the default address. Unlike the other address calls, the reply is a raw
     * map that is passed to the view as it is.
     */
    public void setDefaultAddresst(String addressId) {
        view.showLoading();
        mMineModel.setDefaultAddresst(addressId, new RxHttpClient.HttpCallback<HashMap<String, Object>>() {
            @Override
            public void onSucccess(HashMap<String, Object> data, String msg) {
                if (isFinish()) return;
                view.setDefaultAddresstSuccess(data);
                view.hideLoading();
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                if (isFinish()) return;
                view.setDefaultAddressFailed(errorMessage);
                view.hideLoading();
            }

            @Override
            public void onNextError(int code, String message) {
                view.onNextError(code, message);
                view.hideLoading();
            }
        });
    }

    /**
     * 获取帮助信息
     */
    public void getHelpers() {
        view.showLoading();
        // The help entries come back as one list with no paging or filter.
        mMineModel.getHelpers(new RxHttpClient.HttpCallback<List<HelpinfoBean>>() {
            @Override
            public void onSucccess(List<HelpinfoBean> data, String msg) {
                if (isFinish()) return;
                view.getHelpersSuccess(data);
                view.hideLoading();
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                if (isFinish()) return;
                view.getHelpersFailed(errorMessage);
                view.hideLoading();
            }

            @Override
            public void onNextError(int code, String message) {
                view.onNextError(code, message);
                view.hideLoading();
            }
        });
    }

    /**
     * 获取订单信息
     *
     * @param orderState
     * @param currentPage
     * @param pageSize
     * @param useMode
     * @param orderinput
     */
    public void getOrderList(String orderState, int currentPage, int pageSize, int useMode, int orderinput) {
        view.showLoading();
        // The five arguments are passed to the model in the same order, and the reply is a single
        // MineOrderBean rather than a list.
        mMineModel.getOrderList(orderState, currentPage, pageSize, useMode, orderinput, new RxHttpClient.HttpCallback<MineOrderBean>() {
            @Override
            public void onSucccess(MineOrderBean data, String msg) {
                if (isFinish()) return;
                view.getOrderListSuccess(data);
                view.hideLoading();
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                if (isFinish()) return;
                view.getOrderListFailed(errorMessage);
                view.hideLoading();
            }

            @Override
            public void onNextError(int code, String message) {
                view.onNextError(code, message);
                view.hideLoading();
            }
        });


    }

    /**
     * Packs the seven arguments into a map under fixed keys before calling the model, unlike the
     * other requests, which pass typed parameters.
     */
    public void getNearMchList(int productId, int skuId, double longitude, double latitude, String cityCode, String areaCode, int num) {
        view.showLoading();
        // Primitive values are autoboxed: a call with productId 5, skuId 12, longitude 116.4 and
        // num 2 stores Integer 5, Integer 12, Double 116.4 and Integer 2. HashMap accepts null
        // values, so a null cityCode or areaCode is stored as a null entry.
        HashMap<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        map.put("skuId", skuId);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("cityCode", cityCode);
        map.put("areaCode", areaCode);
        map.put("num", num);
        mMineModel.getNearMchList(map, new RxHttpClient.HttpCallback<List<NearByPickupPointBean>>() {
            @Override
            public void onSucccess(List<NearByPickupPointBean> data, String msg) {
                if (isFinish()) return;
                view.nearMchListSuccess(data);
                view.hideLoading();
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                if (isFinish()) return;
                view.nearMchListFailed(errorMessage);
                view.hideLoading();
            }

            @Override
            public void onNextError(int code, String message) {
                view.onNextError(code, message);
                view.hideLoading();
            }
        });
    }

    /**
     * Calls the inherited model instead of mMineModel. No loading indicator is shown, yet
     * onNextError still calls hideLoading, while the success and failure paths leave the indicator
     * alone.
     */
    public void cancleOrder(String orderID) {
        model.cancleOrder(orderID, new RxHttpClient.HttpCallback<String>() {
            @Override
            public void onSucccess(String data, String msg) {
                if (isFinish()) return;
                view.cancelOrderSuccess(data);
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                if (isFinish()) return;
                view.cancelOrderFailed(errorMessage);
            }

            @Override
            public void onNextError(int code, String message) {
                // Here the indicator is hidden before the error is forwarded, the reverse of the
                // order used in the earlier methods.
                view.hideLoading();
                view.onNextError(code, message);
            }
        });
    }

    public void deleteOrder(String orderID) {
        // No path of this request touches the loading indicator: it is neither shown nor hidden.
        model.deleteOrder(orderID, new RxHttpClient.HttpCallback<String>() {
            @Override
            public void onSucccess(String data, String msg) {
                if (isFinish()) return;
                view.deleteOrderSuccess(data);
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                if (isFinish()) return;
                view.deleteOrderFailed(errorMessage);
            }

            @Override
            public void onNextError(int code, String message) {
                view.onNextError(code, message);
            }
        });
    }

    public void confirmReceipt(String orderID) {
        // The model method is spelled ConfirmReceipt with a capital C. As in deleteOrder, no
        // loading indicator is involved.
        model.ConfirmReceipt(orderID, new RxHttpClient.HttpCallback<String>() {
            @Override
            public void onSucccess(String data, String msg) {
                if (isFinish()) return;
                view.confirmReceiptSuccess(data);
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                if (isFinish()) return;
                view.confirmReceiptFailed(errorMessage);
            }

            @Override
            public void onNextError(int code, String message) {
                view.onNextError(code, message);
            }
        });
    }

    /**
     * Asks the server to resume payment of merchantOrderNo with payType and payPrice. The reply,
     * AlipayOrWeChatPayParameter, is passed on as it is for the view to start the payment.
     */
    public void continuedPay(String merchantOrderNo, int payType, double payPrice) {
        view.showLoading();
        model.continuedPay(merchantOrderNo, payType, payPrice, new RxHttpClient.HttpCallback<AlipayOrWeChatPayParameter>() {
            @Override
            public void onSucccess(AlipayOrWeChatPayParameter data, String msg) {
                // MinePresenter.this names the presenter's isFinish explicitly from inside the
                // anonymous callback. From here on, hideLoading runs before the result is
                // delivered, so the indicator is already gone when the view reacts.
                if (MinePresenter.this.isFinish()) return;
                view.hideLoading();
                view.continuedPaySuccess(data);
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                if (MinePresenter.this.isFinish()) return;
                view.hideLoading();
                view.continuedPayFailed(errorMessage);
            }

            @Override
            public void onNextError(int code, String message) {
                view.hideLoading();
                view.onNextError(code, message);
            }
        });
    }

    /**
     * Loads one page of collected goods through the inherited model. It uses the same
     * hide-then-deliver order as continuedPay.
     */
    public void getUserCollectList(int pageIndex, int pageSize) {
        view.showLoading();
        model.getUserCollectList(pageIndex, pageSize, new RxHttpClient.HttpCallback<List<CollectGoodsModel>>() {
            @Override
            public void onSucccess(List<CollectGoodsModel> data, String msg) {
                if (MinePresenter.this.isFinish()) return;
                view.hideLoading();
                view.getUserCollectListSuccess(data);
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                if (MinePresenter.this.isFinish()) return;
                view.hideLoading();
                view.getUserCollectListFailed(errorMessage);
            }

            @Override
            public void onNextError(int code, String message) {
                view.hideLoading();
                view.onNextError(code, message);
            }
        });
    }

    /**
     * Sends every product id in productIdList in one request, so a single success or failure
     * covers the whole batch.
     */
    public void cancleUserCollect(List<Integer> productIdList) {
        view.showLoading();
        model.cancleUserCollect(productIdList, new RxHttpClient.HttpCallback<String>() {
            @Override
            public void onSucccess(String data, String msg) {
                if (MinePresenter.this.isFinish()) return;
                view.hideLoading();
                view.cancleUserCollectSuccess(data);
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                if (MinePresenter.this.isFinish()) return;
                view.hideLoading();
                view.cancleUserCollectFailed(errorMessage);
            }

            @Override
            public void onNextError(int code, String message) {
                view.hideLoading();
                view.onNextError(code, message);
            }
        });
    }
    /**
     * Adds nothing to the base class; it only delegates.
     */
    @Override
    public void init() {
        super.init();
    }

    @Override
    public void destory() {
        super.destory();
        if (mMineModel != null) {
            mMineModel.destroy();
            mMineModel = null;
        }
    }
}
