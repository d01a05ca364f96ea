/*
 * Robolectric tests that walk through the sticker features from the app's start against the stub
 * server. Both tests first reach a chat through chat, which signs in, has the pal send a text and
 * taps that conversation's row. The first test downloads a set from the keyboard's sticker store,
 * finds it among the user's own sets and in a new keyboard tab, and sends one of its stickers. The
 * second feeds a sticker site's pictures to the web screen's script bridge and saves them into a
 * new set in the chat database. The page and stickerTab helpers open the emoji keyboard popup and
 * search its ViewPager; layOut sizes the window so that list and grid children exist to be tapped.
 */
package com.valsania.englishradio.view.Emoticon;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignIn.waitFor;

import android.app.Activity;
import android.app.TabActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import alert.ChatDatabase;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valsania.datastruct.ChatMsg;
import com.valsania.datastruct.EmoticonCategory;
import com.valsania.datastruct.GridItem;
import com.valsania.englishcornerframework.Emoji.EmojiTextGridView;
import com.valsania.englishcornerframework.Emoji.EmoticonGridView;
import com.valsania.englishradio.AppStartTest;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.ChatActivity;
import com.valsania.englishradio.view.Radio.RadioJobsTest;
import com.valsania.stubserver.Account;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import testing.App;
import testing.SignIn;

