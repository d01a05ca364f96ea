package com.valsania.englishradio.view.Blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Blog.BlogEdit.BlogAddActivity;
import com.valsania.stubserver.Account;
import com.valsania.stubserver.StubServer;

import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
public class BlogJobsTest {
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
    public void writtenPostShowsInTheBlogList() {
        Account me = SignIn.signIn("writer@example.com", "secret1", "Writer");
        ActivityController<BlogListActivity> list = Robolectric.buildActivity(BlogListActivity.class).setup();
        BlogListActivity blogs = list.get();
        blogs.findViewById(R.id.btn_add).performClick();
        pick(0); // new text post
        Intent add = shadowOf(blogs).getNextStartedActivityForResult().intent;
        ActivityController<BlogAddActivity> editor = Robolectric.buildActivity(BlogAddActivity.class, add).setup();
        ((EditText) editor.get().findViewById(R.id.input_msg)).setText("Hello from the radio");
        editor.get().findViewById(R.id.saveButton).performClick();
        SignIn.waitFor(() -> editor.get().isFinishing());
        shadowOf(blogs).receiveResult(add, shadowOf(editor.get()).getResultCode(), shadowOf(editor.get()).getResultIntent());
        SignIn.waitFor(() -> shows(blogs, "Hello from the radio"));
    }

    @Test
    public void likeAndCommentShowOnAFriendsPost() {
        Account friend = server.store.createAccount("bea@example.com");
        friend.nickName = "Bea";
        int postId = server.blog.addPost(friend, 0, "Sunny day");
        SignIn.signIn("lee@example.com", "secret2", "Lee");
        BlogListActivity blogs = Robolectric.buildActivity(BlogListActivity.class).setup().get();
        SignIn.waitFor(() -> shows(blogs, "Sunny day"));
        int position = row(blogs, R.id.listview, "Sunny day");
        View like = rowView(blogs, R.id.listview, position).findViewById(R.id.action_like);
        like.performClick();
        SignIn.waitFor(() -> SignIn.has(rowView(blogs, R.id.listview, position), "Lee"));

        blogs.onCommentsClick((int) like.getTag()); // what the row's comment count line calls
        Intent open = shadowOf(blogs).getNextStartedActivity();
        BlogCommentListActivity comments = Robolectric.buildActivity(BlogCommentListActivity.class, open).setup().get();
        comments.findViewById(R.id.buttonCancel).performClick();
        pick(0); // text comment
        ((EditText) comments.findViewById(R.id.editComment)).setText("Lovely picture");
        comments.findViewById(R.id.fab).performClick();
        SignIn.waitFor(() -> row(comments, R.id.listBlogComment, "Lovely picture") >= 0);
        assertEquals(Arrays.asList("Sunny day", "1", "Lovely picture"), Arrays.asList(server.blog.describe(postId)));
        SignIn.waitFor(() -> SignIn.has(rowView(blogs, R.id.listview, position), "Lovely picture"));
    }

    @Test
    public void editingOwnPostChangesItOnTheServer() {
        Account me = SignIn.signIn("ed@example.com", "secret3", "Ed");
        int postId = server.blog.addPost(me, 0, "First draft");
        BlogListActivity blogs = Robolectric.buildActivity(BlogListActivity.class).setup().get();
        SignIn.waitFor(() -> shows(blogs, "First draft"));
        rowView(blogs, R.id.listview, row(blogs, R.id.listview, "First draft")).findViewById(R.id.view_owner_edit).performClick();
        View editor = blogs.findViewById(R.id.view_blogEdit);
        EditText text = editor.findViewById(R.id.input_msg);
        assertEquals("First draft", text.getText().toString());
        text.setText("Second draft");
        editor.findViewById(R.id.save_button).performClick();
        SignIn.waitFor(() -> "Second draft".equals(server.blog.describe(postId)[0]));
        SignIn.waitFor(() -> shows(blogs, "Second draft"));
    }

    @Test
    public void secondLikeWithdrawsIt() {
        Account friend = server.store.createAccount("cy@example.com");
        int postId = server.blog.addPost(friend, 0, "Rainy day");
        SignIn.signIn("di@example.com", "secret5", "Di");
        BlogListActivity blogs = Robolectric.buildActivity(BlogListActivity.class).setup().get();
        SignIn.waitFor(() -> shows(blogs, "Rainy day"));
        int position = row(blogs, R.id.listview, "Rainy day");
        rowView(blogs, R.id.listview, position).findViewById(R.id.action_like).performClick();
        SignIn.waitFor(() -> SignIn.has(rowView(blogs, R.id.listview, position), "Di"));
        rowView(blogs, R.id.listview, position).findViewById(R.id.action_like).performClick();
        SignIn.waitFor(() -> !SignIn.has(rowView(blogs, R.id.listview, position), "Di"));
        assertEquals("0", server.blog.describe(postId)[1]);
    }

    @Test
    public void postingWithAnEndedSessionSignsOutAndKeepsTheEditor() {
        Account me = SignIn.signIn("fay@example.com", "secret6", "Fay");
        server.store.startSession(me, "another-device"); // the session this device holds ends
        Intent add = new Intent(RuntimeEnvironment.getApplication(), BlogAddActivity.class).putExtra("public_flag", 0);
        BlogAddActivity editor = Robolectric.buildActivity(BlogAddActivity.class, add).setup().get();
        ((EditText) editor.findViewById(R.id.input_msg)).setText("Lost words");
        editor.findViewById(R.id.saveButton).performClick();
        SignIn.waitFor(() -> !ERApplication.getSettingsManager().isLoggedIn());
        assertFalse(editor.isFinishing());
    }

    /** Picks an item of the action sheet the screen has open. */
    static void pick(int position) {
        ListView items = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
    }

    /** Whether a row of the blog list shows the text. */
    static boolean shows(BasicBlogActivity screen, String text) {
        return row(screen, R.id.listview, text) >= 0;
    }

    /** Position of the first row of the pull list that shows the text, or -1. */
    static int row(android.app.Activity screen, int listId, String text) {
        return SignIn.row(((PullToRefreshListView) screen.findViewById(listId)).getRefreshableView(), text);
    }

    /** The row view the list's adapter makes for a position. */
    static View rowView(android.app.Activity screen, int listId, int position) {
        ListView list = ((PullToRefreshListView) screen.findViewById(listId)).getRefreshableView();
        return list.getAdapter().getView(position, null, list);
    }
}
