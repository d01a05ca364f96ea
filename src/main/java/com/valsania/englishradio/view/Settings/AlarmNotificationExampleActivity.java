/*
 * Shows the fixed fragment_background layout as a sample, opened from the alarm settings example
 * button, with no state or logic.
 */
package com.valsania.englishradio.view.Settings;

import android.app.Activity;
import android.os.Bundle;

import com.valsania.englishradio.R;

public class AlarmNotificationExampleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //view initialization
        setContentView(R.layout.fragment_background);
    }

}
