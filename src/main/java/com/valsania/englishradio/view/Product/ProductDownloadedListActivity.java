/*
 * Lists the products whose downloads are recorded, lets the user delete them singly or all at
 * once, and plays them or opens their detail screens. refreshList reloads downloadedItems through
 * the product DAO into the same list instance the adapter holds, so every change ends with
 * refreshList to redraw the rows. A row click looks up the product, then offers play or detail.
 * Audio playback builds a DownloadTask queue from the clicked row to the end of the list and
 * installs it as the player's track source before playing the clicked file.
 */
package com.valsania.englishradio.view.Product;

import app.base.PullRefreshActivity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;

import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.ChatroomActivity;
import com.valsania.englishradio.view.VideoPlayActivity;

import alert.ChatFlashNotifier;
import download.DownloadEntry;
import download.DownloadTask;
import activity.ItemClickListener;
import alarm.MusicPlayer;
import app.product.DownloadItem;
import app.product.ProductInfo;
import app.product.list.DownloadedListAdapter;
import app.util.AppUtils;
import app.dialog.ListDialog;

import java.io.File;
import java.util.ArrayList;

public class ProductDownloadedListActivity extends PullRefreshActivity implements ItemClickListener {

    protected DownloadedListAdapter listAdapter;
    /**
     * Holds DownloadItem rows, shared by reference with listAdapter, so it must be filled in place
     * rather than replaced.
     */
    protected ArrayList downloadedItems=new ArrayList();
    private boolean deleteMode=false;

    /**
     * Task id stamped on each queue this activity builds; prepareDownloadTask compares it to
     * recognise a track source it built itself.
     */
    private int downloadId = -1001;

    @Override
    public void addActions(IntentFilter filter) {
        super.addActions(filter);

    }

    @Override
    public void onItemClick2(int pos) {
        // pos indexes downloadedItems; the row's productId is the product to delete.
        deleteItem(((DownloadItem)downloadedItems.get(pos)).productId);
    }


    private void showDeleteConfirmDialog(){
        AlertDialog.Builder builder=ChatFlashNotifier.newDialogBuilder(this);

        builder
                .setMessage(getString(R.string.really_want_to_delete_all_following_items))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.delete), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        ProductDownloadedListActivity.this.deleteAllItems();

