// Stands in for Video-Trimmer-Android's OnRangeSeekBarChangeListener
// (com.ahmedbadereldin.videotrimmer, not served): what a CustomRangeSeekBar reports about its two
// thumbs (index 0 = start, 1 = end; values in percent of the video).
package com.ahmedbadereldin.videotrimmer.customVideoViews;

public interface OnRangeSeekBarChangeListener {
    void onCreate(CustomRangeSeekBar customRangeSeekBar, int index, float value);

    void onSeek(CustomRangeSeekBar customRangeSeekBar, int index, float value);

    void onSeekStart(CustomRangeSeekBar customRangeSeekBar, int index, float value);

    void onSeekStop(CustomRangeSeekBar customRangeSeekBar, int index, float value);
}
