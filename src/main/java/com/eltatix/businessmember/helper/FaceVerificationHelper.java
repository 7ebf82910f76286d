package com.eltatix.businessmember.helper;

import app.common.KvStore;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Counts a member's face verifications per day (kept in KvStore): at most LIMIT a day. */
public class FaceVerificationHelper {
    public static final int LIMIT = 5;

    static String key(int userId) {
        return "faceCount_" + userId + "_" + new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** True while the member has verifications left today. */
    public static boolean isValid(int userId) {
        return KvStore.getInt(key(userId)) < LIMIT;
    }

    /** Counts one verification; false when none was left. */
    public static boolean useFace(int userId) {
        if (!isValid(userId)) return false;
        KvStore.put(key(userId), KvStore.getInt(key(userId)) + 1);
        return true;
    }
}
