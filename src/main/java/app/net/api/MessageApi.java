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

/**
 * updatePushSwitch's path starts with a slash, so Retrofit resolves it from the host root and
 * ignores any path in the base URL; the other paths here are relative. readAll and readMessage are
 * POSTs without a body.
 */
public interface MessageApi {
    /**
     * 全部已读
     */
    @POST("msg/read/all")
    h.b.e_2<String> readAll();


    /**
     * 消息记录
     */
    @GET("msg/types/list")
    h.b.e_2<List<MessageList>> getMessageList(@Query("messageType") int messgeType, @Query("page") int page, @Query("limit") int pageSize);

    /**
     * 设置消息已读
     */
    @POST("msg/read/{id}")
    h.b.e_2<String> readMessage(@Path("id") String messageId);


    /**
     * 获取红包收益或者支出记录
     * @param PacketType 红包类型
     * @param IncomeType 收支类型
     * @param page 当前页码
     * @param limit 每页显示数
     */
    @GET("api/user/packetrecords")
    h.b.e_2<List<PacketRecordsBean>> getPacketRecords(@Query("PacketType") int PacketType, @Query("IncomeType") int IncomeType, @Query("page") int page, @Query("limit") int limit);

    /**
     * 获取推送开关
     */
    @GET("msg/push/switch/state")
    h.b.e_2<MessageSetting> getPushSwitchState();


    /**
     * 更新推送开关
     */
    @PUT("/msg/push/switch")
    h.b.e_2<String> updatePushSwitch(@Body RequestBody params);
}
