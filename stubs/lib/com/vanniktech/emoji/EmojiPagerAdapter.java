// Stands in for vanniktech emoji's EmojiPagerAdapter (the tree uses a modified fork that the
// served 0.6.0 does not fit, whose subclass adds pages in front): page 0 holds the recent emojis,
// the next pages one emoji category each.
package com.vanniktech.emoji;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.vanniktech.emoji.emoji.EmojiCategory;
import com.vanniktech.emoji.listeners.OnEmojiClickListener;
import com.vanniktech.emoji.listeners.OnEmojiLongClickListener;

import java.util.Arrays;

public class EmojiPagerAdapter extends PagerAdapter {
    private static final int RECENT_POSITION = 0;

    private final RecentEmoji recentEmoji;
    private final VariantEmoji variantManager;
    private final OnEmojiLongClickListener longListener;
    private final OnEmojiClickListener listener;
    private RecentEmojiGridView recentEmojiGridView;

    public EmojiPagerAdapter(RecentEmoji recentEmoji, VariantEmoji variantManager,
                             OnEmojiLongClickListener longListener, OnEmojiClickListener listener) {
        this.recentEmoji = recentEmoji;
        this.variantManager = variantManager;
        this.longListener = longListener;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return EmojiManager.getInstance().getCategories().length + 1;
    }

    @Override
    public Object instantiateItem(ViewGroup pager, int position) {
        View newView;
        if (position == RECENT_POSITION) {
            recentEmojiGridView = new RecentEmojiGridView(pager.getContext()).init(listener, longListener, recentEmoji);
            newView = recentEmojiGridView;
        } else {
            EmojiCategory category = EmojiManager.getInstance().getCategories()[position - 1];
            newView = new EmojiGridView(pager.getContext()).init(listener, longListener,
                    Arrays.asList(category.getEmojis()), variantManager);
        }
        pager.addView(newView);
        return newView;
    }

    @Override
    public void destroyItem(ViewGroup pager, int position, Object view) {
        pager.removeView((View) view);
        if (view == recentEmojiGridView) {
            recentEmojiGridView = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    public int numberOfRecentEmojis() {
        return recentEmoji.getRecentEmojis().size();
    }

    public void invalidateRecentEmojis() {
        if (recentEmojiGridView != null) {
            recentEmojiGridView.invalidateEmojis();
        }
    }
}
