/*
 * A bottom panel for writing a comment or reply on a blog post. showReplyTo stores the target post
 * and reply flag, animates the panel in and clears the text. The send button posts the trimmed
 * text through the chat manager, then animates the panel out. Animation end callbacks report shown
 * or hidden to the host listener with the index given in setHost. setHost must run before sending,
 * because hideKeyboard reads the activity it supplies; until then callback is null and the host
 * gets no notices.
 */
package com.valsania.englishradio.view.Blog.BlogEdit;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.animation.BaseViewAnimator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valsania.datastruct.BlogInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import app.transition.HideTransition;

import style.DialogStyle;

public class BlogCommentTextEditView extends LinearLayout implements BaseViewAnimator.AnimationEventListener {
    protected Activity activity = null;
    protected android.widget.EditText editText;
    protected FloatingActionButton sendButton;

    protected int listenerIndex = 0;
    protected BlogEditPanelListener callback = null;

    private BlogInfo blogInfo = null;
    private int replyFlag = 0;

    public BlogCommentTextEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        View view = inflate(context, R.layout.view_blog_comment_text_edit, this);
        editText = view.findViewById(R.id.editComment);
        editText.setText("");

        sendButton = view.findViewById(R.id.sendButton);
        sendButton.setOnClickListener((@NonNull View v) -> {
            OnClickSend(v);
        });
    }

    @Override
    public void onEnd(int position, Animator animator) {
        // position is the animator index: 1 marks the show animation started by showView and 2 the
        // hide animation from hideView.
        if (position == 1) {
            // Focus is only requested when a listener is attached.
            if (callback != null) {
                editText.requestFocus();
                callback.onPanelShown(listenerIndex);
            }

        } else if (position == 2) {
            // The view leaves the layout only after the hide animation ends, so it stays on screen
            // while it animates out.
            setVisibility(View.GONE);
            if (this.callback != null) {
                this.callback.onPanelHidden(listenerIndex);
            }
        }
    }

    @Override
    public void onCancel(int position, Animator animator) {

    }

    @Override
    public void onStart2(int position, Animator animator) {

    }

    @Override
    public void onRepeat(int position, Animator animator) {

    }

    public void OnClickSend(View view) {
        // Text that is only whitespace trims to empty, so nothing is sent and the panel stays
        // open.
        String strCommentText = editText.getText().toString().trim();
        if (TextUtils.isEmpty(strCommentText))
            return;

        hideKeyboard();

        sendButton.setEnabled(false);
        // blogInfo is set only by showReplyTo, so that call must come before any send.
        ERApplication.getServiceHub().chatManager.addBlogComment(blogInfo.rec_id, blogInfo.public_flag, replyFlag, strCommentText);
        if (callback != null) {
            callback.onPanelCollapsed(this.listenerIndex);
        }

        hideSendView();
        sendButton.setEnabled(true);
    }

    protected void hideView() {
        BaseViewAnimator animator = new DialogStyle();
        animator.setListener(this);
        animator.animate(this);
        animator.index = 2;
    }

    protected void showView() {
        setVisibility(View.VISIBLE);
        BaseViewAnimator animator = new HideTransition();
        animator.index = 1;
        animator.setListener(this);
        animator.animate(this);
    }

    public void hideSendView() {
        hideView();
    }

    public void hideKeyboard() {
        // Uses the window token of whichever view has focus; with nothing focused, no keyboard is
        // hidden.
        if (getActivity().getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            }

        }
    }

    public void showReplyTo(BlogInfo blogInfo, int reply_flag, String strHint) {
        // A null post leaves the panel's state and visibility as they were.
        if (blogInfo == null)
            return;

        this.blogInfo = blogInfo;
        this.replyFlag = reply_flag;
        showView();

        // The text is cleared each time the panel opens, so an earlier draft is not sent to a new
        // target.
        editText.setText("");
        editText.setHint(strHint);
        sendButton.setEnabled(true);
    }
///////////
// getters & setters

    public void setHost(Activity activity, BlogEditPanelListener listener, int index) {
        // index is passed back in every panel callback, so a host that listens to several panels
        // can tell them apart.
        this.activity = activity;
        this.callback = listener;
        this.listenerIndex = index;
    }

    protected Activity getActivity() {
        return activity;
    }

}
