/*
 * Shows CodeItem titles in a spinner using the platform's stock spinner layouts, forcing black
 * text in both the closed view and the dropdown rows.
 */
package activity;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valsania.datastruct.CodeItem;

import java.util.ArrayList;

public class CodeItemSpinnerAdapter extends ArrayAdapter {
    private ArrayList items;
    private Activity activity;

    public CodeItemSpinnerAdapter(Activity activity, ArrayList items) {
        super(activity, android.R.layout.simple_spinner_dropdown_item, items);
        this.items = items;
        this.activity = activity;
    }

    @Override
    public CodeItem getItem(int position) {
        return (CodeItem) items.get(position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup viewGroup) {
        // The base ArrayAdapter inflates the simple_spinner_dropdown_item layout given to the
        // constructor; its text is then replaced with the title instead of the item's toString,
        // and the cast relies on that layout's root being a TextView.
        View v = super.getView(position, convertView, viewGroup);
        TextView textView = (TextView) v;
        textView.setTextColor(Color.BLACK);
        textView.setText(((CodeItem) items.get(position)).title);

        return v;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        View row = convertView;
        if (row == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            // The closed view uses simple_spinner_item, inflated through the activity passed in,
            // and finds its text by android.R.id.text1.
            row = inflater.inflate(android.R.layout.simple_spinner_item, null);
        }

        TextView textView = (TextView) row.findViewById(android.R.id.text1);
        textView.setTextColor(Color.BLACK);
        textView.setText(((CodeItem) items.get(position)).title);
        return row;
    }
}
