package media.config;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * Description：image processor crop and other image processing
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class ImageProcessorConf {

    /**
     *  brush size for image oil painting
     */
    @JSONField(name = "obs")
    public int oilBrushSize = 4;

    /**
     * oil painting coarseness，default is 5
     */
    @JSONField(name = "oc")
    public int oilPicCoarseness = 5;

    /**
     *  delta for correct crop scale type, css 小数点两位向上取整
     */
    @JSONField(name = "dt")
    public double correctCutScaleTypeDelta = 0.04;

    /**
     * use new system crop method
     */
    @JSONField(name = "scn")
    public int systemCropNew = 1;

    /**
     * oilBrushSize is logged under the label "oilPicBrushSize". So the log text matches neither
     * the field name nor its JSON key "obs". Searches of the log output must use that label.
     */
    @Override
    public String toString() {
        return "ImageProcessorConf{" +
                "oilPicBrushSize=" + oilBrushSize +
                ", oilPicCoarseness=" + oilPicCoarseness +
                ", correctCutScaleTypeDelta=" + correctCutScaleTypeDelta +
                ", systemCropNew=" + systemCropNew +
                '}';
    }
}
