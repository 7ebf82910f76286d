package app.install.core;

import android.util.Pair;

import java.util.concurrent.LinkedBlockingQueue;

public class WakeupTask implements Runnable {

    public final WakeupRequest owner;
    public final LinkedBlockingQueue<Pair<String, String>> resultQueue;

    public WakeupTask(WakeupRequest owner, LinkedBlockingQueue<Pair<String, String>> resultQueue) {
        this.owner = owner;
        this.resultQueue = resultQueue;
    }

    /**
     * Always offers exactly one pair, with a null value under "pbT" when no marked clip exists, so
     * the waiting caller gets an answer.
     */
    @Override
    public void run() {
        ClipInfo data = owner.clipRecorder().readClip(true);
        // 类型 2 为 HTML 内容，优先于类型 1 的文本内容
        if (data != null && data.hasType(2)) {
            resultQueue.offer(Pair.create("pbH", data.html));
        } else if (data != null && data.hasType(1)) {
            resultQueue.offer(Pair.create("pbT", data.text));
        } else {
            resultQueue.offer(Pair.create("pbT", null));
        }
    }
}
