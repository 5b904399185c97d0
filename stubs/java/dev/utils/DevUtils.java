// Stand-in for DevUtils: holds the application context.
package dev.utils;

import android.content.Context;

public class DevUtils {
    private static Context context;

    public static void init(Context c) {
        context = c.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
