/*
 * Presenter for the main home screen. It turns view requests into network calls and routes each
 * answer back to the IMainView. Every public request method hands the model a
 * RxHttpClient.HttpCallback whose three branches map success, server failure and onNextError to
 * matching view methods. The merchant list, merchant info, coupon list and classification calls go
 * through the mMainModel field, while all the others go through the inherited model field. Success
 * and failure branches return early once isFinish() returns true, and methods that call
 * showLoading also call hideLoading in every branch that reaches the view.
 */
package com.eltatix.businessmember.activity.mainhome.presenter;

import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.ClassificationBean;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;
import com.eltatix.businessmember.activity.mainhome.bean.MchView;
import com.eltatix.businessmember.activity.mainhome.bean.OrderCountBean;
import com.eltatix.businessmember.activity.mainhome.model.MainModel;
import com.eltatix.businessmember.activity.mainhome.view.IMainView;
import com.eltatix.mobile.common.mvp.BasePresenter;
import com.eltatix.mobile.common.net.http.RxHttpClient;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

import java.util.HashMap;
import java.util.List;

public class MainPresenter extends BasePresenter<IMainView, MainModel> {

    /**
     * Model instance used only by getMachList, getMachInfo, getMachCoupList and
     * getMachClassification. destory() releases it and sets it to null, so those four methods must
     * not be called after destory().
     */
    private MainModel mMainModel = new MainModel();

    /**
     * Hands the view to BasePresenter; the request methods below report through the inherited view
     * field.
     */
    public MainPresenter(IMainView view) {
        super(view);
    }

    /**
     * Returns a new MainModel on every call, separate from the mMainModel instance created when
     * the presenter is constructed.
     */
    @Override
    public MainModel createModel() {
        return new MainModel();
    }

    /**
     * Runs the base teardown first, then destroys and clears mMainModel. A second call skips the
     * block because the field is already null.
     */
    @Override
    public void destory() {
        super.destory();
        if (mMainModel != null) {
            mMainModel.destroy();
            mMainModel = null;
        }
    }

    /**
     * All seven arguments, page included, go to the model unchanged, so paging, sorting and
     * filtering are left to the model and server. The loading indicator is shown before the
     * request, and each callback branch hides it after handing the list or message to the view.
     */
    public void getMachList(int page, double lng, double lat, String mchName, String name, String sort, String classify) {
        view.showLoading();
        mMainModel.getMachList(page, lng, lat, mchName, name, sort, classify, new RxHttpClient.HttpCallback<List<MachListBean>>() {
            @Override
            public void onSucccess(List<MachListBean> data, String msg) {
                // Returning here while isFinish() is true skips both the view call and
                // hideLoading, so a finished view gets nothing from a late response.
                if (isFinish()) {
                    return;
                }
                view.onMachListSucess(data);
                view.hideLoading();
            }

            @Override
            public void onFailed(int error_code, String msg) {
                if (isFinish()) {
                    return;
                }
                view.onMachListFailed(msg);
                view.hideLoading();
            }

            // Unlike the success and failure branches, this branch calls the view without checking
            // isFinish().
            @Override
            public void onNextError(int error_code, String msg) {
                view.onNextError(error_code, msg);
                view.hideLoading();
            }
        });

    }

    /**
     * Fetches one merchant's details by id and passes the caller's longitude and latitude along to
     * the model. The result goes to onMachInfoSucess and the failure message to onMachInfoFailed.
     */
    public void getMachInfo(String mch_id, double lng, double lat) {
        view.showLoading();
        mMainModel.getMachInfo(mch_id, lng, lat, new RxHttpClient.HttpCallback<MchView>() {
            @Override
            public void onSucccess(MchView data, String msg) {
                if (isFinish()) {
                    return;
                }
                view.onMachInfoSucess(data);
                view.hideLoading();
            }

            @Override
            public void onFailed(int error_code, String msg) {
                if (isFinish()) {
                    return;
                }
                view.onMachInfoFailed(msg);
                view.hideLoading();
            }

            @Override
            public void onNextError(int error_code, String msg) {
                view.onNextError(error_code, msg);
                view.hideLoading();
            }
        });
    }

