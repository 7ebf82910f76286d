/*
 * Sends member, order, message and payment requests through the ApiManager singleton and routes
 * each outcome to callbacks on a MessageView. Each request method except updateMessageSetting
 * builds one RxJava chain that subscribes on the io scheduler, delivers on the Android main
 * thread, and wraps a ResultCallback in a ResultObserver with three outcomes: success, error and
 * unauthorized. Success and error handlers reach the view only when isInactive() returns false,
 * and every unauthorized handler calls showFailure directly. Methods that call onShow before the
 * request also call onHide in all three handlers; the rest never touch that indicator.
 */
package app.member.presenter;

import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyFailResultBean;
import com.eltatix.businessmember.activity.message.bean.MsgCountBean;
import com.eltatix.businessmember.activity.message.bean.OrderDetailBean;
import com.eltatix.businessmember.activity.mine.bean.AlipayOrWeChatPayParameter;
import com.eltatix.businessmember.activity.mine.bean.MemberCardBean;
import com.eltatix.businessmember.activity.mine.bean.PanicBuyOrderBean;
import com.eltatix.businessmember.activity.mine.bean.ShareInfoBean;
import com.eltatix.mobile.common.net.http.constants.RCode;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

import app.common.JsonUtils;
import app.http.ApiManager;
import app.message.base.MessageBaseComponent;
import app.message.view.MessageView;
import app.network.ResultCallback;
import app.network.ResultObserver;
import app.presenter.Lifecycle;
import app.presenter.Presenter;
import app.util.AppUtils;

import java.util.HashMap;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Keeps no per-request state. Each call subscribes a fresh anonymous callback, so overlapping
 * calls to the same method run independently and reach the view in whatever order their responses
 * arrive.
 */
public class MemberPresenter extends Presenter {

    /**
     * Created eagerly with the presenter and set to null by release(), so any code that reads it
     * after release must allow for null.
     */
    public MessageBaseComponent model = new MessageBaseComponent();


    @Override
    public Lifecycle createHandle() {
        // Returns a new MessageBaseComponent on each call, separate from the instance held in
        // model.
        return new MessageBaseComponent();
    }

    /**
     * Accepts only a MessageView, which the request methods depend on because every handler casts
     * the inherited view field to MessageView.
     */
    public MemberPresenter(MessageView view) {
        super(view);
    }


    @Override
    public void release() {
        // The superclass release runs first, and only then is the local model reference dropped.
        super.release();
        // After this check model is null either way, so calling release a second time leaves the
        // same state.
        if (model != null) {
            model = null;
        }
    }

    /**
     * Shows the indicator before subscribing. The three handlers each hide it before they report,
     * so the view never keeps a spinner over a list or a warning.
     */
    public void loadPagedList(int type, int offset, int limit) {
        ((MessageView) view).onShow();
        // The arguments are reordered on the way to the API: offset and limit come first, then
        // type, then a fixed 20. For example, loadPagedList(3, 40, 20) sends (40, 20, 3, 20).
        ApiManager.getInstance().getOrderApi().getPagedList(offset, limit, type, 20)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(new ResultCallback() {
            @Override
            public void onSuccess(Object obj, String msg) {
                // The cast runs before the isInactive check, so a payload that is not a List fails
                // even when the view is no longer active.
                List list = (List) obj;
                if (!isInactive()) {
                    ((MessageView) view).onHide();
                    ((MessageView) view).showPacketRecords(list);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On error the list is left untouched and only the message text reaches
                // showWarning.
                if (!isInactive()) {
                    ((MessageView) view).onHide();
                    ((MessageView) view).showWarning(msg);
                }
            }

            // Skips the isInactive guard used by the other two handlers, so it hides the indicator
            // and reports the code in every case.
            @Override
            public void onUnauthorized(int code, String msg) {
                ((MessageView) view).onHide();
                ((MessageView) view).showFailure(code, msg);
            }
        }));

    }

