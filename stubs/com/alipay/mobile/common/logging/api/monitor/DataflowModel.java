// Stand-in for mPaaS logging's com.alipay.mobile.common.logging.api.monitor.DataflowModel; only the field the code uses.
package com.alipay.mobile.common.logging.api.monitor;

import java.util.Map;

public class DataflowModel {
    public Map<String, String> extParams;
}
