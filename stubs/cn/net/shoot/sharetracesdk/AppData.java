// Stand-in for the ShareTrace SDK's install data: the "&"-separated parameters of the trace.
package cn.net.shoot.sharetracesdk;

public class AppData {
    public String paramsData;
}
