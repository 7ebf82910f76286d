/*
 * Holds a cart listing as nested plain data objects. At the top is a count. Below it are
 * per-merchant ShopsBean groups, each holding ProductsBean entries that carry their own SkusBean
 * options, and a separate FailureProductsBean list whose options use SkusBeanX. Every class has
 * public fields with matching accessors and no logic, so nothing keeps related values in step,
 * such as a shop's selectAll flag and its products' isChecked flags, or the top-level count and
 * the per-product counts. List getters return the stored list itself, so edits made through them
 * change the bean.
 */
package com.eltatix.businessmember.activity.shop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * All five classes here implement Serializable without declaring serialVersionUID, so the JVM
 * computes one from each class's structure. Adding or removing a field changes that value, and
 * data serialized before the change then fails to deserialize. For serialization to succeed, the
 * list objects assigned must themselves be serializable.
 */
public class ShopCarBean  implements Serializable{
    /**
     * count : 1
     * failureProducts : []
     * shops : []
     */

    public int count;
    /**
     * These entries are kept outside any shop grouping and use their own type rather than
     * ProductsBean. The field is null until it is assigned.
     */
    public List<FailureProductsBean> failureProducts;
    /**
     * Null until assigned. Each element groups the products of one merchant.
     */
    public List<ShopsBean> shops;

    /**
     * Returns the stored value as is. It is not computed from shops or products, so it does not
     * follow changes made to those lists.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<FailureProductsBean> getFailureProducts() {
        return failureProducts;
    }

    public void setFailureProducts(List<FailureProductsBean> failureProducts) {
        this.failureProducts = failureProducts;
    }

    public List<ShopsBean> getShops() {
        return shops;
    }

    public void setShops(List<ShopsBean> shops) {
        this.shops = shops;
    }

    /**
     * One merchant group, holding its id, name, collection type, two selection flags and its
     * products. As a static nested class it can exist without any enclosing ShopCarBean instance.
     */
    public static class ShopsBean  implements Serializable{
        /**
         * mchId : xxxxxxxxxxxxxxxxxx
         * mchName : 平台自营
         * mchCollectionType : 1
         * products : []
         */

        public String mchId;
        public String mchName;
        /**
         * Separate from ProductsBean.mchCollectionType. Setting one leaves the other unchanged.
         */
        public int mchCollectionType;
        /**
         * The field is named isChecked, but its accessors isChecked and setChecked form a bean
         * property named checked. A tool that reads fields sees one name and a tool that reads
         * accessors sees the other.
         */
        public boolean isChecked;
        /**
         * Independent of isChecked above and of each product's isChecked. No code here sets any of
         * them from the others.
         */
        public boolean selectAll;
        /**
         * Null until assigned. An empty list and a null list are different states, and only null
         * makes iteration throw.
         */
        public List<ProductsBean> products;

        public int getMchCollectionType() {
            return mchCollectionType;
        }

        public String getMchId() {
            return mchId;
        }

