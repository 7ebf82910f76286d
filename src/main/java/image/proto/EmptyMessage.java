/*
 * Wire protobuf message with no fields, for exchanges whose body carries no data.
 */
package image.proto;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.squareup.wire.Message;

@MpaasClassInfo(ExportJarName = "unknown",Level = "product",Product = ":android-phone-mobilecommon-multimediabiz")
public final class EmptyMessage extends Message {
}
