package com.eltatix.businessmember.activity.mainhome.bean;

import java.io.Serializable;

/** A goods item of a merchant's goods list. productGroupId 1-3 picks the group label. */
public class MchGoodsBean implements Serializable {
    public int productId;
    public String title;
    public String mainImage;
    public double price;
    public double sendProfit;
    public int outQuantity;
    public int productGroupId;
    public boolean ispecial;
    public boolean isRoundPackOpen;
    public boolean transport_IsDelivery;
    public boolean transport_IsPickUp;

    public int getProductId() { return productId; }
    public String getTitle() { return title; }
    public String getMainImage() { return mainImage; }
    public double getPrice() { return price; }
    public double getSendProfit() { return sendProfit; }
    public int getOutQuantity() { return outQuantity; }
    public int getProductGroupId() { return productGroupId; }
    public boolean isIspecial() { return ispecial; }
    public boolean isRoundPackOpen() { return isRoundPackOpen; }
    public boolean isTransport_IsDelivery() { return transport_IsDelivery; }
    public boolean isTransport_IsPickUp() { return transport_IsPickUp; }
}
