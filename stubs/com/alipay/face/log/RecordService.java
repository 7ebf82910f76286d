// Stand-in for Alipay face SDK's RecordService: events go to the Android log.
package com.alipay.face.log;

import android.util.Log;

import java.util.Arrays;

public class RecordService {
    private static final RecordService INSTANCE = new RecordService();

    public static RecordService getInstance() {
        return INSTANCE;
    }

    public void recordEvent(RecordLevel level, String event, String... params) {
        Log.println(level == RecordLevel.LOG_ERROR ? Log.ERROR : Log.DEBUG, "RecordService", event + " " + Arrays.toString(params));
    }
}
