/*
 * Holds one product's fields and fills them from a JSON reply in one of two shapes: a full form
 * with long key names, or a compact form with short keys that readFromJson hands off to
 * readFromCompactJson. Both readers set parentId to the product's own id. Both replace the
 * description with product_desc_ownapp when an external app id is set but no Android URL is. When
 * sizedInfo is true and bit 0 of flag is set, both ask the service hub's productDao whether a
 * download_task row exists for this product.
 */
package app.product;

import app.util.AppUtils;

import android.text.TextUtils;

import com.valsania.englishradio.ERApplication;

import org.json.JSONObject;

/**
 * This class is used to represent a product.
 */
public class ProductInfo
{
    public long productId;
    public long parentId;
    /**
     * The text fields start as empty strings, so a compact read that skips an absent key leaves ""
     * rather than null on a fresh object.
     */
    public String productName = "";
    public String productDesc = "";
    public String productLang = "";
    public String imageUrl = "";
    public double avgRating;
    public int rateCount;
    public int userRate;
    public String externAppId = "";
    public String externAppIcon = "";
    public int cellTmplId;
    public int viewTmplId;
    public int flag;
    public String format = "";
    /**
     * Set only by the two readers; true only when sizedInfo is true, flag has bit 0 set and
     * hasProduct finds a download task.
     */
    public boolean downloadQueued;
    public int activeUserCount;
    public String iapProductId = "";
    public int reqLogin;
    public int hasChildren;
    public String contentUrl = "";
    public String lastUpdate = "";
    public int tabIndex;
    public int dispNo;
    /**
     * Neither JSON reader sets this; ProductDao.readProductInfo fills it from the isnew column (1
     * means true).
     */
    public boolean isNew;
    public String androidUrl = "";
    public String packageName = "";

    //********************************************************************
    /**
     * This method is used to retrieve the product id.
     * @param obj The 'JSONObject' object.
     */
    //********************************************************************
    public static long parseProductId(JSONObject obj)
    {
        // The "pd" key wins when present, so {"pd":5,"product_id":7} yields 5.
        if (obj.has("pd"))
        {
            return AppUtils.optLong(obj, "pd");
        }
        return AppUtils.optLong(obj, "product_id");
    }
    
    //********************************************************************
    /**
     * This method is used to read product information from JSON object.
     * @param obj The product data.
     * @param sizedInfo Whether to check if the product's download is queued.
     */
    //********************************************************************
    public void readFromJson(JSONObject obj, boolean sizedInfo)
    {
    	// The compact path is taken only when "product_id" is absent and "pd" is present; an
    	// object carrying both keys is read as the full form, and "pd" is ignored.
    	if (!obj.has("product_id") && obj.has("pd"))
    	{
    		// compact
    		readFromCompactJson(obj, sizedInfo);
    		return;
    	}
    	
        // Unlike the compact reader, this path assigns every field whether or not its key is in
        // the object.
        productId = AppUtils.optLong(obj, "product_id");
        // parentId starts as the product's own id; ProductDao.saveTabs overwrites it with the
        // tab's parent before saving.
        parentId = productId;
        productName = AppUtils.optString(obj, "product_nm");
        productDesc = AppUtils.optString(obj, "product_desc");
        productLang = AppUtils.optString(obj, "product_lang");
        imageUrl = AppUtils.optString(obj, "image_url");
        iapProductId = AppUtils.optString(obj, "iap_product_id");
        externAppId = AppUtils.optString(obj, "extern_app_id");
        externAppIcon = AppUtils.optString(obj, "extern_app_icon");
        activeUserCount = AppUtils.optInt(obj, "active_user_cnt");
        reqLogin = AppUtils.optInt(obj, "req_login");
        tabIndex = AppUtils.optInt(obj, "tab_idx");
        contentUrl = AppUtils.optString(obj, "content_url");

        viewTmplId = AppUtils.optInt(obj, "view_tmpl_id");
        cellTmplId = AppUtils.optInt(obj, "cell_tmpl_id");
        lastUpdate = AppUtils.optString(obj, "last_update");
        hasChildren = AppUtils.optInt(obj, "has_children");
        format = AppUtils.optString(obj, "format");
        flag = AppUtils.optInt(obj, "flag");
        androidUrl = AppUtils.optString(obj, "android_url");
        packageName = AppUtils.optString(obj, "package_nm");

        // force product_desc_ownapp for android platform if we have no android_url
        if (!TextUtils.isEmpty(externAppId) && TextUtils.isEmpty(androidUrl))
        {
            // The own-app description replaces productDesc only when it is non-empty, so a blank
            // value keeps the product_desc text.
            String oaDesc = AppUtils.optString(obj, "product_desc_ownapp");
            if (!TextUtils.isEmpty(oaDesc))
                productDesc = oaDesc;
        }

        avgRating = AppUtils.optDouble(obj, "avg_rating");
        rateCount = AppUtils.optInt(obj, "rate_cnt");
        userRate = AppUtils.optInt(obj, "user_rate");

        if (sizedInfo)
        {
            // Only bit 0 matters here: flag 3 gives 3 & 1 = 1 and triggers the database lookup,
            // while flag 2 gives 0 and leaves downloadQueued false.
            if ( (flag & 1) == 1)
            {
                // check if download queued
                downloadQueued = ERApplication.getServiceHub().productDao.hasProduct(productId);
            }
            else {
                downloadQueued = false;
            }
        }
        else
        {
            downloadQueued = false;
        }
    }

