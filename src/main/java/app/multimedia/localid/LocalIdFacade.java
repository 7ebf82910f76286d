/*
 * Exposes the APMLocalId operations through a lazily created singleton that forwards every call
 * unchanged to the LocalIdManager singleton, so all callers share that manager's maps and caches.
 */
package app.multimedia.localid;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.serviceapi.local.APMLocalId;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class LocalIdFacade implements APMLocalId {
    public APMLocalId delegate;
    public static LocalIdFacade instance;

    public LocalIdFacade() {
        // Binding the delegate here means the manager, and its config registration, is built the
        // first time the facade is.
        delegate = LocalIdManager.getInstance();
    }

    /**
     * Synchronized on the class so concurrent first calls create only one facade.
     */
    public static synchronized LocalIdFacade getInstance() {
        if (instance == null) {
            instance = new LocalIdFacade();
        }
        return instance;

    }

    @Override
    public void clean() {
        delegate.clean();
    }

    @Override
    public String decodeToPath(String str) {
        return delegate.decodeToPath(str);
    }

    @Override
    public String encodeToLocalId(String str) {
        return delegate.encodeToLocalId(str);
    }

    @Override
    public boolean isLocalIdRes(String str) {
        return delegate.isLocalIdRes(str);
    }

    @Override
    public void saveIdWithPath(String path, String localId) {
        delegate.saveIdWithPath(path, localId);
    }
}
