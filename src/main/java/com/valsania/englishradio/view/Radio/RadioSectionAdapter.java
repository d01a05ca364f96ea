/*
 * Backs a list of sections, each row built from one RadioCategoryItem whose section_type and
 * cell_tmpl pick a layout and a holder type. getView reuses a recycled row only when its holder's
 * sectionType and cellTmpl match the item; otherwise it inflates a new row, fills a holder with
 * the row's child views and stores it as the view tag. The bind methods then copy the item's data
 * into those views and forward taps to the RadioSectionListener as the section's rec_id plus an
 * index into its item_list. Ad frame rows share one list of AdServiceManager objects, at most one
 * per ad height. That list is filled at construction and on each notifyDataSetChanged, and emptied
 * by releaseAdServices.
 */
package com.valsania.englishradio.view.Radio;

import app.util.AppUtils;

import alarm.MusicPlayer;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.core.AdServiceManager;
import activity.GridItemAdapter;

import com.valsania.datastruct.GridItem;
import com.valsania.datastruct.RadioCategoryItem;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.GridViewEx;
import com.valsania.englishradio.view.ListViewEx;

import java.util.ArrayList;

import app.list.RadioAdapter;

/**
 * Each row of this adapter is a whole section, not a single radio: one RadioCategoryItem whose
 * item_list holds the entries the section shows.
 */
public class RadioSectionAdapter extends ArrayAdapter {
	private final Activity activity;
	/**
	 * The same list object handed to the ArrayAdapter superclass, so getView and loadAdServices
	 * read exactly the rows the superclass counts.
	 */
	private ArrayList items = null;
	private RadioSectionListener listener = null;
	/**
	 * AdServiceManager instances shared by every ad frame row; loadAdServices adds one only when
	 * findAdService finds none with the same height.
	 */
	private ArrayList adServices = new ArrayList();
	/**
	 * When true, product sections inflate list_cell_product_compact instead of
	 * list_cell_product_normal; it is read only when product cells are rebuilt, so a change shows
	 * once a section's cells are built again.
	 */
	public boolean compactMode = false;
	
	/**
	 * Every callback gets the section's rec_id, and the index callbacks get a position in that
	 * section's item_list; category grids add one because item 0 sits in the header.
	 */
	public static interface RadioSectionListener {
		void onHeaderClick(long rec_id);
		void onNavItemClick(long rec_id, int index);
		void onAppItemClick(long rec_id, int index);
		void onProductClick(long rec_id, int index);
		void onItemSelected(long rec_id, int index);
		void onPlayRadio(int radio_id);
	}
	
	/**
	 * Stored as the row view's tag; getView compares sectionType and cellTmpl with the next item
	 * before reusing the row, so a holder is only bound to items of its own kind.
	 */
	public class CellHolder {
		public int sectionType = 0;
		public int cellTmpl = 0;
		/**
		 * Radio id whose image was last requested for this row; binders pass a placeholder
		 * drawable only when the id changes, so rebinding the same radio passes 0 instead.
		 */
		public int boundRadioId = 0;
	}
	
	public class AppFrameHolder extends CellHolder {
		public TextView titleView;
		public GridViewEx gridView;
		public GridItemAdapter gridAdapter = null;
	}
	
	public class ListHolder extends CellHolder {
		public ListViewEx listView;
		public RadioAdapter listAdapter = null;
		public ArrayList radioList = new ArrayList();
	}
	
	public class AdFrameHolder extends CellHolder {
		public ViewGroup adContainer = null;
		public AdServiceManager adService;
	}
	
	public class RadioCellHolder extends CellHolder {
		public View headerView,cellView;
		public TextView nameView,titleView,dividerView,airTimeView,airTitleView,airSubTitleView,airDescView;
		public ImageView coverImage,iconImage;
		public ImageButton playButton;
	}
	
	public class CategoryHolder extends CellHolder {
		public View cellView,moreView;
		public TextView nameView,subtitleView,genreView,countryView,rateCountView,commentCountView;
		public ImageView iconView,rateImage;
		public GridViewEx gridView;
		public GridItemAdapter gridAdapter = null;
	}
	
	public class GridHolder extends CellHolder {
		public View cellView;
		public TextView nameView,subtitleView;
		public GridViewEx listView;
		public GridItemAdapter gridAdapter = null;
	}
	
	public class ProductHolder extends CellHolder {
		/**
		 * rec_id of the section whose product cells are in containerLayout; bindProduct rebuilds
		 * the cells only when this differs or productList is empty.
		 */
		long boundRecId;
		public TextView nameView,footerView;
		public ListView listView;
		public LinearLayout containerLayout;
		public ArrayList productList = new ArrayList();
	}

	/**
	 * items must be set before loadAdServices runs, because that method scans it for ad frame
	 * sections.
	 */
	public RadioSectionAdapter(Activity activity, ArrayList contacts, RadioSectionListener listener) {
		super(activity.getApplicationContext(), R.layout.list_cell_radio, contacts);
		this.activity = activity;
		this.items = contacts;
		this.listener = listener;
		
		loadAdServices();
	}
	
	/**
	 * Linear search returning the first service whose getMaxHeight equals ad_height, or null when
	 * none matches (also when adServices is empty).
	 */
	private AdServiceManager findAdService(int ad_height)
	{
		for(int i=0; i<adServices.size(); i++)
			{
			AdServiceManager ad = (AdServiceManager)adServices.get(i);
			if (ad.getMaxHeight()==ad_height)
				return ad;
			}
		
		return null;
	}
	
