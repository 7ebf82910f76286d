package app.install.core;

import android.os.SystemClock;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

/**
 * Trigger time is based on elapsedRealtime, so wall-clock changes don't shift it and deep sleep
 * still counts.
 */
public class DelayedTask implements Delayed {
    public final long triggerTime;
    public final boolean persistent;

    public DelayedTask(long delay, boolean persistent) {
        this.triggerTime = SystemClock.elapsedRealtime() + delay;
        this.persistent = persistent;
    }

    @Override
    public long getDelay(TimeUnit timeUnit) {
        return timeUnit.convert(triggerTime - SystemClock.elapsedRealtime(), TimeUnit.MILLISECONDS);
    }

    @Override
    public int compareTo(Delayed delayed) {
        // Assumes every Delayed compared here is a DelayedTask.
        DelayedTask task = (DelayedTask) delayed;
        return triggerTime < task.triggerTime ? -1 : triggerTime > task.triggerTime ? 1 : 0;
    }

}
