package com.eltatix.businessmember.activity.message.bean;

import java.io.Serializable;
import java.util.List;

/** An order as the order/refund detail endpoints return it; the *Seconds fields are decimal strings ("1800.0"). */
public class OrderDetailBean implements Serializable {
    public String orderNo, orderStatusName, orderRefundStatusName, mchName, createTime, payTime, closeTime, dealTime, deliveryTime,
            applyRefundTime, refundTime, effectiveTime, autoCancelSeconds, autoReceiptSeconds, autoRefundSeconds, pickupCode, pickupMchName,
            receiveName, receivePhone, receiverPhone, receiveAddr, remark, refundNo, refundReasonDescribe;
    public int orderType, orderStatus, mchCollectionType, payType, turnToPage, refundDealResult, equityType;
    public double orderAmount, payAmount, superPacketNum, expressFeePay, rechargeMoney, refundedAmount, refundSuperPacket;
    public boolean isRefundOrder, userUsedSuperPacket, btnIsRoundPack, btnIsShow_Pay, btnIsShow_Cancel, btnIsShow_Refund, btnIsShow_RefundDetail,
            btnIsShow_Receipt, btnIsShow_CheckLogistics, btnIsShow_CheckPickupCode, btnIsShow_CheckPickupPoint, btnIsShow_Delete,
            btnIsShow_OnceAgain, btnIsShow_QueryRefund;
    public List<OrderProductsBean> orderProducts;
    public List<NegotiationsBean> negotiations;

    public String getOrderNo() { return orderNo; }
    public String getOrderStatusName() { return orderStatusName; }
    public String getOrderRefundStatusName() { return orderRefundStatusName; }
    public String getMchName() { return mchName; }
    public String getCreateTime() { return createTime; }
    public String getPayTime() { return payTime; }
    public String getCloseTime() { return closeTime; }
    public String getDealTime() { return dealTime; }
    public String getDeliveryTime() { return deliveryTime; }
    public String getApplyRefundTime() { return applyRefundTime; }
    public String getRefundTime() { return refundTime; }
    public String getEffectiveTime() { return effectiveTime; }
    public String getAutoCancelSeconds() { return autoCancelSeconds; }
    public String getAutoReceiptSeconds() { return autoReceiptSeconds; }
    public String getAutoRefundSeconds() { return autoRefundSeconds; }
    public String getPickupCode() { return pickupCode; }
    public String getPickupMchName() { return pickupMchName; }
    public String getReceiveName() { return receiveName; }
    public String getReceivePhone() { return receivePhone; }
    public String getReceiverPhone() { return receiverPhone; }
    public String getReceiveAddr() { return receiveAddr; }
    public String getRemark() { return remark; }
    public String getRefundNo() { return refundNo; }
    public String getRefundReasonDescribe() { return refundReasonDescribe; }
    public int getOrderType() { return orderType; }
    public int getOrderStatus() { return orderStatus; }
    public int getMchCollectionType() { return mchCollectionType; }
    public int getPayType() { return payType; }
    public int getTurnToPage() { return turnToPage; }
    public int getRefundDealResult() { return refundDealResult; }
    public int getEquityType() { return equityType; }
    public double getOrderAmount() { return orderAmount; }
    public double getPayAmount() { return payAmount; }
    public double getSuperPacketNum() { return superPacketNum; }
    public double getExpressFeePay() { return expressFeePay; }
    public double getRechargeMoney() { return rechargeMoney; }
    public double getRefundedAmount() { return refundedAmount; }
    public double getRefundSuperPacket() { return refundSuperPacket; }
    public boolean isIsRefundOrder() { return isRefundOrder; }
    public boolean isUserUsedSuperPacket() { return userUsedSuperPacket; }
    public boolean isBtnIsRoundPack() { return btnIsRoundPack; }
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
    public boolean isBtnIsShow_QueryRefund() { return btnIsShow_QueryRefund; }
    public List<OrderProductsBean> getOrderProducts() { return orderProducts; }
    public List<NegotiationsBean> getNegotiations() { return negotiations; }

    public static class OrderProductsBean implements Serializable {
        public String mainImage, productTitle, skuDescrible;
        public int quantity, orderType, orderProductId, orderRefundStatus, points, originOrderCount, productId, refundType, skuId;
        public double payPrice, unitPrice, prodAmout, superPacketToFee;
        public boolean userUsedSuperPacket, isRefundOrder, prod_BtnIsShow_OnceAgain, prod_BtnIsShow_Refund, prod_BtnIsShow_RefundDetail, refundChecked;

        public String getMainImage() { return mainImage; }
        public String getProductTitle() { return productTitle; }
        public String getSkuDescrible() { return skuDescrible; }
        public int getQuantity() { return quantity; }
        public int getOrderType() { return orderType; }
        public int getOrderProductId() { return orderProductId; }
        public int getOrderRefundStatus() { return orderRefundStatus; }
        public int getPoints() { return points; }
        public int getOriginOrderCount() { return originOrderCount; }
        public int getProductId() { return productId; }
        public int getRefundType() { return refundType; }
        public int getSkuId() { return skuId; }
        public double getPayPrice() { return payPrice; }
        public double getUnitPrice() { return unitPrice; }
        public double getProdAmout() { return prodAmout; }
        public double getSuperPacketToFee() { return superPacketToFee; }
        public boolean isUserUsedSuperPacket() { return userUsedSuperPacket; }
        public boolean isIsRefundOrder() { return isRefundOrder; }
        public boolean isRefundOrder() { return isRefundOrder; }
        public boolean isProd_BtnIsShow_OnceAgain() { return prod_BtnIsShow_OnceAgain; }
        public boolean isProd_BtnIsShow_Refund() { return prod_BtnIsShow_Refund; }
        public boolean isProd_BtnIsShow_RefundDetail() { return prod_BtnIsShow_RefundDetail; }
        public boolean isRefundChecked() { return refundChecked; }
        public void setRefundChecked(boolean refundChecked) { this.refundChecked = refundChecked; }
    }

    public static class NegotiationsBean implements Serializable {
        public String createTime, reasonDescribe, refundDescribe, refundImages;
        public int negotiationType;
        public double refundMoney, refundSuperPacket;

        public String getCreateTime() { return createTime; }
        public String getReasonDescribe() { return reasonDescribe; }
        public String getRefundDescribe() { return refundDescribe; }
        public String getRefundImages() { return refundImages; }
        public int getNegotiationType() { return negotiationType; }
        public double getRefundMoney() { return refundMoney; }
        public double getRefundSuperPacket() { return refundSuperPacket; }
    }
}
