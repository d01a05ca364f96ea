/*
 * Binds one list row's child views once at construction, so an adapter can fill the row through
 * public fields without repeated lookups.
 */
package app.list;

import android.view.View;
import com.valsania.englishradio.R;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class AppViewHolder extends RecyclerView.ViewHolder {

    /**
     * Shadows the superclass itemView field with the same root view.
     */
    public final View itemView;

    public final ImageView iconView;
    public final ImageButton menuButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final ImageButton favoriteButton;
    public final ProgressBar progressBar;
    /**
     * Set by callers to tie the row to a data item; it is not set here.
     */
    public long itemId;

    public AppViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        // findViewById returns null when the row layout lacks this id.
        iconView = itemView.findViewById(R.id.iv_icon);
        menuButton = itemView.findViewById(R.id.ibMenuExpand);
        titleView = itemView.findViewById(R.id.tvTitle);
        subtitleView = itemView.findViewById(R.id.tvSubtitle);
        detailView = itemView.findViewById(R.id.tvDetail);
        favoriteButton = itemView.findViewById(R.id.ibFavorite);
        progressBar = itemView.findViewById(R.id.pbarProgress);
    }


}
