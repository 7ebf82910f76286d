/*
 * Protobuf enum of scaling modes; getValue returns the fixed wire number, e.g. SCALEANDTRIM
 * encodes as 2, so reordering constants leaves encoding unchanged.
 */
package image.proto;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.squareup.wire.ProtoEnum;

@MpaasClassInfo(ExportJarName = "unknown",Level = "product",Product = ":android-phone-mobilecommon-multimediabiz")
public enum ScaleType implements ProtoEnum {
	NOSCALE(0), SCALE(1), SCALEANDTRIM(2), TRIM(3);

	public final int value;

	ScaleType(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}
}