    /**
     * Fetches share data with no parameters. Unlike loadPagedList, each handler here reports to
     * the view first and hides the indicator afterwards.
     */
    public void loadShareInfo() {
        ((MessageView) view).onShow();
        ApiManager.getInstance().getMineApi().getShareInfo()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(new ResultCallback() {
            @Override
            public void onSuccess(Object obj, String msg) {
                // A payload of any other type throws at this cast before the view is checked.
                ShareInfoBean bean = (ShareInfoBean) obj;
                if (!isInactive()) {
                    ((MessageView) view).showShareInfo(bean);
                    ((MessageView) view).onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Only the server message goes to showDetail. The error code is dropped on this
                // path.
                if (!isInactive()) {
                    ((MessageView) view).showDetail(msg);
                    ((MessageView) view).onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                ((MessageView) view).showFailure(code, msg);
                ((MessageView) view).onHide();
            }
        }));
    }

    /**
     * Sends the caller's map through ApiManager.toRequestBody with no keys added or checked, so
     * the caller decides the whole request body.
     */
    public void submitForm(HashMap<String, Object> map) {
        ((MessageView) view).onShow();
        ApiManager.getInstance().getHomeApi().submitForm(ApiManager.toRequestBody(map))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(new ResultCallback() {
            @Override
            public void onSuccess(Object obj, String msg) {
                // The success payload is expected to be a String and is passed on to showSummary
                // as it is.
                String s = (String) obj;
                if (!isInactive()) {
                    ((MessageView) view).showSummary(s);
                    ((MessageView) view).onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Reports errors through showHintText with the message only. The code is not
                // forwarded.
                if (!isInactive()) {
                    ((MessageView) view).showHintText(msg);
                    ((MessageView) view).onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                ((MessageView) view).showFailure(code, msg);
                ((MessageView) view).onHide();
            }
        }));
    }

    /**
     * Runs the same success path as cancelGroupTrade, and both view callbacks receive the same
     * server string.
     */
    public void removeOrder(String orderNo) {
        ((MessageView) view).onShow();
        ApiManager.getInstance().getMineApi().removeOrder(orderNo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(new ResultCallback() {
            @Override
            public void onSuccess(Object obj, String msg) {
                String s = (String) obj;
                // The indicator is hidden before the result is shown. This matches cancelGroupTrade and
                // confirmOrderReceipt.
                if (!isInactive()) {
                    ((MessageView) view).onHide();
                    ((MessageView) view).showResult(s);
                    ((MessageView) view).onOrderRemoved(s);
                }
            }

            // Shows the message through showHint and also passes code and message to onFailure, so
            // a listener can tell failure kinds apart by code.
            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    ((MessageView) view).onHide();
                    ((MessageView) view).showHint(msg);
                    ((MessageView) view).onFailure(code, msg);
                }
            }

            // Hides the indicator first, then reports through both showFailure and onRequestError
            // with the same code and message.
            @Override
            public void onUnauthorized(int code, String msg) {
                ((MessageView) view).onHide();
                ((MessageView) view).showFailure(code, msg);
                ((MessageView) view).onRequestError(code, msg);
            }
        }));
    }

