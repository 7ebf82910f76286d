/*
 * Contract for storing named timers and string values, implemented in memory by MemoryTimerStore.
 */
package app.signal.monitor;

public interface TimerStore {
    void record(String name, long time);

    String getValue(String name);

    void saveElapsed(String name);

    void remove(String name);

    void start(String name);

    void put(String name, String value);
}