                        dialog.cancel();
                    }
                })
                .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
        ;
        builder.create().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_downloaded_list);

        initListView(R.id.lvProductList);
        refreshList();

    }

    private void deleteAllItems(){
        // Each item loses its local file first and then its download record, so a missing file
        // still gets its record removed.
        for (DownloadItem item:(ArrayList<DownloadItem>)downloadedItems){
            long productId=item.productId;

            // delete download file...
            File f=ERApplication.getServiceHub().fileCache.getExternalFile(getApplicationContext(), productId);
            if (f!=null && f.exists())
                f.delete();

            // delete download record...
            ERApplication.getServiceHub().productDao.deleteDownloadTask(productId);

        }

        // clear from buffer...
        downloadedItems.clear();
        // The list is cleared before refreshList so the adapter shows nothing that was just
        // deleted, whatever the reload returns.
        refreshList();
    }

    public void OnClickDelete(View view){
        // Toggles the mode and copies it into every row's selected flag, so all rows are selected
        // or all cleared together.
        deleteMode=!deleteMode;

        for (int i=0;i<downloadedItems.size();i++){
            DownloadItem item=(DownloadItem)downloadedItems.get(i);
            item.selected=deleteMode;
        }

        refreshList();

    }

    /**
     * Removes one download's local file and record, then reloads the list; onItemClick2 reaches it
     * from a row's delete action.
     */
    protected void deleteItem(long productId){
        // delete download file...
        File f= ERApplication.getServiceHub().fileCache.getExternalFile(getApplicationContext(), productId);
        if (f!=null && f.exists())
            f.delete();

        // delete download record...
        ERApplication.getServiceHub().productDao.deleteDownloadTask(productId);

        refreshList();
    }

    // queue the selected item and all items after it for playback
    private void prepareDownloadTask(ProductInfo product){
        MusicPlayer muplayer=ERApplication.getServiceHub().player;
        // A track source from another task is cancelled before its replacement; one carrying
        // downloadId is left alone because the new queue replaces it anyway.
        if (muplayer.trackEnabled){
            DownloadTask dt=muplayer.trackSource;
            if (dt!=null && dt.taskId!=downloadId){
                dt.cancel();
            }
        }

        muplayer.trackEnabled=true;

        DownloadTask dlTask=new DownloadTask();
        dlTask.taskId=downloadId;
        dlTask.status=0;
        dlTask.paused=false;
        dlTask.mediaType =0;

        // Rows before the clicked product are skipped; from the match onward every row is queued.
        // For rows A, B, C and a click on B, the queue holds B then C. If the product is not in
        // the list, the queue stays empty.
        boolean adding=false;
        for (DownloadItem item:(ArrayList<DownloadItem>)downloadedItems){

            if (!adding){
                if (item.productId==product.productId)
                    adding=true;
                else
                    continue;
            }

            long productId=item.productId;
            File f= ERApplication.getServiceHub().fileCache.getExternalFile(getApplicationContext(), productId);

            DownloadEntry entry= dlTask.addEntry(productId,item.contentUrl,item.format);
            entry.title=item.productName;
            entry.mediaType=1;
            entry.format=item.format;
            // Entries point at the cached local file, so playback reads from disk rather than the
            // content URL.
            entry.localPath=f.getAbsolutePath();
        }

        // Set last, after the queue is complete, so the player never sees a half-built task.
        muplayer.trackSource=dlTask;
    }

    public void refreshList(){
        ERApplication.getServiceHub().productDao.loadDownloadTasks(true, downloadedItems);

        // The adapter and its click listener are created once, on the first call from onCreate;
        // later calls only notify the existing adapter of the reloaded data.
        if (listAdapter==null) {
            listAdapter=new DownloadedListAdapter(this,downloadedItems, this);
            innerListView.setAdapter(listAdapter);

            innerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // user click to select this item...

                    try {
                        DownloadItem di = (DownloadItem) parent.getItemAtPosition(position);

                        // The row carries only a summary, so the full ProductInfo is fetched by
                        // id; any failure in the lookup or dialog is logged and the click ignored.
                        ProductInfo product = ERApplication.getServiceHub().productDao.findDownloadTask(di.productId);
                        onItemSelected(product);
                    }
                    catch (Exception e){
                        AppUtils.logException(e);
                    }
                }
            });

        } else {
            listAdapter.notifyDataSetChanged();
        }

        ImageButton btn = (ImageButton)findViewById(R.id.downloadlist_select_delete_all);
        if (btn!=null){
            // INVISIBLE rather than GONE hides the delete-all button on an empty list while
            // keeping its space in the layout.
            if (downloadedItems.size()==0)
                btn.setVisibility(View.INVISIBLE);
            else
                btn.setVisibility(View.VISIBLE);
        }
    }

    private void showItemOptions(final ProductInfo product){
        final ArrayList<String> strarr=new ArrayList<>();
        strarr.add(getString(R.string.play));
        strarr.add(getString(R.string.view_detail));

        final ListDialog dialog =new ListDialog(this, strarr.toArray(new String[0]),null);
        dialog.cancelable(false)
                .title(getString(R.string.more))
                .show();
        dialog.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> adpv, View v, int position, long id) {
                dialog.dismiss();

                // Positions follow the order strings were added to strarr: 0 is play, 1 is view
                // detail.
                switch (position) {
                    case 0:
                        startPlayback(product);
                        break;

                    case 1:
                        openProductDetail(product);
                        break;
                }
            }
        });
    }

    // to play music...
    protected void startPlayback(ProductInfo product){
        MusicPlayer muplayer=ERApplication.getServiceHub().player;
        // Current playback is stopped before either branch, so a video does not start over running
        // audio.
        muplayer.stopPlayback();

        // Only "mpeg4" goes to the video screen, which gets the local file path under the "url"
        // extra; every other format plays through the music player.
        if (product.format.equals("mpeg4")) {
            Intent vidIntent = new Intent(this, VideoPlayActivity.class);

            File f= ERApplication.getServiceHub().fileCache.getExternalFile(this, product.productId);
            vidIntent.putExtra("url", f.getAbsolutePath());
            startActivity(vidIntent);

        } else {
            // The queue must be installed before playFrom so the player can continue from the
            // clicked item through the rest of the list.
            prepareDownloadTask(product);

            // play downloaded file directly...
            File f= ERApplication.getServiceHub().fileCache.getExternalFile(this, product.productId);
            muplayer.setTitle( product.productName );
            muplayer.setMediaType( 1 );
            muplayer.playFrom( product.productId, f.getAbsolutePath(), product.format );
        }
    }

    public void OnClickEdit(View v){
        // Edit mode is entered only through the dialog's first option; clicking again while in it
        // leaves edit mode directly.
        if (listAdapter.editMode==false){
            showEditDialog();
        } else {
            // leave edit mode...
            listAdapter.editMode=false;
            listAdapter.notifyDataSetChanged();
        }
    }

    public void showEditDialog(){
        final ArrayList<String> strarr=new ArrayList<>();
        strarr.add(getString(R.string.edit));
        strarr.add(getString(R.string.delete));

        final ListDialog dialog =new ListDialog(this, strarr.toArray(new String[0]),null);
        dialog.cancelable(false)
                .title(getString(R.string.more))
                .show();
        dialog.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> adpv, View v, int position, long id) {
                dialog.dismiss();

                switch (position) {
                    case 0:
                        listAdapter.editMode=true;
                        listAdapter.notifyDataSetChanged();
                        break;

                    case 1:
                        // Delete-all always goes through a confirmation that cannot be dismissed
                        // without choosing.
                        showDeleteConfirmDialog();
                        break;

                }
            }
        });

    }

    public void onItemSelected(ProductInfo product) {
        // open it...
        showItemOptions(product);
    }

    public void openProductDetail(ProductInfo product){
        if (product==null)
            return;

        // Template 4 opens the chat room; otherwise a product with children goes to its sub-item
        // list and any other to the detail screen, which also receives the template id.
        if (product.viewTmplId==4){
            Intent intent = new Intent(this, ChatroomActivity.class);
            intent.putExtra("product_id", product.productId);
            startActivity(intent);

        } else {
            // start product detail activity...
            Intent intent;
            if (product.hasChildren==1) {
                intent = new Intent(this, ProductSubItemsActivity.class);
            } else {
                intent=new Intent(this, ProductDetailActivity.class);
            }

            intent.putExtra("product_id", product.productId);
            intent.putExtra("view_tmpl_id", product.viewTmplId);
            startActivity(intent);
        }
    }

    @Override
    public void onAppBroadcast(Intent intent, String action){
        // Play-status changes only redraw the rows and are consumed here; every other action falls
        // through to the superclass.
        if ("PLAYSTATUS_CHANGE".equals(action)) {
            listAdapter.notifyDataSetChanged();
            return;
        }

        super.onAppBroadcast(intent,action);
    }

}
