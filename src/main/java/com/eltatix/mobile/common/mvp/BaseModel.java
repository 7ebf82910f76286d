/*
 * Abstract model contract: subclasses set up their data in init and release it in destroy.
 */
package com.eltatix.mobile.common.mvp;

/**
 * @Description:  model基类
 */
public abstract class BaseModel {

    public abstract void init();

    public abstract void destroy();
}
