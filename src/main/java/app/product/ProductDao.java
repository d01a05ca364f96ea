package app.product;

import app.util.AppUtils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.valsania.sharelibrary.sharemgr.EncryptMgr;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

/**
 * Data access for catalog tabs, products, download tasks and cached files, over one writable
 * database handle opened when the object is built. Content and file URLs are held in memory as the
 * encryptString form of the stored column. They are turned back with decryptString before every
 * write, using the same key, so reads and writes must keep that pairing.
 */
public class ProductDao
{
	/**
	 * The key used to encode and decode the stored content URLs (DESede: 24 bytes).
	 */
	private static final String DIGITAL_MGR_ACCESS_KEY = "ProductStoreUrlAccessKey";

	private ProductDbHelper dbHelper;
	private SQLiteDatabase database;
	private Context context;
	
    //*********************************************************************
	/**
	 * This method represents the ProductDao constructor.
	 * @param context The Android Application Context.
	 */
	//*********************************************************************
	public ProductDao(Context context)
	{
		this.context = context;
		dbHelper = new ProductDbHelper(context);
		// Opened once here and shared by every method below.
		database = dbHelper.getWritableDatabase();
	}
	
    //********************************************************************
	/**
	 * This method is used to load the product catalog tabs.
	 * @param parentId The parent product id.
	 * @return The 'ProductTab[]' object.
	 */
	//********************************************************************
	public ProductTab[] loadTabs(long parentId)
	{
		// The array is sized from this count, and the loop below uses the same parent_id filter
		// with no deleted condition, so each row fills exactly one slot.
		String sql = "select count(*) as cnt from product_tab where parent_id=" + String.valueOf(parentId);
		int cnt = queryInt(sql);
		ProductTab[] tabs = new ProductTab[cnt];
		
		sql = "select * from product_tab where parent_id=" + String.valueOf(parentId) + " order by tab_id";
		Cursor c = database.rawQuery(sql, null);
		int index = 0;
		while (c.moveToNext())
		{
			ProductTab tab = new ProductTab();
			tab.tabName = c.getString(c.getColumnIndex("tab_nm"));
			tab.fieldName = c.getString(c.getColumnIndex("field_nm"));
			tab.fieldValue = c.getString(c.getColumnIndex("field_val"));
			tab.items = new java.util.ArrayList<ProductInfo>();
            tab.loaded = true;
			tab.page = 1;

            tabs[index] = tab;
			// The array position is passed as the tab id. This matches saveTabs, which stores
			// tab_id as the position, as long as the stored ids run 0, 1, 2 and so on without
			// gaps.
			loadTabProducts(tab.items, parentId, index);
			
			index ++;
		}
		c.close();
		return tabs;
	}
	
	//********************************************************************
	/**
	 * This method is used to load the tab products.
	 * @param products The products ArrayList object.
	 * @param parentId The parent product id.
	 * @param tabId The selected tab id.
	 */
	//********************************************************************
	public void loadTabProducts(ArrayList products, long parentId, int tabId)
	{
		// Only rows not flagged deleted, in disp_no order, at most 200 per tab.
		String sql = "select * from product_info where " + 
				     "parent_id=" + String.valueOf(parentId) + 
				     " and tab_id=" + String.valueOf(tabId) + 
				     " and deleted=0" + " order by disp_no limit 200";

		Cursor c = database.rawQuery(sql, null);
		while (c.moveToNext())
		{
			products.add(readProductInfo(c));
		}
		c.close();
	}
	
	//********************************************************************
	// Call it before any insert/update operations.
	//********************************************************************
	public void beginTransaction()
	{
		// Must be paired with commitTransaction. That call ends the transaction in every case and
		// commits only if marking it successful did not throw.
		database.beginTransaction();
	}
	
	//********************************************************************
	// Call it after any insert/update operations.
	//********************************************************************
	public void commitTransaction()
	{
		try
		{
			database.setTransactionSuccessful();
		}
		catch (Exception ex)
		{
			AppUtils.logException(ex);
            return;
		}
		finally
		{
			database.endTransaction();
		}
	}
    
    //*********************************************************************
    /**
     * This method is used to load the child products.
     * @param parentId The parent product id.
     * @param products The products ArrayList object.
     */
    //*********************************************************************
    public void loadChildProducts(long parentId, ArrayList products)
    {
        // Returns every row under the parent, including ones flagged deleted, in whatever order
        // SQLite yields them.
        String sql = "select * from product_info where " +
        		     "parent_id=" + String.valueOf(parentId);

        Cursor c = database.rawQuery(sql, null);
        while (c.moveToNext())
        {
            products.add(readProductInfo(c));
        }
        c.close();
        
    }
    
