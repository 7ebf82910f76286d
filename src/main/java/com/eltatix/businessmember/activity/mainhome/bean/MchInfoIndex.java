/*
 * Holds one index record as a tree of mutable data objects. The root carries three flags, a
 * description, a MchInfo and a MchDiscounts, and MchDiscounts in turn holds lists of
 * MchCouponPreferential, MemberCardActivity and products plus a group of random_ values. Every
 * class here implements Serializable and every field is public, so state can be read or written
 * either through the fields or through the get, is and set methods, which only read or assign. No
 * method validates, copies or converts anything: unset references stay null, numbers 0 and
 * booleans false.
 */
package com.eltatix.businessmember.activity.mainhome.bean;

import java.io.Serializable;
import java.util.List;

/**
 * None of these classes declares a serialVersionUID, so the serialization runtime derives one from
 * each class's structure. Adding, removing or renaming a field changes it, and bytes written
 * before the change then fail to deserialize. Serializing also throws NotSerializableException if
 * a list field holds a List implementation that is not itself Serializable.
 */
public class MchInfoIndex implements Serializable {

    /**
     * Stays null until set, so code that walks into its lists has to check this reference first.
     */
    public MchDiscounts mchDiscounts;

    /**
     * Both flags default to false, so a freshly built instance reads as false for each until a
     * setter or direct assignment says otherwise.
     */
    public boolean anyMch;
    public boolean anyProduct;
    /**
     * The field has the same name as its getter, which Java allows because fields and methods use
     * separate namespaces; the setter drops the "is" prefix and is named setRoundPackOpen.
     */
    public boolean isRoundPackOpen;
    public MchInfo mchInfo;
    /**
     * Separate from MchInfo.description; setting one never changes the other, so the two can
     * disagree.
     */
    public String description;

    /**
     * Returns the stored value unchanged, including null.
     */
    public String getDescription() {

        return description;
    }

    /**
     * Returns the same nested object, not a copy, so changes made through the returned reference
     * show up in this index.
     */
    public MchDiscounts getMchDiscounts() {
        return mchDiscounts;
    }

    public MchInfo getMchInfo() {
        return mchInfo;
    }

    public boolean isAnyMch() {
        return anyMch;
    }

    public boolean isAnyProduct() {
        return anyProduct;
    }

    public boolean isRoundPackOpen() {
        return isRoundPackOpen;
    }

    public void setAnyMch(boolean anyMch) {
        this.anyMch = anyMch;
    }

