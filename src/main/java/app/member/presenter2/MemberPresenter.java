/*
 * Presenter for the member, shop and account screens: each public method starts one server request
 * and routes its outcome to methods of the MemberView held by the base Presenter. The request
 * methods either build their own anonymous ResultCallback or go through the generic call helper
 * near the end of the class. Both paths take a Flowable from one of ApiManager's API groups, run
 * it on RxJava's IO scheduler, deliver it on the Android main thread, and let a ResultObserver
 * feed the callback's onSuccess, onError or onUnauthorized. Methods that show the loading
 * indicator with onShow also call onHide in their callbacks. Success and error are dropped once
 * isInactive reports true, while the unauthorized branch still reaches the view. A presenter is
 * built with its view, and release clears the model field.
 */
package app.member.presenter2;

import app.common.ImageUtils;
import app.common.JsonUtils;
import app.config.AppConfig;
import app.http.ApiManager;
import app.mine.request.RequestModel;
import app.member.view.MemberView;
import app.network.ResultCallback;
import app.network.ResultObserver;
import app.presenter.Lifecycle;
import app.presenter.Presenter;
import app.text.TextHelper;
import app.util.AppUtils;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.LevelIndex;
import com.eltatix.businessmember.activity.mainhome.bean.OrderCountBean;
import com.eltatix.businessmember.activity.mine.bean.AlipayOrWeChatPayParameter;
import com.eltatix.businessmember.activity.mine.bean.CkLevelBean;
import com.eltatix.businessmember.activity.mine.bean.LockDetailBean;
import com.eltatix.businessmember.activity.mine.bean.MemberCardBean;
import com.eltatix.businessmember.activity.mine.bean.MemberRecordClassFiyBean;
import com.eltatix.businessmember.activity.mine.bean.SignDate;
import com.eltatix.businessmember.activity.shop.bean.OrderPay;
import com.eltatix.businessmember.activity.shop.bean.ShopCarAddNumBean;
import com.eltatix.businessmember.activity.shop.bean.ShopCarBean;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.mobile.common.net.http.constants.RCode;
import com.eltatix.mobile.common.net.http.model.BaseHttpResult;
import com.eltatix.mobile.common.net.http.model.BaseHttpResultMessage;
import com.eltatix.mobile.common.net.http.model.BaseHttpTotalResult;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.m7.imkfsdk.chat.model.OrderInfoParams;

import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

/**
 * The view used in every callback is not declared here, so it is inherited from Presenter. The
 * callbacks are anonymous inner classes, so each one holds a reference to this presenter until its
 * request finishes. The activity checks inside them are what keep a late reply from reaching a
 * view that is no longer active.
 */
public class MemberPresenter extends Presenter<MemberView, Lifecycle> {
    /**
     * Created together with each presenter and set to null in release, so outside code that reads
     * this public field after release gets null. It is a separate object from the one createHandle
     * returns.
     */
    public RequestModel model = new RequestModel();

    /**
     * Takes the MemberView that the request methods of this class report to.
     */
    public MemberPresenter(MemberView view) {
        // Passes the view to the Presenter base, which keeps it as the view field that the
        // callbacks below call.
        super(view);
    }

