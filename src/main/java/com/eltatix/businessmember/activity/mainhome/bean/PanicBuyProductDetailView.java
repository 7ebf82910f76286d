package com.eltatix.businessmember.activity.mainhome.bean;

import java.util.List;

/**
 * Full detail of a panic-buy product. Field names follow the keys in the sample. Keys with no
 * field, such as nowTime, overTime and requestid, are not kept. latitude and longitude do not
 * appear in the sample and stay 0.0 unless set.
 */
public class PanicBuyProductDetailView {


    /**
     * id : 516
     * productGroupId : -1
     * categoryId : 8
     * subCategoryId : 0
     * productType : 2
     * title : 'Carte de fidélité
     * mainImage :
     * slideshow :
     * detailImages :
     * price : 13.3
     * oldPrice : 21.0
     * stockQuantity : 2
     * outQuantity : 0
     * user_Points : 0
     * points : 0
     * pinTuanProfit : 0
     * productProfit : 0
     * createTime :
     * isRecomment : true
     * isMulti : false
     * publisherId :
     * productState : 1
     * returnable : false
     * isUseSuperPacket : false
     * user_SuperPacketToFee : 0
     * publishType : 1
     * sendPacket : 0
     * inviteCode :
     * requestid :
     * pinTuanTimes : 0
     * isCollect : false
     * collectId : 0
     * changeState : 0
     * overTime :
     * changeStateName :
     * nickName :
     * changeStartTime :
     * changeEndTime :
     * nowTime :
     * scoreLimitTime : 1
     * mchId :
     * mchName :
     * contactCellphone :
     * headPhoto :
     * streetAddress :
     * everyoneChangeCount : 1
     * everyoneDayCount : 1
     * categoryPacketId : 0
     * logisticsId : 3
     * productGroupName : 暂无
     * transport_IsPickUp : false
     * transport_IsDelivery : true
     * serviceTel :
     * shareAmount : 0.0
     * isRoundPackOpen : false
     * rushProState : 2
     * rushProStateStr : 抢购开始，快来抢吧~
     * nowMaxId : 1
     * productSkus : []
     */

    public int id;
    /**
     * The sample pairs -1 with productGroupName 暂无, as PanicBuyProductBean does.
     */
    public int productGroupId;
    public int categoryId;
    public int subCategoryId;
    public int productType;
    public String title;
    public String mainImage;
    public String slideshow;
    public String detailImages;
    /**
     * Unlike oldPrice and PanicBuyProductBean.price, this is a String, for example "13.3". Parse
     * it before any arithmetic. A null or non-numeric value makes Double.parseDouble throw.
     */
    public String price;
    public double oldPrice;
    public int stockQuantity;
    /**
     * Kept separately from stockQuantity. The sample has stock 2 and out 0.
     */
    public int outQuantity;
    public int user_Points;
    public int points;
    public int pinTuanProfit;
    public int productProfit;
    /**
     * createTime and the other time fields are plain strings. This class does not parse them.
     */
    public String createTime;
    public boolean isRecomment;
    public boolean isMulti;
    public String publisherId;
    public int productState;
    public boolean returnable;
    public boolean isUseSuperPacket;
    public int user_SuperPacketToFee;
    public int publishType;
    public int sendPacket;
    public String inviteCode;
    public int pinTuanTimes;
    public boolean isCollect;
    public int collectId;
    public int changeState;
    public String changeStateName;
    public String nickName;
    public String mchId;
    public String mchName;
    public String contactCellphone;
    public String headPhoto;
    public String streetAddress;
    public int everyoneChangeCount;
    public int everyoneDayCount;
    public int categoryPacketId;
    public int logisticsId;
    public String productGroupName;
    public boolean transport_IsPickUp;
    public boolean transport_IsDelivery;
    public String serviceTel;
    public double shareAmount;
    public boolean isRoundPackOpen;
    public int rushProState;
    public String rushProStateStr;
    public int nowMaxId;
    /**
     * Can be an empty list, as in the sample. In the sample each SKU's productId equals this
     * product's id (516).
     */
    public List<ProductSkusBean> productSkus;
    /**
     * Default 0.0 when the data has no coordinates, so 0.0 is not a reliable sign of a real
     * position.
     */
    public double latitude;
    public double longitude;

