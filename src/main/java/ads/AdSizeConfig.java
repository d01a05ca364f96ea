package ads;

import android.text.TextUtils;

import com.valsania.datastruct.AdServiceInfo;
import com.valsania.datastruct.define;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Configuration for a single ad size category received from the server.
 * Contains size parameters and a list of ad service providers.
 */
public class AdSizeConfig {
    /**
     * Size fields are copied onto every provider parsed from "sp" below.
     */
    public int sizeType;
    public int width;
    public int height;
    public ArrayList services = new ArrayList(); // AdServiceInfo for each provider

    /**
     * Parse from JSON object (one size configuration entry in the "b" array).
     * Applies default ad_unit_id for providers that don't include one.
     */
    public void parseConfig(JSONObject jsonObject) {
        try {
            sizeType = app.util.AppUtils.optInt(jsonObject, "sz_t");
            width = app.util.AppUtils.optInt(jsonObject, "sz_w");
            height = app.util.AppUtils.optInt(jsonObject, "sz_h");

            // A missing "sp" array throws before the clear below, so the sizes update but services
            // keeps its previous contents.
            JSONArray spArray = jsonObject.getJSONArray("sp");
            services.clear();
            for (int i = 0; i < spArray.length(); i++) {
                JSONObject spObj = spArray.getJSONObject(i);
                AdServiceInfo adInfo = new AdServiceInfo();
                adInfo.load_fromJSON(spObj);
                adInfo.ad_size_type = sizeType;
                adInfo.ad_size_width = width;
                adInfo.ad_size_height = height;
                // Every provider in a size entry is forced to native type 1 and inherits the
                // entry's size.
                adInfo.ad_type = 1;

                // fill default ad_unit_id if empty
                if (TextUtils.isEmpty(adInfo.ad_unit_id)) {
                    if (adInfo.ad_provider == 1) {
                        adInfo.ad_unit_id = define.ADMOB_NATIVE_ADVANCED;
                    } else if (adInfo.ad_provider == 6) {
                        adInfo.ad_unit_id = define.FACEBOOK_NATIVE_UNIT;
                    } else if (adInfo.ad_provider == 3) {
                        adInfo.ad_unit_id = define.MYAD_BANNER_NATIVE_LARGE;
                    }
                }

                // Providers with no unit id after defaulting (any other provider number) are
                // dropped.
                if (!TextUtils.isEmpty(adInfo.ad_unit_id)) {
                    services.add(adInfo);
                }
            }
        } catch (Exception e) {
            app.util.AppUtils.logException(e);
        }
    }
}
