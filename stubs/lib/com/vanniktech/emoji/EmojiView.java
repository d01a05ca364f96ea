// Stands in for vanniktech emoji's EmojiView (the tree uses a modified fork that the served 0.6.0
// does not fit): the keyboard panel, a pager of emoji pages above a bar of tabs. The fork lets a
// subclass put extra tabs and pages in front (getExtraEmojiTabsCount, addExtraTabs,
// createPagerAdapter) and keep the page last shown (getStartIndex/setStartIndex). Tabs, in order:
// the extra tabs, recent emojis, one per category, backspace.
package com.vanniktech.emoji;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.vanniktech.emoji.emoji.EmojiCategory;
import com.vanniktech.emoji.listeners.OnEmojiBackspaceClickListener;
import com.vanniktech.emoji.listeners.OnEmojiClickListener;
import com.vanniktech.emoji.listeners.OnEmojiLongClickListener;

public class EmojiView extends LinearLayout implements ViewPager.OnPageChangeListener {
    private static final int RECENT_ICON = 0x1F552;
    private static final int BACKSPACE_ICON = 0x232B;

    protected final int themeAccentColor;
    protected final int themeIconColor;
    protected final ImageButton[] emojiTabs;
    protected final EmojiPagerAdapter emojiPagerAdapter;
    protected OnEmojiBackspaceClickListener onEmojiBackspaceClickListener;
    protected int emojiTabLastSelectedIndex = -1;
    /** Number of tabs (and pages) a subclass puts in front of the recent-emoji tab. */
    protected final int extraTabsCount;

    private final int dividerColor;
    private OnEmojiClickListener onEmojiClickListener;

    public EmojiView(Context context, RecentEmoji recentEmoji, VariantEmoji variantEmoji, EmojiPopup.Builder builder) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.rgb(0xEC, 0xEF, 0xF1));
        themeIconColor = Color.rgb(0x8C, 0x8C, 0x8C);
        dividerColor = Color.rgb(0xD0, 0xD0, 0xD0);
        TypedValue value = new TypedValue();
        themeAccentColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                ? value.data : Color.rgb(0x00, 0x96, 0x88);

        extraTabsCount = getExtraEmojiTabsCount();

        final ViewPager emojisPager = new ViewPager(context);
        emojisPager.setId(View.generateViewId());
        addView(emojisPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
        addDivider(this);
        LinearLayout emojisTab = new LinearLayout(context);
        emojisTab.setOrientation(HORIZONTAL);
        addView(emojisTab, new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (44 * context.getResources().getDisplayMetrics().density)));

        // No long-click action: the built-in emojis have no variants to choose from.
        emojiPagerAdapter = createPagerAdapter(recentEmoji, variantEmoji, null, new OnEmojiClickListener() {
            @Override
            public void onEmojiClick(EmojiImageView imageView, com.vanniktech.emoji.emoji.Emoji emoji) {
                if (onEmojiClickListener != null) {
                    onEmojiClickListener.onEmojiClick(imageView, emoji);
                }
            }
        });

        EmojiCategory[] categories = EmojiManager.getInstance().getCategories();
        emojiTabs = new ImageButton[extraTabsCount + 1 + categories.length + 1];
        addExtraTabs(context, emojisTab, emojiTabs);
        emojiTabs[extraTabsCount] = addTab(context, emojisTab, new String(Character.toChars(RECENT_ICON)));
        for (int i = 0; i < categories.length; i++) {
            emojiTabs[extraTabsCount + 1 + i] = addTab(context, emojisTab, categories[i].getEmojis()[0].getUnicode());
        }
        emojiTabs[emojiTabs.length - 1] = addTab(context, emojisTab, new String(Character.toChars(BACKSPACE_ICON)));

        for (int i = 0; i < emojiTabs.length - 1; i++) {
            final int position = i;
            emojiTabs[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    emojisPager.setCurrentItem(position);
                }
            });
        }
        emojiTabs[emojiTabs.length - 1].setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEmojiBackspaceClickListener != null) {
                    onEmojiBackspaceClickListener.onEmojiBackspaceClick(v);
                }
            }
        });

        emojisPager.addOnPageChangeListener(this);
        emojisPager.setAdapter(emojiPagerAdapter);
        int startIndex = getStartIndex();
        emojisPager.setCurrentItem(startIndex);
        onPageSelected(startIndex);
    }

    private ImageButton addTab(Context context, ViewGroup tabsBar, String icon) {
        ImageButton tab = createTabButton(context, tabsBar, true);
        tab.setImageDrawable(new EmojiImageView.TextDrawable(icon));
        tabsBar.addView(tab);
        return tab;
    }

    /** A tab button of the bar, not yet added to it; tinted with the icon colour when asked. */
    protected ImageButton createTabButton(Context context, ViewGroup tabsBar, boolean tinted) {
        ImageButton button = new ImageButton(context);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setScaleType(ImageButton.ScaleType.FIT_CENTER);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        button.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
        if (tinted) {
            button.setColorFilter(themeIconColor, PorterDuff.Mode.SRC_IN);
        }
        return button;
    }

    /** Adds the line between the pages and the tab bar. */
    protected void addDivider(ViewGroup rootView) {
        View divider = new View(getContext());
        divider.setBackgroundColor(dividerColor);
        rootView.addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT,
                Math.max(1, (int) getContext().getResources().getDisplayMetrics().density)));
    }

    /** Number of extra tabs in front; called first, before the tabs and the adapter are made. */
    protected int getExtraEmojiTabsCount() {
        return 0;
    }

    /** Creates the extra tabs into tabs[0..getExtraEmojiTabsCount()-1]; true when it added any. */
    protected boolean addExtraTabs(Context context, ViewGroup tabsBar, ImageButton[] tabs) {
        return false;
    }

    protected EmojiPagerAdapter createPagerAdapter(RecentEmoji recentEmoji, VariantEmoji variantEmoji,
                                                   OnEmojiLongClickListener longClickListener,
                                                   OnEmojiClickListener clickListener) {
        return new EmojiPagerAdapter(recentEmoji, variantEmoji, longClickListener, clickListener);
    }

    /** The page shown first: the recent emojis when there are any, else the first category. */
    protected int getStartIndex() {
        return emojiPagerAdapter.numberOfRecentEmojis() > 0 ? extraTabsCount : extraTabsCount + 1;
    }

    /** Called by subclasses that keep the page last shown; this view starts afresh each time. */
    protected void setStartIndex(int index) {
    }

    public void setOnEmojiBackspaceClickListener(OnEmojiBackspaceClickListener listener) {
        this.onEmojiBackspaceClickListener = listener;
    }

    public void setOnEmojiClickListener(OnEmojiClickListener listener) {
        this.onEmojiClickListener = listener;
    }

    @Override
    public void onPageSelected(int i) {
        if (emojiTabLastSelectedIndex != i) {
            if (i == extraTabsCount) {
                emojiPagerAdapter.invalidateRecentEmojis();
            }
            if (emojiTabLastSelectedIndex >= 0 && emojiTabLastSelectedIndex < emojiTabs.length) {
                emojiTabs[emojiTabLastSelectedIndex].setSelected(false);
                emojiTabs[emojiTabLastSelectedIndex].setColorFilter(themeIconColor, PorterDuff.Mode.SRC_IN);
            }
            emojiTabs[i].setSelected(true);
            emojiTabs[i].setColorFilter(themeAccentColor, PorterDuff.Mode.SRC_IN);
            emojiTabLastSelectedIndex = i;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
