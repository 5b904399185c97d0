/*
 * Callback pair that reports which permissions were granted and which were denied, as string
 * arrays.
 */
package per.wsj.commonlib.permission;

import androidx.annotation.NonNull;

public interface PermissionListener {
    /** 权限通过 */
    void permissionGranted(@NonNull String[] permission);

    /** 权限拒绝 */
    void permissionDenied(@NonNull String[] permission);
}
