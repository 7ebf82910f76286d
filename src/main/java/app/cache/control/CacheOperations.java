/*
 * Contract for a cache controller: adding and removing CacheCallback listeners, resetting, and a
 * boolean overdue check that takes a long time value.
 */
package app.cache.control;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public interface CacheOperations {

    public void addListener(CacheCallback listener);

    public void removeListener(CacheCallback listener);

    public void reset();

    public boolean isOverdue(long overdueTime);

}
