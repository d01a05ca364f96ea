/*
 * Lets the user pick filters for the user list (gender, avatar-only, zodiac sign, age range and
 * area) and holds the choices in fields until Search writes them to the chat database and
 * AppConfig. onCreate builds the fixed sign and age tables, then loadSavedFilters restores stored
 * values; onResume and every dialog pick call updateViews to redraw the labels. The sign, age and
 * area filters need VIP status: their handlers return early, and saved values are dropped for
 * non-members. The area list comes from a file cache, or on a miss from a server request whose
 * reply refills the cache.
 */
package com.valsania.englishradio.view.User;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import app.base.BaseActivity;
import app.core.AppConfig;
import app.util.AppUtils;
import alert.ChatDatabase;
import http2.HttpCallback;

import com.valsania.datastruct.Cache.BasicCacheObject;
import com.valsania.datastruct.Cache.FileCacheObject;
import com.valsania.datastruct.CodeItem;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.WebBrowserActivity;

import java.util.ArrayList;
import java.util.HashMap;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserFilterActivity extends BaseActivity
{


    /**
     * Shown only while the area list is fetched; the layout may lack it, so every use checks for
     * null.
     */
    protected ProgressBar progressBar;
    protected int sex;    // 1:男  2:女  3:所有
    protected boolean avatarOnly;   // 只顯示有大頭照
    /**
     * Holds a list index into constellations, which is also the case number in
     * getConstellationName; 0 means no sign filter.
     */
    protected int constellation;   // 星座
    /**
     * Copied from one ageRanges entry; a 0 on one side leaves that side open, so 60 and 0 shows as
     * "60 ~ " and 0 and 0 means no age filter.
     */
    protected int ageMin,ageMax;   // 年齡 , 0表示不過濾
    /**
     * Always set together with areaName from one CodeItem; both empty means no area filter.
     */
    protected String areaCode;   //  地區代碼
    protected String areaName;   //  地區名稱

    /**
     * Dialog labels whose list position is stored as the sign value; position 0 is an empty entry
     * that clears the filter.
     */
    protected ArrayList constellations = new ArrayList<>(); // 星座in資料
    protected ArrayList areas = new ArrayList<>();  // 地區
    /**
     * Filled once in initConstellations with 12 fixed ranges, in dialog order.
     */
    protected ArrayList ageRanges =new ArrayList<>(); // 年齡段:  //point.x=from ,point.y=to

    /**
     * Lifetime given to the area cache; 60*60*24*7 = 604800, the number of seconds in seven days.
     */
    private int getCacheDuration() {
        return 60 * 60 * 24 * 7;
    }

    /**
     * The key does not depend on the user, so every user and call reads and writes the same cached
     * area list.
     */
    private String getGeoIpCacheKey() {
        return AppUtils.md5Hex("geo_ip_country");
    }

    /**
     * Opens the VIP help page in the in-app browser; the format string fills in base URL, app key,
     * language, device id, app version, user id and session key, in that order.
     */
    public void OnClickVIP(View v) {
        String sURL = String.format("%s/help/vip_android.php?app_id=%s&lang=%s&uid=%s&v=%s&user_id=%d&key=%s", ERApplication.getServerRegistry().getBaseUrl(),
                ERApplication.getServiceHub().appInfo.configKey,AppConfig.language,
                ERApplication.getServiceHub().deviceInfo.devId,ERApplication.getServiceHub().appInfo.appVersion,ERApplication.getSettingsManager().getCurrentUser().user_id,ERApplication.getSettingsManager().getCurrentUser().user_session_key);
        Intent in = new Intent(UserFilterActivity.this,  WebBrowserActivity.class);
        in.putExtra("url",sURL);
        startActivity(in);
    }

    /**
     * VIP only. When the cache yields a parsed list the dialog opens at once; otherwise the
     * request runs and the dialog opens later from its success callback.
     */
    public void OnClickArea(View v) {
        if (!isVipMember()) {
            return;
        }
        if (!loadAreasFromCache()) {
            loadAreasFromServer();
        }else{
            showAreaDialog();
        }
    }

    /**
     * Open to every user, unlike the sign, age and area filters. The choice is applied only on OK;
     * Cancel or a touch outside leaves sex unchanged.
     */
    public void OnClickGender(View v) {



        Dialog dialog = new Dialog(this, 0);

        Window window = dialog.getWindow();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.prompt_gender);
        final RadioGroup sexgroup = (RadioGroup) dialog.findViewById(R.id.sexgroup);
        RadioButton anyRadioButton = dialog.findViewById(R.id.radiosex_any);

        // Any value other than 1 or 2, including 3, preselects the "any" button.
        if (sex==1)     // 男性
            sexgroup.check(R.id.radiosex_male);
        else if (sex==2)     //女性
            sexgroup.check(R.id.radiosex_female);
        else
            sexgroup.check(R.id.radiosex_any);


        anyRadioButton.setText(getResources().getString(R.string.filter_or_any));


        FancyButton cmdOK = (FancyButton) dialog.findViewById(R.id.cmdOK);
        cmdOK.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int selectedId = sexgroup.getCheckedRadioButtonId();
                // With no button checked the id is -1, matching none of these, so sex keeps its
                // old value.
                if (selectedId == R.id.radiosex_male)     // 男性
                    sex = 1;
                else if (selectedId == R.id.radiosex_female)     // 女性
                    sex = 2;
                else if (selectedId == R.id.radiosex_any)    // 不拘
                    sex = 3;

                updateViews();

                dialog.dismiss();
            }
        });

        FancyButton cmdCANCEL = (FancyButton) dialog.findViewById(R.id.cmdCANCEL);
        cmdCANCEL.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        if (window != null) {
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.windowAnimations = 2130772000;
            window.setGravity(Gravity.CENTER_VERTICAL);
        }

        dialog.show();
    }


    /**
     * VIP only. The tapped position is stored as the sign value itself, so the list order must
     * match the case order in getConstellationName.
     */
    public void OnClickConstellation(View v) {
        if (!isVipMember()) {
            return;
        }

        TextView t = (TextView) findViewById(R.id.custom_filter_user_constellation_text);
        ERApplication.getServiceHub().imageLoader.startViewAnimation(t);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.icon);
        builder.setTitle(getString(R.string.filter_user_title_constellation));

        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                this,
                android.R.layout.select_dialog_singlechoice);
        // The raw list is read as strings; initConstellations adds only strings to it.
        for (String type : (ArrayList<String>) constellations) {
            adapter.add(type);
        }

        builder.setNegativeButton(getString(R.string.common_text_cancel), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });

        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Position 0 clears the sign filter; 1 to 12 select a sign.
                constellation=which;
                updateViews();
            }
        });

        builder.show();
    }

    /**
     * VIP only. Lists ageRanges as labels and copies both ends of the tapped entry into ageMin and
     * ageMax.
     */
    public void OnClickAge(View v) {
        if (!isVipMember()) {
            return;
        }

        TextView t = (TextView) findViewById(R.id.custom_filter_user_age_text);
        ERApplication.getServiceHub().imageLoader.startViewAnimation(t);


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.icon);
        builder.setTitle(getString(R.string.prompt_userlist_age_range_title));

        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                this,
                android.R.layout.select_dialog_singlechoice);
        for (Point range : (ArrayList<Point>) (ageRanges)) {
            String a;
            // Same label rules as updateViews: (0,0) gives "", (0,18) gives " ~ 18", (60,0) gives
            // "60 ~ ", and (25,30) gives "25 ~ 30".
            if (range.x == 0 && range.y == 0)
                a = "";
            else if (range.x == 0) {
                a = String.format(" ~ %d", range.y);
            } else if (range.y == 0)
                a = String.format("%d ~ ", range.x);
            else
                a = String.format("%d ~ %d", range.x, range.y);

            adapter.add(a);
        }

        builder.setNegativeButton(getString(R.string.common_text_cancel), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });

        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Position lines up with ageRanges because the adapter was filled in list order.
                Point range= (Point) ageRanges.get(which);
                ageMin=range.x;
                ageMax=range.y;

                updateViews();
            }
        });

        builder.show();
    }

    /**
     * Reads the toggle's state after the click; nothing is stored until Search.
     */
    public void OnClickSwitchAvatarOnly(View v) {
        ToggleButton obj=(ToggleButton)findViewById(R.id.custom_filter_user_switch_avatar_only);
        if (obj!=null)
            avatarOnly=obj.isChecked();
    }

    /**
     * Clears the VIP filters and turns avatar-only on, but reloads gender from the stored setting
     * instead of clearing it; nothing is written until Search.
     */
    public void OnClickReset(View v){
        int fallback = ERApplication.getSettingsManager().getUserInfo().interest_sex;
        sex=     ERApplication.getServiceHub().chatDb.getIntConfigFor( String.valueOf(ERApplication.getSettingsManager().getCurrentUser().user_id),"userlist_view_sex", fallback);
        avatarOnly=true;

        constellation=0;
        ageMin=0;
        ageMax=0;
        areaCode="";
        areaName="";

        updateViews();
    }

    /**
     * Gender falls back to the user's interest_sex when no setting exists. The VIP filters are
     * read for the current user id and then forced to 0 or empty for non-members, so those users
     * start with them cleared.
     */
    protected void loadSavedFilters() {
        int fallback = ERApplication.getSettingsManager().getUserInfo().interest_sex;
        sex = ERApplication.getServiceHub().chatDb.getIntConfigFor(String.valueOf(ERApplication.getSettingsManager().getCurrentUser().user_id), "userlist_view_sex", fallback);

        // Avatar-only lives in AppConfig rather than the chat database.
        avatarOnly = AppConfig.enableAvatarOnly;

        // Checked once and reused for the four VIP filters below.
        boolean vipMember = isVipMember();

        constellation = ERApplication.getServiceHub().chatDb.getIntConfigFor(String.valueOf(ERApplication.getSettingsManager().getCurrentUser().user_id), "userlist_view_constellation", 0);
        constellation = vipMember ? constellation : 0;

        ageMin = ERApplication.getServiceHub().chatDb.getIntConfigFor(String.valueOf(ERApplication.getSettingsManager().getCurrentUser().user_id), "userlist_view_age_min", 0);
        ageMin = vipMember ? ageMin : 0;

        ageMax = ERApplication.getServiceHub().chatDb.getIntConfigFor(String.valueOf(ERApplication.getSettingsManager().getCurrentUser().user_id), "userlist_view_age_max", 0);
        ageMax = vipMember ? ageMax : 0;

        areaCode = ERApplication.getServiceHub().chatDb.getConfigFor(String.valueOf(ERApplication.getSettingsManager().getCurrentUser().user_id), "userlist_view_cc", "");
        areaCode = vipMember ? areaCode : "";

        areaName = ERApplication.getServiceHub().chatDb.getConfigFor(String.valueOf(ERApplication.getSettingsManager().getCurrentUser().user_id), "userlist_view_cn", "");
        areaName = vipMember ? areaName : "";
    }

    /**
     * Posts act=1 plus the auth parameters to get_data.php under the radio path. A reply that
     * parses is cached and then shown; one that does not parse is neither cached nor shown, and a
     * failed request shows nothing.
     */
    protected void loadAreasFromServer() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        String sURL = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/get_data.php";
        HashMap params = new HashMap<>();
        params.put("act", "1");
        app.core.ChatManager.addAuthParams(params);

        ERApplication.getNetwork().post(sURL, params, new HttpCallback() {

            @Override
            public void onSuccess(int statusCode, String response) {
                // Parsing first means only a reply with ret 0 reaches the cache.
                if (parseAreas(response.getBytes())) {
                    saveAreasToCache(response.getBytes());

                    showAreaDialog();
                }
            }

            @Override
            public void onFailure(int statusCode, Exception error) {


            }

            // Hides the progress bar that was shown at the start of the request.
            @Override
            public void onFinish() {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Stores the raw response bytes under the fixed key, with getCacheDuration as lifetime.
     */
    protected void  saveAreasToCache(byte[] data) {
        FileCacheObject obj = new FileCacheObject(getGeoIpCacheKey(), getCacheDuration());
        obj.save(getApplicationContext(), data);
    }
    /**
     * Returns true only when cached bytes exist, have not expired and parse; on true, areas holds
     * the cached list.
     */
    protected boolean loadAreasFromCache() {
        BasicCacheObject obj = new FileCacheObject(getGeoIpCacheKey(), getCacheDuration());
        obj.load(getApplicationContext());
        if (obj.getData() == null || obj.expired()) {
            return false;
        }

        return parseAreas(obj.getData());
    }

    /**
     * Expects JSON with ret 0 and a data array; the a and b strings of each object build one
     * CodeItem. A null input, any other ret, or an exception gives false.
     */
    protected boolean parseAreas(byte[] data) {
        if (data == null) {
            return false;
        }

        try {
            JSONObject json = new JSONObject(new String(data));
            int ret = json.getInt("ret");
            if (ret == 0) {
                // Cleared only after ret is 0, so a rejected reply keeps the earlier list; an
                // exception later in the loop leaves the list partly filled.
                areas.clear();

                JSONArray arr = json.getJSONArray("data");
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject item = arr.getJSONObject(i);

                    CodeItem codeItem = new CodeItem(AppUtils.optString(item, "a"), AppUtils.optString(item, "b"));
                    areas.add(codeItem);
                }

                return true;
            }

        } catch (Exception e) {

        }
        return false;
    }


    /**
     * Lists area titles in areas order; the tapped position selects the CodeItem from the same
     * list.
     */
    protected void showAreaDialog() {
        TextView t = (TextView) findViewById(R.id.custom_filter_user_areaname_text);
        ERApplication.getServiceHub().imageLoader.startViewAnimation(t);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.icon);
        builder.setTitle(getString(R.string.filter_user_title_area));

        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                this,
                android.R.layout.select_dialog_singlechoice);
        for (CodeItem type : (ArrayList<CodeItem>) this.areas) {
            adapter.add(type.title);
        }

        builder.setNegativeButton(getString(R.string.common_text_cancel), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });

        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CodeItem each = (CodeItem) areas.get(which);

                // Code and name come from the same item, so they stay paired.
                areaCode = each.code;
                areaName=each.title;
                updateViews();
            }
        });

        builder.show();
    }


    /**
     * Saves first, then returns RESULT_OK with an empty intent; the caller must read the new
     * filters back from storage.
     */
    public void OnClickSearch(View v) {

        saveFilters();

        Intent intent = new Intent();

        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Writes each filter as a string config value and sets userlist_view_userfilter to "1".
     */
    protected void saveFilters() {
        ChatDatabase db = ERApplication.getServiceHub().chatDb;
        db.setConfig("userlist_view_userfilter", "1");


        db.setConfig("userlist_view_sex", String.valueOf(sex));

        // Avatar-only is written to AppConfig and saved with savePreferences, not to the chat
        // database.
        AppConfig.enableAvatarOnly = avatarOnly;
        AppConfig.savePreferences(this);

        db.setConfig("userlist_view_constellation", String.valueOf(constellation));
        db.setConfig("userlist_view_age_min",String.valueOf(ageMin));
        db.setConfig("userlist_view_age_max",String.valueOf(ageMax));

        db.setConfig("userlist_view_cc",areaCode);
        db.setConfig("userlist_view_cn",areaName);

    }




    /** 若狀態非1表示不開通 */
    protected boolean isVipMember() {
        // Needs a logged-in user; the membership record is then looked up by the current user id.
        // The VIP checks in the handlers, in loadSavedFilters and in updateViews all use this
        // result.
        if (ERApplication.getSettingsManager().isLoggedIn()) {
            if (ERApplication.getServiceHub().chatDb.getUserInfo(ERApplication.getSettingsManager().getCurrentUser().user_id).member_status!=1)
                return  false;
        }else
            return false;
        return  true;
    }

    /**
     * Builds the lookup tables and restores saved filters; the labels are drawn afterwards, when
     * onResume calls updateViews.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_filter);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        initConstellations();
        loadSavedFilters();

    }





    /**
     * Called once from onCreate, so each list is appended to only once per activity instance.
     */
    protected void initConstellations() {

        // The empty first entry keeps position 0 as "no sign" and aligns positions 1 to 12 with
        // getConstellationName.
        constellations.add("");
        constellations.add(getString(R.string.register_gender_select_aries));
        constellations.add(getString(R.string.register_gender_select_pieces));
        constellations.add(getString(R.string.register_gender_select_Aquarius));
        constellations.add(getString(R.string.register_gender_select_Capricorn));
        constellations.add(getString(R.string.register_gender_select_Sagittarius));
        constellations.add(getString(R.string.register_gender_select_Scorpio));
        constellations.add(getString(R.string.register_gender_select_Libra));
        constellations.add(getString(R.string.register_gender_select_Virgo));
        constellations.add(getString(R.string.register_gender_select_Leo));
        constellations.add(getString(R.string.register_gender_select_Aries));
        constellations.add(getString(R.string.register_gender_select_Taurus));
        constellations.add(getString(R.string.register_gender_select_Gemini));


        // (0,0) at position 0 clears the age filter.
        ageRanges.add( new Point(0,0));
        ageRanges.add(new Point(0,18));
        ageRanges.add(new Point(18,22));
        ageRanges.add(new Point(22,25));
        // Seven five-year bands: i=0 gives (25,30) and i=6 gives (55,60).
        for (int i = 0; i < 7; ++i) {
            ageRanges.add(new Point(25 + 5 * i, 30 + 5 * i));
        }
        // Open upper end for ages 60 and up; the list ends with 12 entries.
        ageRanges.add(new Point(60,0));
    }

    /**
     * Maps 1 to 12 to the same string resources, in the same order, as positions 1 to 12 of
     * constellations.
     */
    protected String getConstellationName(int value) {

        switch (value) {
            case 1:
                return getResources().getString(R.string.register_gender_select_aries);
            case 2:
                return getResources().getString(R.string.register_gender_select_pieces);
            case 3:
                return getResources().getString(R.string.register_gender_select_Aquarius);
            case 4:
                return getResources().getString(R.string.register_gender_select_Capricorn);
            case 5:
                return getResources().getString(R.string.register_gender_select_Sagittarius);
            case 6:
                return getResources().getString(R.string.register_gender_select_Scorpio);
            case 7:
                return getResources().getString(R.string.register_gender_select_Libra);
            case 8:
                return getResources().getString(R.string.register_gender_select_Virgo);
            case 9:
                return getResources().getString(R.string.register_gender_select_Leo);
            case 10:
                return getResources().getString(R.string.register_gender_select_Aries);
            case 11:
                return getResources().getString(R.string.register_gender_select_Taurus);
            case 12:
                return getResources().getString(R.string.register_gender_select_Gemini);
        }
        // 0 or any value outside 1 to 12 shows an empty label.
        return "";
    }

    /**
     * Runs after onCreate too, so the first display also comes from here.
     */
    @Override
    protected void onResume() {
        super.onResume();

        updateViews();
    }

    /**
     * Pushes every filter field into its display view, skipping views the layout lacks, then sets
     * the three VIP-only labels to gray or black by membership.
     */
    public void updateViews() {

        TextView t = (TextView) findViewById(R.id.custom_filter_user_gender_display);
        if (t!=null){
            if (sex==1)
                t.setText(getText(R.string.register_gender_male));
            else if (sex==2)
                t.setText(getText(R.string.register_gender_female));
            else
                t.setText(R.string.filter_or_any);
        }
        ToggleButton obj=(ToggleButton)findViewById(R.id.custom_filter_user_switch_avatar_only);
        if (obj!=null)
            obj.setChecked(avatarOnly);

        t = (TextView) findViewById(R.id.custom_filter_user_constellation_display);
        if (t!=null) {
            t.setText(getConstellationName(constellation));
        }


        t = (TextView) findViewById(R.id.custom_filter_user_age_display);
        if (t!=null){
            // Same four label forms as in OnClickAge; for example ageMin 0 and ageMax 18 gives " ~
            // 18".
            if (ageMin==0  && ageMax==0 ) {
                t.setText("");
            }else if (ageMin==0) {
                t.setText(String.format(" ~ %d", ageMax));
            }else if (ageMax==0) {
                t.setText(String.format("%d ~ ", ageMin));
            }
            else
                t.setText(String.format("%d ~ %d",ageMin,ageMax));
        }

        t=findViewById(R.id.custom_filter_user_areaname_display);
        if (t!=null){
            t.setText(areaName);
        }


        // Membership is checked on each redraw, so the label colours follow the current status.
        if (!isVipMember()) {
            t = (TextView) findViewById(R.id.custom_filter_user_constellation_text);
            if (t!=null) {
                t.setTextColor(Color.GRAY);
            }
            t = (TextView) findViewById(R.id.custom_filter_user_age_text);
            if (t!=null) {
                t.setTextColor(Color.GRAY);
            }
            t=findViewById(R.id.custom_filter_user_areaname_text);
            if (t!=null){
                t.setTextColor(Color.GRAY);
            }
        }else{
            t = (TextView) findViewById(R.id.custom_filter_user_constellation_text);
            if (t!=null) {
                t.setTextColor(Color.BLACK);
            }
            t = (TextView) findViewById(R.id.custom_filter_user_age_text);
            if (t!=null) {
                t.setTextColor(Color.BLACK);
            }

            t=findViewById(R.id.custom_filter_user_areaname_text);
            if (t!=null){
                t.setTextColor(Color.BLACK);
            }

        }
    }


}
