package app.multimedia.config;

/**
 * The media config currently in force; defaults until a cloud config is loaded.
 */
public class GlobalConfig {
    private static final GlobalConfig INSTANCE = new GlobalConfig();
    public volatile OptConfig optConfig = new OptConfig();

    public static GlobalConfig getInstance() {
        return INSTANCE;
    }

    public OptConfig getOptConfig() {
        return optConfig;
    }
}