    /**
     * Sends the trade number to the mine API. On success showHeader and then onOrderChanged each
     * receive the returned string.
     */
    public void cancelGroupTrade(String tradeNo) {
        ((MessageView) view).onShow();
        ApiManager.getInstance().getMineApi().cancelGroupTrade(tradeNo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(new ResultCallback() {
            @Override
            public void onSuccess(Object obj, String msg) {
                String s = (String) obj;
                if (!isInactive()) {
                    ((MessageView) view).onHide();
                    ((MessageView) view).showHeader(s);
                    ((MessageView) view).onOrderChanged(s);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The error path mirrors removeOrder but uses showInfo for the message, followed
                // by onFailure with the code.
                if (!isInactive()) {
                    ((MessageView) view).onHide();
                    ((MessageView) view).showInfo(msg);
                    ((MessageView) view).onFailure(code, msg);
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                ((MessageView) view).onHide();
                ((MessageView) view).showFailure(code, msg);
                ((MessageView) view).onRequestError(code, msg);
            }
        }));
    }

    /**
     * Unlike removeOrder and cancelGroupTrade, each outcome here makes a single view call after
     * hiding the indicator, and no callback receives the error code.
     */
    public void confirmOrderReceipt(String orderNo) {
        ((MessageView) view).onShow();
        ApiManager.getInstance().getMineApi().confirmOrderReceipt(orderNo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(new ResultCallback() {
            @Override
            public void onSuccess(Object obj, String msg) {
                String s = (String) obj;
                if (!isInactive()) {
                    ((MessageView) view).onHide();
                    ((MessageView) view).showDialog(s);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    ((MessageView) view).onHide();
                    ((MessageView) view).showSuccess(msg);
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                ((MessageView) view).onHide();
                ((MessageView) view).showFailure(code, msg);
            }
        }));
    }

    /**
     * Runs without the loading indicator, so the caller has to show any progress itself. Results
     * go only to showParcels, and errors only to showStatus.
     */
    public void loadListByKey(String key) {
        ApiManager.getInstance().getMineApi().getParcelList(key)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(new ResultCallback() {
            @Override
            public void onSuccess(Object obj, String msg) {
                // Uses a raw List, so the element type is whatever the response parsing produced,
                // and the cast only confirms it is a List.
                List list = (List) obj;
                if (!isInactive()) {
                    ((MessageView) view).showParcels(list);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    ((MessageView) view).showStatus(msg);
                }
            }

            // Reports through showFailure alone, with no indicator to hide.
            @Override
            public void onUnauthorized(int code, String msg) {
                ((MessageView) view).showFailure(code, msg);
            }
        }));
    }

    /**
     * Posts the given state string through the login API with no loading indicator shown.
     */
    public void updateState(String state) {
        ApiManager.getInstance().getLoginApi().updateState(state)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(new ResultCallback() {
            // The success payload is never read. Both view calls receive a fixed true no matter
            // what the response body holds.
            @Override
            public void onSuccess(Object obj, String msg) {
                if (!isInactive()) {
                    ((MessageView) view).showSwitchState((Boolean) true);
                    ((MessageView) view).onJoinResult(Boolean.TRUE);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Passes the numeric code to showCodeMessage and to onFailure, so the view can
                // react to specific codes.
                if (!isInactive()) {
                    ((MessageView) view).showCodeMessage(code, msg);
                    ((MessageView) view).onFailure(code, msg);
                }
            }

            // Both showFailure and onRequestError receive the same code and message.
            @Override
            public void onUnauthorized(int code, String msg) {
                ((MessageView) view).showFailure(code, msg);
                ((MessageView) view).onRequestError(code, msg);
            }
        }));
    }

    /**
     * The two strings serve different steps: param goes to the request, and field names the entry
     * taken from the response data before it is parsed.
     */
    public void loadUserInfo(String param, String field) {
        ApiManager.getInstance().getLoginApi().getUserInfo(param)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(new ResultCallback() {
            @Override
            public void onSuccess(Object obj, String msg) {
                // Expects the whole response wrapper, not an unwrapped bean, because the user info
                // is pulled out of its data below.
                ResultWrapper wrapper = (ResultWrapper) obj;
                if (!isInactive()) {
                    // AppUtils.getField takes the named field out of wrapper.getData(), and
                    // JsonUtils turns it into a UserInfo. This parsing happens only while the view
                    // is active.
                    UserInfo info = JsonUtils.getInstance().fromJson(AppUtils.getField(wrapper.getData(), field), UserInfo.class);
                    ((MessageView) view).showUserInfo(info);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On error only the message reaches showLabel.
                if (!isInactive()) {
                    ((MessageView) view).showLabel(msg);
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                ((MessageView) view).showFailure(code, msg);
            }
        }));
    }

    /**
     * Builds the body from two keys, type and state. Both are always put, even when a value is
     * null, because HashMap accepts null values.
     */
    public void setPushSwitch(Integer type, Integer state) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("state", state);
        // The map becomes a request body through ApiManager.toRequestBody, the same conversion
        // that submitForm and requestPayment use.
        ApiManager.getInstance().getOrderApi().setPushSwitch(ApiManager.toRequestBody(map))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(new ResultCallback() {
            @Override
            public void onSuccess(Object obj, String msg) {
                String s = (String) obj;
                if (!isInactive()) {
                    ((MessageView) view).showSettingError(msg);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The error message goes to showTitle. The code is not forwarded.
                if (!isInactive()) {
                    ((MessageView) view).showTitle(msg);
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                ((MessageView) view).showFailure(code, msg);
            }
        }));
    }

    /**
     * Builds a body with three keys. For example, requestPayment("A1", 2, 9.9) puts orderNo=A1,
     * payType=2 and paymentAmount=9.9, with the int and double boxed to Integer and Double.
     */
    public void requestPayment(String number, int payType, double money) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderNo", number);
        map.put("payType", payType);
        map.put("paymentAmount", money);
        // Because the body comes from a HashMap, its key iteration order is unspecified, so the
        // order of keys the converter sees is not guaranteed.
        ApiManager.getInstance().getMineApi().requestPayment(ApiManager.toRequestBody(map))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(new ResultCallback() {
            @Override
            public void onSuccess(Object obj, String msg) {
                // The payload is cast to the payment parameter bean. The same instance then goes
                // to showPayParameter and after that to onPayParameterLoaded.
                AlipayOrWeChatPayParameter bean = (AlipayOrWeChatPayParameter) obj;
                if (!isInactive()) {
                    ((MessageView) view).showPayParameter(bean);
                    ((MessageView) view).onPayParameterLoaded(bean);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On error showBanner receives the message, then onFailure receives code and
                // message.
                if (!isInactive()) {
                    ((MessageView) view).showBanner(msg);
                    ((MessageView) view).onFailure(code, msg);
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                ((MessageView) view).showFailure(code, msg);
                ((MessageView) view).onRequestError(code, msg);
            }
        }));
    }

    /**
     * Both id and orderType are passed straight to the mine API. No indicator is shown while the
     * request runs.
     */
    public void loadOrderDetail(String id, int orderType) {
        ApiManager.getInstance().getMineApi().getOrderDetail(id, orderType)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(new ResultCallback() {
            @Override
            public void onSuccess(Object obj, String msg) {
                // The same detail bean instance goes to showOrderStatus and then to
                // onOrderDetailLoaded.
                OrderDetailBean bean = (OrderDetailBean) obj;
                if (!isInactive()) {
                    ((MessageView) view).showOrderStatus(bean);
                    ((MessageView) view).onOrderDetailLoaded(bean);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The message goes to showNotice, followed by onFailure carrying the code.
                if (!isInactive()) {
                    ((MessageView) view).showNotice(msg);
                    ((MessageView) view).onFailure(code, msg);
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                ((MessageView) view).showFailure(code, msg);
                ((MessageView) view).onRequestError(code, msg);
            }
        }));
    }

    /**
     * Takes the same two arguments as loadOrderDetail but calls a different endpoint, and reports
     * each outcome through a single view call.
     */
    public void loadPanicBuyOrder(String id, int orderType) {
        ApiManager.getInstance().getMineApi().getPanicBuyOrder(id, orderType)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(new ResultCallback() {
            @Override
            public void onSuccess(Object obj, String msg) {
                PanicBuyOrderBean bean = (PanicBuyOrderBean) obj;
                if (!isInactive()) {
                    ((MessageView) view).showPanicBuyOrder(bean);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The error message goes to showPrompt without the code.
                if (!isInactive()) {
                    ((MessageView) view).showPrompt(msg);
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                ((MessageView) view).showFailure(code, msg);
            }
        }));
    }

    /**
     * Passes type and page through as they are, with a fixed third argument of 10. Unlike
     * loadPagedList, no offset is worked out here.
     */
    public void loadRecentList(int type, int page) {
        ((MessageView) view).onShow();
        ApiManager.getInstance().getOrderApi().getRecentList(type, page, 10)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(new ResultCallback() {
            @Override
            public void onSuccess(Object obj, String msg) {
                List list = (List) obj;
                if (!isInactive()) {
                    ((MessageView) view).showMessageList(list);
                    ((MessageView) view).onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Both code and message reach showCodeNotice before the indicator is hidden.
                if (!isInactive()) {
                    ((MessageView) view).showCodeNotice(code, msg);
                    ((MessageView) view).onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                ((MessageView) view).showFailure(code, msg);
                ((MessageView) view).onHide();
            }
        }));
    }

    /**
     * Calls the endpoint with no parameters. The view shows the returned count bean and only then
     * hides the indicator.
     */
    public void loadMessageCount() {
        ((MessageView) view).onShow();
        ApiManager.getInstance().getMineApi().getMessageCount()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(new ResultCallback() {
            @Override
            public void onSuccess(Object obj, String msg) {
                // Any payload that is not a MsgCountBean fails at this cast, before the isInactive
                // check.
                MsgCountBean bean = (MsgCountBean) obj;
                if (!isInactive()) {
                    ((MessageView) view).showMsgCount(bean);
                    ((MessageView) view).onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Errors go to showFooter with the message only.
                if (!isInactive()) {
                    ((MessageView) view).showFooter(msg);
                    ((MessageView) view).onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                ((MessageView) view).showFailure(code, msg);
                ((MessageView) view).onHide();
            }
        }));
    }

    /**
     * Sends type with a fixed second argument of 20 and takes no page or offset, so repeated calls
     * with the same type make the same request.
     */
    public void loadPagedByType(int type) {
        ((MessageView) view).onShow();
        ApiManager.getInstance().getMineApi().getPagedByType(type, 20)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(new ResultCallback() {
            @Override
            public void onSuccess(Object obj, String msg) {
                List list = (List) obj;
                if (!isInactive()) {
                    ((MessageView) view).showMsgIndexList(list);
                    ((MessageView) view).onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Errors go to showMessage, and then the indicator is hidden.
                if (!isInactive()) {
                    ((MessageView) view).showMessage(msg);
                    ((MessageView) view).onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                ((MessageView) view).showFailure(code, msg);
                ((MessageView) view).onHide();
            }
        }));
    }

    /**
     * Asks the login API with no parameters and shows no indicator. On success the result is
     * passed on as a map.
     */
    public void loadKeyPair() {
        ApiManager.getInstance().getLoginApi().fetchMemberKeyPair()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(new ResultCallback() {
            @Override
            public void onSuccess(Object obj, String msg) {
                // This cast is unchecked: at runtime only HashMap itself is checked, not the key
                // and value types.
                HashMap<String, Object> map = (HashMap<String, Object>) obj;
                if (!isInactive()) {
                    ((MessageView) view).showParams((HashMap) map);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On error only the message reaches showContent.
                if (!isInactive()) {
                    ((MessageView) view).showContent(msg);
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                ((MessageView) view).showFailure(code, msg);
            }
        }));
    }

    /**
     * The caller's map becomes the request body unchanged, as in submitForm.
     */
    public void loadPanicBuyFailResult(HashMap<String, Object> param) {
        ((MessageView) view).onShow();
        ApiManager.getInstance().getHomeApi().getPanicBuyFailResult(ApiManager.toRequestBody(param))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(new ResultCallback() {
            @Override
            public void onSuccess(Object obj, String msg) {
                // The bean goes to showPanicBuyFailure before the indicator is hidden.
                PanicBuyFailResultBean bean = (PanicBuyFailResultBean) obj;
                if (!isInactive()) {
                    ((MessageView) view).showPanicBuyFailure(bean);
                    ((MessageView) view).onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Errors are reported through showBadge with the message only.
                if (!isInactive()) {
                    ((MessageView) view).showBadge(msg);
                    ((MessageView) view).onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                ((MessageView) view).showFailure(code, msg);
                ((MessageView) view).onHide();
            }
        }));

    }

    /**
     * Sends one message id to the order API and reports the outcome between onShow and onHide.
     */
    public void markMessageAsRead(String messageId) {
        ((MessageView) view).onShow();
        ApiManager.getInstance().getOrderApi().markMessageAsRead(messageId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(new ResultCallback() {
            @Override
            public void onSuccess(Object obj, String msg) {
                // The String payload, not the msg argument, is what showCaption receives on
                // success.
                String s = (String) obj;
                if (!isInactive()) {
                    ((MessageView) view).showCaption(s);
                    ((MessageView) view).onHide();
                }

            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) {
                    // A 204 arriving through onError is shown with showCaption, the same call the
                    // success path uses, so the view cannot tell it apart from a successful
                    // read mark. Every other code goes to showCodeStatus along with its code.
                    if (code == RCode.HTTP_204.code()) {
                        ((MessageView) view).showCaption(msg);
                    } else {
                        ((MessageView) view).showCodeStatus(code, msg);
                    }
                    ((MessageView) view).onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                ((MessageView) view).showFailure(code, msg);
                ((MessageView) view).onHide();
            }
        }));

    }

    public void claimTaskWelfare(HashMap<String, Object> param) {
        ((MessageView) view).onShow();
        // Despite the method name, the request goes to the purchase API's getFinalPurchaseCode
        // with the caller's map as the body.
        ApiManager.getInstance().getPurchaseApi().getFinalPurchaseCode(ApiManager.toRequestBody(param))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(new ResultCallback() {
            @Override
            public void onSuccess(Object obj, String msg) {
                // The full ResultWrapper is kept, and showResultWrapper receives it together with
                // the message string.
                ResultWrapper wrapper = (ResultWrapper) obj;
                if (!isInactive()) {
                    ((MessageView) view).showResultWrapper(wrapper, msg);
                    ((MessageView) view).onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Errors go to showPurchaseError with the message only, then the indicator is
                // hidden.
                if (!isInactive()) {
                    ((MessageView) view).showPurchaseError(msg);
                    ((MessageView) view).onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                ((MessageView) view).showFailure(code, msg);
                ((MessageView) view).onHide();
            }
        }));
    }

    /**
     * Sends type and mobile to the mine API. On success the card bean is shown before the
     * indicator is hidden.
     */
    public void loadMemberCard(int type, String mobile) {
        ((MessageView) view).onShow();
        ApiManager.getInstance().getMineApi().getMemberCard(type, mobile)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(new ResultCallback() {
            @Override
            public void onSuccess(Object obj, String msg) {
                MemberCardBean bean = (MemberCardBean) obj;
                if (!isInactive()) {
                    ((MessageView) view).showMemberCard(bean);
                    ((MessageView) view).onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Errors go to showMemberCardError. The code is not passed to the view.
                if (!isInactive()) {
                    ((MessageView) view).showMemberCardError(msg);
                    ((MessageView) view).onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                ((MessageView) view).showFailure(code, msg);
                ((MessageView) view).onHide();
            }
        }));

    }

    /**
     * Sets one push switch: type 0 is the master switch, 1 to 4 are system, logistics, interaction and service (the
     * order of MessageSettingActivity); state 1 is on, 0 off. The request is the one setPushSwitch sends.
     */
    public void updateMessageSetting(int type, int state) {
        // Java boxes the int arguments to Integer here, so setPushSwitch never receives null
        // values from this path.
        setPushSwitch(type, state);
    }
}