    /**
     * Fetches the coupon list for one merchant id through mMainModel and delivers either the list
     * or the failure message to the view.
     */
    public void getMachCoupList(String mch_id) {
        view.showLoading();
        mMainModel.getMachCoupList(mch_id, new RxHttpClient.HttpCallback<List<CouponView>>() {
            @Override
            public void onSucccess(List<CouponView> data, String msg) {
                if (isFinish()) {
                    return;
                }
                view.onMachCoupSucess(data);
                view.hideLoading();
            }

            @Override
            public void onFailed(int error_code, String msg) {
                if (isFinish()) {
                    return;
                }
                view.onMachCoupFailed(msg);
                view.hideLoading();
            }

            @Override
            public void onNextError(int error_code, String msg) {
                view.onNextError(error_code, msg);
                view.hideLoading();
            }
        });
    }


    /**
     * Loads merchant categories with no loading indicator; none of its three branches calls
     * showLoading or hideLoading.
     */
    public void getMachClassification() {
        mMainModel.getMachClassification(new RxHttpClient.HttpCallback<List<ClassificationBean>>() {
            @Override
            public void onSucccess(List<ClassificationBean> data, String msg) {
                if (isFinish()) {
                    return;
                }
                view.onMachClassifySucess(data);
            }

            @Override
            public void onFailed(int error_code, String msg) {
                if (isFinish()) {
                    return;
                }
                view.onMachClassifyFailed(msg);
            }

            @Override
            public void onNextError(int error_code, String msg) {
                view.onNextError(error_code, msg);
            }
        });
    }


    /**
     * Asks the inherited model whether a redemption password has been set, without showing a
     * loading indicator.
     */
    public void whetherToSetARedemptionPassword() {
        model.whetherToSetARedemptionPassword(new RxHttpClient.HttpCallback<ResultWrapper>() {
            @Override
            public void onSucccess(ResultWrapper data, String msg) {
                if (isFinish()) {
                    return;
                }
                // Boolean.parseBoolean yields true only for the text "true" in any letter case. So
                // "TRUE" gives true, while "1", "yes" or a null payload give false.
                view.whetherToSetARedemptionPasswordSuccess(Boolean.parseBoolean(data.getData()));
            }

            @Override
            public void onFailed(int error_code, String msg) {
                if (isFinish()) {
                    return;
                }
                view.whetherToSetARedemptionPasswordFailed(msg);
            }

            @Override
            public void onNextError(int error_code, String msg) {
                view.onNextError(error_code, msg);
            }
        });
    }


    /**
     * Sends a coupon code for verification and passes the returned string or the failure message
     * straight to the view, with no loading indicator.
     */
    public void cashCouponVerification(String coupon_code) {
        model.cashCouponVerification(coupon_code, new RxHttpClient.HttpCallback<String>() {
            @Override
            public void onSucccess(String data, String msg) {
                if (isFinish()) {
                    return;
                }
                view.cashCouponVerificationSuccess(data);
            }

            @Override
            public void onFailed(int error_code, String msg) {
                if (isFinish()) {
                    return;
                }
                view.cashCouponVerificationFailed(msg);
            }

            @Override
            public void onNextError(int error_code, String msg) {
                view.onNextError(error_code, msg);
            }
        });
    }


    /**
     * Redeems a coupon using its code, its id and the trade password, which is only forwarded to
     * the model here. On success, ChangeCouponSuccess receives the ResultWrapper's data string,
     * not the wrapper itself.
     */
    public void ChangeCoupon(String coupon_code, String coupon_id, String tradePsw) {
        model.ChangeCoupon(coupon_code, coupon_id, tradePsw, new RxHttpClient.HttpCallback<ResultWrapper>() {
            @Override
            public void onSucccess(ResultWrapper data, String msg) {
                if (isFinish()) {
                    return;
                }
                view.ChangeCouponSuccess(data.getData());
            }

            @Override
            public void onFailed(int error_code, String msg) {
                if (isFinish()) {
                    return;
                }
                view.ChangeCouponFailed(msg);
            }

            @Override
            public void onNextError(int error_code, String msg) {
                view.onNextError(error_code, msg);
            }
        });
    }


    /**
     * Loads the current user's profile as a UserInfo and hands it to the view; no loading
     * indicator is involved.
     */
    public void getUserInfo() {
        model.getUserInfo(new RxHttpClient.HttpCallback<UserInfo>() {
            @Override
            public void onSucccess(UserInfo data, String msg) {
                if (isFinish()) {
                    return;
                }
                view.getUserInfoSuccess(data);
            }

            @Override
            public void onFailed(int error_code, String msg) {
                if (isFinish()) {
                    return;
                }
                view.getUserInfoFailed(msg);
            }

            @Override
            public void onNextError(int error_code, String msg) {
                view.onNextError(error_code, msg);
            }
        });
    }


