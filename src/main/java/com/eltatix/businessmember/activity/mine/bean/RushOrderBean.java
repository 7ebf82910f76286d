/*
 * Holds one order record as plain public fields. Each field has a getter and setter that read or
 * write it with no checks or conversion. Nothing in the class derives one field from another, so
 * status codes, their display names, amounts and button flags must each be filled in by whoever
 * builds the object. Because the fields are public, code can also bypass the accessors, and both
 * routes reach the same storage.
 */
package com.eltatix.businessmember.activity.mine.bean;

/**
 * A new instance has every int and double at 0, every boolean false and every String or Object
 * null until something sets it. Readers must therefore treat null text and zero amounts as values
 * that were never given.
 */
public class RushOrderBean {
    public int orderType; // 订单类型
    /**
     * pickupMchId and pickupMchName are separate strings, so setting the id does not fill in the
     * name.
     */
    public String pickupMchId; // 自提商家Code
    public String pickupMchName; // 自提商家名称
    /**
     * orderStatus, orderState, orderStateStr and orderStatusName are four independent fields.
     * Writing one never updates another, so a numeric code and its text can disagree unless both
     * are set together.
     */
    public int orderStatus; // 订单状态
    public String orderStatusName; // 订单状态名称
    public String orderNo; // 订单号
    /**
     * expressNo, expressCode and expressName are independent strings, each null until set on its
     * own.
     */
    public String expressNo; // 物流单号
    public String expressCode; // 物流公司编号
    public String expressName; // 物流公司
    public String mchName; // 店铺
    public String orderStateStr; // 抢购的当前状态
    public int orderState; // 购物车抢购状态
    public int takeState; // 参与活动状态
    /**
     * sessionId, hasTakeNum and takeState are plain ints with no range check, so zero or negative
     * values pass through their setters unchanged.
     */
    public int sessionId; // 抢购场次ID
    /**
     * orderAmount and paymentAmount are stored separately, and nothing here works one out from the
     * other. Because they are doubles, sums of them can carry binary rounding: 0.1 + 0.2 yields
     * 0.30000000000000004. Round them before display or comparison.
     */
    public double orderAmount; // 订单金额
    public double paymentAmount; // 支付金额
    /**
     * dealTime and payTime carry the same inline description but are distinct fields. Each must be
     * set on its own, and reading one says nothing about the other.
     */
    public String dealTime; // 支付时间
    public int hasTakeNum; // 已经抢购几件
    public int productId; // 商品ID
    /**
     * skuShowImage is typed Object, unlike the String productMainImage. A caller that wants text
     * must check or cast it and also handle null.
     */
    public Object skuShowImage; // sku图片
    public String productMainImage; // 商品图片
    public String skuDescribe; // 商品信息
    public String productTitle; // 商品标题
    public int quantity; // 数量
    public int skuId; // SkuID
    /**
     * superPacketNum, superPacketToFee and isUseSuperPacket are independent. Setting a count of 2
     * leaves superPacketToFee at 0.0 and the flag false until each is set too.
     */
    public double superPacketNum; // 使用超级红包个数
    /**
     * No line total is computed from unitPrice, quantity and expressFee. With unitPrice 12.5 and
     * quantity 3, orderAmount stays whatever was set rather than 37.5.
     */
    public double expressFee; // 物流费用
    public double unitPrice; // 商品单价
    public int publishType; // 发布者类型
    public String publisherId; // 发布者ID
    public double superPacketToFee; // 超级红包转换金额
    public boolean isUseSuperPacket; // 是否使用超级红包
    public String deliveryTime; // 送出时间
    /**
     * orderRefundStatusName and refundTypeName are separate texts, and nothing links them to
     * orderStatus. A refund name can be set while the main status stays unchanged.
     */
    public String orderRefundStatusName; // 退款状态名称
    public boolean isRecomment; // 是否已推荐
    public String closeTime; // 关闭时间
    public String payTime; // 支付时间
    public String refundTypeName;//退款类型
    public String createTime;//创建时间
    /**
     * The btnIsShow_ flags are read one per action. All start false, so an order whose flags were
     * never set shows none of the actions.
     */
    public boolean btnIsShow_Receipt;  //确认收货
    public boolean btnIsShow_CheckLogistics;  //查看物流
    public boolean btnIsShow_Cancel;  //取消订单
    public boolean btnIsShow_CheckPickupPoint;  //查看自提点
    public boolean btnIsShow_CheckPickupCode;  //查看提货码
    public boolean btnIsShow_Refund;  //申请退款
    public boolean btnIsShow_RefundDetail;  //退款详情
    /**
     * Two flags share one declaration, but each is an ordinary instance boolean that defaults to
     * false, exactly like the flags declared singly above.
     */
    public boolean btnIsShow_Delete,btnIsShow_Pay;  //是否显示删除键、支付键

    public String getRefundTypeName() {
        return refundTypeName;
    }

    public void setRefundTypeName(String refundTypeName) {
        this.refundTypeName = refundTypeName;
    }

