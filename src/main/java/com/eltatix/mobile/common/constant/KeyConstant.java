/*
 * String key names, mostly prefixed EXTRA_, used to pass values such as a web page address and
 * title, product, sku, order and address data, and a privacy-agreement flag.
 */
package com.eltatix.mobile.common.constant;

/**
 * Has the same simple name as HttpConstant.KeyConstant, so the imports decide which class a caller
 * gets.
 */
public class KeyConstant {

    /**
     * 跳转类型
     */
    public static final String EXTRA_TYPE = "extra_type";
    public static final String AGREEMENT_PRIVACY = "isAgreementPrivacy";//隐私协议状态
    public static final String EXTRA_ISSERVICE_ORDER = "extra_isservice_order";
    /**
     * 数量
     */
    public static final String EXTRA_NUM = "num";
    /**
     * 接收flg标识
     */
    public static final String EXTRA_MODEL = "extra_model";
    public static final String EXTRA_TAB_POS = "int_tab_pos";
    /**
     * 商品ID
     */
    public static final String EXTRA_PRODUCT_ID = "productId";
    public static final String EXTRA_GOODID = "goodId";
    /**
     * skuId
     */
    public static final String EXTRA_SKU_ID = "skuId";
    /**
     * 拼团标识
     */
    public static final String EXTRA_ISGROUP = "isGroup";
    public static final String WEB_URL = "web-url";
    public static final String WEB_TITLE = "web-title";
    public static final String EXTRA_ORDERNUMBER = "extra_ordernumber";
    public static final String EXTRA_INTEGRAL = "extra_integral";
    /**
     * The constant is named for pay money, but its stored value is "extra_total_price". Writers
     * and readers must both use this constant.
     */
    public static final String EXTRA_PAY_MONEY = "extra_total_price";
    public static final String EXTRA_PARATER = "extra_order_parater";
    public static final String EXTRA_ORDER_BEAN = "extra_order_bean";
    public static final String EXTRA_ADDRESSID = "int_addressId";
}
