package network.process;

import android.os.Process;
import android.os.SystemClock;

/**
 * When this process started, in wall-clock milliseconds.
 */
public class ProcessInfoService {
    public long getProcessStartTime() {
        return System.currentTimeMillis() - (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime());
    }
}
