/*
 * Wraps the PictureSelector library to open its image gallery or a full-screen preview, and to
 * read back the user's picks. Both ofImage variants use the same theme, Glide image engine, camera
 * entry, GIF support, compression and preselected list. They differ in multi versus single
 * selection and in crop shape. The chosen items come back to the activity's onActivityResult under
 * the given requestCode, where forResult turns the Intent into the LocalMedia list.
 */
package com.eltatix.mobile.common.utils;

import android.app.Activity;
import android.content.Intent;

import com.eltatix.mobile.common.R;
import app.common.GlideImageEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureSelectorUtil {

    /**
     * @param activity
     * @param maxSize     最大选择数量
     * @param dataList    已选数据
     * @param enableCrop  是否裁剪
     * @param requestCode
     */
    public static void ofImage(Activity activity, int maxSize, List<LocalMedia> dataList, boolean enableCrop, int requestCode) {
        // Lets the user pick from 1 to maxSize images. When cropping is on, the crop box is locked
        // to square. Items in dataList appear already selected.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.PictureDefaultStyle)
                .imageEngine(GlideImageEngine.getInstance())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(maxSize)
                .minSelectNum(1)
                .isEnableCrop(enableCrop)                                    // 是否裁剪
                .withAspectRatio(1, 1)//裁剪的区域比例
                .isPreviewImage(true)
                .isCamera(true)
                .isGif(true)
                .selectionData(dataList)
                .isCompress(true)
                .minimumCompressSize(500)// 小于500kb的图片不压缩
                .forResult(requestCode);
    }


    public static void ofImage(Activity activity, List<LocalMedia> dataList, boolean enableCrop, int ratioX, int ratioY,
                               int width, int height, int requestCode) {
        // Allows exactly one image. ratioX:ratioY fixes the crop box shape, and width and height
        // set the size of the cropped output. For example, 16, 9, 1280, 720 gives a wide 1280×720
        // result.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.PictureDefaultStyle)
                .imageEngine(GlideImageEngine.getInstance())
                .selectionMode(PictureConfig.SINGLE)
                .isEnableCrop(enableCrop)
                .withAspectRatio(ratioX, ratioY)
                .cropImageWideHigh(width, height)
                .isPreviewImage(true)
                .isCamera(true)
                .isGif(true)
                .isCompress(true)
                .selectionData(dataList)
                .minimumCompressSize(500)// 小于500kb的图片不压缩
                .forResult(requestCode);
    }


    /**
     * position is the index in dataList where the preview opens.
     */
    public static void previewPictures(Activity activity, int position, List<LocalMedia> dataList) {
        PictureSelector.create(activity).themeStyle(R.style.PictureDefaultStyle)
                .imageEngine(GlideImageEngine.getInstance()).openExternalPreview(position, dataList);
    }

    /**
     * Call from onActivityResult with the Intent that arrived for the requestCode passed to
     * ofImage.
     */
    public static List<LocalMedia> forResult(Intent data) {
        return PictureSelector.obtainMultipleResult(data);
    }
}
