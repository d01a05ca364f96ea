/*
 * Checks that LocationTracker, asked for one location with only GPS enabled, stores the fix in
 * DefaultStrings, drops its GPS request and sends an ACTION_LOCATION_UPDATED broadcast.
 */
package location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.List;

import alarm.BroadcastHelper;
import app.location.DefaultStrings;

@RunWith(RobolectricTestRunner.class)
public class LocationTrackerTest {

    @Test
    public void requestedLocationIsStoredAndAnnounced() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The BroadcastHelper singleton is created with the application before the tracker runs.
        BroadcastHelper.getInstance(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager shadow = shadowOf(manager);
        // With GPS the only enabled provider, the tracker's request is made on GPS, where
        // getLocationRequests looks for it.
        shadow.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadow.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);

        new LocationTracker(app).requestLocation();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(25.03);
        fix.setLongitude(121.56);
        fix.setTime(System.currentTimeMillis());
        // Delivers the fix to the GPS listeners; idling the main looper then runs what they
        // posted.
        shadow.simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(25.03, DefaultStrings.getLatitude(), 1e-9);
        assertEquals(121.56, DefaultStrings.getLongitude(), 1e-9);
        // One fix was asked for: the tracker stops listening after it.
        assertTrue(shadow.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        // The broadcast is polled for every 20 ms for up to 5 seconds rather than expected at
        // once. If none arrives, sent.get below fails with an index error.
        long deadline = System.currentTimeMillis() + 5000;
        List<Intent> sent;
        do {
            Thread.sleep(20);
            sent = shadowOf(app).getBroadcastIntents();
        } while (sent.isEmpty() && System.currentTimeMillis() < deadline);
        // Only the latest broadcast is checked, so any sent before it do not matter.
        assertEquals("ACTION_LOCATION_UPDATED", sent.get(sent.size() - 1).getAction());
    }
}
