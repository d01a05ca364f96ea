package com.valsania.englishradio.view.Blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Blog.BlogEdit.BlogAddActivity;
import com.valsania.stubserver.Account;
import com.valsania.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import testing.SignedInUser;

@RunWith(RobolectricTestRunner.class)
public class BlogJobsTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void writtenPostShowsInTheBlogList() {
        Account me = SignedInUser.signIn(server, "writer@example.com", "secret1", "Writer");
        ActivityController<BlogListActivity> list = Robolectric.buildActivity(BlogListActivity.class).setup();
        BlogListActivity blogs = list.get();
        blogs.findViewById(R.id.btn_add).performClick();
        pick(0); // new text post
        Intent add = shadowOf(blogs).getNextStartedActivityForResult().intent;
        ActivityController<BlogAddActivity> editor = Robolectric.buildActivity(BlogAddActivity.class, add).setup();
        ((EditText) editor.get().findViewById(R.id.input_msg)).setText("Hello from the radio");
        editor.get().findViewById(R.id.saveButton).performClick();
        SignedInUser.await("post saved", () -> editor.get().isFinishing());
        shadowOf(blogs).receiveResult(add, shadowOf(editor.get()).getResultCode(), shadowOf(editor.get()).getResultIntent());
        SignedInUser.await("post listed", () -> shows(blogs, "Hello from the radio"));
    }

    /** Picks an item of the action sheet the screen has open. */
    static void pick(int position) {
        ListView items = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
    }

    /** Whether a row of the list shows the text. */
    static boolean shows(BasicBlogActivity screen, String text) {
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.listview)).getRefreshableView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (has(list.getAdapter().getView(i, null, list), text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean has(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (has(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
