/*
 * Shows albums as rows, each with a cropped cover image, a title that includes the image count,
 * and a spinner; a clicked album is passed to an AlbumClickListener. onCreateViewHolder inflates a
 * row and stores the Context that bindItem later hands to Picasso, so binding relies on a row
 * having been created first. onBindViewHolder casts the holder and forwards to bindItem, which
 * loads the album's first image from disk and wires the row click.
 */
package net.zalmetix.iquephoto.adapters;

import com.valsania.englishradio.R;

import model.LogUtil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ImageAlbumsAdapter extends RecyclerView.Adapter {

    private List<LogUtil> albums;
    private AlbumClickListener listener;
    private Context context;

    public ImageAlbumsAdapter(List<LogUtil> albums) {
        this.albums = albums;
    }

    /**
     * Calls the listener without a null check, so setListener must run before any row can be
     * clicked; the view argument is not used.
     */
    private void onItemClicked(LogUtil album, View view) {
        listener.onAlbumClicked(album);
    }

    public void bindItem(ViewHolder holder, int position) {
        final LogUtil image = albums.get(position);

        Picasso.with(context)
              .load("file://" + image.getImages().get(0).getPath())
              .resize(250, 250)
              .centerCrop()
              .into(holder.folderImage, new Callback() {
                  @Override
                  public void onError() {

                  }

                  // The progress bar is hidden only on success; an error leaves it as it is.
                  @Override
                  public void onSuccess() {
                      holder.progressBar.setVisibility(View.GONE);
                  }
              });

        // For an album named Camera holding 12 images, the title reads Camera (12).
        holder.title.setText(image.getName() + " (" + String.valueOf(image.getImages().size()) + ")");

        holder.itemView.setOnClickListener((view) -> onItemClicked(image, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        View v = LayoutInflater.from(context).inflate(R.layout.item_gallery_album, viewGroup, false);
        return new ViewHolder(v);
    }

    public void setListener(AlbumClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((ViewHolder) viewHolder, i);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.album_title)
        TextView title;
        @BindView(R.id.album_folder_image)
        ImageView folderImage;

        @BindView(R.id.album_progress)
        ProgressBar progressBar;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    public interface AlbumClickListener {
        void onAlbumClicked(LogUtil album);
    }

}
