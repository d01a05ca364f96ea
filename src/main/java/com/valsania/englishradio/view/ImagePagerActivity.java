/*
 * Shows the URLs from the "image_list" extra as full-screen swipeable pages, starting at "index"
 * or at the position saved before a recreation. The inner ImagePagerAdapter inflates each page,
 * loads its image through Universal Image Loader with options built once in onCreate, and, when an
 * "item_list" is supplied, fills in that item's comment, like, dislike and comment counts.
 * extraMode chooses between a page counter and the comment panel, and editMode, shared by all
 * pages, decides whether a newly built page opens with its comment expanded. A long press opens a
 * dialog that saves the image to the media store, only when "enable_cm" was set.
 */
package com.valsania.englishradio.view;

import app.util.AppUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.valsania.englishradio.R;
import com.valsania.englishradio.TouchImageView;

import java.util.ArrayList;
import java.util.Date;

public class ImagePagerActivity extends Activity {
	
    /**
     * Built once in onCreate and shared by every page the adapter loads.
     */
    DisplayImageOptions options;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    ViewPager viewPager;
    /**
     * Length of the URL array, or 0 when it is missing; used as the total in the "n/total"
     * counter.
     */
    private int imageCount = 0;
    /**
     * From "extra_mode": false shows the counter and hides the comment panel; true shows the panel
     * and leaves the counter text unset.
     */
    private boolean extraMode = false;
    /**
     * Toggled by the Edit and Done buttons of any page but read only when a page is instantiated,
     * so pages already built keep their look until recreated.
     */
    private boolean editMode = false;
    
    /**
     * From the "item_list" parcelable extra; entry n describes image n, and it may be null.
     */
    private ArrayList itemList;
    
