/*
 * A vertical layout that clips a child text view to a set number of lines, and animates between
 * the clipped and the full text when the text or a toggle button is tapped. setText flags a
 * re-measure. The next onMeasure measures the full text, decides whether the toggle is needed, and
 * records the full text height, the clipped height and the padding around the text. onClick flips
 * the state and runs ExpandAnimation, which steps both the layout height and the text view's
 * maximum height while fading the text up from alphaFactor. The view starts hidden and stays
 * hidden for empty text, and the flag named expanded is true while the text is clipped.
 */
package com.valsania.englishradio.view.Blog;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valsania.englishradio.R;
import com.vanniktech.emoji.EmojiTextView;

public class ExpandableTextView extends LinearLayout implements View.OnClickListener
{
    public interface OnExpandStateChangeListener
    {
    }

    /**
     * Assigned in onFinishInflate; getText copes with it being null, but setText and onMeasure
     * need it, so they must not run before inflation finishes.
     */
    public EmojiTextView textView;
    protected ImageButton toggleButton;
    private boolean needsMeasure;
    /**
     * In this code true means the clipped state: onMeasure limits the lines while it is true, and
     * onClick animates toward collapsedHeight when it turns true.
     */
    private boolean expanded = true;
    private int maxCollapsedLines;
    private int animationDuration;
    private float alphaFactor;
    /**
     * True for the length of an animation; while it is set, onInterceptTouchEvent takes every
     * touch away from the children, so a repeat tap cannot start a second animation part way
     * through.
     */
    private boolean animating;
    private Drawable expandIcon;
    private Drawable collapseIcon;
    private SparseBooleanArray expandStates;
    private int position;
    /**
     * Layout height with the text clipped, taken from the second measure pass.
     */
    private int collapsedHeight;
    /**
     * Layout height minus text view height, read after layout through post because the real
     * heights are not known during measure; used to turn a layout height into a text max height.
     */
    private int collapsedPadding;
    /**
     * Height of every text line plus compound padding, taken from the first measure pass with no
     * line limit.
     */
    private int fullTextHeight;

