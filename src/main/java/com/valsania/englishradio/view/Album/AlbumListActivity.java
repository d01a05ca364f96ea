/*
 * Lists one user's albums as a grid, loaded page by page from get_album.php. The owner can also
 * create, edit and delete albums, while other users can only open an album's pictures. albumList
 * holds the parsed albums, and buildGridItems rebuilds gridItems from it; that list backs the
 * adapter that updateGrid creates or notifies. Create and edit share one slide-in panel, and
 * editingAlbum/editingAlbumId decide whether Save sends act 1 (create) or act 2 (update). After a
 * successful save or delete, needRefresh makes the next load send refresh=1.
 */
package com.valsania.englishradio.view.Album;

import android.animation.Animator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ToggleButton;

import com.valsania.datastruct.AlbumInfo;
import com.valsania.datastruct.GridItem;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import app.base.ListViewActivity;
import activity.ItemActionListener;
import activity.SelectableGridAdapter;
import app.animation.BaseViewAnimator;
import style.DialogStyle;
import app.transition.HideTransition;
import app.dialog.ListDialog;
import app.core.AppConfig;
import app.core.ChatManager;
import http2.HttpCallback;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class AlbumListActivity extends ListViewActivity implements ItemActionListener, BaseViewAnimator.AnimationEventListener {

    /**
     * Next page to request. onRefresh resets it to 1, and a load advances it only when the server
     * reports more pages.
     */
    private int pageNo = 1;
    private ProgressBar progressBar;
    /**
     * Parsed AlbumInfo objects, in server order with duplicates removed. This is the list that
     * indexes and ids are looked up in.
     */
    private ArrayList albumList;
    /**
     * GridItem views of albumList, in the same order, so a grid position and an albumList index
     * refer to the same album.
     */
    private ArrayList gridItems;
    /**
     * Set after a successful save or delete. loadAlbumPage sends it as refresh=1 and clears it at
     * once, so only one request carries it.
     */
    private boolean needRefresh = false;
    private boolean editingAlbum = false;
    private int editingAlbumId = 0;
    /**
     * Toggled by OnClickDelete and copied into each grid item's editing flag, both on toggle and
     * on every rebuild.
     */
    private boolean editMode = false;
    private ImageButton addButton;
    private ImageButton editButton;
    /**
     * Whose albums are shown. It is compared with the current user id to decide owner-only
     * behaviour.
     */
    protected int palId;

    /**
     * Created lazily on the first updateGrid call.
     */
    protected SelectableGridAdapter gridAdapter;

    private void openAlbumPics(AlbumInfo al) {
        Intent intent = new Intent(this, AlbumPicGridActivity.class);
        intent.putExtra("pal_id", palId);
        intent.putExtra("album_id", al.album_id);
        intent.putExtra("album_nm", al.album_nm);
        startActivity(intent);
    }

    /**
     * Rebuilds from scratch so removed albums disappear. public_flag maps 0 to everybody, 1 to
     * friends only, and any other value to private; for example, 2 and 5 both show as private. The
     * label is the album's image count.
     */
    private void buildGridItems() {
        gridItems.clear();
        for (int i = 0; i < albumList.size(); i += 1) {
            AlbumInfo al = (AlbumInfo) albumList.get(i);

            GridItem gi = new GridItem();
            gi.item_id = al.album_id;
            gi.item_nm = al.album_nm;
            gi.item_desc = al.album_desc;
            gi.image_url = al.image_url;
            gi.item_label = String.valueOf(al.image_cnt);
            gi.editing = editMode;

            if (al.public_flag == 0) {
                gi.item_memo = getString(R.string.str_everybody);
            } else if (al.public_flag == 1) {
                gi.item_memo = getString(R.string.str_friend_only);
            } else {
                gi.item_memo = getString(R.string.str_private);
            }
            gridItems.add(gi);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_album_list);
        initListView(R.id.list);
        // Pull-to-load stays off until the first page reports that more pages exist.
        xListView.setPullLoadEnable(false);
        xListView.setPullRefreshEnable(false);
        // The lists must exist before onRefresh, because its callback clears and fills them.
        albumList = new ArrayList();
        gridItems = new ArrayList();

        // Read before setOwnerButtonsVisible and onRefresh, which both use it.
        palId = getIntent().getIntExtra("pal_id", 0);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        addButton = (ImageButton) findViewById(R.id.btn_add);
        editButton = (ImageButton) findViewById(R.id.btn_edit);

        progressBar.setVisibility(View.INVISIBLE);

        setOwnerButtonsVisible(true);

        onRefresh();
    }

    /**
     * The panel stays VISIBLE while this animation runs. onEnd, the listener set here, hides it
     * once the fade finishes.
     */
    private void hideEditPanel() {
        View v = findViewById(R.id.edit_panel);
        DialogStyle anim = new DialogStyle();
        anim.setListener(this);
        anim.animate(v);
    }

    /**
     * With the edit panel open, back cancels the edit instead of leaving the screen.
     */
    @Override
    public void onBackPressed() {
        View v = findViewById(R.id.edit_panel);
        if (v.getVisibility() == View.VISIBLE) {
            OnClickCancel(v);
            return;
        }
        super.onBackPressed();
    }

    /**
     * Posts act 4 for the album. On success it marks needRefresh and reloads from page 1, so the
     * grid reflects the deletion.
     */
    private void deleteAlbum(int albumId) {
        progressBar.setVisibility(View.VISIBLE);
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/set_album.php";
        HashMap<String, String> params = new HashMap();
        params.put("album_id", String.valueOf(albumId));
        params.put("act", "4");
        ChatManager.addAuthParams(params);

        ERApplication.getNetwork().post(url, params, new HttpCallback() {
            @Override
            public void onFailure(int errno, Exception e) {
                AppUtils.showToast("");
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onFinish() {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, String body) {
                try {
                    JSONObject json = new JSONObject(body);
                    int ret = json.getInt("ret");
                    if (ret == 0) {
                        AlbumListActivity.this.needRefresh = true;
                        onRefresh();
                    } else if (ret == 2) {
                        ERApplication.getServiceHub().chatManager.handleSessionExpired();
                    } else {
                        AppUtils.showToast("");
                    }
                } catch (Exception e) {
                    AppUtils.showToast("");
                }
            }
        });
    }

    /**
     * The index follows the order in which showAlbumMenu adds its items: 0 opens the picture list
     * with the album's visibility, 1 fills the edit panel, and 2 opens the picture grid.
     */
    private void onAlbumMenuSelected(ListDialog dialog, AlbumInfo al, AdapterView adapterView, View v, int index, long id) {
        dialog.dismiss();
        switch (index) {
            case 0:
                Intent intent = new Intent(AlbumListActivity.this, AlbumPicListActivity.class);
                intent.putExtra("album_id", al.album_id);
                intent.putExtra("album_public_flag", al.public_flag);
                intent.putExtra("album_nm", al.album_nm);
                startActivity(intent);
                break;
            case 1:
                EditText txtAlbumNm = (EditText) findViewById(R.id.txt_name);
                EditText txtAlbumDesc = (EditText) findViewById(R.id.txt_album_desc);
                ToggleButton toggleFriend = (ToggleButton) findViewById(R.id.ToggleBtn_friend);
                ToggleButton toggleStranger = (ToggleButton) findViewById(R.id.ToggleBtn_stranger);

                txtAlbumNm.setText(al.album_nm);
                txtAlbumDesc.setText(al.album_desc);
                // Inverse of the mapping in OnClickSave: 0 turns both toggles on, 1 turns on
                // friend only, and anything else turns both off.
                if (al.public_flag == 0) {
                    toggleFriend.setChecked(true);
                    toggleStranger.setChecked(true);
                } else if (al.public_flag == 1) {
                    toggleFriend.setChecked(true);
                    toggleStranger.setChecked(false);
                } else {
                    toggleFriend.setChecked(false);
                    toggleStranger.setChecked(false);
                }

                // These two fields make the next OnClickSave send act 2 with this album id instead
                // of creating a new album.
                editingAlbumId = al.album_id;
                editingAlbum = true;
                showEditPanel();
                break;
            case 2:
                openAlbumPics(al);
                break;
            default:
                break;
        }
    }

    private void showEditPanel() {
        View editPanel = findViewById(R.id.edit_panel);
        editPanel.setVisibility(View.VISIBLE);
        HideTransition anim = new HideTransition();
        anim.animate(editPanel);

        // The owner buttons go INVISIBLE while the panel is up and only come back when onEnd runs
        // after the panel hides.
        setOwnerButtonsVisible(false);
    }

    private void showAlbumMenu(AlbumInfo al) {
        if (al == null) return;

        ArrayList<String> items = new ArrayList<String>();
        items.add(getString(R.string.str_album_menu_pics));
        items.add(getString(R.string.str_menu_edit));
        items.add(getString(R.string.str_album_menu_grid_pics));

        final ListDialog dialog = new ListDialog(this, items.toArray(new String[0]), null);
        dialog.cancelable(false).title(getString(R.string.str_select)).show();
        // The listener closes over this album, so the chosen action always applies to the album
        // that was tapped.
        dialog.setOnItemClickListener((AdapterView.OnItemClickListener) (adapterView, v, index, id) -> {
            onAlbumMenuSelected(dialog, al, adapterView, v, index, id);
        });
    }

    /**
     * Non-owners always get both buttons GONE, whatever the argument. For the owner, hiding uses
     * INVISIBLE so the buttons keep their layout space.
     */
    private void setOwnerButtonsVisible(boolean visible) {
        if (palId != ERApplication.getSettingsManager().getCurrentUser().user_id) {
            addButton.setVisibility(View.GONE);
            editButton.setVisibility(View.GONE);
            return;
        }

        if (visible) {
            if (addButton != null) {
                addButton.setVisibility(View.VISIBLE);
            }
            if (editButton != null) {
                editButton.setVisibility(View.VISIBLE);
            }
        } else {
            if (addButton != null) {
                addButton.setVisibility(View.INVISIBLE);
            }
            if (editButton != null) {
                editButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Opens the panel without touching editingAlbum. Outside an edit it is false, because Cancel
     * and Save both clear it, so Save then creates a new album.
     */
    public void OnClickAdd(View v) {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        if (anim != null && v != null) {
            v.startAnimation(anim);
        }

        showEditPanel();
    }

    /**
     * Clears the edit target so a later Save from Add cannot update the previous album.
     */
    public void OnClickCancel(View v) {
        editingAlbum = false;
        editingAlbumId = 0;
        hideEditPanel();
    }

    @Override
    public void onCancel(int id, Animator animator) {
    }

    /**
     * Flips editMode, pushes it into every existing grid item, swaps the button icon between check
     * and settings, and redraws the grid.
     */
    public void OnClickDelete(View v) {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        if (anim != null && v != null) {
            v.startAnimation(anim);
        }

        editMode = !editMode;
        for (int i = 0; i < gridItems.size(); i += 1) {
            ((GridItem) gridItems.get(i)).editing = editMode;
        }
        if (editButton != null) {
            if (editMode) {
                editButton.setImageResource(R.drawable.ic_album_check);
            } else {
                editButton.setImageResource(R.drawable.ic_album_settings);
            }
        }
        updateGrid();
    }

    /**
     * Only the DialogStyle in hideEditPanel is given this listener. This therefore runs after the
     * panel fades out: it hides the panel for good and brings the owner buttons back.
     */
    @Override
    public void onEnd(int id, Animator animator) {
        View v = findViewById(R.id.edit_panel);
        v.setVisibility(View.GONE);

        setOwnerButtonsVisible(true);
    }

    @Override
    public void onRepeat(int id, Animator animator) {
    }

    /**
     * Reads the panel fields, validates the name, hides the panel, resets the form, then posts a
     * create or update depending on editingAlbum.
     */
    public void OnClickSave(View v) {
        hideKeyboard();

        EditText txtAlbumNm = (EditText) findViewById(R.id.txt_name);
        EditText txtAlbumDesc = (EditText) findViewById(R.id.txt_album_desc);
        ToggleButton toggleFriend = (ToggleButton) findViewById(R.id.ToggleBtn_friend);
        ToggleButton toggleStranger = (ToggleButton) findViewById(R.id.ToggleBtn_stranger);

        String albumNm = txtAlbumNm.getText().toString().trim();
        if (TextUtils.isEmpty(albumNm)) {
            // An empty name only sets an error and returns, so the panel stays open and the edit
            // state is kept.
            txtAlbumNm.setError(getText(R.string.error_empty));
            return;
        }
        String albumDesc = txtAlbumDesc.getText().toString().trim();
        // Example: friend on and stranger off gives 1; both on gives 0, because stranger
        // overrides; friend off gives 2, and the switch handlers keep stranger off in that case.
        int publicFlag = toggleFriend.isChecked() ? 1 : 2;
        if (toggleStranger.isChecked()) publicFlag = 0;

        hideEditPanel();

        // The values have already been captured, so the form is reset to its defaults (both
        // toggles on) before the request is sent.
        txtAlbumNm.setText("");
        txtAlbumDesc.setText("");
        toggleFriend.setChecked(true);
        toggleStranger.setChecked(true);

        progressBar.setVisibility(View.VISIBLE);

        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/set_album.php";
        HashMap<String, String> params = new HashMap();
        params.put("album_nm", albumNm);
        params.put("album_desc", albumDesc);
        params.put("public_flag", String.valueOf(publicFlag));
        if (!editingAlbum) {
            params.put("act", "1");
        } else {
            params.put("act", "2");
            params.put("album_id", String.valueOf(editingAlbumId));
        }
        ChatManager.addAuthParams(params);
        // The edit state is cleared before the reply arrives, so even a failed request leaves the
        // next Add in create mode.
        editingAlbum = false;
        editingAlbumId = 0;

        ERApplication.getNetwork().post(url, params, new HttpCallback() {
            @Override
            public void onFailure(int errno, Exception e) {
                AppUtils.showToast("");
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onFinish() {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, String body) {
                try {
                    JSONObject json = new JSONObject(body);
                    int ret = json.getInt("ret");
                    if (ret == 0) {
                        AlbumListActivity.this.needRefresh = true;
                        onRefresh();
                    } else if (ret == 2) {
                        ERApplication.getServiceHub().chatManager.handleSessionExpired();
                    } else {
                        AppUtils.showToast("");
                    }
                } catch (Exception e) {
                    AppUtils.showToast("");
                }
            }
        });
    }

    /**
     * Turning friend off also turns stranger off, keeping the rule that stranger on implies friend
     * on.
     */
    public void OnClickSwitchFriend(View v) {
        ToggleButton toggleFriend = (ToggleButton) findViewById(R.id.ToggleBtn_friend);
        ToggleButton toggleStranger = (ToggleButton) findViewById(R.id.ToggleBtn_stranger);
        if (!toggleFriend.isChecked()) {
            toggleStranger.setChecked(false);
        }
    }

    /**
     * Turning stranger on forces friend on, the other half of the same rule.
     */
    public void OnClickSwitchStranger(View v) {
        ToggleButton toggleFriend = (ToggleButton) findViewById(R.id.ToggleBtn_friend);
        ToggleButton toggleStranger = (ToggleButton) findViewById(R.id.ToggleBtn_stranger);
        if (toggleStranger.isChecked()) {
            toggleFriend.setChecked(true);
        }
    }

    @Override
    public void onStart2(int id, Animator animator) {
    }

    /**
     * item_id is the album id copied in buildGridItems. Owners get the action menu, and other
     * users go straight to the picture grid.
     */
    public void onGridItemClick(GridItem item) {
        AlbumInfo al = findAlbum(item.item_id);
        if (al == null) return;

        if (palId != ERApplication.getSettingsManager().getCurrentUser().user_id) {
            openAlbumPics(al);
            return;
        }
        showAlbumMenu(al);
    }

    @Override
    public void onLoadMore() {
        // pageNo has already been advanced by the previous successful load, so this fetches the
        // following page.
        loadAlbumPage(pageNo);
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        this.loadAlbumPage(1);
    }

    /**
     * The id is used as an index into albumList, which lines up with the grid because gridItems is
     * built in the same order. Out-of-range ids are ignored.
     */
    @Override
    public void onItemAction(int id) {
        if (id < 0 || id >= albumList.size()) return;
        final AlbumInfo a = (AlbumInfo) albumList.get(id);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.str_delete_album_confirm)).setCancelable(false).setPositiveButton(getString(R.string.confirm_yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // The album is captured before the dialog shows, so the delete targets the album
                // tapped even if the list reloads meanwhile.
                AlbumListActivity.this.deleteAlbum(a.album_id);
                dialog.cancel();
            }
        }).setNegativeButton(getString(R.string.confirm_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }

    public void updateGrid() {
        if (this.gridAdapter == null) {
            // The adapter is bound to the gridItems list itself. Later rebuilds clear and refill
            // that same list, so notifyDataSetChanged is enough.
            this.gridAdapter = new SelectableGridAdapter(this, this.gridItems, R.layout.griditem_picture_selectable, this);
            this.xListView.setAdapter(this.gridAdapter);
            this.xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                    GridItem item = (GridItem) parent.getItemAtPosition(position);
                    AlbumListActivity.this.onGridItemClick(item);
                }
            });
        } else {
            this.gridAdapter.notifyDataSetChanged();
        }

        // For the owner, an empty grid disables the edit button and resets its icon to settings.
        if (palId == ERApplication.getSettingsManager().getCurrentUser().user_id) {
            //if my albums
            if (gridItems.size() == 0) {
                editButton.setImageResource(R.drawable.ic_album_settings);
                editButton.setEnabled(false);
            } else {
                editButton.setEnabled(true);
            }
        }
    }

    /**
     * Linear scan by album id, used to skip albums already present when pages overlap.
     */
    public boolean hasAlbum(int albumId) {
        for (int i = 0; i < this.albumList.size(); i += 1) {
            if (((AlbumInfo) this.albumList.get(i)).album_id == albumId) {
                return true;
            }
        }
        return false;
    }

    public AlbumInfo findAlbum(int albumId) {
        for (int i = 0; i < this.albumList.size(); i += 1) {
            AlbumInfo al = (AlbumInfo) this.albumList.get(i);
            if (al.album_id == albumId) {
                return al;
            }
        }
        return null;
    }

    public void loadAlbumPage(final int page) {
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/get_album.php";
        HashMap<String, String> params = new HashMap();
        params.put("pal_id", String.valueOf(palId));
        params.put("refresh", this.needRefresh ? "1" : "0");
        params.put("act", "1");
        params.put("pg", String.valueOf(page));
        ChatManager.addAuthParams(params);
        // Cleared right after being read, so only this request carries refresh=1.
        this.needRefresh = false;

        ERApplication.getNetwork().post(url, params, new HttpCallback() {
            @Override
            public void onFailure(int errno, Exception e) {
                AppUtils.showToast("");
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onFinish() {
                AlbumListActivity.this.stopRefresh();
                AlbumListActivity.this.stopLoadMore();
            }

            @Override
            public void onSuccess(int statusCode, String body) {
                try {
                    JSONObject json = new JSONObject(body);
                    int ret = json.getInt("ret");
                    if (ret == 0) {
                        // Only page 1 clears the list, so a refresh replaces the content while
                        // later pages append to it.
                        if (page == 1) {
                            AlbumListActivity.this.albumList.clear();
                        }
                        JSONArray array = json.getJSONArray("rec_list");
                        for (int i = 0; i < array.length(); i += 1) {
                            JSONObject obj = array.getJSONObject(i);
                            int albumId = AppUtils.optInt(obj, "album_id");
                            // An album id already in the list is skipped, so overlapping pages
                            // never add a duplicate.
                            if (!AlbumListActivity.this.hasAlbum(albumId)) {
                                AlbumInfo al = new AlbumInfo();
                                al.read_fromJSON(obj);
                                AlbumListActivity.this.albumList.add(al);
                            }
                        }
                        // Example: after a refresh pageNo is 1; if page 1 is not the last, pageNo
                        // becomes 2 and pull-to-load turns on, and onLoadMore then requests page
                        // 2.
                        if (AppUtils.optInt(json, "is_eof") == 1) {
                            xListView.setPullLoadEnable(false);
                        } else {
                            AlbumListActivity.this.pageNo = AlbumListActivity.this.pageNo + 1;//next page
                            xListView.setPullLoadEnable(true);
                        }

                        buildGridItems();
                        updateGrid();
                    } else if (ret == 2) {
                        ERApplication.getServiceHub().chatManager.handleSessionExpired();
                    } else {
                        AppUtils.showToast("");
                    }
                } catch (Exception e) {
                    // Parse errors are only logged here, with no toast, unlike the other requests
                    // on this screen.
                    AppUtils.logException(e);
                }
            }
        });
    }
}
