/*
 * Generic marker with no methods; MenuDialog casts its listener to LoginParams.
 */
package app.coupon.dialog;

public abstract interface MenuListener<T> {
}