    //********************************************************************
    /**
     * This method is used to read product information from JSON object.
     * @param obj The product data.
     * @param sizedInfo Whether to check if the product's download is queued.
     */
    //********************************************************************
    public void readFromCompactJson(JSONObject obj, boolean sizedInfo)
    {
        // Each field below changes only when its key is present, so reusing an instance keeps
        // values from an earlier read for any keys this object lacks.
        productId = AppUtils.optLong(obj, "pd");
        parentId = productId;

        if (obj.has("d"))
            productName = AppUtils.optString(obj, "d");

        if (obj.has("k"))
            productDesc = AppUtils.optString(obj, "k");

        if (obj.has("l"))
            productLang = AppUtils.optString(obj, "l");

        if (obj.has("m"))
            imageUrl = AppUtils.optString(obj, "m");

        if (obj.has("p"))
            iapProductId = AppUtils.optString(obj, "p");

        if (obj.has("q"))
            externAppId = AppUtils.optString(obj, "q");

        if (obj.has("w"))
            externAppIcon = AppUtils.optString(obj, "w");

        if (obj.has("r"))
            activeUserCount = AppUtils.optInt(obj, "r");

        if (obj.has("s"))
            reqLogin = AppUtils.optInt(obj, "s");

        if (obj.has("h"))
            tabIndex = AppUtils.optInt(obj, "h");

        if (obj.has("t"))
            contentUrl = AppUtils.optString(obj, "t");

        if (obj.has("j"))
            viewTmplId = AppUtils.optInt(obj, "j");

        if (obj.has("i"))
            cellTmplId = AppUtils.optInt(obj, "i");

        if (obj.has("u"))
            lastUpdate = AppUtils.optString(obj, "u");

        if (obj.has("c"))
            hasChildren = AppUtils.optInt(obj, "c");

        if (obj.has("n"))
            format = AppUtils.optString(obj, "n");

        if (obj.has("v"))
            flag = AppUtils.optInt(obj, "v");

        if (obj.has("x"))
            androidUrl = AppUtils.optString(obj, "x");

        // This field uses the full key name "package_nm" even in the compact form.
        if (obj.has("package_nm"))
            packageName = AppUtils.optString(obj, "package_nm");

        // force product_desc_ownapp for android platform if we have no android_url
        if (!TextUtils.isEmpty(externAppId) && TextUtils.isEmpty(androidUrl))
        {
            // This is the same substitution as the full reader: it applies only when externAppId
            // is non-empty and androidUrl is empty.
            String oaDesc = AppUtils.optString(obj, "product_desc_ownapp");
            if (!TextUtils.isEmpty(oaDesc))
            {
                productDesc = oaDesc;
            }
        }

        if (obj.has("o"))
            avgRating = AppUtils.optDouble(obj, "o");

        if (obj.has("y"))
            rateCount = AppUtils.optInt(obj, "y");

        if (obj.has("z"))
            userRate = AppUtils.optInt(obj, "z");

        if (sizedInfo)
        {
            // The same bit 0 test as the full reader decides whether hasProduct is queried; a
            // cleared bit or sizedInfo false forces downloadQueued to false.
            if ( (flag & 1) == 1)
            {
                // check if download queued
                downloadQueued = ERApplication.getServiceHub().productDao.hasProduct(productId);
            }
            else
            {
                downloadQueued = false;
            }
        }
        else
        {
            downloadQueued = false;
        }
    }

    /** Price text shown on a product cell of the radio home; no reply field fills it yet. */
    public String price = "";
}
