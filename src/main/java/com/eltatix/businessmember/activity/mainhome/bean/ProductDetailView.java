/*
 * Holds the full detail of one product as plain data: scalar fields for the product, its
 * publisher, merchant, location and counters, plus a list of ProductSkusDTO entries and a list of
 * nested mchActivitiesBean entries. Every field is public and each has a getter and a setter that
 * read or write it unchanged, so direct field access and accessor calls see the same state. No
 * method validates, copies or defaults a value, so the object is filled field by field and then
 * read. Four Boolean fields (isCollect, isMulti, isRecomment, isUseSuperPacket) each have two
 * getter names and two setter names that touch the same field.
 */
package com.eltatix.businessmember.activity.mainhome.bean;

import java.util.List;

public class ProductDetailView {

    /**
     * Primitive boolean, so it defaults to false and can never be null, unlike the Boolean fields
     * below. It is read through isRoundPackOpen(), a method that shares the field's name, which
     * Java allows because fields and methods live in separate namespaces.
     */
    public boolean isRoundPackOpen;
    public int id;
    public String title;
    public String mainImage;
    public String slideshow;
    /**
     * Boxed Boolean: left unset it is null rather than false. Using it where a boolean is needed,
     * e.g. if (getIsRecomment()), unboxes it and throws NullPointerException when it is null. The
     * same holds for every Boolean field of this class.
     */
    public Boolean isRecomment;
    public Boolean isCollect;
    public Boolean returnable;
    public String detailImages;
    public Boolean isMulti;
    public String serviceTel;
    public int productType;
    public int collectId;
    public String nickName;
    public String headPhoto;
    public String inviteCode;
    public String publisherId;//发布人的ID
    public String createTime;
    public double pinTuanProfit;
    public int pinTuanTimes;
    public double price;
    public double points;
    public double sendPacket;
    public double oldPrice;
    /**
     * Declared int here but double in ProductSkusDTO, so assigning a SKU's productProfit to this
     * field needs an explicit cast that drops the fraction, e.g. 2.75 becomes 2.
     */
    public int productProfit;
    /**
     * A double while categoryId is an int. A whole value such as 12 is held as 12.0 and prints as
     * "12.0" if concatenated into a string.
     */
    public double subCategoryId;
    public int stockQuantity;
    public int outQuantity;
    public Boolean ispecial;
    public int logisticsId;
    public Boolean transport_IsPickUp;
    public Boolean transport_IsDelivery;
    public String contactCellphone;
    public String traffic;
    /**
     * Latitude and longitude default to 0.0 when never set, which cannot be told apart from a real
     * coordinate of zero.
     */
    public double latitude;
    public double longitude;
    public String streetAddress;
    public String mchName;
    public int categoryId;
    public String industryName;
    public double user_SuperPacketToFee; //优惠金额
    public Boolean isUseSuperPacket;
    public int stepNum;
    public String mchId;
    public int changeState;
    public int everyoneChangeCount;
    public int everyoneDayCount;
    public int productMchType;
    public String productGroupName;
    public int productGroupId;
    public String changeStateName;
    public int productState;
    public int publishType;
    public double shareAmount;
    public int originOrderCount;
    public int channel;
    public String mchLogo;
    public double user_Points;
    /**
     * Both lists stay null until set. They are stored and returned as the same reference, so a
     * caller that edits the list returned by a getter edits this object's list.
     */
    public List<ProductSkusDTO> productSkus;
    public List<mchActivitiesBean> mchActivities;

    public int getCategoryId() {
        return categoryId;
    }

    public int getChangeState() {
        return changeState;
    }

    public String getChangeStateName() {
        return changeStateName;
    }

    public int getChannel() {
        return channel;
    }

    /**
     * getCollect and getIsCollect both return isCollect, so either name reads the same value,
     * which may be null.
     */
    public Boolean getCollect() {
        return isCollect;
    }

    public int getCollectId() {
        return collectId;
    }