    public int getOrderStatus() {
        return orderStatus;
    }


    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }


    public boolean isBtnIsShow_Delete() {
        return btnIsShow_Delete;
    }

    public void setBtnIsShow_Delete(boolean btnIsShow_Delete) {
        this.btnIsShow_Delete = btnIsShow_Delete;
    }

    public boolean isBtnIsShow_RefundDetail() {
        return btnIsShow_RefundDetail;
    }

    public void setBtnIsShow_RefundDetail(boolean btnIsShow_RefundDetail) {
        this.btnIsShow_RefundDetail = btnIsShow_RefundDetail;
    }

    public boolean isBtnIsShow_Refund() {
        return btnIsShow_Refund;
    }

    public void setBtnIsShow_Refund(boolean btnIsShow_Refund) {
        this.btnIsShow_Refund = btnIsShow_Refund;
    }

    public boolean isBtnIsShow_Receipt() {
        return btnIsShow_Receipt;
    }

    public void setBtnIsShow_Receipt(boolean btnIsShow_Receipt) {
        this.btnIsShow_Receipt = btnIsShow_Receipt;
    }

    public boolean isBtnIsShow_CheckLogistics() {
        return btnIsShow_CheckLogistics;
    }

    public void setBtnIsShow_CheckLogistics(boolean btnIsShow_CheckLogistics) {
        this.btnIsShow_CheckLogistics = btnIsShow_CheckLogistics;
    }

    public boolean isBtnIsShow_Cancel() {
        return btnIsShow_Cancel;
    }

    public void setBtnIsShow_Cancel(boolean btnIsShow_Cancel) {
        this.btnIsShow_Cancel = btnIsShow_Cancel;
    }

    public boolean isBtnIsShow_CheckPickupPoint() {
        return btnIsShow_CheckPickupPoint;
    }

    public void setBtnIsShow_CheckPickupPoint(boolean btnIsShow_CheckPickupPoint) {
        this.btnIsShow_CheckPickupPoint = btnIsShow_CheckPickupPoint;
    }

    public boolean isBtnIsShow_CheckPickupCode() {
        return btnIsShow_CheckPickupCode;
    }

    public void setBtnIsShow_CheckPickupCode(boolean btnIsShow_CheckPickupCode) {
        this.btnIsShow_CheckPickupCode = btnIsShow_CheckPickupCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public boolean isBtnIsShow_Pay() {
        return btnIsShow_Pay;
    }

    public void setBtnIsShow_Pay(boolean btnIsShow_Pay) {
        this.btnIsShow_Pay = btnIsShow_Pay;
    }
    public Object getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    /**
     * Because the getter is named isIsRecomment, the JavaBeans naming rule exposes a property
     * called isRecomment rather than recomment. Renaming the getter changes the property name that
     * introspection finds.
     */
    public boolean isIsRecomment() {
        return isRecomment;
    }

    public void setIsRecomment(boolean isRecomment) {
        this.isRecomment = isRecomment;
    }

    public String getOrderRefundStatusName() {
        return orderRefundStatusName;
    }

    public void setOrderRefundStatusName(String orderRefundStatusName) {
        this.orderRefundStatusName = orderRefundStatusName;
    }

    public Object getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    /**
     * The same naming rule makes this property isUseSuperPacket, because the getter carries the
     * doubled "is".
     */
    public boolean isIsUseSuperPacket() {
        return isUseSuperPacket;
    }

    public void setIsUseSuperPacket(boolean isUseSuperPacket) {
        this.isUseSuperPacket = isUseSuperPacket;
    }

    public double getSuperPacketToFee() {
        return superPacketToFee;
    }

    public void setSuperPacketToFee(double superPacketToFee) {
        this.superPacketToFee = superPacketToFee;
    }

    public String getPublisherId() {
        return publisherId;
    }

    public void setPublisherId(String publisherId) {
        this.publisherId = publisherId;
    }

    public int getPublishType() {
        return publishType;
    }

    public void setPublishType(int publishType) {
        this.publishType = publishType;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public double getExpressFee() {
        return expressFee;
    }

    public void setExpressFee(double expressFee) {
        this.expressFee = expressFee;
    }

    public double getSuperPacketNum() {
        return superPacketNum;
    }

    public void setSuperPacketNum(double superPacketNum) {
        this.superPacketNum = superPacketNum;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public String getDealTime() {
        return dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getMchName() {
        return mchName;
    }

    public void setMchName(String mchName) {
        this.mchName = mchName;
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

    public int getTakeState() {
        return takeState;
    }

    public void setTakeState(int takeState) {
        this.takeState = takeState;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public int getHasTakeNum() {
        return hasTakeNum;
    }

    public void setHasTakeNum(int hasTakeNum) {
        this.hasTakeNum = hasTakeNum;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public Object getSkuShowImage() {
        return skuShowImage;
    }

    public void setSkuShowImage(Object skuShowImage) {
        this.skuShowImage = skuShowImage;
    }

    public String getProductMainImage() {
        return productMainImage;
    }

    public void setProductMainImage(String productMainImage) {
        this.productMainImage = productMainImage;
    }

    public String getSkuDescribe() {
        return skuDescribe;
    }

    public void setSkuDescribe(String skuDescribe) {
        this.skuDescribe = skuDescribe;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getPickupMchId() {
        return pickupMchId;
    }

    public void setPickupMchId(String pickupMchId) {
        this.pickupMchId = pickupMchId;
    }

    public String getPickupMchName() {
        return pickupMchName;
    }

    public void setPickupMchName(String pickupMchName) {
        this.pickupMchName = pickupMchName;
    }

}
