/*
 * Holds disk and memory cache limits and switches read by fastjson from short keys. The defaults
 * are 50 MB of free space for both local and network video, a 20 MB video cache cap, a 50 MB
 * large-image threshold, a 0.2 parcel memory factor and "mp4" as the excluded suffix. toString
 * prints every field, including the compiled pattern.
 */
package media.config;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.regex.Pattern;

/**
 * Byte defaults such as 50 * 1024 * 1024 are computed in int (52,428,800) and then widened to
 * long. A product above 2,147,483,647 would overflow before widening unless one factor is written
 * as a long.
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class DiskCacheConfig {
    /**
     * Video需要剩余的磁盘空间 默认50MB
     */
    @JSONField(name = "videoSpace") public long videoNeedSpace = 50 * 1024 * 1024;

    /**
     * 网络video需要剩余的磁盘空间 默认50MB
     */
    @JSONField(name = "urlVideoSpace") public long urlVideoNeedSpace = 50 * 1024 * 1024;

    /**
     * video缓存的最大值  默认20MB
     */
    @JSONField(name = "maxVideoCacheSize") public long maxVideoCacheSize = 20 * 1024 * 1024;

    /**
     * 后台延迟时间 默认60
     */
    @JSONField(name = "dt") public long backgroundDelayTime = 60;

    /**
     * 自动清理功能开关 默认1
     */
    @JSONField(name = "acv2s") public int autoCleanV2Switch = 1;

    /**
     * Parcel内存比例  默认0.2
     */
    @JSONField(name = "upmf") public float useParcelMemFactor = 0.2f;

    /**
     * 是否使用Parcel缓存 默认为1
     */
    @JSONField(name = "parcel") public int useParcelCache = 1;

    /**
     * 大图大小阈值 默认50MB
     */
    @JSONField(name = "lis") public long largeImageSize = 50 * 1024 * 1024;

    /**
     * 本地图片是否保存到磁盘缓存 默认0
     */
    @JSONField(name = "sltd") public int saveLocalToDiskCache = 0;

    /**
     * 是否禁用本地保存 默认0
     */
    @JSONField(name = "sld") public int saveLocalDisable = 0;

    /**
     * 大图排除的文件后缀
     */
    @JSONField(name = "lies") public String largeImageExcludeSuffix = "mp4";
    /**
     * Has no JSON key and nothing in this class builds it from largeImageExcludeSuffix, so it
     * stays null until assigned; toString then prints null.
     */
    public Pattern largeImageSuffixPattern;

    @Override
    public String toString() {
        StringBuilder info = new StringBuilder();
        info.append("DiskConf{");
        info.append("videoNeedSpace=");
        info.append(videoNeedSpace);
        info.append(", urlVideoNeedSpace=");
        info.append(urlVideoNeedSpace);
        info.append(", maxVideoCacheSize=");
        info.append(maxVideoCacheSize);
        info.append(", backgroundDelayTime=");
        info.append(backgroundDelayTime);
        info.append(", autoCleanV2Switch=");
        info.append(autoCleanV2Switch);
        info.append(", useParcelMemFactor=");
        info.append(useParcelMemFactor);
        info.append(", useParcelCache=");
        info.append(useParcelCache);
        info.append(", largeImageSize=");
        info.append(largeImageSize);
        info.append(", saveLocalToDiskCache=");
        info.append(saveLocalToDiskCache);
        info.append(", saveLocalDisable=");
        info.append(saveLocalDisable);
        info.append(", largeImageExcludeSuffix='");
        info.append(largeImageExcludeSuffix).append('\'');
        // Printed under the label mLargeImageExludeSuffixPattern, not under the field name.
        info.append(", mLargeImageExludeSuffixPattern=");
        info.append(largeImageSuffixPattern);
        info.append('}');

        return info.toString();
    }
}
