/*
 * Lets the user keep two lists of language-exchange entries, languages taught and languages
 * learned, and save whether they take part. onCreate wires both list views and calls loadLangEx,
 * which fills teachList and learnList from the server; refreshViews binds those same list objects
 * to adapters. Adding or editing runs LangExLangRegisterActivity under request code 1000, and
 * onActivityResult patches the lists locally; deleting posts to the server first and then drops
 * the local entry. Saving requires both lists to be non-empty, posts the agreement toggle and
 * finishes with RESULT_OK. An act of 1 means the teach list, any other value the learn list.
 */
package com.valsania.englishradio.view.LangEx;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.valsania.datastruct.LangExUserData;
import com.valsania.datastruct.UserConfigData;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.sharelibrary.controls.XListView;

import activity.ItemClickListener;
import adapter.LangListAdapter;
import app.base.ListViewActivity;
import app.core.AppConfig;
import app.core.ChatManager;
import http2.HttpCallback;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LangExRegisterActivity extends ListViewActivity implements ItemClickListener {

    protected XListView learnListView;
    protected XListView teachListView;
    /**
     * Holds LangExUserData entries; the teach adapter's items field points at this same object, so
     * it must be mutated in place rather than reassigned or the adapter stops seeing changes.
     */
    protected ArrayList teachList = new ArrayList();// teach language array
    /**
     * Same sharing rule as teachList, bound to learnAdapter.
     */
    protected ArrayList learnList = new ArrayList();// learning language array
    protected LangListAdapter teachAdapter;
    protected LangListAdapter learnAdapter;
    protected ProgressBar progressBar;
    /**
     * True when the user has unchecked the agreement toggle; refreshViews reads it so a redraw
     * does not re-check the box while exchange is still off.
     */
    protected boolean agreePending = false;

    /**
     * Starts the register screen in edit mode, prefilled from the tapped entry, and closes the
     * action sheet. It shares request code 1000 with adding, so onActivityResult tells the two
     * apart by the echoed editmode extra.
     */
    private void openEditor(int act, LangExUserData item, Dialog dialog, View v) {
        Intent intent = new Intent(LangExRegisterActivity.this, LangExLangRegisterActivity.class);
        intent.putExtra("editmode", true);
        intent.putExtra("act", act);
        intent.putExtra("lang_id", item.lang_id);
        intent.putExtra("lang_nm", item.lang_nm);
        intent.putExtra("lang_lvl", item.lang_lvl);
        intent.putExtra("secs", item.voice_memo_sec);
        intent.putExtra("voice_url", item.voice_url);
        intent.putExtra("memo", item.memo);

        // The extras above come back in the result intent and are read in onActivityResult to find
        // the entry by lang_id.
        startActivityForResult(intent, 1000);

        dialog.dismiss();
    }

    /**
     * Only asks for confirmation; the server call and list change happen in deleteLangEx if the
     * user says yes.
     */
    private void deleteAndDismiss(LangExUserData item, int act, Dialog dialog, View v) {
        confirmDelete(item, act);
        dialog.dismiss();
    }

    /**
     * Builds a bottom action sheet for one list entry, reusing a four-button layout with just Edit
     * and Delete shown. act is 1 for the teach list and 2 for the learn list and is passed on
     * unchanged to edit or delete.
     */
    public void showItemDialog(final LangExUserData item, final int act) {

        final Dialog dialog = new Dialog(this, 0);
        dialog.setTitle("");
        dialog.setContentView(R.layout.dialog_phoneactivity);

        Button btn = (Button) dialog.findViewById(R.id.btnview1);
        btn.setText(getResources().getString(R.string.word_edit));
        btn.setOnClickListener(view -> openEditor(act, item, dialog, view));

        btn = (Button) dialog.findViewById(R.id.btnview2);
        btn.setText(getResources().getString(R.string.word_delete));
        btn.setOnClickListener(view -> deleteAndDismiss(item, act, dialog, view));

        // The layout's third and fourth buttons have no use here, so they are removed from the
        // layout rather than left blank.
        btn = (Button) dialog.findViewById(R.id.btnview3);
        btn.setVisibility(View.GONE);

        btn = (Button) dialog.findViewById(R.id.btnview4);
        btn.setVisibility(View.GONE);

        btn = (Button) dialog.findViewById(R.id.cancel_button);
        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // set dialog to be bottom justify
        Window window = dialog.getWindow();
        // getWindow can return null, so the animation and gravity are only set when a window
        // exists.
        if (window != null) {
            window.getAttributes().windowAnimations = 2130772000;
            window.setGravity(Gravity.BOTTOM);
        }
        dialog.show();

    }

    /**
     * Hides the learn-section title and label, then opens the register screen with act 2 so the
     * result is added to learnList.
     */
    public void OnClickAddLearn(View v) {
        ERApplication.getServiceHub().imageLoader.animateVisibility(this, findViewById(R.id.learnlang_title), false);
        ERApplication.getServiceHub().imageLoader.animateVisibility(this, findViewById(R.id.learnlang_lbl), false);
        Intent intent = new Intent(LangExRegisterActivity.this, LangExLangRegisterActivity.class);
        intent.putExtra("act", 2);

        startActivityForResult(intent, 1000);
    }

    /**
     * Same as OnClickAddLearn but for the teach section, using act 1 so the result lands in
     * teachList.
     */
    public void OnClickAddTeach(View v) {
        ERApplication.getServiceHub().imageLoader.animateVisibility(this, findViewById(R.id.teachlang_title), false);
        ERApplication.getServiceHub().imageLoader.animateVisibility(this, findViewById(R.id.teachlang_lbl), false);
        Intent intent = new Intent(LangExRegisterActivity.this, LangExLangRegisterActivity.class);
        intent.putExtra("act", 1);
        startActivityForResult(intent, 1000);
    }

    /**
     * Records whether the user has just unchecked the toggle: checked gives false, unchecked gives
     * true.
     */
    public void OnClickAgree(View v) {
        CompoundButton chkbox = (ToggleButton) findViewById(R.id.agree_chkbox);
        if (chkbox != null) {
            this.agreePending = !chkbox.isChecked();
        }
    }

    /**
     * Gates saving on the agreement toggle. When it is unchecked the user gets a terms dialog: OK
     * still calls validateAndSave, which then posts the toggle's unchecked state as val "0"; the
     * negative button closes the dialog and nothing is saved.
     */
    public void OnClickSave(View v) {

        CompoundButton chkbox = (ToggleButton) findViewById(R.id.agree_chkbox);
        if (chkbox == null) return;

        if (!chkbox.isChecked()) {
            AlertDialog dialog = new AlertDialog.Builder(this).setIcon(R.drawable.ic_action_dialog).create();
            dialog.setTitle(getResources().getString(R.string.term_of_use));
            dialog.setMessage(getResources().getString(R.string.langex_agree_tofinish));
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.word_ok),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            validateAndSave();
                        }
                    });
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.word_disagree),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
            dialog.show();

            return;
        }
        this.validateAndSave();
    }

    /**
     * Returns RESULT_OK with an empty intent, so the caller learns only that saving succeeded.
     */
    protected void finishWithResult() {
        Intent intent = new Intent();
        int result = RESULT_OK;
        setResult(result, intent);
        this.finish();
    }

    /**
     * Each list needs at least one entry before the toggle is posted. The teach list is checked
     * first, so with both empty only the teach message appears.
     */
    public void validateAndSave() {
        if (this.teachList.size() < 1) {
            //at least 1 for ea. category
            AlertDialog dialog = new AlertDialog.Builder(this).setIcon(R.drawable.ic_action_dialog).create();
            dialog.setTitle(getResources().getString(R.string.langex_registry_title));
            dialog.setMessage(getResources().getString(R.string.langex_min_teach_reqs));

            dialog.setButton(getResources().getString(R.string.word_ok),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
            dialog.show();

            return;
        }

        if (this.learnList.size() < 1) {
            AlertDialog dialog = new AlertDialog.Builder(this).setIcon(R.drawable.ic_action_dialog).create();
            dialog.setTitle(getResources().getString(R.string.langex_registry_title));
            dialog.setMessage(getResources().getString(R.string.langex_min_learn_reqs));

            dialog.setButton(getResources().getString(R.string.word_ok),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
            dialog.show();

            return;
        }

        saveLangExToggle();
    }

    /**
     * Not cancelable, so back or an outside tap cannot dismiss it; only Yes, which deletes, or
     * Cancel closes it.
     */
    protected void confirmDelete(final LangExUserData item, final int act) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        // set dialog message
        alertDialogBuilder
                .setMessage(getResources().getString(R.string.langex_confirm_delete))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.word_yes),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // if this button is clicked, delete the item
                                // and close the dialog box
                                deleteLangEx(item, act);
                                dialog.cancel();
                            }
                        })
                .setNegativeButton(getString(R.string.word_cancel),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // if this button is clicked, just close
                                // the dialog box and do nothing
                                dialog.cancel();
                            }
                        });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }

    /**
     * Asks the server to delete one entry (act "3", with type 1 for teach or 2 for learn and the
     * entry's lang_id) and, on ret 0, removes the matching local entry. If exchange is on and that
     * list becomes empty, langex_on is cleared locally, because an empty list no longer meets the
     * rule in validateAndSave. ret 2 hands off to session-expiry handling; any other code shows
     * the server's "error" text. A transport failure shows nothing, and onFinish always hides the
     * progress bar.
     */
    protected void deleteLangEx(final LangExUserData item, final int act) {
        final UserConfigData uconfig = ERApplication.getSettingsManager().getUserConfig();
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/set_userlangex.php";
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("act", "3");
        map.put("type", String.valueOf(act));
        map.put("lang_id", String.valueOf(item.lang_id));
        ChatManager.addAuthParams(map);
        ERApplication.getNetwork().post(url, map, new HttpCallback() {
            public void onSuccess(int statusCode, String content) {
                try {
                    JSONObject jobj = new JSONObject(content);
                    int errCode = jobj.getInt("ret");
                    if (errCode == 0) {

                        ArrayList _lst = null;
                        if (act == 1) {
                            _lst = LangExRegisterActivity.this.teachList;
                        } else {
                            _lst = LangExRegisterActivity.this.learnList;
                        }

                        // Removes only the first entry with this lang_id. Breaking right after
                        // remove means the iterator is never advanced over the changed list, which
                        // would throw ConcurrentModificationException.
                        for (Iterator itr = _lst.iterator(); itr.hasNext(); ) {
                            LangExUserData _item = (LangExUserData) itr.next();
                            if (_item.lang_id == item.lang_id) {
                                _lst.remove(_item);
                                break;
                            }
                        }

                        // Example: teachList holds only lang 5 with exchange on; deleting it
                        // empties teachList, so langex_on becomes false.
                        if (uconfig.langex_on && _lst.size() == 0) {
                            uconfig.langex_on = false;
                        }

                        refreshViews();
                        Toast toast = Toast.makeText(LangExRegisterActivity.this, R.string.ERROR_NONE, Toast.LENGTH_LONG);
                        toast.show();
                    } else if (errCode == 2) {
                        ERApplication.getServiceHub().chatManager.handleSessionExpired();
                    } else  // something failure..
                    {
                        String errMsg = AppUtils.optString(jobj, "error");
                        AppUtils.showToast(errMsg);
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }

            @Override
            public void onFailure(int statusCode, Exception error) {

            }

            @Override
            public void onFinish() {

                // dismiss the waiting view
                if (progressBar != null) {
                    progressBar.setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    /**
     * On first call, creates each adapter bound to its list and installs a tap handler that opens
     * the action sheet with act 1 or 2. Later calls only notify the adapters, since they already
     * point at the lists. It then syncs the agreement toggle: with exchange on the box is always
     * checked; with it off the box mirrors !agreePending.
     */
    public void refreshViews() {
        if (this.teachAdapter == null) {
            this.teachAdapter = new LangListAdapter(this, R.layout.layout_rlangex_listitem);
            this.teachAdapter.items = this.teachList;
            this.teachListView.setAdapter(this.teachAdapter);

            teachListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    final LangExUserData entry = (LangExUserData) parent.getItemAtPosition(position);
                    showItemDialog(entry, 1);
                }
            });
        } else {
            this.teachAdapter.notifyDataSetChanged();
        }


        if (this.learnAdapter == null) {
            this.learnAdapter = new LangListAdapter(this, R.layout.layout_rlangex_listitem);
            this.learnAdapter.items = this.learnList;
            this.learnListView.setAdapter(this.learnAdapter);
            learnListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    final LangExUserData entry = (LangExUserData) parent.getItemAtPosition(position);
                    showItemDialog(entry, 2);
                }
            });
        } else {
            this.learnAdapter.notifyDataSetChanged();
        }

        ToggleButton chkbox = (ToggleButton) findViewById(R.id.agree_chkbox);
        if (chkbox != null) {
            final UserConfigData uconfig = ERApplication.getSettingsManager().getUserConfig();
            //not registered ?
            if (!uconfig.langex_on) {
                // Example: the user unchecks the box, so agreePending is true and the box stays
                // unchecked here instead of being re-checked by a redraw.
                chkbox.setChecked(!this.agreePending);
            } else {
                chkbox.setChecked(true);
            }
        }
    }

    /**
     * Loads the user's registrations: array "a" fills teachList and array "b" fills learnList. The
     * lists are cleared only after a ret-0 reply has parsed, so a failed request leaves the
     * current contents. Other ret codes and transport failures are ignored, and a parse error is
     * only logged.
     */
    protected void loadLangEx() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/get_userlangex.php";
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "1");
        map.put("refresh", "1");

        ChatManager.addAuthParams(map);
        ERApplication.getNetwork().post(url, map, new HttpCallback() {
            public void onSuccess(int statusCode, String content) {
                try {
                    JSONObject jobj = new JSONObject(content);
                    int errCode = jobj.getInt("ret");
                    if (errCode == 0) {
                        // Cleared, not replaced, because the adapters hold these same list
                        // objects.
                        teachList.clear();
                        learnList.clear();

                        JSONArray jarray = jobj.getJSONArray("a");
                        for (int i = 0; i < jarray.length(); i++) {
                            JSONObject item = jarray.getJSONObject(i);
                            LangExUserData useritem = new LangExUserData();
                            useritem.read_fromJSON(LangExRegisterActivity.this, item);
                            teachList.add(useritem);
                        }

                        jarray = jobj.getJSONArray("b");
                        for (int i = 0; i < jarray.length(); i++) {
                            JSONObject item = jarray.getJSONObject(i);
                            LangExUserData useritem = new LangExUserData();
                            useritem.read_fromJSON(LangExRegisterActivity.this, item);
                            learnList.add(useritem);
                        }

                        refreshViews();
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }

            @Override
            public void onFailure(int statusCode, Exception error) {

            }

            @Override
            public void onFinish() {

                // dismiss the waiting view
                if (progressBar != null) {
                    progressBar.setVisibility(View.INVISIBLE);
                }
            }
        });

    }


    /**
     * Posts the toggle's current state as act "1" with val "1" or "0". Only on ret 0 does the
     * local langex_on change and the screen finish. The user sees JSON errors, transport errors
     * (the exception text, or the status code when it is null) and server error text as toasts.
     */
    protected void saveLangExToggle() {
        final UserConfigData uconfig = ERApplication.getSettingsManager().getUserConfig();

        ToggleButton chkbox = (ToggleButton) findViewById(R.id.agree_chkbox);
        if (chkbox == null) return;

        // Captured before the request so the callback applies the value that was sent, even if the
        // box changes while the request is in flight.
        final boolean lang_ex_on = chkbox.isChecked();
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/set_userlangex.php";
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "1");
        map.put("val", lang_ex_on ? "1" : "0");
        ChatManager.addAuthParams(map);
        ERApplication.getNetwork().post(url, map, new HttpCallback() {
            public void onSuccess(int statusCode, String content) {
                try {
                    JSONObject jobj = new JSONObject(content);
                    int errCode = jobj.getInt("ret");
                    if (errCode == 0) {
                        Toast toast = Toast.makeText(LangExRegisterActivity.this, R.string.ERROR_NONE, Toast.LENGTH_SHORT);
                        toast.show();

                        uconfig.langex_on = lang_ex_on;

                        finishWithResult();
                    } else if (errCode == 2) {
                        ERApplication.getServiceHub().chatManager.handleSessionExpired();
                    } else  // something failure..
                    {
                        String errMsg = AppUtils.optString(jobj, "error");
                        AppUtils.showToast(errMsg);
                    }
                } catch (JSONException e) {
                    AppUtils.logException(e);
                    AppUtils.showToast(e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Exception error) {
                // show error message

                AppUtils.showToast(error != null ? error.toString() : String.valueOf(statusCode));
            }

            @Override
            public void onFinish() {

                // dismiss the waiting view
                if (progressBar != null) {
                    progressBar.setVisibility(View.INVISIBLE);
                }
            }

        });
    }

    @Override
    public void onItemClick2(int pos) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            if (requestCode == 1000) {
                if (resultCode == RESULT_OK) {
                    boolean edit_mode = intent.getBooleanExtra("editmode", false);

                    ArrayList targetList = null;
                    int act = intent.getIntExtra("act", 1);
                    if (act == 1) {
                        targetList = this.teachList;
                    } else {
                        targetList = this.learnList;
                    }

                    int lang_id = intent.getIntExtra("lang_id", 0);
                    int lang_lvl = intent.getIntExtra("lang_lvl", 0);
                    LangExUserData useritem = new LangExUserData();
                    // A throwaway instance is used only to turn the level number into its display
                    // name; in add mode it is replaced below.
                    String lang_lvl_nm = useritem.get_langlevel_nm(this,lang_lvl);
                    // Edit mode updates the first entry with the same lang_id in place and keeps
                    // lang_nm. If no entry matches, the result is dropped.
                    if (edit_mode) {
                        for (Iterator itr = targetList.iterator(); itr.hasNext(); ) {

                            LangExUserData item = (LangExUserData) itr.next();
                            if (item.lang_id == lang_id)  // same used language item to be added
                            {
                                item.lang_lvl = lang_lvl;
                                item.lang_lvl_nm = lang_lvl_nm;
                                item.voice_memo_sec = intent.getIntExtra("secs", 0);
                                item.voice_url = AppUtils.nullToEmpty(intent.getStringExtra("voice_url"));
                                item.memo = AppUtils.nullToEmpty(intent.getStringExtra("memo"));
                                break;
                            }
                        }
                    } else
                    {
                        // Add mode replaces any entry with the same lang_id and appends the new
                        // one, so the list holds each language once. Example: teachList [3, 7]
                        // plus lang 3 becomes [7, 3].
                        for (Iterator itr = targetList.iterator(); itr.hasNext(); ) {

                            LangExUserData item = (LangExUserData) itr.next();
                            if (item.lang_id == lang_id)  // same used language item to be added
                            {
                                targetList.remove(item);
                                break;
                            }
                        }

                        useritem = new LangExUserData();
                        useritem.lang_id = lang_id;
                        useritem.lang_nm = AppUtils.nullToEmpty(intent.getStringExtra("lang_nm"));
                        useritem.lang_lvl = lang_lvl;
                        useritem.lang_lvl_nm = lang_lvl_nm;
                        useritem.voice_memo_sec = intent.getIntExtra("secs", 0);
                        useritem.voice_url = AppUtils.nullToEmpty(intent.getStringExtra("voice_url"));
                        useritem.memo = AppUtils.nullToEmpty(intent.getStringExtra("memo"));
                        targetList.add(useritem);
                    }

                    this.refreshViews();
                }
            }
            super.onActivityResult(requestCode, resultCode, intent);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    /**
     * Sets up both list views and the progress bar before loading, since loadLangEx and
     * refreshViews use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_register_language);

        this.teachListView = (XListView) this.findViewById(R.id.teachlang_list);
        this.teachListView.setPullLoadEnable(false);
        this.teachListView.setXListViewListener(this);

        this.learnListView = (XListView) this.findViewById(R.id.learnlang_list);
        this.learnListView.setPullLoadEnable(false);
        this.learnListView.setXListViewListener(this);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        //load language registration
        this.loadLangEx();

        // Builds the adapters and tap handlers right away, so they exist even if the load never
        // succeeds; the load callback calls refreshViews again to show the fetched data.
        this.refreshViews();
    }

}
