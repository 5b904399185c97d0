/*
 * Callback that Request invokes with the permissions it asked for, on grant or on denial.
 */
package per.wsj.commonlib.permission;

import androidx.annotation.NonNull;

public interface Action {
    void onAction(@NonNull String[] permission);
}
