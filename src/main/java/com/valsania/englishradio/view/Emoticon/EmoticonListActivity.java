/*
 * Shows the emoticons stored locally for the category given in the "category_id" extra, as a GIF
 * grid. Tapping the title renames the category through a dialog. OnClickDelete toggles an editing
 * flag on every grid item, and onItemAction deletes one emoticon at the given position, then sends
 * an app broadcast so other screens can reload. Grid positions equal indexes into emoticons, and
 * every change has to keep the two lists aligned.
 */
package com.valsania.englishradio.view.Emoticon;

import alarm.BroadcastHelper;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.valsania.datastruct.Emoticon;
import com.valsania.datastruct.EmoticonCategory;
import com.valsania.datastruct.GridItem;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import java.util.ArrayList;

import activity.ItemActionListener;
import activity.SelectableGridAdapter;
import app.base.ListViewActivity;

import mehdi.sakout.fancybuttons.FancyButton;

public class EmoticonListActivity extends ListViewActivity implements ItemActionListener {
    private ArrayList emoticons;
    private ArrayList gridItems;
    protected SelectableGridAdapter gridAdapter;
    private String categoryId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_emoticon_list);

        this.initListView(R.id.xlvwList);
        xListView.setPullLoadEnable(false);
        xListView.setPullRefreshEnable(false);

        // If no category row matches this id, the title keeps its layout default, but the
        // emoticons are still loaded.
        this.categoryId = this.getIntent().getStringExtra("category_id");
        EmoticonCategory category = ERApplication.getServiceHub().chatDb.getEmoticonCategory(this.categoryId);
        if(category!=null) {
            TextView txvCategoryTitle = (TextView) findViewById(R.id.txvCategoryTitle);
            txvCategoryTitle.setText(category.category_nm);
        }

        emoticons = new ArrayList();
        gridItems = new ArrayList();
        ERApplication.getServiceHub().chatDb.loadEmoticons(categoryId, emoticons);

        refreshGrid();
    }

    private void buildGridItems() {
        gridItems.clear();
        for(int i = 0; i< emoticons.size(); i++) {
            Emoticon emoticon = (Emoticon)emoticons.get(i);
            GridItem grid = new GridItem();
            grid.item_id = i;
            // item_id is the list index, so an adapter position can be used directly as an index
            // into emoticons.
            grid.item_code = emoticon.image_hash;
            grid.item_nm = "";
            grid.image_data = emoticon.img_data;

            gridItems.add(grid);
        }
    }

    public void refreshGrid() {
        buildGridItems();

        if (gridAdapter == null) {
            gridAdapter = new SelectableGridAdapter(this, gridItems, R.layout.activity_selectable_grid_item, this);

            gridAdapter.showGifs = true;
            xListView.setAdapter(gridAdapter);
        }
        else {
            gridAdapter.notifyDataSetChanged();
        }

        ImageButton btnEdit = (ImageButton) findViewById(R.id.xbtnEdit);
        // The edit button is hidden when the category is empty, since there is nothing to delete.
        if(emoticons.size()==0) {
            btnEdit.setVisibility(View.INVISIBLE);
        }
        else {
            btnEdit.setVisibility(View.VISIBLE);
        }
    }

    public void OnClickDelete(View v) {
        // Flips each item on its own, so a single item whose flag differs stays opposite to the
        // rest.
        for(int i=0; i<gridItems.size(); i++) {
            GridItem item = (GridItem)gridItems.get(i);
            item.editing = !item.editing;
        }

        gridAdapter.notifyDataSetChanged();
    }

    public void OnClickTitle(View v) {
        // Re-read from the database; if the category no longer exists, no dialog opens.
        final EmoticonCategory category = ERApplication.getServiceHub().chatDb.getEmoticonCategory(this.categoryId);
        if(category==null) return;

        // open dialog for renaming the category
        final Dialog dialog = new Dialog(this, 0);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_one_input);
        dialog.setTitle(getString(R.string.category_name));

        final EditText txtInput = (EditText)dialog.findViewById(R.id.txtInput);
        txtInput.setText(category.category_nm);
        txtInput.setHint(getString(R.string.category_name));

        FancyButton btnOk = (FancyButton)dialog.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // rename category
                String category_nm = txtInput.getText().toString();
                // An empty name is ignored and the dialog stays open.
                if(TextUtils.isEmpty(category_nm)) return;

                // Fetched again here rather than reusing the outer copy, so the update is applied
                // to the current stored row.
                EmoticonCategory category = ERApplication.getServiceHub().chatDb.getEmoticonCategory(categoryId);
                category.category_nm = category_nm;
                ERApplication.getServiceHub().chatDb.updateCategory(category);

                TextView txvCategoryTitle = (TextView)findViewById(R.id.txvCategoryTitle);
                txvCategoryTitle.setText(category.category_nm);

                dialog.dismiss();
            }
        });

        FancyButton btnCancel = (FancyButton)dialog.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                dialog.dismiss();
            }
        });

        if (dialog.getWindow() != null) {
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        }

        dialog.show();
    }

    @Override
    public void onItemAction(int position) {
        // delete this emoticon
        if(position<0 || position>=emoticons.size() || position>=gridItems.size()) return;

        Emoticon emoticon = (Emoticon)emoticons.get(position);
        // The database row is removed by image hash together with its category, so the same image
        // in other categories is kept.
        ERApplication.getServiceHub().chatDb.deleteEmoticon(emoticon.image_hash, emoticon.category_id);

        // Both lists drop the same index to keep them aligned; neither is rebuilt, so the
        // remaining GridItems keep their editing flags.
        emoticons.remove(position);
        gridItems.remove(position);

        gridAdapter.notifyDataSetChanged();

        ImageButton btnEdit = (ImageButton) findViewById(R.id.xbtnEdit);
        if(gridItems.size()==0) {
            btnEdit.setVisibility(View.INVISIBLE);
        }
        else {
            btnEdit.setVisibility(View.VISIBLE);
        }

        // broadcast the change
        Intent intent = new Intent("ACTION_USER_EMOJI_UPDATED");
        BroadcastHelper.sendAppBroadcast(intent);
    }
}
