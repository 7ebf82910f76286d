package app.install.core;

public class ConfigRecord implements Cloneable {

    public final ConfigBody body;
    public final ConfigMeta fallback;

    /**
     * Returns entry 0x3AE21354 without its 12-byte header, e.g. 40 bytes give 28. Returns null
     * when the body lacks it. Without a body the fallback payload is used.
     */
    public byte[] getPayload() {
        if (body != null) {
            for (Tuple w : body.entries) {
                if (((Integer) w.first) != 0x3AE21354) {
                    continue;
                }
                byte[] value = ((ConfigBody.Entry) w.second).data;
                byte[] dist = new byte[value.length - 12];
                System.arraycopy(value, 12, dist, 0, dist.length);
                return dist;
            }
            return null;
        }
        return fallback.payload;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // body may be null; fallback is treated as always present.
        return new ConfigRecord(body == null ? null : body.copy(), fallback.copy());
    }

    public ConfigRecord(ConfigBody body, ConfigMeta fallback) {
        this.fallback = fallback;
        this.body = body;
    }

}
