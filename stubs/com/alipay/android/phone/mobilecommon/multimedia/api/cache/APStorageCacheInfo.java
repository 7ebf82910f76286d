// Stand-in for mPaaS multimedia's APStorageCacheInfo (a record that refreshes its storage info before it is saved); only the called method.
package com.alipay.android.phone.mobilecommon.multimedia.api.cache;

public interface APStorageCacheInfo {
    void updateStorageCacheInfo();
}
