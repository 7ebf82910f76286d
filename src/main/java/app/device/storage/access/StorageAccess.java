package app.device.storage.access;

/**
 * Access to the app's key-value storage.
 */
public interface StorageAccess {
}
