/*
 * Gathers static helpers used across the app: null and whitespace checks, gzip and Base64 packing,
 * SHA-1 hex digests, URL repair, parsing of key={value} result strings, preference-backed records
 * and image-header probing. The largest group sets a socket timeout through reflection, and each
 * class, field or method it finds is cached in a public static field so later calls reuse it. The
 * statistic-record methods share one preference key and are synchronized on the class, so each
 * read, change and save runs as one step. Encrypted local preferences use the padded package name
 * as key input, so reads and writes must pass the same packageName flag. Navigation-bar detection
 * reads vendor-specific system settings first and falls back to the platform navigation_mode
 * setting.
 */
package app.common.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alipay.dtn.strategy.ConfigCenter;
import app.common.refresh.LoginRefreshManager;
import app.common.rpc.RpcTask;
import app.config.item.ConfigItem;
import app.device.storage.StorageManager;
import app.device.storage.access.StorageAccess;
import app.device.storage.access.StorageAccessImpl;
import app.navbar.NavigationBarInfo;
import app.sdk.analytics.AnalyticsSession;
import app.sdk.analytics.record.StatRecord;
import app.sdk.analytics.record.StatReporter;
import app.sdk.biz.BizContext;
import app.sdk.codec.Base64Codec;
import app.sdk.codec.PrefCrypto;
import app.sdk.env.GlobalContext;
import app.sdk.storage.PrefStore;
import app.text.TextHelper;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.transport.config.TransportConfigureItem;
import com.alipay.mobile.common.transport.utils.UrlFixer;
import com.alipay.sdk.app.EnvUtils;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.gyf.immersionbar.NavigationBarType;
import com.gyf.immersionbar.OSUtils;
import network.util.NetUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;

import org.json.JSONObject;

/**
 * Every member is static; the caches below are public static fields, so any caller can read or
 * replace them and the whole process sees the change.
 */
public class CommonUtil {
    /**
     * Upper bounds in pixels used by isSizeWithinLimit; a 512x384 image passes, while 513x384 or
     * 512x385 does not.
     */
    private static final int THUMB_SIZE_LIMIT_X = 512;
    private static final int THUMB_SIZE_LIMIT_Y = 384;

    /**
     * Volatile, so a write from one thread is visible to readers on other threads without locking.
     */
    public static volatile String cachedText;

    public static volatile String cachedTextAlt;

    public static AnalyticsSession analyticsSession;


    /**
     * 删除配置<br>
     *
     * @return 成功返回"", 失败返回null
     */
    public static String deleteSystemConfig(String string) {

        //先清系统属性，其次是sdCard空间
        try {
            // The system property with the same name is cleared first; any Throwable here is
            // swallowed so the file step below still runs.
            System.clearProperty(string);
        } catch (Throwable e) {
        }

        // The path is built by TextHelper from the .SystemConfig prefix, the file separator and
        // the name, and is resolved later against the external storage root.
        String path = TextHelper.buildTwoStrings(
                new StringBuilder(".SystemConfig"), File.separator, string);

        // The empty string is the success value; it turns into null when storage is unavailable,
        // the file is absent or an exception is thrown.
        String jRet = "";
        boolean jDoFile = true;

        //清sdCard空间
        if (jDoFile && isNullOrWhitespace(jRet)) {
            try {
                if (isExternalStorageAvailable()) {
                    final String jExternalPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                    File jF = new File(jExternalPath, path);
                    if (jF.exists()) {
                        jF.delete();
                    } else {
                        jRet = null;
                    }
                } else {
                    jRet = null;
                }
            } catch (Exception e) {
                jRet = null;
            }
        }

        return jRet;

    }

    /**
     * 获取单例的存储访问对象<br>
     *
     * @param context 上下文
     * @param jkey 键
     */
    public static StorageAccess getSingletonInstance(Context context, String jkey) {

        // A null context returns null before either singleton is created or inspected.
        if (context == null) {
            return null;
        }

        // Only StorageManager creation is guarded by the class lock, and jkey is used only when
        // that manager is first built, so later calls with a different key still get the existing
        // manager.
        if (StorageAccessImpl.instance == null) {
            StorageManager jList;
            synchronized (StorageManager.class) {
                if (StorageManager.instance == null) {
                    StorageManager.instance = new StorageManager(context, jkey);
                }
                jList = StorageManager.instance;
            }
            // The shared manager is assigned to StorageAccessImpl before the access instance is
            // created and published.
            StorageAccessImpl.manager = jList;
            StorageAccessImpl.instance = new StorageAccessImpl();
        }

        return StorageAccessImpl.instance;
    }

    public static String getValueAfterEquals(String str) {
        // Splits on every '=' and keeps only the second piece, so "a=b=c" yields "b". For "key="
        // or a string with no '=', split drops the trailing empty piece and null is returned.
        // Double quotes are removed anywhere in the kept piece, e.g. key="v" gives v. A null
        // argument throws.
        String[] parts = str.split("=");
        String value;
        if (parts.length > 1) {
            value = parts[1];
            if (value.contains("\"")) {
                value = value.replaceAll("\"", "");
            }
        } else {
            value = null;
        }
        return value;
    }

