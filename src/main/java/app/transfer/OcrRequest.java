/*
 * JSON request body with five string fields, each bound by JSONField to a name equal to its field
 * name.
 */
package app.transfer;

import com.alibaba.fastjson.annotation.JSONField;

public final class OcrRequest {
    @JSONField(name = "dataContext")
    public String dataContext;

    @JSONField(name = "dataType")
    public String dataType;

    @JSONField(name = "externParam")
    public String externParam;

    @JSONField(name = "side")
    public String side;

    @JSONField(name = "zimId")
    public String zimId;

    @Override
    public final String toString() {
        // Prints under the label ZimOcrMobileRequest with every field single-quoted in declaration
        // order; an unset field prints as 'null'.
        StringBuilder sb = new StringBuilder();
        sb.append("ZimOcrMobileRequest");
        sb.append("{");
        sb.append("dataContext='").append(this.dataContext).append('\'').append(", ");
        sb.append("dataType='").append(this.dataType).append('\'').append(", ");
        sb.append("externParam='").append(this.externParam).append('\'').append(", ");
        sb.append("side='").append(this.side).append('\'').append(", ");
        sb.append("zimId='").append(this.zimId);
        sb.append('\'').append('}');
        return sb.toString();
    }
}
