// Stand-in for CheckVersionLib 2.x DownloadBuilder: executeMission GETs the version URL with OkHttp and hands the
// body to the RequestVersionListener on the main thread; a UIData it returns is shown through the custom version
// dialog, whose cancel calls the force-update and cancel listeners. Nothing is downloaded.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.allenliu.versionchecklib.callback.CommitClickListener;
import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadBuilder {
    private final String url;
    private final RequestVersionListener listener;
    private CustomVersionDialogListener dialogListener;
    private ForceUpdateListener forceUpdateListener;
    private OnCancelListener onCancelListener;

    DownloadBuilder(String url, RequestVersionListener listener) {
        this.url = url;
        this.listener = listener;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        dialogListener = listener;
        return this;
    }

    public DownloadBuilder setNotificationBuilder(NotificationBuilder builder) {
        return this;
    }

    public DownloadBuilder setShowNotification(boolean show) {
        return this;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean show) {
        return this;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener listener) {
        forceUpdateListener = listener;
        return this;
    }

    public DownloadBuilder setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadBuilder setReadyDownloadCommitClickListener(CommitClickListener listener) {
        return this;
    }

    public void executeMission(final Context context) {
        final Handler main = new Handler(Looper.getMainLooper());
        Call call = new OkHttpClient().newCall(new Request.Builder().url(url).get().build());
        AllenVersionChecker.getInstance().call = call;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                if (call.isCanceled()) return;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onRequestVersionFailure(e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final boolean ok = response.isSuccessful();
                final String text = ok ? response.body().string() : response.message();
                response.close();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!ok) {
                            listener.onRequestVersionFailure(text);
                            return;
                        }
                        UIData uiData = listener.onRequestVersionSuccess(DownloadBuilder.this, text);
                        if (uiData != null && dialogListener != null) showDialog(context, uiData);
                    }
                });
            }
        });
    }

    private void showDialog(Context context, UIData uiData) {
        Dialog dialog = dialogListener.getCustomVersionDialog(context, uiData);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (forceUpdateListener != null) forceUpdateListener.onShouldForceUpdate();
                if (onCancelListener != null) onCancelListener.onCancel();
            }
        });
        dialog.show();
    }
}
