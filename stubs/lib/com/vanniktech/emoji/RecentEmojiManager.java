// Stands in for vanniktech emoji's RecentEmojiManager (the tree uses a modified fork that the
// served 0.6.0 does not fit): the most recently used emojis, newest first, kept in shared
// preferences.
package com.vanniktech.emoji;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.vanniktech.emoji.emoji.Emoji;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RecentEmojiManager implements RecentEmoji {
    private static final String PREFERENCE_NAME = "emoji-recent-manager";
    private static final String RECENT_EMOJIS = "recent-emojis";
    private static final String SEPARATOR = "~";
    private static final int MAX_RECENTS = 40;

    private final Context context;
    private List<Emoji> emojis;

    public RecentEmojiManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public Collection<Emoji> getRecentEmojis() {
        if (emojis == null) {
            emojis = new ArrayList<>();
            String saved = getPreferences().getString(RECENT_EMOJIS, "");
            if (!TextUtils.isEmpty(saved)) {
                for (String unicode : saved.split(SEPARATOR)) {
                    // Any saved text becomes an Emoji here. The library looks each one up in the
                    // installed emoji set and drops those it cannot find.
                    emojis.add(new Emoji(unicode.codePoints().toArray()));
                }
            }
        }
        return emojis;
    }

    @Override
    public void addEmoji(Emoji emoji) {
        getRecentEmojis();
        emojis.remove(emoji);
        emojis.add(0, emoji);
        while (emojis.size() > MAX_RECENTS) {
            emojis.remove(emojis.size() - 1);
        }
    }

    @Override
    public void persist() {
        if (emojis == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (Emoji emoji : emojis) {
            if (text.length() > 0) {
                text.append(SEPARATOR);
            }
            // Entries are saved as bare emoji text joined by "~". The library also saves each
            // entry's last-use time.
            text.append(emoji.getUnicode());
        }
        getPreferences().edit().putString(RECENT_EMOJIS, text.toString()).apply();
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }
}
