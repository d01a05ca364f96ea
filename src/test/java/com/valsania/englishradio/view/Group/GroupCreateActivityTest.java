/*
 * Drives group creation from the public tab's groups screen. The first test fills the name and
 * description through each row's edit dialog. It then feeds a PNG written to the cache directory
 * back as the gallery result, crops it and saves. Finally it finds the group by searching the
 * group list and opens its info screen. The second test lets another account own a name first,
 * then checks that the form marks that name red and that saving only shows a warning. Both helpers
 * tap a view and then work inside ShadowDialog's latest dialog.
 */
package com.valsania.englishradio.view.Group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valsania.datastruct.GroupInfo;
import com.valsania.englishradio.AppStartTest;
import com.valsania.englishradio.R;
import com.valsania.stubserver.Account;

import app.dialog.ConfirmDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import testing.App;
import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.RealTabHost.class, AppStartTest.RealTabSpec.class, AppStartTest.RealActivityGroup.class,
        AppStartTest.RealTabActivity.class, AppStartTest.RoboLocalActivityManager.class})
public class GroupCreateActivityTest {
    @BeforeClass
    public static void startServer() {
        SignIn.server();
    }

    /** Types text into the edit dialog a form row opens and confirms it. */
    private static void editRow(Activity screen, int rowId, String text) {
        // The tapped row opens its edit dialog, so the latest dialog holds editText1 and
        // fancyButtonOK.
        App.tap(screen.findViewById(rowId));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText1)).setText(text);
        App.tap(dialog.findViewById(R.id.fancyButtonOK));
    }

    /** The public tab's groups tab: its add button's menu, item i (0 join an existing group, 1 create one). */
    private static void addGroup(TabActivity main, int i) {
        // Tab 2 of the main screen is itself a tab host, and its tab 1 is the groups screen.
        Activity groups = App.tab((TabActivity) App.tab(main, 2), 1);
        SignIn.waitFor(() -> groups.findViewById(R.id.btnAddGroup).isShown());
        App.tap(groups.findViewById(R.id.btnAddGroup));
        App.tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list), i);
    }

    @Test
    public void createdGroupIsListedAndShown() throws Exception {
        TabActivity main = App.start();
        SignIn.signIn("group.owner@example.com", "secret1", "Owner");
        addGroup(main, 1);
        GroupCreateActivity create = App.opened(GroupCreateActivity.class);

        editRow(create, R.id.tvGroupName, "Grammar Club");
        // Entering a name starts a check that sets groupLoaded when done; for a name no group
        // holds yet, joinFlag is expected to be true.
        SignIn.waitFor(() -> create.groupLoaded);
        assertTrue(create.joinFlag);
        editRow(create, R.id.tvGroupDesc, "We practise tenses");

        // the avatar: picked from the gallery, then cropped
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        // A 64 by 64 picture in one solid colour, written as PNG; PNG is lossless, so the quality
        // value of 100 has no effect.
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff1e88e5);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        App.tap(create.findViewById(R.id.imageViewAvatar));
        // Row 0 of the avatar dialog starts the gallery pick for a result.
        App.tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list), 0);
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        // Answers that pick with RESULT_OK and the file's URI, as a gallery would; the 200 ms idle
        // lets the crop view load the picture.
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        App.idle(200);
        App.tap(create.findViewById(R.id.buttonCropOK_j5));
        // The crop must leave non-empty imageBytes, the picture sent on save.
        assertTrue(create.imageBytes != null && create.imageBytes.length > 0);

        App.tap(create.findViewById(R.id.fancyButtonSave));
        SignIn.waitFor(create::isFinishing);

        // the group list (the server's search) shows it, and its info screen shows it
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        addGroup(main, 0);
        GroupListActivity list = App.opened(GroupListActivity.class);
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.listView1)).getRefreshableView();
        // The list first fills unfiltered; the search must then narrow it to exactly one row,
        // Grammar Club.
        SignIn.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        ((EditText) list.findViewById(R.id.editText1)).setText("grammar");
        App.tap(list.findViewById(R.id.buttonSearch_j5));
        SignIn.waitFor(() -> rows.getAdapter().getCount() == 1
                && "Grammar Club".equals(((GroupInfo) rows.getItemAtPosition(0)).group_nm));
        // Header views come before data rows in a ListView, so the first group sits at position
        // getHeaderViewsCount().
        App.tapRow(rows, rows.getHeaderViewsCount());
        GroupInfoActivity shown = App.opened(GroupInfoActivity.class);
        SignIn.waitFor(() -> "We practise tenses".contentEquals(((TextView) shown.findViewById(R.id.tvGroupDesc)).getText()));
        assertEquals("Grammar Club", ((TextView) shown.findViewById(R.id.tvGroupName2)).getText().toString());
    }

    @Test
    public void nameTheServerRefusesIsNotSaved() {
        Account other = SignIn.account("other.owner@example.com", "secret", "Other");
        // Another account already owns "Travel Buddies", so the name is taken when the second
        // owner tries it.
        SignIn.server().chat.createGroup(other, "Travel Buddies", "Trips");
        SignIn.signIn("second.owner@example.com", "secret5", "Second");
        // Built directly rather than reached through the tabs, since only the form is checked.
        GroupCreateActivity create = Robolectric.buildActivity(GroupCreateActivity.class).setup().get();

        editRow(create, R.id.tvGroupName, "Travel Buddies");
        SignIn.waitFor(() -> create.groupLoaded);
        assertEquals(Color.RED, ((TextView) create.findViewById(R.id.tvGroupName)).getCurrentTextColor());

        // Clicked directly, and the warning dialog is read straight after.
        create.findViewById(R.id.fancyButtonSave).performClick();
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning instanceof ConfirmDialog && warning.isShowing());
        // The warning text carries warn_group_fail, and the form does not finish, so nothing is
        // saved.
        assertTrue(shadowOf(warning.getWindow().getDecorView()).innerText().contains(create.getString(R.string.warn_group_fail)));
        assertFalse(create.isFinishing());
    }
}
