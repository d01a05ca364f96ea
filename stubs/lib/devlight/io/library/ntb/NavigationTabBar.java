// Stands in for NavigationTabBar (devlight.io.library.ntb, not served): a row of titled tabs
// tied to a ViewPager. Tapping a tab turns the pager; turning the pager selects the tab; the
// listener hears the start and end of each selection. Badges are not drawn, so the badge margin
// is 0.
package devlight.io.library.ntb;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class NavigationTabBar extends LinearLayout {

    public interface OnTabBarSelectedIndexListener {
        void onStartTabSelected(Model model, int index);

        void onEndTabSelected(Model model, int index);
    }

    public static class Model {
        private final Drawable icon;
        private final int color;
        private final String title;

        Model(Builder builder) {
            this.icon = builder.icon;
            this.color = builder.color;
            this.title = builder.title;
        }

        public Drawable getIcon() {
            return icon;
        }

        public int getColor() {
            return color;
        }

        public String getTitle() {
            return title;
        }

        public static class Builder {
            private final Drawable icon;
            private final int color;
            private String title = "";

            public Builder(Drawable icon, int color) {
                this.icon = icon;
                this.color = color;
            }

            public Builder title(String title) {
                this.title = title;
                return this;
            }

            public Model build() {
                return new Model(this);
            }
        }
    }

    private static final int INACTIVE_COLOR = Color.GRAY;

    private final List<Model> models = new ArrayList<>();
    private final List<TextView> tabViews = new ArrayList<>();
    private ViewPager viewPager;
    private OnTabBarSelectedIndexListener listener;
    private int modelIndex = -1;

    public NavigationTabBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public NavigationTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public NavigationTabBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public void setModels(List<Model> newModels) {
        models.clear();
        models.addAll(newModels);
        removeAllViews();
        tabViews.clear();
        for (int i = 0; i < models.size(); i++) {
            final int index = i;
            Model model = models.get(i);
            TextView tab = new TextView(getContext());
            // Titles always show here, while the library draws them only when titles are turned on
            // for the bar.
            tab.setText(model.getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setCompoundDrawablesWithIntrinsicBounds(null, model.getIcon(), null, null);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setModelIndex(index);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            tabViews.add(tab);
        }
        int selected = modelIndex;
        modelIndex = -1;
        if (selected >= 0 && selected < models.size()) markSelected(selected);
    }

    public List<Model> getModels() {
        return models;
    }

    public void setViewPager(ViewPager pager, int index) {
        this.viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != modelIndex) select(position);
            }
        });
        setModelIndex(index);
    }

    public void setModelIndex(int index) {
        if (index < 0 || index >= models.size()) return;
        if (viewPager != null && viewPager.getCurrentItem() != index) {
            // the pager's page listener finishes the selection
            viewPager.setCurrentItem(index, true);
            if (modelIndex == index) return;
        }
        if (index != modelIndex) select(index);
    }

    public int getModelIndex() {
        return modelIndex;
    }

    public float getBadgeMargin() {
        return 0f;
    }

    public void setOnTabBarSelectedIndexListener(OnTabBarSelectedIndexListener listener) {
        this.listener = listener;
    }

    private void select(int index) {
        Model model = models.get(index);
        if (listener != null) listener.onStartTabSelected(model, index);
        markSelected(index);
        // Both callbacks fire back to back here, while the library calls onEndTabSelected only
        // when its selection animation ends.
        if (listener != null) listener.onEndTabSelected(model, index);
    }

    private void markSelected(int index) {
        modelIndex = index;
        for (int i = 0; i < tabViews.size(); i++) {
            tabViews.get(i).setTextColor(i == index ? models.get(i).getColor() : INACTIVE_COLOR);
        }
    }
}
