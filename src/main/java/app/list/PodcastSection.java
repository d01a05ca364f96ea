/*
 * Supplies one titled group of podcasts to a sectioned RecyclerView adapter: a header with the
 * section title and one row per entry of section.podcastList. Each bind chooses between a
 * now-playing look, used when the podcast's product id matches the player's current id and
 * mediaType is 1, and a library look that shows artwork and a download state. Text then follows
 * displayMode, and three click listeners forward the section and the row position to the
 * SectionListener. context is used only to ask whether a podcast's media is already downloaded.
 */
package app.list;

import com.valsania.englishradio.R;

import alarm.MusicPlayer;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valsania.datastruct.RadioRss.RssPodcast;
import com.valsania.datastruct.RadioRss.RssSection;
import com.valsania.englishradio.ERApplication;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import app.text.HtmlUtils;

public class PodcastSection extends Section {

    private Context context;
    private RssSection section;
    private SectionListener listener = null;
    private int viewType = 0;
    private int displayMode = 0;

    public PodcastSection(Context context, int viewType, RssSection section, int displayMode, SectionListener listener) {
        // Header and item layouts are fixed; the library inflates them and passes the views to
        // getHeaderViewHolder and getItemViewHolder.
        super(SectionParameters.builder().itemResourceId(R.layout.item_podcast).headerResourceId(R.layout.item_podcast_header).build());
        this.context = context;
        this.viewType = viewType;
        this.section = section;
        this.displayMode = displayMode;
        this.listener = listener;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        try {
            // A holder of another type throws here; the exception is printed and the header stays
            // unset.
            SectionHeaderHolder headerHolder = (SectionHeaderHolder) holder;
            headerHolder.titleView.setText(section.sectionTitle);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public int getContentItemsTotal() {
        // The row count follows the list size, so the adapter must be notified after the list
        // changes.
        return section.podcastList.size();
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new SectionHeaderHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new AppViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final AppViewHolder itemHolder = (AppViewHolder) holder;
        RssPodcast po = section.podcastList.get(position);

        // Hidden first, so that only the status-2 branch below shows it again on a recycled row.
        itemHolder.progressBar.setVisibility(View.GONE);

        //status button
        if (po.product.productId == MusicPlayer.getUniqueId() && MusicPlayer.mediaType == 1) {
            // INVISIBLE keeps the icon's space, so the row layout does not shift between the two
            // looks.
            itemHolder.iconView.setVisibility(View.INVISIBLE);
            itemHolder.menuButton.setVisibility(View.VISIBLE);
            itemHolder.favoriteButton.setVisibility(View.VISIBLE);
            itemHolder.favoriteButton.setImageResource(R.drawable.ic_podcast_playing);


            // Status 2 selects the playing icon, 3 the paused icon, and 1 and 4 the loading icon;
            // any other value leaves the previous image.
            int stat = MusicPlayer.getStatus();
            if (stat == 2) {
                itemHolder.menuButton.setImageResource(R.drawable.ic_player_status_playing);
            } else if (stat == 3) {
                itemHolder.menuButton.setImageResource(R.drawable.ic_player_status_paused);
            } else if (stat == 1) {
                itemHolder.menuButton.setImageResource(R.drawable.ic_player_status_loading);
            } else if (stat == 4) {
                itemHolder.menuButton.setImageResource(R.drawable.ic_player_status_loading);
            }
        } else {

            //image url
            if (!TextUtils.isEmpty(po.image_url)) {
                // itemId still holds the podcast this holder showed last, because it is updated
                // only after this block. Example: a holder that showed podcast 7 and is bound to 7
                // again passes 0, so a refresh does not flash the placeholder; bound to 9, it
                // passes the placeholder.
                int mpId = po.podcast_id != itemHolder.itemId ? R.drawable.ic_podcast_placeholder : 0;

                ERApplication.getServiceHub().imageLoader.displayImage(po.image_url, itemHolder.iconView, mpId);
            } else {
                itemHolder.iconView.setImageResource(R.drawable.ic_podcast_default);
            }
            itemHolder.iconView.setVisibility(View.VISIBLE);
            itemHolder.menuButton.setVisibility(View.INVISIBLE);
            // Status 2 swaps the favorite button for the progress bar; status 1 shows a
            // downloading icon; any other status shows a download icon only when the media is not
            // yet on the device.
            if (po.status == 2) {
                itemHolder.progressBar.setVisibility(View.VISIBLE);
                itemHolder.favoriteButton.setVisibility(View.GONE);
            } else if (po.status == 1) {
                itemHolder.favoriteButton.setVisibility(View.VISIBLE);
                itemHolder.favoriteButton.setImageResource(R.drawable.ic_podcast_downloading);
            } else {

                if (!po.mediaDownloaded(context)) {
                    itemHolder.favoriteButton.setVisibility(View.VISIBLE);
                    itemHolder.favoriteButton.setImageResource(R.drawable.ic_podcast_download);
                } else {
                    itemHolder.favoriteButton.setVisibility(View.GONE);
                }

            }
        }

        itemHolder.itemId = po.podcast_id;

        // Mode 0 shows the feed title over the episode title; modes 1 and 2 show the episode title
        // with its report date and description, and only mode 1 renders HTML descriptions. Any
        // other mode leaves the texts from the previous binding.
        if (displayMode == 0) {
            itemHolder.titleView.setText(po.rssTitle);
            itemHolder.detailView.setText(po.podTitle);
            itemHolder.subtitleView.setVisibility(View.GONE);
        } else if (displayMode == 1) {
            itemHolder.titleView.setText(po.podTitle);
            itemHolder.subtitleView.setText(po.reportDate);
            itemHolder.subtitleView.setVisibility(View.VISIBLE);

            if (HtmlUtils.isHtml(po.podDesc)) {
                itemHolder.detailView.setText(HtmlUtils.fromHtml(po.podDesc));
            } else
                itemHolder.detailView.setText(po.podDesc);
        } else if (displayMode == 2) {

            itemHolder.titleView.setText(po.podTitle);
            itemHolder.subtitleView.setText(po.reportDate);
            itemHolder.subtitleView.setVisibility(View.VISIBLE);
            itemHolder.detailView.setText(po.podDesc);
            // Runs after the status block, so in mode 2 the artwork is hidden in both looks.
            itemHolder.iconView.setVisibility(View.INVISIBLE);
        }

        // Listeners are replaced on every bind so they carry this row's position and the current
        // section.
        itemHolder.menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The press animation runs whether or not a listener is set.
                ERApplication.getServiceHub().imageLoader.startViewAnimation(view);

                if (listener != null) {
                    listener.onPlayClick(section, position);
                }
            }
        });

        itemHolder.favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ERApplication.getServiceHub().imageLoader.startViewAnimation(view);
                if (listener != null) {
                    listener.onDownloadClick(section, position);
                }
            }
        });

        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {
                    listener.onItemClick(section, position);
                }
            }
        });
    }
}
