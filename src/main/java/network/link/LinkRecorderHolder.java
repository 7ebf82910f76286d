package network.link;

/**
 * Holds the one link recorder.
 */
public class LinkRecorderHolder {
    private static final LinkRecorderHolder INSTANCE = new LinkRecorderHolder();
    public final LinkRecorder service = new LinkRecorder();

    public static LinkRecorderHolder getInstance() {
        return INSTANCE;
    }

    public LinkRecorder getService() {
        return service;
    }
}
