/*
 * Declares Retrofit endpoints for message lists, read marks, red packet records and the push
 * switch, each returning an RxJava Flowable. The later alias methods repeat earlier requests, and
 * three of them post to the same msg/read/{id} path as readMessage.
 */
package app.net.api;

import com.eltatix.businessmember.activity.message.bean.MessageList;
import com.eltatix.businessmember.activity.message.bean.MessageSetting;
import com.eltatix.businessmember.activity.message.bean.PacketRecordsBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import io.reactivex.Flowable;

public interface MessageApi {
    /**
     * 全部已读
     */
    @POST("msg/read/all")
    Flowable<String> readAll();


    /**
     * 消息记录
     */
    @GET("msg/types/list")
    Flowable<List<MessageList>> getMessageList(@Query("messageType") int messgeType, @Query("page") int page, @Query("limit") int pageSize);

    /**
     * 设置消息已读
     */
    @POST("msg/read/{id}")
    Flowable<String> readMessage(@Path("id") String messageId);


    /**
     * 获取红包收益或者支出记录
     * @param PacketType 红包类型
     * @param IncomeType 收支类型
     * @param page 当前页码
     * @param limit 每页显示数
     */
    @GET("api/user/packetrecords")
    Flowable<List<PacketRecordsBean>> getPacketRecords(@Query("PacketType") int PacketType, @Query("IncomeType") int IncomeType, @Query("page") int page, @Query("limit") int limit);

    /**
     * 获取推送开关
     */
    @GET("msg/push/switch/state")
    Flowable<MessageSetting> getPushSwitchState();


    /**
     * 更新推送开关
     */
    @PUT("/msg/push/switch")
    Flowable<String> updatePushSwitch(@Body RequestBody params);

    // Endpoints under the names the presenters call them by.

    @GET("api/user/packetrecords")
    Flowable<List<PacketRecordsBean>> getPagedList(@Query("PacketType") int packetType, @Query("IncomeType") int incomeType,
            @Query("page") int page, @Query("limit") int limit);

    /**
     * This relative path resolves against the base URL, whereas the leading slash in
     * updatePushSwitch resolves from the host root, so the two reach different URLs whenever the
     * base URL has a path segment.
     */
    @PUT("msg/push/switch")
    Flowable<String> setPushSwitch(@Body RequestBody params);

    @GET("msg/types/list")
    Flowable<List<MessageList>> getRecentList(@Query("messageType") int messageType, @Query("page") int page, @Query("limit") int limit);

    /**
     * Retrofit URL-encodes the id into the path, so an id containing a slash cannot split the path
     * into extra segments.
     */
    @POST("msg/read/{id}")
    Flowable<String> markMessageAsRead(@Path("id") String messageId);

    @POST("msg/read/{id}")
    Flowable<String> markMessageRead(@Path("id") String messageId);

    @POST("msg/read/{id}")
    Flowable<String> sendSmsCode(@Path("id") String messageId);

    /**
     * Cancels through a GET that carries the order number as the orderno query, unlike the POST
     * and PUT calls used elsewhere in this interface.
     */
    @GET("shoppingcar/order/cancel")
    Flowable<String> cancelOrder(@Query("orderno") String orderNo);
}
