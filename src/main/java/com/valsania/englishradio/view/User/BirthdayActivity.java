/*
 * Birthday greeting screen. onCreate builds a single MediaPlayer and calls setupImages, which
 * picks a random background and shows the current user's avatar. OnClickPlay toggles a looping
 * tune read from the app assets, and the play button's icon tracks whether it is playing. onPause
 * stops playback and onDestroy releases the player.
 */
package com.valsania.englishradio.view.User;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import app.base.BaseActivity;

import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import java.util.Random;

public class BirthdayActivity extends BaseActivity {

    private MediaPlayer mediaPlayer;

    private void setupImages() {
        ImageView imgView;
        imgView = (ImageView) findViewById(R.id.bk_image);
        
        Random r = new Random();
        // nextInt(5) yields 0 to 4, and both 3 and 4 fall through to the last branch. So bd04 is
        // picked 2 times in 5, and each other image 1 time in 5.
        int iRand = r.nextInt(5);
        
        
        int resid = R.drawable.bd01;
        if( iRand ==0 )
        	resid = R.drawable.bd01;
        else if( iRand ==1 )
        	resid = R.drawable.bd02;
        else if( iRand ==2 )
        	resid = R.drawable.bd03;
        else
        	resid = R.drawable.bd04;
        	
        
        if (imgView != null) {
            imgView.setImageResource(resid);
        }

        UserInfo user = ERApplication.getSettingsManager().getUserInfo();
        ImageView imgLeft = (ImageView) findViewById(R.id.left_image);
        if (imgLeft != null) {
            // A user with an image URL gets it loaded through the image loader with noimage as the
            // fallback. Other users get the default male avatar.
            if (!TextUtils.isEmpty(user.image_url)) {
                ERApplication.getServiceHub().imageLoader.displayImage(user.image_url, imgLeft, R.drawable.noimage);
            } else {
                imgLeft.setImageResource(R.drawable.male64px);
            }
        }

        // voice
        setPlayIcon(false);
    }

    /**
     * false shows the play icon and true the stop icon; nothing happens if the button is not in
     * the layout.
     */
    private void setPlayIcon(boolean play) {
        ImageButton btn = (ImageButton) findViewById(R.id.btn_play_sound);
        if (btn != null) {
            if (play == false) {
                btn.setImageResource(R.drawable.ic_play);
            } else {
                btn.setImageResource(R.drawable.ic_stop);
            }
        }
    }

    public void OnClickPlay(View v) {
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                setPlayIcon(false);
                return;
            }

            // a stopped player has to be reset before a new data source can be set
            mediaPlayer.reset();
            AssetFileDescriptor afd = getAssets().openFd("bd01.mp3");
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // The caller owns the asset descriptor, and MediaPlayer allows closing it once
            // setDataSource has returned.
            afd.close();
            mediaPlayer.prepare();
            mediaPlayer.setLooping(true);
            mediaPlayer.start();

            setPlayIcon(true);
        } catch (Exception ex) {
            ex.printStackTrace();

            setPlayIcon(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birthday);
        
        // Created before setupImages and used by OnClickPlay and onPause without null checks, so
        // it has to exist from onCreate until onDestroy.
        mediaPlayer = new MediaPlayer();
        setupImages();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Leaving the screen stops the tune, and the next press of play resets and prepares the
        // player again.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            setPlayIcon(false);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (mediaPlayer != null) {
            // Frees the player; the null check above skips this when the field is already cleared.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

}
