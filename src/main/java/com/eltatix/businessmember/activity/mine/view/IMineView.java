package com.eltatix.businessmember.activity.mine.view;

import com.eltatix.businessmember.activity.mine.bean.AddressBean;
import com.eltatix.businessmember.activity.mine.bean.AlipayOrWeChatPayParameter;
import com.eltatix.businessmember.activity.mine.bean.CollectGoodsModel;
import com.eltatix.businessmember.activity.mine.bean.HelpinfoBean;
import com.eltatix.businessmember.activity.mine.bean.MineOrderBean;
import com.eltatix.businessmember.activity.mine.bean.NearByPickupPointBean;
import com.eltatix.businessmember.activity.mine.bean.UserCouponBean;
import com.eltatix.mobile.common.mvp.IBaseView;

import java.util.HashMap;
import java.util.List;

/**
 * Results of MinePresenter: each request reports a success or a failure message, and any request
 * can end in onNextError with the server's code.
 */
public interface IMineView extends IBaseView {
    void onNextError(int code, String msg);

    void getCoupListSuccess(List<UserCouponBean> data);

    void getCoupListFailed(String msg);

    void getCoupDetailSuccess(HashMap<String, Object> data);

    void getCoupDetailFailed(String msg);

    void getAddressListSuccess(List<AddressBean> data);

    void getAddressListFailed(String msg);

    void addAddresstSuccess(Object data);

    void addAddressFailed(String msg);

    void updateAddresstSuccess(Object data);

    void updateAddressFailed(String msg);

    void deleteAddresstSuccess(Object data);

    void deleteAddressFailed(String msg);

    void setDefaultAddresstSuccess(HashMap<String, Object> data);

    void setDefaultAddressFailed(String msg);

    void getHelpersSuccess(List<HelpinfoBean> data);

    void getHelpersFailed(String msg);

    void getOrderListSuccess(MineOrderBean data);

    void getOrderListFailed(String msg);

    void nearMchListSuccess(List<NearByPickupPointBean> data);

    void nearMchListFailed(String msg);

    void cancelOrderSuccess(String msg);

    void cancelOrderFailed(String msg);

    void deleteOrderSuccess(String msg);

    void deleteOrderFailed(String msg);

    void confirmReceiptSuccess(String msg);

    void confirmReceiptFailed(String msg);

    void continuedPaySuccess(AlipayOrWeChatPayParameter data);

    void continuedPayFailed(String msg);

    void getUserCollectListSuccess(List<CollectGoodsModel> data);

    void getUserCollectListFailed(String msg);

    void cancleUserCollectSuccess(String msg);

    void cancleUserCollectFailed(String msg);
}
