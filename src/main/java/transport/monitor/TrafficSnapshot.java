package transport.monitor;

import android.net.TrafficStats;
import android.os.Process;

/**
 * This app's traffic counters at one moment; Delta is the change between two snapshots.
 */
public class TrafficSnapshot {
    public final long rx = TrafficStats.getUidRxBytes(Process.myUid());
    public final long tx = TrafficStats.getUidTxBytes(Process.myUid());
    public final long mobileRx = TrafficStats.getMobileRxBytes();
    public final long mobileTx = TrafficStats.getMobileTxBytes();
    public final long time = System.currentTimeMillis();

    public class Delta {
        public final long rx, tx, mobileRx, mobileTx, timeSpan;

        public Delta(TrafficSnapshot start, TrafficSnapshot end) {
            rx = end.rx - start.rx;
            tx = end.tx - start.tx;
            mobileRx = end.mobileRx - start.mobileRx;
            mobileTx = end.mobileTx - start.mobileTx;
            timeSpan = end.time - start.time;
        }
    }
}
