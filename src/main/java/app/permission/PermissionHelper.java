package app.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.eltatix.mobile.component.dialog.CustomDialog;

import android.app.Activity;

import pub.devrel.easypermissions.EasyPermissions;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Permission request flow plus explanatory dialogs. The static pending and callback are shared by
 * every instance.
 */
public class PermissionHelper {
    public static boolean pending = false;

    public static PermissionCallback callback;

    public FragmentActivity activity;
    public String[] permissions;

    public interface PermissionCallback {

    }

    public PermissionHelper(Fragment fragment) {
        // getActivity() returns null when the fragment is not attached, and activity would then
        // stay null.
        activity = fragment.getActivity();
    }

    /**
     * Builds an intent for this app's own details page in system settings, identified by the
     * package name.
     */
    public static Intent buildSettingsIntent(Context context) {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return localIntent;
    }

    /**
     * The opening and closing wording depend on didReject. A permission not listed adds no name,
     * leaving only the opening and closing text.
     */
    public static String buildRationale(String paramString, boolean didReject) {
        StringBuilder localStringBuilder = new StringBuilder();
        if (didReject) {
            localStringBuilder.append("您已经拒绝我们获取");
        } else {
            localStringBuilder.append("我们需要");
        }
        if ("android.permission.WRITE_CONTACTS".equals(paramString)) {
            localStringBuilder.append("读写联系人");
        } else if ("android.permission.GET_ACCOUNTS".equals(paramString)) {
            localStringBuilder.append("读写联系人");
        } else if ("android.permission.READ_CONTACTS".equals(paramString)) {
            localStringBuilder.append("读写联系人");
        } else if ("android.permission.READ_CALL_LOG".equals(paramString)) {
            localStringBuilder.append("拨打电话/获取电话状态");
        } else if ("android.permission.READ_PHONE_STATE".equals(paramString)) {
            localStringBuilder.append("拨打电话/获取电话状态");
        } else if ("android.permission.CALL_PHONE".equals(paramString)) {
            localStringBuilder.append("拨打电话/获取电话状态");
        } else if ("android.permission.USE_SIP".equals(paramString)) {
            localStringBuilder.append("拨打电话/获取电话状态");
        } else if ("android.permission.PROCESS_OUTGOING_CALLS".equals(paramString)) {
            localStringBuilder.append("拨打电话/获取电话状态");
        } else if ("com.android.voicemail.permission.ADD_VOICEMAIL".equals(paramString)) {
            localStringBuilder.append("拨打电话/获取电话状态");
        } else if ("android.permission.WRITE_CALL_LOG".equals(paramString)) {
            localStringBuilder.append("拨打电话/获取电话状态");
        }else if ("android.permission.READ_CALENDAR".equals(paramString)) {
            localStringBuilder.append("读写日历");
        }else if ("android.permission.WRITE_CALENDAR".equals(paramString)) {
            localStringBuilder.append("读写日历");
        }else if ("android.permission.CAMERA".equals(paramString)) {
            localStringBuilder.append("开启摄像头拍照/录像");
        }else if ("android.permission.BODY_SENSORS".equals(paramString)) {
            localStringBuilder.append("开启传感器");
        }else if ("android.permission.ACCESS_FINE_LOCATION".equals(paramString)) {
            localStringBuilder.append("定位");
        }else if ("android.permission.ACCESS_COARSE_LOCATION".equals(paramString)) {
            localStringBuilder.append("定位");
        }else if ("android.permission.READ_EXTERNAL_STORAGE".equals(paramString)) {
            localStringBuilder.append("读写手机存储卡");
        }else if ("android.permission.WRITE_EXTERNAL_STORAGE".equals(paramString)) {
            localStringBuilder.append("读写手机存储卡");
        }else if ("android.permission.RECORD_AUDIO".equals(paramString)) {
            localStringBuilder.append("录音");
        }else if ("android.permission.READ_SMS".equals(paramString)) {
            localStringBuilder.append("读写/收发短信");
        }else if ("android.permission.RECEIVE_WAP_PUSH".equals(paramString)) {
            localStringBuilder.append("读写/收发短信");
        }else if ("android.permission.RECEIVE_MMS".equals(paramString)) {
            localStringBuilder.append("读写/收发短信");
        }else if ("android.permission.RECEIVE_SMS".equals(paramString)) {
            localStringBuilder.append("读写/收发短信");
        }else if ("android.permission.SEND_SMS".equals(paramString)) {
            localStringBuilder.append("读写/收发短信");
        }
        if (didReject) {
            localStringBuilder.append("的权限，请您到设置页面手动打开该权限才能正常使用此功能。");
        } else {
            localStringBuilder.append("权限才能正常使用此功能，请您做出选择。");
        }
        return localStringBuilder.toString();
    }

