package image.proto;

import com.squareup.wire.ProtoEnum;

/**
 * Output image format of a resize request; NOFORMAT keeps the source format.
 */
public enum ImageFormat2 implements ProtoEnum {
    NOFORMAT(0);

    private final int value;

    ImageFormat2(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
