package viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;

import com.valsania.englishradio.view.Blog.ExpandableTextView;
import com.volokh.danylo.video_player_manager.ui.VideoPlayerView;

import java.util.ArrayList;

/**
 * View references of one blog row of the feed (text, images, voice or video). contentType and
 * imageCount record what the row was inflated for, so a recycled row is reused only for a blog of
 * the same shape.
 */
public class VideoViewHolder {
    public int contentType;
    public int imageCount;
    public ArrayList imageViews;
    public ImageView imgAvatar, imgSex, imgVerified, imgManager, imgLike, imgDislike, imgReward;
    public ImageView image1, image2, image3, image4, image5, image6, image7, image8, image9;
    public ImageView imgVideoThumb, imgVideoIndicator, imgOpenGraph;
    public TextView txtName, txtAge, txtArea, txtDate, txtContent, txtMemo, txtLocation;
    public TextView txtLikes, txtDislike, txtComments, txtReward, txtEdit, txtDownload;
    public TextView txtOpenGraphTitle, txtOpenGraphSource;
    public ExpandableTextView expandContent;
    public ImageButton btnMore, btnPlay;
    public View groupDislike, groupReward, groupOpenGraph, viewOwnerEdit;
    public ProgressBar progressLoading;
    public TableLayout tableComments;
    public VideoPlayerView videoPlayer;
}
