// Stand-in for mPaaS multimedia's APImageOriginalQuery (a query for an original image in the cache); only named as a type.
package com.alipay.android.phone.mobilecommon.multimedia.graphics.data;

public class APImageOriginalQuery {
}
