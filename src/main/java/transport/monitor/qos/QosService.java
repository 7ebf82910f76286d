package transport.monitor.qos;

/**
 * Network quality estimate: speed and bandwidth, 0 until measured.
 */
public class QosService {
    private static final QosService INSTANCE = new QosService();
    public final Estimator estimator = new Estimator();

    public static QosService getInstance() {
        return INSTANCE;
    }

    public static class Estimator {
        public volatile double speed;
        public volatile double bandwidth;
    }
}