	/**
	 * Members get a hidden container and no ad. Otherwise the row borrows the shared service of
	 * matching height, so binding this row moves the ad into its container and takes it away from
	 * any row bound earlier with the same height.
	 */
	private void bindAdFrame(View v, AdFrameHolder holder, final RadioCategoryItem item)
	{
		try {
			if (holder==null || holder.adContainer==null)
				return ;
			
			activity.getApplicationContext();
			if (ERApplication.getSettingsManager().isMember()) {
				holder.adContainer.setVisibility(View.GONE);
				holder.adService = null;
			}
			else {
				holder.adContainer.setVisibility(View.VISIBLE);
				
				// ad
				AdServiceManager ad2 = new AdServiceManager(activity);
				int ad_height = ad2.parseAdHeight(item.config);
				ad2.activity = null;
				
                AdServiceManager ad = findAdService(ad_height);
                
                if (ad!=null) {
				    // Pointing the shared service at this row's container before the running check
				    // means an already-running ad also shows up here after recycling.
				    ad.container = holder.adContainer;
				    if (!ad.isRunning()) {
				        ad.start();
				    }
				    holder.adService = ad;
                }
                else {
                	// Happens when the section's height has no service, for example for members or
                	// when the item list changed without notifyDataSetChanged.
                	AppUtils.logDebug(String.format("No AdService of Height=%d", ad_height));
                	holder.adService = null;
                }
			}
		}
		catch(Exception e) {
			AppUtils.logException(e);
		}
	}
	
