/*
 * Event with no data, whose type alone signals a logout to its receivers.
 */
package com.eltatix.businessmember.activity.mainhome.event;

import com.eltatix.mobile.common.event.BaseEvent;

/**
 * 退出登录事件
 */


@SuppressWarnings("unused")
public class LogOutEvent extends BaseEvent {
  public LogOutEvent(){

    }
}