    public String getContactCellphone() {
        return contactCellphone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDetailImages() {
        return detailImages;
    }

    public int getEveryoneChangeCount() {
        return everyoneChangeCount;
    }

    public int getEveryoneDayCount() {
        return everyoneDayCount;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    /**
     * Returns 0 if id was never assigned, since int fields default to zero.
     */
    public int getId() {
        return id;
    }

    public String getIndustryName() {
        return industryName;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    /**
     * Same field as getCollect(); this name follows the field's own name.
     */
    public Boolean getIsCollect() {
        return isCollect;
    }

    public Boolean getIsMulti() {
        return isMulti;
    }

    public Boolean getIsRecomment() {
        return isRecomment;
    }

    public Boolean getIsUseSuperPacket() {
        return isUseSuperPacket;
    }

    public Boolean getIspecial() {
        return ispecial;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getLogisticsId() {
        return logisticsId;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMainImage() {
        return mainImage;
    }

    public List<mchActivitiesBean> getMchActivities() {
        return mchActivities;
    }

    public String getMchId() {
        return mchId;
    }

    public String getMchLogo() {
        return mchLogo;
    }

    public String getMchName() {
        return mchName;
    }

    /**
     * Twin of getIsMulti(); both read isMulti.
     */
    public Boolean getMulti() {
        return isMulti;
    }

    public String getNickName() {
        return nickName;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public int getOriginOrderCount() {
        return originOrderCount;
    }

    public int getOutQuantity() {
        return outQuantity;
    }

    public double getPinTuanProfit() {
        return pinTuanProfit;
    }

    public int getPinTuanTimes() {
        return pinTuanTimes;
    }

    public double getPoints() {
        return points;
    }

    /**
     * Prices are doubles, so sums of them carry binary rounding, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004, and nothing here rounds them.
     */
    public double getPrice() {
        return price;
    }

    public int getProductGroupId() {
        return productGroupId;
    }

    public String getProductGroupName() {
        return productGroupName;
    }

    public int getProductMchType() {
        return productMchType;
    }

    public int getProductProfit() {
        return productProfit;
    }

    public List<ProductSkusDTO> getProductSkus() {
        return productSkus;
    }

    public int getProductState() {
        return productState;
    }

    public int getProductType() {
        return productType;
    }

    public int getPublishType() {
        return publishType;
    }

    public String getPublisherId() {
        return publisherId;
    }

    /**
     * Twin of getIsRecomment(); both read isRecomment.
     */
    public Boolean getRecomment() {
        return isRecomment;
    }

    public Boolean getReturnable() {
        return returnable;
    }

    public double getSendPacket() {
        return sendPacket;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public double getShareAmount() {
        return shareAmount;
    }

    public String getSlideshow() {
        return slideshow;
    }

    public int getStepNum() {
        return stepNum;
    }

    /**
     * Returns stockQuantity as stored. Nothing here derives it from, or keeps it consistent with,
     * outQuantity.
     */
    public int getStockQuantity() {
        return stockQuantity;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public double getSubCategoryId() {
        return subCategoryId;
    }

    public String getTitle() {
        return title;
    }

    public String getTraffic() {
        return traffic;
    }

    public Boolean getTransport_IsDelivery() {
        return transport_IsDelivery;
    }

    public Boolean getTransport_IsPickUp() {
        return transport_IsPickUp;
    }

    /**
     * Twin of getIsUseSuperPacket(); both read isUseSuperPacket.
     */
    public Boolean getUseSuperPacket() {
        return isUseSuperPacket;
    }

    public double getUser_Points() {
        return user_Points;
    }

    public double getUser_SuperPacketToFee() {
        return user_SuperPacketToFee;
    }

    /**
     * Is-form accessor for the primitive flag; unlike the Boolean getters it cannot return null.
     */
    public boolean isRoundPackOpen() {
        return isRoundPackOpen;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setChangeState(int changeState) {
        this.changeState = changeState;
    }

    public void setChangeStateName(String changeStateName) {
        this.changeStateName = changeStateName;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    /**
     * Writes isCollect, the same field setIsCollect writes. Whichever of the two runs last decides
     * the stored value, and null is accepted.
     */
    public void setCollect(Boolean collect) {
        isCollect = collect;
    }

    public void setCollectId(int collectId) {
        this.collectId = collectId;
    }

    public void setContactCellphone(String contactCellphone) {
        this.contactCellphone = contactCellphone;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDetailImages(String detailImages) {
        this.detailImages = detailImages;
    }

    public void setEveryoneChangeCount(int everyoneChangeCount) {
        this.everyoneChangeCount = everyoneChangeCount;
    }

    public void setEveryoneDayCount(int everyoneDayCount) {
        this.everyoneDayCount = everyoneDayCount;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setIsCollect(Boolean isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsMulti(Boolean isMulti) {
        this.isMulti = isMulti;
    }

    public void setIsRecomment(Boolean isRecomment) {
        this.isRecomment = isRecomment;
    }

    public void setIsUseSuperPacket(Boolean isUseSuperPacket) {
        this.isUseSuperPacket = isUseSuperPacket;
    }

    public void setIspecial(Boolean ispecial) {
        this.ispecial = ispecial;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLogisticsId(int logisticsId) {
        this.logisticsId = logisticsId;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    /**
     * Keeps the caller's list itself, so later adds or removes on that list show up through
     * getMchActivities(). Passing null clears it.
     */
    public void setMchActivities(List<mchActivitiesBean> mchActivities) {
        this.mchActivities = mchActivities;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public void setMchLogo(String mchLogo) {
        this.mchLogo = mchLogo;
    }

    public void setMchName(String mchName) {
        this.mchName = mchName;
    }

    /**
     * Writes isMulti, the same field setIsMulti writes.
     */
    public void setMulti(Boolean multi) {
        isMulti = multi;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setOriginOrderCount(int originOrderCount) {
        this.originOrderCount = originOrderCount;
    }

    public void setOutQuantity(int outQuantity) {
        this.outQuantity = outQuantity;
    }

    public void setPinTuanProfit(double pinTuanProfit) {
        this.pinTuanProfit = pinTuanProfit;
    }

    public void setPinTuanTimes(int pinTuanTimes) {
        this.pinTuanTimes = pinTuanTimes;
    }

    public void setPoints(double points) {
        this.points = points;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductGroupId(int productGroupId) {
        this.productGroupId = productGroupId;
    }

    public void setProductGroupName(String productGroupName) {
        this.productGroupName = productGroupName;
    }

    public void setProductMchType(int productMchType) {
        this.productMchType = productMchType;
    }

    /**
     * Takes an int, so a fractional profit must be cast by the caller before it can be stored
     * here.
     */
    public void setProductProfit(int productProfit) {
        this.productProfit = productProfit;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up through
     * getProductSkus(). Passing null leaves the field null.
     */
    public void setProductSkus(List<ProductSkusDTO> productSkus) {
        this.productSkus = productSkus;
    }

    public void setProductState(int productState) {
        this.productState = productState;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setPublishType(int publishType) {
        this.publishType = publishType;
    }

    public void setPublisherId(String publisherId) {
        this.publisherId = publisherId;
    }

    /**
     * Writes isRecomment, the same field setIsRecomment writes.
     */
    public void setRecomment(Boolean recomment) {
        isRecomment = recomment;
    }

    public void setReturnable(Boolean returnable) {
        this.returnable = returnable;
    }

    public void setRoundPackOpen(boolean roundPackOpen) {
        isRoundPackOpen = roundPackOpen;
    }

    public void setSendPacket(double sendPacket) {
        this.sendPacket = sendPacket;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }

    public void setShareAmount(double shareAmount) {
        this.shareAmount = shareAmount;
    }

    public void setSlideshow(String slideshow) {
        this.slideshow = slideshow;
    }

    public void setStepNum(int stepNum) {
        this.stepNum = stepNum;
    }

    public void setStockQuantity(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    /**
     * Takes a double, so an int argument widens automatically, e.g. 5 is stored as 5.0.
     */
    public void setSubCategoryId(double subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTraffic(String traffic) {
        this.traffic = traffic;
    }

    public void setTransport_IsDelivery(Boolean transport_IsDelivery) {
        this.transport_IsDelivery = transport_IsDelivery;
    }

    public void setTransport_IsPickUp(Boolean transport_IsPickUp) {
        this.transport_IsPickUp = transport_IsPickUp;
    }

    /**
     * Writes isUseSuperPacket, the same field setIsUseSuperPacket writes.
     */
    public void setUseSuperPacket(Boolean useSuperPacket) {
        isUseSuperPacket = useSuperPacket;
    }

    public void setUser_Points(double user_Points) {
        this.user_Points = user_Points;
    }

    public void setUser_SuperPacketToFee(double user_SuperPacketToFee) {
        this.user_SuperPacketToFee = user_SuperPacketToFee;
    }

    /**
     * One entry of mchActivities. As a static nested class it holds no reference to an enclosing
     * ProductDetailView and can be created with new ProductDetailView.mchActivitiesBean(). Its
     * mchId and channel fields are separate from the outer class's fields of the same names.
     */
    public static class mchActivitiesBean {

        public String mchId;
        public String title;
        public int id;
        /**
         * An int that defaults to 0 when unset. Nothing here restricts its range.
         */
        public int type;
        public int mainId;
        public int channel;

        public int getChannel() {
            return channel;
        }

        public int getId() {
            return id;
        }

        public int getMainId() {
            return mainId;
        }

        public String getMchId() {
            return mchId;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMainId(int mainId) {
            this.mainId = mainId;
        }

        public void setMchId(String mchId) {
            this.mchId = mchId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }


}
