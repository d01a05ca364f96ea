/*
 * Robolectric tests of the users tab's features against a stub server with five accounts, set up
 * once with country codes and, for two of them, a position. The first test signs in through the
 * nearby tab's login button, feeds a GPS fix and expects only the located users, ordered by
 * distance. The second test likes a profile opened from the user list and waits for the count. The
 * third test filters the user list by an area picked from a server-supplied list and expects the
 * users with that country code. userList, listIn and row are shared helpers that reach the list
 * screen, a dialog's list and a labelled row.
 */
package com.valsania.englishradio.view.User;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.TabActivity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;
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
    // Kept as a field because two tests sign in with it.
    static Account alice;

    @BeforeClass
    public static void startServer() {
        SignIn.server();
        alice = SignIn.account("alice@example.com", "secret1", "Alice", 2);
        alice.memberStatus = 1; // a VIP: the user list's filter by area is for members
        Account carol = SignIn.account("carol@example.com", "secret3", "Carol", 2);
        Account bob = SignIn.account("bob@example.com", "secret2", "Bob", 1);
        place(carol, 24.15, 120.67); // about 130 km away
        place(bob, 25.04, 121.57);   // about 1.5 km away
        // no known place
        Account dave = SignIn.account("dave@example.com", "secret4", "Dave", 1);
        // Two accounts get the same country code, so filtering by that area later must return both
        // of them and nobody else. The account without a code is the signed-in one.
        Account erin = SignIn.account("erin@example.com", "secret5", "Erin", 2);
        bob.countryCode = dave.countryCode = "JP";
        carol.countryCode = "TW";
        erin.countryCode = "US";
    }

    // Waits for four users: five accounts exist and the signed-in one is not listed.
    static UserListActivity userList(TabActivity main) {
        UserTabActivity users = (UserTabActivity) App.tab(main, 1);
        UserListActivity list = (UserListActivity) users.getLocalActivityManager().getCurrentActivity();
        SignIn.waitFor(() -> UserListActivityTest.nicks(list.getInnerListView()).size() == 4);
        return list;
    }

    // Same depth-first search for the first ListView as elsewhere: pre-order, null when none is
    // found.
    static ListView listIn(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ListView l = listIn(((android.view.ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    /** The first view under root whose text is the text, or its parent: the row that holds it. */
    static View row(View root, String text) {
        return (View) App.withText(root, text).getParent();
    }

    // hasPosition is set together with the coordinates; accounts left without it are the ones the
    // nearby test expects to be left out.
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
        // The shadow of the app's location manager lets the test enable GPS here and push a fix
        // later with simulateLocation.
        ShadowLocationManager gps = shadowOf((LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE));
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // This content provider is registered before App.start, under the authority string given
        // here.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.valsania.englishradio.FacebookInitProvider");

        TabActivity main = App.start();
        UserTabActivity users = (UserTabActivity) App.tab(main, 1);
        NearbyUserActivity nearby = (NearbyUserActivity) App.tab(users, 1);
        // The nearby tab is opened while signed out, so its login button is present to tap.
        App.tap(App.withText(nearby.getWindow().getDecorView(), nearby.getString(R.string.login_login)));
        LoginActivity login = App.opened(LoginActivity.class);
        ((EditText) login.findViewById(R.id.userEmailID)).setText("alice@example.com");
        ((EditText) login.findViewById(R.id.txPassword)).setText("secret1");
        App.tap(login.findViewById(R.id.login_submit_button));
        // The location fix is fed only after the settings manager reports a signed-in user.
        SignIn.waitFor(() -> ERApplication.getSettingsManager().isLoggedIn());

        // The fix is placed close to the account set about 1.5 km away. Its time is the current
        // clock, so it is a fresh reading.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(25.03);
        fix.setLongitude(121.56);
        fix.setTime(System.currentTimeMillis());
        gps.simulateLocation(fix);
        // Exactly two rows are expected: only two accounts have a position, the two without one
        // are left out, and the signed-in user is not listed. The nearer account comes first.
        SignIn.waitFor(() -> UserListActivityTest.nicks(nearby.getInnerListView()).size() == 2);
        assertEquals(List.of("Bob", "Carol"), UserListActivityTest.nicks(nearby.getInnerListView()));
    }

    /** A like tapped on a user's profile (opened from the user list) is counted on the server and shown. */
    @Test
    public void likeOnAProfileIsCounted() {
        SignIn.signIn(alice, "secret1");
        UserListActivity list = userList(App.start());
        ListView rows = list.getInnerListView();
        // Same position arithmetic as the blocking test: the index among UserInfo rows plus the
        // header count.
        int at = UserListActivityTest.nicks(rows).indexOf("Bob") + rows.getHeaderViewsCount();
        rows.performItemClick(rows.getAdapter().getView(at, null, rows), at, at);
        UserInfoActivity profile = App.opened(UserInfoActivity.class);
        TextView likes = profile.findViewById(R.id.praise_cnt);
        // The like is tapped only after the profile shows the nick, that is, once the user's data
        // has loaded into the screen.
        SignIn.waitFor(() -> "Bob".equals(((TextView) profile.findViewById(R.id.nick_nm)).getText().toString()));
        App.tap(profile.findViewById(R.id.btnLike));
        // The count is expected to read "1" because no other test in this class likes this user.
        SignIn.waitFor(() -> "1".equals(likes.getText().toString()));
    }

    /** The list filtered by an area picked from the server's list (get_data.php) shows the users of that area. */
    @Test
    public void filterByAreaListsThatAreasUsers() {
        SignIn.signIn(alice, "secret1");
        TabActivity main = App.start();
        UserListActivity list = userList(main);
        App.tap(list.findViewById(R.id.viewSexBtn));
        ListView choices = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The fourth choice in the dialog is the one that starts UserFilterActivity, as the next
        // step expects.
        choices.performItemClick(choices.getAdapter().getView(3, null, choices), 3, 3);
        // started from the list's parentActivity: the list itself here, where the tab host sets its parent after onCreate
        UserFilterActivity filter = App.openedForResult(list, UserFilterActivity.class);
        // The tap goes to the row holding the area title, not to the title text itself.
        App.tap(row(filter.getWindow().getDecorView(), filter.getString(R.string.filter_user_title_area)));
        // The area list comes from the server, so the test waits until the latest dialog is an
        // AlertDialog that has a list view.
        SignIn.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        ListView areas = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // japan is the position of the last item that equals "Japan" exactly.
        int japan = -1;
        for (int i = 0; i < areas.getAdapter().getCount(); i++) {
            if ("Japan".equals(areas.getAdapter().getItem(i))) japan = i;
        }
        areas.performItemClick(areas.getAdapter().getView(japan, null, areas), japan, japan);
        App.tap(App.withText(filter.getWindow().getDecorView(), filter.getString(R.string.search_j5)));
        // The filter screen's result is delivered back to the list screen, which then reloads with
        // the filter.
        App.returnResult(list, filter);
        SignIn.waitFor(() -> UserListActivityTest.nicks(list.getInnerListView()).size() == 2);
        // The names are sorted before comparing, so the order the server returns them in does not
        // matter.
        assertEquals(List.of("Bob", "Dave"), UserListActivityTest.nicks(list.getInnerListView()).stream().sorted().toList());
    }
}
