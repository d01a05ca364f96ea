/*
 * Shows a time picker preset from the reminder hour and minute strings held in AppConfig; the save
 * button only closes the screen and writes nothing back.
 */
package com.valsania.englishradio.view.Settings;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TimePicker;

import app.core.AppConfig;

import com.valsania.englishradio.R;

public class ReminderSettingActivity extends Activity {

    public void OnClickSave(View view){

        finish();

    }

    public void applySavedTime(){

        TimePicker tp= (TimePicker) findViewById(R.id.time_reminder);
        // Blocking descendant focus keeps the picker's inner text fields from taking focus and
        // opening the keyboard.
        tp.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);

      //Restore from AppConfig
        if(!TextUtils.isEmpty(AppConfig.reminderHour)) {
            tp.setCurrentHour(Integer.valueOf(AppConfig.reminderHour));
        }

        if(!TextUtils.isEmpty(AppConfig.reminderMinute)) {
            tp.setCurrentMinute(Integer.valueOf(AppConfig.reminderMinute));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder_setting);


        applySavedTime();
    }


}
