/*
 * Holds one order as shown in order and after-sale views: buyer and receiver details, payment and
 * delivery times, status codes, refund request data, and a list of Products line items. Both
 * classes implement Serializable, and Products must do so because serializing the order writes
 * each element of products. Every accessor only reads or writes its public field. No status is
 * interpreted, no time string is parsed and no amount is summed, so count and paymentAmount are
 * never checked against products.
 */
package com.eltatix.businessmember.activity.shop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, the runtime computes one from the class structure. Changing
 * the set of fields therefore makes earlier serialized forms unreadable.
 */
public class LogisticsOrder implements Serializable {
    public String orderNo;
    public int userId;
    /**
     * Every time field in this class is a String kept exactly as received. Any ordering,
     * comparison or reformatting has to be done by the caller after parsing.
     */
    public String applyRefundTime;//申请退款时间 (已拒绝)
    public String closeReason;//订单关闭原因
    public String closeTime;
    /**
     * Held separately from products and not recomputed from the quantities of the Products
     * entries, so both must be updated together.
     */
    public int count;//商品数量
    public String createTime;
    public String dealTime;//拒绝或者同意时间
    public String deliveryTime;
    public String detail;
    /**
     * expressFee, paymentAmount and refundedAmount are doubles stored as given. Nothing here
     * checks that refundedAmount stays within paymentAmount.
     */
    public double expressFee;//运费
    public String memo;//订单备注:顾客下单时可以填写该字段
    public String name;
    public String nickName;
    /**
     * This is the order-level after-sale status. Each Products entry carries its own
     * orderRefundStatus, and the two are not kept in step here.
     */
    public int orderRefundStatus;//售后状态
    public int orderStatus;//整单的订单状态
    public String payTime;//支付时间
    public int payType;//支付方式
    public double paymentAmount;//实付金额
    public String phone;//商家手机号
    public String pickupNo;//自提码
    public String reasonDescribe;//原因描述，申请退款原因
    public String receiverAddress;//省市县乡+详细地址
    public String receiverName;//收件人名字
    public String receiverPhone;
    public String refundDescribe;//备注描述
    /**
     * Kept as one String; this class does not split it into a list.
     */
    public String refundImages;//退款凭证图片
    public String refundNo;//退款流水号
    public double refundedAmount;//退款金额

    public String headPhoto;
    /**
     * Read and written through isAllAferSale and setAllAferSale, which keep the field's spelling.
     * It is set independently of the per-product orderRefundStatus values.
     */
    public boolean isAllAferSale;
    public String remark;
    public int refundType;//退款类型
    public String refundTime;//退款时间

    /**
     * Null until setProducts is called. If the list implementation is not Serializable,
     * serializing the order fails even though Products itself is.
     */
    public List<Products> products;

    public String getApplyRefundTime() {
        return applyRefundTime;
    }

    public String getCloseReason() {
        return closeReason;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public int getCount() {
        return count;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDealTime() {
        return dealTime;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getDetail() {
        return detail;
    }

    public double getExpressFee() {
        return expressFee;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public String getMemo() {
        return memo;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderRefundStatus() {
        return orderRefundStatus;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getPayTime() {
        return payTime;
    }

    public int getPayType() {
        return payType;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public String getPhone() {
        return phone;
    }

    public String getPickupNo() {
        return pickupNo;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this order's products.
     */
    public List<Products> getProducts() {
        return products;
    }

    public String getReasonDescribe() {
        return reasonDescribe;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getRefundDescribe() {
        return refundDescribe;
    }

    public String getRefundImages() {
        return refundImages;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public int getRefundType() {
        return refundType;
    }

    public double getRefundedAmount() {
        return refundedAmount;
    }

    public String getRemark() {
        return remark;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isAllAferSale() {
        return isAllAferSale;
    }

    public void setAllAferSale(boolean allAferSale) {
        isAllAferSale = allAferSale;
    }

    public void setApplyRefundTime(String applyRefundTime) {
        this.applyRefundTime = applyRefundTime;
    }

    public void setCloseReason(String closeReason) {
        this.closeReason = closeReason;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setExpressFee(double expressFee) {
        this.expressFee = expressFee;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderRefundStatus(int orderRefundStatus) {
        this.orderRefundStatus = orderRefundStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPaymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPickupNo(String pickupNo) {
        this.pickupNo = pickupNo;
    }

    public void setProducts(List<Products> products) {
        this.products = products;
    }

    public void setReasonDescribe(String reasonDescribe) {
        this.reasonDescribe = reasonDescribe;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setRefundDescribe(String refundDescribe) {
        this.refundDescribe = refundDescribe;
    }

    public void setRefundImages(String refundImages) {
        this.refundImages = refundImages;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public void setRefundedAmount(double refundedAmount) {
        this.refundedAmount = refundedAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * One line item of the order, with its own after-sale state. As a static nested class it holds
     * no hidden reference to the enclosing order, so it serializes on its own.
     */
    public static class Products implements Serializable {
        public String closeReason;//售后关闭原因(已关闭)
        public int id;
        public int orderRefundStatus;
        /**
         * Stored independently of quantity; no amount is computed from the two in this class.
         */
        public double payPrice;
        public String productMainImage;
        public String productTitle;
        public int quantity;
        public String refundTime;
        public String skuDescribe;
        /**
         * Held as a String like the other times; no countdown or arithmetic is done on it here.
         */
        public String surplusTime;

        public String getCloseReason() {
            return closeReason;
        }

        public int getId() {
            return id;
        }

        public int getOrderRefundStatus() {
            return orderRefundStatus;
        }

        public double getPayPrice() {
            return payPrice;
        }

        public String getProductMainImage() {
            return productMainImage;
        }

        public String getProductTitle() {
            return productTitle;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getRefundTime() {
            return refundTime;
        }

        public String getSkuDescribe() {
            return skuDescribe;
        }

        public String getSurplusTime() {
            return surplusTime;
        }

        public void setCloseReason(String closeReason) {
            this.closeReason = closeReason;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrderRefundStatus(int orderRefundStatus) {
            this.orderRefundStatus = orderRefundStatus;
        }

        public void setPayPrice(double payPrice) {
            this.payPrice = payPrice;
        }

        public void setProductMainImage(String productMainImage) {
            this.productMainImage = productMainImage;
        }

        public void setProductTitle(String productTitle) {
            this.productTitle = productTitle;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setRefundTime(String refundTime) {
            this.refundTime = refundTime;
        }

        public void setSkuDescribe(String skuDescribe) {
            this.skuDescribe = skuDescribe;
        }

        public void setSurplusTime(String surplusTime) {
            this.surplusTime = surplusTime;
        }
    }


}
