// Stand-in for DevUtils' LocationUtils: GPS state from LocationManager.
package dev.utils.app;

import android.content.Context;
import android.location.LocationManager;
import dev.utils.DevUtils;

public class LocationUtils {
    public static boolean isGpsEnabled() {
        LocationManager lm = (LocationManager) DevUtils.getContext().getSystemService(Context.LOCATION_SERVICE);
        // Failures throw here; DevUtils' version returns false.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
