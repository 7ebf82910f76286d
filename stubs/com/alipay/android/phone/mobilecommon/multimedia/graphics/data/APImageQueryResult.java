// Stand-in for mPaaS multimedia's APImageQueryResult (the answer to an image cache query); only named as a type.
package com.alipay.android.phone.mobilecommon.multimedia.graphics.data;

public class APImageQueryResult<T> {
}
