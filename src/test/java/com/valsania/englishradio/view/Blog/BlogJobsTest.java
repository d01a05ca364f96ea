/*
 * Drives the blog feed through the app's own screens against the stub server, one job per test.
 * Each test starts the app and signs in an account. Where a test needs them, it puts posts or
 * comments straight on the server, then taps rows and buttons and waits on both the shown list and
 * the server's record. Feed lookup, the screen holding a pending for-result start and shown-row
 * search come from BlogScreensTest, and pick here is used by BlogScreensTest in turn. A screen
 * started for a result has its answer handed back by hand, through App.returnResult, to the screen
 * that opener finds.
 */
package com.valsania.englishradio.view.Blog;

import static com.valsania.englishradio.view.Blog.BlogScreensTest.feed;
import static com.valsania.englishradio.view.Blog.BlogScreensTest.opener;
import static com.valsania.englishradio.view.Blog.BlogScreensTest.shownRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.TabActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valsania.englishradio.AppStartTest;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Blog.BlogEdit.BlogAddActivity;
import com.valsania.stubserver.Account;
import com.valsania.stubserver.StubServer;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testing.App;
import testing.SignIn;

/** Jobs of the blog feed, from the app's start: a text post, a like and a comment, an edit, a withdrawn like. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.RealTabHost.class, AppStartTest.RealTabSpec.class, AppStartTest.RealActivityGroup.class,
        AppStartTest.RealTabActivity.class, AppStartTest.RoboLocalActivityManager.class})
public class BlogJobsTest {
    // Set once before the class's tests and shared by all of them; tests create posts through its
    // blog store and read the stored post back with describe.
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = SignIn.server();
    }

    @Test
    public void writtenPostShowsInTheBlogList() {
        TabActivity main = App.start();
        SignIn.signIn(SignIn.account("Writer"), "secret");
        BlogListActivity blogs = feed(main);
        BlogAddActivity editor = newTextPost(main, blogs);
        ((EditText) editor.findViewById(R.id.input_msg)).setText("Hello from the radio");
        App.tap(editor.findViewById(R.id.saveButton));
        // Waits until the editor has closed itself after saving. Robolectric does not deliver a
        // finished screen's result on its own, so the result is passed to the opener before the
        // new row is awaited.
        SignIn.waitFor(editor::isFinishing);
        App.returnResult(opener(main), editor);
        SignIn.waitFor(() -> shownRow(blogs, "Hello from the radio") != null);
    }

    @Test
    public void likeAndCommentShowOnAFriendsPost() {
        TabActivity main = App.start();
        SignIn.signIn(SignIn.account("Lee"), "secret");
        Account friend = SignIn.account("Bea");
        // The friend's post exists on the server before the feed opens; addPost gives the id used
        // by the comment calls and by describe.
        int postId = server.blog.addPost(friend, 0, "Sunny day");
        for (int i = 0; i < 11; i++) { // the row's comment count line shows above 10 comments
            SignIn.call(friend, "set_blog.php", "act=6&rec_id=" + postId + "&comment=Thanks" + i);
        }
        BlogListActivity blogs = feed(main);
        SignIn.waitFor(() -> shownRow(blogs, "Sunny day") != null);
        // A like by the signed-in account shows as that account's name in the post's row, which is
        // what the wait checks.
        App.tap(shownRow(blogs, "Sunny day").findViewById(R.id.action_like));
        SignIn.waitFor(() -> SignIn.has(shownRow(blogs, "Sunny day"), "Lee"));

        App.tap(shownRow(blogs, "Sunny day").findViewById(R.id.txt_comment));
        BlogCommentListActivity comments = App.opened(BlogCommentListActivity.class);
        // pick reads whichever dialog Robolectric saw last, so after this tap that dialog must be
        // the comment-type sheet.
        App.tap(comments.findViewById(R.id.buttonCancel));
        pick(0); // text comment
        ((EditText) comments.findViewById(R.id.editComment)).setText("Lovely picture");
        App.tap(comments.findViewById(R.id.fab));
        SignIn.waitFor(() -> row(comments, R.id.listBlogComment, "Lovely picture") >= 0);
        // describe gives the post as strings. Field 0 is its text, field 1 reads "1" after this
        // single like, and the last field is the newest comment, which follows the eleven Thanks
        // comments.
        List<String> post = Arrays.asList(server.blog.describe(postId));
        assertEquals(Arrays.asList("Sunny day", "1", "Lovely picture"), List.of(post.get(0), post.get(1), post.get(post.size() - 1)));
        SignIn.waitFor(() -> SignIn.has(shownRow(blogs, "Sunny day"), "Lovely picture"));
    }

    @Test
    public void editingOwnPostChangesItOnTheServer() {
        TabActivity main = App.start();
        Account me = SignIn.signIn(SignIn.account("Ed"), "secret");
        int postId = server.blog.addPost(me, 0, "First draft");
        BlogListActivity blogs = feed(main);
        SignIn.waitFor(() -> shownRow(blogs, "First draft") != null);
        // The owner's edit control opens an editing panel inside the feed screen rather than a new
        // screen, so the panel and its own save_button are looked up on blogs.
        App.tap(shownRow(blogs, "First draft").findViewById(R.id.view_owner_edit));
        View editor = blogs.findViewById(R.id.view_blogEdit);
        EditText text = editor.findViewById(R.id.input_msg);
        // The panel must open filled with the post's current text.
        assertEquals("First draft", text.getText().toString());
        text.setText("Second draft");
        App.tap(editor.findViewById(R.id.save_button));
        SignIn.waitFor(() -> "Second draft".equals(server.blog.describe(postId)[0]));
        SignIn.waitFor(() -> shownRow(blogs, "Second draft") != null);
    }

    @Test
    public void secondLikeWithdrawsIt() {
        TabActivity main = App.start();
        SignIn.signIn(SignIn.account("Di"), "secret");
        int postId = server.blog.addPost(SignIn.account("Cy"), 0, "Rainy day");
        BlogListActivity blogs = feed(main);
        SignIn.waitFor(() -> shownRow(blogs, "Rainy day") != null);
        // The like control toggles. The first tap adds the account's name to the row, the second
        // removes it, and afterwards the server's second field must be back to "0".
        App.tap(shownRow(blogs, "Rainy day").findViewById(R.id.action_like));
        SignIn.waitFor(() -> SignIn.has(shownRow(blogs, "Rainy day"), "Di"));
        App.tap(shownRow(blogs, "Rainy day").findViewById(R.id.action_like));
        SignIn.waitFor(() -> !SignIn.has(shownRow(blogs, "Rainy day"), "Di"));
        assertEquals("0", server.blog.describe(postId)[1]);
    }

    @Test
    public void postingWithAnEndedSessionSignsOutAndKeepsTheEditor() {
        TabActivity main = App.start();
        Account me = SignIn.signIn(SignIn.account("Fay"), "secret");
        BlogAddActivity editor = newTextPost(main, feed(main));
        server.store.startSession(me, "another-device"); // the session this device holds ends
        ((EditText) editor.findViewById(R.id.input_msg)).setText("Lost words");
        App.tap(editor.findViewById(R.id.saveButton));
        // The ended session makes the save sign the app out. The editor is checked not to be
        // finishing, so the typed text stays on screen.
        SignIn.waitFor(() -> !ERApplication.getSettingsManager().isLoggedIn());
        assertFalse(editor.isFinishing());
    }

    /** Taps the feed's add button and picks a text post: the editor it opens. */
    private static BlogAddActivity newTextPost(TabActivity main, BlogListActivity blogs) {
        App.tap(blogs.findViewById(R.id.btn_add));
        pick(0); // new text post
        // The editor was started for a result, so it is fetched from the screen opener finds,
        // which is also where its result must later go.
        return App.openedForResult(opener(main), BlogAddActivity.class);
    }

    /** Picks an item of the action sheet the screen has open. */
    static void pick(int position) {
        ListView items = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        // Builds a fresh view for the item from the adapter instead of using a shown child, so no
        // layout pass is needed; the position is passed as the item id too.
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
    }

    /** Position of the first row of the pull list that shows the text, or -1. */
    static int row(android.app.Activity screen, int listId, String text) {
        // Searches the ListView inside the pull-to-refresh wrapper, which is where the rows are
        // held.
        return SignIn.row(((PullToRefreshListView) screen.findViewById(listId)).getRefreshableView(), text);
    }
}
