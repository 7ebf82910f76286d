// Stand-in for Alipay face SDK's RecordLevel.
package com.alipay.face.log;

public enum RecordLevel { LOG_DEBUG, LOG_ERROR }
