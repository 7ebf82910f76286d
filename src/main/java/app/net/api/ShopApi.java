/*
 * Declares the Retrofit service for shop, product, cart, points, rush-buy, equity, round-pack and
 * agent requests. Retrofit turns each annotated method into one HTTP request, and each relative
 * path resolves against the base URL the service is created with. Query values come from @Query
 * arguments and path segments from @Path arguments. Request bodies are OkHttp RequestBody objects
 * that the caller builds with its own media type, and each method returns an ApiCall typed with
 * the expected response model. The interface keeps no state and imposes no call order. Many
 * endpoints are declared two or three times under different method names, so editing one
 * declaration leaves its twins unchanged.
 */
package app.net.api;

import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.businessmember.activity.mainhome.bean.CategoryView;
import com.eltatix.businessmember.activity.mainhome.bean.IndexRushBean;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyFailResultBean;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyProductBean;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyProductDetailView;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyTitleBean;
import com.eltatix.businessmember.activity.mainhome.bean.PointsRangeView;
import com.eltatix.businessmember.activity.mainhome.bean.ProductDetailView;
import com.eltatix.businessmember.activity.mainhome.bean.ProductView;
import com.eltatix.businessmember.activity.mine.bean.AddressBean;
import com.eltatix.businessmember.activity.mine.bean.CKTeamBean;
import com.eltatix.businessmember.activity.mine.bean.CkLevelBean;
import com.eltatix.businessmember.activity.mine.bean.DeliveryAddressBean;
import com.eltatix.businessmember.activity.mine.bean.WxIndex;
import com.eltatix.businessmember.activity.panicbuy.bean.RushProductUserBean;
import com.eltatix.businessmember.activity.shop.bean.CartModel;
import com.eltatix.businessmember.activity.shop.bean.CategoryPacketBean;
import com.eltatix.businessmember.activity.shop.bean.EquityCarInfo;
import com.eltatix.businessmember.activity.shop.bean.OrderPay;
import com.eltatix.businessmember.activity.shop.bean.RoundOrder;
import com.eltatix.businessmember.activity.shop.bean.ShopCarBean;
import com.eltatix.businessmember.activity.shop.bean.TopupTelephone;
import com.eltatix.mobile.common.net.http.model.BaseHttpTotalResult;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