        public String getMchName() {
            return mchName;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing through it alters this
         * shop's products.
         */
        public List<ProductsBean> getProducts() {
            return products;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public boolean isSelectAll() {
            return selectAll;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setMchCollectionType(int mchCollectionType) {
            this.mchCollectionType = mchCollectionType;
        }

        public void setMchId(String mchId) {
            this.mchId = mchId;
        }

        public void setMchName(String mchName) {
            this.mchName = mchName;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here as well.
         */
        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        public void setSelectAll(boolean selectAll) {
            this.selectAll = selectAll;
        }

        /**
         * One cart line for a product and its chosen sku, with price, stock, count, limits,
         * display flags and the full list of sku options in skus.
         */
        public static class ProductsBean  implements Serializable{
            /**
             * cartId : 用户购物车Id
             * publishType : 发布类型（0：普通商品，1：优惠商品，2：砍价商品，3：特价商品，4：商家直供商品）
             * prodcutId : 商品id
             * skuId : 商品Skuid
             * mainImage : imgurl
             * productTitle : 商品标题
             * skuDescribe : 规格详细
             * price : 180.00
             * sendRedCount : 1
             * productState : 1
             * stockQuantity : 999
             * count : 3
             * originOrderCount : 限购
             * stepNum : 购买步长
             * mchId : xxxxxxxx
             * ispecial: true //是否是特价商品还是秒杀商品:true特价,false秒杀
             * isChecked : xxxxxxxx
             * isShow : xxxxxxxx
             * reSelection : xxxxxxxx
             * skus : [{"skuId":1001,"skuPrice":180.00,"skuDescribe":"规格详细1","showImage":"imaurl","stockQuantity":99,"originOrderCount":2,"stepNum":1,"ispecial": true //是否是特价商品还是秒杀商品:true特价,false秒杀}]
             */

            public int mchCollectionType;
            public int publishType;
            public int prodcutId;
            /**
             * A single chosen value kept beside the skus list of options. Nothing here checks that
             * it matches any skuId in that list.
             */
            public int skuId;
            public String mainImage;
            public String productTitle;
            public String skuDescribe;
            /**
             * Being a double, a value such as 0.1 is not held exactly, so a sum of several prices
             * can differ from the decimal total in its last digits.
             */
            public double price;
            public double sendRedCount;
            public int productState;
            public int stockQuantity;
            /**
             * An int with no bounds kept here. stepNum, originOrderCount and stockQuantity are
             * stored beside it, but this class never compares them with it.
             */
            public int count;
            public int originOrderCount;
            public int stepNum;
            public String mchId;
            /**
             * Starts at -1 instead of Java's default 0, so an instance whose cartId was never
             * assigned reads -1. FailureProductsBean has no such initializer and reads 0 in the
             * same case.
             */
            public int cartId=-1;
            public boolean ispecial;
            /**
             * isChecked and isShow follow the same pattern as ShopsBean.isChecked. The accessors
             * name the bean properties checked and show, while the fields keep the is prefix.
             */
            public boolean isChecked;
            public boolean isShow;
            public boolean reSelection;
            /**
             * Null until assigned. Each element is one selectable option with its own price and
             * stock.
             */
            public List<SkusBean> skus;

            public boolean isIspecial() {
                return ispecial;
            }

            public void setIspecial(boolean ispecial) {
                this.ispecial = ispecial;
            }

            /**
             * Returns -1 when no id was ever assigned, because of the field initializer.
             */
            public int getCartId() {
                return cartId;
            }

            public int getCount() {
                return count;
            }

            public String getMainImage() {
                return mainImage;
            }

            public int getMchCollectionType() {
                return mchCollectionType;
            }

            public String getMchId() {
                return mchId;
            }

            public int getOriginOrderCount() {
                return originOrderCount;
            }

            public double getPrice() {
                return price;
            }

            public int getProdcutId() {
                return prodcutId;
            }

            public int getProductState() {
                return productState;
            }

            public String getProductTitle() {
                return productTitle;
            }

            public int getPublishType() {
                return publishType;
            }

            public double getSendRedCount() {
                return sendRedCount;
            }

            public String getSkuDescribe() {
                return skuDescribe;
            }

            public int getSkuId() {
                return skuId;
            }

            public List<SkusBean> getSkus() {
                return skus;
            }

            public int getStepNum() {
                return stepNum;
            }

            public int getStockQuantity() {
                return stockQuantity;
            }

            public boolean isChecked() {
                return isChecked;
            }

            public boolean isReSelection() {
                return reSelection;
            }

            public boolean isShow() {
                return isShow;
            }

            public void setCartId(int cartId) {
                this.cartId = cartId;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setMainImage(String mainImage) {
                this.mainImage = mainImage;
            }

            public void setMchCollectionType(int mchCollectionType) {
                this.mchCollectionType = mchCollectionType;
            }

            public void setMchId(String mchId) {
                this.mchId = mchId;
            }

            public void setOriginOrderCount(int originOrderCount) {
                this.originOrderCount = originOrderCount;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setProdcutId(int prodcutId) {
                this.prodcutId = prodcutId;
            }

            public void setProductState(int productState) {
                this.productState = productState;
            }

            public void setProductTitle(String productTitle) {
                this.productTitle = productTitle;
            }

            public void setPublishType(int publishType) {
                this.publishType = publishType;
            }

            public void setReSelection(boolean reSelection) {
                this.reSelection = reSelection;
            }

            public void setSendRedCount(double sendRedCount) {
                this.sendRedCount = sendRedCount;
            }

            public void setShow(boolean show) {
                isShow = show;
            }

            public void setSkuDescribe(String skuDescribe) {
                this.skuDescribe = skuDescribe;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public void setSkus(List<SkusBean> skus) {
                this.skus = skus;
            }

            public void setStepNum(int stepNum) {
                this.stepNum = stepNum;
            }

            public void setStockQuantity(int stockQuantity) {
                this.stockQuantity = stockQuantity;
            }

            /**
             * One selectable sku option of a product, with its own price, image, stock, purchase
             * limit and step. Unlike SkusBeanX, it carries stockQuantity.
             */
            public static class SkusBean implements Serializable {
                public boolean ispecial;
                public boolean isIspecial() {
                    return ispecial;
                }

                public void setIspecial(boolean ispecial) {
                    this.ispecial = ispecial;
                }

                /**
                 * skuId : 1001
                 * skuPrice : 180
                 * skuDescribe : string
                 * showImage : string
                 * stockQuantity : 0
                 * originOrderCount : 0
                 * stepNum : 1
                 */

                public int skuId;
                /**
                 * A per-option price, separate from ProductsBean.price. Nothing here copies one
                 * into the other when the chosen skuId changes.
                 */
                public double skuPrice;
                public String skuDescribe;
                public String showImage;
                /**
                 * Stock for this option alone. It is not summed into or compared with
                 * ProductsBean.stockQuantity.
                 */
                public int stockQuantity;
                public int originOrderCount;
                public int stepNum;

                public int getOriginOrderCount() {
                    return originOrderCount;
                }

                public String getShowImage() {
                    return showImage;
                }

                public String getSkuDescribe() {
                    return skuDescribe;
                }

                public int getSkuId() {
                    return skuId;
                }

                public double getSkuPrice() {
                    return skuPrice;
                }

                public int getStepNum() {
                    return stepNum;
                }

                public int getStockQuantity() {
                    return stockQuantity;
                }

                public void setOriginOrderCount(int originOrderCount) {
                    this.originOrderCount = originOrderCount;
                }

                public void setShowImage(String showImage) {
                    this.showImage = showImage;
                }

                public void setSkuDescribe(String skuDescribe) {
                    this.skuDescribe = skuDescribe;
                }

                public void setSkuId(int skuId) {
                    this.skuId = skuId;
                }

                public void setSkuPrice(double skuPrice) {
                    this.skuPrice = skuPrice;
                }

                public void setStepNum(int stepNum) {
                    this.stepNum = stepNum;
                }

                public void setStockQuantity(int stockQuantity) {
                    this.stockQuantity = stockQuantity;
                }
            }
        }
    }

    /**
     * Has the same fields as ProductsBean except mchCollectionType and publishType, and types its
     * options as SkusBeanX. It is not related to ProductsBean by inheritance, so moving an entry
     * between the two lists means copying it field by field.
     */
    public static class FailureProductsBean implements Serializable{
        /**
         * skus : []
         * prodcutId : 1
         * cartId : 1
         * skuId : 1
         * productTitle : 演示商品
         */

        public String mchId;
        /**
         * Defaults to 0, not -1 as in ProductsBean, so the two types report an id that was never
         * set in different ways.
         */
        public int cartId;
        public boolean ispecial;
        public int skuId;
        public String productTitle;
        public String mainImage;
        public String skuDescribe;
        public double price;
        public double sendRedCount;
        public int prodcutId;
        public int productState;
        public int stockQuantity;
        public int count;
        public int originOrderCount;
        public int stepNum;
        public boolean isChecked;
        public boolean isShow;
        public boolean reSelection;
        /**
         * Null until assigned. Its elements are SkusBeanX, not SkusBean, so an options list cannot
         * be shared with a ProductsBean.
         */
        public List<SkusBeanX> skus;

        public int getCartId() {
            return cartId;
        }

        public int getCount() {
            return count;
        }

        public String getMainImage() {
            return mainImage;
        }

        public String getMchId() {
            return mchId;
        }

        public int getOriginOrderCount() {
            return originOrderCount;
        }

        public double getPrice() {
            return price;
        }

        public int getProdcutId() {
            return prodcutId;
        }

        public int getProductState() {
            return productState;
        }

        public String getProductTitle() {
            return productTitle;
        }

        public double getSendRedCount() {
            return sendRedCount;
        }

        public String getSkuDescribe() {
            return skuDescribe;
        }

        public int getSkuId() {
            return skuId;
        }

        /**
         * Returns the stored list itself, so edits made through it change this entry.
         */
        public List<SkusBeanX> getSkus() {
            return skus;
        }

        public int getStepNum() {
            return stepNum;
        }

        public int getStockQuantity() {
            return stockQuantity;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public boolean isIspecial() {
            return ispecial;
        }

        public boolean isReSelection() {
            return reSelection;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setCartId(int cartId) {
            this.cartId = cartId;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setIspecial(boolean ispecial) {
            this.ispecial = ispecial;
        }

        public void setMainImage(String mainImage) {
            this.mainImage = mainImage;
        }

        public void setMchId(String mchId) {
            this.mchId = mchId;
        }

        public void setOriginOrderCount(int originOrderCount) {
            this.originOrderCount = originOrderCount;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setProdcutId(int prodcutId) {
            this.prodcutId = prodcutId;
        }

        public void setProductState(int productState) {
            this.productState = productState;
        }

        public void setProductTitle(String productTitle) {
            this.productTitle = productTitle;
        }

        public void setReSelection(boolean reSelection) {
            this.reSelection = reSelection;
        }

        public void setSendRedCount(double sendRedCount) {
            this.sendRedCount = sendRedCount;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public void setSkuDescribe(String skuDescribe) {
            this.skuDescribe = skuDescribe;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public void setSkus(List<SkusBeanX> skus) {
            this.skus = skus;
        }

        public void setStepNum(int stepNum) {
            this.stepNum = stepNum;
        }

        public void setStockQuantity(int stockQuantity) {
            this.stockQuantity = stockQuantity;
        }

        /**
         * Option type for failure entries. It has ispecial but no stockQuantity field, so it
         * cannot stand in for SkusBean.
         */
        public static class SkusBeanX implements Serializable {
            /**
             * skuId : 1001
             * skuDescribe : string
             * ispecial : true
             * skuPrice : 0
             * showImage : string
             * originOrderCount : 0
             * stepNum : 1
             */

            public int skuId;
            public String skuDescribe;
            public boolean ispecial;
            public double skuPrice;
            public String showImage;
            public int originOrderCount;
            public int stepNum;




            public int getOriginOrderCount() {
                return originOrderCount;
            }

            public String getShowImage() {
                return showImage;
            }

            public String getSkuDescribe() {
                return skuDescribe;
            }

            public int getSkuId() {
                return skuId;
            }

            public double getSkuPrice() {
                return skuPrice;
            }

            public int getStepNum() {
                return stepNum;
            }

            public boolean isIspecial() {
                return ispecial;
            }

            public void setIspecial(boolean ispecial) {
                this.ispecial = ispecial;
            }

            public void setOriginOrderCount(int originOrderCount) {
                this.originOrderCount = originOrderCount;
            }

            public void setShowImage(String showImage) {
                this.showImage = showImage;
            }

            public void setSkuDescribe(String skuDescribe) {
                this.skuDescribe = skuDescribe;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public void setSkuPrice(double skuPrice) {
                this.skuPrice = skuPrice;
            }

            public void setStepNum(int stepNum) {
                this.stepNum = stepNum;
            }
        }
    }
}
