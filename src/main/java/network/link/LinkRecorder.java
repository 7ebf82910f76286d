package network.link;

import android.util.Log;

import java.util.Map;

import network.perf.PerfLogEntry;

/**
 * Records the phases of a network link to the debug log.
 */
public class LinkRecorder {
    public void startPhase(String category, String event, Map<String, String> attributes) {
        Log.d("LinkRecorder", "start " + category + " " + event);
    }

    public void endPhase(String category, String event, Map<String, String> attributes) {
        Log.d("LinkRecorder", "end " + category + " " + event);
    }

    public void record(PerfLogEntry entry) {
        Log.d("LinkRecorder", String.valueOf(entry));
    }

    public void recordException(Throwable t) {
        Log.w("LinkRecorder", t);
    }
}
