/*
 * Shows image files as cells, each a 250 by 250 center-cropped thumbnail with a spinner until it
 * loads, and reports a tapped Image to an ImageClickListener. onCreateViewHolder inflates a cell
 * and keeps the parent's Context, which bindItem needs for Picasso. onBindViewHolder casts the
 * holder and delegates to bindItem.
 */
package net.zalmetix.iquephoto.adapters;

import com.valsania.englishradio.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

import net.zalmetix.iquephoto.models.Image;

public class ImagesAdapter extends RecyclerView.Adapter {

    private List<Image> images;
    private ImageClickListener listener;
    /**
     * Set on each onCreateViewHolder call and read in bindItem; it is null until the first cell is
     * created.
     */
    private Context context;

    public ImagesAdapter(List<Image> images) {
        this.images = images;
    }

    private void onItemClicked(Image image, View view) {
        listener.onImageClicked(image);
    }

    /**
     * The click lambda holds the Image read here, so a tap reports the item from the last bind of
     * this holder.
     */
    public void bindItem(ViewHolder holder, int position) {
        final Image image = images.get(position);
        Picasso.with(context)
                .load("file://" + image.getPath())
                .resize(250, 250)
                .centerCrop()
                .into(holder.image, new Callback() {
                    @Override
                    public void onError() {

                    }

                    // The progress bar is hidden only on success; an error leaves it showing.
                    @Override
                    public void onSuccess() {
                        holder.progressBar.setVisibility(View.GONE);
                    }
                });

        // Only the image view takes the tap. onItemClicked calls the listener with no null check,
        // so setListener must be called before the user can tap.
        holder.image.setOnClickListener((view) -> onItemClicked(image, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        View v = LayoutInflater.from(context).inflate(R.layout.item_gallery_image, viewGroup, false);
        return new ViewHolder(v);
    }

    public void setListener(ImageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((ViewHolder) viewHolder, i);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gallery_image)
        ImageView image;

        @BindView(R.id.gallery_image_progress)
        ProgressBar progressBar;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    public interface ImageClickListener {
        void onImageClicked(Image image);
    }
}
