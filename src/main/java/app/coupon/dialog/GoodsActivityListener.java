package app.coupon.dialog;

/**
 * 商品活动弹窗的Listener
 */
public interface GoodsActivityListener {

}
