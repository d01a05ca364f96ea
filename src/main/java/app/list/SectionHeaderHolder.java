/*
 * Caches the title TextView of a section header row, which PodcastSection fills with the section's
 * title.
 */
package app.list;

import com.valsania.englishradio.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class SectionHeaderHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;

    public SectionHeaderHolder(View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(R.id.tv_section_header);
    }

}
