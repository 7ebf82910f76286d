/*
 * Wire protobuf message holding an image path with optional size, crop rectangle and rotation.
 * Path is the only required field; the others are boxed Integers that can be null when absent, and
 * the DEFAULT_ constants give zero as their fallback.
 */
package image.proto;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REQUIRED;

/**
 * 图片路径及尺寸、裁剪信息
 */
@MpaasClassInfo(ExportJarName = "unknown",Level = "product",Product = ":android-phone-mobilecommon-multimediabiz")
public final class ImageInfo2 extends Message {

	public static final Integer DEFAULT_WIDTH = 0;
	public static final Integer DEFAULT_HEIGHT = 0;
	public static final Integer DEFAULT_X = 0;
	public static final Integer DEFAULT_Y = 0;
	public static final Integer DEFAULT_CROPWIDTH = 0;
	public static final Integer DEFAULT_CROPHEIGHT = 0;
	public static final Integer DEFAULT_ROTATION = 0;
	public static final Integer DEFAULT_VALUE = 0;

	@ProtoField(tag = 1, type = STRING, label = REQUIRED)
	public String path;

	/**
	 * Tag numbering skips 2, so a field added later must not reuse a tag already sent by peers.
	 */
	@ProtoField(tag = 3, type = UINT32)
	public Integer width;

	@ProtoField(tag = 4, type = UINT32)
	public Integer height;

	/**
	 * x and y give the crop origin, and cropWidth and cropHeight below give its size, in line with
	 * the class comment on crop information.
	 */
	@ProtoField(tag = 5, type = UINT32)
	public Integer x;

	@ProtoField(tag = 6, type = UINT32)
	public Integer y;

	@ProtoField(tag = 7, type = UINT32)
	public Integer cropWidth;

	@ProtoField(tag = 8, type = UINT32)
	public Integer cropHeight;

	@ProtoField(tag = 9, type = UINT32)
	public Integer rotation;
}
