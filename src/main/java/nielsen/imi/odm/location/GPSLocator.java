package nielsen.imi.odm.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import nielsen.imi.odm.models.LatLng;
import nielsen.imi.odm.utils.MeterPreferences;

/**
 * Gives the device's last known position. A fresh fix from the location providers is saved in
 * the meter preferences; without one the last saved position is returned, (0, 0) when none.
 */
public class GPSLocator {

    @SuppressLint("MissingPermission")
    public static LatLng getLocation(Context context) {
        try {
            if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                Location best = null;
                for (String provider : lm.getProviders(true)) {
                    Location l = lm.getLastKnownLocation(provider);
                    if (l != null && (best == null || l.getTime() > best.getTime())) {
                        best = l;
                    }
                }
                if (best != null) {
                    MeterPreferences.setLatLong(context, best.getLatitude(), best.getLongitude());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return MeterPreferences.getLocation(context);
    }
}
