/*
 * Converts NV21 frames into an RGBA ByteBuffer, either through a native engine call or through a
 * YUVConverter instance, chosen once in the constructor. The request-taking overloads first fix
 * the output size with calcOutWidthAndHeight, which stores it in outWidth and outHeight. They then
 * hand off to convertWithBuffer, which checks buffer capacity and dispatches; after release it
 * writes nothing.
 */
package video.yuv;

import com.alipay.android.phone.mobilecommon.multimedia.video.APYuvConverter;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.APYuvConvReq;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.Resolution;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.multimedia.gles.YUVConverter;
import com.alipay.multimedia.img.base.StaticOptions;
import com.alipay.streammedia.mmengine.MMNativeEngineApi;
import com.alipay.streammedia.mmengine.MMNativeException;
import com.alipay.xmedia.common.biz.log.Logger;

import app.multimedia.config.GlobalConfig;

import java.nio.ByteBuffer;

/**
 * yuv转rgba
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class YuvRgbaConverter extends APYuvConverter {
    public YUVConverter yuvConverter;
    public boolean released = false;
    /**
     * When true, yuvConverter stays null and frames go through convertNv21Native at source size.
     */
    public boolean nativeMode = false;
    /**
     * Output size; zero means not yet set.
     */
    public int outWidth = 0;
    public int outHeight = 0;

    /**
     * Only frames with both sides even are converted; on a null result or exception the buffer is
     * left untouched, and on success its position is reset to 0 for readers.
     */
    public static void convertNv21Native(byte[] nv21, int width, int height, ByteBuffer rgbBuffer){
        if((width & 1) != 1 && (height & 1) != 1){
            try {
                byte[] rgbDatas = MMNativeEngineApi.NV21ToARGB_For_TinyApp(nv21, width, height);
                if(rgbDatas != null){
                    rgbBuffer.put(rgbDatas);
                    rgbBuffer.position(0);
                }
            } catch (MMNativeException e) {
                Logger.D("YuvConverter", "convertNv21Native NV21ToARGB failed, width=" + width + ";height=" + height + ";e=" + e);
            }
        }
    }

    /**
     * For 90 or 270, a stored 720x1280 becomes 1280x720; other angles leave it unchanged.
     */
    public final void swapDimensionsForRotation(int orientation){
        if (orientation == 90 || orientation == 270) {
            int tmp = outWidth;
            outWidth = outHeight;
            outHeight = tmp;
        }
    }

    public final void calcOutWidthAndHeight(int orientation, Resolution level, int outWidth, int outHeight){
        // Once a positive width is stored, later calls keep it and ignore their arguments.
        if(this.outWidth > 0 && this.outWidth > 0)
            return;

        // An explicit size with both sides in 1..2047 is used as given, then rotated.
        if(0 < outWidth && outWidth < 2048 &&
                0 < outHeight && outHeight < 2048){
            this.outWidth = outWidth;
            this.outHeight = outHeight;
            swapDimensionsForRotation(orientation);
            Logger.D("YuvConverter", "calcOutWidthAndHeight mOutWidth=" + this.outWidth + ";mOutHeight=" + this.outHeight);
            return;
        }

        // Reached when a side is not positive and neither reaches 2048, as with the -1,-1 from the
        // level overload, so the preset for level decides; a null or unlisted level leaves the
        // size unchanged.
        if(outWidth < 2048 && outHeight < 2048){
            if(level == null){
                return;
            }
            switch (level){
                case V360P:
                    this.outWidth = 360;
                    this.outHeight = 640;
                    break;
                case V540P:
                    this.outWidth = 540;
                    this.outHeight = 960;
                    break;
                case V720P:
                    this.outWidth = 720;
                    this.outHeight = 1280;
                    break;
                default:
                    break;
            }
            swapDimensionsForRotation(orientation);
            Logger.D("YuvConverter", "calcOutWidthAndHeight mOutWidth=" + this.outWidth + ";mOutHeight=" + this.outHeight);
            return;
        }

        // scale the larger side down to 2048, keeping the aspect ratio
        if(outHeight > outWidth) {
            this.outHeight = 2048;
            // For a requested 3072x4096, height becomes 2048 and width 2048*3072/4096 = 1536, with
            // integer division truncating.
            this.outWidth = 2048 * outWidth / outHeight;
        }else{
            this.outWidth = 2048;
            this.outHeight = 2048 * outHeight / outWidth;
        }
        swapDimensionsForRotation(orientation);
        Logger.D("YuvConverter", "calcOutWidthAndHeight mOutWidth=" + this.outWidth + ";mOutHeight=" + this.outHeight);
    }

    public YuvRgbaConverter(){
       // Native mode needs both the static support flag and the config switch equal to 1.
       nativeMode = StaticOptions.supportNativeProcess &&
            1 == GlobalConfig.getInstance().getConfig().videoConf.yuvNativeSwitch;
        if(!nativeMode){
            yuvConverter = new YUVConverter();
            yuvConverter.setCheckSwitch(1 == GlobalConfig.getInstance().getConfig().videoConf.yuvCheckSwitch);
        }
    }

    @Override
    public void convertYuvToRGBA(byte[] nv21, int width, int height, ByteBuffer rgbBuffer){
        // Uses any size a previous call stored, with no rotation and facingBack true.
        convertWithBuffer(nv21, width, height, rgbBuffer, outWidth, outHeight, 0, true);
    }

    public final void convertWithBuffer(byte[] nv21, int width, int height, ByteBuffer rgbBuffer, int destWidth, int destHeight, int orientation, boolean facingBack){
        if (released || rgbBuffer == null) {
            return;
        }

        if(nativeMode){
            // the native path converts at the source size
            if (rgbBuffer.capacity() >= width * height * 4) {
                // Needs 4 bytes per source pixel, e.g. 640x480 needs 1,228,800; a smaller buffer
                // is skipped without error.
                convertNv21Native(nv21, width, height, rgbBuffer);
            }

            return;
        }
        // A positive target size sets the capacity check; otherwise the source size does. Both
        // branches make the same call with the target size.
        if(destWidth > 0 && destHeight > 0){
            if(rgbBuffer.capacity() >= destWidth * destHeight * 4) {
                yuvConverter.converYuvToRGBA(nv21, width, height, rgbBuffer, destWidth, destHeight, orientation, facingBack);
            }
        }else {
            if(rgbBuffer.capacity() >= width * height * 4) {
                yuvConverter.converYuvToRGBA(nv21, width, height, rgbBuffer, destWidth, destHeight, orientation, facingBack);
            }
        }
    }

    @Override
    public void release(){
        released = true;
        if(yuvConverter != null){
            yuvConverter.release();
        }
    }

    @Override
    public void convertYuvToRGBA(byte[] nv21, int width, int height, ByteBuffer rgbBuffer, int orientation, boolean facingBack, Resolution level){
        // Passing -1 for both sizes makes calcOutWidthAndHeight use the preset for level.
        calcOutWidthAndHeight(orientation, level, -1, -1);
        convertWithBuffer(nv21, width, height, rgbBuffer, outWidth, outHeight, orientation, facingBack);
    }

    @Override
    public void convertYuvToRGBA(APYuvConvReq yuvReq){
        // A null request is ignored; an in-range explicit size wins over its level.
        if(yuvReq != null) {
            calcOutWidthAndHeight(yuvReq.mOrientation, yuvReq.mLevel, yuvReq.mOutWidth, yuvReq.mOutHeight);
            convertWithBuffer(yuvReq.mYuvData, yuvReq.mWidth, yuvReq.mHeight, yuvReq.mRgbBuffer, outWidth, outHeight, yuvReq.mOrientation, yuvReq.bFacingBack);
        }
    }
}
