/*
 * JSON-mapped switch and address: enable starts false and url starts at a fixed page address, and
 * fastjson reads and writes both under the same names.
 */
package app.transfer;

import com.alibaba.fastjson.annotation.JSONField;

public final class NavigateConfig {
    @JSONField(name = "enable")
    public boolean enable = false;
    @JSONField(name = "url")
    public String url = "https://render.alipay.com/p/f/fd-j8l9yjja/index.html";

    public String getUrl() {
        return this.url;
    }

    public boolean isEnable() {
        return this.enable;
    }

    public void setEnable(boolean z) {
        this.enable = z;
    }

    public void setUrl(String str) {
        this.url = str;
    }

    @Override
    public final String toString() {
        // Labels the output NavigatePage and quotes only the url.
        StringBuilder sb = new StringBuilder();
        sb.append("NavigatePage");
        sb.append("{");
        sb.append("enable=").append(this.enable).append(", ");
        sb.append("url='").append(this.url);
        sb.append('\'').append('}');
        return sb.toString();
    }
}