    /**
     * True both when there is no product_info row and when the stored isnew flag reads as set.
     */
    public boolean isNewOrMissing(long productId)
    {
    	ProductInfo p = findProductInfo(productId);
    	if(p == null)
    	{
    		return true;
    	}
    	return p.isNew;
    }
    //*********************************************************************
    /**
     * This method is used to determine whether a product is stored as a download task.
     * @param productId The product id.
     * @return TRUE/FALSE.
     */
    //*********************************************************************
    public boolean hasProduct(long productId)
    {
		// Gives the same answer as hasDownloadTask, but reads the whole row through
		// readProductInfo.
		ProductInfo product = findDownloadTask(productId);
		if (product == null)
        {
            return false;
        }
		
		return true;
	}
    
    //*********************************************************************
    /**
     * This method is used to read a product from cursor.
     * @param c The Cursor object.
     * @return The product object.
     */
    //*********************************************************************
    public ProductInfo readProductInfo(Cursor c)
    {
    	ProductInfo product = new ProductInfo();
		product.productId = AppUtils.getLongColumn(c,"product_id");
		product.productName = AppUtils.getStringColumn(c,"product_nm");
		product.parentId = AppUtils.getLongColumn(c,"parent_id");
		product.productLang = AppUtils.getStringColumn(c,"product_lang");
		product.productDesc = AppUtils.getStringColumn(c,"product_desc");
		product.hasChildren = AppUtils.getIntColumn(c,"has_children");
		product.avgRating = AppUtils.getDoubleColumn(c,"avg_rating");
		product.rateCount = AppUtils.getIntColumn(c,"rate_cnt");
		product.userRate = AppUtils.getIntColumn(c,"user_rate");
		product.externAppId = AppUtils.getStringColumn(c,"app_id");
		product.externAppIcon = AppUtils.getStringColumn(c, "app_icon_url");
		product.cellTmplId = AppUtils.getIntColumn(c,"cell_tmpl_id");
		product.viewTmplId = AppUtils.getIntColumn(c,"view_tmpl_id");
		product.reqLogin = AppUtils.getIntColumn(c,"req_login");
		product.lastUpdate = AppUtils.getStringColumn(c,"update_time");
		product.format = AppUtils.getStringColumn(c,"format");
		product.flag = AppUtils.getIntColumn(c,"flag");
		product.androidUrl = AppUtils.getStringColumn(c,"url_scheme");
		product.packageName = AppUtils.getStringColumn(c,"package_nm");
		product.imageUrl = AppUtils.getStringColumn(c,"image_url");
		product.tabIndex = AppUtils.getIntColumn(c,"tab_id");
		product.dispNo = AppUtils.getIntColumn(c,"disp_no");
		// Only the stored value 1 counts as new; any other number reads as false.
		product.isNew = 1 == AppUtils.getIntColumn(c, "isnew");
		// The in-memory URL is the encryptString form of the stored column. saveProductInfo and
		// saveDownloadTask apply decryptString before writing it back.
		product.contentUrl = EncryptMgr.encryptString(DIGITAL_MGR_ACCESS_KEY, AppUtils.getStringColumn(c,"content_url"));
		return product;		
	}
    
    //*********************************************************************
    /**
     * This method is used to delete a download task from the database.
     * @param productId The product id.
     */
    //*********************************************************************
    public void deleteDownloadTask(long productId)
    {
      	String sql = String.format("delete from download_task where product_id=%d", productId);
	  	database.execSQL(sql);
    }
    
    //*********************************************************************
    /**
     * This method is used to delete a product cache from the database.
     * @param productId The product id.
     */
    //*********************************************************************
    public void deleteProductCache(long productId)
    {
    	String sql = String.format("delete from product_cache where product_id=%d", productId);
    	database.execSQL(sql);
    }
    
