/*
 * Looks up the five views of a playlist row once per holder, so RadioPlaylistSection can bind them
 * without repeated findViewById calls.
 */
package app.list;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valsania.englishradio.R;

public class PlaylistItemHolder extends RecyclerView.ViewHolder {

    public final TextView timeView;
    public final ImageButton actionButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView descView;

    public PlaylistItemHolder(View view) {
        super(view);
        // These ids must exist in the row layout the section inflates; a missing id leaves the
        // field null.
        this.timeView = (TextView) view.findViewById(R.id.startTimeText);
        this.actionButton = (ImageButton) view.findViewById(R.id.actionButton);

        this.titleView = (TextView) view.findViewById(R.id.titleTextView);
        this.subtitleView = (TextView) view.findViewById(R.id.subTitleTextView);
        this.descView = (TextView) view.findViewById(R.id.descTextView);

    }

}
