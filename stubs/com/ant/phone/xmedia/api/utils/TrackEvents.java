// Stand-in for mPaaS xmedia's com.ant.phone.xmedia.api.utils.TrackEvents (extra key/values for a track log); only putExtraEvent is called.
package com.ant.phone.xmedia.api.utils;

import java.util.HashMap;
import java.util.Map;

public class TrackEvents {
    public final Map<String, String> extras = new HashMap<>();

    public void putExtraEvent(String key, String value) {
        extras.put(key, value);
    }
}
