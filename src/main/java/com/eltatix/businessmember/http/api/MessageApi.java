package com.eltatix.businessmember.http.api;

import com.eltatix.businessmember.activity.mainhome.bean.MessageRich;
import com.eltatix.businessmember.activity.mainhome.bean.MessageType;
import com.eltatix.businessmember.activity.message.bean.MessageList;
import com.eltatix.businessmember.activity.message.bean.PacketRecordsBean;
import com.eltatix.mobile.common.net.http.model.BaseHttpResult;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every int parameter here is primitive, so it is always sent and none can be left off the query.
 * doRead and doRich place the id into the path, URL-encoded. getCount is decoded as a
 * List<MessageList>, not a bare number.
 */
public interface MessageApi {
    /**
     * 查询未读消息数量
     */
    @GET("msg/unread/count")
    Flowable<List<MessageList>> getCount();

    /**
     * 根据消息类型查询所有消息
     */
    @GET("msg/types/list")
    Flowable<List<MessageList>> getMessageList(
            @Query("messageType") int messageType,
            @Query("page") int page,
            @Query("limit") int limit
    );

    /**
     * 根据消息id单个阅读消息
     * @param id
     */
    @POST("msg/read/{id}")
    Flowable<String> doRead(@Path("id") String id);

    /**
     * 获取富文本消息
     */
    @POST("msg/rich/{id}")
    Flowable<BaseHttpResult<MessageRich>> doRich(@Path("id") String id);

    /**
     * 一键阅读所有消息
     */
    @POST("msg/read/all")
    Flowable<String> clearAllMsg();

    /**
     * 查询所有消息类型
     */
    @GET("msg/types")
    Flowable<List<MessageType>> getMessageType();

    /**
     * 收益明细消息
     */

    @GET("api/user/packetrecords")
    Flowable<List<PacketRecordsBean>> getDetailedRecords(
            @Query("PacketType") int PacketType,
            @Query("IncomeType") int IncomeType,
            @Query("page") int page,
            @Query("limit") int limit
    );
}
