/*
 * Checks a remote endpoint for a newer app version and, when one exists, shows a custom upgrade
 * dialog and downloads with a notification, using the AllenVersionChecker library. checkUpdate
 * builds the request. Its success callback parses the server JSON, compares versionNum with the
 * installed versionCode, records forceUpdate and updateAvailable, and wires createUpdateDialog
 * into the DownloadBuilder. The dialog passes the force flag to UpdateDialogClickListener and
 * UpdateDialogKeyListener, which block closing and Back when the flag is "true". The force-update
 * listener reads the shared forceUpdate field later and calls forceExit.
 */
package app.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.dialog.NonCancelableDialog;

import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.NotificationBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.eltatix.mobile.common.R;

import g.k.c.a.a.a.a.a;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AppUpdater {

    /**
     * Holds the server's isForce value as text, compared case-insensitively with "true"; it stays
     * "false" until a successful response with a newer version sets it.
     */
    public String forceUpdate = "false";
    /**
     * Builder returned by the version request; listeners are attached to it after request(...) and
     * before executeMission.
     */
    public DownloadBuilder downloadBuilder;
    /**
     * Set to true only inside the success callback, when the server reports a higher version.
     */
    public boolean updateAvailable;

    /**
     * The content text is a format string in which %d takes the progress and %% is a literal
     * percent sign, so formatting it with 42 gives 进度:42%/100%.
     */
    public static NotificationBuilder createNotificationBuilder(AppUpdater appUpdater) {
        return NotificationBuilder.create()
                .setRingtone(true)
                .setIcon(R.drawable.logo)
                .setTicker("custom_ticker")
                .setContentTitle("正在下载...")
                .setContentText("进度:%d%%/100%%");
    }

    /**
     * Collects the name of every installed package from PackageManager and checks membership; a
     * null package list leaves the name list empty, so the result is false.
     */
    public static Boolean isPackageInstalled(Context appContext, String packagename) {
        PackageManager manager = appContext.getPackageManager();
        List<PackageInfo> packageInfo = manager.getInstalledPackages(0);
        List<String> packageList = new ArrayList<String>();
        if (packageInfo != null) {
            for (int i = 0; i < packageInfo.size(); i++) {
                packageList.add(packageInfo.get(i).packageName);
            }
        }
        return packageList.contains(packagename);
    }


    /**
     * Called by the force-update listener: cancels every version-checker task, then finishes the
     * context if it is an Activity; other contexts are left as they are.
     */
    public final void forceExit(Context context) {
        a.f2(context, "强制更新，不更新无法使用应用", Toast.LENGTH_SHORT);
        AllenVersionChecker.getInstance().cancelAllMission();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Builds the dialog the library shows through the custom dialog listener; the title and the
     * server remark share one TextView, separated by a newline. When isForceUpdate is "true" in
     * any case, the close button is hidden, outside touches neither cancel the dialog nor finish
     * the host Activity, and the key listener swallows keys; otherwise the close button shows and
     * outside touches cancel.
     */
    public Dialog createUpdateDialog(String isForceUpdate, Context context, UIData uiData) {
        final NonCancelableDialog dialog = new NonCancelableDialog(context, R.style.customdialog,
                R.layout.dialog_upgrade);

        TextView tv_version_name = dialog.findViewById(R.id.update_version_title);
        tv_version_name.setText(uiData.getTitle() + "\n" + uiData.getContent());

        ImageView closeButton = dialog.findViewById(R.id.close_bt);
        //不强制更新时，显示关闭按钮
        if (isForceUpdate.equalsIgnoreCase("true")) {
            closeButton.setVisibility(View.GONE);
        } else {
            closeButton.setVisibility(View.VISIBLE);
        }

        // The listener gets the same flag, so a click closes the dialog only in the non-forced
        // case.
        closeButton.setOnClickListener(new UpdateDialogClickListener(this, isForceUpdate, dialog));

        //是否显示强制更新
        if (isForceUpdate.equalsIgnoreCase("true")) {
            dialog.setCanceledOnTouchOutside(false);
            if (context instanceof Activity) {
                ((Activity) context).setFinishOnTouchOutside(false);
            }
        } else {
            dialog.setCanceledOnTouchOutside(true);
        }

        //强制更新禁止Back键
        dialog.setOnKeyListener(new UpdateDialogKeyListener(this, isForceUpdate));

        return dialog;
    }

    /**
     * @param UpdateUrl 版本信息请求地址
     * @param showIsNewest 已是最新版本时是否提示
     */
    public void checkUpdate(Context context, String UpdateUrl, boolean showIsNewest) {
        // Sends a GET to UpdateUrl; the anonymous listener turns the response body into UIData or
        // null.
        downloadBuilder = AllenVersionChecker
                .getInstance()
                .requestVersion()
                .setRequestMethod(HttpRequestMethod.GET)
                .setRequestUrl(UpdateUrl)
                .request(new RequestVersionListener() {
                    @Nullable
                    @Override
                    public UIData onRequestVersionSuccess(
                            DownloadBuilder download, String result) {
                        // Only JSONException is handled: a missing versionNum, isForce,
                        // downloadUrl or remark key makes JSONObject.get throw it, and the method
                        // falls through to return null.
                        try {
                            JSONObject update_info = new JSONObject(result);

                            // toString followed by parseInt accepts versionNum both as a JSON
                            // integer and as a numeric string, e.g. 13 or "13".
                            int new_version_code = Integer.parseInt(update_info.get("versionNum").toString());

                            PackageManager pm = context.getPackageManager();
                            // Stays 0 if this package cannot be found, so any positive versionNum
                            // then counts as newer.
                            int versionCode = 0;
                            try {
                                PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
                                versionCode = pi.versionCode;
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }

                            // Example: installed versionCode 12 with versionNum 13 takes this
                            // branch; 13 against 13 goes to the else branch.
                            if (versionCode < new_version_code) {
                            	//发现新版本,是否强制更新
                                updateAvailable = true;
                                if (update_info.get("isForce").toString().equalsIgnoreCase("true")) {
                                    forceUpdate = update_info.get("isForce").toString();
                                    // Copied into a final local so the dialog lambda captures the
                                    // flag from this response.
                                    final String isForceUpdate = forceUpdate;
                                    download.setCustomVersionDialogListener((dialogContext, uiData) -> createUpdateDialog(isForceUpdate, dialogContext, uiData));
                                    download.setNotificationBuilder(createNotificationBuilder(AppUpdater.this));
                                    // Download progress is reported through the notification
                                    // instead of the library's downloading dialog.
                                    download.setShowNotification(true);
                                    download.setShowDownloadingDialog(false);
                                } else {
                                    forceUpdate = update_info.get("isForce").toString();
                                    final String isForceUpdate = forceUpdate;
                                    download.setCustomVersionDialogListener((dialogContext, uiData) -> createUpdateDialog(isForceUpdate, dialogContext, uiData));
                                    download.setNotificationBuilder(createNotificationBuilder(AppUpdater.this));
                                    download.setShowNotification(true);
                                    download.setShowDownloadingDialog(false);
                                }

                                String downloadUrl = update_info.get("downloadUrl").toString();
                                String content = update_info.get("remark").toString();
                                // The title is fixed text; the download URL and remark come from
                                // the response and reach createUpdateDialog through uiData.
                                UIData uiData = UIData.create();
                                uiData.setTitle("有新版本可以升级");
                                uiData.setDownloadUrl(downloadUrl);
                                uiData.setContent(content);
                                return uiData;
                            }else{
                                if(showIsNewest) {
                                    // The up-to-date message goes to a.f2 only when the caller
                                    // passed showIsNewest.
                                    a.f2(context, "当前已是最新版本", Toast.LENGTH_SHORT);
                                }
                            }

                        } catch (JSONException je) {
                            je.printStackTrace();
                            if (showIsNewest) {
                                a.f2(context, "版本信息获取失败", Toast.LENGTH_SHORT);
                            }
                        }
                        // Reached when no newer version exists or parsing failed; null is returned
                        // in place of UIData.
                        return null;
                    }

                    // On request failure the library's message goes to a.f2 whatever showIsNewest
                    // is.
                    @Override
                    public void onRequestVersionFailure(String message) {
                        //更新请求失败时,推送toast提示
                        a.f2(context,message, Toast.LENGTH_SHORT);
                    }
                });
        //下载监听
        downloadBuilder.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel() {
                // Cancelling the download cancels every task held by the shared
                // AllenVersionChecker instance.
                AllenVersionChecker.getInstance().cancelAllMission();
            }
        });

        //强制更新回调监听
        downloadBuilder.setReadyDownloadCommitClickListener(() -> Toast.makeText(context, "开始下载", Toast.LENGTH_SHORT).show());
        // Reads the field when it fires, so it sees the value set by the latest successful
        // response; with the initial "false" it does nothing.
        downloadBuilder.setForceUpdateListener(() -> {
            if (forceUpdate.equalsIgnoreCase("true")) {
                forceExit(context);
            }
        });
        // Starts the mission only after every listener is attached to downloadBuilder.
        downloadBuilder.executeMission(context);
    }
}