    //*********************************************************************
	/**
	 * This method is used to save tab index information to the database.
	 * @param tabs The 'ProductTab[]' object.
	 * @param parentId The parent product id.
	 */
	//*********************************************************************
	public void saveTabs(ProductTab[] tabs, long parentId)
	{
		// All tab and product writes below land in one transaction.
		database.beginTransaction();
		// Every tab of the parent is first marked deleted. Each tab in the array is then re-saved
		// with deleted=0, so tabs no longer in the array stay flagged. Tab ids are array
		// positions: tabs[2] is stored as tab_id 2.
		String sql = "update product_tab set deleted=1 where parent_id=" + String.valueOf(parentId);
		database.execSQL(sql);
		for (int i = 0; i < tabs.length; i ++)
		{
			int cnt = queryInt("select count(*) as cnt from product_tab where parent_id=" + String.valueOf(parentId) + " and tab_id=" + String.valueOf(i));
			
			ContentValues cv = new ContentValues();
			cv.put("tab_nm", tabs[i].tabName);
			cv.put("field_nm", tabs[i].fieldName);
			cv.put("field_val", tabs[i].fieldValue);
			cv.put("deleted", 0);
			
			if (cnt == 0)
			{
				cv.put("parent_id", parentId);
				cv.put("tab_id", i);
				database.insert("product_tab", null, cv);
			}
			else
			{
				database.update("product_tab", cv, "parent_id=? and tab_id=?", 
						new String[] { String.valueOf(parentId), String.valueOf(i) });
			}
			
			// Display numbers restart at 0 in each tab and follow list order. For example, the
			// third product of tab 1 is saved with tab_id 1 and disp_no 2.
			int displayNumber = 0;
			for (Iterator it = tabs[i].items.iterator(); it.hasNext();)
			{
				ProductInfo p = (ProductInfo)it.next();
				// Products take the parent id of this tab set, replacing whatever they held.
				p.parentId = parentId;
				
				saveProductInfo(p, i, displayNumber);
				displayNumber ++;
				
			}
		}
		database.setTransactionSuccessful();
		database.endTransaction();
	}
	
    //*************************************************************************
    /**
     * This method is used to save download related information to the database.
     * @param productId The product id.
     * @param isfinished TRUE/FALSE.
     */
    //*************************************************************************
    public void saveDownloadTask(long productId, boolean isfinished)
    {
    	// Nothing is written when the product has no product_info row.
    	ProductInfo product = findProductInfo(productId);
        if (product == null)
        {
            return;
        }
        
        long fileSize = 0;
    
        if (isfinished)
        {
        	// A finished download is looked up as a file named by the product id in the app's
        	// external files directory, where the downloads are saved (FileHelper.getExternalFile).
        	// File.length gives 0 when that file is absent, so the stored size is 0 then.
        	File filesDir = context.getExternalFilesDir(null);
    		File f = new File(filesDir, String.valueOf(productId));
    		fileSize = f.length();
        }

    	ContentValues cv = new ContentValues();
        cv.put("parent_id", product.parentId);
        cv.put("tab_id", product.tabIndex);
    	cv.put("product_nm", product.productName);
        cv.put("product_lang", product.productLang);
        cv.put("product_desc", product.productDesc);
        cv.put("image_url", product.imageUrl);
        cv.put("has_children", product.hasChildren);
        cv.put("avg_rating",product.avgRating);
        cv.put("rate_cnt",product.rateCount);
        cv.put("user_rate",product.userRate);
        cv.put("app_id", product.externAppId);
        cv.put("disp_no", product.dispNo);
        cv.put("app_icon_url", product.externAppIcon);
        cv.put("view_tmpl_id", product.viewTmplId);
        cv.put("cell_tmpl_id", product.cellTmplId);
        cv.put("req_login",product.reqLogin);
        cv.put("format", product.format);
        cv.put("flag", product.flag);
        cv.put("url_scheme", product.androidUrl);
        cv.put("package_nm", product.packageName);
        cv.put("deleted", 0);
        cv.put("content_url", EncryptMgr.decryptString(DIGITAL_MGR_ACCESS_KEY, product.contentUrl));
        cv.put("file_size", fileSize);
        cv.put("finished", isfinished ? 1 : 0);

    	// Insert or update keyed by product_id, decided by a count query.
    	int cnt = queryInt("select count(*) as cnt from download_task where product_id=" + String.valueOf(product.productId));
        if (cnt == 0)
        {
        	// The timestamp is set only on first insert, and later updates keep it, so
        	// loadDownloadTasks orders tasks by when they were first saved. The pattern runs from
        	// largest to smallest unit, so the text sorts in time order.
        	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        	
        	cv.put("update_time", sdf.format(new Date()));
            cv.put("product_id", product.productId);
            database.insert("download_task", null, cv);
        }
        else
        {
        	database.update("download_task", cv, "product_id=?", 
        					new String[] { String.valueOf(product.productId) });
        }
    }
    
