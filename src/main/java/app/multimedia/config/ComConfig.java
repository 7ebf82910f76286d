/*
 * Holds one configuration snapshot for the multimedia component as plain public fields. A fastjson
 * JSONField annotation binds each field to a short JSON key, so a JSON object can be read into the
 * class and written from it. Most nested sections, such as cache, net, disk, video and security
 * settings, are objects of their own types and are created at construction, so they are non-null
 * before any JSON is applied. The flat settings are ints with built-in defaults, and a key missing
 * from the JSON leaves the field at its initializer. toString gives a one-line dump for logs.
 */
package app.multimedia.config;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.config.DjangoConf;
import com.alipay.xmedia.apmutils.config.Net;

import media.config.CacheConfig;
import media.config.CameraStartupConfig;
import media.config.DiskCacheConfig;
import media.config.GrayscaleConfig;
import media.config.ImageProcessorConf;
import media.config.ImageUploadConf;
import media.config.JpegQualityConf;
import media.config.LiveConfig;
import media.config.PlaceholderConf;
import media.config.SecurityConf;
import media.config.VecConfig;
import media.config.VideoConfig;
import multimedia.config.HttpClientConf;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class ComConfig {

    /**
     * Parsing and writing go by the name attribute, not the field name (hc for httpConfig, df for
     * diskConfig). Renaming a field leaves the JSON format as it is, but changing a name attribute
     * stops existing config from being read into that field.
     */
    @JSONField(name = "cache")
    public CacheConfig cacheConfig = new CacheConfig();

    @JSONField(name = "net")
    public Net net = new Net();

    @JSONField(name = "hc")
    public HttpClientConf httpConfig = new HttpClientConf();

    @JSONField(name = "df")
    public DiskCacheConfig diskConfig = new DiskCacheConfig();

    @JSONField(name = "dj")
    public DjangoConf djangoConfig = new DjangoConf();

    @JSONField(name = "live")
    public LiveConfig liveConfig = new LiveConfig();

    @JSONField(name = "video")
    public VideoConfig videoConfig = new VideoConfig();

    @JSONField(name = "prog")
    public ImageUploadConf progConfig = new ImageUploadConf();

    @JSONField(name = "gray")
    public GrayscaleConfig grayConfig = new GrayscaleConfig();

    @JSONField(name = "pgs")
    public JpegQualityConf pgs = new JpegQualityConf();

    /**
     * Unlike the other nested sections, this one starts as null and stays null unless the JSON
     * carries a locic object, so any reader has to check for null before use.
     */
    @JSONField(name = "locic")
    public PlaceholderConf locationConfig = null;

    /**
     * For the int settings, most defaults are 1. fwDispatch, bt, dl, tpnc, cafts and svt default
     * to 0, and fusl, vusl, rdcv and scs start at 50, 20, 18 and 300.
     */
    @JSONField(name = "fwDispatch")
    public int fwDispatch = 0;

    @JSONField(name = "allowDlSpace")
    public int allowDlSpace = 1;

    @JSONField(name = "preAcquirePermissions")
    public int preAcquirePermissions = 1;

    @JSONField(name = "unrc")
    public int unrc = 1;

    @JSONField(name = "bt")
    public int bt = 0;

    @JSONField(name = "rc")
    public int rc = 1;

    @JSONField(name = "sc")
    public int sc = 1;

    @JSONField(name = "lsc")
    public int lsc = 1;

    @JSONField(name = "fscm")
    public int fscm = 1;

    @JSONField(name = "cas")
    public int cas = 1;

    @JSONField(name = "udcc")
    public int udcc = 1;

    @JSONField(name = "fusl")
    public int fusl = 50;

    @JSONField(name = "vusl")
    public int vusl = 20;

    @JSONField(name = "dl")
    public int dl = 0;

    @JSONField(name = "ldl")
    public int ldl = 1;

    @JSONField(name = "ciif")
    public int ciif = 1;

    @JSONField(name = "md5s")
    public int md5s = 1;

    @JSONField(name = "tncs")
    public int tncs = 1;

    @JSONField(name = "tpnc")
    public int tpnc = 0;

    @JSONField(name = "vec")
    public VecConfig vecConfig = new VecConfig();

    @JSONField(name = "secc")
    public SecurityConf seccConfig = new SecurityConf();

    @JSONField(name = "rdcv")
    public int rdcv = 18;

    @JSONField(name = "ipc")
    public ImageProcessorConf ipcConfig = new ImageProcessorConf();

    @JSONField(name = "copt")
    public CameraStartupConfig coptConfig = new CameraStartupConfig();

    @JSONField(name = "cafts")
    public int cafts = 0;

    @JSONField(name = "hevc")
    public int hevc = 1;

    @JSONField(name = "bbcc")
    public int bbcc = 1;

    @JSONField(name = "ecfe")
    public int ecfe = 1;

    @JSONField(name = "niss")
    public int niss = 1;

    @JSONField(name = "cbbf")
    public int cbbf = 1;

    @JSONField(name = "ts")
    public int ts = 1;

    @JSONField(name = "tis")
    public int tis = 1;

    @JSONField(name = "svt")
    public int svt = 0;

    /**
     * ddot is the only array setting here. A JSON value replaces the whole default array {1, 2}
     * rather than adding to it.
     */
    @JSONField(name = "ddot")
    public int[] ddot = {1, 2};

    @JSONField(name = "scs")
    public int scs = 300;

    @JSONField(name = "slrv")
    public int slrv = 1;

    @JSONField(name = "pcswr")
    public int pcswr = 1;

    @JSONField(name = "jlsd")
    public int jlsd = 1;

    @JSONField(name = "vrcpv")
    public int vrcpv = 1;

    @JSONField(name = "sosr")
    public int sosr = 1;

    @JSONField(name = "dsca")
    public int dsca = 1;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Nested sections are printed through their own toString, and StringBuilder prints a null
        // section as null.
        sb.append("ComConf{cache=").append(this.cacheConfig);
        sb.append(", net=").append(this.net);
        sb.append(", hc=").append(this.httpConfig);
        sb.append(", diskConf=").append(this.diskConfig);
        sb.append(", djangoConf=").append(this.djangoConfig);
        sb.append(", liveConf=").append(this.liveConfig);
        sb.append(", videoConf=").append(this.videoConfig);
        sb.append(", progConf=").append(progConfig);
        sb.append(", grayConf=").append(grayConfig);
        sb.append(", pgs=").append(pgs);
        // Labels in this dump do not always match the JSON keys: fwDispatch prints as fdp,
        // allowDlSpace as ads, preAcquirePermissions as paps, df as diskConf and dj as djangoConf.
        // Search logs by these labels.
        sb.append(", fdp=").append(fwDispatch);
        sb.append(", ads=").append(allowDlSpace);
        sb.append(", paps=").append(preAcquirePermissions);
        sb.append(", unrc=").append(unrc);
        sb.append(", bt=").append(bt);
        sb.append(", rc=").append(rc);
        sb.append(", sc=").append(sc);
        sb.append(", lsc=").append(lsc);
        sb.append(", cas=").append(cas);
        sb.append(", udcc=").append(udcc);
        sb.append(", fusl=").append(fusl);
        sb.append(", vusl=").append(vusl);
        sb.append(", dl=").append(dl);
        sb.append(", ldl=").append(ldl);
        sb.append(", fscm=").append(fscm);
        sb.append(", ciif=").append(ciif);
        sb.append(", md5s=").append(md5s);
        // locic is always printed as null
        sb.append(", locic=").append((Object) null);
        sb.append(", tncs=").append(tncs);
        sb.append(", tpnc=").append(tpnc);
        sb.append(", vec=").append(vecConfig);
        sb.append(", secc=").append(seccConfig);
        sb.append(", rdcv=").append(rdcv);
        sb.append(", ipc=").append(ipcConfig);
        sb.append(", copt=").append(coptConfig);
        sb.append(", cafts=").append(cafts);
        sb.append(", hevc=").append(hevc);
        sb.append(", bbcc=").append(bbcc);
        sb.append(", ecfe=").append(ecfe);
        sb.append(", niss=").append(niss);
        sb.append(", cbbf=").append(cbbf);
        sb.append(", ts=").append(ts);
        sb.append(", tis=").append(tis);
        // svt, ddot, slrv, pcswr, jlsd, vrcpv, sosr and dsca are not appended, so the dump does
        // not show every field.
        sb.append(", scs=").append(scs);
        sb.append('}');
        return sb.toString();
    }
}
