// Stands in for PickerView (top.defaults.view, com.github.duanhong169:picker-view, not served): a
// scrolling wheel of items built on the platform NumberPicker. Each item shows its getText();
// the listener hears the item that becomes selected, by scrolling or by setSelectedItemPosition.
package top.defaults.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class PickerView extends NumberPicker {

    public interface PickerItem {
        String getText();
    }

    public interface OnItemSelectedListener<T extends PickerItem> {
        void onItemSelected(T item);
    }

    private final List<PickerItem> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    private int selectedItemPosition = -1;

    public PickerView(Context context) {
        super(context);
        init();
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setWrapSelectorWheel(false);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                notifySelected(newVal);
            }
        });
    }

    public <T extends PickerItem> void setItems(List<T> newItems, OnItemSelectedListener<T> listener) {
        this.items.clear();
        if (newItems != null) this.items.addAll(newItems);
        this.listener = listener;
        this.selectedItemPosition = -1;

        String[] labels = new String[Math.max(1, items.size())];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            labels[i] = items.get(i).getText();
        }
        // the displayed values must never be shorter than the range, so clear them first
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setValue(0);
    }

    public void setSelectedItemPosition(int position) {
        if (position < 0 || position >= items.size()) return;
        setValue(position);
        notifySelected(position);
    }

    public int getSelectedItemPosition() {
        return getValue();
    }

    @SuppressWarnings("unchecked")
    private void notifySelected(int position) {
        if (position == selectedItemPosition || position < 0 || position >= items.size()) return;
        selectedItemPosition = position;
        if (listener != null) listener.onItemSelected(items.get(position));
    }
}
