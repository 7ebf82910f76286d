package com.eltatix.businessmember.activity.index.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A theme channel's template page (templates 1-7): title and colours, the banner images, the
 * classify tabs and the recommended classifies, each with its coupons, merchants and goods.
 * The IsRecommend* types carry the same fields as the Channel* ones.
 */
public class MainThemeTemplateBean implements Serializable {
    public String title, background, classifyBackgroundColor, classifyBackgroundColor_Choose, classifyWordsColor, classifyWordsColor_Choose;
    public int channel;
    public List<ChannelImagesBean> channelImages;
    public List<ChannelClassifiesBean> channelClassifies;
    public List<IsRecommendClassifiesBean> isRecommendClassifies;

    public String getTitle() { return title; }
    public String getBackground() { return background; }
    public String getClassifyBackgroundColor() { return classifyBackgroundColor; }
    public String getClassifyBackgroundColor_Choose() { return classifyBackgroundColor_Choose; }
    public String getClassifyWordsColor() { return classifyWordsColor; }
    public String getClassifyWordsColor_Choose() { return classifyWordsColor_Choose; }
    public int getChannel() { return channel; }
    public List<ChannelImagesBean> getChannelImages() { return channelImages; }
    public List<ChannelClassifiesBean> getChannelClassifies() { return channelClassifies; }
    public void setChannelClassifies(List<ChannelClassifiesBean> channelClassifies) { this.channelClassifies = channelClassifies; }
    public List<IsRecommendClassifiesBean> getIsRecommendClassifies() { return isRecommendClassifies; }

    /** A banner image and where a tap leads (channel, directMenu, param...). */
    public static class ChannelImagesBean implements Serializable {
        public String img, param, paramName, subParam;
        public int channel, directMenu, goodsType, width, height;

        public String getImg() { return img; }
        public String getParam() { return param; }
        public String getParamName() { return paramName; }
        public String getSubParam() { return subParam; }
        public int getChannel() { return channel; }
        public int getDirectMenu() { return directMenu; }
        public int getGoodsType() { return goodsType; }
        public int getWidth() { return width; }
        public int getHeight() { return height; }
    }

    /** A classify: channelContentType says whether it lists coupons, merchants or goods. */
    public static class Classify<C, M, P> implements Serializable {
        public String name, image;
        public int channelContentType;
        public List<C> couponPreferentials;
        public List<M> mches;
        public List<P> products;

        public String getName() { return name; }
        public String getImage() { return image; }
        public int getChannelContentType() { return channelContentType; }
        public List<C> getCouponPreferentials() { return couponPreferentials; }
        public List<M> getMches() { return mches; }
        public List<P> getProducts() { return products; }
    }

    /** A merchant with up to four goods and its activity groups. */
    public static class Mch<P, A> implements Serializable {
        public String mchId, name, storePhoto, streetAddress, mchIndustryName;
        public int distance, consumptionCount, mchCollectionType;
        public boolean expand, isRecomment;
        public List<P> fourProducts;
        public List<A> mchActivityIndexView;

        public String getMchId() { return mchId; }
        public String getName() { return name; }
        public String getStorePhoto() { return storePhoto; }
        public String getStreetAddress() { return streetAddress; }
        public String getMchIndustryName() { return mchIndustryName; }
        public int getDistance() { return distance; }
        public int getConsumptionCount() { return consumptionCount; }
        public int getMchCollectionType() { return mchCollectionType; }
        public boolean isExpand() { return expand; }
        public void setExpand(boolean expand) { this.expand = expand; }
        public boolean isRecomment() { return isRecomment; }
        public List<P> getFourProducts() { return fourProducts; }
        public List<A> getMchActivityIndexView() { return mchActivityIndexView; }
    }

    /** An activity group of a merchant; type 1-5 get a badge, 6 holds the coupon titles. */
    public static class ActivityGroup<T> implements Serializable {
        public int type;
        public List<T> mchActivities;

        public int getType() { return type; }
        public List<T> getMchActivities() { return mchActivities; }
    }

