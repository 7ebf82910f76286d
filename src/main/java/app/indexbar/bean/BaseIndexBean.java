package app.indexbar.bean;

/** An entry of an indexed list: its index-bar letter, also shown as its group title. */
public abstract class BaseIndexBean {
    public String baseIndexTag;

    public String getBaseIndexTag() { return baseIndexTag; }

    public void setBaseIndexTag(String baseIndexTag) { this.baseIndexTag = baseIndexTag; }

    public String getSuspensionTag() { return baseIndexTag; }

    public boolean isShowSuspension() { return true; }
}
