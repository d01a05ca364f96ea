// Stands in for DayPickerLibrary's DayPickerView (com.github.informramiz.daypickerlibrary, not
// served): seven day buttons, Sunday (0) to Saturday (6), that are toggled by tapping. Without
// multi-selection (the layout attribute isMultiSelectionAllowed, false by default when inflated)
// selecting one day clears the others.
package com.github.informramiz.daypickerlibrary.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;

/**
 * Builds one row of seven round day labels, Sunday at index 0, each showing the first letter of
 * the default locale's short weekday name; a tap flips a label's state and setDaySelected sets it,
 * then the label is redrawn as a filled or outlined circle and, unless multi-selection is on,
 * every other selected label is cleared. Built from a Context alone, multi-selection stays on.
 * getSelectedDays reads the flags back.
 */
public class DayPickerView extends FrameLayout implements View.OnClickListener {

    public static final int TOTAL_DAYS = 7;

    private static final int SELECTED_COLOR = Color.rgb(0x3F, 0x51, 0xB5);

    private boolean isMultiSelectionAllowed = true;
    private final TextView[] dayViews = new TextView[TOTAL_DAYS];

    public DayPickerView(Context context) {
        super(context);
        init();
    }

    public DayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        isMultiSelectionAllowed = false;
        if (attrs != null) {
            // read by name: the app namespace may be res-auto or the package's own
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("isMultiSelectionAllowed".equals(attrs.getAttributeName(i))) {
                    isMultiSelectionAllowed = attrs.getAttributeBooleanValue(i, false);
                }
            }
        }
        init();
    }

    private void init() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Calendar.SUNDAY is 1 in the symbol array, so day i uses index i + 1
        String[] names = new DateFormatSymbols().getShortWeekdays();
        for (int i = 0; i < TOTAL_DAYS; i++) {
            TextView day = new TextView(getContext());
            String name = names[i + 1];
            day.setText(name.isEmpty() ? name : name.substring(0, 1));
            day.setGravity(Gravity.CENTER);
            day.setOnClickListener(this);
            dayViews[i] = day;
            updateLook(day);
            row.addView(day, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onClick(View v) {
        v.setSelected(!v.isSelected());
        updateLook(v);
        decideOtherViewsSelection(v);
    }

    public void setDaySelected(int day, boolean isSelected) {
        dayViews[day].setSelected(isSelected);
        updateLook(dayViews[day]);
        decideOtherViewsSelection(dayViews[day]);
    }

    /** Seven flags, Sunday (0) to Saturday (6), true for the selected days. */
    public boolean[] getSelectedDays() {
        boolean[] selected = new boolean[TOTAL_DAYS];
        for (int i = 0; i < TOTAL_DAYS; i++) {
            selected[i] = dayViews[i].isSelected();
        }
        return selected;
    }

    private void decideOtherViewsSelection(View viewToIgnore) {
        if (isMultiSelectionAllowed) return;
        for (TextView day : dayViews) {
            if (day != viewToIgnore && day.isSelected()) {
                day.setSelected(false);
                updateLook(day);
            }
        }
    }

    private static void updateLook(View v) {
        TextView day = (TextView) v;
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        if (day.isSelected()) {
            circle.setColor(SELECTED_COLOR);
            day.setTextColor(Color.WHITE);
        } else {
            circle.setColor(Color.TRANSPARENT);
            circle.setStroke(2, SELECTED_COLOR);
            day.setTextColor(SELECTED_COLOR);
        }
        day.setBackground(circle);
    }
}
