package com.eltatix.businessmember.activity.index;

/** A merchant-page action that may send the user to set a pay password; parent.activity is the merchant page. */
public class MchSetPasswordListener {
    public final Page parent;

    public MchSetPasswordListener(MchListDetailNewActivity activity) {
        parent = new Page(activity);
    }

    /** The merchant page, reached as activity or as the handlers' enclosing instance this$0. */
    public static class Page {
        public final MchListDetailNewActivity activity, this$0;

        public Page(MchListDetailNewActivity activity) {
            this.activity = this$0 = activity;
        }
    }
}
