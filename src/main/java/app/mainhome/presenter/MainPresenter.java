/*
 * A presenter for the app's home screens that sends requests through ApiManager or its handle and
 * passes each outcome to the matching MainHomeView method. Nearly every public method builds one
 * request, subscribes it on the io scheduler and observes it on the Android main thread. A
 * ResultCallback then routes the reply to the view as success, failure or unauthorized. The older
 * methods build that callback inline, while the later ones share the deliver helper with small
 * sink lambdas. Most pair view.onShow() with view.onHide(). User id, auto id and city coordinates
 * are read from BaseApplication.instance.chatManager when a request is built. refreshUserInfo
 * chains a key request into a user-info request.
 */
package app.mainhome.presenter;

import com.eltatix.businessmember.activity.index.bean.EquityCenterDetailBean;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.CityListBean;
import com.eltatix.businessmember.activity.mainhome.bean.ClassificationBean;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.businessmember.activity.mainhome.bean.IndexRushBean;
import com.eltatix.businessmember.activity.mainhome.bean.MainThemeBean;
import com.eltatix.businessmember.activity.mainhome.bean.MchInfoIndex;
import com.eltatix.businessmember.activity.mainhome.bean.OrderCountBean;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyFailResultBean;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyProductBean;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyProductDetailView;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyTitleBean;
import com.eltatix.businessmember.activity.mainhome.bean.ProductDetailView;
import com.eltatix.businessmember.activity.mine.bean.ShareInfoBean;
import com.eltatix.businessmember.activity.shop.bean.EquityCarInfo;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.mobile.common.net.http.constants.RCode;
import com.eltatix.mobile.common.net.http.model.BaseHttpResultCount;
import com.eltatix.mobile.common.net.http.model.BaseHttpTotalResult;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

import app.common.JsonUtils;
import app.common.UploadUtils;
import app.config.AppConfig;
import app.http.ApiManager;
import app.mainhome.api.MainHomeView;
import app.request.page.PageLoader;
import app.network.ResultCallback;
import app.network.ResultObserver;
import app.presenter.Lifecycle;
import app.presenter.Presenter;
import app.text.TextHelper;

