package com.valsania.englishradio.view.Album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.valsania.englishradio.R;
import com.valsania.stubserver.Account;
import com.valsania.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumJobsTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SignIn.server();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void createdAlbumWithAPictureShows() throws Exception {
        Account me = SignIn.signIn("al@example.com", "secret4", "Al");
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), AlbumListActivity.class);
        mine.putExtra("pal_id", me.userId); // as UserAccountActivity.OnClickAlbum
        AlbumListActivity albums = Robolectric.buildActivity(AlbumListActivity.class, mine).setup().get();
        albums.findViewById(R.id.btn_add).performClick();
        ((EditText) albums.findViewById(R.id.txt_name)).setText("Holidays");
        albums.findViewById(R.id.btn_save).performClick();
        ListView list = albums.findViewById(R.id.list);
        SignIn.waitFor(() -> SignIn.row(list, "Holidays") >= 0);
        int album = SignIn.row(list, "Holidays");

        list.performItemClick(null, album, 0);
        pick(0); // the album's picture list
        AlbumPicListActivity pictures = Robolectric.buildActivity(AlbumPicListActivity.class,
                shadowOf(albums).getNextStartedActivity()).setup().get();
        pictures.findViewById(R.id.btn_add).performClick();
        Intent picker = shadowOf(pictures).getNextStartedActivityForResult().intent;
        shadowOf(pictures).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(pictures))));
        SignIn.waitFor(() -> server.store.files.size() == 1);

        list.performItemClick(null, album, 0);
        pick(2); // the album's picture grid
        AlbumPicGridActivity grid = Robolectric.buildActivity(AlbumPicGridActivity.class,
                shadowOf(albums).getNextStartedActivity()).setup().get();
        GridView cells = grid.findViewById(R.id.grid_view);
        SignIn.waitFor(() -> {
            if (cells.getAdapter() == null || cells.getAdapter().getCount() != 1) return false;
            ImageView image = cells.getAdapter().getView(0, null, cells).findViewById(R.id.image);
            return image.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0) == Color.GREEN;
        });
    }

    @Test
    public void albumWithoutANameIsNotSent() {
        Account me = SignIn.signIn("bo@example.com", "secret7", "Bo");
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), AlbumListActivity.class).putExtra("pal_id", me.userId);
        AlbumListActivity albums = Robolectric.buildActivity(AlbumListActivity.class, mine).setup().get();
        albums.findViewById(R.id.btn_add).performClick();
        ((EditText) albums.findViewById(R.id.txt_album_desc)).setText("no name");
        albums.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(((EditText) albums.findViewById(R.id.txt_name)).getError());
        assertEquals(View.VISIBLE, albums.findViewById(R.id.edit_panel).getVisibility());
    }

    private static File photo(Activity activity) throws Exception {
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
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
    }
}
