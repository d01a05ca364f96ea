/*
 * Shows stickers as image cells that Picasso loads from resource ids, and reports a tapped Sticker
 * to a StickerClickListener. onCreateViewHolder inflates each cell and keeps the parent's Context
 * for bindItem, which onBindViewHolder calls after casting the holder.
 */
package net.zalmetix.iquephoto.adapters;

import com.valsania.englishradio.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.List;

import net.zalmetix.iquephoto.models.Sticker;

public class StickersAdapter extends RecyclerView.Adapter {

    private List<Sticker> stickers;
    private StickerClickListener listener;
    private Context context;

    public StickersAdapter(List<Sticker> stickers) {
        this.stickers = stickers;
    }

    /**
     * There is no null check on listener, so setListener has to run before the first tap; the view
     * argument is ignored.
     */
    private void onItemClicked(Sticker sticker, View view) {
        listener.onStickerClicked(sticker);
    }

    public void bindItem(ViewHolder holder, int position) {
        final Sticker sticker = stickers.get(position);

        // getResId goes to Picasso's int overload of load, which takes a drawable resource id. fit
        // waits for the view's size and center-crops into it, with no fade.
        Picasso.with(context)
                .load(sticker.getResId())
                .fit()
                .centerCrop()
                .noFade()
                .into(holder.sticker);

        // Only the image view is clickable, and the lambda keeps the Sticker read in this bind.
        holder.sticker.setOnClickListener((view) -> onItemClicked(sticker, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        View v = LayoutInflater.from(context).inflate(R.layout.item_sticker, viewGroup, false);
        return new ViewHolder(v);
    }

    public void setListener(StickerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((ViewHolder) viewHolder, i);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sticker_image)
        ImageView sticker;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    public interface StickerClickListener {
        void onStickerClicked(Sticker sticker);
    }
}
