/*
 * Walks the album screens from the app's start: the public tab's album wall leads to a picture
 * owner's profile, and from there the profile's album list, the picture grid, the picture pager
 * and the comment screen lead to a new comment. The comment is checked twice, in the stub server's
 * stored comments for the picture and in the shown comment list. owners() gives three accounts a
 * blue picture in a "Trips" album so the wall has at least three covers to tap.
 */
package com.valsania.englishradio.view.Album;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.TabActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.valsania.englishradio.AppStartTest;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.ImageCommentActivity;
import com.valsania.englishradio.view.User.UserInfoActivity;
import com.valsania.stubserver.Account;
import com.valsania.stubserver.StubServer;

import java.io.ByteArrayOutputStream;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testing.App;
import testing.SignIn;

/** Jobs of the album screens, from the app's start: the album wall, a comment on a picture. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.RealTabHost.class, AppStartTest.RealTabSpec.class, AppStartTest.RealActivityGroup.class,
        AppStartTest.RealTabActivity.class, AppStartTest.RoboLocalActivityManager.class})
public class AlbumScreensTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = SignIn.server();
    }

    @Test
    public void albumWallOpensAnOwnersProfile() {
        TabActivity main = App.start();
        SignIn.signIn(SignIn.account("Wes"), "secret");
        Account owner = owners()[0];
        UserInfoActivity profile = openFromWall(main, owner);
        // The profile is taken as loaded once the owner's nickname appears in its views.
        SignIn.waitFor(() -> SignIn.has(profile.getWindow().getDecorView(), owner.nickName));
    }

    @Test
    public void commentOnAPictureIsAddedAndListed() {
        TabActivity main = App.start();
        SignIn.signIn(SignIn.account("Cal"), "secret");
        Account owner = owners()[0];
        // The returned image id is later used to read the picture's comments from the server.
        int imageId = server.blog.addAlbumPicture(owner, "Harbour", png());
        UserInfoActivity profile = openFromWall(main, owner);
        View entry = profile.findViewById(R.id.btn_ualbum);
        // The album entry only shows once the profile has loaded.
        SignIn.waitFor(entry::isShown);
        App.tap(entry);
        AlbumListActivity albums = App.opened(AlbumListActivity.class);
        ListView list = albums.findViewById(R.id.list);
        SignIn.waitFor(() -> SignIn.row(list, "Harbour") >= 0);
        int row = SignIn.row(list, "Harbour");
        // The row view is built from the adapter rather than taken from the shown children.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        App.idle(200);
        AlbumPicGridActivity grid = App.opened(AlbumPicGridActivity.class);
        GridView cells = grid.findViewById(R.id.grid_view);
        SignIn.waitFor(() -> cells.getChildCount() == 1);
        cells.performItemClick(cells.getChildAt(0), 0, 0);
        AlbumImagePagerActivity pager = App.opened(AlbumImagePagerActivity.class);
        App.tap(pager.findViewById(R.id.ivComment));

        ImageCommentActivity comments = App.opened(ImageCommentActivity.class);
        App.tap(comments.findViewById(R.id.btn_add));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.input)).setText("Lovely light");
        App.tap(input.findViewById(R.id.btnOK));
        // The server must hold exactly this one comment for the picture.
        SignIn.waitFor(() -> server.blog.pictureComments(imageId).equals(List.of("Lovely light")));
        ListView shown = comments.findViewById(R.id.xListView);
        SignIn.waitFor(() -> SignIn.row(shown, "Lovely light") >= 0);
    }

    /** Three users with a picture in an album open to everybody (the wall shows rows of three). */
    private static Account[] owners() {
        Account[] owners = new Account[3];
        for (int i = 0; i < owners.length; i++) {
            owners[i] = SignIn.account("Owner" + i);
            server.blog.addAlbumPicture(owners[i], "Trips", png());
        }
        return owners;
    }

    /** The public tab's last page, the album wall; taps the owner's cover and returns the profile it opens. */
    private static UserInfoActivity openFromWall(TabActivity main, Account owner) {
        // The public tab is itself a tab screen, with its own tabs and local activity manager.
        TabActivity pub = (TabActivity) App.tab(main, 2);
        // Its last tab is the album wall.
        App.tap(pub.getTabWidget().getChildTabViewAt(pub.getTabWidget().getTabCount() - 1));
        App.idle(1000);
        Activity wall = pub.getLocalActivityManager().getCurrentActivity();
        assertTrue(String.valueOf(wall), wall instanceof AlbumWallActivity);
        GridView cells = ((PullToRefreshGridView) wall.findViewById(R.id.contentGridLayout)).getRefreshableView();
        // The wall's rows hold three covers, so three children mean the first row has loaded.
        SignIn.waitFor(() -> cells.getChildCount() >= 3);
        // Tries each cover in turn until the opened profile's user_id extra matches the owner; the
        // extra reads 0 when it is absent.
        for (int i = 0; i < cells.getChildCount(); i++) {
            cells.performItemClick(cells.getChildAt(i), i, i);
            App.idle(200);
            UserInfoActivity profile = App.opened(UserInfoActivity.class);
            if (profile.getIntent().getIntExtra("user_id", 0) == owner.userId) {
                return profile;
            }
        }
        throw new AssertionError("the owner's cover is not on the wall");
    }

    // An 8x8 blue picture encoded as PNG bytes, for the server's album store.
    private static byte[] png() {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(android.graphics.Color.BLUE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
