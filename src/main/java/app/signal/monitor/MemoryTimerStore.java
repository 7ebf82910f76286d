/*
 * Keeps named timers and named string values in two in-memory maps. start or record sets a timer's
 * start time, saveElapsed turns the time since that start into a stored value, and getValue reads
 * values back with separators masked.
 */
package app.signal.monitor;

import java.util.HashMap;
import java.util.Map;

public class MemoryTimerStore implements TimerStore {
    public Map<String, String> values = new HashMap();
    public Map<String, Timer> timers = new HashMap();

    public class Timer {
        public long startTime = -1;

        public Timer() {
            this.startTime = System.currentTimeMillis();
        }

        public Timer(long j) {
            this.startTime = j;
        }
    }

    @Override
    public void record(String name, long when) {
        this.timers.put(name, new Timer(when));
    }

    @Override
    public String getValue(String name) {
        String value = this.values.get(name);
        if (value == null) {
            return null;
        }
        // Commas and equals signs become asterisks, so a stored "a=1,b" reads back as "a*1*b",
        // while the map keeps the original.
        return value.replaceAll(",", "*").replaceAll("=", "*");
    }

    @Override
    public void saveElapsed(String name) {
        Timer timer = this.timers.get(name);
        // A name with no timer stores "0" instead of failing.
        if (timer == null || timer.startTime == -1) {
            put(name, "0");
        } else {
            put(name, System.currentTimeMillis() - timer.startTime + "");
        }
    }

    @Override
    public void remove(String name) {
        this.values.remove(name);
    }

    @Override
    public void start(String name) {
        this.timers.put(name, new Timer());
    }

    @Override
    public void put(String name, String value) {
        this.values.put(name, value);
    }
}
