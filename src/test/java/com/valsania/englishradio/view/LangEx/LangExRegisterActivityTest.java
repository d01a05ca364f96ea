package com.valsania.englishradio.view.LangEx;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.valsania.datastruct.LangExUserData;
import com.valsania.englishradio.R;
import com.valsania.stubserver.Account;
import com.valsania.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
public class LangExRegisterActivityTest {
    static StubServer server;
    static Account alice;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SignIn.server();
        alice = SignIn.account("alice@example.com", "secret1", "Alice", 2);
    }

    static List<String> languages(ListView list) {
        List<String> names = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof LangExUserData) names.add(((LangExUserData) adapter.getItem(i)).lang_nm);
        }
        return names;
    }

    static int position(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object o = list.getAdapter().getItem(i);
            if (o instanceof LangExUserData && name.equals(((LangExUserData) o).lang_nm)) return i;
        }
        return -1;
    }

    /** A language to teach, picked, levelled and recorded (10 s or more), is saved on the server and lists. */
    @Test
    public void registeredLanguageIsSavedAndLists() {
        SignIn.signIn(alice, "secret1");
        // as LangExLangListActivity.OnClickJoin starts it
        LangExRegisterActivity register = Robolectric.buildActivity(LangExRegisterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LangExRegisterActivity.class)).setup().get();
        register.findViewById(R.id.teachlang_title).performClick();
        ShadowActivity.IntentForResult add = shadowOf(register).getNextStartedActivityForResult();
        LangExLangRegisterActivity entry = Robolectric.buildActivity(LangExLangRegisterActivity.class, add.intent).setup().get();

        // language: picked from the server's list
        entry.findViewById(R.id.label_lang).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(entry).getNextStartedActivityForResult();
        LangExLangSelectActivity select = Robolectric.buildActivity(LangExLangSelectActivity.class, pick.intent).setup().get();
        ListView langs = select.findViewById(R.id.xlistview);
        SignIn.waitFor(() -> position(langs, "Japanese") >= 0);
        int at = position(langs, "Japanese");
        langs.performItemClick(null, at, at);
        shadowOf(entry).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());

        // level 3
        entry.findViewById(R.id.label_level).performClick();
        Dialog levels = ShadowDialog.getLatestDialog();
        ((RadioGroup) levels.findViewById(R.id.radioGroup)).check(R.id.radioButton3);
        levels.findViewById(R.id.btn_ok).performClick();

        // a voice memo of 12 s from the microphone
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
        entry.findViewById(R.id.btn_action).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        entry.findViewById(R.id.btn_action).performClick();
        SignIn.waitFor(() -> entry.findViewById(R.id.btn_save).isEnabled());

        ((android.widget.EditText) entry.findViewById(R.id.et_memo)).setText("Happy to help with Japanese");
        entry.findViewById(R.id.btn_save).performClick();
        SignIn.waitFor(() -> entry.isFinishing());
        shadowOf(register).receiveResult(add.intent, shadowOf(entry).getResultCode(), shadowOf(entry).getResultIntent());
        assertEquals(List.of("Japanese"), languages(register.findViewById(R.id.teachlang_list)));
        assertEquals(Activity.RESULT_OK, shadowOf(entry).getResultCode());

        // the server holds it: a newly opened register screen loads it back
        LangExRegisterActivity again = Robolectric.buildActivity(LangExRegisterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LangExRegisterActivity.class)).setup().get();
        SignIn.waitFor(() -> languages(again.findViewById(R.id.teachlang_list)).contains("Japanese"));
    }
}