    public static class Activity implements Serializable {
        public String title;

        public String getTitle() { return title; }
    }

    public static class Product implements Serializable {
        public int productId, productType, goodsType, outQuantity;
        public String title, mainImage;
        public double price;
        public boolean isRecomment;

        public int getProductId() { return productId; }
        public int getProductType() { return productType; }
        public int getGoodsType() { return goodsType; }
        public int getOutQuantity() { return outQuantity; }
        public String getTitle() { return title; }
        public String getMainImage() { return mainImage; }
        public double getPrice() { return price; }
        public boolean isIsRecomment() { return isRecomment; }
    }

    public static class ChannelClassifiesBean extends Classify<ChannelClassifiesBean.CouponPreferentialsBeanX,
            ChannelClassifiesBean.MchesBeanX, ChannelClassifiesBean.ProductsBeanX> {

        /** A merchant coupon with the merchant's name, address, phone and coordinates. */
        public static class CouponPreferentialsBeanX implements Serializable {
            public int id, type, cashCount, surplus, ticketColor, state, everyoneDayCount, everyoneChangeCount, distance;
            public String mchId, name, slogan, startTime, endTime, remark, createTime, mchName, phone, address;
            public double satisfyMoney, cashMoney, taskMoney, longitude, latitude, bD_Longitude, bD_Latitude, tX_Longitude, tX_Latitude;

            public int getId() { return id; }
            public int getType() { return type; }
            public int getCashCount() { return cashCount; }
            public int getSurplus() { return surplus; }
            public void setSurplus(int surplus) { this.surplus = surplus; }
            public int getTicketColor() { return ticketColor; }
            public int getState() { return state; }
            public int getEveryoneDayCount() { return everyoneDayCount; }
            public int getEveryoneChangeCount() { return everyoneChangeCount; }
            public int getDistance() { return distance; }
            public String getMchId() { return mchId; }
            public String getName() { return name; }
            public String getSlogan() { return slogan; }
            public String getStartTime() { return startTime; }
            public String getEndTime() { return endTime; }
            public String getRemark() { return remark; }
            public String getCreateTime() { return createTime; }
            public String getMchName() { return mchName; }
            public String getPhone() { return phone; }
            public String getAddress() { return address; }
            public double getSatisfyMoney() { return satisfyMoney; }
            public double getCashMoney() { return cashMoney; }
            public double getTaskMoney() { return taskMoney; }
            public double getLongitude() { return longitude; }
            public double getLatitude() { return latitude; }
            public double getBD_Longitude() { return bD_Longitude; }
            public double getBD_Latitude() { return bD_Latitude; }
            public double getTX_Longitude() { return tX_Longitude; }
            public double getTX_Latitude() { return tX_Latitude; }
        }

        public static class ProductsBeanX extends Product {
        }

        public static class MchesBeanX extends Mch<MchesBeanX.FourProductsBean, MchesBeanX.MchActivityIndexViewBean> {
            public static class FourProductsBean extends Product {
            }

            public static class MchActivityIndexViewBean extends ActivityGroup<MchActivityIndexViewBean.MchActivitiesBean> {
                public static class MchActivitiesBean extends Activity {
                }
            }
        }
    }

    public static class IsRecommendClassifiesBean extends Classify<IsRecommendClassifiesBean.CouponPreferentialsBean,
            IsRecommendClassifiesBean.MchesBean, IsRecommendClassifiesBean.ProductsBean> {

        public static class CouponPreferentialsBean extends ChannelClassifiesBean.CouponPreferentialsBeanX {
        }

        public static class ProductsBean extends Product {
        }

        public static class MchesBean extends Mch<MchesBean.FourProductsBean, MchesBean.MchActivityIndexViewBean> {
            public static class FourProductsBean extends Product {
            }

            public static class MchActivityIndexViewBean extends ActivityGroup<MchActivityIndexViewBean.MchActivitiesBean> {
                public static class MchActivitiesBean extends Activity {
                }
            }
        }
    }
}
