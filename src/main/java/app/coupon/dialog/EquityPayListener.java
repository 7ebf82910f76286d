package app.coupon.dialog;

/**
 * 权益购买弹窗的Listener
 */
public interface EquityPayListener {
}
