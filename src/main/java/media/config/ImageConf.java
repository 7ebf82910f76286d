package media.config;

import android.os.Build;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.config.BaseConfig;

import java.util.Arrays;

/**
 * Description：image related config
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class ImageConf extends BaseConfig {

    /**
     *  bitmap cache decode option: 0: do not cache,
     *                              1: cache (default)
     */
    @JSONField(name = "cdo")
    public int cacheDecodeOption = 1;

    /**
     *  array of bitmaps to be filtered when decoding
     *        decoder can specify to filter small bitmaps
     */
    @JSONField(name = "idf")
    public DecodeFilterConf[] decodeFilters;

    /**
     *  dynamic image delay to next frame = dynamicInterval * 10
     *              if dynamicInterval equals 0, use the delay specified in image
     *              if delay time in image is greater than the interval, use the delay in image
     */
    @JSONField(name = "dui")
    public int dynamicUpdateInterval;

    /**
     * num of changed biz to trim
     */
    @JSONField(name = "hdtn")
    public int hdTrimNum;

    /**
     * option of trim biz: 0, do not trim; 1, trim changed biz; 2, trim same biz
     */
    @JSONField(name = "hdto")
    public int hdTrimOption;

    /**
     *  video suffixes to support dynamic image request
     */
    @JSONField(name = "dbs")
    public String[] videoSuffixes;

    /**
     *  0: pewde support disabled (default)
     *  1: pewde support enabled
     */
    @JSONField(name = "pewde")
    public int pewdeEnable;

    /**
     * Never null by default, because the constructor installs a fresh AhpConfig.
     */
    @JSONField(name = "ahp")
    public AhpConfig ahpConfig;

    /**
     *  1:yes (default),0:no
     * if compress the real image when force compress image
     *        compress size using compressImageWH
     */
    @JSONField(name = "ciwh")
    public int compressImageWidthHeight;

    /**
     *  hd disk cache size (MB): 0：disk cache closed
     *                            positive number: disk cache size
     */
    @JSONField(name = "hdcs")
    public int hdCacheSize;

    /**
     *  1 enable,
     *  0 disable
     * old ahp config
     */
    @JSONField(name = "ahpopt")
    public int ahpOptimize;

    /**
     *  decoding info sample rate: 1-1000
     *  0 no report
     */
    @JSONField(name = "rsr")
    public int reportSampleRate;

    /**
     *  read delay ms
     */
    @JSONField(name = "rd")
    public int readDelay;

    /**
     *  1 enable,
     *  0 disable
     */
    @JSONField(name = "capng")
    public int captureEnable;

    /**
     *  max alloc heap
     *  default 2046, 0 no limit
     */
    @JSONField(name = "mah")
    public int maxAllocHeap;

    /**
     *  kind of native bitmap creation:
     *  1 use BitmapFactory default（default）
     *  2 use Bitmap.createBitmap
     */
    @JSONField(name = "nbi")
    public int nativeBitmapInit;

    /**
     *  cache check option:
     *  1. cache check by RGB565 (default)
     *  2. cache check by ARGB8888
     */
    @JSONField(name = "cco")
    public int cacheCheckOption;

    /**
     *  max bitmap size to apply (bytes)
     */
    @JSONField(name = "mbs")
    public long maxBitmapSize;

    /**
     *  dump switch heap: dump heap profile when oom if set to 1
     */
    @JSONField(name = "hds")
    public int heapDumpSwitch;

    /**
     * Defaults every instance starts from. The one decode filter is 5000 x 5000 with format 1,
     * replacing DecodeFilterConf's -1 placeholders.
     */
    public ImageConf(){
        DecodeFilterConf decodeFilter = new DecodeFilterConf();
        decodeFilter.height = 5000;
        decodeFilter.width = 5000;
        decodeFilter.format = 1;
        decodeFilters = new DecodeFilterConf[]{decodeFilter};
        // 0 means the frame delay stored in the image is used.
        dynamicUpdateInterval = 0;
        hdTrimNum = 2;
        hdTrimOption = 0;
        videoSuffixes = new String[]{".mp4"};
        pewdeEnable = 0;
        ahpConfig = new AhpConfig();
        compressImageWidthHeight = 1;
        // 0 keeps the hd disk cache closed until a positive MB size is configured.
        hdCacheSize = 0;
        ahpOptimize = 1;
        // 1000 is the top of the 1-1000 sample range; 0 turns reporting off.
        reportSampleRate = 1000;
        // 10 * 1000 = 10,000 ms.
        readDelay = 10 * 1000;
        captureEnable = 1;
        maxAllocHeap = 2046;
        nativeBitmapInit = 1;
        cacheCheckOption = 1;
        // Byte cap depends on the OS level: SDK 29 and up gets 80 MB (83,886,080 bytes), older
        // devices get 90 MB (94,371,840 bytes).
        maxBitmapSize = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? 80 * 1024 * 1024L : 90 * 1024 * 1024L;
        heapDumpSwitch = 0;
    }

    @Override
    public String toString() {
        // Only cdo, idf and dui are printed, and they are joined with no separator, e.g.
        // "ImageConf{cdo=1idf=[DecodeFilter{fm=1, w=5000, h=5000}]dui=0}".
        return "ImageConf{" +
                "cdo=" + cacheDecodeOption +
                "idf=" + Arrays.toString(decodeFilters) +
                "dui=" + dynamicUpdateInterval +
                '}';
    }

    /**
     * Adds nothing to BaseConfig.updateTime.
     */
    @Override
    public void updateTime() {
        super.updateTime();
    }
}