    /**
     * Handles only request code 0, the code used by requestPermissions and PermissionListener.
     * Below API 23 nothing is done.
     */
    public static void onRequestPermissionsResult(FragmentActivity paramActivity, int paramInt, @NonNull String[] paramArrayOfString, @NonNull int[] gResult) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        switch (paramInt) {
            default: {
                return;
            }
            case 0: {
                // Null, empty or unequal-length arrays are ignored, so the index-based reads below
                // stay in range.
                if ((paramArrayOfString == null) || (paramArrayOfString.length < 1)
                        || (gResult == null) || (gResult.length < 1)) {
                    return;
                }
                if (paramArrayOfString.length != gResult.length) {
                    return;
                }
                ArrayList<String> localArrayList1 = new ArrayList<>();
                ArrayList<String> localArrayList2 = new ArrayList<>();

                String title;
                String rationale;
                String posBtnContent;
                String negBtnContent;

                // In pending mode only the first permission and its result are examined.
                if (pending) {
                    // 0 is PackageManager.PERMISSION_GRANTED.
                    if (gResult[0] == 0) {
                        localArrayList1.add(paramArrayOfString[0]);
                        // a pending request requires a callback
                        if (callback == null) {
                            throw new NullPointerException();
                        }
                        return;
                    }
                    String permission = paramArrayOfString[0];
                    title = "权限申请";
                    rationale = buildRationale(permission, false);
                    negBtnContent = "取消";
                    posBtnContent = "去允许";
                    PermissionListener permissionListener = new PermissionListener(paramActivity, permission);
                    // True means the user can still be asked, so the dialog offers to request
                    // again.
                    if (paramActivity.shouldShowRequestPermissionRationale(permission)) {
                        showDialog(paramActivity.getSupportFragmentManager(), title, rationale, negBtnContent, posBtnContent, permissionListener);
                        return;
                    }
                    // Otherwise the system will not ask again, so the dialog points to the
                    // settings page instead.
                    title = "提示";
                    rationale = buildRationale(permission, true);
                    negBtnContent = "取消";
                    posBtnContent = "去设置";
                    SettingsListener settingsListener = new SettingsListener(paramActivity);
                    showDialog(paramActivity.getSupportFragmentManager(), title, rationale, negBtnContent, posBtnContent, settingsListener);
                    return;
                }

                // Splits the results by index into granted and denied lists.
                for (int i = 0; i < paramArrayOfString.length; ++i) {
                    if (gResult[i] == 0) {
                        localArrayList1.add(paramArrayOfString[i]);
                        continue;
                    }
                    localArrayList2.add(paramArrayOfString[i]);
                }
            }
        }
    }

    public static void showDialog(FragmentManager fragmentManager, String titleText, String contentText, String cancelText, String okText, CustomDialog.ButtonListener buttonListener) {
        CustomDialog dialog = new CustomDialog();
        dialog.titleText = titleText;
        dialog.contentText = contentText;
        dialog.cancelText = cancelText;
        dialog.okText = okText;
        dialog.gravity = Gravity.CENTER_VERTICAL;
        dialog.listener = buttonListener;
        // A null manager means no dialog is shown at all.
        if (fragmentManager != null) {
            dialog.show(fragmentManager, "PermissionDialog");
        }
    }

    /**
     * Requests only the permissions not yet held, using request code 0. A null or empty array does
     * nothing.
     */
    public final void requestPermissions(String[] paramArrayOfString) {
        int i = 0;
        if ((paramArrayOfString != null) && (paramArrayOfString.length > 0)) {
            ArrayList<String> localArrayList = new ArrayList<String>();
            int egoGranted = PackageManager.PERMISSION_GRANTED;
            String[] arrayOfString = paramArrayOfString;
            int len$ = arrayOfString.length;
            while (i < len$) {

                String egoPermission = arrayOfString[i];
                // Checks against this process's own pid and uid.
                int grant = activity.checkPermission(egoPermission, Process.myPid(), Process.myUid());
                if (grant != egoGranted) {
                    localArrayList.add(egoPermission);
                }
                i++;
            }

            String[] egoList = localArrayList.toArray(new String[localArrayList.size()]);
            if (egoList.length > 0) {
                ActivityCompat.requestPermissions(activity, egoList, 0);
            } else {
                if (callback != null) {
                    Arrays.asList(paramArrayOfString);
                }
            }
        }

    }

    // The EasyPermissions flow, under the names the screens use.
    public static boolean hasPermissions(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    /** Asks for the permissions, with the rationale shown first when the user has denied them before. */
    public static void requestPermissions(Activity host, String rationale, int requestCode, String... perms) {
        EasyPermissions.requestPermissions(host, rationale, requestCode, perms);
    }
    public static void requestPermission(Activity host, String rationale, int requestCode, String... perms) { requestPermissions(host, rationale, requestCode, perms); }
    public static void requestWithRationale(Activity host, String rationale, int requestCode, String... perms) { requestPermissions(host, rationale, requestCode, perms); }

    /** Hands the result to the receivers' EasyPermissions.PermissionCallbacks and @AfterPermissionGranted methods. */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, receivers);
    }
    public static void handleResult(int requestCode, String[] permissions, int[] grantResults, Object... receivers) { onRequestPermissionsResult(requestCode, permissions, grantResults, receivers); }
    public static void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults, Object... receivers) { onRequestPermissionsResult(requestCode, permissions, grantResults, receivers); }
    public static void handlePermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object... receivers) { onRequestPermissionsResult(requestCode, permissions, grantResults, receivers); }
    public static void forwardResult(int requestCode, String[] permissions, int[] grantResults, Object... receivers) { onRequestPermissionsResult(requestCode, permissions, grantResults, receivers); }
}
