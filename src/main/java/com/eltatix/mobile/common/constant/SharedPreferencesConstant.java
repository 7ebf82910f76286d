/*
 * Key names for small values kept in shared preferences, such as login state, auth token, chosen
 * city, search histories and first-run flags.
 */
package com.eltatix.mobile.common.constant;

public class SharedPreferencesConstant {
    // 微信回调的业务类型
    public final static String WECHAT_CALL_BACK_TYPE = "wechatCallBackType";

    public static final String APP_INVITE_CODE = "appInviteCode";

    /**
     * The constant name and the stored key differ. Changing the value would lose track of tokens
     * already saved under the old key.
     */
    public static final String AUTH_TOKEN = "bearerToken";

    //城市选择
    //APP已选择的城市
    public static final String CITY_INFO = "citySelected";
    //城市搜索记录
    public static final String CITY_HISTORY_INFO = "cityHistoryRecord";
    //搜索缓存记录
    public static final String RECENT_SEARCH_RECORD_SHOP = "searchRecordShop";
    /**
     * Each search history has its own key, so the histories for shops, all items and the other
     * kinds are kept apart.
     */
    public static final String RECENT_SEARCH_RECORD_ALL = "searchRecordAll";
    public static final String RECENT_SEARCH_RECORD_INTEGRALGOODS = "searchRecordIntegralGoods";
    public static final String RECENT_SEARCH_RECORD_COUPON = "searchRecordIntegralCoupon";
    public static final String RECENT_SEARCH_RECORD_SENDREDPACKET = "searchRecordSendRedPacket";
    public static final String RECENT_SEARCH_NORMAL_ORDER_RECORD_SHOP = "searchRecordNormalOrder";
    //是否设置了密码
    public static final String IS_SET_PAW_INTERGAL = "IsSetPassWordIntergal";

    //是否初次进入
    public static final String IS_FIRST = "isFirstInto";

    public static final String IS_FIRST_GPS = "isFirstGps";

    /**
     * LoginTask.ExitLogin writes false under this key on logout.
     */
    public static final String IS_LOGIN = "isLoginApp";

    public static final String SHOW_DISTANCE = "IsShowDistance";

    public static final String USER_INFO = "userInfo";

}
