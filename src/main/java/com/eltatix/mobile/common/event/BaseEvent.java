package com.eltatix.mobile.common.event;

/** Base type of the events posted on the event bus. */
public class BaseEvent {
}
