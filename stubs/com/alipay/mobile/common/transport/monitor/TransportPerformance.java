// Stand-in for mPaaS transport's com.alipay.mobile.common.transport.monitor.TransportPerformance (a network perf record).
package com.alipay.mobile.common.transport.monitor;

import com.alipay.mobile.common.logging.api.monitor.Performance;

public class TransportPerformance extends Performance {
}
