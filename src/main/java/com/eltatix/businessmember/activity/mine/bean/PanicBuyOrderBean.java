package com.eltatix.businessmember.activity.mine.bean;

/**
 * Order row for panic-buy lists, also reused for refund and return orders (the fields below the
 * marker). Every field is public and also has accessors that reach the same storage, so code may
 * read or write either way. Unset strings stay null, numbers 0 and flags false.
 */
public class PanicBuyOrderBean {
    public  String pickupMchName;  //自取商铺名
    public String skuDescribe;  //规格描述
    public int hasTakeNum;
    public int takeNum;
    public int takeState;
    public String expressName;  //快递名称
    public String expressCode;  //快递代码
    public String mchName; //商铺名称
    public int payType;
    public int quantity;   //数量
    public double unitPrice; // 单件产品，单价，例如有三件，就是*3
    /**
     * Held as a String, not a number. Any countdown must parse it and cope with null or
     * non-numeric text before using it as seconds.
     */
    public String autoCancelSeconds;
    public String orderStatusName; // 订单状态名称
    public String applyRefundTime; //退款申请时间
    public String dealRefundTime; //已处理退款时间
    public double amount;  //金额
    public String productTitle;    //订单标题
    public int productId;  //产品id
    public String productMainImage;    //产品图片
    public int orderType;  //订单类型
    /**
     * orderState and orderStatus are separate fields with separate accessors. Writing one never
     * changes the other, nor orderStateStr or orderStatusName.
     */
    public int orderState;
    public int orderStatus;
    public int skuId;
    public boolean isRefundOrder;   //是否有售后
    public boolean isRecomment;
    /**
     * All nine flags default to false. Each has its own isBtnIsShow_ and setBtnIsShow_ pair,
     * declared further down in a different order from this list.
     */
    public boolean btnIsShow_Pay,btnIsShow_Cancel,btnIsShow_CheckPickupCode,btnIsShow_CheckPickupPoint,btnIsShow_CheckLogistics,btnIsShow_Receipt,btnIsShow_Refund,btnIsShow_RefundDetail,btnIsShow_Delete;
    //**************退款退货订单使用*************************//
    public String orderNo;
    public int orderRefundStatus;
    public String orderRefundStatusName;
    public int sessionId;
    /**
     * Stored as int, while orderAmount, amount and paymentAmount are double. Its getter and setter
     * use int too, so changing the type means changing all three.
     */
    public int refundedAmount;//退款金额
    public String refundNo;    //退款退货编号
    public int superPacketNum;
    public int superPacketToFee;
    public double orderAmount; //订单金额
    public String createTime;  //创建时间
    public String refundTypeName; // 退款方式名称
    /**
     * The accessor names copy this spelling (getRefundrReason, setRefundrReason), so renaming the
     * field means renaming both.
     */
    public String refundrReason; //退货退款原因
    public String refundTime; //退款时间
    public String expressNo; //快递单号
    public String addrName;
    public String addrPhone;
    public String addrDetail;
    /**
     * A String like autoCancelSeconds, so parse it before using it as a number.
     */
    public String autoReceiptSeconds;
    /**
     * The initializer runs at construction, so 2 holds until something assigns the field or calls
     * setMchCollectionType. An explicit 0 replaces it.
     */
    public int mchCollectionType = 2;//店铺收款方式，默认2
    public String deliveryTime;//订单发货时间
    public double expressFee;//商品运费
    public double paymentAmount; //支付金额
    public String payTime;

    /**
     * closeTime, dealTime, refundSuperPacket, refundType and orderStateStr are declared among the
     * accessors. Java lets methods use fields declared later, so their position has no effect.
     */
    public String closeTime;

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public String dealTime;//订单处理时间
    public int refundDealResult;//退款处理结果

    public int getRefundDealResult() {
        return refundDealResult;
    }

    public void setRefundDealResult(int refundDealResult) {
        this.refundDealResult = refundDealResult;
    }

