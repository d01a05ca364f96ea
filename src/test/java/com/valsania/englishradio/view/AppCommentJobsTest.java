package com.valsania.englishradio.view;

import android.app.Activity;
import android.app.TabActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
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
        SignIn.server();
    }

    @Test
    public void commentOnTheAppIsListed() {
        TabActivity main = App.start();
        Activity home = App.tab(main, 0);
        RadioJobsTest.tapRow(scrollTo(home, "Comments on the app"));
        CommentListActivity comments = App.opened(CommentListActivity.class);

        App.tap(App.withText(comments.getWindow().getDecorView(), comments.getString(R.string.comment_new)));
        NewCommentActivity editor = App.opened(NewCommentActivity.class);
        ((EditText) editor.findViewById(R.id.editUserName)).setText("Listener");
        ((EditText) editor.findViewById(R.id.editComment)).setText("A fine app");
        App.tap(editor.findViewById(R.id.sendBtn));
        SignIn.waitFor(editor::isFinishing);
        ListView rows = comments.findViewById(R.id.listView);
        SignIn.waitFor(() -> SignIn.row(rows, "A fine app") >= 0);
    }

    /** Scrolls the radio home's list, as a user does, until a view shows the text; returns that view. */
    public static View scrollTo(Activity home, String text) {
        ListView list = ((PullToRefreshListView) home.findViewById(R.id.listView1)).getRefreshableView();
        SignIn.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 2);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            layOut(home);
            View shown = App.withText(list, text);
            if (shown != null) {
                return shown;
            }
            list.setSelection(i);
            App.idle(300);
        }
        layOut(home);
        return App.withText(list, text);
    }

    /** Lays the screen out at 1080x1920; a second pass lays out the grids that the first one filled. */
    public static void layOut(Activity a) {
        View root = a.getWindow().getDecorView();
        for (int pass = 0; pass < 2; pass++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
    }
}
