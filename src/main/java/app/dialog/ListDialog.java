package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valsania.englishradio.R;

/**
 * Action sheet at the bottom of the window: an optional title, the given items and a cancel
 * button. A picked item goes to the item listener; the listener closes the sheet itself.
 */
public class ListDialog extends BottomDialog {

    private final TextView titleView;
    private final ListView listView;
    private final TextView cancelView;

    public ListDialog(Context context, String[] items, View animateView) {
        super(context, animateView);
        View sheet = LayoutInflater.from(context).inflate(R.layout.dialog_list_sheet, rootView, false);
        rootView.addView(sheet);
        titleView = sheet.findViewById(R.id.dialog_title);
        listView = sheet.findViewById(R.id.dialog_list);
        cancelView = sheet.findViewById(R.id.dialog_cancel);
        listView.setAdapter(new ArrayAdapter<String>(context, R.layout.dialog_list_item, R.id.dialog_item_text, items));
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public ListDialog title(String title) {
        titleView.setText(title);
        return this;
    }

    public ListDialog setTitleVisible(boolean visible) {
        titleView.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ListDialog setCancelText(String text) {
        cancelView.setText(text);
        return this;
    }

    /** Whether back and a touch outside the sheet close it. */
    public ListDialog cancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    /** Whether a touch outside the sheet closes it. */
    public ListDialog setOutsideCancelable(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public ListDialog setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
        return this;
    }
}