/** Stickers from the app's start: a set downloaded from the chat's emoji keyboard and a sticker of it sent; a set
 *  downloaded from a sticker site's page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.RealTabHost.class, AppStartTest.RealTabSpec.class, AppStartTest.RealActivityGroup.class,
        AppStartTest.RealTabActivity.class, AppStartTest.RoboLocalActivityManager.class})
public class EmoticonJobsTest {
    @BeforeClass
    public static void startServer() {
        SignIn.server();
    }

    /** Each test is a fresh install: the next Application builds its own chat database. */
    @After
    public void dropDatabase() {
        // Setting the static instance field to null makes ChatDatabase get built again by the next
        // test's Application, so sets installed in one test cannot show up in the next.
        ReflectionHelpers.setStaticField(ChatDatabase.class, "instance", null);
    }

    @Test
    public void downloadedSetShowsInTheKeyboardAndItsStickerIsSent() {
        Account me = SignIn.account("Sticker Fan");
        Account pal = SignIn.account("Pal");
        // Arrives in the open chat with the pal, whose text is already listed there.
        ChatActivity chat = chat(me, pal, "send me a sticker");

        // the keyboard's text tab (after the bundled stickers' tab) lists the server's text emoji
        GridView texts = (GridView) page(chat, 1, EmojiTextGridView.class);
        // Six cells, the first of them showing (^_^) in its built view, mean the text emoji have
        // arrived from the server.
        waitFor(() -> texts.getCount() == 6 && SignIn.has(texts.getAdapter().getView(0, null, texts), "(^_^)"));
        // the keyboard's first tab holds the bundled stickers; their grid's last cell opens the sticker store
        GridView defaults = stickerTab(chat, 0, 137); // 136 bundled stickers and the store's cell
        // Selecting the last cell scrolls the grid so that the store's cell is among its laid-out
        // children.
        int last = defaults.getCount() - 1;
        defaults.setSelection(last);
        layOut(defaults);
        // A grid only has child views for the cells on screen, so the child index is the position
        // minus the first visible position; for example, if position 120 were first on screen, the
        // last cell, 136, would be child 16.
        App.tap(defaults.getChildAt(last - defaults.getFirstVisiblePosition()).findViewById(R.id.gifImageView));
        EmojiCategoryListActivity store = App.opened(EmojiCategoryListActivity.class);
        // The store's list fills from the server after it opens, so the test waits for the set's
        // row text before tapping it.
        waitFor(() -> App.withText(store.getWindow().getDecorView(), "Happy Faces") != null);
        RadioJobsTest.tapRow(App.withText(store.getWindow().getDecorView(), "Happy Faces"));

        EmojiCollectionActivity set = App.opened(EmojiCollectionActivity.class);
        GridView stickers = ((PullToRefreshGridView) set.findViewById(R.id.gridView)).getRefreshableView();
        // Waits until the set's four stickers are listed.
        waitFor(() -> stickers.getCount() == 4);
        // The grid is laid out again before each click so that getChildAt(i) returns the current
        // child view; each click picks one sticker, and after four clicks the title reads 4 of 4
        // selected.
        for (int i = 0; i < 4; i++) {
            layOut(stickers);
            stickers.performItemClick(stickers.getChildAt(i), i, i);
        }
        waitFor(() -> App.withText(set.getWindow().getDecorView(), "4 of 4 selected") != null);
        App.tap(App.withText(set.getWindow().getDecorView(), set.getString(R.string.emoticon_install)));
        // Installing finishes the set screen, and the stub server records an install under set id
        // 1.
        assertTrue(set.isFinishing());
        assertTrue(SignIn.server().emoticons.installs.containsKey(1));
        // the user's own sets: the store's "My stickers" lists the set, which opens on its stickers
        App.tap(App.withText(store.getWindow().getDecorView(), store.getString(R.string.emoticon_mine)));
        EmoticonCategoryActivity mine = App.opened(EmoticonCategoryActivity.class);
        RadioJobsTest.tapRow(App.withText(mine.getWindow().getDecorView(), "Happy Faces"));
        EmoticonListActivity own = App.opened(EmoticonListActivity.class);
        ListView ownStickers = own.findViewById(R.id.xlvwList);
        // Header and footer rows are subtracted so that only the set's sticker rows are counted.
        assertEquals(4, ownStickers.getCount() - ownStickers.getHeaderViewsCount() - ownStickers.getFooterViewsCount());

        // the keyboard now has the set's tab after the bundled one; a tap on a sticker sends it
        App.idle(500);
        GridView happy = stickerTab(chat, 1, 5); // four stickers and the store's cell
        // The first cell's item_code is the sticker's hash, and the sent message's content must
        // equal it.
        String hash = ((GridItem) happy.getItemAtPosition(0)).item_code;
        App.tap(happy.getChildAt(0).findViewById(R.id.gifImageView));
        ListView messages = ((PullToRefreshListView) chat.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        // send_flg 1 marks the message as sent, so the wait goes on past the sending state, not
        // just until the message first appears.
        waitFor(() -> sticker(messages) != null && sticker(messages).send_flg == 1);
        assertEquals(hash, sticker(messages).content);
        // The pal's inbox must hold the sticker type field and the hash encoded with
        // java.util.Base64 from its default-charset bytes.
        assertTrue(SignIn.inbox(pal).contains("\"d\":3,") // a sticker, its hash in Base64
                && SignIn.inbox(pal).contains(java.util.Base64.getEncoder().encodeToString(hash.getBytes())));
    }

    @Test
    public void setDownloadedFromAStickerSitesPageIsInstalled() throws Exception {
        ChatActivity chat = chat(SignIn.account("Site Fan"), SignIn.account("Pal"), "stickers from a site");
        // The add-emoticon button in the chat opens the list of sticker sites.
        App.tap(chat.findViewById(R.id.btnAddEmoticon));
        EmoticonCategoryActivity sites = App.opened(EmoticonCategoryActivity.class);
        waitFor(() -> App.withText(sites.getWindow().getDecorView(), "Sticker Garden") != null);
        RadioJobsTest.tapRow(App.withText(sites.getWindow().getDecorView(), "Sticker Garden"));

        // the browser loads the site's page and the screen's script hands it the page's pictures
        EmoticonWebActivity web = App.opened(EmoticonWebActivity.class);
        WebView page = web.findViewById(R.id.pwv_content);
        // Waits until the web screen has asked its WebView to load the site's page, then reads
        // that URL.
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        URL url = new URL(shadowOf(page).getLastLoadedUrl());
        // Fires the page-loaded callbacks of the screen's WebView client, as a real page load
        // would when it finishes.
        shadowOf(page).performSuccessfulPageLoadClientCallbacks();
        List<String> pictures = new ArrayList<>();
        // The test plays the page script's part itself: it fetches the page, resolves each img src
        // against the page URL, and hands the comma-joined list to the bridge registered as
        // HTMLOUT.
        Matcher img = Pattern.compile("<img src=\"([^\"]+)\"").matcher(new String(url.openStream().readAllBytes(), UTF_8));
        while (img.find()) pictures.add(new URL(url, img.group(1)).toString());
        ((EmoticonWebActivity.HtmlBridge) shadowOf(page).getJavascriptInterface("HTMLOUT")).showHTML(String.join(",", pictures));
        App.idle(200);
        // The title reads 3 selected after the bridge receives the page's pictures.
        assertEquals("3 selected", ((TextView) web.findViewById(R.id.txt_title)).getText().toString());
        // The first bottom menu button moves on to the download screen.
        App.tap(web.findViewById(R.id.btn_bottom_menu1));

        // the pictures are downloaded and picked; saved into a new set of the user's own
        EmoticonDownloadActivity download = App.opened(EmoticonDownloadActivity.class);
        // The save button is tapped only once it is shown.
        waitFor(() -> download.findViewById(R.id.xbtnSave).isShown());
        App.tap(download.findViewById(R.id.xbtnSave));
        EmoticonCategoryActivity sets = App.opened(EmoticonCategoryActivity.class);
        // Adding a category through its dialog's OK button creates a set named New category, which
        // is then picked as the target.
        App.tap(App.withText(sets.getWindow().getDecorView(), sets.getString(R.string.emoticon_add)));
        App.tap(ShadowDialog.getLatestDialog().findViewById(R.id.buttonOK));
        RadioJobsTest.tapRow(App.withText(sets.getWindow().getDecorView(), "New category"));
        // The download screen finishes after the target set is picked.
        waitFor(download::isFinishing);
        ArrayList<EmoticonCategory> mine = new ArrayList<>();
        ERApplication.getServiceHub().chatDb.loadCategories(mine, false);
        EmoticonCategory set = mine.stream().filter(c -> c.category_nm.equals("New category")).findFirst().get();
        // All three pictures must be stored under the new set's category id.
        assertEquals(3, ERApplication.getServiceHub().chatDb.countEmoticons(set.category_id));
    }

    /** From the app's start, signed in as me: pal's text listed in the conversations tab opens the chat. */
    private static ChatActivity chat(Account me, Account pal, String text) {
        TabActivity main = App.start();
        SignIn.signIn(me, "secret");
        SignIn.sendText(pal, me.userId, text);
        Activity shown = App.tab(main, 3);
        // Tab 3 may be a TabActivity whose current activity is the conversations screen, or that
        // screen itself, so both cases are handled.
        Activity conversations = shown instanceof TabActivity
                ? ((TabActivity) shown).getLocalActivityManager().getCurrentActivity() : shown;
        ListView talks = ((PullToRefreshListView) conversations.findViewById(R.id.list_messages)).getRefreshableView();
        // A row index of zero or more means that the pal's text is listed.
        waitFor(() -> SignIn.row(talks, text) >= 0);
        // The row is built with the adapter's getView rather than taken from the list's children,
        // so it can be tapped without laying the list out first.
        App.tap(talks.getAdapter().getView(SignIn.row(talks, text), null, talks));
        return App.opened(ChatActivity.class);
    }

    /** Opens the chat's emoji keyboard, taps its tab i and returns the page of that type it shows. */
    private static View page(ChatActivity chat, int i, Class<?> type) {
        App.tap(chat.findViewById(R.id.btnEmoticon));
        // The keyboard is the content of the latest popup window: its first child is the ViewPager
        // and its last child holds the tab buttons.
        ViewGroup keyboard = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        App.tap(((ViewGroup) keyboard.getChildAt(keyboard.getChildCount() - 1)).getChildAt(i));
        ViewPager pager = (ViewPager) keyboard.getChildAt(0);
        // The pager must have switched to the tapped tab.
        assertEquals(i, pager.getCurrentItem());
        // A ViewPager also keeps pages beside the current one as children, so the first child of
        // the wanted type is returned; the second tap on the emoticon button closes the keyboard
        // before returning.
        for (int c = 0; c < pager.getChildCount(); c++) {
            if (type.isInstance(pager.getChildAt(c))) {
                App.tap(chat.findViewById(R.id.btnEmoticon)); // closes the keyboard again
                return pager.getChildAt(c);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " for tab " + i);
    }

    /** Opens the chat's emoji keyboard, taps its tab i and returns the sticker grid of that page (count cells). */
    private static GridView stickerTab(ChatActivity chat, int i, int count) {
        App.tap(chat.findViewById(R.id.btnEmoticon));
        ViewGroup keyboard = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ViewGroup tabs = (ViewGroup) keyboard.getChildAt(keyboard.getChildCount() - 1);
        App.tap(tabs.getChildAt(i));
        ViewPager pager = (ViewPager) keyboard.getChildAt(0);
        assertEquals(i, pager.getCurrentItem());
        for (int c = 0; c < pager.getChildCount(); c++) {
            View page = pager.getChildAt(c);
            // Pages are told apart by cell count as well as by type, because the bundled tab and
            // each set's tab are all EmoticonGridView; for example, 137 cells means the bundled
            // tab and 5 means the four-sticker set.
            if (page instanceof EmoticonGridView && ((GridView) page).getCount() == count) {
                // The page is laid out before it is returned, so the caller can tap its child
                // views.
                layOut(page);
                return (GridView) page;
            }
        }
        throw new AssertionError("no sticker page of " + count + " cells for tab " + i);
    }

    private static ChatMsg sticker(ListView list) {
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            // content_type 3 marks a sticker message; the first one found is returned, or null
            // while none is listed.
            if (item instanceof ChatMsg && ((ChatMsg) item).content_type == 3) {
                return (ChatMsg) item;
            }
        }
        return null;
    }

    private static void layOut(View view) {
        View root = view.getRootView();
        // Lays out the whole window 1080 wide, keeping the root's current height or using 1920
        // when it has none yet, so that lists and grids create child views for the taps.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight() > 0 ? root.getHeight() : 1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, root.getHeight() > 0 ? root.getHeight() : 1920);
    }
}
