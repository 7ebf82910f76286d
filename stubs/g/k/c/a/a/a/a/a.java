// Stand-in for a minified grab-bag utility class of an outside library (g.k.c.a.a.a.a.a), with the members the app
// calls, named as called: logging (debug logs only while b_3 is set), preferences, empty/URL checks, permission
// lists, toasts, the picture file, image loading and the single-image picker.
package g.k.c.a.a.a.a;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import app.common.GlideImageEngine;

import java.io.File;
import java.util.List;

public class a {
    /** Debug logging on. */
    public static boolean b_3;

    /** Error log. */
    public static void f0(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /** Debug log. */
    public static void e0(String msg) {
        if (b_3) Log.d("a", String.valueOf(msg));
    }

    /** Debug log with a tag (HTTP traffic). */
    public static void W(String tag, String msg) {
        if (b_3) Log.d(tag, String.valueOf(msg));
    }

    /** Logs a failed request of a screen (the error was already shown to the user). */
    public static void c(Activity activity) {
        Log.w("a", "request failed in " + activity.getClass().getSimpleName());
    }

    /** Checks that a preferences key is not empty; throws IllegalArgumentException with msg otherwise. */
    public static void K(String key, String msg) {
        if (TextUtils.isEmpty(key)) throw new IllegalArgumentException(msg);
    }

    public static SharedPreferences B0(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static boolean N0(String s) {
        return TextUtils.isEmpty(s);
    }

    /** True for an absolute http(s) URL. */
    public static boolean P0(String s) {
        return s != null && (s.startsWith("http://") || s.startsWith("https://"));
    }

    /** Permissions for picking a photo: camera and storage. */
    public static String[] a() {
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /** Location permissions. */
    public static String[] d() {
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    }

    public static void y2(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void f2(Context context, String msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }

    /** A new PNG file in the app's pictures folder. */
    public static File V(Context context) {
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".png");
    }

    public static void i1(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    /** Opens the gallery to pick one image; the result comes to onActivityResult with requestCode. */
    public static void z1(Activity activity, List<LocalMedia> selected, boolean crop, int requestCode) {
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).selectionMode(PictureConfig.SINGLE)
                .imageEngine(GlideImageEngine.getInstance()).isEnableCrop(crop).selectionData(selected).forResult(requestCode);
    }
}
