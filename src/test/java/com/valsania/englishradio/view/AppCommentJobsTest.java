/*
 * From the app's start, taps the radio home's "Comments on the app" row, opens the editor with the
 * button labelled by comment_new, sends a name and a comment, then waits for the editor to finish
 * and for the comment to appear in the list.
 */
package com.valsania.englishradio.view;

import android.app.Activity;
import android.app.TabActivity;
import android.widget.EditText;
import android.widget.ListView;

import com.valsania.englishradio.AppStartTest;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Radio.RadioJobsTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testing.App;
import testing.SignIn;

/** Comments on the app from the app's start: the radio home's link (cid 10000003) opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.RealTabHost.class, AppStartTest.RealTabSpec.class,
        AppStartTest.RealActivityGroup.class, AppStartTest.RealTabActivity.class,
        AppStartTest.RoboLocalActivityManager.class})
public class AppCommentJobsTest {
    @BeforeClass
    public static void startServer() {
        // The server is shared by the class; its handle is not kept, since the test checks only
        // the screens.
        SignIn.server();
    }

    @Test
    public void commentOnTheAppIsListed() {
        TabActivity main = App.start();
        Activity home = App.tab(main, 0);
        // scrollTo brings the row on screen and returns it for tapping.
        RadioJobsTest.tapRow(App.scrollTo(home, "Comments on the app"));
        CommentListActivity comments = App.opened(CommentListActivity.class);

        App.tap(App.withText(comments.getWindow().getDecorView(), comments.getString(R.string.comment_new)));
        NewCommentActivity editor = App.opened(NewCommentActivity.class);
        ((EditText) editor.findViewById(R.id.editUserName)).setText("Listener");
        ((EditText) editor.findViewById(R.id.editComment)).setText("A fine app");
        App.tap(editor.findViewById(R.id.sendBtn));
        // Once the editor finishes, the list is polled until the new comment's row shows.
        SignIn.waitFor(editor::isFinishing);
        ListView rows = comments.findViewById(R.id.listView);
        SignIn.waitFor(() -> SignIn.row(rows, "A fine app") >= 0);
    }
}