    //*************************************************************************
    /**
     * This method is used to save product information to the database.
     * @param product The product object.
     * @param index The tab index.
     * @param dispNo The display number.
     */
    //*************************************************************************
    public void saveProductInfo(ProductInfo product, int index, int dispNo)
    {
        TextUtils.isEmpty(product.productName);
    
        ContentValues cv = new ContentValues();
        cv.put("parent_id", product.parentId);
        cv.put("tab_id", index);
    	cv.put("product_nm", product.productName);
        cv.put("product_lang", product.productLang);
        cv.put("product_desc", product.productDesc);
        cv.put("image_url", product.imageUrl);
        cv.put("has_children", product.hasChildren);
        cv.put("avg_rating",product.avgRating);
        cv.put("rate_cnt",product.rateCount);
        cv.put("user_rate",product.userRate);
        cv.put("app_id", product.externAppId);
        cv.put("disp_no", dispNo);
        cv.put("app_icon_url", product.externAppIcon);
        cv.put("view_tmpl_id", product.viewTmplId);
        cv.put("cell_tmpl_id", product.cellTmplId);
        cv.put("req_login",product.reqLogin);
        // update_time here is the product's own lastUpdate string, not the time of saving.
        cv.put("update_time", product.lastUpdate);
        cv.put("format", product.format);
        cv.put("flag", product.flag);
        cv.put("url_scheme", product.androidUrl);
        cv.put("package_nm", product.packageName);
        cv.put("deleted", 0);
        cv.put("content_url", EncryptMgr.decryptString(DIGITAL_MGR_ACCESS_KEY, product.contentUrl));

        // Upsert by product_id. tab_id and disp_no come from the arguments, not from the product
        // object.
        int cnt = queryInt("select count(*) as cnt from product_info where product_id=" + String.valueOf(product.productId));
        if (cnt == 0)
        {
            cv.put("product_id", product.productId);
            database.insert("product_info", null, cv);
        }
        else
        {
        	database.update("product_info", cv, "product_id=?", 
        					new String[] { String.valueOf(product.productId) });
        }
    }
    
    //*************************************************************************
    /**
     * This method is used to save downloaded cache to the local database.
     * @param record The 'DownloadRecord' object.
     */
    //*************************************************************************
    public void saveProductCache(DownloadRecord record)
    {
    	ContentValues cv = new ContentValues();
    	cv.put("parent_id", record.parentId);
    	cv.put("file_url", EncryptMgr.decryptString(DIGITAL_MGR_ACCESS_KEY, record.fileUrl));
    	cv.put("update_time", record.updateTime);
    	cv.put("custom_data_1", record.customData1);
    	cv.put("custom_data_2", record.customData2);
        cv.put("file_data", record.fileData);
    	cv.put("file_size", record.fileSize);
    	
    	// Cache rows are keyed by the pair product_id and file_id, so one product can hold many
    	// cached files.
    	String sql = String.format("select count(*) as cnt from product_cache where product_id=%d and file_id=%d", 
    			record.productId, record.fileId);
    	int cnt = queryInt(sql);
    	if (cnt == 0)
    	{
    		cv.put("product_id", record.productId);
    		cv.put("file_id", record.fileId);
    		database.insert("product_cache", null, cv);
    	}
    	else
    	{
    		database.update("product_cache", cv, "product_id=? and file_id=?",
    				new String[] { String.valueOf(record.productId), String.valueOf(record.fileId) });
    	}
    }
    
    //*********************************************************************
    /**
     * This method is used to find the product object from the database.
     * @param productId The product id.
     * @return The found product object, NULL means not found.
     */
    //*********************************************************************
    public ProductInfo findProductInfo(long productId)
    {
    	String sql = "select * from product_info where product_id=" + String.valueOf(productId);
    	Cursor c = database.rawQuery(sql, null);
    	ProductInfo product = null;
    	if (c.moveToNext())
    	{
    		product = readProductInfo(c);
    	}
    	c.close();
    	return product;
    }
    	
    //*********************************************************************
    /**
     * This method is used to find the download task from the database.
     * @param productId The product id.
     * @return The found 'ProductInfo' object, NULL means not found.
     */
    //*********************************************************************
    public ProductInfo findDownloadTask(long productId)
    {
    	String sql = String.format("select * from download_task where product_id=%d", productId);
    	Cursor c = database.rawQuery(sql, null);
    	ProductInfo product = null;
    	if (c.moveToNext())
    	{
    		product = readProductInfo(c);
    	}
    	c.close();
    	return product;
    }
    
    //*********************************************************************
    /**
     * This method is to determine whether a download task exists in the database.
     * @param productId The product id.
     * @return TRUE/FALSE.
     */
    //*********************************************************************
    public boolean hasDownloadTask(long productId)
    {
    	String sql = String.format("select count(*) as cnt from download_task where product_id=%d", productId);
    	int cnt = queryInt(sql);
    	return cnt > 0;
    }
    
