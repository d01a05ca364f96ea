package com.valsania.englishradio.view.User;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.TabActivity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;

import com.facebook.internal.FacebookInitProvider;
import com.valsania.englishradio.AppStartTest;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Login.LoginActivity;
import com.valsania.stubserver.Account;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.List;

import testing.App;
import testing.SignIn;

/** The users tab's jobs, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.RealTabHost.class, AppStartTest.RealTabSpec.class,
        AppStartTest.RealActivityGroup.class, AppStartTest.RealTabActivity.class,
        AppStartTest.RoboLocalActivityManager.class})
public class UserJobsTest {
    static Account alice;

    @BeforeClass
    public static void startServer() {
        SignIn.server();
        alice = SignIn.account("alice@example.com", "secret1", "Alice", 2);
        place(SignIn.account("carol@example.com", "secret3", "Carol", 2), 24.15, 120.67); // about 130 km away
        place(SignIn.account("bob@example.com", "secret2", "Bob", 1), 25.04, 121.57);     // about 1.5 km away
        SignIn.account("dave@example.com", "secret4", "Dave", 1);                         // no known place
    }

    static void place(Account a, double lat, double lon) {
        a.lat = lat;
        a.lon = lon;
        a.hasPosition = true;
    }

    /** Signed out, the nearby tab offers sign-in; signed in and located, it lists the located users nearest first. */
    @Test
    public void nearbyTabSignsInAndListsUsersNearestFirst() {
        // the device: location allowed, a GPS
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager gps = shadowOf((LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE));
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.valsania.englishradio.FacebookInitProvider");

        TabActivity main = App.start();
        UserTabActivity users = (UserTabActivity) App.tab(main, 1);
        NearbyUserActivity nearby = (NearbyUserActivity) App.tab(users, 1);
        App.tap(App.withText(nearby.getWindow().getDecorView(), nearby.getString(R.string.login_login)));
        LoginActivity login = App.opened(LoginActivity.class);
        ((EditText) login.findViewById(R.id.userEmailID)).setText("alice@example.com");
        ((EditText) login.findViewById(R.id.txPassword)).setText("secret1");
        App.tap(login.findViewById(R.id.login_submit_button));
        SignIn.waitFor(() -> ERApplication.getSettingsManager().isLoggedIn());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(25.03);
        fix.setLongitude(121.56);
        fix.setTime(System.currentTimeMillis());
        gps.simulateLocation(fix);
        SignIn.waitFor(() -> UserListActivityTest.nicks(nearby.getInnerListView()).size() == 2);
        assertEquals(List.of("Bob", "Carol"), UserListActivityTest.nicks(nearby.getInnerListView()));
    }
}
