package media.config;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * Description：memory trim strategy for imagepool and videopool
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class MemoryTrimStrategy {

    /**
     *  memory type: 1: imagepool; 2: videopool; 3 imageloader cache
     */
    @JSONField(name = "mt")
    public int memType;

    /**
     *  max memory to keep, bytes
     */
    @JSONField(name = "ms")
    public long maxSize;

    /**
     * mt follows the memType codes: 1 imagepool, 2 videopool, 3 imageloader cache. ms is in bytes,
     * and 0 keeps nothing.
     */
    public MemoryTrimStrategy(int mt, long ms){
        this.memType = mt;
        this.maxSize = ms;
    }

    @Override
    public String toString() {
        return "MemoryTrimStrategy{" +
                "memType=" + memType +
                ", maxSize=" + maxSize +
                '}';
    }

    /**
     * Leaves memType at 0 and maxSize at 0L; neither is a documented memory type or size.
     */
    public MemoryTrimStrategy(){
    }
}