    //*********************************************************************
    /**
     * This method is used to read a download task from cursor.
     * @param c The Cursor object.
     * @return The 'DownloadItem' object.
     */
    //*********************************************************************
    public DownloadItem readDownloadTask(Cursor c)
    {
    	DownloadItem product = new DownloadItem();
		product.productId = AppUtils.getLongColumn(c, "product_id");
		product.productName = AppUtils.getStringColumn(c, "product_nm");
		product.parentId = AppUtils.getLongColumn(c, "parent_id");
		product.productDesc = AppUtils.getStringColumn(c, "product_desc");
		product.cellTmplId = AppUtils.getIntColumn(c, "cell_tmpl_id");
		product.viewTmplId = AppUtils.getIntColumn(c, "view_tmpl_id");
		product.updateTime = AppUtils.getStringColumn(c, "update_time");
		product.format = AppUtils.getStringColumn(c, "format");
		product.imageUrl = AppUtils.getStringColumn(c, "image_url");
		product.contentUrl = EncryptMgr.encryptString(DIGITAL_MGR_ACCESS_KEY, AppUtils.getStringColumn(c, "content_url"));
		product.fileId = AppUtils.getIntColumn(c, "file_id");
		product.fileSize = AppUtils.getLongColumn(c, "file_size");
		return product;
    }
    
    //*********************************************************************
    /**
     * This method is used to find the saved product cache.
     * @param productId The product id.
     * @param fileId The file id.
     * @return The 'DownloadRecord' object.
     */
    //*********************************************************************
    public DownloadRecord findProductCache(long productId, int fileId)
    {
    	String sql = String.format("select * from product_cache where product_id=%d and file_id=%d", productId, fileId);
    	Cursor c = database.rawQuery(sql, null);
    	DownloadRecord record = null;
    	if (c.moveToNext())
    	{
    		record = new DownloadRecord();
    		// productId is taken from the argument; the other fields come from the row.
    		record.productId = productId;
    		record.parentId = AppUtils.getIntColumn(c, "parent_id");
    		record.fileId = AppUtils.getIntColumn(c, "file_id");
    		// Same pairing as content_url: encryptString on read, decryptString in
    		// saveProductCache.
    		record.fileUrl = EncryptMgr.encryptString(DIGITAL_MGR_ACCESS_KEY, AppUtils.getStringColumn(c, "file_url"));
    		record.fileData =  c.getBlob(c.getColumnIndex("file_data"));
    		record.customData1 = AppUtils.getStringColumn(c, "custom_data_1");
    		record.customData2 =  c.getBlob(c.getColumnIndex("custom_data_2"));
    		record.updateTime = AppUtils.getStringColumn(c, "update_time");
    		record.fileSize = AppUtils.getIntColumn(c, "file_size");
    	}
    	c.close();
    	return record;
    }
    
    //*********************************************************************
    /**
     * This method is used to clear the 'new' flag of a product.
     * @param productId The product id.
     */
    //*********************************************************************
    public void clearNewFlag(long productId)
    {
    	String sql = "update product_info set isnew=0 where product_id=" + String.valueOf(productId);
    	database.execSQL(sql);
    }
    
    // Runs the query and returns the first column of its last row, 0 if none.
    public int queryInt(String sql)
    {
    	Cursor c = database.rawQuery(sql, null);
    	int num = 0;
    	while (c.moveToNext())
    	{
    		num = c.getInt(0);
    	}
    	c.close();
    	return num;
    }
    
    //********************************************************************
    /**
     * This method is used to load saved download tasks in database.
     * @param isFinished The finished flag.
     * @param downloadItems The 'DownloadItem' ArrayList object.
     */
    //********************************************************************
    public void loadDownloadTasks(boolean isFinished, java.util.ArrayList downloadItems)
    {
    	// The list is emptied first, so on return it holds exactly the matching tasks.
    	downloadItems.clear();
    	
    	// Newest update_time first; among equal times, the higher product_id comes first.
    	String sql = String.format("select * from download_task where finished=%d order by update_time desc, product_id desc", isFinished ? 1 : 0);
    	Cursor c = database.rawQuery(sql, null);
    	while (c.moveToNext())
    	{
    		DownloadItem item = readDownloadTask(c);
    		// lastUpdate comes from product_info, one query per task. It is left unset when that
    		// product row no longer exists.
    		ProductInfo p = findProductInfo(item.productId);
    		if (p != null)
    		{
    			item.lastUpdate = p.lastUpdate;
    		}
    	    downloadItems.add(item);
    	}
    	c.close();
    }
}
