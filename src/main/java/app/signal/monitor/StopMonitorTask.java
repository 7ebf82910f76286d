/*
 * Runnable that logs the monitor's last dBm and signal level, then unregisters its phone state
 * listener and quits its handler thread.
 */
package app.signal.monitor;

import app.log.LogUtil;

public class StopMonitorTask implements Runnable {

    public final SignalMonitor monitor;
    public final String telephony;

    public StopMonitorTask(SignalMonitor monitor, String telephony) {
        this.monitor = monitor;
        this.telephony = telephony;
    }

    public void run() {
        SignalMonitor monitor = this.monitor;
        SignalMonitor.logSignal("", "[Dbm=" + monitor.dbm + ",SignalLevel=" + monitor.signalLevel + "]", this.telephony);

        // Stop listening for signal changes and shut down the handler thread
        try {
            LogUtil.log("SSMonitor", "stopMonitor");
            if (monitor.phoneStateListener != null) {
                // Listening with an event mask of 0 stops all callbacks to this listener.
                monitor.telephonyManager.listen(monitor.phoneStateListener, 0);
            }
            if (monitor.handlerThread != null) {
                monitor.handlerThread.quit();
                // Clearing the field means a later stop skips the quit, because of the null check
                // above.
                monitor.handlerThread = null;
            }
        } catch (Throwable e) {
            LogUtil.log("SSMonitor", "stopMonitor,ex:" + e);
        }
    }
}
