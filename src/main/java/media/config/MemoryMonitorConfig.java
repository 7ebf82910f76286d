/*
 * Carries memory monitor settings parsed from JSON under short keys. Each of three levels pairs a
 * support flag with a list of trim strategies, and each strategy has a memory type and a byte cap.
 * A level getter fills a null list with built-in defaults only while that level's flag is 1, and
 * stores the list in the field. Expired strategies and kill settings get no such fallback.
 */
package media.config;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.config.BaseConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：memory monitor config
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class MemoryMonitorConfig extends BaseConfig {

    /**
     *  memory level to trim, 1: lowest level (default); 2: middle level; 3: highest level
     */
    @JSONField(name = "l1")
    public int supportLevel1 = 1;

    @JSONField(name = "l2")
    public int supportLevel2 = 1;

    @JSONField(name = "l3")
    public int supportLevel3 = 1;

    /**
     *   memory trim strategy for level 1
     */
    @JSONField(name = "l1ts")
    public List<MemoryTrimStrategy> level1TrimStrategies;

    /**
     *   memory trim strategy for level 2
     */
    @JSONField(name = "l2ts")
    public List<MemoryTrimStrategy> level2TrimStrategies;

    /**
     *   memory trim strategy for level 3
     */
    @JSONField(name = "l3ts")
    public List<MemoryTrimStrategy> level3TrimStrategies;

    /**
     *  alive time strategy for objects that is rarely hit
     */
    @JSONField(name = "es")
    public List<MemoryExpiredStrategy> memoryExpiredStrategies;

    /**
     * enable kill graphic memory
     */
    @JSONField(name = "kem")
    public int killSwitch = 1;

    /**
     *  period of kill process
     */
    @JSONField(name = "kop")
    public long killPeriod = 20 * 1000;


    /**
     * When no list was parsed and supportLevel1 is 1, this builds one entry capping type 1 at 24 *
     * 1024 * 1024 = 25,165,824 bytes. With any other flag value, a missing list comes back null.
     */
    public List<MemoryTrimStrategy> getLevel1TrimStrategies() {
        // An empty list from JSON is not null, so it is kept and never replaced by defaults.
        if (level1TrimStrategies == null && supportLevel1 == 1) {
            level1TrimStrategies = new ArrayList<>();
            MemoryTrimStrategy strategy = new MemoryTrimStrategy(1, 24 * 1024 * 1024);
            level1TrimStrategies.add(strategy);
        }
        return level1TrimStrategies;
    }

    /**
     * The level 2 default is type 1 capped at 2,097,152 bytes plus type 3 at 0.
     */
    public List<MemoryTrimStrategy> getLevel2TrimStrategies() {
        if (level2TrimStrategies == null && supportLevel2 == 1) {
            level2TrimStrategies = new ArrayList<>();
            MemoryTrimStrategy strategy2 = new MemoryTrimStrategy(1, 2 * 1024 * 1024);
            level2TrimStrategies.add(strategy2);

            MemoryTrimStrategy strategy3 = new MemoryTrimStrategy(3, 0);
            level2TrimStrategies.add(strategy3);
        }
        return level2TrimStrategies;
    }

    /**
     * The level 3 default is type 1 capped at 1,048,576 bytes plus type 2 at 0, so the type 1 cap
     * shrinks from level 1 to level 3.
     */
    public List<MemoryTrimStrategy> getLevel3TrimStrategies() {
        if (level3TrimStrategies == null && supportLevel3 == 1) {
            level3TrimStrategies = new ArrayList<>();
            MemoryTrimStrategy strategy4 = new MemoryTrimStrategy(1, 1 * 1024 * 1024);
            level3TrimStrategies.add(strategy4);

            MemoryTrimStrategy strategy5 = new MemoryTrimStrategy(2, 0);
            level3TrimStrategies.add(strategy5);
        }
        return level3TrimStrategies;
    }

    @Override
    public String toString() {
        // Reads through the getters, so printing a freshly parsed instance also stores default
        // lists into null fields.
        return "MemoryMonitorConfig{" +
                "supportLevel1=" + supportLevel1 +
                ", supportLevel2=" + supportLevel2 +
                ", supportLevel3=" + supportLevel3 +
                ", level1TrimStrategies=" + getLevel1TrimStrategies() +
                ", level2TrimStrategies=" + getLevel2TrimStrategies() +
                ", level3TrimStrategies=" + getLevel3TrimStrategies() +
                '}';
    }

    @Override
    public void updateTime() {
        super.updateTime();
    }
}
