/*
 * Shows overlays as items with a title and a Picasso-loaded picture, and keeps one item selected,
 * marked by a visible overlaySelected view. Selection lives only in selectedPosition. A click
 * moves it and asks RecyclerView to rebind the old and new items. When bindItem binds the selected
 * item, it shows the marker and reports that overlay to the OverlayClickListener.
 */
package net.zalmetix.iquephoto.adapters;

import com.valsania.englishradio.R;

import model.Overlay;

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

public class OverlaysAdapter extends RecyclerView.Adapter {

    private List<Overlay> overlays;
    private OverlayClickListener listener;
    private Context context;
    /**
     * Starts at 0, so the first overlay is selected and reported on its first bind; setListener
     * must come before that bind, or the call in bindItem meets a null listener.
     */
    private int selectedPosition = 0;

    public OverlaysAdapter(List<Overlay> overlays) {
        this.overlays = overlays;
    }

    /**
     * selectedPosition changes between the two notifyItemChanged calls, so the old position goes first
     * and the new one second.
     */
    private void onItemClicked(int position, View view) {
        notifyItemChanged(selectedPosition);
        selectedPosition = position;
        // Example: with item 0 selected, a click on item 3 rebinds item 0, which hides its marker,
        // and then item 3, which shows its marker and reports overlay 3.
        notifyItemChanged(selectedPosition);
    }

    public void bindItem(ViewHolder holder, int position) {
        final Overlay overlay = overlays.get(position);

        holder.title.setText(overlay.getTitle());
        Picasso.with(context)
                .load(overlay.getImage())
                .fit()
                .centerCrop()
                .noFade()
                .into(holder.image);

        // The selected item reports itself to the listener whenever it is bound
        if (selectedPosition == position) {
            listener.onOverlaySelected(overlay);
            holder.overlaySelected.setVisibility(View.VISIBLE);
        } else {
            holder.overlaySelected.setVisibility(View.GONE);
        }

        // The lambda keeps the position this bind received, so the click uses that index until the
        // item is bound again.
        holder.image.setOnClickListener((view) -> onItemClicked(position, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        View v = LayoutInflater.from(context).inflate(R.layout.item_overlay, viewGroup, false);
        return new ViewHolder(v);
    }

    public void setListener(OverlayClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return overlays.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((ViewHolder) viewHolder, i);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.overlay_title)
        TextView title;
        @BindView(R.id.overlay_image)
        ImageView image;
        @BindView(R.id.overlay_selected)
        ImageView overlaySelected;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    public interface OverlayClickListener {
        void onOverlaySelected(Overlay overlay);
    }
}
