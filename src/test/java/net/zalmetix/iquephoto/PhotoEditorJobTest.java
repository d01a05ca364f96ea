/*
 * Drives the photo editor as a user would, from the app's start, against the stub server. The
 * first test signs in and opens a conversation that has a message waiting. It then picks a green
 * picture through the chat's picture button, greys it with a filter and adds a sticker in
 * EditorActivity, returns the result to the chat and checks the picture the server stored. The
 * second test hosts GalleryImagesFragment in a bare activity, opens PreviewActivity from its grid,
 * crops the picture square and filters it, then reads the file EditorActivity returns.
 */
package net.zalmetix.iquephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignIn.waitFor;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valsania.datastruct.ChatMsg;
import com.valsania.englishradio.AppStartTest;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.ChatActivity;
import com.valsania.stubserver.Account;
import com.valsania.stubserver.StoredFile;
import com.valsania.stubserver.StubServer;

import net.zalmetix.iquephoto.ui.activities.EditorActivity;
import net.zalmetix.iquephoto.ui.activities.PreviewActivity;
import net.zalmetix.iquephoto.ui.fragments.GalleryImagesFragment;
import presenters.GalleryImagesPresenter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import testing.App;
import testing.SignIn;

/**
 * The photo editor's jobs from the app's start: a picture from the chat's picture button edited with a filter and
 * a sticker and sent; a picture cropped in PreviewActivity and then edited.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {AppStartTest.RealTabHost.class, AppStartTest.RealTabSpec.class, AppStartTest.RealActivityGroup.class,
        AppStartTest.RealTabActivity.class, AppStartTest.RoboLocalActivityManager.class})
public class PhotoEditorJobTest {
    // One stub server serves both tests; its file store is read to find the upload.
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = SignIn.server();
    }

    /** Lays the screen out at 1080x1920 (lists fill their rows in it) and taps the shown view with that text. */
    private static void tapText(Activity activity, String text) {
        // The layout runs first, so the rows that lists fill in are present when withText searches
        // the shown views.
        View root = layout(activity);
        View view = App.withText(root, text);
        // A missing text leaves view null, and App.tap then fails its assertion; the texts printed
        // first show what the screen held.
        if (view == null) {
            List<String> texts = new ArrayList<>();
            collect(root, texts);
            System.out.println("PhotoEditorJobTest: no " + text + " among " + texts);
        }
        // the finger's tap goes to the clickable view around the text
        while (view != null && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        App.tap(view);
    }

    // Two passes: the first fills lists and grids with rows, and the second measures and places
    // those rows.
    private static View layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        for (int pass = 0; pass < 2; pass++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
        return root;
    }

    private static void collect(View v, List<String> texts) {
        if (v instanceof TextView) texts.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
    }

    // Writes a solid green PNG to the cache dir; each call overwrites the same picked.png.
    private static File greenPicture(int width, int height) throws Exception {
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GREEN);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    // True once the chat list holds a ChatMsg whose content_type and send_flg are both 1, which
    // this test takes as the sent picture.
    private static boolean sentPicture(ListView list) {
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof ChatMsg && ((ChatMsg) item).content_type == 1 && ((ChatMsg) item).send_flg == 1) {
                return true;
            }
        }
        return false;
    }

    // A colour counts as grey when red is within 11 of green and green within 11 of blue.
    // Color.GREEN (0, 255, 0) fails, since its red and green differ by 255.
    private static boolean grey(int color) {
        return Math.abs(Color.red(color) - Color.green(color)) < 12 && Math.abs(Color.green(color) - Color.blue(color)) < 12;
    }

    /** Job: a picture picked from the chat's picture button, turned grey by a filter and given a sticker, is sent. */
    @Test
    public void pictureFromTheChatIsEditedWithAFilterAndAStickerAndSent() throws Exception {
        Account me = SignIn.account("Me");
        Account pal = SignIn.account("Pal");
        // Me is signed in before the app starts; Pal then sends Me a text, so a conversation is
        // waiting.
        SignIn.signIn(me, "secret");
        TabActivity main = App.start();
        SignIn.sendText(pal, me.userId, "a photo please");
        // Tab 3 shows a TabActivity whose current activity holds the conversation list.
        TabActivity friends = (TabActivity) App.tab(main, 3);
        Activity messages = friends.getLocalActivityManager().getCurrentActivity();
        ListView conversations = ((PullToRefreshListView) messages.findViewById(R.id.list_messages)).getRefreshableView();
        // Waits until the list has at least one row beyond its header and footer views.
        waitFor(() -> conversations.getAdapter() != null
                && conversations.getCount() > conversations.getHeaderViewsCount() + conversations.getFooterViewsCount());
        layout(main);
        // Child indices count from the first visible position, so the header count minus that
        // position picks the first conversation row. For example, 1 header with first visible
        // position 0 gives child 1.
        App.tap(conversations.getChildAt(conversations.getHeaderViewsCount() - conversations.getFirstVisiblePosition()));
        ChatActivity chat = App.opened(ChatActivity.class);

        App.tap(chat.findViewById(R.id.btnPhoto));
        // The picture button shows a dialog; its first option starts a pick for a result, checked
        // below as ACTION_GET_CONTENT.
        ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        options.performItemClick(options.getChildAt(0), 0, 0);
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Answers the pick with a 120x90 green picture, after which the chat is expected to have
        // opened EditorActivity for a result.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(greenPicture(120, 90))));
        EditorActivity editor = App.openedForResult(chat, EditorActivity.class);

        tapText(editor, "Filters");
        tapText(editor, "Mono");
        // Back leaves the filter tool for the tool list; the idle lets that settle before the next
        // tool.
        editor.getOnBackPressedDispatcher().onBackPressed();
        App.idle(200);
        tapText(editor, "Stickers");
        tapText(editor, "Shapes");
        ViewGroup stickers = editor.findViewById(R.id.stickers_recycler_view);
        // Taps the first sticker in the Shapes set; the checks below expect it over the picture's
        // middle.
        App.tap(stickers.getChildAt(0).findViewById(R.id.sticker_image));
        tapText(editor, "Done");
        // Hands the editor's result code and intent back to the chat.
        App.returnResult(chat, editor);

        ListView sent = ((PullToRefreshListView) chat.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        waitFor(() -> sentPicture(sent));
        StoredFile upload = null;
        // Keeps the last file owned by Me in the map's iteration order.
        for (StoredFile f : server.store.files.values()) {
            upload = f.ownerId == me.userId ? f : upload;
        }
        Bitmap received = BitmapFactory.decodeByteArray(upload.data, 0, upload.data.length);
        // The width stays 120, and the pixel at (5, 5) turned grey. The centre (60, 45) of the
        // 120x90 picture is not grey, because the sticker covers it.
        assertEquals(120, received.getWidth());
        assertTrue("the filter greyed the picture", grey(received.getPixel(5, 5)));
        assertFalse("the sticker is in the middle", grey(received.getPixel(60, 45)));
    }

    /**
     * Job: a picture chosen in an album's grid (GalleryImagesFragment, which nothing in the app hosts: a bare
     * FragmentActivity holds it here) is cropped square in PreviewActivity, then edited with a filter.
     */
    @Test
    public void pictureIsCroppedThenEdited() throws Exception {
        // The app is started as at launch; the screens it opens are not used here.
        App.start();
        Bundle album = new Bundle();
        album.putStringArrayList(GalleryImagesPresenter.ARG_PATHS,
                new ArrayList<>(Collections.singletonList(greenPicture(120, 90).getPath())));
        GalleryImagesFragment images = new GalleryImagesFragment();
        images.setArguments(album);
        // setup takes the bare activity through create, start, resume and visible.
        FragmentActivity gallery = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once, so its views exist before the layout.
        gallery.getSupportFragmentManager().beginTransaction().add(android.R.id.content, images).commitNow();
        layout(gallery);
        ViewGroup grid = gallery.findViewById(R.id.gallery_images_recycler_view);
        App.tap(grid.getChildAt(0).findViewById(R.id.gallery_image));
        PreviewActivity crop = App.opened(PreviewActivity.class);

        // The 1:1 crop of a 120x90 picture keeps the shorter side, giving 90x90, which the
        // editor's width check below confirms.
        tapText(crop, "1:1");
        tapText(crop, "Edit");
        EditorActivity editor = App.opened(EditorActivity.class);
        assertEquals(90, ((net.zalmetix.iquephoto.core.ImageEditorView) editor.findViewById(R.id.imageEditorView)).getImageBitmap().getWidth());

        tapText(editor, "Filters");
        tapText(editor, "Invert");
        tapText(editor, "Done");

        // After Done, the editor holds RESULT_OK and a result intent whose data path is the edited
        // picture's file.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        Bitmap edited;
        try (java.io.InputStream in = new java.io.FileInputStream(shadowOf(editor).getResultIntent().getData().getPath())) {
            edited = BitmapFactory.decodeStream(in);
        }
        assertEquals(90, edited.getWidth());
        assertEquals(90, edited.getHeight());
        int centre = edited.getPixel(45, 45);
        // Invert maps green (0, 255, 0) to magenta (255, 0, 255), so the centre must be high in
        // red and low in green.
        assertTrue("inverted green is magenta", Color.red(centre) > 200 && Color.green(centre) < 50);
    }
}