import async.core.ApiCall;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ShopApi {

    /**
     * The response is a flat string-to-string map rather than a model class. getIndexInfo issues
     * this same GET.
     */
    @GET("app/integralindex")
    ApiCall<HashMap<String, String>> getIntegralIndex();

    @GET("product/GetProductDetail")
    ApiCall<ProductDetailView> getProductDetail(
            @Query("productid") Integer productId,
            @Query("invitecode") String inviteCode
    );

    /**
     * The body's contents and media type are entirely the caller's. createOrder here and
     * deleteCartInfo in the user service post to this same path.
     */
    @POST("shoppingcar/product/clearfailures")
    ApiCall<String> clearFailedOrders(@Body RequestBody requestBody);

    /**
     * fetchAutoPayState is the same request. UserApi2.setAutoDeduct writes the value back with a
     * PATCH that appends the state to this path.
     */
    @GET("app/of/state")
    ApiCall<ResultWrapper> getOfStatus();

    /**
     * getWxIndex issues the identical argument-free GET.
     */
    @GET("api/roundpack/index")
    ApiCall<WxIndex> getRoundPackIndex();

    /**
     * The reply is an untyped String-to-Object map, so values are read by key. getMap here and
     * submitOrder in the user service send the identical POST.
     */
    @POST("productorder/GenerateOrder")
    ApiCall<HashMap<String, Object>> generateOrder(@Body RequestBody requestBody);

    /**
     * userId is a primitive int, so UserId is always present in the query, with 0 sent as
     * UserId=0. fetchHasAddress and getRefundDetail send this same request.
     */
    @GET("RushProduct/HadAddress")
    ApiCall<HashMap<String, String>> hasRushAddress(@Query("UserId") int userId);

    @GET("api/address/default")
    ApiCall<AddressBean> getDefaultAddress();

    /**
     * getRushList is the same GET.
     */
    @GET("RushProduct/rushindex")
    ApiCall<IndexRushBean> getRushIndex();

    /**
     * Posts a caller-built body. addCaution is the same request, and the cancel counterpart posts
     * to rushcaution_cancel instead.
     */
    @POST("RushProduct/RushCaution")
    ApiCall<HashMap<String, Object>> submitRushCaution(@Body RequestBody requestBody);

    /**
     * All three values are boxed, and null ones are dropped from the query. getPanicBuyDetail
     * declares this request with primitive ids, which are always sent.
     */
    @GET("RushProduct/RushProductDetail")
    ApiCall<PanicBuyProductDetailView> getRushProductDetail(
            @Query("ProductId") Integer productId,
            @Query("SessionId") Integer sessionId,
            @Query("invitecode") String inviteCode
    );

    @POST("RushProduct/rushcaution_cancel")
    ApiCall<HashMap<String, Object>> cancelRushCaution(@Body RequestBody requestBody);

    /**
     * UserApi2.updateDeliveryMethod posts to this same path.
     */
    @POST("RushProduct/UpdateOrderType")
    ApiCall<ResultWrapper> updateRushOrderType(@Body RequestBody requestBody);

    @PUT("product/AddUserCollect/{productid}")
    ApiCall<ResultWrapper> addCollection(@Path("productid") int productId);

    /**
     * UserApi2.getOfficialAccountsUrl requests this same path.
     */
    @GET("api/user/relevancyWx")
    ApiCall<HashMap<String, Object>> getWxRelevancy();

    /**
     * addToCart, submitComment and submitForm all post to this cart-add path, each passing the
     * caller's body through unchanged.
     */
    @POST("shoppingcar/product/add")
    ApiCall<String> addToCart(@Body RequestBody requestBody);

    /**
     * productid, UserId, SessionId and NowMaxId are boxed and left out when null, while page and
     * limit are primitives and always appear. With page 1, limit 20 and every boxed value null,
     * the query is just page=1&limit=20. getPagedOrders is the same request.
     */
    @GET("RushProduct/RushProductUserList")
    ApiCall<BaseHttpTotalResult<List<RushProductUserBean>>> listRushUsers(
            @Query("productid") Integer productId,
            @Query("UserId") Integer userId,
            @Query("SessionId") Integer sessionId,
            @Query("NowMaxId") Integer nowMaxId,
            @Query("page") int page,
            @Query("limit") int limit
    );

    /**
     * Unlike addCollection, which carries the id in the path, this sends the ids in a PUT body.
     * cancelProductCollection and UserApi2.cancelCollection use this path too.
     */
    @PUT("product/CancleUserCollect")
    ApiCall<String> cancelCollection(@Body RequestBody requestBody);

    /**
     * The two Strings are dropped when null. The ints are always sent, so cateId 0 still appears
     * as CateId=0. searchRushProducts has the same parameter list.
     */
    @GET("RushProduct/RushProducts")
    ApiCall<BaseHttpTotalResult<List<PanicBuyProductBean>>> listRushProducts(
            @Query("SessionId") int sessionId,
            @Query("CityCode") String cityCode,
            @Query("keyword") String keyword,
            @Query("CateId") int cateId,
            @Query("limit") int limit,
            @Query("page") int page
    );

    @POST("api/user/UpdateParentByInviteCode/{InviteCode}")
    ApiCall<ResultWrapper> bindParentByInviteCode(@Path("InviteCode") String inviteCode);

    /**
     * getCart is the same POST.
     */
    @POST("productorder/CartInfo")
    ApiCall<CartModel> getCartInfo(@Body RequestBody requestBody);

    /**
     * finishRush, getPanicBuyFailResult and submitPanicBuy all send this PUT and decode the reply
     * as PanicBuyFailResultBean.
     */
    @PUT("RushProduct/finishrush/put")
    ApiCall<PanicBuyFailResultBean> finishRush(@Body RequestBody requestBody);

    /**
     * beginRush, startRush and rushBuy are three names for this PUT.
     */
    @PUT("RushProduct/beginrush/put")
    ApiCall<HashMap<String, String>> beginRush(@Body RequestBody requestBody);

    /**
     * updateCartNum is the same request.
     */
    @POST("shoppingcar/product/setnum")
    ApiCall<ResultWrapper> updateCartQuantity(@Body RequestBody requestBody);

    /**
     * fetchCategoriesWithProducts is the same GET.
     */
    @GET("product/category/hadproducts")
    ApiCall<List<CategoryView>> listCategoriesWithProducts();

    /**
     * countCartProducts is the same GET.
     */
    @GET("shoppingcar/product/count")
    ApiCall<HashMap<String, String>> getCartCount();

    @GET("RushProduct/productstore/{productid}/{sessionid}")
    ApiCall<HashMap<String, String>> getProductStock(
            @Path("productid") Integer productId,
            @Path("sessionid") Integer sessionId
    );

    /**
     * Also declared as fetchRushStockSurplus and getPanicBuyConfig, each without arguments.
     */
    @GET("RushProduct/productstore/surplus")
    ApiCall<HashMap<String, String>> getRushStockSurplus();

    /**
     * The leading slash makes Retrofit resolve this path from the host root and discard any path
     * segments in the base URL. getCkLevel and getAgentStatus use the relative
     * api/agent/agentindex instead, so the two forms reach different URLs when the base URL ends
     * in a path segment.
     */
    @GET("/api/agent/agentindex")
    ApiCall<CkLevelBean> getAgentIndex();

    /**
     * A null mchId drops MchId from the query. getRushSessions is the same request.
     */
    @GET("RushProduct/RushSessionList")
    ApiCall<List<PanicBuyTitleBean>> listRushSessions(@Query("MchId") String mchId);

    @GET("shoppingcar/product/listall")
    ApiCall<ShopCarBean> listCartItems();

    @GET("product/GetPointsRange")
    ApiCall<List<PointsRangeView>> listPointsRanges();

    /**
     * Every argument is boxed, so any null is omitted. Doubles use their Java string form, so
     * 116.4 is sent as Longitude=116.4. The six-argument UserApi2.getDeliveryAddress issues the
     * same request.
     */
    @GET("RushProduct/ChooseOrderType")
    ApiCall<DeliveryAddressBean> getOrderTypes(
            @Query("UserId") Integer userId,
            @Query("SessionId") Integer sessionId,
            @Query("ProductId") Integer productId,
            @Query("OrderNo") String orderNo,
            @Query("Longitude") Double longitude,
            @Query("Latitude") Double latitude
    );

    @GET("equity/product/recharges")
    ApiCall<TopupTelephone> listPhoneRecharges();

    /**
     * createOrderPay is the same POST.
     */
    @POST("equity/order/pay")
    ApiCall<OrderPay> payEquityOrder(@Body RequestBody requestBody);

    @GET("product/AllCategoryPacketList")
    ApiCall<List<CategoryPacketBean>> listCategoryPackets();

    /**
     * Fourteen parameters are sent in declaration order. Only pointsRange, keyword and code can
     * drop out when null; every numeric filter always appears, so 0 reaches the server as an
     * explicit value. getGoodsList with the same fourteen arguments is identical.
     */
    @GET("product/GetPointsProductList")
    ApiCall<List<ProductView>> listPointsProducts(
            @Query("PointsRange") String pointsRange,
            @Query("Min") int min,
            @Query("Max") int max,
            @Query("keyword") String keyword,
            @Query("SortField") int sortField,
            @Query("DeliveryType") int deliveryType,
            @Query("Longitude") double longitude,
            @Query("Latitude") double latitude,
            @Query("Code") String code,
            @Query("SortType") int sortType,
            @Query("CategoryId") int categoryId,
            @Query("IsExChange") int isExchange,
            @Query("page") int page,
            @Query("limit") int limit
    );

    /**
     * Shares its path with listProductsByCategory, but this form sends only keyword, page and
     * limit, so no category or sort parameters appear. search is identical.
     */
    @GET("product/GetProducts")
    ApiCall<List<ProductView>> listProducts(
            @Query("keyword") String keyword,
            @Query("page") int page,
            @Query("limit") int limit
    );

    /**
     * A null skuId throws while the request is built, whereas getEquityCarInfo's int form cannot
     * be null.
     */
    @GET("equity/order/verify/{skuid}")
    ApiCall<EquityCarInfo> verifyEquityStock(@Path("skuid") Integer skuId);

    @POST("shoppingcar/product/setsku")
    ApiCall<String> updateCartSku(@Body RequestBody requestBody);

    /**
     * No body is declared, so Retrofit posts an empty one. UserApi2.bindInviteCode is the same
     * request.
     */
    @POST("api/user/bindUserPid/{inviteCode}")
    ApiCall<ResultWrapper> bindUserPid(@Path("inviteCode") String inviteCode);

    /**
     * listAllCategories, getShopTabs and fetchAllCategories all request this path.
     */
    @GET("product/allcategory")
    ApiCall<List<CategoryView>> listAllCategories();

    /**
     * getShopList is the same GET.
     */
    @GET("api/agent/agentgroup")
    ApiCall<List<CKTeamBean>> listAgentGroups(
            @Query("page") int page,
            @Query("limit") int limit
    );

    /**
     * getHelperById, getHelpDetail and getOrderDetail here, and getHelpInfo in the user service,
     * all fetch this path.
     */
    @GET("api/other/helper/{id}")
    ApiCall<HashMap<String, String>> getHelperById(@Path("id") int id);

    /**
     * The two-int getGoodsList is the same request.
     */
    @GET("api/agent/agentrevenues")
    ApiCall<List<CkLevelBean.AgentRevenuesBean>> listAgentRevenues(
            @Query("page") int page,
            @Query("limit") int limit
    );

    /**
     * searchGoods is the same GET.
     */
    @GET("api/roundpack/orderRecords")
    ApiCall<List<RoundOrder>> listRoundOrders(
            @Query("FromMerSeqNo") String fromMerSeqNo,
            @Query("page") Integer page,
            @Query("limit") Integer limit,
            @Query("keyword") String keyword
    );

    @POST("app/share/uscore/{goodid}")
    ApiCall<ResultWrapper> shareForScore(@Path("goodid") String goodId);

    /**
     * Eighteen parameters. The three booleans are always sent as true or false and every int
     * always appears, while the four String filters (Code, keyword, IsMch, Province) drop out when
     * null. getFilteredProducts is identical.
     */
    @GET("product/GetProducts")
    ApiCall<List<ProductView>> listProductsByCategory(
            @Query("SubCategoryId") int subCategoryId,
            @Query("CategoryId") int categoryId,
            @Query("SortType") int sortType,
            @Query("SortField") int sortField,
            @Query("DeliveryType") int deliveryType,
            @Query("Longitude") double longitude,
            @Query("Latitude") double latitude,
            @Query("Code") String code,
            @Query("keyword") String keyword,
            @Query("IsMch") String isMch,
            @Query("isSendRedEnvelopes") boolean isSendRedEnvelopes,
            @Query("Ispecial") boolean isSpecial,
            @Query("IsFreeDelivery") boolean isFreeDelivery,
            @Query("Province") String province,
            @Query("productGroup") int productGroup,
            @Query("isRoundPackOpen") int isRoundPackOpen,
            @Query("page") int page,
            @Query("limit") int limit
    );

    /**
     * getShopOrders is the same GET.
     */
    @GET("api/roundpack/orders")
    ApiCall<List<RoundOrder>> listRoundPackOrders(
            @Query("RoundPackSource") Integer roundPackSource,
            @Query("InQueue") Integer inQueue,
            @Query("page") Integer page,
            @Query("limit") Integer limit,
            @Query("keyword") String keyword
    );

    // Endpoints under the names the presenters call them by.

    @GET("app/of/state")
    ApiCall<ResultWrapper> fetchAutoPayState();

    @GET("app/integralindex")
    ApiCall<HashMap<String, String>> getIndexInfo();

    @GET("RushProduct/rushindex")
    ApiCall<IndexRushBean> getRushList();

    @GET("RushProduct/RushSessionList")
    ApiCall<List<PanicBuyTitleBean>> getRushSessions(@Query("MchId") String mchId);

    /**
     * Parameter order and types match listRushProducts, so the two are interchangeable.
     */
    @GET("RushProduct/RushProducts")
    ApiCall<BaseHttpTotalResult<List<PanicBuyProductBean>>> searchRushProducts(@Query("SessionId") int sessionId, @Query("CityCode") String cityCode,
            @Query("keyword") String keyword, @Query("CateId") int cateId, @Query("limit") int limit, @Query("page") int page);

    @PUT("RushProduct/beginrush/put")
    ApiCall<HashMap<String, String>> startRush(@Body RequestBody requestBody);

    /**
     * Paging uses pageIndex and pageSize instead of page and limit. The three Strings drop out
     * when null, while the numeric type and sort codes and both coordinates are always sent.
     */
    @GET("activity/preferential/List")
    ApiCall<List<CouponView>> listCoupons(@Query("Longitude") double longitude, @Query("Latitude") double latitude,
            @Query("MchName") String merchantName, @Query("CityCode") String cityCode, @Query("AreaCode") String areaCode,
            @Query("CouponType") int couponType, @Query("SortType") int sortType, @Query("SortField") int sortField,
            @Query("IsExChange") int isExChange, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @POST("api/user/UpdateParentByInviteCode/{InviteCode}")
    ApiCall<ResultWrapper> bindParent(@Path("InviteCode") String inviteCode);

    @POST("RushProduct/rushcaution_cancel")
    ApiCall<HashMap<String, Object>> cancelCaution(@Body RequestBody requestBody);

    /**
     * The outcome comes back as a ResultWrapper and is not parsed into a coupon model.
     */
    @POST("activity/preferential/ChangeCoupon")
    ApiCall<ResultWrapper> exchangeCoupon(@Body RequestBody requestBody);

    /**
     * Primitive ints cannot be null, so unlike getProductStock this form cannot fail on a missing
     * id.
     */
    @GET("RushProduct/productstore/{productid}/{sessionid}")
    ApiCall<HashMap<String, String>> fetchProductStock(@Path("productid") int productId, @Path("sessionid") int sessionId);

    @GET("api/other/helper/{id}")
    ApiCall<HashMap<String, String>> getHelpDetail(@Path("id") int id);

    /**
     * The primitive ids always appear in the query, and only inviteCode can be dropped.
     */
    @GET("RushProduct/RushProductDetail")
    ApiCall<PanicBuyProductDetailView> getPanicBuyDetail(@Query("ProductId") int productId, @Query("SessionId") int sessionId,
            @Query("invitecode") String inviteCode);

    @GET("RushProduct/HadAddress")
    ApiCall<HashMap<String, String>> fetchHasAddress(@Query("UserId") int userId);

    @POST("RushProduct/RushCaution")
    ApiCall<HashMap<String, Object>> addCaution(@Body RequestBody requestBody);

    @PUT("RushProduct/finishrush/put")
    ApiCall<PanicBuyFailResultBean> getPanicBuyFailResult(@Body RequestBody requestBody);

    @GET("equity/order/verify/{skuid}")
    ApiCall<EquityCarInfo> getEquityCarInfo(@Path("skuid") int skuId);

    /**
     * Requests the helper path, the same as getHelperById.
     */
    @GET("api/other/helper/{id}")
    ApiCall<HashMap<String, String>> getOrderDetail(@Path("id") int id);

    @POST("app/share/uscore/{goodid}")
    ApiCall<ResultWrapper> postShareForScore(@Path("goodid") String goodId);

    @GET("shoppingcar/product/count")
    ApiCall<HashMap<String, String>> countCartProducts();

    /**
     * Posts to the cart-add path, the same as addToCart.
     */
    @POST("shoppingcar/product/add")
    ApiCall<String> submitComment(@Body RequestBody requestBody);

    @GET("product/allcategory")
    ApiCall<List<CategoryView>> getShopTabs();

    /**
     * getGoodsList is overloaded: Java picks this fourteen-argument form or the two-int form by
     * argument list, and the two reach different endpoints.
     */
    @GET("product/GetPointsProductList")
    ApiCall<List<ProductView>> getGoodsList(@Query("PointsRange") String pointsRange, @Query("Min") int min, @Query("Max") int max,
            @Query("keyword") String keyword, @Query("SortField") int sortField, @Query("DeliveryType") int deliveryType,
            @Query("Longitude") double longitude, @Query("Latitude") double latitude, @Query("Code") String code,
            @Query("SortType") int sortType, @Query("CategoryId") int categoryId, @Query("IsExChange") int isExchange,
            @Query("page") int page, @Query("limit") int limit);

    /**
     * Requests the points-range list, the same as listPointsRanges.
     */
    @GET("product/GetPointsRange")
    ApiCall<List<PointsRangeView>> getRecommendations();

    @GET("product/GetProducts")
    ApiCall<List<ProductView>> search(@Query("keyword") String keyword, @Query("page") int page, @Query("limit") int limit);

    @GET("product/GetProducts")
    ApiCall<List<ProductView>> getFilteredProducts(@Query("SubCategoryId") int subCategoryId, @Query("CategoryId") int categoryId,
            @Query("SortType") int sortType, @Query("SortField") int sortField, @Query("DeliveryType") int deliveryType,
            @Query("Longitude") double longitude, @Query("Latitude") double latitude, @Query("Code") String code,
            @Query("keyword") String keyword, @Query("IsMch") String isMch, @Query("isSendRedEnvelopes") boolean isSendRedEnvelopes,
            @Query("Ispecial") boolean isSpecial, @Query("IsFreeDelivery") boolean isFreeDelivery, @Query("Province") String province,
            @Query("productGroup") int productGroup, @Query("isRoundPackOpen") int isRoundPackOpen, @Query("page") int page,
            @Query("limit") int limit);

    @PUT("product/AddUserCollect/{productid}")
    ApiCall<ResultWrapper> addProductCollection(@Path("productid") int productId);

    @PUT("product/CancleUserCollect")
    ApiCall<String> cancelProductCollection(@Body RequestBody requestBody);

    @GET("product/category/hadproducts")
    ApiCall<List<CategoryView>> fetchCategoriesWithProducts();

    @GET("product/allcategory")
    ApiCall<List<CategoryView>> fetchAllCategories();

    @PUT("RushProduct/finishrush/put")
    ApiCall<PanicBuyFailResultBean> submitPanicBuy(@Body RequestBody requestBody);

    /**
     * Requests RushProduct/HadAddress, the same call as hasRushAddress, decoded as a string map.
     */
    @GET("RushProduct/HadAddress")
    ApiCall<HashMap<String, String>> getRefundDetail(@Query("UserId") int userId);

    @GET("RushProduct/productstore/surplus")
    ApiCall<HashMap<String, String>> fetchRushStockSurplus();

    /**
     * Same request as listRushUsers.
     */
    @GET("RushProduct/RushProductUserList")
    ApiCall<BaseHttpTotalResult<List<RushProductUserBean>>> getPagedOrders(@Query("productid") Integer productId,
            @Query("UserId") Integer userId, @Query("SessionId") Integer sessionId, @Query("NowMaxId") Integer nowMaxId,
            @Query("page") int page, @Query("limit") int limit);

    @POST("shoppingcar/product/add")
    ApiCall<String> submitForm(@Body RequestBody requestBody);

    @POST("equity/order/pay")
    ApiCall<OrderPay> createOrderPay(@Body RequestBody requestBody);

    @GET("api/roundpack/orders")
    ApiCall<List<RoundOrder>> getShopOrders(@Query("RoundPackSource") Integer roundPackSource, @Query("InQueue") Integer inQueue,
            @Query("page") Integer page, @Query("limit") Integer limit, @Query("keyword") String keyword);

    @GET("api/roundpack/orderRecords")
    ApiCall<List<RoundOrder>> searchGoods(@Query("FromMerSeqNo") String fromMerSeqNo, @Query("page") Integer page,
            @Query("limit") Integer limit, @Query("keyword") String keyword);

    @GET("shoppingcar/product/listall")
    ApiCall<ShopCarBean> getShopCart();

    @POST("shoppingcar/product/setnum")
    ApiCall<ResultWrapper> updateCartNum(@Body RequestBody requestBody);

    /**
     * Posts to the clear-failures path, the same as clearFailedOrders.
     */
    @POST("shoppingcar/product/clearfailures")
    ApiCall<String> createOrder(@Body RequestBody requestBody);

    @GET("api/agent/agentgroup")
    ApiCall<List<CKTeamBean>> getShopList(@Query("page") int page, @Query("limit") int limit);

    /**
     * Relative twin of the leading-slash getAgentIndex.
     */
    @GET("api/agent/agentindex")
    ApiCall<CkLevelBean> getCkLevel();

    /**
     * A call such as getGoodsList(1, 20) resolves to this overload and hits agent revenues, not
     * the points product list.
     */
    @GET("api/agent/agentrevenues")
    ApiCall<List<CkLevelBean.AgentRevenuesBean>> getGoodsList(@Query("page") int page, @Query("limit") int limit);

    // Endpoints under the names the screens call them by.

    @POST("productorder/CartInfo")
    ApiCall<CartModel> getCart(@Body RequestBody requestBody);

    /**
     * The same POST as generateOrder.
     */
    @POST("productorder/GenerateOrder")
    ApiCall<HashMap<String, Object>> getMap(@Body RequestBody requestBody);

    @GET("api/roundpack/index")
    ApiCall<WxIndex> getWxIndex();

    /**
     * orderNo is percent-encoded into the path and must not be null. The PUT carries an empty
     * body.
     */
    @PUT("api/roundpack/RoundIn/{orderno}")
    ApiCall<ResultWrapper> joinQueue(@Path("orderno") String orderNo);

    @GET("RushProduct/productstore/surplus")
    ApiCall<HashMap<String, String>> getPanicBuyConfig();

    @PUT("RushProduct/beginrush/put")
    ApiCall<HashMap<String, String>> rushBuy(@Body RequestBody requestBody);

    @GET("api/agent/agentindex")
    ApiCall<CkLevelBean> getAgentStatus();
}
