package app.coupon.dialog;

/**
 * Declares no methods. GoodsSpecDialog casts it to MineGoodShopItemListener before every call.
 */
public interface SpecSelectListener {

}
