package app.install.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/**
 * LocalStore, ClipRecorder and InstallManager are shared across instances. Only the first
 * installer to create each one supplies its context, dispatcher or owner.
 */
public abstract class BaseInstaller {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final StateTracker stateTracker;
    public final InitStateHolder initState;
    public final Context context;
    public final ConfigStore configStore;
    public final InstallManager installManager;

    public final Dispatcher dispatcher;
    /**
     * Lazy singleton built from the application context, so it never keeps the caller's context.
     */
    public LocalStore getStore() {
        synchronized (LocalStore.LOCK) {
            if (LocalStore.instance == null) {
                Context applicationContext = context.getApplicationContext();
                LocalStore.instance = new LocalStore(applicationContext, configStore);
            }
        }
        return LocalStore.instance;
    }
    public ClipRecorder getRecorder() {
        synchronized (ClipRecorder.LOCK) {
            if (ClipRecorder.instance == null) {
                ClipRecorder.instance = new ClipRecorder(dispatcher);
            }
        }
        return ClipRecorder.instance;
    }

    /**
     * SdkConfig.INSTANCE.context must be set before construction.
     */
    public BaseInstaller() {
        context = SdkConfig.INSTANCE.context;
        initState = new InitStateHolder();
        stateTracker = new StateTracker();
        ExecutorService service = Executors.newSingleThreadExecutor();
        // Preferences load on a background thread; ConfigStore reads block on this future until it
        // finishes.
        FutureTask<SharedPreferences> prefsFuture = new FutureTask<>(new PrefsLoader(context, "FM_config", null));
        service.execute(prefsFuture);
        service.shutdown();
        configStore = new ConfigStore(prefsFuture);
        // Double-checked creation; the first installer constructed becomes the manager's owner.
        if (InstallManager.instance == null) {
            synchronized (InstallManager.class) {
                if (InstallManager.instance == null) {
                    InstallManager.instance = new InstallManager(this, new InstallHandler());
                }
            }
        }
        installManager = InstallManager.instance;
        dispatcher = new DefaultDispatcher();
    }
}
