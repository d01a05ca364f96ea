/*
 * Shows tools as buttons, each with a text label and an icon above it, and reports a pressed
 * ToolItem to a ToolClickListener. onCreateViewHolder inflates each item and keeps the parent's
 * Context. bindItem uses that Context to resolve the tool's title and icon resource ids and
 * attaches the click handler.
 */
package net.zalmetix.iquephoto.adapters;

import com.valsania.englishradio.R;

import model.ToolItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class ToolsAdapter extends RecyclerView.Adapter {

    private List<ToolItem> tools;
    private ToolClickListener listener;
    private Context context;

    public ToolsAdapter(List<ToolItem> tools) {
        this.tools = tools;
    }

    private void onItemClicked(ToolItem toolItem, View view) {
        listener.onToolClicked(toolItem);
    }

    public void bindItem(ViewHolder holder, int position) {
        final ToolItem toolItem = tools.get(position);

        // getTitle returns a string resource id, which is resolved through the stored Context; an
        // unknown id makes getString throw.
        holder.button.setText(context.getResources().getString(toolItem.getTitle()));
        // The four arguments are left, top, right and bottom, so the icon sits above the label at
        // its intrinsic size. Passing null for the theme loads the drawable without theme
        // attributes.
        holder.button.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ResourcesCompat.getDrawable(context.getResources(), toolItem.getIcon(), null),
                null,
                null);

        // The listener is called with no null check, so setListener must come before any press.
        holder.button.setOnClickListener((view) -> onItemClicked(toolItem, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        View v = LayoutInflater.from(context).inflate(R.layout.item_tool, viewGroup, false);
        return new ViewHolder(v);
    }

    public void setListener(ToolClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return tools.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((ViewHolder) viewHolder, i);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tool_button)
        Button button;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    public interface ToolClickListener {
        void onToolClicked(ToolItem toolItem);
    }
}
