// Stand-in for mPaaS logging's com.alipay.mobile.common.logging.api.LoggerFactory; only the loggers and calls the code makes, written to logcat.
package com.alipay.mobile.common.logging.api;

import com.alipay.mobile.common.logging.api.trace.TraceLogger;

public class LoggerFactory {
    public static final TraceLogger LOGGER = new TraceLogger();

    public static TraceLogger getTraceLogger() {
        return LOGGER;
    }

    public static TraceLogger getMonitorLogger() {
        return LOGGER;
    }
}
