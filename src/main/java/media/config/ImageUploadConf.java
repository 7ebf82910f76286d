package media.config;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * Description：upload progress config
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class ImageUploadConf {

    /**
     *  image upload with progress
     */
    @JSONField(name = "imgUpProg")
    public int imageUploadProgress = 1;

    /**
     *  image upload min limit
     *
     */
    @JSONField(name = "imgUpMin")
    public int imageUploadMin = 10;

    /**
     *  image upload max limit
     */
    @JSONField(name = "imgUpMax")
    public int imageUploadMax = 12;

    /**
     *  video upload progress
     */
    @JSONField(name = "vdUpProg")
    public int videoUploadProgress = 1;

    /**
     *  video upload min limit
     */
    @JSONField(name = "vdUpMin")
    public int videoUploadMin = 2;

    /**
     *  video upload max limit
     */
    @JSONField(name = "vdUpMax")
    public int videoUploadMax = 4;

    /**
     *  progress interval
     */
    @JSONField(name = "interval")
    public int uploadInterval = 500;
}
