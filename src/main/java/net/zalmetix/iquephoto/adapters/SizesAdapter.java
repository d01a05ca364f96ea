/*
 * Shows sizes, each drawn by a SizeDrawable that can render a selected state, and keeps one
 * position selected. A click moves selectedPosition and rebinds the old and new items. Binding the
 * selected item marks its drawable and reports the Size to the SizeClickListener.
 */
package net.zalmetix.iquephoto.adapters;

import com.valsania.englishradio.R;

import model.Size;

import drawable.SizeDrawable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class SizesAdapter extends RecyclerView.Adapter {

    private List<Size> sizes;
    private SizeClickListener listener;
    private int selectedPosition = 0;

    public SizesAdapter(List<Size> sizes) {
        this.sizes = sizes;
        // Starts in the middle: 5 sizes give position 2, 4 sizes also give 2, and an empty list
        // gives 0.
        selectedPosition = sizes.size() / 2;
    }

    /**
     * The position is read from the holder at click time. selectedPosition changes between the two
     * notifyItemChanged calls.
     */
    private void onItemClicked(ViewHolder holder, View view) {
        notifyItemChanged(selectedPosition);
        selectedPosition = holder.getAdapterPosition();
        notifyItemChanged(holder.getAdapterPosition());
    }

    public void bindItem(ViewHolder holder, int position) {
        final Size size = sizes.get(position);

        // A new SizeDrawable is made on every bind, and the casts below depend on it, since the
        // drawable they read back is the one set here.
        holder.sizeImageView.setImageDrawable(new SizeDrawable(size.getSize()));

        // The selected item reports itself to the listener whenever it is bound
        if (selectedPosition == holder.getAdapterPosition()) {
            listener.onSizeSelected(size);
            ((SizeDrawable) holder.sizeImageView.getDrawable()).setSelected(true);
        } else {
            ((SizeDrawable) holder.sizeImageView.getDrawable()).setSelected(false);
        }

        holder.sizeImageView.setOnClickListener(view -> onItemClicked(holder, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_size, viewGroup, false);
        return new ViewHolder(view);
    }

    public void setListener(SizeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return sizes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((ViewHolder) viewHolder, i);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.size_image)
        ImageView sizeImageView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface SizeClickListener {
        void onSizeSelected(Size size);
    }
}
