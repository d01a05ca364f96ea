// Stands in for vanniktech emoji's EmojiGridView (the tree uses a modified fork that the served
// 0.6.0 does not fit): one page of emojis in a grid.
package com.vanniktech.emoji;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.listeners.OnEmojiClickListener;
import com.vanniktech.emoji.listeners.OnEmojiLongClickListener;

import java.util.ArrayList;
import java.util.Collection;

public class EmojiGridView extends GridView {
    protected EmojiArrayAdapter emojiArrayAdapter;

    public EmojiGridView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setColumnWidth((int) (40 * density));
        setNumColumns(AUTO_FIT);
        setStretchMode(STRETCH_COLUMN_WIDTH);
    }

    public EmojiGridView init(OnEmojiClickListener listener, OnEmojiLongClickListener longListener,
                              Collection<Emoji> emojis, VariantEmoji variantManager) {
        emojiArrayAdapter = new EmojiArrayAdapter(getContext(), emojis, variantManager, listener, longListener);
        setAdapter(emojiArrayAdapter);
        return this;
    }

    static final class EmojiArrayAdapter extends ArrayAdapter<Emoji> {
        private final VariantEmoji variantManager;
        private final OnEmojiClickListener listener;
        private final OnEmojiLongClickListener longListener;

        EmojiArrayAdapter(Context context, Collection<Emoji> emojis, VariantEmoji variantManager,
                          OnEmojiClickListener listener, OnEmojiLongClickListener longListener) {
            super(context, 0, new ArrayList<>(emojis));
            this.variantManager = variantManager;
            this.listener = listener;
            this.longListener = longListener;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EmojiImageView image = convertView instanceof EmojiImageView
                    ? (EmojiImageView) convertView : new EmojiImageView(getContext());
            Emoji emoji = getItem(position);
            image.setEmoji(variantManager != null ? variantManager.getVariant(emoji) : emoji);
            image.setOnEmojiClickListener(listener);
            image.setOnEmojiLongClickListener(longListener);
            return image;
        }

        void updateEmojis(Collection<Emoji> emojis) {
            clear();
            addAll(emojis);
            notifyDataSetChanged();
        }
    }
}
