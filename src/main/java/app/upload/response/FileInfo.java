/*
 * Data holder for one file's id and name that is filled from a response's "data" object and
 * printed as JSON.
 */
package app.upload.response;

import com.alibaba.fastjson.JSON;
import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.HashMap;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class FileInfo {

    public String fileId;

    public String fileName;

    /**
     * Keeps 20 when the parsed JSON has no pageSize value.
     */
    public int pageSize = 20;

    public FileInfo() {
        new HashMap<>(2);
    }

    /**
     * Serializes through fastjson, so the text lists public fields such as fileId, fileName and
     * pageSize.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