    public String getDealTime() {
        return dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getRefundrReason() {
        return refundrReason;
    }

    public void setRefundrReason(String refundrReason) {
        this.refundrReason = refundrReason;
    }

    public double getExpressFee() {
        return expressFee;
    }

    public void setExpressFee(double expressFee) {
        this.expressFee = expressFee;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getOrderRefundStatusName() {
        return orderRefundStatusName;
    }

    public void setOrderRefundStatusName(String orderRefundStatusName) {
        this.orderRefundStatusName = orderRefundStatusName;
    }
    public String getSkuDescribe() {
        return skuDescribe;
    }

    public void setSkuDescribe(String skuDescribe) {
        this.skuDescribe = skuDescribe;
    }
    public String getAutoReceiptSeconds() {
        return autoReceiptSeconds;
    }

    public void setAutoReceiptSeconds(String autoReceiptSeconds) {
        this.autoReceiptSeconds = autoReceiptSeconds;
    }


    public String getAddrDetail() {
        return addrDetail;
    }

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }

    public String getAddrPhone() {
        return addrPhone;
    }

    public void setAddrPhone(String addrPhone) {
        this.addrPhone = addrPhone;
    }

    public String getAddrName() {
        return addrName;
    }

    public void setAddrName(String addrName) {
        this.addrName = addrName;
    }

    public int getHasTakeNum() {
        return hasTakeNum;
    }

    public void setHasTakeNum(int hasTakeNum) {
        this.hasTakeNum = hasTakeNum;
    }

    public int getTakeNum() {
        return takeNum;
    }

    public void setTakeNum(int takeNum) {
        this.takeNum = takeNum;
    }

    public int getTakeState() {
        return takeState;
    }

    public void setTakeState(int takeState) {
        this.takeState = takeState;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public String getMchName() {
        return mchName;
    }

    public void setMchName(String mchName) {
        this.mchName = mchName;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getAutoCancelSeconds() {
        return autoCancelSeconds;
    }

    public void setAutoCancelSeconds(String autoCancelSeconds) {
        this.autoCancelSeconds = autoCancelSeconds;
    }
    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public String getApplyRefundTime() {
        return applyRefundTime;
    }

    public void setApplyRefundTime(String applyRefundTime) {
        this.applyRefundTime = applyRefundTime;
    }

    public String getDealRefundTime() {
        return dealRefundTime;
    }

    public void setDealRefundTime(String dealRefundTime) {
        this.dealRefundTime = dealRefundTime;
    }

    public boolean isBtnIsShow_Cancel() {
        return btnIsShow_Cancel;
    }

    public void setBtnIsShow_Cancel(boolean btnIsShow_Cancel) {
        this.btnIsShow_Cancel = btnIsShow_Cancel;
    }

    public boolean isBtnIsShow_Pay() {
        return btnIsShow_Pay;
    }

    public void setBtnIsShow_Pay(boolean btnIsShow_Pay) {
        this.btnIsShow_Pay = btnIsShow_Pay;
    }

    public boolean isBtnIsShow_CheckPickupCode() {
        return btnIsShow_CheckPickupCode;
    }

    public void setBtnIsShow_CheckPickupCode(boolean btnIsShow_CheckPickupCode) {
        this.btnIsShow_CheckPickupCode = btnIsShow_CheckPickupCode;
    }

    public boolean isBtnIsShow_CheckPickupPoint() {
        return btnIsShow_CheckPickupPoint;
    }

    public void setBtnIsShow_CheckPickupPoint(boolean btnIsShow_CheckPickupPoint) {
        this.btnIsShow_CheckPickupPoint = btnIsShow_CheckPickupPoint;
    }

    public boolean isBtnIsShow_CheckLogistics() {
        return btnIsShow_CheckLogistics;
    }

    public void setBtnIsShow_CheckLogistics(boolean btnIsShow_CheckLogistics) {
        this.btnIsShow_CheckLogistics = btnIsShow_CheckLogistics;
    }

    public boolean isBtnIsShow_Receipt() {
        return btnIsShow_Receipt;
    }

    public void setBtnIsShow_Receipt(boolean btnIsShow_Receipt) {
        this.btnIsShow_Receipt = btnIsShow_Receipt;
    }

    public boolean isBtnIsShow_Refund() {
        return btnIsShow_Refund;
    }

    public void setBtnIsShow_Refund(boolean btnIsShow_Refund) {
        this.btnIsShow_Refund = btnIsShow_Refund;
    }

    public boolean isBtnIsShow_RefundDetail() {
        return btnIsShow_RefundDetail;
    }

    public void setBtnIsShow_RefundDetail(boolean btnIsShow_RefundDetail) {
        this.btnIsShow_RefundDetail = btnIsShow_RefundDetail;
    }

    public boolean isBtnIsShow_Delete() {
        return btnIsShow_Delete;
    }

    public void setBtnIsShow_Delete(boolean btnIsShow_Delete) {
        this.btnIsShow_Delete = btnIsShow_Delete;
    }

    public String getPickupMchName() {
        return pickupMchName;
    }

    public void setPickupMchName(String pickupMchName) {
        this.pickupMchName = pickupMchName;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public int getRefundedAmount() {
        return refundedAmount;
    }

    public void setRefundedAmount(int refundedAmount) {
        this.refundedAmount = refundedAmount;
    }

    public String getRefundTypeName() {
        return refundTypeName;
    }

    public void setRefundTypeName(String refundTypeName) {
        this.refundTypeName = refundTypeName;
    }

    public int getOrderRefundStatus() {
        return orderRefundStatus;
    }

    public void setOrderRefundStatus(int orderRefundStatus) {
        this.orderRefundStatus = orderRefundStatus;
    }

    public int getMchCollectionType() {
        return mchCollectionType;
    }

    public void setMchCollectionType(int mchCollectionType) {
        this.mchCollectionType = mchCollectionType;
    }

    /**
     * Reads refundSuperPacket, which is declared just below rather than in the refund-section
     * field list at the top.
     */
    public int getRefundSuperPacket() {
        return refundSuperPacket;
    }

    public void setRefundSuperPacket(int refundSuperPacket) {
        this.refundSuperPacket = refundSuperPacket;
    }

    public int refundSuperPacket;
    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * refundType is an int code. refundTypeName holds the text separately, and setting one never
     * updates the other.
     */
    public int getRefundType() {
        return refundType;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public int refundType;



    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    public int getSuperPacketNum() {
        return superPacketNum;
    }

    public void setSuperPacketNum(int superPacketNum) {
        this.superPacketNum = superPacketNum;
    }

    public int getSuperPacketToFee() {
        return superPacketToFee;
    }

    public void setSuperPacketToFee(int superPacketToFee) {
        this.superPacketToFee = superPacketToFee;
    }


    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }
    public String getOrderStateStr() {
        return orderStateStr;
    }

    public void setOrderStateStr(String orderStateStr) {
        this.orderStateStr = orderStateStr;
    }
    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public String orderStateStr;
    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    /**
     * isRecomment has two accessor pairs, isRecomment/setRecomment and
     * isIsRecomment/setIsRecomment, and both share this one field.
     */
    public boolean isRecomment() {
        return isRecomment;
    }

    public void setRecomment(boolean recomment) {
        isRecomment = recomment;
    }

    /**
     * isRefundOrder likewise has two pairs, isRefundOrder/setRefundOrder here and
     * isIsRefundOrder/setIsRefundOrder below. Both read and write the same field, so a value set
     * through one pair is seen through the other.
     */
    public boolean isRefundOrder() {
        return isRefundOrder;
    }

    public void setRefundOrder(boolean refundOrder) {
        isRefundOrder = refundOrder;
    }

    public String getProductMainImage() {
        return productMainImage;
    }

    public void setProductMainImage(String productMainImage) {
        this.productMainImage = productMainImage;
    }
    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }
    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
    /**
     * Returns the same field as isRecomment().
     */
    public boolean isIsRecomment() {
        return isRecomment;
    }

    public void setIsRecomment(boolean isRecomment) {
        this.isRecomment = isRecomment;
    }

    public boolean isIsRefundOrder() {
        return isRefundOrder;
    }

    public void setIsRefundOrder(boolean isRefundOrder) {
        this.isRefundOrder = isRefundOrder;
    }
}
