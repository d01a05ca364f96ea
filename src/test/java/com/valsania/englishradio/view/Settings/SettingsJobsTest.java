/*
 * Start-to-finish tests of settings screens. Each signs a server account in with password secret,
 * opens tab 4 through meTab, then checks the effect on the server's record, the alarm manager, the
 * player or the screen. myAccount reaches the own account screen through the profile dialog, and
 * tapPositive presses OK on either kind of AlertDialog. For voice greetings, record advances the
 * main looper by the memo's length, then hands the recorder's result to the list screen through
 * App.returnResult. One server, started once, is shared by every test.
 */
package com.valsania.englishradio.view.Settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.TabActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import alarm.MusicPlayer;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.karumi.dexter.DexterActivity;
import com.valsania.englishradio.AppStartTest;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.stubserver.Account;
import com.valsania.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import testing.App;
import testing.SignIn;

/** Jobs of the settings screens, each from the app's start through the "me" tab. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.RealTabHost.class, AppStartTest.RealTabSpec.class,
        AppStartTest.RealActivityGroup.class, AppStartTest.RealTabActivity.class,
        AppStartTest.RoboLocalActivityManager.class})
public class SettingsJobsTest {
    // Shared by all tests; the version test publishes on it and the deletion test reads its store.
    static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = SignIn.server();
    }

    /** The app started, the account signed in, and the "me" tab shown. */
    static Activity meTab(Account account) {
        TabActivity main = App.start();
        // Every account in this class signs in with password secret, and the deletion test types
        // the same password to confirm.
        SignIn.signIn(account, "secret");
        return App.tab(main, 4);
    }

    static <T extends Activity> T open(Activity from, String label, Class<T> type) {
        App.tap(App.withText(from.getWindow().getDecorView(), label));
        return App.opened(type);
    }

    /** The "me" tab's profile and account entry, then its account line: the own account screen. */
    static UserAccountActivity myAccount(Account account) {
        Activity me = meTab(account);
        App.tap(App.withText(me.getWindow().getDecorView(), "My profile and account"));
        ListView items = MeTabTest.listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Item 1 of the profile dialog's list is the account line, clicked by position.
        items.performItemClick(items.getChildAt(1), 1, 1);
        App.idle(200);
        return App.opened(UserAccountActivity.class);
    }

    static void tapPositive(Dialog dialog) {
        // The dialog may be AppCompat's AlertDialog or the framework one, which share no type that
        // has getButton, so the cast is chosen at run time; any other Dialog fails the cast.
        Button ok = dialog instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
        App.tap(ok);
    }

    @Test
    public void incognitoDndAndPrivacySavedOnTheirScreensReachTheServer() {
        Account bob = SignIn.account("Bob");
        Activity me = meTab(bob);
        MemberCenterSettingActivity center = open(me, "Member center", MemberCenterSettingActivity.class);
        App.tap(App.withText(center.getWindow().getDecorView(), "Incognito mode"));
        // The tap reaches the server in the background, so the test waits until the account's
        // incognito_mode setting reads 1.
        SignIn.waitFor(() -> bob.setting("incognito_mode") == 1);

        DndSettingActivity dnd = open(open(center, "Chat settings", ChatSettingActivity.class), "Do not disturb",
                DndSettingActivity.class);
        App.tap(App.withText(dnd.getWindow().getDecorView(), "Do not disturb on"));
        // The times 22:30 to 07:00 cross midnight, and the server record must keep the start hour
        // 22, its minutes 30 and the end hour 7.
        TimePicker from = dnd.findViewById(R.id.dndTimePickerStart);
        from.setHour(22);
        from.setMinute(30);
        TimePicker to = dnd.findViewById(R.id.dndTimePickerEnd);
        to.setHour(7);
        to.setMinute(0);
        App.tap(dnd.findViewById(R.id.buttonSave));
        SignIn.waitFor(() -> bob.setting("dnd_on") == 1);
        assertEquals(22, bob.setting("dnd_from"));
        assertEquals(30, bob.setting("dnd_from_mins"));
        assertEquals(7, bob.setting("dnd_to"));

        PrivacySettingActivity privacy = open(center, "Privacy settings", PrivacySettingActivity.class);
        App.tap(App.withText(privacy.getWindow().getDecorView(), "Requests only from users with a picture"));
        // Privacy flags are kept apart from the other settings, in the account's privacy map under
        // req_avatar.
        SignIn.waitFor(() -> bob.privacy.get("req_avatar") == 1);
    }

    @Test
    public void alarmChangedOnItsScreenFiresTheRadioChosenLast() throws Exception {
        Activity me = meTab(SignIn.account("Carol"));
        // A first save with radio 0 makes the second save a change, so the alarm has to carry the
        // later choice.
        AlarmSettingActivity first = open(me, "Alarm clock", AlarmSettingActivity.class);
        Spinner radios = first.findViewById(R.id.spinnerRadio);
        // At least two radios are needed so that index 1 differs from index 0.
        assertTrue(radios.getCount() > 1);
        radios.setSelection(0);
        App.idle(200);
        App.tap(App.withText(first.getWindow().getDecorView(), "Save"));

        AlarmSettingActivity second = open(me, "Alarm clock", AlarmSettingActivity.class);
        radios = second.findViewById(R.id.spinnerRadio);
        radios.setSelection(1);
        ((Spinner) second.findViewById(R.id.spinnerVolume)).setSelection(3);
        // The idle lets the spinners' selection listeners run before the chosen code is read and
        // Save is tapped.
        App.idle(200);
        // Spinner items are CodeItems whose code string is parsed as the radio id; code "12" makes
        // chosen 12, which the fired Intent and the player must both match.
        int chosen = Integer.parseInt(((com.valsania.datastruct.CodeItem) radios.getSelectedItem()).code);
        App.tap(App.withText(second.getWindow().getDecorView(), "Save"));

        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ALARM_SERVICE));
        // Only the next scheduled alarm is taken, and sending its PendingIntent fires it at once
        // instead of waiting for its time.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull(alarm);
        alarm.operation.send();
        Intent fired = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(chosen, fired.getIntExtra("alarmRadioID", 0));
        assertEquals(30, fired.getIntExtra("alarmAutoStopMins", 0));
        // the tab screen the alarm opens plays that radio
        App.show(fired);
        // Three seconds of idle let the opened tab screen start playback before the player's id is
        // compared.
        App.idle(3000);
        assertEquals(chosen, (int) MusicPlayer.getUniqueId());
    }

    @Test
    public void versionScreenShowsTheServersVersion() {
        // Published before the app starts, so the version screen's first request finds 99.5.
        server.publishVersion("99.5", "Podcasts on the home page", false);
        Activity me = meTab(SignIn.account("Dave"));
        HelpSettingActivity help = open(me, "Help and information", HelpSettingActivity.class);
        VersionCheckActivity version = open(help, "Check for updates", VersionCheckActivity.class);
        View root = version.getWindow().getDecorView();
        SignIn.waitFor(() -> App.withText(root, "99.5") != null);
        assertNotNull(App.withText(root, "Podcasts on the home page"));
        // With 99.5 published, the screen must show the update title, the notes and a visible
        // update button.
        assertNotNull(App.withText(root, version.getString(R.string.version_title_update)));
        assertEquals(View.VISIBLE, version.findViewById(R.id.btnUpdate).getVisibility());
    }

    @Test
    public void voiceGreetingRecordedIsUploadedAndListed() {
        // The microphone is set up before recording; the declined-microphone test instead calls
        // this only after the permission prompt.
        App.microphone();
        UserAccountActivity account = myAccount(SignIn.account("Dave"));
        UserVoiceMemoListActivity memos = open(account, "Voice greeting", UserVoiceMemoListActivity.class);
        // A recording of three seconds is expected to list as "3 sec", and the wait lasts until
        // that row appears.
        ListView list = record(memos, 3);
        SignIn.waitFor(() -> SignIn.row(list, "3 sec") >= 0);

        // of two memos, the first becomes the greeting; the other one can then be deleted
        record(memos, 5);
        SignIn.waitFor(() -> SignIn.row(list, "5 sec") >= 0);
        // Tapping the 3-second row opens its menu; Use makes that memo the greeting and closes the
        // list screen.
        App.tapRow(list, SignIn.row(list, "3 sec"));
        menuItem("Use");
        SignIn.waitFor(memos::isFinishing);
        // The list is reopened so that the selection is read from a fresh load, not from the old
        // screen's rows.
        UserVoiceMemoListActivity again = open(account, "Voice greeting", UserVoiceMemoListActivity.class);
        ListView shown = ((PullToRefreshListView) again.findViewById(R.id.listView)).getRefreshableView();
        SignIn.waitFor(() -> SignIn.row(shown, "5 sec") >= 0);
        // The selectedIcon is visible only on the memo in use.
        assertEquals(View.VISIBLE, selectedIcon(shown, SignIn.row(shown, "3 sec")));
        assertEquals(View.INVISIBLE, selectedIcon(shown, SignIn.row(shown, "5 sec")));
        App.tapRow(shown, SignIn.row(shown, "5 sec"));
        menuItem("Delete");
        // Idle lets the delete reach the server before the list is checked for the 5-second row.
        App.idle(1000);
        SignIn.waitFor(() -> SignIn.row(shown, "5 sec") < 0);
        assertEquals(View.VISIBLE, selectedIcon(shown, SignIn.row(shown, "3 sec")));
        // Row 0 shows no icon while the 3-second row does, so the memo in use is not at the top of
        // the list.
        assertEquals(View.INVISIBLE, selectedIcon(shown, 0));
    }

    /** A user who once declined the microphone is asked again on the record button, and records once allowing it. */
    @Test
    public void recordingAsksAgainForADeclinedMicrophone() {
        UserAccountActivity account = myAccount(SignIn.account("Erin"));
        UserVoiceMemoListActivity memos = open(account, "Voice greeting", UserVoiceMemoListActivity.class);
        App.tap(App.withText(memos.getWindow().getDecorView(), "Record"));
        VoiceMemoRecordActivity recorder = App.openedForResult(memos, VoiceMemoRecordActivity.class);
        // With the rationale flag true, the app sees an earlier refusal when it checks
        // RECORD_AUDIO.
        shadowOf(recorder.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        App.tap(recorder.findViewById(R.id.record_button));
        // The permission library asks through its own DexterActivity, and the request recorded
        // there must name only RECORD_AUDIO.
        DexterActivity asking = App.opened(DexterActivity.class);
        ShadowActivity.PermissionsRequest asked = shadowOf(asking).getLastRequestedPermission();
        assertNotNull("the system was not asked for the microphone", asked);
        assertArrayEquals(new String[] {Manifest.permission.RECORD_AUDIO}, asked.requestedPermissions);

        App.microphone(); // the user allows it
        // The grant goes back to that activity with the same request code and permissions, and two
        // seconds of main-looper time follow before the button is tapped again.
        asking.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        App.tap(recorder.findViewById(R.id.record_button));
        // An enabled upload button is what shows that a recording was made once the microphone was
        // allowed.
        SignIn.waitFor(() -> recorder.findViewById(R.id.upload_button).isEnabled());
    }

    /** Records a memo of the given seconds from the greeting list and uploads it; returns the list. */
    private static ListView record(UserVoiceMemoListActivity memos, int seconds) {
        App.tap(App.withText(memos.getWindow().getDecorView(), "Record"));
        VoiceMemoRecordActivity recorder = App.openedForResult(memos, VoiceMemoRecordActivity.class);
        App.tap(recorder.findViewById(R.id.record_button));
        // Advancing the main looper by the given seconds before the second tap sets the memo's
        // length; 3 gives a row reading "3 sec".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        App.tap(recorder.findViewById(R.id.record_button));
        SignIn.waitFor(() -> recorder.findViewById(R.id.upload_button).isEnabled());
        App.tap(recorder.findViewById(R.id.upload_button));
        // After the recorder finishes, App.returnResult hands its result to the list screen, whose
        // refreshable list is then returned.
        SignIn.waitFor(recorder::isFinishing);
        App.returnResult(memos, recorder);
        return ((PullToRefreshListView) memos.findViewById(R.id.listView)).getRefreshableView();
    }

    /** Taps the item of the shown list dialog that reads the text. */
    private static void menuItem(String text) {
        ListView menu = MeTabTest.listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The dialog's list is found with MeTabTest.listIn and the item is located by its text, so
        // the order of the menu does not matter.
        App.tapRow(menu, SignIn.row(menu, text));
    }

    private static int selectedIcon(ListView list, int at) {
        // Builds the row view afresh from the adapter and reads the visibility of its
        // selectedIcon.
        return list.getAdapter().getView(at, null, list).findViewById(R.id.selectedIcon).getVisibility();
    }

    @Test
    public void accountDeletedThroughItsScreen() {
        Account erin = SignIn.account("Erin");
        Activity me = meTab(erin);
        DelAccountActivity del = open(open(me, "Member center", MemberCenterSettingActivity.class),
                "Delete my account", DelAccountActivity.class);
        ((EditText) del.findViewById(R.id.editTextPwd)).setText("secret");
        // The password typed matches the one meTab signed in with; the button shares its text with
        // the entry that opened this screen.
        App.tap(App.withText(del.getWindow().getDecorView(), "Delete my account"));
        // The dialog appears after the server answers, so the wait checks both that one exists and
        // that it is showing.
        SignIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) notice.findViewById(android.R.id.message)).getText().toString()
                .startsWith("Deleting the account removes your profile"));
        // OK on the notice opens a second, different dialog, and OK there confirms the deletion.
        tapPositive(notice);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm != notice);
        tapPositive(confirm);
        // The server's store must lose the account's user id, the app must then report logged out,
        // and the deletion screen must be finishing.
        SignIn.waitFor(() -> server.store.get(erin.userId) == null);
        SignIn.waitFor(() -> !ERApplication.getSettingsManager().isLoggedIn());
        assertTrue(del.isFinishing());
    }
}
