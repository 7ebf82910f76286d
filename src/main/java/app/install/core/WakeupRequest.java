package app.install.core;

import android.net.Uri;
import android.util.Pair;

import io.openinstall.sdk.co;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

// 唤醒请求
public class WakeupRequest extends DataRequest {
    public final Uri uri;

    public WakeupRequest(BaseInstaller installer, Uri uri, RequestListener request) {
        super(installer, request);
        this.uri = uri;
    }

    @Override
    public String getType() {
        return "wakeup";
    }

    @Override
    public int getTimeout() {
        return 6;
    }

    /**
     * Without a URI the clipboard is read on a worker thread and posted. With one, the path after
     * "applinks" decides the result.
     */
    @Override
    public co createInitData() {
        if (uri == null) {
            // 没有链接时读取剪切板
            HashMap<String, String> params = new HashMap<>();
            final LinkedBlockingQueue<Pair<String, String>> queue = new LinkedBlockingQueue<>(1);
            ThreadPools.worker.execute(new WakeupTask(this, queue));
            try {
                // Waits at most 3 seconds for the clipboard read.
                Pair<String, String> pair = queue.poll(3, TimeUnit.SECONDS);
                params.put(pair.first, pair.second);
                clipRecorder().markRead("wakeup");
            } catch (InterruptedException ignored) {
            }
            Response response = installer.installManager.post(params);
            // A non-success response gets exactly one retry with the same params.
            return co.a(!(response instanceof SuccessResponse) ? installer.installManager.post(params) : response);

        } else {
            // 通用链接
            List<String> segList = uri.getPathSegments();
            if (segList != null && segList.size() > 0) {
                // Path needs "applinks", then a type segment, then an id, e.g. /applinks/c/<id>.
                int off = segList.indexOf("applinks");
                if (segList.size() >= off + 3) {
                    if (segList.get(off + 1).equalsIgnoreCase("c")) {
                        String id = segList.get(off + 2);

                        // The id may be encoded; if decoding fails the raw segment is used.
                        try {
                            byte[] bytes = CodecUtils.decoder.decode(id);
                            id = new String(bytes, CharsetUtils.DEFAULT_CHARSET);
                        } catch (Exception ignored) {
                        }
                        return new co(id);
                    } else if (segList.get(off + 1).equalsIgnoreCase("h")) {
                        // For "h" the whole link goes to the server under "waU".
                        HashMap<String, String> params = new HashMap<>();
                        params.put("waU", uri.toString());
                        Response response = installer.installManager.post(params);
                        return co.a(!(response instanceof SuccessResponse) ? installer.installManager.post(params) : response);
                    }
                }
            }
            // Reached for an empty path, too few segments or an unknown type.
            return co.a.INVALID_DATA.a();
        }
    }
}
