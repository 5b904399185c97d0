/*
 * Builds and launches an Intent for the settings screen where the user can change this app's
 * permissions. MARK, the lowercased device manufacturer, is matched by substring in
 * obtainSettingIntent to pick a per-brand factory method. Most of these factories return the
 * standard application-details intent, while the xiaomi and vivo ones build their own. execute
 * starts the chosen intent and falls back to the standard one if starting it throws.
 */
package per.wsj.commonlib.permission;

import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

public class PermissionSetting {

    /**
     * Computed once when the class loads, and lowercased so the contains checks below match
     * whatever case the manufacturer string uses.
     */
    public static final String MARK = Build.MANUFACTURER.toLowerCase();

    public Context context;

    public PermissionSetting(Context context) {
        this.context = context;
    }

    /**
     * default app details setting intent
     *
     * @param context Context
     * @return app details setting intent
     */
    public static Intent defaultApi(Context context) {
        Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // NEW_TASK is needed because the context passed in may not be an Activity, and starting an
        // activity from such a context requires it.
        localIntent.setFlags(FLAG_ACTIVITY_NEW_TASK);
        // The "package" scheme with this app's package name points the details screen at this app
        // rather than at a list of apps.
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        localIntent.setData(uri);
        return localIntent;
    }

    /** huawei permission setting api */
    public static Intent huaweiApi(Context context) {
        return defaultApi(context);
    }

    /** xiaomi permission setting api */
    public static Intent xiaomiApi(Context context) {
        Intent localIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        localIntent.setFlags(FLAG_ACTIVITY_NEW_TASK);
        // This intent names the target app through an extra rather than through data.
        localIntent.putExtra("extra_pkgname", context.getPackageName());
        return localIntent;
    }

    /** vivo permission setting api */
    public static Intent vivoApi(Context context) {
        Intent localIntent = new Intent();
        localIntent.setFlags(FLAG_ACTIVITY_NEW_TASK);
        localIntent.putExtra("packagename", context.getPackageName());
        // An explicit component is used here; if that activity does not exist on the device,
        // startActivity throws and execute falls back to defaultApi.
        ComponentName comp =
                new ComponentName(
                        "com.vivo.permissionmanager",
                        "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity");
        localIntent.setComponent(comp);
        return localIntent;
    }

    /** oppo permission setting api */
    public static Intent oppoApi(Context context) {
        return defaultApi(context);
    }

    /** meizu permission setting api */
    public static Intent meizuApi(Context context) {
        return defaultApi(context);
    }

    /** smartisan permission setting api */
    public static Intent smartisanApi(Context context) {
        return defaultApi(context);
    }

    /** samsung permission setting api */
    public static Intent samsungApi(Context context) {
        return defaultApi(context);
    }

    /** execute setting intent */
    public void execute() {
        Intent settingIntent = obtainSettingIntent();
        try {
            context.startActivity(settingIntent);
        } catch (Exception e) {
            // Any failure starting the brand-specific intent leads to a retry with the standard
            // details intent; an exception from this second call propagates to the caller.
            context.startActivity(defaultApi(context));
        }
    }

    /** cancel setting intent */
    public void cancel() {}

    /**
     * get setting intent
     *
     * @return target setting intent
     */
    public final Intent obtainSettingIntent() {
        Intent settingIntent;
        // The first matching brand wins, so order matters only for a manufacturer string that
        // contains two brand names; an unrecognised maker gets defaultApi.
        if (MARK.contains("huawei")) {
            settingIntent = huaweiApi(context);
        } else if (MARK.contains("xiaomi")) {
            settingIntent = xiaomiApi(context);
        } else if (MARK.contains("oppo")) {
            settingIntent = oppoApi(context);
        } else if (MARK.contains("vivo")) {
            settingIntent = vivoApi(context);
        } else if (MARK.contains("samsung")) {
            settingIntent = samsungApi(context);
        } else if (MARK.contains("meizu")) {
            settingIntent = meizuApi(context);
        } else if (MARK.contains("smartisan")) {
            settingIntent = smartisanApi(context);
        } else {
            settingIntent = defaultApi(context);
        }
        return settingIntent;
    }
}
