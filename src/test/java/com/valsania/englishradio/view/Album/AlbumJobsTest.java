/*
 * Exercises the own-album screens from the app's start through the "me" tab against the stub
 * server: creating an album and uploading a picture to it, paging the picture list, a picture's
 * visibility label, and refusing an album without a name. Each test starts the app and signs in
 * its own account; the server is shared by the whole class, so file counts are compared with their
 * value before the step. Navigation runs myAlbums, then a tap on an album row, then pick on the
 * dialog that tap opens.
 */
package com.valsania.englishradio.view.Album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.valsania.englishradio.AppStartTest;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Settings.UserAccountActivity;
import com.valsania.stubserver.Account;
import com.valsania.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import testing.App;
import testing.SignIn;

/** Jobs of the own albums, from the app's start through the "me" tab: a new album with a picture, a nameless one. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.RealTabHost.class, AppStartTest.RealTabSpec.class, AppStartTest.RealActivityGroup.class,
        AppStartTest.RealTabActivity.class, AppStartTest.RoboLocalActivityManager.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumJobsTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = SignIn.server();
    }

    @Test
    public void createdAlbumWithAPictureShows() throws Exception {
        TabActivity main = App.start();
        SignIn.signIn(SignIn.account("Al"), "secret");
        AlbumListActivity albums = myAlbums(main);
        App.tap(albums.findViewById(R.id.btn_add));
        ((EditText) albums.findViewById(R.id.txt_name)).setText("Holidays");
        App.tap(albums.findViewById(R.id.btn_save));
        ListView list = albums.findViewById(R.id.list);
        // The album row shows only once the server has stored the album and the list has reloaded.
        SignIn.waitFor(() -> SignIn.row(list, "Holidays") >= 0);
        int album = SignIn.row(list, "Holidays");

        tapRow(list, album);
        // pick(0) chooses the first entry of the dialog opened by the row tap.
        pick(0); // the album's picture list
        AlbumPicListActivity pictures = App.opened(AlbumPicListActivity.class);
        // Read before the upload, so only this test's picture is counted.
        int files = server.store.files.size(); // other tests of this class store pictures too
        App.tap(pictures.findViewById(R.id.btn_add));
        // The add button starts a picker for a result; the test answers it with RESULT_OK and the
        // file URI of a generated green picture.
        Intent picker = shadowOf(pictures).getNextStartedActivityForResult().intent;
        shadowOf(pictures).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(pictures))));
        // The upload is done once the server holds exactly one more file than before.
        SignIn.waitFor(() -> server.store.files.size() == files + 1);

        tapRow(list, album);
        pick(2); // the album's picture grid
        AlbumPicGridActivity grid = App.opened(AlbumPicGridActivity.class);
        GridView cells = grid.findViewById(R.id.grid_view);
        // Passes only when the grid has exactly one cell whose image is a decoded bitmap with a
        // green top-left pixel, that is the uploaded picture read back from the server.
        SignIn.waitFor(() -> {
            if (cells.getAdapter() == null || cells.getAdapter().getCount() != 1) return false;
            ImageView image = cells.getAdapter().getView(0, null, cells).findViewById(R.id.image);
            return image.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0) == Color.GREEN;
        });
    }

    /** An album of one picture more than a page (20): the list's "more" footer loads the second page. */
    @Test
    public void loadMoreListsTheSecondPage() throws Exception {
        TabActivity main = App.start();
        Account me = SignIn.signIn(SignIn.account("Di"), "secret");
        byte[] png = Files.readAllBytes(photo(main).toPath());
        // 21 pictures are stored directly on the server, one more than the page of 20.
        for (int i = 0; i < 21; i++) server.blog.addAlbumPicture(me, "Many", png);
        AlbumPicListActivity pictures = pictureList(main, "Many");
        ListView shown = pictures.findViewById(R.id.listView);
        SignIn.waitFor(() -> pictureRows(shown) == 20);
        // Selecting the last position and laying out brings the "more" footer on screen as the
        // last child, so it can be tapped.
        shown.setSelection(shown.getCount() - 1);
        App.layOut(pictures);
        App.tap(shown.getChildAt(shown.getChildCount() - 1));
        SignIn.waitFor(() -> pictureRows(shown) == 21);
    }

    /** A picture's row tells who may see it: stored for everybody, then saved with both switches off, only me. */
    @Test
    public void pictureRowShowsWhoMaySeeIt() throws Exception {
        TabActivity main = App.start();
        Account me = SignIn.signIn(SignIn.account("Ed"), "secret");
        server.blog.addAlbumPicture(me, "Trip", Files.readAllBytes(photo(main).toPath()));
        AlbumPicListActivity pictures = pictureList(main, "Trip");
        ListView shown = pictures.findViewById(R.id.listView);
        View root = pictures.getWindow().getDecorView();
        // Waits for the stored picture's row and for its "Everyone" label.
        SignIn.waitFor(() -> pictureRows(shown) == 1 && App.withText(root, "Everyone") != null);

        // The header count is the position of the first picture row.
        tapRow(shown, shown.getHeaderViewsCount());
        App.tap(pictures.findViewById(R.id.switch_allow_friend)); // on, as stored: turning it off clears stranger
        App.tap(pictures.findViewById(R.id.btn_save));
        SignIn.waitFor(() -> App.withText(root, "Only me") != null);
    }

    /** The own album list, then the named album's picture list. */
    private static AlbumPicListActivity pictureList(TabActivity main, String album) {
        ListView list = myAlbums(main).findViewById(R.id.list);
        SignIn.waitFor(() -> SignIn.row(list, album) >= 0);
        tapRow(list, SignIn.row(list, album));
        pick(0);
        return App.opened(AlbumPicListActivity.class);
    }

    // Counts only data rows, and 0 before any adapter is set: with 20 pictures, one header and one
    // footer, 22 - 1 - 1 = 20.
    private static int pictureRows(ListView list) {
        return list.getAdapter() == null ? 0 : list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @Test
    public void albumWithoutANameIsNotSent() {
        TabActivity main = App.start();
        SignIn.signIn(SignIn.account("Bo"), "secret");
        AlbumListActivity albums = myAlbums(main);
        App.tap(albums.findViewById(R.id.btn_add));
        ((EditText) albums.findViewById(R.id.txt_album_desc)).setText("no name");
        App.tap(albums.findViewById(R.id.btn_save));
        // An error on the name field with the edit panel still visible shows the album was not
        // saved.
        assertNotNull(((EditText) albums.findViewById(R.id.txt_name)).getError());
        assertEquals(View.VISIBLE, albums.findViewById(R.id.edit_panel).getVisibility());
    }

    /** The "me" tab's profile and account entry, then its album line: the own album list. */
    private static AlbumListActivity myAlbums(TabActivity main) {
        // Tab 4 is the "me" tab.
        Activity me = App.tab(main, 4);
        App.tap(App.withText(me.getWindow().getDecorView(), "My profile and account"));
        // Item 1 of the first ListView in the latest dialog opens the account screen; the dialog's
        // list must already have at least two laid-out children.
        ListView items = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        items.performItemClick(items.getChildAt(1), 1, 1);
        App.idle(200);
        UserAccountActivity account = App.opened(UserAccountActivity.class);
        App.tap(App.withText(account.getWindow().getDecorView(), "Album"));
        return App.opened(AlbumListActivity.class);
    }

    // Depth-first search returning the first ListView found, or null if the tree has none.
    private static ListView listIn(View root) {
        if (root instanceof ListView) return (ListView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /** Taps the shown row at the position. */
    private static void tapRow(ListView list, int position) {
        // Positions are adapter positions, so the child index subtracts the first visible one:
        // position 5 with first visible 3 is child 2. The row must be on screen or getChildAt
        // returns null.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        App.idle(200);
    }

    private static File photo(Activity activity) throws Exception {
        // Every call writes the same 16x16 green picture to photo.png in the cache directory,
        // replacing any earlier file.
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        File file = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void pick(int position) {
        ListView items = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        // The row view is built fresh from the adapter, so it works even before the dialog's list
        // is laid out.
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
    }
}
