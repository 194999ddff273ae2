package com.lantaro.pronounce;

import android.media.MediaPlayer;

/**
 * Starts playback only once the player is prepared, since calling start before that is an illegal
 * state.
 */
class PronounceActivity$9 implements MediaPlayer.OnPreparedListener {
    PronounceActivity activity;
    
    @Override
    public void onPrepared(MediaPlayer mp) {
        this.activity.mediaPlayer.start();
    }
}
