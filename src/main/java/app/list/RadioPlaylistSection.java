/*
 * Presents a radio's current playlist entry as a section of a sectioned RecyclerView, with no
 * header and at most one row. The row exists only when radio.playlistData is present and not
 * marked dummy. Binding fills air time, title, subtitle and description from that data. showAction
 * adds a button that reflects the player's status for this radio, and maximized reveals the
 * description. The button reports clicks through SectionListener.onHeaderActionClick.
 */
package app.list;

import com.valsania.englishradio.R;

import alarm.MusicPlayer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valsania.datastruct.RadioInfo;
import com.valsania.datastruct.RadioRss.RadioPlaylistData;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

public class RadioPlaylistSection extends Section {

    private RadioInfo radio = null;
    private SectionListener listener = null;
    private boolean showAction = false;
    private boolean maximized = false;

    public RadioPlaylistSection(RadioInfo radio, SectionListener listener) {
        super(SectionParameters.builder().itemResourceId(R.layout.item_radio_playlist).build());
        this.radio = radio;
        this.listener = listener;
    }

    @Override
    public int getContentItemsTotal() {
        RadioPlaylistData playlistData = radio.playlistData;
        // Example: null data, or data with dummy true, gives 0 rows, so nothing is bound.
        if (playlistData != null && playlistData.dummy == false) return 1;
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return (new PlaylistItemHolder(view));
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PlaylistItemHolder itemHolder = (PlaylistItemHolder) holder;

        // Same condition as getContentItemsTotal(). Without data, or with dummy data, the row is left as it was.
        if (radio.playlistData == null || radio.playlistData.dummy == true) return;

        //action button
        if (showAction) {
            itemHolder.actionButton.setVisibility(View.VISIBLE);
            // The status icon is used only while the player holds this radio's id in stream
            // playback mode; otherwise the button shows the loading icon. Status 2 selects the
            // playing icon, 3 the stream-paused icon, and 1 and 4 the loading icon; other values
            // keep the previous image.
            if (MusicPlayer.getUniqueId() == radio.radio_id && MusicPlayer.isStreamPlaybackMode()) {
                int stat = MusicPlayer.getStatus();
                if (stat == 2) {
                    itemHolder.actionButton.setImageResource(R.drawable.ic_player_status_playing);
                } else if (stat == 3) {
                    itemHolder.actionButton.setImageResource(R.drawable.ic_player_status_stream_paused);
                } else if (stat == 1) {
                    itemHolder.actionButton.setImageResource(R.drawable.ic_player_status_loading);
                } else if (stat == 4) {
                    itemHolder.actionButton.setImageResource(R.drawable.ic_player_status_loading);
                }
            } else {
                itemHolder.actionButton.setImageResource(R.drawable.ic_player_status_loading);
            }

        } else
            itemHolder.actionButton.setVisibility(View.GONE);

        // Set on every bind, even when the button is hidden.
        itemHolder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onHeaderActionClick();
                }
            }
        });

        itemHolder.timeView.setText(radio.playlistData.airTime);
        itemHolder.titleView.setText(radio.playlistData.airTitle);
        itemHolder.subtitleView.setText(radio.playlistData.airSubTitle);
        itemHolder.descView.setText(radio.playlistData.airDesc);
        // GONE keeps the row compact when it is not maximized.
        itemHolder.descView.setVisibility(maximized ? View.VISIBLE : View.GONE);

    }

    /**
     * Like setMaximized, this takes effect on the row's next bind.
     */
    public void setShowAction(boolean showAction) {
        this.showAction = showAction;

    }

    /**
     * Maximized rows also show the description. Takes effect on the next bind.
     */
    public void setMaximized(boolean maximized) {
        this.maximized = maximized;
    }

}
