/*
 * A standalone main that writes an Android dimens.xml with sp text sizes from 1 to 100 in whole
 * and half steps, 200 entries in all.
 */
package com.eltatix.businessmember.baseUi.utils;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * <p>本自动生成dimens 的工具主要产生sp的尺寸</p>
 * <br>
 */
public class GenerateDimenTool {

    public static void main(String[] args) {
        StringBuilder builder = new StringBuilder();
        builder.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n <resources>\n");

        builder.append("\n\n\n<!--sp-->\n");
        // For example, i = 3 emits public_text_size_3sp with 3sp and public_text_size_3.5sp with
        // 3.5sp.
        for (int i = 1; i <= 100; i++) {
            builder.append("    <dimen name=\"public_text_size_" + i + "sp\">");
            builder.append(i);
            builder.append("sp</dimen>");
            builder.append("\n");

            builder.append("    <dimen name=\"public_text_size_" + i + ".5sp\">");
            builder.append(i+".5");
            builder.append("sp</dimen>");
            builder.append("\n");
        }
        builder.append("</resources>");

        PrintWriter out = null;
        try {
            // FileWriter overwrites any existing file. The relative path resolves against the
            // working directory, so the tool must be run from the project root.
            out = new PrintWriter(new BufferedWriter(new FileWriter(
                    "./app/src/main/res/values/dimens.xml")));
            out.println(builder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Closing flushes the BufferedWriter; without this the file could be left empty.
        if (out != null) {
            out.close();
        }
    }
}
