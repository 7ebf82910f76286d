/*
 * Describes one downloadable resource by url, name, size and checksum. Equality and hashing use
 * only url and name, so items differing only in size or md5 are equal.
 */
package app.transfer;

import app.text.TextHelper;

public final class DownloadItem {
    /**
     * 下载项的远程地址
     */
    public String url;

    /**
     * 下载项的名字
     */
    public String name;

    /**
     * 资源大小
     */
    public long size;

    /**
     * 资源的 MD5 校验值
     */
    public String md5;

    @Override
    public String toString() {
        // Fields are printed in url, size, md5, name order; each string is appended with its quote
        // and the label that follows it.
        StringBuilder buffer = BuilderUtil.newBuilder("Item{url='");
        BuilderFieldUtil.appendField(buffer, url, '\'', ", size=");
        buffer.append(size).append(", md5='");
        BuilderFieldUtil.appendField(buffer, md5, '\'', ", name='");
        return TextHelper.appendAndClose(buffer, name, '\'', '}');
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadItem)) {
            return false;
        }

        DownloadItem that = (DownloadItem) obj;
        // Null-safe comparison; two null urls count as matching.
        if (url != null ? !url.equals(that.url) : that.url != null) {
            return false;
        }

        // Size and md5 are deliberately not compared.
        return name != null ? name.equals(that.name): that.name == null;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, with a null field contributing 0, so equal items
        // hash alike.
        int result = url != null ? url.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }
}
