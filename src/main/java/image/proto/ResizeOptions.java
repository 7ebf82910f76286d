/*
 * Wire protobuf message whose only declared field is an optional path string.
 */
package image.proto;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

@MpaasClassInfo(ExportJarName = "unknown",Level = "product",Product = ":android-phone-mobilecommon-multimediabiz")
public final class ResizeOptions extends Message {

	public static final Integer DEFAULT_WIDTH = 0;
	public static final Integer DEFAULT_HEIGHT = 0;
	public static final Integer DEFAULT_QUALITY = 0;
	/**
	 * NOSCALE has wire value 0, the zero enum entry protobuf treats as the default, and the format
	 * default NOFORMAT plays the same role.
	 */
	public static final ScaleType DEFAULT_SCALETYPE = ScaleType.NOSCALE;
	public static final ImageFormat2 DEFAULT_FORMAT = ImageFormat2.NOFORMAT;

	@ProtoField(tag = 1, type = STRING)
	public String path;
}
