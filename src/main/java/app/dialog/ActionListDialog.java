package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.valsania.englishradio.R;

import java.util.ArrayList;

import app.model.NamedCount;

/**
 * List of actions in the middle of the window, under a title and an optional text. Each action is
 * a name, with an image (drawable or colour resource) when the item carries one. A picked action
 * goes to the item listener; the listener closes the dialog itself.
 */
public class ActionListDialog extends CenterDialog {

    private final ListView listView;

    public ActionListDialog(Context context, String[] items) {
        this(context, toItems(items));
    }

    public ActionListDialog(Context context, final ArrayList<NamedCount> items) {
        super(context);
        buttonBar.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
        listView = new ListView(context);
        body.addView(listView);
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = convertView != null ? convertView
                        : LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_list_item, parent, false);
                NamedCount item = items.get(position);
                ((TextView) row.findViewById(R.id.dialog_item_text)).setText(item.name);
                ImageView icon = row.findViewById(R.id.dialog_item_icon);
                icon.setVisibility(item.count != 0 ? View.VISIBLE : View.GONE);
                if (item.count != 0) {
                    icon.setImageResource(item.count);
                }
                return row;
            }
        });
    }

    private static ArrayList<NamedCount> toItems(String[] names) {
        ArrayList<NamedCount> items = new ArrayList<>();
        for (String name : names) {
            items.add(new NamedCount(name, 0));
        }
        return items;
    }

    public ActionListDialog title(String title) {
        titleView.setText(title);
        titleView.setVisibility(title != null ? View.VISIBLE : View.GONE);
        return this;
    }

    public ActionListDialog content(String content) {
        textView.setText(content);
        textView.setVisibility(content != null ? View.VISIBLE : View.GONE);
        return this;
    }

    /** Whether back and a touch outside the list close it. */
    public ActionListDialog cancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    /** Animates the rows as they are laid out; null for none. */
    public ActionListDialog withAnimation(LayoutAnimationController animation) {
        listView.setLayoutAnimation(animation);
        return this;
    }

    public ActionListDialog setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
        return this;
    }

    /** Applies a style resource to the dialog window (its enter/exit animations). */
    public ActionListDialog setStyle(int styleResId) {
        if (getWindow() != null)
            getWindow().setWindowAnimations(styleResId);
        return this;
    }
}
