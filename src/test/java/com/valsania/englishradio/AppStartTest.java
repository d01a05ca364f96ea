/*
 * Drives the app from its launcher inside Robolectric against a local stub server: first the
 * splash screen, then the tab screen it opens, then each of the five tabs, saving a 1080x1920 PNG
 * of every screen under target/screenshots. The nested shadows replace Robolectric's shadows of
 * the tab and activity-group classes, so the framework's TabHost code runs, and tab activities are
 * started through RoboLocalActivityManager, which keeps one activity per tab id. The home tab's
 * category names and radio titles are checked against stubs/server/radios.json, the data the stub
 * server serves.
 */
package com.valsania.englishradio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valsania.datastruct.RadioCategoryItem;
import com.valsania.englishradio.view.VOACategorylistActivity;
import com.valsania.stubserver.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/** Starts the app from its launcher against the replacement server and walks to the radio home. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {AppStartTest.RealTabHost.class, AppStartTest.RealTabSpec.class,
        AppStartTest.RealActivityGroup.class, AppStartTest.RealTabActivity.class,
        AppStartTest.RoboLocalActivityManager.class})
public class AppStartTest {
    /* Robolectric's own shadows of these keep tabs in a list and start no tab activity: these let the
       framework's code run, so that the tabs' activities start in the LocalActivityManager as on a device. */
    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {}

    // Empty shadow: listing it in @Config replaces Robolectric's own TabSpec shadow, so the
    // framework's TabSpec methods run unchanged.
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {}

    // Extends ShadowActivity so that shadowOf on an ActivityGroup, and on a TabActivity below,
    // still yields a ShadowActivity; the test relies on this to read getNextStartedActivity from
    // the tab screen.
    @Implements(ActivityGroup.class)
    public static class RealActivityGroup extends ShadowActivity {}

    // The shadow chain mirrors TabActivity extending ActivityGroup, so a TabActivity gets both
    // shadows' behaviour.
    @Implements(TabActivity.class)
    public static class RealTabActivity extends RealActivityGroup {}

    /** The framework's LocalActivityManager launches through ActivityThread, which Robolectric doesn't run:
        this one starts each tab's activity with Robolectric, as a child of the tab screen. */
    @Implements(LocalActivityManager.class)
    public static class RoboLocalActivityManager {
        /**
         * The shadowed manager; it is read only for its mParent, the tab screen that owns it.
         */
        @RealObject LocalActivityManager real;
        /**
         * Tab activities keyed by the tab id TabHost passes in; each id is built once, so
         * switching back to a tab returns the same instance with its state.
         */
        private final Map<String, Activity> started = new HashMap<>();
        /**
         * The activity returned by the last startActivity call; it stays null until a tab is first
         * shown.
         */
        private Activity current;

        @Implementation
        protected Window startActivity(String id, Intent intent) throws Exception {
            current = started.get(id);
            if (current == null) {
                // The intent must name an explicit component; the activity is taken through
                // create, start, postCreate and resume before its window is handed back.
                current = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class), intent).create().start().postCreate(null).resume().get();
                // Copies the tab screen into the child's mParent, so the child's getParent()
                // returns the tab screen as it would for an embedded activity.
                ReflectionHelpers.setField(current, "mParent", ReflectionHelpers.getField(real, "mParent"));
                started.put(id, current);
                System.out.println("AppStartTest: tab " + id + " shows " + current.getClass().getName());
            }
            // TabHost's intent content uses this window's decor view as the tab's content.
            return current.getWindow();
        }

        @Implementation
        protected Activity getCurrentActivity() {
            return current;
        }

        /** The tab screen's end destroys the tabs' activities, as the framework's does. */
        @Implementation
        protected void dispatchDestroy(boolean finishing) {
            // Only the activities in the map are destroyed; current is left pointing at the last
            // shown one.
            for (Activity tab : started.values())
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(tab);
        }
    }

    // Shared by every test of the class; it is started once before them and stopped once after
    // them.
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startForApp(); // before ERApplication.onCreate builds ServerManager
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void launcherOpensTheTabsAndTheRadioHomeListsTheServersRadios() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ERApplication);
        // Proves the application was built after startServer, because its registry already points
        // at the stub server.
        assertEquals(server.baseUrl(), ERApplication.getServerRegistry().getBaseUrl());
        // Resolves the launcher activity from the manifest rather than naming the splash class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = show(Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch));

        // idle(3000) advances the main looper by 30 steps of 100 ms, so delayed posts by the
        // splash, such as its start of the next screen, run.
        idle(3000);
        // Robolectric records the started intent but does not launch it, so the test builds the
        // named activity itself.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash opened no screen", next);
        assertTrue(splash.isFinishing());
        // Fails with a ClassCastException if the splash opened anything other than a TabActivity.
        TabActivity main = (TabActivity) show(Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next));
        idle(3000);

        // Drains every further intent the tab screen started, showing each in turn; the loop ends
        // once the queue is empty.
        for (Intent started; (started = shadowOf((Activity) main).getNextStartedActivity()) != null; ) {
            show(Robolectric.buildActivity(
                    Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started));
            idle(1000);
        }

        assertEquals(5, main.getTabWidget().getTabCount());
        // Selecting the tab goes through the framework's TabHost into
        // RoboLocalActivityManager.startActivity, which sets the activity that getCurrentActivity
        // returns below.
        main.getTabHost().setCurrentTab(0);
        idle(3000);
        Activity home = main.getLocalActivityManager().getCurrentActivity();
        assertTrue(home instanceof VOACategorylistActivity);
        shoot(main, home.getClass().getSimpleName());
        System.out.println("AppStartTest: radio home " + home.getClass().getName() + "; devices known to the server "
                + server.store.devices.keySet() + ", logged in " + ERApplication.getSettingsManager().isLoggedIn());
        List<String> texts = new ArrayList<>();
        // The tab screen's decor view holds the current tab's window content, so the home's texts
        // are included.
        collect(main.getWindow().getDecorView(), texts);
        System.out.println("AppStartTest: texts " + texts);
        // The home's sections: one per category of the server, each listing that category's radios.
        List<String> listed = new ArrayList<>();
        // The home's section list is reached through its private innerListView field by
        // reflection.
        ListAdapter sections = ((ListView) ReflectionHelpers.getField(home, "innerListView")).getAdapter();
        for (int i = 0; i < sections.getCount(); i++)
            if (sections.getItem(i) instanceof RadioCategoryItem)
                for (Object radio : ((RadioCategoryItem) sections.getItem(i)).item_list)
                    if (((RadioCategoryItem) radio).radio_data != null) // the product sections hold products
                        listed.add(((RadioCategoryItem) radio).radio_data.title);
        // The path is relative to the working directory, the same file the stub server serves.
        JsonObject data = JsonParser.parseString(new String(
                Files.readAllBytes(Paths.get("stubs/server/radios.json")), "UTF-8")).getAsJsonObject();
        // Every category name must appear as some TextView's text, and every radio title must
        // appear among the sections' items.
        for (JsonElement category : data.getAsJsonArray("categories"))
            assertTrue(texts.contains(category.getAsJsonObject().get("name").getAsString()));
        for (JsonElement radio : data.getAsJsonArray("radios"))
            assertTrue(listed.contains(radio.getAsJsonObject().get("title").getAsString()));

        // Tabs 1 to 4 are only opened and shot; nothing is asserted about their content.
        for (int tab = 1; tab < 5; tab++) {
            main.getTabHost().setCurrentTab(tab);
            idle(2000);
            Activity shown = main.getLocalActivityManager().getCurrentActivity();
            System.out.println("AppStartTest: tab " + tab + " " + shown.getClass().getName());
            shoot(main, shown.getClass().getSimpleName());
        }
    }

    private static Activity show(ActivityController<? extends Activity> c) throws Exception {
        // setup() runs create, start, postCreate, resume and makes the activity visible.
        Activity a = c.setup().get();
        idle(100);
        System.out.println("AppStartTest: shown " + a.getClass().getName());
        shoot(a);
        return a;
    }

    // Advances looper time in 100 ms steps, so a value that is not a multiple of 100 rounds up:
    // idle(150) steps at t=0 and t=100, 200 ms in all.
    private static void idle(long ms) throws Exception {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            // The 20 ms real sleep per step gives background threads, such as requests to the stub
            // server, real time to answer; idle(3000) sleeps 600 ms in total.
            Thread.sleep(20);
        }
    }

    private static void shoot(Activity a) throws Exception {
        shoot(a, a.getClass().getSimpleName());
    }

    private static void shoot(Activity a, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920); // a second pass lays out the grids the first one filled
        // Drawing into a real bitmap needs the class's NATIVE graphics mode.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        // Files are named by the caller, so a later shot with the same name replaces the earlier
        // one.
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    // Collects texts depth-first, each parent before its children.
    private static void collect(View v, List<String> texts) {
        if (v instanceof TextView) texts.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
    }
}
