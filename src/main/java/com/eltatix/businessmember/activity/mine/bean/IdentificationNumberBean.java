package com.eltatix.businessmember.activity.mine.bean;

/** The certified identity; font is the front side of the ID card (name and number). */
public class IdentificationNumberBean {
    public Font font;

    public Font getFont() { return font; }

    public static class Font {
        public String name, number;

        public String getName() { return name; }
        public String getNumber() { return number; }
    }
}
