/*
 * Shows sticker sets as rows with a title and a cover picture, and passes a tapped StickerSet to a
 * StickerSetClickListener. onCreateViewHolder inflates a row and records the parent's Context.
 * onBindViewHolder casts the holder and calls bindItem, which uses that Context for Picasso and
 * attaches the click handler to the whole row.
 */
package net.zalmetix.iquephoto.adapters;

import com.valsania.englishradio.R;

import model.StickerSet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.List;

public class StickerSetAdapter extends RecyclerView.Adapter {

    private List<StickerSet> stickerSets;
    private StickerSetClickListener listener;
    /**
     * Assigned in onCreateViewHolder and read by bindItem, so it is null until the first row is
     * created.
     */
    private Context context;

    public StickerSetAdapter(List<StickerSet> stickerSets) {
        this.stickerSets = stickerSets;
    }

    private void onItemClicked(StickerSet stickerSet, View view) {
        listener.onStickerSetClicked(stickerSet);
    }

    public void bindItem(ViewHolder holder, int position) {
        final StickerSet stickerSet = stickerSets.get(position);

        holder.title.setText(stickerSet.getTitle());
        // fit sizes the picture to the ImageView's measured bounds, and noFade drops Picasso's
        // fade-in, so a recycled row shows its new cover without an animation.
        Picasso.with(context)
                .load(stickerSet.getImage())
                .fit()
                .centerCrop()
                .noFade()
                .into(holder.image);

        // The whole row takes the tap. The listener is called without a null check, so setListener
        // must come first.
        holder.itemView.setOnClickListener((view) -> onItemClicked(stickerSet, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        View v = LayoutInflater.from(context).inflate(R.layout.item_sticker_set, viewGroup, false);
        return new ViewHolder(v);
    }

    public void setListener(StickerSetClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return stickerSets.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((ViewHolder) viewHolder, i);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sticker_set_title)
        TextView title;
        @BindView(R.id.sticker_set_image)
        ImageView image;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    public interface StickerSetClickListener {
        void onStickerSetClicked(StickerSet stickerSet);
    }

}
