// Stand-in for the ShareTrace SDK's install listener (the app implements it).
package cn.net.shoot.sharetracesdk;

public interface ShareTraceInstallListener {
    void onInstall(AppData appData);

    void onError(int code, String message);
}
