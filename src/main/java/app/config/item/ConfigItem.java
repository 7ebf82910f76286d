package app.config.item;

/**
 * A config switch key; its own value is the default used until the config center holds another.
 */
public interface ConfigItem {
    String getStringValue();
}