    /**
     * Long-press handler: does nothing unless commentEnabled is set. It casts the view's drawable
     * to BitmapDrawable, so the image must already be displayed as a bitmap.
     */
    @SuppressLint("SimpleDateFormat")
	public void OnClickImage(View v) {
    	if(!this.commentEnabled)
    		return;
    	
	    ImageView imageView = (ImageView) v;
	    Drawable drawable = imageView.getDrawable();
	    final Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
	    
	    final Dialog dialog = new Dialog(this, 0);
	    dialog.setTitle("");
        dialog.setContentView(R.layout.msg_list);

        Button button = (Button) dialog.findViewById(R.id.btnPrimary);
        button.setText(this.getResources().getString(R.string.save));
        button.setOnClickListener(new OnClickListener() {
       		 @Override
       		 public void onClick(View v) {
				// The media-store insert runs on a new thread; Looper.prepare gives that thread a
				// looper for the duration and it is quit at the end. The title is a timestamp from
				// year down to seconds.
				new Thread() {
					@Override
					public void run() {
						Looper.prepare();
						try {
							String s = "yyyyMMdd_HHmmss";
							java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(s);
							String strDate = sdf.format(new Date());
							
							android.provider.MediaStore.Images.Media.insertImage(
									getContentResolver(), bitmap,
									strDate, "");
						} catch (Exception e) {
							AppUtils.logException(e);
						}
						Looper.myLooper().quit();
					}
				}.start();

				Toast.makeText(ImagePagerActivity.this, ImagePagerActivity.this.getString(R.string.image_saved), Toast.LENGTH_LONG).show();
				dialog.dismiss();
       		 }
        });

        // The secondary and third buttons of the shared dialog layout are hidden; their listeners
        // only dismiss.
        Button buttonSetWallPaper = (Button) dialog.findViewById(R.id.btnSecondary);
        buttonSetWallPaper.setVisibility(View.GONE);
        buttonSetWallPaper.setOnClickListener(new OnClickListener() {
       		 @Override
       		 public void onClick(View v) {
       			dialog.dismiss();
       		 }
        });
	    
        Button buttonSetLockWallPaper = (Button) dialog.findViewById(R.id.btnThird);
        buttonSetLockWallPaper.setVisibility(View.GONE);
        buttonSetLockWallPaper.setOnClickListener(new OnClickListener() {
       		 @Override
       		 public void onClick(View v) {
       			dialog.dismiss();
       		 }
        });
	    
        Button buttonCancel = (Button) dialog.findViewById(R.id.btnCancel);
        buttonCancel.setOnClickListener(new OnClickListener() {
       		 @Override
       		 public void onClick(View v) {
       			dialog.dismiss();
       		 }
        });
	    
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogFadeIn;
        dialog.show();
		// Gravity is applied after show, placing the dialog at the bottom of the screen.
		dialog.getWindow().setGravity(Gravity.BOTTOM);
	}    
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_image_pager);
		
		Bundle bundle = getIntent().getExtras();
		String[] imageUrls = bundle.getStringArray("image_list");
		int pagerPosition = bundle.getInt("index", 0);	
		this.extraMode = this.getIntent().getBooleanExtra("extra_mode", false);
		this.itemList = this.getIntent().getParcelableArrayListExtra("item_list");
		this.commentEnabled = this.getIntent().getBooleanExtra("enable_cm", false);
		
		if (imageUrls != null) {
			imageCount = imageUrls.length;
		} else {
			imageCount=0;
		}
		
        // After a recreation the saved pager position overrides the "index" extra.
        if(savedInstanceState != null) {
        	pagerPosition = savedInstanceState.getInt("STATE_POSITION");
        }
		
		// Placeholders cover an empty URI, loading and failure; images are cached on disk, scaled
		// exactly to the view, decoded as RGB_565 (2 bytes per pixel instead of 4 for ARGB_8888),
		// rotated by EXIF data and faded in over 300 ms.
		options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.ic_empty)
				.showImageOnLoading(R.drawable.ic_stub).showImageOnFail(R.drawable.ic_error)
				.resetViewBeforeLoading(true).cacheOnDisc(true).imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.considerExifParams(true).displayer(new FadeInBitmapDisplayer(300)).build();
		
		viewPager = findViewById(R.id.pager);
		viewPager.setAdapter(new ImagePagerAdapter(imageUrls));
		viewPager.setCurrentItem(pagerPosition);
	}
	
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the current page so onCreate can restore it.
        outState.putInt("STATE_POSITION", viewPager.getCurrentItem());
    }	

	/**
	 * Builds each page's view tree on demand and uses that view itself as the page key; destroyed
	 * pages are simply removed. saveState and restoreState keep nothing, so only the position
	 * saved by the activity survives a recreation.
	 */
	private class ImagePagerAdapter extends androidx.viewpager.widget.PagerAdapter {

		private String[] imageUrls;
		private LayoutInflater inflater;

		ImagePagerAdapter(String[] imageUrls) {
			this.imageUrls = imageUrls;
			inflater = getLayoutInflater();
		}

		@SuppressLint("ClickableViewAccessibility")
		@Override
		public Object instantiateItem(ViewGroup view, final int position) {
			// Inflated without attaching; the layout is added to the pager explicitly at the end
			// of this method.
			View imageLayout = inflater.inflate(R.layout.item_pager_image, view, false);
			final TextView tvCounter = imageLayout.findViewById(R.id.tv_counter);
			// Counter is 1-based: position 0 of 5 images reads "1/5".
			if(!isExtraMode(ImagePagerActivity.this))
				tvCounter.setText(String.format("%d/%d", (position + 1), getImageCount(ImagePagerActivity.this)));
			
			final TouchImageView imageView = imageLayout.findViewById(R.id.image);
			imageView.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			// Returns false so the long press is not reported as consumed.
			imageView.setOnLongClickListener(v -> {
				OnClickImage(v);
				return false;
			});
			
			final ProgressBar spinner = imageLayout.findViewById(R.id.loading);
			
			final View rootCommentView = imageLayout.findViewById(R.id.rlCommentRoot);
			
			final TextView textComment = imageLayout.findViewById(R.id.tvComment);
			final ImageButton btnDone = imageLayout.findViewById(R.id.btnDone);
			final ImageButton btnEdit = imageLayout.findViewById(R.id.btnEdit);
			final TextView textLike = imageLayout.findViewById(R.id.tvLikeCount);
			final TextView textDislike = imageLayout.findViewById(R.id.tvDislikeCount);
			final TextView textCommentCount = imageLayout.findViewById(R.id.tvCommentCount);
			
			if(rootCommentView!=null) {
				if(!isExtraMode(ImagePagerActivity.this))
					rootCommentView.setVisibility(View.GONE);
				else
					rootCommentView.setVisibility(View.VISIBLE);
			}
			
			// Item data is applied only when the list exists and covers this position; otherwise
			// the views keep their layout defaults.
			if(getItemList(ImagePagerActivity.this) != null){
				if(position >= 0 && position < getItemList(ImagePagerActivity.this).size()) {
					ImagePagerItem imagePagerItem= (ImagePagerItem)getItemList(ImagePagerActivity.this).get(position);
					// Expanded state shows the item's comment on a tinted background with Done
					// visible; collapsed state clears the text, makes the background transparent
					// and shows Edit.
					if(isEditMode(ImagePagerActivity.this)) {
						textComment.setText(imagePagerItem.comment);
						rootCommentView.setBackgroundColor(getResources().getColor(R.color.imagepager_comment_bk));
						btnDone.setVisibility(View.VISIBLE);
						btnEdit.setVisibility(View.GONE);
						
					} else {
						textComment.setText("");
						rootCommentView.setBackgroundColor(Color.TRANSPARENT);
						btnDone.setVisibility(View.GONE);
						btnEdit.setVisibility(View.VISIBLE);	
					}	
					
					if(textLike != null)
						textLike.setText(String.valueOf(imagePagerItem.likeCount));
					
					if(textDislike != null)
						textDislike.setText(String.valueOf(imagePagerItem.dislikeCount));

					if(textCommentCount != null)
						textCommentCount.setText(String.valueOf(imagePagerItem.commentCount));
				}
			}
			
			ImageButton ibLike = imageLayout.findViewById(R.id.ivLike);
			// The page position travels as the button tag and is re-checked against the list
			// bounds at click time.
			ibLike.setTag(position);
			ibLike.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int newPos = (Integer)v.getTag();
					if(getItemList(ImagePagerActivity.this) != null){
						if(newPos >= 0 && newPos < getItemList(ImagePagerActivity.this).size()) {
							// This page's like and dislike views are handed over so the handler
							// can update the counts it shows.
							onLikeClick((ImagePagerItem)getItemList(ImagePagerActivity.this).get(newPos), textLike, textDislike);
						}
					}
				}
			});  
			
			ImageButton ibDislike = imageLayout.findViewById(R.id.ivDislike);
			ibDislike.setTag(position);
			ibDislike.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int newPos = (Integer)v.getTag();
					if(getItemList(ImagePagerActivity.this) != null){
						if(newPos >= 0 && newPos < getItemList(ImagePagerActivity.this).size()) {
							onDislikeClick((ImagePagerItem)getItemList(ImagePagerActivity.this).get(newPos), textLike, textDislike);
						}	
					}
				}
			});  
			
			ImageButton ibComment = imageLayout.findViewById(R.id.ivComment);
			ibComment.setTag(position);
			ibComment.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int newPos = (Integer)v.getTag();
					if(getItemList(ImagePagerActivity.this) != null){
						if(newPos >= 0 && newPos < getItemList(ImagePagerActivity.this).size()) {
							onCommentClick((ImagePagerItem)getItemList(ImagePagerActivity.this).get(newPos), textCommentCount);
						}	
					}
				}
			});  
			
			btnDone.setTag(position);
			btnDone.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Clears the shared edit mode but collapses only this page's panel.
					editMode = false;
					textComment.setText("");
					rootCommentView.setBackgroundColor(Color.TRANSPARENT);
					btnDone.setVisibility(View.GONE);
					btnEdit.setVisibility(View.VISIBLE);
				}
			});  			
			
			btnEdit.setTag(position);
			btnEdit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Sets the shared edit mode before the bounds check, so with no item list the
					// flag still turns on while this page stays unchanged.
					editMode = true;
					int newPos = (Integer)v.getTag();
					if(getItemList(ImagePagerActivity.this) != null){
						if(newPos >= 0 && newPos < getItemList(ImagePagerActivity.this).size()) {
							ImagePagerItem imagePagerItem= (ImagePagerItem)getItemList(ImagePagerActivity.this).get(newPos);
							textComment.setText(imagePagerItem.comment);
							rootCommentView.setBackgroundColor(getResources().getColor(R.color.imagepager_comment_bk));
							btnDone.setVisibility(View.VISIBLE);
							btnEdit.setVisibility(View.GONE);
						}	
					}
				}
			});  			
			
			// Listener shows the spinner while loading and hides it on success or failure; a
			// failure also shows a short toast.
			String imageUrl = imageUrls[position];
			imageLoader.displayImage(imageUrl, imageView, options, new SimpleImageLoadingListener() {
				@Override
				public void onLoadingStarted(String imageUri, View view) {
					spinner.setVisibility(View.VISIBLE);
				}

				@Override
				public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
					Toast.makeText(ImagePagerActivity.this, "Failed to load image", Toast.LENGTH_SHORT).show();

					spinner.setVisibility(View.GONE);
				}

				@Override
				public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
					spinner.setVisibility(View.GONE);
				}
			});

			view.addView(imageLayout, 0);
			return imageLayout;
		}

		@Override
		public int getCount() {
			return imageUrls.length;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Works because instantiateItem returns the page view itself as the key object.
			return view.equals(object);
		}

      @Override
      public void restoreState(Parcelable state, ClassLoader loader) {
      }

      @Override
      public Parcelable saveState() {
         return null;
      }

      @Override
      public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
      }		

	}
	
	/**
	 * Static accessors used by the inner adapter to read the activity's fields.
	 */
	static boolean isExtraMode(ImagePagerActivity act) {
		return act.extraMode;
	}

	static ArrayList getItemList(ImagePagerActivity act) {
		return act.itemList;
	}
	
	/**
	 * Logs the item id; the passed text views are not changed here. The dislike and comment
	 * handlers below follow the same pattern.
	 */
	public void onLikeClick(ImagePagerItem imagePagerItem, TextView textLike, TextView textDislike) {
		AppUtils.logDebug(String.format("%d Like click", imagePagerItem.id));
	}
	
	public void onDislikeClick(ImagePagerItem imagePagerItem, TextView textLike, TextView textDislike) {
		AppUtils.logDebug(String.format("%d DisLike click", imagePagerItem.id));
	}
	
	public void onCommentClick(ImagePagerItem imagePagerItem, TextView textCommentCount) {
		AppUtils.logDebug(String.format("%d Comment click", imagePagerItem.id));
	}

	static boolean isEditMode(ImagePagerActivity act) {
		return act.editMode;
	}	
	
	static int getImageCount(ImagePagerActivity act) {
		return act.imageCount;
	}

	static void setEditMode(ImagePagerActivity act, boolean editMode) {
		act.editMode = editMode;
	}	
	
	/**
	 * Set from the "enable_cm" extra in onCreate; gates the long-press save dialog in
	 * OnClickImage.
	 */
	public boolean commentEnabled = false;	
	
}
