package transport.monitor.lbs;

/**
 * Location text for perf logs; the network layer has no location source, so it is empty.
 */
public class LbsInfoProvider {
    public static LbsInfoProvider instance;

    public String getLbsInfo() {
        return "";
    }
}
