package app.common;

import okhttp3.MultipartBody;

/** The upload part of a local image file. */
public class ImageUtils {
    public static MultipartBody.Part toPart(String path) {
        return UploadUtils.fromPath(path);
    }
}
