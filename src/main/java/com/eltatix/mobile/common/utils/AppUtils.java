/*
 * Checks whether a package is installed, reads the app's own version code, and runs a version
 * check through AllenVersionChecker. sendRequest fetches a JSON document by GET and compares its
 * versionNum with the installed code. When the server version is newer, it sets up a custom
 * upgrade dialog and a download-progress notification and returns UIData; otherwise it can show a
 * toast saying the app is current. The isForce text from that JSON decides whether the dialog can
 * be closed. Per-request fields live on the instance, and getIntent returns a new instance on
 * every call.
 */
package com.eltatix.mobile.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.NotificationBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.eltatix.mobile.common.R;
import com.eltatix.mobile.component.dialog.BaseSingleDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AppUtils {
    /**
     * Holds the isForce text exactly as the server sent it; the dialog compares it with "true"
     * ignoring case.
     */
    private String isForce = "false";
    private DownloadBuilder builders;
    private Context mContext;
    private boolean isUpdate = false;

    public static AppUtils getIntent() {
        return new AppUtils();
    }

    /**
     * 判断是否安装app
     *
     * @param context
     * @param packageName
     */
    public static Boolean isInstallApp(Context context, String packageName) {

        PackageManager pm = context.getPackageManager();

        //获取到所有安装了的应用程序的信息
        List<PackageInfo> listPackageInfo = pm.getInstalledPackages(0);

        // Flag 0 asks for basic PackageInfo only. The names are copied into a list and searched
        // one by one, and a null list from the manager counts as not installed.
        List<String> packageNames = new ArrayList<String>();

        if (listPackageInfo != null) {
            for (int i = 0; i < listPackageInfo.size(); i++) {
                packageNames.add(listPackageInfo.get(i).packageName);
            }
        }
        return packageNames.contains(packageName);
    }

    /**
     * 强制更新
     *
     * @param context
     */
    private void forceUpdate(Context context) {
        ToastUtils.showToast(context, "强制更新，不更新无法使用应用");
        AllenVersionChecker.getInstance().cancelAllMission();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * The whole chain is configured first and executeMission at the end starts it, so the
     * listeners below run only once the version request answers; builders keeps the
     * DownloadBuilder of the latest call.
     */
    public void sendRequest(Context context, String url, boolean isShowToast) {
        mContext = context;
        builders = AllenVersionChecker
                .getInstance()
                .requestVersion()
                .setRequestMethod(HttpRequestMethod.GET)
                .setRequestUrl(url)
                .request(new RequestVersionListener() {
                    @Override
                    public UIData onRequestVersionSuccess(DownloadBuilder downloadBuilder, String result) {
                        try {
                            JSONObject json = new JSONObject(result);
                            // versionNum is read through toString and then parsed, so a JSON
                            // number and a numeric string both work; a missing key throws
                            // JSONException, caught below, while non-numeric text throws
                            // NumberFormatException out of this callback.
                            int versionNum = Integer.parseInt(json.get("versionNum").toString());
                            int versionCodes = getVersionCode(context);
                            // With an installed code of 12, a versionNum of 13 offers the upgrade,
                            // while 12 or lower does not.
                            if (versionCodes < versionNum) {
                                isUpdate = true;
                                // Both branches set up the builder the same way and pass isForce
                                // on, so forcing takes effect only in the dialog that
                                // createCustomDialogTwo builds.
                                if (json.get("isForce").toString().equalsIgnoreCase("true")) {

                                    isForce = json.get("isForce").toString();
                                    downloadBuilder.setCustomVersionDialogListener(createCustomDialogTwo(isForce));
                                    downloadBuilder.setNotificationBuilder(createCustomNotification());
                                    //设置通知栏显示下载进度
                                    downloadBuilder.setShowNotification(true);
                                    //设置不显示下载对话框
                                    downloadBuilder.setShowDownloadingDialog(false);
                                } else {

                                    isForce = json.get("isForce").toString();
                                    downloadBuilder.setCustomVersionDialogListener(createCustomDialogTwo(isForce));
                                    downloadBuilder.setNotificationBuilder(createCustomNotification());
                                    downloadBuilder.setShowNotification(true);
                                    //设置不显示下载对话框
                                    downloadBuilder.setShowDownloadingDialog(false);
                                }
                                // downloadUrl and remark must be present as well; if either is
                                // missing, JSONException skips to the null return.
                                return crateUIData("有新版本可以升级", json.get("downloadUrl").toString(), json.get("remark").toString());
                            } else {
                                if (isShowToast) {
                                    ToastUtils.showToast(context, "当前已是最新版本");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Null is returned when no newer version exists or when the JSON could not
                        // be read.
                        return null;
                    }

                    @Override
                    public void onRequestVersionFailure(String message) {
                        // Failures are always shown as a toast with the library's message,
                        // whatever isShowToast says.
                        ToastUtils.showToast(context, message);
                    }
                })
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        // Cancelling stops every mission of the shared AllenVersionChecker
                        // instance, not only the one started here.
                        AllenVersionChecker.getInstance().cancelAllMission();
                    }
                });
        // Runs when the user confirms the download, and only adds a short toast.
        builders.setReadyDownloadCommitClickListener(() -> {
            Toast.makeText(context, "开始下载", Toast.LENGTH_SHORT).show();
        });
        builders.executeMission(context);


    }


    private UIData crateUIData(String title, String url, String content) {
        UIData uiData = UIData.create();
        uiData.setTitle(title);
        uiData.setDownloadUrl(url);
        uiData.setContent(content);
        return uiData;
    }


    private CustomVersionDialogListener createCustomDialogTwo(String isForce) {
        return (context, versionBundle) -> {
            // The dialog is built each time the checker asks for one; the title view shows
            // versionBundle's title and content on two lines.
            BaseSingleDialog baseDialog = new BaseSingleDialog(context, R.style.customdialog, R.layout.dialog_upgrade);
            TextView textView = baseDialog.findViewById(R.id.update_version_title);
            textView.setText(versionBundle.getTitle() + "\n" + versionBundle.getContent());
            ImageView closeBtn = (ImageView) baseDialog.findViewById(R.id.close_bt);
            // When isForce is "true" in any letter case, the close button is hidden and outside
            // touches do not cancel the dialog. Otherwise the close button cancels all missions
            // and dismisses the dialog.
            if (isForce.equalsIgnoreCase("true")) {
                closeBtn.setVisibility(View.GONE);
            } else {
                closeBtn.setVisibility(View.VISIBLE);

            }
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isForce.equalsIgnoreCase("true")) {
                    } else {
                        AllenVersionChecker.getInstance().cancelAllMission();
                        baseDialog.dismiss();
                    }

                }
            });
            if (isForce.equalsIgnoreCase("true")) {
                baseDialog.setCanceledOnTouchOutside(false);
                // Also stops a touch outside the host Activity's window from finishing it, which
                // matters when that Activity uses a dialog style.
                if (context instanceof Activity){
                    ((Activity) context).setFinishOnTouchOutside(false);
                }

            } else {
                baseDialog.setCanceledOnTouchOutside(true);
            }
            // 强制更新时拦截按键，禁止关闭对话框
            baseDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                    if (isForce.equalsIgnoreCase("true")) {
                        return true;
                    } else {
                        return false;
                    }
                }
            });
            return baseDialog;
        };

    }

    /**
     * 获取版本号
     *
     * @param context
     */
    public static int getVersionCode(Context context) {
        PackageManager manager = context.getPackageManager();
        int code = 0;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            // If the lookup fails, code stays 0, so any positive versionNum then counts as newer.
            code = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    private NotificationBuilder createCustomNotification() {
        // The content text uses format-string syntax: %d takes an integer and each %% gives one
        // percent sign, so formatting it with 45 ends in "45%/100%".
        return NotificationBuilder.create()
                .setRingtone(true)
                .setIcon(R.drawable.logo)
                .setTicker("custom_ticker")
                .setContentTitle("正在下载...")
                .setContentText("进度:%d%%/100%%");
    }
}
