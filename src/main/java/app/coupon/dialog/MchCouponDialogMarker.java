/*
 * Declares an empty marker interface with no methods to implement.
 */
package app.coupon.dialog;

public interface MchCouponDialogMarker {
}
