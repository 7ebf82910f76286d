/*
 * Empty marker type; RefundReasonDialog casts its listener to a concrete type before calling it.
 */
package app.coupon.dialog;

public interface RefundReasonCallback {
}