    public static byte[] gunzip(byte[] data) throws IOException {
        ByteArrayInputStream byteArrayInputStream = null;
        GZIPInputStream gzipInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayInputStream = new ByteArrayInputStream(data);
            gzipInputStream = new GZIPInputStream(byteArrayInputStream);
            // Reads in 4096-byte chunks until read returns -1; input that is not gzip or is
            // truncated makes GZIPInputStream throw IOException, which reaches the caller after
            // the finally block has closed the streams.
            byte[] buffer = new byte[1024 * 4];
            byteArrayOutputStream = new ByteArrayOutputStream();
            int bytesRead;
            while ((bytesRead = gzipInputStream.read(buffer, 0, 1024 * 4)) != -1) {
                byteArrayOutputStream.write(buffer, 0, bytesRead);
            }
            byteArrayOutputStream.flush();
            return byteArrayOutputStream.toByteArray();
        } finally {
            // Each close sits in its own try, so a failure closing one stream does not skip the
            // others.
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Exception ignored) {
                }
            }
            if (gzipInputStream != null) {
                try {
                    gzipInputStream.close();
                } catch (Exception ignored) {
                }
            }
            if (byteArrayInputStream != null) {
                try {
                    byteArrayInputStream.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public static String getGatewayUrl(Context context) {
        // EnvUtils.a() selects the development gateway; in every other case the production gateway
        // string is returned, whether or not context is null.
        if (EnvUtils.a()) {
            return "https://mobilegw.alipaydev.com/mgw.htm";
        }
        if (context == null) {
            return "https://mobilegw.alipay.com/mgw.htm";
        }
        TextUtils.isEmpty("https://mobilegw.alipay.com/mgw.htm");
        return "https://mobilegw.alipay.com/mgw.htm";
    }

    /**
     * Precondition helper: throws IllegalArgumentException carrying the given message when the
     * expression is false, and does nothing otherwise.
     */
    public static void checkArgument(boolean expression, @NonNull String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    @NonNull
    public static <T> T checkNotNull(@Nullable T value, @NonNull String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * Reflection results for setSocketTimeout, filled on first successful lookup. A null field
     * means not yet found, so a failed lookup is tried again on the next call. Nothing here is
     * synchronized, so parallel first calls may each resolve the same value.
     */
    public static Method setsockoptTimevalMethod;
    public static Class libcoreClass;
    public static Method fromMillisMethod;
    public static Object libcoreOs;
    public static Method getFileDescriptorMethod;
    public static Class structTimevalClass;
    public static Class osConstantsClass;
    public static Integer solSocketLevel;
    public static Integer soSndtimeoOption;

    // get libcore.io.os of object
    public static final Object getLibcoreOs() {
        // Reads the static field os of libcore.io.Libcore through reflection; for a static field
        // the argument passed to get is ignored. A null result is logged and left null, so the
        // next call retries.
        if (libcoreOs != null) {
            return libcoreOs;
        }

        Class libcoreClass = getLibcoreClass();
        if (libcoreClass == null) {
            return null;
        }

        Object osObj = null;
        try {
            Field osField = libcoreClass.getDeclaredField("os");
            osField.setAccessible(true);
            osObj = osField.get(libcoreClass);
            libcoreOs = osObj;
            if (libcoreOs == null) {
                NetUtils.logMynetTagWarn("SocketUtil", "os get finish , but be null");
            }
        } catch (Throwable e) {
            NetUtils.logMynetErrorTag("SocketUtil", "getOsField fail.", e);
        }
        return osObj;
    }

    // get libcore.io.Libcore Class
    private static Class getLibcoreClass() {
        // A Class.forName failure is logged and leaves libcoreClass null, so the next call tries
        // to load it again.
        if (libcoreClass != null) {
            return libcoreClass;
        }

        try {
            libcoreClass = Class.forName("libcore.io.Libcore");
        } catch (Throwable e) {
            NetUtils.logMynetErrorTag("SocketUtil", "getLibcoreClass exception.", e);
        }

        return libcoreClass;
    }

    /**
     * Returns true only when every step succeeds: the socket is open, SOL_SOCKET and SO_SNDTIMEO
     * are read, the socket's FileDescriptor is obtained, setsockoptTimeval and fromMillis are
     * resolved, a StructTimeval is built from readTimeout milliseconds and the final call returns.
     * Each failure is logged and gives false instead of an exception.
     */
    public static boolean setSocketTimeout(Socket socket, long readTimeout) {
        boolean ret = false;
        boolean hasError = false;
        // Level and option are copied out of the nested checks so that step four can pass them
        // after the branches close.
        Integer levelObj = null;
        Integer optionObj = null;

        FileDescriptor fileDescriptor = null;

        // 1.get socket's filedescriptor
        if (socket==null) {
            NetUtils.logMynetTagWarn("SocketUtil", "socket is null");
            hasError = true;
        } else if (socket != null && socket.isClosed()) {
            NetUtils.logMynetTagWarn("SocketUtil", "socket is closed");
            hasError = true;
        } else {
            // get Level
            Integer level = getSolSocketLevel();
            if (level == null) {
                NetUtils.logMynetTagWarn("SocketUtil", "sol_socket is closed");
                hasError = true;
            } else {
                // get option
                Integer option = getSoSndtimeoOption();
                if (option == null) {
                    NetUtils.logMynetTagWarn("SocketUtil", "so_sndtimeo is closed");
                    hasError = true;
                } else {
                    levelObj = level;
                    optionObj = option;

                    Class socketClass = socket.getClass();
                    // getFileDescriptor$ is looked up on the socket's runtime class, but once
                    // cached it is reused for every later call, whatever socket class is passed
                    // then.
                    Method getFileDescriptorObj = getGetFileDescriptorMethod(socketClass);
                    if (getFileDescriptorObj == null) {
                        NetUtils.logMynetTagWarn("SocketUtil", "getGetFileDescriptorMethod return null");
                        hasError = true;
                    } else {
                        try {
                            fileDescriptor = (FileDescriptor) getFileDescriptorObj.invoke(socket);
                            if (fileDescriptor == null) {
                                NetUtils.logMynetTagWarn("SocketUtil", "fileDescriptor is null");
                                hasError = true;
                            }
                        } catch (Throwable e) {
                            NetUtils.logMynetErrorTag("SocketUtil", "Invoke getFileDescriptor method fail", e);
                            hasError = true;
                        }
                    }
                }
            }
        }

        // Past this point fileDescriptor, levelObj and optionObj are all non-null.
        if (hasError) {
            return false;
        }

        Object structTimevalObj = null;

        // 2.get set method
        Method setsockoptTimevalObj = getSetsockoptTimevalMethod();
        if (setsockoptTimevalObj == null) {
            return false;
        }

        // 3.get StructTimevalObj
        Method fromMillisObj = getFromMillisMethod();
        if (fromMillisObj == null) {
            return false;
        }

        try {
            // fromMillis is static, so the receiver given to invoke is ignored; readTimeout is
            // boxed to Long by the varargs call and unboxed for the long parameter.
            Object object = getStructTimevalClass();
            structTimevalObj = fromMillisObj.invoke(object, readTimeout);
        } catch (Throwable e) {
            NetUtils.logMynetErrorTag("SocketUtil", "invoke fromMillis fail.", e);
        }

        if (structTimevalObj == null) {
            return false;
        }

        // 4.set timeout value
        try {
            // Calls setsockoptTimeval(fd, level, option, timeval) on the Libcore os object; ret
            // becomes true only when this call returns without throwing.
            setsockoptTimevalObj.invoke(getLibcoreOs(), fileDescriptor, levelObj, optionObj,
                    structTimevalObj);
            ret = true;
        } catch (Throwable e) {
            NetUtils.logMynetErrorTag("SocketUtil", "SetsockoptTimeval fail", e);
        }

        return ret;
    }

    /**
     * Null and non-Socket classes are rejected before reflection. getDeclaredMethod searches only
     * socketClass itself, not its superclasses, and a failed lookup stores null so the next call
     * tries again.
     */
    private static Method getGetFileDescriptorMethod(Class socketClass) {
        Method ret = getFileDescriptorMethod;
        if (ret != null) {
                return ret;
        } else if (socketClass == null) {
            NetUtils.logMynetTagWarn("SocketUtil", "Illegal argument class is null ");
            return null;
        } else if (!Socket.class.isAssignableFrom(socketClass)) {
            NetUtils.logMynetTagWarn("SocketUtil", "Illegal argument class: "
                    + socketClass.getName());
            return null;
        } else {
            try {
                ret = socketClass.getDeclaredMethod("getFileDescriptor$");
                ret.setAccessible(true);
            } catch (Throwable e) {
                NetUtils.logMynetErrorTag("SocketUtil", "Get getFileDescriptor$ method fail", e);
            }
            getFileDescriptorMethod = ret;
            return getFileDescriptorMethod;
        }
    }

    // create StructTimeval Class object
    public static final Class getStructTimevalClass() {
        if (structTimevalClass != null) {
            return structTimevalClass;
        }

        try {
            structTimevalClass = Class.forName("android.system.StructTimeval");
        } catch (Throwable e) {
            NetUtils.logMynetErrorTag("SocketUtil", "Classload android.system.StructTimeval fail. SDK_INT:" + android.os.Build.VERSION.SDK_INT, e);
        }
        return structTimevalClass;
    }

    // the OsConstants class object
    public static final Class getOsConstantsClass() {
        // Loads android.system.OsConstants once; both constant getters below depend on it.
        if (osConstantsClass != null) {
            return osConstantsClass;
        }

        try {
            osConstantsClass = Class.forName("android.system.OsConstants");
        } catch (Throwable e) {
            NetUtils.logMynetErrorTag("SocketUtil", "Class load OsConstants fail. sdk: " + android.os.Build.VERSION.SDK_INT, e);
        }

        return osConstantsClass;
    }

    // the OsConstants.SOL_SOCKET attribute value
    private static Integer getSolSocketLevel() {
        if (solSocketLevel != null) {
            return solSocketLevel;
        }

        Class constantsClass = getOsConstantsClass();
        if (constantsClass == null) {
            return -1;
        }

        try {
            Field v = constantsClass.getDeclaredField("SOL_SOCKET");
            v.setAccessible(true);
            solSocketLevel = (Integer) v.get(constantsClass);
            NetUtils.logMynetTag("SocketUtil", "Get SOL_SOCKET is " + solSocketLevel);
        } catch (Throwable e) {
            NetUtils.logMynetErrorTag("SocketUtil", "Get SOL_SOCKET fail.", e);
            return null;
        }

        return solSocketLevel;
    }

    // the OsConstants.SO_SNDTIMEO attribute value
    private static Integer getSoSndtimeoOption() {
        // Follows the same rules as getSolSocketLevel: -1 when OsConstants is missing, null when
        // the field read fails, and the cached value otherwise.
        if (soSndtimeoOption != null) {
            return soSndtimeoOption;
        }

        Class constantsClass = getOsConstantsClass();
        if (constantsClass == null) {
            return -1;
        }

        try {
            Field v = constantsClass.getDeclaredField("SO_SNDTIMEO");
            v.setAccessible(true);
            // The cast to int unboxes the reflected field value, which is then boxed again into
            // the Integer field.
            soSndtimeoOption = (int) (v.get(constantsClass));
            NetUtils.logMynetTag("SocketUtil", "Get SO_SNDTIMEO is " + soSndtimeoOption);
        } catch (Throwable e) {
            NetUtils.logMynetErrorTag("SocketUtil", "Get SO_SNDTIMEO fail.", e);
            return null;
        }

        return soSndtimeoOption;
    }

    /**
     * Needs both the Libcore os object and StructTimeval. getMethod finds public methods only,
     * inherited ones included, with the signature (FileDescriptor, int, int, StructTimeval); a
     * failure is logged and the field stays null.
     */
    private static Method getSetsockoptTimevalMethod() {
        if (setsockoptTimevalMethod != null) {
            return setsockoptTimevalMethod;
        }

        Object os = getLibcoreOs();
        if (os == null) {
            return null;
        }
        Class structTimeval = getStructTimevalClass();
        if (structTimeval == null) {
            return null;
        }

        try {
            Class<?> osClass = os.getClass();
            setsockoptTimevalMethod = osClass.getMethod("setsockoptTimeval", FileDescriptor.class, int.class,int.class, structTimeval);
            setsockoptTimevalMethod.setAccessible(true);
        } catch (Throwable e) {
            NetUtils.logMynetErrorTag("SocketUtil", "get setsockoptTimeval method fail.",e);
        }

        return setsockoptTimevalMethod;
    }

    /**
     * A lookup failure returns null and leaves fromMillisMethod unset, so setSocketTimeout returns
     * false and a later call retries.
     */
    private static Method getFromMillisMethod() {
        if (fromMillisMethod != null) {
            return fromMillisMethod;
        }

        Class local = getStructTimevalClass();
        if (local == null) {
            return null;
        }

        try {
            fromMillisMethod = local.getDeclaredMethod("fromMillis",long.class);
            fromMillisMethod.setAccessible(true);
        } catch (Throwable e) {
            NetUtils.logMynetErrorTag("SocketUtil", "getDeclaredMethod fromMillis fail",e);
            return null;
        }

        return fromMillisMethod;
    }

    // get android.content.Context object
    public static Context context;

    /**
     * Tries three static sources in order and stops at the first non-null result:
     * ActivityThread.currentApplication, AppGlobals.getInitialApplication, then
     * LauncherApplication.getInstance. Each source's exception is logged before the next is tried;
     * if all three fail, context stays null and null is returned.
     */
    public static final Context getAppContext() {
        if (context != null) {
            return context;
        }

        // ActivityThread
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method method = cls.getMethod("currentApplication");
            // invoke with a null receiver is valid because currentApplication is static.
            Context result = (Context) method.invoke(null);
            context = result;
            if (context != null) {
                return context;
            }
            NetUtils.logMynetTagWarn("TransportEnvUtil", "context from ActivityThread is null");
        } catch (Throwable e) {
            NetUtils.logException("TransportEnvUtil", "context from ActivityThread exception", e);
        }

        // getInitialApplication
        try {
            Class cls = Class.forName("android.app.AppGlobals");
            Method method = cls.getMethod("getInitialApplication");
            Context result = (Context) method.invoke(null);
            context = result;
            if (context != null) {
                return context;
            }
            NetUtils.logMynetTagWarn("TransportEnvUtil", "context from AppGlobals is null");
        } catch (Throwable e) {
            TextHelper.reportThrowableMessage(e,
                    new StringBuilder("[getContext] getInitialApplication failed, context is null. Exception: "),
                    "TransportEnvUtil");
        }

        try {
            String classname = "com.alipay.mobile.quinox.LauncherApplication";
            Class cls = Class.forName(classname);
            Method method = cls.getMethod("getInstance");
            Context result = (Context) method.invoke(null);
            context = result;
            if (context != null) {
                return context;
            }
            NetUtils.logMynetTagWarn("TransportEnvUtil", "context from LauncherApplication is null");
        } catch (Throwable e) {
            NetUtils.logException("TransportEnvUtil", "context from LauncherApplication exception", e);
        }
        return context;
    }

    /**
     * 导航栏动态全面屏信息
     */
    public static NavigationBarInfo getNavigationBarInfo(Context context) {
        // A default NavigationBarInfo is returned when context or its ContentResolver is null.
        NavigationBarInfo barInfo = new NavigationBarInfo();
        if (context == null || context.getContentResolver() == null) {
            return barInfo;
        }

        ContentResolver mContentResolver = context.getContentResolver();
        boolean navigationBarHasBar = false;
        boolean navigationGestureLine = false;
        // type stays -1 unless a vendor branch reads a setting. -1 is also the default each read
        // returns when the setting is missing, and that sends control to the platform fallback
        // below.
        int type = -1;
        NavigationBarType barType = NavigationBarType.UNKNOWN;

        if (OSUtils.isHuaWei() || OSUtils.isEMUI()) {
            //华为手机设置导航栏隐藏属性
            if (OSUtils.isEMUI3_x()) {
                type = Settings.System.getInt(mContentResolver, "navigationbar_is_min", -1);
            } else {
                type = Settings.Global.getInt(mContentResolver, "navigationbar_is_min", -1);
            }
            //EMUI华为机型：0-显示导航栏，1-隐藏导航栏(全面屏手势模式)
            if (type == 0) {
                navigationBarHasBar = false;
                barType = NavigationBarType.CLASSIC;
            } else if (type == 1) {
                navigationBarHasBar = true;
                barType = NavigationBarType.GESTURES;
            }
        } else if (OSUtils.isXiaoMi() || OSUtils.isMIUI()) {
            //MIUI小米手机设置导航栏隐藏属性
            type = Settings.Global.getInt(mContentResolver, "force_fsg_nav_bar", -1);
            //MIUI小米机型：0-显示导航栏，1-隐藏导航栏(全面屏手势模式)
            if (type == 0) {
                navigationBarHasBar = false;
                barType = NavigationBarType.CLASSIC;
            } else if (type == 1) {
                navigationBarHasBar = true;
                // The gesture line counts as shown unless hide_gesture_line is exactly 1, so a
                // missing setting (-1) also counts as shown.
                navigationGestureLine = Settings.Global.getInt(mContentResolver, "hide_gesture_line", -1) != 1;
                barType = NavigationBarType.GESTURES;
            }
        }else if (OSUtils.isVivo() || OSUtils.isFuntouchOrOriginOs()) {
            //VIVO机型：0-显示导航栏，1-三段式手势，2-全面屏手势
            type = Settings.Secure.getInt(mContentResolver, "navigation_gesture_on", -1);
            if (type == 0) {
                navigationBarHasBar = false;
                barType = NavigationBarType.CLASSIC;
            } else if (type == 1) {
                navigationBarHasBar = true;
                barType = NavigationBarType.GESTURES_THREE_STAGE;
            } else if (type == 2) {
                navigationBarHasBar = true;
                barType = NavigationBarType.GESTURES;
            }
        } else if (OSUtils.isOppo() || OSUtils.isColorOs()) {
            //OPPO机型：0-显示导航栏，1/2/3-全面屏手势
            type = Settings.Secure.getInt(mContentResolver, "hide_navigationbar_enable", -1);
            if (type == 0) {
                navigationBarHasBar = false;
                barType = NavigationBarType.CLASSIC;
            } else if (type == 1 || type == 2 || type == 3) {
                navigationBarHasBar = true;
                barType = NavigationBarType.GESTURES;
            }
        } else if (OSUtils.isSamsung()) {
            //三星全面屏手势
            type = Settings.Global.getInt(mContentResolver, "navigation_bar_gesture_while_hidden", -1);
            // navigation_bar_gesture_while_hidden is read first. If it is missing,
            // navigationbar_hide_bar_enabled decides, and if that is missing too, type stays -1
            // and the platform fallback runs.
            if (type == -1) {
                type = Settings.Global.getInt(mContentResolver, "navigationbar_hide_bar_enabled", -1);
                if (type == 0) {
                    navigationBarHasBar = false;
                    barType = NavigationBarType.CLASSIC;
                } else if (type == 1) {
                    navigationBarHasBar = true;
                    barType = NavigationBarType.GESTURES;
                }
            } else if (type == 0) {
                //type为navigation_bar_gesture_while_hidden设置值：0-开启了底部虚拟导航栏，1-开启了全面屏手势
                navigationBarHasBar = false;
                barType = NavigationBarType.CLASSIC;
            } else if (type == 1) {
                //全面屏手势类型，1为上滑型，其他为三段型：
                int type1 = Settings.Global.getInt(mContentResolver, "navigation_bar_gesture_detail_type", 1);
                navigationBarHasBar = true;
                navigationGestureLine = Settings.Global.getInt(mContentResolver, "navigation_bar_gesture_hint", 1) == 1;
                barType = type1 == 1 ? NavigationBarType.GESTURES : NavigationBarType.GESTURES_THREE_STAGE;
            }
        }

        //默认检测方式
        if (type == -1) {
            //detectionValue为android原生设置结果，0-开启了底部虚拟导航栏，1-双键导航，2-开启了全面屏手势
            int detectionValue = Settings.Secure.getInt(mContentResolver, "navigation_mode", -1);
            if (detectionValue == 0) {
                navigationBarHasBar = false;
                barType = NavigationBarType.CLASSIC;
            } else if (detectionValue == 1) {
                navigationBarHasBar = false;
                barType = NavigationBarType.DOUBLE;
            } else if (detectionValue == 2) {
                navigationBarHasBar = true;
                barType = NavigationBarType.GESTURES;
                navigationGestureLine = true;
            }
        }

        barInfo.isGesture = navigationBarHasBar;
        barInfo.isGestureLineShown = navigationGestureLine;
        barInfo.type = barType;
        return barInfo;
    }

    public static final boolean isGrayscaleEnabled(ConfigItem item) {
        // Reads the rule string for item and tests this device's utdid against it with
        // positive-ratio semantics.
        String config = ConfigCenter.getInstance().getStringValue(item);
        String utdid = NetUtils.getUtdid();
        return checkGrayscaleRule(utdid, config, false);
    }
    public static final boolean checkGrayscale(String utdid, String config) {
        return checkGrayscaleRule(utdid, config, false);
    }
    /**
     * Config is a comma-separated list of integers. "0" always disables, and "-1" disables unless
     * ratio64 is true. A null config or any part that is not an integer throws inside the try and
     * yields false; for example "32,64" parses to {32, 64}.
     */
    public static final boolean checkGrayscaleRule(String utdid, String config, boolean ratio64) {
        if (TextUtils.equals(config, "0")) {
            return false;
        }
        if (!ratio64 && TextUtils.equals(config, "-1")) {
            return false;
        }
        try {
            String[] parts = config.split(",");
            int[] ratios = new int[parts.length];
            for (int i = 0; i < ratios.length; i++) {
                ratios[i] = Integer.parseInt(parts[i]);
            }
            return matchGrayscaleBits(utdid, ratios, ratio64);
        } catch (Throwable e) {
            NetUtils.logException("SwitchGrayscaleUtil", "grayscaleUtdid exception", e);
            return false;
        }
    }
    public static final boolean matchGrayscaleBits(String utdid, int[] ratios, boolean negative) {
        // If every ratio is 64, or -64 in negative mode, the rule covers all devices and true is
        // returned before the utdid is examined.
        boolean allFull = true;
        if (ratios.length > 0) {
            for (int i = 0; i < ratios.length; i++) {
                if ((!negative && ratios[i] != 64) || (negative && ratios[i] != -64)) {
                    allFull = false;
                }
            }
            if (allFull) {
                return true;
            }
        }
        // Otherwise a utdid shorter than two characters, an empty ratio array or a last ratio of 0
        // never matches.
        if (utdid == null || utdid.length() < 2 || ratios.length == 0 || ratios[ratios.length-1] == 0) {
            return false;
        }
        // At most min(ratios.length, utdid.length()) positions are compared. The i-th character
        // from the end of the utdid is checked against ratios[minLen - i], so the last character
        // pairs with ratios[minLen - 1].
        int minLen = ratios.length;
        if (ratios.length > utdid.length()) {
            minLen = utdid.length();
        }
        for (int i = 1; i <= minLen; i++) {
            // The character's position in a 64-symbol alphabet of digits, lowercase, uppercase,
            // '+' and '/', plus one, gives a value from 1 to 64; a character outside the alphabet
            // gives 0. Example: 'b' is at position 11 and becomes 12, which passes a ratio of 32
            // but fails a ratio of 8.
            int index = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ+/"
                    .indexOf(utdid.charAt(utdid.length()-i));
            index += 1;
            // In negative mode a negative ratio excludes the low end: the value must be above 64 +
            // ratio, so -16 requires more than 48. In every other case the value must not exceed
            // the ratio, and one failing position rejects the utdid.
            if (negative && ratios[minLen-i] < 0) {
                if (index <= 64 + ratios[minLen-i]) {
                    return false;
                }
            } else if (index > ratios[minLen-i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Thin wrappers that pass tag and message to the trace logger from LoggerFactory.
     */
    public static final void logInfo(String s, String s1) {
        LoggerFactory.getTraceLogger().info(s, s1);
    }

    public static final void logDebug(String s, String s1) {
        LoggerFactory.getTraceLogger().debug(s, s1);
    }

    /**
     * Removes every entry whose value equals traceId and returns how many were removed; a null
     * context or empty traceId returns 0 before anything is read. Keys are gathered first and
     * removed in a second pass, so the map is not changed while its entry set is being iterated.
     * On any failure the stored record is replaced by an empty one and the previous entry count is
     * returned.
     */
    public static synchronized int removeStatRecord(Context context, String traceId) {
        int count = 0;
        formatLogMessage("RecordPref", "stat remove " + traceId);
        if (context == null || TextUtils.isEmpty(traceId)) {
            return 0;
        }

        StatRecord callerWidgetRecord = getStatRecord(context);
        if (callerWidgetRecord.records.isEmpty()) {
            return 0;
        }
        try {
            ArrayList<String> keys = new ArrayList<String>();
            Iterator<Entry<String, String>> iter = callerWidgetRecord.records.entrySet().iterator();
            while (iter.hasNext()) {
                Entry<String, String> entry = iter.next();
                if (traceId.equals(entry.getValue())) {
                    keys.add(entry.getKey());
                }
            }
            Iterator<String> keysIter = keys.iterator();
            while (keysIter.hasNext()) {
                callerWidgetRecord.records.remove(keysIter.next());
            }
            saveStatRecord(context, callerWidgetRecord);
            return keys.size();
        } catch (Throwable t) {
            logThrowable(t);
            int size = callerWidgetRecord.records.size();
            saveStatRecord(context, new StatRecord());
            count = size;
        }
        return count;
    }

    /**
     * True for null, empty, or text made only of characters that Character.isWhitespace accepts;
     * for example " \t" is blank.
     */
    public static boolean isBlank(String jStr) {
        if (jStr == null) {
            return true;
        }
        int length = jStr.length();
        if (length == 0) {
            return true;
        }
        for (int i = 0; i < length; i++) {
            if (!Character.isWhitespace(jStr.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    // base64字符串解码成Drawable
    public static Drawable decodeBase64Drawable(String base64Data, Context context) {
        // The image is treated as authored at 480 dpi and scaled by BitmapFactory to the screen
        // density; a 300-pixel width becomes 150 on a 240 dpi screen. Any failure, a null context
        // included, returns null. If decodeStream returns null, the drawable wraps a null bitmap.
        BitmapDrawable bm = null;
        ByteArrayInputStream bis = null;
        try {
            byte[] bytes = Base64Codec.decode(base64Data);
            bis = new ByteArrayInputStream(bytes);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDensity = 480;
            options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
            Bitmap bitmap = BitmapFactory.decodeStream(bis, null, options);
            bm = new BitmapDrawable(context.getResources(), bitmap);
        } catch (Throwable e) {
            // ignore
        } finally {
            try {
                if (bis != null) {
                    bis.close();
                }
            } catch (Throwable e) {
                // ignore
            }
        }
        return bm;
    }

    public static boolean isNullOrTrimEmpty(String string) {
        // trim removes only characters up to U+0020, so unlike isBlank a string holding only
        // U+2003 is not treated as empty here.
        return string == null || string.trim().length() == 0;
    }

    /**
     * Never returns null: missing or empty data, or any read or parse failure, gives a fresh empty
     * StatRecord. The key is the same one saveStatRecord writes.
     */
    public static synchronized StatRecord getStatRecord(Context context) {
        StatRecord callerWidgetRecord;
        String data = null;
        String key = "alipay_cashier_statistic_record";
        try {
            data = PrefStore.getString(null, context, key, data);
            if (TextUtils.isEmpty(data)) {
                callerWidgetRecord = new StatRecord();
            } else {
                callerWidgetRecord = new StatRecord(data);
            }
        } catch (Throwable t) {
            logThrowable(t);
            callerWidgetRecord = new StatRecord();
        }
        return callerWidgetRecord;
    }

    public static boolean isMediaContentUri(Uri uri) {

        boolean isMedia = false;
        // True only for content URIs whose authority is exactly "media"; a null URI or any other
        // scheme gives false.
        if (uri != null && "content".equals(uri.getScheme())) {
            String host = uri.getAuthority();
            isMedia = "media".equals(host);
        }
        return isMedia;
    }

    // padding application name to 24 characters.
    public static String getPaddedPackageName() {
        String appName;
        try {
            appName = GlobalContext.appContext.getApplicationContext().getPackageName();
        } catch (Throwable e) {
            logThrowable(e);
            appName = "";
        }
        String globalStr = "000000000000000000000000";
        String fixedLengthAppName = (appName + globalStr).substring(0, 24);

        return fixedLengthAppName;
    }

    public static boolean isNotBlank(String jStr) {
        return !isBlank(jStr);
    }

    /**
     * 记录一条统计信息，并返回其id<br>
     *
     * @param context   上下文
     * @param traceId   记录的值
     * @param oldId 记录id，为空时生成新id
     * @return 记录id
     */
    public static synchronized String appendStatRecord(Context context, String traceId, String oldId) {
        // An empty traceId stores nothing and returns null, and an empty oldId is replaced by a
        // random UUID. When the stored map already holds more than 20 entries it is cleared before
        // the put, so it holds at most 21 afterwards. Putting an existing oldId overwrites its
        // value.
        formatLogMessage("RecordPref", "stat append " + oldId + " , " + traceId);

        if (TextUtils.isEmpty(traceId)) {
            return null;
        }
        if (TextUtils.isEmpty(oldId)) {
            oldId = UUID.randomUUID().toString();
        }
        StatRecord callerWidgetRecord = getStatRecord(context);
        if (callerWidgetRecord.records.size() > 20) {
            callerWidgetRecord.records.clear();
        }
        callerWidgetRecord.records.put(oldId, traceId);

        saveStatRecord(context, callerWidgetRecord);
        return oldId;
    }

    public static boolean isSizeWithinLimit(int width, int height) {

        // Integer.MIN_VALUE in either dimension marks the size as unknown, and the check then
        // fails.
        if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE) {
            return width <= THUMB_SIZE_LIMIT_X && height <= THUMB_SIZE_LIMIT_Y;
        } else {
            return false;
        }
    }

    /**
     * @param moduleName 模块名
     * @param message 日志内容
     * @return 格式化后的日志
     */
    public static String formatLogMessage(String moduleName, String message) {
        // Produces "[module][message]" with null parts shown as empty; for example (null, "x")
        // gives "[][x]".
        return String.format("[%s][%s]", moduleName == null ? "" : moduleName, message == null ? "" : message);
    }

    /**
     * Copies one field from object into the map under the same name, using the value of
     * TransportConfigureItem.SWITCH_TAG_LOG1 when the JSON has no such field. A null object, or an
     * item that EnvChecker.isEmpty rejects, leaves the map unchanged; a null map throws.
     */
    public static void putJsonStringIfPresent(JSONObject object, Map<String, String> key, String item) {
        if (object == null) {
            return;
        }
        if (EnvChecker.isEmpty(item)) {
            return;
        }
        key.put(item, object.optString(item, TransportConfigureItem.SWITCH_TAG_LOG1.getStringValue()));
    }

    /**
     * Reads preferName from the private preference file named key. When packageName is true and a
     * value exists, it is Base64-decoded and decrypted with the padded package name, and any
     * exception turns the result into null. The decrypted bytes become a String in the platform
     * default charset.
     */
    public static String getLocalPreference(String key, String preferName, boolean packageName) {
        if (GlobalContext.appContext == null) {
            return null;
        }
        String value = GlobalContext.appContext.getSharedPreferences(key, Context.MODE_PRIVATE).getString(preferName, null);
        if (!TextUtils.isEmpty(value) && packageName) {
            String pkgNamePadded = getPaddedPackageName();
            try {
                byte[] vals = Base64Codec.decode(value);
                byte[] local = PrefCrypto.decrypt(pkgNamePadded, vals, value);
                String localInfo = new String(local);
                value = localInfo;
            } catch (Exception ex) {
                value = null;
            }
            if (TextUtils.isEmpty(value)) {
                formatLogMessage("mspl", "tid_str: pref failed");
            }
        }
        formatLogMessage("mspl", "tid_str: from local");
        return value;
    }

    public static final void recordRpcForRefresh(RpcTask rpc, Context context) {
        // Registers rpc only when it needs login refresh and the manager is enabled for this
        // context; any exception, a null rpc included, is logged and swallowed.
        try {
            if (rpc.needsLoginRefresh() && LoginRefreshManager.getInstance().isEnabled(context)) {
                LoginRefreshManager.getInstance().recordRpc(rpc);
            }
        } catch (Throwable e) {
            NetUtils.logException("LoginRefreshHelper", "LoginRefreshHelper#recordRpc error. ", e);
        }
    }

    public static final void removeRpcFromRefresh(RpcTask rpc, Context context) {
        // hasPendingRpcs is checked before locking. The removal and the onRpcListChanged call both
        // run while the manager's lock is held, and unlock sits in finally so a throwing callback
        // does not leave the lock held.
        try {
            if (rpc.needsLoginRefresh() && LoginRefreshManager.getInstance().isEnabled(context)) {
                LoginRefreshManager manager = LoginRefreshManager.getInstance();
                if (manager.hasPendingRpcs()) {
                    manager.lock.lock();
                    try {
                        manager.pendingRpcs.remove(rpc);
                        manager.onRpcListChanged();
                    } finally {
                        manager.lock.unlock();
                    }
                }
            }
        } catch (Throwable e) {
            NetUtils.logException("LoginRefreshHelper", "LoginRefreshHelper#removeRpc error. ", e);
        }
    }

    public static String urlEncode(String url) {
        URL nurl = null;

        // A string that toUrl cannot parse, even after decoding, is returned unchanged.
        try {
            nurl = toUrl(url);
        } catch (MalformedURLException u) {
            // 默认允许这种异常
            NetUtils.logMynetTagWarn("ZURLEncodedUtil", "urlEncode,checkURL exception " + u.toString());
            return url;
        }

        // UrlFixer.a rewrites the parsed URL's text; if it throws, the parsed URL's toString is
        // returned instead.
        try {
            url = UrlFixer.a(nurl.toString());
        } catch (Throwable e) {
            NetUtils.logMynetTag("ZURLEncodedUtil",
                    TextHelper.newBuilderThree("urlEncode,New URI(", nurl.toString(), ") exception ").append(e.toString()).toString());
            url = nurl.toString();
        }
        return url;
    }

    public static URL toUrl(String url) throws MalformedURLException {
        URL u = null;
        try {
            u = new URL(url);
        } catch (Exception e) {
            // error format, decode and try again
            TextHelper.reportExceptionString(e, TextHelper.newBuilderThree("getURL,new URL(", url, ")  exception "), "ZURLEncodedUtil");
            try {
                final String spec = URLDecoder.decode(url);
                url = spec;
            } catch (Throwable decodeException) {
                // decode failed, give up
                TextHelper.reportThrowable(decodeException, TextHelper.newBuilderThree("getURL,decode uri=", url, ", exception "), "ZURLEncodedUtil");
            }

            u = new URL(url);
        }

        return u;
    }

    public static Map<String, String> buildResultMap(final BizContext bizContext, String resultStr) {
        String result = resultStr;
        // A map holding the CANCELED status, its memo and an empty result is built first but is
        // replaced by whatever parseResultMap returns; the caller gets these defaults only when
        // parsing throws, after the error is reported.
        com.alipay.sdk.app.c_2 resultStatus = com.alipay.sdk.app.c_2.b(com.alipay.sdk.app.c_2.CANCELED.b());
        Map<String, String> map = new HashMap<String, String>();
        map.put("resultStatus", Integer.toString(resultStatus.b()));
        map.put("memo", resultStatus.a());
        map.put("result", "");
        try {
            map = parseResultMap(result);
        } catch (Throwable e) {
            StatReporter.reportError(bizContext, "biz", "FormatResultEx", e);
        }

        return map;
    }

    public static Map<String, String> parseResultMap(String result) {
        // Splits on ';' and expects each part as key={value}. The key is the text before the first
        // "={", and the value runs from just after the marker built from key and "={" up to the
        // last '}'. Example: "a={1};memo={}" gives a to 1 and memo to "". A part lacking "={" or
        // '}' throws StringIndexOutOfBoundsException.
        Map<String, String> resultMap = new HashMap<String, String>();
        String[] resultParams = result.split(";");
        for (String resultParam : resultParams) {
            String key = resultParam.substring(0, resultParam.indexOf("={"));
            String sOp = TextHelper.concatPair(key, "={");
            resultMap.put(key,
                    resultParam.substring(resultParam.indexOf(sOp) + sOp.length(),
                            resultParam.lastIndexOf("}")));
        }
        return resultMap;
    }

    public static synchronized void saveStatRecord(Context context, StatRecord callerWidgetRecord) {
        // Writes the whole record under the key that getStatRecord reads; write failures are
        // swallowed, so callers cannot tell whether it was stored.
        try {
            PrefStore.putString(null, context, "alipay_cashier_statistic_record", callerWidgetRecord.serialize());
        } catch (Throwable t) {
            logThrowable(t);
        }
    }

    public static void putPreferences(Context context, String key, Map<String, String> value) {
        // Writes every entry of value into the private preference file named key and commits
        // synchronously; a null context or map throws.
        SharedPreferences preference = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preference.edit();
        if (editor != null) {
            for (String preferName : value.keySet()) {
                editor.putString(preferName, value.get(preferName));
            }
            editor.commit();
        }
    }

    public static void saveTradeToken(final BizContext bizContext, Context context, String data) {
        // Stores the token under pref_trade_token only when one is found, so a result without a
        // token keeps the earlier value; failures are reported and swallowed.
        try {

            String token = extractTradeToken(data);

            formatLogMessage("mspl", "trade token: " + token);

            if (!TextUtils.isEmpty(token)) {
                PrefStore.putString(bizContext, context, "pref_trade_token", token);
            }
        } catch (Throwable e) {
            StatReporter.reportError(bizContext, "biz", "SaveTradeTokenError", e);
            logThrowable(e);
        }

    }

    public static void putLocalPreference(String key, String preferName, String value, boolean packageName) {
        // Without an app context nothing is written.
        if (GlobalContext.appContext == null) {
            return;
        }
        SharedPreferences sp = GlobalContext.appContext.getSharedPreferences(key, Context.MODE_PRIVATE);
        // When encryption is on, the value is encrypted with the padded package name and stored
        // Base64-encoded. If that fails, a null value included, null is stored, and putString with
        // null removes the entry. apply writes asynchronously.
        if (packageName) {
            String pkgNamePadded = getPaddedPackageName();
            String publicInfo = null;
            try {
                byte[] encrypted = PrefCrypto.encrypt(pkgNamePadded, value.getBytes(), value);
                publicInfo = Base64Codec.encode(encrypted);

            } catch (Exception ex) {
                publicInfo = null;
            }
            if (TextUtils.isEmpty(publicInfo)) {
                String.format("LocalPreference::putLocalPreferences failed %s\uff0c%s", value, pkgNamePadded);
            }
            value = publicInfo;
        }
        sp.edit().putString(preferName, value).apply();
    }

    public static void logThrowable(Throwable t) {
        // Renders the stack trace into a string inside a try, so a failure while printing never
        // propagates to the caller.
        try {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            t.printStackTrace(pw);
            sw.toString();
        } catch (Throwable e) {
            // ignore
        }
    }

    public static byte[] generateIv(Cipher cipher, String plain) {

        // The result has cipher.getBlockSize() bytes, so a cipher without blocks reports 0 and
        // gets an empty array. An empty or null plain is replaced by the text of a random double.
        SecureRandom random = new SecureRandom();
        int size = cipher.getBlockSize();
        if (TextUtils.isEmpty(plain)) {
            plain = String.valueOf(random.nextDouble());
        }
        byte[] segment = new byte[size * 2];
        byte[] iv = new byte[size];
        random.nextBytes(iv);

        // Each segment byte keeps only the low 7 bits of a code point from plain, cycling through
        // plain by index modulo its length.
        for (int i = 1; i < segment.length; i++) {
            segment[i] = (byte) (plain.codePointAt(i % plain.length()) & 0x0000007f);
            if (i >= size) {
                segment[i] = (byte) (segment[i] & segment[0]);
            }
        }
        for (int i = 0; i < size; i++) {
            iv[i] = (byte) (iv[i] ^ segment[size + i]);
        }

        return iv;
    }

    public static byte[] gzip(byte[] str) throws IOException {
        ByteArrayInputStream byteArrayInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        GZIPOutputStream gzipOutputStream = null;
        try {
            byteArrayInputStream = new ByteArrayInputStream(str);
            byteArrayOutputStream = new ByteArrayOutputStream();
            gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);

            byte[] buffer = new byte[1024 * 4];
            int bytesRead = 0;
            while ((bytesRead = byteArrayInputStream.read(buffer)) != -1) {
                gzipOutputStream.write(buffer, 0, bytesRead);
            }
            // finish writes the gzip trailer before the buffer is copied; without it the returned
            // bytes would be an incomplete gzip stream.
            gzipOutputStream.flush();
            gzipOutputStream.finish();
            return byteArrayOutputStream.toByteArray();
        } finally {
            if (byteArrayInputStream != null) {
                try {
                    byteArrayInputStream.close();
                } catch (Exception ignored) {
                }
            }
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Exception ignored) {
                }
            }
            if (gzipOutputStream != null) {
                try {
                    gzipOutputStream.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public static String extractTradeToken(String resultData) {
        String token = null;
        // resultData必须是{result={core result}}形式
        if (TextUtils.isEmpty(resultData)) {
            return null;
        }

        String[] split = resultData.split(";");
        for (int i = 0; i < split.length; i++) {
            // decode result={}内核心信息
            if (split[i].startsWith("result={") && split[i].endsWith("}")) {
                // The offsets 8, 13 and 12 are the lengths of "result={", "trade_token=\"" and
                // "trade_token=", so surrounding quotes are dropped when present. Example:
                // result={a=1&trade_token="x"} gives x. The break stops at the first match within
                // one part, but a later result={...} part can overwrite the token.
                String[] sr = split[i].substring(8, split[i].length() - 1).split("&");
                for (int j = 0; j < sr.length; j++) {
                    // split trade_token字段
                    if (sr[j].startsWith("trade_token=\"") && sr[j].endsWith("\"")) {
                        token = sr[j].substring(13, sr[j].length() - 1);
                        break;
                    }

                    if (sr[j].startsWith("trade_token=")) {
                        token = sr[j].substring(12);
                        break;
                    }
                }
            }
        }
        return token;
    }
    public static String extractResultField(String resultData, String key) {
        // Returns the text inside key={...} when it starts the string or follows ';', or "?" when
        // it is absent or matching throws, a null resultData included. key goes into the regex
        // unquoted, so regex metacharacters in it change the match. The reluctant [^}]*? stops at
        // the first '}', so "memo={a}" gives "a".
        String value = "?";
        Matcher statusPattern;
        try {
            statusPattern = Pattern.compile("(^|;)" + key + "=\\{([^}]*?)\\}").matcher(resultData);
            if (statusPattern.find()) {
                value = statusPattern.group(2);
            }
        } catch (Throwable t) {
            logThrowable(t);
        }
        return value;
    }
    public static boolean isNotNullOrWhitespace(String jStr) {
        return !isNullOrWhitespace(jStr);
    }
    public static String computeSha1Hex(String msg) {
        // Returns 40 lowercase hex digits of the SHA-1 of the UTF-8 bytes; null or whitespace-only
        // input returns null. %02x prints a negative byte such as -1 as "ff", so each byte gives
        // exactly two digits.
        try {
            if (isNullOrWhitespace(msg)) {
                return null;
            }
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.update(msg.getBytes("UTF-8"));
            byte[] digest = md.digest();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                sb.append(String.format("%02x", digest[i]));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
    public static String gzipBase64Encode(String str) {
        try {
            // Output is a 4-byte little-endian prefix holding str.length(), followed by the gzip
            // of the UTF-8 bytes, all in URL-safe Base64. The prefix counts UTF-16 chars, not
            // bytes, so for "abc" it is 03 00 00 00. URL_SAFE alone keeps '=' padding and line
            // breaks. A null str gives "".
            byte[] bytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(str.length()).array();
            ByteArrayOutputStream out = new ByteArrayOutputStream(str.length());
            GZIPOutputStream gzip = new GZIPOutputStream(out);
            gzip.write(str.getBytes("UTF-8"));
            // Closing the gzip stream writes its trailer, so it must come before out.toByteArray
            // is read.
            gzip.close();
            out.close();
            byte[] outBytes = new byte[4 + out.toByteArray().length];
            System.arraycopy(bytes, 0, outBytes, 0, 4);
            System.arraycopy(out.toByteArray(), 0, outBytes, 4, out.toByteArray().length);
            return Base64.encodeToString(outBytes, Base64.URL_SAFE);
        } catch (Exception e) {
            return "";
        }
    }
    public static String stackTraceToString(Throwable throwable) {
        // Unlike logThrowable, this returns the rendered stack trace; a null throwable throws.
        java.io.Writer sw = new java.io.StringWriter();
        java.io.PrintWriter pw = new java.io.PrintWriter(sw);
        throwable.printStackTrace(pw);
        return sw.toString();
    }
    public static String getMapOrDefault(Map<String, String> map, String key, String def) {
        // A null map, a missing key or a key mapped to null all give def.
        if (map == null) {
            return def;
        }
        String ret = map.get(key);
        return ret == null ? def : ret;
    }
    public static boolean isExternalStorageAvailable() {
        // Mounted and read-only mounted both count as available, and the storage directory must
        // also be non-null.
        String state = Environment.getExternalStorageState();// 如果外部储存可用
        if (state != null && state.length() > 0) {
            if (state.equals(Environment.MEDIA_MOUNTED)
                    || state.equals(Environment.MEDIA_MOUNTED_READ_ONLY)) {
                if (Environment.getExternalStorageDirectory() != null) {
                    return true;
                }
            }
        }
        return false;
    }
    public static boolean isNullOrWhitespace(String jStr) {
        // Same test as isBlank: null, empty or only Character.isWhitespace characters.
        if (jStr == null) {
            return true;
        }
        int length = jStr.length();
        if (length == 0) {
            return true;
        }
        for (int i = 0; i < length; i++) {
            if (!Character.isWhitespace(jStr.charAt(i))) {
                return false;
            }
        }
        return true;
    }
    public static boolean equalsNullSafe(String a, String b) {
        // Two nulls are equal; a null and a non-null value are not.
        return a == null ? b == null : a.equals(b);
    }
    public static String sha1Hex(String msg) {
        // Same steps and results as computeSha1Hex: null for blank input or any exception,
        // otherwise 40 lowercase hex digits.
        try {
            if (isNullOrWhitespace(msg)) {
                return null;
            }
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.update(msg.getBytes("UTF-8"));
            byte[] digest = md.digest();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                sb.append(String.format("%02x", digest[i]));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
    public static String readTextFile(String path, String fileName) {
        // Lines are joined without separators, so a file holding "a\nb" reads as "ab". A missing
        // file gives null, while an IOException during open or read returns the text read so far,
        // possibly "".
        BufferedReader r = null;
        StringBuilder sBuilder = new StringBuilder();
        try {
            File f = new File(path, fileName);
            if (!f.exists())
                return null;
            r = new BufferedReader(new InputStreamReader(new FileInputStream(f), "UTF-8"));
            String s;
            while ((s = r.readLine()) != null) {
                sBuilder.append(s);
            }
            return sBuilder.toString();
        } catch (IOException ioe) {
            return sBuilder.toString();
        } finally {
            try {
                if (r != null) {
                    r.close();
                }
            } catch (Throwable t) {
                /* ignore */}
        }
    }
    public static int getOrientation(@NonNull List<ImageHeaderParser> parsers,
                                     @Nullable InputStream is, @NonNull ArrayPool byteArrayPool) throws IOException {
        // A null stream gives UNKNOWN_ORIENTATION. A stream without mark support is wrapped in a
        // buffered stream backed by byteArrayPool, then marked with a read limit of 5 × 1024 ×
        // 1024 = 5242880 bytes before the parsers read it.
        if (is == null) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        is.mark(5242880);
        return ImageHeaderParserUtils.getOrientation(parsers, is, byteArrayPool);
    }
    public static int getOrientationFromParsers(@NonNull List<ImageHeaderParser> parsers,
                                                OrientationReader reader) throws IOException {
        // Asks each parser in list order and returns the first result other than
        // UNKNOWN_ORIENTATION; an empty list gives UNKNOWN_ORIENTATION.
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int result = reader.a(parser);
            if (result != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                return result;
            }
        }
        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    @NonNull
    public static ImageType getImageType(@NonNull List<ImageHeaderParser> parsers,
                                          @Nullable InputStream is, @NonNull ArrayPool byteArrayPool) throws IOException {
        // A null stream gives ImageType.UNKNOWN. As in getOrientation, the stream is made markable
        // and marked with a 5 MiB limit before the parsers read it.
        if (is == null) {
            return ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        is.mark(5242880);
        return ImageHeaderParserUtils.getType(parsers, is, byteArrayPool);
    }

    @NonNull
    public static ImageType getImageTypeFromParsers(@NonNull List<ImageHeaderParser> parsers,
                                                     TypeReader reader) throws IOException {
        // Asks each parser in list order and returns the first type other than UNKNOWN; an empty
        // list gives UNKNOWN.
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageType type = reader.a(parser);
            if (type != ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageType.UNKNOWN;
    }

    /** Reads one parser's orientation; Glide keeps its own reader types private. */
    public interface OrientationReader { int a(ImageHeaderParser parser) throws IOException; }

    /** Reads one parser's image type. */
    public interface TypeReader { ImageType a(ImageHeaderParser parser) throws IOException; }
}
