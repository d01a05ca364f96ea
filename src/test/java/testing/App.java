package testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valsania.englishradio.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;

import java.time.Duration;

/**
 * The app as a user starts it and taps through it: the launcher's screen, the tab screen it opens, and each screen
 * that a tap opens. Test classes that use it run the framework's tab host: {@code @Config(shadows =
 * {AppStartTest.RealTabHost.class, AppStartTest.RealTabSpec.class, AppStartTest.RealActivityGroup.class,
 * AppStartTest.RealTabActivity.class, AppStartTest.RoboLocalActivityManager.class})}.
 */
public final class App {
    /** Starts the launcher's activity and then the screen its splash opens: the tab screen (MainActivity). */
    public static TabActivity start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = show(launch);
        idle(3000);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the splash opened no screen", next);
        TabActivity main = (TabActivity) show(next);
        idle(2000);
        // what the tab screen opens by itself at start (a notice, a terms page) is shown too
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            show(started);
            idle(500);
        }
        assertTrue(splash.isFinishing());
        return main;
    }

    /** Taps tab i of the tab screen (its indicator view) and returns the activity it shows. */
    public static Activity tab(TabActivity main, int i) {
        tap(main.getTabWidget().getChildTabViewAt(i));
        idle(1000);
        return main.getLocalActivityManager().getCurrentActivity();
    }

    /** Taps the view as a user does and runs the main looper. */
    public static void tap(View view) {
        assertNotNull("no view to tap", view);
        assertTrue("tapped a view that is not shown", view.isShown() || view.getParent() == null);
        view.performClick();
        idle(200);
    }

    /** Taps the shown row at (the row's own click, else the list's item click), laid out at 1080x1920 first. */
    public static void tapRow(ListView list, int at) {
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(at - list.getFirstVisiblePosition());
        if (row.hasOnClickListeners()) {
            tap(row);
        } else {
            assertTrue(row.isShown());
            list.performItemClick(row, at, list.getItemIdAtPosition(at));
            idle(200);
        }
    }

    /** Lets the app record: the permission granted and a microphone that hears a steady tone, read in real time. */
    public static void microphone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    return 0;
                }
                for (int i = 0; i < size; i++) data[offset + i] = (short) ((i % 32) * 500);
                return size;
            }
        });
    }

    /** The screen that the last taps started: its intent, built and shown, of the given class. */
    public static <T extends Activity> T opened(Class<T> type) {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was opened", started);
        assertEquals(type.getName(), started.getComponent().getClassName());
        return type.cast(show(started));
    }

    /** The screen that opener started for a result, built and shown, of the given class. */
    public static <T extends Activity> T openedForResult(Activity opener, Class<T> type) {
        ShadowActivity.IntentForResult started = shadowOf(opener).peekNextStartedActivityForResult();
        assertNotNull("no screen was opened for a result", started);
        return opened(type);
    }

    /** Hands the result that the finished screen set back to the screen that opened it for a result. */
    public static void returnResult(Activity opener, Activity finished) {
        ShadowActivity.IntentForResult started = shadowOf(opener).getNextStartedActivityForResult();
        assertNotNull("the screen was not opened for a result", started);
        shadowOf(opener).receiveResult(started.intent, shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle(200);
    }

    /** Builds and shows the activity of the intent (create, start, resume, visible). */
    public static Activity show(Intent intent) {
        try {
            Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            idle(100);
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The first shown view under root that is a text showing exactly this text, or null. */
    public static View withText(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper for ms milliseconds of its clock, letting network threads answer meanwhile. */
    public static void idle(long ms) {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Scrolls the radio home's list, as a user does, until a view shows the text; returns that view. */
    public static View scrollTo(Activity home, String text) {
        ListView list = ((PullToRefreshListView) home.findViewById(R.id.listView1)).getRefreshableView();
        SignIn.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 2);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            layOut(home);
            View shown = withText(list, text);
            if (shown != null) {
                return shown;
            }
            list.setSelection(i);
            idle(300);
        }
        layOut(home);
        return withText(list, text);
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

    /** After layOut: the view has a height and ends within the 1920 px screen, so a user can reach it. */
    public static boolean onScreen(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return v.getHeight() > 0 && at[1] + v.getHeight() <= 1920;
    }

    private App() {}
}
