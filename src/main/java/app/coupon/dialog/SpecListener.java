package app.coupon.dialog;

/**
 * Marker with no methods. SpecDialog casts it to ShopDetailsActivity.ShopSpecListener.
 */
public abstract interface SpecListener {
}
