/*
 * Drives joining the language exchange from its tab. The join prompt opens the register screen.
 * There, each of two languages is added through an entry screen that picks the language from the
 * server's list, sets a level and records a voice memo. Screens opened for a result are handed
 * back with App.returnResult, innermost first, so each parent gets its child's data before it
 * saves. Afterwards the tab's list is read for LangExUserData rows, and the account's langex_on
 * setting is checked.
 */
package com.valsania.englishradio.view.LangEx;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.TabActivity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.valsania.datastruct.LangExUserData;
import com.valsania.englishradio.AppStartTest;
import com.valsania.englishradio.R;
import com.valsania.stubserver.Account;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import testing.App;
import testing.SignIn;

/** The language exchange's jobs, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.RealTabHost.class, AppStartTest.RealTabSpec.class,
        AppStartTest.RealActivityGroup.class, AppStartTest.RealTabActivity.class,
        AppStartTest.RoboLocalActivityManager.class})
public class LangExJobsTest {
    static Account alice;

    @BeforeClass
    public static void startServer() {
        SignIn.server();
        alice = SignIn.account("alice@example.com", "secret1", "Alice", 2);
    }

    // Collects lang_nm of each LangExUserData item in adapter order and skips other items; with no
    // adapter yet it returns an empty list, so it can be polled.
    static List<String> languages(ListView list) {
        List<String> names = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof LangExUserData) names.add(((LangExUserData) adapter.getItem(i)).lang_nm);
        }
        return names;
    }

    // Adapter position of the first language with this name, or -1 while that language has not
    // loaded.
    static int position(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object o = list.getAdapter().getItem(i);
            if (o instanceof LangExUserData && name.equals(((LangExUserData) o).lang_nm)) return i;
        }
        return -1;
    }

    /** One language added on the register screen: picked from the server's list, level 3, a 12 s voice memo. */
    static void addLanguage(LangExRegisterActivity register, int titleId, String name) {
        App.tap(register.findViewById(titleId));
        LangExLangRegisterActivity entry = App.openedForResult(register, LangExLangRegisterActivity.class);
        App.tap(entry.findViewById(R.id.label_lang));
        LangExLangSelectActivity select = App.openedForResult(entry, LangExLangSelectActivity.class);
        ListView langs = select.findViewById(R.id.xlistview);
        SignIn.waitFor(() -> position(langs, name) >= 0);
        int at = position(langs, name);
        // getChildAt(at) gives the row at adapter position at only while the list starts at
        // position 0 with no header rows.
        langs.performItemClick(langs.getChildAt(at), at, at);
        // The language must be returned to the entry screen before the level and memo steps, which
        // are done on that screen.
        App.returnResult(entry, select);

        App.tap(entry.findViewById(R.id.label_level));
        Dialog levels = ShadowDialog.getLatestDialog();
        ((RadioGroup) levels.findViewById(R.id.radioGroup)).check(R.id.radioButton3);
        levels.findViewById(R.id.btn_ok).performClick();

        App.tap(entry.findViewById(R.id.btn_action));
        // The second tap on the action button comes after 12 seconds of main-looper idling, the
        // memo's length, after which save is expected to become enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        App.tap(entry.findViewById(R.id.btn_action));
        SignIn.waitFor(() -> entry.findViewById(R.id.btn_save).isEnabled());
        ((EditText) entry.findViewById(R.id.et_memo)).setText("Hello");
        App.tap(entry.findViewById(R.id.btn_save));
        SignIn.waitFor(entry::isFinishing);
        App.returnResult(register, entry);
    }

    /** Joining from the tab's prompt: a language taught and one learnt, saved with the terms box as it stands (agreed); the tab lists the language learnt. */
    @Test
    public void joiningFromTheTabListsTheLanguageLearnt() {
        App.microphone();
        SignIn.signIn(alice, "secret1");
        TabActivity main = App.start();
        TabActivity users = (TabActivity) App.tab(main, 1);
        LangExLangListActivity langex = (LangExLangListActivity) App.tab(users, 3);

        App.tap(App.withText(langex.getWindow().getDecorView(), langex.getString(R.string.langex_join)));
        LangExRegisterActivity register = App.openedForResult(langex, LangExRegisterActivity.class);
        addLanguage(register, R.id.teachlang_title, "Japanese");
        addLanguage(register, R.id.learnlang_title, "English");
        App.tap(register.findViewById(R.id.btn_save));
        SignIn.waitFor(register::isFinishing);
        App.returnResult(langex, register);

        ListView list = langex.findViewById(R.id.list);
        // Only the learnt language, English, is listed; Japanese, the taught one, is not.
        SignIn.waitFor(() -> languages(list).size() == 1);
        assertEquals(List.of("English"), languages(list));
        // The register screen ended with RESULT_OK, and the account's langex_on setting became 1.
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        assertEquals(1, alice.setting("langex_on"));
    }
}