    /**
     * Shows the loader first; success, error and unauthorized each hide it. The reply data is cast
     * to a raw List and passed on unchanged, so the element type is whatever the API layer
     * produced.
     */
    public void loadHelpList() {
        view.onShow();
        // observeOn(mainThread) below makes these methods run on the main thread, so they may
        // touch views. Success and error check isInactive, but onUnauthorized does not, so it can
        // still call the view after the presenter has gone inactive.
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                List list = (List) data;
                if (!isInactive()) {
                    view.onHelpItems(list);
                    view.onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onSignDateTip(msg);
                    view.onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
                view.onHide();
            }
        };
        // subscribeOn(Schedulers.io()) moves the network call off the calling thread and
        // observeOn(AndroidSchedulers.mainThread()) brings the result back. ResultObserver adapts
        // the stream to the callback. The subscription is not kept anywhere in this class, so
        // nothing here cancels it.
        ApiManager.getInstance().memberApi().getHelpList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * A silent load: there is no onShow, and none of the branches calls onHide. refresh calls this
     * again after a sign-in.
     */
    public void loadSignDate() {
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                // The cast runs before the activity check, so it is evaluated even for a reply
                // that is then dropped. A null data passes the cast and reaches onSignDateLoaded
                // as null.
                SignDate signDate = (SignDate) data;
                if (!isInactive()) {
                    view.onSignDateLoaded(signDate);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onSignDateFailed(msg);
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
            }
        };
        ApiManager.getInstance().userApi().getSignDate().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * Silent load of the level index from the member API. Its error goes to onLevelIndexFailed,
     * and an unauthorized reply goes to onLevelChanged.
     */
    public void loadLevelIndex() {
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                LevelIndex levelIndex = (LevelIndex) data;
                if (!isInactive()) {
                    view.onLevelIndexLoaded(levelIndex);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onLevelIndexFailed(msg);
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
            }
        };
        ApiManager.getInstance().memberApi().getLevelIndex().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * The lock detail is fetched with the loader shown. Each branch hides it after it has told the
     * view the result.
     */
    public void loadLockDetail() {
        view.onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                LockDetailBean lockDetailBean = (LockDetailBean) data;
                if (!isInactive()) {
                    view.onLockDetailLoaded(lockDetailBean);
                    view.onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onLockDetailFailed(msg);
                    view.onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
                view.onHide();
            }
        };
        ApiManager.getInstance().memberApi().getLockDetail().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * The page size is fixed at 20. Only the data list of the BaseHttpTotalResult is passed on;
     * its total is not, whereas searchRushOrders does pass it.
     */
    public void loadMemberRecords(int type, int page) {
        // type and page pass straight to getCreditRecords, and the page size is the 20 fixed
        // below. Errors go to onMemberCardFailed, which loadMemberCard also uses, so a view that
        // starts both cannot tell from the handler which request failed.
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                // getData is cast to a raw List with no element check. A null data list reaches
                // onMemberCardList as null.
                BaseHttpTotalResult result = (BaseHttpTotalResult) data;
                if (!isInactive()) {
                    view.onMemberCardList((List) result.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onMemberCardFailed(msg);
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
            }
        };
        ApiManager.getInstance().userApi().getCreditRecords(type, page, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * Posts seven fields as one request body and, while the loader is shown, reports the reply
     * list to onPickupPoints. The coordinates are sent as doubles exactly as given.
     */
    public void queryDeliveryFee(int productId, int skuId, double longitude, double latitude,
                                 String cityCode, String areaCode, int num) {
        view.onShow();
        // The key names must match the field names the delivery-fee endpoint reads. For example
        // productId 12, skuId 3 and num 2 become three of the seven entries, with the two codes
        // and coordinates as the rest, and ApiManager.toRequestBody turns the map into the body.
        HashMap<String, Object> body = new HashMap<>();
        body.put("productId", productId);
        body.put("skuId", skuId);
        body.put("longitude", longitude);
        body.put("latitude", latitude);
        body.put("cityCode", cityCode);
        body.put("areaCode", areaCode);
        body.put("num", num);
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                List list = (List) data;
                if (!isInactive()) {
                    view.onPickupPoints(list);
                    view.onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    // A failed fee query is reported through onAccountTip with the server message.
                    view.onAccountTip(msg);
                    view.onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
                view.onHide();
            }
        };
        ApiManager.getInstance().memberApi().getDeliveryFee(ApiManager.toRequestBody(body)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * Silent load of the user configuration. The whole ResultWrapper, not its unwrapped data, goes
     * to showPointsValue, so the view reads the fields it needs itself.
     */
    public void loadMemberInfo() {
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                ResultWrapper wrapper = (ResultWrapper) data;
                if (!isInactive()) {
                    view.showPointsValue(wrapper);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onPointsValueFailed(msg);
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
            }
        };
        ApiManager.getInstance().userApi().getUserConfig().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * status, page and pageSize pass through unchanged. Only the data list of the paged result
     * reaches onPointsRecordLoaded.
     */
    public void loadUserScoreList(String userId, int status, int page, int pageSize) {
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                BaseHttpTotalResult result = (BaseHttpTotalResult) data;
                if (!isInactive()) {
                    view.onPointsRecordLoaded((List) result.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onPointsRecordFailed(msg);
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
            }
        };
        // Integer.valueOf runs on the calling thread while the request is being built. A null or
        // non-numeric userId throws NumberFormatException there, before anything is subscribed.
        ApiManager.getInstance().userApi().getUserRecords(Integer.valueOf(userId), status, page, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * Unlike most loaders here, each branch hides the loader before delivering the result. The
     * view's handler therefore runs with the indicator already gone.
     */
    public void loadOrderCount() {
        view.onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                OrderCountBean orderCount = (OrderCountBean) data;
                if (!isInactive()) {
                    view.onHide();
                    view.onOrderCountLoaded(orderCount);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onHide();
                    view.onOrderCountFailed(msg);
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onHide();
                view.onLevelChanged(code, msg);
            }
        };
        ApiManager.getInstance().memberApi().getOrderCount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * The server receives keyword, status, page and pageSize. On success both the page list and
     * the total from BaseHttpResult go to onOrderPage.
     */
    public void loadOrders(String keyword, int type, int status, int page, int pageSize) {
        view.onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                BaseHttpResult result = (BaseHttpResult) data;
                if (!isInactive()) {
                    // The total lets the view compare what it has loaded against the full count.
                    // For example a total of 45 at pageSize 20 spans three pages.
                    view.onOrderPage((List) result.getData(), result.getTotal());
                    view.onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    // An error is delivered twice, to onAddressDeleted and then to onAddressTip,
                    // both with the same message.
                    view.onAddressDeleted(msg);
                    view.onAddressTip(msg);
                    view.onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
                view.onHide();
            }
        };
        ApiManager.getInstance().memberApi().getOrders(keyword, status, page, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * The caller owns the body map and its keys. It is serialised as given by
     * ApiManager.toRequestBody and sent to the shop API's createOrderPay.
     */
    public void createOrderPay(HashMap<String, Object> body) {
        view.onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                OrderPay orderPay = (OrderPay) data;
                if (!isInactive()) {
                    view.onOrderPayLoaded(orderPay);
                    view.onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    // 204 means there is no pay data, which is reported as an empty result
                    if (code == RCode.HTTP_204.code()) {
                        // onOrderPayLoaded must therefore accept null as well as a real OrderPay.
                        view.onOrderPayLoaded(null);
                    } else {
                        view.onOrderPayFailed(msg);
                    }
                    view.onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
                view.onHide();
            }
        };
        ApiManager.getInstance().shopApi().createOrderPay(ApiManager.toRequestBody(body)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * orderStatus filters the refund orders. Only the data list of the BaseHttpResult reaches
     * onOrderList, and errors go to onEquityNote.
     */
    public void loadRefundOrders(String keyword, int orderStatus, int page, int pageSize) {
        view.onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                BaseHttpResult result = (BaseHttpResult) data;
                if (!isInactive()) {
                    view.onOrderList((List) result.getData());
                    view.onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onEquityNote(msg);
                    view.onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
                view.onHide();
            }
        };
        ApiManager.getInstance().memberApi().getRefundOrders(keyword, orderStatus, page, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * Both the data list and the total are delivered. The server receives keyword, userId,
     * orderStatus, page and pageSize in that order.
     */
    public void searchRushOrders(String keyword, int userId, int orderStatus, int page, int pageSize) {
        view.onShow();
        // The arguments reach getRushOrders in the same order they arrive. loadRushOrders does a
        // similar query through call and the listRushOrders endpoint.
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                BaseHttpTotalResult result = (BaseHttpTotalResult) data;
                if (!isInactive()) {
                    // The total travels with the page. For example a total of 45 and pageSize 20
                    // means a third request with 5 rows left.
                    view.onRushOrderPage((List) result.getData(), result.getTotal());
                    view.onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onBalanceNote(msg);
                    view.onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
                view.onHide();
            }
        };
        ApiManager.getInstance().memberApi().getRushOrders(keyword, userId, orderStatus, page, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * The page size is fixed at 20. getShopOrders receives type, status, page, 20 and keyword, in
     * that order.
     */
    public void loadShopOrders(int type, int status, int page, String startTime, String endTime, String keyword) {
        view.onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                List list = (List) data;
                if (!isInactive()) {
                    view.onShopOrdersLoaded(list);
                    view.onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onShopOrdersFailed(msg);
                    view.onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
                view.onHide();
            }
        };
        ApiManager.getInstance().shopApi().getShopOrders(type, status, page, 20, keyword).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * The server receives keyword, page, the fixed size 20 and filter, in that order. The reply
     * list goes to onSearchResultsLoaded.
     */
    public void searchGoods(String keyword, int page, String category, String sort, String filter) {
        view.onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                List list = (List) data;
                if (!isInactive()) {
                    view.onSearchResultsLoaded(list);
                    view.onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onSearchFailed(msg);
                    view.onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
                view.onHide();
            }
        };
        ApiManager.getInstance().shopApi().searchGoods(keyword, page, 20, filter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * A silent load. The reply is delivered as a raw HashMap, so its keys are whatever the server
     * returns. A failure goes to onSignTip, the screens' partner of onSignDetails.
     */
    public void loadPersonalInfo() {
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                // The raw HashMap is passed on as received, so any key the server adds or drops
                // reaches onSignDetails unchanged.
                HashMap info = (HashMap) data;
                if (!isInactive()) {
                    view.onSignDetails(info);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onSignTip(msg);
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
            }
        };
        ApiManager.getInstance().userApi().getPersonalInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * Loads the whole cart as one ShopCarBean, with the loader shown until any outcome arrives.
     */
    public void loadShopCart() {
        view.onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                ShopCarBean shopCarBean = (ShopCarBean) data;
                if (!isInactive()) {
                    view.onShopCartLoaded(shopCarBean);
                    view.onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onShopCartFailed(msg);
                    view.onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
                view.onHide();
            }
        };
        ApiManager.getInstance().shopApi().getShopCart().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * Requests page page with 20 rows from getMemberList. loadData delegates here with its own
     * page argument.
     */
    public void loadRechargeRecords(int page) {
        view.onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                List list = (List) data;
                if (!isInactive()) {
                    view.onMemberRecords(list);
                    view.onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onLevelNote(msg);
                    view.onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
                view.onHide();
            }
        };
        ApiManager.getInstance().memberApi().getMemberList(page, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * The time range and type pass through as given, then page and the fixed size 20. Success
     * delivers one MemberRecordClassFiyBean instead of a list.
     */
    public void loadMemberRecordList(String startTime, String endTime, int type, int page) {
        view.onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                MemberRecordClassFiyBean memberRecordClassFiy = (MemberRecordClassFiyBean) data;
                if (!isInactive()) {
                    view.onMemberRecordsLoaded(memberRecordClassFiy);
                    view.onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onMemberRecordsFailed(msg);
                    view.onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
                view.onHide();
            }
        };
        ApiManager.getInstance().memberApi().getMemberRecords(startTime, endTime, type, page, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * The parameters arrive as page then type, but getLevelRecords receives type first and page
     * second. Keep that order when changing either signature.
     */
    public void loadLevelRecords(int page, int type) {
        view.onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                List list = (List) data;
                if (!isInactive()) {
                    // As in loadOrderCount, the loader is hidden before the list or error is
                    // delivered.
                    view.onHide();
                    view.onLevelRecordsLoaded(list);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onHide();
                    view.onLevelRecordsFailed(msg);
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onHide();
                view.onLevelChanged(code, msg);
            }
        };
        ApiManager.getInstance().memberApi().getLevelRecords(type, page, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * Silent lookup by mobile number. key names the field inside the reply data that holds the
     * user JSON.
     */
    public void loadUserInfo(String mobile, String key) {
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                ResultWrapper wrapper = (ResultWrapper) data;
                if (!isInactive()) {
                    // the user JSON is taken out of the response data with the given key
                    UserInfo userInfo = JsonUtils.getInstance().fromJson(AppUtils.extractField(wrapper.getData(), key), UserInfo.class);
                    view.onUserInfoLoaded(userInfo);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onUserInfoFailed(msg);
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
            }
        };
        ApiManager.getInstance().userApi().getUserInfo(mobile).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * Calls getWalletSummary and hands the raw map to onWithdrawDetails. Errors go to
     * onWithdrawTip, and the loader is hidden on every outcome.
     */
    public void loadRechargeLimit() {
        view.onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                HashMap summary = (HashMap) data;
                if (!isInactive()) {
                    view.onWithdrawDetails(summary);
                    view.onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onWithdrawTip(msg);
                    view.onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
                view.onHide();
            }
        };
        ApiManager.getInstance().userApi().getWalletSummary().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * Silent paged load of 20 rows. The list goes to onInviteMaps, and errors go to the general
     * onErrorMessage rather than a dedicated failure handler.
     */
    public void loadRoundPackRecords(int page) {
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                List list = (List) data;
                if (!isInactive()) {
                    view.onInviteMaps(list);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onErrorMessage(msg);
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
            }
        };
        ApiManager.getInstance().userApi().listRoundPackRecords(page, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * The summary arrives as a raw HashMap, so its keys are exactly what the server sends.
     */
    public void loadInviteSummary() {
        view.onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                HashMap result = (HashMap) data;
                if (!isInactive()) {
                    view.onInviteSummaryLoaded(result);
                    view.onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onInviteSummaryFailed(msg);
                    view.onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
                view.onHide();
            }
        };
        ApiManager.getInstance().memberApi().getInviteSummary().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * The arguments map to getIntegralRecords as type, startTime, endTime, page and 20. Only the
     * data list is passed on and the total is dropped.
     */
    public void loadSearchResults(int type, String startTime, String endTime, int page) {
        view.onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                BaseHttpTotalResult result = (BaseHttpTotalResult) data;
                if (!isInactive()) {
                    view.onMchMemberRecords((List) result.getData());
                    view.onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onLevelTip(msg);
                    view.onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
                view.onHide();
            }
        };
        ApiManager.getInstance().memberApi().getIntegralRecords(type, startTime, endTime, page, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * phone is passed as given to getUserDetail. The reply map or the error message goes to the
     * view, and then the loader is hidden.
     */
    public void loadUserDetail(String phone) {
        view.onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                HashMap result = (HashMap) data;
                if (!isInactive()) {
                    view.onUserDetailLoaded(result);
                    view.onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onUserDetailFailed(msg);
                    view.onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
                view.onHide();
            }
        };
        ApiManager.getInstance().userApi().getUserDetail(phone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    @Override
    public Lifecycle createHandle() {
        return new RequestModel();
    }

    /**
     * Builds the body from the bean before the callback exists. The bean's fields become the
     * request body, so later changes to the bean do not affect this request.
     */
    public void updateCartCount(ShopCarAddNumBean shopCarAddNumBean) {
        view.onShow();
        RequestBody body = ApiManager.toRequestBody(shopCarAddNumBean);
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                ResultWrapper wrapper = (ResultWrapper) data;
                if (!isInactive()) {
                    // Only the wrapper's data, not the whole ResultWrapper, goes to
                    // onCartNumUpdated.
                    view.onCartNumUpdated(wrapper.getData());
                    view.onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onCartNumFailed(msg);
                    view.onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
                view.onHide();
            }
        };
        ApiManager.getInstance().shopApi().updateCartNum(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    @Override
    public void release() {
        // The base release runs before the model field is cleared. Code that runs after this sees
        // model as null.
        super.release();
        if (model != null) {
            model = null;
        }
    }

    /**
     * Uses the same createOrderPay endpoint as createOrderPay but has no 204 special case. Every
     * error, including a 204, goes to onCouponCodeLoaded with the message.
     */
    public void createOrder(HashMap<String, Object> body) {
        view.onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                OrderPay result = (OrderPay) data;
                if (!isInactive()) {
                    view.onOrderPayLoaded(result);
                    view.onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onCouponCodeLoaded(msg);
                    view.onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
                view.onHide();
            }
        };
        ApiManager.getInstance().shopApi().createOrderPay(ApiManager.toRequestBody(body)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    @Override
    public void detach() {
        // Adds nothing to the base detach. It only forwards the call.
        super.detach();
    }

    /**
     * Requests an SMS code for phone through the common API. On success the String data goes to
     * onSmsCodeSent.
     */
    public void sendSmsCode(String phone) {
        view.onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                String result = (String) data;
                if (!isInactive()) {
                    view.onSmsCodeSent(result);
                    view.onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    // 204 counts as sent
                    if (code == RCode.HTTP_204.code()) {
                        // Here onSmsCodeSent receives the error message, because there is no data
                        // on this path.
                        view.onSmsCodeSent(msg);
                    } else {
                        // The numeric code is passed along with the message, so the view can tell
                        // failure kinds apart.
                        view.onSmsCodeFailed(code, msg);
                    }
                    view.onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
                view.onHide();
            }
        };
        ApiManager.getInstance().commonApi().sendSmsCode(phone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * Uploads one image for the current user. The upload address is assembled at call time from
     * AppConfig's baseUrl and a fixed path.
     */
    public void uploadImage(String path) {
        view.onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                ResultWrapper wrapper = (ResultWrapper) data;
                if (!isInactive()) {
                    view.onImageUploaded(wrapper.getData());
                    view.onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onImageUploadFailed(msg);
                    view.onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
                view.onHide();
            }
        };
        // The file part, the address and the user id are all evaluated on the calling thread
        // before subscription. A null cached user info would throw on getAutoID before any upload
        // starts, and the id is sent as its decimal string.
        ApiManager.getInstance().memberApi()
                .uploadImage(TextHelper.buildTwoStrings(new StringBuilder(), AppConfig.getInstance().baseUrl, "upload/member/image"), ImageUtils.toPart(path),
                String.valueOf(BaseApplication.instance.dataCache.getUserInfo().getAutoID())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(callback));
    }

    /**
     * Sends the face verification body as given. A successful reply with no data is reported as a failure.
     */
    public void startCertify(HashMap<String, Object> body) {
        view.onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                BaseHttpResultMessage result = (BaseHttpResultMessage) data;
                if (!isInactive()) {
                    // A reply that succeeds but has no data reports the server's own message from
                    // BaseHttpResultMessage, not the callback's msg.
                    if (result.getData() == null) {
                        view.onCertifyInitFailed(result.getMessage());
                    } else {
                        // The data is cast to a raw HashMap. A non-map payload would throw
                        // ClassCastException inside the callback, and then onHide would not run.
                        view.onCertifyInitialized((HashMap) result.getData());
                    }
                    view.onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onCertifyInitFailed(msg);
                    view.onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
                view.onHide();
            }
        };
        ApiManager.getInstance().memberApi().initFaceVerification(ApiManager.toRequestBody(body)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * Same shape as startCertify, for the signing step.
     */
    public void queryCertifyResult(HashMap<String, Object> body) {
        // Posts the body to postBanksSign and applies the same null-data rule as startCertify,
        // reporting through the certify-result handlers.
        view.onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                BaseHttpResultMessage result = (BaseHttpResultMessage) data;
                if (!isInactive()) {
                    // A null data is reported as a failure through onCertifyResultFailed, using
                    // the server message.
                    if (result.getData() == null) {
                        view.onCertifyResultFailed(result.getMessage());
                    } else {
                        view.onCertifyResult((HashMap) result.getData());
                    }
                    view.onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onCertifyResultFailed(msg);
                    view.onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
                view.onHide();
            }
        };
        ApiManager.getInstance().memberApi().postBanksSign(ApiManager.toRequestBody(body)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * Posts the real-name body to postRealName and passes the whole ResultWrapper on. bindRealName
     * uses a different endpoint, bindCardNo, through call.
     */
    public void submitRealName(HashMap<String, Object> body) {
        view.onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                ResultWrapper result = (ResultWrapper) data;
                if (!isInactive()) {
                    view.onRealNameSubmitted(result);
                    view.onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onRealNameFailed(msg);
                    view.onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
                view.onHide();
            }
        };
        ApiManager.getInstance().memberApi().postRealName(ApiManager.toRequestBody(body)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * No loader is shown for this request, yet the unauthorized branch still calls onHide. The
     * view must therefore accept onHide without a matching onShow.
     */
    public void cancelGroupBuy(String tradeNo) {
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                String reply = (String) data;
                if (!isInactive()) {
                    view.onGroupBuyCancelled(reply);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onGroupBuyCancelFailed(msg);
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onHide();
                view.onLevelChanged(code, msg);
            }
        };
        ApiManager.getInstance().memberApi().cancelGroupBuy(tradeNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * Silent check of an invite code. The String reply or the error message goes to the view.
     */
    public void checkInviteCode(String code) {
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                String result = (String) data;
                if (!isInactive()) {
                    view.onInviteCodeChecked(result);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onInviteCodeFailed(msg);
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
            }
        };
        ApiManager.getInstance().memberApi().checkInviteCode(code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * Asks the server for the payment parameters of an existing order, with the loader hiding
     * before any result is delivered.
     */
    public void payOrder(String orderNo, int payType, double paymentAmount) {
        view.onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                AlipayOrWeChatPayParameter parameter = (AlipayOrWeChatPayParameter) data;
                if (!isInactive()) {
                    view.onHide();
                    view.onPayParameter(parameter);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onHide();
                    // One error is fanned out to three view methods with the same message, in this
                    // order.
                    view.onErrorMessage(msg);
                    view.onAccountTip(msg);
                    view.onCouponCodeLoaded(msg);
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onHide();
                view.onLevelChanged(code, msg);
            }
        };
        // The body starts from pairToMap with orderNo, and then the amount fields are added. For
        // example orderNo with payType 2 and paymentAmount 9.9 gives a body of three entries, with
        // the amount sent as a double.
        HashMap body = TextHelper.pairToMap("orderNo", orderNo);
        body.put("payType", payType);
        body.put("paymentAmount", paymentAmount);
        ApiManager.getInstance().memberApi().getPayParameter(ApiManager.toRequestBody(body)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * Sends the whole ids array under one key. An empty array still produces a request whose ids
     * value is empty.
     */
    public void deleteByIds(Integer[] ids) {
        view.onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                String result = (String) data;
                if (!isInactive()) {
                    view.onFootprintDeleted(result);
                    view.onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onTeamTip(msg);
                    view.onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
                view.onHide();
            }
        };
        // The array is stored as given, so its serialised form is whatever
        // ApiManager.toRequestBody makes of an Integer array.
        HashMap<String, Object> body = new HashMap<>();
        body.put("ids", ids);
        ApiManager.getInstance().memberApi().deleteByIds(ApiManager.toRequestBody(body)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * Silent lookup by code. The String reply goes to onCodeQueried and errors go to
     * onCodeQueryFailed.
     */
    public void queryByCode(String code) {
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                String result = (String) data;
                if (!isInactive()) {
                    view.onCodeQueried(result);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onCodeQueryFailed(msg);
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
            }
        };
        ApiManager.getInstance().memberApi().queryByCode(code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * The caller's body goes to getChatOrderInfo. Each branch hides the loader before delivering
     * the result.
     */
    public void loadChatOrderInfo(HashMap<String, Object> body) {
        view.onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                OrderInfoParams orderInfoParams = (OrderInfoParams) data;
                if (!isInactive()) {
                    view.onHide();
                    view.onChatOrderInfoLoaded(orderInfoParams);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onHide();
                    view.onChatOrderInfoFailed(msg);
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onHide();
                view.onLevelChanged(code, msg);
            }
        };
        ApiManager.getInstance().memberApi().getChatOrderInfo(ApiManager.toRequestBody(body)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * Loads the category list with the loader shown and hands the raw list to
     * onCategoryListLoaded.
     */
    public void loadCategoryList() {
        view.onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                List list = (List) data;
                if (!isInactive()) {
                    view.onCategoryListLoaded(list);
                    view.onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onCategoryListFailed(msg);
                    view.onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
                view.onHide();
            }
        };
        ApiManager.getInstance().memberApi().getCategoryList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * Uses the getAliAuthSign endpoint, the same one requestAuthSign uses, and reports to the same
     * onAuthSignLoaded. Failures differ: here they go to onQueryFailed, there to onAuthSignFailed.
     */
    public void loadUserLevelConfig() {
        view.onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                HashMap config = (HashMap) data;
                if (!isInactive()) {
                    view.onAuthSignLoaded(config);
                    view.onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onQueryFailed(msg);
                    view.onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
                view.onHide();
            }
        };
        ApiManager.getInstance().memberApi().getAliAuthSign().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    public void loadDetail(int id) {
        view.onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                ResultWrapper wrapper = (ResultWrapper) data;
                if (!isInactive()) {
                    // A null wrapper or null data skips onDetailLoaded but still hides the loader.
                    // In that case the view gets no result callback at all.
                    if (wrapper != null && wrapper.getData() != null) {
                        view.onDetailLoaded(wrapper.getData());
                    }
                    view.onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onDetailFailed(msg);
                    view.onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
                view.onHide();
            }
        };
        ApiManager.getInstance().memberApi().getDetail(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * Sends the coupon code as the single body entry "code" and returns the server's status string
     * to onCouponChecked.
     */
    public void verifyCoupon(String couponCode) {
        view.onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                String status = (String) data;
                if (!isInactive()) {
                    view.onCouponChecked(status);
                    view.onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onCouponCheckFailed(msg);
                    view.onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
                view.onHide();
            }
        };
        HashMap body = TextHelper.pairToMap("code", couponCode);
        ApiManager.getInstance().memberApi().checkCoupon(ApiManager.toRequestBody(body)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * cardId and code go to getMemberCard. Errors share onMemberCardFailed with loadMemberRecords.
     */
    public void loadMemberCard(int cardId, String code) {
        view.onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                MemberCardBean memberCardBean = (MemberCardBean) data;
                if (!isInactive()) {
                    view.onMemberCardLoaded(memberCardBean);
                    view.onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onMemberCardFailed(msg);
                    view.onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
                view.onHide();
            }
        };
        ApiManager.getInstance().memberApi().getMemberCard(cardId, code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * Silent summary request for id within the given time range. Success hands the wrapper's data
     * to onNicknameTip, and errors go to onFootprintTip.
     */
    public void loadCoinDetail(int id, String startTime, String endTime) {
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                ResultWrapper wrapper = (ResultWrapper) data;
                if (!isInactive()) {
                    view.onNicknameTip(wrapper.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onFootprintTip(msg);
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
            }
        };
        ApiManager.getInstance().memberApi().getSummary(id, startTime, endTime).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * Loads page page of 20 from the shop API's getShopList. The list goes to onTeamList and
     * errors go to onIdentityStatus.
     */
    public void loadFollowList(int page) {
        view.onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                List list = (List) data;
                if (!isInactive()) {
                    view.onTeamList(list);
                    view.onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onIdentityStatus(msg);
                    view.onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
                view.onHide();
            }
        };
        ApiManager.getInstance().shopApi().getShopList(page, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    public void loadLevelSummary() {
        view.onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                CkLevelBean ckLevel = (CkLevelBean) data;
                if (!isInactive()) {
                    view.onCkLevelLoaded(ckLevel);
                    view.onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onLevelNote(msg);
                    view.onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                // Unlike the other callbacks in this class, the unauthorized case here goes to
                // onFailure with code and message, not to onLevelChanged.
                view.onFailure(code, msg);
                view.onHide();
            }
        };
        ApiManager.getInstance().shopApi().getCkLevel().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * Requests 20 goods per page. loadHistory calls the same getGoodsList endpoint but reports to
     * different view methods.
     */
    public void loadGoodsList(int page) {
        view.onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                List list = (List) data;
                if (!isInactive()) {
                    view.onGoodsListLoaded(list);
                    view.onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onGoodsListFailed(msg);
                    view.onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
                view.onHide();
            }
        };
        ApiManager.getInstance().shopApi().getGoodsList(page, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * The server receives page, the fixed size 20, type and the time range, in that order.
     */
    public void loadOrderRecords(int page, int type, String startTime, String endTime) {
        view.onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                List list = (List) data;
                if (!isInactive()) {
                    view.onOrderRecordsLoaded(list);
                    view.onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onOrderRecordsFailed(msg);
                    view.onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
                view.onHide();
            }
        };
        ApiManager.getInstance().memberApi().getOrderRecords(page, 20, type, startTime, endTime).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * Confirms receipt of the order (no loading indicator); the view then reloads its list (onRefresh), an error is
     * shown with onRequestMessage.
     */
    public void confirmReceipt(String orderNo) {
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                // String.valueOf turns a null reply into the text "null" rather than failing. The
                // same string is then passed to three view methods in order.
                if (!isInactive()) {
                    view.onRefresh(String.valueOf(data));
                    view.onReload(String.valueOf(data));
                    view.onShopTip(String.valueOf(data));
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    // The error message is passed to four view methods, in this order.
                    view.onRequestMessage(msg);
                    view.onRequestError(msg);
                    view.onAccountStatus(msg);
                    view.onIdentityTip(msg);
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
            }
        };
        ApiManager.getInstance().memberApi().getOrderReceipt(orderNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * Silent load. The reply list goes to onParcelList, which loadParcelList and loadParcels also
     * feed.
     */
    public void loadRefundList(String orderId) {
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                List list = (List) data;
                if (!isInactive()) {
                    view.onParcelList(list);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onRefundListFailed(msg);
                    // A failure is reported three times with the same message.
                    view.onIdentityTip(msg);
                    view.onAccountName(msg);
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
            }
        };
        ApiManager.getInstance().memberApi().getRefundList(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * Uses the same getGoodsList(page, 20) request as loadGoodsList. Here the list goes to
     * onAgentRevenues and errors to onFootprintNote.
     */
    public void loadHistory(int page) {
        view.onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                List list = (List) data;
                if (!isInactive()) {
                    view.onAgentRevenues(list);
                    view.onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onFootprintNote(msg);
                    view.onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
                view.onHide();
            }
        };
        ApiManager.getInstance().shopApi().getGoodsList(page, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * Merchants are sorted or filtered by the cached location. It is read twice when the request
     * is built, before subscription.
     */
    public void loadFootprintMerchants(int page) {
        view.onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                List list = (List) data;
                if (!isInactive()) {
                    view.onFootprintMerchants(list);
                    view.onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    view.onShopNote(msg);
                    view.onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
                view.onHide();
            }
        };
        // A null cached location would throw on the first getter here, before the request starts.
        // The longitude is passed before the latitude.
        ApiManager.getInstance().memberApi()
                .getFootprintMerchants(BaseApplication.instance.dataCache.getLocation().getmLongitude(), BaseApplication.instance.dataCache.getLocation().getmLatitude(), page, 20)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * Creates the equity order for the body (skuId, payType, rechargeNumber for type 2, and from the super red packet
     * dialog isUserUsedSuperPacket); the view then gets the order number.
     */
    public void requestPayParams(HashMap<String, Object> body) {
        view.onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                if (!isInactive()) {
                    // The cast happens inside the activity check. A reply that arrives after the
                    // presenter is inactive is therefore never cast.
                    view.onChatOrderReady((OrderInfoParams) data);
                    view.onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    // Errors go only to onRequestError.
                    view.onRequestError(msg);
                    view.onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
                view.onHide();
            }
        };
        ApiManager.getInstance().memberApi().generateEquityOrder(ApiManager.toRequestBody(body)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /** The equity order request made from the super red packet dialog. */
    public void requestPay(HashMap<String, Object> body) {
        // Adds nothing of its own. The body, the endpoint and the view callbacks are those of
        // requestPayParams.
        requestPayParams(body);
    }

    /** Loads the member stored-value agreement (its name) shown on the merchant top-up page. */
    public void loadIntegralSummary() {
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                // The cast to HashMap of String to String is unchecked because of type erasure. A
                // non-String value only fails when the view reads it as a String.
                if (!isInactive()) view.onInviteDetails((HashMap<String, String>) data);
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) view.onLoadFailed(msg);
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onLevelChanged(code, msg);
            }
        };
        ApiManager.getInstance().memberApi().getUserAgreement().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /** Reloads the sign-in days after a sign-in. */
    public void refresh() {
        // Only the sign dates are reloaded, silently as in loadSignDate.
        loadSignDate();
    }

    /**
     * One request of a member screen: the loader is shown first when asked and hidden on every outcome; success and
     * error are dropped once the presenter is inactive, a 401 always reaches onLevelChanged.
     */
    public <T> void call(Flowable<T> request, boolean loader, Consumer<T> success, Consumer<String> failure) {
        // T flows from the Flowable into success, so method references such as view::onAddressList
        // are checked against the API's element type when compiled. With loader false, neither
        // onShow nor onHide is called on any path.
        if (loader) view.onShow();
        // The same thread hops apply as in the hand-written callbacks above: the request runs on
        // the IO scheduler and the result is delivered on the main thread.
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<>(new ResultCallback<T>() {
            @Override
            public void onSuccess(T data, String msg) {
                if (isInactive()) return;
                // success runs before onHide. If a success handler throws, the onHide after it
                // does not run.
                success.accept(data);
                if (loader) view.onHide();
            }

            @Override
            public void onError(int code, String msg) {
                if (isInactive()) return;
                failure.accept(msg);
                if (loader) view.onHide();
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                // This branch does not check isInactive, so onLevelChanged, and onHide when loader
                // is set, can reach a view that is already inactive.
                view.onLevelChanged(code, msg);
                if (loader) view.onHide();
            }
        }));
    }

    /** The member's shipping addresses (address list). */
    public void loadAddressList() {
        // Loads the shipping addresses with the loader shown. Failures go to onNameTip.
        call(ApiManager.getInstance().memberApi().listAddresses(), true, view::onAddressList, view::onNameTip);
    }

    /** Cancels an unpaid order; the order lists reload. */
    public void cancelOrder(String orderNo) {
        // On success the reply is passed to two view methods, and on failure the message to three.
        // The lambda parameter named msg is the reply data on the success side.
        call(ApiManager.getInstance().memberApi().cancelOrder(orderNo), true, msg -> {
            view.onOrderListChanged(msg);
            view.onLevelTip(msg);
        }, msg -> {
            view.onFailure(msg);
            view.onIdentityTip(msg);
            view.onAccountNote(msg);
        });
    }

    /** Deletes a finished or cancelled order from the member's list. */
    public void deleteOrder(String orderNo) {
        // Uses the same deleteOrder endpoint as deleteSearchedOrder, reporting to a different pair
        // of success and failure handlers.
        call(ApiManager.getInstance().memberApi().deleteOrder(orderNo), true, msg -> {
            view.onOrderChanged(msg);
            view.onOrderDeleted(msg);
        }, msg -> {
            view.onError(msg);
            view.onOrderTitle(msg);
        });
    }

    /** Deletes an order from the search results, which then reload. */
    public void deleteSearchedOrder(String orderNo) {
        // Same request as deleteOrder. Only the view methods that receive the outcome differ.
        call(ApiManager.getInstance().memberApi().deleteOrder(orderNo), true, view::onShopNote, view::onAccountName);
    }

    /** The parcels (express company and number) an order was shipped in. */
    public void loadParcelList(String orderNo) {
        // Uses the same listExpressCompanies request as loadParcels. Only the failure handler
        // differs.
        call(ApiManager.getInstance().memberApi().listExpressCompanies(orderNo), true, view::onParcelList, view::onRequestFailure);
    }

    /** The parcels of a panic-buy order. */
    public void loadParcels(String orderNo) {
        // Same request and success handler as loadParcelList. Failures go to onOrderToast.
        call(ApiManager.getInstance().memberApi().listExpressCompanies(orderNo), true, view::onParcelList, view::onOrderToast);
    }

    /** Buys one product of an order again: it goes into the cart; the view counts the answers. */
    public void buyProductAgain(HashMap<String, Object> params) {
        // loader is false, so adding to the cart shows no indicator. Each reply goes to
        // onCodeVerified and each failure to onNameUpdated.
        call(ApiManager.getInstance().shopApi().addToCart(ApiManager.toRequestBody(params)), false, view::onCodeVerified, view::onNameUpdated);
    }

    /** A page of the member's panic-buy orders in one state (0 all). */
    public void loadRushOrders(String keyword, int userId, int status, int page, int limit) {
        // The lambda takes the data list and the total out of the paged result and hands both to
        // onRushOrderList.
        call(ApiManager.getInstance().memberApi().listRushOrders(keyword, userId, status, page, limit), true,
                result -> view.onRushOrderList(result.getData(), result.getTotal()), view::onBalanceNote);
    }

    /** A page of the records of one round order (WeChat change), optionally filtered by keyword. */
    public void loadAddresses(String orderNo, int page, String startTime, String endTime, String keyword) {
        // listRoundOrders receives orderNo, page, the fixed size 20 and keyword, in that order.
        call(ApiManager.getInstance().shopApi().listRoundOrders(orderNo, page, 20, keyword), true, view::onRoundOrders, view::onLoadFailed);
    }

    /** A page of the member's collected goods of one product type (0 all). */
    public void loadCollectedGoods(int page, int productType) {
        // productType is sent before page and the fixed size 20.
        call(ApiManager.getInstance().memberApi().listCollectedGoods(productType, page, 20), true, view::onCollectGoods, view::onPhoneTip);
    }

    /** A page of the member's coupons in one state (0 all), optionally of one merchant. */
    public void loadMyCoupons(int page, int state, String userId, String mchId) {
        // The server receives page, 20, state, userId and mchId, in that order. userId and mchId
        // are passed as the caller's strings.
        call(ApiManager.getInstance().memberApi().listUserCoupons(page, 20, state, userId, mchId), true, view::onCouponsLoaded, view::onFeedbackNote);
    }

    /** A page of the goods the member looked at, grouped by day. */
    public void loadBrowseHistory(int page) {
        // Pages of 20 browsed products. Failures go to onCodeSent.
        call(ApiManager.getInstance().memberApi().listFootprintProducts(page, 20), true, view::onFootprintGoods, view::onCodeSent);
    }

    /** The member's user data, reached through a one-time key (requestId, privateKey) that the view passes to loadUserInfo. */
    public void loadPageData(int page) {
        // Same getPersonalInfo request and success handler as loadPersonalInfo, but with no
        // loader, and failures go to onError.
        call(ApiManager.getInstance().userApi().getPersonalInfo(), false, view::onSignDetails, view::onError);
    }

    /** The withdrawable stored money and its tip. */
    public void loadOrderDetails() {
        // Silent load of getWithdrawStore. The reply goes to onCardDetails and failures to
        // onError.
        call(ApiManager.getInstance().userApi().getWithdrawStore(), false, view::onCardDetails, view::onError);
    }

    /** The state of a withdrawal (code "0" still running). */
    public void queryWithdrawal(String outTradeNo) {
        // Silent status query for one withdrawal, identified by outTradeNo. The reply goes to
        // onLoginObjectMap.
        call(ApiManager.getInstance().userApi().queryWithdraw(outTradeNo), false, view::onLoginObjectMap, view::onAccountStatus);
    }

    /** A page (20 rows) of the member's red-packet orders of one source and queue state, by keyword; the two empty filters are not sent. */
    public void loadRoundPackOrders(int source, int inQueue, int page, String from, String to, String keyword) {
        // listRoundPackOrders receives source, inQueue, page, 20 and keyword, in that order.
        call(ApiManager.getInstance().shopApi().listRoundPackOrders(source, inQueue, page, 20, keyword), true, view::onRoundOrderList, view::onFailure);
    }

    /** Removes these goods from the cart; the cart screen then reloads. */
    public void deleteCartItems(Integer[] ids) {
        // The body holds only the ids array. The request goes through getApiService() rather than
        // one of the named API groups used elsewhere in this class.
        HashMap<String, Object> body = new HashMap<>();
        body.put("ids", ids);
        call(ApiManager.getInstance().getApiService().deleteCartInfo(ApiManager.toRequestBody(body)), true, view::onNameStatus, view::onRecordName);
    }

    // ---- account screens: member-card bind code, face verification, real name, member-pay Alipay ----

    /** The member card's bind code, shown as a QR code; the view gets the code text. */
    public void loadBindCode(int cardId) {
        // Only the wrapper's data, the bind code, reaches onBindRefreshed.
        call(ApiManager.getInstance().memberApi().getBindQrCode(cardId), true, d -> view.onBindRefreshed(d.getData()), view::onLoadFailed);
    }

    /** Renews the bind code when its count-down ends. */
    public void loadProductDetail(int cardId) {
        // Renews the code by repeating loadBindCode for the same card.
        loadBindCode(cardId);
    }

    /** Starts a face verification (app, cert_name, cert_no, phone_no); the view gets the map with certify_id. */
    public void startFaceVerification(HashMap<String, Object> body) {
        // Uses the same initFaceVerification endpoint as startCertify but has no null-data check.
        // A reply with null data reaches requestCertifyVerifySuccess as null.
        call(ApiManager.getInstance().memberApi().initFaceVerification(ApiManager.toRequestBody(body)), true, d -> view.requestCertifyVerifySuccess(d.getData()),
                view::requestCertifyVerifyFail);
    }

    /** Asks the result of a face verification (app, certify_id); the view gets the map with certify_state. */
    public void bindAccount(HashMap<String, Object> body) {
        // Same postBanksSign endpoint as queryCertifyResult, without its null-data check. The
        // wrapper's data goes straight to updateAccountStatusSuccess.
        call(ApiManager.getInstance().memberApi().postBanksSign(ApiManager.toRequestBody(body)), true, d -> view.updateAccountStatusSuccess(d.getData()),
                view::updateAccountStatusFail);
    }

    /** Binds the verified real name (cardNo, name). */
    public void bindRealName(HashMap<String, Object> body) {
        // Posts the body to bindCardNo. Success and failure each go to their own real-name
        // handler.
        call(ApiManager.getInstance().memberApi().bindCardNo(ApiManager.toRequestBody(body)), true, view::onRealNameBound, view::onRealNameBindFailed);
    }

    /** The sign that starts the Alipay authorisation of the member-pay account. */
    public void requestAuthSign() {
        // Same getAliAuthSign request as loadUserLevelConfig. Failures go to onAuthSignFailed,
        // which bindAlipay also uses.
        call(ApiManager.getInstance().memberApi().getAliAuthSign(), true, view::onAuthSignLoaded, view::onAuthSignFailed);
    }

    /** Binds the authorised Alipay account (its auth code) for member pay. */
    public void bindAlipay(String authCode) {
        // The auth code travels as the single body entry "code", built the same way as in
        // verifyCoupon.
        call(ApiManager.getInstance().memberApi().bindCardAlipay(ApiManager.toRequestBody(TextHelper.pairToMap("code", authCode))), true,
                view::onAlipayBound, view::onAuthSignFailed);
    }

    /** The recharge-record filter page's load: the first page of records. */
    public void loadData(int page) {
        // page is passed through unchanged, so asking for page 1 loads the first page of 20
        // recharge records.
        loadRechargeRecords(page);
    }
}
