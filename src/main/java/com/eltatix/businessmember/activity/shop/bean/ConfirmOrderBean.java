/*
 * Holds an order-confirmation result as a three-level tree: order-wide totals on the outer class,
 * one ShopsBean per merchant in shops, and one SettleProductsBean per line item in each shop's
 * settleProducts. Every class here only holds values, and its getters and setters read or write
 * public fields. Nothing recomputes allAmount, allPayable, allPostage or allCount from the shops,
 * so whoever fills the tree must keep the totals and the parts consistent. The lists are null
 * until set, so readers must check shops and settleProducts before iterating.
 */
package com.eltatix.businessmember.activity.shop.bean;

import java.util.List;

public class ConfirmOrderBean {

    /**
     * These order-wide sums are doubles stored as given. Adding such values can leave tiny binary
     * residues (0.1 + 0.2 gives 0.30000000000000004), so round them before display or comparison.
     */
    public double allAmount;
    public double allPayable;
    public double allPostage;
    /**
     * The count is held as set. It is not derived from the size of shops or of any settleProducts
     * list.
     */
    public int allCount;
    public double allSuperPacketToFee;
    /**
     * The field itself carries the is prefix, so its accessors are isCanUseSuperPacket and
     * setCanUseSuperPacket. This order-level flag is stored apart from each shop's
     * isUseSuperPacket, and nothing here ties the two together.
     */
    public boolean isCanUseSuperPacket;

    /**
     * Null until setShops is called. The list is stored by reference, so later changes made
     * through the caller's list show up here.
     */
    public List<ShopsBean> shops;

    public double getAllAmount() {
        return allAmount;
    }

    public int getAllCount() {
        return allCount;
    }

    public double getAllPayable() {
        return allPayable;
    }

    public double getAllPostage() {
        return allPostage;
    }

    public double getAllSuperPacketToFee() {
        return allSuperPacketToFee;
    }

    public List<ShopsBean> getShops() {
        return shops;
    }

    public boolean isCanUseSuperPacket() {
        return isCanUseSuperPacket;
    }

