package com.eltatix.businessmember.http.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * cookie存储接口
 */
public interface CookieStore {

    /**
     * 保存url对应所有cookie
     */
    void saveCookie(HttpUrl url, List<Cookie> cookies);

    /**
     * 保存url对应的cookie
     */
    void saveCookie(HttpUrl url, Cookie cookie);

    /**
     * 加载url所有的cookie
     */
    List<Cookie> loadCookie(HttpUrl url);


    /**
     * 获取url对应的所有Cookie
     */
    List<Cookie> getCookie(HttpUrl url);


    /**
     * 获取所有的Cookie
     */
    List<Cookie> getAllCookie();

    /**
     * 移除url对应所有的Cookie
     */
    boolean removeCookie(HttpUrl url);

    /**
     * 移除url对应的Cookie
     */
    boolean removeCookie(HttpUrl url, Cookie cookie);


    /**
     * 移除所有的Cookie
     */
    boolean removeAllCookie();


}
