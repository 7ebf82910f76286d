/*
 * Declares the Retrofit service for account, order, refund, address, message, member card,
 * payment, identity verification, footprint and file-upload requests. Retrofit builds each
 * method's request from its annotations: relative paths resolve against the base URL, null boxed
 * @Query values are dropped, and @Path values are percent-encoded and must not be null. POST, PUT
 * and PATCH methods without a @Body are sent with an empty body. Several names are overloaded
 * (applyRefund, confirmOrder, getDeliveryAddress), and Java picks the endpoint by argument types.
 * Many endpoints repeat under other names, and a few repeats decode the same response into a
 * different type.
 */
package app.net.api;

import com.eltatix.businessmember.activity.index.bean.EquityCenterBean;
import com.eltatix.businessmember.activity.index.bean.EquityCenterDetailBean;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.businessmember.activity.mainhome.bean.ChanelMoreBean;
import com.eltatix.businessmember.activity.mainhome.bean.LevelIndex;
import com.eltatix.businessmember.activity.mainhome.bean.MainThemeBean;
import com.eltatix.businessmember.activity.mainhome.bean.OrderCountBean;
import com.eltatix.businessmember.activity.message.bean.MsgCountBean;
import com.eltatix.businessmember.activity.message.bean.MsgIndexListBean;
import com.eltatix.businessmember.activity.message.bean.OrderDetailBean;
import com.eltatix.businessmember.activity.message.bean.RefundReasonListBean;
import com.eltatix.businessmember.activity.mine.bean.AddressBean;
import com.eltatix.businessmember.activity.mine.bean.AlipayOrWeChatPayParameter;
import com.eltatix.businessmember.activity.mine.bean.BindListBean;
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
import com.eltatix.businessmember.activity.mine.bean.UserCouponBean;
import com.eltatix.businessmember.activity.mine.bean.UserShare;
import com.eltatix.businessmember.activity.shop.bean.ConfirmOrderBean;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;
import com.eltatix.businessmember.activity.message.bean.MessageSetting;
import com.eltatix.businessmember.activity.shop.bean.TopupTelephone;
import com.eltatix.businessmember.activity.shop.bean.EquityCarInfo;
import com.eltatix.businessmember.activity.mine.bean.WidthrawRuleView;
import com.eltatix.businessmember.activity.mine.bean.SignSuccessDate;
import com.eltatix.businessmember.activity.mine.bean.WechatDetailBean;
import com.eltatix.mobile.common.net.http.model.BaseHttpResult;
import com.eltatix.mobile.common.net.http.model.BaseHttpResultMessage;
import com.eltatix.mobile.common.net.http.model.BaseHttpTotalResult;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.m7.imkfsdk.chat.model.OrderInfoParams;

