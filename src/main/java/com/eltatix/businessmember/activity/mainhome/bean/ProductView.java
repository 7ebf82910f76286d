/*
 * Holds one product's data, mostly as primitive fields that default to 0, false or null, plus a
 * list of ProductSkusDTO entries. Several flags can be read and written through more than one
 * accessor name, all backed by the same field, so each name sees a change made through another.
 * The only accessor with logic is getProductSkus, which substitutes an empty list when none is
 * stored.
 */
package com.eltatix.businessmember.activity.mainhome.bean;

import java.util.ArrayList;
import java.util.List;

public class ProductView {

    /**
     * Primitive fields cannot hold null, so an unset number reads as 0 and an unset flag as false,
     * and a real zero or false cannot be told apart from a value never assigned.
     */
    public int channel;
    public int goodsType;
    public boolean isClick;
    public boolean isMulti;
    public boolean isRecomment;
    public boolean isRoundPackOpen;
    public boolean ispecial;
    public String mainImage;
    public String name;
    /**
     * Several fields share names with ProductCollectView but are primitives here; passing its
     * boxed getters straight into these setters unboxes them and throws NullPointerException on
     * any null.
     */
    public double oldPrice;
    public int outQuantity;
    public int outQuantity_Month;
    public double points;
    public double price;
    public int productGroupId;
    public String productGroupName;
    public int productId;
    public int productMchType;
    public int productType;
    public double sendPacket;
    public int stockQuantity;
    public String title;
    public int transportType;
    public boolean transport_IsDelivery;
    public boolean transport_IsPickUp;
    /**
     * Stays null until setProductSkus is called; code reading the public field directly instead of
     * getProductSkus must handle that null.
     */
    public List<ProductSkusDTO> productSkus;

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public String getMainImage() {
        return mainImage;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }

    public int getOutQuantity() {
        return outQuantity;
    }

    public void setOutQuantity(int outQuantity) {
        this.outQuantity = outQuantity;
    }

    public int getOutQuantity_Month() {
        return outQuantity_Month;
    }

    public void setOutQuantity_Month(int outQuantity_Month) {
        this.outQuantity_Month = outQuantity_Month;
    }

    public double getPoints() {
        return points;
    }

    public void setPoints(double points) {
        this.points = points;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getProductGroupId() {
        return productGroupId;
    }

    public void setProductGroupId(int productGroupId) {
        this.productGroupId = productGroupId;
    }

    public String getProductGroupName() {
        return productGroupName;
    }

    public void setProductGroupName(String productGroupName) {
        this.productGroupName = productGroupName;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getProductMchType() {
        return productMchType;
    }

    public void setProductMchType(int productMchType) {
        this.productMchType = productMchType;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public double getSendPacket() {
        return sendPacket;
    }

    public void setSendPacket(double sendPacket) {
        this.sendPacket = sendPacket;
    }

    public int getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTransportType() {
        return transportType;
    }

    public void setTransportType(int transportType) {
        this.transportType = transportType;
    }

    public boolean getTransport_IsDelivery() {
        return transport_IsDelivery;
    }

    public void setTransport_IsDelivery(boolean transport_IsDelivery) {
        this.transport_IsDelivery = transport_IsDelivery;
    }

    public boolean getTransport_IsPickUp() {
        return transport_IsPickUp;
    }

    public void setTransport_IsPickUp(boolean transport_IsPickUp) {
        this.transport_IsPickUp = transport_IsPickUp;
    }

    public List<ProductSkusDTO> getProductSkus() {
        // With no stored list, a new empty ArrayList is returned on each call and not kept, so
        // items added to it are lost; a stored list is returned itself, so changes to it do affect
        // this object.
        return productSkus == null ? new ArrayList<>() : productSkus;
    }
    /**
     * Stores the reference as given, including null, which makes getProductSkus fall back to a
     * fresh empty list again.
     */
    public void setProductSkus(List<ProductSkusDTO> productSkus) {
        this.productSkus = productSkus;
    }

    /**
     * isMulti(), getMulti() and getIsMulti() all read this one field, and setMulti and setIsMulti
     * both write it; rename them together.
     */
    public boolean isMulti() {
        return isMulti;
    }

    public boolean getMulti() {
        return isMulti;
    }

    public void setMulti(boolean multi) {
        isMulti = multi;
    }

    /**
     * The three readers and two writers for isRecomment follow the same pattern and share the
     * single field.
     */
    public boolean isRecomment() {
        return isRecomment;
    }

    public boolean getRecomment() {
        return isRecomment;
    }

    public void setRecomment(boolean recomment) {
        isRecomment = recomment;
    }

    /**
     * isRoundPackOpen and isClick have only an is-prefixed getter and a setter, unlike the flags
     * with get forms.
     */
    public boolean isRoundPackOpen() {
        return isRoundPackOpen;
    }

    public void setRoundPackOpen(boolean roundPackOpen) {
        isRoundPackOpen = roundPackOpen;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }
    public boolean getIsMulti() {
        return isMulti;
    }

    public boolean getIsRecomment() {
        return isRecomment;
    }

    /**
     * These is-prefixed readers return the same fields as getTransport_IsDelivery and
     * getTransport_IsPickUp.
     */
    public boolean isTransport_IsDelivery() {
        return transport_IsDelivery;
    }

    public boolean isTransport_IsPickUp() {
        return transport_IsPickUp;
    }

    /**
     * ispecial is used as written in both the field and its two accessors.
     */
    public boolean isIspecial() {
        return ispecial;
    }

    public void setIspecial(boolean ispecial) {
        this.ispecial = ispecial;
    }
    public void setIsMulti(boolean isMulti) {
        this.isMulti = isMulti;
    }

    public void setIsRecomment(boolean isRecomment) {
        this.isRecomment = isRecomment;
    }
}
