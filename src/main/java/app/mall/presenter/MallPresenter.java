/*
 * Turns screen actions into network requests and routes every reply back onto a single ShopView.
 * Most public methods build a ResultCallback, get an RxJava stream from one of the services on the
 * ApiManager singleton, run it on the IO scheduler and deliver it on the Android main thread
 * through a ResultObserver, so every view call happens on the UI thread. Success, error and
 * unauthorized replies each land on a different view method, and most methods send their error
 * text to a view method of their own. The methods after loadPagedOrders share the generic request
 * helper instead of writing out a callback. loadCartItems alone goes through the model field,
 * which release clears, so it must run before release.
 */
package app.mall.presenter;

import android.os.Build;

import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyFailResultBean;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyProductDetailView;
import com.eltatix.businessmember.activity.mainhome.bean.ProductDetailView;
import com.eltatix.businessmember.activity.mine.bean.AddressBean;
import com.eltatix.businessmember.activity.shop.bean.CartModel;
import com.eltatix.businessmember.activity.shop.bean.ConfirmOrderBean;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.mobile.common.net.http.model.BaseHttpTotalResult;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.m7.imkfsdk.chat.model.OrderInfoParams;

import app.common.JsonUtils;
import app.http.ApiManager;
import app.net.api.AdApi;
import app.network.ResultCallback;
import app.network.ResultObserver;
import app.presenter.Lifecycle;
import app.presenter.Presenter;
import app.shop.request.ShopCartRequest;
import app.util.AppUtils;
import app.view.shop.ShopView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Presenter for the mall, coupon and order screens of a ShopView. Each public method starts one
 * request and hands the result to a matching ShopView method. Methods that call onShow first call
 * onHide in every callback branch. Methods that skip onShow, such as loadAuthKeyPair, loadUserInfo,
 * redeemCoupon, useCoupon, loadShopTabs, loadFavorites and loadWechatBindStatus, never call onHide.
 */
public class MallPresenter extends Presenter<ShopView, Lifecycle> {
    /**
     * Request object used only by loadCartItems. It is a different instance from the one
     * createHandle returns, and release sets this field to null.
     */
    public ShopCartRequest model = new ShopCartRequest();

    /**
     * Every callback below, and the request helper, writes to the view given here, read back
     * through the inherited view field.
     */
    public MallPresenter(ShopView view) {
        super(view);
    }

