/*
 * start and requestLocation both go through listen, which checks permission and registers this
 * listener on each enabled provider. It also publishes the freshest last known fix right away. The
 * following and waitingForOne flags decide what a fresh fix does: a one-shot request stops
 * listening after its first callback, while start keeps listening. publish stores the coordinates
 * at once, and a background thread adds the address and sends the update broadcast.
 */
package location;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

import alarm.BroadcastHelper;
import app.location.DefaultStrings;

/**
 * Follows the device's location through Android's LocationManager (network and GPS providers) and
 * stores each fix, with its address, in DefaultStrings. Each fix is announced with
 * ACTION_LOCATION_UPDATED; a request that cannot be served (no permission, no provider) with
 * ACTION_LOCATION_FAILED.
 */
public class LocationTracker implements LocationListener {
    /**
     * Each provider reports at most once a minute and only after the device has moved 100 m.
     */
    private static final long MIN_TIME_MS = 60000;
    private static final float MIN_DISTANCE_M = 100;

    private final Context context;
    private final LocationManager manager;
    private boolean following;
    private boolean waitingForOne;

    public LocationTracker(Context context) {
        // Prefers the application context so the tracker holds no activity, falling back to the
        // given context when that is null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Follows the location until stop. */
    public void start() {
        // Only a successful listen turns following on; clearing waitingForOne turns a pending
        // one-shot request into continuous following.
        if (listen()) {
            following = true;
            waitingForOne = false;
        }
    }

    public void stop() {
        following = false;
        waitingForOne = false;
        if (manager != null) {
            manager.removeUpdates(this);
        }
    }

    /** Fetches the location once: the last known fix at once, then the next fresh one. */
    public void requestLocation() {
        // While following, a one-shot request does nothing, so its first fix cannot stop the
        // ongoing updates.
        if (!following && listen()) {
            waitingForOne = true;
        }
    }

    private boolean listen() {
        if (manager == null || !permitted()) {
            sendBroadcast("ACTION_LOCATION_FAILED");
            return false;
        }
        boolean any = false;
        Location last = null;
        // Registers on every enabled provider and keeps the most recent last known fix by
        // timestamp: a network fix newer than the GPS one wins.
        for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
            if (!manager.isProviderEnabled(provider)) {
                continue;
            }
            manager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, this, Looper.getMainLooper());
            any = true;
            Location known = manager.getLastKnownLocation(provider);
            if (known != null && (last == null || known.getTime() > last.getTime())) {
                last = known;
            }
        }
        // With no enabled provider nothing is registered, and the failure is broadcast as for a
        // missing permission.
        if (!any) {
            sendBroadcast("ACTION_LOCATION_FAILED");
            return false;
        }
        // The stored fix is published immediately, before any fresh fix arrives.
        if (last != null) {
            publish(last);
        }
        return true;
    }

    private boolean permitted() {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onLocationChanged(Location location) {
        // A one-shot request removes its updates from both providers before publishing, so this
        // fix is the last.
        if (waitingForOne) {
            stop();
        }
        publish(location);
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

    /** Stores the coordinates at once; the address is looked up off the main thread. */
    private void publish(final Location location) {
        final double lat = location.getLatitude();
        final double lon = location.getLongitude();
        // Keeps the previously stored address text with the new coordinates until the lookup
        // finishes.
        DefaultStrings.setLocation(lat, lon, DefaultStrings.locationText);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs off the main thread because the geocoder lookup can block; an empty result
                // replaces the old address text.
                DefaultStrings.setLocation(lat, lon, addressOf(lat, lon));
                sendBroadcast("ACTION_LOCATION_UPDATED");
            }
        }, "LocationTracker").start();
    }

    private String addressOf(double lat, double lon) {
        try {
            if (Geocoder.isPresent()) {
                List<Address> found = new Geocoder(context, Locale.getDefault()).getFromLocation(lat, lon, 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    // getMaxAddressLineIndex is -1 when the address has no lines, so the locality
                    // is used instead.
                    if (a.getMaxAddressLineIndex() >= 0) {
                        return a.getAddressLine(0);
                    }
                    return a.getLocality() != null ? a.getLocality() : "";
                }
            }
        } catch (Exception e) {
            // No geocoder answer: the place keeps its coordinates and no address.
        }
        // Reached when no geocoder is present, the lookup fails or it finds nothing.
        return "";
    }

    private void sendBroadcast(String action) {
        BroadcastHelper.sendAppBroadcast(new Intent(action));
    }
}
