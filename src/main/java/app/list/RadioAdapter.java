/*
 * Binds RadioInfo entries to rows of the fixed item_radio_row layout, reusing recycled rows
 * through a holder stored in the view's tag. Each row shows the title, program info, an optional
 * language tag, the station image, a star-rating image that AppUtils chooses from the rate, and a
 * live listener count when enabled. Exceptions during binding are caught and the row is returned
 * as it is.
 */
package app.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsania.datastruct.RadioInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import java.util.ArrayList;

import app.core.AppConfig;
import app.util.AppUtils;

public class RadioAdapter extends ArrayAdapter {

    private final Context context;
    private ArrayList radios;


    public RadioAdapter(Context context, ArrayList radios) {
        super(context, R.layout.item_radio_row, radios);
        this.context = context;
        this.radios = radios;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Views are looked up only on inflation; recycled rows reuse the holder from their
            // tag.
            if (rowView == null) {
                rowView = inflater.inflate(R.layout.item_radio_row, parent, false);
                RadioViewHolder viewHolder = new RadioViewHolder();

                viewHolder.titleView = rowView.findViewById(R.id.titleText);
                viewHolder.infoView = rowView.findViewById(R.id.infoText);
                viewHolder.languageView = rowView.findViewById(R.id.languageView);
                viewHolder.imageView = rowView.findViewById(R.id.imageView);
                viewHolder.rateView = rowView.findViewById(R.id.rateView);
                viewHolder.liveIconView = rowView.findViewById(R.id.liveIconView);
                viewHolder.listenerCountView = rowView.findViewById(R.id.listenerCountView);
                rowView.setTag(viewHolder);

            }

            RadioViewHolder holder = (RadioViewHolder) rowView.getTag();

            // With a null list the holder's views keep whatever they showed before.
            if (radios != null) {
                RadioInfo ri = (RadioInfo) radios.get(position);
                holder.titleView.setText(ri.title);
                holder.infoView.setText(ri.programinfo);

                // GONE rather than INVISIBLE, so an empty language takes no space in the row.
                if (!TextUtils.isEmpty(ri.language)) {
                    holder.languageView.setText(ri.language);
                    holder.languageView.setVisibility(View.VISIBLE);
                } else {
                    holder.languageView.setVisibility(View.GONE);
                }


                ERApplication.getServiceHub().imageLoader.displayImage(ri.img_url, holder.imageView);
                holder.rateView.setImageResource(AppUtils.starRatingImage(ri.rate));


                // Both tests must pass. Example: listen_user_cnt 12 with showListenerCount true
                // shows the icon and "12"; a count of 0, or the setting turned off, hides both
                // views.
                if (ri.listen_user_cnt > 0 && AppConfig.showListenerCount) {
                    holder.liveIconView.setVisibility(View.VISIBLE);
                    holder.listenerCountView.setVisibility(View.VISIBLE);
                    holder.listenerCountView.setText(String.valueOf(ri.listen_user_cnt));

                } else {
                    holder.liveIconView.setVisibility(View.GONE);
                    holder.listenerCountView.setVisibility(View.GONE);
                    // The text is cleared as well as hidden, so a recycled row never carries an
                    // old count.
                    holder.listenerCountView.setText("");
                }


            }


            return rowView;
        } catch (Exception ex) {

        }
        return rowView;

    }

    /**
     * Per-row cache of the seven child views.
     */
    private class RadioViewHolder {
        public TextView titleView;
        public TextView infoView;
        public TextView languageView;
        public ImageView imageView;
        public ImageView rateView;
        public ImageView liveIconView;
        public TextView listenerCountView;
    }

}
