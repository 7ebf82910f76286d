package app.device.storage.access;

import app.device.storage.StorageManager;

/**
 * The one StorageAccess, backed by the shared StorageManager.
 */
public class StorageAccessImpl implements StorageAccess {
    public static StorageAccessImpl instance;
    public static StorageManager manager;
}
