package network.monitor;

/**
 * Network monitor service; the code only fetches it.
 */
public class MonitorService {
}
