/*
 * Adapts a list of CodeItem objects for a spinner-style widget, inflating codeitem_dropdown_item
 * for both the closed view and the open list. The closed view from getView draws its title bold in
 * the font_bonus color whatever the item. getDropDownView highlights only the row whose code
 * equals the public selectedCode field and draws the other rows plain black. Both paths show the
 * item's icon through the shared image loader when iconURL is set and hide it otherwise.
 * selectedCode is read on each dropdown bind, so changing it affects rows bound afterwards.
 */
package activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsania.datastruct.CodeItem;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import java.util.ArrayList;

public class CodeItemDropdownAdapter extends ArrayAdapter {
    private ArrayList items;

    public CodeItemDropdownAdapter(Context context, ArrayList items) {
        super(context, R.layout.codeitem_dropdown_item, items);
        this.items = items;
    }

    @Override
    public CodeItem getItem(int position) {
        // Unchecked cast: an element that is not a CodeItem throws ClassCastException here.
        return (CodeItem) items.get(position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.codeitem_dropdown_item, null);
        }

        CodeItem item = getItem(position);
        TextView t = (TextView) view.findViewById(R.id.label);
        t.setText((CharSequence) item.title);
        // Both branches set color and typeface because a recycled convert view keeps the styling
        // of the row it last showed; without the else branch a reused highlighted row would stay
        // bold.
        if (item.code.equals(selectedCode)){
            ((TextView) view.findViewById(R.id.label)).setTextColor(getContext().getResources().getColor(R.color.font_bonus));
            t.setTypeface(Typeface.DEFAULT_BOLD);
        }
        else {
            t.setTextColor(Color.BLACK);
            t.setTypeface(Typeface.DEFAULT);

        }
        ImageView im=(ImageView)view.findViewById(R.id.icon);
        //load image
        if (!TextUtils.isEmpty(item.iconURL)){
            ERApplication.getServiceHub().imageLoader.displayImage(item.iconURL, im, R.drawable.loader);
            im.setVisibility(View.VISIBLE);
        }
        else{
            // GONE rather than INVISIBLE lets the label take the icon's space when there is no
            // URL.
            im.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Compared with each row's code in getDropDownView only; getView ignores it.
     */
    public String selectedCode = "";

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.codeitem_dropdown_item, null);
        }

        CodeItem item = getItem(position);
        if (item != null) {
            TextView t = (TextView) view.findViewById(R.id.label);
            t.setText((CharSequence) item.title);
            //always mark selected item
            ((TextView) view.findViewById(R.id.label)).setTextColor(getContext().getResources().getColor(R.color.font_bonus));
            t.setTypeface(Typeface.DEFAULT_BOLD);

            ImageView im = (ImageView) view.findViewById(R.id.icon);
            //load image
            if (!TextUtils.isEmpty(item.iconURL)) {
                ERApplication.getServiceHub().imageLoader.displayImage(item.iconURL, im, R.drawable.loader);
                im.setVisibility(View.VISIBLE);
            } else {
                im.setVisibility(View.GONE);
            }
        }


        return view;
    }

}
