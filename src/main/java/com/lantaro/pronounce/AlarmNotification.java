/*
 * Reads the alarm_id extra (0 when absent) and forwards it to SplashActivity only when
 * LifecycleHandler.shouldLaunchApp allows. In either case it finishes at once, without a title
 * bar.
 */
package com.lantaro.pronounce;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.lantaro.helper.LifecycleHandler;

public class AlarmNotification extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        int alarmId = getIntent().getIntExtra("alarm_id", 0);

        if (LifecycleHandler.shouldLaunchApp(this)) {
            // Forward to splash with alarm id
            Intent launchIntent = new Intent(this, SplashActivity.class);
            launchIntent.putExtra("alarm_id", alarmId);
            startActivity(launchIntent);
        }

        finish();
    }
}