    public void setAnyProduct(boolean anyProduct) {
        this.anyProduct = anyProduct;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Stores the given reference as is; passing null clears it, and a later getMchDiscounts() then
     * returns null.
     */
    public void setMchDiscounts(MchDiscounts mchDiscounts) {
        this.mchDiscounts = mchDiscounts;
    }

    public void setMchInfo(MchInfo mchInfo) {
        this.mchInfo = mchInfo;
    }

    /**
     * The assignment needs no "this." because the parameter name differs from the field name.
     */
    public void setRoundPackOpen(boolean roundPackOpen) {
        isRoundPackOpen = roundPackOpen;
    }

    /**
     * A static nested class, so it can be created and serialized without a MchInfoIndex around it.
     * It groups three lists with the random_ scalar fields, and nothing links them.
     */
    public static class MchDiscounts implements Serializable {
        /**
         * Each list may be null (never set) or empty (set to an empty list), and callers have to
         * handle both cases separately.
         */
        public List<MchCouponPreferential> mchCouponPreferential;

        public List<MemberCardActivity> memberCardActivity;

        /**
         * The element type is the lower-case nested class products declared further down, not a
         * java.util type.
         */
        public List<products> products;

        /**
         * Start and end times are kept as raw strings with no parsing or format check, so any text
         * passes through, and comparing them as strings is not the same as comparing times.
         */
        public String random_EndTime;

        /**
         * Defaults to false; its getter is isRandom_IsOpen, with the underscore kept.
         */
        public boolean random_IsOpen;

        /**
         * The three random_ amounts are independent doubles defaulting to 0.0. Nothing here keeps
         * random_MinMoney at or below random_MaxMoney, so the order has to be checked by whoever
         * uses them.
         */
        public double random_MaxMoney;

        public double random_MinMoney;

        public double random_SatisfyMoney;

        public String random_StartTime;

        /**
         * Returns the stored list itself, so adding or removing elements through the result
         * changes this object.
         */
        public List<MchCouponPreferential> getMchCouponPreferential() {
            return mchCouponPreferential;
        }

        public List<MemberCardActivity> getMemberCardActivity() {
            return memberCardActivity;
        }

        public List<products> getProducts() {
            return products;
        }

        public String getRandom_EndTime() {
            return random_EndTime;
        }

        public double getRandom_MaxMoney() {
            return random_MaxMoney;
        }

        public double getRandom_MinMoney() {
            return random_MinMoney;
        }

        public double getRandom_SatisfyMoney() {
            return random_SatisfyMoney;
        }

        public String getRandom_StartTime() {
            return random_StartTime;
        }

        public boolean isRandom_IsOpen() {
            return random_IsOpen;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list are
         * seen here too.
         */
        public void setMchCouponPreferential(List<MchCouponPreferential> mchCouponPreferential) {
            this.mchCouponPreferential = mchCouponPreferential;
        }

        public void setMemberCardActivity(List<MemberCardActivity> memberCardActivity) {
            this.memberCardActivity = memberCardActivity;
        }

        public void setProducts(List<products> products) {
            this.products = products;
        }

        public void setRandom_EndTime(String random_EndTime) {
            this.random_EndTime = random_EndTime;
        }

        public void setRandom_IsOpen(boolean random_IsOpen) {
            this.random_IsOpen = random_IsOpen;
        }

        public void setRandom_MaxMoney(double random_MaxMoney) {
            this.random_MaxMoney = random_MaxMoney;
        }

        public void setRandom_MinMoney(double random_MinMoney) {
            this.random_MinMoney = random_MinMoney;
        }

        public void setRandom_SatisfyMoney(double random_SatisfyMoney) {
            this.random_SatisfyMoney = random_SatisfyMoney;
        }

        public void setRandom_StartTime(String random_StartTime) {
            this.random_StartTime = random_StartTime;
        }

        /**
         * A flat record: every field is a primitive or a String, so a fresh instance has no null
         * members except its Strings. It carries three separate coordinate pairs: plain, bD_ and
         * tX_.
         */
        public static class MchCouponPreferential implements Serializable {

            public String address;

            /**
             * The count is an int and the amount a double; nothing ties one to the other.
             */
            public int cashCount;

            public double cashMoney;

            public String createTime;

            /**
             * Stored as an int here, while MchInfo.distance is a double and MchView.distance an
             * Integer; moving a value such as 12.7 into this field needs a cast, which truncates
             * it to 12.
             */
            public int distance;

            public String endTime;

            /**
             * Like the other int counters in this class (exchangeCount, surplus, userChangeCount,
             * userDayCount), this defaults to 0, and no code here keeps any relation between them.
             */
            public int everyoneChangeCount;

            public int everyoneDayCount;

            public int exchangeCount;

            /**
             * A primitive int, so an unset id reads as 0 and cannot be told apart from a real id
             * of 0.
             */
            public int id;

            /**
             * The plain pair is held apart from the bD_ and tX_ pairs below; setting one pair
             * leaves the other two unchanged.
             */
            public double latitude;

            public double longitude;

            public String mchId;

            public String mchName;

            public String name;

            public String phone;

            public String remark;

            /**
             * Money values are binary doubles, so sums can be inexact: 0.1 + 0.2 gives
             * 0.30000000000000004, not 0.3. Compare them with a tolerance or convert them through
             * BigDecimal.valueOf before exact arithmetic.
             */
            public double satisfyMoney;

            public String slogan;

            public String startTime;

            public int surplus;

            public double taskMoney;

            /**
             * A bare int with no mapping defined here, like type below; whatever reads it sets its
             * meaning.
             */
            public int ticketColor;

            public int type;

            public int userChangeCount;

            public int userDayCount;
            /**
             * 百度经纬度
             */
            public double bD_Latitude;

            /**
             * Pairs with bD_Latitude above; the two are set and read independently.
             */
            public double bD_Longitude;
            /**
             * 腾讯经纬度
             */
            public double tX_Latitude;

            /**
             * Pairs with tX_Latitude above; as with the other pairs, nothing keeps both halves set
             * together.
             */
            public double tX_Longitude;

            public String getAddress() {
                return address;
            }

            public int getCashCount() {
                return cashCount;
            }

            public double getCashMoney() {
                return cashMoney;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getDistance() {
                return distance;
            }

            public String getEndTime() {
                return endTime;
            }

            public int getEveryoneChangeCount() {
                return everyoneChangeCount;
            }

            public int getEveryoneDayCount() {
                return everyoneDayCount;
            }

            public int getExchangeCount() {
                return exchangeCount;
            }

            public int getId() {
                return id;
            }

            public double getLatitude() {
                return latitude;
            }

            public double getLongitude() {
                return longitude;
            }

            public String getMchId() {
                return mchId;
            }

            public String getMchName() {
                return mchName;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getRemark() {
                return remark;
            }

            public double getSatisfyMoney() {
                return satisfyMoney;
            }

            public String getSlogan() {
                return slogan;
            }

            public String getStartTime() {
                return startTime;
            }

            public int getSurplus() {
                return surplus;
            }

            public double getTaskMoney() {
                return taskMoney;
            }

            public int getTicketColor() {
                return ticketColor;
            }

            public int getType() {
                return type;
            }

            public int getUserChangeCount() {
                return userChangeCount;
            }

            public int getUserDayCount() {
                return userDayCount;
            }

            /**
             * The accessor keeps the field's lower-case first letter (getbD_Latitude,
             * gettX_Latitude), unlike MchView, which uses getBD_Latitude.
             */
            public double getbD_Latitude() {
                return bD_Latitude;
            }

            public double getbD_Longitude() {
                return bD_Longitude;
            }

            public double gettX_Latitude() {
                return tX_Latitude;
            }

            public double gettX_Longitude() {
                return tX_Longitude;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setCashCount(int cashCount) {
                this.cashCount = cashCount;
            }

            public void setCashMoney(double cashMoney) {
                this.cashMoney = cashMoney;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDistance(int distance) {
                this.distance = distance;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setEveryoneChangeCount(int everyoneChangeCount) {
                this.everyoneChangeCount = everyoneChangeCount;
            }

            public void setEveryoneDayCount(int everyoneDayCount) {
                this.everyoneDayCount = everyoneDayCount;
            }

            public void setExchangeCount(int exchangeCount) {
                this.exchangeCount = exchangeCount;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }

            public void setMchId(String mchId) {
                this.mchId = mchId;
            }

            public void setMchName(String mchName) {
                this.mchName = mchName;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setSatisfyMoney(double satisfyMoney) {
                this.satisfyMoney = satisfyMoney;
            }

            public void setSlogan(String slogan) {
                this.slogan = slogan;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setSurplus(int surplus) {
                this.surplus = surplus;
            }

            public void setTaskMoney(double taskMoney) {
                this.taskMoney = taskMoney;
            }

            public void setTicketColor(int ticketColor) {
                this.ticketColor = ticketColor;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUserChangeCount(int userChangeCount) {
                this.userChangeCount = userChangeCount;
            }

            public void setUserDayCount(int userDayCount) {
                this.userDayCount = userDayCount;
            }

            public void setbD_Latitude(double bD_Latitude) {
                this.bD_Latitude = bD_Latitude;
            }

            public void setbD_Longitude(double bD_Longitude) {
                this.bD_Longitude = bD_Longitude;
            }

            public void settX_Latitude(double tX_Latitude) {
                this.tX_Latitude = tX_Latitude;
            }

            public void settX_Longitude(double tX_Longitude) {
                this.tX_Longitude = tX_Longitude;
            }
        }

        /**
         * Records use beginTime where the other classes here use startTime, so code copying
         * between them has to map the name by hand.
         */
        public static class MemberCardActivity implements Serializable {

            public String beginTime;
            public String createTime;
            public String endTime;
            public int id;
            public String mchId;
            public double presentAmount;
            public double rechargeAmount;
            public double totalConsumeAmount;
            public double totalRechargeAmount;
            /**
             * Declared as a double although the name reads as a count, so a value of 3 reads back
             * as 3.0, and casting to int truncates, turning 2.9 into 2.
             */
            public double totalRechargeCount;

            /**
             * Defaults to false and is changed only by setClick or by direct assignment; no other
             * member reads or sets it.
             */
            public boolean isClick;

            public boolean isClick() {
                return isClick;
            }

            public void setClick(boolean click) {
                isClick = click;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public int getId() {
                return id;
            }

            public String getMchId() {
                return mchId;
            }

            public double getPresentAmount() {
                return presentAmount;
            }

            public double getRechargeAmount() {
                return rechargeAmount;
            }

            public double getTotalConsumeAmount() {
                return totalConsumeAmount;
            }

            public double getTotalRechargeAmount() {
                return totalRechargeAmount;
            }

            public double getTotalRechargeCount() {
                return totalRechargeCount;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMchId(String mchId) {
                this.mchId = mchId;
            }

            public void setPresentAmount(double presentAmount) {
                this.presentAmount = presentAmount;
            }

            public void setRechargeAmount(double rechargeAmount) {
                this.rechargeAmount = rechargeAmount;
            }

            public void setTotalConsumeAmount(double totalConsumeAmount) {
                this.totalConsumeAmount = totalConsumeAmount;
            }

            public void setTotalRechargeAmount(double totalRechargeAmount) {
                this.totalRechargeAmount = totalRechargeAmount;
            }

            public void setTotalRechargeCount(double totalRechargeCount) {
                this.totalRechargeCount = totalRechargeCount;
            }
        }

        /**
         * The class name is lower case and also used as the element type of MchDiscounts.products;
         * renaming it means changing that list's type as well.
         */
        public static class products implements Serializable {


            /**
             * classifyId and parentClassifyId are independent ints defaulting to 0; no code here
             * checks that they form a valid parent and child.
             */
            public int classifyId;
            public int goodsType;

            public int productId;
            public int productType;

            public String mainImage;
            /**
             * oldPrice and price are separate doubles; nothing keeps price at or below oldPrice.
             */
            public double oldPrice;

            /**
             * outQuantity and stockQuantity are independent ints, and neither is updated when the
             * other changes.
             */
            public int outQuantity;

            public int parentClassifyId;

            public double price;
            /**
             * The two transport flags are independent, so both can be true or both false at once.
             */
            public boolean transport_IsDelivery;
            public boolean transport_IsPickUp;
            public String title;
            public int stockQuantity;


            public double sendProfit;

            public int publishType;
            /**
             * The accessors are isIsRecomment and setIsRecomment, keeping the field's own prefix
             * and spelling.
             */
            public boolean isRecomment;
            public int sort;
            /**
             * Accessed through isIspecial and setIspecial, names built from the field as spelled.
             */
            public boolean ispecial;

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

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }



            public int getClassifyId() {
                return classifyId;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public String getMainImage() {
                return mainImage;
            }

            public double getOldPrice() {
                return oldPrice;
            }

            public int getOutQuantity() {
                return outQuantity;
            }

            public int getParentClassifyId() {
                return parentClassifyId;
            }

            public double getPrice() {
                return price;
            }

            public int getProductId() {
                return productId;
            }

            public int getProductType() {
                return productType;
            }

            public int getPublishType() {
                return publishType;
            }

            public double getSendProfit() {
                return sendProfit;
            }

            public int getSort() {
                return sort;
            }

            public int getStockQuantity() {
                return stockQuantity;
            }

            public boolean isIsRecomment() {
                return isRecomment;
            }

            public boolean isIspecial() {
                return ispecial;
            }

            public void setClassifyId(int classifyId) {
                this.classifyId = classifyId;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }

            public void setIsRecomment(boolean isRecomment) {
                this.isRecomment = isRecomment;
            }

            public void setIspecial(boolean ispecial) {
                this.ispecial = ispecial;
            }

            public void setMainImage(String mainImage) {
                this.mainImage = mainImage;
            }

            public void setOldPrice(double oldPrice) {
                this.oldPrice = oldPrice;
            }

            public void setOutQuantity(int outQuantity) {
                this.outQuantity = outQuantity;
            }

            public void setParentClassifyId(int parentClassifyId) {
                this.parentClassifyId = parentClassifyId;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public void setProductType(int productType) {
                this.productType = productType;
            }

            public void setPublishType(int publishType) {
                this.publishType = publishType;
            }

            public void setSendProfit(double sendProfit) {
                this.sendProfit = sendProfit;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setStockQuantity(int stockQuantity) {
                this.stockQuantity = stockQuantity;
            }
        }
    }

    /**
     * Like MchCouponPreferential, it holds plain, bD_ and tX_ coordinate pairs as separate fields;
     * its bD_ and tX_ fields are declared after the setters, which changes nothing, since field
     * order in the source does not affect access.
     */
    public static class MchInfo implements Serializable {
        public String businessTime;

        public int collectId;

        public int consumptionCount;

        public String contactCellphone;

        public String defaultImage;

        public String description;

        /**
         * A double here, unlike the int distance in MchCouponPreferential.
         */
        public double distance;

        public String indexImage;

        public String industry;

        /**
         * Read through isBusinessState; defaults to false until set.
         */
        public boolean businessState;

        public double latitude;

        public String logo;

        public double longitude;

        public String mchId;

        public String mchIndustryName;
        /**
         * The balance and memberCardHad are independent, so a nonzero balance can sit beside
         * memberCardHad == false; nothing here reconciles them.
         */
        public double memberCardBalance;

        public boolean memberCardHad;

        public String name;

        public int productMchType;

        public String streetAddress;

        public String themeImage;

        public String themeType;

        public int userCouponCount;

        /**
         * isCollect and collectId are set separately; setting one leaves the other unchanged.
         */
        public boolean isCollect;

        /**
         * May be null or empty, and the getter hands out the live list rather than a copy.
         */
        public List<String> images;

        public boolean isBusinessState() {
            return businessState;
        }

        public void setBusinessState(boolean businessState) {
            this.businessState = businessState;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public String getBusinessTime() {
            return businessTime;
        }

        public int getCollectId() {
            return collectId;
        }

        public int getConsumptionCount() {
            return consumptionCount;
        }

        public String getContactCellphone() {
            return contactCellphone;
        }

        public String getDefaultImage() {
            return defaultImage;
        }

        public String getDescription() {
            return description;
        }

        public double getDistance() {
            return distance;
        }

        public String getIndexImage() {
            return indexImage;
        }

        public String getIndustry() {
            return industry;
        }

        public double getLatitude() {
            return latitude;
        }

        public String getLogo() {
            return logo;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getMchId() {
            return mchId;
        }

        public String getMchIndustryName() {
            return mchIndustryName;
        }

        public double getMemberCardBalance() {
            return memberCardBalance;
        }

        public String getName() {
            return name;
        }

        public int getProductMchType() {
            return productMchType;
        }

        public String getStreetAddress() {
            return streetAddress;
        }

        public String getThemeImage() {
            return themeImage;
        }

        public String getThemeType() {
            return themeType;
        }

        public int getUserCouponCount() {
            return userCouponCount;
        }

        public boolean isCollect() {
            return isCollect;
        }

        public boolean isMemberCardHad() {
            return memberCardHad;
        }

        public void setBusinessTime(String businessTime) {
            this.businessTime = businessTime;
        }

        public void setCollect(boolean collect) {
            isCollect = collect;
        }

        public void setCollectId(int collectId) {
            this.collectId = collectId;
        }

        public void setConsumptionCount(int consumptionCount) {
            this.consumptionCount = consumptionCount;
        }

        public void setContactCellphone(String contactCellphone) {
            this.contactCellphone = contactCellphone;
        }

        public void setDefaultImage(String defaultImage) {
            this.defaultImage = defaultImage;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public void setIndexImage(String indexImage) {
            this.indexImage = indexImage;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setMchId(String mchId) {
            this.mchId = mchId;
        }

        public void setMchIndustryName(String mchIndustryName) {
            this.mchIndustryName = mchIndustryName;
        }

        public void setMemberCardBalance(double memberCardBalance) {
            this.memberCardBalance = memberCardBalance;
        }

        public void setMemberCardHad(boolean memberCardHad) {
            this.memberCardHad = memberCardHad;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProductMchType(int productMchType) {
            this.productMchType = productMchType;
        }

        public void setStreetAddress(String streetAddress) {
            this.streetAddress = streetAddress;
        }

        public void setThemeImage(String themeImage) {
            this.themeImage = themeImage;
        }

        public void setThemeType(String themeType) {
            this.themeType = themeType;
        }

        public void setUserCouponCount(int userCouponCount) {
            this.userCouponCount = userCouponCount;
        }

        /**
         * 百度经纬度
         */
        public double bD_Latitude;

        /**
         * Pairs with bD_Latitude above; neither setter touches the other coordinate.
         */
        public double bD_Longitude;
        /**
         * 腾讯经纬度
         */
        public double tX_Latitude;

        public double tX_Longitude;

        /**
         * Returns the stored double unchanged; an unset value reads as 0.0, which is
         * indistinguishable from a real coordinate of 0.
         */
        public double getbD_Latitude() {
            return bD_Latitude;
        }

        public double getbD_Longitude() {
            return bD_Longitude;
        }

        public double gettX_Latitude() {
            return tX_Latitude;
        }

        public double gettX_Longitude() {
            return tX_Longitude;
        }

        public void setbD_Latitude(double bD_Latitude) {
            this.bD_Latitude = bD_Latitude;
        }

        public void setbD_Longitude(double bD_Longitude) {
            this.bD_Longitude = bD_Longitude;
        }

        public void settX_Latitude(double tX_Latitude) {
            this.tX_Latitude = tX_Latitude;
        }

        public void settX_Longitude(double tX_Longitude) {
            this.tX_Longitude = tX_Longitude;
        }
    }
}
