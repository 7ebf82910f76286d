package com.eltatix.businessmember.activity.mine.bean;

import java.io.Serializable;
import java.util.List;

/** One order of the member's order list: first product, amounts, state and the action buttons it may show. */
public class MineOrderBean implements Serializable {
    public String orderNo, orderStatusName, orderRefundStatusName, mchName, productTitle, productMainImage, skuDescribe, pickupCode,
            receiverPhone;
    public int orderType, orderStatus, orderRefundStatus, refundType, turnToPage, mchCollectionType, productId, skuId, orderProductId,
            quantity, count;
    public double orderAmount, payAmount, unitPrice, unitPoints, expressFeePay, rechargeMoney;
    public boolean btnIsShow_Pay, btnIsShow_Cancel, btnIsShow_Refund, btnIsShow_RefundDetail, btnIsShow_Receipt,
            btnIsShow_CheckLogistics, btnIsShow_CheckPickupCode, btnIsShow_CheckPickupPoint, btnIsShow_Delete, btnIsShow_OnceAgain,
            btnIsRoundPack;
    public List<prodInfosBean> prodInfos;

    public String getOrderNo() { return orderNo; }
    public String getOrderStatusName() { return orderStatusName; }
    public String getOrderRefundStatusName() { return orderRefundStatusName; }
    public String getMchName() { return mchName; }
    public String getProductTitle() { return productTitle; }
    public String getProductMainImage() { return productMainImage; }
    public String getSkuDescribe() { return skuDescribe; }
    public String getPickupCode() { return pickupCode; }
    public String getReceiverPhone() { return receiverPhone; }
    public int getOrderType() { return orderType; }
    public int getOrderStatus() { return orderStatus; }
    public int getOrderRefundStatus() { return orderRefundStatus; }
    public int getRefundType() { return refundType; }
    public int getTurnToPage() { return turnToPage; }
    public int getMchCollectionType() { return mchCollectionType; }
    public int getProductId() { return productId; }
    public int getSkuId() { return skuId; }
    public int getOrderProductId() { return orderProductId; }
    public int getQuantity() { return quantity; }
    public int getCount() { return count; }
    public double getOrderAmount() { return orderAmount; }
    public double getPayAmount() { return payAmount; }
    public double getUnitPrice() { return unitPrice; }
    public double getUnitPoints() { return unitPoints; }
    public double getExpressFeePay() { return expressFeePay; }
    public double getRechargeMoney() { return rechargeMoney; }
    public boolean isBtnIsShow_Pay() { return btnIsShow_Pay; }
    public boolean isBtnIsShow_Cancel() { return btnIsShow_Cancel; }
    public boolean isBtnIsShow_Refund() { return btnIsShow_Refund; }
    public boolean isBtnIsShow_RefundDetail() { return btnIsShow_RefundDetail; }
    public boolean isBtnIsShow_Receipt() { return btnIsShow_Receipt; }
    public boolean isBtnIsShow_CheckLogistics() { return btnIsShow_CheckLogistics; }
    public boolean isBtnIsShow_CheckPickupCode() { return btnIsShow_CheckPickupCode; }
    public boolean isBtnIsShow_CheckPickupPoint() { return btnIsShow_CheckPickupPoint; }
    public boolean isBtnIsShow_Delete() { return btnIsShow_Delete; }
    public boolean isBtnIsShow_OnceAgain() { return btnIsShow_OnceAgain; }
    public boolean isBtnIsRoundPack() { return btnIsRoundPack; }
    public List<prodInfosBean> getProdInfos() { return prodInfos; }

    /** One product of the order (thumbnail strip, buy again). */
    public static class prodInfosBean implements Serializable {
        public String mainImage;
        public int productId, skuId, quantity;

        public String getImage() { return mainImage; }
        public int getProductId() { return productId; }
        public int getSkuId() { return skuId; }
        /** The quantity ordered, used as the count when buying again. */
        public int getOriginOrderCount() { return quantity; }
    }
}
