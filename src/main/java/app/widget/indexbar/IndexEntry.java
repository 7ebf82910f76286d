package app.widget.indexbar;

import app.indexbar.bean.BaseIndexBean;

/** An indexed entry whose letter comes from the pinyin of its target text. */
public abstract class IndexEntry extends BaseIndexBean {
    public String baseIndexPinyin;

    public abstract String getTarget();

    public boolean isNeedToPinyin() { return true; }

    public String getBaseIndexPinyin() { return baseIndexPinyin; }

    public void setBaseIndexPinyin(String baseIndexPinyin) { this.baseIndexPinyin = baseIndexPinyin; }
}
