/*
 * Logs error messages under the fixed tag "commonlib".
 */
package per.wsj.commonlib.utils;

import android.util.Log;

public class LogUtil {
    public static void e(String msg) {
        Log.e("commonlib", msg);
    }
}
