/*
 * Start-to-finish tests of the radio home and a radio's detail screen, each starting from
 * App.start() against the server that is started once for the class. The comment test begins from
 * an empty list, then adds a comment, edits it and deletes it through its row menu, checking the
 * list after each step. Taps on shown texts go through tapRow, which turns a text into a tap on
 * its clickable ancestor or its list row; RadioInfoActivityTest also calls it. ownCommentMenu lays
 * the screen out before such a tap and then takes the dialog it opened.
 */
package com.valsania.englishradio.view.Radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.view.View;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valsania.englishradio.AppStartTest;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Settings.AppRegulationActivity;
import com.valsania.englishradio.view.User.BirthdayActivity;
import com.valsania.stubserver.Account;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.LocalDate;

import testing.App;
import testing.SignIn;

/** Radio jobs from the app's start: the radio home's side menu and birthday button (and its song); a radio's detail screen and its comments. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.RealTabHost.class, AppStartTest.RealTabSpec.class,
        AppStartTest.RealActivityGroup.class, AppStartTest.RealTabActivity.class,
        AppStartTest.RoboLocalActivityManager.class})
public class RadioJobsTest {
    @BeforeClass
    public static void startServer() {
        SignIn.server();
    }

    @Test
    public void commentAddedToAnEmptyListIsListed() {
        TabActivity main = App.start();
        SignIn.signIn("commenter@example.com", "secret7", "Commenter");
        Activity home = App.tab(main, 0);
        // Rows arrive from the server after sign-in, so the lookup waits until the title is
        // present.
        SignIn.waitFor(() -> App.withText(home.getWindow().getDecorView(), "Everyday Grammar") != null);
        tapRow(App.withText(home.getWindow().getDecorView(), "Everyday Grammar"));
        RadioInfoActivity radio = App.opened(RadioInfoActivity.class);
        // The count label must read zero before it is tapped, so the test really starts from an
        // empty comment list.
        SignIn.waitFor(() -> App.withText(radio.findViewById(R.id.textView10), "Comments (0)") != null);

        App.tap(radio.findViewById(R.id.textView10));
        CommentListActivity comments = App.opened(CommentListActivity.class);
        ListView rows = ((PullToRefreshListView) comments.findViewById(R.id.list_requests)).getRefreshableView();
        // A fixed idle lets the list's first load finish; SignIn.row answering -1 means no row
        // holds the text.
        App.idle(1000);
        assertEquals(-1, SignIn.row(rows, "First!"));

        App.tap(App.withText(comments.getWindow().getDecorView(), comments.getString(R.string.comment_new)));
        NewCommentActivity editor = App.opened(NewCommentActivity.class);
        ((EditText) editor.findViewById(R.id.et_comment)).setText("First!");
        App.tap(editor.findViewById(R.id.btn_comment_send));
        // The editor finishing marks the send as done, and the new comment is then expected as row
        // 0.
        SignIn.waitFor(editor::isFinishing);
        SignIn.waitFor(() -> SignIn.row(rows, "First!") == 0);
        // getView builds row 0 afresh so the test can check that the row also shows the display
        // name used at sign-in.
        assertTrue(SignIn.has(rows.getAdapter().getView(0, null, rows), "Commenter"));

        // one's own comment offers edit and delete
        App.tap(ownCommentMenu(rows, "First!").findViewById(R.id.btn_menu_first));
        // The first button of the own comment's menu reopens the comment editor for that comment.
        NewCommentActivity edit = App.opened(NewCommentActivity.class);
        ((EditText) edit.findViewById(R.id.et_comment)).setText("Edited");
        App.tap(edit.findViewById(R.id.btn_comment_send));
        SignIn.waitFor(() -> SignIn.row(rows, "Edited") == 0);
        App.tap(ownCommentMenu(rows, "Edited").findViewById(R.id.btn_menu_second));
        // The ListView's adapter also counts header and footer views, so an empty list is one
        // whose count equals just those two sums.
        SignIn.waitFor(() -> rows.getAdapter().getCount() == rows.getHeaderViewsCount() + rows.getFooterViewsCount());
    }

    @Test
    public void sideMenuOpensACategorysPage() {
        TabActivity main = App.start();
        Activity home = App.tab(main, 0);
        View menuButton = home.findViewById(R.id.menuButton);
        SignIn.waitFor(menuButton::isShown); // the menu that version.php sent
        App.tap(menuButton);
        // Half a second lets the menu open before its list is searched.
        App.idle(500);
        tapRow(App.withText(home.findViewById(R.id.menu_list), "Learning English"));
        View page = home.findViewById(R.id.listView1);
        // The page must show a radio of the category and no longer show the other radio, which
        // proves it was filtered and not just loaded.
        SignIn.waitFor(() -> App.withText(page, "Everyday Grammar") != null && App.withText(page, "Talk Radio English") == null);
    }

    @Test
    public void birthdayButtonOpensTheBirthdayPage() {
        Account me = SignIn.account("Birthday");
        // The birth date is today's month and day twenty years back, so the sign-in falls on the
        // birthday.
        LocalDate today = LocalDate.now();
        me.birthYear = today.getYear() - 20;
        me.birthMonth = today.getMonthValue();
        me.birthDay = today.getDayOfMonth();
        TabActivity main = App.start();
        SignIn.signIn(me, "secret");
        Activity home = App.tab(main, 0);
        // the terms come first; on the birthday its page opens once by itself, then the radio home's button opens it
        App.opened(AppRegulationActivity.class);
        App.opened(BirthdayActivity.class);
        View button = home.findViewById(R.id.birthdayButton);
        SignIn.waitFor(button::isShown);
        App.tap(button);
        BirthdayActivity page = App.opened(BirthdayActivity.class);
        // the song: Play starts it and shows Stop, Stop stops it
        ImageButton play = page.findViewById(R.id.btn_play_sound);
        // Robolectric's media player needs media info for a source; every source is declared 2000
        // ms long with no preparation delay, so the song can start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        App.tap(play);
        // The button's drawable resource shows the state: ic_stop after the first tap and ic_play
        // after the second.
        assertEquals(R.drawable.ic_stop, shadowOf(play.getDrawable()).getCreatedFromResId());
        App.tap(play);
        assertEquals(R.drawable.ic_play, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    /** Taps the comment's row and returns the menu it opens. */
    private static android.app.Dialog ownCommentMenu(ListView rows, String text) {
        // Root measured and laid out at 1080 by 1920 so the list's row views exist with positions
        // before tapRow resolves one.
        rows.getRootView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.getRootView().layout(0, 0, 1080, 1920);
        tapRow(App.withText(rows, text));
        // Only the most recent dialog comes back, so this relies on the row tap being the last
        // thing that showed one.
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    /** Taps the row (of a list or grid) or the clickable view that shows the text. */
    public static void tapRow(View shown) {
        // A null view means the text was not found, and the test fails here instead of further
        // down.
        assertNotNull(shown);
        View v = shown;
        // Walks up from the shown view, with v the current view and p its parent, until the parent
        // is no longer a View, which is the view root.
        for (ViewParent p = v.getParent(); p instanceof View; v = (View) p, p = p.getParent()) {
            // The first clickable ancestor wins, but shown itself is skipped, so a clickable label
            // inside a row still reaches its row or list.
            if (v.isClickable() && v != shown) {
                App.tap(v);
                return;
            }
            // When the parent is an AdapterView, v is a row, and the click goes through
            // performItemClick with the row's position and id so the list's item listener runs.
            // For example, a row at position 2 gives performItemClick(v, 2, id of item 2).
            if (p instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) p;
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                App.idle(200);
                return;
            }
        }
        // Reached when no ancestor was clickable and none was a list; the shown view itself is
        // then tapped.
        App.tap(shown);
    }
}
