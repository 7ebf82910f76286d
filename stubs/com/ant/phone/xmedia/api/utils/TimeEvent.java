// Stand-in for mPaaS xmedia's com.ant.phone.xmedia.api.utils.TimeEvent (named timings); only getCost is called.
package com.ant.phone.xmedia.api.utils;

import java.util.HashMap;
import java.util.Map;

public class TimeEvent {
    private final Map<String, Long> costs = new HashMap<>();

    public void putCost(String name, long ms) {
        costs.put(name, ms);
    }

    public long getCost(String name) {
        Long c = costs.get(name);
        return c == null ? 0 : c;
    }
}
