/*
 * Opens the link carried in the LINK extra of the starting intent, if there is one, on a
 * title-less screen that closes itself whenever it is paused.
 */
package com.lantaro.pronounce;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

public class PushNotification extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        String link = getIntent().getStringExtra("LINK");


        if (!TextUtils.isEmpty(link)) {
            Constants.openLink(this, link);
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Finishing in onPause keeps this screen from staying open once anything covers it.
        finish();

    }
}
