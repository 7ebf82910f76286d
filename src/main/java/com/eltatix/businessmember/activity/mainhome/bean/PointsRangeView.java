package com.eltatix.businessmember.activity.mainhome.bean;

import java.io.Serializable;

/** One choice of a filter grid (a points range, a delivery way, ...); select marks the chosen one. */
public class PointsRangeView implements Serializable {
    public int id;
    public String range;
    public boolean select;

    public PointsRangeView() {
    }

    public PointsRangeView(String range, int id, boolean select) {
        this.range = range;
        this.id = id;
        this.select = select;
    }

    public int getId() { return id; }
    public String getRange() { return range; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
}
