package app.common;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Builds the multipart part that uploads one local file under the form field "file". */
public class UploadUtils {
    public static MultipartBody.Part fromPath(String path) {
        File file = new File(path);
        return MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
    }
}
