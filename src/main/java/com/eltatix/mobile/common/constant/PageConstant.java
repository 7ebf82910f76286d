/*
 * Default paging values: start at page 1, with twenty items per page.
 */
package com.eltatix.mobile.common.constant;

public class PageConstant {
    // 默认页码
    public final static int FRIST_PAGE_NUM = 1;
    // 默认页大小
    public final static int DEFAULT_PAGE_SIZE = 20;
}