    public int getCategoryId() {
        return categoryId;
    }

    public int getCategoryPacketId() {
        return categoryPacketId;
    }

    public int getChangeState() {
        return changeState;
    }

    public String getChangeStateName() {
        return changeStateName;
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

    public int getId() {
        return id;
    }

    public String getInviteCode() {
        return inviteCode;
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

    public String getMchId() {
        return mchId;
    }

    public String getMchName() {
        return mchName;
    }

    public String getNickName() {
        return nickName;
    }

    public int getNowMaxId() {
        return nowMaxId;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public int getOutQuantity() {
        return outQuantity;
    }

    public int getPinTuanProfit() {
        return pinTuanProfit;
    }

    public int getPinTuanTimes() {
        return pinTuanTimes;
    }

    public int getPoints() {
        return points;
    }

    public String getPrice() {
        return price;
    }

    public int getProductGroupId() {
        return productGroupId;
    }

    public String getProductGroupName() {
        return productGroupName;
    }

    public int getProductProfit() {
        return productProfit;
    }

    public List<ProductSkusBean> getProductSkus() {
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

    public int getRushProState() {
        return rushProState;
    }

    public String getRushProStateStr() {
        return rushProStateStr;
    }

    public int getSendPacket() {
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

    public int getStockQuantity() {
        return stockQuantity;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public int getSubCategoryId() {
        return subCategoryId;
    }

    public String getTitle() {
        return title;
    }

    public int getUser_Points() {
        return user_Points;
    }

    public int getUser_SuperPacketToFee() {
        return user_SuperPacketToFee;
    }

    /**
     * isCollect() and isIsCollect() read the same field, and setCollect and setIsCollect write it.
     * The same doubling holds for isMulti, isRecomment and isUseSuperPacket, so either name gives
     * the same value.
     */
    public boolean isCollect() {
        return isCollect;
    }

    public boolean isIsCollect() {
        return isCollect;
    }

    public boolean isIsMulti() {
        return isMulti;
    }

    public boolean isIsRecomment() {
        return isRecomment;
    }

    public boolean isIsUseSuperPacket() {
        return isUseSuperPacket;
    }

    public boolean isMulti() {
        return isMulti;
    }

    public boolean isRecomment() {
        return isRecomment;
    }

    public boolean isReturnable() {
        return returnable;
    }

    public boolean isRoundPackOpen() {
        return isRoundPackOpen;
    }

    public boolean isTransport_IsDelivery() {
        return transport_IsDelivery;
    }

    public boolean isTransport_IsPickUp() {
        return transport_IsPickUp;
    }

    public boolean isUseSuperPacket() {
        return isUseSuperPacket;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryPacketId(int categoryPacketId) {
        this.categoryPacketId = categoryPacketId;
    }

    public void setChangeState(int changeState) {
        this.changeState = changeState;
    }

    public void setChangeStateName(String changeStateName) {
        this.changeStateName = changeStateName;
    }

    public void setCollect(boolean collect) {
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

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setIsCollect(boolean collect) {
        isCollect = collect;
    }

    public void setIsMulti(boolean multi) {
        isMulti = multi;
    }

    public void setIsRecomment(boolean recomment) {
        isRecomment = recomment;
    }

    public void setIsUseSuperPacket(boolean useSuperPacket) {
        isUseSuperPacket = useSuperPacket;
    }

    /**
     * An int argument picks this overload and is widened to double. A fractional latitude goes
     * through setLatitude(double). Longitude has only the double setter.
     */
    public void setLatitude(int latitude) {
        this.latitude = latitude;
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

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public void setMchName(String mchName) {
        this.mchName = mchName;
    }

    public void setMulti(boolean multi) {
        isMulti = multi;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNowMaxId(int nowMaxId) {
        this.nowMaxId = nowMaxId;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setOutQuantity(int outQuantity) {
        this.outQuantity = outQuantity;
    }

    public void setPinTuanProfit(int pinTuanProfit) {
        this.pinTuanProfit = pinTuanProfit;
    }

    public void setPinTuanTimes(int pinTuanTimes) {
        this.pinTuanTimes = pinTuanTimes;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductGroupId(int productGroupId) {
        this.productGroupId = productGroupId;
    }

    public void setProductGroupName(String productGroupName) {
        this.productGroupName = productGroupName;
    }

    public void setProductProfit(int productProfit) {
        this.productProfit = productProfit;
    }

    public void setProductSkus(List<ProductSkusBean> productSkus) {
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

    public void setRecomment(boolean recomment) {
        isRecomment = recomment;
    }

    public void setReturnable(boolean returnable) {
        this.returnable = returnable;
    }

    public void setRoundPackOpen(boolean roundPackOpen) {
        isRoundPackOpen = roundPackOpen;
    }

    public void setRushProState(int rushProState) {
        this.rushProState = rushProState;
    }

    public void setRushProStateStr(String rushProStateStr) {
        this.rushProStateStr = rushProStateStr;
    }

    public void setSendPacket(int sendPacket) {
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

    public void setStockQuantity(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public void setSubCategoryId(int subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransport_IsDelivery(boolean transport_IsDelivery) {
        this.transport_IsDelivery = transport_IsDelivery;
    }

    public void setTransport_IsPickUp(boolean transport_IsPickUp) {
        this.transport_IsPickUp = transport_IsPickUp;
    }

    public void setUseSuperPacket(boolean useSuperPacket) {
        isUseSuperPacket = useSuperPacket;
    }

    public void setUser_Points(int user_Points) {
        this.user_Points = user_Points;
    }

    public void setUser_SuperPacketToFee(int user_SuperPacketToFee) {
        this.user_SuperPacketToFee = user_SuperPacketToFee;
    }

    /**
     * One SKU of the product. skuPrice and skuOldPrice are ints (sample 19), so they hold only
     * whole numbers, while the product price is a decimal string.
     */
    public static class ProductSkusBean {
        /**
         * id : 2336
         * productId : 516
         * skuPrice : 19
         * skuOldPrice : 0
         * skuStockQuantity : 0
         * skuOutQuantity : 1
         * productProfit : 0
         * skuDescribe : 红色版5片
         * productSkuState : 1
         * sendPacket : 0
         */

        public int id;
        public int productId;
        public int skuPrice;
        public int skuOldPrice;
        /**
         * The sample has skuStockQuantity 0 next to skuOutQuantity 1. Read the two counts
         * separately.
         */
        public int skuStockQuantity;
        public int skuOutQuantity;
        public int productProfit;
        public String skuDescribe;
        /**
         * showImage does not appear in the sample and stays null unless set.
         */
        public String showImage;
        public int productSkuState;
        public int sendPacket;

        public int getId() {
            return id;
        }

        public int getProductId() {
            return productId;
        }

        public int getProductProfit() {
            return productProfit;
        }

        public int getProductSkuState() {
            return productSkuState;
        }

        public int getSendPacket() {
            return sendPacket;
        }

        public String getShowImage() {
            return showImage;
        }

        public String getSkuDescribe() {
            return skuDescribe;
        }

        public int getSkuOldPrice() {
            return skuOldPrice;
        }

        public int getSkuOutQuantity() {
            return skuOutQuantity;
        }

        public int getSkuPrice() {
            return skuPrice;
        }

        public int getSkuStockQuantity() {
            return skuStockQuantity;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setProductProfit(int productProfit) {
            this.productProfit = productProfit;
        }

        public void setProductSkuState(int productSkuState) {
            this.productSkuState = productSkuState;
        }

        public void setSendPacket(int sendPacket) {
            this.sendPacket = sendPacket;
        }

        public void setShowImage(String showImage) {
            this.showImage = showImage;
        }

        public void setSkuDescribe(String skuDescribe) {
            this.skuDescribe = skuDescribe;
        }

        public void setSkuOldPrice(int skuOldPrice) {
            this.skuOldPrice = skuOldPrice;
        }

        public void setSkuOutQuantity(int skuOutQuantity) {
            this.skuOutQuantity = skuOutQuantity;
        }

        public void setSkuPrice(int skuPrice) {
            this.skuPrice = skuPrice;
        }

        public void setSkuStockQuantity(int skuStockQuantity) {
            this.skuStockQuantity = skuStockQuantity;
        }
    }
}
