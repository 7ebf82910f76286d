package media.config;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * Description：memory expiration strategy, if a memory item is not hit for a long time, clear it
 *
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class MemoryExpiredStrategy {

    /**
     *  memory type
     */
    @JSONField(name = "mt")
    public int memoryType;

    /**
     *  alive time in memory： expire if not accessed for certain time, ms
     */
    @JSONField(name = "alt")
    public long aliveTime;

    /**
     * Values are stored unchanged. alt is in ms; an entry expires if it is not accessed for that
     * long.
     */
    public MemoryExpiredStrategy(int mt, long alt){
        this.memoryType = mt;
        this.aliveTime = alt;
    }

    @Override
    public String toString() {
        return "MemoryExpiredStrategy{" +
                "memoryType=" + memoryType +
                ", aliveTime=" + aliveTime +
                '}';
    }

    /**
     * Leaves memoryType at 0 and aliveTime at 0L.
     */
    public MemoryExpiredStrategy(){
    }
}
