package network.process;

/**
 * Holds the process info service; NetUtils creates the holder once.
 */
public class ProcessInfoServiceHolder {
    public static ProcessInfoServiceHolder instance;
    public final ProcessInfoService service = new ProcessInfoService();

    public ProcessInfoService getService() {
        return service;
    }
}