    /**
     * Fetches order counts. Unlike most methods here, each branch hides the loading indicator
     * before it delivers the result to the view.
     */
    public void getOrderCount() {
        view.showLoading();
        model.getOrderCount(new RxHttpClient.HttpCallback<OrderCountBean>() {
            @Override
            public void onSucccess(OrderCountBean data, String msg) {
                if (isFinish()) {
                    return;
                }
                view.hideLoading();
                view.getOrderCountSuccess(data);
            }

            @Override
            public void onFailed(int error_code, String msg) {
                if (isFinish()) {
                    return;
                }
                view.hideLoading();
                view.getOrderCountFailed(msg);
            }

            @Override
            public void onNextError(int error_code, String msg) {
                // This branch has no isFinish() check, so it hides the indicator and reports to
                // the view even after the view has finished.
                view.hideLoading();
                view.onNextError(error_code, msg);
            }
        });
    }


    //支付宝授权
    public void getAliauth() {
        // Requests authorization data and passes the whole HashMap of string keys to object values
        // to getAliauthSuccess without reading any entry.
        view.showLoading();
        model.getAliauth(new RxHttpClient.HttpCallback<HashMap<String, Object>>() {
            @Override
            public void onSucccess(HashMap<String, Object> data, String msg) {
                if (isFinish()) {
                    return;
                }
                view.getAliauthSuccess(data);
                view.hideLoading();
            }

            @Override
            public void onFailed(int error_code, String msg) {
                if (isFinish()) {
                    return;
                }
                view.getAliauthFailed(msg);
                view.hideLoading();
            }

            @Override
            public void onNextError(int error_code, String msg) {
                view.onNextError(error_code, msg);
                view.hideLoading();
            }
        });
    }


    //支付宝绑定
    public void getAliBind(String code) {
        // Forwards the code argument unchanged to the model's binding request; the returned string
        // or the failure message goes to the view.
        view.showLoading();
        model.getAliBind(code, new RxHttpClient.HttpCallback<String>() {
            @Override
            public void onSucccess(String data, String msg) {
                if (isFinish()) {
                    return;
                }
                view.getAliBindSuccess(data);
                view.hideLoading();
            }

            @Override
            public void onFailed(int error_code, String msg) {
                if (isFinish()) {
                    return;
                }
                view.getAliBindFailed(msg);
                view.hideLoading();
            }

            @Override
            public void onNextError(int error_code, String msg) {
                view.onNextError(error_code, msg);
                view.hideLoading();
            }
        });
    }


    //获取验证码
    public void getCode() {
        // Takes no arguments, so the model decides what the request carries. On success, only the
        // ResultWrapper's data string is passed to getCodeSuccess.
        view.showLoading();
        model.getCode(new RxHttpClient.HttpCallback<ResultWrapper>() {
            @Override
            public void onSucccess(ResultWrapper data, String msg) {
                if (isFinish()) {
                    return;
                }
                view.getCodeSuccess(data.getData());
                view.hideLoading();
            }

            @Override
            public void onFailed(int error_code, String msg) {
                if (isFinish()) {
                    return;
                }
                // The failure callback is named getcodeFailed, with a lowercase c, unlike
                // getCodeSuccess.
                view.getcodeFailed(msg);
                view.hideLoading();
            }

            @Override
            public void onNextError(int error_code, String msg) {
                view.onNextError(error_code, msg);
                view.hideLoading();
            }
        });
    }


    //联系我们
    public void getContactus() {
        // Loads contact information and unwraps the ResultWrapper, so the view receives only its
        // data string.
        view.showLoading();
        model.getContactus(new RxHttpClient.HttpCallback<ResultWrapper>() {
            @Override
            public void onSucccess(ResultWrapper data, String msg) {
                if (isFinish()) {
                    return;
                }
                view.getContactusSuccess(data.getData());
                view.hideLoading();
            }

            @Override
            public void onFailed(int error_code, String msg) {
                if (isFinish()) {
                    return;
                }
                view.getContactusFailed(msg);
                view.hideLoading();
            }

            @Override
            public void onNextError(int error_code, String msg) {
                view.onNextError(error_code, msg);
                view.hideLoading();
            }
        });
    }