import java.util.HashMap;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MainPresenter extends Presenter<MainHomeView, PageLoader> {

    /**
     * A second PageLoader, separate from whatever createHandle returns. release() clears it, so it
     * is null after release.
     */
    public PageLoader model = new PageLoader();

    public MainPresenter(MainHomeView view) {
        super(view);
    }

    /**
     * Builds a fresh PageLoader on each call and keeps no reference to it here.
     */
    @Override
    public PageLoader createHandle() {
        return new PageLoader();
    }

    /**
     * The base class's release runs first. After that, model is cleared so this presenter no
     * longer holds its PageLoader.
     */
    @Override
    public void release() {
        super.release();
        if (model != null) {
            model = null;
        }
    }

    /**
     * Shows the loading state, then requests the auto-pay state. Each outcome that reaches the
     * view ends with onHide, pairing with the onShow here. Success and failure are dropped when
     * isInactive() is true, and then onHide is skipped as well. Most inline methods below follow
     * the same shape.
     */
    public void loadAutoPayState() {
        view.onShow();
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                view.onAutoPayStateFailed(message);
                view.onHide();
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                ResultWrapper state = (ResultWrapper) entity;
                if (isInactive()) {
                    return;
                }
                view.onAutoPayStateSuccess(state);
                view.onHide();
            }

            // The unauthorized branch calls the view without the isInactive check used by the
            // other two branches, so the view must still be set when a 401 arrives.
            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
                view.onHide();
            }

        };
        // subscribeOn(Schedulers.io()) runs the network call off the main thread.
        // observeOn(AndroidSchedulers.mainThread()) moves its result back, so the view methods
        // above are called on the main thread. The ResultObserver wraps the callback for
        // subscribe.
        ApiManager.getInstance().getIndexApi().fetchAutoPayState().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(result));
    }

    /**
     * Loads the index page's info as a raw HashMap and hands it to the view unchanged, showing and
     * hiding the loading state around it.
     */
    public void loadIndexInfo() {
        view.onShow();
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                view.onIndexInfoFailed(message);
                view.onHide();
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                HashMap indexInfo = (HashMap) entity;
                if (isInactive()) {
                    return;
                }
                view.onIndexInfoSuccess(indexInfo);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
                view.onHide();
            }

        };
        ApiManager.getInstance().getIndexApi().getIndexInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(result));
    }


    /**
     * Each outcome calls two view methods with the same value: onRushListSuccess and onRushList on
     * success, onRushListFailed and onRushListFail on error. A view implementing both sees the
     * result twice.
     */
    public void loadRushList() {
        view.onShow();
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                view.onRushListFailed(message);
                view.onRushListFail(message);
                view.onHide();
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                IndexRushBean beanList = (IndexRushBean) entity;
                if (isInactive()) {
                    return;
                }
                view.onRushListSuccess(beanList);
                view.onRushList(beanList);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                // Only the code equal to RCode.HTTP_401.code() also marks the rush list as failed.
                // For example, a 401 calls onRushListFailed and then onRequestError, while any
                // other unauthorized code calls onRequestError alone. onHide follows in both
                // cases.
                if (errorCode == RCode.HTTP_401.code()) {
                    view.onRushListFailed(message);
                }
                view.onRequestError(errorCode, message);
                view.onHide();
            }

        };
        ApiManager.getInstance().getIndexApi().getRushList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(result));
    }

    /**
     * mchId is forwarded unchanged as the request argument.
     */
    public void loadRushSessions(String mchId) {
        view.onShow();
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                view.onRushSessionsFailed(message);
                view.onHide();
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                // The reply is cast to a raw List and passed on unchecked, so its element type
                // depends on what the index API returns.
                List sessions = (List) entity;
                if (isInactive()) {
                    return;
                }
                view.onRushSessionsSuccess(sessions);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
                view.onHide();
            }

        };
        ApiManager.getInstance().getIndexApi().getRushSessions(mchId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(result));
    }

    /**
     * Runs without onShow, so none of its branches calls onHide. The loading state is left as it
     * was.
     */
    public void loadWechatBindState() {
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                view.onWechatBindStateFailed(message);
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                HashMap bindState = (HashMap) entity;
                if (isInactive()) {
                    return;
                }
                view.onWechatBindStateSuccess(bindState);
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
            }

        };
        ApiManager.getInstance().getMainApi().getWechatBindState().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(result));
    }


    /**
     * Searches one page of a rush session's products. The reply is a BaseHttpTotalResult, and only
     * its data, cast to a List, reaches the view. Any total it carries is not passed on.
     */
    public void searchRushProducts(int sessionId, String cityCode, String keyword, int cateId, int page) {
        view.onShow();
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                view.onSearchRushProductsFailed(message);
                view.onHide();
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                // The wrapper's getData() is cast to List when it is passed to the view. Data that
                // is not a list fails there with a ClassCastException.
                BaseHttpTotalResult baseResult = (BaseHttpTotalResult) entity;
                if (isInactive()) {
                    return;
                }
                view.onSearchRushProductsSuccess((List) baseResult.getData());
                view.onHide();
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
                view.onHide();
            }

        };
        // The page size is fixed at 20 and sits between cateId and page, so keep the argument
        // order in step with searchRushProducts.
        ApiManager.getInstance().getIndexApi().searchRushProducts(sessionId, cityCode, keyword, cateId, 20, page)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(result));
    }

    /**
     * Sends a new head photo URL through the main API. The server's reply string is passed
     * straight to onSaveHeadPhotoSuccess. saveBirthday, saveGender and saveNickname follow the
     * same shape, each with its own success and failure methods.
     */
    public void saveHeadPhoto(String imageUrl) {
        view.onShow();
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                view.onSaveHeadPhotoFailed(message);
                view.onHide();
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                String reply = (String) entity;
                if (isInactive()) {
                    return;
                }
                view.onSaveHeadPhotoSuccess(reply);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
                view.onHide();
            }

        };
        ApiManager.getInstance().getMainApi().saveHeadPhoto(imageUrl).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(result));
    }


    /**
     * The birthday string is sent as given, with no format check here. The caller must supply
     * whatever the main API accepts.
     */
    public void saveBirthday(String birthday) {
        view.onShow();
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                view.onSaveBirthdayFailed(message);
                view.onHide();
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                String reply = (String) entity;
                if (isInactive()) {
                    return;
                }
                view.onSaveBirthdaySuccess(reply);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
                view.onHide();
            }

        };
        ApiManager.getInstance().getMainApi().saveBirthday(birthday).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(result));
    }


    /**
     * gender is an int here, while saveBirthday and saveNickname take a String.
     */
    public void saveGender(int gender) {
        view.onShow();
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                view.onSaveGenderFailed(message);
                view.onHide();
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                String reply = (String) entity;
                if (isInactive()) {
                    return;
                }
                view.onSaveGenderSuccess(reply);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
                view.onHide();
            }

        };
        ApiManager.getInstance().getMainApi().saveGender(gender).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(result));
    }


    /**
     * The nickname is forwarded unchanged. An empty or null value is not checked here and reaches
     * the API as is.
     */
    public void saveNickname(String nickname) {
        view.onShow();
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                view.onSaveNicknameFailed(message);
                view.onHide();
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                String reply = (String) entity;
                if (isInactive()) {
                    return;
                }
                view.onSaveNicknameSuccess(reply);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
                view.onHide();
            }

        };
        ApiManager.getInstance().getMainApi().saveNickname(nickname).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(result));
    }


    /**
     * Runs without the loading state. On success the same map goes to onAgentLoginViewSuccess and
     * then to onSignResult, in that order.
     */
    public void loadAgentLoginView() {
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                view.onAgentLoginViewFailed(message);
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                HashMap loginView = (HashMap) entity;
                if (isInactive()) {
                    return;
                }
                view.onAgentLoginViewSuccess(loginView);
                view.onSignResult(loginView);
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
            }

        };
        ApiManager.getInstance().getMainApi().fetchAgentLoginView().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(result));
    }

    /**
     * The map is turned into a request body by ApiManager.toRequestBody. Its keys become the
     * request fields, so callers must use the names the index API expects. The reply map goes to
     * onStartRushSuccess unchanged.
     */
    public void startRush(HashMap<String, Object> hashMap) {
        view.onShow();
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                view.onStartRushFailed(message);
                view.onHide();
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                HashMap reply = (HashMap) entity;
                if (isInactive()) {
                    return;
                }
                view.onStartRushSuccess(reply);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
                view.onHide();
            }

        };
        ApiManager.getInstance().getIndexApi().startRush(ApiManager.toRequestBody(hashMap)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(result));

    }

    /**
     * The type argument selects which channels the main API returns. The list comes back raw and
     * is passed on as it is.
     */
    public void loadMoreChannels(int type) {
        view.onShow();
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                view.onMoreChannelsFailed(message);
                view.onHide();
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                List list = (List) entity;
                if (isInactive()) {
                    return;
                }
                view.onMoreChannelsSuccess(list);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
                view.onHide();
            }

        };
        ApiManager.getInstance().getMainApi().getMoreChannels(type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(result));
    }

    /**
     * The caller's map becomes the request body for the merchant API.
     */
    public void submitTaskWelfare(HashMap<String, Object> hashMap) {
        view.onShow();
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                view.onSubmitTaskWelfareFailed(message);
                view.onHide();
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                ResultWrapper reply = (ResultWrapper) entity;
                if (isInactive()) {
                    return;
                }
                // The only inline callback here that forwards respondTime to the view, alongside
                // the reply wrapper.
                view.onSubmitTaskWelfareSuccess(reply, respondTime);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
                view.onHide();
            }

        };
        ApiManager.getInstance().getMerchantApi().submitTaskWelfare(ApiManager.toRequestBody(hashMap)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(result));
    }

    /**
     * A single request feeds three view methods. On success the same category list goes to
     * onAllCategoriesSuccess, showEquityCategories and onEquityCenterListLoaded. On error the
     * message goes to onAllCategoriesFailed, showMessage and onEquityCenterListFailed. onHide runs
     * once, after all three.
     */
    public void loadAllCategories() {
        view.onShow();
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                view.onAllCategoriesFailed(message);
                view.showMessage(message);
                view.onEquityCenterListFailed(message);
                view.onHide();
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                List categoryList = (List) entity;
                if (isInactive()) {
                    return;
                }
                view.onAllCategoriesSuccess(categoryList);
                view.showEquityCategories(categoryList);
                view.onEquityCenterListLoaded(categoryList);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
                view.onHide();
            }

        };
        ApiManager.getInstance().getMainApi().getAllCategories().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(result));
    }

    /**
     * Loads a theme template for the current city's location. loadTemplate delegates here, so both
     * share this path and the onMainThemeTemplate callbacks.
     */
    public void loadThemeTemplate(int templateId) {
        view.onShow();
        // Longitude and latitude are read once, when the request is built, after onShow.
        // getCityInfo() must return a CityListBean at this point. A later change of city does not
        // affect a request already sent.
        CityListBean cityInfo = BaseApplication.instance.chatManager.getCityInfo();
        double lon = cityInfo.getmLongitude();
        double lat = cityInfo.getmLatitude();
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                view.onMainThemeTemplateFailed(message);
                view.onHide();
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                MainThemeTemplateBean beans = (MainThemeTemplateBean) entity;
                if (isInactive()) {
                    return;
                }
                view.onMainThemeTemplateSuccess(beans);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
                view.onHide();
            }

        };
        ApiManager.getInstance().getMainApi().getMainThemeTemplate(templateId, lon, lat).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(result));
    }

    /**
     * The arguments are forwarded in this order to listCoupons. Most of them share a type,
     * so swapping two int or String arguments still compiles but sends the wrong values.
     */
    public void loadCoupons(double lon, double lat, String merchantName, String cityCode, String areaCode, int couponType, int sortType, int sortField, int isExChange, int pageIndex, int pageSize) {
        view.onShow();
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                // Failure and success each go to two view methods with the same value:
                // onCouponsFailed and onCouponListFail, then onCouponsSuccess and onCouponList.
                view.onCouponsFailed(message);
                view.onCouponListFail(message);
                view.onHide();
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                List coupons = (List) entity;
                if (isInactive()) {
                    return;
                }
                view.onCouponsSuccess(coupons);
                view.onCouponList(coupons);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
                view.onHide();
            }

        };
        // pageIndex and pageSize come from the caller, unlike searchRushProducts and
        // loadFollowedStores, which fix the page size at 20 themselves.
        ApiManager.getInstance().getShopApi()
                .listCoupons(lon, lat, merchantName, cityCode, areaCode, couponType, sortType, sortField, isExChange, pageIndex, pageSize)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(result));
    }

    /**
     * Binds the current user to a parent by invite code through the index API. The whole
     * ResultWrapper reaches the view, so the caller reads its data or message itself.
     */
    public void bindParent(String inviteCode) {
        view.onShow();
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                view.onBindParentFailed(message);
                view.onHide();
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                ResultWrapper resultWrapper = (ResultWrapper) entity;
                if (isInactive()) {
                    return;
                }
                view.onBindParentSuccess(resultWrapper);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
                view.onHide();
            }

        };
        ApiManager.getInstance().getIndexApi().bindParent(inviteCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(result));
    }

    /**
     * Undoes a caution made by addCaution. The caller's map becomes the request body, and the
     * reply map goes to onCancelCautionSuccess.
     */
    public void cancelCaution(HashMap<String, Object> params) {
        view.onShow();
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                view.onCancelCautionFailed(message);
                view.onHide();
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                HashMap reply = (HashMap) entity;
                if (isInactive()) {
                    return;
                }
                view.onCancelCautionSuccess(reply);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
                view.onHide();
            }

        };
        ApiManager.getInstance().getIndexApi().cancelCaution(ApiManager.toRequestBody(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(result));
    }

    /**
     * Loads one page of the followed stores for the user whose auto id is read from chatManager
     * when the request is built. getUserInfo() must be non-null then.
     */
    public void loadFollowedStores(int page) {
        view.onShow();
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                view.presentFollowedStoresFailed(message);
                view.onHide();
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                List beans = (List) entity;
                if (isInactive()) {
                    return;
                }
                view.presentFollowedStores(beans);
                view.onHide();
            }

            // Unlike most inline methods, an unauthorized reply goes to presentUnauthorized rather
            // than onRequestError, matching the present* names used by the other branches.
            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.presentUnauthorized(errorCode, message);
                view.onHide();
            }

        };
        // The arguments are page, a fixed page size of 20, then the user's auto id. For example,
        // page 2 asks for rows 21 to 40 if pages count from 1.
        ApiManager.getInstance().getMerchantApi()
                .getFollowedStores(page, 20, BaseApplication.instance.chatManager.getUserInfo().getAutoID())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(result));
    }

    /**
     * Redeems a coupon without the loading state, so no branch calls onHide. Success passes the
     * wrapper's data, not the wrapper itself.
     */
    public void exchangeCoupon(String merchantNum, String couponId, String coupon) {

        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                view.onExchangeCouponFailed(message);
                view.onExchangeFail(message);
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                ResultWrapper beans = (ResultWrapper) entity;
                if (isInactive()) {
                    return;
                }
                // getData() is read twice, once for each of the two success methods, and both
                // receive the same value.
                view.onExchangeCouponSuccess(beans.getData());
                view.onExchangeSuccess(beans.getData());
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
            }

        };
        HashMap<String, Object> map = new HashMap<>();
        map.put("couponId", couponId);
        map.put("mchId", merchantNum);
        map.put("couponPwd", coupon);
        // The user id is read when the request is built and sent as a string, while unfollowStores
        // and followMerchant put the raw getAutoID() value. getUserInfo() must be non-null here. The
        // map keys are the request field names: the merchant number goes out as "mchId" and the
        // coupon code as "couponPwd".
        map.put("userId", String.valueOf(BaseApplication.instance.chatManager.getUserInfo().getAutoID()));
        ApiManager.getInstance().getShopApi().exchangeCoupon(ApiManager.toRequestBody(map)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(result));
    }

    /**
     * Checks real-name status without the loading state. The view learns the answer from which
     * branch fires, not from the reply body.
     */
    public void checkRealName() {
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                // The error code travels with the message here, so the view can tell different
                // failure codes apart.
                view.onRealNameFailed(errorCode, message);
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                ResultWrapper beans = (ResultWrapper) entity;
                if (isInactive()) {
                    return;
                }
                // Any successful reply is reported as Boolean.TRUE. The wrapper's content is not
                // inspected, and a failure arrives only through onRealNameFailed.
                view.onRealNameChecked(Boolean.TRUE);
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
            }

        };
        ApiManager.getInstance().getUserApi().checkRealName().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(result));
    }

    /**
     * Fetches the user for a request id and decodes it with key. The key is never sent: it is
     * captured by the callback and used only on the reply.
     */
    public void loadUserInfo(String id, String key) {
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                view.onUserInfoFailed(message);
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                ResultWrapper wrapper = (ResultWrapper) entity;
                if (isInactive()) {
                    return;
                }
                // the response data is decoded with the given key before it is parsed
                UserInfo userInfo = JsonUtils.getInstance().fromJson(TextHelper.decode(wrapper.getData(), key), UserInfo.class);
                view.onUserInfoSuccess(userInfo);
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
            }

        };
        ApiManager.getInstance().getUserApi().getUserInfo(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(result));
    }

    /**
     * Stock left of one product in one session.
     */
    public void loadProductStock(int productId, int sessionId) {
        // The caller picks the product and the session of the stock count.
        view.onShow();
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                view.onLoadProductStockFailed(message);
                view.onHide();
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                HashMap stock = (HashMap) entity;
                if (isInactive()) {
                    return;
                }
                // The stock reply is a raw map, passed on as is. The view reads the count from
                // whichever keys the index API returns.
                view.onLoadProductStockSuccess(stock);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
                view.onHide();
            }

        };
        ApiManager.getInstance().getIndexApi().fetchProductStock(productId, sessionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(result));

    }

    /**
     * Success calls three view methods with the same map: onHelpDetailSuccess, onHelpDetail and
     * onHelpDetailResult. Failure calls two: onHelpDetailFailed and onHelpDetailFail.
     */
    public void loadHelpDetail(int id) {
        view.onShow();
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                view.onHelpDetailFailed(message);
                view.onHelpDetailFail(message);
                view.onHide();
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                HashMap beans = (HashMap) entity;
                if (isInactive()) {
                    return;
                }
                view.onHelpDetailSuccess(beans);
                view.onHelpDetail(beans);
                view.onHelpDetailResult(beans);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
                view.onHide();
            }

        };
        ApiManager.getInstance().getIndexApi().getHelpDetail(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(result));

    }

    /**
     * Loads a product's detail for a product id and a merchant id. The reply is cast to
     * ProductDetailView before the isInactive check.
     */
    public void loadProductDetail(int id, String merId) {
        view.onShow();
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                view.onProductDetailFailed(message);
                view.onHide();
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                ProductDetailView beans = (ProductDetailView) entity;
                if (isInactive()) {
                    return;
                }
                view.onProductDetailSuccess(beans);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
                view.onHide();
            }

        };
        ApiManager.getInstance().getIndexApi().getProductDetail(id, merId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(result));

    }

    /**
     * The panic-buy counterpart of loadProductDetail. It sends the product id, a type and the
     * retailer number, and the reply is a PanicBuyProductDetailView.
     */
    public void loadPanicBuyDetail(int id, int type, String retailerNum) {
        view.onShow();
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                view.onPanicBuyDetailFailed(message);
                view.onHide();
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                PanicBuyProductDetailView beans = (PanicBuyProductDetailView) entity;
                if (isInactive()) {
                    return;
                }
                view.onPanicBuyDetailSuccess(beans);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
                view.onHide();
            }

        };
        ApiManager.getInstance().getIndexApi().getPanicBuyDetail(id, type, retailerNum).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(result));
    }

    /**
     * Asks whether the given user has an address and passes the raw reply map on. The user id
     * comes from the caller, while checkAddress reads it from chatManager instead.
     */
    public void loadHasAddress(int userId) {
        view.onShow();
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                view.onHasAddressFailed(message);
                view.onHide();
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                HashMap beans = (HashMap) entity;
                if (isInactive()) {
                    return;
                }
                view.onHasAddressSuccess(beans);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
                view.onHide();
            }

        };
        ApiManager.getInstance().getIndexApi().fetchHasAddress(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(result));
    }

    /**
     * Claims a coupon through handle rather than ApiManager. The callback is passed to
     * handle.receiveCoupon directly, without a ResultObserver here. No loading state is shown.
     */
    public void receiveCoupon(int id, CouponView coupon) {
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                view.onReceiveCouponFailed(message);
                view.onReceiveCouponFail(message);

            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                String result = (String) entity;
                if (isInactive()) {
                    return;
                }
                // The CouponView given by the caller is handed back with the reply, so the view
                // knows which coupon the result belongs to. Both onReceiveCouponSuccess and
                // onNeedPayPassword get the same pair.
                view.onReceiveCouponSuccess(result, coupon);
                view.onNeedPayPassword(result, coupon);
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
            }

        };
        // Only the coupon id goes to the request. The CouponView stays in the callback's closure.
        handle.receiveCoupon(id, result);
    }

    /**
     * Fetches an auth key pair without the loading state. Success goes to onAuthKeySuccess and
     * then onRequestKeyResult, the same method loadUserInfo() feeds.
     */
    public void loadAuthKey() {
        ResultCallback result = new ResultCallback() {

            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                view.onAuthKeyFailed(message);
                view.onLoadError(message);
            }


            @Override
            public void onSuccess(Object beans, String respondTime) {
                HashMap result = (HashMap) beans;
                if (isInactive()) {
                    return;
                }
                view.onAuthKeySuccess(result);
                view.onRequestKeyResult(result);
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
            }


        };
        ApiManager.getInstance().getUserApi().fetchAuthKey().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(result));
    }

    /**
     * Sends the new auto-pay state through the user API, while openAutoPay does the same through
     * the member API and reports to onAutoPayOpened.
     */
    public void setAutoPayState(int state) {
        view.onShow();
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                view.onSetAutoPayStateFailed(message);
                view.onHide();
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                String result = (String) entity;
                if (isInactive()) {
                    return;
                }
                view.onSetAutoPayStateSuccess(result);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
                view.onHide();
            }

        };
        ApiManager.getInstance().getUserApi().setAutoPayState(state).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(result));
    }

    /**
     * A failure goes to presentUnfollowFailed with the message only.
     */
    public void unfollowStores(Integer[] ids, int position) {
        view.onShow();
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                view.presentUnfollowFailed(message);
                view.onHide();
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                String result = (String) entity;
                if (isInactive()) {
                    return;
                }
                // position is never sent; it only travels through the callback, so the view gets
                // back the value it passed in along with the outcome.
                view.presentUnfollowed(result, position);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.presentUnauthorized(errorCode, message);
                view.onHide();
            }

        };
        // The body carries the ids array and the user's auto id. cancelCollect sends only the ids.
        HashMap<String, Object> map = new HashMap<>();
        map.put("ids", ids);
        // getAutoID() is put as returned, not turned into a string as in exchangeCoupon.
        // toRequestBody serialises whatever type that is.
        map.put("userId", BaseApplication.instance.chatManager.getUserInfo().getAutoID());
        ApiManager.getInstance().getMerchantApi().unfollowStores(ApiManager.toRequestBody(map)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(result));
    }

    /**
     * Follows a merchant through the merchant API. Success passes the new follow's id as an int.
     */
    public void followMerchant(String mchId) {
        view.onShow();
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                // A failure goes to onOperationFailed with the message only.
                view.onOperationFailed(message);
                view.onHide();
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                ResultWrapper result = (ResultWrapper) entity;
                if (isInactive()) {
                    return;
                }
                // The data string is parsed with Integer.parseInt and no trim, so it must be
                // digits only. For example "42" gives 42, while " 42" would throw, which
                // collectMch's trim avoids.
                view.onFollowMerchantSuccess(Integer.parseInt(result.getData()));
                view.onHide();
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
                view.onHide();
            }

        };
        HashMap<String, Object> map = new HashMap<>();
        map.put("mchId", mchId);
        map.put("userId", BaseApplication.instance.chatManager.getUserInfo().getAutoID());
        ApiManager.getInstance().getMerchantApi().followMerchant(ApiManager.toRequestBody(map)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(result));
    }

    /**
     * Uploads a local image file and passes the wrapper's data to onUploadImageSuccess.
     */
    public void uploadImage(String filePath) {
        view.onShow();
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                view.onUploadImageFailed(message);
                view.onHide();
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                ResultWrapper result = (ResultWrapper) entity;
                if (isInactive()) {
                    return;
                }
                view.onUploadImageSuccess(result.getData());
                view.onHide();
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
                view.onHide();
            }

        };
        // The URL is baseUrl joined to the path by plain concatenation, with no separator added,
        // so baseUrl must end where the path can follow. The file is wrapped by
        // UploadUtils.fromPath, and the auto id is sent as a string.
        ApiManager.getInstance().getMainApi()
                .uploadImage(AppConfig.getInstance().baseUrl + "upload/member/image", UploadUtils.fromPath(filePath),
                        String.valueOf(BaseApplication.instance.chatManager.getUserInfo().getAutoID()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(result));
    }

    /**
     * 拉取订单数量
     */
    public void loadOrderCount() {
        view.onShow();
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                // Here onHide runs before the result methods, the reverse of most methods. The
                // view has already left the loading state when onOrderCountFailed and onLoadError
                // run.
                view.onHide();
                view.onOrderCountFailed(message);
                view.onLoadError(message);
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                OrderCountBean bean = (OrderCountBean) entity;
                if (isInactive()) {
                    return;
                }
                view.onHide();
                // The same OrderCountBean goes to onOrderCountSuccess and then onOrderCountResult.
                view.onOrderCountSuccess(bean);
                view.onOrderCountResult(bean);
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onHide();
                view.onRequestError(errorCode, message);
            }

        };

        ApiManager.getInstance().getMainApi().getOrderCount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(result));
    }

    public void markMessageRead(String messageId) {
        // Shows loading and asks the content API to mark the message read. The reply is read as a
        // string of content.
        view.onShow();
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                // A 204 arrives here as an error but is shown as a successful load, and the
                // message text is handed over as the agreement content. Every other code goes to
                // onMarkMessageReadFailed with its code.
                if (errorCode == RCode.HTTP_204.code()) {
                    view.onMarkMessageReadSuccess(message);
                } else {
                    view.onMarkMessageReadFailed(errorCode, message);
                }
                view.onHide();
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                // On the success path the content is the entity cast to String. On the 204 path
                // above it is the error message instead, so onMarkMessageReadSuccess receives text
                // from either source.
                String content = (String) entity;
                if (isInactive()) {
                    return;
                }
                view.onMarkMessageReadSuccess(content);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
                view.onHide();
            }

        };

        ApiManager.getInstance().getContentApi().markMessageRead(messageId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(result));

    }

    /**
     * 首页获取分享信息
     */
    public void loadShareInfo() {
        view.onShow();
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                view.onShareInfoFailed(message);
                view.onHide();
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                ShareInfoBean bean = (ShareInfoBean) entity;
                if (isInactive()) {
                    return;
                }
                // The same ShareInfoBean is passed to three view methods in order:
                // onShareInfoSuccess, onShareInfo and onShareInfoResult.
                view.onShareInfoSuccess(bean);
                view.onShareInfo(bean);
                view.onShareInfoResult(bean);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
                view.onHide();
            }

        };

        ApiManager.getInstance().getMainApi().getShareInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(result));
    }

    /**
     * Queues for a coming session's product (the caution of the search page).
     */
    public void addCaution(HashMap<String, Object> params) {
        // The caller's map is the request body. cancelCaution is the matching call that removes
        // it.
        view.onShow();
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                view.onAddCautionFailed(message);
                view.onHide();
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                HashMap result = (HashMap) entity;
                if (isInactive()) {
                    return;
                }
                view.onAddCautionSuccess(result);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
                view.onHide();
            }

        };
        ApiManager.getInstance().getIndexApi().addCaution(ApiManager.toRequestBody(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(result));
    }

    /**
     * 获取简介
     */
    public void loadMerchantInfo(String address, double lon, double lat, String stId) {
        // Loads a merchant's summary for an address, a position and the id in stId, all forwarded
        // unchanged. The reply is a MchInfoIndex.
        view.onShow();
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                view.onMerchantInfoFailed(message);
                view.onHide();
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                MchInfoIndex result = (MchInfoIndex) entity;
                if (isInactive()) {
                    return;
                }
                view.onMerchantInfoSuccess(result);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
                view.onHide();
            }

        };
        ApiManager.getInstance().getMerchantApi().getMerchantInfo(address, lon, lat, stId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(result));
    }

    /**
     * Loads the main theme and passes the same MainThemeBean to onMainThemeSuccess and then
     * onMainTheme.
     */
    public void loadMainTheme() {
        view.onShow();
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                view.onMainThemeFailed(message);
                view.onHide();
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                MainThemeBean bean = (MainThemeBean) entity;
                if (isInactive()) {
                    return;
                }
                view.onMainThemeSuccess(bean);
                view.onMainTheme(bean);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
                view.onHide();
            }

        };

        ApiManager.getInstance().getMainApi().getMainTheme().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(result));
    }

    /**
     * The map is sent as the request body, and the reply is read as a PanicBuyFailResultBean.
     * loadLotteryResult asks a different API for the same bean type.
     */
    public void loadPanicBuyFailResult(HashMap<String, Object> breakEven) {
        view.onShow();
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                view.onPanicBuyFailResultFailed(message);
                view.onHide();
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                PanicBuyFailResultBean result = (PanicBuyFailResultBean) entity;
                if (isInactive()) {
                    return;
                }
                view.onPanicBuyFailResultSuccess(result);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
                view.onHide();
            }

        };
        ApiManager.getInstance().getIndexApi().getPanicBuyFailResult(ApiManager.toRequestBody(breakEven))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(result));
    }

    /**
     * Lists industries with a fixed "0" argument and no loading state. The raw list goes to
     * onIndustriesSuccess.
     */
    public void loadIndustries() {
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                view.onIndustriesFailed(message);
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                List industries = (List) entity;
                if (isInactive()) {
                    return;
                }
                view.onIndustriesSuccess(industries);
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
            }

        };
        ApiManager.getInstance().getCommonApi().listIndustries("0").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(result));
    }

    public void loadStoreListByGeo(int address, double lon, double lat, String meiShiMark, String goodsName, String sort, String pageNum) {
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                // Both failure methods get the message, and on success both
                // onStoreListByGeoSuccess and onMchList get the same list.
                view.onStoreListByGeoFailed(message);
                view.onMchListFail(message);
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                List serviceList = (List) entity;
                if (isInactive()) {
                    return;
                }
                view.onStoreListByGeoSuccess(serviceList);
                view.onMchList(serviceList);
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
            }

        };
        // The page size of 20 sits second, between address and lon. The remaining arguments follow
        // in the method's own order, with pageNum last as a string.
        ApiManager.getInstance().getCommonApi()
                .getStoreListByGeo(address, 20, lon, lat, meiShiMark, goodsName, sort, pageNum)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(result));
    }

    /**
     * Loads one page of a merchant's goods without the loading state.
     */
    public void loadMerchantGoods(String merchantId, int page) {
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                view.onMerchantGoodsFailed(message);
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                BaseHttpResultCount count = (BaseHttpResultCount) entity;
                if (isInactive()) {
                    return;
                }
                // The reply is a BaseHttpResultCount, and only its result, cast to List, reaches
                // the view.
                view.onMerchantGoodsSuccess((List) count.getResult());
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
            }

        };
        // The page size here is 10, not the 20 used by the other paged requests in this class.
        ApiManager.getInstance().getCommonApi().listMerchantGoods(merchantId, page, 10).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(result));
    }

    /**
     * 获取权益车信息
     */
    public void loadEquityCarInfo(int merchantId) {
        // Loads the equity-car info for one merchant id and passes the EquityCarInfo on.
        view.onShow();
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                view.onEquityCarInfoFailed(message);
                view.onHide();
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                EquityCarInfo result = (EquityCarInfo) entity;
                if (isInactive()) {
                    return;
                }
                view.onEquityCarInfoSuccess(result);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
                view.onHide();
            }

        };
        ApiManager.getInstance().getIndexApi().getEquityCarInfo(merchantId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(result));
    }

    /**
     * Loads the equity-center detail for one merchant id through the main API and passes the bean
     * to the view.
     */
    public void loadEquityCenterDetail(int merId) {
        view.onShow();
        ResultCallback result = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (isInactive()) {
                    return;
                }
                view.onEquityCenterDetailFailed(message);
                view.onHide();
            }

            @Override
            public void onSuccess(Object entity, String respondTime) {
                EquityCenterDetailBean result = (EquityCenterDetailBean) entity;
                if (isInactive()) {
                    return;
                }
                view.onEquityCenterDetailSuccess(result);
                view.onHide();
            }

            @Override
            public void onUnauthorized(int errorCode, String message) {
                view.onRequestError(errorCode, message);
                view.onHide();
            }

        };
        ApiManager.getInstance().getMainApi().getEquityCenterDetail(merId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(result));
    }

    /** Outcomes of a request (see deliver): the data, a failure message, a 401. */
    public interface Sink {
        void on(Object data);
    }

    /**
     * Receives a failure's message only. The error code is dropped by deliver before this is
     * called.
     */
    public interface MsgSink {
        void on(String msg);
    }

    /**
     * Receives a 401's code and message. loginExpired and requestError build the two common ones.
     */
    public interface CodeSink {
        void on(int code, String msg);
    }

    /**
     * Shape shared by the methods below: with loading, onShow first and onHide after each outcome
     * that reaches the view; success and failure are dropped once inactive; a 401 goes to expired
     * as (code, message).
     */
    public ResultObserver deliver(final boolean loading, final Sink ok, final MsgSink fail, final CodeSink expired) {
        // onShow runs when deliver is called, which is while the subscribe argument is being
        // built, before the request starts. With loading false, no branch touches the loading
        // state.
        if (loading) {
            view.onShow();
        }
        return new ResultObserver(new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                // Once inactive, the outcome is dropped entirely, and onHide is skipped too.
                if (isInactive()) {
                    return;
                }
                ok.on(data);
                if (loading) {
                    view.onHide();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (isInactive()) {
                    return;
                }
                fail.on(msg);
                if (loading) {
                    view.onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                // The unauthorized branch tests only that view is non-null, not isInactive, so a
                // 401 still reaches expired while the view is set.
                if (view == null) {
                    return;
                }
                expired.on(code, msg);
                if (loading) {
                    view.onHide();
                }
            }
        });
    }

    public CodeSink loginExpired() {
        // The lambda reads the view field when it runs, not when it is created, so it targets
        // whatever view is set when a 401 arrives.
        return (code, msg) -> view.onLoginExpired(code, msg);
    }

    public CodeSink requestError() {
        // Same as loginExpired but routes the 401 to onRequestError.
        return (code, msg) -> view.onRequestError(code, msg);
    }

    // ---- panic buy (PanicBuyFragment) ----

    /** Help text by id; id 18 is the panic-buy rule title. */
    public void loadModuleTitle(int id) {
        // Runs without the loading state. The reply map is cast to HashMap<String, String>
        // unchecked, so a value of another type fails only when the view reads it.
        ApiManager.getInstance().getMessageApi().getHelperById(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(deliver(false, d -> view.onModuleTitle((HashMap<String, String>) d), m -> view.onModuleTitleFailed(m), loginExpired()));
    }

    /** Today's sessions of a merchant ("" for all), each with its categories. */
    public void loadPanicBuyTitles(String mchId) {
        // Shows loading. The session list is cast to List<PanicBuyTitleBean> for onPanicBuyTitles,
        // and a 401 goes to onLoginExpired.
        ApiManager.getInstance().getMessageApi().listRushSessions(mchId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(deliver(true, d -> view.onPanicBuyTitles((List<PanicBuyTitleBean>) d), m -> view.onTitlesFailed(m), loginExpired()));
    }

    /** One page (20 rows) of a session's goods in a category, optionally filtered by keyword. */
    public void loadPanicBuyProducts(int sessionId, String cityCode, String keyword, int cateId, int page) {
        // The page size is fixed at 20. Only the BaseHttpTotalResult's data reaches the view, as a
        // list of PanicBuyProductBean.
        ApiManager.getInstance().getMessageApi().listRushProducts(sessionId, cityCode, keyword, cateId, 20, page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deliver(true, d -> view.onPanicBuyProducts((List<PanicBuyProductBean>) ((BaseHttpTotalResult) d).getData()),
                        m -> view.onPanicBuyProductsFailed(m), loginExpired()));
    }

    /** Rush attempts left today ("count") and the bonus attempts per new user ("userPullNew"). */
    public void loadRushCount() {
        // Runs without the loading state, and the map goes to onRushCount. loadSearchRushCount
        // calls the same endpoint but reports to other view methods.
        ApiManager.getInstance().getMessageApi().getRushStockSurplus().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(deliver(false, d -> view.onRushCount((HashMap<String, String>) d), m -> view.onRushCountFailed(m), loginExpired()));
    }

    /** The page came back into view: sessions (then goods) and today's attempts again. */
    public void refreshPageState() {
        // Both requests start at once and do not wait for each other, so their results can arrive
        // in either order. The titles request shows loading, the count request does not.
        loadPanicBuyTitles("");
        loadRushCount();
    }

    public void refreshProductStock(int productId, int sessionId) {
        // Re-reads one product's stock in one session without the loading state. The reply map
        // goes to onProductStock.
        ApiManager.getInstance().getMessageApi().getProductStock(productId, sessionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(deliver(false, d -> view.onProductStock((HashMap<String, String>) d), m -> view.onProductStockFailed(m), loginExpired()));
    }

    /** Whether auto-pay is authorised: the wrapper's data is "true" or "false". */
    public void checkAutoPayAuth() {
        // Shows loading and passes the whole ResultWrapper to onAutoPayAuth. The view reads the
        // flag from its data.
        ApiManager.getInstance().getMessageApi().getOfStatus().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(deliver(true, d -> view.onAutoPayAuth((ResultWrapper) d), m -> view.onAutoPayAuthFailed(m), loginExpired()));
    }

    /** Switches auto-pay on (1) or off. */
    public void openAutoPay(int state) {
        // The reply is turned into text with String.valueOf, so a null reply reaches
        // onAutoPayOpened as the string "null" rather than null.
        ApiManager.getInstance().getMemberApi().updateAppOrderState(state).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(deliver(true, d -> view.onAutoPayOpened(String.valueOf(d)), m -> view.onOpenAutoPayFailed(m), loginExpired()));
    }

    /** Whether the user follows the WeChat official account ("isJxOpenID"). */
    public void checkWechatBind(int userId) {
        // The request takes no argument, and the status comes from the logistics API for the
        // signed-in user.
        ApiManager.getInstance().getLogisticsApi().getJxOpenStatus().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(deliver(true, d -> view.onWechatBindState((HashMap<String, Object>) d), m -> view.onWechatBindFailed(m), loginExpired()));
    }

    /** Whether the current user has a shipping address ("state" "1"). */
    public void checkAddress(String name) {
        // The user id is taken from chatManager.getUserId() when the request is built.
        ApiManager.getInstance().getMessageApi().hasRushAddress(BaseApplication.instance.chatManager.getUserId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deliver(true, d -> view.onAddressState((HashMap<String, String>) d), m -> view.onAddressStateFailed(m), loginExpired()));
    }

    /** Rush buy with userId, sessionId, productId (and InviteCode): "result" 0-5, "orderNo", "msg". */
    public void rushBuy(HashMap<String, Object> params) {
        // The caller builds the body map. The reply map goes to onRushResult, and a failure
        // message to onRushFailed.
        ApiManager.getInstance().getMessageApi().beginRush(ApiManager.toRequestBody(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deliver(true, d -> view.onRushResult((HashMap<String, String>) d), m -> view.onRushFailed(m), loginExpired()));
    }

    /** Lottery of a failed rush (userId, sessionId, productId, orderNo). */
    public void loadLotteryResult(HashMap<String, Object> params) {
        // Runs without the loading state, and the reply is read as a PanicBuyFailResultBean for
        // onLotteryResult.
        ApiManager.getInstance().getMessageApi().finishRush(ApiManager.toRequestBody(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deliver(false, d -> view.onLotteryResult((PanicBuyFailResultBean) d), m -> view.onLotteryFailed(m), loginExpired()));
    }

    /** Claims the lottery prize (takeNum, userId, orderNo, sessionId). */
    public void takePrize(HashMap<String, Object> params) {
        // The view gets the reply wrapper together with a fixed string, not a message from the
        // reply.
        ApiManager.getInstance().getPurchaseApi().getFinalPurchaseCode(ApiManager.toRequestBody(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deliver(true, d -> view.onPrizeTaken((ResultWrapper) d, "成功"), m -> view.onPrizeTakeFailed(m), loginExpired()));
    }

    /** Queues for a coming session's product (userId, sessionId, productId): "code" and "msg". */
    public void startQueue(HashMap<String, Object> params) {
        // The reply map is passed on raw, and onQueueStartFailed receives only the failure
        // message.
        ApiManager.getInstance().getMessageApi().submitRushCaution(ApiManager.toRequestBody(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deliver(true, d -> view.onQueueStarted((HashMap) d), m -> view.onQueueStartFailed(m), loginExpired()));
    }

    /**
     * Cancels a queue entry made by startQueue. The caller's map is the body, and the raw reply
     * map goes to onQueueCanceled.
     */
    public void cancelQueue(HashMap<String, Object> params) {
        ApiManager.getInstance().getMessageApi().cancelRushCaution(ApiManager.toRequestBody(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deliver(true, d -> view.onQueueCanceled((HashMap) d), m -> view.onQueueCancelFailed(m), loginExpired()));
    }

    /** Rush attempts left, for the panic-buy search page. */
    public void loadSearchRushCount() {
        // Same endpoint as loadRushCount, but the result goes to onRushCountLoaded and a failure
        // to onPanicBuyFailed.
        ApiManager.getInstance().getMessageApi().getRushStockSurplus().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(deliver(false, d -> view.onRushCountLoaded((HashMap<String, String>) d), m -> view.onPanicBuyFailed(m), loginExpired()));
    }

    // ---- index ----

    /** Top-level merchant industries, the index's merchant class strip. */
    public void loadClassification() {
        // Always passes "0" and shows no loading state. Unlike most deliver callers, a 401 goes to
        // requestError rather than loginExpired.
        ApiManager.getInstance().getCartApi().getIndustries("0").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(deliver(false, d -> view.onClassification((List<ClassificationBean>) d), m -> view.onRequestFail(m), requestError()));
    }

    // ---- user info: a one-off key pair, then the user encrypted for it ----

    /** Fetches a key pair ("requestId", "privateKey") for requestWithKey. */
    public void loadUserInfo() {
        // Overloads loadUserInfo(String, String) but only fetches the key pair. The view must then
        // call requestWithKey with the map's values, or use refreshUserInfo, which does both.
        ApiManager.getInstance().getMemberApi().getAuthKey().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(deliver(false, d -> view.onRequestKeyResult((HashMap<String, String>) d), m -> view.onLoadError(m), loginExpired()));
    }

    /**
     * Only requestId is sent. privateKey stays in the success lambda, which decodes the wrapper's
     * data with it and parses the text into a UserInfo before calling ok. deliver runs with
     * loading false, so no loading state is shown.
     */
    public void userInfoWithKey(String requestId, String privateKey, Sink ok, MsgSink fail, CodeSink expired) {
        ApiManager.getInstance().getMemberApi().getUserInfo(requestId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(deliver(false, d -> ok.on(JsonUtils.getInstance().fromJson(TextHelper.decode(((ResultWrapper) d).getData(), privateKey), UserInfo.class)),
                        fail, expired));
    }

    public void requestWithKey(String requestId, String privateKey) {
        // A 401 here goes to onLoginExpired.
        userInfoWithKey(requestId, privateKey, u -> view.onUserInfoResult((UserInfo) u), m -> view.onLoadError(m), loginExpired());
    }

    /** The mine tab's user info for the key pair it got. */
    public void loadMineUserInfo(String requestId, String privateKey) {
        // Same as requestWithKey except that a 401 goes to onRequestError instead of
        // onLoginExpired.
        userInfoWithKey(requestId, privateKey, u -> view.onUserInfoResult((UserInfo) u), m -> view.onLoadError(m), requestError());
    }

    /** The account-security page's user info for the key pair it got. */
    public void submitKeyInfo(String requestId, String privateKey) {
        // All three outcomes go to this page's own methods: onUserInfo, onError, and onFailure for
        // a 401.
        userInfoWithKey(requestId, privateKey, u -> view.onUserInfo((UserInfo) u), m -> view.onError(m),
                (code, msg) -> view.onFailure(code, msg));
    }

    /** Key pair and user info in one go; the result lands in onUserInfoResult. */
    public void refreshUserInfo() {
        // The user request starts only after the key reply arrives, using its "requestId" and
        // "privateKey" entries. A missing entry is passed on as null. A 401 on the key request
        // goes to onRequestError, but one on the user request goes to onLoginExpired through
        // requestWithKey.
        ApiManager.getInstance().getMemberApi().getAuthKey().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(deliver(false, d -> requestWithKey(((HashMap<String, String>) d).get("requestId"), ((HashMap<String, String>) d).get("privateKey")),
                        m -> view.onLoadError(m), requestError()));
    }

    public void updateHeadPhoto(String imageUrl) {
        // The logistics-API counterpart of saveHeadPhoto. A failure goes to
        // onUpdateMemberInfoError, shared with updateBirthday and updateSex, so the view cannot
        // tell from that call which field failed.
        ApiManager.getInstance().getLogisticsApi().updateHeadPhoto(imageUrl).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(deliver(true, d -> view.onUpdateHeadPhotoSuccess((String) d), m -> view.onUpdateMemberInfoError(m), loginExpired()));
    }

    public void updateBirthday(String birthday) {
        // Shows loading. The reply string is cast for onUpdateBirthdaySuccess.
        ApiManager.getInstance().getLogisticsApi().updateBirthday(birthday).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(deliver(true, d -> view.onUpdateBirthdaySuccess((String) d), m -> view.onUpdateMemberInfoError(m), loginExpired()));
    }

    /** Saves the gender (1 man, 2 woman) picked in the profile's gender dialog. */
    public void updateSex(int gender) {
        // The int is forwarded unchanged. No range check is done here.
        ApiManager.getInstance().getLogisticsApi().updateGender(gender).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(deliver(true, d -> view.onUpdateGenderSuccess((String) d), m -> view.onUpdateMemberInfoError(m), loginExpired()));
    }


    // ---- index screens: template 7 and following a merchant ----

    /** Loads a template page's data. */
    public void loadTemplate(int templateId) {
        // Delegates to loadThemeTemplate, so the same city-info precondition and view methods
        // apply.
        loadThemeTemplate(templateId);
    }

    /** Follows the merchant; the view gets the new follow's id. */
    public void collectMch(String mchId) {
        // Builds its callback inline rather than through deliver and shows no loading state. The
        // body has only mchId.
        HashMap<String, Object> body = new HashMap<>();
        body.put("mchId", mchId);
        ApiManager.getInstance().getGoodsApi().addCollectMerchant(ApiManager.toRequestBody(body)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                // The wrapper's data is trimmed and then read by Integer.valueOf. For example " 7
                // " gives 7, while a non-numeric string throws inside the success branch.
                if (!isInactive()) view.onCollectSuccess(Integer.valueOf(((ResultWrapper) data).getData().trim()));
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) view.onCollectFail(msg);
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                // As with deliver, the unauthorized branch skips the isInactive check.
                view.onRequestError(code, msg);
            }
        }));
    }

    /** Unfollows the follows with these ids; position comes back with the reply (-1: the merchant page). */
    public void cancelCollect(Integer[] ids, int position) {
        // Unlike unfollowStores, no user id is added to the body.
        HashMap<String, Object> body = new HashMap<>();
        body.put("ids", ids);
        ApiManager.getInstance().getGoodsApi().cancelCollectMerchant(ApiManager.toRequestBody(body)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(new ResultCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                // position is never sent. It is echoed back from the closure so the view can find
                // the row the reply belongs to.
                if (!isInactive()) view.onCancelCollectSuccess((String) data, position);
            }

            @Override
            public void onError(int code, String msg) {
                if (!isInactive()) view.onCancelCollectFail(msg);
            }

            @Override
            public void onUnauthorized(int code, String msg) {
                view.onRequestError(code, msg);
            }
        }));
    }
}