    /**
     * Shows the loader, then fetches one product by productId and skuId from the mall service and
     * passes the ProductDetailView unchanged to showProductDetail.
     */
    public void loadProductDetail(int productId, String skuId) {
        view.onShow();
        ResultCallback<ProductDetailView> callback = new ResultCallback<ProductDetailView>() {
            @Override
            public void onError(int code, String desc) {
                // isInactive is checked first, so a reply that arrives after the presenter stops
                // being active touches nothing on the view, not even onHide. The same guard opens
                // the error and success branches of every callback in this class.
                if (isInactive()) return;
                view.showPageText(desc);
                view.onHide();
            }

            @Override
            public void onSuccess(ProductDetailView data, String msg) {
                if (isInactive()) return;
                view.showProductDetail(data);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int code, String desc) {
                // An unauthorized reply forwards its code along with the text, while the error
                // branch forwards only desc.
                view.showIndexedText(code, desc);
                view.onHide();
            }
        };
        // subscribeOn(Schedulers.io()) runs the request off the main thread and
        // observeOn(AndroidSchedulers.mainThread()) moves delivery back onto it, which the view
        // calls inside the callback rely on; ResultObserver hands the outcome to the callback.
        // Every request method except loadCartItems repeats this chain.
        ApiManager.getInstance().getMallService().getProductDetail(productId, skuId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * The order arrives as an untyped HashMap and goes whole to showHeaderMap; no field is read
     * here.
     */
    public void loadOrderDetail(int orderId) {
        view.onShow();
        ResultCallback<HashMap> callback = new ResultCallback<HashMap>() {
            @Override
            public void onError(int code, String desc) {
                if (isInactive()) return;
                view.showSectionText(desc);
                view.onHide();
            }

            @Override
            public void onSuccess(HashMap data, String msg) {
                if (isInactive()) return;
                view.showHeaderMap(data);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int code, String desc) {
                view.showIndexedText(code, desc);
                view.onHide();
            }
        };
        ApiManager.getInstance().getMallService().getOrderDetail(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    public void loadAuthKeyPair() {
        // The key pair comes from the user service, not the mall service, and no progress
        // indicator is shown.
        ResultCallback<HashMap> callback = new ResultCallback<HashMap>() {
            @Override
            public void onError(int code, String desc) {
                if (isInactive()) return;
                view.showDescText(desc);
            }

            @Override
            public void onSuccess(HashMap data, String msg) {
                if (isInactive()) return;
                // The returned map is passed to showFormParams as is, without reading any key.
                view.showFormParams(data);
            }

            @Override
            public void onUnauthorized(int code, String desc) {
                view.showIndexedText(code, desc);
            }
        };
        ApiManager.getInstance().getUserService().fetchMallKeyPair().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * Posts goodId to the mall service for a score reward; the success branch forwards the whole
     * ResultWrapper, not just its data, unlike collectProduct.
     */
    public void shareProductForScore(String goodId) {
        view.onShow();
        ResultCallback<ResultWrapper> callback = new ResultCallback<ResultWrapper>() {
            @Override
            public void onError(int code, String desc) {
                if (isInactive()) return;
                view.showLinkText(desc);
                view.onHide();
            }

            @Override
            public void onSuccess(ResultWrapper data, String msg) {
                if (isInactive()) return;
                view.showResultData(data);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int code, String desc) {
                view.showIndexedText(code, desc);
                view.onHide();
            }
        };
        ApiManager.getInstance().getMallService().postShareForScore(goodId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * Sends no parameters; the reply map goes unread to showQueryMap.
     */
    public void loadCartCount() {
        view.onShow();
        ResultCallback<HashMap> callback = new ResultCallback<HashMap>() {
            @Override
            public void onError(int code, String desc) {
                if (isInactive()) return;
                view.showTagText(desc);
                view.onHide();
            }

            @Override
            public void onSuccess(HashMap data, String msg) {
                if (isInactive()) return;
                view.showQueryMap(data);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int code, String desc) {
                view.showIndexedText(code, desc);
                view.onHide();
            }
        };
        ApiManager.getInstance().getMallService().countCartProducts().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * Only accountId is sent to the user service; objectId is used solely when decoding the reply.
     * Shares its name with the no-argument loadUserInfo further down, which fetches a key from the
     * member API instead.
     */
    public void loadUserInfo(String accountId, final String objectId) {
        ResultCallback<ResultWrapper> callback = new ResultCallback<ResultWrapper>() {
            @Override
            public void onError(int code, String desc) {
                if (isInactive()) return;
                view.showSubmitText(desc);
            }

            @Override
            public void onSuccess(ResultWrapper data, String msg) {
                if (isInactive()) return;
                // The payload is run through AppUtils.decode with objectId before it is parsed as
                // JSON into UserInfo. objectId is captured by this callback for that step, and the
                // same objectId must be the one the payload was produced for.
                UserInfo userInfo = JsonUtils.getInstance().fromJson(AppUtils.decode(data.getData(), objectId), UserInfo.class);
                // showUserInfo receives the parsed UserInfo, not the raw wrapper.
                view.showUserInfo(userInfo);
            }

            @Override
            public void onUnauthorized(int code, String desc) {
                view.showIndexedText(code, desc);
            }
        };
        ApiManager.getInstance().getUserService().getUserInfo(accountId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * The caller builds the whole body. The map goes through ApiManager.toRequestBody before
     * sending, and the String reply is shown through showDisplayText.
     */
    public void submitComment(HashMap<String, Object> body) {
        view.onShow();
        ResultCallback<String> callback = new ResultCallback<String>() {
            @Override
            public void onError(int code, String desc) {
                if (isInactive()) return;
                view.showPlaceholderText(desc);
                view.onHide();
            }

            @Override
            public void onSuccess(String data, String msg) {
                if (isInactive()) return;
                view.showDisplayText(data);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int code, String desc) {
                view.showIndexedText(code, desc);
                view.onHide();
            }
        };
        ApiManager.getInstance().getMallService().submitComment(ApiManager.toRequestBody(body)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * Sent to the order service, not the mall service. The ConfirmOrderBean reply goes unchanged
     * to showConfirmOrder.
     */
    public void confirmOrder(HashMap<String, Object> body) {
        view.onShow();
        ResultCallback<ConfirmOrderBean> callback = new ResultCallback<ConfirmOrderBean>() {
            @Override
            public void onError(int code, String desc) {
                if (isInactive()) return;
                view.showPhoneText(desc);
                view.onHide();
            }

            @Override
            public void onSuccess(ConfirmOrderBean data, String msg) {
                if (isInactive()) return;
                view.showConfirmOrder(data);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int code, String desc) {
                view.showIndexedText(code, desc);
                view.onHide();
            }
        };
        ApiManager.getInstance().getOrderService().confirmOrder(ApiManager.toRequestBody(body)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    @Override
    public Lifecycle createHandle() {
        // Supplies the presenter's Lifecycle handle as a new ShopCartRequest, a different object
        // from the one held in model.
        return new ShopCartRequest();
    }

    @Override
    public void release() {
        // The superclass is released first and model is dropped afterwards; from then on
        // loadCartItems has no request object to use.
        super.release();
        if (model != null) {
            model = null;
        }
    }

    /**
     * No loader is shown. Only the data field of the reply's wrapper reaches showTabText, and an
     * error goes to showNameText.
     */
    public void redeemCoupon(String objectId, String couponId, String password) {
        ResultCallback<ResultWrapper> callback = new ResultCallback<ResultWrapper>() {
            @Override
            public void onError(int code, String desc) {
                if (isInactive()) return;
                view.showNameText(desc);
            }

            @Override
            public void onSuccess(ResultWrapper data, String msg) {
                if (isInactive()) return;
                view.showTabText(data.getData());
            }

            @Override
            public void onUnauthorized(int code, String desc) {
                view.showIndexedText(code, desc);
            }
        };
        // The body carries the coupon id and password as given and the user id read from the
        // app-wide user info, converted to a String; submitCouponExchange builds the same three
        // keys.
        HashMap<String, Object> body = new HashMap<>();
        body.put("couponId", couponId);
        body.put("couponPwd", password);
        body.put("userId", String.valueOf(BaseApplication.instance.appData.getUserInfo().getAutoID()));
        ApiManager.getInstance().getCouponService().redeemCoupon(ApiManager.toRequestBody(body)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * detail is not sent with the request; the success branch captures it so the view receives the
     * coupon together with the reply text.
     */
    public void useCoupon(int couponId, CouponView detail) {
        ResultCallback<String> callback = new ResultCallback<String>() {
            @Override
            public void onError(int code, String desc) {
                if (isInactive()) return;
                view.showLoadingText(desc);
            }

            @Override
            public void onSuccess(String data, String msg) {
                if (isInactive()) return;
                // data is the reply text and detail is the same object the caller passed in.
                view.showCouponForItem(data, detail);
            }

            @Override
            public void onUnauthorized(int code, String desc) {
                view.showIndexedText(code, desc);
            }
        };
        ApiManager.getInstance().getCouponService().useCoupon(couponId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * No loader is shown; the tab list goes to showCategories, the same view method loadCategories
     * feeds.
     */
    public void loadShopTabs() {
        ResultCallback<List> callback = new ResultCallback<List>() {
            @Override
            public void onError(int code, String desc) {
                if (isInactive()) return;
                view.showInfoText(desc);
            }

            @Override
            public void onSuccess(List data, String msg) {
                if (isInactive()) return;
                view.showCategories(data);
            }

            @Override
            public void onUnauthorized(int code, String desc) {
                view.showIndexedText(code, desc);
            }
        };
        ApiManager.getInstance().getMallService().getShopTabs().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * Arguments are not passed in their own order: getGoodsList receives tabId, position, rank,
     * longitude, latitude, longitude2, then the stored location's longitude, latitude and code,
     * then category, longitude3, longitude4, longitude5 and senders. So category, fourth here,
     * travels tenth; keep this mapping in step when either signature changes.
     */
    public void loadGoodsList(String tabId, int position, int rank, int category, String longitude, int latitude, int longitude2, int longitude3, int longitude4, int longitude5, int senders) {
        view.onShow();
        ResultCallback<List> callback = new ResultCallback<List>() {
            @Override
            public void onError(int code, String desc) {
                if (isInactive()) return;
                view.showHintText(desc);
                view.onHide();
            }

            @Override
            public void onSuccess(List data, String msg) {
                if (isInactive()) return;
                view.showProductList(data);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int code, String desc) {
                view.showIndexedText(code, desc);
                view.onHide();
            }
        };
        // The location is read from BaseApplication at call time through three separate
        // getLocation calls, so the request reflects whatever location is stored when this method
        // runs.
        ApiManager.getInstance().getMallService()
                .getGoodsList(tabId, position, rank, longitude, latitude, longitude2, BaseApplication.instance.appData.getLocation().getmLongitude(),
                BaseApplication.instance.appData.getLocation().getmLatitude(), BaseApplication.instance.appData.getLocation().getCode(), category, longitude3, longitude4, longitude5, senders)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * Sends no parameters; the list reply goes to showPointsRanges, which loadPointsRanges also
     * feeds.
     */
    public void loadRecommendations() {
        view.onShow();
        ResultCallback<List> callback = new ResultCallback<List>() {
            @Override
            public void onError(int code, String desc) {
                if (isInactive()) return;
                view.showStatusText(desc);
                view.onHide();
            }

            @Override
            public void onSuccess(List data, String msg) {
                if (isInactive()) return;
                view.showPointsRanges(data);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int code, String desc) {
                view.showIndexedText(code, desc);
                view.onHide();
            }
        };
        ApiManager.getInstance().getMallService().getRecommendations().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * Passes its three arguments in order to search. searchProducts uses the same endpoint with
     * keyword, page and limit in those positions, so here orderIndex and hasSeparators fill the
     * page and limit slots.
     */
    public void loadSearchResult(String promptText, int orderIndex, int hasSeparators) {
        view.onShow();
        ResultCallback<List> callback = new ResultCallback<List>() {
            @Override
            public void onError(int code, String desc) {
                if (isInactive()) return;
                view.showCountText(desc);
                view.onHide();
            }

            @Override
            public void onSuccess(List data, String msg) {
                if (isInactive()) return;
                view.showProductGrid(data);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int code, String desc) {
                view.showIndexedText(code, desc);
                view.onHide();
            }
        };
        ApiManager.getInstance().getMallService().search(promptText, orderIndex, hasSeparators).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * getFilteredProducts takes charges, totalCharges, paymentAmount, totalPaidAmount and balance
     * first, then the stored location's longitude, latitude and code, then keyword, statusEnum,
     * the three booleans, pageNumber, realHighLight and longitude4, with page and pageSize last.
     * Example: keyword, first here, is the ninth argument sent.
     */
    public void loadFilteredProducts(String keyword, int page, int pageSize, int charges, int totalCharges, int paymentAmount, int totalPaidAmount, int balance, String statusEnum, boolean bondStatusEnum, boolean flag2, boolean queryState, String pageNumber, int realHighLight, int longitude4) {
        view.onShow();
        ResultCallback<List> callback = new ResultCallback<List>() {
            @Override
            public void onError(int code, String desc) {
                if (isInactive()) return;
                view.showCaptionText(desc);
                // An error is reported twice, as caption text and as a list error, before the
                // loader is hidden.
                view.showProductListError(desc);
                view.onHide();
            }

            @Override
            public void onSuccess(List data, String msg) {
                if (isInactive()) return;
                view.showHotProductList(data);
                // The same list goes to both showHotProductList and showProductList, in that
                // order.
                view.showProductList(data);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int code, String desc) {
                view.showIndexedText(code, desc);
                view.onHide();
            }
        };
        ApiManager.getInstance().getMallService()
                .getFilteredProducts(charges, totalCharges, paymentAmount, totalPaidAmount, balance, BaseApplication.instance.appData.getLocation().getmLongitude(),
                BaseApplication.instance.appData.getLocation().getmLatitude(), BaseApplication.instance.appData.getLocation().getCode(), keyword, statusEnum, bondStatusEnum, flag2, queryState,
                pageNumber, realHighLight, longitude4, page, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * Unlike the other methods, the request goes through model.requestCart with the callback
     * passed straight in, so scheduling and the request itself are left to ShopCartRequest.
     */
    public void loadCartItems(HashMap<String, Object> body) {
        view.onShow();
        model.requestCart(body, new ResultCallback<CartModel>() {
            @Override
            public void onError(int code, String desc) {
                if (isInactive()) return;
                view.showPriceText(desc);
                view.onHide();
            }

            @Override
            public void onSuccess(CartModel data, String msg) {
                if (isInactive()) return;
                view.showCartItem(data);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int code, String desc) {
                view.showIndexedText(code, desc);
                view.onHide();
            }
        });
    }

    /**
     * Adds productId to the collection; only the data field of the reply's wrapper reaches
     * showStatusLabel.
     */
    public void collectProduct(int productId) {
        view.onShow();
        ResultCallback<ResultWrapper> callback = new ResultCallback<ResultWrapper>() {
            @Override
            public void onError(int code, String desc) {
                if (isInactive()) return;
                view.showTipText(desc);
                view.onHide();
            }

            @Override
            public void onSuccess(ResultWrapper data, String msg) {
                if (isInactive()) return;
                view.showStatusLabel(data.getData());
                view.onHide();
            }

            @Override
            public void onUnauthorized(int code, String desc) {
                view.showIndexedText(code, desc);
                view.onHide();
            }
        };
        ApiManager.getInstance().getMallService().addProductCollection(productId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    public void uncollectProduct(int collectId) {
        view.onShow();
        ResultCallback<String> callback = new ResultCallback<String>() {
            @Override
            public void onError(int code, String desc) {
                if (isInactive()) return;
                view.showBadgeText(desc);
                view.onHide();
            }

            @Override
            public void onSuccess(String data, String msg) {
                if (isInactive()) return;
                view.showLinkLabel(data);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int code, String desc) {
                view.showIndexedText(code, desc);
                view.onHide();
            }
        };
        // The endpoint takes a list of ids, so the single collectId is wrapped as a one-element
        // list of Strings; for example 42 is sent as a list holding "42".
        ArrayList<String> ids = new ArrayList<>();
        ids.add(String.valueOf(collectId));
        ApiManager.getInstance().getMallService().cancelProductCollection(ApiManager.toRequestBody(ids)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    public void createOrder(HashMap<String, Object> body) {
        view.onShow();
        ResultCallback<OrderInfoParams> callback = new ResultCallback<OrderInfoParams>() {
            @Override
            public void onError(int code, String desc) {
                if (isInactive()) return;
                // Here onHide comes before the outcome is shown, the reverse of the other methods,
                // so the loader is already gone when showOrderInfoError, showOrderInfo or
                // showIndexedText runs.
                view.onHide();
                view.showOrderInfoError(desc);
            }

            @Override
            public void onSuccess(OrderInfoParams data, String msg) {
                if (isInactive()) return;
                view.onHide();
                view.showOrderInfo(data);
            }

            @Override
            public void onUnauthorized(int code, String desc) {
                view.onHide();
                view.showIndexedText(code, desc);
            }
        };
        ApiManager.getInstance().getOrderService().createOrder(ApiManager.toRequestBody(body)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * No id is sent; the AddressBean reply goes straight to showAddress.
     */
    public void loadDefaultAddress() {
        view.onShow();
        ResultCallback<AddressBean> callback = new ResultCallback<AddressBean>() {
            @Override
            public void onError(int code, String desc) {
                if (isInactive()) return;
                view.showSearchText(desc);
                view.onHide();
            }

            @Override
            public void onSuccess(AddressBean data, String msg) {
                if (isInactive()) return;
                view.showAddress(data);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int code, String desc) {
                view.showIndexedText(code, desc);
                view.onHide();
            }
        };
        ApiManager.getInstance().getMallService().getDefaultAddress().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    public void loadCategories() {
        view.onShow();
        ResultCallback<List> callback = new ResultCallback<List>() {
            @Override
            public void onError(int code, String desc) {
                if (isInactive()) return;
                view.showImageText(desc);
                view.onHide();
            }

            @Override
            public void onSuccess(List data, String msg) {
                if (isInactive()) return;
                view.showCategories(data);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int code, String desc) {
                view.showIndexedText(code, desc);
                view.onHide();
            }
        };
        // Build.MANUFACTURER picks which category endpoint is called.
        String manufacturer = Build.MANUFACTURER;
        // brand ends up holding either the lowercased manufacturer or the fallback, never null.
        String brand;
        // A null or empty manufacturer becomes "unknown", which matches none of the checks below,
        // so such devices use fetchAllCategories.
        if (manufacturer != null && manufacturer.length() > 0) {
            // Lowercasing makes the checks below case-insensitive; for example a manufacturer of
            // "OCEAN" becomes "ocean", which contains "oce" and so takes the first endpoint.
            brand = manufacturer.toLowerCase();
        } else {
            brand = "unknown";
        }
        // Huawei and Honor devices are served by a separate endpoint
        if (brand.contains("huawei") || brand.contains("oce") || brand.contains("honor")
                || brand.contains("harmony")) {
            // The checks are substring matches, so any manufacturer string containing one of the
            // four fragments anywhere is routed here. Both branches subscribe the same callback,
            // so the view cannot tell which endpoint answered.
            ApiManager.getInstance().getMallService().fetchCategoriesWithProducts().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
        } else {
            ApiManager.getInstance().getMallService().fetchAllCategories().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
        }
    }

    /**
     * Requests the ad list for extraData through AdApi, with no loader, and passes the list to
     * showChannelImages.
     */
    public void loadFavorites(int extraData) {
        ResultCallback<List> callback = new ResultCallback<List>() {
            @Override
            public void onError(int code, String desc) {
                if (isInactive()) return;
                view.showEmptyText(desc);
            }

            @Override
            public void onSuccess(List data, String msg) {
                if (isInactive()) return;
                view.showChannelImages(data);
            }

            @Override
            public void onUnauthorized(int code, String desc) {
                view.showIndexedText(code, desc);
            }
        };
        ApiManager apiManager = ApiManager.getInstance();
        // The ad service is created lazily on first use
        if (apiManager.adApi == null) {
            // adApi is kept on the ApiManager singleton, so after the first call later calls reuse
            // it. retrofit.create needs a Retrofit instance, which is why initRetrofit runs first
            // whenever retrofit is still null.
            if (apiManager.retrofit == null) {
                apiManager.initRetrofit();
            }
            apiManager.adApi = apiManager.retrofit.create(AdApi.class);
        }
        apiManager.adApi.getAdList(extraData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * All eleven arguments go to getNearbyShops unchanged and in order; the list reply is handed
     * to showCoupons.
     */
    public void loadNearbyShops(double age, double anim, String param, String phoneNum, String merchantType, int requestId, int i, int paramType, int fromErrorMerchant, int paramMap, int httpParams) {
        view.onShow();
        ResultCallback<List> callback = new ResultCallback<List>() {
            @Override
            public void onError(int code, String desc) {
                if (isInactive()) return;
                view.showErrorText(desc);
                view.onHide();
            }

            @Override
            public void onSuccess(List data, String msg) {
                if (isInactive()) return;
                view.showCoupons(data);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int code, String desc) {
                view.showIndexedText(code, desc);
                view.onHide();
            }
        };
        ApiManager.getInstance().getCouponService().getNearbyShops(age, anim, param, phoneNum, merchantType, requestId, i, paramType, fromErrorMerchant, paramMap, httpParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(callback));
    }

    public void submitPanicBuy(HashMap<String, Object> body) {
        view.onShow();
        ResultCallback<PanicBuyFailResultBean> callback = new ResultCallback<PanicBuyFailResultBean>() {
            @Override
            public void onError(int code, String desc) {
                if (isInactive()) return;
                view.showChannelText(desc);
                view.onHide();
            }

            @Override
            public void onSuccess(PanicBuyFailResultBean data, String msg) {
                if (isInactive()) return;
                // A successful reply is typed PanicBuyFailResultBean and goes to
                // showPanicBuyFailure; this code does not inspect its contents.
                view.showPanicBuyFailure(data);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int code, String desc) {
                view.showIndexedText(code, desc);
                view.onHide();
            }
        };
        ApiManager.getInstance().getMallService().submitPanicBuy(ApiManager.toRequestBody(body)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    public void loadRefundDetail(int exchangeId) {
        view.onShow();
        ResultCallback<HashMap> callback = new ResultCallback<HashMap>() {
            @Override
            public void onError(int code, String desc) {
                if (isInactive()) return;
                view.showRowText(desc);
                // An error is shown as row text and also as a toast before the loader is hidden.
                view.showToastText(desc);
                view.onHide();
            }

            @Override
            public void onSuccess(HashMap data, String msg) {
                if (isInactive()) return;
                view.showParamsMap(data);
                // The same map is handed to showParamsMap and then to onAddressState.
                view.onAddressState(data);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int code, String desc) {
                view.showIndexedText(code, desc);
                view.onHide();
            }
        };
        ApiManager.getInstance().getMallService().getRefundDetail(exchangeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * Sends no parameters; the map reply goes to showFilterParams, which loadTip also feeds.
     */
    public void loadRushStockSurplus() {
        view.onShow();
        ResultCallback<HashMap> callback = new ResultCallback<HashMap>() {
            @Override
            public void onError(int code, String desc) {
                if (isInactive()) return;
                view.showUserCouponText(desc);
                view.onHide();
            }

            @Override
            public void onSuccess(HashMap data, String msg) {
                if (isInactive()) return;
                view.showFilterParams(data);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int code, String desc) {
                view.showIndexedText(code, desc);
                view.onHide();
            }
        };
        ApiManager.getInstance().getMallService().fetchRushStockSurplus().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * Asks the order service, with no loader; the map reply goes unread to showObjectMap.
     */
    public void loadWechatBindStatus() {
        ResultCallback<HashMap> callback = new ResultCallback<HashMap>() {
            @Override
            public void onError(int code, String desc) {
                if (isInactive()) return;
                view.showAddressText(desc);
            }

            @Override
            public void onSuccess(HashMap data, String msg) {
                if (isInactive()) return;
                view.showObjectMap(data);
            }

            @Override
            public void onUnauthorized(int code, String desc) {
                view.showIndexedText(code, desc);
            }
        };
        ApiManager.getInstance().getOrderService().fetchWechatBindStatus().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    public void addToCart(int productId, int skuId, double longitude, double latitude, String cityCode, String areaCode, int num) {
        view.onShow();
        // A raw HashMap holds the seven fields under fixed key names. The int and double arguments
        // are boxed as Integer and Double, and the whole map is passed through toRequestBody.
        HashMap body = new HashMap<>();
        body.put("productId", productId);
        body.put("skuId", skuId);
        body.put("longitude", longitude);
        body.put("latitude", latitude);
        body.put("cityCode", cityCode);
        body.put("areaCode", areaCode);
        body.put("num", num);
        ResultCallback<List> callback = new ResultCallback<List>() {
            @Override
            public void onError(int code, String desc) {
                if (isInactive()) return;
                view.showCodeText(desc);
                view.onHide();
            }

            @Override
            public void onSuccess(List data, String msg) {
                if (isInactive()) return;
                // The list reply is passed to showNearbyPickupPoints rather than to a cart view
                // method.
                view.showNearbyPickupPoints(data);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int code, String desc) {
                view.showIndexedText(code, desc);
                view.onHide();
            }
        };
        ApiManager.getInstance().getOrderService().addToCart(ApiManager.toRequestBody(body)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * Both catagoryId and categoryId are sent, in that order, followed by shopId.
     */
    public void loadPanicBuyDetail(int catagoryId, int categoryId, String shopId) {
        view.onShow();
        ResultCallback<PanicBuyProductDetailView> callback = new ResultCallback<PanicBuyProductDetailView>() {
            @Override
            public void onError(int code, String desc) {
                if (isInactive()) return;
                view.showChipText(desc);
                view.onHide();
            }

            @Override
            public void onSuccess(PanicBuyProductDetailView data, String msg) {
                if (isInactive()) return;
                view.showPanicBuyProduct(data);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int code, String desc) {
                view.showIndexedText(code, desc);
                view.onHide();
            }
        };
        ApiManager.getInstance().getMallService().getPanicBuyDetail(catagoryId, categoryId, shopId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    public void loadPagedOrders(int requestId, int i, int paramType, int fromErrorMerchant, int paramMap, int httpParams) {
        view.onShow();
        ResultCallback<BaseHttpTotalResult> callback = new ResultCallback<BaseHttpTotalResult>() {
            @Override
            public void onError(int code, String desc) {
                if (isInactive()) return;
                view.showDetailText(desc);
                view.onHide();
            }

            @Override
            public void onSuccess(BaseHttpTotalResult data, String msg) {
                if (isInactive()) return;
                // The reply carries a page and a total: getData is cast to a raw List and passed
                // together with getTotal. The six arguments were sent to getPagedOrders in their
                // own order.
                view.showRushUsers((List) data.getData(), data.getTotal());
                view.onHide();
            }

            @Override
            public void onUnauthorized(int code, String desc) {
                view.showIndexedText(code, desc);
                view.onHide();
            }
        };
        ApiManager.getInstance().getMallService().getPagedOrders(requestId, i, paramType, fromErrorMerchant, paramMap, httpParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    // ---- requests of the index search-template goods screen; results go to its own ShopView callbacks ----

    /** Shows the loader, then hands the reply to ok or the error message to fail (a 401 to showIndexedText). */
    public <T> void request(io.reactivex.Flowable<T> call, java.util.function.Consumer<T> ok, java.util.function.Consumer<String> fail) {
        view.onShow();
        // T is fixed by the service method that built call, so onSuccess receives exactly that
        // type; scheduling matches the hand-written methods.
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(new ResultCallback<T>() {
            @Override
            public void onSuccess(T data, String msg) {
                if (isInactive()) return;
                // ok runs before onHide, so the result reaches the view while the loader is still
                // up; if ok throws, onHide is not reached.
                ok.accept(data);
                view.onHide();
            }

            @Override
            public void onError(int code, String msg) {
                if (isInactive()) return;
                // fail receives only the message; the error code is dropped here.
                fail.accept(msg);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.showIndexedText(code, msg);
                view.onHide();
            }
        }));
    }

    /** Goods of one template classify (categoryId), arguments in getGoodsList's order around the location. */
    public void queryProducts(String pointsRange, int min, int max, int sortType, String keyword, int sortField, int deliveryType,
                              int categoryId, int isExChange, int page, int limit) {
        // Copying view into v lets the bound method references evaluate it now. Java evaluates the
        // receiver of v::onProductsLoaded when the reference is created, which happens before
        // request runs.
        ShopView v = view;
        // The service gets pointsRange, min, max, keyword, sortField, deliveryType, the stored
        // location's longitude, latitude and code, then sortType, categoryId, isExChange, page and
        // limit. So keyword, fifth here, is sent fourth, and sortType, fourth here, is sent tenth.
        request(ApiManager.getInstance().getMallService().getGoodsList(pointsRange, min, max, keyword, sortField, deliveryType,
                BaseApplication.instance.appData.getLocation().getmLongitude(), BaseApplication.instance.appData.getLocation().getmLatitude(),
                BaseApplication.instance.appData.getLocation().getCode(), sortType, categoryId, isExChange, page, limit), v::onProductsLoaded, v::onProductsLoadFailed);
    }

    /** Goods found by keyword. */
    public void searchProducts(String keyword, int page, int limit) {
        ShopView v = view;
        // Uses the same search endpoint as loadSearchResult, with page and limit in its second and
        // third slots.
        request(ApiManager.getInstance().getMallService().search(keyword, page, limit), v::onSearchProductsLoaded, v::onSearchProductsFailed);
    }

    /** Merchant coupons near the given place (longitude first), of one coupon type. */
    public void loadCoupons(Double longitude, Double latitude, String mchName, String cityCode, String areaCode, int couponType,
                            int sortType, int sortField, int isExChange, int page, int limit) {
        ShopView v = view;
        // Arguments go to getCouponList unchanged and in order; the list and the error message go
        // to the coupon-specific view methods.
        request(ApiManager.getInstance().getCouponService().getCouponList(longitude, latitude, mchName, cityCode, areaCode, couponType,
                sortType, sortField, isExChange, page, limit), v::onCouponsLoaded, v::onCouponsLoadFailed);
    }

    /** Asks whether the coupon can be exchanged; the answer comes with the coupon, for the pay password step. */
    public void requestCouponExchange(int couponId, CouponView coupon) {
        ShopView v = view;
        // Same endpoint as useCoupon, but with the loader shown; the lambda keeps coupon so
        // onCouponExchangeReady receives it with the reply message.
        request(ApiManager.getInstance().getCouponService().useCoupon(couponId), msg -> v.onCouponExchangeReady(msg, coupon), v::onExchangeCheckError);
    }

    /** Exchanges the coupon with the pay password; the body is the one redeemCoupon sends. */
    public void submitCouponExchange(String mchId, String couponId, String password) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("couponId", couponId);
        body.put("couponPwd", password);
        body.put("userId", String.valueOf(BaseApplication.instance.appData.getUserInfo().getAutoID()));
        ShopView v = view;
        // Same endpoint and body as redeemCoupon, but with the loader; only the data field of the
        // reply's wrapper reaches onCouponExchanged.
        request(ApiManager.getInstance().getCouponService().redeemCoupon(ApiManager.toRequestBody(body)), w -> v.onCouponExchanged(w.getData()),
                v::onExchangeError);
    }

    // ---- red-packet exchange tab (ShopExchangeFragment) ----

    /** Points ranges of the exchange filter. */
    public void loadPointsRanges() {
        ShopView v = view;
        // Errors go to the shared showFailMessage, which loadCategoryPackets, loadHelpInfo,
        // loadTip, the no-argument loadUserInfo and submitRequestKey also use.
        request(ApiManager.getInstance().getMallService().listPointsRanges(), v::showPointsRanges, v::showFailMessage);
    }

    /** Red-packet goods categories. */
    public void loadCategoryPackets() {
        ShopView v = view;
        // Sends no parameters; the list goes to showCategoryPackets.
        request(ApiManager.getInstance().getMallService().listCategoryPackets(), v::showCategoryPackets, v::showFailMessage);
    }

    /** Exchange goods: sortMode orders, sortField picks the field, exchangeOnly 1 keeps the exchangeable ones. */
    public void loadProductList(String pointsRange, int min, int max, int sortMode, String keyword, int sortField, int deliveryType,
                                int categoryId, int exchangeOnly, int page, int limit) {
        ShopView v = view;
        // Mapped the same way as queryProducts but against listPointsProducts: keyword moves to
        // fourth, sortMode to tenth, and the stored location fills the seventh to ninth slots.
        // Results go to showProductList and showHintText, the same targets as loadGoodsList.
        request(ApiManager.getInstance().getMallService().listPointsProducts(pointsRange, min, max, keyword, sortField, deliveryType,
                BaseApplication.instance.appData.getLocation().getmLongitude(), BaseApplication.instance.appData.getLocation().getmLatitude(),
                BaseApplication.instance.appData.getLocation().getCode(), sortMode, categoryId, exchangeOnly, page, limit),
                v::showProductList, v::showHintText);
    }

    /** A help page's header (its "title"), e.g. 17 the exchange rules. */
    public void loadHelpInfo(int id) {
        ShopView v = view;
        // The header map goes to showHeaderMap, the view method loadOrderDetail also feeds.
        request(ApiManager.getInstance().getMallService().getHelperById(id), v::showHeaderMap, v::showFailMessage);
    }

    /** The exchange tip ("tip") and the member's points. */
    public void loadTip() {
        ShopView v = view;
        // The map goes to showFilterParams, shared with loadRushStockSurplus.
        request(ApiManager.getInstance().getMallService().getIntegralIndex(), v::showFilterParams, v::showFailMessage);
    }

    /** A one-off key pair for submitRequestKey. */
    public void loadUserInfo() {
        ShopView v = view;
        // Overloads the two-argument loadUserInfo but calls a different service, getAuthKey on the
        // member API, and delivers to showRequestKey rather than showUserInfo.
        request(ApiManager.getInstance().getMemberApi().getAuthKey(), v::showRequestKey, v::showFailMessage);
    }

    /** The member, sent encrypted for the key pair. */
    public void submitRequestKey(String requestId, String privateKey) {
        ShopView v = view;
        // Only requestId is sent. privateKey is used on the device by TextHelper.decode on the
        // wrapper's data, and the decoded text is parsed as JSON into UserInfo; the two-argument
        // loadUserInfo decodes with AppUtils.decode instead.
        request(ApiManager.getInstance().getMemberApi().getUserInfo(requestId),
                w -> v.showUserInfo(JsonUtils.getInstance().fromJson(app.text.TextHelper.decode(w.getData(), privateKey), UserInfo.class)),
                v::showFailMessage);
    }
}
