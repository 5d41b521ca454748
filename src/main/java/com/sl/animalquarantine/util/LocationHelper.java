package com.sl.animalquarantine.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Keeps the device's current location: the first getLocation takes the last known fix and
 * starts listening to the GPS and network providers; reset drops the fix and stops listening.
 */
public class LocationHelper implements LocationListener {
    private static final long MIN_TIME_MILLIS = 10000;
    private static final float MIN_DISTANCE_METERS = 10;

    private static LocationHelper instance;

    private final Context context;
    private final LocationManager locationManager;
    private Location location;
    private boolean listening;

    private LocationHelper(Context context) {
        // The application context is kept so the singleton holds no activity alive.
        this.context = context.getApplicationContext();
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized LocationHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LocationHelper(context);
        }
        return instance;
    }

    /**
     * @return the latest fix, or null when there is none yet or location permission is missing
     */
    public synchronized Location getLocation() {
        if (!hasPermission()) {
            return null;
        }
        try {
            if (location == null) {
                location = lastKnownLocation();
            }
            // Listening starts once. If no provider was enabled, listening stays false and the
            // next call tries again. Providers enabled later are not added until reset.
            if (!listening) {
                for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                    if (locationManager.isProviderEnabled(provider)) {
                        // Updates arrive on the main looper, so the calling thread needs no
                        // looper. They are throttled by MIN_TIME_MILLIS and MIN_DISTANCE_METERS.
                        locationManager.requestLocationUpdates(provider, MIN_TIME_MILLIS, MIN_DISTANCE_METERS, this, Looper.getMainLooper());
                        listening = true;
                    }
                }
            }
        } catch (SecurityException e) {
            // Permission was revoked in between: keep whatever fix there is.
        }
        // This can still be null right after the first call; a later call returns the fix
        // delivered through onLocationChanged.
        return location;
    }

    /**
     * Forgets the current fix and stops listening; the next getLocation starts again.
     */
    public synchronized void reset() {
        location = null;
        if (listening) {
            // removeUpdates detaches this listener from every provider at once.
            locationManager.removeUpdates(this);
            listening = false;
        }
    }

    /**
     * @return the geocoded address line of the location, or "" when none is found
     */
    public String getAddress(Context context, Location location) {
        if (location == null || !Geocoder.isPresent()) {
            return "";
        }
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses == null || addresses.isEmpty()) {
                return "";
            }
            Address address = addresses.get(0);
            StringBuilder sb = new StringBuilder();
            // Address lines are joined without a separator. An index of -1 means there are no
            // lines, which gives "".
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                sb.append(address.getAddressLine(i));
            }
            return sb.toString();
        } catch (IOException e) {
            return "";
        }
    }

    private boolean hasPermission() {
        // Either fine or coarse permission is enough.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * @return the newest last known fix over all providers
     */
    private Location lastKnownLocation() {
        Location best = null;
        // Only enabled providers are asked.
        for (String provider : locationManager.getProviders(true)) {
            Location l = locationManager.getLastKnownLocation(provider);
            // The newest fix by time wins, not the most accurate one; on equal times the first
            // provider is kept.
            if (l != null && (best == null || l.getTime() > best.getTime())) {
                best = l;
            }
        }
        return best;
    }

    @Override
    public synchronized void onLocationChanged(Location location) {
        // Each update replaces the fix, whichever provider sent it.
        this.location = location;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
