/*
 * Lets the user pick an auto-sleep length from a wheel and, on save, stores it as the default,
 * saves preferences and starts the timer through the service hub.
 */
package com.valsania.englishradio.view.Settings;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.valsania.datastruct.CustomPickerItem;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import app.core.AppConfig;

import java.util.ArrayList;
import java.util.List;

import top.defaults.view.PickerView;

public class SleepSettingActivity extends Activity {

    private List items = new ArrayList();

    /**
     * Written only by the picker listener; OnClickSave stores whatever it holds.
     */
    private int selectedMinutes;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_system_sleep_setting);
        populatePicker();
    }

    public void OnClickSave(View view) {
        AppConfig.defaultSleepMinutes = this.selectedMinutes;
        AppConfig.savePreferences(this);
        ERApplication.getServiceHub().setAutoSleepTime(this.selectedMinutes);
        finish();
    }

    public void populatePicker() {
        this.items.clear();
        int selectedIndex = 0;
        // Twelve entries of 10, 20, up to 120 minutes. The entry equal to defaultSleepMinutes is
        // preselected, so 30 gives index 2, and a default not on the list leaves index 0, which is
        // 10 minutes.
        for (int index = 1; index <= 12; index++) {
            int minutes = index * 10;
            if (AppConfig.defaultSleepMinutes == minutes) {
                selectedIndex = index - 1;
            }
            this.items.add(new CustomPickerItem(minutes, String.format(getResources().getString(R.string.text_n_minutes), Integer.valueOf(minutes))));
        }
        PickerView pickerView = (PickerView) findViewById(R.id.picker_view);
        pickerView.setItems(this.items, new PickerView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(PickerView.PickerItem item) {
                CustomPickerItem customPickerItem = (CustomPickerItem) item;
                // The item id carries the minute value given at construction.
                SleepSettingActivity.this.selectedMinutes = customPickerItem.getItemID();
            }
        });
        pickerView.setSelectedItemPosition(selectedIndex);
    }
}
