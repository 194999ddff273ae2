package com.lantaro.pronounce;

import android.media.MediaPlayer;

import com.lantaro.pronounce.accurate.R;

/**
 * MediaPlayer error callback. It reports the error with the "coming soon" message and returns
 * true, marking the error handled so no completion callback follows.
 */
class PronounceActivity$10 implements MediaPlayer.OnErrorListener {
    PronounceActivity activity;
    
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Constants.showToast(this.activity.currentActivity, this.activity.getString(R.string.coming_soon));
        return true;
    }
}
