// Stand-in for mPaaS's com.alipay.mobile.framework.MpaasClassInfo (class marker annotation); only the elements the code sets.
package com.alipay.mobile.framework;

public @interface MpaasClassInfo {
    String ExportJarName();
    String Level();
    String Product();
}