    public void setAllAmount(double allAmount) {
        this.allAmount = allAmount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public void setAllPayable(double allPayable) {
        this.allPayable = allPayable;
    }

    public void setAllPostage(double allPostage) {
        this.allPostage = allPostage;
    }

    public void setAllSuperPacketToFee(double allSuperPacketToFee) {
        this.allSuperPacketToFee = allSuperPacketToFee;
    }

    public void setCanUseSuperPacket(boolean canUseSuperPacket) {
        isCanUseSuperPacket = canUseSuperPacket;
    }

    public void setShops(List<ShopsBean> shops) {
        this.shops = shops;
    }

    /**
     * One merchant's slice of the order: its identity, totals, message and remark, its super
     * packet settings, and its line items in settleProducts. total, postage and productCount are
     * stored as given and are not summed from settleProducts here.
     */
    public static class ShopsBean {
        public String mchId;
        public String mchName;
        public int productCount;
        public double total;
        public double postage;
        public String message;
        public String remark;
        /**
         * The shop's selection state lives only in this field and is not passed on to its
         * products.
         */
        public boolean isChecked;
        /**
         * isIsUseSuperPacket and isUseSuperPacket both read this field, and setIsUseSuperPacket
         * and setUseSuperPacket both write it. All four touch this one field, so either naming
         * style gives the same value.
         */
        public boolean isUseSuperPacket;
        public double superPacketToFee;
        /**
         * Stored independently of superPacketToFee; no check here keeps one within the other.
         */
        public double availableRed;
        public int mchCollectionType;

        /**
         * Null until setSettleProducts is called. Each element carries its own mchId, which is not
         * checked against this shop's mchId.
         */
        public List<SettleProductsBean> settleProducts;

        public double getAvailableRed() {
            return availableRed;
        }

        public int getMchCollectionType() {
            return mchCollectionType;
        }

        public String getMchId() {
            return mchId;
        }

        public String getMchName() {
            return mchName;
        }

        public String getMessage() {
            return message;
        }

        public double getPostage() {
            return postage;
        }

        public int getProductCount() {
            return productCount;
        }

        public String getRemark() {
            return remark;
        }

        public List<SettleProductsBean> getSettleProducts() {
            return settleProducts;
        }

        public double getSuperPacketToFee() {
            return superPacketToFee;
        }

        public double getTotal() {
            return total;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public boolean isIsUseSuperPacket() {
            return isUseSuperPacket;
        }

        public boolean isUseSuperPacket() {
            return isUseSuperPacket;
        }

        public void setAvailableRed(double availableRed) {
            this.availableRed = availableRed;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setIsUseSuperPacket(boolean isUseSuperPacket) {
            this.isUseSuperPacket = isUseSuperPacket;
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

        public void setMessage(String message) {
            this.message = message;
        }

        public void setPostage(double postage) {
            this.postage = postage;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSettleProducts(List<SettleProductsBean> settleProducts) {
            this.settleProducts = settleProducts;
        }

        public void setSuperPacketToFee(double superPacketToFee) {
            this.superPacketToFee = superPacketToFee;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        public void setUseSuperPacket(boolean useSuperPacket) {
            isUseSuperPacket = useSuperPacket;
        }

        /**
         * One line item: its SKU, quantity and unit price, and the ids that link it to a product,
         * supplier, logistics entry and cart entry. No line total is computed here; a caller that
         * needs one multiplies price by count, so a price of 12.5 with a count of 3 gives 37.5.
         */
        public static class SettleProductsBean {
            public String title;
            public String mainImage;
            public int channel;
            public int skuId;
            public int count;
            public double price;
            public int productId;
            public String skuDescrible;
            public int publishType;
            public int supplierId;
            public int supplierChannel;
            public int logisticsId;
            /**
             * The merchant id is kept on the item as well as on its ShopsBean. The two copies are
             * set independently and can differ if only one is updated.
             */
            public String mchId;
            public int cartId;
            /**
             * This per-item super packet flag has only the isIsUseSuperPacket and
             * setIsUseSuperPacket pair. It is kept apart from the owning shop's isUseSuperPacket.
             */
            public boolean isUseSuperPacket;

            public int getCartId() {
                return cartId;
            }

            public int getChannel() {
                return channel;
            }

            public int getCount() {
                return count;
            }

            public int getLogisticsId() {
                return logisticsId;
            }

            public String getMainImage() {
                return mainImage;
            }

            public String getMchId() {
                return mchId;
            }

            public double getPrice() {
                return price;
            }

            public int getProductId() {
                return productId;
            }

            public int getPublishType() {
                return publishType;
            }

            public String getSkuDescrible() {
                return skuDescrible;
            }

            public int getSkuId() {
                return skuId;
            }

            public int getSupplierChannel() {
                return supplierChannel;
            }

            public int getSupplierId() {
                return supplierId;
            }

            public String getTitle() {
                return title;
            }

            public boolean isIsUseSuperPacket() {
                return isUseSuperPacket;
            }

            public void setCartId(int cartId) {
                this.cartId = cartId;
            }

            public void setChannel(int channel) {
                this.channel = channel;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setIsUseSuperPacket(boolean isUseSuperPacket) {
                this.isUseSuperPacket = isUseSuperPacket;
            }

            public void setLogisticsId(int logisticsId) {
                this.logisticsId = logisticsId;
            }

            public void setMainImage(String mainImage) {
                this.mainImage = mainImage;
            }

            public void setMchId(String mchId) {
                this.mchId = mchId;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public void setPublishType(int publishType) {
                this.publishType = publishType;
            }

            public void setSkuDescrible(String skuDescrible) {
                this.skuDescrible = skuDescrible;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public void setSupplierChannel(int supplierChannel) {
                this.supplierChannel = supplierChannel;
            }

            public void setSupplierId(int supplierId) {
                this.supplierId = supplierId;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
