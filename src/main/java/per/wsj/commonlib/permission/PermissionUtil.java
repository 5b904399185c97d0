/*
 * Static entry points for permission handling: checking held permissions, checking request
 * results, opening the settings page through PermissionSetting, and creating a Request bound to an
 * activity or a fragment. The two with overloads return the IRequest that callers configure and
 * start.
 */
package per.wsj.commonlib.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * @description: 权限申请辅助类
 */
public class PermissionUtil {

    /**
     * 是否拥有权限, true已有权限, 权限参数全部拥有则返回true
     *
     * @param context       Context
     * @param permission    权限集合, 如Manifest.permission.WRITE_SETTINGS
     */
    public static boolean hasPermission(@NonNull Context context, @NonNull String... permission) {
        // An empty argument list counts as not granted, so true is only returned after at least
        // one permission has been checked.
        if (permission.length == 0) {
            return false;
        }
        for (String p : permission) {
            // The loop stops at the first permission that is not granted; any result other than
            // PERMISSION_GRANTED, including a denied app-op, counts as a refusal.
            if (PermissionChecker.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 是否全部授权
     *
     * @param grantResults 权限回调结果集合
     */
    public static boolean isGranted(@NonNull int... grantResults) {
        // An empty result array yields false for the same reason as in hasPermission: true must
        // mean at least one grant was seen.
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 跳转设置页
     *
     * @param context Context
     */
    public static void gotoSetting(@NonNull Context context) {
        new PermissionSetting(context).execute();
    }

    /**
     * 构建权限请求: Activity被回收, 则回调无效
     *
     * @param activity FragmentActivity
     */
    public static IRequest with(@NonNull FragmentActivity activity) {
        return new Request(activity);
    }

    /**
     * 构建权限请求: Fragment被回收, 则回调无效
     *
     * @param fragment Fragment
     */
    public static IRequest with(@NonNull Fragment fragment) {
        return new Request(fragment);
    }

}
