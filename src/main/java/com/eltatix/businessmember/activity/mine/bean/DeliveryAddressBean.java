/*
 * Bundles an order's address, product and merchant details with an optional nested DeliveryBean
 * holding the shop's contact, location and opening data. Every field is public and mirrored by a
 * getter and setter over that same field, and no setter validates, converts or copies. Several
 * facts appear twice in different forms, such as transportType beside the two transport booleans
 * and rushProState beside rushProStateStr; nothing here keeps those pairs in step, so code that
 * changes one must set the other itself.
 */
package com.eltatix.businessmember.activity.mine.bean;

public class DeliveryAddressBean {

    /**
     * Null until set, so callers must check it before reading shop details.
     */
    public DeliveryBean delivery;
    public String addrDetail;
    public String orderNo;
    /**
     * Unset int ids read as 0, which cannot be told apart from an id that really is 0.
     */
    public int addressId;
    public int productId;
    public String mainImage;
    public String title;
    public String addrName;
    public String mchName;
    public String addrPhone;
    /**
     * Prices are strings, so nothing here checks that they hold numbers; callers parse or show
     * them as given.
     */
    public String price;
    public String oldPrice;
    /**
     * startTime and endTime are raw strings with no parsing and no check that one precedes the
     * other.
     */
    public String startTime;
    public String endTime;
    /**
     * The numeric state and its text in rushProStateStr are set independently.
     */
    public int rushProState;
    /**
     * transportType is an int while transport_IsDelivery and transport_IsPickUp are separate
     * booleans; all three can be set together or apart.
     */
    public int transportType;
    /**
     * hasToStore is an int rather than a boolean, so values other than 0 and 1 are stored as
     * given.
     */
    public int hasToStore;
    public String rushProStateStr;
    public boolean transport_IsDelivery;
    public boolean transport_IsPickUp;
    /**
     * An int that reads as 0 when unset.
     */
    public int mchCollectionType;
    /**
     * Stored as given; negative values are not rejected.
     */
    public int stockQuantity;
    public int productType;
    public int sessionId;

    public DeliveryBean getDelivery() {
        return delivery;
    }

    public void setDelivery(DeliveryBean delivery) {
        this.delivery = delivery;
    }

    public String getAddrDetail() {
        return addrDetail;
    }

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getMainImage() {
        return mainImage;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddrName() {
        return addrName;
    }

    public void setAddrName(String addrName) {
        this.addrName = addrName;
    }

    public String getMchName() {
        return mchName;
    }

    public void setMchName(String mchName) {
        this.mchName = mchName;
    }

    public String getAddrPhone() {
        return addrPhone;
    }

    public void setAddrPhone(String addrPhone) {
        this.addrPhone = addrPhone;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getRushProState() {
        return rushProState;
    }

    public void setRushProState(int rushProState) {
        this.rushProState = rushProState;
    }

    public int getTransportType() {
        return transportType;
    }

    public void setTransportType(int transportType) {
        this.transportType = transportType;
    }

    public int getHasToStore() {
        return hasToStore;
    }

    public void setHasToStore(int hasToStore) {
        this.hasToStore = hasToStore;
    }

    public String getRushProStateStr() {
        return rushProStateStr;
    }

    public void setRushProStateStr(String rushProStateStr) {
        this.rushProStateStr = rushProStateStr;
    }

    public boolean isTransport_IsDelivery() {
        return transport_IsDelivery;
    }

    public void setTransport_IsDelivery(boolean transport_IsDelivery) {
        this.transport_IsDelivery = transport_IsDelivery;
    }

    public boolean isTransport_IsPickUp() {
        return transport_IsPickUp;
    }

    public void setTransport_IsPickUp(boolean transport_IsPickUp) {
        this.transport_IsPickUp = transport_IsPickUp;
    }

    public int getMchCollectionType() {
        return mchCollectionType;
    }

    public void setMchCollectionType(int mchCollectionType) {
        this.mchCollectionType = mchCollectionType;
    }

    public int getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Shop details nested under delivery, again with public fields plus getters and setters.
     */
    public static class DeliveryBean {

        /**
         * An int, so any fractional distance must be dropped before it is set.
         */
        public int distance;
        public String logo;
        public String mchName;
        public String mchAddress;
        public String mchPhone;
        /**
         * Three latitude/longitude pairs are kept: the plain pair and the tX_ and bD_ pairs. No
         * conversion between them happens here, so each pair holds only what was set on it.
         */
        public double longitude;
        public double latitude;
        public double tX_Latitude;
        public double tX_Longitude;
        public double bD_Latitude;
        public double bD_Longitude;
        /**
         * A boolean, so an unset value reads as false.
         */
        public boolean businessState;
        /**
         * A free string; nothing here relates it to businessState.
         */
        public String businessTime;

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getMchName() {
            return mchName;
        }

        public void setMchName(String mchName) {
            this.mchName = mchName;
        }

        public String getMchAddress() {
            return mchAddress;
        }

        public void setMchAddress(String mchAddress) {
            this.mchAddress = mchAddress;
        }

        public String getMchPhone() {
            return mchPhone;
        }

        public void setMchPhone(String mchPhone) {
            this.mchPhone = mchPhone;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        /**
         * The accessor names use an upper-case TX_ while the field begins with a lower-case t; the
         * getter still returns that field.
         */
        public double getTX_Latitude() {
            return tX_Latitude;
        }

        public void setTX_Latitude(double tX_Latitude) {
            this.tX_Latitude = tX_Latitude;
        }

        public double getTX_Longitude() {
            return tX_Longitude;
        }

        public void setTX_Longitude(double tX_Longitude) {
            this.tX_Longitude = tX_Longitude;
        }

        public double getBD_Latitude() {
            return bD_Latitude;
        }

        public void setBD_Latitude(double bD_Latitude) {
            this.bD_Latitude = bD_Latitude;
        }

        public double getBD_Longitude() {
            return bD_Longitude;
        }

        public void setBD_Longitude(double bD_Longitude) {
            this.bD_Longitude = bD_Longitude;
        }

        public boolean isBusinessState() {
            return businessState;
        }

        public void setBusinessState(boolean businessState) {
            this.businessState = businessState;
        }

        public String getBusinessTime() {
            return businessTime;
        }

        public void setBusinessTime(String businessTime) {
            this.businessTime = businessTime;
        }
    }
}
