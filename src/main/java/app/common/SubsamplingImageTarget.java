/*
 * Glide target that receives a downloaded image file and shows it in a SubsamplingScaleImageView.
 * It compares the decoded size with the screen size held in the DeviceInfo to choose between a
 * long-image layout and a normal one.
 */
package app.common;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.eltatix.mobile.common.R;

import app.device.DeviceInfo;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

public class SubsamplingImageTarget extends SimpleTarget {

    public final DeviceInfo config;
    public final SubsamplingScaleImageView imageView;

    public SubsamplingImageTarget(DeviceInfo c, SubsamplingScaleImageView imageView) {
        this.config = c;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {

        // The request must deliver a File, which is decoded to a bitmap to read its width and
        // height.
        File img = (File) resource;
        int width = android.graphics.BitmapFactory.decodeFile(img.getAbsolutePath()).getWidth();
        int height = android.graphics.BitmapFactory.decodeFile(img.getAbsolutePath()).getHeight();

        int deviceWidth = config.screenWidth;
        int deviceHeight = config.screenHeight;

        // 高度不小于屏幕高度且高宽比至少为 3 时按长图显示
        if(height>=deviceHeight && height / width>=3){
            // height / width is integer division: on a screen 2340 px high, 1080x3300 gives 3 and
            // lands here, while 1080x3200 gives 2 and goes to the else branch.
            imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
            imageView.setImage(
                    ImageSource.uri(Uri.fromFile(img)),
                    new ImageViewState(0.5f, new PointF(0,0), 0));
        }else{
            // Normal images open with no saved state, and a double tap zooms to the tapped point
            // at once.
            imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
            imageView.setImage(
                    ImageSource.uri(Uri.fromFile(img)));
            imageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER_IMMEDIATE);
        }

    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // On failure, the view's background shows the logo.
        imageView.setBackgroundResource(R.drawable.logo);
    }
}