	/**
	 * The grid is rebuilt on every bind: the holder's adapter is created once and its items list
	 * is cleared and refilled in place, then set on the grid again.
	 */
	private void bindAppFrame(View v, AppFrameHolder holder, final RadioCategoryItem item)
	{
		try {
			if (holder==null || holder.gridView==null)
				return ;

			// The colour string is parsed as a decimal RGB value and 0x1000000 is subtracted to
			// get an opaque ARGB int; for example "16711680" (0xFF0000) gives 0xFF0000 - 0x1000000
			// = 0xFFFF0000, opaque red. Text that is not a decimal number throws and is logged by
			// the catch below.
			if (holder.titleView!=null) {
				holder.titleView.setText(item.cname);
				if (!TextUtils.isEmpty(item.cname_color))
					holder.titleView.setTextColor(Integer.valueOf(item.cname_color)-0x1000000);
			}
			
			if (holder.gridAdapter==null) {
				holder.gridAdapter = new GridItemAdapter(activity.getApplicationContext(), R.layout.grid_cell_image_title_item);
				holder.gridAdapter.items = new ArrayList();
			}
			else
				holder.gridAdapter.items.clear();
			
			for(int i=0; i<item.item_list.size(); i++) {
				RadioCategoryItem item2 = (RadioCategoryItem)item.item_list.get(i);
				GridItem item3 = new GridItem();
				// item_id and item_code both carry the position i, so the grid's tap index equals
				// the index in item.item_list.
				item3.item_id = i;
				item3.item_nm = item2.cname;
				item3.item_code = String.valueOf(i);
				item3.image_url = item2.icon_url;
				
				holder.gridAdapter.items.add(item3);
			}
			
			// Copied into a final local so the click listener reports this section even after the
			// holder is rebound to another item.
			final long recId = item.rec_id;

			holder.gridView.setAdapter(holder.gridAdapter);
			holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				
				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1, int index, long arg3) {
					if (listener!=null) {
						listener.onAppItemClick(recId, index);
					}
				}
			});
		}
		catch(Exception e) {
			AppUtils.logException(e);
		}
	}
	
	/**
	 * Unlike bindAppFrame, this rebuilds the grid only when the adapter's selectedId differs from
	 * the section's rec_id; binding the same rec_id again keeps the existing grid items and click
	 * listener as they are.
	 */
	private void bindNavigator(View v, AppFrameHolder holder, final RadioCategoryItem item)
	{
		try {
			if (holder==null || holder.gridView==null)
				return ;
			
			if (holder.gridAdapter==null) {
				holder.gridAdapter = new GridItemAdapter(activity.getApplicationContext(), R.layout.grid_cell_image_title_item);
				holder.gridAdapter.items = new ArrayList();
			}
			
			GridItemAdapter gridAdapter = holder.gridAdapter;
			
			// A new adapter starts with whatever selectedId GridItemAdapter sets, so the first
			// bind rebuilds unless that value happens to equal rec_id.
			if (gridAdapter.selectedId!=item.rec_id) {
				gridAdapter.selectedId = item.rec_id;
				gridAdapter.items.clear();
				
				for(int i=0; i<item.item_list.size(); i++) {
					RadioCategoryItem item2 = (RadioCategoryItem)item.item_list.get(i);
					GridItem item3 = new GridItem();
					item3.item_id = i;
					item3.item_nm = item2.cname;
					item3.item_code = String.valueOf(i);
					item3.image_url = item2.icon_url;
					
					holder.gridAdapter.items.add(item3);
				}
				
				final long recId = item.rec_id;
				
				holder.gridView.setAdapter(holder.gridAdapter);
				holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					
					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1, int index, long arg3) {
						if (listener!=null) {
							listener.onNavItemClick(recId, index);
						}
					}
				});
			}
		}
		catch(Exception e) {
			AppUtils.logException(e);
		}
	}
	
	/**
	 * Product cells are inflated by hand into containerLayout rather than through an adapter; the
	 * parent row's ViewGroup is passed so the cells get its layout parameters without being
	 * attached to it.
	 */
	private void bindProduct(View v, ProductHolder holder, final RadioCategoryItem item, ViewGroup parent)
	{
		try {
			// Read before the null check, so a null item throws here and is caught and logged
			// below.
			final long recId = item.rec_id;
			if (holder==null || holder.containerLayout==null)
				return ;
			
			if (holder.nameView!=null) {
				holder.nameView.setText(item.cname);
				if (!TextUtils.isEmpty(item.cname_color))
					holder.nameView.setTextColor(Integer.valueOf(item.cname_color)-0x1000000);
			}
			
			// The else belongs to the is_eof check, so a footer is hidden for the last section and
			// shown otherwise; a null footer is skipped entirely.
			if (holder.footerView!=null)
				if (item.is_eof)
					holder.footerView.setVisibility(View.INVISIBLE);
			else
				holder.footerView.setVisibility(View.VISIBLE);
			
			// Rebuilds when the row now shows another section or has never been filled; a new
			// holder has an empty productList, so its first bind always builds.
			if(holder.boundRecId!=item.rec_id || holder.productList.size()==0) {
				holder.containerLayout.removeAllViews();
				holder.productList.clear();
				LayoutInflater inflater = (LayoutInflater)activity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				for(int i=0; i<item.item_list.size(); i++) {
					RadioCategoryItem item2 = (RadioCategoryItem)item.item_list.get(i);
					// Only entries of product type become cells; other entries are skipped but
					// still take up an index.
					if (item2.item_type==RadioCategoryItem.RadioSectionItemTypeProduct) {
						holder.productList.add(item2.product_data);
						
						View cellView = inflater.inflate(compactMode ? R.layout.list_cell_product_compact : R.layout.list_cell_product_normal, parent, false);
						
						ImageView iconImage = (ImageView)cellView.findViewById(R.id.product_image);
						if (iconImage!=null) {
							iconImage.setScaleType(ImageView.ScaleType.FIT_XY);
							ERApplication.getServiceHub().imageLoader.displayImage(item2.product_data.imageUrl, iconImage);
						}
						ImageView badgeImage = (ImageView)cellView.findViewById(R.id.badge_image);
						if (badgeImage!=null)
							badgeImage.setVisibility(View.GONE);
						
						TextView nameText = (TextView)cellView.findViewById(R.id.product_title_view);
						if (nameText!=null)
							nameText.setText(item2.product_data.productName);
						
						TextView subtitleText = (TextView)cellView.findViewById(R.id.product_subtitle_view);
						if (subtitleText!=null)
							subtitleText.setText(item2.product_data.productDesc);
						
						TextView priceText = (TextView)cellView.findViewById(R.id.price_view);
						if (priceText!=null)
							priceText.setText(item2.product_data.price);
						
						cellView.setClickable(true);
						cellView.setBackgroundDrawable(activity.getApplicationContext().getResources().getDrawable(R.drawable.cell_pressed_8));
						// The tag is the index in item.item_list, not in productList; with
						// item_list [radio, product, product] the cells carry 1 and 2, and
						// onProductClick receives that value.
						cellView.setTag(i);
						cellView.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if (listener!=null)
									listener.onProductClick(recId, (Integer)v.getTag());
							}
						});
						
						holder.containerLayout.addView(cellView);
					}
				}
				
				// Recorded only after all cells are added, so if building throws partway the next
				// bind with a non-empty productList for this rec_id will not rebuild.
				holder.boundRecId=item.rec_id;
			}
			
			item.update_content();
		}
		catch(Exception e) {
			AppUtils.logException(e);
		}
	}
	
	/**
	 * Needs at least one entry in item_list with radio_data, because entry 0 fills the header; an
	 * empty list throws and is logged by the catch, leaving the row half bound.
	 */
	private void bindCategory(View v, CategoryHolder holder, final RadioCategoryItem item)
	{
		try {
			final long recId = item.rec_id;
			if (holder.nameView!=null) {
				holder.nameView.setText(item.cname);
				if (!TextUtils.isEmpty(item.cname_color))
					holder.nameView.setTextColor(Integer.valueOf(item.cname_color)-0x1000000);
			}
			
			if (holder.cellView!=null)
				holder.cellView.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View view) {
						if (listener!=null)
							listener.onHeaderClick(recId);
					}
				});
			
			if (holder.subtitleView!=null)
				if (item.is_eof)
					holder.subtitleView.setVisibility(View.INVISIBLE);
			    else
				    holder.subtitleView.setVisibility(View.VISIBLE);
			
			// The header shows entry 0's radio: icon, genre, country, rating and comment count.
			RadioCategoryItem item2 = (RadioCategoryItem)item.item_list.get(0);
			
			if (holder.iconView!=null) {
				int resourceId = 0;
				// The no-image placeholder is passed only when this row switches to another radio;
				// rebinding the same radio passes 0.
				if (holder.boundRadioId!=item2.radio_data.radio_id) {
					holder.boundRadioId = item2.radio_data.radio_id;
					resourceId = R.drawable.icon_noimage;
				}
				
				// Prefers icon_url and falls back to img_url when the icon is empty.
				if (!TextUtils.isEmpty(item2.radio_data.icon_url))
				   ERApplication.getServiceHub().imageLoader.displayImage(item2.radio_data.icon_url, holder.iconView,resourceId);
				else
				   ERApplication.getServiceHub().imageLoader.displayImage(item2.radio_data.img_url, holder.iconView,resourceId);
			}
			
			if (holder.genreView!=null)
				holder.genreView.setText(item2.radio_data.genre);
			
			if (holder.countryView!=null)
				holder.countryView.setText(item2.radio_data.country);
			
			if (holder.rateImage!=null)
				holder.rateImage.setImageResource(AppUtils.starRatingImage(item2.radio_data.rate));
			
			// Formats the rating count in parentheses, e.g. 12 becomes "(12)".
			if (holder.rateCountView!=null)
				holder.rateCountView.setText(String.format("(%d)",item2.radio_data.rate_cnt));
			
			if (holder.commentCountView!=null)
				holder.commentCountView.setText(String.valueOf(item2.radio_data.comment_cnt));
			
			if (holder.moreView!=null)
				holder.moreView.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View view) {
						// The more panel selects index 0, the same entry shown in the header.
						if (listener!=null)
							listener.onItemSelected(recId, 0);
					}
				});
			
			// The grid adapter is created once per holder and then cleared and refilled in place
			// on each bind.
			if (holder.gridAdapter==null) {
					holder.gridAdapter = new GridItemAdapter(activity.getApplicationContext(), R.layout.list_cell_icon_radio);
					holder.gridAdapter.items = new ArrayList();
			}
			else
					holder.gridAdapter.items.clear();
			
			// the first item is shown in the header, the grid holds the rest
			for(int i=1; i<item.item_list.size(); i++) {
					// item_id and item_code are the item_list index, which starts at 1 here, while
					// the grid's own positions start at 0.
					item2 = (RadioCategoryItem)item.item_list.get(i);
					GridItem item3 = new GridItem();
					item3.item_id = i;
					item3.item_nm = item2.cname;
					item3.item_code = String.valueOf(i);
					if (!TextUtils.isEmpty(item2.radio_data.icon_url))
					    item3.image_url = item2.radio_data.icon_url;
					else
						item3.image_url = item2.radio_data.img_url;
					
					holder.gridAdapter.items.add(item3);
			}
				holder.gridView.setAdapter(holder.gridAdapter);
				holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					
					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1, int index, long arg3) {
						// The grid lists entries from 1 on, so the tapped position is shifted by
						// one to get back to the item_list index: tapping grid position 0 reports
						// index 1.
						if (listener!=null)
							listener.onItemSelected(recId, index+1);
					}
				});
		}
		catch(Exception e) {
			AppUtils.logException(e);
		}
	}
	/**
	 * Has no try block of its own; any exception, such as an empty item_list, goes up to getView's
	 * catch. Templates 8 and 9 hide the title, divider and on-air time and title; only template 6
	 * can show subtitle and description; only 6 and 7 keep a working play button.
	 */
	private void bindRadioCell(View v, RadioCellHolder holder, final RadioCategoryItem item)
	{
		if (holder.nameView!=null) {
			holder.nameView.setText(item.cname);
			if (!TextUtils.isEmpty(item.cname_color))
				holder.nameView.setTextColor(Integer.valueOf(item.cname_color)-0x1000000);
		}
		
		// As with category cells, only the first entry of item_list is shown.
		RadioCategoryItem item2 = (RadioCategoryItem)item.item_list.get(0);
		
		if (holder.headerView!=null)
			holder.headerView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					if (listener!=null)
						listener.onItemSelected(item.rec_id, 0);
				}
			});
		
		if (holder.coverImage!=null) {
			// Cover image priority: the playlist's image, then img_url, then icon_url; when all
			// are empty no load is started and the image view keeps whatever it showed before.
			String imgUrl = null;
			if (item2.radio_data.playlistData!=null && !TextUtils.isEmpty(item2.radio_data.playlistData.image_url))
				imgUrl = item2.radio_data.playlistData.image_url;
			else if (!TextUtils.isEmpty(item2.radio_data.img_url))
				imgUrl = item2.radio_data.img_url;
			else if (!TextUtils.isEmpty(item2.radio_data.icon_url))
					imgUrl = item2.radio_data.icon_url;
			else
					imgUrl = "";
			int resourceId = 0;
			if (holder.boundRadioId!=item2.radio_data.radio_id) {
				holder.boundRadioId = item2.radio_data.radio_id;
			    resourceId = R.drawable.icon_noimage;
			}
			if (!TextUtils.isEmpty(imgUrl))
				ERApplication.getServiceHub().imageLoader.displayImage(imgUrl, holder.coverImage, resourceId);
		}
		
		if (holder.titleView!=null)  {
			holder.titleView.setText(item2.radio_data.title);
			if (item.cell_tmpl==8 || item.cell_tmpl==9)
				holder.titleView.setVisibility(View.GONE);
			else
				holder.titleView.setVisibility(View.VISIBLE);
		}
		
		if (holder.iconImage!=null) {
			// Icon priority is the reverse of the cover: icon_url first, then img_url, with
			// icon_default passed to the image loader.
			String imgUrl = "";
			if (!TextUtils.isEmpty(item2.radio_data.icon_url))
				imgUrl = item2.radio_data.icon_url;
		    else if (!TextUtils.isEmpty(item2.radio_data.img_url))
		    		imgUrl = item2.radio_data.img_url;
			if (!TextUtils.isEmpty(imgUrl))
			    ERApplication.getServiceHub().imageLoader.displayImage(imgUrl, holder.iconImage, R.drawable.icon_default);
		}
		
		if (holder.dividerView!=null) {
			if (item.cell_tmpl==8 || item.cell_tmpl==9)
				holder.dividerView.setVisibility(View.GONE);
			else
				holder.dividerView.setVisibility(View.VISIBLE);
		}
		
		if (holder.airTimeView!=null)  {
			if (item2.radio_data.playlistData!=null)
			    holder.airTimeView.setText(item2.radio_data.playlistData.airTime);
			else
				holder.airTimeView.setText("");
			
			if (item.cell_tmpl==8 || item.cell_tmpl==9)
				holder.airTimeView.setVisibility(View.GONE);
			else
				holder.airTimeView.setVisibility(View.VISIBLE);
		}
		
		if (holder.airTitleView!=null) {
			// With playlist data, an empty air title falls back to the radio's title; without
			// playlist data the view is blanked.
			if (item2.radio_data.playlistData!=null) {
				if (!TextUtils.isEmpty(item2.radio_data.playlistData.airTitle))
			        holder.airTitleView.setText(item2.radio_data.playlistData.airTitle);
				else
					holder.airTitleView.setText(item2.radio_data.title);
			}
			else
				holder.airTitleView.setText("");
			
			if (item.cell_tmpl==8 || item.cell_tmpl==9)
				holder.airTitleView.setVisibility(View.GONE);
			else
				holder.airTitleView.setVisibility(View.VISIBLE);
		}
		
		if (holder.airSubTitleView!=null)  {
			if (item2.radio_data.playlistData!=null)
			    holder.airSubTitleView.setText(item2.radio_data.playlistData.airSubTitle);
			else
				holder.airSubTitleView.setText("");
			
			// Visibility is decided from the text just set, so template 6 shows the subtitle only
			// when the playlist supplied a non-empty one.
			if (item.cell_tmpl==6) {
				if (!TextUtils.isEmpty(holder.airSubTitleView.getText().toString()))
					holder.airSubTitleView.setVisibility(View.VISIBLE);
				else
					holder.airSubTitleView.setVisibility(View.GONE);
			}
			else
				holder.airSubTitleView.setVisibility(View.GONE);
		}
		
		if (holder.airDescView!=null)  {
			if (item2.radio_data.playlistData!=null)
			    holder.airDescView.setText(item2.radio_data.playlistData.airDesc);
			else
				holder.airDescView.setText("");
			
			if (item.cell_tmpl==6) {
				if (!TextUtils.isEmpty(holder.airDescView.getText().toString()))
					holder.airDescView.setVisibility(View.VISIBLE);
				else
					holder.airDescView.setVisibility(View.GONE);
			}
			else
				holder.airDescView.setVisibility(View.GONE);
		}
		
		if (holder.playButton!=null) {
			// only the radio currently streaming shows the player's status
	   		int status = 1;
	   		if (item2.radio_data.radio_id==MusicPlayer.getUniqueId() && MusicPlayer.isStreamPlaybackMode())
	   			status = MusicPlayer.getStatus();
			// Status 1 and 4 both show play, 2 loading and 3 stop; any other value leaves the
			// button with the image it already had.
			if (status==1)
		           holder.playButton.setImageResource(R.drawable.btn_play);
			else if (status==2)
			  	    holder.playButton.setImageResource(R.drawable.btn_loading);
			else if (status==3)
				    holder.playButton.setImageResource(R.drawable.btn_stop);
			else if (status==4)
					holder.playButton.setImageResource(R.drawable.btn_play);
			
			// A recycled row always has the same cellTmpl, so a button hidden for templates 8 or 9
			// is never reused for 6 or 7, which is why visibility is not reset here.
			if (item.cell_tmpl==6 || item.cell_tmpl==7) {
				holder.playButton.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View view) {
						if (listener!=null)
							listener.onPlayRadio(item2.radio_data.radio_id);
					}
				});
			}
			else
				holder.playButton.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Unlike bindCategory, every entry from index 0 goes into the grid, so the tapped position is
	 * reported unchanged as the item_list index.
	 */
	private void bindGridCell(View v, GridHolder holder,  final RadioCategoryItem item)
	{
		try {
			final long recId = item.rec_id;
			if (holder==null || holder.listView==null)
				return ;
			
			if (holder.nameView!=null) {
				holder.nameView.setText(item.cname);
				if (!TextUtils.isEmpty(item.cname_color))
					holder.nameView.setTextColor(Integer.valueOf(item.cname_color)-0x1000000);
			}
			
			// As in bindProduct, the else pairs with the is_eof check.
			if (holder.subtitleView!=null)
				if (item.is_eof)
					holder.subtitleView.setVisibility(View.INVISIBLE);
			else
				holder.subtitleView.setVisibility(View.VISIBLE);
			
			if (holder.gridAdapter==null) {
				holder.gridAdapter = new GridItemAdapter(activity.getApplicationContext(), R.layout.list_cell_icon_radio);
				holder.gridAdapter.items = new ArrayList();
			}
			else
				holder.gridAdapter.items.clear();
			
			for(int i=0; i<item.item_list.size(); i++) {
				RadioCategoryItem item2 = (RadioCategoryItem)item.item_list.get(i);
				GridItem item3 = new GridItem();
				item3.item_id = i;
				item3.item_nm = item2.cname;
				item3.item_code = String.valueOf(i);
				// Same image choice as the category grid: icon_url unless empty, then img_url.
				if (!TextUtils.isEmpty(item2.radio_data.icon_url))
				    item3.image_url = item2.radio_data.icon_url;
				else
					item3.image_url = item2.radio_data.img_url;
				
				holder.gridAdapter.items.add(item3);
			}
			
			holder.listView.setAdapter(holder.gridAdapter);
			holder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				
				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1, int index, long arg3) {
					if (listener!=null)
						listener.onItemSelected(recId, index);
				}
			});
			
			// Taps on the panel around the grid report the whole section through onHeaderClick.
			if (holder.cellView!=null)
				holder.cellView.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View view) {
						if (listener!=null)
							listener.onHeaderClick(recId);
					}
				});
		}
		catch(Exception e) {
			AppUtils.logException(e);
		}
	}
	
	/**
	 * Does nothing for members. For every ad frame section it parses the height from the config
	 * and keeps a new, configured manager only when no stored service already has that height;
	 * otherwise the new manager is dropped. Existing services are never removed here, so repeated
	 * calls only add.
	 */
	private void loadAdServices()
	{
		activity.getApplicationContext();
		if (!ERApplication.getSettingsManager().isMember()) {
		for(int i=0; i<items.size(); i++)
		{
			RadioCategoryItem item = (RadioCategoryItem)items.get(i);
			if (item.section_type==RadioCategoryItem.RadioSectionTypeAdFrame) {
				AdServiceManager ad = new AdServiceManager(activity);
				int h = ad.parseAdHeight(item.config);
				if (findAdService(h)==null) {
				  // The log tag and config are applied only to managers that are kept.
				  ad.logTag = this.getClass().getSimpleName();
			      ad.loadConfig(item.config);
			      adServices.add(ad);
				}
			}
		}
		}
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View v = convertView;
		try {
		// An index outside items throws here and is caught below, returning convertView unchanged.
		RadioCategoryItem item = (RadioCategoryItem)items.get(position);
		
		LayoutInflater inflater = (LayoutInflater)getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		// Every row this method inflates gets a CellHolder tag, which this check reads; a recycled
		// row is reused only when both section type and template match the new item.
		if (convertView!=null && item.section_type==((CellHolder)convertView.getTag()).sectionType && item.cell_tmpl==((CellHolder)convertView.getTag()).cellTmpl) {
		    // category cells are not reused, they are inflated again below
		    if (item.section_type!=RadioCategoryItem.RadioSectionTypeCategory) {
		    // Navigator rows may skip rebuilding entirely; bindNavigator decides by the grid
		    // adapter's selectedId.
		    if (item.section_type==RadioCategoryItem.RadioSectionTypeNavigator) {
		    	AppFrameHolder holder = (AppFrameHolder)convertView.getTag();
		    	bindNavigator(v,  holder, item);
	            return v;
		    }
		    if (item.section_type==RadioCategoryItem.RadioSectionTypeCategory) {
		    	if (item.cell_tmpl==1) {
			        CategoryHolder holder = (CategoryHolder)convertView.getTag();
			        
			        if (holder!=null) {
			        	
			        	if (holder.nameView!=null)
			        		holder.nameView.setTag(position);
			        	if (holder.rateImage!=null)
			        		holder.rateImage.setTag(position);
			        	if (holder.rateCountView!=null)
			        		holder.rateCountView.setTag(position);
			        	if (holder.commentCountView!=null)
			        		holder.commentCountView.setTag(position);
			        	
			            bindCategory(v,  holder, item);
			            return v;
			        }
		    	}
		    	else if (item.cell_tmpl<=5){
		    		
		        	GridHolder holder = (GridHolder)convertView.getTag();
		        	if (holder!=null) {
		        		bindGridCell(v,  holder, item);
		        		return v;
		        	}
		    	}
		    	else if (item.cell_tmpl>=6 && item.cell_tmpl<=9){
		    		RadioCellHolder holder = (RadioCellHolder)convertView.getTag();
		        	if (holder!=null) {
		        		bindRadioCell(v,  holder, item);
		        		return v;
		        	}
		    	}
		    	else {
		    		AppUtils.logDebug("unexpected cell_tmpl");
		    		return v;
		    	}
		        	
		    }
		    else if (item.section_type==RadioCategoryItem.RadioSectionTypeProduct) {
		        // The row's position is stored as the tag of the title and list views before
		        // rebinding.
		        ProductHolder holder = (ProductHolder)convertView.getTag();
		        if (holder!=null) {
		        	
		        	if (holder.nameView!=null)
		        		holder.nameView.setTag(position);
		        	if (holder.listView!=null)
		        		holder.listView.setTag(position);
		        	
		           bindProduct(v, holder, item, parent);
		           return v;
		        }
		    }
		    else if (item.section_type==RadioCategoryItem.RadioSectionTypeAppFrame) {
		    	// The grid is rebuilt in bindAppFrame, so reuse here saves only inflation.
		    	AppFrameHolder holder = (AppFrameHolder)convertView.getTag();
		        bindAppFrame(v,  holder, item);
		        return v;
		    }
		    else if (item.section_type==RadioCategoryItem.RadioSectionTypeAdFrame) {
		    	// Rebinding a recycled ad row moves the shared service for its height into this
		    	// row's container.
		    	AdFrameHolder holder = (AdFrameHolder)convertView.getTag();
		        bindAdFrame(v,  holder, item);
		        return v;
		    }
		    else if (item.section_type==RadioCategoryItem.RadioSectionTypeItemList) {
		        // Falls through to the return below, like the other reuse branches.
		        bindItemList(v, (ListHolder)convertView.getTag(), item); 
		    }
		    return v;
		    }
		}
		
		// No matching recycled row: inflate a layout chosen by section_type and, for categories,
		// cell_tmpl, then store a new holder with the same type and template so later reuse checks
		// work.
		if (item.section_type==RadioCategoryItem.RadioSectionTypeNavigator) {
			v = inflater.inflate(R.layout.list_cell_radiosection_navigator, parent, false);
			
			AppFrameHolder holder = new AppFrameHolder();
			
			holder.sectionType = item.section_type;
			holder.cellTmpl = item.cell_tmpl;
			holder.gridView = (GridViewEx)v.findViewById(R.id.gridview);
		
		    v.setTag(holder);
		
		    bindNavigator(v,  holder, item);
		}
		else if (item.section_type==RadioCategoryItem.RadioSectionTypeAppFrame) {
			v = inflater.inflate(R.layout.list_cell_radiosection_app_frame, parent, false);
			
			AppFrameHolder holder = new AppFrameHolder();
			
			holder.sectionType = item.section_type;
			holder.cellTmpl = item.cell_tmpl;
			holder.titleView = (TextView)v.findViewById(R.id.title_view);
			holder.gridView = (GridViewEx)v.findViewById(R.id.gridview);
		
		    v.setTag(holder);
		
		    bindAppFrame(v,  holder, item);
		}
		else if (item.section_type==RadioCategoryItem.RadioSectionTypeAdFrame) {
			v = inflater.inflate(R.layout.list_cell_radiosection_ad_frame, parent, false);
			
			AdFrameHolder holder = new AdFrameHolder();
			
			holder.sectionType = item.section_type;
			holder.cellTmpl = item.cell_tmpl;
			holder.adContainer = (ViewGroup)v.findViewById(R.id.ad_container);
			
		    v.setTag(holder);
		
		    bindAdFrame(v,  holder, item);
		}
		else if (item.section_type==RadioCategoryItem.RadioSectionTypeCategory) {
			// Category templates: 1 uses the category layout, 2, 4 and 5 the grid layout, 3 the
			// large layout, 6 to 9 the radio cell layout, and any other value an empty row.
			if (item.cell_tmpl==1) {
			   v = inflater.inflate(R.layout.list_cell_radiosection_category, parent, false);
			
			   CategoryHolder holder = new CategoryHolder();
			   // Starting at 0 makes the first bind pass the placeholder drawable, since 0 differs
			   // from the radio's id unless that id is itself 0.
			   holder.boundRadioId = 0;
			   holder.sectionType = item.section_type;
			   holder.cellTmpl = item.cell_tmpl;
			   holder.cellView = v.findViewById(R.id.cell_panel);
			   holder.nameView = (TextView)v.findViewById(R.id.title_view);
			   holder.subtitleView = (TextView)v.findViewById(R.id.subtitle_view);
			   holder.genreView = (TextView)v.findViewById(R.id.genre_view);
			   holder.countryView = (TextView)v.findViewById(R.id.country_view);
			   holder.iconView = (ImageView)v.findViewById(R.id.icon_image);
			   holder.rateImage = (ImageView)v.findViewById(R.id.rate_image);
			   holder.rateCountView = (TextView)v.findViewById(R.id.rate_count_view);
			   holder.commentCountView = (TextView)v.findViewById(R.id.comment_count_view);
			   holder.gridView = (GridViewEx)v.findViewById(R.id.gridview);
			   holder.moreView = v.findViewById(R.id.more_panel);
			
			   // Binding before setTag is harmless, since bindCategory never reads the view's tag.
			   bindCategory(v,  holder, item);
			
		       v.setTag(holder);
			}
			else if (item.cell_tmpl==2 || item.cell_tmpl==4 || item.cell_tmpl==5) {
		    	v = inflater.inflate(R.layout.list_cell_radiosection_grid, parent, false);
				
				GridHolder holder = new GridHolder();
				holder.sectionType = item.section_type;
				holder.cellTmpl = item.cell_tmpl;
				holder.cellView = v.findViewById(R.id.cell_panel);
				holder.nameView = (TextView)v.findViewById(R.id.title_view);
				holder.subtitleView = (TextView)v.findViewById(R.id.subtitle_view);
				holder.listView = (GridViewEx)v.findViewById(R.id.gridview);
				
				v.setTag(holder);
				bindGridCell(v, holder, item);
		    }
		    else if (item.cell_tmpl==3) {
		    	v = inflater.inflate(R.layout.list_cell_radiosection_large, parent, false);
				
				GridHolder holder = new GridHolder();
				holder.sectionType = item.section_type;
				holder.cellTmpl = item.cell_tmpl;
				holder.cellView = v.findViewById(R.id.cell_panel);
				holder.nameView = (TextView)v.findViewById(R.id.title_view);
				holder.subtitleView = (TextView)v.findViewById(R.id.subtitle_view);
				holder.listView = (GridViewEx)v.findViewById(R.id.gridview);
				
				v.setTag(holder);
				bindGridCell(v, holder, item);
		    }
			else if (item.cell_tmpl>=6 && item.cell_tmpl<=9){
				
				 v = inflater.inflate(R.layout.list_cell_radiosection_radio_cell, parent, false);
					
					RadioCellHolder holder = new RadioCellHolder();
					// Reset to 0 for the same reason as category holders, so the first cover load
					// passes the placeholder.
					holder.boundRadioId = 0;
					holder.sectionType = item.section_type;
					holder.cellTmpl = item.cell_tmpl;
					holder.headerView = v.findViewById(R.id.header_panel);
					holder.cellView = v.findViewById(R.id.cell_panel);
					holder.nameView = (TextView)v.findViewById(R.id.title_view);
					holder.coverImage = (ImageView)v.findViewById(R.id.cover_image);
					holder.iconImage = (ImageView)v.findViewById(R.id.radio_icon_image);
					holder.titleView = (TextView)v.findViewById(R.id.radio_title_view);
					holder.dividerView = (TextView)v.findViewById(R.id.divider_view);
					holder.airTimeView = (TextView)v.findViewById(R.id.on_air_time_view);
					holder.airTitleView = (TextView)v.findViewById(R.id.on_air_title_view);
					holder.airSubTitleView = (TextView)v.findViewById(R.id.on_air_subtitle_view);
					holder.airDescView = (TextView)v.findViewById(R.id.on_air_desc_view);
					holder.playButton = (ImageButton)v.findViewById(R.id.play_button);
					
					v.setTag(holder);
					
					bindRadioCell(v, holder, item);

		    }
		    else {
		    	// Unknown category templates still get a tagged holder, so the reuse check can
		    	// read sectionType and cellTmpl from this row later.
		    	v = inflater.inflate(R.layout.list_cell_radiosection_empty, parent, false);
		    	CellHolder holder = new CellHolder();
		    	holder.sectionType = item.section_type;
		    	holder.cellTmpl = item.cell_tmpl;
		    	v.setTag(holder);
		    }
		}
		else if (item.section_type==RadioCategoryItem.RadioSectionTypeProduct) {
			v = inflater.inflate(R.layout.list_cell_radiosection_product, parent, false);
			
			ProductHolder holder = new ProductHolder();
			holder.sectionType = item.section_type;
			holder.cellTmpl = item.cell_tmpl;
			holder.containerLayout = (LinearLayout)v.findViewById(R.id.cell_container);
			holder.listView = (ListView)v.findViewById(R.id.listview);
			holder.nameView = (TextView)v.findViewById(R.id.title_view);
			holder.footerView = (TextView)v.findViewById(R.id.subtitle_view);
			holder.productList = new ArrayList();

			// A new holder has an empty productList, so this first bind always builds the product
			// cells.
			bindProduct(v, holder, item, parent);
			v.setTag(holder);
		}
		else if (item.section_type==RadioCategoryItem.RadioSectionTypeItemList) {
			v = inflater.inflate(R.layout.list_cell_radiosection_item, parent, false);
			
			ListHolder holder = new ListHolder();
			
			holder.sectionType = item.section_type;
			holder.cellTmpl = item.cell_tmpl;
			holder.listView = (ListViewEx)v.findViewById(R.id.listview);
		
			 v.setTag(holder);
			
			bindItemList(v, holder, item);
		}
		else {
			// Any other section type becomes an empty row with a plain holder, keeping the tag
			// present for the reuse check.
			v = inflater.inflate(R.layout.list_cell_radiosection_empty, parent, false);
		    CellHolder holder = new CellHolder();
			
			holder.sectionType = item.section_type;
			holder.cellTmpl = item.cell_tmpl;
		
		    v.setTag(holder);
		}
		
		
		}
		catch(Exception e) {
			AppUtils.logException(e);
		}
		
		return v;
	}
	
	/**
	 * Refills the holder's radioList in place with each entry's radio_data. The RadioAdapter is
	 * created once with that same list, so later binds only refill it and notify; the tapped
	 * position is the item_list index.
	 */
	protected void bindItemList(View v, ListHolder holder, RadioCategoryItem item)
	{
		try {
			final long recId = item.rec_id;
			// A holder's radioList starts non-null, so this only matters if it has been set to
			// null elsewhere.
			if (holder.radioList==null)
				holder.radioList = new ArrayList();
			
			holder.radioList.clear();
			
			for(int i=0; i<item.item_list.size(); i++) {
				RadioCategoryItem item1 = (RadioCategoryItem)item.item_list.get(i);
				
				holder.radioList.add(item1.radio_data);
			}
			
			if (holder.listAdapter==null) {
				holder.listAdapter = new RadioAdapter(activity.getApplicationContext(), holder.radioList);
			}
			
			// The adapter is set again on every bind, after which notifyDataSetChanged refreshes
			// it with the refilled list.
			holder.listView.setAdapter(holder.listAdapter);
			
			holder.listView.setOnItemClickListener(
                    new AdapterView.OnItemClickListener() {
                 public void onItemClick(AdapterView<?> parent, View v,
                                  int index, long arg3) {
						if (listener!=null)
							listener.onItemSelected(recId, index);
                           }
                });
			
			
			holder.listAdapter.notifyDataSetChanged();
		}
		catch(Exception e) {
			AppUtils.logException(e);
		}
	}
	
	/**
	 * Stops every shared ad service and empties the list; a later loadAdServices, for example from
	 * notifyDataSetChanged, creates fresh managers for the current ad frame sections.
	 */
	public void releaseAdServices()
	{
		for(int i=0; i<adServices.size(); i++) {
			AdServiceManager ad = (AdServiceManager)adServices.get(i);
			ad.stop();
		}
		adServices.clear();
	}
	
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		loadAdServices();
	}

}
