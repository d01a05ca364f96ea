/*
 * A scrollable panel base class that reports when its own show or hide animation finishes. The
 * owner calls attach to supply the activity, listener and slot index, then initAnimator to run a
 * DialogStyle animation on the panel. onEnd turns animation kind 1 into onPanelShown and kind 2
 * into hiding the view plus onPanelHidden, each tagged with the index. The stored activity also
 * backs keyboard hiding and the walk up to the outermost parent activity, so attach must run
 * before those are used.
 */
package com.valsania.englishradio.view.Blog.BlogEdit;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import app.animation.BaseViewAnimator;

import style.DialogStyle;

public abstract class BlogEditPanel extends ScrollView implements BaseViewAnimator.AnimationEventListener {
    protected AppCompatActivity activity = null;
    /**
     * Identifies this panel in every listener callback; it stays 0 until attach sets it.
     */
    protected int index = 0;
    protected BlogEditPanelListener listener = null;
    /**
     * Stays 0 until setPublic_flag is called; subclasses read it directly.
     */
    protected int publicFlag = 0;


    public void setLocation(String location){

    }
    public void setPublic_flag(int publicFlag ){
        this.publicFlag = publicFlag;
    }

    public BlogEditPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attach(AppCompatActivity activity, BlogEditPanelListener listener, int index){
        this.activity = activity;
        this.listener = listener;
        this.index = index;
    }

    /**
     * Empty hook that subclasses may override to receive activity results forwarded by their
     * owner.
     */
    public void onPanelResult(int requestCode, int resultCode, Intent data){

    }
    @Override
    public void onCancel(int arg1, Animator arg2) {
    }


    @Override
    public void onEnd(int arg1, Animator arg2) {
        // arg1 is the animation kind reported by the animator; kinds other than 1 and 2 are
        // ignored.
        if( arg1 == 1 ){ //panel shown
            if( listener !=null )
                listener.onPanelShown(index);
        }
        else if( arg1 ==2 ){//panel hidden
            // The view is set to GONE before the listener is told, so the listener already sees
            // the panel taken out of layout.
            setVisibility(GONE);
            if( listener !=null )
                listener.onPanelHidden(index);
        }
    }


    @Override
    public void onRepeat(int arg1, Animator arg2) {

    }


    @Override
    public void onStart2(int arg1, Animator arg2) {
    }

    //def  init animator for shown and hidden
    protected void setupAnimator(){
        BaseViewAnimator animator = new DialogStyle(); //just for show and hide;
        // The listener is registered before animate so that this run's end events reach onEnd on
        // this panel.
        animator.setListener(this);
        animator.animate(this);
        animator.index = 2;
    }

    //this will  init animator for shown and hidden;
    public void initAnimator(){
        setupAnimator(); // Animation  for show and hide;
    }

    public void hideKeyboard(){
        // Requires attach to have run, since the activity comes from there; with no focused view
        // there is no window token to hide the keyboard from, so nothing happens.
        if (getActivity().getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if( inputManager !=null){
                inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    protected AppCompatActivity getActivity(){
        return this.activity;
    }

    /**
     * Follows getParent until it reaches an activity that has none and returns that outermost
     * host; it returns null when no activity was attached.
     */
    public Activity getSuperRootActivity(){
        Activity parentActivity = activity ;
        while( parentActivity !=null ){
            if( parentActivity.getParent() ==null )
                break;
            parentActivity = parentActivity.getParent();
        }
        return parentActivity;
    }

}
