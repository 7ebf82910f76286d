// Stand-in for the 7moor customer-service NewCardInfoAttrs: a coloured text line of a chat card.
package com.moor.imkf.model.entity;

public class NewCardInfoAttrs {
    public String color, content;

    public NewCardInfoAttrs setColor(String color) {
        this.color = color;
        return this;
    }

    public NewCardInfoAttrs setContent(String content) {
        this.content = content;
        return this;
    }
}
