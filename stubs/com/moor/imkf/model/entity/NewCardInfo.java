// Stand-in for the 7moor customer-service NewCardInfo: the card shown on top of a chat, built with Builder.
package com.moor.imkf.model.entity;

import java.util.List;

public class NewCardInfo {
    public String img, title, sub_title, other_title_one, other_title_two, other_title_three, price, target, showCardInfoMsg;
    public NewCardInfoAttrs attr_one, attr_two;
    public List<?> tags;

    public static class Builder {
        private final NewCardInfo c = new NewCardInfo();

        public Builder setImg(String v) { c.img = v; return this; }
        public Builder setTitle(String v) { c.title = v; return this; }
        public Builder setSub_title(String v) { c.sub_title = v; return this; }
        public Builder setOther_title_one(String v) { c.other_title_one = v; return this; }
        public Builder setOther_title_two(String v) { c.other_title_two = v; return this; }
        public Builder setOther_title_three(String v) { c.other_title_three = v; return this; }
        public Builder setAttr_one(NewCardInfoAttrs v) { c.attr_one = v; return this; }
        public Builder setAttr_two(NewCardInfoAttrs v) { c.attr_two = v; return this; }
        public Builder setPrice(String v) { c.price = v; return this; }
        public Builder setTags(List<?> v) { c.tags = v; return this; }
        public Builder setTarget(String v) { c.target = v; return this; }
        public Builder setShowCardInfoMsg(String v) { c.showCardInfoMsg = v; return this; }

        public NewCardInfo build() {
            return c;
        }
    }
}
