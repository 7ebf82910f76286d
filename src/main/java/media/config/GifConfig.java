/*
 * Holds GIF decoding and file cache settings read by fastjson from short keys. The decode
 * thresholds default to 500, or 600 on low-end devices, and the cache holds 6 entries for 5 by
 * default. toString prints only part of the fields.
 */
package media.config;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class GifConfig {
    /**
     * 解码时间阈值 默认500
     */
    @JSONField(name = "dcth")
    public int decodeTimeThreshold = 500;

    /**
     * 低端设备解码时间阈值 默认600
     */
    @JSONField(name = "ldcth")
    public int lowDeviceDecodeTimeThreshold = 600;

    /**
     * 是否复用位图  默认为1
     */
    @JSONField(name = "rubmp")
    public int reuseBitmap = 1;

    /**
     * 输出调试日志
     */
    @JSONField(name = "enlog")
    public int enableDebugLog = 0;

    /** 文件缓存设置--开关  默认1 */
    @JSONField(name = "cfs")
    public int cacheFileSwitch = 1;

    /** 文件缓存设置--个数  默认6个 */
    @JSONField(name = "cn")
    public int cacheNum = 6;

    /**
     * 文件缓存设置--时间  默认5
     */
    @JSONField(name = "ct")
    public int cacheTime = 5;

    /** 文件缓存设置--缓存key开关  默认1 */
    @JSONField(name = "cks")
    public int cacheKeySwitch = 1;

    /** 强制上传开关 默认0 */
    @JSONField(name = "fu")
    public int forceUpload = 0;

    /**
     * Defaults to 1, and toString leaves it out.
     */
    @JSONField(name = "hdts")
    public int hdTimeSwitch = 1;

    /**
     * 60 * 1000 = 60000, computed in int and widened to long. It is not printed by toString.
     */
    @JSONField(name = "mbpt")
    public long maxBitmapProcessTime = 60 * 1000;

    /** SIV开关 默认1 */
    @JSONField(name = "siv")
    public int sivSwitch = 1;

    @Override
    public String toString() {
        StringBuilder info = new StringBuilder();
        // cacheFileSwitch, hdTimeSwitch, maxBitmapProcessTime and sivSwitch are not included in
        // this string.
        info.append("GifConf{");
        info.append("decodeTimeThreshold=").append(decodeTimeThreshold);
        info.append("lowDeviceDecodeTimeThreshold=").append(lowDeviceDecodeTimeThreshold);
        info.append(", reuseBitmap=").append(reuseBitmap);
        info.append(", enableDebugLog=").append(enableDebugLog);
        info.append(", cacheNum=").append(cacheNum);
        info.append(", cacheTime=").append(cacheTime);
        info.append(", cacheKeySwitch=").append(cacheKeySwitch);
        info.append(", forceUpload=").append(forceUpload);
        info.append('}');

        return info.toString();
    }
}
