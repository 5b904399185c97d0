// Stand-in for XXPermissions: permission checks through ContextCompat.
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;

public class XXPermissions {
    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            // Each permission goes through checkSelfPermission, without the library's separate
            // checks for special permissions.
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static boolean isGranted(Context context, String[]... groups) {
        for (String[] g : groups) {
            if (!isGranted(context, g)) return false;
        }
        return true;
    }
}
