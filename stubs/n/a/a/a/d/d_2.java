// Stand-in for the ShareTrace SDK's minified task runner (n.a.a.a.d.d_2): runs tasks in the calling thread. Its task
// d_2.a asks for the install trace; there is no attribution server, so the listener gets an error (no install data).
package n.a.a.a.d;

import java.util.concurrent.Executor;

public class d_2 {
    private static final d_2 INSTANCE = new d_2();
    public final Executor a_4 = new Executor() {
        public void execute(Runnable task) {
            task.run();
        }
    };

    public static d_2 a() {
        return INSTANCE;
    }

    public static class a implements Runnable {
        private final f.b.a.a.c_2 listener;

        public a(f.b.a.a.c_2 listener) {
            this.listener = listener;
        }

        public void run() {
            listener.onError(-1, "no install data");
        }
    }
}
