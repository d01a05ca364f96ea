/*
 * Edits the alarm kept by AlarmSettings: its time, repeat days, station and auto-stop minutes.
 * onCreate creates the alarm before setupRadioSpinner, setupVolumeSpinner and loadAlarm, which all
 * read it. The time picker stays hidden behind a label until tapped, and back closes it first. On
 * save, the day checkboxes are packed into a bitmask. The alarm is then saved, scheduled and
 * refreshed in the background, USER_SETTING_UPDATE is broadcast, and the screen closes.
 */
package com.valsania.englishradio.view.Settings;

import alarm.AlarmSettings;
import alarm.BroadcastHelper;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import com.github.informramiz.daypickerlibrary.views.DayPickerView;
import com.valsania.datastruct.CodeItem;
import com.valsania.datastruct.RadioComparator;
import com.valsania.datastruct.RadioInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import app.animation.BaseViewAnimator;
import style.DialogStyle;
import app.transition.HideTransition;
import app.base.BaseActivity;
import app.core.ShareMgr;
import activity.CodeItemDropdownAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

public class AlarmSettingActivity extends BaseActivity {
    /**
     * Created in onCreate. The minutes spinner writes autoStopMins into it directly, while the
     * chosen station waits in radioId until save.
     */
    private AlarmSettings alarm;
    private TimePicker timePicker;
    private View timeLabel;
    private View pickerContainer;

    private DayPickerView dayPicker;
    /**
     * Station chosen in the spinner, or 0 when none is selected.
     */
    private int radioId;
    private CodeItemDropdownAdapter radioAdapter;
    /**
     * One CodeItem per listed station, in spinner order, with the station id as code.
     */
    private ArrayList radioItems = new ArrayList();

    private CodeItemDropdownAdapter volumeAdapter;
    /**
     * Auto-stop choices: "N/A" with code 0, then 10 to 120 minutes in steps of 10.
     */
    private ArrayList volumeItems = new ArrayList();

    public void OnClickCheckExample(View view){
        //show example activity
        startActivity(new Intent(this, AlarmNotificationExampleActivity.class));
    }

    public void OnClickCancel(View view){
        finish();
    }

    /**
     * Saving always enables the alarm. An unchecked repeat box leaves repeatMode 0.
     */
    public void OnClickSave(View view){
        Integer hour = timePicker.getCurrentHour();
        Integer minute = timePicker.getCurrentMinute();
        CheckBox chk = (CheckBox) findViewById(R.id.checkBoxRepeat);

        alarm.enabled = true;
        alarm.repeatMode = 0;

        if(chk.isChecked()){
            boolean[] selectDays = dayPicker.getSelectedDays();
            // Picker index 0 maps to bit 64 and indices 1 to 6 map to bits 1 to 32. For example,
            // indices 1 and 5 give 1|16 = 17.
            if(selectDays[0]){
                alarm.repeatMode |= 64;
            }
            if(selectDays[1]){
                alarm.repeatMode |= 1;
            }
            if(selectDays[2]){
                alarm.repeatMode |= 2;
            }
            if(selectDays[3]){
                alarm.repeatMode |= 4;
            }
            if(selectDays[4]){
                alarm.repeatMode |= 8;
            }
            if(selectDays[5]){
                alarm.repeatMode |= 16;
            }
            if(selectDays[6]){
                alarm.repeatMode |= 32;
            }
        }

        alarm.radioId = radioId;
        alarm.audioTitle = getRadioTitle(radioId);
        // Zero-padded to two digits, so 7 is stored as "07".
        alarm.hour = String.format("%02d",hour);
        alarm.minute = String.format("%02d",minute);
        // Cleared before updateNextAlarmTime computes the next trigger from the new settings.
        alarm.nextTime = "";
        alarm.updateNextAlarmTime();

        alarm.save();
        alarm.schedule(getApplicationContext(), "com.valsania.englishradio.view.MainActivity");

        ShareMgr.refreshAlarmInBackground(getApplicationContext());

        //send intent to update view
        Intent intent = new Intent("USER_SETTING_UPDATE");
        // Lets other screens reload the alarm settings.
        BroadcastHelper.sendAppBroadcast(intent);

        finish();
    }

    /**
     * Returns an empty string when the station is unknown, for example id 0.
     */
    private String getRadioTitle(int _radioId){
        RadioInfo radio= ERApplication.getServiceHub().getRadioById(_radioId);
        if(radio!=null){
            return radio.title;
        }
        return "";
    }

