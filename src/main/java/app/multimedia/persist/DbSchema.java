/*
 * Empty marker type returned by OrmDbProvider.getSchema; it declares no members.
 */
package app.multimedia.persist;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public interface DbSchema {

}
