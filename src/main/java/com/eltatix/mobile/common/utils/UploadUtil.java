package com.eltatix.mobile.common.utils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Multipart "file" part of an image upload (old request stack). */
public class UploadUtil {

    public static MultipartBody.Part uploadImage(String path) {
        File file = new File(path);
        return MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
    }
}
