package com.eltatix.businessmember.activity.mine.bean;

import java.util.List;

/** Goods browsed on one day (footprints). checked/show are the list's edit-mode state. */
public class MineFootMarkGoodBean {
    public String date;
    public List<RecordsBean> records;

    public String getDate() { return date; }
    public List<RecordsBean> getRecords() { return records; }

    public static class RecordsBean {
        public int id, productId, productType, productState, goodsType;
        public String tite, img;
        public double price, points;
        public boolean checked, show;

        public int getId() { return id; }
        public int getProductId() { return productId; }
        public int getProductType() { return productType; }
        public int getProductState() { return productState; }
        public int getGoodsType() { return goodsType; }
        public String getTite() { return tite; }
        public String getImg() { return img; }
        public double getPrice() { return price; }
        public double getPoints() { return points; }
        public boolean isChecked() { return checked; }
        public void setChecked(boolean checked) { this.checked = checked; }
        public boolean isShow() { return show; }
        public void setShow(boolean show) { this.show = show; }
    }
}