    /**
     * Builds 13 items, where index i has code i*10 and index 0 is "N/A". The saved autoStopMins
     * picks the start index, so 30 selects index 3, and a value such as 25 or 150 falls back to 0.
     */
    private void setupVolumeSpinner(){
        volumeItems.clear();
        volumeItems.add(new CodeItem("0", "N/A"));
        int volumeIndex=0;
        for(int i=1;i<=12;i++){
            int value = i*10;
            volumeItems.add(new CodeItem(String.valueOf(value), String.format(getResources().getString(R.string.minutesstr),value), ""));
            if(value == alarm.autoStopMins){
                volumeIndex=i;
            }
        }

        Spinner spinnerVolume = (Spinner) findViewById(R.id.spinnerVolume);

        // Creating adapter for spinner
        volumeAdapter = new CodeItemDropdownAdapter(this, volumeItems);
        volumeAdapter.selectedCode = ((CodeItem) volumeItems.get(volumeIndex)).code;

        // attaching data adapter to spinner
        spinnerVolume.setAdapter(volumeAdapter);
        spinnerVolume.setOnItemSelectedListener(  new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Writes straight into the alarm. It is persisted only when Save is pressed.
                alarm.autoStopMins = Integer.valueOf(((CodeItem) volumeItems.get(pos)).code);
                volumeAdapter.selectedCode = ((CodeItem) volumeItems.get(pos)).code;
            }

            public void onNothingSelected(AdapterView<?> parent) {
                // No selection turns auto-stop off.
                alarm.autoStopMins = 0;
            }
        });

        spinnerVolume.setSelection(volumeIndex);
    }

    private void setAllDays(boolean flag){
        dayPicker.setDaySelected(1, flag);
        dayPicker.setDaySelected(2, flag);
        dayPicker.setDaySelected(3, flag);
        dayPicker.setDaySelected(4, flag);
        dayPicker.setDaySelected(5, flag);
        dayPicker.setDaySelected(6, flag);
        dayPicker.setDaySelected(0, flag);
    }


    /**
     * Swaps the time label and the picker. animate is false during onCreate and true for user
     * actions.
     */
    private void togglePicker(boolean pickerSelected, boolean animate) {
        if (pickerSelected) {
            timeLabel.setVisibility(View.GONE);
            pickerContainer.setVisibility(View.VISIBLE);
            if (animate) showPicker();
        } else {
            timeLabel.setVisibility(View.VISIBLE);
            pickerContainer.setVisibility(View.GONE);
            if (animate) hidePicker();
        }
    }

    /**
     * Shows the picker's time as two zero-padded, underlined fields, so 9:05 shows "09" and "05".
     */
    private void updateTimeText() {
        Integer nHour = timePicker.getCurrentHour();
        int hour = nHour;

        Integer nMinute = timePicker.getCurrentMinute();
        int minute = nMinute;

        TextView tv=(TextView)findViewById(R.id.mHour);
        tv.setText(String.format("%02d", hour));
        tv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

        tv=(TextView)findViewById(R.id.mMinute);
        tv.setText(String.format("%02d", minute));
        tv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Showing with repeatMode 0 selects all seven days. Otherwise each set bit selects its day,
     * mapping 1 to 6 onto indices 1 to 6 by powers of two and 64 onto index 0, which is the
     * reverse of OnClickSave. Days are only selected here, never cleared. Hiding clears every day.
     */
    private void setRepeatVisible(boolean flag) {
        if (flag) {
            if (dayPicker != null) {
                dayPicker.setVisibility(View.VISIBLE);

                if (alarm.repeatMode == 0) {
                    //workday and weekend
                    setAllDays(true);
                } else {
                    if (alarm.isDayEnabled(1)) {
                        dayPicker.setDaySelected(1, true);
                    }
                    if (alarm.isDayEnabled(2)) {
                        dayPicker.setDaySelected(2, true);
                    }
                    if (alarm.isDayEnabled(4)) {
                        dayPicker.setDaySelected(3, true);
                    }
                    if (alarm.isDayEnabled(8)) {
                        dayPicker.setDaySelected(4, true);
                    }
                    if (alarm.isDayEnabled(16)) {
                        dayPicker.setDaySelected(5, true);
                    }
                    if (alarm.isDayEnabled(32)) {
                        dayPicker.setDaySelected(6, true);
                    }
                    if (alarm.isDayEnabled(64)) {
                        dayPicker.setDaySelected(0, true);
                    }
                }
            }
        } else {
            if (dayPicker != null) {
                dayPicker.setVisibility(View.GONE);
                setAllDays(false);
            }
        }
    }

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //view initialization
        setContentView(R.layout.activity_alarm_new);

        timeLabel = findViewById(R.id.layout_timelabel);
        pickerContainer = findViewById(R.id.layout_pickerlayout);
        dayPicker = (DayPickerView) findViewById(R.id.dayPicker);

        //timepicker
        timePicker = (TimePicker)findViewById(R.id.timePicker);
        // Blocks focus on the picker's inner number fields so they cannot be typed into.
        timePicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // 24-hour mode matches the stored hour, 00 to 23.
        timePicker.setIs24HourView(true);

        // The day picker starts hidden and cleared. loadAlarm shows it again when the saved alarm
        // repeats.
        View  tv=dayPicker;
        if(tv!=null) {
            tv.setVisibility(View.GONE);
            setAllDays(false);
        }

        // Must exist before the spinner setup and loadAlarm below read it.
        alarm = new AlarmSettings(getApplicationContext());

        togglePicker(false, false);
        setupRadioSpinner();
        setupVolumeSpinner();
        loadAlarm();
	}

    @Override
    public void onBackPressed() {
        // Back first closes an open time picker instead of leaving the screen.
        if (pickerContainer.getVisibility() == View.VISIBLE) {
            togglePicker(false, true);
            return;
        }
        super.onBackPressed();
    }

    public void onClickAlarmTime(View view){
        togglePicker(true, true);
    }

    public void onClickTimePickerOK(View view){
        updateTimeText();
        togglePicker(false, true);
    }

    public void onClickRepeat(View view){
        CheckBox chk = (CheckBox) findViewById(R.id.checkBoxRepeat);
        setRepeatVisible(chk.isChecked());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    protected void hidePicker() {
        BaseViewAnimator animator = new DialogStyle();
        animator.index = 2;
        animator.animate(pickerContainer);
    }

    protected void showPicker() {
        BaseViewAnimator animator = new HideTransition();
        animator.index = 1;
        animator.animate(pickerContainer);
    }

    /**
     * The hour defaults to the current hour and is replaced by the saved hour if there is one. The
     * minute is set only when saved. The repeat box and day picker follow whether repeatMode is
     * non-zero.
     */
    public void loadAlarm(){
        Calendar calendar = Calendar.getInstance();
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        if(!TextUtils.isEmpty(alarm.hour))
            timePicker.setCurrentHour(Integer.valueOf(alarm.hour));
        if(!TextUtils.isEmpty(alarm.minute))
            timePicker.setCurrentMinute(Integer.valueOf(alarm.minute));
        updateTimeText();

        CheckBox chk = (CheckBox) findViewById(R.id.checkBoxRepeat);
        chk.setChecked(alarm.repeatMode==0?false:true);
        setRepeatVisible(alarm.repeatMode==0?false:true);
    }

    /**
     * Lists stations without podcast_flag 2 and without a view template, sorted by
     * RadioComparator. The start index is the saved station, or station id 0 when none is saved,
     * and index 0 if neither is found. Items are appended to radioItems, which onCreate leaves
     * empty before its single call.
     */
    public void setupRadioSpinner(){
        radioId=0;
        if(alarm.radioId>0){
            radioId=alarm.radioId;
        }

        int radioIndex=0;

        // sorted radio list
        ArrayList sortList=new ArrayList();
        for(int i=0;i< ERApplication.getServiceHub().radioList.size();i++){
            RadioInfo radio = (RadioInfo) ERApplication.getServiceHub().radioList.get(i);
            if(radio.podcast_flag==2){
                continue;
            }
            if(radio.view_tmpl_id>0){
                continue;
            }
            sortList.add(radio);
        }

        Collections.sort(sortList, new RadioComparator());

        for(int i=0;i<sortList.size();i++){
            RadioInfo radioInfo = (RadioInfo)sortList.get(i);
            CodeItem item= new CodeItem(String.valueOf(radioInfo.radio_id), radioInfo.title, radioInfo.icon_url);
            radioItems.add(item);

            if(alarm.radioId>0){
                //specific radio
                if(radioInfo.radio_id==alarm.radioId){
                    radioIndex = i;
                }
            }else{
                if(radioInfo.radio_id==0){
                    radioIndex = i;
                }
            }
        }

        Spinner spinnerRadio = (Spinner) findViewById(R.id.spinnerRadio);

        // Creating adapter for spinner
        radioAdapter = new CodeItemDropdownAdapter(this, radioItems);
        radioAdapter.selectedCode = String.valueOf(radioId);

        // attaching data adapter to spinner
        spinnerRadio.setAdapter(radioAdapter);
        spinnerRadio.setOnItemSelectedListener(  new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                radioAdapter.selectedCode = ((CodeItem) radioItems.get(pos)).code;
                // Parses the code back into the station id used by OnClickSave.
                radioId = Integer.valueOf(((CodeItem) radioItems.get(pos)).code);
            }

            public void onNothingSelected(AdapterView<?> parent) {
                // With no selection, the alarm is saved with station 0 and an empty title.
                radioId = 0;
            }
        });

        spinnerRadio.setSelection(radioIndex);

    }


}