    //上传图片
    public void upLoadHeader(String path) {
        // Uploads the image at the given path and hands the data string returned on success to
        // uploadSuccess. It does not itself call EditUploadHeader, which is a separate request.
        view.showLoading();
        model.upLoadHeader(path, new RxHttpClient.HttpCallback<ResultWrapper>() {
            @Override
            public void onSucccess(ResultWrapper data, String msg) {
                if (isFinish()) {
                    return;
                }
                view.uploadSuccess(data.getData());
                view.hideLoading();
            }

            @Override
            public void onFailed(int error_code, String msg) {
                if (isFinish()) {
                    return;
                }
                view.uploadFailed(msg);
                view.hideLoading();
            }

            @Override
            public void onNextError(int error_code, String msg) {
                view.onNextError(error_code, msg);
                view.hideLoading();
            }
        });
    }


    //修改头像
    public void EditUploadHeader(String avatar) {
        // Forwards the avatar string to the model and reports the returned string. It does not
        // upload a file itself.
        view.showLoading();
        model.EditUploadHeader(avatar, new RxHttpClient.HttpCallback<String>() {
            @Override
            public void onSucccess(String data, String msg) {
                if (isFinish()) {
                    return;
                }
                view.EditUploadHeaderSuccess(data);
                view.hideLoading();
            }

            @Override
            public void onFailed(int error_code, String msg) {
                if (isFinish()) {
                    return;
                }
                view.EditUploadHeaderFailed(msg);
                view.hideLoading();
            }

            @Override
            public void onNextError(int error_code, String msg) {
                view.onNextError(error_code, msg);
                view.hideLoading();
            }
        });
    }


    //修改用户昵称
    public void editnickname(String nickname) {
        // Forwards the nickname unchanged. No empty or length check happens here, so such rules
        // rest with the model or server.
        view.showLoading();
        model.editnickname(nickname, new RxHttpClient.HttpCallback<String>() {
            @Override
            public void onSucccess(String data, String msg) {
                if (isFinish()) {
                    return;
                }
                view.editnicknameSuccess(data);
                view.hideLoading();
            }

            @Override
            public void onFailed(int error_code, String msg) {
                if (isFinish()) {
                    return;
                }
                view.editnicknameFailed(msg);
                view.hideLoading();
            }

            @Override
            public void onNextError(int error_code, String msg) {
                view.onNextError(error_code, msg);
                view.hideLoading();
            }
        });
    }


    //修改用户性别
    public void editgender(int gender) {
        // The gender arrives as an int and is passed on as is; this method does not check which
        // numbers are accepted.
        view.showLoading();
        model.editgender(gender, new RxHttpClient.HttpCallback<String>() {
            @Override
            public void onSucccess(String data, String msg) {
                if (isFinish()) {
                    return;
                }
                view.editgenderSuccess(data);
                view.hideLoading();
            }

            @Override
            public void onFailed(int error_code, String msg) {
                if (isFinish()) {
                    return;
                }
                view.editgenderFailed(msg);
                view.hideLoading();
            }

            @Override
            public void onNextError(int error_code, String msg) {
                view.onNextError(error_code, msg);
                view.hideLoading();
            }
        });
    }


    //修改用户生日
    public void editbirthday(String birthday) {
        // The birthday is passed as a string with no format check here. The server's reply string
        // or failure message goes to the view.
        view.showLoading();
        model.editbirthday(birthday, new RxHttpClient.HttpCallback<String>() {
            @Override
            public void onSucccess(String data, String msg) {
                if (isFinish()) {
                    return;
                }
                view.editbirthdaySuccess(data);
                view.hideLoading();
            }

            @Override
            public void onFailed(int error_code, String msg) {
                if (isFinish()) {
                    return;
                }
                view.editbirthdayFailed(msg);
                view.hideLoading();
            }

            @Override
            public void onNextError(int error_code, String msg) {
                view.onNextError(error_code, msg);
                view.hideLoading();
            }
        });
    }


    //切换商户
    public void switchMch(String mch_id) {
        // Switches to the merchant with the given id through the inherited model. The loading
        // indicator stays up until one of the three branches hides it.
        view.showLoading();
        model.switchMch(mch_id, new RxHttpClient.HttpCallback<String>() {
            @Override
            public void onSucccess(String data, String msg) {
                if (isFinish()) {
                    return;
                }
                view.switchMchSuccess(data);
                view.hideLoading();
            }

            @Override
            public void onFailed(int error_code, String msg) {
                if (isFinish()) {
                    return;
                }
                view.switchMchFailed(msg);
                view.hideLoading();
            }

            @Override
            public void onNextError(int error_code, String msg) {
                view.onNextError(error_code, msg);
                view.hideLoading();
            }
        });
    }


}
