/*
 * A watch task holds a thread and a recorded time, and when run it may report that thread's
 * current state. It does nothing if the thread is null, its future was cancelled or finished, or
 * the thread has terminated. Otherwise it records the thread's name, id, state and time as a perf
 * log event, logs a warning, then passes the thread to EnvChecker.checkThread. Every throwable is
 * caught and reported, so run never throws. WatchTask is a non-static inner class and needs an
 * enclosing ThreadsWatchDog instance to be created.
 */
package app.threadswatch;

import app.common.util.EnvChecker;
import app.text.TextHelper;
import network.perf.PerfLogEntry;
import network.util.NetUtils;

import java.util.concurrent.Future;

public class ThreadsWatchDog {

	public static ThreadsWatchDog instance;

	public class WatchTask implements Runnable {
		public final Thread thread;
		/**
		 * 记录时间
		 */
		public final long timeMillis;

		/**
		 * Handle for the scheduled run, set by the caller; while it is null, the cancelled/done
		 * check in run is skipped.
		 */
		public Future<?> future = null;

		public WatchTask(Thread thread, long timeMillis) {
			this.thread = thread;
			this.timeMillis = timeMillis;
		}

		/**
		 * Builds one perf log entry from this task's thread and time plus the given state. It
		 * records that entry as an event and also logs it as a warning; any failure is reported
		 * rather than thrown.
		 */
		public final void reportState(Thread.State state) {
			try {
				PerfLogEntry perfLogEntry = new PerfLogEntry();
				perfLogEntry.tag = "RPC";
				perfLogEntry.cid = "JalvaNia";
				perfLogEntry.appid = "RPC";
				perfLogEntry.logid = "FATAL";
				perfLogEntry.network.put("name", thread.getName());
				perfLogEntry.network.put("id", String.valueOf(thread.getId()));
				perfLogEntry.network.put("state", state.name());
				perfLogEntry.network.put("time", String.valueOf(timeMillis));
				NetUtils.recordEvent(perfLogEntry);
				NetUtils.logMynetWarn("ThreadsWatchDog", "[perfLog] Time is too long. " + perfLogEntry.toString());
			} catch (Throwable e) {
				TextHelper.reportThrowable(e, new StringBuilder("[perfLog] Exception = "), "ThreadsWatchDog");
			}
		}

		@Override
		public void run() {
			try {
				if (thread == null) return;
				// A cancelled or completed future means the watch is over, so nothing is reported.
				if (future != null && (future.isCancelled() || future.isDone())) return;
				Thread.State state = thread.getState();
				if (state == Thread.State.TERMINATED) return;
				// report the watched thread's state to the perf log
				reportState(state);
				// Runs after the report, so the state is still logged if this check throws; the
				// catch below handles that throw.
				EnvChecker.checkThread(thread);
			} catch (Throwable e) {
				TextHelper.reportThrowable(e, new StringBuilder("[run] Exception = "), "ThreadsWatchDog");
			}
		}
	}
}
