package com.eltatix.businessmember.activity.mine.bean;

import java.io.Serializable;

/** One collected product; checked/show are the list's edit-mode state, not server data. */
public class CollectGoodsModel implements Serializable {
    public int id, productId, goodsType, productType, productState, outQuantity;
    public String title, mainImage;
    public double price, oldPrice, points;
    public boolean checked, show;

    public int getId() { return id; }
    public int getProductId() { return productId; }
    public int getGoodsType() { return goodsType; }
    public int getProductType() { return productType; }
    public int getProductState() { return productState; }
    public int getOutQuantity() { return outQuantity; }
    public String getTitle() { return title; }
    public String getMainImage() { return mainImage; }
    public double getPrice() { return price; }
    public double getOldPrice() { return oldPrice; }
    public double getPoints() { return points; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public boolean isShow() { return show; }
    public void setShow(boolean show) { this.show = show; }
}