import async.core.ApiCall;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.DELETE;
import retrofit2.http.PATCH;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface UserApi2 {

    /**
     * fetchNearbyPickupPoints, addToCart and getDeliveryFee all post to this path and decode the
     * same pickup-point list.
     */
    @POST("productorder/GetNearByPickupPoint")
    ApiCall<List<NearByPickupPointBean>> fetchNearbyPickupPoints(@Body RequestBody requestBody);

    /**
     * All four values are boxed and dropped when null, so a null orderStatus sends no OrderStatus
     * key at all. getRefundOrders is the same request.
     */
    @GET("shoppingcar/order/refund/listpage")
    ApiCall<BaseHttpResult<List<MineOrderBean>>> listRefundOrders(
            @Query("Keyword") String keyword,
            @Query("OrderStatus") Integer orderStatus,
            @Query("page") Integer page,
            @Query("limit") Integer limit
    );

    /**
     * A null channelActivityType leaves the URL without any query string. getMoreChannels is
     * identical.
     */
    @GET("theme/activity/all")
    ApiCall<List<ChanelMoreBean>> listChannelActivities(
            @Query("channelActivityType") Integer channelActivityType
    );

    /**
     * The image URL travels as a percent-encoded query value, so any & or = inside it stays within
     * this one parameter. The PUT body is empty. saveHeadPhoto is identical.
     */
    @PUT("api/user/editheadphoto")
    ApiCall<String> updateHeadPhoto(@Query("imageUrl") String imageUrl);

    /**
     * getAgentLoginView, fetchAgentLoginView and getInviteSummary are three names for this GET.
     */
    @GET("api/agent/agentloginview")
    ApiCall<HashMap<String, Object>> getAgentLoginView();

    /**
     * UserId and MchId are Strings here and drop out when null, while the three ints are always
     * sent. getOrderRecords is the same request.
     */
    @GET("activity/preferential/UserCouponList")
    ApiCall<List<UserCouponBean>> listUserCoupons(
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize,
            @Query("UserCouponState") int userCouponState,
            @Query("UserId") String userId,
            @Query("MchId") String mchId
    );

    /**
     * Despite the receipt meaning, this is a GET with the order number in the query.
     * confirmOrderReceipt and confirmOrder(String) send the same request.
     */
    @GET("shoppingcar/order/receipt")
    ApiCall<String> getOrderReceipt(@Query("orderno") String orderNo);

    /**
     * UserId is a primitive int and is always sent, 0 included. MchId drops out when null.
     */
    @GET("UserCard/CardInfo")
    ApiCall<MemberCardBean> getMemberCard(
            @Query("UserId") int userId,
            @Query("MchId") String mchId
    );

    @GET("usershare")
    ApiCall<UserShare> getUserShare();

    @GET("userlevel/index")
    ApiCall<LevelIndex> getLevelIndex();

    /**
     * checkMchBind, getDetail and checkMemberCardActivity all issue this GET with one activityId.
     */
    @GET("UserCard/ChackMchBind")
    ApiCall<ResultWrapper> checkMchBind(@Query("activityId") int activityId);

    /**
     * gender is boxed, so null sends a PUT with no gender key and an empty body.
     */
    @PUT("api/user/editgender")
    ApiCall<String> updateGender(@Query("gender") Integer gender);

    /**
     * productType is always sent, while the boxed page and limit drop out when null.
     * getLevelRecords is identical.
     */
    @GET("product/GetUserCollectList")
    ApiCall<List<CollectGoodsModel>> listCollectedGoods(
            @Query("ProductType") int productType,
            @Query("page") Integer page,
            @Query("limit") Integer limit
    );

    /**
     * getPayInfo posts to the same path.
     */
    @POST("api/user/store/orderpay")
    ApiCall<AlipayOrWeChatPayParameter> createPayment(@Body RequestBody requestBody);

    /**
     * orderProductId is a primitive and always appears. queryRefundDetail is the same request.
     */
    @GET("shoppingcar/order/refund/detail")
    ApiCall<OrderDetailBean> getRefundDetail(
            @Query("orderno") String orderNo,
            @Query("orderProductId") int orderProductId
    );

    /**
     * All three values are boxed and dropped when null. Doubles use Java's string form, so 31.23
     * becomes Latitude=31.23.
     */
    @GET("theme/channelactivity")
    ApiCall<MainThemeTemplateBean> getThemeTemplate(
            @Query("id") Integer id,
            @Query("Longitude") Double longitude,
            @Query("Latitude") Double latitude
    );

    @GET("shoppingcar/order/count")
    ApiCall<OrderCountBean> getOrderCount();

    /**
     * getRushOrders is the same GET.
     */
    @GET("RushProduct/RushOrderList")
    ApiCall<BaseHttpTotalResult<List<RushOrderBean>>> listRushOrders(
            @Query("Keyword") String keyword,
            @Query("UserId") Integer userId,
            @Query("OrderStatus") Integer orderStatus,
            @Query("page") Integer page,
            @Query("limit") Integer limit
    );

    /**
     * The wire keys are the lowercase pageindex and pagesize. getMemberList is identical.
     */
    @GET("api/user/store/commission")
    ApiCall<List<MemberRecordBean>> listCommissionRecords(
            @Query("pageindex") int pageIndex,
            @Query("pagesize") int pageSize
    );

    /**
     * No body is declared, so the POST is sent empty. getAliAuthSign is the same call.
     */
    @POST("api/user/aliauth")
    ApiCall<HashMap<String, Object>> authorizeAlipay();

    @GET("RushProduct/RushOrderDetail")
    ApiCall<PanicBuyOrderBean> getRushOrderDetail(
            @Query("OrderNo") String orderNo,
            @Query("UserId") int userId
    );

    /**
     * The Java parameter name and the query key are spelled differently; only the annotation value
     * reaches the server. StartTime and EndTime drop out when null. getMemberRecords is identical.
     */
    @GET("api/user/store/commissionSearch")
    ApiCall<MemberRecordClassFiyBean> searchCommissionRecords(
            @Query("StartTime") String startTime,
            @Query("EndTime") String endTime,
            @Query("StoreCommsionType") int storeCommissionType,
            @Query("pageindex") int pageIndex,
            @Query("pagesize") int pageSize
    );

    /**
     * Address add, update and delete each post a caller-built body to their own path.
     */
    @POST("api/address/update")
    ApiCall<ResultWrapper> updateAddress(@Body RequestBody requestBody);

    @GET("msg/index/data")
    ApiCall<List<MsgIndexListBean>> listMessages(
            @Query("page") Integer page,
            @Query("limit") Integer limit
    );

    /**
     * isRefund is always sent. checkOrderPayStatus requests this path with only orderno, so its
     * URL carries no isrefund key.
     */
    @GET("shoppingcar/order/detail")
    ApiCall<OrderDetailBean> getOrderDetail(
            @Query("orderno") String orderNo,
            @Query("isrefund") int isRefund
    );

    @GET("api/user/lockdetail")
    ApiCall<LockDetailBean> getLockDetail();

    /**
     * tradeNo is percent-encoded into the path, and a null value throws while the request is
     * built. cancelGroupTrade and cancelGroupBuy are twins.
     */
    @PUT("api/group/cancel/{tradeNo}")
    ApiCall<String> cancelGroupOrder(@Path("tradeNo") String tradeNo);

    /**
     * createOrder and getChatOrderInfo post to the same path and decode OrderInfoParams.
     */
    @POST("equity/order/generate")
    ApiCall<OrderInfoParams> generateEquityOrder(@Body RequestBody requestBody);

    /**
     * The ids to delete travel in a PUT body. deleteByIds and submitIdList are the same request.
     */
    @PUT("app/collection/pages/delete")
    ApiCall<String> deleteCollectedPages(@Body RequestBody requestBody);

    @POST("shoppingcar/product/settle")
    ApiCall<HashMap<String, String>> settleProducts(@Body RequestBody requestBody);

    /**
     * getUnionPayBindUrl is the same GET.
     */
    @GET("api/user/unionpayauth")
    ApiCall<ResultWrapper> authorizeUnionPay();

    @POST("api/user/BindCardNo")
    ApiCall<ResultWrapper> bindCardNo(@Body RequestBody requestBody);

    /**
     * The int id is always sent. getParcelDetail is identical.
     */
    @GET("api/address/ExpressQuery")
    ApiCall<ParceBean> queryExpress(@Query("Id") int id);

    @GET("msg/index")
    ApiCall<MsgCountBean> getMessageCount();

    @POST("shoppingcar/product/settleconfirm")
    ApiCall<ConfirmOrderBean> confirmSettlement(@Body RequestBody requestBody);

    @GET("equity/product/detail")
    ApiCall<EquityCenterDetailBean> getEquityProductDetail(@Query("skuId") Integer skuId);

    /**
     * getSummary is the same request. MemberCode and Num drop out when null; UserId never does.
     */
    @GET("UserCard/CardQRCode")
    ApiCall<ResultWrapper> getCardQrCode(
            @Query("UserId") int userId,
            @Query("MemberCode") String memberCode,
            @Query("Num") String num
    );

    @POST("api/address/delete")
    ApiCall<ResultWrapper> deleteAddress(@Body RequestBody requestBody);

    @PUT("api/user/editbirthday")
    ApiCall<String> updateBirthday(@Query("birthday") String birthday);

    /**
     * bindUserCode, checkInviteCode, bindAli and submitAuthCode all post to this path with the
     * code as an encoded segment and an empty body.
     */
    @POST("api/user/bind/{code}")
    ApiCall<String> bindUserCode(@Path("code") String code);

    @GET("theme/main")
    ApiCall<MainThemeBean> getMainTheme();

    /**
     * A null ShipCardId drops the only query key. getBindList is identical.
     */
    @GET("UserCard/bindlist")
    ApiCall<BindListBean> listBoundCards(@Query("ShipCardId") Integer shipCardId);

    @GET("api/other/helpers")
    ApiCall<List<HelpinfoBean>> listHelpers();

    @Multipart
    @POST
    ApiCall<List<String>> uploadFiles(
            @Url String url,
            @Part List<MultipartBody.Part> files,
            @Query("memberid") String memberId
    );

    @GET("UserCard/bindqrcode")
    ApiCall<ResultWrapper> getBindQrCode(@Query("ShipCardId") Integer shipCardId);

    /**
     * Cancellation is a GET with the order number in the query.
     */
    @GET("shoppingcar/order/cancel")
    ApiCall<String> cancelOrder(@Query("orderno") String orderNo);

    @POST("productorder/ContinuedPay")
    ApiCall<AlipayOrWeChatPayParameter> continuePayment(@Body RequestBody requestBody);

    /**
     * type is boxed, so a null type throws while the request is built. getRefundReasons takes a
     * primitive int for the same path.
     */
    @GET("productorder/GetRefundReasonList/{type}")
    ApiCall<List<RefundReasonListBean>> listRefundReasons(@Path("type") Integer type);

    @GET("api/banner/share")
    ApiCall<ShareInfoBean> getShareInfo();

    @GET("api/address/GetExpressList")
    ApiCall<List<ParceBean>> listExpressCompanies(@Query("OrderNo") String orderNo);

    @POST("api/user/CardBindAli")
    ApiCall<String> bindCardAlipay(@Body RequestBody requestBody);

    /**
     * The image URL is percent-encoded as a query value, so its own ? and & do not leak into this
     * request's query. getIdentificationNumber is identical.
     */
    @GET("api/other/discern/id")
    ApiCall<IdentificationNumberBean> recognizeIdentityNumber(@Query("url") String url);

    /**
     * Single-part upload: the file part is unnamed, so it must carry its own form-data headers.
     * uploadImage is identical.
     */
    @Multipart
    @POST
    ApiCall<ResultWrapper> uploadFile(
            @Url String url,
            @Part MultipartBody.Part file,
            @Query("memberid") String memberId
    );

    @GET("api/address/list")
    ApiCall<List<AddressBean>> listAddresses();

    @GET("UserCard/UserAgreement")
    ApiCall<HashMap<String, String>> getUserAgreement();

    /**
     * Deletion is a GET with the order number in the query. removeOrder is identical.
     */
    @GET("shoppingcar/order/delete")
    ApiCall<String> deleteOrder(@Query("orderno") String orderNo);

    /**
     * postBanksSign posts to this same path. initializeFaceVerification and its twin use the
     * Initialize path.
     */
    @POST("api/user/FaceVerificationQuery")
    ApiCall<BaseHttpResultMessage<HashMap<String, String>>> queryFaceVerification(
            @Body RequestBody requestBody
    );

    @POST("api/user/FaceVerificationInitialize")
    ApiCall<BaseHttpResultMessage<HashMap<String, String>>> initializeFaceVerification(
            @Body RequestBody requestBody
    );

    /**
     * getIntegralRecords is the same GET.
     */
    @GET("UserCard/CardRecord")
    ApiCall<BaseHttpTotalResult<List<MchMemberRecordBean>>> listCardRecords(
            @Query("UserId") Integer userId,
            @Query("Code") String code,
            @Query("MchId") String mchId,
            @Query("page") Integer page,
            @Query("limit") Integer limit
    );

    /**
     * switchMch, queryByCode and scanQrCode are three names for this GET, with the merchant id as
     * the path segment.
     */
    @GET("api/user/switch/{mchid}")
    ApiCall<String> switchMch(@Path("mchid") String mchId);

    /**
     * The coordinates are boxed and can be left out, while page and limit always appear.
     * getFootprintMerchants is identical.
     */
    @GET("app/collection/page/mch")
    ApiCall<List<MineFootMarkMchBean>> listFootprintMerchants(
            @Query("Longitude") Double longitude,
            @Query("Latitude") Double latitude,
            @Query("page") int page,
            @Query("limit") int limit
    );

    @POST("api/address/add")
    ApiCall<ResultWrapper> addAddress(@Body RequestBody requestBody);

    /**
     * amount is a primitive double written by Double.toString, so 10 is sent as amount=10.0.
     * createRechargeOrder is identical.
     */
    @GET("api/user/store/generateorder")
    ApiCall<HashMap<String, Object>> generateStoreOrder(@Query("amount") double amount);

    /**
     * Issued as a GET, so the id travels in the query, and a null id sends no addressid.
     */
    @GET("api/address/setdefault")
    ApiCall<HashMap<String, Object>> setDefaultAddress(@Query("addressid") String addressId);

    /**
     * The PUT-free POST carries an empty body. requestBuyResult decodes this path into the same
     * type, but rechargeMemberCard decodes it into ResultWrapper, so the response model depends on
     * which method is called.
     */
    @POST("UserCard/alirecharge/{activityId}")
    ApiCall<AlipayOrWeChatPayParameter> rechargeAlipay(@Path("activityId") int activityId);

    /**
     * getHistory is the same request.
     */
    @GET("app/collection/page/product")
    ApiCall<List<MineFootMarkGoodBean>> listFootprintProducts(
            @Query("page") int page,
            @Query("limit") int limit
    );

    /**
     * getJxOpenStatus, getWechatBindState and fetchWechatBindStatus are one GET.
     */
    @GET("api/roundpack/IsJxOpenID")
    ApiCall<HashMap<String, Object>> getJxOpenStatus();

    /**
     * getOrders is the same GET.
     */
    @GET("shoppingcar/order/listpage")
    ApiCall<BaseHttpResult<List<MineOrderBean>>> listOrders(
            @Query("Keyword") String keyword,
            @Query("OrderStatus") Integer orderStatus,
            @Query("page") Integer page,
            @Query("limit") Integer limit
    );

    /**
     * applyRefund is overloaded: a RequestBody argument selects this POST to applyrefund, while a
     * double such as 50.0 selects the GET to api/user/withdraw/before.
     */
    @POST("shoppingcar/order/applyrefund")
    ApiCall<String> applyRefund(@Body RequestBody requestBody);

    @GET("equity/product/equitys")
    ApiCall<List<EquityCenterBean>> listEquityProducts();

    /**
     * ShopApi.cancelCollection and cancelProductCollection use this same PUT.
     */
    @PUT("product/CancleUserCollect")
    ApiCall<String> cancelCollection(@Body RequestBody requestBody);

    @PUT("api/user/editnickname")
    ApiCall<String> updateNickname(@Query("nickname") String nickname);

    /**
     * The static name=UserStoreRule query is part of the relative URL and goes out on every call.
     * getRuleOfUse is identical.
     */
    @GET("api/other/getsysparam?name=UserStoreRule")
    ApiCall<ResultWrapper> getUserStoreRule();

    /**
     * The keys here are lowercase (productId, longitude, latitude), unlike the capitalized keys of
     * ChooseOrderType. getDeliveryAddress with three arguments is identical.
     */
    @GET("RushProduct/RushDelivery")
    ApiCall<DeliveryAddressBean.DeliveryBean> getRushDeliveryAddress(
            @Query("productId") Integer productId,
            @Query("longitude") Double longitude,
            @Query("latitude") Double latitude
    );

    /**
     * The same endpoint with name=ContactUs. getAboutInfo is identical.
     */
    @GET("api/other/getsysparam?name=ContactUs")
    ApiCall<ResultWrapper> getContactUs();

    // Endpoints under the names the presenters call them by.

    @GET("api/roundpack/IsJxOpenID")
    ApiCall<HashMap<String, Object>> getWechatBindState();

    /**
     * The four save methods issue the same requests as the edit-style methods above.
     */
    @PUT("api/user/editheadphoto")
    ApiCall<String> saveHeadPhoto(@Query("imageUrl") String imageUrl);

    @PUT("api/user/editbirthday")
    ApiCall<String> saveBirthday(@Query("birthday") String birthday);

    @PUT("api/user/editgender")
    ApiCall<String> saveGender(@Query("gender") Integer gender);

    @PUT("api/user/editnickname")
    ApiCall<String> saveNickname(@Query("nickname") String nickname);

    @GET("api/agent/agentloginview")
    ApiCall<HashMap<String, Object>> fetchAgentLoginView();

    @GET("theme/activity/all")
    ApiCall<List<ChanelMoreBean>> getMoreChannels(@Query("channelActivityType") Integer channelActivityType);

    /**
     * getAllCategories and getCategoryList both request the equity product list, like
     * listEquityProducts.
     */
    @GET("equity/product/equitys")
    ApiCall<List<EquityCenterBean>> getAllCategories();

    @GET("theme/channelactivity")
    ApiCall<MainThemeTemplateBean> getMainThemeTemplate(@Query("id") Integer id, @Query("Longitude") Double longitude,
            @Query("Latitude") Double latitude);

    /**
     * Identical on the wire to uploadFile.
     */
    @Multipart
    @POST
    ApiCall<ResultWrapper> uploadImage(@Url String url, @Part MultipartBody.Part file, @Query("memberid") String memberId);

    @GET("equity/product/detail")
    ApiCall<EquityCenterDetailBean> getEquityCenterDetail(@Query("skuId") Integer skuId);

    /**
     * confirmOrder is overloaded: a RequestBody selects this settleconfirm POST, and a String
     * selects the order-receipt GET.
     */
    @POST("shoppingcar/product/settleconfirm")
    ApiCall<ConfirmOrderBean> confirmOrder(@Body RequestBody requestBody);

    /**
     * Posts to the equity order path and decodes OrderInfoParams.
     */
    @POST("equity/order/generate")
    ApiCall<OrderInfoParams> createOrder(@Body RequestBody requestBody);

    @GET("api/roundpack/IsJxOpenID")
    ApiCall<HashMap<String, Object>> fetchWechatBindStatus();

    /**
     * Posts to GetNearByPickupPoint and decodes pickup points, not a cart result.
     */
    @POST("productorder/GetNearByPickupPoint")
    ApiCall<List<NearByPickupPointBean>> addToCart(@Body RequestBody requestBody);

    @GET("shoppingcar/order/delete")
    ApiCall<String> removeOrder(@Query("orderno") String orderNo);

    @PUT("api/group/cancel/{tradeNo}")
    ApiCall<String> cancelGroupTrade(@Path("tradeNo") String tradeNo);

    @GET("shoppingcar/order/receipt")
    ApiCall<String> confirmOrderReceipt(@Query("orderno") String orderNo);

    @GET("api/address/GetExpressList")
    ApiCall<List<ParceBean>> getParcelList(@Query("OrderNo") String orderNo);

    /**
     * continuePayment, requestPayment and getPayParameter post to the same path.
     */
    @POST("productorder/ContinuedPay")
    ApiCall<AlipayOrWeChatPayParameter> requestPayment(@Body RequestBody requestBody);

    @GET("RushProduct/RushOrderDetail")
    ApiCall<PanicBuyOrderBean> getPanicBuyOrder(@Query("OrderNo") String orderNo, @Query("UserId") int userId);

    @GET("msg/index/data")
    ApiCall<List<MsgIndexListBean>> getPagedByType(@Query("page") Integer page, @Query("limit") Integer limit);

    @GET("api/other/helpers")
    ApiCall<List<HelpinfoBean>> getHelpList();

    @POST("productorder/GetNearByPickupPoint")
    ApiCall<List<NearByPickupPointBean>> getDeliveryFee(@Body RequestBody requestBody);

    @GET("shoppingcar/order/listpage")
    ApiCall<BaseHttpResult<List<MineOrderBean>>> getOrders(@Query("Keyword") String keyword, @Query("OrderStatus") Integer orderStatus,
            @Query("page") Integer page, @Query("limit") Integer limit);

    @GET("shoppingcar/order/refund/listpage")
    ApiCall<BaseHttpResult<List<MineOrderBean>>> getRefundOrders(@Query("Keyword") String keyword, @Query("OrderStatus") Integer orderStatus,
            @Query("page") Integer page, @Query("limit") Integer limit);

    @GET("RushProduct/RushOrderList")
    ApiCall<BaseHttpTotalResult<List<RushOrderBean>>> getRushOrders(@Query("Keyword") String keyword, @Query("UserId") Integer userId,
            @Query("OrderStatus") Integer orderStatus, @Query("page") Integer page, @Query("limit") Integer limit);

    @GET("api/user/store/commission")
    ApiCall<List<MemberRecordBean>> getMemberList(@Query("pageindex") int pageIndex, @Query("pagesize") int pageSize);

    @GET("api/user/store/commissionSearch")
    ApiCall<MemberRecordClassFiyBean> getMemberRecords(@Query("StartTime") String startTime, @Query("EndTime") String endTime,
            @Query("StoreCommsionType") int storeCommissionType, @Query("pageindex") int pageIndex, @Query("pagesize") int pageSize);

    /**
     * Requests the collected-goods list, the same as listCollectedGoods.
     */
    @GET("product/GetUserCollectList")
    ApiCall<List<CollectGoodsModel>> getLevelRecords(@Query("ProductType") int productType, @Query("page") Integer page,
            @Query("limit") Integer limit);

    @GET("api/agent/agentloginview")
    ApiCall<HashMap<String, Object>> getInviteSummary();

    @GET("UserCard/CardRecord")
    ApiCall<BaseHttpTotalResult<List<MchMemberRecordBean>>> getIntegralRecords(@Query("UserId") Integer userId, @Query("Code") String code,
            @Query("MchId") String mchId, @Query("page") Integer page, @Query("limit") Integer limit);

    @POST("api/user/FaceVerificationInitialize")
    ApiCall<BaseHttpResultMessage<HashMap<String, String>>> initFaceVerification(@Body RequestBody requestBody);

    /**
     * Posts to FaceVerificationQuery, the same as queryFaceVerification.
     */
    @POST("api/user/FaceVerificationQuery")
    ApiCall<BaseHttpResultMessage<HashMap<String, String>>> postBanksSign(@Body RequestBody requestBody);

    /**
     * Posts to BindCardNo, the same as bindCardNo.
     */
    @POST("api/user/BindCardNo")
    ApiCall<ResultWrapper> postRealName(@Body RequestBody requestBody);

    @PUT("api/group/cancel/{tradeNo}")
    ApiCall<String> cancelGroupBuy(@Path("tradeNo") String tradeNo);

    @POST("api/user/bind/{code}")
    ApiCall<String> checkInviteCode(@Path("code") String code);

    @POST("productorder/ContinuedPay")
    ApiCall<AlipayOrWeChatPayParameter> getPayParameter(@Body RequestBody requestBody);

    @PUT("app/collection/pages/delete")
    ApiCall<String> deleteByIds(@Body RequestBody requestBody);

    @GET("api/user/switch/{mchid}")
    ApiCall<String> queryByCode(@Path("mchid") String mchId);

    @POST("equity/order/generate")
    ApiCall<OrderInfoParams> getChatOrderInfo(@Body RequestBody requestBody);

    @GET("equity/product/equitys")
    ApiCall<List<EquityCenterBean>> getCategoryList();

    @GET("UserCard/UserAgreement")
    ApiCall<HashMap<String, String>> getLevelConfig();

    @GET("UserCard/ChackMchBind")
    ApiCall<ResultWrapper> getDetail(@Query("activityId") int activityId);

    /**
     * Posts to CardBindAli, the same as bindCardAlipay.
     */
    @POST("api/user/CardBindAli")
    ApiCall<String> checkCoupon(@Body RequestBody requestBody);

    @GET("UserCard/CardQRCode")
    ApiCall<ResultWrapper> getSummary(@Query("UserId") int userId, @Query("MemberCode") String memberCode, @Query("Num") String num);

    @GET("activity/preferential/UserCouponList")
    ApiCall<List<UserCouponBean>> getOrderRecords(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize,
            @Query("UserCouponState") int userCouponState, @Query("UserId") String userId, @Query("MchId") String mchId);

    /**
     * Requests the express list, the same as listExpressCompanies.
     */
    @GET("api/address/GetExpressList")
    ApiCall<List<ParceBean>> getRefundList(@Query("OrderNo") String orderNo);

    @GET("app/collection/page/product")
    ApiCall<List<MineFootMarkGoodBean>> getHistory(@Query("page") int page, @Query("limit") int limit);

    @GET("app/collection/page/mch")
    ApiCall<List<MineFootMarkMchBean>> getFootprintMerchants(@Query("Longitude") Double longitude, @Query("Latitude") Double latitude,
            @Query("page") int page, @Query("limit") int limit);

    // Endpoints under the names the screens call them by.

    @GET("productorder/GetRefundReasonList/{type}")
    ApiCall<List<RefundReasonListBean>> getRefundReasons(@Path("type") int type);

    @Multipart
    @POST
    ApiCall<List<String>> uploadImages(@Url String url, @Part List<MultipartBody.Part> files, @Query("memberid") String memberId);

    /**
     * No body is declared, so Retrofit posts an empty one.
     */
    @POST("msg/read/all")
    ApiCall<String> clearMessage();

    /**
     * A state of 1 yields PATCH app/of/state/1 with an empty body. ShopApi.fetchAutoPayState reads
     * the value back with a GET on app/of/state.
     */
    @PATCH("app/of/state/{state}")
    ApiCall<String> setAutoDeduct(@Path("state") int state);

    @GET("api/other/getsysparam?name=ContactUs")
    ApiCall<ResultWrapper> getAboutInfo();

    @POST("api/user/bind/{code}")
    ApiCall<String> bindAli(@Path("code") String code);

    @POST("api/user/aliauth")
    ApiCall<HashMap<String, Object>> getAliAuthSign();

    @GET("api/user/store/generateorder")
    ApiCall<HashMap<String, Object>> createRechargeOrder(@Query("amount") double amount);

    @POST("api/user/store/orderpay")
    ApiCall<AlipayOrWeChatPayParameter> getPayInfo(@Body RequestBody requestBody);

    @GET("api/user/unionpayauth")
    ApiCall<ResultWrapper> getUnionPayBindUrl();

    @POST("api/user/bind/{code}")
    ApiCall<String> submitAuthCode(@Path("code") String code);

    @GET("api/user/relevancyWx")
    ApiCall<HashMap<String, Object>> getOfficialAccountsUrl();

    @GET("api/other/discern/id")
    ApiCall<IdentificationNumberBean> getIdentificationNumber(@Query("url") String url);

    /**
     * The device id becomes a path segment of a PUT with an empty body, and a null id throws while
     * the request is built.
     */
    @PUT("api/user/edit/deviceid/{id}")
    ApiCall<String> signOut(@Path("id") String deviceId);

    @GET("shoppingcar/order/refund/detail")
    ApiCall<OrderDetailBean> queryRefundDetail(@Query("orderno") String orderNo, @Query("orderProductId") int orderProductId);

    @GET("equity/product/recharges")
    ApiCall<TopupTelephone> getTopupTelephone();

    /**
     * checkPayPassword issues this same GET.
     */
    @GET("api/user/v2/IsSetPassWord_Intergal")
    ApiCall<ResultWrapper> queryAccountStatus();

    @POST("shoppingcar/product/clearfailures")
    ApiCall<String> deleteCartInfo(@Body RequestBody requestBody);

    @GET("equity/order/verify/{skuid}")
    ApiCall<EquityCarInfo> getEquityCarInfo(@Path("skuid") int skuId);

    @GET("api/user/switch/{mchid}")
    ApiCall<String> scanQrCode(@Path("mchid") String mchId);

    @GET("UserCard/ChackMchBind")
    ApiCall<ResultWrapper> checkMemberCardActivity(@Query("activityId") int activityId);

    /**
     * Same POST as rechargeAlipay, but the reply is decoded as ResultWrapper.
     */
    @POST("UserCard/alirecharge/{activityId}")
    ApiCall<ResultWrapper> rechargeMemberCard(@Path("activityId") int activityId);

    /**
     * Eight parameters. The four Strings drop out when null, while the coordinates and paging
     * always appear. The Java name merchantName maps to the wire key name.
     */
    @GET("api/mch/mchlist")
    ApiCall<List<MachListBean>> getCategoryStoreList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize,
            @Query("longitude") double longitude, @Query("latitude") double latitude, @Query("cityCode") String cityCode,
            @Query("areaCode") String areaCode, @Query("name") String merchantName, @Query("Industrys") String industries);

    @PUT("api/user/setpwd")
    ApiCall<String> setPassword(@Body RequestBody requestBody);

    @GET("msg/push/switch/state")
    ApiCall<MessageSetting> getMessageSetting();

    /**
     * Sends a caller-built PUT body to the task-welfare path.
     */
    @PUT("RushProduct/taskwelfare/put")
    ApiCall<ResultWrapper> takeGoods(@Body RequestBody requestBody);

    /**
     * Three arguments select RushDelivery and six select ChooseOrderType. Because the overloads
     * differ in count, a call passing only nulls still resolves unambiguously.
     */
    @GET("RushProduct/RushDelivery")
    ApiCall<DeliveryAddressBean.DeliveryBean> getDeliveryAddress(@Query("productId") Integer productId,
            @Query("longitude") Double longitude, @Query("latitude") Double latitude);

    @GET("RushProduct/ChooseOrderType")
    ApiCall<DeliveryAddressBean> getDeliveryAddress(@Query("UserId") Integer userId, @Query("SessionId") Integer sessionId,
            @Query("ProductId") Integer productId, @Query("OrderNo") String orderNo, @Query("Longitude") Double longitude,
            @Query("Latitude") Double latitude);

    @GET("UserCard/bindlist")
    ApiCall<BindListBean> getBindList(@Query("ShipCardId") Integer shipCardId);

    @GET("api/other/helper/{id}")
    ApiCall<HashMap<String, String>> getHelpInfo(@Path("id") int id);

    @POST("api/user/bindUserPid/{inviteCode}")
    ApiCall<ResultWrapper> bindInviteCode(@Path("inviteCode") String inviteCode);

    /**
     * Both ints are primitives, so both keys always appear.
     */
    @GET("activity/preferential/GetCouponOrder")
    ApiCall<HashMap<String, Object>> getCouponOrderDetail(@Query("CouponId") int couponId, @Query("CouponRecordId") int couponRecordId);

    /**
     * Same POST as ShopApi.updateRushOrderType.
     */
    @POST("RushProduct/UpdateOrderType")
    ApiCall<ResultWrapper> updateDeliveryMethod(@Body RequestBody requestBody);

    @POST("UserCard/alirecharge/{activityId}")
    ApiCall<AlipayOrWeChatPayParameter> requestBuyResult(@Path("activityId") int activityId);

    /**
     * Only orderno is sent; the isrefund key that getOrderDetail always adds is absent here.
     */
    @GET("shoppingcar/order/detail")
    ApiCall<OrderDetailBean> checkOrderPayStatus(@Query("orderno") String orderNo);

    @GET("api/address/ExpressQuery")
    ApiCall<ParceBean> getParcelDetail(@Query("Id") int id);

    @GET("api/user/userinfo")
    ApiCall<com.eltatix.businessmember.activity.login.bean.UserInfo> getUserInfo();

    @GET("api/user/withdraw/setting")
    ApiCall<WidthrawRuleView> getWithdrawRule();

    @GET("api/user/v2/IsSetPassWord_Intergal")
    ApiCall<ResultWrapper> checkPayPassword();

    /**
     * Posts the caller's body to the withdraw path and returns an untyped map read by key.
     */
    @POST("api/user/withdraw")
    ApiCall<HashMap<String, Object>> refundWithPassword(@Body RequestBody requestBody);

    /**
     * A double such as 25.5 is sent as amount=25.5. This GET is unrelated to the RequestBody
     * applyRefund.
     */
    @GET("api/user/withdraw/before")
    ApiCall<String> applyRefund(@Query("amount") double amount);

    @GET("api/other/getsysparam?name=UserStoreRule")
    ApiCall<ResultWrapper> getRuleOfUse();

    /**
     * POST with no arguments, so the body is empty.
     */
    @POST("userlevel/sign")
    ApiCall<SignSuccessDate> signIn();

    @PUT("userlevel/sign/tip")
    ApiCall<ResultWrapper> setSignRemind(@Body RequestBody requestBody);

    /**
     * Posts to RelieveCardNo with the caller's body.
     */
    @POST("api/user/RelieveCardNo")
    ApiCall<String> unbindAlipay(@Body RequestBody requestBody);

    /**
     * DELETE carries no body here, so the code travels in the query, and a null code sends none.
     */
    @DELETE("api/user/del")
    ApiCall<String> cancelAccount(@Query("Code") String code);

    /**
     * The String id is percent-encoded into the path and must not be null.
     */
    @GET("api/roundpack/record/detail/{id}")
    ApiCall<WechatDetailBean> getWechatMoneyDetail(@Path("id") String id);

    /**
     * The same POST as ShopApi.generateOrder and getMap.
     */
    @POST("productorder/GenerateOrder")
    ApiCall<HashMap<String, Object>> submitOrder(@Body RequestBody requestBody);

    /**
     * Reached by passing a String, which selects the receipt GET rather than settleconfirm.
     */
    @GET("shoppingcar/order/receipt")
    ApiCall<String> confirmOrder(@Query("orderno") String orderNo);

    /**
     * Same PUT as deleteCollectedPages.
     */
    @PUT("app/collection/pages/delete")
    ApiCall<String> submitIdList(@Body RequestBody requestBody);
}