    public ExpandableTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        readAttributes(attrs);
    }

    public CharSequence getText()
    {
        if (textView == null)
        {
            return "";
        }

        return textView.getText();
    }

    /**
     * Forces the next onMeasure to redo the clipping; null or empty text hides the whole view.
     */
    public void setText(CharSequence text)
    {
        needsMeasure = true;
        textView.setText(text);
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    @Override public void onClick(View view)
    {
        // Short text never shows the toggle, so taps on it are ignored.
        if (toggleButton.getVisibility() != View.VISIBLE)
        {
            return;
        }

        expanded = !expanded;
        toggleButton.setImageDrawable((expanded) ? expandIcon : collapseIcon);

        if (expandStates != null)
        {
            expandStates.put(position, expanded);
        }

        animating = true;
        Animation animation;

        if (expanded)
        {
            // Returning to the clipped state animates from the current height down to the recorded
            // collapsedHeight.
            animation = new ExpandAnimation(this, getHeight(), collapsedHeight);
        }
        else
        {
            // Opening grows the layout by the hidden part of the text: with a layout of 300, a
            // text view of 240 and full text of 400, the end height is 300 + 400 − 240 = 460.
            animation = new ExpandAnimation(this, getHeight(), getHeight() + fullTextHeight - textView.getHeight());
        }

        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationEnd(Animation animation)
            {
                clearAnimation();
                animating = false;
            }

            @Override public void onAnimationRepeat(Animation animation)
            {

            }

            @Override public void onAnimationStart(Animation animation)
            {
                // The text drops to alphaFactor at the start, and ExpandAnimation raises it back
                // toward 1.
                applyAlpha(textView, alphaFactor);
            }
        });

        // Any running animation is cleared before the new one starts.
        clearAnimation();
        startAnimation(animation);
    }

    @Override protected void onFinishInflate()
    {
        super.onFinishInflate();

        findViews();
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent event)
    {
        return animating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Without a pending setText, or while hidden, this is a plain LinearLayout measure and the
        // stored heights keep their values.
        if(!needsMeasure ||getVisibility() == View.GONE)
        {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        needsMeasure = false;
        // The toggle is hidden and the line limit removed so that this first pass measures every
        // line of the text.
        toggleButton.setVisibility(GONE);
        textView.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // With the default limit of 8, text of 8 lines or fewer returns here with the toggle
        // hidden and no clipping.
        if (textView.getLineCount() <= maxCollapsedLines)
        {
            return;
        }
        fullTextHeight = getTextBlockHeight(textView);//full expand height

        if(expanded)
        {
            textView.setMaxLines(maxCollapsedLines);
        }
        toggleButton.setVisibility(VISIBLE);

        // A second pass with the limit and the visible toggle, so the measured size matches what
        // will be drawn.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if(expanded)
        {
            textView.post(new Runnable()
            {
                @Override
                public void run()
                {
                    collapsedPadding = getHeight()-textView.getHeight();
                }
            });

            collapsedHeight = getMeasuredHeight();//collapseHeight
        }
    }

    @Override public void setOrientation(int orientation)
    {
        if (LinearLayout.HORIZONTAL == orientation)
        {
            throw new IllegalArgumentException("ExpandableTextView only supports Vertical Orientation.");
        }

        super.setOrientation(orientation);
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener)
    {

    }

    private static void applyAlpha(View view, float alpha)
    {
        if (supportsViewAlpha())
        {
            view.setAlpha(alpha);
        }
        else
        {
            applyAlphaAnimation(view, alpha);
        }
    }

    private static void applyAlphaAnimation(View view, float alpha)
    {
        AlphaAnimation alphaAnimation = new AlphaAnimation(alpha, alpha);
        // make it instant
        alphaAnimation.setDuration(0);
        alphaAnimation.setFillAfter(true);
        view.startAnimation(alphaAnimation);
    }

    private static boolean supportsViewAlpha()
    {
        return true;
    }

    private void findViews()
    {
        textView = findViewById(R.id.expandable_text);
        // Tapping the text toggles the same way the button does.
        textView.setOnClickListener(this);

        toggleButton =  findViewById( R.id.expand_collapse);
        toggleButton.setImageDrawable(expanded ? expandIcon : collapseIcon);
        toggleButton.setOnClickListener(this);
    }

    private void readAttributes(AttributeSet attrs)
    {
        // Defaults when attributes are absent: 8 lines, 300 ms and a starting alpha of 0.7;
        // built-in icons are used when either drawable is missing.
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.attrSet88);
        maxCollapsedLines = typedArray.getInt(R.styleable.attrSet88_maxCollapsedLines, 8);
        animationDuration = typedArray.getInt(R.styleable.attrSet88_animDuration, 300);
        alphaFactor = typedArray.getFloat(R.styleable.attrSet88_animAlphaStart, 0.7f);

        expandIcon = typedArray.getDrawable(R.styleable.attrSet88_expandDrawable);
        collapseIcon = typedArray.getDrawable(R.styleable.attrSet88_collapseDrawable);
        if (expandIcon == null)
        {
            expandIcon = getDrawableCompat(getContext(), R.drawable.expandable_text_expand);
        }
        if (collapseIcon == null)
        {
            collapseIcon = getDrawableCompat(getContext(), R.drawable.expandable_text_collapse);
        }

        typedArray.recycle();

        // Goes through this class's setOrientation, which rejects horizontal; the view starts GONE
        // until setText gives it non-empty text.
        setOrientation(LinearLayout.VERTICAL);
        setVisibility(GONE);
    }

    @SuppressWarnings("deprecation")
    private static Drawable getDrawableCompat(Context context, int drawableResourceId)
    {
        if (hasResourcesTheme())
        {
            final Resources resources = context.getResources();
            return resources.getDrawable(drawableResourceId, context.getTheme());
        }
        else
        {
            return context.getResources().getDrawable(drawableResourceId);
        }
    }

    private static boolean hasResourcesTheme()
    {
        return true;
    }

    private static int getTextBlockHeight(TextView textView)
    {
        // The top of the line after the last one equals the height of all the lines; getLayout is
        // available here because this runs after a measure pass.
        int result = textView.getLayout().getLineTop(textView.getLineCount()) + (textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom());
        return result;
    }

    class ExpandAnimation extends Animation
    {
        private final View view;
        private final int startHeight;
        private final int endHeight;

        public ExpandAnimation(View v, int startHeight, int endHeight)
        {
            view = v;
            this.startHeight = startHeight;
            this.endHeight = endHeight;
            setDuration(animationDuration);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation transformation)
        {
            // Linear interpolation: from 300 to 460 at time 0.5 gives 380, and with a
            // collapsedPadding of 60 the text max height becomes 320.
            int newHeight = (int) (startHeight + (endHeight - startHeight) * interpolatedTime);
            //just adjust the viewport (use textview.maxHeight)
            textView.setMaxHeight(newHeight - collapsedPadding);
            // Alpha rises from alphaFactor to 1 over the run, so 0.7 at time 0.5 gives 0.85; the
            // step is skipped when the factor is already 1.
            if (Float.compare(alphaFactor, 1f) != 0)
            {
                applyAlpha(textView, alphaFactor + interpolatedTime * (1f - alphaFactor));
            }

            // Writing the height into the layout params and requesting layout is what resizes the
            // container on each frame.
            view.getLayoutParams().height = newHeight;
            view.requestLayout();
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight)
        {
            super.initialize(width, height, parentWidth, parentHeight);
        }

        @Override
        public boolean willChangeBounds()
        {
            return true;
        }
    }

}
